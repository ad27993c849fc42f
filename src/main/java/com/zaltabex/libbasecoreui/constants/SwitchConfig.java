package com.zaltabex.libbasecoreui.constants;

public class SwitchConfig {
    /** True when the app is built for the Xiaomi store channel. */
    public static boolean isXiaoMiChannel() {
        return "xiaomi".equalsIgnoreCase(AppConfigInfo.CHANNEL);
    }
}
