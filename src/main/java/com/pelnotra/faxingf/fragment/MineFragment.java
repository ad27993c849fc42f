/*
 * Drives an account and settings screen. initView wires each row: some rows route directly, while
 * most go through AdUtil.countClick, whose callback does the navigation. The name label, VIP icon,
 * avatar and row visibility are refreshed from UserInfoUtils, MMKV and the pay switch on every
 * onResume. The name and VIP icon are also refreshed when an EventBus event with one of five
 * account codes arrives on the main thread. Registration with EventBus happens in initView and is
 * undone in onDestroy.
 */
package com.pelnotra.faxingf.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.AdUtil;
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.FragmentMineBinding;
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity;
import com.sy.module_permission_center_hmy.ThirdManifestActivity;
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentMineBinding> {
    /**
     * MMKV key for the stored avatar source. An empty value (the default read in
     * updateViewsContent) means none is stored, and the default avatar is shown.
     */
    private final String LOCAL_AVATAR_KIND = "local_avatar_kind";
    /**
     * Kept so hideCommTipDialog can dismiss the open dialog; null whenever no dialog is held.
     */
    private CommonTipsDialog commonTipsDialog;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentMineBinding createViewBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        // Lets event() receive account events. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        binding.headLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen opens only when nobody is logged in and the LOGIN_OUT flag is
                // true. For example, isLogin false with LOGIN_OUT unset (default false) goes to
                // USER_INFO_ACTIVITY instead.
                if (!UserInfoUtils.getInstance().isLogin() && MmkvUtils.get("LOGIN_OUT", false)) {
                    ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
                } else {
                    ARouter.getInstance().build("/usermodule/route/USER_INFO_ACTIVITY").navigation();
                }
            }
        });

        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // name and tvuser forward to headLogin's listener through callOnClick, so all
                // three make the same routing decision in one place.
                binding.headLogin.callOnClick();
            }
        });

        binding.tvuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.headLogin.callOnClick();
            }
        });

        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog opens only if countClick invokes this Unit-returning
                // callback. The other countClick rows follow the same pattern.
                AdUtil.countClick(requireActivity(), 1, () -> {
                    showCommTipDialog();
                    return Unit.INSTANCE;
                });
            }
        });

        binding.yszc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.countClick(requireActivity(), 1, () -> {
                    ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation();
                    return Unit.INSTANCE;
                });
            }
        });

        binding.aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.countClick(requireActivity(), 1, () -> {
                    JumpActivityUtils.goAboutUsActivity(getContext());
                    return Unit.INSTANCE;
                });
            }
        });

        binding.lxkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.countClick(requireActivity(), 1, () -> {
                    CustomerServiceActivity.start(getContext());
                    return Unit.INSTANCE;
                });
            }
        });

        binding.yjfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.countClick(requireActivity(), 1, () -> {
                    HelpCenterActivity.start(requireActivity());
                    return Unit.INSTANCE;
                });
            }
        });

        binding.vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike most rows, vip routes directly without going through AdUtil.countClick.
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
            }
        });

        binding.stInfoCollectList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.countClick(requireActivity(), 1, () -> {
                    PersonInfoCollectionListActivity.start(requireContext());
                    return Unit.INSTANCE;
                });
            }
        });
        binding.stThirdSdkList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.countClick(requireActivity(), 1, () -> {
                    ThirdManifestActivity.start(requireContext());
                    return Unit.INSTANCE;
                });
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void showCommTipDialog() {
        // Dismisses any dialog still held first, so only one dialog is referenced and shown at a
        // time.
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(getContext(), "你确定要清除缓存吗？");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is closed before the loading dialog appears. postDelayed on
                // binding.clear then runs the hide and the toast 1500 ms later on that view's
                // message queue.
                hideCommTipDialog();
                showLoadingDialog();
                binding.clear.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtils.showShort("清理成功");
                    }
                }, 1500);

            }
        });
        commonTipsDialog.show();
    }

    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            // Nulling the field makes repeated hide calls no-ops and lets showCommTipDialog start
            // fresh.
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so initUserInfo can touch views
     * directly. Codes other than the five checked below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            initUserInfo();
        }
        if (eventEntity.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            initUserInfo();
        }
        if (eventEntity.getCode() == EventBusConstants.LOGIN_OUT) {
            initUserInfo();
        }
        if (eventEntity.getCode() == EventBusConstants.DELETE_USER) {
            initUserInfo();
        }
        if (eventEntity.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            initUserInfo();
        }
    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        // Chooses one of three name labels: the user name when logged in, the login prompt when
        // logged out with the LOGIN_OUT flag true, and the guest label otherwise.
        if (UserInfoUtils.getInstance().isLogin()) {
            // Relies on getUserInfoEntity and getUserInfo returning non-null values whenever
            // isLogin is true.
            binding.name.setText(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_name());
        } else {
            if (MmkvUtils.get("LOGIN_OUT", false)) {
                binding.name.setText("登录/注册");
            } else {
                binding.name.setText("游客账号");
            }
        }
        // The VIP icon is chosen independently of login state, from isVip alone.
        if (UserInfoUtils.getInstance().isVip()) {
            binding.ivUserVipStatus.setImageResource(R.mipmap.icon_members_02);
        } else {
            binding.ivUserVipStatus.setImageResource(R.mipmap.icon_members_01);
        }
    }

    private void changVipShowStatus() {
        // When the pay switch is off, the vip row, VIP icon, avatar and name are all GONE, so
        // their click paths cannot be reached. tvuser is not hidden and still forwards to
        // headLogin.
        if (SwitchKeyUtils.getPayStatus()) {
            binding.vip.setVisibility(View.VISIBLE);
            binding.ivUserVipStatus.setVisibility(View.VISIBLE);
            binding.headLogin.setVisibility(View.VISIBLE);
            binding.name.setVisibility(View.VISIBLE);
        } else {
            binding.vip.setVisibility(View.GONE);
            binding.ivUserVipStatus.setVisibility(View.GONE);
            binding.headLogin.setVisibility(View.GONE);
            binding.name.setVisibility(View.GONE);
        }
    }

    private void updateViewsContent() {
        String avatarKind = MmkvUtils.get(LOCAL_AVATAR_KIND, "");
        // Uses the stored avatar only if one is stored and the user is logged in or has not logged
        // out. For example, a stored value with isLogin false and LOGIN_OUT true loads
        // icon_default_avatar.
        if (!avatarKind.isEmpty() && (UserInfoUtils.getInstance().isLogin() || !MmkvUtils.get("LOGIN_OUT", false))) {
            Glide.with(this).load(avatarKind).into(binding.headLogin);
        } else {
            Glide.with(this).load(R.mipmap.icon_default_avatar).into(binding.headLogin);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each refresh reads current state, so changes made on other screens show when this
        // fragment returns to the foreground.
        initUserInfo();
        changVipShowStatus();
        updateViewsContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription taken in initView so EventBus no longer delivers events to this
        // fragment after destruction.
        EventBus.getDefault().unregister(this);
    }
}
