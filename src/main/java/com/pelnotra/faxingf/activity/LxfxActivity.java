/*
 * Shows a face analysis for one image file. The path comes from the launching intent; the image is
 * decoded off the main thread for the preview, and the same path is sent to the face detector.
 * When the detector answers with error code "0", loadFaceItems turns the most probable face into
 * attribute items in a fixed order, and the UI thread copies them by index into seven text views
 * and reveals the result panels. Any other code hides those panels and shows the detector's error
 * message instead. mFaceDetector must be initialised in initView before initRvContainer runs,
 * since that method starts the detection.
 */
package com.pelnotra.faxingf.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_host.R;
import com.zaltabex.module_host.databinding.ActivityLxfxBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.dordevio.facelib.baidu.BdFaceDetector;
import com.dordevio.facelib.baidu.entity.FaceAttribute;
import com.dordevio.facelib.baidu.entity.FaceInfo;
import com.dordevio.facelib.baidu.entity.FaceResult;
import com.dordevio.facelib.baidu.entity.FaceReturnRet;
import com.dordevio.facelib.base.IFaceCallback;
import com.pelnotra.faxingf.face.FaceItem;
import com.pelnotra.faxingf.face.FaceItemAdapter;
import com.pelnotra.faxingf.face.FaceUtil;

import java.util.ArrayList;
import java.util.List;

