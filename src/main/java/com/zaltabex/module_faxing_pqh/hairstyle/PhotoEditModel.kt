/*
 * Backs a photo editor screen: it builds the working image, applies sticker, hair, filter and
 * face-shape edits, exports the result and loads drafts. Each new bitmap and its file path are
 * published through LiveData. Every edit handler follows one path: show loading, make a new bitmap
 * in a coroutine, and write the before and after bitmaps to temp files. When both writes succeed
 * it records both paths with the view sizes as an EditAction in OperationUtils, then posts the
 * bitmap and new path. Shared state lives in EditImageData and EditImageBuildUtils, and calls into
 * OperationUtils are made on the main thread.
 */
package com.zaltabex.module_faxing_pqh.hairstyle

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.ixlevel.lib_photoedit.utils.gone
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils
import com.zaltabex.lib_pictureselect.utils.FileQUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.utils.BuildSdkUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.module_faxing_pqh.entity.EditAction
import com.zaltabex.module_faxing_pqh.entity.EditImageData
import com.zaltabex.module_faxing_pqh.entity.FaceShapeConfig
import com.zaltabex.module_faxing_pqh.entity.FilterData
import com.zaltabex.module_faxing_pqh.operation.OperationUtils
import com.zaltabex.module_faxing_pqh.utils.BitmapUtils
import com.zaltabex.module_faxing_pqh.utils.CacheUtils
import com.zaltabex.module_faxing_pqh.utils.EditImageBuildUtils
import com.zaltabex.module_faxing_pqh.utils.FaceEditUtils
import com.zaltabex.module_faxing_pqh.widget.sticker.StickerView

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.wysaid.nativePort.CGENativeLibrary

class PhotoEditModel : BaseViewModel2() {
    /**
     * Latest edited bitmap for the edit view; every edit handler and loadImageToEditView update it
     * together with editImagePath.
     */
    val editImageData = MutableLiveData<Bitmap>()
    /**
     * Only buildImage posts to this; no other method here touches it.
     */
    val sourceImageData = MutableLiveData<Bitmap>()
    /**
     * File path of the bitmap in editImageData; rebuildImage posts an empty string since it writes
     * no file for the rebuilt image.
     */
    val editImagePath = MutableLiveData<String>()
    /**
     * Builds the starting image from EditImageBuildUtils and publishes it as the source image; a
     * null build is dropped silently, but loading is still hidden.
     */
    fun buildImage() {
        showLoading()
        launch {
            val bitmap = EditImageBuildUtils.buildData()
            if (bitmap != null) {
                sourceImageData.postValue(bitmap)
            }
            hideLoading()
        }
    }

    // 重置编辑
    fun rebuildImage() {
        showLoading()
        launch {
            val imageUri = EditImageData.imageUri
            // Without a stored image URI there is nothing to rebuild from, so the loader is closed
            // before the early return instead of being left on screen.
            if (imageUri.isNullOrEmpty()) {
                hideLoading()
                ToastUtils.showShort("图片路径为空")
                return@launch
            }
            val bitmap = EditImageBuildUtils.buildData()
            if (bitmap != null) {
                // History and edit data are reset only after a successful build, so a failed
                // rebuild keeps the existing edits; this runs on the main thread before the new
                // bitmap is posted.
                withContext(Dispatchers.Main) {
                    OperationUtils.clear()
                    EditImageData.notifyDataChanged()
                }
                editImageData.postValue(bitmap)
                editImagePath.postValue("")
            }
            hideLoading()
        }
    }

