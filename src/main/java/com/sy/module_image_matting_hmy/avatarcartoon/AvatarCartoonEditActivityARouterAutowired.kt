/*
 * As an ARouter ISyringe, copies AvatarCartoonEditActivity's launch extras into its fields by the
 * activity's key constants.
 */
package com.sy.module_image_matting_hmy.avatarcartoon

import com.alibaba.android.arouter.facade.template.ISyringe
import com.ixlevel.lib_aixiutudata.draft.DraftEntity

/** Fills AvatarCartoonEditActivity's fields from its launch extras; missing keys keep the defaults. */
class `AvatarCartoonEditActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AvatarCartoonEditActivity
        // Without extras nothing changes. For each absent key the field keeps its current value,
        // which getBoolean takes as its default.
        val extras = substitute.intent.extras ?: return
        substitute.imgUri = extras.getString(AvatarCartoonEditActivity.IMG_URI) ?: substitute.imgUri
        substitute.isFromDraft = extras.getBoolean(AvatarCartoonEditActivity.FROM_DRAFT, substitute.isFromDraft)
        substitute.draftData = extras.getParcelable<DraftEntity>(AvatarCartoonEditActivity.DRAFT_DATA) ?: substitute.draftData
    }
}
