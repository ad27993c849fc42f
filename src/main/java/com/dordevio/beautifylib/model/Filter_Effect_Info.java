package com.dordevio.beautifylib.model;

import com.muzhi.camerasdk.library.filter.util.ImageFilterTools;

/**
 * One entry of the beautify editor's filter picker: its label, its thumbnail and the filter it
 * applies (null for the original image).
 */
public class Filter_Effect_Info {
    private final String name;
    private final int thumbRes;
    private final ImageFilterTools.FilterType filterType;

    public Filter_Effect_Info(String name, int thumbRes, ImageFilterTools.FilterType filterType) {
        this.name = name;
        this.thumbRes = thumbRes;
        this.filterType = filterType;
    }

    public String getName() {
        return name;
    }

    public int getThumbRes() {
        return thumbRes;
    }

    public ImageFilterTools.FilterType getFilterType() {
        return filterType;
    }
}
