/*
 * Runs a photo cleanup editor: it loads an image from a URI or a saved draft, shows it, and lets
 * the user paint, tap or outline areas whose mask is sent with the current image to
 * PaintClearViewModel. initView registers this screen with the shared OperationUtils and
 * EditImageData objects, then waits for layout so the view size can be stored in
 * EditImageBuildUtils before model.buildImage runs. The view model's image LiveData sets the
 * display rect, shows the image and loads bitmaps on an IO coroutine into OperationUtils, whose
 * LiveData then feeds BrushImageView. Undo and redo go through OperationUtils, which calls
 * operationListener back to reload an image path. onDestroy resets all that shared state.
 */
package com.sy.module_image_matting_hmy.paintclear

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.libbasecoreui.recycler.invisible
import com.zaltabex.libbasecoreui.recycler.setOnFastClickListener
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.kongzue.dialog.v3.MessageDialog
import com.sy.module_image_matting_hmy.R
import com.sy.module_image_matting_hmy.customview.BrushImageView
import com.sy.module_image_matting_hmy.databinding.ModulePaintClearEditActivityBinding
import com.sy.module_image_matting_hmy.databinding.ModuleXchbItemFuncBinding
import com.sy.module_image_matting_hmy.entity.DraftInfo
import com.sy.module_image_matting_hmy.entity.EditAction
import com.sy.module_image_matting_hmy.entity.EditImageData
import com.sy.module_image_matting_hmy.operation.OperationListener
import com.sy.module_image_matting_hmy.operation.OperationUtils
import com.sy.module_image_matting_hmy.utils.EditImageBuildUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/imagematting/route/ACTIVITY_PAINT_CLEAR_EDIT")
class PaintClearEditActivity :
    BaseViewModelActivity2<PaintClearViewModel, ModulePaintClearEditActivityBinding>(),
    EditImageData.EditDataChangeListener {

    companion object {
        const val DRAFT_DATA = "DRAFT_DATA"
        const val FROM_DRAFT = "FROM_DRAFT"
        /**
         * Also reused as the extra key for the source URI when the share screen is opened from
         * btnExport.
         */
        const val IMG_URI = "IMG_URI"
    }

    //是否是从草稿箱进入的
    @JvmField
    var isFromDraft: Boolean = false

    //草稿数据
    @JvmField
    var draftData: DraftEntity? = null

    //源图路径
    @JvmField
    var imgUri: String = ""

    //草稿实体
    private var draftInfo: DraftInfo? = null

    //选中的画笔样式
    @BrushImageView.BrushType
    private var brushType = 0

    //移动画笔大小
    private var moveSize = 18

    //点击画笔大小
    private var clickSize = 18

    //路径画笔大小
    private var pathSize = 2

    /**
     * Assigned in initFunc from the bindAdapter result; the item click handler uses it to refresh
     * the old and new selected rows.
     */
    private lateinit var funcAdapter : ViewBindAdapter<Pair<Int, String>, ModuleXchbItemFuncBinding>
    override fun createViewModel(): PaintClearViewModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory).get(PaintClearViewModel::class.java)
    }

    override fun createViewBinding(): ModulePaintClearEditActivityBinding {
        return ModulePaintClearEditActivityBinding.inflate(layoutInflater)
    }

    /**
     * History buttons start disabled and are re-enabled by notifyDataChanged once undo or redo
     * steps exist; export stays disabled until editImagePath emits.
     */
    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FCFCFC")
        OperationUtils.setOperationListener(operationListener)
        EditImageData.editDataChangeListener = this
        initObserver()
        initClick()
        binding.btnExport.isEnabled = false
        binding.btnContrast.isEnabled = false
        binding.btnRefresh.isEnabled = false
        // Posted so photoEditView has been measured; its width and height would still be zero if
        // read directly here.
        binding.photoEditView.post {
            if (isFromDraft) {
                // A draft entry with no data shows a toast and returns, so no image is built at
                // all.
                if (draftData == null) {
                    ToastUtils.showShort("草稿数据异常")
                    return@post
                }
                draftData?.let {
                    // The draft's stored URI replaces imgUri, and its imagePath is later checked
                    // by the sourceImageData observer to decide whether to restore the draft
                    // edits.
                    draftInfo = GsonUtils.fromJson(it.jsonData, DraftInfo::class.java)
                    draftInfo?.let { info ->
                        imgUri = info.imgUri
                        EditImageData.imagePath = info.imagePath
                    }
                }
            }
            EditImageData.imageUri = imgUri
            EditImageBuildUtils.viewWidth = binding.photoEditView.width
            EditImageBuildUtils.viewHeight = binding.photoEditView.height
            model.buildImage()
        }
        // Runs right away, before the posted block, so the function list appears before any image
        // is loaded.
        initFunc()
    }

    private fun initFunc() {
        binding.rclFunc.apply {
            // List order sets the brush type: index 0 is type 1 (smear), 1 is type 2 (tap), 2 is
            // type 3 (outline); type 0 means no brush.
            val list = arrayListOf(
                R.mipmap.module_xchb_icon_applyrepair_01 to "涂抹修复",
                R.mipmap.module_xchb_icon_clickrepair_01 to "点击修复",
                R.mipmap.module_xchb_icon_wiperecovery_01 to "勾选修复")
            bindAdapter(BindViewAdapterConfig<Pair<Int,String>,ModuleXchbItemFuncBinding>().apply {
                layoutManger = GridLayoutManager(this@PaintClearEditActivity, 3)
                onBindView { itemViewHolder, itemData, position ->
                    itemViewHolder.ivIcon.setImageResource(itemData.first)
                    itemViewHolder.tvName.text = itemData.second
                    // An item is highlighted when its position plus one equals brushType, so with
                    // brushType 0 no item is highlighted.
                    if (brushType == position + 1) {
                        itemViewHolder.ivIcon.imageTintList = ColorStateList.valueOf(0xFF8F00FE.toInt())
                        itemViewHolder.tvName.setTextColor(ColorStateList.valueOf(0xFF8F00FE.toInt()))
                    } else {
                        itemViewHolder.ivIcon.imageTintList = ColorStateList.valueOf(0xFF999999.toInt())
                        itemViewHolder.tvName.setTextColor(ColorStateList.valueOf(0xFF999999.toInt()))
                    }
                }
                // Tapping the selected item clears the selection and hides the seek bar; tapping
                // another selects it. Example: brushType 2 and a tap on position 0 give
                // oldPosition 2 and brushType 1, so items 1 and 0 are redrawn.
                onItemClick { itemViewHolder, itemData, position ->
                    val oldPosition = brushType
                    //再次点击已选中的画笔则取消选中
                    if (brushType == position + 1) {
                        brushType = 0
                        binding.seekBar.invisible()
                    } else {
                        binding.seekBar.show()
                        brushType = position + 1
                    }
                    funcAdapter.notifyItemChanged(oldPosition-1)
                    funcAdapter.notifyItemChanged(position)
                    // Each mode restores its own saved size: outline uses a 0–10 range, smear and
                    // tap use 0–100, and the dp value is converted with dp2px before reaching the
                    // brush view.
                    when (brushType) {
                        3 -> {
                            binding.seekBar.max = 10
                            binding.seekBar.progress = pathSize
                            binding.brushImageView.exchangeBrushType(brushType, this@PaintClearEditActivity.dp2px(pathSize))
                        }
                        1 -> {
                            binding.seekBar.max = 100
                            binding.seekBar.progress = moveSize
                            binding.brushImageView.exchangeBrushType(brushType, this@PaintClearEditActivity.dp2px(moveSize))
                        }
                        2 -> {
                            binding.seekBar.max = 100
                            binding.seekBar.progress = clickSize
                            binding.brushImageView.exchangeBrushType(brushType, this@PaintClearEditActivity.dp2px(clickSize))
                        }
                        // With no brush chosen, the brush view still gets a type change, using the
                        // outline size.
                        0 -> {
                            binding.brushImageView.exchangeBrushType(brushType, this@PaintClearEditActivity.dp2px(pathSize))
                        }
                    }
                    // Drops any stroke drawn under the previous mode so it cannot be sent with the
                    // new one.
                    binding.brushImageView.clearDraw()
                }
            }, list)?.apply {
               funcAdapter = this
            }
        }
    }

    private fun initObserver() {
        //源图
        model.sourceImageData.observe(this) {
            // Sets EditImageBuildUtils.showRectF from the bitmap size; both the photo view and the
            // brush view later read this rect.
            EditImageBuildUtils.calculateNewSize(it.width, it.height)
            binding.photoEditView.showImage(it, EditImageBuildUtils.showRectF)
            // Loaded on the IO dispatcher; the result comes back through
            // OperationUtils.sourceBitmapData, observed below, and not through a return value.
            lifecycleScope.launch(Dispatchers.IO) {
                OperationUtils.loadSourceBitmap(this@PaintClearEditActivity, it)
            }
            notifyDataChanged()
            //草稿箱回显
            if (isFromDraft && !EditImageData.imagePath.isNullOrEmpty()) {
                model.loadDraftData(it)
            }
        }
        //编辑后图
        model.editImageData.observe(this) {
            EditImageBuildUtils.calculateNewSize(it.width, it.height)
            binding.photoEditView.showCurrentImage(it, EditImageBuildUtils.showRectF)
            lifecycleScope.launch(Dispatchers.IO) {
                OperationUtils.loadCurrentBitmap(this@PaintClearEditActivity, it)
            }
            notifyDataChanged()
        }
        //编辑结果路径
        model.editImagePath.observe(this) {
            // Storing the path in EditImageData makes it available to export and draft saving.
            EditImageData.imagePath = it
            binding.btnExport.isEnabled = true
        }
        // Both bitmap streams call BrushImageView.initData, so the brush view always draws over
        // the newest source or edited bitmap.
        OperationUtils.sourceBitmapData.observe(this, PaintClearEditActivitySamObserver { onSourceBitmapLoaded(it as Bitmap?) })
        OperationUtils.currentBitmapData.observe(this, PaintClearEditActivitySamObserver { onCurrentBitmapLoaded(it as Bitmap?) })
        model.finishState.observe(this) {
            binding.brushImageView.clearDraw()
        }
        // Each finished stroke gives a mask bitmap; it is sent with the photo view's current
        // bitmap, and nothing happens if that bitmap is null. The display rect size, truncated to
        // Int (e.g. 1080.6 becomes 1080), is passed for both size pairs.
        binding.brushImageView.setOnBrushResultListener(object : BrushImageView.BrushResultListener {
            override fun onMaskData(maskBitmap: Bitmap) {
                binding.photoEditView.currentBitmap?.apply {
                    model.paintClear(
                        this,
                        maskBitmap,
                        EditImageBuildUtils.showRectF.width().toInt(),
                        EditImageBuildUtils.showRectF.height().toInt(),
                        EditImageBuildUtils.showRectF.width().toInt(),
                        EditImageBuildUtils.showRectF.height().toInt()
                    )
                }
            }
        })
        // Only user drags change sizes, so setting progress from code in the item click handler
        // does not write back. Example: in smear mode, dragging to 40 stores moveSize 40 and sets
        // the brush to dp2px(40).
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    when (brushType) {
                        3 -> {
                            pathSize = progress
                        }
                        1 -> {
                            moveSize = progress
                        }
                        2 -> {
                            clickSize = progress
                        }
                    }
                    binding.brushImageView.exchangeBrushType(brushType, this@PaintClearEditActivity.dp2px(progress))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    private fun onSourceBitmapLoaded(
        bitmap: Bitmap?
    ) {
        // The non-null assertion throws if the LiveData ever emits null.
        binding.brushImageView.initData(bitmap!!, EditImageBuildUtils.showRectF)
    }

    private fun onCurrentBitmapLoaded(
        bitmap: Bitmap?
    ) {
        binding.brushImageView.initData(bitmap!!, EditImageBuildUtils.showRectF)
    }

    /**
     * Undo and redo act on the photo view's own path history while it is in eraser mode, and on
     * the OperationUtils history otherwise; each checks that a step exists first.
     */
    private fun initClick() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnUndo.setOnClickListener {
            if (binding.photoEditView.isEraser()) {
                binding.photoEditView.undoPath()
            } else {
                if (OperationUtils.hasUndoOperation()) {
                    OperationUtils.undo()
                }
            }
        }
        binding.btnRedo.setOnClickListener {
            if (binding.photoEditView.isEraser()) {
                binding.photoEditView.redoPath()
            } else {
                if (OperationUtils.hasRedoOperation()) {
                    OperationUtils.redo()
                }
            }
        }
        //按住时显示原图
        binding.btnContrast.setOnTouchListener { _, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    binding.photoEditView.showSourceBitmap(true)
                }
                else -> {
                    binding.photoEditView.showSourceBitmap(false)
                }
            }
            true
        }
        binding.btnRefresh.setOnClickListener {
            // Confirming calls model.rebuildImage; cancelling does nothing else.
            MessageDialog.show(this, "提示", "是否重做？", "重做", "取消")
                .setOnOkButtonClickListener { _, _ ->
                    model.rebuildImage()
                    false
                }
                .setOnCancelButtonClickListener { _, _ ->
                    false
                }
        }
        binding.btnExport.setOnFastClickListener {
            // Sends the source URI, the cached result path and a fixed FUN_TYPE to the share
            // screen through ARouter.
            ARouter.getInstance().build("/imagematting/route/ACTIVITY_MATTING_SHARE")
                .withString(IMG_URI, EditImageData.imageUri)
                .withString("IMG_CACHE_PATH", EditImageData.imagePath)
                .withInt("FUN_TYPE", 4)
                .navigation()
        }
    }

    /**
     * Reacts only to changes with isFromTask set; adding loads the action's target image, and
     * deleting loads the image from before that action.
     */
    private val operationListener = object : OperationListener {
        override fun onAddOperation(editAction: EditAction?, isFromTask: Boolean) {
            if (isFromTask) {
                editAction?.let {
                    model.loadImageToEditView(editAction.targetPath)
                }
            }
        }

        override fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean) {
            if (isFromTask) {
                editAction?.let {
                    model.loadImageToEditView(editAction.oldPicPath)
                }
            }
        }

    }

    /**
     * The dialog cannot be dismissed, so the user must choose: cancel closes the screen without
     * saving, and confirm builds a DraftInfo from the current EditImageData and passes it, with
     * isFromDraft and any existing draftData, to model.saveDraft. The confirm branch does not call
     * finish here.
     */
    override fun onBackPressed() {
        val commonTipsDialog = CommonTipsDialog(this, "是否将该工程保存到草稿箱？")
        commonTipsDialog.setCancelListener {
            finish()
        }
        commonTipsDialog.setConfirmListener {
            draftInfo = DraftInfo(EditImageData.imageUri, EditImageData.imagePath, false)
            model.saveDraft(
                binding.photoEditView,
                isFromDraft,
                draftInfo!!,
                draftData
            )
        }
        commonTipsDialog.setCancelable(false)
        commonTipsDialog.show()
    }

    /**
     * Called from the image observers and through EditImageData.EditDataChangeListener; refresh
     * and contrast are enabled whenever any history exists in either direction.
     */
    override fun notifyDataChanged() {
        val isHasUndo = OperationUtils.hasUndoOperation()
        val isHasRedo = OperationUtils.hasRedoOperation()
        binding.btnUndo.isEnabled = isHasUndo
        binding.btnRedo.isEnabled = isHasRedo
        binding.btnRefresh.isEnabled = isHasRedo || isHasUndo
        binding.btnContrast.isEnabled = isHasRedo || isHasUndo
    }

    override fun onDestroy() {
        super.onDestroy()
        // OperationUtils, EditImageData and EditImageBuildUtils are shared objects, so their data
        // and their listeners, which point back to this activity, are reset when it is destroyed.
        OperationUtils.clear()
        OperationUtils.setOperationListener(null)
        EditImageData.clear()
        EditImageData.editDataChangeListener = null
        EditImageBuildUtils.clear()
    }
}
