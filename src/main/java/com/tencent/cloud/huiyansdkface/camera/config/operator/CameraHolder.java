/*
 * Holds one Camera reference in a public, reassignable field.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import android.hardware.Camera;

public class CameraHolder {
    public Camera camera;

    public CameraHolder(Camera camera) {
        this.camera = camera;
    }
}
