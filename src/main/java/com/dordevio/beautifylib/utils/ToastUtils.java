/*
 * Shows short or long toasts through one shared Toast object. A new message updates the text and
 * duration of the current toast rather than stacking another.
 */
package com.dordevio.beautifylib.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast mToast;

    /**
     * 普通的toast，时间为Toast.LENGTH_SHORT
     */
    public static void toast(Context context, String content) {
        toast(context, content, Toast.LENGTH_SHORT);
    }

    /**
     * 普通的toast，时间为Toast.LENGTH_LONG
     */
    public static void toastLong(Context context, String content) {
        toast(context, content, Toast.LENGTH_LONG);
    }



    public static void toast(Context context, String content, int duration) {
        if (content == null) {
            content= "";
        }
        // The first call creates the toast with its own context, and later calls reuse that toast
        // whatever context they pass.
        if (mToast == null) {
            mToast = Toast.makeText(context, content, duration);
        } else {
            mToast.setText(content);
            mToast.setDuration(duration);
        }
        mToast.show();
    }
}
