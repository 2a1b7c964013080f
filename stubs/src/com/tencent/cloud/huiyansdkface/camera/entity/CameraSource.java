// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): a source of camera settings.
package com.tencent.cloud.huiyansdkface.camera.entity;

public interface CameraSource {
}
