/*
 * Test launcher for the matting module: after storage read and write permission is granted, it
 * sets up a one-photo picker whose listener routes through ARouter to the paint-clear edit screen,
 * passing the chosen picture's uri as the IMG_URI string extra.
 */
package com.sy.module_image_matting_hmy.test

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.libbasecoreui.recycler.requestPermission

class TestActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermission(arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)){
            PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .maxCount(1)
                .minCount(1)
                .listener { list ->
                    if (list!!.isNotEmpty()) {
                        ARouter.getInstance()
                            .build("/imagematting/route/ACTIVITY_PAINT_CLEAR_EDIT")
                            .withString(
                                "IMG_URI",
                                list[0].uri
                            )
                            .navigation()
                    }
                }
        }

    }
}
