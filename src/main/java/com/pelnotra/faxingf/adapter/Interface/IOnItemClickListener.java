package com.pelnotra.faxingf.adapter.Interface;

import android.view.View;

/**
 * The item is passed as Object, so implementations must cast it.
 */
public interface IOnItemClickListener {
    /**
     * 子项点击
     * @param view 子项视图
     * @param t    数据
     */
    void onItemClick(View view, Object t);
}
