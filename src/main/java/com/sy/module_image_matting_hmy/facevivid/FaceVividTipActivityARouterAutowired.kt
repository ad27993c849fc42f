/*
 * Sets FaceVividTipActivity's funType from the FUN_TYPE int extra of its launch intent, keeping
 * the current value when the extra is absent.
 */
package com.sy.module_image_matting_hmy.facevivid

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills FaceVividTipActivity's @Autowired FUN_TYPE from its launch extras. */
class `FaceVividTipActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as FaceVividTipActivity
        substitute.funType = substitute.intent.getIntExtra(FaceVividTipActivity.FUN_TYPE, substitute.funType)
    }
}
