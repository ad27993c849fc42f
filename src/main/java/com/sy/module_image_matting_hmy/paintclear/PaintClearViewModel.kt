/*
 * Sends the shown picture and the brush mask, both as PNG Base64, to Picup's photoBrush through
 * runEdit. The returned picture is written into the edit's output file, which runEdit then shows
 * and records for undo. saveDraft stores the edit as a draft of feature type 4 under this editor's
 * title.
 */
package com.sy.module_image_matting_hmy.paintclear

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.sy.module_image_matting_hmy.customview.PhotoEditView
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.net.PicupClient
import com.sy.module_image_matting_hmy.viewmodel.EditViewModel
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Paint-clear editor: removes what the brush marked (Picup imageFix with the picture and mask). */
class PaintClearViewModel : EditViewModel() {
    /** Posted after each repair, so the screen clears the brush marks. */
    val finishState = MutableLiveData<Boolean>()

    /**
     * targetWidth and targetHeight are the sizes recorded with the undo step.
     */
    fun paintClear(bitmap: Bitmap, mask: Bitmap, oldWidth: Int, oldHeight: Int, targetWidth: Int, targetHeight: Int) {
        runEdit(bitmap, targetWidth, targetHeight) { out ->
            try {
                val json = JsonObject().apply {
                    addProperty("base64", Base64.encodeToString(pngBytes(bitmap), Base64.NO_WRAP))
                    addProperty("maskBase64", Base64.encodeToString(pngBytes(mask), Base64.NO_WRAP))
                }
                val reply = PicupClient.picupApi.photoBrush(json.toString().toRequestBody("application/json".toMediaType()))
                val image = reply.data?.imageBase64
                // A nonzero code or missing image data throws. runEdit catches this and toasts
                // Picup's msg, or a fixed fallback when msg is null.
                if (reply.code != 0 || image == null) throw IllegalStateException(reply.msg ?: "修复失败")
                out.writeBytes(Base64.decode(image, Base64.DEFAULT))
            } finally {
                // This runs in finally, so the screen clears its brush marks whether the repair
                // succeeded or failed.
                finishState.postValue(true)
            }
        }
    }

    fun saveDraft(view: PhotoEditView, fromDraft: Boolean, draftInfo: DraftInfo, draftEntity: DraftEntity?) =
        saveEditDraft(view, fromDraft, draftInfo, draftEntity, "消除画笔", 4)
}
