/*
 * Static wrappers over MMKV's default store for booleans and strings, plus lists kept as Gson JSON
 * strings.
 */
package com.zaltabex.libbasecoreui.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.List;

/** Key-value storage over the default MMKV store (BaseApplication initialises MMKV). */
public class MmkvUtils {
    private static final Gson GSON = new Gson();

    /**
     * Looked up on every call rather than held, so MMKV must be ready before the first access.
     */
    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    public static void save(String key, boolean value) {
        mmkv().encode(key, value);
    }

    public static void save(String key, String value) {
        mmkv().encode(key, value);
    }

    public static boolean get(String key, boolean defaultValue) {
        return mmkv().decodeBool(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return mmkv().decodeString(key, defaultValue);
    }

    public static void remove(String key) {
        mmkv().removeValueForKey(key);
    }

    /** The list saved under key by saveList, or null when none was saved. */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        String json = mmkv().decodeString(key, null);
        // An empty stored string counts as no list, the same as a missing key.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // getParameterized builds List<clazz> so Gson creates clazz objects rather than maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static <T> void saveList(String key, List<T> list) {
        // A null list is saved as the JSON text null, which reads back as null.
        mmkv().encode(key, GSON.toJson(list));
    }
}
