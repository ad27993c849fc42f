package com.zaltabex.module_host;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/**
 * Base of the main screen. Each time the screen resumes it fills the banner slot the subclass
 * hands over in adBannerView(), or empties and hides it for a VIP user. The banner is a stand-in
 * for an ad network's banner: a plain labelled view, with no ad SDK behind it.
 */
public abstract class BaseMainActivity extends AppCompatActivity {

    public abstract FrameLayout adBannerView();

    @Override
    protected void onResume() {
        super.onResume();
        showBannerAd();
    }

    private void showBannerAd() {
        FrameLayout slot = adBannerView();
        if (slot == null) {
            return;
        }
        if (UserInfoUtils.getInstance().isVip()) {
            slot.removeAllViews();
            slot.setVisibility(View.GONE);
            return;
        }
        if (slot.getChildCount() == 0) {
            TextView banner = new TextView(this);
            banner.setText(R.string.host_ad_banner);
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.parseColor("#555555"));
            banner.setBackgroundColor(Color.parseColor("#E0E0E0"));
            int height = Math.round(50 * getResources().getDisplayMetrics().density);
            slot.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        slot.setVisibility(View.VISIBLE);
    }
}
