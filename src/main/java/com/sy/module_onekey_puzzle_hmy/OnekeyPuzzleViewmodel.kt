/*
 * Holds the state behind the material library and the puzzle maker. It fetches the category list
 * and the paged template list through RequestUtils callbacks, unzips a template's material once
 * into a folder per template, and draws the filled puzzle into a PNG inside a coroutine. Results
 * reach the screens only through the LiveData fields: categoryData or categoryError for the
 * categories, templateListData or loadRequestError for the templates, downloadMaterialSuccess for
 * the material folder, and puzzleResult for the finished image path. makePuzzle reads the folder
 * that materialFolder names, so the cover picture appears only if downloadMaterial filled that
 * folder first; otherwise the cover stays white.
 */
package com.sy.module_onekey_puzzle_hmy

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.ixlevel.lib_aixiutudata.home.SecondFolder
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.ixlevel.lib_http_material.BaseCallbackListener
import com.ixlevel.lib_http_material.RequestUtils
import com.sy.module_image_matting_hmy.utils.CacheUtil
import com.sy.module_onekey_puzzle_hmy.utils.ModuleOnekeyPuzzleInitUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * The material library's data: the categories, each category's templates page by page, and the
 * download of a template's material files.
 * loadRequestError: 1 the request failed, 5 the first page is empty, 2 no more pages.
 */
class OnekeyPuzzleViewmodel : BaseViewModel2() {
    /**
     * Set only with a non-empty list, because a null or empty reply goes to categoryError instead,
     * so observers never receive an empty list here.
     */
    val categoryData = MutableLiveData<MutableList<SecondFolder>>()
    val categoryError = MutableLiveData<String?>()

    /**
     * Collects every page loaded so far. Observers get copies of it (see templateListData), so the
     * list this view model keeps adding to is never shared.
     */
    val templateList = mutableListOf<TemplateInfoEntity>()
    val templateListData = MutableLiveData<MutableList<TemplateInfoEntity>>()
    val loadRequestError = MutableLiveData<Int>()
    /**
     * The next page to request. It moves forward only after a non-empty page arrives, so a failed
     * or empty page is asked for again on the next load.
     */
    var currentPage = 1

    /** The folder the template's material was unpacked into. */
    val downloadMaterialSuccess = MutableLiveData<String>()

    fun getCategoryList(owner: LifecycleOwner, parentId: String) {
        RequestUtils.getCategoryList(owner, parentId, object : BaseCallbackListener<MutableList<SecondFolder>> {
            override fun onHandlerStart() {
                showLoading()
            }

            override fun onSuccess(data: MutableList<SecondFolder>?) {
                hideLoading()
                // Null and empty replies both end up as an error message; the failure callback
                // below sets a different message.
                if (data.isNullOrEmpty()) categoryError.value = "暂无数据哦！" else categoryData.value = data
            }

            override fun onFailed(error: String?) {
                hideLoading()
                categoryError.value = "数据加载失败！"
            }
        })
    }

    /** loadType 3 loads the first page again, 4 the next page. */
    fun getTemplateListByCategoryId(owner: LifecycleOwner, loadType: Int, categoryId: String) {
        // Type 3 resets to page 1. Any other value, 4 included, requests currentPage as it stands.
        if (loadType == 3) currentPage = 1
        // Kept in a local so the callback judges the reply by the page it asked for, even if
        // currentPage changes before the reply comes.
        val page = currentPage
        RequestUtils.getTemplateListByCategoryId(owner, categoryId, page, PAGE_SIZE,
            object : BaseCallbackListener<MutableList<TemplateInfoEntity>> {
                override fun onHandlerStart() {
                }

                override fun onSuccess(data: MutableList<TemplateInfoEntity>?) {
                    if (data == null) {
                        // A null reply counts as "no more pages" (2) after page 1, and as a failed
                        // request (1) on page 1.
                        loadRequestError.value = if (page > 1) 2 else 1
                        return
                    }
                    // Old results are dropped only once page 1 actually answers, so a refresh that
                    // fails leaves the shown list in place.
                    if (page == 1) templateList.clear()
                    if (data.isEmpty()) {
                        // For example, page 1 answered with [] gives 5 and leaves the list empty,
                        // while page 3 answered with [] gives 2 and keeps pages 1 and 2.
                        loadRequestError.value = if (page == 1) 5 else 2
                        return
                    }
                    templateList.addAll(data)
                    // For example, if page 1 held 20 items and page 2 brings 20 more, templateList
                    // grows to 40 and currentPage becomes 3.
                    currentPage = page + 1
                    templateListData.value = templateList.toMutableList()
                }

                override fun onFailed(error: String?) {
                    if (error != null) ToastUtils.showShort(error)
                    loadRequestError.value = 1
                }
            })
    }

