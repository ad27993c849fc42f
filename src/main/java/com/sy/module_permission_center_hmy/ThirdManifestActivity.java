/*
 * Shows a static, read-only table of third-party SDK entries in a RecyclerView through
 * PermissionTextAdapter. No click listener is set, so rows do not react to taps. Other screens
 * open it through start, which needs only a Context and passes no extras.
 */
package com.sy.module_permission_center_hmy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.widget.MyActionBar;

/**
 * List of the third-party SDKs the app shares information with: what each is for, what it
 * receives and who runs it.
 */
public class ThirdManifestActivity extends AppCompatActivity {
    /**
     * Each entry has four columns: name, purpose, information received and provider. Every entry
     * must keep all four, since the adapter reads column i for the i-th id.
     */
    private static final String[][] SDKS = {
            {"支付宝支付SDK", "用途：开通会员时完成支付", "收集信息：设备型号、操作系统版本、网络状态、订单信息", "提供方：支付宝（中国）网络技术有限公司"},
            {"微信OpenSDK", "用途：开通会员时完成微信支付", "收集信息：设备型号、操作系统版本、网络状态、订单信息", "提供方：深圳市腾讯计算机系统有限公司"},
            {"友盟分享SDK", "用途：把作品分享到微信、朋友圈等平台", "收集信息：设备标识、网络状态、分享的图片", "提供方：友盟同欣（北京）科技有限公司"},
            {"百度AI开放平台", "用途：智能抠图、人像处理", "收集信息：您选择处理的图片", "提供方：北京百度网讯科技有限公司"},
            {"阿里云视觉智能开放平台", "用途：脸型美化", "收集信息：您选择处理的图片", "提供方：阿里云计算有限公司"},
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, ThirdManifestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_permission_activity_third_manifest);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle("第三方信息共享清单");
        RecyclerView list = findViewById(R.id.rvThirdManifest);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The four ids fill the four columns of each SDKS entry in order.
        list.setAdapter(new PermissionTextAdapter(R.layout.module_permission_item_third_manifest,
                new int[]{R.id.tvName, R.id.tvDescribe, R.id.tvUsePermissionInfo, R.id.tvCompanyEmail}, SDKS));
    }
}