    fun loadImageToEditView(imagePath: String) {
        launch {
            // decodeFile gives null for a missing or undecodable file, and then neither LiveData
            // changes; this method shows no loader.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap != null) {
                editImageData.postValue(bitmap)
                editImagePath.postValue(imagePath)
            }
        }
    }

    fun onStickerHandler(currentBitmap: Bitmap, stickerView: StickerView, oldWidth: Int, oldHeight: Int, targetWidth: Int, targetHeight: Int) {
        showLoading()
        launch {
            // The overlay is requested at the view size (oldWidth × oldHeight), then resized with
            // the photo's own width and height as the target before merging, so it matches the
            // full-resolution bitmap.
            val stickerBitmap = stickerView.getStickerBitmap(oldWidth, oldHeight)
            if (stickerBitmap != null) {
                val newStickerBitmap = BitmapUtils.scaleToTargetSize(stickerBitmap, currentBitmap.width, currentBitmap.height)
                val targetBitmap = BitmapUtils.mergeBitmap(currentBitmap, newStickerBitmap)
                if (targetBitmap != null) {
                    // Before and after images are written to temp files so the recorded EditAction
                    // refers to files rather than bitmaps; its argument order is old path, new
                    // path, target size, then old size.
                    val oldPath = CacheUtils.tempImagePath
                    val oldSaved = BitmapUtils.saveToLocal(currentBitmap, oldPath)
                    val newPath = CacheUtils.tempImagePath
                    val newSaved = BitmapUtils.saveToLocal(targetBitmap, newPath)
                    // If either write fails, the merged image is still shown but not recorded, and
                    // the sticker view stays visible with its stickers.
                    if (oldSaved && newSaved) {
                        val action = EditAction(oldPath, newPath, targetWidth, targetHeight, oldWidth, oldHeight)
                        withContext(Dispatchers.Main) {
                            OperationUtils.addOperation(action)
                            stickerView.gone()
                            stickerView.clear()
                        }
                    }
                    editImageData.postValue(targetBitmap)
                    editImagePath.postValue(newPath)
                }
            }
            hideLoading()
        }
    }

    fun onHairHandler(currentBitmap: Bitmap, hairBitmap: Bitmap, oldWidth: Int, oldHeight: Int, targetWidth: Int, targetHeight: Int) {
        showLoading()
        launch {
            // The hair overlay gets the same scale-and-merge steps as stickers, but there is no
            // view to hide afterwards.
            val newHairBitmap = BitmapUtils.scaleToTargetSize(hairBitmap, currentBitmap.width, currentBitmap.height)
            val targetBitmap = BitmapUtils.mergeBitmap(currentBitmap, newHairBitmap)
            if (targetBitmap != null) {
                val oldPath = CacheUtils.tempImagePath
                val oldSaved = BitmapUtils.saveToLocal(currentBitmap, oldPath)
                val newPath = CacheUtils.tempImagePath
                val newSaved = BitmapUtils.saveToLocal(targetBitmap, newPath)
                if (oldSaved && newSaved) {
                    val action = EditAction(oldPath, newPath, targetWidth, targetHeight, oldWidth, oldHeight)
                    withContext(Dispatchers.Main) {
                        OperationUtils.addOperation(action)
                    }
                }
                editImageData.postValue(targetBitmap)
                editImagePath.postValue(newPath)
            }
            hideLoading()
        }
    }

    fun onFilterHandler(currentBitmap: Bitmap, filterConfig: FilterData, oldWidth: Int, oldHeight: Int, targetWidth: Int, targetHeight: Int) {
        showLoading()
        launch {
            // The native filter takes the config string and intensity from FilterData; a null
            // result skips saving, recording and posting and only hides the loader.
            val newBitmap = CGENativeLibrary.filterImage_MultipleEffects(
                currentBitmap,
                filterConfig.filterConfig,
                filterConfig.filterIntensity
            )
            if (newBitmap != null) {
                val oldPath = CacheUtils.tempImagePath
                val oldSaved = BitmapUtils.saveToLocal(currentBitmap, oldPath)
                val newPath = CacheUtils.tempImagePath
                val newSaved = BitmapUtils.saveToLocal(newBitmap, newPath)
                if (oldSaved && newSaved) {
                    val action = EditAction(oldPath, newPath, targetWidth, targetHeight, oldWidth, oldHeight)
                    withContext(Dispatchers.Main) {
                        OperationUtils.addOperation(action)
                    }
                }
                editImageData.postValue(newBitmap)
                editImagePath.postValue(newPath)
            }
            hideLoading()
        }
    }

    fun faceShape(currentBitmap: Bitmap,oldWidth: Int,
                  oldHeight: Int,
                  targetWidth: Int,
                  targetHeight: Int,faceShapeConfig: FaceShapeConfig,){
        showLoading()
        launch {
            // The input is chosen in order: the current edited file if imagePath is set, else the
            // in-memory origin bitmap if it exists and is not recycled, else the original image
            // URI.
            val targetFilePath: String?
            if (EditImageData.imagePath.isEmpty()){
                val originBitmap = EditImageBuildUtils.originBitmap
                // 没有可用的缩放图时，直接使用原图处理
                if (originBitmap==null||originBitmap.isRecycled){
                    LogUtils.d("faceShape: 使用原图")
                    targetFilePath = FaceEditUtils.faceShape(BaseApplication.getApplication().applicationContext,
                        Uri.parse(EditImageData.imageUri),faceShapeConfig)
                }else{
                    LogUtils.d("faceShape: 使用缩放图")
                    // The origin bitmap is encoded to an in-memory PNG so FaceEditUtils can read
                    // it as a stream without writing a file.
                    targetFilePath = ByteArrayOutputStream().use { bos ->
                        originBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                        val bis = ByteArrayInputStream(bos.toByteArray())
                        FaceEditUtils.faceShape(bis,faceShapeConfig)
                    }
                }
            }else{
                targetFilePath = FaceEditUtils.faceShape(BaseApplication.getApplication().applicationContext,EditImageData.imagePath,faceShapeConfig)
            }
            // On success hiding the loader is left to handleResultBitmap's Glide callbacks, so it
            // stays up until the result file has loaded; only the failure branch hides it here.
            if (!targetFilePath.isNullOrEmpty()){
                handleResultBitmap(targetFilePath, currentBitmap, targetWidth, targetHeight, oldWidth, oldHeight)
            }else{
                ToastUtils.showShort(faceShapeConfig.shapeType.typeName+"处理失败")
                hideLoading()
            }
        }
    }

    /**
     * Loads the face-shape output file through Glide and records it like the other edits, though
     * here the new image is saved before the old one. Glide delivers these callbacks on the main
     * thread, so OperationUtils is reached there without withContext.
     */
    private fun handleResultBitmap(img: String, currentBitmap: Bitmap, targetWidth: Int, targetHeight: Int,
                                   oldWidth: Int,
                                   oldHeight: Int){
        Glide.with(BaseApplication.getApplication().applicationContext)
            .asBitmap()
            .load(img)
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val newPath = CacheUtils.tempImagePath
                    val newSaved = BitmapUtils.saveToLocal(resource, newPath)
                    val oldPath = CacheUtils.tempImagePath
                    val oldSaved = BitmapUtils.saveToLocal(currentBitmap, oldPath)
                    if (oldSaved && newSaved) {
                        val action = EditAction(oldPath, newPath, targetWidth, targetHeight, oldWidth, oldHeight)
                        OperationUtils.addOperation(action)
                    }
                    editImageData.postValue(resource)
                    editImagePath.postValue(newPath)
                    hideLoading()
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // A failed load shows an error and closes the loader; nothing is recorded and both
                // LiveData keep their previous values.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ToastUtils.showShort("图片处理失败")
                    hideLoading()
                }

            })
    }

    fun saveToLocal(bitmap: Bitmap){
        showLoading()
        launch {
            // On Android Q and later the PNG is first written to a fixed cache file, overwritten
            // on every export, then copied into DCIM under a timestamped OUT_ name; a null URI
            // from the copy counts as failure.
            if (BuildSdkUtils.isAndroidQ()){
                val filePath = CacheUtils.getCacheFolder().toString() + File.separator + "out_photo.png"
                val isSaved = BitmapUtils.saveToLocal(bitmap, filePath)
                if (isSaved){
                    // 将输出图片复制到系统相册
                    val outImageUri = FileQUtils.copyImageToDCIM(
                        BaseApplication.getApplication(),
                        MimeUtils.guessMimeTypeFromExtension("png"),
                        filePath,
                        "OUT_" + System.currentTimeMillis() + ".png"
                    )
                    if (outImageUri == null) {
                        showToast("导出失败")
                    } else {
                        showToast("导出成功，已保存到相册！")
                        // 通知系统相册刷新
                        BaseApplication.getApplication().sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                outImageUri
                            )
                        )
                    }
                }else{
                    showToast("导出失败")
                }
                hideLoading()
            }else{
                // Before Q the PNG is written straight into the output folder, named OUT_ plus the
                // current millisecond time, and the media scanner is pointed at that file.
                val outImagePath =
                    CacheUtils.getOutFolder() + "OUT_" + System.currentTimeMillis() + ".png"
                val hasSave = BitmapUtils.saveToLocal(bitmap, outImagePath)
                if (hasSave){
                    showToast("导出成功，已保存到相册！")
                    BaseApplication.getApplication().sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(outImagePath))
                        )
                    )
                }else{
                    showToast("导出失败")
                }
                hideLoading()
            }
        }
    }

    // 加载草稿地址
    fun loadDraftData(bitmap: Bitmap): Job {
        // Records the draft as one operation: its old path is a fresh temp copy of the given
        // bitmap and its new path is EditImageData.imagePath, with both size pairs taken from
        // showRectF. It then loads the draft file into the edit view, and the returned Job lets
        // callers wait on or cancel this work.
        return launch {
            showLoading()
            val newPath = CacheUtils.tempImagePath
            val newSaved = saveToLocal(bitmap, newPath)
            val action =
                EditAction(
                    newPath, EditImageData.imagePath,
                    EditImageBuildUtils.showRectF.width().toInt(),
                    EditImageBuildUtils.showRectF.height().toInt(),
                    EditImageBuildUtils.showRectF.width().toInt(),
                    EditImageBuildUtils.showRectF.height().toInt()
                )
            if (newSaved) withContext(Dispatchers.Main) {
                OperationUtils.addOperation(action)
            }
            // The image shown comes from EditImageData.imagePath, not from the bitmap argument,
            // which only feeds the old-side temp file.
            loadImageToEditView(EditImageData.imagePath)
            hideLoading()
        }

    }

    /**
     * Writes the bitmap as PNG, a lossless format that ignores the quality value. It returns false
     * only when opening or writing the stream throws, and logs the error.
     */
    fun saveToLocal(bitmap: Bitmap,path:String): Boolean {
        var isSaved = false
        try {
            FileOutputStream(path).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
            }
            isSaved = true
        } catch (e: Exception) {
            LogUtils.e("图片保存失败：${e.message}")
        }
        return isSaved
    }

}
