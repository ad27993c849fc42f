package com.zaltabex.libbasecoreui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.zaltabex.libbasecoreui.R

/** A confirm dialog: the message with cancel and confirm buttons; either button closes it. */
class CommonTipsDialog(context: Context, message: String) : Dialog(context, R.style.StyleBaseDialog) {
    var cancelListener: (() -> Unit)? = null
    var confirmListener: (() -> Unit)? = null

    private val btnCancel: View
    private val btnConfirm: View

    init {
        setContentView(R.layout.base_dialog_common_tips)
        findViewById<TextView>(R.id.baseTvTipsContent).text = message
        btnCancel = findViewById(R.id.baseBtnTipsCancel)
        btnConfirm = findViewById(R.id.baseBtnTipsConfirm)
        btnCancel.setOnClickListener {
            dismiss()
            cancelListener?.invoke()
        }
        btnConfirm.setOnClickListener {
            dismiss()
            confirmListener?.invoke()
        }
    }

    fun setCancelListener(listener: View.OnClickListener) {
        cancelListener = { listener.onClick(btnCancel) }
    }

    fun setConfirmListener(listener: View.OnClickListener) {
        confirmListener = { listener.onClick(btnConfirm) }
    }
}
