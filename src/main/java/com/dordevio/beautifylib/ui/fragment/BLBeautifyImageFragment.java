package com.dordevio.beautifylib.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.muzhi.camerasdk.library.filter.GPUImageView;

/**
 * One page of the beautify editor: the photo with its filter (in the GPUImageView) and at most
 * one hair sticker over its top middle.
 */
public class BLBeautifyImageFragment extends Fragment {
    private static final String ARG_PATH = "path";

    private GPUImageView mGPUImageView;
    /** The photo without filter and sticker. */
    private Bitmap mBitmap;
    private int mStickerRes;

    public static BLBeautifyImageFragment newInstance(String path) {
        BLBeautifyImageFragment fragment = new BLBeautifyImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mGPUImageView = new GPUImageView(inflater.getContext());
        if (mBitmap == null) {
            mBitmap = BitmapFactory.decodeFile(requireArguments().getString(ARG_PATH));
        }
        show();
        return mGPUImageView;
    }

    public GPUImageView getGPUImageView() {
        return mGPUImageView;
    }

    /** The photo as shown, sticker and filter applied; null when there is no photo. */
    public Bitmap getBitmap() {
        return mGPUImageView.getBitmapWithFilterApplied();
    }

    /** A new photo to go on editing: the filter and the sticker start afresh. */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mStickerRes = 0;
        mGPUImageView.setFilter(null);
        show();
    }

    /** Puts the hair sticker over the top middle of the photo, in place of the one put before. */
    public void setSticker(int drawableRes) {
        mStickerRes = drawableRes;
        show();
    }

    private void show() {
        if (mBitmap == null || mStickerRes == 0) {
            mGPUImageView.setImage(mBitmap);
            return;
        }
        Bitmap shown = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Drawable sticker = ContextCompat.getDrawable(requireContext(), mStickerRes);
        int width = shown.getWidth() * 3 / 5;
        int height = width * sticker.getIntrinsicHeight() / sticker.getIntrinsicWidth();
        int left = (shown.getWidth() - width) / 2;
        int top = shown.getHeight() / 20;
        sticker.setBounds(left, top, left + width, top + height);
        sticker.draw(new Canvas(shown));
        mGPUImageView.setImage(shown);
    }
}
