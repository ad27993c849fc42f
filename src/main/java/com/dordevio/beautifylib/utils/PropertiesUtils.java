/*
 * Loads the market.properties asset and returns the string stored under key. It returns null when
 * the asset can't be read or the key is absent.
 */
package com.dordevio.beautifylib.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtils {

	public static String getMarkeyName(Context context,String key){
		Properties properties = new Properties();
		try (InputStream is = context.getAssets().open("market.properties")) {
			properties.load(is);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("key============="+key);
		return (String) properties.get(key);
	}
}
