/*
 * Holds one image's source URI, the LargeImageView showing it, its size, and a progress value that
 * starts at 0.
 */
package com.garrarex.module_image_pinjie_hmy.taici

import com.shizhefei.view.largeimage.LargeImageView

data class TaiciConfig(
    val imgUri:String,
    var imageView:LargeImageView,
    var width:Int,
    var height:Int,
    var progress:Int = 0,
)
