/*
 * Shows a horizontal strip of sticker images read from one assets folder. Tapping one places that
 * image on a StickerView as its only sticker. The host must call setMainImage and setStickerView
 * before the view is created, because onViewCreated makes both views visible. getFuZhuangData
 * picks the folder from the "key_item_position" argument, fills mFzDatas with asset paths and
 * hands them to the adapter. A click uses the same list to find the path, decodes the asset in
 * getImageFromAssetsFile and adds the bitmap.
 */
package com.xinlan.imageeditlibrarys.editimage.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xinlan.imageeditlibrarys.R;
import com.xinlan.imageeditlibrarys.editimage.adapter.StickerItemAdapter;
import com.xinlan.imageeditlibrarys.editimage.utils.DensityUtil;
import com.xinlan.imageeditlibrarys.editimage.view.StickerView;
import com.xinlan.imageeditlibrarys.editimage.view.imagezoom.ImageViewTouch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StickerItemFragment extends Fragment {
    /**
     * Supplied by the host through setMainImage, and only made visible here.
     */
    ImageViewTouch mainImage;

    private StickerItemAdapter adapter;
    private StickerView mStickerView;
    /**
     * Holds full asset paths (folder plus file name) in the order the asset listing returns them;
     * click positions index into this list.
     */
    List<String> mFzDatas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticker_item, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainImage.setVisibility(View.VISIBLE);
        mStickerView.setVisibility(View.VISIBLE);
        RecyclerView rv = view.findViewById(R.id.recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int px = DensityUtil.dip2px(getContext(),12);
                // The first item gets no left gap, and every later one gets 12 dp converted to
                // pixels by DensityUtil.dip2px, so spacing appears only between items.
                outRect.set(parent.getChildAdapterPosition(view) == 0?0:px, 0, 0, 0);
            }
        });
        rv.setAdapter(adapter = new StickerItemAdapter(getContext()));
        int current = 0;
        Bundle arguments = getArguments();
        if (arguments!=null){
            current = arguments.getInt("key_item_position",0);
        }
        // This must run after the adapter is created, since it calls adapter.setData.
        getFuZhuangData(current);
        adapter.setOnItemClickListener(new StickerItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mFzDatas.size() > 0) {
                    String imgName = mFzDatas.get(position);
                    // Clearing first keeps a single sticker on the view, replacing the previous
                    // choice.
                    mStickerView.clear();
                    Log.e("aaaa", "onItemClick: " + getImageFromAssetsFile(imgName));
                    mStickerView.addBitImage(getImageFromAssetsFile(imgName));
                }
            }
        });
    }

    private void getFuZhuangData(int current) {
        String assetsPath;
        // A missing argument gives 0. Any value other than 0, 1 or 2, for example 5 or -1, falls
        // through to the last folder.
        if (current == 0) {
            assetsPath = "shangyitiezhi/make_nan";
        } else if (current == 1) {
            //女士服装
            assetsPath = "shangyitiezhi/make_nv";
        } else if (current == 2) {
            //服装
            assetsPath = "shangyitiezhi/make_child";
        } else {
            //饰品
            assetsPath = "shangyitiezhi/make_yj";
        }
        // Cleared so a repeat call does not append the same paths twice.
        mFzDatas.clear();
        try {
            String[] list = getContext().getAssets().list(assetsPath);
            for (String fileName : list) {
                mFzDatas.add(assetsPath + File.separator + fileName);
            }
            adapter.setData(mFzDatas);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the path relative to the assets root. Returns null when opening fails, and otherwise
     * whatever BitmapFactory.decodeStream returns, which is null for data it cannot decode.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    public void setMainImage(ImageViewTouch mainImage) {
        this.mainImage = mainImage;
    }

    /**
     * Target for chosen stickers; it must be set before onViewCreated runs.
     */
    public void setStickerView(StickerView mStickerView) {
        this.mStickerView = mStickerView;
    }

}
