/*
 * Records one stroke: the Path and the color, width and eraser flag it is drawn with. Every field
 * can be changed through setters. The Path is kept by reference, so changes made to it through
 * another reference also show up in this entry.
 */
package com.zaltabex.module_faxing_pqh.customview;

import android.graphics.Path;

public class DrawPathEntry {
    /**
     * 画笔颜色
     */
    private int paintColor;
    /**
     * 画笔宽度
     */
    private int paintSize;
    /**
     * 当前画笔
     */
    private Path path;

    /**
     * 是否 橡皮擦模式
     */
    private boolean isEraser;

    /**
     * The argument order is path, color, eraser flag, then size, which differs from the field
     * order. Passing size and color swapped still compiles because both are ints.
     */
    public DrawPathEntry(Path path, int paintColor, boolean isEraser, int paintSize) {
        this.path = path;
        this.paintColor = paintColor;
        this.isEraser = isEraser;
        this.paintSize = paintSize;
    }

    public int getPaintColor() {
        return paintColor;
    }

    public int getPaintSize() {
        return paintSize;
    }

    /**
     * Returns the stored Path itself, not a copy, so a caller that edits it changes this entry's
     * stroke.
     */
    public Path getPath() {
        return path;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setEraser(boolean eraser) {
        isEraser = eraser;
    }

    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
    }

    public void setPaintSize(int paintSize) {
        this.paintSize = paintSize;
    }

    public void setPath(Path path) {
        this.path = path;
    }
}
