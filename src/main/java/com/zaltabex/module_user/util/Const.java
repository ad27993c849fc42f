package com.zaltabex.module_user.util;

/** EventEntity codes of the user module. */
public class Const {
    /** Posted when the VIP screen closes: back to the home page. */
    public static final int JUMP_TO_HOME_PAGE_2 = 3002;
}
