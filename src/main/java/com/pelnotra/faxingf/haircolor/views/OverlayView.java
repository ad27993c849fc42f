package com.pelnotra.faxingf.haircolor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay drawn above the camera preview of layout camera_connection_fragment.
 */
public class OverlayView extends View {

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
