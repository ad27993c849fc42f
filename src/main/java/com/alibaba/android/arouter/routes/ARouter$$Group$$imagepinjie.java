/*
 * Puts the four activity routes of group imagepinjie into the given atlas: long image stitching,
 * photo puzzle, image list handling and share. Each key keeps the upper-case last segment. Each
 * RouteMeta holds the lowercased path and the group name imagepinjie.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$imagepinjie implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/imagepinjie/route/ACTIVITY_CHANGTU_PINJIE", RouteMeta.build(RouteType.ACTIVITY, com.garrarex.module_image_pinjie_hmy.lschangtu.LsCahngTuPinjieActivity.class, "/imagepinjie/route/activity_changtu_pinjie", "imagepinjie", null, -1, -2147483648));
        atlas.put("/imagepinjie/route/ACTIVITY_PHOTO_PINGJIE", RouteMeta.build(RouteType.ACTIVITY, com.garrarex.module_image_pinjie_hmy.lspingtu.JustPuzzleActivityKt.class, "/imagepinjie/route/activity_photo_pingjie", "imagepinjie", null, -1, -2147483648));
        // This key reaches HandleImageActivity, the list editor that deletes or reorders images
        // and returns the edited list.
        atlas.put("/imagepinjie/route/ACTIVITY_HANDLE_IMAGE_LIST", RouteMeta.build(RouteType.ACTIVITY, com.garrarex.module_image_pinjie_hmy.changtu.HandleImageActivity.class, "/imagepinjie/route/activity_handle_image_list", "imagepinjie", null, -1, -2147483648));
        atlas.put("/imagepinjie/route/ACTIVITY_IMAGE_PINJIE_SHARE", RouteMeta.build(RouteType.ACTIVITY, com.garrarex.module_image_pinjie_hmy.taici.ShareActivity.class, "/imagepinjie/route/activity_image_pinjie_share", "imagepinjie", null, -1, -2147483648));
    }
}
