/*
 * Process-wide singleton holding the current image path and URI, plus one optional listener that
 * notifyDataChanged forwards to.
 */
package com.zaltabex.module_faxing_pqh.entity

object EditImageData {
    interface EditDataChangeListener {
        fun notifyDataChanged()
    }

    var editDataChangeListener: EditDataChangeListener? = null

    var imagePath: String = ""
    var imageUri: String = ""

    fun notifyDataChanged() {
        // Does nothing when no listener is set.
        editDataChangeListener?.notifyDataChanged()
    }

    /**
     * Resets both fields to empty strings but keeps the listener and does not notify it.
     */
    fun clear() {
        imagePath = ""
        imageUri = ""
    }
}
