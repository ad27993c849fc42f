package com.zaltabex.module_user.model;

import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.module_user.network.UserApi;

/** The older user calls that hand back the raw JSON. */
public class UserViewModelOld {
    /** The VIP screen's reviewers: {code, data: [{material_name, cover}]}. */
    public void getVipCommentData(BaseCallBackListener<String> listener) {
        UserApi.get("api/vip/comment", null, listener);
    }
}
