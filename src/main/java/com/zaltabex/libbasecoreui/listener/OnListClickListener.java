/*
 * Callback for a click on a list item, given its position and item.
 */
package com.zaltabex.libbasecoreui.listener;

public interface OnListClickListener<T> {
    void itemClick(int position, T t);
}
