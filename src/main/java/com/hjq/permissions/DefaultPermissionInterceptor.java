/*
 * Intercepts permission requests by handing each launch to a.a, which builds and starts a new
 * PermissionRequestMainLogic bound to this interceptor, then reports the finished request to the
 * callback.
 */
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.fragment.factory.PermissionFragmentFactory;

import java.util.List;

final class DefaultPermissionInterceptor implements OnPermissionInterceptor {

    public DefaultPermissionInterceptor() {
    }

    /**
     * Only list2 and list3 reach onResult, and a null callback makes the finish a no-op.
     */
    @Override
    public void finishPermissionRequest(Activity activity, boolean bg, List list, List list2, List list3, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onResult(list2, list3);
        }
    }

    @Override
    public void launchPermissionRequest(final Activity activity, final List allRequestPermissionList, final PermissionFragmentFactory factory, final OnPermissionDescription description, final OnPermissionCallback callback) {
        a.a(this, activity, allRequestPermissionList, factory, description, callback);
    }
}
