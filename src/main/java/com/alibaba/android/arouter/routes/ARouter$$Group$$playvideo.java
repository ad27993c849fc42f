/*
 * Puts the single activity route of group playvideo, the custom video list player, into the given
 * atlas. The key keeps its upper-case segment and the stored path is lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$playvideo implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY", RouteMeta.build(RouteType.ACTIVITY, com.zenvatro.module_play_video.activity.VideoCustomListPlayActivity.class, "/playvideo/route/activity_video_list_play", "playvideo", null, -1, -2147483648));
    }
}
