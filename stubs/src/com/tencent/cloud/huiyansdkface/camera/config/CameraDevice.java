// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): an opened camera whose supported settings can be read.
package com.tencent.cloud.huiyansdkface.camera.config;

import com.tencent.cloud.huiyansdkface.camera.core.CameraSettings;

public interface CameraDevice {
    CameraSettings getSettings();
}
