package com.zaltabex.libbasecoreui.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ListAdapter whose rows are view bindings (VB), with an optional header and footer row around
 * the items. Resubmitting the list it already shows, after changing it in place, redraws it.
 */
abstract class ViewBindAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {
    val typeNormal = 0
    val typeHeader = 1
    val typeFooter = 2

    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    private var shownList: List<T>? = null

    protected val headerCount: Int get() = if (headerViewBinding != null) 1 else 0

    override fun getItemCount(): Int =
        headerCount + currentList.size + (if (footerViewBinding != null) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        headerViewBinding != null && position == 0 -> typeHeader
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }

    override fun submitList(list: List<T>?) {
        if (list != null && list === shownList) {
            notifyDataSetChanged()
            return
        }
        shownList = list
        super.submitList(list)
    }
}
