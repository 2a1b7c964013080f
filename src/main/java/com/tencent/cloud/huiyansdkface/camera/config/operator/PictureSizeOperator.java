/*
 * Applies the picture size chosen in the shared config to camera Parameters, which selectConfig
 * writes to the camera right after this call.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.camera.entity.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.entity.value.Size;
import com.tencent.cloud.huiyansdkface.camera.log.Logger2;

class PictureSizeOperator implements ParameterOperator {
    public final CameraConfig config;

    @Override
    public void operate(Camera.Parameters parameters, CameraSession session) {
        Logger2.info("V1SingParaOperator", "start config pictureSize.");
        Size pictureSize = (Size) config.config.get(CameraConfig.ConfigKey.PICTURE_SIZE);
        // With no PICTURE_SIZE selected the current size stays; a Size of 1920 by 1080 becomes
        // setPictureSize(1920, 1080).
        if (pictureSize != null) {
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
        }
    }

    public PictureSizeOperator(ConfigRequest request, CameraConfig config) {
        this.config = config;
    }
}
