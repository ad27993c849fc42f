/*
 * Registers MainActivity in the given atlas under group route, which is the path's first segment.
 * The key is the mixed-case path, and the RouteMeta holds a lowercased copy.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$route implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/route/common/MainActivity", RouteMeta.build(RouteType.ACTIVITY, com.pelnotra.faxingf.MainActivity.class, "/route/common/mainactivity", "route", null, -1, -2147483648));
    }
}
