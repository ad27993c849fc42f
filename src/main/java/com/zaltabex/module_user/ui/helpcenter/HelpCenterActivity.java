package com.zaltabex.module_user.ui.helpcenter;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help and feedback. Its screen comes with the Mine tab jobs; until then it opens empty.
 */
public class HelpCenterActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HelpCenterActivity.class));
    }
}
