/*
 * Loads one image, either from route-supplied fields or from a saved draft's JSON, and shows it in
 * a photo edit view. The user can apply smart matting, eraser strokes or cropping through the view
 * model, undo or redo, hold a button to compare with the source image, and export to a share
 * route. State shared with other classes lives in the static holders EditImageData,
 * EditImageBuildUtils and OperationUtils. initView registers listeners and observers, then waits
 * for layout before building the image; LiveData results recompute the display rect and refresh
 * button states. onDestroy clears that shared state and unregisters both listeners.
 */
package com.sy.module_image_matting_hmy.matting

import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.recycler.invisible
import com.zaltabex.libbasecoreui.recycler.setOnFastClickListener
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.utils.AdUtil
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.kongzue.dialog.v3.MessageDialog
import com.sy.module_image_matting_hmy.adapter.EditActionAdapter
import com.sy.module_image_matting_hmy.constants.CutType
import com.sy.module_image_matting_hmy.constants.EditType
import com.sy.module_image_matting_hmy.customview.BaseActionView
import com.sy.module_image_matting_hmy.customview.CutActionView
import com.sy.module_image_matting_hmy.customview.PaintActionView
import com.sy.module_image_matting_hmy.customview.PhotoEditView
import com.sy.module_image_matting_hmy.databinding.ModuleImgmattingActivityBinding
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.entity.EditAction
import com.sy.module_image_matting_hmy.entity.EditImageData
import com.sy.module_image_matting_hmy.operation.OperationListener
import com.sy.module_image_matting_hmy.operation.OperationUtils
import com.sy.module_image_matting_hmy.utils.EditImageBuildUtils

