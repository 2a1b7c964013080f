/*
 * Checks a permission through Context.checkSelfPermission and returns true only when the result is
 * PERMISSION_GRANTED.
 */
package com.obvevel.websocket.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the app holds a permission.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
