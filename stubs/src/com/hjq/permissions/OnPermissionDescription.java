// Stand-in for XXPermissions (com.hjq.permissions): told when the system's permission dialog opens and closes (e.g. to explain why a permission is needed).
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionDescription {
    default void onRequestPermissionStart(Activity activity, List requestList) {
    }

    default void onRequestPermissionEnd(Activity activity, List requestList) {
    }
}
