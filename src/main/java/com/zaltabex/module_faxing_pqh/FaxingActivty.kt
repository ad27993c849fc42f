/*
 * Lets the user pick a head image in one of three ways from a full-screen bottom popup, shown
 * whenever the activity window gains focus without one. The camera option hands off to
 * CameraActivity. The model option sends a bundled mipmap picture as an android.resource URI to
 * HairStylesActivity. The album option picks one photo, crops it with the system crop intent into
 * a cache file, and forwards that file's URI from onActivityResult, while the type extra chooses
 * girl or boy images.
 */
package com.zaltabex.module_faxing_pqh

import android.Manifest
import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.libbasecoreui.mvp.BaseActivity
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.module_faxing_pqh.hairstyle.CameraActivity
import com.zaltabex.module_faxing_pqh.hairstyle.HairStylesActivity
import com.zaltabex.module_faxing_pqh.utils.CropUtil

import io.reactivex.disposables.Disposable

import java.io.File

class FaxingActivty : BaseActivity() {
    private var dispose: Disposable? = null
    /**
     * Read from the launching intent, default 0; a value of 1 switches the header and model image
     * to the boy picture, and any other value keeps the girl one.
     */
    var type = 0
    /**
     * Replaced by a fresh CropUtil cache file before each crop starts, and read back in
     * onActivityResult as the crop output.
     */
    var cropCacheFile = File("")
    /**
     * Kept so focus changes can tell whether a chooser is already showing, and so onDestroy can
     * dismiss it.
     */
    private var popupWindow: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_faxing_activty)
        type = intent.getIntExtra("type", 0)
    }

    private fun initPopupWindow() {
        var resId = R.mipmap.img_girl_hairstyle_03
        val contentView = View.inflate(this, R.layout.module_pop_sel, null)
        val popupWindow = PopupWindow(contentView)
        this.popupWindow = popupWindow
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.MATCH_PARENT
        // As a focusable window the popup takes input focus from the activity; once it is
        // dismissed the activity regains focus and onWindowFocusChanged builds a new chooser.
        popupWindow.isFocusable = true
        val photoItem = contentView.findViewById<RelativeLayout>(R.id.photo)
        val albumItem = contentView.findViewById<RelativeLayout>(R.id.xiangce)
        val imageClose: ImageView = contentView.findViewById(R.id.imageClose)
        val imageHead: ImageView = contentView.findViewById(R.id.imagehead)
        if (type == 1) {
            resId = R.mipmap.img_boy_hairstyle_03
            imageHead.setImageResource(R.mipmap.img_boy_hairstyle_03)
        }
        // Close ends the whole activity, not only the popup.
        imageClose.setOnClickListener { finish() }
        val modelItem = contentView.findViewById<RelativeLayout>(R.id.mote)
        photoItem.setOnClickListener {
            requestPermission(
                arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                startActivity(Intent(this, CameraActivity::class.java))
                finish()
            }
            // Runs right after the permission request is made, so the popup closes whether or not
            // the permissions end up granted.
            popupWindow.dismiss()
        }
        albumItem.setOnClickListener {
            requestPermission(
                arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                PhotoSelectorBuilder.builder(this)
                    .mode(PhotoConfig.Mode.PHOTO)
                    .maxCount(1)
                    .minCount(1)
                    .isCopyToPrivate(true)
                    .listener { photoBeen ->
                        if (!photoBeen!!.isEmpty()) {
                            cropCacheFile = CropUtil.getCacheFile(this)
                            val intent = Intent("com.android.camera.action.CROP")
                            // The grant flags cover both the data URI and the ClipData, so putting
                            // the output URI in ClipData lets the crop app write into
                            // cropCacheFile.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            val uri = CropUtil.convertUri(this, cropCacheFile)
                            intent.clipData = ClipData.newRawUri("output", uri)
                            intent.setDataAndType(Uri.parse(photoBeen[0].uri), "image/*")
                            intent.putExtra("crop", "true")
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                            intent.putExtra("scale", true)
                            intent.putExtra("scaleUpIfNeeded", true)
                            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG)
                            intent.putExtra("noFaceDetection", true)
                            // The cropped image is not returned in the result intent; it arrives
                            // only through the EXTRA_OUTPUT file.
                            intent.putExtra("return-data", false)
                            startActivityForResult(intent, 200)
                        }
                    }
            }

            popupWindow.dismiss()
        }
        modelItem.setOnClickListener {
            // Example: with type 1 this sends the URI of img_boy_hairstyle_03 together with type
            // 1.
            startActivity(
                Intent(this, HairStylesActivity::class.java)
                    .putExtra("uri", getMipmapToUri(resId))
                    .putExtra("type", type)
            )
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (dispose != null) {
            dispose?.dispose()
        }
        popupWindow?.dismiss()
    }

    private fun getMipmapToUri(id: Int): String {
        val r = resources
        val uri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(id) + "/"
                    + r.getResourceTypeName(id) + "/"
                    + r.getResourceEntryName(id)
        )
        return uri.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Success is judged by resultCode and request code 200; the crop app writes to EXTRA_OUTPUT,
        // so data may be null. The cropped image is always sent with type 0.
        if (resultCode == RESULT_OK && requestCode == 200) {
            startActivity(
                Intent(this, HairStylesActivity::class.java)
                    .putExtra("uri", Uri.fromFile(cropCacheFile).toString())
                    .putExtra("type", 0)
            )
            // finish only schedules the activity to close, so the log line below still runs.
            finish()
            LogUtils.d("裁剪路径: " + cropCacheFile.absolutePath)
            return
        }

        if (resultCode == RESULT_CANCELED) {
            ToastUtils.showShort("裁剪取消")
            return
        }
        // Reached on any other result code, or on RESULT_OK with a request code other than 200;
        // the activity stays open.
        ToastUtils.showShort("裁剪图片失败！")
    }

    /**
     * The chooser shows whenever the page gains focus without it (at start and on coming back).
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The != true test also passes when popupWindow is still null at first focus; each pass
        // creates a new PopupWindow and overwrites the field.
        if (hasFocus && popupWindow?.isShowing != true) {
            initPopupWindow()
        }
    }
}
