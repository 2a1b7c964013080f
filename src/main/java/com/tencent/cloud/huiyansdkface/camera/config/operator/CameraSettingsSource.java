/*
 * Wraps a CameraDevice as a CameraSource; selectConfig builds one from the session to read
 * settings indices and pass the device to each selector.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import com.tencent.cloud.huiyansdkface.camera.config.CameraDevice;
import com.tencent.cloud.huiyansdkface.camera.entity.CameraSource;

public class CameraSettingsSource implements CameraSource {
    public CameraDevice settings;

    public CameraSettingsSource(CameraDevice settings) {
        this.settings = settings;
    }
}
