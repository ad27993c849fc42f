/*
 * Builds a home screen of tool buttons and an article list, and sends each tap to a camera,
 * photo-editing, puzzle or material screen. Every click handler passes its action to AdUtil as a
 * callback, so the action runs only when AdUtil invokes it. The camera buttons first store a mode
 * in the shared type field and then ask for camera permission. The permission callback, and the
 * result callback set up by registerLauncher, read that field later to choose which CameraActivity
 * to open. Photo buttons open PhotoSelectorBuilder and pass the chosen paths or URI on to
 * EditImageActivity or to ARouter routes.
 */
package com.pelnotra.faxingf.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.utils.AdUtil;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_faxing_pqh.hairstyle.CameraActivity;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.FragmentHomeBinding;
import com.ll.permission.AllowPermissionUseCase;
import com.shangyi.lib_article.ui.web.ArticleWebActivity;
import com.pelnotra.faxingf.activity.TouFaZSActivity;
import com.pelnotra.faxingf.adapter.HomeAdapter;
import com.pelnotra.faxingf.bean.DataInfoBean;
import com.pelnotra.faxingf.utils.FileUtil;
import com.xinlan.imageeditlibrarys.editimage.EditImageActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomeFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentHomeBinding> {

    /**
     * Backing list for HomeAdapter, which is built on this same list instance. initView fills it
     * with the first eight catalogue entries.
     */
    List<DataInfoBean> mZlData = new ArrayList<>();
    /**
     * Static cache shared by every HomeFragment instance. It stays null until the first getZlList
     * call builds it.
     */
    private static List<DataInfoBean> ZL_LIST;

    /**
     * Set by registerLauncher. Its callback checks the all-files access state each time a launched
     * activity returns.
     */
    private ActivityResultLauncher<Intent> allFileManaPermLauncher;

    private Disposable dispose;

    /**
     * Camera mode read by the permission callback and the activity-result callback. A value of 1
     * opens the module's CameraActivity. Any other value opens the app's own CameraActivity with
     * extra_type 2. It is never reset, so it keeps the last value set, and the default 0 would
     * take the second branch.
     */
    private int type = 0;
    @Override
    protected BaseViewModel2 createViewModel() {
        // Returns a fresh BaseViewModel2 on each call, built with no arguments.
        return new BaseViewModel2();
    }

    @Override
    protected FragmentHomeBinding createViewBinding() {
        // Inflates without a parent, so the layout params come from the layout root alone.
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View v) {

        // registerForActivityResult throws if it is called after the fragment reaches the started
        // state, so the launcher is registered before any listener is set.
        registerLauncher();

        //点击头发
        binding.hairs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is set before the permission request because the grant callback reads
                // type only when it fires.
                type = 1;
                applyPhoneStatePermission();
            }
        });

        //点击发色
        binding.haircolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same mode as the hairs button. The permission request is wrapped in
                // AdUtil.countClick and runs only when AdUtil invokes the lambda.
                AdUtil.countClick(requireActivity(), 1, () -> {
                    type = 1;
                    applyPhoneStatePermission();
                    return Unit.INSTANCE;
                });
            }
        });

        //点击连线
        binding.lianx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 2 makes the grant callback open the app's own CameraActivity with
                // extra_type 2 instead of the module's screen.
                AdUtil.clickAdAndPayWithIncentiveMode(requireActivity(), 1, 1, () -> {
                    type = 2;
                    applyPhoneStatePermission();
                    return Unit.INSTANCE;
                });
            }
        });

        //点击眼睛
        binding.yanj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(requireActivity(), 1, 1, () -> {
                    // Picks exactly one photo and opens it in EditImageActivity. Unlike
                    // goEditPhoto1, it does not copy the photo to private storage, and it passes 1
                    // as the last argument instead of 0.
                    PhotoSelectorBuilder.builder(getActivity())
                            .mode(PhotoConfig.Mode.PHOTO)
                            .minCount(1)
                            .maxCount(1)
                            .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                                @Override
                                public void onResult(List<SelectMediaEntity> list) {
                                    // Relies on minCount(1) so that index 0 exists. The edited
                                    // output goes to the path FileUtil returns for this context.
                                    EditImageActivity.start(getActivity(), list.get(0).getTargetPath(), FileUtil.getImageOutputPath(getContext()), null, 0, 1);

                                }
                            });
                    return Unit.INSTANCE;
                });
            }
        });

        binding.linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.countClick(requireActivity(), 1, () -> {
                    goEditPhoto1();
                    return Unit.INSTANCE;
                });
            }
        });

        binding.linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdUtil.countClick(requireActivity(), 1, () -> {
                    goEditPhoto2();
                    return Unit.INSTANCE;
                });
            }
        });

        //照片拼图
        binding.linear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(requireActivity(), 1, 1, () -> {
                    goEditPhoto3();
                    return Unit.INSTANCE;
                });
            }
        });


        //素材库
        binding.linear4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(requireActivity(), 1,1, () -> {
                    // Passing false skips the position-2 check in applyPermission, so the material
                    // screen opens once the permissions are granted.
                    applyPermission(false);
                    return Unit.INSTANCE;
                });
            }
        });

        //长图拼接
        binding.linear5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(requireActivity(), 1, 1, () -> {
                    goEditPhoto5();
                    return Unit.INSTANCE;
                });
            }
        });

        // subList(0,8) takes indices 0 to 7 of the 16 entries built by getZlList. addAll copies
        // those references into mZlData, so later structural changes to ZL_LIST do not reach the
        // adapter list. The catalogue must keep at least eight entries, or subList throws
        // IndexOutOfBoundsException.
        mZlData.addAll(getZlList().subList(0,8));

        binding.recycle.setLayoutManager(new LinearLayoutManager(requireActivity()));

        HomeAdapter adapter = new HomeAdapter(requireActivity(),mZlData);
        binding.recycle.setAdapter(adapter);
        adapter.setOnItemClick(new OnListClickListener<DataInfoBean>() {
            @Override
            public void itemClick(int pos, DataInfoBean itemData) {
                // Opens the tapped item's url and title in ArticleWebActivity, behind the same
                // AdUtil gate as the paid tools.
                AdUtil.clickAdAndPayWithIncentiveMode(requireActivity(), 1, 1, () -> {
                    ArticleWebActivity.Companion.start(requireActivity(), itemData.getUrl(), itemData.getTitle());
                    return Unit.INSTANCE;
                });
            }
        });

        binding.linearMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.countClick(requireActivity(), 1, () -> {
                    // Opens TouFaZSActivity through AdUtil.countClick, the same gate used by the
                    // linear1 and linear2 tools.
                    startActivity(new Intent(requireActivity(), TouFaZSActivity.class));
                    return Unit.INSTANCE;
                });
            }
        });

    }


    /**
     * Picks 2 to 9 photos and sends their target paths, in list order, to the
     * ACTIVITY_CHANGTU_PINJIE route under the IMG_URI_LISTS key.
     */
    private void goEditPhoto5() {
        PhotoSelectorBuilder.builder(getActivity())
                .mode(PhotoConfig.Mode.PHOTO)
                .minCount(2)
                .maxCount(9)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> list) {
                        List<String> imgUriLists=new ArrayList<>();

                        for(int i=0;i<list.size();i++){
                            imgUriLists.add(list.get(i).getTargetPath());
                        }

                        // The cast to ArrayList holds because imgUriLists is created as an
                        // ArrayList just above. withStringArrayList needs that concrete type.
                        ARouter .getInstance()
                                .build("/imagepinjie/route/ACTIVITY_CHANGTU_PINJIE")
                                .withStringArrayList("IMG_URI_LISTS", (ArrayList<String>) imgUriLists)
                                .navigation();
                    }
                });
    }


    /**
     * Uses the same selection and path collection as goEditPhoto5, but sends the list to
     * ACTIVITY_PHOTO_PINGJIE under keyOfPuzzleFiles, because each destination reads its own extra
     * key. For example, three chosen photos give a three-element path list in both methods.
     */
    private void goEditPhoto3() {
        PhotoSelectorBuilder.builder(getActivity())
                .mode(PhotoConfig.Mode.PHOTO)
                .minCount(2)
                .maxCount(9)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> list) {
                        List<String> imgUriLists=new ArrayList<>();

                        for(int i=0;i<list.size();i++){
                            imgUriLists.add(list.get(i).getTargetPath());
                        }

                        ARouter .getInstance()
                                .build("/imagepinjie/route/ACTIVITY_PHOTO_PINGJIE")
                                .withStringArrayList("keyOfPuzzleFiles", (ArrayList<String>) imgUriLists)
                                .navigation();
                    }
                });
    }




    /**
     * Picks one photo with isCopyToPrivate(true) and passes its target path and a FileUtil output
     * path to EditImageActivity, with 0 as the last argument.
     */
    private void goEditPhoto1() {
        PhotoSelectorBuilder.builder(getActivity())
                .mode(PhotoConfig.Mode.PHOTO)
                .minCount(1)
                .maxCount(1)
                .isCopyToPrivate(true)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> list) {
                        EditImageActivity.start(getActivity(), list.get(0).getTargetPath(), FileUtil.getImageOutputPath(getContext()), null, 0,0);

                    }
                });
    }

    /**
     * Picks one photo for the ACTIVITY_MATTING_EDIT route. Unlike the other tools, it sends the
     * entry's URI under IMG_URI rather than a file path.
     */
    private void goEditPhoto2() {
        PhotoSelectorBuilder.builder(getActivity())
                .mode(PhotoConfig.Mode.PHOTO)
                .minCount(1)
                .maxCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> list) {

                        ARouter .getInstance()
                                .build("/imagematting/route/ACTIVITY_MATTING_EDIT")
                                .withString("IMG_URI",list.get(0).getUri())
                                .navigation();


                    }
                });
    }

    /**
     * Builds the catalogue on the first call and caches it in ZL_LIST, and later calls return that
     * same mutable list. A caller that adds or removes items therefore changes it for every
     * fragment. Each entry pairs a mipmap image, a title and a url, added in the numbered order
     * below, which is the order the home list shows.
     */
    public static List<DataInfoBean> getZlList() {

        if (ZL_LIST == null) {
            ZL_LIST = new ArrayList<>();
            //1
            DataInfoBean bean1 = new DataInfoBean();
            bean1.setImg(R.mipmap.jc_img01);
            bean1.setTitle("一年一度换新发型的时候到了！看完这篇至少减少80%翻车几率");
            bean1.setUrl("https://mp.weixin.qq.com/s/eJxDXIBC6ZFLIZSt3xq08A");
            ZL_LIST.add(bean1);

            //2
            DataInfoBean bean2 = new DataInfoBean();
            bean2.setImg(R.mipmap.jc_img03);
            bean2.setTitle("春天换个发色发型？可以参考这些中韩女星");
            bean2.setUrl("https://mp.weixin.qq.com/s/zlr_NEA-cTmjfKDrko3qDA");
            ZL_LIST.add(bean2);

            //3
            DataInfoBean bean3 = new DataInfoBean();
            bean3.setImg(R.mipmap.jc_img04);
            bean3.setTitle("脸大、脸圆的女孩一定要试试的5款发型，又美又时髦！");
            bean3.setUrl("https://mp.weixin.qq.com/s/t4yloDxvyuKmMDDdAJva3Q");
            ZL_LIST.add(bean3);

            //4
            DataInfoBean bean4 = new DataInfoBean();
            bean4.setImg(R.mipmap.jc_img05);
            bean4.setTitle("好想换这个发型啊，氛围美人都爱它！");
            bean4.setUrl("https://mp.weixin.qq.com/s/ZFK6WYOuX8ZBYCWsZ1H51g");
            ZL_LIST.add(bean4);
            //5
            DataInfoBean bean5 = new DataInfoBean();
            bean5.setImg(R.mipmap.jc_img06);
            bean5.setTitle("别乱剪短发了！这4款发型，减龄时髦又显脸小！");
            bean5.setUrl("https://mp.weixin.qq.com/s/L0snvixCxJ4ILoaizLxnUw");
            ZL_LIST.add(bean5);

            //6
            DataInfoBean bean6 = new DataInfoBean();
            bean6.setImg(R.mipmap.jc_img07);
            bean6.setTitle("这10款春日发型才够美够撩人！");
            bean6.setUrl("https://mp.weixin.qq.com/s?__biz=Mzg4NzkyNzQ4NA==&mid=2247850205&idx=1&sn=f18b9a2f31b88525dd05b6947837d9f5&source=41#wechat_redirect");
            ZL_LIST.add(bean6);

            //7
            DataInfoBean bean7 = new DataInfoBean();
            bean7.setImg(R.mipmap.jc_img08);
            bean7.setTitle("4款减龄显脸小的女团发型！！");
            bean7.setUrl("https://mp.weixin.qq.com/s/rf1sSNXkL8ArAPhliCAOQQ");
            ZL_LIST.add(bean7);

            //8
            DataInfoBean bean8 = new DataInfoBean();
            bean8.setImg(R.mipmap.jc_img09);
            bean8.setTitle("这些神仙发型，帮你把脸缩小一圈！");
            bean8.setUrl("https://mp.weixin.qq.com/s/Kk4N5JNIUmktl92BBfRQzg");
            ZL_LIST.add(bean8);

            //9
            DataInfoBean bean9 = new DataInfoBean();
            bean9.setImg(R.mipmap.jc_img10);
            bean9.setTitle("1000+人收藏的简易发型教程！！5分钟就能搞定！\n");
            bean9.setUrl("https://mp.weixin.qq.com/s/SsZC7TKd2d1VITC-G1yyeQ");
            ZL_LIST.add(bean9);

            //10
            DataInfoBean bean10 = new DataInfoBean();
            bean10.setImg(R.mipmap.jc_img11);
            bean10.setTitle("你适合“扎发”还是“披发”？选对发型脸小十倍，堪比换头\n");
            bean10.setUrl("https://mp.weixin.qq.com/s/EIhRbstfPZr1sRCn-1R4fg");
            ZL_LIST.add(bean10);

            //11
            DataInfoBean bean11 = new DataInfoBean();
            bean11.setImg(R.mipmap.jc_img12);
            bean11.setTitle("4款超适合夏天的短发发型来了，清爽好看显脸小！\n");
            bean11.setUrl("https://mp.weixin.qq.com/s/f6Ocvcp4EkovueCoA_kBwA");
            ZL_LIST.add(bean11);

            //12
            DataInfoBean bean12 = new DataInfoBean();
            bean12.setImg(R.mipmap.jc_img14);
            bean12.setTitle("不挑脸新发型，减龄显脸小一把搞定！\n");
            bean12.setUrl("https://mp.weixin.qq.com/s/VJd-7zl1LZpPT8ywZJeyjg");
            ZL_LIST.add(bean12);

            //13
            DataInfoBean bean13 = new DataInfoBean();
            bean13.setImg(R.mipmap.jc_img15);
            bean13.setTitle("短发变长的尴尬期，发型头型怎么打理简单又好看？\n");
            bean13.setUrl("https://mp.weixin.qq.com/s/tJ91jLc8wAm5ZOh1WYOdFQ");
            ZL_LIST.add(bean13);

            //14
            DataInfoBean bean14 = new DataInfoBean();
            bean14.setImg(R.mipmap.jc_img16);
            bean14.setTitle("7个入夏新发型，日韩女生最近都在换\n");
            bean14.setUrl("https://mp.weixin.qq.com/s/l8Ot32CATmbXmHByeRQCLg");
            ZL_LIST.add(bean14);

            //15
            DataInfoBean bean15 = new DataInfoBean();
            bean15.setImg(R.mipmap.jc_img19);
            bean15.setTitle("头发少，如何营造头包脸发型？\n");
            bean15.setUrl("https://mp.weixin.qq.com/s/sTS3a1Gg5n0wKWB_hMdy2w");
            ZL_LIST.add(bean15);

            //16
            DataInfoBean bean16 = new DataInfoBean();
            bean16.setImg(R.mipmap.jc_img20);
            bean16.setTitle("你们追问的圆脸受用发型来了！\n");
            bean16.setUrl("https://mp.weixin.qq.com/s/poyEB0uS2Ujn7E3ST1QZoA");
            ZL_LIST.add(bean16);
        }

        // Returns the cached list, holding sixteen entries unless a caller has changed it.
        return ZL_LIST;
    }

    /**
     * Opens a camera screen once the camera permission is granted, but only when
     * PublicFunction.checkCanUsedByPosition(1, true) returns true. If it returns false, nothing is
     * requested or opened.
     */
    private void applyPhoneStatePermission() {
        if (PublicFunction.checkCanUsedByPosition(1, true)) {
            AllowPermissionUseCase.useCamera(
                    this,"111","请开启权限",
                    () -> {

                        // type is read here, when the grant callback runs, so a different button
                        // pressed before the grant changes which screen opens.
                        if (type == 1){
                            startActivity(new Intent(getContext(), CameraActivity.class));
                        } else {
                            Intent intent = new Intent(getContext(), com.pelnotra.faxingf.activity.CameraActivity.class);
                            intent.putExtra("extra_type",2);
                            startActivity(intent);
                        }
                        return null;
                    }
            );
        }
    }

    /**
     * Requests the camera and an image-storage permission through a preview dialog, then opens the
     * ACTIVITY_MATERIAL route. Nothing is requested when the position-1 check returns false.
     */
    private void applyPermission(boolean isNeedPay) {

        List<String> perms = new ArrayList<>();
        if (PublicFunction.checkCanUsedByPosition(1, true)) {
            // From API 33, WRITE_EXTERNAL_STORAGE no longer gives access to media, so
            // READ_MEDIA_IMAGES is requested instead. CAMERA is requested on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// android 13
                perms.add(Manifest.permission.CAMERA);
                perms.add(Manifest.permission.READ_MEDIA_IMAGES);
            } else {
                perms.add(Manifest.permission.CAMERA);
                perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            AllowPermissionUseCase.requestWithPreviewDialogMulti(
                    requireActivity(), perms,"111","请开启权限",
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // With isNeedPay true, the position-2 check must also pass before the
                            // route opens. With false, the route opens as soon as the grant
                            // callback runs.
                            if (isNeedPay){
                                if (PublicFunction.checkCanUsedByPosition(2, true)) {
                                    ARouter.getInstance().build( "/onekeypuzzle/route/ACTIVITY_MATERIAL").navigation();
                                }
                            } else {
                                ARouter.getInstance().build( "/onekeypuzzle/route/ACTIVITY_MATERIAL").navigation();
                            }

                            return null;
                        }
                    }
            );
        }
    }

    /**
     * Registers a result callback that runs after a launched screen returns. If all-files access
     * is now held, it opens the camera screen chosen by type.
     */
    private void registerLauncher(){
        allFileManaPermLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // isExternalStorageManager exists only from API 30, so on older versions
                        // the callback does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                // Uses the same position check and type branching as
                                // applyPhoneStatePermission, so modes 1 and 2 reach the same
                                // screens by either path.
                                if (PublicFunction.checkCanUsedByPosition(1, true)) {
                                    if (type == 1){
                                        Intent intent = new Intent(getContext(), CameraActivity.class);
                                        startActivity(intent);
                                    } else {

                                        Intent intent = new Intent(getContext(), com.pelnotra.faxingf.activity.CameraActivity.class);
                                        intent.putExtra("extra_type",2);
                                        startActivity(intent);

                                    }
                                }
                            } else {
                                // Shown when the user returns without granting all-files access.
                                // No camera screen is opened in that case.
                                Toast.makeText(requireActivity(),"您未打开管理所有文件权限~",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
