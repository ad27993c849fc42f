/*
 * Hosts a photo editor that applies a downloaded style template to the current picture through the
 * view model. initView registers this activity as listener with the shared helpers
 * (OperationUtils, ImageMattingOperationUtils, EditImageData). After the edit view is laid out, it
 * records the view size and asks the view model to build the image, first restoring the uri and
 * path from a draft when opened from one. Picking a template starts a material download, and the
 * largest file in the downloaded folder is sent to the crop screen. onCropImage then passes the
 * crop file path and the current bitmap to styleMove. Undo and redo go through OperationUtils,
 * whose callbacks reload the stored image paths, and onDestroy clears every shared helper and
 * listener.
 */
package com.sy.module_image_matting_hmy.stylemove

import android.graphics.Bitmap
import android.net.Uri
import android.view.MotionEvent

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.libbasecoreui.recycler.setOnFastClickListener
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.utils.BaseConfigFileProvider
import com.zaltabex.libbasecoreui.utils.ImageLoadManager
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.kongzue.dialog.v3.MessageDialog
import com.sy.module_image_matting_hmy.databinding.ModuleAvatarCartoonEditActivityBinding
import com.sy.module_image_matting_hmy.databinding.ModuleAvatarCartoonItemSucaiBinding
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.entity.EditAction
import com.sy.module_image_matting_hmy.entity.EditImageData
import com.sy.module_image_matting_hmy.operation.OperationListener
import com.sy.module_image_matting_hmy.operation.OperationUtils
import com.sy.module_image_matting_hmy.utils.EditImageBuildUtils
import com.sy.module_image_matting_hmy.utils.ImageMattingOperationUtils

import java.io.File

/**
 * @description: 风格迁移
 */
