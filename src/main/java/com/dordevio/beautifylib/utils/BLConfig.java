/*
 * Holds status bar, primary and toolbar colours as ints; each setter returns this, so calls can be
 * chained.
 */
package com.dordevio.beautifylib.utils;

import android.graphics.Color;

public class BLConfig {

    /**
     * 设置默认状态颜色
     */
    public int STATUS_BAR_COLOR = Color.parseColor("#D50A6E");
    public int PRIMARY_COLOR = Color.parseColor("#d4237a");
    /**
     * Copies PRIMARY_COLOR once, at construction; a later primaryColor call does not change it.
     */
    public int TOOL_BAR_COLOR = PRIMARY_COLOR;

    public BLConfig primaryColor(int primaryColor) {
        this.PRIMARY_COLOR = primaryColor;
        return this;
    }

    public BLConfig statusBarColor(int statusBarColor) {
        this.STATUS_BAR_COLOR = statusBarColor;
        return this;
    }

    public BLConfig toolBarColor(int toolBarColor) {
        this.TOOL_BAR_COLOR = toolBarColor;
        return this;
    }

}
