/*
 * Mutable pair of an ARGB color int and a drawable resource id; the swatch list reports the color
 * and displays the image.
 */
package com.zaltabex.module_faxing_pqh.color;

public class MyColor {
    private int color;
    private int res;
    public MyColor() {
    }

    public MyColor(int color, int res) {
        this.color = color;
        this.res = res;
    }

    public int getColor() {
        return color;
    }

    public int getRes() {

        return res;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setRes(int res) {
        this.res = res;
    }



}
