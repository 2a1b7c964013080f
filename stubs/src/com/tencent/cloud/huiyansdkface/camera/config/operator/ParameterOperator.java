// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): sets one group of camera parameters.
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import android.hardware.Camera;

public interface ParameterOperator {
    void operate(Camera.Parameters parameters, CameraSession session);
}
