/*
 * ARouter navigation to the login and open-VIP screens, addressed only by path string.
 */
package com.zaltabex.libbasecoreui.utils;

import com.alibaba.android.arouter.launcher.ARouter;

/** Routes to the user module's screens. */
public class RouteUtils {
    /**
     * These must match the target activities' route paths, or navigation finds nothing.
     */
    public static final String USER_LOGIN = "/usermodule/route/USER_LOGIN";
    public static final String USER_OPEN_VIP_ACTIVITY = "/usermodule/route/USER_OPEN_VIP_ACTIVITY";

    public static void routeToLogin() {
        ARouter.getInstance().build(USER_LOGIN).navigation();
    }

    public static void routeToOpenVip() {
        ARouter.getInstance().build(USER_OPEN_VIP_ACTIVITY).navigation();
    }
}
