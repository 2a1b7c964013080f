// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): the camera log; goes to the callback set, else to android.util.Log.
package com.tencent.cloud.huiyansdkface.camera.log;

import android.util.Log;

public final class Logger2 {

    public interface Callback {
        void error(String tag, Throwable e, String format, Object... args);
        void info(String tag, Throwable e, String format, Object... args);
        void debug(String tag, Throwable e, String format, Object... args);
        void verbose(String tag, Throwable e, String format, Object... args);
        void warn(String tag, Throwable e, String format, Object... args);
    }

    public static Callback callback;

    private Logger2() {
    }

    public static void d(String tag, String msg) {
        if (callback != null) callback.debug(tag, null, "%s", msg); else Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (callback != null) callback.info(tag, null, "%s", msg); else Log.i(tag, msg);
    }
}
