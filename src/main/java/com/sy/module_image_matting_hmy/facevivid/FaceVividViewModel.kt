/*
 * Compresses a picture given by URI into the image cache as PNG, then passes the compressed file
 * to one of four processing tasks chosen by a numeric function type. It also stores the user's
 * work as a draft in the Room database. Control runs from handleImg through the compression
 * callbacks into a runner that launches the chosen task in this view model's coroutine context.
 * Saving a draft sets draftSaved on the main thread and then finishes the activity.
 */
package com.sy.module_image_matting_hmy.facevivid

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ixlevel.lib_aixiutudata.database.RoomDataBaseUtil
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.utils.TimeUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.forjrking.lubankt.Luban
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.utils.CacheUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaceVividViewModel : BaseViewModel2() {

    val successData = MutableLiveData<String>()
    /** Set once a draft has been stored. */
    val draftSaved = MutableLiveData<Boolean>()

    private fun saveDraftCompleted() {
        draftSaved.value = true
    }

    /**
     * Quality 100 with the lossless PNG format means size is reduced only by down-sampling the
     * image. A funType other than 7, 20, 22 or 23 starts no task.
     */
    fun handleImg(context: FragmentActivity, sourceImgUri: String, funType: Int) {
        showLoading("请等待...")
        Luban.with(context)
            .load(Uri.parse(sourceImgUri))
            .setOutPutDir(CacheUtil.imgCacheDir.absolutePath)
            .concurrent(true)
            .useDownSample(true)
            .format(Bitmap.CompressFormat.PNG)
            .ignoreBy(200)
            .quality(100)
            .compressObserver {
                setOnSuccess {
                    LogUtils.d("onSuccess: 压缩成功$it")
                    // Route the compressed image to the task matching funType
                    when (funType) {
                        7 -> {
                            photoRepair(context, it.absolutePath)
                        }
                        20 -> {
                            photoCartoon(context, it.absolutePath)
                        }
                        22 -> {
                            doVivid(context, it.absolutePath)
                        }
                        23 -> {
                            doBeautiful(context, it.absolutePath)
                        }
                    }
                }
                setOnStart { }
                setOnCompletion {
                }
                // On failure the loading indicator is hidden and the error message is shown as a
                // toast; the path argument is not used.
                setOnError { e: Throwable, path: String? ->
                    LogUtils.e("onError: 压缩失败" + e.message)
                    hideLoading()
                    ToastUtils.showShort(e.message)
                }
            }.launch()
    }

    /**
     * Each runner launches its task in this view model's coroutine context and passes the view
     * model itself to the task.
     */
    private fun doVivid(context: Context, imgPath: String): Job {
        return launch(coroutineContext) {
            vividTask(context, imgPath, this@FaceVividViewModel)
        }
    }


    private fun doBeautiful(context: Context, imgPath: String): Job {
        return launch(coroutineContext) {
            beautifulTask(context, imgPath, this@FaceVividViewModel)
        }
    }

    private fun photoRepair(context: Context, imgPath: String): Job {
        return launch(coroutineContext) {
            repairTask(context, imgPath, this@FaceVividViewModel)
        }
    }

    private fun photoCartoon(context: Context, imgPath: String): Job {
        return launch(coroutineContext) {
            cartoonTask(context, imgPath, this@FaceVividViewModel)
        }
    }

    /**
     * When isFromDraft is true, the given entity is updated in place and inserted again. If that
     * entity is null, nothing is written, yet the toast, draftSaved and finishActivity still
     * follow.
     */
    fun saveDraft(title: String,funType: Int, isFromDraft: Boolean, draftInfo: DraftInfo, draftEntity: DraftEntity? = null) {
        showLoading("草稿保存中...")
        launch {
            val createTime = System.currentTimeMillis()
            // The draft name is the title, a hyphen, then the month and day of createTime.
            val draftTitle = "${title}-${TimeUtils.getMonthAndDayTime(createTime)}"
            if (isFromDraft) {
                draftEntity?.apply {
                    cover = draftInfo.imagePath
                    jsonData = GsonUtils.toJson(draftInfo)
                    this.createTime = createTime
                    draftName = draftTitle
                    RoomDataBaseUtil.getInstance().draftDao().insert(this)
                }
            } else {
                val cover = draftInfo.imagePath
                val data = GsonUtils.toJson(draftInfo)
                // A new entity with id 0, carrying funType, the image path as cover and the draft
                // info serialized to JSON.
                val draftData = DraftEntity(0, draftTitle, createTime, cover, funType, data)
                RoomDataBaseUtil.getInstance().draftDao().insert(draftData)
            }
            ToastUtils.showShort("草稿保存成功")
            hideLoading()
            // LiveData.value may only be set on the main thread, so the flag is set there, before
            // finishActivity runs.
            withContext(Dispatchers.Main){
                saveDraftCompleted()
            }
            finishActivity()
        }
    }

}
