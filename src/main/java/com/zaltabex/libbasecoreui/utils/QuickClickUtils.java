package com.zaltabex.libbasecoreui.utils;

import android.os.SystemClock;

public class QuickClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static Long lastClickTime;

    /** True when the previous click came less than 500 ms ago; the first click never is. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != null && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
