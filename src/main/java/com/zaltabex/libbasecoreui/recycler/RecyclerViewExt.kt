/*
 * Wires a RecyclerView to a ViewBindAdapter built from a TypedBindViewAdapterConfig: bindAdapter
 * sets the layout manager, any decoration and the adapter, then submits the data.
 * ConfigViewBindAdapter inflates item rows from the config's binding class and passes binding and
 * clicks to the config's callbacks, with header-shifted positions turned back into list indexes.
 */
package com.zaltabex.libbasecoreui.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Gives the RecyclerView a ViewBindAdapter set up by block (layoutManger, onBindView, onItemClick,
 * addItemDecoration) and showing data; items are compared with diffConfig, by default by equality.
 */
inline fun <reified VB : ViewBinding, T> RecyclerView.bindAdapter(
    data: List<T>? = null,
    diffConfig: DiffUtil.ItemCallback<T>? = null,
    block: TypedBindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> = bindAdapter(TypedBindViewAdapterConfig<T, VB>(VB::class.java).apply(block), data, diffConfig)

/** The same, with the configuration built beforehand. */
fun <T, VB : ViewBinding> RecyclerView.bindAdapter(
    config: TypedBindViewAdapterConfig<T, VB>,
    data: List<T>?,
    diffConfig: DiffUtil.ItemCallback<T>? = null
): ViewBindAdapter<T, VB> {
    val bindAdapter = ConfigViewBindAdapter<T, VB>(config, diffConfig ?: DefaultDiffCallback())
    // Without a layout manager in the config, rows stack in a vertical LinearLayoutManager.
    layoutManager = config.layoutManger ?: LinearLayoutManager(context)
    config.itemDecoration?.let { addItemDecoration(it) }
    adapter = bindAdapter
    // Null data leaves the list empty until submitList is called later.
    data?.let { bindAdapter.submitList(it) }
    return bindAdapter
}

/** The ViewBindAdapter bindAdapter makes: rows inflated from the config's binding class. */
internal class ConfigViewBindAdapter<T, VB : ViewBinding>(
    private val config: BindViewAdapterConfig,
    diffCallback: DiffUtil.ItemCallback<T>
) : ViewBindAdapter<T, VB>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        typeHeader -> HeaderViewHolder(headerViewBinding!!)
        typeFooter -> FooterViewHolder(footerViewBinding!!)
        else -> {
            // Reflective inflate with attachToParent false, since RecyclerView attaches rows
            // itself; a null bindingClass throws here.
            val binding = config.bindingClass!!
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
            ViewBindViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ViewBindViewHolder<*>) return
        // Adapter positions count the header row, so one is taken off: with a header, position 3
        // shows item 2.
        val index = position - headerCount
        config.bindView?.invoke(holder.bindView, getItem(index), index)
        config.bindView2?.invoke(holder, holder.bindView, getItem(index))
        // Click handlers reread bindingAdapterPosition at click time, since the bound position
        // goes stale once rows move.
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition - headerCount
            // A row no longer bound reports -1, giving a negative index that skips the callback.
            if (clicked >= 0) config.mOnItemClick?.invoke(holder.bindView, getItem(clicked), clicked)
        }
        holder.itemView.setOnLongClickListener {
            val clicked = holder.bindingAdapterPosition - headerCount
            if (clicked >= 0) config.mOnItemLongClick?.invoke(holder.bindView, getItem(clicked), clicked)
            // Returning false when no long-click callback is set leaves the long press unconsumed.
            config.mOnItemLongClick != null
        }
    }
}
