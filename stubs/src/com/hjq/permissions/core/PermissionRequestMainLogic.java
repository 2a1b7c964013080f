// Stand-in for XXPermissions (com.hjq.permissions): one permission request: asks the system for the permissions not yet granted and passes the outcome to the interceptor.
package com.hjq.permissions.core;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionDescription;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.fragment.factory.PermissionFragmentFactory;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequestMainLogic {
    private final Activity activity;
    private final List<IPermission> permissions;
    private final PermissionFragmentFactory factory;
    private final OnPermissionInterceptor interceptor;
    private final OnPermissionDescription description;
    private final OnPermissionCallback callback;

    @SuppressWarnings("unchecked")
    public PermissionRequestMainLogic(Activity activity, List permissions, PermissionFragmentFactory factory,
                                      OnPermissionInterceptor interceptor, OnPermissionDescription description,
                                      OnPermissionCallback callback) {
        this.activity = activity;
        this.permissions = new ArrayList<>((List<IPermission>) permissions);
        this.factory = factory;
        this.interceptor = interceptor;
        this.description = description;
        this.callback = callback;
    }

    public void start() {
        List<String> toAsk = new ArrayList<>();
        for (IPermission p : permissions) {
            if (!p.isGrantedPermission(activity) && !toAsk.contains(p.getPermissionName())) {
                toAsk.add(p.getPermissionName());
            }
        }
        if (toAsk.isEmpty()) {
            finish(true);
            return;
        }
        description.onRequestPermissionStart(activity, permissions);
        // Every permission not yet granted goes into one system dialog, whereas XXPermissions
        // sends special permissions to their settings pages and asks for runtime ones apart.
        factory.request(activity, toAsk.toArray(new String[0]), () -> {
            description.onRequestPermissionEnd(activity, permissions);
            finish(false);
        });
    }

    private void finish(boolean skipRequest) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (IPermission p : permissions) {
            (p.isGrantedPermission(activity) ? granted : denied).add(p.getPermissionName());
        }
        interceptor.finishPermissionRequest(activity, skipRequest, permissions, granted, denied, callback);
    }
}
