/*
 * Account screen whose buttons are wired once in onCreate, while everything that depends on
 * sign-in state is refreshed in onResume from UserInfoUtils, so coming back from the sign-in route
 * shows the new state. Sign-out and deletion go through the user view model, and deletion first
 * asks for confirmation in a tips dialog.
 */
package com.zaltabex.module_user.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfo;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.model.UserViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The account: name, id and VIP state of the signed-in user, with sign-out and account deletion;
 * a guest sees the guest account and the way to sign in.
 */
@Route(path = "/usermodule/route/USER_INFO_ACTIVITY")
public class UserInfoActivity extends UserViewModelBaseActivity {
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_user_info);
        ((MyActionBar) findViewById(R.id.userInfoBar)).setTitle(getString(R.string.user_info_title));
        findViewById(R.id.btnUserInfoLogin).setOnClickListener(v -> RouteUtils.routeToLogin());
        findViewById(R.id.btnUserInfoLogout).setOnClickListener(v -> userViewModel.logout());
        // Each press builds a new dialog; only confirm calls deleteUser, after dismissing the
        // dialog, and cancel just dismisses.
        findViewById(R.id.btnUserInfoDelete).setOnClickListener(v -> {
            CommonTipsDialog dialog = new CommonTipsDialog(this, getString(R.string.user_info_delete_tip));
            dialog.setCancelListener(view -> dialog.dismiss());
            dialog.setConfirmListener(view -> {
                dialog.dismiss();
                userViewModel.deleteUser();
            });
            dialog.show();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sign-in state picks which buttons show: guests get only the sign-in button, signed-in
        // users get sign-out and delete, and the id line is hidden for guests.
        boolean login = UserInfoUtils.getInstance().isLogin();
        TextView name = findViewById(R.id.tvUserInfoName);
        TextView id = findViewById(R.id.tvUserInfoId);
        TextView vip = findViewById(R.id.tvUserInfoVip);
        findViewById(R.id.btnUserInfoLogin).setVisibility(login ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnUserInfoLogout).setVisibility(login ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnUserInfoDelete).setVisibility(login ? View.VISIBLE : View.GONE);
        id.setVisibility(login ? View.VISIBLE : View.GONE);
        if (!login) {
            name.setText(R.string.user_info_guest);
            vip.setText(R.string.user_info_normal);
            return;
        }
        // Reached only when isLogin returned true.
        UserInfo user = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo();
        name.setText(user.getUser_name());
        id.setText(getString(R.string.user_info_id, user.getUser_id()));
        // Forever VIP is checked first, so such a user sees the forever text and never an end
        // date, even if isVip is also true.
        if (UserInfoUtils.getInstance().isForeverVip()) {
            vip.setText(R.string.user_info_forever);
        } else if (UserInfoUtils.getInstance().isVip()) {
            // Date(long) reads the end time as milliseconds since the epoch, and it is formatted
            // as year-month-day in the device's default time zone.
            String until = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(user.getVip_end_time()));
            vip.setText(getString(R.string.user_info_vip_until, until));
        } else {
            vip.setText(R.string.user_info_normal);
        }
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }
}
