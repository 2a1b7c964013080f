/*
 * Thin wrappers that pass tag, message and, for errors, the throwable straight to android.util.Log
 * at info, warning and error level.
 */
package com.obvevel.websocket.util;

import android.util.Log;

/**
 * Logcat output of the WebSocket client.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
