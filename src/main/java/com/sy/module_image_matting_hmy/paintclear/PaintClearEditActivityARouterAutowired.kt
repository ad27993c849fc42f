/*
 * Copies PaintClearEditActivity's launch extras, the picture uri and the draft flag and entity,
 * into its fields.
 */
package com.sy.module_image_matting_hmy.paintclear

import com.alibaba.android.arouter.facade.template.ISyringe
import com.ixlevel.lib_aixiutudata.draft.DraftEntity

/** Fills PaintClearEditActivity's fields from its launch extras; missing keys keep the defaults. */
class `PaintClearEditActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as PaintClearEditActivity
        // Without extras the fields keep their defaults; a missing or null key keeps the current
        // value.
        val extras = substitute.intent.extras ?: return
        substitute.imgUri = extras.getString(PaintClearEditActivity.IMG_URI) ?: substitute.imgUri
        substitute.isFromDraft = extras.getBoolean(PaintClearEditActivity.FROM_DRAFT, substitute.isFromDraft)
        substitute.draftData = extras.getParcelable<DraftEntity>(PaintClearEditActivity.DRAFT_DATA) ?: substitute.draftData
    }
}
