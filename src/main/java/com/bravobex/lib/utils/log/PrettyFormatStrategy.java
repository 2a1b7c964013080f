/*
 * Formats log messages as bordered blocks. A Builder carries an optional LogStrategy and
 * converter, and the constructor falls back to a LogcatLogStrategy when none is set. log then
 * sends the top border, each message line prefixed with a bar, and the bottom border, all with the
 * same priority and tag.
 */
package com.bravobex.lib.utils.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes each message through its LogStrategy inside a box: a top border, one line per message
 * line, a bottom border. A null tag becomes the default tag.
 */
class PrettyFormatStrategy implements FormatStrategy {

    private static final String DEFAULT_TAG = "PRETTY_LOGGER";
    private static final String TOP_BORDER = "┌────────────────────────────────────────────────────────";
    private static final String BOTTOM_BORDER = "└────────────────────────────────────────────────────────";
    private static final String HORIZONTAL_LINE = "│ ";

    @NonNull
    public final LogStrategy logStrategy;

    @Nullable
    public final AndroidLogConverter logConverter;

    PrettyFormatStrategy(@NonNull Builder builder) {
        this.logStrategy = builder.logStrategy != null ? builder.logStrategy : new LogcatLogStrategy();
        this.logConverter = builder.logConverter;
    }

    @Override
    public boolean isLoggable() {
        // No filtering happens at this layer, so every message is written.
        return true;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        String logTag = Utils.isEmpty(tag) ? DEFAULT_TAG : tag;
        // Each border and each line is a separate call to the strategy, so one message becomes
        // several log entries.
        logStrategy.log(priority, logTag, TOP_BORDER);
        // String.split drops trailing empty strings, so "a\n\n" yields one framed line, while an
        // empty message still yields a single "│ " line.
        for (String line : message.split(System.getProperty("line.separator", "\n"))) {
            logStrategy.log(priority, logTag, HORIZONTAL_LINE + line);
        }
        logStrategy.log(priority, logTag, BOTTOM_BORDER);
    }

    static class Builder {
        @Nullable
        public LogStrategy logStrategy;

        @Nullable
        public AndroidLogConverter logConverter;

        Builder() {
        }
    }
}
