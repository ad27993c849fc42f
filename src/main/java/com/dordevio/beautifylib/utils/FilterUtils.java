/*
 * Lists the photo filters offered to the user and applies a chosen one to a GPUImageView. Each
 * Filter_Effect_Info pairs a display label, a preview drawable and a filter type. addFilter takes
 * that type and turns it into a filter object for the view. The null type on the first entry is
 * how the unfiltered choice travels, because addFilter maps null to a base GPUImageFilter.
 */
package com.dordevio.beautifylib.utils;

import android.content.Context;

import com.muzhi.camerasdk.library.filter.GPUImageFilter;
import com.muzhi.camerasdk.library.filter.GPUImageView;
import com.muzhi.camerasdk.library.filter.util.ImageFilterTools;
import com.dordevio.beautifylib.R;
import com.dordevio.beautifylib.model.Filter_Effect_Info;

import java.util.ArrayList;

public class FilterUtils {
    
    /**
     * Returns a new list of 18 entries on each call. Index 0 is the original-image entry with no
     * filter type, and indexes 1 to 17 each carry one ImageFilterTools.FilterType.
     */
    public static ArrayList<Filter_Effect_Info> getEffectList() {
        ArrayList<Filter_Effect_Info> list = new ArrayList<Filter_Effect_Info>();
        list.add(new Filter_Effect_Info("原图", R.drawable.camerasdk_filter_normal, null));
        list.add(new Filter_Effect_Info("创新", R.drawable.camerasdk_filter_in1977, ImageFilterTools.FilterType.I_1977));
        list.add(new Filter_Effect_Info("流年", R.drawable.camerasdk_filter_amaro, ImageFilterTools.FilterType.I_AMARO));
        list.add(new Filter_Effect_Info("淡雅", R.drawable.camerasdk_filter_brannan, ImageFilterTools.FilterType.I_BRANNAN));
        list.add(new Filter_Effect_Info("怡尚", R.drawable.camerasdk_filter_early_bird, ImageFilterTools.FilterType.I_EARLYBIRD));
        list.add(new Filter_Effect_Info("优格", R.drawable.camerasdk_filter_hefe, ImageFilterTools.FilterType.I_HEFE));
        list.add(new Filter_Effect_Info("胶片", R.drawable.camerasdk_filter_hudson, ImageFilterTools.FilterType.I_HUDSON));
        list.add(new Filter_Effect_Info("黑白", R.drawable.camerasdk_filter_inkwell, ImageFilterTools.FilterType.I_INKWELL));
        list.add(new Filter_Effect_Info("个性", R.drawable.camerasdk_filter_lomo, ImageFilterTools.FilterType.I_LOMO));
        list.add(new Filter_Effect_Info("回忆", R.drawable.camerasdk_filter_lord_kelvin, ImageFilterTools.FilterType.I_LORDKELVIN));
        list.add(new Filter_Effect_Info("不羁", R.drawable.camerasdk_filter_nashville, ImageFilterTools.FilterType.I_NASHVILLE));
        list.add(new Filter_Effect_Info("森系", R.drawable.camerasdk_filter_rise, ImageFilterTools.FilterType.I_RISE));
        list.add(new Filter_Effect_Info("清新", R.drawable.camerasdk_filter_sierra, ImageFilterTools.FilterType.I_SIERRA));
        list.add(new Filter_Effect_Info("摩登", R.drawable.camerasdk_filter_sutro, ImageFilterTools.FilterType.I_SUTRO));
        list.add(new Filter_Effect_Info("绚丽", R.drawable.camerasdk_filter_toaster, ImageFilterTools.FilterType.I_TOASTER));
        list.add(new Filter_Effect_Info("优雅", R.drawable.camerasdk_filter_valencia, ImageFilterTools.FilterType.I_VALENCIA));
        list.add(new Filter_Effect_Info("日系", R.drawable.camerasdk_filter_walden, ImageFilterTools.FilterType.I_WALDEN));
        list.add(new Filter_Effect_Info("新潮", R.drawable.camerasdk_filter_xproii, ImageFilterTools.FilterType.I_XPROII));
        return list;
    }

	
	/**
	 * 添加滤镜
	 *
	 * @param context
	 * @param filterType
	 */
	public static void addFilter(Context context, final ImageFilterTools.FilterType filterType, GPUImageView mGPUImageView) {
		GPUImageFilter filter = null;
		// A null type yields a base GPUImageFilter instead of going to the factory. This means
		// choosing the original entry still sets a filter object on the view.
		if (filterType == null){
			filter = new GPUImageFilter();
		}else{
			// Any other type is built by ImageFilterTools.createFilterForType, which is the only
			// place context is used here.
			filter = ImageFilterTools.createFilterForType(context, filterType);
		}
		// mGPUImageView must not be null. Each call hands the view a newly built filter object.
		mGPUImageView.setFilter(filter);
	}
	
	
}
