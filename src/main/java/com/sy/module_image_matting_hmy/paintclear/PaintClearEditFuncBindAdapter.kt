/*
 * Feeds a RecyclerView list of Pair<Int, String> items, diffed by the given callback, with an
 * optional header and footer row. Item rows are inflated into ModuleXchbItemFuncBinding. Binding
 * and click handling are handed to the callbacks in adapterConfig, and each one gets the item's
 * index in the data list from getBindPosition. When isRefresh is true, every click or long click
 * redraws the whole list after the callback runs.
 */
package com.sy.module_image_matting_hmy.paintclear

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.sy.module_image_matting_hmy.databinding.ModuleXchbItemFuncBinding

class PaintClearEditFuncBindAdapter(
    private val recyclerView: RecyclerView,
    val adapterConfig: BindViewAdapterConfig,
    private val isRefresh: Boolean,
    callback: DiffUtil.ItemCallback<Pair<Int, String>>
) : ViewBindAdapter<Pair<Int, String>, ModuleXchbItemFuncBinding>(
    callback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Header and footer holders assume their bindings are set whenever these view types
            // are reported, and a null binding throws here.
            typeHeader -> HeaderViewHolder(headerViewBinding!!)
            typeFooter -> FooterViewHolder(footerViewBinding!!)
            // Item bindings are inflated through their static inflate(LayoutInflater, ViewGroup, boolean)
            else -> ViewBindViewHolder(
                ModuleXchbItemFuncBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                    .invoke(
                        null,
                        LayoutInflater.from(recyclerView.context),
                        parent,
                        false
                    ) as ModuleXchbItemFuncBinding
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only data rows get bindings and listeners, so header and footer rows are left as they
        // are.
        if (getItemViewType(holder.bindingAdapterPosition) == typeNormal) {
            val bindPosition = getBindPosition(holder)
            adapterConfig.bindView?.invoke((holder as ViewBindViewHolder<ModuleXchbItemFuncBinding>).bindView,getItem(bindPosition),bindPosition)
            adapterConfig.bindView2?.invoke(holder,(holder as ViewBindViewHolder<ModuleXchbItemFuncBinding>).bindView,getItem(bindPosition))
            holder.itemView.setOnClickListener {
                // Recomputed at click time rather than captured at bind time, since the holder's
                // position can shift after binding.
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemClick?.invoke((holder as ViewBindViewHolder<ModuleXchbItemFuncBinding>).bindView,getItem(bindPosition),bindPosition)
                if (isRefresh) {
                    this.notifyDataSetChanged()
                }
            }
            holder.itemView.setOnLongClickListener {
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemLongClick?.invoke((holder as ViewBindViewHolder<ModuleXchbItemFuncBinding>).bindView,getItem(bindPosition),bindPosition)
                if (isRefresh) {
                    this.notifyDataSetChanged()
                }
                // Returning true consumes the long press, so no normal click follows it.
                true
            }
        }
    }
    // Position within the data list, skipping the header row if present
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        var position = holder.bindingAdapterPosition
        if (headerViewBinding != null) {
            // Example: with a header, adapter position 3 maps to data index 2, and without one it
            // stays 3.
            position -= 1
        }
        return position
    }
}
