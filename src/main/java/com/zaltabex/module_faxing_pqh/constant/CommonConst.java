/*
 * Shared constants: two distinct int type codes, 1 and 2, and the string keys "extra_type" and
 * "extra_path".
 */
package com.zaltabex.module_faxing_pqh.constant;

public class CommonConst {
    public static final int TYPE_HUAN_FAXING = 1;
    public static final int TYPE_LIANXING_FENXI = 2;
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_PATH = "extra_path";
}
