/*
 * Screen that fills its title, icon, name and version from the app's own package information.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/** About us: the app's icon, name and version. */
public class AboutUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain baseActionBar, baseIvAppIcon, baseTvAppName and
        // baseTvAppVersion, or the calls below hit null and throw.
        setContentView(R.layout.base_activity_about_us);
        ((MyActionBar) findViewById(R.id.baseActionBar)).setTitle(getString(R.string.base_about_us));
        ((ImageView) findViewById(R.id.baseIvAppIcon)).setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        ((TextView) findViewById(R.id.baseTvAppName)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        String version;
        try {
            // Flags 0 ask for basic package info only, which already includes versionName.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup leaves the version blank instead of ending the screen.
            version = "";
        }
        ((TextView) findViewById(R.id.baseTvAppVersion)).setText(getString(R.string.base_version, version));
    }
}
