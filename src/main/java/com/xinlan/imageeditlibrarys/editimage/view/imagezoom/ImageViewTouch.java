package com.xinlan.imageeditlibrarys.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image being edited, shown whole in the middle of the view; getImageMatrix() maps the
 * bitmap's pixels to the view.
 */
public class ImageViewTouch extends AppCompatImageView {
    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
