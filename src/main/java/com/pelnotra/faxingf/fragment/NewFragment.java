/*
 * Shows a fixed set of video entries in a two-column vertical grid and opens a player screen when
 * one is tapped. getZlList builds the entries once and caches them in a static list, and initView
 * hands that list to a FindAdapter. A tap is handed to AdUtil.clickAdAndPayWithIncentiveMode, and
 * only its callback calls goPlayVideo. goPlayVideo routes through ARouter to the player path,
 * passing the tapped entry's url field as the play list id.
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
import com.zaltabex.module_host.databinding.FragmentNewBinding;
import com.pelnotra.faxingf.adapter.FindAdapter;
import com.pelnotra.faxingf.bean.DataInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class NewFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentNewBinding> {
    /**
     * Holds the entry list, static so every NewFragment instance in the process shares one list;
     * it stays null until getZlList first runs. It is a separate field from the one of the same
     * name in TuiFragment.
     */
    private static List<DataInfoBean> ZL_LIST;

    /**
     * Returns a plain BaseViewModel2, since this screen keeps no state of its own in a view model.
     */
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    /**
     * Inflates the layout with no parent view; initView later uses its recyclerView.
     */
    @Override
    protected FragmentNewBinding createViewBinding() {
        return FragmentNewBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the layout manager, then the adapter over the cached list, then the click listener.
     * With the 14 entries below and a span count of 2, the grid holds 7 rows.
     */
    @Override
    protected void initView(View view) {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false));
        FindAdapter adapter = new FindAdapter(requireActivity(), getZlList());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OnListClickListener<DataInfoBean>() {
            @Override
            public void itemClick(int position, DataInfoBean entity) {
                // The tap does not open the video directly: the lambda goes to AdUtil along with
                // the arguments 1 and 1, and goPlayVideo runs only when AdUtil invokes it.
                // Returning Unit.INSTANCE satisfies the Kotlin function type the callback expects.
                AdUtil.clickAdAndPayWithIncentiveMode(requireActivity(), 1, 1, () -> {
                    goPlayVideo(entity);
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * Navigates by route path, not by class. Each entry passes its url string as playListId, with
     * style and videoType both fixed at 1.
     */
    private static void goPlayVideo(DataInfoBean bean) {
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                .withString("playListId", bean.getUrl()) //这里保存的是需要播放视频的id
                .withInt("style", 1)
                .withInt("videoType", 1)
                .navigation();
    }

    /**
     * Left empty because the data is built synchronously by getZlList, which initView calls.
     */
    @Override
    protected void initData() {

    }

    /**
     * Builds the list on the first call and returns the same list object on every later call, so
     * changes made through the returned reference persist for all callers. Entries sit in the
     * order they are added below.
     */
    public static List<DataInfoBean> getZlList() {
        if (ZL_LIST == null) {
            ZL_LIST = new ArrayList<>();
            // One variable is reused, but a new DataInfoBean is created for each entry. Each entry
            // gets a mipmap image, a title and a url string that goPlayVideo sends as the play
            // list id.
            DataInfoBean dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img20);
            dataInfoBean.setTitle("新中式发型小合集 姐妹们一定要试试新中式！\n");
            dataInfoBean.setUrl("bilibili_BV1qG4y1J7SB");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img01);
            dataInfoBean.setTitle("超实用！只需1种编法，扎出4款少女发型！出游拍照必备，谁扎谁好看！\n");
            dataInfoBean.setUrl("bilibili_BV11U4y1A76P");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img18);
            dataInfoBean.setTitle("4款早八快速出门发型～1min搞定～手残党也可冲！！\n");
            dataInfoBean.setUrl("bilibili_BV1jv4y1471n");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img03);
            dataInfoBean.setTitle("可盐可甜秋冬发型 | 蓬松不塌 不用卷发 不露发缝\n");
            dataInfoBean.setUrl("bilibili_BV1Wd4y127MF");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img16);
            dataInfoBean.setTitle("超实用！四款快速出门发型！全场最美必须是你！！\n");
            dataInfoBean.setUrl("bilibili_BV1rQ4y1y7ot");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img05);
            dataInfoBean.setTitle("懒人高马尾教程 | 增加一步就哇塞！随手扎出漂亮发型～\n");
            dataInfoBean.setUrl("bilibili_BV1qs4y147bH");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img14);
            dataInfoBean.setTitle("夏季长发清凉感发型2.0｜还是4个简单易上手且不扫脖子的快速发型！\n");
            dataInfoBean.setUrl("bilibili_BV1DY4y1E7ZZ");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img07);
            dataInfoBean.setTitle("年度超实用低马尾编发合集！夏天就要这样扎头发｜清爽编发，拯救扁平头！夏日绝美编发，靠发型发量翻倍×2\n");
            dataInfoBean.setUrl("bilibili_BV1Fa411L7J9");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img12);
            dataInfoBean.setTitle("适合扁头的低马尾发型～饱满后脑勺即可拥有\n");
            dataInfoBean.setUrl("bilibili_BV1QG4y1s7jB");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img19);
            dataInfoBean.setTitle("一分钟学会四个圆脸甜妹坠爱的发型\n");
            dataInfoBean.setUrl("bilibili_BV1n8411x7zi");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img09);
            dataInfoBean.setTitle("姐妹们！方圆脸的天菜发型！！！太好看了！！\n");
            dataInfoBean.setUrl("bilibili_BV1uA411Z7g5");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img08);
            dataInfoBean.setTitle("女生可以尝试这三款半长不短的发型\n");
            dataInfoBean.setUrl("bilibili_BV1wd4y1972x");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            // Image resources may repeat: sp_img07 also backs the eighth entry.
            dataInfoBean.setImg(R.mipmap.sp_img07);
            dataInfoBean.setTitle("一分钟学会四种快速出门发型|有手就会！\n");
            dataInfoBean.setUrl("bilibili_BV1eW4y1m7YJ");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img06);
            dataInfoBean.setTitle("开学好人缘！4款上学简单发型～懒人必学！谁扎谁好看哦\n");
            dataInfoBean.setUrl("bilibili_BV1jg411Q7xt");
            ZL_LIST.add(dataInfoBean);

        }
        return ZL_LIST;
    }
}
