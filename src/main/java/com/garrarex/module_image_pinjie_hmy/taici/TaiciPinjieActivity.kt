/*
 * Lets the user stack several images into one vertical strip, change the height of a selected
 * image with a seek bar, undo or redo those changes, and export the result. Images arrive from the
 * view model as decoder factories. Each is wrapped in a LargeImageView and a TaiciConfig in
 * pictures, which the adapter binds into the list. Click handling, the layout manager and the seek
 * bar share indexSelect and canScrollVertically: selecting an item locks vertical scrolling and
 * moves the seek bar to that item's progress. Each height edit first snapshots the old config into
 * undoList, and undo and redo move snapshots between undoList and redoList, while saving emits a
 * path that opens the share screen.
 */
package com.garrarex.module_image_pinjie_hmy.taici

import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.recycler.dp2px
import com.zaltabex.libbasecoreui.recycler.hide
import com.zaltabex.libbasecoreui.recycler.setOnFastClickListener
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.kongzue.dialog.v3.MessageDialog
import com.shizhefei.view.largeimage.LargeImageView
import com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageActivityTaicipinjieBinding
import com.garrarex.module_image_pinjie_hmy.databinding.ModuleImageItemTaiciBinding
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2

class TaiciPinjieActivity : BaseViewModelActivity2<ImagePinjieViewModel, ModuleImageActivityTaicipinjieBinding>() {



    companion object {
        const val IMG_URI_LIST = "IMG_URI_LIST"

        //一级页面从主页面返回请求码，需要从主页面结束
        const val BACK_TO_HOME_REQUESTCODE = 0x01
    }

    private lateinit var linesSplicingAdapter: ViewBindAdapter<TaiciConfig, ModuleImageItemTaiciBinding>

    /**
     * Ratio of screen width to the 375dp design width: on a 1080px-wide screen where dp2px(375)
     * returns 1125, this is 0.96. The sizes below multiply design dp values by it, so imgWidth
     * comes back to the screen width in pixels.
     */
    private val scale: Float by lazy { resources.displayMetrics.widthPixels * 1f / dp2px(375) }
    private val imgWidth: Float by lazy { dp2px(375) * scale }
    /**
     * When loaded, the first image gets this height and every later image gets secondHeight. With
     * the 0.96 example, if dp2px(226) returns 678, the height is 650.88, truncated to 650 px where
     * it is used.
     */
    private val topHeight: Float by lazy { dp2px(226) * scale }
    private val secondHeight: Float by lazy { dp2px(45) * scale }

    /**
     * loadData reads imgUriList[index] for each factory the view model returns, so that result
     * must follow this list's order and be no longer.
     */
    @JvmField
    var imgUriList: ArrayList<String> = arrayListOf()

    /**
     * Backing list for the adapter. A height edit replaces an entry rather than changing it, so
     * the snapshots in undoList and redoList keep the earlier config and view.
     */
    private val pictures: MutableList<TaiciConfig> by lazy { mutableListOf() }

    /**
     * Read by the layout manager built in initLinesSplicing, and false whenever an item is
     * selected.
     */
    var canScrollVertically = true

    /**
     * Each entry pairs an item index with that item's config before a change, newest at position
     * 0. More than 10 entries trims the oldest before a push, so each list holds at most 11.
     */
    private val undoList = mutableListOf<Pair<Int, TaiciConfig>>()
    private val redoList = mutableListOf<Pair<Int, TaiciConfig>>()

    /**
     * 当前选中索引
     */
    private var indexSelect = -1

    override fun createViewModel(): ImagePinjieViewModel {
        return ViewModelProvider(this, defaultViewModelProviderFactory)[ImagePinjieViewModel::class.java]
    }

