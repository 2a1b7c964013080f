/*
 * Defines a time unit enum with five constants, ordered from milliseconds up to days.
 */
package com.bravobex.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 说明：时间工具类
 */

public class TimeUtils {


    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    public enum  TimeUnit {
        MSEC, SEC, MIN, HOUR, DAY
    }
}
