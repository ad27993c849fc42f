/*
 * Drives a one-page photo editor for subclasses that supply the layout: onCreate sets it, initView
 * binds the views, the pager and the filter strip, and setListener wires the buttons and strips.
 * Filter and sticker picks go to the page fragment that the pager adapter records in
 * mCurrentFragment. The sticker strip's positions index mStickers, which each category switch
 * replaces. Saving posts to the pager, reads the fragment's filtered bitmap and writes it as a
 * JPEG whose folder and follow-up depend on state.
 */
package com.dordevio.beautifylib.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordevio.beautifylib.R;
import com.dordevio.beautifylib.model.BLStickerInfo;
import com.dordevio.beautifylib.model.Filter_Effect_Info;
import com.dordevio.beautifylib.ui.fragment.BLBeautifyImageFragment;
import com.dordevio.beautifylib.utils.BLStickerUtils;
import com.dordevio.beautifylib.utils.FilterUtils;
import com.dordevio.beautifylib.utils.ToastUtils;
import com.muzhi.camerasdk.library.views.HorizontalListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Beautify editor: the photo at EXTRA_PATH in a pager page, a filter strip, hair stickers in a boy
 * and a girl category, and save, which writes the edited photo to the app's pictures folder and
 * returns its path in EXTRA_PATH.
 */
