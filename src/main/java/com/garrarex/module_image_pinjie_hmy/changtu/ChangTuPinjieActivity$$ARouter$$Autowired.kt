/*
 * Fills the image list of ChangTuPinjieActivity from the intent that launched it. inject casts the
 * target and copies the serializable IMG_URI_LIST extra over imgUriList, keeping the field's
 * default empty list when the extra is absent.
 */
package com.garrarex.module_image_pinjie_hmy.changtu

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangTuPinjieActivity$$ARouter$$Autowired` : ISyringe {
  private  var serializationService: SerializationService? = null

  override fun inject(targetObject: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type makes this cast throw ClassCastException.
    val substitute: ChangTuPinjieActivity = targetObject as ChangTuPinjieActivity
    (substitute.intent.getSerializableExtra("IMG_URI_LIST") as ArrayList<String?>?)?.let { substitute.imgUriList = it }
  }
}
