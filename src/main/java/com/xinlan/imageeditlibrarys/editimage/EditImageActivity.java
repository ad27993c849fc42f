/*
 * Loads one image, downsampled, into an ImageViewTouch with a StickerView laid over it. It also
 * fills a tab bar in which each tab swaps in a StickerItemFragment for one category position and
 * hands that fragment both views. On save, the sticker layer is drawn into a mutable copy of the
 * loaded bitmap through the inverse of the image view's matrix, so stickers land on the pixels
 * they covered on screen. The result is then written as a PNG to the output path. start passes the
 * image path, output path and mode as extras and expects a result.
 */
package com.xinlan.imageeditlibrarys.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.xinlan.imageeditlibrarys.R;
import com.xinlan.imageeditlibrarys.editimage.fragment.StickerItemFragment;
import com.xinlan.imageeditlibrarys.editimage.view.StickerView;
import com.xinlan.imageeditlibrarys.editimage.view.imagezoom.ImageViewTouch;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Sticker editor of one image: the picture with a sticker layer over it and, below, the sticker
 * strips of the asset folders (mode 1: accessories; otherwise men's, women's and children's
 * clothes). Save draws the stickers into the picture at its own resolution and writes it as a PNG
 * to outputPath, returning RESULT_OK with that path.
 */
public class EditImageActivity extends AppCompatActivity {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String EXTRA_MODE = "extra_mode";
    /**
     * Longest side, in pixels, above which loadBitmap keeps halving the decode size.
     */
    private static final int MAX_SIDE = 2000;

    private ImageViewTouch mainImage;
    private StickerView stickerView;
    private Bitmap mainBitmap;
    private String outputPath;

    /**
     * The result comes back under requestCode; on success its data carries outputPath under
     * EXTRA_OUTPUT.
     */
    public static void start(Activity context, String editImagePath, String outputPath,
            String extra, int requestCode, int mode) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra(FILE_PATH, editImagePath);
        intent.putExtra(EXTRA_OUTPUT, outputPath);
        intent.putExtra(EXTRA_MODE, mode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xinlan_activity_edit_image);
        mainImage = findViewById(R.id.mainImage);
        stickerView = findViewById(R.id.stickerView);
        outputPath = getIntent().getStringExtra(EXTRA_OUTPUT);
        mainBitmap = loadBitmap(getIntent().getStringExtra(FILE_PATH));
        // A missing path or an undecodable image ends the screen at once. No result is set, so the
        // caller receives RESULT_CANCELED.
        if (mainBitmap == null) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mainImage.setImageBitmap(mainBitmap);
        findViewById(R.id.tvBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvSave).setOnClickListener(v -> save());

        // Mode 1 shows only the accessory tab, at category position 3. Any other value, including
        // a missing extra, shows positions 0 to 2.
        boolean accessories = getIntent().getIntExtra(EXTRA_MODE, 0) == 1;
        int[] positions = accessories ? new int[]{3} : new int[]{0, 1, 2};
        String[] names = accessories ? new String[]{"饰品"} : new String[]{"男装", "女装", "童装"};
        LinearLayout tabBar = findViewById(R.id.llTabs);
        for (int i = 0; i < positions.length; i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.xinlan_item_tab, tabBar, false);
            tab.setText(names[i]);
            // Copied into a per-iteration local, so each tab's lambda keeps its own category.
            int position = positions[i];
            tab.setOnClickListener(v -> showStickers(tabBar, v, position));
            tabBar.addView(tab);
        }
        // On start, the first tab is selected and its stickers are shown.
        showStickers(tabBar, tabBar.getChildAt(0), positions[0]);
    }

    private void showStickers(LinearLayout tabBar, View tab, int position) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // Exactly one tab, the one passed in, ends up selected.
            tabBar.getChildAt(i).setSelected(tabBar.getChildAt(i) == tab);
        }
        // A new fragment is made on every tab tap and replaces the previous one in flStickerList.
        // The category goes in as the key_item_position argument.
        StickerItemFragment fragment = new StickerItemFragment();
        Bundle args = new Bundle();
        args.putInt("key_item_position", position);
        fragment.setArguments(args);
        fragment.setMainImage(mainImage);
        fragment.setStickerView(stickerView);
        getSupportFragmentManager().beginTransaction().replace(R.id.flStickerList, fragment).commit();
    }

    /** A file path or a content/file URI, decoded at most MAX_SIDE pixels on its longer side. */
    private Bitmap loadBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        options.inSampleSize = 1;
        // inSampleSize doubles until the longer side fits, using integer division. A 4500×3000
        // image goes 1 → 2 → 4 and is decoded at 1125×750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // A second stream is opened because the bounds pass consumed the first.
        try (InputStream in = open(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    private InputStream open(String path) throws IOException {
        // Strings with these URI schemes go through the ContentResolver; anything else is opened
        // as a plain file path.
        if (path.startsWith("content:") || path.startsWith("file:") || path.startsWith("android.resource:")) {
            InputStream in = getContentResolver().openInputStream(Uri.parse(path));
            // openInputStream can return null; turning that into an IOException lets loadBitmap
            // handle both failures the same way.
            if (in == null) {
                throw new IOException("cannot open " + path);
            }
            return in;
        }
        return new FileInputStream(path);
    }

    private void save() {
        // A mutable ARGB_8888 copy, so the stickers are drawn onto new pixels and mainBitmap stays
        // as loaded.
        Bitmap result = mainBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Drawable drawable = mainImage.getDrawable();
        Matrix toBitmap = new Matrix();
        // If there is no drawable or the matrix cannot be inverted, the stickers are skipped and
        // the plain copy is saved.
        if (drawable != null && mainImage.getImageMatrix().invert(toBitmap)) {
            // view -> drawable -> bitmap pixels (the drawable's size follows the screen density)
            toBitmap.postScale(mainBitmap.getWidth() / (float) drawable.getIntrinsicWidth(),
                    mainBitmap.getHeight() / (float) drawable.getIntrinsicHeight());
            Canvas canvas = new Canvas(result);
            // Worked case: a 1000 px wide bitmap whose drawable reports 500 px intrinsic width
            // gets a scale of 2, so a sticker edge at drawable x 100 lands at bitmap x 200.
            canvas.concat(toBitmap);
            stickerView.drawStickers(canvas);
        }
        boolean saved = false;
        if (outputPath != null) {
            try (OutputStream out = new FileOutputStream(outputPath)) {
                // compress returns false when encoding fails; PNG is lossless and ignores the
                // quality value.
                saved = result.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                saved = false;
            }
        }
        // A null output path also ends up here as a failed save, and the screen stays open.
        if (!saved) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT, outputPath));
        finish();
    }
}
