/*
 * Editing screen that loads one photo, either from imgUri or from a saved draft, shows it in
 * photoEditView and applies an avatar-cartoon style chosen from a horizontal template list. Data
 * moves one way: the view model publishes the source bitmap, edited bitmaps, the edited file path,
 * the template list and error codes through LiveData, and the observers here draw them and update
 * the buttons. Undo and redo go through OperationUtils, whose listener asks the model to reload an
 * image file. EditImageData, EditImageBuildUtils and OperationUtils hold shared state that
 * initView fills and onDestroy resets.
 */
package com.sy.module_image_matting_hmy.avatarcartoon

import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlevel.lib_aixiutudata.draft.DraftEntity
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.setOnFastClickListener
import com.zaltabex.libbasecoreui.recycler.show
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

@Route(path = "/imagematting/route/ACTIVITY_AVATAR_CARTOON_EDIT")
class AvatarCartoonEditActivity :
    BaseViewModelActivity2<AvatarCartoonViewModel, ModuleAvatarCartoonEditActivityBinding>(),
    EditImageData.EditDataChangeListener {
    companion object {
        const val IMG_URI = "IMG_URI"
        const val FROM_DRAFT = "FROM_DRAFT"
        const val DRAFT_DATA = "DRAFT_DATA"
    }

    var draftData: DraftEntity? = null
    private var draftInfo: DraftInfo? = null
    /**
     * When true, the layout callback in initView reads imgUri and the image path from draftData's
     * JSON, overwriting whatever imgUri held.
     */
    var isFromDraft = false
    var imgUri: String = ""

    /**
     * Reacts only when isFromTask is true. Adding an action shows that action's result file, and
     * deleting one reloads the file it replaced, so the view follows the history stacks.
     */
    private val operationListener = object : OperationListener {
        override fun onAddOperation(editAction: EditAction?, isFromTask: Boolean) {
            if (isFromTask) {
                editAction?.let {
                    model.loadImageToEditView(it.targetPath)
                }
            }
        }

        override fun onDeleteOperation(editAction: EditAction?, isFromTask: Boolean) {
            if (isFromTask) {
                editAction?.let {
                    model.loadImageToEditView(it.oldPicPath)
                }
            }
        }
    }

    override fun createViewModel(): AvatarCartoonViewModel {
        return ViewModelProvider(
            this,
            defaultViewModelProviderFactory
        )[AvatarCartoonViewModel::class.java]
    }

    override fun createViewBinding(): ModuleAvatarCartoonEditActivityBinding {
        return ModuleAvatarCartoonEditActivityBinding.inflate(layoutInflater)
    }

    /**
     * Listeners are registered before any image is built, so the first result already updates the
     * buttons. Export, contrast and refresh stay disabled until there is history or an edited
     * file.
     */
    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FCFCFC");
        OperationUtils.setOperationListener(operationListener)
        EditImageData.setEditDataChangeListener(this)
        initObserver()
        initClick()
        binding.apply {
            btnExport.isEnabled = false
            btnContrast.isEnabled = false
            btnRefresh.isEnabled = false
        }
        // Posted so photoEditView has been laid out and its width and height are non-zero before
        // EditImageBuildUtils sizes the image from them.
        binding.photoEditView.post {
            if (isFromDraft) {
                // A draft launch with no draft data shows a toast and builds nothing, so the
                // editor stays empty.
                if(draftData == null){
                    ToastUtils.showShort("草稿数据异常")
                    return@post
                }
                draftData?.let {
                    // If the JSON gives no DraftInfo, imgUri keeps its current value and the build
                    // still runs with it.
                    draftInfo = GsonUtils.fromJson(it.jsonData,DraftInfo::class.java)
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
        initSucai()
    }

    private fun initSucai(){
        // The last template list saved in MMKV is shown at once, so the strip has content before
        // the network reply. With nothing saved, the list starts empty.
        val sucaiCacheList:MutableList<TemplateInfoEntity> = MmkvUtils.getList("avatarCartoonListData", TemplateInfoEntity::class.java)?: emptyList<TemplateInfoEntity>().toMutableList()
        val recyclerView = binding.rclSucai
        val dataList = sucaiCacheList.toMutableList()

        val adapter = recyclerView.bindAdapter<ModuleAvatarCartoonItemSucaiBinding, TemplateInfoEntity>(dataList) {
            layoutManger = LinearLayoutManager(this@AvatarCartoonEditActivity, LinearLayoutManager.HORIZONTAL, false)

            onBindView { itemViewHolder, itemData, position ->

                ImageLoadManager.loadForImageView(itemViewHolder.ivIcon,itemData.cover)
            }

            addItemDecoration { outRect, view, parent, state ->
                outRect.right = dp2px(14);
            }

            // Does nothing until photoEditView has a bitmap. Both size pairs passed to the model
            // are the displayed rect's size, e.g. a 720x960 showRectF gives 720, 960, 720, 960,
            // plus the tapped position.
            onItemClick { itemViewHolder, itemData, position ->
                binding.photoEditView.currentBitmap?.let { source ->
                    val newWidth = EditImageBuildUtils.showRectF.width().toInt()
                    val newHeight = EditImageBuildUtils.showRectF.height().toInt()
                    model.avatarCartoon(source,newWidth,newHeight,newWidth,newHeight,position)
                }

            }
        }

        // 控制空数据提示框显示/隐藏
        model.loadRequestError.observe(this){
            // The error codes change the view only while the saved list is empty, so a failed
            // refresh keeps the saved templates visible. Code 1 shows a load-failed message that
            // invites a retry, and code 5 shows a no-data message.
            if (it == 1 && sucaiCacheList.isEmpty()){
                binding.rclSucai.hide()
                binding.tvTipsContent.show()
                binding.tvTipsContent.text = "数据加载失败，请重试！"
            }else if(it == 5 && sucaiCacheList.isEmpty()){
                binding.rclSucai.hide()
                binding.tvTipsContent.show()
                binding.tvTipsContent.text = "暂无数据哦！"
            }
        }

        // 点击重试
        binding.tvTipsContent.setOnClickListener {
            loadTemplate()
        }

        // A null or empty reply is ignored, so the saved list stays. A non-empty reply replaces
        // both the saved copy and the adapter contents.
        model.templateListData.observe(this){
            if (it != null && it.isNotEmpty()){
                binding.rclSucai.show()
                binding.tvTipsContent.hide()
                MmkvUtils.saveList("avatarCartoonListData", it)
                adapter.submitList(it)
            }
        }

        loadTemplate()
    }

    /**
     * 加载模板数据
     */
    private fun loadTemplate(){
        // Called at startup and each time the tip text is tapped. Results arrive through
        // templateListData and loadRequestError.
        model.getTemplateListByCategoryId(
            this,
            3,
            "626a0f8958ea8da913404003"
        )
    }


    private fun initObserver() {
        // calculateNewSize must run before showImage, because it sets the showRectF that showImage
        // reads. For a draft that saved an edited path, the model then restores that edit on top
        // of this source bitmap.
        model.sourceImageData.observe(this) { bitmap ->
            EditImageBuildUtils.calculateNewSize(bitmap.width, bitmap.height)
            binding.photoEditView.showImage(bitmap, EditImageBuildUtils.showRectF)
            notifyDataChanged()
            if (isFromDraft && !EditImageData.imagePath.isNullOrEmpty()) {
                model.loadDraftData(bitmap)
            }
        }

        // An edited result is sized the same way but drawn as the current image, so the source
        // bitmap stays available for the contrast button.
        model.editImageData.observe(this) { bitmap ->
            EditImageBuildUtils.calculateNewSize(bitmap.width, bitmap.height)
            binding.photoEditView.showCurrentImage(bitmap, EditImageBuildUtils.showRectF)
            notifyDataChanged()
        }

        // Export becomes possible only once an edited file path exists. The path is kept in the
        // shared EditImageData, where export and draft saving read it.
        model.editImagePath.observe(this) {
            EditImageData.imagePath = it
            binding.btnExport.isEnabled = true
        }

    }

    private fun initClick() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnUndo.setOnClickListener {
            // The has-operation checks keep taps on an empty stack from doing anything.
            if (OperationUtils.hasUndoOperation()) {
                OperationUtils.undo()
            }
        }
        binding.btnRedo.setOnClickListener {
            if (OperationUtils.hasRedoOperation()) {
                OperationUtils.redo()
            }
        }
        // Down and move events show the original bitmap, and any other action (up, cancel)
        // switches back. Returning true keeps the button receiving the rest of the gesture.
        binding.btnContrast.setOnTouchListener { v, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> binding.photoEditView.showSourceBitmap(
                    true
                )
                else -> binding.photoEditView.showSourceBitmap(false)
            }
            return@setOnTouchListener true
        }
        binding.btnRefresh.setOnClickListener {
            MessageDialog.show(this, "提示", "是否重做？", "重做", "取消")
                .setOnOkButtonClickListener { baseDialog, v ->
                    model.rebuildImage()
                    return@setOnOkButtonClickListener false
                }
                .setOnCancelButtonClickListener { baseDialog, v -> return@setOnCancelButtonClickListener false }
        }
        // Passes the shared image URI and edited file path to the share screen. Export is disabled
        // until editImagePath has delivered a path.
        binding.btnExport.setOnFastClickListener {
            ARouter.getInstance()
                .build("/imagematting/route/ACTIVITY_MATTING_SHARE")
                .withString("IMG_URI", EditImageData.imageUri)
                .withString("IMG_CACHE_PATH", EditImageData.imagePath)
                .withInt("FUN_TYPE", 21)
                .navigation()
        }
    }

    /**
     * super is not called. Leaving depends on the dialog: cancel finishes the activity, confirm
     * hands a fresh DraftInfo and any existing draft entity to the model, and the dialog cannot be
     * dismissed without a choice.
     */
    override fun onBackPressed() {
        val dialog = CommonTipsDialog(this, "是否将该工程保存到草稿箱？")
        dialog.setCancelListener {
            finish()
        }
        dialog.setConfirmListener {
            draftInfo = DraftInfo(
                EditImageData.imageUri,
                EditImageData.imagePath,
                false
            )
            model.saveDraft(binding.photoEditView, isFromDraft, draftInfo!!,draftData)
        }
        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * Runs through the EditImageData listener and after every bitmap is shown. Refresh and
     * contrast are enabled when either stack is non-empty.
     */
    override fun notifyDataChanged() {
        val hasUndo = OperationUtils.hasUndoOperation()
        val hasRedo = OperationUtils.hasRedoOperation()
        binding.btnUndo.isEnabled = hasUndo
        binding.btnRedo.isEnabled = hasRedo
        binding.btnRefresh.isEnabled = hasUndo || hasRedo
        binding.btnContrast.isEnabled = hasUndo || hasRedo
    }

    /**
     * Clears the shared singletons and detaches both listeners, so the next editor starts with
     * empty history and no callbacks into this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        OperationUtils.clear()
        OperationUtils.setOperationListener(null)
        EditImageData.clear()
        EditImageData.setEditDataChangeListener(null)
        EditImageBuildUtils.clear()
    }

}
