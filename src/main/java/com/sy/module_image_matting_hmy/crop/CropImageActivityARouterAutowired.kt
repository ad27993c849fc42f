/*
 * Copies the uri, width and height extras into a CropImageActivity; an absent extra keeps the
 * field's current value, and with no extras at all nothing changes.
 */
package com.sy.module_image_matting_hmy.crop

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills CropImageActivity's uri, width and height from its launch extras. */
class `CropImageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as CropImageActivity
        val extras = substitute.intent.extras ?: return
        substitute.uri = extras.getString("uri") ?: substitute.uri
        substitute.width = extras.getInt("width", substitute.width)
        substitute.height = extras.getInt("height", substitute.height)
    }
}
