// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): request parameters describing this device.
package com.tencent.cloud.huiyansdkface.facelight.net.model;

import android.os.Build;

public final class Param {
    private Param() {
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
