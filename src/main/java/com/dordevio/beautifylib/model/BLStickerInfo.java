package com.dordevio.beautifylib.model;

/**
 * One hair sticker of the beautify editor: the drawable it places on the photo.
 */
public class BLStickerInfo {
    private final int drawableRes;

    public BLStickerInfo(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
