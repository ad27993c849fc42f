/*
 * Copies StyleMoveEditActivity's launch extras, the picture uri and the draft flag and entity,
 * into its fields.
 */
package com.sy.module_image_matting_hmy.stylemove

import com.alibaba.android.arouter.facade.template.ISyringe
import com.ixlevel.lib_aixiutudata.draft.DraftEntity

/** Fills StyleMoveEditActivity's fields from its launch extras; missing keys keep the defaults. */
class `StyleMoveEditActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as StyleMoveEditActivity
        // With no extras nothing changes; each ?: keeps the current value for a missing or null
        // key.
        val extras = substitute.intent.extras ?: return
        substitute.imgUri = extras.getString(StyleMoveEditActivity.IMG_URI) ?: substitute.imgUri
        substitute.isFromDraft = extras.getBoolean(StyleMoveEditActivity.FROM_DRAFT, substitute.isFromDraft)
        substitute.draftData = extras.getParcelable<DraftEntity>(StyleMoveEditActivity.DRAFT_DATA) ?: substitute.draftData
    }
}
