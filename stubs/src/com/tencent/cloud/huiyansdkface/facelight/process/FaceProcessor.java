// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): the state of the running verification (its input, result listener, retries and whether a result was delivered).
package com.tencent.cloud.huiyansdkface.facelight.process;

import android.app.Activity;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class FaceProcessor {
    private static final FaceProcessor INSTANCE = new FaceProcessor();

    public WbCloudFaceVerifySdk.InputData inputData;
    public WbCloudFaceVerifyResultListener resultListener;
    public boolean finished;
    public int retryCount;
    public boolean verifying;

    public static FaceProcessor getInstance() {
        return INSTANCE;
    }

    /** Starts a verification that reports to listener. */
    public void startVerify(WbCloudFaceVerifySdk.InputData inputData, WbCloudFaceVerifyResultListener listener) {
        this.inputData = inputData;
        this.resultListener = listener;
        finished = false;
        retryCount = 0;
        verifying = true;
    }

    public void endVerify() {
        verifying = false;
    }

    /** Ends the verification flow; the caller then gives the result to resultListener. */
    public void finishWbFaceVerifySDK(Activity activity, String code, String msg) {
        WLogger.d("FaceProcessor", "finish verify, code=" + code + (msg == null ? "" : ", msg=" + msg));
        endVerify();
    }
}
