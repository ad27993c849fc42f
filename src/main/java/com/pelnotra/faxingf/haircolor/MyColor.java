/*
 * A mutable pair of a color int and a drawable resource id describing one preset swatch; the
 * no-argument constructor leaves both at zero.
 */
package com.pelnotra.faxingf.haircolor;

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
