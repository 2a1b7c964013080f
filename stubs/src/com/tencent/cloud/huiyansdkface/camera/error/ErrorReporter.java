// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): reports camera errors to the log.
package com.tencent.cloud.huiyansdkface.camera.error;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(ErrorInfo info) {
        Log.e("CameraError", String.valueOf(info), info.exception);
    }
}
