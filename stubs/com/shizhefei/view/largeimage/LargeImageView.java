// Stand-in for shizhefei LargeImageView (com.shizhefei.view.largeimage), which no registry
// serves: a view that decodes its image source downsampled to its width and draws it scaled to
// fill that width, from the top, cut off at the view's height.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;

public class LargeImageView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private BitmapDecoderFactory factory;
    private Bitmap bitmap;

    public LargeImageView(Context context) {
        super(context);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(BitmapDecoderFactory factory) {
        this.factory = factory;
        bitmap = null;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null && bitmap.getWidth() < w) {
            bitmap = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (factory == null || width <= 0) {
            return;
        }
        if (bitmap == null) {
            try {
                bitmap = factory.decode(width);
            } catch (IOException e) {
                Log.e("LargeImageView", "decode failed", e);
                factory = null;
                return;
            }
            if (bitmap == null) {
                factory = null;
                return;
            }
        }
        // Unlike the library's view, which decodes only the visible region of the image and lets
        // the user scroll and zoom, this stub keeps one downsampled bitmap of the whole image and
        // shows only its top part at fitted width.
        float scale = width / (float) bitmap.getWidth();
        matrix.setScale(scale, scale);
        canvas.save();
        canvas.clipRect(0, 0, width, getHeight());
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
