// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): camera controller; keeps the zoom ratio it is given.
package com.tencent.cloud.huiyansdkface.camera.config;

public class CameraController {
    private float zoom = -1f;

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public float getZoom() {
        return zoom;
    }
}