    override fun createViewBinding(): ModuleImageActivityTaicipinjieBinding {
        return ModuleImageActivityTaicipinjieBinding.inflate(layoutInflater)
    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FCFCFC")
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnUndo.setOnClickListener {
            // Order matters: addRedo captures the config of the item the undo entry restores
            // before backToPreStep overwrites it, and the consumed undo entry is removed only
            // afterwards.
            if (undoList.isNotEmpty()) {
                addRedo(undoList[0].first)
                backToPreStep()
                removeUndo()
            }
        }

        binding.btnRedo.setOnClickListener {
            if (redoList.isNotEmpty()) {
                addUndo(redoList[0].first)
                backToNextStep()
                removeRedo()
            }
        }

        binding.btnExport.setOnFastClickListener {
            if (PublicFunction.checkCanUsedByPosition(1, true)) {
                // Clears the selection before saving, so the selected item is rebound with its
                // border hidden and scrolling is unlocked.
                if (indexSelect != -1) {
                    linesSplicingAdapter.notifyItemChanged(indexSelect)
                    indexSelect = -1
                    canScrollVertically = true
                }
                model.savePic(this, binding.linesSplicingView, pictures)
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
        initLinesSplicing()
        // Undo and redo stay disabled until there is history, and export stays disabled until
        // loadData has content.
        binding.btnUndo.isEnabled = false
        binding.btnRedo.isEnabled = false
        binding.btnExport.isEnabled = false
        loadData()
        // savePic reports the saved path here. The share screen is started for a result so that
        // its OK reply can finish this activity in onActivityResult.
        model.saveLiveData.observe(this) { path ->
            ARouter.getInstance()
                .build("/imagepinjie/route/ACTIVITY_IMAGE_PINJIE_SHARE")
                .withString("IMG_CACHE_PATH", path)
                .navigation(this, BACK_TO_HOME_REQUESTCODE)
        }
        LogUtils.d("initView:缩放比例 ${scale}")
    }

    override fun onRestart() {
        super.onRestart()
        // Makes the list lay out again when the activity comes back into view, such as after
        // returning from the share screen.
        binding.linesSplicingView.requestLayout()
    }

    private fun loadData() {
        model.loadData(this, imgUriList).observe(this) {
            if (!it.isNullOrEmpty()) {
                // A null or empty result leaves the list empty and export disabled.
                it.forEachIndexed { index, decoderFactory ->
                    val height = if (index == 0) topHeight else secondHeight
                    val largeImageView = LargeImageView(this)
                    largeImageView.layoutParams = FrameLayout.LayoutParams(
                        imgWidth.toInt(),
                        height.toInt()
                    )
                    largeImageView.setImage(decoderFactory)
                    pictures.add(
                        TaiciConfig(
                            imgUriList[index],
                            largeImageView,
                            imgWidth.toInt(),
                            height.toInt()
                        )
                    )
                }
                linesSplicingAdapter.submitList(pictures)
                binding.btnExport.isEnabled = true
            }
        }
    }

    private fun initLinesSplicing() = with(binding.linesSplicingView) {
        linesSplicingAdapter = bindAdapter(pictures) {
            // 选中图片时禁止列表纵向滚动
            layoutManger = object : LinearLayoutManager(this@TaiciPinjieActivity) {
                override fun canScrollVertically(): Boolean {
                    return this@TaiciPinjieActivity.canScrollVertically && super.canScrollVertically()
                }
            }
            // A view can have only one parent, so the LargeImageView is detached from any
            // container that held it before being added to this holder. Without this, addView
            // would throw.
            onBindView { holder, data, index ->
                (data.imageView.parent as FrameLayout?)?.apply {
                    if (childCount > 0) {
                        removeAllViews()
                    }
                }

                holder.imageViewContainer.removeAllViews()
                holder.imageViewContainer.addView(data.imageView)

                (data.imageView.layoutParams as FrameLayout.LayoutParams).apply {
                    // Applies the config's size and assigns the params back, so the view lays out
                    // again at the edited height.
                    width = data.width
                    height = data.height
                }.apply {
                    data.imageView.layoutParams = this
                }

                // Only the item at indexSelect shows its border, which is why a change of
                // selection rebinds both the old and the new index.
                if (indexSelect == index) {
                    holder.ivBorder.show()
                } else {
                    holder.ivBorder.hide()
                }

                data.imageView.setOnClickListener {
                    onItemClick(index, data)
                }
            }
        }
    }

    /**
     * If nothing is selected, the tapped item becomes selected. Tapping the selected item clears
     * the selection. Tapping a different item rebinds the old one to hide its border, then moves
     * the selection. In every case the tapped item is rebound and the seek bar moves to its
     * progress without causing an edit.
     */
    private fun onItemClick(position: Int, itemData: TaiciConfig) {
        if (indexSelect == -1) {
            indexSelect = position
            canScrollVertically = false
        } else if (indexSelect == position) {
            indexSelect = -1
            canScrollVertically = true
        } else {
            linesSplicingAdapter.notifyItemChanged(indexSelect)
            indexSelect = position
            canScrollVertically = false
        }
        linesSplicingAdapter.notifyItemChanged(position)
        notifySeekbarProgress(itemData)
    }

    /**
     * 调整高度
     */
    fun updateParams(progress: Int) {
        // Runs for every progress change the listener receives, so dragging the seek bar adds one
        // undo entry per step.
        if (indexSelect == -1) {
            ToastUtils.showShort("请选择需要操作的图片")
            return
        }
        // The snapshot must be taken before notifyImageHeight replaces the config at indexSelect.
        addUndo()
        // A new edit drops the steps that could be redone.
        redoList.clear()
        binding.btnRedo.isEnabled = false
        notifyImageHeight(progress)
    }

    /**
     * 通知图片高度
     */
    private fun notifyImageHeight(progress: Int) {
        // Progress is added on top of the later-image height: progress 20 gives dp2px(20) plus
        // secondHeight, and progress 0 gives secondHeight even for the first image.
        val height = dp2px(progress) + secondHeight
        val data = pictures[indexSelect]
        // Builds a new view that decodes the URI again instead of resizing the current one, so the
        // undo snapshot keeps its own view. The new view takes over the old view's layout params.
        val largeImageView = LargeImageView(this)
        largeImageView.layoutParams = data.imageView.layoutParams
        largeImageView.setImage(InputStreamBitmapDecoderFactory(contentResolver.openInputStream(Uri.parse(data.imgUri))))
        pictures[indexSelect] = TaiciConfig(
            data.imgUri,
            largeImageView,
            data.width,
            height.toInt(),
            progress
        )
        linesSplicingAdapter.notifyItemChanged(indexSelect)
    }


    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        // Also fires for progress set from code, which is why notifySeekbarProgress detaches this
        // listener first.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            updateParams(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    }

    /**
     * Defaults to the selected index and pushes that item's current config at the front. With 11
     * entries, one is dropped and the push makes 11 again.
     */
    private fun addUndo(index: Int = indexSelect) {
        if (index == -1) {
            return
        }
        if (undoList.size > 10) {
            undoList.removeLast()
        }
        binding.btnUndo.isEnabled = true
        undoList.add(0, index to pictures[index])
    }

    /**
     * Pops the entry that has just been applied, then disables undo once nothing is left.
     */
    private fun removeUndo() {
        undoList.removeFirst()
        if (undoList.isEmpty()) {
            binding.btnUndo.isEnabled = false
        }
    }

    /**
     * Selects the front undo entry's index and restores its config. Entries never hold -1, because
     * addUndo skips it, so scrolling stays locked with the restored item selected.
     */
    private fun backToPreStep() {
        val preIndexSelect = indexSelect
        indexSelect = undoList[0].first
        pictures[indexSelect] = undoList[0].second
        canScrollVertically = indexSelect == -1
        linesSplicingAdapter.notifyItemChanged(preIndexSelect)
        linesSplicingAdapter.notifyItemChanged(indexSelect)
        notifySeekbarProgress(pictures[indexSelect])
    }

    /**
     * Mirror of addUndo for the redo stack, with the same cap of 11 entries.
     */
    private fun addRedo(index: Int = indexSelect) {
        if (index == -1) {
            return
        }
        if (redoList.size > 10) {
            redoList.removeLast()
        }
        binding.btnRedo.isEnabled = true
        redoList.add(0, index to pictures[index])
    }

    private fun removeRedo() {
        redoList.removeFirst()
        if (redoList.isEmpty()) {
            binding.btnRedo.isEnabled = false
        }
    }

    /**
     * Same steps as backToPreStep, using the front redo entry. Before this, the redo button pushes
     * the item's current config onto undoList so the step can be undone again.
     */
    private fun backToNextStep() {
        val preIndexSelect = indexSelect
        indexSelect = redoList[0].first
        pictures[indexSelect] = redoList[0].second
        canScrollVertically = indexSelect == -1
        linesSplicingAdapter.notifyItemChanged(preIndexSelect)
        linesSplicingAdapter.notifyItemChanged(indexSelect)
        notifySeekbarProgress(pictures[indexSelect])
    }

    /**
     * Setting progress here would otherwise reach updateParams, which would push an undo entry and
     * clear redoList.
     */
    private fun notifySeekbarProgress(itemData: TaiciConfig) {
        binding.seekBar.setOnSeekBarChangeListener(null)
        binding.seekBar.progress = itemData.progress
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener)
    }


    /**
     * Back, including the in-screen back button, asks for confirmation instead of finishing. Only
     * the confirm button finishes the activity.
     */
    override fun onBackPressed() {
        MessageDialog.show(this, "提示", "当前正在编辑中，是否退出？", "退出", "取消")
            .setOnOkButtonClickListener { baseDialog, v ->
                finish()
                false
            }
            .setOnCancelButtonClickListener { baseDialog, v ->
                false
            }
    }

    /**
     * Any result other than RESULT_OK from the share screen keeps the editor open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BACK_TO_HOME_REQUESTCODE && resultCode == RESULT_OK) {
            finish()
        }
    }
}
