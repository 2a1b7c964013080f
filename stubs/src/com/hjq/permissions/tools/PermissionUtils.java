// Stand-in for XXPermissions (com.hjq.permissions): list helpers.
package com.hjq.permissions.tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    @SafeVarargs
    public static <T> List<T> asArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
