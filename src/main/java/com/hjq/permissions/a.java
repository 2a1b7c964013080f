package com.hjq.permissions;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.core.PermissionRequestMainLogic;
import com.hjq.permissions.fragment.factory.PermissionFragmentFactory;

import java.util.List;

public final class a {

    /**
     * A new PermissionRequestMainLogic is built on every call, so requests share no state here. It
     * is started at once through start().
     */
    public static void a(OnPermissionInterceptor interceptor, @NonNull Activity activity, @NonNull List allRequestPermissionList,
                         @NonNull PermissionFragmentFactory factory, @NonNull OnPermissionDescription description, @Nullable OnPermissionCallback callback) {
        PermissionRequestMainLogic mainLogic = new PermissionRequestMainLogic(activity, allRequestPermissionList, factory, interceptor, description, callback);
        mainLogic.start();
    }
}
