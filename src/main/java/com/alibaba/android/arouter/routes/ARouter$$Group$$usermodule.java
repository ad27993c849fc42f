/*
 * Puts the three activity routes of group usermodule into the given atlas: open VIP, login and
 * user info. Each key keeps the upper-case last segment, while the RouteMeta carries the
 * lowercased path and the group name. Only the path and the target class differ between the three
 * entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$usermodule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/usermodule/route/USER_OPEN_VIP_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, com.zaltabex.module_user.activity.vip.OpenVipActivity.class, "/usermodule/route/user_open_vip_activity", "usermodule", null, -1, -2147483648));
        atlas.put("/usermodule/route/USER_LOGIN", RouteMeta.build(RouteType.ACTIVITY, com.zaltabex.module_user.activity.login.LoginActivity.class, "/usermodule/route/user_login", "usermodule", null, -1, -2147483648));
        atlas.put("/usermodule/route/USER_INFO_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, com.zaltabex.module_user.activity.user.UserInfoActivity.class, "/usermodule/route/user_info_activity", "usermodule", null, -1, -2147483648));
    }
}
