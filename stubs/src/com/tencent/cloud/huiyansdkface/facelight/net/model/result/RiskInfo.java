// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): device risk details returned with a result.
package com.tencent.cloud.huiyansdkface.facelight.net.model.result;

import java.io.Serializable;

public class RiskInfo implements Serializable {
    public String deviceInfoLevel;
    public String deviceInfoTag;
    public String riskInfoLevel;
    public String riskInfoTag;

    @Override
    public String toString() {
        return "RiskInfo{" + deviceInfoLevel + "," + deviceInfoTag + "," + riskInfoLevel + "," + riskInfoTag + "}";
    }
}
