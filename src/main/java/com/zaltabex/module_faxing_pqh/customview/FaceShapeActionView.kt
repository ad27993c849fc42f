/*
 * Builds a face-shaping panel with three linked parts: a grid of facial-part tabs, a horizontal
 * list of shape adjustments for the chosen tab, and a seek bar for the chosen adjustment's
 * strength. initTitle groups the FaceShapeType values into four tabs. Each tab gets a list of
 * FaceShapeConfig objects with strength 0, and these objects are reused whenever the tab is shown
 * again. The indices selectPosition and childSelect choose the highlight colours and which config
 * the seek bar edits. Dragging writes the strength straight into that config, and releasing the
 * bar reports it through faceShapeConfigCallBack.
 */
package com.zaltabex.module_faxing_pqh.customview

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.bindAdapter
import com.zaltabex.libbasecoreui.recycler.invisible
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.module_faxing_pqh.constants.FaceShapeType
import com.zaltabex.module_faxing_pqh.databinding.ModuleAlifaceFaceshapeSettingLayoutBinding
import com.zaltabex.module_faxing_pqh.databinding.ModuleAlifaceItemShapeLayoutBinding
import com.zaltabex.module_faxing_pqh.databinding.ModuleAlifaceItemShapeLayoutChildBinding
import com.zaltabex.module_faxing_pqh.entity.FaceShapeConfig

class FaceShapeActionView(context: Context) : BaseActionViews<ModuleAlifaceFaceshapeSettingLayoutBinding>(context) {

    /**
     * Assigned in initBottomList, which must run before initTitle because initTitle ends by
     * submitting a list to this adapter.
     */
    private lateinit var childAdapter: ViewBindAdapter<FaceShapeConfig, ModuleAlifaceItemShapeLayoutChildBinding>
    /**
     * Index into childAdapter.currentList of the highlighted adjustment. It is reset to 0 whenever
     * the tab changes.
     */
    private var childSelect = 0
    var faceShapeConfigCallBack: FaceShapeConfigCallBack? = null
    override fun createBottomBinding(): ModuleAlifaceFaceshapeSettingLayoutBinding {
        return ModuleAlifaceFaceshapeSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }


    override fun initBottomView() {
        binding.tvTitle.invisible()
        binding.rclFaceShape.show()

        initBottomList()
        initTitle()

        // Posting delays attaching the listener until the queued work runs, so progress set before
        // then does not write into a config.
        bottomBinding.seekBar.post {
            bottomBinding.seekBar.setOnSeekBarChangeListener(seekbarListener)
        }
    }

