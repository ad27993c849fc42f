/*
 * Runs the hairstyle editor screen. initView hooks this screen into the shared undo/redo and
 * edit-data listeners, then waits for the photo view to be laid out before storing its size and
 * the image uri and asking PhotoEditModel to build the picture. Each bitmap the model publishes is
 * fitted into EditImageBuildUtils.showRectF and shown, and the sticker layer is resized to that
 * same rectangle; a saved path unlocks export. A tool picked from the horizontal list snapshots
 * the current GPU bitmap and shows one panel in rlActionContainer, whose confirm hands that
 * snapshot and the showRectF size to a model handler. The buttons follow the operation stacks
 * through notifyDataChanged, and onDestroy resets all shared state.
 */
package com.zaltabex.module_faxing_pqh.hairstyle

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ai.fritz.vision.FritzVision
import ai.fritz.vision.FritzVisionImage
import ai.fritz.vision.FritzVisionModels
import ai.fritz.vision.ModelVariant
import ai.fritz.vision.imagesegmentation.FritzVisionSegmentationPredictorOptions
import ai.fritz.vision.imagesegmentation.MaskClass
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kongzue.dialog.v3.MessageDialog
import com.zaltabex.libbasecoreui.listener.OnListClickListener
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_faxing_pqh.adapter.EditActionAdapter
import com.zaltabex.module_faxing_pqh.constants.EditType
import com.zaltabex.module_faxing_pqh.customview.FaceShapeActionView
import com.zaltabex.module_faxing_pqh.customview.HairActionView
import com.zaltabex.module_faxing_pqh.databinding.ModuleActivityHairstyleBinding
import com.zaltabex.module_faxing_pqh.entity.EditAction
import com.zaltabex.module_faxing_pqh.entity.EditImageData
import com.zaltabex.module_faxing_pqh.entity.FaceShapeConfig
import com.zaltabex.module_faxing_pqh.entity.FilterData
import com.zaltabex.module_faxing_pqh.entity.StickerData
import com.zaltabex.module_faxing_pqh.operation.OperationListener
import com.zaltabex.module_faxing_pqh.operation.OperationUtils
import com.zaltabex.module_faxing_pqh.utils.BaseActionView
import com.zaltabex.module_faxing_pqh.utils.BitmapUtils
import com.zaltabex.module_faxing_pqh.utils.CacheUtils
import com.zaltabex.module_faxing_pqh.utils.EditImageBuildUtils
import com.zaltabex.module_faxing_pqh.utils.HairStickerUtils
import com.zaltabex.module_faxing_pqh.utils.filter.FilterActionView
import com.zaltabex.module_faxing_pqh.widget.sticker.StickerActionManView
import com.zaltabex.module_faxing_pqh.widget.sticker.StickerActionWomanView
import org.wysaid.nativePort.CGENativeLibrary

/**
 * The hairstyle editor of the photo at extra "uri" ("type" 1: a boy, who gets the men's hair
 * stickers; otherwise the women's). Tools: hair stickers, filters, hair colour and face shape, each
 * in a panel over the tool list; undo, redo, reset, hold-to-compare with the original, export to
 * the gallery.
 */
