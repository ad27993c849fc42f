/*
 * Puts the two activity routes of group onekeypuzzle, the material screen and the one-key puzzle
 * screen, into the given atlas. Each key keeps the upper-case last segment, while each RouteMeta
 * stores the lowercased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$onekeypuzzle implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/onekeypuzzle/route/ACTIVITY_MATERIAL", RouteMeta.build(RouteType.ACTIVITY, com.sy.module_onekey_puzzle_hmy.activity.MaterialActivity.class, "/onekeypuzzle/route/activity_material", "onekeypuzzle", null, -1, -2147483648));
        atlas.put("/onekeypuzzle/route/ACTIVITY_ONEKEY_PUZZLE", RouteMeta.build(RouteType.ACTIVITY, com.sy.module_onekey_puzzle_hmy.activity.OnekeyPuzzleActivity.class, "/onekeypuzzle/route/activity_onekey_puzzle", "onekeypuzzle", null, -1, -2147483648));
    }
}
