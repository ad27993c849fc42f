/*
 * Shows a static, read-only table of collected information types in a RecyclerView through
 * PermissionTextAdapter, one row per entry, with no tap handling. The privacy settings screen
 * opens it through start.
 */
package com.sy.module_permission_center_hmy.collectlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy.module_permission_center_hmy.PermissionTextAdapter;
import com.sy.module_permission_center_hmy.R;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

/** List of the personal information the app collects: what, what for, and when. */
public class PersonInfoCollectionListActivity extends AppCompatActivity {
    /**
     * Each entry is {information type, purpose, when it is collected}. The adapter reads column i
     * for the i-th id, so every entry must keep all three columns.
     */
    private static final String[][] INFOS = {
            {"设备信息", "用途：适配机型、排查问题（设备型号、操作系统版本）", "场景：使用应用期间"},
            {"相机", "用途：拍摄照片，用于换发型、换发色和脸型分析", "场景：使用拍照功能时"},
            {"相册图片", "用途：选择照片进行编辑、抠图和拼图", "场景：从相册选择照片时"},
            {"存储", "用途：保存编辑后的图片和草稿", "场景：保存图片时"},
            {"网络状态", "用途：加载发型素材、视频和会员信息", "场景：使用应用期间"},
            {"手机号", "用途：登录账号", "场景：登录时"},
            {"订单信息", "用途：开通会员、查询会员状态", "场景：开通会员时"},
    };

    /**
     * Builds an explicit intent with no extras, since the screen needs nothing from its caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonInfoCollectionListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_permission_activity_collection_list);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle("个人信息收集清单");
        RecyclerView list = findViewById(R.id.rclInfoList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // tvName, tvDescribe and tvContent take the three columns of each INFOS entry, in that
        // order.
        list.setAdapter(new PermissionTextAdapter(R.layout.module_permission_item_userinfo,
                new int[]{R.id.tvName, R.id.tvDescribe, R.id.tvContent}, INFOS));
    }
}