    /**
     * Fetches and unpacks the template's material once; downloadMaterialSuccess then gets its
     * folder.
     */
    fun downloadMaterial(entity: TemplateInfoEntity) {
        val folder = materialFolder(entity)
        // Any file in the folder counts as already unpacked. A missing folder (listFiles gives
        // null) and an empty folder both lead to a download.
        if (!folder.listFiles().isNullOrEmpty()) {
            downloadMaterialSuccess.value = folder.path
            return
        }
        val url = entity.material_url
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort("素材下载失败")
            return
        }
        // The zip is named by the template id and is deleted after unpacking, whether the unpack
        // worked or not.
        val zip = File(CacheUtil.TEMP_STYLE_MOVE_ZIP_PATH, "${entity._id}.zip")
        RequestUtils.downloadFile(url, zip, object : BaseCallbackListener<File> {
            override fun onHandlerStart() {
                showLoading("素材下载中...")
            }

            override fun onSuccess(data: File?) {
                launch {
                    // Any exception thrown while unzipping becomes null, so it takes the failure
                    // branch below.
                    val files = runCatching { ZipUtils.unzipFile(zip, folder) }.getOrNull()
                    zip.delete()
                    hideLoading()
                    if (files.isNullOrEmpty()) {
                        // Removes a partial unpack so that the listFiles check above doesn't treat
                        // it as finished next time.
                        folder.deleteRecursively()
                        ToastUtils.showShort("素材下载失败")
                    } else {
                        // postValue delivers the path from whichever thread the coroutine runs on.
                        downloadMaterialSuccess.postValue(folder.path)
                    }
                }
            }

            override fun onFailed(error: String?) {
                hideLoading()
                ToastUtils.showShort("素材下载失败")
            }
        })
    }

    /** The path of the filled template, or null when it could not be made. */
    val puzzleResult = MutableLiveData<String?>()

    /**
     * Returns the Job so callers can cancel or wait on it. Any exception in composePuzzle, such as
     * missing template data or an unreadable photo, turns into a null puzzleResult.
     */
    fun makePuzzle(context: Context, entity: TemplateInfoEntity, uris: List<String>): Job = launch {
        showLoading("拼图中...")
        // Only the application context goes into the drawing work, so the activity is not held
        // while the coroutine runs.
        val path = runCatching { composePuzzle(context.applicationContext, entity, uris) }.getOrNull()
        hideLoading()
        puzzleResult.postValue(path)
    }

    /**
     * Draws the material's picture over the whole cover, then each photo, centre-cropped, into its
     * slot, and writes the PNG into the module's cache folder.
     */
    private fun composePuzzle(context: Context, entity: TemplateInfoEntity, uris: List<String>): String {
        // Throws if json_data or serverData is null; makePuzzle catches this and reports null.
        val data = entity.json_data!!.serverData!!
        val result = Bitmap.createBitmap(data.coverWidth, data.coverHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        canvas.drawColor(Color.WHITE)
        // The largest file in the material folder (by size in bytes) is stretched over the whole
        // cover. If there is no file or it won't decode, the white fill stays.
        materialFolder(entity).walkTopDown().filter { it.isFile }.maxByOrNull { it.length() }
            ?.let { BitmapFactory.decodeFile(it.path) }
            ?.let { canvas.drawBitmap(it, null, Rect(0, 0, data.coverWidth, data.coverHeight), paint) }
        // zip pairs slots with photos in order and stops at the shorter list, so extra photos are
        // dropped and extra slots keep showing the background.
        data.images.orEmpty().zip(uris).forEach { (slot, uri) ->
            val photo = decodePhoto(context, uri, slot.width, slot.height)
            // Taking the larger ratio makes the photo cover the whole slot. For a 300×200 slot and
            // a 600×600 photo, scale = max(0.5, 0.333) = 0.5, so the source crop is 600×400 with
            // left 0 and top 100, which is the middle band.
            val scale = maxOf(slot.width / photo.width.toFloat(), slot.height / photo.height.toFloat())
            val w = (slot.width / scale).toInt()
            val h = (slot.height / scale).toInt()
            val left = (photo.width - w) / 2
            val top = (photo.height - h) / 2
            canvas.drawBitmap(
                photo, Rect(left, top, left + w, top + h),
                Rect(slot.x, slot.y, slot.x + slot.width, slot.y + slot.height), paint
            )
        }
        // The file is named by the current time in milliseconds. PNG is lossless, so the quality
        // value 100 has no effect.
        val file = File(ModuleOnekeyPuzzleInitUtils.imgCacheDir, "${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /** Reads a photo (content URI or file path) at about the size it is drawn at. */
    private fun decodePhoto(context: Context, uri: String, width: Int, height: Int): Bitmap {
        // A value starting with "/" is read as a file path; anything else is parsed as a content
        // URI. The stream is opened once for each decode pass.
        fun open(): InputStream = if (uri.startsWith("/")) FileInputStream(uri)
        else context.contentResolver.openInputStream(Uri.parse(uri)) ?: throw IOException("cannot read $uri")
        // The first pass only fills options.outWidth and options.outHeight; it decodes no pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open().use { BitmapFactory.decodeStream(it, null, options) }
        var sample = 1
        // Doubles the sample size while one more halving still keeps both sides at least the slot
        // size. For a 4000×3000 photo in a 500×400 slot: sample 2 gives 2000×1500, sample 4 gives
        // 1000×750, and sample 8 would give a height of 375, which is under 400. The loop stops at
        // 4.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return open().use { BitmapFactory.decodeStream(it, null, options) } ?: throw IOException("cannot decode $uri")
    }

    companion object {
        /**
         * Number of templates asked for per page request.
         */
        const val PAGE_SIZE = 20

        @JvmStatic
        fun materialFolder(entity: TemplateInfoEntity): File =
            File(CacheUtil.UNZIP_FOLDER_PATH + "onekeypuzzle", entity._id)
    }
}
