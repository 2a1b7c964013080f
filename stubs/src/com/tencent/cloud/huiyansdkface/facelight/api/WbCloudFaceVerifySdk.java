// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): the SDK's entry point. A plain stand-in, and the stand-in of the SDK's licence service: initSdk checks that the signed sign-in data is present (no service is contacted), then checks the licence (keyLicence) and always refuses it (onLoginFailed, WBFaceErrorDomainLicence), so a sign-in never succeeds; startWbFaceVerifySdk opens FaceVerifyActivity, which cannot capture or check a face here and so always ends with a failed result (WBFaceErrorDomainNativeProcess). A verification never passes.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceProcessor;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    public static final String INPUT_DATA = "inputData";

    /** The signed data of one verification, as the app's backend issued it. */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                         String openApiNonce, String openApiUserId, String openApiSign,
                         FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private InputData inputData;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Reads INPUT_DATA from data; reports a parameter error when it or a signed field is missing.
     * Then checks the licence, which the stand-in of the licence service always refuses.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        Object input = data == null ? null : data.getSerializable(INPUT_DATA);
        InputData in = input instanceof InputData ? (InputData) input : null;
        if (in == null || TextUtils.isEmpty(in.faceId) || TextUtils.isEmpty(in.agreementNo)
                || TextUtils.isEmpty(in.openApiAppId) || TextUtils.isEmpty(in.openApiNonce)
                || TextUtils.isEmpty(in.openApiUserId) || TextUtils.isEmpty(in.openApiSign)) {
            inputData = null;
            if (listener != null) {
                listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "11000",
                        "传入参数有误", "input data missing"));
            }
            return;
        }
        inputData = null;
        if (listener != null) {
            listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainLicence", "11001",
                    "SDK licence无效", "licence refused: " + in.keyLicence));
        }
    }

    /** Opens the verification screen; the outcome goes to listener. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        FaceProcessor.getInstance().startVerify(inputData, listener);
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void release() {
        inputData = null;
        FaceProcessor.getInstance().endVerify();
    }
}
