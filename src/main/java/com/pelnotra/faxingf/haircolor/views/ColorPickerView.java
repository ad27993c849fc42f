/*
 * onSizeChanged lays out the bar and its gradient. A touch turns the finger's x into a fraction
 * along the bar. pick stores that fraction and the colour, repaints and tells the listener. onDraw
 * places the thumb from the same fraction. Until the first touch the fraction is 0 and the colour
 * red, and these two agree.
 */
package com.pelnotra.faxingf.haircolor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal hue bar. Touching or dragging along it picks the fully saturated colour under the
 * finger; the listener hears the start of the touch, every change and the release.
 */
public class ColorPickerView extends View {

    /**
     * Seven evenly spaced stops, with red at both ends because hues 0 and 360 are both red; each
     * sixth of the bar spans 60 degrees, as in pick.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float fraction;
    private int color = Color.RED;
    private OnColorPickerChangeListener listener;

    public ColorPickerView(Context context) {
        super(context);
        init();
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        thumbPaint.setColor(Color.WHITE);
    }

    public int getColor() {
        return color;
    }

    public void setOnColorPickerChangeListener(OnColorPickerChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the height keeps the round thumb inside the view at both ends; e.g. w
        // 400, h 40 gives a bar from x 20 to 380, y 10 to 30.
        float inset = h / 2f;
        bar.set(inset, h / 4f, w - inset, h * 3 / 4f);
        barPaint.setShader(new LinearGradient(bar.left, 0, bar.right, 0, HUES, null,
                Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint);
        float x = bar.left + fraction * bar.width();
        // The radius is reduced by the stroke width so the ring isn't clipped at the top and
        // bottom.
        canvas.drawCircle(x, getHeight() / 2f, getHeight() / 2f - thumbPaint.getStrokeWidth(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                pick(event.getX());
                // Returning true on down is what brings the move and up events that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                pick(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pick(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void pick(float x) {
        // Clamped to 0..1, so dragging past an end keeps the end colour; before layout the width
        // is 0 and the fraction is 0. E.g. bar 20..380, x 200 gives 0.5, hue 180, cyan, the middle
        // stop of HUES.
        fraction = bar.width() > 0 ? Math.max(0f, Math.min(1f, (x - bar.left) / bar.width())) : 0f;
        color = Color.HSVToColor(new float[]{fraction * 360f, 1f, 1f});
        invalidate();
        if (listener != null) {
            listener.onColorChanged(this, color);
        }
    }

    public interface OnColorPickerChangeListener {
        void onColorChanged(ColorPickerView picker, int color);

        void onStartTrackingTouch(ColorPickerView picker);

        void onStopTrackingTouch(ColorPickerView picker);
    }
}
