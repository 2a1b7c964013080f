// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): the verification modes.
package com.tencent.cloud.huiyansdkface.facelight.process;

public final class FaceVerifyStatus {
    public enum Mode {
        ACT, NUM, REFLECTION, GRADE
    }

    private FaceVerifyStatus() {
    }
}
