// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): an open android.hardware.Camera, its last preview frame and its supported settings (read from the camera's parameters).
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.camera.config.CameraDevice;
import com.tencent.cloud.huiyansdkface.camera.core.CameraSettings;
import com.tencent.cloud.huiyansdkface.camera.entity.value.FpsRange;
import com.tencent.cloud.huiyansdkface.camera.entity.value.Size;

import java.util.List;

public class CameraSession implements CameraDevice {
    public Camera camera;
    public byte[] frame;
    private CameraSettings settings;

    public CameraSession(Camera camera) {
        this.camera = camera;
    }

    @Override
    public CameraSettings getSettings() {
        if (settings == null) {
            settings = new CameraSettings();
            Camera.Parameters p = camera.getParameters();
            settings.zoomEnabled = p.isZoomSupported();
            if (p.getSupportedFlashModes() != null) settings.flashModeIndex.addAll(p.getSupportedFlashModes());
            if (p.getSupportedFocusModes() != null) settings.focusModeIndex.addAll(p.getSupportedFocusModes());
            addSizes(p.getSupportedPictureSizes(), settings.pictureSizeIndex);
            addSizes(p.getSupportedVideoSizes(), settings.videoSizeIndex);
            addSizes(p.getSupportedPreviewSizes(), settings.previewSizeIndex);
            List<int[]> fps = p.getSupportedPreviewFpsRange();
            if (fps != null) for (int[] r : fps) settings.fpsIndex.add(new FpsRange(r[0], r[1]));
        }
        return settings;
    }

    private static void addSizes(List<Camera.Size> from, List<Size> to) {
        if (from != null) for (Camera.Size s : from) to.add(new Size(s.width, s.height));
    }
}
