package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.gyf.immersionbar.ImmersionBar;

public class MyStatusBarUtils {
    /** Colours the status bar ("#RRGGBB"), with dark icons on a light colour. */
    public static void setStatusBar(Activity activity, String color) {
        boolean light = ColorUtils.calculateLuminance(Color.parseColor(color)) > 0.5;
        ImmersionBar.with(activity)
                .statusBarColor(color)
                .statusBarDarkFont(light)
                .fitsSystemWindows(true)
                .init();
    }
}
