package com.garrarex.module_image_pinjie_hmy.lschangtu.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** The scroll container of the long-image screen. */
class MyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs)
