/*
 * Converts density-independent pixels into whole pixels for the current display.
 */
package com.xinlan.imageeditlibrarys.editimage.utils;

import android.content.Context;

public class DensityUtil {
    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        return Math.round(dpValue * context.getResources().getDisplayMetrics().density);
    }
}
