/*
 * Wraps a single PrettyFormatStrategy and forwards each log call to it, but only while that
 * strategy reports itself loggable.
 */
package com.bravobex.lib.utils.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class AndroidLogAdapter implements LogAdapter {

    @NonNull
    public final FormatStrategy formatStrategy;

    public AndroidLogAdapter() {
        // Any builder field still null here gets a default: logcat output for the log strategy and
        // the Android converter for the converter.
        PrettyFormatStrategy.Builder builder = new PrettyFormatStrategy.Builder();
        // 未设置时使用默认的日志策略与转换器
        if (builder.logStrategy == null) {
            builder.logStrategy = new LogcatLogStrategy();
        }
        if (builder.logConverter == null) {
            builder.logConverter = new AndroidLogConverter();
        }
        formatStrategy = new PrettyFormatStrategy(builder);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        if (formatStrategy.isLoggable()) {
            formatStrategy.log(priority, tag, message);
        }
    }
}
