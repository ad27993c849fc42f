/*
 * Shows a fixed catalogue of video entries in a two-column grid and opens a player screen for a
 * tapped entry. initView feeds FindAdapter with the list from getZlList, which builds its entries
 * once and keeps them in a static field shared by every instance and any other caller of
 * getZlList. A tap hands a callback to AdUtil.clickAdAndPayWithIncentiveMode, and goPlayVideo runs
 * only from inside that callback, routing to the player with the entry's url as the playlist id.
 */
package com.pelnotra.faxingf.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.utils.AdUtil;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.FragmentHotBinding;
import com.pelnotra.faxingf.adapter.FindAdapter;
import com.pelnotra.faxingf.bean.DataInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class HotFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentHotBinding> {
    /**
     * Null until the first getZlList call, then holds the same list for as long as the class stays
     * loaded, across every HotFragment instance.
     */
    private static List<DataInfoBean> ZL_LIST;
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentHotBinding createViewBinding() {
        return FragmentHotBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        // Two spans per row, scrolling vertically, not reversed, so entries fill left to right and
        // then top to bottom in list order.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false));
        FindAdapter adapter = new FindAdapter(requireActivity(), getZlList());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OnListClickListener<DataInfoBean>() {
            @Override
            public void itemClick(int position, DataInfoBean item) {
                // The player is opened inside this callback, so whether and when it opens depends
                // on AdUtil invoking it. The lambda returns Unit.INSTANCE because the parameter is
                // a Kotlin function type returning Unit.
                AdUtil.clickAdAndPayWithIncentiveMode(requireActivity(), 1, 1, () -> {
                    goPlayVideo(item);
                    return Unit.INSTANCE;
                });
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Static and uses no fragment state, only the tapped entry. The extras are matched by key name
     * on the receiving side, so renaming playListId, style or videoType here breaks the hand-off.
     */
    private static void goPlayVideo(DataInfoBean item) {
        ARouter.getInstance()
                .build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                .withString("playListId", item.getUrl())
                .withInt("style", 1).withInt("videoType", 1)
                .navigation();
    }

    /**
     * Builds the entries on the first call and returns that same instance on every later call. Any
     * change a caller makes to the returned list is therefore seen by every later caller,
     * including new fragments.
     */
    public static List<DataInfoBean> getZlList() {
        if (ZL_LIST == null) {
            ZL_LIST = new ArrayList<>();
            // Each entry sets an image resource, a title and a url string that goPlayVideo later
            // sends as the playlist id. Every title ends with a newline, which is stored as part
            // of the text.
            DataInfoBean dataInfoBean1 = new DataInfoBean();
            dataInfoBean1.setImg(R.mipmap.sp_img20);
            dataInfoBean1.setTitle("公主头编发教程|少女感upup的百搭发型！\n");
            dataInfoBean1.setUrl("bilibili_BV11q4y1p72X");
            ZL_LIST.add(dataInfoBean1);

            DataInfoBean dataInfoBean2 = new DataInfoBean();
            dataInfoBean2.setImg(R.mipmap.sp_img19);
            dataInfoBean2.setTitle("跟着女明星学编发 | 4款甜美发型秘籍！\n");
            dataInfoBean2.setUrl("bilibili_BV1w84y117HT");
            ZL_LIST.add(dataInfoBean2);

            DataInfoBean dataInfoBean3 = new DataInfoBean();
            dataInfoBean3.setImg(R.mipmap.sp_img18);
            dataInfoBean3.setTitle("拯救短发尴尬期！6款中短发发型分享｜方圆脸适配显脸小发型教程｜手残党也能轻松学会\n");
            dataInfoBean3.setUrl("bilibili_BV1Pg411W7L9");
            ZL_LIST.add(dataInfoBean3);

            DataInfoBean dataInfoBean4 = new DataInfoBean();
            dataInfoBean4.setImg(R.mipmap.sp_img17);
            dataInfoBean4.setTitle("不烫不染也可以好看的发型\n");
            dataInfoBean4.setUrl("bilibili_BV1t3411S7dh");
            ZL_LIST.add(dataInfoBean4);

            DataInfoBean dataInfoBean5 = new DataInfoBean();
            dataInfoBean5.setImg(R.mipmap.sp_img16);
            dataInfoBean5.setTitle("拯救扁塌，男生免烫三分钟发型教程分享\n");
            dataInfoBean5.setUrl("bilibili_BV11e4y1D7vP");
            ZL_LIST.add(dataInfoBean5);

            DataInfoBean dataInfoBean6 = new DataInfoBean();
            dataInfoBean6.setImg(R.mipmap.sp_img15);
            dataInfoBean6.setTitle("【女生发型推荐】不挑脸型的短发发型，日式短发\n");
            dataInfoBean6.setUrl("bilibili_BV11T4y1j7Rx");
            ZL_LIST.add(dataInfoBean6);

            DataInfoBean dataInfoBean7 = new DataInfoBean();
            dataInfoBean7.setImg(R.mipmap.sp_img14);
            dataInfoBean7.setTitle("长发帅姐姐！英气少年感编发 发型教程来啦\n");
            dataInfoBean7.setUrl("bilibili_BV1WG4y1q7jv");
            ZL_LIST.add(dataInfoBean7);

            DataInfoBean dataInfoBean8 = new DataInfoBean();
            dataInfoBean8.setImg(R.mipmap.sp_img13);
            dataInfoBean8.setTitle("两款开学上课的可爱清爽发型～\n");
            dataInfoBean8.setUrl("bilibili_BV1SG4y167nZ");
            ZL_LIST.add(dataInfoBean8);

            DataInfoBean dataInfoBean9 = new DataInfoBean();
            dataInfoBean9.setImg(R.mipmap.sp_img12);
            dataInfoBean9.setTitle("超简易约会发型 简单又好看 两分钟搞定！\n");
            dataInfoBean9.setUrl("bilibili_BV1n14y1N7Rp");
            ZL_LIST.add(dataInfoBean9);

            DataInfoBean dataInfoBean10 = new DataInfoBean();
            dataInfoBean10.setImg(R.mipmap.sp_img11);
            dataInfoBean10.setTitle("每日发型参考|发量少女生的低丸子头\n");
            dataInfoBean10.setUrl("bilibili_BV1VK411Z7Ca");
            ZL_LIST.add(dataInfoBean10);

            DataInfoBean dataInfoBean11 = new DataInfoBean();
            dataInfoBean11.setImg(R.mipmap.sp_img09);
            dataInfoBean11.setTitle("美女氛围感发型～简单发型扎好看的重要技巧！！\n");
            dataInfoBean11.setUrl("bilibili_BV13G4y1z7pA");
            ZL_LIST.add(dataInfoBean11);

            DataInfoBean dataInfoBean12 = new DataInfoBean();
            dataInfoBean12.setImg(R.mipmap.sp_img08);
            dataInfoBean12.setTitle("再手残也能1分钟学会的四款卫衣发型！\n");
            dataInfoBean12.setUrl("bilibili_BV1oG411F7j9");
            ZL_LIST.add(dataInfoBean12);

            DataInfoBean dataInfoBean13 = new DataInfoBean();
            dataInfoBean13.setImg(R.mipmap.sp_img07);
            dataInfoBean13.setTitle("懒人必看！4款夏日简单发型，有手就会！早八人也能精致，拿捏各种场合～\n");
            dataInfoBean13.setUrl("bilibili_BV1vt4y1h7V6");
            ZL_LIST.add(dataInfoBean13);

            DataInfoBean dataInfoBean14 = new DataInfoBean();
            dataInfoBean14.setImg(R.mipmap.sp_img06);
            dataInfoBean14.setTitle("【发型合集】15秒快速出门，4款抓夹发型，有手就行不用皮筋\n");
            dataInfoBean14.setUrl("bilibili_BV19o4y1e7tx");
            ZL_LIST.add(dataInfoBean14);
        }

        // Returns the cached list of 14 entries in insertion order, from sp_img20 down to
        // sp_img06.
        return ZL_LIST;
    }
}
