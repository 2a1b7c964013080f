// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): receives the verification outcome.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onResult(WbFaceVerifyResult result);
}
