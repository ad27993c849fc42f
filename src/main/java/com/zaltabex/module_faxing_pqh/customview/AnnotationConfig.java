/*
 * Wraps the PaintType annotation, whose two int constants mark a drawing mode as line (1) or
 * eraser (2).
 */
package com.zaltabex.module_faxing_pqh.customview;

public class AnnotationConfig {
    public @interface PaintType {

        /**
         * 画笔绘制
         */
        int Paint_Line = 1;

        /**
         * 橡皮擦
         */
        int Paint_Eraser = 2;
    }
}
