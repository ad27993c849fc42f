/*
 * Previews the image file at imgPath in a dialog and passes its close and confirm taps to a
 * listener. onCreate inflates the layout, loads the file into ivPic with Glide and wires both
 * buttons. onStart asks for a full-width, content-high window and drops the binding once the
 * dialog is dismissed. Taps before setDialogButtonEventListener is called are ignored.
 */
package com.sy.module_image_matting_hmy.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.zaltabex.lib_pictureselect.R
import com.sy.module_image_matting_hmy.databinding.ModuleDialogShowThumbBinding
import com.sy.module_image_matting_hmy.listener.DialogButtonEventListener
import java.io.File

class ShowThumbDialog(context: Context, val imgPath: String) : Dialog(context, R.style.StyleBaseDialog) {
    private var binding: ModuleDialogShowThumbBinding? = null
    private var listener: DialogButtonEventListener<Any>? = null
    override fun onStart() {
        super.onStart()
        val win = window
        if (win != null) {
            val params = win.attributes
            if (params != null) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        // This is registered again on every onStart, and the newest listener replaces any earlier
        // one.
        setOnDismissListener {
            binding = null
        }
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ModuleDialogShowThumbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val file = File(imgPath)
        Glide.with(context).load(file).into(binding.ivPic)
        binding.ivClose.setOnClickListener {
            // Passes the image view, not the tapped close button.
            listener?.close(binding.ivPic)
        }
        binding.btnShow.setOnClickListener {
            // Passes the tapped confirm button itself.
            listener?.comfirm(it)
        }
        this.binding = binding
    }

    fun setDialogButtonEventListener(listener: DialogButtonEventListener<Any>) {
        this.listener = listener
    }
}
