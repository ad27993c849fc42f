/*
 * Screen showing the support contact layout under a titled action bar, opened through start.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/** Customer service: how to reach the app's support. */
public class CustomerServiceActivity extends AppCompatActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        // A non-Activity context, such as the application, has no task to join, so launching needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The contact details live in the layout itself; only the title is set here.
        setContentView(R.layout.base_activity_customer_service);
        ((MyActionBar) findViewById(R.id.baseActionBar)).setTitle(getString(R.string.base_customer_service));
    }
}
