/*
 * Saves the current cartoon avatar edit as a draft. The PhotoEditView is drawn to a bitmap and
 * written out as a cover PNG. A DraftEntity holding the cover path, a month-and-day name, type 21
 * and the DraftInfo as JSON then goes through the draft DAO. After that it shows a success toast,
 * hides the loading state and finishes the activity.
 */
package com.sy.module_image_matting_hmy.avatarcartoon

import androidx.core.view.drawToBitmap

import com.ixlevel.lib_aixiutudata.database.RoomDataBaseUtil
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.utils.TimeUtils
import com.sy.module_image_matting_hmy.customview.PhotoEditView
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.utils.CacheUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AvatarCartoonViewModel.saveDraft(
    editView: PhotoEditView,
    fromDraft: Boolean,
    draftEntity: DraftEntity?,
    draftInfo: DraftInfo
) {
    // drawToBitmap throws if the view has not been laid out yet, so this must run after layout.
    val coverBitmap = editView.drawToBitmap()
    // The file is named by the current milliseconds, so each save writes a new cover file.
    val coverPath =
        CacheUtil.DRAFT_CACHE_DIR + System.currentTimeMillis() + ".png"
    saveToLocal(coverBitmap, coverPath)

    // This is read separately from the cover timestamp, so createTime may differ from the file
    // name by a few milliseconds.
    val currentTime = System.currentTimeMillis()
    val draftName = "卡通头像" + "-" + TimeUtils.getMonthAndDayTime(currentTime)
    // When opened from a draft, the existing entity is updated and inserted again. A null entity
    // skips the database write, but the toast and finish still happen.
    if (fromDraft) {
        if (draftEntity != null) {
            draftEntity.cover = coverPath
            draftEntity.jsonData = GsonUtils.toJson(draftInfo)
            draftEntity.createTime = currentTime
            draftEntity.draftName = draftName
            RoomDataBaseUtil.getInstance().draftDao().insert(draftEntity)
        }
    } else {
        val draftInfoJson = GsonUtils.toJson(draftInfo)
        val draftEntity = DraftEntity(
            0,
            draftName,
            currentTime,
            coverPath,
            21,
            draftInfoJson
        )
        RoomDataBaseUtil.getInstance().draftDao().insert(draftEntity)
    }
    ToastUtils.showShort("草稿保存成功")
    hideLoading()
    // Hop to the main thread before finishing the activity
    withContext(Dispatchers.Main) {
    }
    finishActivity()
}
