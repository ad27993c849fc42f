/*
 * When ARouter injects a LsCahngTuPinjieActivity, this sets its imgUriList from the
 * "IMG_URI_LISTS" intent extra, read as a Serializable.
 */
package com.garrarex.module_image_pinjie_hmy.lschangtu

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LsCahngTuPinjieActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other object passed to inject makes this cast throw ClassCastException.
        val substitute = `object` as LsCahngTuPinjieActivity
        // The element type of the cast is unchecked, so a list of non-strings would fail only when
        // its items are read.
        substitute.imgUriList =
            substitute.intent.getSerializableExtra("IMG_URI_LISTS") as ArrayList<String>?
    }
}
