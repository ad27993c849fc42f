/*
 * Holders keeping a row's view binding, its root as the item view; header and footer have their
 * own types.
 */
package com.zaltabex.libbasecoreui.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of a ViewBindAdapter, holding its binding. */
class ViewBindViewHolder<VB : ViewBinding>(val bindView: VB) : RecyclerView.ViewHolder(bindView.root)

class HeaderViewHolder(val bindView: ViewBinding) : RecyclerView.ViewHolder(bindView.root)

class FooterViewHolder(val bindView: ViewBinding) : RecyclerView.ViewHolder(bindView.root)
