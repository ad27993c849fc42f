package com.sy.module_image_matting_hmy.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlevel.lib_aixiutudata.database.RoomDataBaseUtil
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.sy.module_image_matting_hmy.customview.PhotoEditView
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.entity.EditAction
import com.sy.module_image_matting_hmy.entity.EditImageData
import com.sy.module_image_matting_hmy.utils.CacheUtil
import com.sy.module_image_matting_hmy.utils.EditImageBuildUtils
import com.zaltabex.libbasecoreui.utils.TimeUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the AI photo editors (cartoon avatar, paint clear, style transfer) share: loading the
 * picture from EditImageData.imageUri, running one edit of the shown picture through the image
 * API into a file, showing it and recording it for undo and redo, and saving a draft.
 */
open class EditViewModel : BaseViewModel2() {
    val sourceImageData = MutableLiveData<Bitmap>()
    val editImageData = MutableLiveData<Bitmap>()
    /** Path of the picture shown, which export and drafts use. */
    val editImagePath = MutableLiveData<String>()

    fun buildImage() {
        showLoading()
        launch {
            if (EditImageData.imageUri.isNullOrEmpty()) {
                hideLoading()
                ToastUtils.showShort("图片路径为空")
                return@launch
            }
            EditImageBuildUtils.buildData()?.let { sourceImageData.postValue(it) }
            hideLoading()
        }
    }

    fun rebuildImage() {
        showLoading()
        launch {
            if (EditImageData.imageUri.isNullOrEmpty()) {
                hideLoading()
                ToastUtils.showShort("图片路径为空")
                return@launch
            }
            EditImageBuildUtils.buildData()?.let {
                editImageData.postValue(it)
                editImagePath.postValue("")
            }
            hideLoading()
        }
    }

    /** Shows the picture at imagePath (undo, redo, a draft). */
    fun loadImageToEditView(imagePath: String) {
        launch {
            val bitmap = BitmapFactory.decodeFile(imagePath)
            if (bitmap == null) {
                ToastUtils.showShort("图片解析失败")
                return@launch
            }
            editImageData.postValue(bitmap)
            editImagePath.postValue(imagePath)
        }
    }

    /** Restores a draft: its source becomes the undo step before the draft's picture. */
    fun loadDraftData(bitmap: Bitmap): Job = launch {
        val before = tempPath("Temp_")
        saveToLocal(bitmap, before)
        val width = EditImageBuildUtils.showRectF.width().toInt()
        val height = EditImageBuildUtils.showRectF.height().toInt()
        withContext(Dispatchers.Main) {
            EditImageData.addAction(EditAction(before, EditImageData.imagePath, width, height, width, height))
        }
        loadImageToEditView(EditImageData.imagePath)
    }

    /**
     * One edit of the current picture: work writes the edited picture into the file it is given,
     * which is then shown and recorded after the current picture for undo.
     */
    protected fun runEdit(current: Bitmap, width: Int, height: Int, work: suspend (File) -> Unit) {
        showLoading("处理中...")
        launch {
            try {
                val before = tempPath("Before_")
                saveToLocal(current, before)
                val out = File(tempPath("Edit_"))
                work(out)
                val bitmap = BitmapFactory.decodeFile(out.path) ?: throw IllegalStateException("图片解析失败")
                editImageData.postValue(bitmap)
                withContext(Dispatchers.Main) {
                    editImagePath.value = out.path
                    EditImageData.addAction(EditAction(before, out.path, width, height, width, height))
                }
            } catch (e: Exception) {
                LogUtils.e("runEdit: " + e.message)
                ToastUtils.showShort(e.message ?: "处理失败")
            } finally {
                hideLoading()
            }
        }
    }

    protected fun pngBytes(bitmap: Bitmap): ByteArray =
        java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    fun saveToLocal(bitmap: Bitmap, imagePath: String): Boolean {
        return try {
            FileOutputStream(imagePath).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            true
        } catch (e: Exception) {
            LogUtils.e("图片保存失败：" + e.message)
            false
        }
    }

    /** Saves the edit as a draft named title-MMdd of the given feature type, then closes the screen. */
    protected fun saveEditDraft(view: PhotoEditView, fromDraft: Boolean, info: DraftInfo, entity: DraftEntity?, title: String, type: Int) {
        showLoading("草稿保存中...")
        launch {
            val cover = CacheUtil.DRAFT_CACHE_DIR + System.currentTimeMillis() + ".png"
            saveToLocal(withContext(Dispatchers.Main) { view.drawToBitmap() }, cover)
            val time = System.currentTimeMillis()
            val name = title + "-" + TimeUtils.getMonthAndDayTime(time)
            val draft = if (fromDraft) entity else DraftEntity(0, name, time, cover, type, "")
            draft?.apply {
                this.cover = cover
                jsonData = GsonUtils.toJson(info)
                createTime = time
                draftName = name
                RoomDataBaseUtil.getInstance().draftDao().insert(this)
            }
            ToastUtils.showShort("草稿保存成功")
            hideLoading()
            finishActivity()
        }
    }

    private fun tempPath(prefix: String) = "${CacheUtil.imgCacheDir}${File.separator}$prefix${System.nanoTime()}.png"
}