public class LxfxActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityLxfxBinding> {
    /**
     * Shared detector instance, initialised with the three keys below before any detection request
     * is made.
     */
    private BdFaceDetector mFaceDetector;
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    /**
     * Image file path read from the intent, used both for the preview bitmap and for the detection
     * request.
     */
    private String mImgPath;


    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityLxfxBinding createViewBinding() {
        return ActivityLxfxBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Read before the worker thread and initRvContainer start, since both of them use this
        // path.
        mImgPath = getIntent().getStringExtra("extra_path");
        mFaceDetector = BdFaceDetector.getInstance();
        mFaceDetector.init(APP_ID, API_KEY, SECRET_KEY);
        // Decoding a whole file can be slow, so it runs on a plain background thread; only
        // setImageBitmap is posted back, because views may only be touched on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bmp = BitmapFactory.decodeFile(mImgPath);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.itemImg.setImageBitmap(bmp);
                    }
                });
            }
        }).start();
        // Must come after the detector init above, because this call issues the detection request.
        initRvContainer();
        binding.topBarBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void initRvContainer() {
        // Overridden so rows created without explicit layout params fill the list width and take
        // the height of their content.
        LinearLayoutManager lm = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        binding.rvContainer.setLayoutManager(lm);
        binding.rvContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds only a bottom gap under every row, sized by a dimension resource, so rows
                // are spaced without any side margins.
                outRect.set(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.item_lxfx_ret_bottom_offset));
            }
        });
        FaceItemAdapter adapter = new FaceItemAdapter();
        binding.rvContainer.setAdapter(adapter);

        // Both branches post their view changes through runOnUiThread, so the callback may arrive
        // on any thread.
        mFaceDetector.detectByPath(mImgPath, new IFaceCallback() {
            @Override
            public void onGetResult(Object obj) {
                // A null answer is ignored, and the screen is left as it was.
                if (obj == null) {
                    return;
                }
                FaceReturnRet ret = (FaceReturnRet) obj;
                // The error code is compared as a string, so only exactly "0" counts as success; a
                // null code falls to the error branch.
                if ("0".equals(ret.getError_code())) {
                    runOnUiThread(() -> {
                        // Each text view reads a fixed index, which matches the order
                        // loadFaceItems keeps even when an attribute is missing from the answer.
                        List<FaceItem> faceItems = loadFaceItems(ret.getResult());
                        binding.tvYear.setText(faceItems.get(0).getValue());
                        binding.tvGender.setText(faceItems.get(1).getValue());
                        binding.tvZhongzu.setText(faceItems.get(2).getValue());
                        binding.tvYanzi.setText(faceItems.get(3).getValue());
                        binding.tvBiaoqing.setText(faceItems.get(4).getValue());
                        binding.tvYanjing.setText(faceItems.get(5).getValue());
                        binding.tvLianxing.setText(faceItems.get(6).getValue());
                        // The tip is hidden and both result containers are shown together; the
                        // error branch does the exact reverse.
                        binding.faceRetTip.setVisibility(View.GONE);
                        binding.rlJieguo.setVisibility(View.VISIBLE);
                        binding.llJieguo.setVisibility(View.VISIBLE);
                    });
                } else {
                    runOnUiThread(() -> {
                        binding.rlJieguo.setVisibility(View.GONE);
                        binding.llJieguo.setVisibility(View.GONE);
                        binding.faceRetTip.setVisibility(View.VISIBLE);
                        // The detector's own message text is shown to the user unchanged.
                        binding.faceRetTip.setText(ret.getError_msg());
                    });
                }
            }
        });
    }

    /**
     * Returns null when there is no result or no face. Otherwise one item per attribute, in this
     * fixed order: age, gender, race, beauty, expression, glasses, face shape; an attribute the
     * answer lacks gets an empty item, so the indexes stay put.
     */
    private List<FaceItem> loadFaceItems(FaceResult faceResult) {
        if (faceResult == null) {
            return null;
        }
        List<FaceItem> faceItems = new ArrayList<>();
        // Only one face is reported: the one with the highest detection probability.
        FaceInfo face = getBestFace(faceResult.getFace_list());
        if (face == null) {
            return null;
        }
        FaceItem item;
        item = new FaceItem();
        item.setName("年龄");
        // The int cast truncates toward zero, so an age of 24.8 is shown as "24".
        item.setValue(((int) face.getAge()) + "");
        faceItems.add(item);

        FaceAttribute genderObj = face.getGender();
        if (genderObj != null) {
            item = new FaceItem();
            item.setName("性别");
            // Gender, race, expression, glasses and face shape are each mapped from the answer's
            // type code to display text by FaceUtil.
            item.setValue(FaceUtil.convertGender(genderObj.getType()));
            faceItems.add(item);
        } else {
            faceItems.add(new FaceItem());
        }

        FaceAttribute raceObj = face.getRace();
        if (raceObj != null) {
            item = new FaceItem();
            item.setName("种族");
            item.setValue(FaceUtil.convertRace(raceObj.getType()));
            faceItems.add(item);
        } else {
            faceItems.add(new FaceItem());
        }

        item = new FaceItem();
        item.setName("颜值");
        // The score is raised by 1.0 and then truncated, so 67.3 becomes 68.3 and shows as "68",
        // and 67.0 also shows as "68".
        item.setValue(((int) (face.getBeauty() + 1.0)) + "");
        faceItems.add(item);

        FaceAttribute expressionObj = face.getExpression();
        if (expressionObj != null) {
            item = new FaceItem();
            item.setName("表情");
            item.setValue(FaceUtil.convertExpression(expressionObj.getType()));
            faceItems.add(item);
        } else {
            faceItems.add(new FaceItem());
        }

        FaceAttribute glassesObj = face.getGlasses();
        if (glassesObj != null) {
            item = new FaceItem();
            item.setName("眼镜");
            item.setValue(FaceUtil.convertGlass(glassesObj.getType()));
            faceItems.add(item);
        } else {
            faceItems.add(new FaceItem());
        }


        FaceAttribute faceShapeObj = face.getFace_shape();
        if (faceShapeObj != null) {
            item = new FaceItem();
            item.setName("脸型");
            item.setValue(FaceUtil.convertFaceShape(faceShapeObj.getType()));
            faceItems.add(item);
        } else {
            faceItems.add(new FaceItem());
        }
        return faceItems;
    }

    /**
     * Returns the face with the highest face_probability, or null for a null or empty list. The
     * strict less-than keeps the earlier face on ties, so probabilities 0.9, 0.95, 0.95 pick the
     * second entry.
     */
    private FaceInfo getBestFace(List<FaceInfo> list) {
        if (list == null || list.size() == 0) {
            return null;
        }

        FaceInfo bestFace = list.get(0);
        for (int i = 1; i < list.size(); i++) {
            FaceInfo item = list.get(i);
            if (bestFace.getFace_probability() < item.getFace_probability()) {
                bestFace = item;
            }
        }
        return bestFace;
    }

}
