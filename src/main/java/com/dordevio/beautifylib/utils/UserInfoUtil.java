/*
 * Stores and reads user account values in SharedPreferences, with one private preference file per
 * value. Each setter writes one key and commits it before returning. The matching getter reads the
 * same file and key and returns a default when nothing was saved. Several files reuse the key
 * names Username, oauth_token and type, which causes no clash because keys are scoped to their
 * file. A setter and getter pair must keep the same file name, key and value type, since reading
 * with another type throws ClassCastException.
 */
package com.dordevio.beautifylib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户操作的工具类
 */

public class UserInfoUtil {

    public static void setLoginState(Context context, boolean loggedIn) {
        SharedPreferences.Editor editor = context.getSharedPreferences("login",
                Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", loggedIn);
        editor.commit();

    }

    /**
     * Returns false until setLoginState has been called.
     */
    public static boolean getLoginState(Context context) {
        SharedPreferences share = context.getSharedPreferences("login",
                Context.MODE_PRIVATE);
        return share.getBoolean("type", false);
    }

    public static void setUsername(Context context, String user) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Username",
                Context.MODE_PRIVATE).edit();
        editor.putString("Username", user);
        editor.commit();

    }

    public static String getUsername(Context context) {
        SharedPreferences share = context.getSharedPreferences("Username",
                Context.MODE_PRIVATE);
        return share.getString("Username", null);
    }

    /**
     * The phone number lives in file Phone under the key Username, and getPhonenum reads that same
     * key. It shares no data with setUsername, which writes to file Username.
     */
    public static void setPhonenum(Context context, String phone) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Phone",
                Context.MODE_PRIVATE).edit();
        editor.putString("Username", phone);
        editor.commit();

    }

    public static String getPhonenum(Context context) {
        SharedPreferences share = context.getSharedPreferences("Phone",
                Context.MODE_PRIVATE);
        return share.getString("Username", null);
    }

    /**
     * Viptype, Vipdays, Vipdate and status each store their value under the key oauth_token, each
     * in its own file. Their getters return 0 when unset, except getVipdate, which returns null.
     */
    public static void setViptype(Context context, int vipType) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Viptype",
                Context.MODE_PRIVATE).edit();
        editor.putInt("oauth_token", vipType);
        editor.commit();

    }

    public static int getViptype(Context context) {
        SharedPreferences share = context.getSharedPreferences("Viptype",
                Context.MODE_PRIVATE);
        return share.getInt("oauth_token", 0);
    }

    public static void setVipdays(Context context, int days) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Vipdays",
                Context.MODE_PRIVATE).edit();
        editor.putInt("oauth_token", days);
        editor.commit();

    }

    public static int getVipdays(Context context) {
        SharedPreferences share = context.getSharedPreferences("Vipdays",
                Context.MODE_PRIVATE);
        return share.getInt("oauth_token", 0);
    }

    /**
     * The date is kept unparsed as the caller's string, so getVipdate returns it exactly as given.
     */
    public static void setVipdate(Context context, String date) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Vipdate",
                Context.MODE_PRIVATE).edit();
        editor.putString("oauth_token", date);
        editor.commit();

    }

    public static String getVipdate(Context context) {
        SharedPreferences share = context.getSharedPreferences("Vipdate",
                Context.MODE_PRIVATE);
        return share.getString("oauth_token", null);
    }


    /**
     * Login type has its own file named type, separate from the boolean in file login, although
     * both use the key type.
     */
    public static void setLoginType(Context context, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences("type",
                Context.MODE_PRIVATE).edit();
        editor.putInt("type", type);
        editor.commit();

    }

    public static int getLoginType(Context context) {
        SharedPreferences share = context.getSharedPreferences("type",
                Context.MODE_PRIVATE);
        // Unlike the other int getters, this one defaults to 1 rather than 0.
        return share.getInt("type", 1);
    }


    /**
     * The token is stored in file Token under key Username, and getToken returns null until it is
     * set.
     */
    public static void setToken(Context context, String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Token",
                Context.MODE_PRIVATE).edit();
        editor.putString("Username", token);
        editor.commit();

    }

    public static String getToken(Context context) {
        SharedPreferences share = context.getSharedPreferences("Token",
                Context.MODE_PRIVATE);
        return share.getString("Username", null);
    }

    /**
     * Stored as an int under key Username in file UID. getUID returns 0 when unset, so an unset
     * value can't be told apart from a saved 0.
     */
    public static void setUID(Context context, int uid) {
        SharedPreferences.Editor editor = context.getSharedPreferences("UID",
                Context.MODE_PRIVATE).edit();
        editor.putInt("Username", uid);
        editor.commit();

    }

    public static int getUID(Context context) {
        SharedPreferences share = context.getSharedPreferences("UID",
                Context.MODE_PRIVATE);
        return share.getInt("Username", 0);
    }


    /**
     * Bind uses key type in file Bind, holding a boolean that defaults to false and is independent
     * of the login flag.
     */
    public static void setBind(Context context, boolean bound) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Bind",
                Context.MODE_PRIVATE).edit();
        editor.putBoolean("type", bound);
        editor.commit();

    }

    public static boolean getBind(Context context) {
        SharedPreferences share = context.getSharedPreferences("Bind",
                Context.MODE_PRIVATE);
        return share.getBoolean("type", false);
    }

    /**
     * Status uses the same oauth_token key as the vip values, in file status, with a default of 0.
     */
    public static void setStatus(Context context, int status) {
        SharedPreferences.Editor editor = context.getSharedPreferences("status",
                Context.MODE_PRIVATE).edit();
        editor.putInt("oauth_token", status);
        editor.commit();
    }

    public static int getStatus(Context context) {
        SharedPreferences share = context.getSharedPreferences("status",
                Context.MODE_PRIVATE);
        return share.getInt("oauth_token", 0);
    }


}
