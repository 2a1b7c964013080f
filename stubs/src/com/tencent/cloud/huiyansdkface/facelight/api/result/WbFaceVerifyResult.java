// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): the outcome of one verification.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import com.tencent.cloud.huiyansdkface.facelight.net.model.result.RiskInfo;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {
    public boolean success;
    public String sign;
    public RiskInfo riskInfo;
    public String liveRate;
    public String similarity;
    public WbFaceError error;

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "WbFaceVerifyResult{success=" + success + ", sign=" + sign + ", error=" + error + "}";
    }
}
