/*
 * Persists many small app settings, flags and account values in private SharedPreferences files,
 * and adds two URL launchers, an app-market jump and a one-button message dialog. Almost every
 * setter opens a named preferences file, puts one value under one key and commits it. The matching
 * getter opens the same file and returns the stored value or a fixed default, so a setter and a
 * getter only see each other's data when both the file name and the key agree. Most pairs own a
 * file, but a few files are shared: "type" backs both saveLoginType/getLoginType and
 * saveType/getType, and "order" backs both the order-info list and setOrder/getOrder under
 * different keys. Nothing is cached here: each call goes back to getSharedPreferences, except the
 * password, which lives only in a static field for the life of the process.
 */
package com.garrarex.module_image_pinjie_hmy.lspingtu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;

import com.dordevio.beautifylib.utils.MarketUtils;
import com.dordevio.beautifylib.utils.PropertiesUtils;

import java.util.ArrayList;

/** 
 * 类功能说明 全局变量
 */
public class UpdateUtils {
	/**
	 * 保存登录方式
	 * @param context
	 * @param type
	 */
	public static void saveLoginType(Context context, int type) {
		// Every setter here has this shape. MODE_PRIVATE keeps the file readable only by this app.
		// The file name "type" is also written by saveType with the same key, so saveLoginType and
		// saveType overwrite each other's value.
		SharedPreferences sp = context.getSharedPreferences("type", Context.MODE_PRIVATE);
		// edit() collects changes in a batch, and readers see none of them until the batch is
		// committed.
		Editor editor = sp.edit();
		editor.putInt("type", type);
		// commit writes to disk synchronously on the calling thread and returns true or false.
		// That result is dropped here and in every other setter, so a caller gets no signal when a
		// write fails.
		editor.commit();
	}
	
	/**
	 * 获取登录方式
	 * @param context
	 * @return
	 */
	public static int getLoginType(Context context) {
		SharedPreferences sp = context.getSharedPreferences("type", Context.MODE_PRIVATE);
		// Returns 1 while nothing has been saved, and any stored int as is, with no range check.
		// Because saveType writes the same file and key, calling saveType(ctx, 2) makes this
		// method return 2.
		return sp.getInt("type", 1);
	}
	
