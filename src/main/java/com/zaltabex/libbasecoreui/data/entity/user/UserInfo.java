package com.zaltabex.libbasecoreui.data.entity.user;

/** The signed-in user's profile and VIP state; vip_end_time is in milliseconds. */
public class UserInfo {
    private String user_id;
    private String user_name;
    private String avatar;
    private int is_vip;
    private int is_forever_vip;
    private long vip_end_time;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_forever_vip() {
        return is_forever_vip;
    }

    public long getVip_end_time() {
        return vip_end_time;
    }
}