@Route(path = "/imagematting/route/ACTIVITY_STYLE_MOVE_EDIT")
class StyleMoveEditActivity :
    BaseViewModelActivity2<StyleMoveViewModel, ModuleAvatarCartoonEditActivityBinding>(),
    EditImageData.EditDataChangeListener {
    /**
     * Keys for extras; IMG_URI is also reused as the key when launching the share screen on
     * export.
     */
    companion object {
        const val IMG_URI = "IMG_URI"
        /**
         * 是否来自草稿页面
         */
        const val FROM_DRAFT = "FROM_DRAFT"

        /**
         * 草稿目录数据
         */
        const val DRAFT_DATA = "DRAFT_DATA"
    }
    /**
     * Receives the folder path delivered by downloadMaterialSuccess.
     */
    private var parentfolder: String? = null
    /**
     * Draft record; when isFromDraft is true its jsonData is parsed into DraftInfo, and it is
     * handed to saveDraft on back.
     */
    @JvmField
    var draftData: DraftEntity? = null
    /**
     * Set from the parsed draft, and rebuilt from the current uri and path when the user confirms
     * saving.
     */
    private var draftInfo: DraftInfo? = null
    @JvmField
    var isFromDraft = false
    @JvmField
    var imgUri = ""
    /**
     * Set when a template is tapped; while it is null, a finished download is ignored.
     */
    var currentTemplateEntity: TemplateInfoEntity? = null
    override fun createViewModel(): StyleMoveViewModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory).get(StyleMoveViewModel::class.java)
    }

    override fun createViewBinding(): ModuleAvatarCartoonEditActivityBinding {
        return ModuleAvatarCartoonEditActivityBinding.inflate(layoutInflater)
    }

    /**
     * Listeners are registered before the observers so that operation callbacks and data-change
     * notices reach this screen. Export, contrast and refresh start disabled until
     * notifyDataChanged or an edit path enables them.
     */
    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FCFCFC")
        OperationUtils.setOperationListener(operationListener)
        ImageMattingOperationUtils.setTempOperationListener(tempOperationListener)
        EditImageData.setEditDataChangeListener(this)
        initObserver()
        initClick()
        binding.btnExport.isEnabled = false
        binding.btnContrast.isEnabled = false
        binding.btnRefresh.isEnabled = false
        binding.ivAlbum.show()
        binding.viewLine.show()
        // Posting defers the work until after layout, so the width and height read below are the
        // measured size rather than 0.
        binding.photoEditView.post {
            if (isFromDraft) {
                // With no draft record it only shows a toast and returns, so no image is built.
                if (draftData == null) {
                    ToastUtils.showShort("草稿数据异常")
                    return@post
                }
                // If the JSON does not parse to a DraftInfo, imgUri keeps the value passed in and
                // no image path is set.
                val parsedDraftInfo = GsonUtils.fromJson(draftData?.jsonData, DraftInfo::class.java)
                draftInfo = parsedDraftInfo
                if (parsedDraftInfo != null) {
                    imgUri = parsedDraftInfo.imgUri
                    EditImageData.setImagePath(parsedDraftInfo.imagePath)
                }
            }
            EditImageData.setImageUri(imgUri)
            EditImageBuildUtils.viewWidth = binding.photoEditView.width
            EditImageBuildUtils.viewHeight = binding.photoEditView.height
            // The built bitmap comes back through sourceImageData, which is observed in
            // initObserver.
            model.buildImage()
        }
        initSucai()
    }

    /**
     * The cached template list from MMKV is shown at once; a non-empty network result replaces it
     * and is cached again under the same key.
     */
    private fun initSucai() {
        val templateList: List<TemplateInfoEntity> =
            MmkvUtils.getList("styleMoveListData", TemplateInfoEntity::class.java) ?: emptyList()
        val adapter = binding.rclSucai.bindAdapter<ModuleAvatarCartoonItemSucaiBinding, TemplateInfoEntity>(
            templateList.toMutableList()
        ) {
            layoutManger = LinearLayoutManager(this@StyleMoveEditActivity, LinearLayoutManager.HORIZONTAL, false)
            onBindView { itemViewHolder, itemData, _ ->
                ImageLoadManager.loadForImageView(itemViewHolder.ivIcon, itemData.cover)
            }
            addItemDecoration { outRect, _, _, _ ->
                outRect.right = this@StyleMoveEditActivity.dp2px(14)
            }
            onItemClick { _, itemData, _ ->
                currentTemplateEntity = itemData
                model.downloadMaterial(itemData)
            }
        }

        // Error codes 1 and 5 change the UI only when there is no cached list. For example, a code
        // of 1 with an empty cache hides the list and shows a retry message, while with a cached
        // list the list stays visible.
        model.loadRequestError.observe(this) {
            if (it == 1 && (templateList.isEmpty())) {
                //初始化错误
                binding.rclSucai.hide()
                binding.tvTipsContent.show()
                binding.tvTipsContent.text = "数据加载失败，请重试！"
            } else if (it == 5 && (templateList.isEmpty())) {
                binding.rclSucai.hide()
                binding.tvTipsContent.show()
                binding.tvTipsContent.text = "暂无数据哦！"
            }
        }
        // Tapping the tip text requests the template list again.
        binding.tvTipsContent.setOnClickListener {
            loadTemplate()
        }

        // A null or empty result is skipped, so the cached list stays on screen.
        model.templateListData.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.rclSucai.show()
                binding.tvTipsContent.hide()
                MmkvUtils.saveList("styleMoveListData", it)
                adapter.submitList(it)
            }
        }
        // Continues only when a template is selected and the edit view has a bitmap. From the
        // downloaded folder it picks the largest file; with files of 12 KB and 300 KB, the 300 KB
        // one is used.
        model.downloadMaterialSuccess.observe(this) {
            parentfolder = it
            currentTemplateEntity ?: return@observe
            val currentBitmap = binding.photoEditView.getCurrentBitmap() ?: return@observe
                val file = File(it)
                if (file.isDirectory) {
                    val list = file.listFiles()
                    if (list.isNullOrEmpty()) {
                        ToastUtils.showShort("风格迁移素材下载失败")
                    } else {
                        list.maxByOrNull { it.length() }?.let {
                            // The authority must equal packageName plus ".fileProvider" for
                            // getUriForFile to resolve the file.
                            BaseConfigFileProvider.getUriForFile(
                                this@StyleMoveEditActivity,
                                this@StyleMoveEditActivity.packageName + ".fileProvider",
                                it
                            ).apply {
                                // The crop screen receives the current bitmap's size, so the crop
                                // matches the picture being edited. The same route is used by the
                                // album button.
                                ARouter.getInstance().build("/imagematting/route/ACTIVITY_CROP_IMAGE")
                                    .withString("uri", this.toString())
                                    .withInt("width", currentBitmap.width)
                                    .withInt("height", currentBitmap.height)
                                    .navigation()
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort("解析当前天空素材失败")
                }
        }

        loadTemplate()
    }

    /**
     * Loads templates for fixed category 3 with the given id; the results arrive through
     * templateListData or loadRequestError.
     */
    private fun loadTemplate() {
        model.getTemplateListByCategoryId(this, 3, "626a0afc58ea8da913403f27")
    }

    /**
     * 初始化LiveData监听
     */
    private fun initObserver() {
        // The show rect is computed before display because showImage places the bitmap with it. If
        // a draft with a saved image path is open, loadDraftData is then applied over this source
        // image.
        model.sourceImageData.observe(this) {
            EditImageBuildUtils.calculateNewSize(it.width, it.height)
            binding.photoEditView.showImage(it, showRectF = EditImageBuildUtils.showRectF)
            notifyDataChanged()
            if (isFromDraft && !EditImageData.getImagePath().isNullOrEmpty()) {
                model.loadDraftData(it)
            }
        }
        // Edited results replace only the displayed current image; the source bitmap stays
        // available for the contrast button.
        model.editImageData.observe(this) {
            EditImageBuildUtils.calculateNewSize(it.width, it.height)
            binding.photoEditView.showCurrentImage(
                it,
                showRectF = EditImageBuildUtils.showRectF
            )
            notifyDataChanged()
        }
        // Export is enabled only once an edited image path exists, since the share screen receives
        // that path.
        model.editImagePath.observe(this) {
            EditImageData.setImagePath(it)
            binding.btnExport.isEnabled = true
        }
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // The checks keep undo and redo from running with an empty history.
        binding.btnUndo.setOnClickListener {
            if (OperationUtils.hasUndoOperation()) {
                OperationUtils.undo()
            }
        }
        binding.btnRedo.setOnClickListener {
            if (OperationUtils.hasRedoOperation()) {
                OperationUtils.redo()
            }
        }

        // While the finger is down or moving, the source bitmap is shown; UP, CANCEL or any other
        // action restores the edited one. Every event is consumed.
        binding.btnContrast.setOnTouchListener { v, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    binding.photoEditView.showSourceBitmap(true)
                    true
                }
                else -> {
                    binding.photoEditView.showSourceBitmap(false)
                    true
                }
            }
        }
        binding.btnRefresh.setOnClickListener {
            // Confirming calls rebuildImage on the view model.
            MessageDialog.show(this, "提示", "是否重做？", "重做", "取消")
                .setOnOkButtonClickListener { dialog, v ->
                    model.rebuildImage()
                    false
                }
                .setOnCancelButtonClickListener { dialog, v ->
                    false
                }
        }
        // Opens the share screen with the current uri, the cache path and FUN_TYPE 19. The
        // fast-click listener is used to suppress rapid repeat taps.
        binding.btnExport.setOnFastClickListener {
            ARouter.getInstance()
                .build("/imagematting/route/ACTIVITY_MATTING_SHARE")
                .withString(IMG_URI, EditImageData.getImageUri())
                .withString("IMG_CACHE_PATH", EditImageData.getImagePath())
                .withInt("FUN_TYPE", 19)
                .navigation()
        }
        // After storage permission is granted, one photo is picked and copied to private storage.
        // It goes to the crop screen with the current bitmap's size, and nothing happens if the
        // edit view has no bitmap yet.
        binding.ivAlbum.setOnClickListener {
            requestPermission(
                arrayListOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            ) {
                PhotoSelectorBuilder.builder(this)
                    .mode(PhotoConfig.Mode.PHOTO)
                    .maxCount(1)
                    .minCount(1)
                    .isCopyToPrivate(true)
                    .listener { mediaList ->
                        if (mediaList.isNotEmpty()) {
                            val entity: SelectMediaEntity = mediaList[0]
                            val currentBitmap =
                                binding.photoEditView.getCurrentBitmap() ?: return@listener
                            ARouter.getInstance()
                                .build("/imagematting/route/ACTIVITY_CROP_IMAGE")
                                .withString("uri", entity.uri)
                                .withInt("width", currentBitmap.width)
                                .withInt("height", currentBitmap.height)
                                .navigation()
                        }
                    }
            }
        }
    }

    /**
     * Registered with ImageMattingOperationUtils in initView. It does nothing when the edit view
     * has no bitmap, and it uses an empty path if cropUri has no path part. The show rect size is
     * passed twice, truncated to Int, so a width of 720.6 becomes 720.
     */
    private val tempOperationListener = object : ImageMattingOperationUtils.TempOperationListener {
        override fun onCropImage(originUri: String, cropUri: String, cropBitmap: Bitmap) {
            val currentBitmap = binding.photoEditView.getCurrentBitmap()
            if (currentBitmap != null) {
                val path = Uri.parse(cropUri).path ?: ""
                LogUtils.d(
                    "解析图片路径: $path"
                )
                model.styleMove(
                    currentBitmap,
                    EditImageBuildUtils.showRectF.width().toInt(),
                    EditImageBuildUtils.showRectF.height().toInt(),
                    EditImageBuildUtils.showRectF.width().toInt(),
                    EditImageBuildUtils.showRectF.height().toInt(),
                    path,
                )
            }
        }
    }

    /**
     * Reacts only to operations flagged isFromTask. Adding one loads its targetPath, and deleting
     * one loads its oldPicPath, so the view shows the image before the action again.
     */
    private val operationListener = object : OperationListener {
        override fun onAddOperation(editAction: EditAction?, isFromTask: Boolean) {
            if (isFromTask) {
                editAction?.apply {
                    model.loadImageToEditView(this.targetPath)
                }
            }
        }

        override fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean) {
            if (isFromTask) {
                editAction?.apply {
                    model.loadImageToEditView(this.oldPicPath)
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed without choosing. Cancel finishes without saving, and confirm
     * saves the draft from the current uri and path but does not finish the activity here.
     */
    override fun onBackPressed() {
        CommonTipsDialog(this, "是否将该工程保存到草稿箱？").apply {
            setCancelListener {
                finish()
            }
            setConfirmListener {
                this@StyleMoveEditActivity.draftInfo = DraftInfo(
                    EditImageData.getImageUri(),
                    EditImageData.getImagePath(),
                    false
                )
                this@StyleMoveEditActivity.model.saveDraft(
                    this@StyleMoveEditActivity.binding.photoEditView,
                    this@StyleMoveEditActivity.isFromDraft,
                    this@StyleMoveEditActivity.draftInfo!!,
                    draftData
                )
            }
            setCancelable(false)
        }.show()
    }

    /**
     * Refresh and contrast are enabled whenever there is anything in the undo or redo history.
     */
    override fun notifyDataChanged() {
        val hasUndo: Boolean = OperationUtils.hasUndoOperation()
        val hasRedo: Boolean = OperationUtils.hasRedoOperation()
        binding.btnUndo.isEnabled = hasUndo
        binding.btnRedo.isEnabled = hasRedo
        binding.btnRefresh.isEnabled = hasRedo || hasUndo
        binding.btnContrast.isEnabled = hasRedo || hasUndo
    }

    /**
     * The helpers hold static state and listeners pointing at this activity, so they are cleared
     * and detached here to avoid stale edits and leaks in the next session.
     */
    override fun onDestroy() {
        super.onDestroy()
        OperationUtils.clear()
        OperationUtils.setOperationListener(null)
        EditImageData.clear()
        EditImageData.setEditDataChangeListener(null)
        EditImageBuildUtils.clear()
        ImageMattingOperationUtils.destroy()
    }

}
