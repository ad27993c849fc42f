/*
 * When ARouter injects a JustPuzzleActivityKt, this sets its paths from the "keyOfPuzzleFiles"
 * extra, read as a Serializable and cast to a string list.
 */
package com.garrarex.module_image_pinjie_hmy.lspingtu

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JustPuzzleActivityKt$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other object passed to inject makes this cast throw ClassCastException.
        val substitute = `object` as JustPuzzleActivityKt
        substitute.paths = substitute.intent.getSerializableExtra("keyOfPuzzleFiles") as ArrayList<String>?
    }
}