	/**
	 * 保存更新标记
	 * @param context
	 * @param type
	 */
	public static void setUpDate(Context context, boolean type) {
		// The file is "UpDate" and the key is "type". The key "type" repeats across many files
		// below, and it stays separate only because each file is separate.
		SharedPreferences sp = context.getSharedPreferences("UpDate", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}
	
	/**
	 * 获取更新标记
	 * @param context
	 * @return
	 */
	public static boolean getUpDate(Context context) {
		SharedPreferences sp = context.getSharedPreferences("UpDate", Context.MODE_PRIVATE);
		// Returns false until setUpDate has committed a value.
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 保存推广
	 * @param context
	 * @param type
	 */
	public static void setTuiGuang(Context context, boolean type) {
		SharedPreferences sp = context.getSharedPreferences("TuiGuang", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		// "TuiGuang" is its own file, so this flag is independent of every other "type" key.
		editor.commit();
	}
	
	/**
	 * 获取推广
	 * @param context
	 * @return
	 */
	public static boolean getTuiGuang(Context context) {
		SharedPreferences sp = context.getSharedPreferences("TuiGuang", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 保存解锁
	 * @param context
	 * @param type
	 */
	public static void setJiesuo(Context context, boolean type) {
		// The "Jiesuo" file holds only this one boolean.
		SharedPreferences sp = context.getSharedPreferences("Jiesuo", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}
	
	/**
	 * 获取解锁
	 * @param context
	 * @return
	 */
	public static boolean getJiesuo(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Jiesuo", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst(Context context, boolean type) {
		// setFirst and setFirst01 through setFirst13 each use a different file ("First", "first01"
		// … "first13"). Setting one flag never changes another.
		SharedPreferences sp = context.getSharedPreferences("First", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}
	
	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst(Context context) {
		SharedPreferences sp = context.getSharedPreferences("First", Context.MODE_PRIVATE);
		// Returns false on a fresh install. A caller testing for a first launch sees false, not
		// true, until something writes a value.
		return sp.getBoolean("type", false);
	}

	/**
	 * 启动浏览器
	 * @param activity
	 * @param url
	 */
	public static void startBrowser(Activity activity, String url) {
		// Builds an implicit VIEW intent, and Android chooses the handling app from the URI
		// scheme. For example, an https address normally opens in a browser.
		Intent intent = new Intent(); 
		intent.setAction("android.intent.action.VIEW");    
		// Uri.parse does not validate its input, but a null url throws here. If no installed app
		// can handle the resulting Uri, startActivity throws ActivityNotFoundException, and that
		// exception is not caught in this method.
		intent.setData(Uri.parse(url));
		// Because the intent is started from the given Activity, the new screen opens from that
		// activity's task.
		activity.startActivity(intent);
	}
	
	/**
	 * 转到指定应用市场
	 * @param activity
	 * @param packageName
	 * @param marketKey
	 */
	public static void push(Activity activity, String packageName, String marketKey) {
		// Looks up the value from marketKey via PropertiesUtils.getMarkeyName, with the activity
		// as context. MarketUtils.launchAppDetail then receives the activity, the package name and
		// that value.
		MarketUtils.launchAppDetail(activity, 
				packageName,
				PropertiesUtils.getMarkeyName(activity, marketKey));
	}
	
	//主题第一次进入
	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst01(Context context, boolean type) {
		// "first01" is a separate file from the "First" file used by setFirst, so the two flags
		// never share state.
		SharedPreferences sp = context.getSharedPreferences("first01", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}
	
	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst01(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first01", Context.MODE_PRIVATE);
		// Defaults to false, like every numbered first-launch getter.
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst02(Context context, boolean type) {
		// Same pattern with the "first02" file.
		SharedPreferences sp = context.getSharedPreferences("first02", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}
	
	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst02(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first02", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst03(Context context, boolean type) {
		// Same pattern with the "first03" file.
		SharedPreferences sp = context.getSharedPreferences("first03", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst03(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first03", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst04(Context context, boolean type) {
		// Same pattern with the "first04" file.
		SharedPreferences sp = context.getSharedPreferences("first04", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst04(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first04", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst05(Context context, boolean type) {
		// Same pattern with the "first05" file.
		SharedPreferences sp = context.getSharedPreferences("first05", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst05(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first05", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst06(Context context, boolean type) {
		// Same pattern with the "first06" file.
		SharedPreferences sp = context.getSharedPreferences("first06", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst06(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first06", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst07(Context context, boolean type) {
		// Same pattern with the "first07" file.
		SharedPreferences sp = context.getSharedPreferences("first07", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst07(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first07", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst08(Context context, boolean type) {
		// Same pattern with the "first08" file.
		SharedPreferences sp = context.getSharedPreferences("first08", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst08(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first08", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst09(Context context, boolean type) {
		// Same pattern with the "first09" file.
		SharedPreferences sp = context.getSharedPreferences("first09", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst09(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first09", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst10(Context context, boolean type) {
		// Same pattern with the "first10" file.
		SharedPreferences sp = context.getSharedPreferences("first10", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst10(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first10", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst11(Context context, boolean type) {
		// Same pattern with the "first11" file.
		SharedPreferences sp = context.getSharedPreferences("first11", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst11(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first11", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst12(Context context, boolean type) {
		// Same pattern with the "first12" file.
		SharedPreferences sp = context.getSharedPreferences("first12", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst12(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first12", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 是否第一次进入应用,默认数据
	 * @param context
	 * @param type
	 */
	public static void setFirst13(Context context, boolean type) {
		// "first13" is the last of the numbered flags. A new one needs its own file name so that
		// it does not reuse an existing flag.
		SharedPreferences sp = context.getSharedPreferences("first13", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否第一次进入应用
	 * @param context
	 * @return
	 */
	public static boolean getFirst13(Context context) {
		SharedPreferences sp = context.getSharedPreferences("first13", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 设置是否开启门限
	 * @param context
	 * @param inPay
	 */
	public static void setinPay(Context context, boolean inPay) {
		// Unlike getinPay, this setter has no null guard, so a null context throws
		// NullPointerException at getSharedPreferences.
		SharedPreferences sp = context.getSharedPreferences("inPay", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", inPay);
		editor.commit();
	}
	
	/**
	 * 获取是否门限
	 * @param context
	 * @return
	 */
	public static boolean getinPay(Context context) {
		// A null context returns false instead of throwing, so a caller without a context sees the
		// flag as off.
		if(context == null) {
			return false;
		}
		SharedPreferences sp = context.getSharedPreferences("inPay", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 设置是否开启付费
	 * @param context
	 * @param pay
	 */
	public static void setPay(Context context, boolean pay) {
		// With a null context the call does nothing: no value is stored and no error reaches the
		// caller.
		if(context == null) {
			return;
		}
		// Writes the same "Pay" file and "type" key that getPay reads, so getPay returns whatever
		// this method last committed.
		SharedPreferences sp = context.getSharedPreferences("Pay", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", pay);
		editor.commit();
	}
	
	/**
	 * 获取是否免费
	 * @param context
	 * @return
	 */
	public static boolean getPing(Context context) {
		// The "ping" file is separate from "Pay". setPing's parameter is named pay, but it writes
		// only to "ping".
		SharedPreferences sp = context.getSharedPreferences("ping", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * Writes the value that getPing reads back.
	 */
	public static void setPing(Context context, boolean pay) {
		SharedPreferences sp = context.getSharedPreferences("ping", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", pay);
		editor.commit();
	}

	/**
	 * Per the SharedPreferences contract, passing a null unionid to putString removes the key, so
	 * getUnionid returns null again.
	 */
	public static void saveUnionid(Context context, String unionid) {
		SharedPreferences sp = context.getSharedPreferences("unionid", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("unionid", unionid);
		editor.commit();
	}

	/**
	 * Returns null when no id has been saved, so callers must check for null before using the
	 * value.
	 */
	public static String getUnionid(Context context) {
		SharedPreferences sp = context.getSharedPreferences("unionid", Context.MODE_PRIVATE);
		return sp.getString("unionid", null);
	}

	/**
	 * Reads the "fenxiang" file, which only setFenxiang writes; the result is false when nothing
	 * is stored.
	 */
	public static boolean getFenxiang(Context context) {
		SharedPreferences sp = context.getSharedPreferences("fenxiang", Context.MODE_PRIVATE);

		return sp.getBoolean("type", false);
	}

	public static void setFenxiang(Context context, boolean fenxiang) {
		SharedPreferences sp = context.getSharedPreferences("fenxiang", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", fenxiang);
		editor.commit();
	}

	/**
	 * 获取是否付费
	 * @param context
	 * @return
	 */
	public static boolean getPay(Context context) {
		// Shares the "Pay" file with setPay; the result is false until setPay stores true.
		SharedPreferences sp = context.getSharedPreferences("Pay", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 设置vip01是否免费
	 * @param context
	 * @param vip
	 */
	public static void setVip01Pay(Context context, boolean vip) {
		// vip01 and vip02 use separate files, so setting one leaves the other unchanged. Both read
		// back false by default.
		SharedPreferences sp = context.getSharedPreferences("vip01", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", vip);
		editor.commit();
	}
	
	/**
	 * 获取vip01是否免费
	 * @param context
	 * @return
	 */
	public static boolean getVip01Pay(Context context) {
		// Returns false when setVip01Pay has never run.
		SharedPreferences sp = context.getSharedPreferences("vip01", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}
	
	/**
	 * 设置vip02是否免费
	 * @param context
	 * @param vip
	 */
	public static void setVip02Pay(Context context, boolean vip) {
		SharedPreferences sp = context.getSharedPreferences("vip02", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", vip);
		editor.commit();
	}
	
	/**
	 * 获取vip02是否免费
	 * @param context
	 * @return
	 */
	public static boolean getVip02Pay(Context context) {
		// Returns false when setVip02Pay has never run.
		SharedPreferences sp = context.getSharedPreferences("vip02", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * AlertDialog
	 * @param activity
	 * @param showText
	 */
	public static void show(Activity activity, String showText) {
		// The builder needs an Activity context, because the dialog attaches to that activity's
		// window.
		AlertDialog.Builder builder =new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		builder.setMessage(showText);
		// The only button is labelled "确定" and has an empty listener. AlertDialog dismisses itself
		// on a button click, so a tap just closes the dialog.
		builder.setNegativeButton("确定", new AlertDialog.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		//显示出该对话框
		builder.create().show();
	}

	//保存订单相关数据
	public void saveOrderInfo(Context context, String appid, String mch_id, String transaction_id,
							  String nonce_str, String sign) {
		// Unlike the rest, this is an instance method, so callers need an UpdateUtils object. It
		// shares the "order" file with setOrder and getOrder but uses different keys, so none of
		// these calls overwrites another's data.
		SharedPreferences shdp = context.getSharedPreferences("order", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shdp.edit();

		// All five fields go into one editor batch.
		editor.putString("appid", appid);
		editor.putString("mch_id", mch_id);
		editor.putString("transaction_id", transaction_id);
		editor.putString("nonce_str", nonce_str);
		editor.putString("sign", sign);

		// A single commit stores all five fields together, so a reader never sees only part of one
		// call's data.
		editor.commit();
	}

	//获取订单相关信息
	public static ArrayList<String> getOrderInfo(Context context) {
		// Reads the same "order" file that saveOrderInfo writes.
		SharedPreferences shdp = context.getSharedPreferences("order", Context.MODE_PRIVATE);
		// The list order is fixed: index 0 appid, 1 mch_id, 2 transaction_id, 3 nonce_str, 4 sign.
		// Callers read the values by position.
		ArrayList<String> list = new ArrayList<>();
		// A missing field comes back as "" rather than null, so the list always has exactly five
		// non-null entries.
		list.add(shdp.getString("appid", ""));
		list.add(shdp.getString("mch_id", ""));
		list.add(shdp.getString("transaction_id", ""));
		list.add(shdp.getString("nonce_str", ""));
		list.add(shdp.getString("sign", ""));

		// A new list is built on each call, so a caller that changes it does not change what is
		// stored.
		return list;
	}

	/**
	 * The "login" file holds only this boolean, which getLoginState returns.
	 */
	public static void setLoginState(Context context, boolean loginState) {
		SharedPreferences sp = context.getSharedPreferences("login", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", loginState);
		editor.commit();
	}

	public static boolean getLoginState(Context context) {
		SharedPreferences sp = context.getSharedPreferences("login", Context.MODE_PRIVATE);
		// Returns false until setLoginState stores true.
		return sp.getBoolean("type", false);
	}
	
	//保存相关uid
	public static void saveUID(Context context, int uid) {
		// The uid is stored as an int; getUID returns 0 when no uid has been saved.
		SharedPreferences sp = context.getSharedPreferences("uid", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("uid", uid);
		editor.commit();
	}
	
	//获取相关uid
	public static int getUID(Context context) {
		SharedPreferences sp = context.getSharedPreferences("uid", Context.MODE_PRIVATE);
		return sp.getInt("uid", 0);
	}
	
	//保存绑定的手机号码
	public static void savePhone(Context context, String phone) {
		// "bindPhone" is a separate file from the "Phone" file used by setPhonenum, so savePhone
		// and setPhonenum keep two independent values.
		SharedPreferences sp = context.getSharedPreferences("bindPhone", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("phone", phone);
		editor.commit();
	}
	
	//获取绑定的手机号码
	public static String getPhone(Context context) {
		SharedPreferences sp = context.getSharedPreferences("bindPhone", Context.MODE_PRIVATE);
		// Returns null when no phone number has been saved.
		return sp.getString("phone", null);
	}
	
	//是否已经绑定微信号
	public static void setIsBindWx(Context context, boolean flag) {
		// The key here is "wechat", not "type", under the "bindWechat" file.
		SharedPreferences sp = context.getSharedPreferences("bindWechat", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("wechat", flag);
		editor.commit();
	}
	
	//获取是否已经绑定微信号
	public static boolean getIsBindWx(Context context) {
		SharedPreferences sp = context.getSharedPreferences("bindWechat", Context.MODE_PRIVATE);
		return sp.getBoolean("wechat", false);
	}
	
	//保存绑定的微博名
	public static void saveUname(Context context, String uname) {
		SharedPreferences sp = context.getSharedPreferences("uname", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("uname", uname);
		editor.commit();
	}
	
	//获取绑定的微博名
	public static String getUname(Context context) {
		SharedPreferences sp = context.getSharedPreferences("uname", Context.MODE_PRIVATE);
		// Returns the text "注册/登录" when no name is saved. A saved name equal to that text
		// therefore looks the same as no name at all.
		return sp.getString("uname", "注册/登录");
	}
	
	//保存oauth_token(微博)
	public static void saveoauth_token(Context context, String oauth_token) {
		SharedPreferences sp = context.getSharedPreferences("oauth_token", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("oauth_token", oauth_token);
		editor.commit();
	}
	
	//获取oauth_token(微博)
	public static String getoauth_token(Context context) {
		SharedPreferences sp = context.getSharedPreferences("oauth_token", Context.MODE_PRIVATE);
		// Returns null when no token is stored.
		return sp.getString("oauth_token", null);
	}

	/**
	 * The file and the key are both "oauth_token_secret", separate from the "oauth_token" store
	 * above.
	 */
	public static void saveoauth_token_secret(Context context, String oauth_token_secret) {
		SharedPreferences sp = context.getSharedPreferences("oauth_token_secret", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("oauth_token_secret", oauth_token_secret);
		editor.commit();
	}

	public static String getoauth_token_secret(Context context) {
		SharedPreferences sp = context.getSharedPreferences("oauth_token_secret", Context.MODE_PRIVATE);
		return sp.getString("oauth_token_secret", null);
	}

	/**
	 * The parameter is named oauth_token_secret, but this stores an int in the "VIPstatus" file.
	 * It never touches the oauth_token_secret store.
	 */
	public static void saveVIPstatus(Context context, int oauth_token_secret) {
		SharedPreferences sp = context.getSharedPreferences("VIPstatus", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("VIPstatus", oauth_token_secret);
		editor.commit();
	}
	public static int getVIPstatus(Context context) {
		SharedPreferences sp = context.getSharedPreferences("VIPstatus", Context.MODE_PRIVATE);
		// Returns 0 when nothing has been saved.
		return sp.getInt("VIPstatus", 0);
	}


	public static void savePayMethod(Context context, int oauth_token_secret) {
		SharedPreferences sp = context.getSharedPreferences("PayMethod", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("PayMethod", oauth_token_secret);
		editor.commit();
	}
	public static int getPayMethod(Context context) {
		SharedPreferences sp = context.getSharedPreferences("PayMethod", Context.MODE_PRIVATE);
		// Returns 1 when no value has been saved.
		return sp.getInt("PayMethod", 1);
	}
	

	public static void savePayID(Context context, String oauth_token_secret) {
		SharedPreferences sp = context.getSharedPreferences("PayID", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("PayID", oauth_token_secret);
		editor.commit();
	}
	public static String getPayID(Context context) {
		SharedPreferences sp = context.getSharedPreferences("PayID", Context.MODE_PRIVATE);
		// Returns null when no PayID has been saved.
		return sp.getString("PayID", null);
	}
	
	//保存oder(微信)
	public static void setOrder(Context context, String order) {
		// Uses the "order" file, like saveOrderInfo, but with its own key "order", so the five
		// order fields stay unchanged.
		SharedPreferences sp = context.getSharedPreferences("order", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("order", order);
		editor.commit();
	}
	
	//获取订单
	public static String getOrder(Context context) {
		SharedPreferences sp = context.getSharedPreferences("order", Context.MODE_PRIVATE);
		// Returns only the string saved by setOrder, or null. The fields written by saveOrderInfo
		// are not part of it.
		return sp.getString("order", null);
	}
	
	//保存之前微信保存的订单
	public static void setOldWxOrder(Context context, String order) {
		// OldWxOrder and OldAliOrder each store their value under the key "order" in their own
		// file, so the two values never collide.
		SharedPreferences sp = context.getSharedPreferences("OldWxOrder", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("order", order);
		editor.commit();
	}
	
	//获取之前微信保存的订单
	public static String getOldWxOrder(Context context) {
		SharedPreferences sp = context.getSharedPreferences("OldWxOrder", Context.MODE_PRIVATE);
		return sp.getString("order", null);
	}
	
	//保存之前支付宝保存的订单
	public static void setOldAliOrder(Context context, String order) {
		SharedPreferences sp = context.getSharedPreferences("OldAliOrder", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("order", order);
		editor.commit();
	}
	
	//获取支付宝保存的订单
	public static String getOldAliOrder(Context context) {
		SharedPreferences sp = context.getSharedPreferences("OldAliOrder", Context.MODE_PRIVATE);
		return sp.getString("order", null);
	}
	
	/**
	 * 保存是否绑定
	 * @param context
	 * @param bindflag
	 */
	public static void setNewBind(Context context, boolean bindflag) {
		// Writes key "bindflag" in the "newbind" file. This is apart from setBind, which uses
		// "type" in the "bind" file.
		SharedPreferences sp = context.getSharedPreferences("newbind", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("bindflag", bindflag);
		editor.commit();
	}
	
	/**
	 * 获取是否绑定
	 * @param context
	 * @return
	 */
	public static boolean getNewBind(Context context) {
		SharedPreferences sp = context.getSharedPreferences("newbind", Context.MODE_PRIVATE);
		return sp.getBoolean("bindflag", false);
	}
	
	
	/**
	 * 保存是否绑定
	 * @param context
	 * @param bindflag
	 */
	public static void setBind(Context context, boolean bindflag) {
		// This flag is independent of setNewBind, though both setters take a parameter named
		// bindflag.
		SharedPreferences sp = context.getSharedPreferences("bind", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", bindflag);
		editor.commit();
	}
	
	/**
	 * 获取是否绑定
	 * @param context
	 * @return
	 */
	public static boolean getBind(Context context) {
		SharedPreferences sp = context.getSharedPreferences("bind", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * 限制时间vip
	 * @param context
	 * @param limitVip
	 */
	public static void setLimitTimeVip(Context context, int limitVip) {
		// Writes key "limitVip" in the "limitTimeVip" file.
		SharedPreferences sp = context.getSharedPreferences("limitTimeVip", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("limitVip", limitVip);
		editor.commit();
	}

	public static int getLimitTimeVip(Context context) {
		SharedPreferences sp = context.getSharedPreferences("limitTimeVip", Context.MODE_PRIVATE);
		// Returns 0 when nothing has been saved.
		return sp.getInt("limitVip", 0);
	}

	/**
	 * 弹窗显示次数
	 * @param context
	 * @return
     */
	public static int getTimesShowForUser(Context context) {
		SharedPreferences sp = context.getSharedPreferences("showTimes", Context.MODE_PRIVATE);
		// Returns 0 when nothing is stored. No counting happens here, so a caller increments with
		// a get followed by a set: for example, get returns 2 and the caller stores 3.
		return sp.getInt("times", 0);
	}
	/**
	 * Overwrites the count outright; it does not add to the stored value.
	 */
	public static void setTimesShowForUser(Context context, int times) {
		SharedPreferences sp = context.getSharedPreferences("showTimes", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("times", times);
		editor.commit();
	}

	/**
	 * 最终vip日期
	 * @param context
	 * @param date
	 */
	public static void setEndDateVip(Context context, String date) {
		// The date string is stored exactly as passed, with no format check.
		SharedPreferences sp = context.getSharedPreferences("endDateVip", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("endDate", date);
		editor.commit();
	}

	public static String getEndDateVip(Context context) {
		SharedPreferences sp = context.getSharedPreferences("endDateVip", Context.MODE_PRIVATE);
		// Returns "1970-01-01" when no end date has been saved.
		return sp.getString("endDate", "1970-01-01");
	}

	/**
	 * true--续费，false--首次开通
	 * @param context
	 * @param isRenew
     */
	public static void setRenewVip(Context context, boolean isRenew) {
		// Writes key "renewVip" in the "isRenewVip" file.
		SharedPreferences sp = context.getSharedPreferences("isRenewVip", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("renewVip", isRenew);
		editor.commit();
	}

	public static boolean getRenewVip(Context context) {
		SharedPreferences sp = context.getSharedPreferences("isRenewVip", Context.MODE_PRIVATE);
		// Returns false when nothing has been saved, which reads the same as an explicit false.
		return sp.getBoolean("renewVip", false);
	}

	/**
	 * Theme播放音量
	 * @param context
	 * @param volume
     */
	public static void setThemeVolume(Context context, int volume) {
		SharedPreferences sp = context.getSharedPreferences("themeVolume", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Any int is accepted, with no clamp to a range.
		editor.putInt("volume", volume);
		editor.commit();
	}

	public static int getThemeVolume(Context context) {
		SharedPreferences sp = context.getSharedPreferences("themeVolume", Context.MODE_PRIVATE);
		// Returns 50 when no volume has been saved.
		return sp.getInt("volume", 50);
	}

	/**
	 * 保存昵称
	 * @param context
	 * @param nickname
     */
	public static void saveNickname(Context context, String nickname) {
		SharedPreferences sp = context.getSharedPreferences("nickname", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("nickname", nickname);
		editor.commit();
	}

	/**
	 * 获取昵称
	 * @param context
	 * @return
     */
	public static String getNickname(Context context) {
		SharedPreferences sp = context.getSharedPreferences("nickname", Context.MODE_PRIVATE);
		// Returns "注册登录" when no nickname is saved. This text has no slash, unlike the "注册/登录"
		// default of getUname and getHWuid.
		return sp.getString("nickname", "注册登录");
	}

	/**
	 * 保存头像地址
	 * @param context
	 * @param headurl
	 */
	public static void saveHeadurl(Context context, String headurl) {
		SharedPreferences sp = context.getSharedPreferences("headurl", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("headurl", headurl);
		editor.commit();
	}

	/**
	 * 获取头像地址
	 * @param context
	 * @return
	 */
	public static String getHeadurl(Context context) {
		SharedPreferences sp = context.getSharedPreferences("headurl", Context.MODE_PRIVATE);
		// Returns null when no address has been saved.
		return sp.getString("headurl", null);
	}


	/**
	 * The "hwuid" file is separate from the "HWname" file, even though setHWname also writes a key
	 * named "hwuid".
	 */
	public static void saveHWuid(Context context, String hwuid) {
		SharedPreferences sp = context.getSharedPreferences("hwuid", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("hwuid", hwuid);
		editor.commit();
	}

	/**
	 * 获取华为uid
	 * @param context
	 * @return
	 */
	public static String getHWuid(Context context) {
		SharedPreferences sp = context.getSharedPreferences("hwuid", Context.MODE_PRIVATE);
		// Returns the same "注册/登录" placeholder as getUname when no value is saved.
		return sp.getString("hwuid", "注册/登录");
	}

	/**
	 * 保存绑定的openid
	 * @param context
	 * @param openid
     */
	public static void saveOpenid(Context context, String openid) {
		SharedPreferences sp = context.getSharedPreferences("openid", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("openid", openid);
		editor.commit();
	}

	/**
	 * 获取绑定的openid
	 * @param context
	 * @return
     */
	public static String getOpenid(Context context) {
		SharedPreferences sp = context.getSharedPreferences("openid", Context.MODE_PRIVATE);
		// Returns null when no openid has been saved.
		return sp.getString("openid", null);
	}

	/**
	 *设置华为登录类型
	 * @param context
	 * @param type
     */
	public static void setHWLogin(Context context, boolean type) {
		// "hwlogin" is its own file, so this flag is independent of getLoginType.
		SharedPreferences sp = context.getSharedPreferences("hwlogin", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("type", type);
		editor.commit();
	}

	public static boolean getHWLogin(Context context) {
		SharedPreferences sp = context.getSharedPreferences("hwlogin", Context.MODE_PRIVATE);
		// Returns false when nothing has been saved.
		return sp.getBoolean("type", false);
	}

	/**
	 * 保存登录方式
	 * @param context
	 * @param type
	 */
	public static void saveType(Context context, int type) {
		// Uses the same file and key as saveLoginType, so both setters replace one shared value.
		SharedPreferences sp = context.getSharedPreferences("type", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("type", type);
		editor.commit();
	}

	/**
	 * 获取登录方式
	 * @param context
	 * @return
	 */
	public static int getType(Context context) {
		SharedPreferences sp = context.getSharedPreferences("type", Context.MODE_PRIVATE);
		// Returns the same value and the same default of 1 as getLoginType.
		return sp.getInt("type", 1);
	}

	/**
	 * The same VIEW intent as startBrowser, but it accepts any Context instead of requiring an
	 * Activity.
	 */
	public static void goWebActivity(Context context, String url) {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		intent.setData(Uri.parse(url));
		// If no app handles the Uri, startActivity throws ActivityNotFoundException, and it is not
		// caught here.
		context.startActivity(intent);
	}

	//被点击
	public static void setClick(Context context, boolean isClick) {
		SharedPreferences sp = context.getSharedPreferences("Click", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// The "Click" file holds this single boolean.
		editor.putBoolean("type", isClick);
		editor.commit();
	}

	/**
	 * 获取是否被点击
	 * @param context
	 * @return
	 */
	public static boolean getClick(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Click", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * 保存华为用户名
	 * @param context
	 * @param HWname
	 */
	public static void setHWname(Context context, String HWname) {
		SharedPreferences sp = context.getSharedPreferences("HWname", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Writes the "HWname" file under the key "hwuid". getHWname reads that same pair, so a
		// rename must change both places.
		editor.putString("hwuid", HWname);
		editor.commit();
	}

	/**
	 * 获取华为用户名
	 * @param context
	 * @return
	 */
	public static String getHWname(Context context) {
		SharedPreferences sp = context.getSharedPreferences("HWname", Context.MODE_PRIVATE);
		// Returns "" when no name is saved, unlike the placeholder text returned by getHWuid.
		return sp.getString("hwuid", "");
	}

	/**
	 * 保存时效
	 * @param context
	 * @param time
	 */
	public static void saveTime(Context context, int time) {
		SharedPreferences sp = context.getSharedPreferences("time", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Stored as an int in the "time" file.
		editor.putInt("time", time);
		editor.commit();
	}

	/**
	 * 获取时效
	 * @param context
	 * @return
	 */
	public static int getTime(Context context) {
		SharedPreferences sp = context.getSharedPreferences("time", Context.MODE_PRIVATE);
		// Returns 3 when nothing has been saved.
		return sp.getInt("time", 3);
	}

	/**
	 * 保存AE标记
	 * @param context
	 * @param AE
	 */
	public static void setAE(Context context, boolean AE) {
		SharedPreferences sp = context.getSharedPreferences("ae", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// The "ae" file holds this single boolean.
		editor.putBoolean("type", AE);
		editor.commit();
	}

	/**
	 * 获取AE标记
	 * @param context
	 * @return
	 */
	public static boolean getAE(Context context) {
		SharedPreferences sp = context.getSharedPreferences("ae", Context.MODE_PRIVATE);
		// Returns false when nothing has been saved.
		return sp.getBoolean("type", false);
	}
	/**
	 * 保存登录提醒，是否显示
	 * @param context
	 * @param id
	 */
	public static void setRemeber(Context context, int id) {
		SharedPreferences sp = context.getSharedPreferences("Remeber", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Both the file and the key are "Remeber", and the value is an int.
		editor.putInt("Remeber", id);
		editor.commit();
	}

	/**
	 * 获取登录提醒，是否显示
	 * @param context
	 * @return
	 */
	public static int getRemeber(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Remeber", Context.MODE_PRIVATE);
		// Returns 0 when no value has been saved.
		return sp.getInt("Remeber", 0);
	}

	/**
	 * 保存用户名
	 * @param context
	 * @param Username
	 */
	public static void setUsername(Context context, String Username) {
		SharedPreferences sp = context.getSharedPreferences("Username", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Both the file and the key are "Username".
		editor.putString("Username", Username);
		editor.commit();
	}

	/**
	 * 获取用户名
	 * @param context
	 * @return
	 */
	public static String getUsername(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Username", Context.MODE_PRIVATE);
		// Returns null when no username has been saved.
		return sp.getString("Username", null);
	}

	/**
	 * 保存Token
	 * @param context
	 * @param token
	 */
	public static void setToken(Context context, String token) {
		SharedPreferences sp = context.getSharedPreferences("Token", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// The token goes under the key "Username" in the "Token" file. It stays separate from the
		// real username only because the file differs.
		editor.putString("Username", token);
		editor.commit();
	}

	/**
	 * 获取Token
	 * @param context
	 * @return
	 */
	public static String getToken(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Token", Context.MODE_PRIVATE);
		// Reads the same "Token"/"Username" pair that setToken writes, and returns null when no
		// token is stored.
		return sp.getString("Username", null);
	}

	/**
	 * 保存Phonenum
	 * @param context
	 * @param phonenum
	 */
	public static void setPhonenum(Context context, String phonenum) {
		// The key is "Username" inside the "Phone" file, and this store is separate from
		// savePhone's "bindPhone" file.
		SharedPreferences sp = context.getSharedPreferences("Phone", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("Username", phonenum);
		editor.commit();
	}

	/**
	 * 获取phonenum
	 * @param context
	 * @return
	 */
	public static String getPhonenum(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Phone", Context.MODE_PRIVATE);
		// Returns null when no value has been saved.
		return sp.getString("Username", null);
	}

	// 只保存在内存中，不写入配置文件
	private static String password;

	/**
	 * 保存Password
	 * @param context
	 * @param pass
	 */
	public static void setPassword(Context context, String pass) {
		// The "Password" file is opened only to remove a "Password" key, so no password value is
		// left in that file after this call. The new value is never written to it.
		SharedPreferences sp = context.getSharedPreferences("Password", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.remove("Password");
		// The removal is committed before the in-memory value is set.
		editor.commit();
		// The value is kept only in a static field, so it lasts as long as the process. After a
		// restart, getPassword returns null until setPassword runs again.
		password = pass;
	}

	/**
	 * 获取Password
	 * @param context
	 * @return
	 */
	public static String getPassword(Context context) {
		// The context argument is unused. This returns the last value passed to setPassword in
		// this process, or null.
		return password;
	}

	/**
	 * 保存Zfborderid
	 * @param context
	 * @param id
	 */
	public static void setZfborderid(Context context, String id) {
		SharedPreferences sp = context.getSharedPreferences("Zfborderid", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Both the file and the key are "Zfborderid".
		editor.putString("Zfborderid", id);
		editor.commit();
	}

	/**
	 * 获取Zfborderid
	 * @param context
	 * @return
	 */
	public static String getZfborderid(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Zfborderid", Context.MODE_PRIVATE);
		// Returns null when no id has been saved.
		return sp.getString("Zfborderid", null);
	}

	/**
	 * 保存旧的Zfborderid
	 * @param context
	 * @param id
	 */
	public static void setOldZfborderid(Context context, String id) {
		SharedPreferences sp = context.getSharedPreferences("OldZfborderid", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// The "OldZfborderid" file reuses the key "Zfborderid", but the separate file keeps it
		// apart from the current id.
		editor.putString("Zfborderid", id);
		editor.commit();
	}

	/**
	 * 获取旧的Zfborderid
	 * @param context
	 * @return
	 */
	public static String getOldZfborderid(Context context) {
		SharedPreferences sp = context.getSharedPreferences("OldZfborderid", Context.MODE_PRIVATE);
		// Returns null when no old id has been saved.
		return sp.getString("Zfborderid", null);
	}

	/**
	 * 保存是否是vip活动期间
	 * @param context
	 * @param type
	 */
	public static void setvipActivity(Context context, boolean type) {
		SharedPreferences sp = context.getSharedPreferences("vipActivity", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// The "vipActivity" file holds this single boolean.
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取是否是vip活动期间
	 * @param context
	 * @return
	 */
	public static boolean getvipActivity(Context context) {
		SharedPreferences sp = context.getSharedPreferences("vipActivity", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 *保存美摄功能
	 * @param context
	 * @param type
	 */
	public static void setMeishefunction(Context context, int type) {
		SharedPreferences sp = context.getSharedPreferences("Meishefunction", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Stored as an int under "type" in the "Meishefunction" file.
		editor.putInt("type", type);
		editor.commit();
	}

	/**
	 * 获得美摄功能
	 * @param context
	 * @return
	 */
	public static int getMeishefunction(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Meishefunction", Context.MODE_PRIVATE);
		// Returns 0 when nothing has been saved.
		return sp.getInt("type", 0);
	}

	/**
	 * 保存美摄活动是否开启 true 和 false
	 * @param context
	 * @param type
	 */
	public static void setMSActivity(Context context, boolean type) {
		SharedPreferences sp = context.getSharedPreferences("MSActivity", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// The "MSActivity" file holds this single boolean.
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获取美摄活动是否开启 true 和 false
	 * @param context
	 * @return
	 */
	public static boolean getMSActivity(Context context) {
		SharedPreferences sp = context.getSharedPreferences("MSActivity", Context.MODE_PRIVATE);
		return sp.getBoolean("type", false);
	}

	/**
	 * 保存分辨率
	 * @param context
	 * @param resolution
	 */
	public static void setResolution(Context context, int resolution) {
		SharedPreferences sp = context.getSharedPreferences("Resolution", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Any int is stored as given, with no range check.
		editor.putInt("type", resolution);
		editor.commit();
	}

	/**
	 * 获得分辨率
	 * @param context
	 * @return
	 */
	public static int getResolution(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Resolution", Context.MODE_PRIVATE);
		// Returns 3 when nothing has been saved.
		return sp.getInt("type", 3);
	}

	/**
	 * 保存码率
	 * @param context
	 * @param bitrate
	 */
	public static void setBitrate(Context context, int bitrate) {
		SharedPreferences sp = context.getSharedPreferences("Bitrate", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Any int is stored as given, with no range check.
		editor.putInt("type", bitrate);
		editor.commit();
	}

	/**
	 * 获得码率
	 * @param context
	 * @return
	 */
	public static int getBitrate(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Bitrate", Context.MODE_PRIVATE);
		// Returns 2 when nothing has been saved.
		return sp.getInt("type", 2);
	}

	//保存弹窗标记
	public static void setDialog(Context context, boolean type) {
		SharedPreferences sp = context.getSharedPreferences("dialog", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// The "dialog" file uses the key "type", while "other_dialog" below uses "flag", so the
		// two flags stay independent.
		editor.putBoolean("type", type);
		editor.commit();
	}

	/**
	 * 获得弹窗
	 * @param context
	 * @return
	 */
	public static boolean getDialog(Context context) {
		SharedPreferences sp = context.getSharedPreferences("dialog", Context.MODE_PRIVATE);
		// Returns false when nothing has been saved.
		return sp.getBoolean("type", false);
	}

	//保存其他弹窗标记
	public static void setOtherDialog(Context context, boolean flag) {
		SharedPreferences sp = context.getSharedPreferences("other_dialog", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Writes key "flag" in the "other_dialog" file.
		editor.putBoolean("flag", flag);
		editor.commit();
	}

	/**
	 * 获得弹窗
	 * @param context
	 * @return
	 */
	public static boolean getOtherDialog(Context context) {
		SharedPreferences sp = context.getSharedPreferences("other_dialog", Context.MODE_PRIVATE);
		// Returns false when nothing has been saved.
		return sp.getBoolean("flag", false);
	}

	/**
	 * 机器人开关
	 */
	public static void setRobotSwitch(Context context, int robotSwitch) {
		SharedPreferences sp = context.getSharedPreferences("robot_switch", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Stored as an int, so values beyond 0 and 1 are accepted too.
		editor.putInt("robot", robotSwitch);
		editor.commit();
	}

	/**
	 * 获得机器人开关
	 * @param context
	 * @return
	 */
	public static int getRobotSwitch(Context context) {
		SharedPreferences sp = context.getSharedPreferences("robot_switch", Context.MODE_PRIVATE);
		// Returns 0 when nothing has been saved.
		return sp.getInt("robot", 0);
	}
	/**
	 * 用户登录提醒弹窗点击次数
	 */
	public static void setDialogTimes(Context context, int times) {
		SharedPreferences sp = context.getSharedPreferences("dialogClickTime", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Uses the "dialogClickTime" file, separate from "showTimes", though both use the key
		// "times".
		editor.putInt("times", times);
		editor.commit();
	}

	/***
	 * 获得弹窗点击次数
	 * @param context
	 * @return
	 */
	public static int getDialogTimes(Context context) {
		SharedPreferences sp = context.getSharedPreferences("dialogClickTime", Context.MODE_PRIVATE);
		// Returns 0 until setDialogTimes has stored a count.
		return sp.getInt("times", 0);
	}

	//保存状态
	public static void setStatus(Context context, int status) {
		SharedPreferences sp = context.getSharedPreferences("Status", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Status, Viptype, Vipdays and Vipdate all use the key "oauth_token", each in its own
		// file. None of them touches the "oauth_token" file written by saveoauth_token.
		editor.putInt("oauth_token", status);
		editor.commit();
	}

	//获取状态
	public static int getStatus(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Status", Context.MODE_PRIVATE);
		// Returns 0 when nothing has been saved.
		return sp.getInt("oauth_token", 0);
	}

	//保存vip类型
	public static void setViptype(Context context, int oauth_token) {
		SharedPreferences sp = context.getSharedPreferences("Viptype", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("oauth_token", oauth_token);
		editor.commit();
	}

	//获取vip类型
	public static int getViptype(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Viptype", Context.MODE_PRIVATE);
		// Returns 0 when no type has been saved.
		return sp.getInt("oauth_token", 0);
	}

	//保存vip天数
	public static void setVipdays(Context context, int oauth_token) {
		SharedPreferences sp = context.getSharedPreferences("Vipdays", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("oauth_token", oauth_token);
		editor.commit();
	}

	//获取vip天数
	public static int getVipdays(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Vipdays", Context.MODE_PRIVATE);
		// Returns 0 when no day count has been saved.
		return sp.getInt("oauth_token", 0);
	}

	//保存vip日期
	public static void setVipdate(Context context, String oauth_token) {
		SharedPreferences sp = context.getSharedPreferences("Vipdate", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("oauth_token", oauth_token);
		editor.commit();
	}

	//获取vip日期
	public static String getVipdate(Context context) {
		SharedPreferences sp = context.getSharedPreferences("Vipdate", Context.MODE_PRIVATE);
		// Returns null when no date has been saved, unlike getEndDateVip, which has a fixed
		// default.
		return sp.getString("oauth_token", null);
	}

	/**
	 * 小米登录
	 * @param context
	 * @param session
     */
	public static void setXiaomiSession(Context context, String session) {
		SharedPreferences sp = context.getSharedPreferences("xiaomiSession", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("session", session);
		editor.commit();
	}

	public static String getXiaomiSession(Context context) {
		SharedPreferences sp = context.getSharedPreferences("xiaomiSession", Context.MODE_PRIVATE);
		// Returns "" rather than null when no session has been saved.
		return sp.getString("session", "");
	}

	/**
	 * 是否是小米登录
	 * @param context
	 * @param isMiLogin
     */
	public static void saveIsMiLogin(Context context, boolean isMiLogin) {
		SharedPreferences sp = context.getSharedPreferences("isMiLogin", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putBoolean("miLogin", isMiLogin);
		editor.commit();
	}

	public static boolean getIsMiLogin(Context context) {
		SharedPreferences sp = context.getSharedPreferences("isMiLogin", Context.MODE_PRIVATE);
		// Returns false when nothing has been saved.
		return sp.getBoolean("miLogin", false);
	}

	/**
	 * 小米UniqueId
	 * @param context
	 * @param uniqueId
     */
	public static void saveXiaomiUid(Context context, String uniqueId) {
		SharedPreferences sp = context.getSharedPreferences("xiaomiUid", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString("uniqueId", uniqueId);
		editor.commit();
	}

	public static String getXiaomiUid(Context context) {
		SharedPreferences sp = context.getSharedPreferences("xiaomiUid", Context.MODE_PRIVATE);
		// Returns "" when no id has been saved.
		return sp.getString("uniqueId", "");
	}

	/**
	 * 是否已经锁定
	 * @param context
	 * @param lock
	 */
	public static void setLock(Context context, boolean lock) {
		SharedPreferences sp = context.getSharedPreferences("lock", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Writes key "miLogin" in the "lock" file. That file is separate from "isMiLogin", so
		// setLock and saveIsMiLogin stay independent despite the shared key name.
		editor.putBoolean("miLogin", lock);
		editor.commit();
	}

	public static boolean getLock(Context context) {
		SharedPreferences sp = context.getSharedPreferences("lock", Context.MODE_PRIVATE);
		// Returns false until setLock has stored true.
		return sp.getBoolean("miLogin", false);
	}
}
