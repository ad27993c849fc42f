/*
 * Fills the given map with seven group names, each paired with the class whose loadInto puts that
 * group's routes into an atlas. Every key here equals the group name that class passes to
 * RouteMeta.build, so a group's routes can be found from its name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The app's route root, in the form arouter-compiler writes it: one group class per first path segment. */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("PermissionCenter", ARouter$$Group$$PermissionCenter.class);
        routes.put("imagematting", ARouter$$Group$$imagematting.class);
        routes.put("imagepinjie", ARouter$$Group$$imagepinjie.class);
        routes.put("onekeypuzzle", ARouter$$Group$$onekeypuzzle.class);
        routes.put("playvideo", ARouter$$Group$$playvideo.class);
        routes.put("route", ARouter$$Group$$route.class);
        routes.put("usermodule", ARouter$$Group$$usermodule.class);
    }
}
