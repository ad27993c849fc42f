package com.zaltabex.module_user.constants;

/**
 * Set by the VIP screen's pay button: after a sign-in that the payment asked for
 * (LOGIN_SUCCESS), the screen starts the payment again when goPay is set and pay is 1.
 */
public class PayConstant {
    public static boolean goPay = false;
    public static int pay = 0;
}
