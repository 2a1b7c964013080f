package com.bravobex.lib.utils.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * LogCat implementation for {@link LogStrategy}
 * <p>
 * This simply prints out all logs to Logcat by using standard {@link Log} class.
 */

class LogcatLogStrategy  implements LogStrategy {

    public LogcatLogStrategy() {
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        // A null tag is replaced with NO_TAG. priority must be an android.util.Log level such as
        // Log.DEBUG.
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }
}
