/*
 * Supplies the eraser panel's content and title to BaseActionView and forwards slider moves to
 * paintConfigCallBack.
 */
package com.sy.module_image_matting_hmy.customview

import android.content.Context
import android.view.LayoutInflater
import android.widget.SeekBar
import com.sy.module_image_matting_hmy.databinding.ModuleImgmattingPaintSettingLayoutBinding

/** Eraser panel: a slider for the stroke size, reported in dp through paintConfigCallBack. */
class PaintActionView(context: Context) :
    BaseActionView<ModuleImgmattingPaintSettingLayoutBinding>(context) {

    interface PaintConfigCallBack {
        fun onChangeSize(size: Int)
    }

    var paintConfigCallBack: PaintConfigCallBack? = null

    override fun createBottomBinding(): ModuleImgmattingPaintSettingLayoutBinding {
        return ModuleImgmattingPaintSettingLayoutBinding.inflate(LayoutInflater.from(context))
    }

    override fun initBottomView() {
        bottomBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user are reported, so setting progress from code raises no
                // callback. The raw progress goes out unscaled, and with no callback set the move
                // is dropped.
                if (fromUser) paintConfigCallBack?.onChangeSize(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun getActionTitle(): String = "橡皮擦"
}
