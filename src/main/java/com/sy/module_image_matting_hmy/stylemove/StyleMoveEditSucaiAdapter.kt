/*
 * Binds a list of TemplateInfoEntity items to RecyclerView rows, with an optional header and
 * footer whose bindings come from the base adapter. Item row bindings are inflated by reflection.
 * onBindViewHolder then hands each row, its item and its data position to the callbacks in
 * adapterConfig. It also installs click and long-click handlers that work out the position again
 * when the event fires. When isRefresh is set, every click or long click redraws the whole list.
 */
package com.sy.module_image_matting_hmy.stylemove

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlevel.lib_aixiutudata.home.TemplateInfoEntity
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.sy.module_image_matting_hmy.databinding.ModuleAvatarCartoonItemSucaiBinding

class StyleMoveEditSucaiAdapter(
    val recyclerView: RecyclerView,
    val adapterConfig: BindViewAdapterConfig,
    val isRefresh: Boolean,
    diffCallback: DiffUtil.ItemCallback<TemplateInfoEntity>
) : ViewBindAdapter<TemplateInfoEntity, ModuleAvatarCartoonItemSucaiBinding>(diffCallback) {
    /**
     * Header and footer views reuse the bindings held by the base adapter, so those bindings must
     * be set whenever the matching view type is reported.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeHeader) {
            HeaderViewHolder(headerViewBinding!!)
        } else if (viewType == typeFooter) {
            FooterViewHolder(footerViewBinding!!)
        } else {
            // 通过反射调用 ViewBinding 的 inflate 方法
            val method = ModuleAvatarCartoonItemSucaiBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The static inflate is called with a null receiver, and passing false leaves
            // attaching the row to the RecyclerView.
            val binding = method.invoke(
                null, LayoutInflater.from(recyclerView.context), parent, false
            ) as ModuleAvatarCartoonItemSucaiBinding
            ViewBindViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // header view  footer view 不绑定数据
        if (getItemViewType(holder.bindingAdapterPosition) == typeNormal) {
            // When a header exists, the data position is one less than the adapter position, so
            // getItem must use this value.
            val bindPosition = getBindPosition(holder)
            adapterConfig.bindView?.invoke(
                (holder as ViewBindViewHolder<*>).bindView,
                getItem(bindPosition),
                bindPosition
            )
            // 适用于需要根据holder修改ui的情况
            adapterConfig.bindView2?.invoke(
                holder,
                (holder as ViewBindViewHolder<*>).bindView,
                getItem(bindPosition)
            )
            holder.itemView.setOnClickListener {
                // This is recomputed inside the listener because the row may have moved since it
                // was bound, which would make the earlier value stale.
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemClick?.invoke(
                    (holder as ViewBindViewHolder<*>).bindView,
                    getItem(bindPosition),
                    bindPosition
                )
                if (isRefresh) {
                    notifyDataSetChanged()
                }
            }
            holder.itemView.setOnLongClickListener {
                val bindPosition = getBindPosition(holder)
                adapterConfig.mOnItemLongClick?.invoke(
                    (holder as ViewBindViewHolder<*>).bindView,
                    getItem(bindPosition),
                    bindPosition
                )
                if (isRefresh) {
                    notifyDataSetChanged()
                }
                // Returning true consumes the long press, so no ordinary click follows.
                true
            }
        }
    }

    /**
     * 需要减去头部数量
     */
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        // With a header, adapter position 1 maps to item 0; without one, positions map one to one.
        return if (headerViewBinding != null) {
            bindingAdapterPosition - 1
        } else {
            bindingAdapterPosition
        }
    }
}
