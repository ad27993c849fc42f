/*
 * Base for user-module screens that connects a view model to the screen in onCreate. A non-null
 * loading text shows or updates one reusable loading dialog, null hides it, and a true finish
 * event closes the activity. Subclasses supply the view model through setBaseViewModel, which runs
 * inside super.onCreate.
 */
package com.zaltabex.module_user.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.dialog.LoadingDialog;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;

/**
 * Base of the user module's screens: the screen names its view model (setBaseViewModel), whose
 * loading text and finish request the screen follows, and gets a loading dialog and toasts.
 */
public abstract class UserViewModelBaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    public abstract BaseViewModel setBaseViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called during super.onCreate, so the subclass must have its view model ready by then, as
        // a field initializer does; null skips all observation.
        BaseViewModel viewModel = setBaseViewModel();
        if (viewModel != null) {
            viewModel.getLoadingText().observe(this, text -> {
                if (text == null) {
                    hideLoadingDialog();
                } else {
                    showLoadingDialog(text);
                }
            });
            viewModel.getFinishActivityEvent().observe(this, finish -> {
                if (Boolean.TRUE.equals(finish)) {
                    finish();
                }
            });
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String text) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setText(text);
        // setText runs first, so a second call while the dialog shows only changes its text; a
        // finishing activity never shows it.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }
}
