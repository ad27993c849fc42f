package com.zaltabex.libbasecoreui.constants;

public class PrivacyConstantsUtils {
    /** The agreements PrivacyWebActivity shows: title and page under assets/libbasecoreui/. */
    public enum ProtocolType {
        BUY_PROTOCOL("会员服务协议", "buy_protocol.html"),
        SUBSCRIBE_PROTOCOL("自动续费协议", "subscribe_protocol.html");

        public final String title;
        public final String page;

        ProtocolType(String title, String page) {
            this.title = title;
            this.page = page;
        }
    }
}
