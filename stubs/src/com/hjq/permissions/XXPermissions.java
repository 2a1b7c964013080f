// Stand-in for XXPermissions (com.hjq.permissions): collects the permissions to ask for and requests those not yet granted from the system (through an invisible fragment), then reports granted and denied ones to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import com.hjq.permissions.fragment.factory.PermissionFragmentFactory;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final Fragment fragment;
    public final List<IPermission> permissions = new ArrayList<>();
    public OnPermissionInterceptor interceptor;
    public OnPermissionDescription description;

    public XXPermissions(Context context) {
        this(context, null);
    }

    private XXPermissions(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getContext(), fragment);
    }

    public XXPermissions permission(IPermission permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public XXPermissions description(OnPermissionDescription description) {
        this.description = description;
        return this;
    }

    /** Does nothing when no activity can be found or it is finishing. */
    public void request(OnPermissionCallback callback) {
        Activity activity = fragment != null ? fragment.getActivity() : findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        OnPermissionInterceptor i = interceptor != null ? interceptor : new DefaultPermissionInterceptor();
        OnPermissionDescription d = description != null ? description : new OnPermissionDescription() { };
        // This stub checks nothing before asking, whereas XXPermissions in debug builds throws
        // when a requested permission is not declared in the manifest.
        i.launchPermissionRequest(activity, new ArrayList<>(permissions), new PermissionFragmentFactory(), d, callback);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
