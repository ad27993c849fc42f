/*
 * Shows three fixed rows in a RecyclerView through PermissionTextAdapter and opens a different
 * screen for each tap. The order of ROWS decides the routing, because the click handler dispatches
 * on the row's position, not its text. Reordering or inserting rows therefore means changing the
 * branches as well.
 */
package com.sy.module_permission_center_hmy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sy.module_permission_center_hmy.collectlist.PersonInfoCollectionListActivity;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/**
 * Privacy settings: the system permission settings of the app, the list of the personal
 * information it collects and the list of the third parties it shares information with.
 */
@Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
public class PrivacySettingActivity extends AppCompatActivity {
    /**
     * Each row is {title, right-hand hint}, filled in that order into tvTitle and tvContent.
     */
    private static final String[][] ROWS = {
            {"系统权限管理", "去设置 ›"},
            {"个人信息收集清单", "›"},
            {"第三方信息共享清单", "›"},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_permission_activity_setting);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle("隐私设置");
        RecyclerView list = findViewById(R.id.rclPrivacyManager);
        list.setLayoutManager(new LinearLayoutManager(this));
        PermissionTextAdapter adapter = new PermissionTextAdapter(R.layout.module_permission_item_setting,
                new int[]{R.id.tvTitle, R.id.tvContent}, ROWS);
        adapter.setOnItemClick((position, row) -> {
            // Position 0 opens the system app-details settings page for this package, where its
            // permissions are managed. Position 1 opens the collection list, and any other
            // position, here only 2, opens the third-party list.
            if (position == 0) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null)));
            } else if (position == 1) {
                PersonInfoCollectionListActivity.start(this);
            } else {
                ThirdManifestActivity.start(this);
            }
        });
        list.setAdapter(adapter);
    }
}
