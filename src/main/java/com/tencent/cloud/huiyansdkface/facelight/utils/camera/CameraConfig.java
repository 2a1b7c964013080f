/*
 * Shared static preview dimensions: previewHeight starts at -1 and previewWidth at 0.
 */
package com.tencent.cloud.huiyansdkface.facelight.utils.camera;

public class CameraConfig {
    public static int previewWidth;
    public static int previewHeight = -1;
}
