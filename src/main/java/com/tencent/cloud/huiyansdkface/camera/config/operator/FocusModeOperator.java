/*
 * Applies the focus mode stored in the shared config to camera Parameters; selectConfig writes
 * those parameters to the camera right after this call.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.camera.entity.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.log.Logger2;

class FocusModeOperator implements ParameterOperator {
    public final CameraConfig config;

    @Override
    public void operate(Camera.Parameters parameters, CameraSession session) {
        Logger2.info("V1SingParaOperator", "start config focus mode.");
        String focusMode = (String) config.config.get(CameraConfig.ConfigKey.FOCUS_MODE);
        // A missing FOCUS_MODE, as when the selector returned null, leaves the camera's current
        // focus mode as it was.
        if (focusMode != null) {
            parameters.setFocusMode(focusMode);
        }
    }

    public FocusModeOperator(ConfigRequest request, CameraConfig config) {
        this.config = config;
    }
}
