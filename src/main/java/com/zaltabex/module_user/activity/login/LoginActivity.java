/*
 * Phone sign-in screen: a button press trims the phone field, checks it locally and hands a valid
 * number to the user view model. The base class turns that view model's loading text into a dialog
 * and its finish event into closing the screen.
 */
package com.zaltabex.module_user.activity.login;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.model.UserViewModel;

/** Sign-in with a phone number through the user server; a new number gets a new account. */
@Route(path = "/usermodule/route/USER_LOGIN")
public class LoginActivity extends UserViewModelBaseActivity {
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_login);
        ((MyActionBar) findViewById(R.id.userLoginBar)).setTitle(getString(R.string.user_login_title));
        EditText etPhone = findViewById(R.id.etUserPhone);
        findViewById(R.id.btnUserLogin).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // String.matches needs the whole string to match, so only exactly 11 digits starting
            // with 1 pass: 13800000000 passes, while 1380000000 (ten digits) and 23800000000 fail.
            if (!phone.matches("1\\d{10}")) {
                showToast("请输入正确的手机号");
                return;
            }
            userViewModel.login(phone);
        });
    }

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }
}
