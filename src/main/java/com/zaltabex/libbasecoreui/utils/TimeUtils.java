package com.zaltabex.libbasecoreui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** A duration as "HH:mm:ss", e.g. 3 723 000 ms gives "01:02:03". */
    public static String msecToTime(long msec) {
        long seconds = msec / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A moment as month and day, e.g. "03月08日". */
    public static String getMonthAndDayTime(long timeMillis) {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date(timeMillis));
    }
}
