// Stand-in for XXPermissions (com.hjq.permissions): runs a permission request and hands its result on; both steps may be replaced (by default the request runs as it is and the result goes unchanged to the callback).
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.fragment.factory.PermissionFragmentFactory;

import java.util.List;

public interface OnPermissionInterceptor {

    default void launchPermissionRequest(Activity activity, List requestList, PermissionFragmentFactory factory,
                                         OnPermissionDescription description, OnPermissionCallback callback) {
        a.a(this, activity, requestList, factory, description, callback);
    }

    /** skipRequest: every permission was already granted, so the system was not asked. */
    default void finishPermissionRequest(Activity activity, boolean skipRequest, List requestList,
                                         List grantedList, List deniedList, OnPermissionCallback callback) {
        if (callback != null) callback.onResult(grantedList, deniedList);
    }
}
