/*
 * Shows a second fixed set of video entries in a two-column grid and opens the player route when
 * one is tapped. Its flow matches NewFragment: getZlList fills a static cache once, and initView
 * binds it to a FindAdapter. A tap is passed through AdUtil.clickAdAndPayWithIncentiveMode, whose
 * callback calls goPlayVideo to start navigation. This class's list and cache field are its own,
 * so the two screens never share entries.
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
import com.zaltabex.module_host.databinding.FragmentTuiBinding;
import com.pelnotra.faxingf.adapter.FindAdapter;
import com.pelnotra.faxingf.bean.DataInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class TuiFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentTuiBinding> {
    /**
     * Stays null until the first getZlList call, then keeps the built list for the life of the
     * process across all TuiFragment instances.
     */
    private static List<DataInfoBean> ZL_LIST;

    /**
     * No screen-specific state is needed, so a base BaseViewModel2 is returned.
     */
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    /**
     * The layout is inflated without a parent; its recyclerView is used in initView.
     */
    @Override
    protected FragmentTuiBinding createViewBinding() {
        return FragmentTuiBinding.inflate(getLayoutInflater());
    }

    /**
     * The layout manager has to be set before the grid can lay out items. The adapter is created
     * over the shared cached list, and only afterwards is the click listener attached to that
     * adapter.
     */
    @Override
    protected void initView(View view) {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false));
        FindAdapter adapter = new FindAdapter(requireActivity(), getZlList());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OnListClickListener<DataInfoBean>() {
            @Override
            public void itemClick(int position, DataInfoBean entity) {
                // goPlayVideo runs only when AdUtil calls this lambda back, not on the tap itself.
                // The two int arguments are passed as given, and Unit.INSTANCE is returned to
                // match the Kotlin callback type.
                AdUtil.clickAdAndPayWithIncentiveMode(requireActivity(), 1, 1, () -> {
                    goPlayVideo(entity);
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * Opens the player through ARouter, keyed by route path. The bean's url becomes playListId,
     * and style and videoType are always 1.
     */
    private static void goPlayVideo(DataInfoBean bean) {
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                .withString("playListId", bean.getUrl()) //这里保存的是需要播放视频的id
                .withInt("style", 1)
                .withInt("videoType", 1)
                .navigation();
    }

    /**
     * Nothing loads here; the list already exists by the end of initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * The null check makes construction happen once, and the same list object is returned on every
     * call. A caller that changes that list changes what every later caller sees.
     */
    public static List<DataInfoBean> getZlList() {
        if (ZL_LIST == null) {
            ZL_LIST = new ArrayList<>();
            // A single variable is reassigned to a fresh DataInfoBean for each entry, so no two
            // entries share an object.
            DataInfoBean dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img01);
            dataInfoBean.setTitle("方圆脸｜四款日常扎发发型\n");
            dataInfoBean.setUrl("bilibili_BV1De4y1x7H5");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img02);
            dataInfoBean.setTitle("短发MM发型的四种发型 手残党赶紧学起来！\n");
            dataInfoBean.setUrl("bilibili_BV1BR4y1F7F3");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img03);
            dataInfoBean.setTitle("贼凉快！中长发mm夏日清爽发型! 超简单｜圆脸发型｜甜美可爱编发盘发教程｜鲨鱼夹\n");
            dataInfoBean.setUrl("bilibili_BV1mh411a7Tv");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img04);
            dataInfoBean.setTitle("春天做这个发型去约会！超温柔编发教程这就来了\n");
            dataInfoBean.setUrl("bilibili_BV12S4y1N7pa");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img05);
            dataInfoBean.setTitle("头发细软贴发型推荐，超显发量，可爱又温柔\n");
            dataInfoBean.setUrl("bilibili_BV1uK411Z7Be");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img06);
            dataInfoBean.setTitle("少年变少女！4款可盐可甜的短发发型～\n");
            dataInfoBean.setUrl("bilibili_BV1nL411s76R");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img07);
            dataInfoBean.setTitle("新年发型 | 不同场合不同发型\n");
            dataInfoBean.setUrl("bilibili_BV1kK411r7Cg");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img08);
            dataInfoBean.setTitle("4款短发发型 | 简单易学（日常打理\n");
            dataInfoBean.setUrl("bilibili_BV1dY4y1x7Nt");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img09);
            dataInfoBean.setTitle("假如内行人说真话 锁骨发#发型设计#短发#方圆脸\n");
            dataInfoBean.setUrl("bilibili_BV1Fe4y1s7Xb");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img10);
            dataInfoBean.setTitle("大肠发圈发型教程  时下最热！美女必学\n");
            dataInfoBean.setUrl("bilibili_BV1Bi4y1s7Bw");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img11);
            dataInfoBean.setTitle("女孩子都无法拒绝的发型日系短发");
            dataInfoBean.setUrl("bilibili_BV1PG4y1f7nv");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img12);
            dataInfoBean.setTitle("发型教程｜超适合拍照的清冷感古风侧编发\n");
            dataInfoBean.setUrl("bilibili_BV1w8411J7fN");
            ZL_LIST.add(dataInfoBean);

            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img13);
            dataInfoBean.setTitle("根据脸型选发型！扬长避短实现美貌逆袭|放大惊艳感|变美技巧\n");
            dataInfoBean.setUrl("bilibili_BV1vF411W7js");
            ZL_LIST.add(dataInfoBean);

            // This is the last of 14 entries. They use the images sp_img01 to sp_img14 in order,
            // one each.
            dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img14);
            dataInfoBean.setTitle("鲻鱼头怎么剪不翻车，请耐心看完。＃鲻鱼头#狼尾鲻鱼头#方圆脸发型\n");
            dataInfoBean.setUrl("bilibili_BV1Xg411v7kn");
            ZL_LIST.add(dataInfoBean);


        }
        return ZL_LIST;
    }
}
