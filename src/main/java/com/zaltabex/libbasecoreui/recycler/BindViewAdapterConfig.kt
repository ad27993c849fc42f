package com.zaltabex.libbasecoreui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * How a ViewBindAdapter lays out, binds and answers clicks on its rows. The callbacks take the
 * row's binding, its item and the item's position in the list.
 */
open class BindViewAdapterConfig {
    var layoutManger: RecyclerView.LayoutManager? = null
    var itemDecoration: RecyclerView.ItemDecoration? = null

    /** The rows' binding class; its static inflate(LayoutInflater, ViewGroup, boolean) makes a row. */
    var bindingClass: Class<out ViewBinding>? = null
    var bindView: ((ViewBinding, Any?, Int) -> Unit)? = null
    var bindView2: ((RecyclerView.ViewHolder, ViewBinding, Any?) -> Unit)? = null
    var mOnItemClick: ((ViewBinding, Any?, Int) -> Unit)? = null
    var mOnItemLongClick: ((ViewBinding, Any?, Int) -> Unit)? = null

    fun addItemDecoration(block: (outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) -> Unit) {
        itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                block(outRect, view, parent, state)
            }
        }
    }
}

/**
 * A BindViewAdapterConfig for items T shown in rows VB: the receiver of the bindAdapter DSL.
 * onBindView and onItemClick take the types from the config, or named as type arguments.
 */
@Suppress("UNCHECKED_CAST")
class TypedBindViewAdapterConfig<T, VB : ViewBinding>(rowBindingClass: Class<VB>) : BindViewAdapterConfig() {
    init {
        bindingClass = rowBindingClass
    }

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = { binding, item, position -> block(binding as VB, item as T, position) }
    }

    @JvmName("onBindViewAs")
    fun <V : VB, D : T> onBindView(block: (V, D, Int) -> Unit) {
        bindView = { binding, item, position -> block(binding as V, item as D, position) }
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        mOnItemClick = { binding, item, position -> block(binding as VB, item as T, position) }
    }

    @JvmName("onItemClickAs")
    fun <V : VB, D : T> onItemClick(block: (V, D, Int) -> Unit) {
        mOnItemClick = { binding, item, position -> block(binding as V, item as D, position) }
    }
}

/** A config for items T in rows VB, to set up and hand to bindAdapter(config, data). */
@Suppress("FunctionName")
inline fun <T, reified VB : ViewBinding> BindViewAdapterConfig(): TypedBindViewAdapterConfig<T, VB> =
    TypedBindViewAdapterConfig(VB::class.java)
