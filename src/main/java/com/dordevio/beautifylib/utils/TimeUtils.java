/*
 * Turns millisecond timestamps, or a file's last-modified time, into date text formatted with the
 * Chinese locale.
 */
package com.dordevio.beautifylib.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 格式化时间
     *
     * @param time   时间戳
     * @param format 输出格式
     */
    public static String timeFormat(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /*
    格式化相册时间
     */
    public static String formatPhotoDate(long time) {
        return timeFormat(time, "yyyy-MM-dd");
    }

    public static String formatPhotoDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            return formatPhotoDate(file.lastModified());
        } else {
            // A missing file gives this fixed text instead of formatting timestamp 0. Formatting 0
            // in a time zone west of UTC would print the day before.
            return "1970-01-01";
        }
    }


}
