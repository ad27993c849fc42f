package com.garrarex.module_image_pinjie_hmy.test

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.libbasecoreui.recycler.requestPermission

class TestActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermission(arrayListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        ){
            // Runs inside the requestPermission callback for the storage permissions; the selector
            // accepts between two and nine photos.
            PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .maxCount(9)
                .minCount(2)
                .listener { result ->
                    if (result.isNotEmpty()){
                        // An empty result opens nothing; otherwise the picked URIs are passed to
                        // the routed screen under the IMG_URI_LISTS key.
                        ARouter.getInstance().build("/imagepinjie/route/ACTIVITY_CHANGTU_PINJIE")
                            .withStringArrayList("IMG_URI_LISTS",result.map {  it.uri } as ArrayList<String>)
                            .navigation()
                    }

                }
        }
    }


}
