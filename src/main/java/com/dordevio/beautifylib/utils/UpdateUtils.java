/*
 * Stores an app's small settings, flags, counters and identifiers in Android SharedPreferences. It
 * also has helpers that open a URL, show a one-button alert and turn a Bitmap into PNG bytes.
 * Nearly every setting follows one pattern: a setter opens a private preferences file named after
 * the setting, writes one value and commits, and its getter opens the same file and reads the same
 * key with a fixed default. Because most settings get their own file, the common key "type" rarely
 * collides; the places where two settings share a file are noted at those methods. The only
 * in-memory state is the static password field, which lasts only as long as the process.
 */
package com.dordevio.beautifylib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * All members except saveOrderInfo are static, so most callers use the class name directly. Every
 * method that reads or writes preferences needs a non-null Context, except where a null check is
 * shown.
 */
public class UpdateUtils {

	/**
	 * Writes to the same file "type" and key "type" as saveType, so either setter overwrites the
	 * value that both getLoginType and getType return. commit() writes to disk on the calling
	 * thread before it returns, so the value is readable as soon as this method ends.
	 */
	public static void saveLoginType(Context context,int type)
	{
		SharedPreferences prefs = context.getSharedPreferences("type", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("type", type);
		editor.commit();
	}

	/**
	 * Returns 1 until either saveLoginType or saveType has stored a value, for example on a fresh
	 * install or after the app's data is cleared.
	 */
	public static int getLoginType(Context context)
	{
		SharedPreferences prefs = context.getSharedPreferences("type", Context.MODE_PRIVATE);
		return prefs.getInt("type", 1);
	}

	/**
	 * The key "type" here lives in the file "UpDate", so it cannot clash with the integer kept
	 * under the same key name in the file "type".
	 */
	public static void setUpDate(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("UpDate", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}

	/**
	 * Returns false until setUpDate has committed a value, because the key is missing before then.
	 */
	public static boolean getUpDate(Context context){
		SharedPreferences prefs = context.getSharedPreferences("UpDate", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	/**
	 * Same single-flag pattern as setUpDate, kept in its own file "TuiGuang", so it changes no
	 * other flag.
	 */
	public static void setTuiGuang(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("TuiGuang", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}

	public static boolean getTuiGuang(Context context){
		SharedPreferences prefs = context.getSharedPreferences("TuiGuang", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}


	/**
	 * Independent flag in the file "Jiesuo"; getJiesuo reads it back with a default of false.
	 */
	public static void setJiesuo(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("Jiesuo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}

	public static boolean getJiesuo(Context context){
		SharedPreferences prefs = context.getSharedPreferences("Jiesuo", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	/**
	 * The file "First" is separate from the numbered files "first01" to "first13", so setting this
	 * flag leaves those untouched.
	 */
	public static void setFirst(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("First", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}

	/**
	 * A caller that checks this before a one-time step sees false on first launch, and true only
	 * after setFirst(true) has been committed.
	 */
	public static boolean getFirst(Context context){
		SharedPreferences prefs = context.getSharedPreferences("First", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	/**
	 * Builds an implicit VIEW intent, so the system picks whichever installed app handles the
	 * URI's scheme. If no app can handle it, startActivity throws ActivityNotFoundException, which
	 * is not caught here.
	 */
	public static void startBrowser(Activity activity, String url) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		activity.startActivity(intent);
	}
	/**
	 * First of thirteen numbered flags, first01 to first13. Each has its own file, the key "type"
	 * and a default of false, so setting one never changes another.
	 */
	public static void setFirst01(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first01", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	/**
	 * Reads only the file "first01"; a value set through setFirst or another numbered setter has
	 * no effect here.
	 */
	public static boolean getFirst01(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first01", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}
	public static void setFirst02(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first02", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst02(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first02", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	/**
	 * Same pattern in the file "first03"; a false default means "never set" and "set to false"
	 * look the same to callers.
	 */
	public static void setFirst03(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first03", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst03(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first03", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	public static void setFirst04(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first04", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst04(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first04", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}
	/**
	 * Same pattern in the file "first05".
	 */
	public static void setFirst05(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first05", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst05(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first05", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}
	public static void setFirst06(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first06", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst06(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first06", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}
	public static void setFirst07(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first07", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst07(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first07", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}
	public static void setFirst08(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first08", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst08(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first08", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}
	/**
	 * Same pattern in the file "first09".
	 */
	public static void setFirst09(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first09", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst09(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first09", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}
	public static void setFirst10(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first10", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst10(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first10", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	public static void setFirst11(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first11", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst11(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first11", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	public static void setFirst12(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first12", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst12(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first12", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	/**
	 * Last of the numbered flags, in the file "first13".
	 */
	public static void setFirst13(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("first13", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getFirst13(Context context){
		SharedPreferences prefs = context.getSharedPreferences("first13", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}


	/**
	 * Has no null check, unlike getinPay, so a null context throws NullPointerException at
	 * getSharedPreferences.
	 */
	public static void setinPay(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("inPay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}

	/**
	 * Returns false for a null context instead of failing. That is the same value as when the flag
	 * has never been set, so a caller cannot tell the two cases apart.
	 */
	public static boolean getinPay(Context context){
		if(context == null) return false;
		SharedPreferences prefs = context.getSharedPreferences("inPay", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}



	/**
	 * Returns without writing when context is null, so the stored flag keeps its earlier value.
	 * The matching getter, getPay, sits further down and has no null check.
	 */
	public static void setPay(Context context,boolean flag){
		if(context == null) return;
		SharedPreferences prefs = context.getSharedPreferences("Pay", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}

	/**
	 * Reads the file "ping" with a default of false.
	 */
	public static boolean getPing(Context context){
		SharedPreferences prefs = context.getSharedPreferences("ping", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}
	public static void setPing(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("ping", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	/**
	 * Passing null to putString acts like removing the key, so after saveUnionid(context, null)
	 * getUnionid returns its null default again.
	 */
	public static void saveUnionid(Context context,String id){

		SharedPreferences prefs = context.getSharedPreferences("unionid", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("unionid",id);
		editor.commit();
	}

	/**
	 * Returns null until an id has been saved.
	 */
	public static String getUnionid(Context context){
		SharedPreferences prefs = context.getSharedPreferences("unionid", Context.MODE_PRIVATE);
		return prefs.getString("unionid",null);
	}

	/**
	 * Reads the file "fenxiang"; setFenxiang directly below writes it.
	 */
	public static boolean getFenxiang(Context context){
		SharedPreferences prefs = context.getSharedPreferences("fenxiang", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}
	public static void setFenxiang(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("fenxiang", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	/**
	 * Reads the file "Pay" that setPay writes. Unlike setPay it has no null check, so a null
	 * context throws NullPointerException.
	 */
	public static boolean getPay(Context context){
		SharedPreferences prefs = context.getSharedPreferences("Pay", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	/**
	 * setVip01Pay and setVip02Pay keep two independent flags in the files "vip01" and "vip02";
	 * setting one does not affect the other or the "Pay" flag.
	 */
	public static void setVip01Pay(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("vip01", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getVip01Pay(Context context){
		SharedPreferences prefs = context.getSharedPreferences("vip01", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	public static void setVip02Pay(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("vip02", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getVip02Pay(Context context){
		SharedPreferences prefs = context.getSharedPreferences("vip02", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}





	/**
	 * Builds and shows a modal alert with a fixed title, the given message and one button. It must
	 * be called with an Activity whose window is still showing, because the dialog is built from
	 * that activity.
	 */
	public static void show(Activity activity,String str){
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		builder.setMessage(str);
		// The listener is empty because an AlertDialog button dismisses the dialog by itself once
		// its click handler returns. The negative-button slot holds the only button.
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int which) {
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * The only instance method in this class, so a caller needs an UpdateUtils object. All five
	 * strings go through one editor and one commit, so they are stored together. The file "order"
	 * is shared with setOrder, which uses a different key, so neither method overwrites the
	 * other's values.
	 */
	public void saveOrderInfo(Context context,String appid,String mch_id,String transaction_id,String nonce_str,String sign ){

		SharedPreferences prefs = context.getSharedPreferences("order", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("appid", appid);
		editor.putString("mch_id", mch_id);
		editor.putString("transaction_id", transaction_id);
		editor.putString("nonce_str", nonce_str);
		editor.putString("sign", sign);
		editor.commit();

	}

	/**
	 * Always returns exactly five entries in fixed positions: 0 appid, 1 mch_id, 2 transaction_id,
	 * 3 nonce_str, 4 sign. A field that was never saved comes back as an empty string, so an order
	 * that was never saved gives five empty strings rather than null entries.
	 */
	public static ArrayList<String> getOrderInfo(Context context){
		SharedPreferences prefs = context.getSharedPreferences("order", Context.MODE_PRIVATE);
		ArrayList<String> list = new ArrayList<>();
		list.add(prefs.getString("appid",""));
		list.add(prefs.getString("mch_id",""));
		list.add(prefs.getString("transaction_id",""));
		list.add(prefs.getString("nonce_str",""));
		list.add(prefs.getString("sign",""));
		return list;
	}

	/**
	 * Login flag kept in the file "login" under the key "type".
	 */
	public static void setLoginState(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}

	/**
	 * Returns false until setLoginState(true) has been committed.
	 */
	public static boolean getLoginState(Context context){
		SharedPreferences prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}


	/**
	 * Stores the number as a plain string in the file "bindPhone" under the key "phone", without
	 * checking its format.
	 */
	public static void savePhone(Context context,String phone)
	{
		SharedPreferences prefs = context.getSharedPreferences("bindPhone", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("phone", phone);
		editor.commit();
	}

	/**
	 * Returns null until savePhone has run, or after it was called with null.
	 */
	public static String getPhone(Context context)
	{
		SharedPreferences prefs = context.getSharedPreferences("bindPhone", Context.MODE_PRIVATE);
		return prefs.getString("phone", null);
	}


	/**
	 * Uses its own key name rather than "type", and getIsBindWx reads that same key with a default
	 * of false.
	 */
	public static void setIsBindWx(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("bindWechat", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("wechat", flag);
		editor.commit();
	}

	public static boolean getIsBindWx(Context context){
		SharedPreferences prefs = context.getSharedPreferences("bindWechat", Context.MODE_PRIVATE);
		return prefs.getBoolean("wechat", false);
	}





    /**
     * Stores an int under the key "uid"; a later call replaces the earlier value.
     */
    public static void saveUID(Context context, int uid) {

		SharedPreferences prefs = context.getSharedPreferences("uid", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("uid", uid);
		editor.commit();
    }

	/**
	 * Returns 0 when no uid has been saved, so a stored uid of 0 cannot be told apart from no uid.
	 */
	public static int getUID(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("uid", Context.MODE_PRIVATE);
		return prefs.getInt("uid",0);
	}

	/**
	 * Writes the name to the file "uname" under the key "uname".
	 */
	public static void saveUname(Context context,String name){
		SharedPreferences prefs = context.getSharedPreferences("uname", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("uname", name);
		editor.commit();
	}


	/**
	 * The token is stored as given, in its own file "oauth_token".
	 */
	public static void saveoauth_token(Context context,String Login_Token){
		SharedPreferences prefs = context.getSharedPreferences("oauth_token", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("oauth_token", Login_Token);
		editor.commit();
	}

	/**
	 * Returns null until a token has been saved.
	 */
	public static String getoauth_token(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("oauth_token", Context.MODE_PRIVATE);
		return prefs.getString("oauth_token", null);
	}

	/**
	 * Kept in a separate file from the token, so each value can be replaced or cleared alone.
	 */
	public static void saveoauth_token_secret(Context context,String Login_Token_Secret){
		SharedPreferences prefs = context.getSharedPreferences("oauth_token_secret", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("oauth_token_secret", Login_Token_Secret);
		editor.commit();
	}

	/**
	 * Returns null until a value has been saved.
	 */
	public static String getoauth_token_secret(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("oauth_token_secret", Context.MODE_PRIVATE);
		return prefs.getString("oauth_token_secret", null);
	}

	/**
	 * Stores the status as a plain int; no range is enforced here.
	 */
	public static void saveVIPstatus(Context context,int status){
		SharedPreferences prefs = context.getSharedPreferences("VIPstatus", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("VIPstatus", status);
		editor.commit();
	}

	/**
	 * Returns 0 when no status has been saved.
	 */
	public static int getVIPstatus(Context context){
		SharedPreferences prefs = context.getSharedPreferences("VIPstatus", Context.MODE_PRIVATE);
		return prefs.getInt("VIPstatus", 0);
	}

	/**
	 * Stores any int without checking it; the meaning of each value is set by the callers.
	 */
	public static void savePayMethod(Context context, int method) {

		SharedPreferences prefs = context.getSharedPreferences("PayMethod", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("PayMethod", method);
		editor.commit();
	}


	/**
	 * Returns 1 when nothing has been saved.
	 */
	public static int getPayMethod(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("PayMethod", Context.MODE_PRIVATE);
		return prefs.getInt("PayMethod", 1);
	}

	/**
	 * Passing null removes the stored id, and getPayID then returns null.
	 */
	public static void savePayID(Context context, String PayID) {
		SharedPreferences prefs = context.getSharedPreferences("PayID", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("PayID", PayID);
		editor.commit();
	}

	public static String getPayID(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("PayID", Context.MODE_PRIVATE);
		return prefs.getString("PayID", null);
	}

	
	/**
	 * Shares the file "order" with saveOrderInfo but uses its own key "order", which is not one of
	 * the five keys that method writes.
	 */
	public static void setOrder(Context context,String order){
		SharedPreferences prefs = context.getSharedPreferences("order", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("order", order);
		editor.commit();
	}

	/**
	 * Returns null until setOrder has stored a value.
	 */
	public static String getOrder(Context context){
		SharedPreferences prefs = context.getSharedPreferences("order", Context.MODE_PRIVATE);
		return prefs.getString("order",null);
	}

	/**
	 * Uses the key "order" but in the separate file "OldWxOrder", so it never touches the value
	 * setOrder keeps in the file "order".
	 */
	public static void setOldWxOrder(Context context,String OldWxOrder){
		SharedPreferences prefs = context.getSharedPreferences("OldWxOrder", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("order", OldWxOrder);
		editor.commit();
	}

	/**
	 * Reads only the file "OldWxOrder", with a default of null.
	 */
	public static String getOldWxOrder(Context context){
		SharedPreferences prefs = context.getSharedPreferences("OldWxOrder", Context.MODE_PRIVATE);
		return prefs.getString("order",null);
	}

	/**
	 * Same layout as setOldWxOrder, in its own file "OldAliOrder", so the two stored orders stay
	 * apart.
	 */
	public static void setOldAliOrder(Context context,String OldAliOrder){
		SharedPreferences prefs = context.getSharedPreferences("OldAliOrder", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("order", OldAliOrder);
		editor.commit();
	}

	public static String getOldAliOrder(Context context){
		SharedPreferences prefs = context.getSharedPreferences("OldAliOrder", Context.MODE_PRIVATE);
		return prefs.getString("order",null);
	}


	/**
	 * Uses the key "bindflag" in the file "newbind", separate from the flag setBind keeps in the
	 * file "bind".
	 */
	public static void setNewBind(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("newbind", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("bindflag", flag);
		editor.commit();
	}


	public static boolean getNewBind(Context context){
		SharedPreferences prefs = context.getSharedPreferences("newbind", Context.MODE_PRIVATE);
		return prefs.getBoolean("bindflag",false);
	}

	/**
	 * Kept apart from setNewBind's flag; each one must be set on its own.
	 */
	public static void setBind(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("bind", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}


	public static boolean getBind(Context context){
		SharedPreferences prefs = context.getSharedPreferences("bind", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}




	/**
	 * Stores an int under the key "limitVip"; getLimitTimeVip, a little further down, reads it
	 * with a default of 0.
	 */
	public static void setLimitTimeVip(Context context,int flag){
		SharedPreferences prefs = context.getSharedPreferences("limitTimeVip", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("limitVip", flag);
		editor.commit();
	}
	/**
	 * Returns 0 until setTimesShowForUser has stored a count.
	 */
	public static int getTimesShowForUser(Context context){
		SharedPreferences prefs = context.getSharedPreferences("showTimes", Context.MODE_PRIVATE);
		return prefs.getInt("times",0);
	}

	/**
	 * Overwrites the count rather than adding to it. To count up, a caller reads
	 * getTimesShowForUser, adds one and writes the result back, for example reads 2 and stores 3.
	 * That read and write are two separate calls, not one step.
	 */
	public static void setTimesShowForUser(Context context,int times){
		SharedPreferences prefs = context.getSharedPreferences("showTimes", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("times", times);
		editor.commit();
	}
	public static int getLimitTimeVip(Context context){
		SharedPreferences prefs = context.getSharedPreferences("limitTimeVip", Context.MODE_PRIVATE);
		return prefs.getInt("limitVip",0);
	}

	/**
	 * Stores the end date as a plain string, with no parsing or format check.
	 */
	public static  void setEndDateVip(Context context,String endDate){
		SharedPreferences prefs = context.getSharedPreferences("endDateVip", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("endDate", endDate);
		editor.commit();
	}
	/**
	 * Returns a fixed date string rather than null when nothing has been saved. Saving null
	 * removes the key, and this default comes back.
	 */
	public static String getEndDateVip(Context context){
		SharedPreferences prefs = context.getSharedPreferences("endDateVip", Context.MODE_PRIVATE);
		return prefs.getString("endDate","1970-01-01");
	}

	/**
	 * Flag kept under the key "renewVip" in the file "isRenewVip".
	 */
	public static void setRenewVip(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("isRenewVip", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("renewVip", flag);
		editor.commit();
	}

	public static boolean getRenewVip(Context context){
		SharedPreferences prefs = context.getSharedPreferences("isRenewVip", Context.MODE_PRIVATE);
		return prefs.getBoolean("renewVip",false);
	}

	/**
	 * Writes under the key "hwToken" in the file "pushToken"; getPushToken below reads the same
	 * key.
	 */
	public static void setPushToken(Context context,String token){
		SharedPreferences prefs = context.getSharedPreferences("pushToken", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("hwToken", token);
		editor.commit();
	}

	/**
	 * Stores any int without clamping it to a range.
	 */
	public static void setThemeVolume(Context context,int volume){
		SharedPreferences prefs = context.getSharedPreferences("themeVolume", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("volume", volume);
		editor.commit();
	}

	/**
	 * Returns 50 when no volume has been saved.
	 */
	public static int getThemeVolume(Context context){
		SharedPreferences prefs = context.getSharedPreferences("themeVolume", Context.MODE_PRIVATE);
		return prefs.getInt("volume", 50);
	}


	/**
	 * Returns a fixed non-null string when no token is stored, so callers cannot test for null to
	 * detect a missing token. They must compare against that literal instead.
	 */
	public static String getPushToken(Context context){
		SharedPreferences prefs = context.getSharedPreferences("pushToken", Context.MODE_PRIVATE);
		return prefs.getString("hwToken", "zenvatro");
	}


	/**
	 * Writes to the file "nickname" under the key "nickname".
	 */
	public static void saveNickname(Context context,String Nickname){

		SharedPreferences prefs = context.getSharedPreferences("nickname", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("nickname", Nickname);
		editor.commit();
	}


	/**
	 * Stores the URL as given, without checking it.
	 */
	public static void saveHeadurl(Context context, String url){

		SharedPreferences prefs = context.getSharedPreferences("headurl", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("headurl", url);
		editor.commit();
	}

	/**
	 * Returns null until saveHeadurl has stored a value.
	 */
	public static String getHeadurl(Context context){

		SharedPreferences prefs = context.getSharedPreferences("headurl", Context.MODE_PRIVATE);
		return prefs.getString("headurl", null);
	}





	/**
	 * Writes to the file "hwuid" under the key "hwuid"; setHWname writes a key with the same name
	 * but in another file.
	 */
	public  static  void saveHWuid(Context context,String Hwuid){

		SharedPreferences prefs = context.getSharedPreferences("hwuid", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("hwuid", Hwuid);
		editor.commit();
	}


	/**
	 * Saving null removes the key, and getOpenid then returns null.
	 */
	public static void saveOpenid(Context context, String openid){
		SharedPreferences prefs = context.getSharedPreferences("openid", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("openid", openid);
		editor.commit();
	}

	public static String getOpenid(Context context){
		SharedPreferences prefs = context.getSharedPreferences("openid", Context.MODE_PRIVATE);
		return prefs.getString("openid", null);
	}


	/**
	 * Flag in the file "hwlogin" under the key "type", with a default of false in getHWLogin.
	 */
	public static void setHWLogin(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("hwlogin", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}

	public static boolean getHWLogin(Context context){
		SharedPreferences prefs = context.getSharedPreferences("hwlogin", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}


	/**
	 * Same storage as saveLoginType, the file "type" and key "type", so a value written by either
	 * method is read back by both getType and getLoginType.
	 */
	public static void saveType(Context context,int type){
		SharedPreferences prefs = context.getSharedPreferences("type", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("type", type);
		editor.commit();
	}

	/**
	 * Returns 1 when nothing has been saved, the same default getLoginType uses for this shared
	 * value.
	 */
	public static int getType(Context context){
		SharedPreferences prefs = context.getSharedPreferences("type", Context.MODE_PRIVATE);
		return prefs.getInt("type", 1);
	}

	/**
	 * Unlike startBrowser, this names an explicit activity, so the system does not pick a handler.
	 * startActivity throws ActivityNotFoundException when that package or activity is not
	 * installed.
	 */
	public static void goWebActivity(Context context,String url){
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(url) ;
		intent.setData(content_url);
		// The explicit package and class name stop the system from showing an app chooser.
		intent.setClassName("com.android.browser","com.android.browser.BrowserActivity");
		context.startActivity(intent);
	}

	/**
	 * Flag in the file "Click", readable through getClick with a default of false.
	 */
	public static void setClick(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("Click", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}

	public static boolean getClick(Context context){
		SharedPreferences prefs = context.getSharedPreferences("Click", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}


	/**
	 * Writes under the key "hwuid" but in the file "HWname", separate from saveHWuid's file
	 * "hwuid", so the two values stay apart despite sharing a key name.
	 */
	public static void setHWname(Context context,String hwname){

		SharedPreferences prefs = context.getSharedPreferences("HWname", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("hwuid", hwname);
		editor.commit();
	}

	/**
	 * Stores any int, with no range check.
	 */
	public static void saveTime(Context context,int time){


		SharedPreferences prefs = context.getSharedPreferences("time", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("time", time);
		editor.commit();
	}
	/**
	 * Returns 3 when nothing has been saved.
	 */
	public static int getTime(Context context){
		SharedPreferences prefs = context.getSharedPreferences("time", Context.MODE_PRIVATE);
		return prefs.getInt("time",3);
	}


	/**
	 * Flag in the file "ae" under the key "type".
	 */
	public static void setAE(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("ae", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getAE(Context context){
		SharedPreferences prefs = context.getSharedPreferences("ae", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}





	/**
	 * Despite the int parameter named flag, any int value is stored and returned as is.
	 */
	public static void setRemeber(Context context,int flag){
		SharedPreferences prefs = context.getSharedPreferences("Remeber", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("Remeber", flag);
		editor.commit();
	}

	/**
	 * Returns 0 when nothing has been saved.
	 */
	public static int getRemeber(Context context){
		SharedPreferences prefs = context.getSharedPreferences("Remeber", Context.MODE_PRIVATE);
		return prefs.getInt("Remeber",0);
	}


	/**
	 * Returns null until setUsername has stored a name.
	 */
	public static String getUsername(Context context){
		SharedPreferences prefs = context.getSharedPreferences("Username", Context.MODE_PRIVATE);
		return prefs.getString("Username",null);
	}


	/**
	 * Stores the name in its own file "Username", separate from the name saved by saveUname.
	 */
	public static void setUsername(Context context,String username){
		SharedPreferences prefs = context.getSharedPreferences("Username", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Username",username);
		editor.commit();
	}



	// Held for this process only: a password is never written to the preferences file.
	private static String password;

	/**
	 * Ignores context and returns the static field. The result is null before setPassword runs in
	 * this process, and null again after the process restarts.
	 */
	public static String getPassword(Context context){
		return password;
	}

	/**
	 * Deletes any entry under the key "Password" before keeping the new value in memory, so a
	 * value left in that file earlier is removed on the first call. Passing null sets the field to
	 * null.
	 */
	public static void setPassword(Context context,String password){
		SharedPreferences prefs = context.getSharedPreferences("Password", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove("Password");
		editor.commit();
		UpdateUtils.password = password;
	}

	/**
	 * Returns null until setZfborderid has stored an id.
	 */
	public static String getZfborderid(Context context){
		SharedPreferences prefs = context.getSharedPreferences("Zfborderid", Context.MODE_PRIVATE);
		return prefs.getString("Zfborderid",null);
	}


	public static void setZfborderid(Context context,String id){
		SharedPreferences prefs = context.getSharedPreferences("Zfborderid", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Zfborderid",id);
		editor.commit();
	}

	/**
	 * Uses the same key name "Zfborderid" but the file "OldZfborderid", so the current id and the
	 * old id are stored separately.
	 */
	public static String getOldZfborderid(Context context){
		SharedPreferences prefs = context.getSharedPreferences("OldZfborderid", Context.MODE_PRIVATE);
		return prefs.getString("Zfborderid",null);
	}


	/**
	 * Writes only the old id; the current id in the file "Zfborderid" is left unchanged.
	 */
	public static void setOldZfborderid(Context context,String id){
		SharedPreferences prefs = context.getSharedPreferences("OldZfborderid", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Zfborderid",id);
		editor.commit();
	}

	/**
	 * Flag in the file "vipActivity", readable through getvipActivity with a default of false.
	 */
	public static void setvipActivity(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("vipActivity", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getvipActivity(Context context){
		SharedPreferences prefs = context.getSharedPreferences("vipActivity", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}
	/**
	 * Stores an int under the key "type" in its own file "Meishefunction", with no range check.
	 */
	public static void setMeishefunction(Context context,int i){
		SharedPreferences prefs = context.getSharedPreferences("Meishefunction", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("type", i);
		editor.commit();
	}
	/**
	 * Returns 0 when nothing has been saved.
	 */
	public static int getMeishefunction(Context context){
		SharedPreferences prefs = context.getSharedPreferences("Meishefunction", Context.MODE_PRIVATE);
		return prefs.getInt("type",0);
	}

	/**
	 * Stores the URL as given; getBGUrl returns null until one has been saved.
	 */
	public static  void setBGUrl(Context context,String url){
		SharedPreferences prefs = context.getSharedPreferences("BGUrl", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("BGUrl", url);
		editor.commit();
	}


	public static String getBGUrl(Context context){
		SharedPreferences prefs = context.getSharedPreferences("BGUrl", Context.MODE_PRIVATE);
		return prefs.getString("BGUrl",null);
	}



	/**
	 * Flag in the file "MSActivity" under the key "type".
	 */
	public static void setMSActivity(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("MSActivity", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}
	public static boolean getMSActivity(Context context){
		SharedPreferences prefs = context.getSharedPreferences("MSActivity", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

	/**
	 * Encodes the whole bitmap as PNG in memory and returns the bytes. PNG is lossless, so the
	 * quality value of 100 does not change the output. A null bmp throws NullPointerException at
	 * compress.
	 */
	public static  byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {

		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		// The bitmap is recycled only after compress has finished with its pixels. When
		// needRecycle is true, the caller must not draw or read bmp afterward.
		if (needRecycle) {
			bmp.recycle();
		}
		// The bytes are copied out before the stream is closed, so closing it cannot affect the
		// returned array.
		byte[] itemData = output.toByteArray();
			// Closing a ByteArrayOutputStream has no effect, so this catch is not expected to run;
			// the bytes are returned either way.
			try {
				output.close();
			} catch (Exception e) {
				e.printStackTrace();
			}

		return itemData;
	}


	/**
	 * Stores an int under the key "type" in the file "Resolution", with no range check.
	 */
	public static void setResolution(Context context,int i){
		SharedPreferences prefs = context.getSharedPreferences("Resolution", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("type", i);
		editor.commit();
	}
	/**
	 * Returns 3 when nothing has been saved.
	 */
	public static int getResolution(Context context){
		SharedPreferences prefs = context.getSharedPreferences("Resolution", Context.MODE_PRIVATE);
		return prefs.getInt("type",3);
	}

	/**
	 * Stores an int in the file "Bitrate"; any value is accepted.
	 */
	public static void setBitrate(Context context,int i){
		SharedPreferences prefs = context.getSharedPreferences("Bitrate", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("type", i);
		editor.commit();
	}
	/**
	 * Returns 2 when nothing has been saved.
	 */
	public static int getBitrate(Context context){
		SharedPreferences prefs = context.getSharedPreferences("Bitrate", Context.MODE_PRIVATE);
		return prefs.getInt("type",2);
	}


	/**
	 * Flag in the file "dialog", separate from setOtherDialog's file "other_dialog".
	 */
	public static void setDialog(Context context,boolean flag){
		SharedPreferences prefs = context.getSharedPreferences("dialog", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("type", flag);
		editor.commit();
	}

	public static boolean getDialog(Context context){
		SharedPreferences prefs = context.getSharedPreferences("dialog", Context.MODE_PRIVATE);
		return prefs.getBoolean("type",false);
	}

    /**
     * Uses the key "flag" rather than "type"; getOtherDialog reads that same key with a default of
     * false.
     */
    public static void setOtherDialog(Context context,boolean flag){
        SharedPreferences prefs = context.getSharedPreferences("other_dialog", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("flag", flag);
        editor.commit();
    }

    public static boolean getOtherDialog(Context context){
        SharedPreferences prefs = context.getSharedPreferences("other_dialog", Context.MODE_PRIVATE);
        return prefs.getBoolean("flag",false);
    }

    /**
     * Stores any int under the key "robot"; getRobotSwitch returns 0 when nothing has been saved.
     */
    public static void setRobotSwitch(Context context,int flag){
        SharedPreferences prefs = context.getSharedPreferences("robot_switch", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("robot", flag);
        editor.commit();
    }

    public static int getRobotSwitch(Context context){
        SharedPreferences prefs = context.getSharedPreferences("robot_switch", Context.MODE_PRIVATE);
        return prefs.getInt("robot",0);
    }

	/**
	 * Uses the key "times" like setTimesShowForUser, but in the file "dialogClickTime", so the two
	 * counters stay separate. The value is overwritten, not added to.
	 */
	public static void setDialogTimes(Context context,int flag){
		SharedPreferences prefs = context.getSharedPreferences("dialogClickTime", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("times", flag);
		editor.commit();
	}

	/**
	 * Returns 0 until a count has been saved.
	 */
	public static int getDialogTimes(Context context){
		SharedPreferences prefs = context.getSharedPreferences("dialogClickTime", Context.MODE_PRIVATE);
		return prefs.getInt("times",0);
	}

	/**
	 * Overwrites the stored count; a caller that counts entries reads getEnterVipTimes, adds one
	 * and writes the result back.
	 */
	public static void setEnterVipTimes(Context context,int flag){
		SharedPreferences prefs = context.getSharedPreferences("enterVipTime", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("enterTime", flag);
		editor.commit();
	}

	public static int getEnterVipTimes(Context context){
		SharedPreferences prefs = context.getSharedPreferences("enterVipTime", Context.MODE_PRIVATE);
		return prefs.getInt("enterTime",0);
	}

	/**
	 * Stores an int under the key "uploadSuccess" in the file "uploadPicture"; callers decide what
	 * each value means.
	 */
	public static void setUploadSuccess(Context context,int flag){
		SharedPreferences prefs = context.getSharedPreferences("uploadPicture", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("uploadSuccess", flag);
		editor.commit();
	}

	/**
	 * Returns 0 until setUploadSuccess has stored a value.
	 */
	public static int getUploadSuccess(Context context){
		SharedPreferences prefs = context.getSharedPreferences("uploadPicture", Context.MODE_PRIVATE);
		return prefs.getInt("uploadSuccess",0);
	}


}
