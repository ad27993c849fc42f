/*
 * Acts as a pass-through screen that shows nothing of its own. onCreate inflates the layout and
 * lets ARouter fill imgUriList from the launching intent. initSelectPhoto then sends that list to
 * PictrePinjieActivity as the "paths" extra and finishes. Injection must come before
 * initSelectPhoto, or the empty default list would be sent.
 */
package com.garrarex.module_image_pinjie_hmy.lschangtu

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.garrarex.module_image_pinjie_hmy.databinding.ActivityLsCahngTuPinjieBinding

class LsCahngTuPinjieActivity : AppCompatActivity() {
    private var binding:ActivityLsCahngTuPinjieBinding? = null
    // Filled from the "IMG_URI_LISTS" intent extra by ARouter injection; may become null
    @JvmField
    var imgUriList: ArrayList<String>? = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLsCahngTuPinjieBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ARouter.getInstance().inject(this)
        initSelectPhoto()
        LogUtils.d("xxxxxxxxxx$imgUriList")
    }

    private fun initSelectPhoto() {
        val intent = Intent(this, PictrePinjieActivity::class.java)
        intent.putStringArrayListExtra("paths", imgUriList)
        startActivity(intent)
        // Finishing removes this screen from the back stack, so Back from the next screen skips
        // it.
        finish()
    }
}
