/*
 * Sends each log message to every registered adapter while holding the printer's lock.
 * printFormatted takes the tag set for the calling thread and clears it, so the tag applies to one
 * message only. It then builds the text and calls println. println appends any throwable's stack
 * trace and replaces an empty message before it delivers the text.
 */
package com.bravobex.lib.utils.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class LoggerPrinter implements Printer {

    /**
     * Per-thread tag that the next printFormatted call on the same thread consumes; null means the
     * message carries no tag.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
    /**
     * Each message goes to every adapter in insertion order. The list starts with the logcat
     * adapter (PrettyFormatStrategy over LogcatLogStrategy).
     */
    public final List<LogAdapter> logAdapters = new ArrayList<>();

    public class Setting {
    }


    public LoggerPrinter() {
        logAdapters.add(new AndroidLogAdapter());
    }



    /**
     * 将日志写入所有LogAdapter
     *
     * @param priority 日志级别
     */

    public synchronized void println(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {

        // When both are present, the stack trace follows the message after " : ".
        if (throwable != null && message != null) {
            message += " : " + Utils.getStackTraceString(throwable);
        }
        if (throwable != null && message == null) {
            message = Utils.getStackTraceString(throwable);
        }
        // A null or empty message becomes a fixed placeholder, so adapters never receive empty
        // text. This includes a throwable-only message whose trace came back empty because of
        // UnknownHostException.
        if (Utils.isEmpty(message)) {
            message = "Empty/NULL log message";
        }
        for (LogAdapter channel : logAdapters) {
            channel.log(priority, tag, message);
        }
    }

    public final synchronized void printFormatted(int priority, @Nullable Throwable throwable, @NonNull String msgFormat, @Nullable Object... args) {
        Objects.requireNonNull(msgFormat);
        String tag = this.tag.get();
        // Removing the tag after reading it stops it from leaking into later messages on the same
        // thread.
        if (tag != null) {
            this.tag.remove();
        }

        String message;

        // Without args the format string is used as it is, so a "%" in it is never parsed and
        // cannot throw.
        if (args == null || args.length == 0) {
            message = msgFormat;
        } else {
            message = String.format(msgFormat, args);
        }

        println(priority, tag, message, null);
    }

}
