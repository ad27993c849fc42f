/*
 * Keeps an ordered list of stickers, each a bitmap with its own Matrix from bitmap to view
 * coordinates, drawn in list order so that later ones sit on top. Placing a sticker waits until
 * the view has a size, and onSizeChanged retries any sticker added before layout. Touch picks the
 * topmost sticker under the first finger. After that, one-finger moves translate it and two-finger
 * moves scale and rotate it about the midpoint between the fingers, all by post-multiplying its
 * matrix. drawStickers serves both onDraw and callers such as EditImageActivity's save, which draw
 * the same layer into another canvas.
 */
package com.xinlan.imageeditlibrarys.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A transparent layer of stickers over an image. A sticker is placed in the middle of the view;
 * one finger drags the sticker under it, two fingers scale and rotate the selected one, which is
 * outlined.
 */
public class StickerView extends View {
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The selected sticker, outlined in onDraw. addBitImage and each touch-down set it, and it
     * becomes null when a down misses every sticker.
     */
    private Sticker current;
    /**
     * Values from the previous touch event, used to turn each move into a change.
     */
    private float lastX, lastY, lastDistance, lastAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Adds a sticker, a third of the view's width wide, in the middle of the view, and selects it. */
    public void addBitImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Sticker sticker = new Sticker(bitmap);
        stickers.add(sticker);
        current = sticker;
        place(sticker);
        invalidate();
    }

    /** Puts a new sticker in the middle once the view has its size (it may be added before layout). */
    private void place(Sticker sticker) {
        // Placing a sticker only once keeps later size changes from resetting one the user has
        // already moved.
        if (sticker.placed || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap bitmap = sticker.bitmap;
        // The longer bitmap side becomes a third of the view width: a 600×300 bitmap in a 900 px
        // wide view is scaled by 0.5 to 300×150.
        float scale = getWidth() / 3f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        sticker.matrix.setScale(scale, scale);
        // The translation uses the scaled size, so the sticker's centre lands on the view's
        // centre.
        sticker.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        sticker.placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (Sticker sticker : stickers) {
            place(sticker);
        }
    }

    public void clear() {
        stickers.clear();
        current = null;
        invalidate();
    }

    public boolean isEmpty() {
        return stickers.isEmpty();
    }

    /** Draws the stickers, without the selection outline, in this view's coordinates. */
    public void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, bitmapPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStickers(canvas);
        if (current != null) {
            RectF bounds = new RectF(0, 0, current.bitmap.getWidth(), current.bitmap.getHeight());
            // The four bitmap corners, mapped through the matrix, trace the outline even when the
            // sticker is rotated or scaled.
            float[] corners = {bounds.left, bounds.top, bounds.right, bounds.top, bounds.right, bounds.bottom, bounds.left, bounds.bottom};
            current.matrix.mapPoints(corners);
            for (int i = 0; i < 8; i += 2) {
                // (i + 2) % 8 wraps from the last corner back to the first, closing the outline.
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], borderPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down on empty space clears the selection. The false return then lets the
                // gesture go elsewhere, and this view gets no more events of that gesture.
                current = stickerAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return current != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger sets the pinch baseline; a third finger does not reset
                // it.
                if (event.getPointerCount() == 2) {
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                // Only pointers 0 and 1 are read, even when more fingers are down.
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    // A zero baseline, from fingers on the same spot, would divide by zero, so
                    // scaling waits for the next move, which has a fresh distance.
                    if (lastDistance > 0) {
                        current.matrix.postScale(distance / lastDistance, distance / lastDistance, midX, midY);
                    }
                    // The sticker rotates by the change in the angle of the line between the
                    // fingers: going from 10° to 25° turns it 15° about the midpoint.
                    current.matrix.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                } else {
                    current.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is.
                int stay = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stay);
                lastY = event.getY(stay);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The topmost sticker under the point, or null. */
    private Sticker stickerAt(float x, float y) {
        // Searching from the end of the list finds the sticker drawn on top first.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            Matrix inverse = new Matrix();
            // A matrix with no inverse, such as one scaled to zero, makes its sticker impossible
            // to hit.
            if (sticker.matrix.invert(inverse)) {
                float[] p = {x, y};
                inverse.mapPoints(p);
                // The touch point is mapped back into bitmap pixels, so the test follows rotation
                // and scale: a hit means it falls within 0..width and 0..height.
                if (p[0] >= 0 && p[1] >= 0 && p[0] <= sticker.bitmap.getWidth() && p[1] <= sticker.bitmap.getHeight()) {
                    return sticker;
                }
            }
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // Angle of the line from pointer 0 to pointer 1, in degrees from -180 to 180. Screen y
        // grows downward, so rising values turn clockwise, the same way postRotate turns.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    private static final class Sticker {
        final Bitmap bitmap;
        final Matrix matrix = new Matrix();
        /**
         * Set once the sticker has been centred, and never cleared afterwards.
         */
        boolean placed;

        Sticker(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
