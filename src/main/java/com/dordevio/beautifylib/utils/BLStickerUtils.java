/*
 * Builds sticker lists from drawable resources, one list per category, wrapping each resource id
 * in a BLStickerInfo. Each call creates a fresh ArrayList, so one caller can change its list
 * without touching another caller's. Entries keep the order of the add calls, so a list index maps
 * straight to a fixed drawable.
 */
package com.dordevio.beautifylib.utils;

import com.dordevio.beautifylib.R;
import com.dordevio.beautifylib.model.BLStickerInfo;

import java.util.ArrayList;
import java.util.List;

public class BLStickerUtils {

    /**
     * Returns the girl stickers: girl_1 to girl_10 and then girl_12 to girl_36. That is 35 entries
     * in total, because girl_11 is not added.
     */
    public static List<BLStickerInfo> createGirlType() {
        List<BLStickerInfo> mDatas = new ArrayList<>();
        mDatas.add(new BLStickerInfo(R.drawable.girl_1));
        mDatas.add(new BLStickerInfo(R.drawable.girl_2));
        mDatas.add(new BLStickerInfo(R.drawable.girl_3));
        mDatas.add(new BLStickerInfo(R.drawable.girl_4));
        mDatas.add(new BLStickerInfo(R.drawable.girl_5));
        mDatas.add(new BLStickerInfo(R.drawable.girl_6));
        mDatas.add(new BLStickerInfo(R.drawable.girl_7));
        mDatas.add(new BLStickerInfo(R.drawable.girl_8));
        mDatas.add(new BLStickerInfo(R.drawable.girl_9));
        mDatas.add(new BLStickerInfo(R.drawable.girl_10));
        // The list resumes at girl_12 after girl_10. Index 10 holds girl_12, and from here index i
        // holds girl_(i+2); for example, index 34 holds girl_36.
        mDatas.add(new BLStickerInfo(R.drawable.girl_12));
        mDatas.add(new BLStickerInfo(R.drawable.girl_13));
        mDatas.add(new BLStickerInfo(R.drawable.girl_14));
        mDatas.add(new BLStickerInfo(R.drawable.girl_15));
        mDatas.add(new BLStickerInfo(R.drawable.girl_16));
        mDatas.add(new BLStickerInfo(R.drawable.girl_17));
        mDatas.add(new BLStickerInfo(R.drawable.girl_18));
        mDatas.add(new BLStickerInfo(R.drawable.girl_19));
        mDatas.add(new BLStickerInfo(R.drawable.girl_20));
        mDatas.add(new BLStickerInfo(R.drawable.girl_21));
        mDatas.add(new BLStickerInfo(R.drawable.girl_22));
        mDatas.add(new BLStickerInfo(R.drawable.girl_23));
        mDatas.add(new BLStickerInfo(R.drawable.girl_24));
        mDatas.add(new BLStickerInfo(R.drawable.girl_25));
        mDatas.add(new BLStickerInfo(R.drawable.girl_26));
        mDatas.add(new BLStickerInfo(R.drawable.girl_27));
        mDatas.add(new BLStickerInfo(R.drawable.girl_28));
        mDatas.add(new BLStickerInfo(R.drawable.girl_29));
        mDatas.add(new BLStickerInfo(R.drawable.girl_30));
        mDatas.add(new BLStickerInfo(R.drawable.girl_31));
        mDatas.add(new BLStickerInfo(R.drawable.girl_32));
        mDatas.add(new BLStickerInfo(R.drawable.girl_33));
        mDatas.add(new BLStickerInfo(R.drawable.girl_34));
        mDatas.add(new BLStickerInfo(R.drawable.girl_35));
        mDatas.add(new BLStickerInfo(R.drawable.girl_36));
        // Nothing is cached, so calling this again allocates 35 new BLStickerInfo objects.
        return mDatas;
    }

    /**
     * Returns the boy stickers boy_1 to boy_17 in order, with no gaps. That is 17 entries, so
     * index i holds boy_(i+1); for example, index 16 holds boy_17.
     */
    public static List<BLStickerInfo> createBoyType() {
        List<BLStickerInfo> mDatas = new ArrayList<>();
        mDatas.add(new BLStickerInfo(R.drawable.boy_1));
        mDatas.add(new BLStickerInfo(R.drawable.boy_2));
        mDatas.add(new BLStickerInfo(R.drawable.boy_3));
        mDatas.add(new BLStickerInfo(R.drawable.boy_4));
        mDatas.add(new BLStickerInfo(R.drawable.boy_5));
        mDatas.add(new BLStickerInfo(R.drawable.boy_6));
        mDatas.add(new BLStickerInfo(R.drawable.boy_7));
        mDatas.add(new BLStickerInfo(R.drawable.boy_8));
        mDatas.add(new BLStickerInfo(R.drawable.boy_9));
        mDatas.add(new BLStickerInfo(R.drawable.boy_10));
        mDatas.add(new BLStickerInfo(R.drawable.boy_11));
        mDatas.add(new BLStickerInfo(R.drawable.boy_12));
        mDatas.add(new BLStickerInfo(R.drawable.boy_13));
        mDatas.add(new BLStickerInfo(R.drawable.boy_14));
        mDatas.add(new BLStickerInfo(R.drawable.boy_15));
        mDatas.add(new BLStickerInfo(R.drawable.boy_16));
        mDatas.add(new BLStickerInfo(R.drawable.boy_17));
        // The list is returned with no copy kept here, so the caller owns it.
        return mDatas;
    }

}
