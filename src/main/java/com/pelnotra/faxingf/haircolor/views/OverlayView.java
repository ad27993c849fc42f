package com.pelnotra.faxingf.haircolor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zaltabex.module_host.R;

/**
 * Overlay drawn above the camera preview of layout camera_connection_fragment: an oval to place
 * the face in and, below it, the hint that a tap takes the picture.
 */
public class OverlayView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * density);
        canvas.drawOval(w * 0.2f, h * 0.18f, w * 0.8f, h * 0.62f, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(16 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setShadowLayer(2 * density, 0, 0, Color.BLACK);
        canvas.drawText(getContext().getString(R.string.face_camera_tip), w / 2, h * 0.72f, mPaint);
    }
}
