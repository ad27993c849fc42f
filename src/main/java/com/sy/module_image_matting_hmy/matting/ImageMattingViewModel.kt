/*
 * Drives a photo cut-out editor and a batch cut-out screen. Results go out through LiveData,
 * loading and toast helpers, and draft rows in Room. The single-image paths share state held in
 * EditImageData and EditImageBuildUtils: originBitmap, showRectF, screenBitmap, imagePath,
 * imageUri and editList. Each matting call writes originBitmap to a temp PNG, sends it with a
 * second input to ImageMattingUtils.mattingImagePath, and rebuilds the edited bitmap in the
 * HandleListener success callback. So originBitmap must be set before loadImageToEditView,
 * onCutHandler or onHandlerTuya run, because they dereference it with !!. Crop and doodle edits
 * are also appended to EditImageData.editList in call order.
 */
package com.sy.module_image_matting_hmy.matting

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import com.ixlevel.lib_aixiutudata.database.RoomDataBaseUtil
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils
import com.zaltabex.lib_pictureselect.utils.FileQUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.utils.BaseConfigFileProvider
import com.zaltabex.libbasecoreui.utils.BuildSdkUtils
import com.zaltabex.libbasecoreui.utils.TimeUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.forjrking.lubankt.Luban
import com.sy.module_image_matting_hmy.customview.CutView
import com.sy.module_image_matting_hmy.customview.PhotoEditView
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.entity.EditAction
import com.sy.module_image_matting_hmy.entity.EditImageData
import com.sy.module_image_matting_hmy.entity.HistoryEdit
import com.sy.module_image_matting_hmy.entity.MultiMattingEntity
import com.sy.module_image_matting_hmy.entity.RectFBean
import com.sy.module_image_matting_hmy.listener.HandleListener
import com.sy.module_image_matting_hmy.utils.CacheUtil
import com.sy.module_image_matting_hmy.utils.EditImageBuildUtils
import com.sy.module_image_matting_hmy.utils.ImageMattingUtils
import com.sy.module_image_matting_hmy.utils.KeyUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ImageMattingViewModel : BaseViewModel2() {
    /**
     * Posted only by buildImage, and only when EditImageBuildUtils.buildData returns a non-null
     * bitmap.
     */
    val sourceImageData = MutableLiveData<Bitmap>()
    /**
     * Receives the rebuilt or edited bitmap from rebuildImage, onCutHandler, matting and
     * onHandlerTuya.
     */
    val editImageData = MutableLiveData<Bitmap>()

    /**
     * Path of the latest edited picture (cut-out, crop or erase), which export shares;
     * rebuildImage posts an empty string to reset it.
     */
    val editImagePath = MutableLiveData<String>()
    /**
     * Shows loading first, so every exit path below must call hideLoading, including the early
     * return for a missing URI.
     */
    fun buildImage(){
        showLoading()
        launch {
            // A null or empty imageUri stops the build with a toast, before buildData is called.
            if (EditImageData.imageUri.isNullOrEmpty()){
                hideLoading()
                ToastUtils.showShort("图片路径为空")
                return@launch
            }
            val bitmap = EditImageBuildUtils.buildData()
            // A null result leaves sourceImageData unchanged, but loading is still hidden.
            if (bitmap != null){
                sourceImageData.postValue(bitmap)
            }
            hideLoading()
        }
    }
    /**
     * Follows the same guard as buildImage, but publishes to editImageData and clears
     * editImagePath. Both use postValue, so they can be set from the coroutine's dispatcher.
     */
    fun rebuildImage(){
        showLoading()
        launch {
            if (EditImageData.imageUri.isNullOrEmpty()){
                hideLoading()
                ToastUtils.showShort("图片路径为空")
                return@launch
            }
            val bitmap = EditImageBuildUtils.buildData()
            if (bitmap != null){
                withContext(Dispatchers.Main){
                }
                editImageData.postValue(bitmap)
                editImagePath.postValue("")
            }
            hideLoading()
        }
    }

    /**
     * 加载图片到编辑界面
     */
    fun loadImageToEditView(imagePath: String){
        // Does not show loading itself but hides it on success or error, so the caller is expected
        // to have shown it; matting and loadDraftData do.
        launch {
            // The name comes from the current millisecond, so two calls in the same millisecond
            // would share one file.
            val nextImagePath = getTempImagePath()
            saveToLocal(EditImageBuildUtils.originBitmap!!,nextImagePath)
            // Input order is the temp copy of originBitmap, the flag false, and then the given
            // imagePath as the second input.
            ImageMattingUtils.mattingImagePath(
                nextImagePath,
                false,
                imagePath,
                object : HandleListener{
                    override fun onSuccess(result: String?) {
                        LogUtils.d("onSuccess: 抠图成功${result}")
                        // A new coroutine is started because the listener callback is a plain
                        // function and cannot call the suspending withContext directly.
                        launch {
                            withContext(Dispatchers.Main){
                                // Assigned through value on the main dispatcher, because
                                // MutableLiveData.setValue must run on the main thread.
                                editImagePath.value = result
                            }
                            val cutBitmap = EditImageBuildUtils.cutBitmap(
                                EditImageBuildUtils.originBitmap!!,
                                result!!
                            )
                            // If cutBitmap returns null, the !! throws here and hideLoading below
                            // is never reached.
                            EditImageData.cutBitmap = cutBitmap!!
                            editImageData.postValue(cutBitmap)
                            hideLoading()
                        }
                    }

                    override fun onError(errorMsg: String?) {
                        LogUtils.e("onError: 抠图失败"+errorMsg)
                        hideLoading()
                        ToastUtils.showShort(errorMsg)
                    }

                    override fun onCompletion() {

                    }

                    override fun onStart() {

                    }

                }
            )
        }
    }

    /**
     * Returns the launched Job. loadImageToEditView starts its own coroutine and returns at once,
     * so this Job can finish before matting does.
     */
    fun loadDraftData(bitmap: Bitmap): Job = launch{
        showLoading()
        val nextImagePath = getTempImagePath()
        saveToLocal(bitmap,nextImagePath)
        // showRectF sizes are truncated with toInt. For example, 720.6 by 1080.9 becomes 720 by
        // 1080, and that pair is passed twice to EditAction.
        val width: Int = EditImageBuildUtils.showRectF.width().toInt()
        val height: Int = EditImageBuildUtils.showRectF.height().toInt()
        val action = EditAction(nextImagePath, EditImageData.imagePath,
            width, height, width, height)
        withContext(Dispatchers.Main){
            // The action is added on the main dispatcher, keeping EditImageData's action list
            // touched from one thread.
            EditImageData.addAction(action)
        }
        // imagePath is dereferenced with !!, so a draft must have set it before this call.
        loadImageToEditView(EditImageData.imagePath!!)
        hideLoading()
    }

    /**
     * Records a crop as a history entry, saves the scaled crop as a PNG, then rematts the origin
     * image with that crop and publishes the rebuilt result.
     */
    fun onCutHandler(
        currentBitmap: Bitmap,
        cutView: CutView,
        oldWidth: Int,
        oldHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ) {
        showLoading("请等待...")
        launch {
            val beforePath = getBeforeImagePath().also { saveToLocal(currentBitmap, it) }
            // Device rectangles are copied into RectFBean values so the history entry keeps plain
            // coordinates after deviceRectList is cleared below.
            val rectList = cutView.getAllRect()
            val deviceRectList = ArrayList<RectFBean>()
            cutView.deviceRectList.forEach { rectF, matrix ->
                deviceRectList.add(RectFBean(rectF.left, rectF.top, rectF.right, rectF.bottom))
            }
            val rect = cutView.getMaxRect()
            //等比例这里转换
            val ratio: Float = rect.width() * 1.0f / rect.height()
            val editSize = CacheUtil.calculateWidthHeight(
                ratio, CacheUtil.IS_NORMAL_IMG
            )
            val cutBitmap = Bitmap.createScaledBitmap(currentBitmap, editSize.width, editSize.height, true)
            //PNG格式
            val cutImgPath = "${CacheUtil.imgCacheDir}${File.separator}cut_${System.currentTimeMillis()}.png"
            saveToLocal(cutBitmap, cutImgPath)
            // The type code 2 and the before and after sizes are stored so the edit can be
            // replayed later from editList.
            val historyEdit = HistoryEdit(2, rect, rectList, deviceRectList).apply {
                this.width = oldWidth
                this.height = oldHeight
                this.targetWidth = targetWidth
                this.targetHeight = targetHeight
                this.cutPath = cutImgPath
            }
            EditImageData.editList.add(historyEdit)
            // Both lists are cleared only after the history entry has been built, so the next crop
            // starts from an empty selection.
            cutView.editRectList.clear()
            cutView.deviceRectList.clear()
            // The caller's bitmap is recycled here and must not be drawn or reused afterwards.
            currentBitmap.recycle()
            val nextImagePath = getTempImagePath()
            saveToLocal(EditImageBuildUtils.originBitmap!!,nextImagePath)
            ImageMattingUtils.mattingImagePath(
                nextImagePath,
                false,
                cutImgPath,
                object : HandleListener{
                    override fun onSuccess(result: String?) {
                        launch {
                            // The crop's max rect is reused here so the rebuilt bitmap matches the
                            // area the user chose.
                            val build = EditImageBuildUtils.buildData3(
                                EditImageBuildUtils.originBitmap!!,
                                result!!, rect, 0f
                            )
                            saveToLocal(build!!, nextImagePath)
                            withContext(Dispatchers.Main){
                                editImagePath.value = nextImagePath
                                EditImageData.addAction(EditAction(beforePath, nextImagePath, targetWidth, targetHeight, oldWidth, oldHeight))
                            }
                            editImageData.postValue(build)
                            hideLoading()
                        }
                    }

                    override fun onError(errorMsg: String?) {
                        hideLoading()
                        ToastUtils.showShort(errorMsg)
                    }

                    override fun onCompletion() {

                    }

                    override fun onStart() {

                    }

                }
            )
        }
    }

    /**
     * Temp files share the image cache dir with cut_ and Tuya_ files and differ only by prefix and
     * millisecond timestamp.
     */
    private fun getTempImagePath(): String {
        return "${CacheUtil.imgCacheDir}${File.separator}Temp_${System.currentTimeMillis()}.png"
    }

    /** The picture before an edit, kept for undo. */
    private fun getBeforeImagePath() = "${CacheUtil.imgCacheDir}${File.separator}Before_${System.nanoTime()}.png"

    /** Set once a draft has been stored. */
    val draftSaved = MutableLiveData<Boolean>()

    private fun setOnSaveDraftSuccess() {
        draftSaved.value = true
    }

    /**
     * Runs matting on the current source and, on success, publishes the rebuilt bitmap and then
     * chains loadImageToEditView with the matting result.
     */
    fun matting(
        currentBitmap: Bitmap,
        oldWidth: Int,
        oldHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ){
        showLoading("抠图中...")
        launch {
            val beforePath = getBeforeImagePath().also { saveToLocal(currentBitmap, it) }
            val listener = object : HandleListener{
                override fun onSuccess(result: String?) {
                    LogUtils.d("onSuccess: 抠图成功${result}")
                    launch {
                        // Rebuilds from the caller's bitmap and sizes, and passes
                        // EditImageData.rotate converted to float.
                        val build = EditImageBuildUtils.buildData2(
                            currentBitmap,
                            result!!, oldWidth, oldHeight, targetWidth, targetHeight, EditImageData.rotate.toFloat()
                        )

                        withContext(Dispatchers.Main){
                            // loadImageToEditView runs a second matting pass with the result path
                            // as its second input; that pass sets editImagePath and
                            // EditImageData.cutBitmap.
                            loadImageToEditView(result)
                            EditImageData.addAction(EditAction(beforePath, result, targetWidth, targetHeight, oldWidth, oldHeight))
                        }
                        editImageData.postValue(build!!)
                        hideLoading()
                    }
                }

                override fun onError(errorMsg: String?) {
                    LogUtils.e("onError: 抠图失败"+errorMsg)
                    hideLoading()
                    ToastUtils.showShort(errorMsg)
                }

                override fun onCompletion() {

                }

                override fun onStart() {

                }

            }

            // A stored file path takes priority over the URI and the in-memory bitmap; the second
            // input is an empty string here.
            if (!EditImageData.imagePath.isNullOrEmpty()){
                ImageMattingUtils.mattingImagePath(
                    EditImageData.imagePath,
                    false,
                    "",
                    listener
                )

            }else{
                // Without a file path, the source is either the content URI in
                // EditImageData.imageUri or the in-memory originBitmap, chosen by the check below.
                val originBitmap = EditImageBuildUtils.originBitmap
                if (originBitmap == null || originBitmap.isRecycled){
                    LogUtils.d("matting: 使用原图")
                    val applicationContext = BaseApplication.getApplication().applicationContext
                    ImageMattingUtils.mattingImagePath(
                        applicationContext,
                        Uri.parse(EditImageData.imageUri),
                        listener = listener
                    )

                }else{
                    LogUtils.d("matting: 使用缩放图")
                    // The bitmap is encoded to PNG in memory and handed over as a stream; use
                    // closes the output buffer once mattingImagePath returns.
                    ByteArrayOutputStream().use { out ->
                        EditImageBuildUtils.originBitmap!!.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            out
                        )
                        val inputStream = ByteArrayInputStream(out.toByteArray())
                        ImageMattingUtils.mattingImagePath(
                            inputStream,
                            false,
                            "",
                            listener
                        )
                    }
                }
            }

        }

    }

    /**
     * Records a doodle edit, saves the doodle layer as a PNG, then rematts the origin image using
     * that layer and publishes the result.
     */
    fun onHandlerTuya(
        currentBitmap: Bitmap,
        tuyaBitmap: Bitmap,
        oldWidth: Int,
        oldHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ) {
        showLoading("请等待...")
        launch {
            val beforePath = getBeforeImagePath().also { saveToLocal(currentBitmap, it) }
            val tuyaImagePath = "${CacheUtil.imgCacheDir}${File.separator}Tuya_${System.currentTimeMillis()}.png"
            // 保存涂鸦
            saveToLocal(tuyaBitmap, tuyaImagePath)
            //PNG格式
            saveToLocal(tuyaBitmap, tuyaImagePath)
            // The type code 3 entry has an empty Rect and empty rect lists, because a doodle
            // carries its data in tuyaPath instead.
            val historyEdit = HistoryEdit(3, Rect(), arrayListOf(), arrayListOf()).apply {
                this.width = oldWidth
                this.height = oldHeight
                this.targetWidth = targetWidth
                this.targetHeight = targetHeight
                this.tuyaPath = tuyaImagePath
            }
            EditImageData.editList.add(historyEdit)
            // The caller's bitmap is recycled and must not be used after this call.
            currentBitmap.recycle()
            val nextImagePath = getTempImagePath()

            saveToLocal(EditImageBuildUtils.originBitmap!!,nextImagePath)
            ImageMattingUtils.mattingImagePath(
                nextImagePath,
                false,
                tuyaImagePath,
                object : HandleListener{
                    override fun onSuccess(result: String?) {
                        launch {
                            val screenBitmap = EditImageBuildUtils.screenBitmap
                            // The full screenBitmap area is used as the rect. For example, a 1080
                            // by 1920 screen bitmap gives RectFBean(0, 0, 1080, 1920).
                            val build = EditImageBuildUtils.buildData3(
                                EditImageBuildUtils.originBitmap!!,
                                result!!,
                                RectFBean(0f,0f,screenBitmap!!.width.toFloat(),screenBitmap.height.toFloat()),
                                0f
                            )!!
                            saveToLocal(build, nextImagePath)
                            withContext(Dispatchers.Main){
                                editImagePath.value = nextImagePath
                                EditImageData.addAction(EditAction(beforePath, nextImagePath, targetWidth, targetHeight, oldWidth, oldHeight))
                            }
                            editImageData.postValue(build)


                            hideLoading()
                        }
                    }

                    override fun onError(errorMsg: String?) {
                        hideLoading()
                        ToastUtils.showShort(errorMsg)
                    }

                    override fun onCompletion() {

                    }

                    override fun onStart() {

                    }

                }
            )
        }
    }

    /**
     * 批量抠图
     */
    fun multiMatting(
        context: FragmentActivity,
        imgUriList: List<MultiMattingEntity>
    ){
        // runCatching only catches exceptions thrown while compression jobs are being started;
        // later compression and matting failures come back through callbacks.
        kotlin.runCatching {
            // An empty list returns from multiMatting at once, without logging.
            if (imgUriList.isEmpty()){
                return
            }
            imgUriList.forEachIndexed { index,multiMattingEntity->
                if (multiMattingEntity.mattingProgress == 100){
                    return@forEachIndexed
                }
                // The list index is carried through, so per-item listeners can report which row
                // finished.
                compress(context,multiMattingEntity,index)
            }
        }.onFailure {
            LogUtils.e("multiMatting: "+it.message)
        }
    }

    private fun compress(
        context: FragmentActivity,
        multiMattingEntity: MultiMattingEntity,
        index: Int
    ){
        // Compresses one image into the image cache dir as PNG, then runs matting on the
        // compressed file.
        Luban.with(context)
            .load(multiMattingEntity.imgUri)
            .setOutPutDir(CacheUtil.imgCacheDir.absolutePath)
            .concurrent(true)
            .useDownSample(true)
            .format(Bitmap.CompressFormat.PNG)
            .ignoreBy(200)
            .quality(100)
            .compressObserver {
                setOnStart {

                }
                setOnSuccess {
                    LogUtils.d("onSuccess: 压缩成功"+it)
                    // Blocks the success callback's thread until matting for this file has
                    // signalled success or error.
                    runBlocking {
                        doMultiMatting(it,index,multiMattingEntity).await()
                    }
                }
                setOnCompletion {

                }
                setOnError { e,code->
                    LogUtils.e("onError: 压缩失败"+e.message)
                    // A failed compression hides loading and shows the exception message; the
                    // entry's status fields are not changed.
                    hideLoading()
                    ToastUtils.showShort(e.message)
                }
            }.launch()


    }

    /**
     * Turns the callback-based matting call into a Deferred. latch.await returns only after
     * onSuccess or onError has counted down.
     */
    private fun doMultiMatting(
        file: File,
        index: Int,
        multiMattingEntity: MultiMattingEntity
    ): Deferred<Unit> = async {
        val latch = CountDownLatch(1)
        ImageMattingUtils.mattingImagePath(
            file.absolutePath,
            false,
            "",
            object : HandleListener{
                override fun onSuccess(result: String?) {
                    // On success, the entry stores the result path, is set to progress 100 and
                    // PROGRESS_STATUS, and notifies its listener with the index.
                    multiMattingEntity.mattingImgPath = result!!
                    multiMattingEntity.mattingProgress = 100
                    multiMattingEntity.status = KeyUtil.PROGRESS_STATUS
                    multiMattingEntity.mattingListener?.onMattingSuccess(index,result)
                    latch.countDown()
                }

                override fun onError(errorMsg: String?) {
                    LogUtils.e("onError: "+errorMsg)
                    // On error, progress goes back to 0 with ERROR_STATUS, so a later multiMatting
                    // call picks this entry up again.
                    multiMattingEntity.mattingProgress = 0
                    multiMattingEntity.status = KeyUtil.ERROR_STATUS
                    multiMattingEntity.errMessage = errorMsg!!
                    multiMattingEntity.mattingListener?.onMattingError(
                        index,
                        errorMsg
                    )
                    latch.countDown()
                }

                override fun onCompletion() {

                }

                override fun onStart() {
                    // onStart resets progress and marks the entry as loading before any result
                    // arrives.
                    multiMattingEntity.mattingProgress = 0
                    multiMattingEntity.status = KeyUtil.LOADING_STATUS
                }

            }
        )
        latch.await()
    }

    /**
     * Emits exactly one Boolean. On Android Q and later the file is copied into DCIM through
     * FileQUtils; earlier versions copy it into imgSaveDir.
     */
    fun savePicToPublic(
        context: Context,
        imgPath: String
    ): LiveData<Boolean> = liveData<Boolean> {
        showLoading()
        if (BuildSdkUtils.isAndroidQ()){
            val fileUri = FileQUtils.copyImageToDCIM(
                BaseApplication.getApplication(),
                MimeUtils.guessMimeTypeFromExtension("png"),
                imgPath,
                "OUT_${System.currentTimeMillis()}.png"
            )
            hideLoading()
            // A null URI from the copy counts as failure, and no media scan is requested.
            if (fileUri == null){
                emit(false)
            }else{
                // A media scan broadcast is sent only after a successful copy, so the gallery can
                // list the new file.
                BaseApplication.getApplication().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,fileUri))
                emit(true)
            }

        }else{
            val filePathDst = "${CacheUtil.imgSaveDir}/OUT_${System.currentTimeMillis()}.png"
            val copyResult = FileUtils.copy(imgPath, filePathDst)
            hideLoading()
            if (copyResult){
                BaseApplication.getApplication().sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(filePathDst)))
                )
                emit(true)

            }else{
                emit(false)
            }
        }
    }

    /**
     * Copies every entry's mattingImgPath to the gallery and emits one Boolean for the whole list.
     */
    fun savePicListToPublic(context: Context, imgPathList: List<MultiMattingEntity>): LiveData<Boolean> = liveData<Boolean> {
        showLoading()
        val saveResult = runCatching {
            imgPathList.forEach {
                if (BuildSdkUtils.isAndroidQ()){
                    // On Q and later, an entry whose copy returns null is skipped silently and
                    // does not turn the result into false.
                    val fileUri = FileQUtils.copyImageToDCIM(
                        BaseApplication.getApplication(),
                        MimeUtils.guessMimeTypeFromExtension("png"),
                        it.mattingImgPath!!,
                        "OUT_${System.currentTimeMillis()}.png"
                    )
                    if (fileUri != null){
                        BaseApplication.getApplication().sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                fileUri
                            )
                        )
                    }

                }else{
                    val filePathDst = "${CacheUtil.imgSaveDir}/OUT_${System.currentTimeMillis()}.png"
                    val copyResult = FileUtils.copy(it.mattingImgPath!!, filePathDst)
                    if (copyResult){
                        BaseApplication.getApplication().sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(File(filePathDst))
                            )
                        )
                    }
                }
            }

        }
        // Loading is hidden on both branches before the result is emitted.
        if (saveResult.isFailure){
            hideLoading()
            emit(false)
            LogUtils.d("savePicListToPublic: "+ saveResult.exceptionOrNull()?.message)
        }else{
            hideLoading()
            emit(true)
        }

    }

    /**
     * Shares one image through the chooser, using a FileProvider URI whose authority is the
     * package name plus .fileProvider.
     */
    fun shareMore(
        context: Context,
        imgPath: String,
        content: String
    ){
        val shareResult = runCatching {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                BaseConfigFileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileProvider",
                    File(imgPath)
                )
            )
            context.startActivity(Intent.createChooser(shareIntent, content))
        }
        // Any exception, such as a file outside the provider's paths or no activity to start, ends
        // in a failure toast.
        if (shareResult.isFailure){
            ToastUtils.showShort("分享失败")
        }

    }

    /**
     * Renders the edit view as a cover PNG, saves draftInfo as Gson JSON in a draft row, then
     * signals success and closes the screen.
     */
    fun saveDraft(
        editView: PhotoEditView,
        isFromDraft: Boolean,
        draftInfo: DraftInfo,
        draftEntity: DraftEntity? = null
    ) {

        showLoading("草稿保存中...")
        launch {
            // drawToBitmap throws if the view has not been laid out yet.
            val cover = editView.drawToBitmap()
            val imagePath = CacheUtil.DRAFT_CACHE_DIR+System.currentTimeMillis()+".png"
            saveToLocal(cover,imagePath)
            val currentTimeMillis = System.currentTimeMillis()
            val cacheTitle = "魔法抠图-"+TimeUtils.getMonthAndDayTime(currentTimeMillis)
            if (isFromDraft){
                // When editing a draft with no entity passed in, nothing is stored, yet the
                // success toast and finish still run.
                if (draftEntity != null){
                    draftEntity.cover = imagePath
                    draftEntity.jsonData = GsonUtils.toJson(draftInfo)
                    draftEntity.createTime = currentTimeMillis
                    draftEntity.draftName = cacheTitle
                    RoomDataBaseUtil.getInstance().draftDao().insert(draftEntity)
                }
            }else{
                val jsonValue = GsonUtils.toJson(draftInfo)
                // A new draft is built with id 0 and type code 1.
                val draftEntity = DraftEntity(
                    0,
                    cacheTitle,
                    currentTimeMillis,
                    imagePath,
                    1,
                    jsonValue
                )
                RoomDataBaseUtil.getInstance().draftDao().insert(draftEntity)
            }
            ToastUtils.showShort("草稿保存成功")
            hideLoading()
            // setOnSaveDraftSuccess runs on the main dispatcher before finishActivity.
            withContext(Dispatchers.Main){
                setOnSaveDraftSuccess()
            }
            finishActivity()
        }

    }

    /**
     * Writes a PNG and returns false after logging on any exception; callers in this class ignore
     * the returned value.
     */
    private fun saveToLocal(bitmap: Bitmap, imagePath: String):Boolean{
        return try {
            FileOutputStream(imagePath).use { fos ->
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            true
        }catch (e: Exception){
            LogUtils.e("图片保存失败：" + e.message)
            false
        }
    }

    /**
     * Same flow as saveDraft, but the cover is the list view and the JSON is the whole entity
     * list, stored with type code 3.
     */
    fun saveMultiDraft(
        cover: RecyclerView,
        isFromDraft: Boolean,
        mattinglist: List<MultiMattingEntity>,
        draftEntity: DraftEntity?
    ) {
        showLoading("草稿保存中...")
        launch {
            val coverBitmap = cover.drawToBitmap()
            val imagePath = CacheUtil.DRAFT_CACHE_DIR+System.currentTimeMillis()+".png"
            saveToLocal(coverBitmap,imagePath)
            mattinglist.forEach {
                // Listeners are cleared before serialization, so the JSON holds only entity data
                // and the entities stop calling back into the screen.
                it.mattingListener = null
            }
            val currentTimeMillis = System.currentTimeMillis()
            val cacheTitle = "批量抠图-"+TimeUtils.getMonthAndDayTime(currentTimeMillis)
            if (isFromDraft){
                if (draftEntity != null){
                    draftEntity.cover = imagePath
                    draftEntity.jsonData = GsonUtils.toJson(mattinglist)
                    draftEntity.createTime = currentTimeMillis
                    draftEntity.draftName = cacheTitle
                    RoomDataBaseUtil.getInstance().draftDao().insert(draftEntity)
                }
            }else{
                val jsonValue = GsonUtils.toJson(mattinglist)
                val draftEntity = DraftEntity(
                    0,
                    cacheTitle,
                    currentTimeMillis,
                    imagePath,
                    3,
                    jsonValue
                )
                RoomDataBaseUtil.getInstance().draftDao().insert(draftEntity)
            }
            ToastUtils.showShort("草稿保存成功")
            hideLoading()
            withContext(Dispatchers.Main){
                setOnSaveDraftSuccess()
            }
            finishActivity()
        }

    }


}
