// Stand-in for UMeng share (com.umeng.socialize), which no registry serves, a sign-in and share
// service: keeps the WeChat app id and the FileProvider authority that ShareAction shares
// files through. No WeChat SDK is called.
package com.umeng.socialize;

public final class PlatformConfig {
    static String weixinAppId;
    static String weixinAppSecret;
    static String wxFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }
}
