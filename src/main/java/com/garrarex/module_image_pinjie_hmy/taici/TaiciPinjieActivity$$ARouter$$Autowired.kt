/*
 * When ARouter injects a TaiciPinjieActivity, copies the image URI list from its intent extra into
 * its imgUriList.
 */
package com.garrarex.module_image_pinjie_hmy.taici

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaiciPinjieActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if inject is given any other object.
        val substitute = target as TaiciPinjieActivity
        // Without the extra the list keeps its empty default.
        substitute.intent.getStringArrayListExtra(TaiciPinjieActivity.IMG_URI_LIST)?.let {
            substitute.imgUriList = it
        }
    }
}
