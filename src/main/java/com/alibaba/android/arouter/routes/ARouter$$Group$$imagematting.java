/*
 * Puts the six activity routes of group imagematting into the given atlas, one put per screen:
 * matting edit, share, paint clear, style move, avatar cartoon and crop. Each entry's key keeps
 * the upper-case last segment of its path. The RouteMeta carries the same path lowercased, plus
 * the group name, which is also the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$imagematting implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Map.put replaces any earlier entry under the same key, so these six keys must stay
        // distinct or a screen drops out of the group.
        atlas.put("/imagematting/route/ACTIVITY_MATTING_EDIT", RouteMeta.build(RouteType.ACTIVITY, com.sy.module_image_matting_hmy.matting.ImageMattingActivity.class, "/imagematting/route/activity_matting_edit", "imagematting", null, -1, -2147483648));
        atlas.put("/imagematting/route/ACTIVITY_MATTING_SHARE", RouteMeta.build(RouteType.ACTIVITY, com.sy.module_image_matting_hmy.ShareActivity.class, "/imagematting/route/activity_matting_share", "imagematting", null, -1, -2147483648));
        atlas.put("/imagematting/route/ACTIVITY_PAINT_CLEAR_EDIT", RouteMeta.build(RouteType.ACTIVITY, com.sy.module_image_matting_hmy.paintclear.PaintClearEditActivity.class, "/imagematting/route/activity_paint_clear_edit", "imagematting", null, -1, -2147483648));
        atlas.put("/imagematting/route/ACTIVITY_STYLE_MOVE_EDIT", RouteMeta.build(RouteType.ACTIVITY, com.sy.module_image_matting_hmy.stylemove.StyleMoveEditActivity.class, "/imagematting/route/activity_style_move_edit", "imagematting", null, -1, -2147483648));
        atlas.put("/imagematting/route/ACTIVITY_AVATAR_CARTOON_EDIT", RouteMeta.build(RouteType.ACTIVITY, com.sy.module_image_matting_hmy.avatarcartoon.AvatarCartoonEditActivity.class, "/imagematting/route/activity_avatar_cartoon_edit", "imagematting", null, -1, -2147483648));
        atlas.put("/imagematting/route/ACTIVITY_CROP_IMAGE", RouteMeta.build(RouteType.ACTIVITY, com.sy.module_image_matting_hmy.crop.CropImageActivity.class, "/imagematting/route/activity_crop_image", "imagematting", null, -1, -2147483648));
    }
}
