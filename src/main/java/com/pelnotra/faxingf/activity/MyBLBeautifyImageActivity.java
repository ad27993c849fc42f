/*
 * Extends the beautify screen with a hair colour tool. A colour picker panel is switched in beside
 * the filter and sticker lists. Each picked colour runs an on-device hair segmentation on a
 * background thread, blends a coloured hair mask onto the image with soft light, and shows the
 * result in the current fragment. orginBitmap holds the uncoloured image, so each new colour is
 * applied to that same base; onEdidor replaces the base when an edited image arrives from a file.
 * When the intent extra "_HAIR_COLOR" has that same value, the other tool lists are hidden and
 * setListener opens the hair colour tool at once.
 */
package com.pelnotra.faxingf.activity;

import ai.fritz.vision.FritzVision;
import ai.fritz.vision.FritzVisionImage;
import ai.fritz.vision.FritzVisionModels;
import ai.fritz.vision.ModelVariant;
import ai.fritz.vision.imagesegmentation.BlendMode;
import ai.fritz.vision.imagesegmentation.FritzVisionSegmentationPredictor;
import ai.fritz.vision.imagesegmentation.FritzVisionSegmentationPredictorOptions;
import ai.fritz.vision.imagesegmentation.MaskClass;
import ai.fritz.vision.imagesegmentation.SegmentationOnDeviceModel;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltabex.module_host.R;
import com.dordevio.beautifylib.ui.activity.BLBeautifyImageActivity;
import com.pelnotra.faxingf.haircolor.HairColorChioseView;
import com.pelnotra.faxingf.utils.MyUtil;

import java.io.File;

public class MyBLBeautifyImageActivity extends BLBeautifyImageActivity {

    private HairColorChioseView colorChioseView;
    private TextView txt_test_color;
    //分割后的原图 换染发颜色，直接使用此图片来替换
    private Bitmap orginBitmap;
    /**
     * Holds the intent extra and is compared against "_HAIR_COLOR" to choose hair-colour-only
     * mode. It is "" until initView reads it, and null if the extra is absent.
     */
    private String is_HAIR_COLOR = "";
    /**
     * Set while a colouring job runs, so colour picks that arrive in the meantime get a toast
     * instead of starting a second thread.
     */
    boolean isMakeHair = false;

    @Override
    protected void onSave() {
        if ("_HAIR_COLOR".equals(is_HAIR_COLOR)) {
            //以下为 染发的逻辑 保存图片
            super.onSave();
        } else {
            super.onSave();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The base click handling runs first. For the hair colour button, the filter and sticker
        // lists are then hidden and the picker is shown.
        if (v.getId() == R.id.txt_test_color) {
            setSelectedTxt(FUN_TYPE.HAIR_COLOR);
            mHlvFilter.setVisibility(View.GONE);
            mHlvSticker.setVisibility(View.GONE);
            colorChioseView.setVisibility(View.VISIBLE);
            state = 1;
            savePhoto();
        }

    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.txt_test_color).setOnClickListener(this);
        colorChioseView = findViewById(R.id.hair_color_pick_view);
        txt_test_color = findViewById(R.id.txt_test_color);
        colorChioseView.setiHairColor(new HairColorChioseView.IHairColor() {
            @Override
            public void onColorPick(int color) {
                // Only one colouring job runs at a time. The flag is set here and cleared in the
                // worker's finally block, so it is reset even if segmentation throws.
                if (isMakeHair) {
                    Toast.makeText(MyBLBeautifyImageActivity.this, "正在处理，请稍等", Toast.LENGTH_SHORT).show();
                    return;
                }
                isMakeHair = true;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The first pick captures the fragment's current bitmap as the base.
                            // Later picks reuse it, so each new colour replaces the last one
                            // instead of layering on top of it.
                            if (orginBitmap == null) {
                                orginBitmap = getCurrentFragment().getBitmap();
                            }
                            applyHairColor(orginBitmap, color);
                        } finally {
                            isMakeHair = false;
                        }
                    }
                }).start();

            }

            @Override
            public void onClearColor() {

            }
        });
        // getStringExtra returns null when the extra is absent; the isEmpty check below and the
        // constant-first equals calls elsewhere both allow for that.
        is_HAIR_COLOR = getIntent().getStringExtra("_HAIR_COLOR");
        if (!TextUtils.isEmpty(is_HAIR_COLOR) && is_HAIR_COLOR.equals("_HAIR_COLOR")) {
            findViewById(R.id.total_catogry_ll).setVisibility(View.GONE);
            findViewById(R.id.effect_listview).setVisibility(View.GONE);
            findViewById(R.id.sticker_listview).setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        if ("_HAIR_COLOR".equals(is_HAIR_COLOR)) {
            // The simulated click reuses onClick to switch to the hair colour panel. It relies on
            // the listener set in initView already being registered.
            txt_test_color.performClick();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.bl_activity_beautify_image_color;
    }

    private void applyHairColor(Bitmap source, int color) {
        // Runs on the worker thread started by onColorPick. The model and predictor are created
        // anew on each call, and only the final setBitmap is posted to the UI thread.
        FritzVisionSegmentationPredictorOptions options = new FritzVisionSegmentationPredictorOptions();
        options.useGPU = true;
        SegmentationOnDeviceModel hairDetectionOnDeviceModel = FritzVisionModels.getHairSegmentationOnDeviceModel(ModelVariant.ACCURATE);
        FritzVisionSegmentationPredictor predictor = FritzVision.ImageSegmentation.getPredictor(hairDetectionOnDeviceModel, options);
        FritzVisionImage inputImage = FritzVisionImage.fromBitmap(source);
        // The hair-class mask is built in the picked colour, then blended over the input with soft
        // light so the hair's own shading still shows through.
        Bitmap hairSegmentationMask = predictor.predict(inputImage).buildSingleClassMask(
                MaskClass.HAIR,
                180,
                0.5f,
                0.5f,
                color);
        Bitmap coloredBitmap = inputImage.blend(hairSegmentationMask, BlendMode.SOFT_LIGHT);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getCurrentFragment().setBitmap(coloredBitmap);
            }
        });

    }

    @Override
    protected void onFilterClick() {
        super.onFilterClick();
        // Switching to filters or stickers hides the colour picker, so only one tool panel is
        // visible at a time.
        colorChioseView.setVisibility(View.GONE);
    }

    @Override
    protected void onStickerClick() {
        super.onStickerClick();
        colorChioseView.setVisibility(View.GONE);
    }

    @Override
    public void onEdidor(String path) {
        super.onEdidor(path);
        // The edited image, loaded through MyUtil.orientation, becomes the new uncoloured base.
        // Its source file is deleted once it has been loaded.
        orginBitmap = MyUtil.orientation(path);
        getCurrentFragment().setBitmap(orginBitmap);
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    protected void setSelectedTxt(FUN_TYPE funType) {
        super.setSelectedTxt(funType);
        // Every tab change resets the hair colour label to the normal colour, then highlights it
        // only for the hair colour tab.
        txt_test_color.setTextColor(TXT_NORMAL_COLOR);
        if (funType == FUN_TYPE.HAIR_COLOR) {
            txt_test_color.setTextColor(TXT_SELECTED_COLOR);
        }
    }

    @Override
    protected void onStickSelect(int position) {
        if (position < 2) {
            super.onStickSelect(position);
        } else {
            super.onStickSelect(position);
        }
    }


}
