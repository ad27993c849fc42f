package com.zaltabex.libbasecoreui.utils;

import android.os.Build;

public class BuildSdkUtils {
    /** Android 10 (Q, API 29) or later, where shared storage goes through MediaStore. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
