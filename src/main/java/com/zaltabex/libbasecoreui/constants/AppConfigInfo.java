package com.zaltabex.libbasecoreui.constants;

/**
 * App-wide settings. BaseApplication fills HTTP_HOST, CHANNEL and APP_DEBUG when the app starts:
 * HTTP_HOST comes from the string resource http_host unless the system property app.http.host is
 * set, and is the one setting that points the app at its server.
 */
public class AppConfigInfo {
    /** Base URL of the maker's backend, ending in "/". */
    public static String HTTP_HOST = "";
    /** Distribution channel, from BaseApplication.getChannel(). */
    public static String CHANNEL = "";
    public static boolean APP_DEBUG = false;

    public static final String PAY_CHANNEL_ZFB = "alipay";
    public static final String PAY_CHANNEL_WECHAT = "wechat";

    /** WeChat keys; a value starting with "xxxx" means WeChat is not configured. */
    public static String WECHAT_APP_ID = "xxxxxxxxxxxxxxxxxx";
    public static String WECHAT_APP_SECRET = "xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx";
}
