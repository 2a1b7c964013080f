/*
 * Declares yes/no queries for the checks of a verification flow. Implementers supply every answer,
 * since the interface holds no state or logic.
 */
package com.tencent.cloud.huiyansdkface.facelight.process.state;

/***
 * 各个校验的状态的定义接口
 */
 public interface ProcessCheck {
    boolean isFaceDetected();

    boolean isActionPassed();

    boolean isLightOk();

    boolean isTimeout();

    boolean isNeedReturn();

    boolean isUploadSuccess();

    boolean isLocalError();

    boolean isRetryAllowed();

}
