/*
 * Adds style transfer to the cartoon editor's view model. downloadMaterial makes sure a template's
 * material is unzipped in a folder named after the template id. It downloads the zip only when
 * that folder is missing or empty, then posts the folder path. styleMove sends the shown picture
 * and a style file to Picup through runEdit, whose output becomes the shown picture and an undo
 * step. saveDraft files the edit as feature type 19.
 */
package com.sy.module_image_matting_hmy.stylemove

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.ixlevel.lib_http_material.BaseCallbackListener
import com.ixlevel.lib_http_material.RequestUtils
import com.sy.module_image_matting_hmy.avatarcartoon.AvatarCartoonViewModel
import com.sy.module_image_matting_hmy.customview.PhotoEditView
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.net.PicupClient
import com.sy.module_image_matting_hmy.utils.CacheUtil
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Style-transfer editor: templates as in the cartoon editor; a template's material (a zip of style
 * pictures) is downloaded and unzipped, and the shown picture is repainted in the style of the
 * cropped style picture (Picup styleTransferBase64).
 */
class StyleMoveViewModel : AvatarCartoonViewModel() {
    /** The folder of the unzipped material. */
    val downloadMaterialSuccess = MutableLiveData<String>()

    fun downloadMaterial(entity: TemplateInfoEntity) {
        val folder = File(CacheUtil.UNZIP_STYLE_MOVE_FOLDER_PATH, entity._id)
        // listFiles returns null for a missing folder, so both a missing and an empty folder lead
        // to a download. Any file present counts as already unzipped.
        if (!folder.listFiles().isNullOrEmpty()) {
            downloadMaterialSuccess.postValue(folder.path)
            return
        }
        showLoading("素材下载中...")
        val zip = File(CacheUtil.TEMP_STYLE_MOVE_ZIP_PATH, entity._id + ".zip")
        RequestUtils.downloadFile(entity.material_url, zip, object : BaseCallbackListener<File> {
            override fun onHandlerStart() {}

            override fun onSuccess(data: File?) {
                launch {
                    val name = CacheUtil.upZipCutSameDataToFolder(zip.path, folder.path)
                    hideLoading()
                    // "NULL" from the unzip helper means failure. An empty name posts the folder
                    // itself, and any other name posts that entry inside it; for example, name "a"
                    // posts folder/a.
                    if (name == "NULL") ToastUtils.showShort("风格迁移素材下载失败")
                    else downloadMaterialSuccess.postValue(if (name.isEmpty()) folder.path else File(folder, name).path)
                }
            }

            override fun onFailed(error: String?) {
                // A failed download hides loading and toasts the error, posting nothing.
                hideLoading()
                ToastUtils.showShort(error ?: "风格迁移素材下载失败")
            }
        })
    }

    fun styleMove(bitmap: Bitmap, oldWidth: Int, oldHeight: Int, targetWidth: Int, targetHeight: Int, stylePath: String) {
        runEdit(bitmap, targetWidth, targetHeight) { out ->
            val json = JsonObject().apply {
                addProperty("contentBase64", Base64.encodeToString(pngBytes(bitmap), Base64.NO_WRAP))
                // The style file is sent as its raw bytes, whatever its format, while the content
                // picture is re-encoded as PNG.
                addProperty("styleBase64", Base64.encodeToString(File(stylePath).readBytes(), Base64.NO_WRAP))
            }
            val reply = PicupClient.picupApi.styleMove(json.toString().toRequestBody("application/json".toMediaType()))
            // Here data is itself the Base64 string, unlike photoBrush, whose data wraps
            // imageBase64.
            val image = reply.data
            // There is no finally here, so on failure runEdit's catch shows the toast and its
            // finally hides loading.
            if (reply.code != 0 || image == null) throw IllegalStateException(reply.msg ?: "风格迁移失败")
            out.writeBytes(Base64.decode(image, Base64.DEFAULT))
        }
    }

    override fun saveDraft(view: PhotoEditView, fromDraft: Boolean, draftInfo: DraftInfo, draftEntity: DraftEntity?) =
        saveEditDraft(view, fromDraft, draftInfo, draftEntity, "风格迁移", 19)
}
