/*
 * Serves as a test entry screen: on creation it asks for storage read and write permissions.
 * Inside the permission callback it configures a photo picker, and when the picker's listener
 * receives a non-empty result it opens the long-image stitching screen with the picked URIs.
 */
package com.garrarex.module_image_pinjie_hmy.test

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import com.garrarex.module_image_pinjie_hmy.changtu.ChangTuPinjieActivity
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
            // Photo mode with minCount 2 and maxCount 9 limits the listener's result to between
            // two and nine images.
            PhotoSelectorBuilder.builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .maxCount(9)
                .minCount(2)
                .listener { result ->
                    if (result.isNotEmpty()){
                        // An empty result opens nothing; otherwise the picked URIs are passed to
                        // the stitching editor under the IMG_URI_LIST key.
                        startActivity(Intent(this, ChangTuPinjieActivity::class.java)
                            .putStringArrayListExtra("IMG_URI_LIST",result.map {  it.uri } as ArrayList<String>))
                    }

                }
        }
    }


}
