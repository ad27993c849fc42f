package com.dordevio.beautifylib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.dordevio.beautifylib.share.Share;

import java.util.ArrayList;
import java.util.List;

/*
 * 获取手机中已安装的应用市场包名集合
 */
public class MarketUtils {
	public static final String marketPkgyyb = "com.tencent.android.qqdownloader";
	public static final String marketPkg360 = "com.qihoo.appstore";
	public static final String marketPkgbd = "com.baidu.appsearch";
	public static final String marketPkganzhi = "cn.goapk.market";
	public static final String marketPkgmz = "com.meizu.mstore";
	public static final String marketPkganzhuo = "com.hiapk.marketpho";
	public static final String marketPkgtb = "com.taobao.appcenter";

	/*
	 * 获取市场集合
	 */
	public static ArrayList<String> queryInstalledMarketPkgs(Context context) {
		ArrayList<String> pkgs = new ArrayList<String>();
		if (context == null)
			return pkgs;
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_APP_MARKET);
		PackageManager pManager = context.getPackageManager();
		// Matches activities that declare ACTION_MAIN with CATEGORY_APP_MARKET, giving one entry
		// per matching activity in query order.
		List<ResolveInfo> infos = pManager.queryIntentActivities(intent, 0);
		if (infos == null || infos.size() == 0)
			return pkgs;
		int size = infos.size();
		for (int i = 0; i < size; i++) {
			String pkgName = "";
			try {
				ResolveInfo info = infos.get(i);
				pkgName = info.activityInfo.packageName;
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Entries that threw while reading the package name, or that had an empty one, are
			// skipped.
			if (TextUtils.isEmpty(pkgName))
				continue;
			pkgs.add(pkgName);
		}
		return pkgs;
	}

	// 过滤出已安装的市场包名
	public static ArrayList<String> filterInstalledPkgs(Context context, ArrayList<String> pkgnames) {
		ArrayList<String> pkgs = new ArrayList<String>();
		if (context == null || pkgnames == null || pkgnames.size() == 0)
			return pkgs;
		PackageManager pManager = context.getPackageManager();
		int installedCount = pManager.getInstalledPackages(0).size();
		int size = pkgnames.size();
		// Keeps the input order and stops scanning at the first match. For example, pkgnames [a,
		// b] with only b installed gives [b].
		for (int i = 0; i < size; i++) {
			for (int j = 0; j < installedCount; j++) {
				String pkgName = pkgnames.get(i);
				String installPkg = "";
				try {
					installPkg = pManager.getInstalledPackages(0).get(j).packageName;
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (!TextUtils.isEmpty(installPkg) && installPkg.equals(pkgName)) {
					pkgs.add(installPkg);
					break;
				}
			}
		}
		return pkgs;
	}

	/*
	 * 根据包名打开市场并下载软件
	 */
	public static void launchAppDetail(Activity context, String pkg, String defaultpkg) {
		try {
			// A null or empty pkg returns before any intent is built.
			if (TextUtils.isEmpty(pkg))
				return;
			System.out.println("launchAppDetail");
			Uri uri = Uri.parse("market://details?id=" + pkg);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// With defaultpkg set, only that store can handle the link. If that store is absent,
			// startActivity throws and the catch prints the error.
			if (!TextUtils.isEmpty(defaultpkg)) {
				intent.setPackage(defaultpkg);
			}
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void startApp(Activity context){
		 try {
			// getLaunchIntentForPackage returns null for an absent app, so startActivity throws.
			// The catch then shows a toast and opens the app's page in the store named under
			// Share.MARKET.
			context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.dordevio.ixlevel.xiangce"));
		} catch (Exception e) {
			ToastUtils.toast(context, "没有安装");
			String marketPkg =  PropertiesUtils.getMarkeyName(context, Share.MARKET);
			MarketUtils.launchAppDetail(context, "com.dordevio.ixlevel.xiangce",marketPkg);
		} 
	}
}
