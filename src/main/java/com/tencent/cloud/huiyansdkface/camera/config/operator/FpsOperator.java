/*
 * Applies the FPS range from the shared config to camera Parameters, which selectConfig writes to
 * the camera right after this call.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.camera.entity.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.entity.value.FpsRange;
import com.tencent.cloud.huiyansdkface.camera.log.Logger2;

class FpsOperator implements ParameterOperator {
    public final CameraConfig config;

    @Override
    public void operate(Camera.Parameters parameters, CameraSession session) {
        Logger2.info("V1SingParaOperator", "start config fps.");
        FpsRange fps = (FpsRange) this.config.config.get(CameraConfig.ConfigKey.FPS);
        if (fps != null) {
            int min = fps.min;
            // Both bounds must be non-negative: a range of 15000 to 30000 is passed as is, while a
            // -1 bound skips the call and keeps the current range.
            if (min >= 0 && fps.max >= 0) {
                parameters.setPreviewFpsRange(min, fps.max);
            }
        }
    }

    public FpsOperator(ConfigRequest request, CameraConfig config) {
        this.config = config;
    }
}
