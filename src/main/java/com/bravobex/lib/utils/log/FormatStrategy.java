/*
 * Declares a format step made of a loggability check and a log call taking priority, tag and
 * message.
 */
package com.bravobex.lib.utils.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

interface FormatStrategy {

    boolean isLoggable();

    void log(int priority, @Nullable String tag, @NonNull String message);


}
