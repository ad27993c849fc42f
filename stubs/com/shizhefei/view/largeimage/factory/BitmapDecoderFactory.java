// Stand-in for shizhefei LargeImageView (com.shizhefei.view.largeimage), which no registry
// serves: the image source a LargeImageView decodes from.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

import java.io.IOException;

public interface BitmapDecoderFactory {
    /** Decodes the image downsampled by powers of two while it stays at least reqWidth wide. */
    Bitmap decode(int reqWidth) throws IOException;
}
