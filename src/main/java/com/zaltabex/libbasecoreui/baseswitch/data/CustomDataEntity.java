package com.zaltabex.libbasecoreui.baseswitch.data;

/** A free-form remote switch: content and channel hold JSON keyed by channel. */
public class CustomDataEntity {
    private String title;
    private String content;
    private String channel;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getChannel() {
        return channel;
    }
}
