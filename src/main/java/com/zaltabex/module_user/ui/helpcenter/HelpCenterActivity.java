/*
 * An activity with a titled action bar and one feedback button. start opens it from any activity,
 * and the button opens the shared customer service screen.
 */
package com.zaltabex.module_user.ui.helpcenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;

/**
 * Help and feedback: answers to common questions; feedback goes to customer service.
 */
public class HelpCenterActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HelpCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_help_center);
        ((MyActionBar) findViewById(R.id.helpCenterBar)).setTitle(getString(R.string.home_help_title));
        // Inside the lambda, this is still the activity, so the customer service screen starts
        // from it.
        findViewById(R.id.btnHelpFeedback).setOnClickListener(v -> CustomerServiceActivity.start(this));
    }
}
