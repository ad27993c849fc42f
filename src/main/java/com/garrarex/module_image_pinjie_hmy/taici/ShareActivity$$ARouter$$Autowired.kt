/*
 * Fills ShareActivity.imgPath from the intent extras of the activity that was launched, under the
 * IMG_CACHE_PATH key.
 */
package com.garrarex.module_image_pinjie_hmy.taici

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null;

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);

        val substitute = target as ShareActivity

        // The default passed to getString covers a missing key, and the elvis covers null extras,
        // so imgPath then keeps its current value.
        substitute.imgPath = substitute.intent.extras?.getString(ShareActivity.IMG_CACHE_PATH, substitute.imgPath) ?: substitute.imgPath
    }
}
