// Stand-in for XXPermissions (com.hjq.permissions): one permission that can be asked for and checked.
package com.hjq.permissions.permission.base;

import android.content.Context;

public interface IPermission {
    String getPermissionName();

    boolean isGrantedPermission(Context context);
}
