/*
 * Holds one CameraSession reference in a public, reassignable field.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

public class CameraSessionHolder {
    public CameraSession session;

    public CameraSessionHolder(CameraSession session) {
        this.session = session;
    }
}