class HairStylesActivity : BaseViewModelActivity2<PhotoEditModel, ModuleActivityHairstyleBinding>(),
    EditImageData.EditDataChangeListener {

    /**
     * Read from the "type" extra in initView: 1 selects the men's sticker cache and panel, and any
     * other value, including the default 0, selects the women's.
     */
    private var type = 0

    /** An add shows its result again, a delete the picture before it (undo and redo only). */
    private val operationListener = object : OperationListener {
        override fun onAddOperation(editAction: EditAction, isFromTask: Boolean) {
            if (isFromTask) model.loadImageToEditView(editAction.targetPath)
        }

        override fun onDeleteOperation(editAction: EditAction, isFromTask: Boolean) {
            if (isFromTask) model.loadImageToEditView(editAction.oldPicPath)
        }
    }

    /**
     * The default factory scopes the model to this activity, so the same PhotoEditModel survives
     * configuration changes.
     */
    override fun createViewModel(): PhotoEditModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory)[PhotoEditModel::class.java]
    }

    override fun createViewBinding(): ModuleActivityHairstyleBinding {
        return ModuleActivityHairstyleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        OperationUtils.setOperationListener(operationListener)
        EditImageData.editDataChangeListener = this
        initObserver()
        initClick()
        initActionList()
        // Export stays off until model.editImagePath delivers a path in initObserver.
        binding.btnExport.isEnabled = false
        // Sets the undo, redo, reset and compare buttons from the stacks before any edit exists.
        notifyDataChanged()
        // The view's size is known once it is laid out.
        binding.photoEditView.post {
            EditImageData.imageUri = intent.getStringExtra("uri") ?: ""
            // The view size is recorded inside the post block because width and height are still 0
            // before layout, and it must be stored before buildImage runs.
            EditImageBuildUtils.viewWidth = binding.photoEditView.width
            EditImageBuildUtils.viewHeight = binding.photoEditView.height
            model.buildImage()
        }
        // Prefetches the stickers so the sticker panel can usually open at once; the result is
        // ignored here because openStickers checks the cache itself.
        HairStickerUtils.loadStickers { }
    }

    private fun initObserver() {
        // The built source photo sets both the displayed picture and the comparison original.
        model.sourceImageData.observe(this) { bitmap ->
            EditImageBuildUtils.calculateNewSize(bitmap.width, bitmap.height)
            binding.photoEditView.showImage(bitmap, EditImageBuildUtils.showRectF)
            // The original, drawn while 对比 is held.
            binding.photoEditView.showCurrentImage(bitmap)
            // Called after every new bitmap because calculateNewSize may have moved showRectF, and
            // the sticker layer has to follow it.
            placeStickerView()
            notifyDataChanged()
        }
        // An edited bitmap replaces the displayed picture but leaves the comparison original from
        // sourceImageData untouched.
        model.editImageData.observe(this) { bitmap ->
            EditImageBuildUtils.calculateNewSize(bitmap.width, bitmap.height)
            binding.photoEditView.showImage(bitmap, EditImageBuildUtils.showRectF)
            placeStickerView()
            notifyDataChanged()
        }
        // The current edit's path is kept in the shared EditImageData and makes export available.
        model.editImagePath.observe(this) {
            EditImageData.imagePath = it
            binding.btnExport.isEnabled = true
        }
    }

    /** Lays the sticker layer exactly over the photo, so a sticker lands where it is seen. */
    private fun placeStickerView() {
        // E.g. a showRectF of (40, 100, 1040, 1600) gives a 1000 × 1500 layer at left margin 40
        // and top margin 100; toInt drops any fractional part.
        val rect = EditImageBuildUtils.showRectF
        // The cast requires stickerView to sit in a RelativeLayout; any other parent throws
        // ClassCastException here.
        val params = binding.stickerView.layoutParams as RelativeLayout.LayoutParams
        params.width = rect.width().toInt()
        params.height = rect.height().toInt()
        params.leftMargin = rect.left.toInt()
        params.topMargin = rect.top.toInt()
        binding.stickerView.layoutParams = params
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        // Each button checks its stack first, so a tap with nothing to undo or redo does nothing.
        binding.btnUndo.setOnClickListener {
            if (OperationUtils.hasUndoOperation()) OperationUtils.undo()
        }
        binding.btnRedo.setOnClickListener {
            if (OperationUtils.hasRedoOperation()) OperationUtils.redo()
        }
        // Held down: the original; let go: the edit.
        binding.btnContrast.setOnTouchListener { _, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                // ACTION_MASK strips the pointer-index bits so multi-touch events still match; UP,
                // CANCEL and anything else fall to the else branch and show the edit again.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> binding.photoEditView.showSourceBitmap(true)
                else -> binding.photoEditView.showSourceBitmap(false)
            }
            // Consuming DOWN keeps the rest of the gesture coming to this listener, so the release
            // is seen and the edit comes back.
            true
        }
        binding.btnRefresh.setOnClickListener {
            MessageDialog.show(this, "提示", "是否重做？", "重做", "取消")
                .setOnOkButtonClickListener { _, _ ->
                    model.rebuildImage()
                    false
                }
                .setOnCancelButtonClickListener { _, _ -> false }
        }
        binding.btnExport.setOnClickListener {
            // With no GPU bitmap there is nothing to save, and the tap is ignored.
            binding.photoEditView.getGPUBitmap()?.let { model.saveToLocal(it) }
        }
    }

    private fun initActionList() {
        // One entry per EditType constant in declaration order, so a new constant also needs a
        // branch in openAction.
        val adapter = EditActionAdapter(this, EditType.values().toList())
        adapter.setOnListClickListener(OnListClickListener { _, editType -> openAction(editType) })
        binding.rvActionListView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvActionListView.adapter = adapter
    }

    private fun openAction(editType: EditType) {
        // Every panel works on the bitmap shown at the moment it opens; if the view has none yet,
        // the tap is ignored.
        val source = binding.photoEditView.getGPUBitmap() ?: return
        when (editType) {
            EditType.TYPE_STICKER -> openStickers(source)
            EditType.TYPE_FILTER -> showPanel(filterPanel(source))
            EditType.TYPE_PAINT -> showPanel(hairColorPanel(source))
            EditType.TYPE_CLIP -> showPanel(faceShapePanel(source))
        }
    }

    private fun showPanel(panel: View) {
        // Only one panel is shown at a time: the previous one is removed before the new one fills
        // the container.
        binding.rlActionContainer.removeAllViews()
        binding.rlActionContainer.addView(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.rlActionContainer.show()
    }

    /** Opens the hair stickers, loading them first when they have not arrived yet. */
    private fun openStickers(source: Bitmap) {
        // The cache is checked before any request, so stickers prefetched in initView open without
        // a network wait.
        val stickers = if (type == 1) CacheUtils.manStickerMaps else CacheUtils.womanStickerMaps
        if (stickers.isNotEmpty()) {
            showPanel(stickerPanel(source))
            return
        }
        // A loading dialog covers the fetch; a failure, or an empty list for this gender, shows a
        // toast instead of the panel.
        showLoadingDialog()
        HairStickerUtils.loadStickers { loaded ->
            hideLoadingDialog()
            // Read again inside the callback because loadStickers has just replaced the cached
            // maps.
            val loadedStickers = if (type == 1) CacheUtils.manStickerMaps else CacheUtils.womanStickerMaps
            if (loaded && loadedStickers.isNotEmpty()) showPanel(stickerPanel(source)) else ToastUtils.showShort("发型加载失败")
        }
    }

    private fun stickerPanel(source: Bitmap): View {
        val callBack = object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                // Confirming with no sticker placed only hides the layer and sends nothing to the
                // model.
                if (binding.stickerView.isEmpty) {
                    binding.stickerView.hide()
                    return
                }
                // Both size pairs the handler takes get the displayed size, e.g. a 1000 × 1500
                // showRectF passes 1000, 1500, 1000, 1500.
                val w = EditImageBuildUtils.showRectF.width().toInt()
                val h = EditImageBuildUtils.showRectF.height().toInt()
                // source is the snapshot taken when the panel opened, not whatever the view shows
                // now.
                model.onStickerHandler(source, binding.stickerView, w, h, w, h)
            }

            override fun onClose() {
                // Closing discards the placed sticker instead of keeping it for the next visit.
                binding.stickerView.clear()
                binding.stickerView.hide()
            }
        }
        val panel = if (type == 1) {
            StickerActionManView(this).apply {
                stickerConfigCallBack = object : StickerActionManView.StickerConfigCallBack {
                    override fun onStickerClick(stickerData: StickerData) = addHairSticker(stickerData)
                }
            }
        } else {
            StickerActionWomanView(this).apply {
                stickerConfigCallBack = object : StickerActionWomanView.StickerConfigCallBack {
                    override fun onStickerClick(stickerData: StickerData) = addHairSticker(stickerData)
                }
            }
        }
        panel.actionCallBack = callBack
        panel.bottomContainerView = binding.rlActionContainer
        return panel
    }

    /** One hairstyle at a time: the picked one replaces the one on the photo. */
    private fun addHairSticker(stickerData: StickerData) {
        Glide.with(this).asBitmap().load(stickerData.paths).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.stickerView.show()
                // Clearing before adding keeps a single hairstyle on the layer even after several
                // picks.
                binding.stickerView.clear()
                binding.stickerView.addBitImage(resource)
            }

            // No placeholder is set, so nothing has to be released when Glide clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed download leaves the layer as it was and only shows a toast.
                ToastUtils.showShort("发型加载失败")
            }
        })
    }

    /** Each pick previews the filter; confirm applies the last one picked ("原图": none). */
    private fun filterPanel(source: Bitmap): View {
        // Lives with this panel instance, so reopening the filter tool starts with no choice.
        var chosen: FilterData? = null
        val panel = FilterActionView(this)
        panel.filterConfigCallBack = object : FilterActionView.FilterConfigCallBack {
            override fun onFilterConfigChange(filterConfig: FilterData) {
                // An entry with an empty filterConfig sets chosen to null, which clears the
                // preview and turns confirm into a no-op.
                chosen = filterConfig.takeIf { it.filterConfig.isNotEmpty() }
                val preview = chosen?.let {
                    // Every preview is computed from source, so successive picks replace each
                    // other instead of stacking.
                    CGENativeLibrary.filterImage_MultipleEffects(source, it.filterConfig, it.filterIntensity)
                }
                if (preview == null) binding.photoEditView.clearFilter() else binding.photoEditView.showFilterImage(preview)
            }
        }
        panel.actionCallBack = object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                // The preview overlay is removed on confirm whether or not a filter was chosen.
                binding.photoEditView.clearFilter()
                val w = EditImageBuildUtils.showRectF.width().toInt()
                val h = EditImageBuildUtils.showRectF.height().toInt()
                chosen?.let { model.onFilterHandler(source, it, w, h, w, h) }
            }

            override fun onClose() {
                binding.photoEditView.clearFilter()
            }
        }
        panel.bottomContainerView = binding.rlActionContainer
        return panel
    }

    /** Each colour previews the hair recoloured; confirm lays that colour over the hair. */
    private fun hairColorPanel(source: Bitmap): View {
        // The last computed colour layer; a clear resets it to null, and confirm then does
        // nothing.
        var hairLayer: Bitmap? = null
        val panel = HairActionView(this)
        panel.setiHairColor(object : HairActionView.IHairColor {
            override fun onClearColor() {
                hairLayer = null
                // Clearing shows the untouched snapshot again.
                binding.photoEditView.showHairImage(source)
            }

            override fun onColorPick(color: Int) {
                // hairMask runs synchronously inside this callback on every colour tap.
                val layer = hairMask(source, color)
                hairLayer = layer
                // If mergeBitmap returns null, the previous preview stays on screen.
                BitmapUtils.mergeBitmap(source, layer)?.let { binding.photoEditView.showHairImage(it) }
            }
        })
        panel.actionCallBack = object : BaseActionView.ActionCallBack {
            override fun onConfirm() {
                val w = EditImageBuildUtils.showRectF.width().toInt()
                val h = EditImageBuildUtils.showRectF.height().toInt()
                // The handler gets the separate hair layer, not the merged preview, together with
                // the untouched source.
                hairLayer?.let { model.onHairHandler(source, it, w, h, w, h) }
            }

            override fun onClose() {
                binding.photoEditView.showHairImage(source)
            }
        }
        panel.bottomContainerView = binding.rlActionContainer
        return panel
    }

    /** The hair of the photo as a layer of the given colour (hair segmentation). */
    private fun hairMask(source: Bitmap, color: Int): Bitmap {
        val options = FritzVisionSegmentationPredictorOptions()
        // The model and predictor are created anew on each call; nothing is kept between colour
        // taps.
        val model = FritzVisionModels.getHairSegmentationOnDeviceModel(ModelVariant.ACCURATE)
        val predictor = FritzVision.ImageSegmentation.getPredictor(model, options)
        // The resulting mask covers only pixels classed as HAIR and is drawn in the picked colour.
        return predictor.predict(FritzVisionImage.fromBitmap(source))
            .buildSingleClassMask(MaskClass.HAIR, 180, 0.5f, 0.5f, color)
    }

    /** Each release of the slider reshapes the face through the face-body service. */
    private fun faceShapePanel(source: Bitmap): View {
        val panel = FaceShapeActionView(this)
        panel.faceShapeConfigCallBack = object : FaceShapeActionView.FaceShapeConfigCallBack {
            override fun onFaceShapeConfigChange(faceShapeConfig: FaceShapeConfig) {
                // Each change starts from what the view shows now, unlike the fixed snapshots of
                // the other panels; source is used only when the view has no GPU bitmap.
                val current = binding.photoEditView.getGPUBitmap() ?: source
                val w = EditImageBuildUtils.showRectF.width().toInt()
                val h = EditImageBuildUtils.showRectF.height().toInt()
                model.faceShape(current, w, h, w, h, faceShapeConfig)
            }
        }
        panel.bottomContainerView = binding.rlActionContainer
        return panel
    }

    override fun notifyDataChanged() {
        val hasUndo = OperationUtils.hasUndoOperation()
        val hasRedo = OperationUtils.hasRedoOperation()
        binding.btnUndo.isEnabled = hasUndo
        binding.btnRedo.isEnabled = hasRedo
        // Reset and compare are on whenever either stack is non-empty; e.g. after one edit and its
        // undo, only redo holds an entry, yet both stay enabled.
        binding.btnRefresh.isEnabled = hasUndo || hasRedo
        binding.btnContrast.isEnabled = hasUndo || hasRedo
    }

    override fun onDestroy() {
        // The edit state is shared: a later editor starts empty and nothing calls back here.
        super.onDestroy()
        OperationUtils.clear()
        OperationUtils.setOperationListener(null)
        // EditImageData and EditImageBuildUtils hold this screen's uri, path and view size, so
        // they are reset together with the stacks.
        EditImageData.clear()
        EditImageData.editDataChangeListener = null
        EditImageBuildUtils.clear()
    }
}
