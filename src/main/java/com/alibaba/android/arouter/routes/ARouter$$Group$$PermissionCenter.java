/*
 * Registers one activity route, the privacy setting screen, under group PermissionCenter in the
 * atlas passed to loadInto. Its key is the path as written, while the stored path is all
 * lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$PermissionCenter implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, com.sy.module_permission_center_hmy.PrivacySettingActivity.class, "/permissioncenter/route/privacy_setting_activity", "PermissionCenter", null, -1, -2147483648));
    }
}
