/*
 * Copies ImageMattingActivity's launch extras into its fields: the draft flag and entity, the
 * picture uri and path, and the isMatting flag.
 */
package com.sy.module_image_matting_hmy.matting

import com.alibaba.android.arouter.facade.template.ISyringe
import com.ixlevel.lib_aixiutudata.draft.DraftEntity

/** Fills ImageMattingActivity's fields from its launch extras; missing keys keep the defaults. */
class `ImageMattingActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ImageMattingActivity
        // With no extras at all, every field keeps its default.
        val extras = substitute.intent.extras ?: return
        substitute.isFromDraft = extras.getBoolean(ImageMattingActivity.FROM_DRAFT, substitute.isFromDraft)
        // Each ?: falls back to the field's current value when a key is missing or holds null.
        substitute.draftData = extras.getParcelable<DraftEntity>(ImageMattingActivity.DRAFT_DATA) ?: substitute.draftData
        substitute.imgUri = extras.getString(ImageMattingActivity.IMG_URI) ?: substitute.imgUri
        substitute.imagePath = extras.getString(ImageMattingActivity.IMG_PATH) ?: substitute.imagePath
        substitute.isMatting = extras.getBoolean(ImageMattingActivity.IS_MATTING, substitute.isMatting)
    }
}
