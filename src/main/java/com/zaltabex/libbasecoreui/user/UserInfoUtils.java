package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfo;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The signed-in user, kept in MMKV as JSON so it survives restarts. Nobody is signed in until the
 * user module stores a UserInfoEntity with setUserInfoEntity.
 */
public class UserInfoUtils {
    private static final String KEY_USER_INFO = "base_user_info_entity";
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private final Gson gson = new Gson();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    /** The stored sign-in, or null when nobody is signed in. */
    public UserInfoEntity getUserInfoEntity() {
        String json = MmkvUtils.get(KEY_USER_INFO, "");
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfoEntity.class);
    }

    /** Stores the sign-in answer; null signs the user out. */
    public void setUserInfoEntity(UserInfoEntity entity) {
        if (entity == null) {
            MmkvUtils.remove(KEY_USER_INFO);
        } else {
            MmkvUtils.save(KEY_USER_INFO, gson.toJson(entity));
        }
    }

    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity != null && !TextUtils.isEmpty(entity.getToken()) && entity.getUserInfo() != null;
    }

    /** A VIP is a signed-in user whose VIP is for life or has not yet expired. */
    public boolean isVip() {
        if (!isLogin()) {
            return false;
        }
        UserInfo user = getUserInfoEntity().getUserInfo();
        return user.getIs_forever_vip() == 1
                || (user.getIs_vip() == 1 && user.getVip_end_time() > System.currentTimeMillis());
    }

    public boolean isForeverVip() {
        return isLogin() && getUserInfoEntity().getUserInfo().getIs_forever_vip() == 1;
    }
}
