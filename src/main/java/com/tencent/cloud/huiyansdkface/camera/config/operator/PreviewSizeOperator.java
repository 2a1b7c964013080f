/*
 * Applies the preview size chosen in the shared config to camera Parameters, which selectConfig
 * writes to the camera right after this call.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.camera.entity.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.entity.value.Size;
import com.tencent.cloud.huiyansdkface.camera.log.Logger2;

class PreviewSizeOperator implements ParameterOperator {
    public final CameraConfig config;

    @Override
    public void operate(Camera.Parameters parameters, CameraSession session) {
        Logger2.info("V1SingParaOperator", "start config previewSize.");
        // Read through the config's getPreviewSize accessor, unlike the direct map lookups of the
        // other operators; null keeps the current preview size.
        Size previewSize = config.getPreviewSize();
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
    }

    public PreviewSizeOperator(ConfigRequest request, CameraConfig config) {
        this.config = config;
    }
}