@Route(path = "/imagematting/route/ACTIVITY_MATTING_EDIT")
class ImageMattingActivity :
    BaseViewModelActivity2<ImageMattingViewModel, ModuleImgmattingActivityBinding>(),
    EditImageData.EditDataChangeListener {
    companion object {
        const val FROM_DRAFT = "FROM_DRAFT"
        const val DRAFT_DATA = "DRAFT_DATA"
        const val IMG_PATH = "IMG_PATH"
        const val IMG_URI = "IMG_URI"
        const val IS_MATTING = "IS_MATTING"
    }

    /**
     * When true, the posted block in initView replaces imgUri, imagePath and isMatting with values
     * parsed from draftData's JSON.
     */
    @JvmField
    var isFromDraft = false

    /**
     * In matting mode the first action type is dropped from the list, and export is enabled at
     * start when an image path exists.
     */
    @JvmField
    var isMatting = false

    @JvmField
    var imgUri: String = ""

    @JvmField
    var imagePath: String = ""

    @JvmField
    var draftData: DraftEntity? = null

    /**
     * Parsed from draftData.jsonData; if parsing yields null, the route-supplied field values are
     * kept.
     */
    private var draftInfo: DraftInfo? = null

    override fun createViewModel(): ImageMattingViewModel {
        return ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        )[ImageMattingViewModel::class.java]
    }

    override fun createViewBinding(): ModuleImgmattingActivityBinding {
        return ModuleImgmattingActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FCFCFC")

        // Both listeners are registered before any image is built, so the first operation and
        // data-change callbacks reach this activity.
        OperationUtils.setOperationListener(operationListener)
        EditImageData.editDataChangeListener = this
        initObserver()

        // These stay disabled until an observer or notifyDataChanged finds edit history or a saved
        // path.
        binding.btnExport.isEnabled = false
        binding.btnContrast.isEnabled = false
        binding.btnRefresh.isEnabled = false

        //获取编辑界面的布局大小
        binding.photoEditView.post {
            EditImageBuildUtils.viewWidth = binding.photoEditView.width
            EditImageBuildUtils.viewHeight = binding.photoEditView.height

            if (isFromDraft) {
                if (draftData == null) {
                    ToastUtils.showShort("草稿数据异常")
                    // A missing draft aborts the whole block, so buildImage is never called and
                    // the editor stays empty.
                    return@post
                }
                draftInfo = GsonUtils.fromJson<DraftInfo>(
                    draftData!!.jsonData,
                    DraftInfo::class.java
                )
                if (draftInfo != null) {
                    imgUri = draftInfo!!.imgUri
                    imagePath = draftInfo!!.imagePath
                    isMatting = draftInfo!!.isMatting
                }
            }

            // Published to the shared holder, which the export button and the observers read
            // later.
            EditImageData.imageUri = imgUri
            EditImageData.imagePath = imagePath
            if (isMatting) {
                binding.btnExport.isEnabled = !EditImageData.imagePath.isNullOrEmpty()
            }
            model.buildImage()
        }

        // These run synchronously, before the posted block, so the buttons and action list exist
        // before any image arrives.
        initClick()
        this.initAdapter()
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener { onBackPressed() }

        // In eraser mode undo only removes a brush stroke inside the view and leaves the operation
        // history untouched; otherwise the last recorded operation is undone.
        AdUtil.clickAdAndPayWithIncentiveMode(binding.btnUndo, 1) {
            if (binding.photoEditView.isEraser) {
                binding.photoEditView.undoPath()
                return@clickAdAndPayWithIncentiveMode
            }
            if (OperationUtils.hasUndoOperation()) {
                OperationUtils.undo()
            }
        }
        AdUtil.clickAdAndPayWithIncentiveMode(binding.btnRedo, 1) {
            if (binding.photoEditView.isEraser) {
                binding.photoEditView.redoPath()
                return@clickAdAndPayWithIncentiveMode
            }
            if (OperationUtils.hasRedoOperation()) {
                OperationUtils.redo()
            }
        }
        // The source bitmap shows while the button is pressed or dragged; any other action,
        // including UP and CANCEL, switches back to the current image. Returning true consumes
        // every touch event.
        binding.btnContrast.setOnTouchListener { v, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> binding.photoEditView.showSourceBitmap(
                    true
                )

                else -> binding.photoEditView.showSourceBitmap(
                    false
                )
            }
            true
        }
        AdUtil.clickAdAndPayWithIncentiveMode(binding.btnRefresh, 1) {
            // Confirming rebuilds the image through the view model; both listeners return false,
            // which leaves the dialog's normal dismissal in place.
            MessageDialog.show(this, "提示", "是否重做？", "重做", "取消")
                .setOnOkButtonClickListener { baseDialog, v ->
                    model.rebuildImage()
                    false
                }.setOnCancelButtonClickListener { baseDialog, v -> false }
        }

        // Exports whatever path EditImageData holds at click time; the editImagePath observer
        // updates it after each saved edit.
        binding.btnExport.setOnFastClickListener {
            AdUtil.clickAdAndPayWithIncentiveMode(this, 1) {
                ARouter.getInstance().build("/imagematting/route/ACTIVITY_MATTING_SHARE")
                    .withString("IMG_CACHE_PATH", EditImageData.imagePath)
                    .navigation()
            }
        }
    }

    private fun initObserver() {
        // For each source bitmap the display rect is recomputed from its size before showing it.
        // For a draft that already has a saved path, the earlier edit is then loaded on top.
        model.sourceImageData.observe(this) {
            EditImageBuildUtils.calculateNewSize(it.width, it.height)

            binding.photoEditView.showImage(it, EditImageBuildUtils.showRectF)
            notifyDataChanged()
            //切背景接着上次编辑
            if (isFromDraft && !EditImageData.imagePath.isNullOrEmpty()) {
                model.loadDraftData(it)
            }
        }
        // Edited results go through the same size calculation but are shown as the current image,
        // not the source.
        model.editImageData.observe(this) {
            EditImageBuildUtils.calculateNewSize(it.width, it.height)
            binding.photoEditView.showCurrentImage(it, EditImageBuildUtils.showRectF)
            notifyDataChanged()
        }
        // A newly saved result path becomes the export target and turns export on.
        model.editImagePath.observe(this) {
            EditImageData.imagePath = it
            binding.btnExport.isEnabled = true
        }
        binding.photoEditView.setOperationListener(object :
            PhotoEditView.OperationListener {
            // Fired by the edit view while brushing; button states then follow stroke history
            // rather than operation history.
            override fun onAction() {
                checkTuyaStatus()
            }
        })
    }

    private fun initAdapter() {
        // Follows the enum's declaration order; in matting mode the first declared constant is
        // removed, whatever it is.
        val functionEntities = EditType.values().toMutableList()
        if (isMatting) {
            functionEntities.removeAt(0)
        }
        val editActionAdapter = EditActionAdapter(this, functionEntities)
        editActionAdapter.setOnListClickListener { view, editType ->
            when (editType) {
                // Does nothing without a current bitmap; the width and height of showRectF are
                // passed for both size pairs.
                EditType.TYPE_SMART -> {
                    val currentBitmap = binding.photoEditView.currentBitmap
                    if (currentBitmap != null) {
                        val width = EditImageBuildUtils.showRectF.width().toInt()
                        val height = EditImageBuildUtils.showRectF.height().toInt()
                        model.matting(currentBitmap, width, height, width, height)
                    }
                }

                EditType.TYPE_ERASE -> {
                    showPaintSetting()
                }

                EditType.TYPE_CLIP -> {
                    showCutSetting()
                }
            }
        }
        binding.rvActionListView.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        binding.rvActionListView.adapter = editActionAdapter
    }

    private fun showPaintSetting() {
        val paintActionView = PaintActionView(this)
        paintActionView.actionCallBack = object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                // Eraser mode is switched off first, so undo and redo go back to the operation
                // history.
                binding.photoEditView.isEraser = false
                val eraserbitmap = binding.photoEditView.eraserbitmap
                if (eraserbitmap != null) {
                    val width = EditImageBuildUtils.showRectF.width().toInt()
                    val height = EditImageBuildUtils.showRectF.height().toInt()
                    val currentBitmap = binding.photoEditView.currentBitmap
                    // Throws if an eraser bitmap exists while currentBitmap is null.
                    model.onHandlerTuya(
                        currentBitmap!!,
                        eraserbitmap,
                        width,
                        height,
                        width,
                        height
                    )
                }
            }

            // Closing discards the strokes without touching the image.
            override fun onClose() {
                binding.photoEditView.isEraser = false
                binding.photoEditView.clearScrawlBoard()
            }
        }
        paintActionView.paintConfigCallBack = object : PaintActionView.PaintConfigCallBack {
            override fun onChangeSize(size: Int) {
                // The slider size is in dp; for example 20 dp on a density-3 screen gives a 60 px
                // eraser.
                binding.photoEditView.eraserWidth = ConvertUtils.dp2px(size.toFloat())
            }
        }
        // The eraser bitmap is created before eraser mode turns on, so the first stroke has a
        // surface to draw on.
        binding.photoEditView.createEraserBitmap()
        showView(paintActionView)
        binding.photoEditView.isEraser = true
    }

    private fun showCutSetting() {
        val cutActionView = CutActionView(this)
        cutActionView.cutConfigCallBack = object :
            CutActionView.CutConfigCallBack {
            override fun onCutConfigChange(cutType: CutType) {
                showCutview(cutType)
            }
        }
        cutActionView.actionCallBack = object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                val currentBitmap = binding.photoEditView.currentBitmap
                if (currentBitmap != null) {
                    val width = EditImageBuildUtils.showRectF.width().toInt()
                    val height = EditImageBuildUtils.showRectF.height().toInt()
                    model.onCutHandler(
                        currentBitmap,
                        binding.cutView,
                        width,
                        height,
                        width,
                        height
                    )
                }
                // The crop overlay is hidden whether or not a bitmap was available to cut.
                binding.cutView.invisible()
            }

            override fun onClose() {
                binding.cutView.invisible()
            }
        }
        showView(cutActionView)
        // The overlay opens with the CUT_ORIGIN ratio until the panel reports another type.
        showCutview(CutType.CUT_ORIGIN)
    }

    /**
     * Sizes the crop overlay to the displayed photo and centres it with equal margins; for example
     * a 1080x1600 view with a 1080x810 photo gives left 0 and top 395.
     */
    private fun showCutview(cutType: CutType) {
        binding.cutView.setVideoWH(binding.photoEditView.showPhotoSize.x, binding.photoEditView.showPhotoSize.y)
        val leftMargin = (binding.photoEditView.width - binding.photoEditView.showPhotoSize.x) / 2f
        val topMargin = (binding.photoEditView.height - binding.photoEditView.showPhotoSize.y) / 2f
        binding.cutView.setMargin(leftMargin, topMargin, leftMargin, topMargin)
        binding.cutView.setRateMode(cutType)
        binding.cutView.show()
    }

    /**
     * The container is made visible before the panel is added, and the panel keeps a reference to
     * it.
     */
    private fun showView(actionView: BaseActionView<*>) {
        actionView.bottomContainerView = binding.rlActionContainer
        binding.rlActionContainer.show()
        binding.rlActionContainer.addView(actionView)
    }

    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Only events with fromTask set reload an image: an added operation loads its targetPath and a
     * deleted one loads its oldPicPath.
     */
    private val operationListener: OperationListener = object : OperationListener {
        override fun onAddOperation(editAction: EditAction?, fromTask: Boolean) {
            //只有撤销、重做产生的操作才重新加载图片
            if (fromTask && editAction != null) {
                model.loadImageToEditView(editAction.targetPath)
            }
        }

        override fun onDeleteOperation(editAction: EditAction?, fromTask: Boolean) {
            if (fromTask && editAction != null) {
                model.loadImageToEditView(editAction.oldPicPath)
            }
        }
    }

    /**
     * Refresh and compare are enabled when any undo or redo history exists, and disabled again
     * once both are empty.
     */
    override fun notifyDataChanged() {
        val unDoState = OperationUtils.hasUndoOperation()
        val reDoState = OperationUtils.hasRedoOperation()
        binding.btnUndo.isEnabled = unDoState
        binding.btnRedo.isEnabled = reDoState
        binding.btnRefresh.isEnabled = reDoState || unDoState
        binding.btnContrast.isEnabled = reDoState || unDoState
    }

    /**
     * Compare stays disabled while brushing, because the strokes have not been merged into the
     * image yet.
     */
    fun checkTuyaStatus() {
        val unDoState = binding.photoEditView.hasUndo()
        val reDoState = binding.photoEditView.hasRedo()
        binding.btnUndo.isEnabled = unDoState
        binding.btnRedo.isEnabled = reDoState
        binding.btnRefresh.isEnabled = reDoState || unDoState
        binding.btnContrast.isEnabled = false
    }

    /**
     * The static holders outlive this activity, so they are cleared and both listeners nulled
     * before super; otherwise the next edit session would start with this image's history and
     * callbacks.
     */
    override fun onDestroy() {
        OperationUtils.clear()
        EditImageData.clear()
        OperationUtils.setOperationListener(null)
        EditImageData.editDataChangeListener = null
        EditImageBuildUtils.clear()
        super.onDestroy()
    }
}
