/*
 * Applies the flash mode stored in the shared config to camera Parameters; selectConfig writes
 * those parameters to the camera right after this call.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.camera.entity.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.log.Logger2;

class FlashModeOperator implements ParameterOperator {
    public final CameraConfig config;

    @Override
    public void operate(Camera.Parameters parameters, CameraSession session) {
        Logger2.info("V1SingParaOperator", "start config flash mode.");
        String flashMode = (String) config.config.get(CameraConfig.ConfigKey.FLASH_MODE);
        // A missing FLASH_MODE, as when the selector returned null, leaves the camera's current
        // flash mode as it was.
        if (flashMode != null) {
            parameters.setFlashMode(flashMode);
        }
    }

    public FlashModeOperator(ConfigRequest request, CameraConfig config) {
        this.config = config;
    }
}
