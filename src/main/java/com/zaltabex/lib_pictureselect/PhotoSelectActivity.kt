package com.zaltabex.lib_pictureselect

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils
import java.io.File

/**
 * The picker: asks the system's document picker for images, refuses an answer outside the
 * builder's counts (the system picker opens again; cancelling it ends the pick), copies each
 * image to a readable file and hands the list to the listener.
 */
class PhotoSelectActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = request?.first ?: return finish()
        if (savedInstanceState == null) pick(config)
    }

    private fun pick(config: PhotoConfig) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType(config.mode.mimeType)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.maxCount > 1)
        startActivityForResult(intent, REQUEST_PICK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val (config, listener) = request ?: return finish()
        if (resultCode != RESULT_OK || data == null) {
            request = null
            finish()
            return
        }
        val clip = data.clipData
        val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        if (uris.size !in config.minCount..config.maxCount) {
            Toast.makeText(this, getString(R.string.picker_count_hint, config.minCount, config.maxCount), Toast.LENGTH_SHORT).show()
            pick(config)
            return
        }
        val dir = File(if (config.isCopyToPrivate) filesDir else cacheDir, "picture_select").apply { mkdirs() }
        val stamp = System.currentTimeMillis()
        val result = try {
            uris.mapIndexed { i, uri -> SelectMediaEntity(uri.toString(), copy(uri, dir, "${stamp}_$i")) }
        } catch (e: Exception) {
            Toast.makeText(this, R.string.picker_read_failed, Toast.LENGTH_SHORT).show()
            pick(config)
            return
        }
        request = null
        finish()
        listener.onResult(result)
    }

    private fun copy(uri: Uri, dir: File, name: String): String {
        val extension = MimeUtils.guessExtensionFromMimeType(contentResolver.getType(uri)) ?: "jpg"
        val file = File(dir, "$name.$extension")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }

    companion object {
        private const val REQUEST_PICK = 1

        /** The pick in progress; a listener cannot travel in an Intent. */
        private var request: Pair<PhotoConfig, OnSelectResultListener<List<SelectMediaEntity>>>? = null

        fun start(activity: Activity, config: PhotoConfig, listener: OnSelectResultListener<List<SelectMediaEntity>>) {
            request = config to listener
            activity.startActivity(Intent(activity, PhotoSelectActivity::class.java))
        }
    }
}
