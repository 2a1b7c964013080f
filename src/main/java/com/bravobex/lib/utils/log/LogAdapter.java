/*
 * Declares a log sink that takes a priority, an optional tag and a message.
 */
package com.bravobex.lib.utils.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

interface LogAdapter {


    void log(int priority, @Nullable String tag, @NonNull String message);


}
