// Stand-in for XXPermissions (com.hjq.permissions): receives the names of the granted and the denied permissions of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onResult(List<String> grantedList, List<String> deniedList);
}
