/*
 * Holds the state of an image-editing screen in three LiveData fields: the built source bitmap,
 * the bitmap now being edited, and the file path behind that edited bitmap. Building and
 * rebuilding take a bitmap from EditImageBuildUtils, and a rebuild also clears the OperationUtils
 * history on the main thread and resets the path to empty. Loading a draft or a Glide result
 * writes PNG snapshots to timestamped cache files and records the before and after paths as an
 * EditAction, then refreshes the edit view. Each job shows loading when it starts and hides it
 * when it ends.
 */
package com.zaltabex.module_faxing_pqh.hairstyle

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.module_faxing_pqh.entity.EditAction
import com.zaltabex.module_faxing_pqh.entity.EditImageData
import com.zaltabex.module_faxing_pqh.operation.OperationUtils
import com.zaltabex.module_faxing_pqh.utils.BitmapUtils
import com.zaltabex.module_faxing_pqh.utils.CacheUtil
import com.zaltabex.module_faxing_pqh.utils.EditImageBuildUtils

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaceEditViewModel : BaseViewModel2() {
    val sourceImageData = MutableLiveData<Bitmap>() //原图
    val editImageData = MutableLiveData<Bitmap>() //编辑图
    /**
     * An empty string, as posted after a rebuild, means no file backs the current edited image.
     */
    val editImagePath = MutableLiveData<String>() //编辑图路径

    /**
     * 构建图片
     */
    fun buildImage() {
        showLoading()
        launch {
            EditImageBuildUtils.buildData()?.let {
                sourceImageData.postValue(it)
            }
            // Runs whether or not buildData returned a bitmap, and on null sourceImageData keeps
            // its earlier value.
            hideLoading()
        }
    }

    /**
     * 重新构建数据
     */
    fun rebuildImage() {
        showLoading()
        launch {
            EditImageBuildUtils.buildData()?.let {
                // withContext finishes before postValue runs, so the history is already cleared
                // and notified before the new bitmap is posted.
                withContext(Dispatchers.Main) {
                    OperationUtils.clear()
                    EditImageData.notifyDataChanged()
                }
                editImageData.postValue(it)
                editImagePath.postValue("")
            }
            hideLoading()
        }
    }

    fun loadDraftData(bitmap: Bitmap) = launch {
        showLoading()
        val tempPath = getTempImagePath()
        val saved = saveToLocal(bitmap, tempPath)
        // showRectF is truncated by toInt, so a width of 720.9 becomes 720, and the same pair
        // fills both the target and old sizes.
        val width = EditImageBuildUtils.showRectF.width().toInt()
        val height = EditImageBuildUtils.showRectF.height().toInt()
        val operation = EditAction(
            tempPath, EditImageData.imagePath,
            width, height, width, height
        )

        // If the save fails, no operation is recorded, but EditImageData.imagePath is still loaded
        // into the edit view.
        if (saved) withContext(Dispatchers.Main) {
            OperationUtils.addOperation(operation)
        }
        loadImageToEditView(EditImageData.imagePath)
        hideLoading()
    }

    fun loadImageToEditView(imagePath: String) {
        launch {
            // decodeFile gives null for a missing or undecodable file, and then neither LiveData
            // changes.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            bitmap?.let {
                editImageData.postValue(it)
                editImagePath.postValue(imagePath)
            }
        }
    }

    /**
     * 获取临时存储路径
     */
    private fun getTempImagePath(): String {
        // Builds a name such as imgCacheDir/Temp_<millis>.png from the current time in
        // milliseconds.
        return CacheUtil.imgCacheDir.toString() + File.separator + "Temp_" + System.currentTimeMillis() + ".png"
    }

    /**
     * 处理拿到的结果图Bitmap
     */
    private fun handleResultBitmap(
        img: String, currentBitmap: Bitmap,
        targetWidth: Int, targetHeight: Int,
        oldWidth: Int, oldHeight: Int
    ) {
        Glide.with(BaseApplication.getApplication().applicationContext)
            .asBitmap().load(img).into(object : CustomTarget<Bitmap?>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val resultPath = getTempImagePath()
                    val resultSaved =
                        BitmapUtils.saveToLocal(resource, resultPath)

                    val currentPath = getTempImagePath()
                    // The operation is added only when both snapshots were saved, yet the result
                    // bitmap and its path are posted in either case.
                    if (BitmapUtils.saveToLocal(currentBitmap, currentPath) && resultSaved) {
                        val operation = EditAction(
                            currentPath, resultPath, targetWidth, targetHeight,
                            oldWidth, oldHeight
                        )
                        OperationUtils.addOperation(operation)
                    }
                    editImageData.postValue(resource)
                    editImagePath.postValue(resultPath)

                    hideLoading()
                }

                // Leaves both LiveData values unchanged, and loading must be hidden here because
                // onResourceReady will not run.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ToastUtils.showShort("图片处理失败")
                    hideLoading()
                }

            })
    }

    private fun saveToLocal(bitmap: Bitmap, path: String): Boolean {
        try {
            // use closes the stream even if compress throws, and the PNG format ignores the
            // quality value of 100.
            FileOutputStream(path).use { fOut: OutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.flush()
            }
            return true
        } catch (e: Exception) {
            // Any exception, including an unwritable path, is only logged, and the method returns
            // false.
            LogUtils.e("图片保存失败：" + e.message)
        }
        return false
    }
}
