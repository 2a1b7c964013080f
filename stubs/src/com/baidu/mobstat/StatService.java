// Stand-in for the Baidu Mobile Statistics SDK (com.baidu.mobstat), an analytics service: the served
// jar's classes can't be loaded on this JVM, so this keeps the app key, channel and consent the app
// gives it and sends nothing.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public final class StatService {
    private static String appKey;
    private static String channel;
    private static boolean authorized;

    private StatService() {
    }

    public static void init(Context context, String key, String appChannel) {
        appKey = key;
        channel = appChannel;
    }

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    /** Statistics start only with consent given; nothing is collected or sent here. */
    public static void start(Context context) {
        Log.i("StatService", "start: key=" + appKey + " channel=" + channel + " authorized=" + authorized);
    }
}
