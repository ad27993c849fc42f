// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), which no registry serves (DialogX is a
// different library): the global dialog style. The stand-in's MessageDialog is a plain system
// AlertDialog whatever the style, so init() has nothing to prepare.
package com.kongzue.dialog.util;

public final class DialogSettings {
    public enum STYLE {
        STYLE_MATERIAL, STYLE_IOS
    }

    public static STYLE style = STYLE.STYLE_MATERIAL;

    private DialogSettings() {
    }

    public static void init() {
    }
}
