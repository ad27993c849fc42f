package com.zaltabex.libbasecoreui.data.entity.user;

/** What the backend answers on sign-in: the session token and the user. */
public class UserInfoEntity {
    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
