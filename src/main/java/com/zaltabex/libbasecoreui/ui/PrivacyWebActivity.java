/*
 * Screen opened with a ProtocolType whose title labels the action bar and whose page is loaded
 * into a WebView from the bundled assets.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/** Shows one of the agreements, from the app's assets. */
public class PrivacyWebActivity extends AppCompatActivity {
    /**
     * The extra carries the enum constant's name, turned back into the constant by valueOf in
     * onCreate.
     */
    private static final String EXTRA_TYPE = "protocol_type";

    public static void start(Context context, PrivacyConstantsUtils.ProtocolType type) {
        Intent intent = new Intent(context, PrivacyWebActivity.class).putExtra(EXTRA_TYPE, type.name());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_privacy_web);
        PrivacyConstantsUtils.ProtocolType type =
                PrivacyConstantsUtils.ProtocolType.valueOf(getIntent().getStringExtra(EXTRA_TYPE));
        ((MyActionBar) findViewById(R.id.baseActionBar)).setTitle(type.title);
        ((WebView) findViewById(R.id.baseWebView)).loadUrl("file:///android_asset/libbasecoreui/" + type.page);
    }
}