public abstract class BLBeautifyImageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read once from the starting intent as the photo to open, and reused as the result extra that
     * carries the saved file's path.
     */
    public static final String EXTRA_PATH = "extra_path";

    /**
     * Only FILTER and STICKER light up a tab in setSelectedTxt; HAIR_COLOR leaves both tabs in the
     * normal color.
     */
    public enum FUN_TYPE {FILTER, STICKER, HAIR_COLOR}

    protected HorizontalListView mHlvFilter;
    protected HorizontalListView mHlvSticker;
    /** What savePhoto does with the file it writes: 0 keeps it as the result, 1 hands it to onEdidor. */
    protected int state;
    protected int TXT_NORMAL_COLOR;
    protected int TXT_SELECTED_COLOR;

    private ViewPager mViewPager;
    private BLBeautifyImageFragment mCurrentFragment;
    private TextView mTxtEffect;
    private TextView mTxtSticker;
    private View mTotalCatogry;
    private View mBoyCatogry;
    private View mGirlCatogry;
    /**
     * Built once per activity; its order is the filter strip's order, so a strip position indexes
     * this list directly.
     */
    private final List<Filter_Effect_Info> mEffects = FilterUtils.getEffectList();
    /**
     * Starts empty and is replaced by showStickers before the sticker strip gets its adapter,
     * which keeps strip positions in step with this list.
     */
    private List<BLStickerInfo> mStickers = new ArrayList<>();

    /**
     * The returned layout must hold every view id looked up in initView and setListener. For a
     * missing id, findViewById returns null and the first call on that view throws.
     */
    protected abstract int getContentLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before initView looks views up, and setListener runs last
        // because it uses the strips that initView assigns.
        setContentView(getContentLayoutId());
        initView();
        setListener();
    }

    protected void initView() {
        TXT_NORMAL_COLOR = ContextCompat.getColor(this, R.color.bl_txt_normal);
        TXT_SELECTED_COLOR = ContextCompat.getColor(this, R.color.bl_txt_selected);
        mHlvFilter = findViewById(R.id.effect_listview);
        mHlvSticker = findViewById(R.id.sticker_listview);
        mTxtEffect = findViewById(R.id.txt_effect);
        mTxtSticker = findViewById(R.id.txt_sticker);
        mTotalCatogry = findViewById(R.id.total_catogry_ll);
        mBoyCatogry = findViewById(R.id.boy_style_catogry_ll);
        mGirlCatogry = findViewById(R.id.girl_style_catogry_ll);
        mViewPager = findViewById(R.id.beautify_image_viewpager);
        // Captured by the adapter below, so the page it creates is built from the path the
        // activity was started with.
        String path = getIntent().getStringExtra(EXTRA_PATH);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public Fragment getItem(int position) {
                return BLBeautifyImageFragment.newInstance(path);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter returns a fragment the manager already holds, as after
                // recreation, without calling getItem. So the current fragment is recorded here
                // rather than in getItem, and it stays null until the pager first populates its
                // page.
                mCurrentFragment = (BLBeautifyImageFragment) super.instantiateItem(container, position);
                return mCurrentFragment;
            }
        });
        // Two parallel lists in mEffects order, thumbnail ids and labels, passed together so
        // StripAdapter shows both.
        List<Integer> thumbs = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Filter_Effect_Info info : mEffects) {
            thumbs.add(info.getThumbRes());
            names.add(info.getName());
        }
        mHlvFilter.setAdapter(new StripAdapter(thumbs, names));
    }

    protected void setListener() {
        // Every one of these ids must exist in the subclass layout; each click on them goes to
        // onClick.
        int[] ids = {R.id.bl_back, R.id.bl_save, R.id.txt_effect, R.id.txt_sticker, R.id.boy_style_tv,
                R.id.girl_style_tv, R.id.go_back_to_boy_catogry_tv, R.id.go_back_to_girl_catogry_tv};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        // The strip position picks the filter type from mEffects, and FilterUtils applies it to
        // the current page's GPUImageView.
        mHlvFilter.setOnItemClickListener((parent, view, position, id) -> FilterUtils.addFilter(this,
                mEffects.get(position).getFilterType(), getCurrentFragment().getGPUImageView()));
        mHlvSticker.setOnItemClickListener((parent, view, position, id) -> onStickSelect(position));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bl_back) {
            finish();
        } else if (id == R.id.bl_save) {
            onSave();
        } else if (id == R.id.txt_effect) {
            onFilterClick();
        } else if (id == R.id.txt_sticker) {
            onStickerClick();
        } else if (id == R.id.boy_style_tv) {
            // Each tap builds a fresh boy or girl list and shows it in the sticker strip next to
            // its own category bar.
            showStickers(BLStickerUtils.createBoyType(), mBoyCatogry);
        } else if (id == R.id.girl_style_tv) {
            showStickers(BLStickerUtils.createGirlType(), mGirlCatogry);
        } else if (id == R.id.go_back_to_boy_catogry_tv || id == R.id.go_back_to_girl_catogry_tv) {
            onStickerClick();
        }
    }

    private void showStickers(List<BLStickerInfo> stickers, View catogry) {
        // Swapped in before the new adapter is set, so onStickSelect indexes the same list the
        // strip shows.
        mStickers = stickers;
        List<Integer> thumbs = new ArrayList<>();
        for (BLStickerInfo info : stickers) {
            thumbs.add(info.getDrawableRes());
        }
        // A null names list makes StripAdapter use the sticker item layout, with no label.
        mHlvSticker.setAdapter(new StripAdapter(thumbs, null));
        mTotalCatogry.setVisibility(View.GONE);
        catogry.setVisibility(View.VISIBLE);
        mHlvFilter.setVisibility(View.GONE);
        mHlvSticker.setVisibility(View.VISIBLE);
    }

    protected void onFilterClick() {
        setSelectedTxt(FUN_TYPE.FILTER);
        mHlvFilter.setVisibility(View.VISIBLE);
        mHlvSticker.setVisibility(View.GONE);
        mTotalCatogry.setVisibility(View.GONE);
        mBoyCatogry.setVisibility(View.GONE);
        mGirlCatogry.setVisibility(View.GONE);
    }

    /** Shows the boy and girl categories; picking one shows its stickers. */
    protected void onStickerClick() {
        setSelectedTxt(FUN_TYPE.STICKER);
        mHlvFilter.setVisibility(View.GONE);
        mHlvSticker.setVisibility(View.GONE);
        mTotalCatogry.setVisibility(View.VISIBLE);
        mBoyCatogry.setVisibility(View.GONE);
        mGirlCatogry.setVisibility(View.GONE);
    }

    protected void onStickSelect(int position) {
        // Looks up the drawable of the tapped sticker in mStickers and hands it to the page
        // fragment, which redraws the photo with it.
        getCurrentFragment().setSticker(mStickers.get(position).getDrawableRes());
    }

    protected void setSelectedTxt(FUN_TYPE funType) {
        mTxtEffect.setTextColor(funType == FUN_TYPE.FILTER ? TXT_SELECTED_COLOR : TXT_NORMAL_COLOR);
        mTxtSticker.setTextColor(funType == FUN_TYPE.STICKER ? TXT_SELECTED_COLOR : TXT_NORMAL_COLOR);
    }

    public BLBeautifyImageFragment getCurrentFragment() {
        // Null until the pager has populated its page (see the adapter's instantiateItem).
        return mCurrentFragment;
    }

    protected void onSave() {
        // Resets state so this save takes the result branch of savePhoto, whatever an earlier edit
        // round left in it.
        state = 0;
        savePhoto();
    }

    /**
     * Writes the photo as shown to a file once the page is up: with state 1 to the cache for
     * onEdidor, else to the pictures folder as the result, which ends the editor.
     */
    protected void savePhoto() {
        // The write is posted to the pager and runs on the main thread after work already queued
        // there. A null fragment or bitmap at that point ends in the failure toast.
        mViewPager.post(() -> {
            Bitmap bitmap = getCurrentFragment() == null ? null : getCurrentFragment().getBitmap();
            // getExternalFilesDir returns null when shared storage is unavailable; the file then
            // goes to a Pictures folder under internal storage.
            File dir = state == 1 ? getCacheDir() : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
            }
            // Each save gets a new name from the current time in milliseconds, so earlier saves
            // are kept.
            File file = new File(dir, "beautify_" + System.currentTimeMillis() + ".jpg");
            // The mkdirs result is not checked. If the folder can't be made, opening the stream
            // throws and the save fails through the catch.
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // A missing bitmap and a false return from compress both become an IOException, so
                // they share the cleanup below; 95 is the JPEG quality.
                if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                    throw new IOException("no photo");
                }
            } catch (IOException e) {
                // Removes the empty or partial file the stream already created before reporting
                // failure.
                file.delete();
                ToastUtils.toast(this, getString(R.string.bl_save_failed));
                return;
            }
            // State 1 passes the path on and keeps the editor open. Otherwise the path is toasted
            // and returned under EXTRA_PATH with RESULT_OK, and the activity finishes.
            if (state == 1) {
                onEdidor(file.getPath());
            } else {
                ToastUtils.toast(this, getString(R.string.bl_saved, file.getPath()));
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATH, file.getPath()));
                finish();
            }
        });
    }

    /** Called with the file savePhoto wrote while state was 1, for a subclass to edit further. */
    public void onEdidor(String path) {
    }

    /** The items of a strip: filters with their names, or stickers (names null). */
    private class StripAdapter extends BaseAdapter {
        /**
         * Images and names are parallel lists. names is null for stickers, which also selects the
         * sticker layout and image id.
         */
        private final List<Integer> images;
        private final List<String> names;

        StripAdapter(List<Integer> images, List<String> names) {
            this.images = images;
            this.names = names;
        }

        @Override
        public int getCount() {
            // The count comes from images alone, so a names list must be at least as long.
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view can be reused as is, because one adapter inflates only one layout,
            // chosen by whether names is null.
            View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                    .inflate(names == null ? R.layout.bl_item_sticker : R.layout.bl_item_strip, parent, false);
            ((ImageView) view.findViewById(names == null ? R.id.bl_sticker_img : R.id.bl_item_img))
                    .setImageResource(images.get(position));
            if (names != null) {
                ((TextView) view.findViewById(R.id.bl_item_name)).setText(names.get(position));
            }
            // Forwards a tap on the item to the strip's item-click listener set in setListener,
            // with the position as both position and id. The cast relies on parent being the strip
            // itself.
            view.setOnClickListener(v -> ((AdapterView<?>) parent).performItemClick(v, position, position));
            return view;
        }
    }
}