    private val seekbarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Stores progress as a fraction, so a progress of 35 sets strength 0.35. The config
            // object inside the adapter's list is changed in place, and no callback fires yet.
            childAdapter.currentList[childSelect].strength = progress * 1f / 100
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
                // This is the only place the callback is invoked, once per finished drag. Progress
                // set by code never reaches it.
                faceShapeConfigCallBack?.onFaceShapeConfigChange(childAdapter.currentList[childSelect])
        }

    }


    private fun initBottomList() {
        childAdapter = bottomBinding.rvFaceShapeDataView.bindAdapter(
            diffConfig = ChildDiffCallback()
        ) {
            layoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            onBindView<ModuleAlifaceItemShapeLayoutChildBinding, FaceShapeConfig> { itemViewHolder, itemData, i ->
                itemViewHolder.btnItemShape.text = itemData.shapeType.typeName
                itemViewHolder.ivIcon.setImageResource(itemData.shapeType.resId)
                if(childSelect == i){
                    itemViewHolder.btnItemShape.setTextColor(0xFF8F00FE.toInt())
                    itemViewHolder.ivIcon.imageTintList = ColorStateList.valueOf(0xFF8F00FE.toInt())
                }else{
                    itemViewHolder.btnItemShape.setTextColor(0xFF999999.toInt())
                    itemViewHolder.ivIcon.imageTintList = ColorStateList.valueOf(0xFF999999.toInt())
                }
            }
            // Only the old and new rows are rebound, so the highlight moves without redrawing the
            // whole list.
            onItemClick<ModuleAlifaceItemShapeLayoutChildBinding, FaceShapeConfig> { itemViewHolder, itemData, i ->
                if(childSelect != i){
                    val oldSelect = childSelect
                    childSelect = i
                    childAdapter.notifyItemChanged(oldSelect)
                    childAdapter.notifyItemChanged(childSelect)
                    // The listener is detached while the bar shows the new item's strength.
                    // Otherwise onProgressChanged would write back a rounded value, for example
                    // 0.357 becoming progress 35 and then 0.35.
                    bottomBinding.seekBar.setOnSeekBarChangeListener(null)
                    bottomBinding.seekBar.progress = (itemData.strength * 100).toInt()
                    bottomBinding.seekBar.setOnSeekBarChangeListener(seekbarListener)
                }
            }
        }
    }

    /**
     * Each pair holds a tab label and the configs shown when that tab is selected.
     */
    private lateinit var titleList: ArrayList<Pair<String, List<FaceShapeConfig>>>
    private var selectPosition = 0
    private fun initTitle() {
        titleList = ArrayList()
        val list = FaceShapeType.values().toList()
        // Group the shape types by facial part
        titleList.add("脸型" to list.subList(0, 6).map { FaceShapeConfig(0f, it) })
        titleList.add("眼睛" to list.subList(6, 9).map { FaceShapeConfig(0f, it) })
        titleList.add("鼻子" to list.subList(9, 13).map { FaceShapeConfig(0f, it) })
        titleList.add("嘴巴" to list.subList(13, 16).map { FaceShapeConfig(0f, it) })

        binding.rclFaceShape.bindAdapter(diffConfig = DefaultDiffCallback()) {
            // Four columns, so the four tabs fit in a single row.
            layoutManger = GridLayoutManager(context, 4)
            onBindView<ModuleAlifaceItemShapeLayoutBinding, Pair<String, List<FaceShapeConfig>>> { itemViewHolder, itemData, i ->
                itemViewHolder.tvTitle.text = itemData.first
                if(selectPosition == i){
                    itemViewHolder.tvTitle.setTextColor(0xFF000000.toInt())
                }else{
                    itemViewHolder.tvTitle.setTextColor(0xFF999999.toInt())
                }
            }
            onItemClick<ModuleAlifaceItemShapeLayoutBinding, Pair<String, List<FaceShapeConfig>>> { itemViewHolder, itemData, i ->
                if(selectPosition != i){
                    val oldSelect = selectPosition
                    selectPosition = i
                    binding.rclFaceShape.adapter?.notifyItemChanged(oldSelect)
                    binding.rclFaceShape.adapter?.notifyItemChanged(selectPosition)
                    // childSelect is reset before submitting so the first item gets the highlight.
                    // Reading second[0] assumes the group is non-empty, which holds for all four
                    // groups built above.
                    childSelect = 0
                    childAdapter.submitList(itemData.second)
                    bottomBinding.seekBar.setOnSeekBarChangeListener(null)
                    bottomBinding.seekBar.progress = (itemData.second[0].strength * 100).toInt()
                    bottomBinding.seekBar.setOnSeekBarChangeListener(seekbarListener)
                }
            }
        }.submitList(titleList)
        // Shows the first tab's configs, matching the initial selectPosition of 0.
        childAdapter.submitList(titleList[0].second)
    }

    override fun onConfirm() {
        super.onConfirm()
    }

    override fun onClose() {
        super.onClose()
    }

    override fun getActionTitle(): String {
        return "美型"
    }

    /**
     * Receives the same config object the seek bar edited, carrying its updated strength.
     */
    interface FaceShapeConfigCallBack {
        fun onFaceShapeConfigChange(faceShapeConfig: FaceShapeConfig)
    }

    /**
     * Items match when the FaceShapeConfig objects are equal. Contents match when the shapeType
     * fields of their shape types agree.
     */
    private class ChildDiffCallback : DiffUtil.ItemCallback<FaceShapeConfig>() {
        override fun areItemsTheSame(oldItem: FaceShapeConfig, newItem: FaceShapeConfig): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FaceShapeConfig,
            newItem: FaceShapeConfig
        ): Boolean {
            return oldItem.shapeType.shapeType == newItem.shapeType.shapeType
        }

    }
}
