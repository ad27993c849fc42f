package com.sy.module_image_matting_hmy.avatarcartoon

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.ixlevel.lib_http_material.RequestUtils
import com.sy.module_image_matting_hmy.customview.PhotoEditView
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.net.PicupClient
import com.sy.module_image_matting_hmy.viewmodel.EditViewModel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Cartoon avatar editor: the templates of a material category (paged, see TemplateListCallback)
 * and the cartoon of the shown picture in the style of the template tapped (Picup cartoonSelfie).
 */
open class AvatarCartoonViewModel : EditViewModel() {
    val templateList = mutableListOf<TemplateInfoEntity>()
    val templateListData = MutableLiveData<MutableList<TemplateInfoEntity>>()
    /** 1 failed, 2 no more pages, 5 the category is empty. */
    val loadRequestError = MutableLiveData<Int>()
    var currentPage = 1

    /** loadType 3 loads the first page again, any other the next page. */
    fun getTemplateListByCategoryId(owner: LifecycleOwner, loadType: Int, categoryId: String) {
        if (loadType == 3) currentPage = 1
        RequestUtils.getTemplateListByCategoryId(owner, categoryId, currentPage, 20, TemplateListCallback(loadType, this))
    }

    /** The template's position is the cartoon style. */
    fun avatarCartoon(bitmap: Bitmap, oldWidth: Int, oldHeight: Int, targetWidth: Int, targetHeight: Int, index: Int) {
        runEdit(bitmap, targetWidth, targetHeight) { out ->
            val file = MultipartBody.Part.createFormData(
                "file", "avatar.png", pngBytes(bitmap).toRequestBody("image/png".toMediaType())
            )
            PicupClient.picupApi.avatarCartoon(file, index).use { body ->
                out.outputStream().use { body.byteStream().copyTo(it) }
            }
        }
    }

    open fun saveDraft(view: PhotoEditView, fromDraft: Boolean, draftInfo: DraftInfo, draftEntity: DraftEntity?) {
        showLoading("草稿保存中...")
        launch { saveDraft(view, fromDraft, draftEntity, draftInfo) }
    }
}
