/*
 * As an ARouter ISyringe, copies ShareActivity's launch extras into its fields by the activity's
 * key constants.
 */
package com.sy.module_image_matting_hmy

import com.alibaba.android.arouter.facade.template.ISyringe
import com.ixlevel.lib_aixiutudata.draft.DraftEntity

/** Fills ShareActivity's fields from its launch extras; missing keys keep the defaults. */
class `ShareActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as ShareActivity
        // The cast throws unless the target is a ShareActivity. With no extras every field stays
        // as it is; getInt and getBoolean take the current value as their default.
        val extras = substitute.intent.extras ?: return
        substitute.imgPath = extras.getString(ShareActivity.IMG_CACHE_PATH) ?: substitute.imgPath
        substitute.imgUri = extras.getString(ShareActivity.IMG_URI) ?: substitute.imgUri
        substitute.funType = extras.getInt(ShareActivity.FUN_TYPE, substitute.funType)
        substitute.isFromDraft = extras.getBoolean(ShareActivity.FROM_DRAFT, substitute.isFromDraft)
        substitute.draftData = extras.getParcelable<DraftEntity>(ShareActivity.DRAFT_DATA) ?: substitute.draftData
    }
}
