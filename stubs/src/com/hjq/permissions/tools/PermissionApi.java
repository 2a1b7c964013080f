// Stand-in for XXPermissions (com.hjq.permissions): checks permissions.
package com.hjq.permissions.tools;

import android.content.Context;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public final class PermissionApi {
    private PermissionApi() {
    }

    /** True when every permission is granted. */
    public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        for (IPermission p : permissions) {
            if (!p.isGrantedPermission(context)) return false;
        }
        return true;
    }
}
