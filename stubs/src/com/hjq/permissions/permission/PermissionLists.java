// Stand-in for XXPermissions (com.hjq.permissions): the permissions the app asks for. Each is checked with checkSelfPermission; one the system does not have (newer than this Android version, or not defined on the device) counts as granted.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

    private static final class StandardPermission implements IPermission {
        private final String name;
        private final int fromSdk;

        StandardPermission(String name, int fromSdk) {
            this.name = name;
            this.fromSdk = fromSdk;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public boolean isGrantedPermission(Context context) {
            if (Build.VERSION.SDK_INT < fromSdk) return true;
            try {
                context.getPackageManager().getPermissionInfo(name, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return true;
            }
            return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return new StandardPermission(Manifest.permission.CAMERA, 23);
    }

    public static IPermission getWriteExternalStoragePermission() {
        return new StandardPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 23);
    }

    public static IPermission getReadExternalStoragePermission() {
        return new StandardPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 23);
    }

    public static IPermission getAccessFineLocationPermission() {
        return new StandardPermission(Manifest.permission.ACCESS_FINE_LOCATION, 23);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new StandardPermission(Manifest.permission.ACCESS_COARSE_LOCATION, 23);
    }

    public static IPermission getBluetoothScanPermission() {
        // Below Android 12 this stub counts the scan permission as granted, whereas XXPermissions
        // checks fine location in its place there.
        return new StandardPermission(Manifest.permission.BLUETOOTH_SCAN, 31);
    }

    public static IPermission getBluetoothConnectPermission() {
        return new StandardPermission(Manifest.permission.BLUETOOTH_CONNECT, 31);
    }

    public static IPermission getBluetoothAdvertisePermission() {
        return new StandardPermission(Manifest.permission.BLUETOOTH_ADVERTISE, 31);
    }

    public static IPermission getCallPhonePermission() {
        return new StandardPermission(Manifest.permission.CALL_PHONE, 23);
    }

    /** The installed-apps permission some devices define; where it is not defined it counts as granted. */
    public static IPermission getGetInstalledAppsPermission() {
        return new StandardPermission("com.android.permission.GET_INSTALLED_APPS", 23);
    }
}
