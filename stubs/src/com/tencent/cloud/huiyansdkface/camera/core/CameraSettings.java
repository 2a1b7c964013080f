// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): what a camera supports (modes, sizes, fps ranges, zoom).
package com.tencent.cloud.huiyansdkface.camera.core;

import com.tencent.cloud.huiyansdkface.camera.entity.value.FpsRange;
import com.tencent.cloud.huiyansdkface.camera.entity.value.Size;

import java.util.ArrayList;
import java.util.List;

public class CameraSettings {
    public boolean zoomEnabled;
    public List<String> flashModeIndex = new ArrayList<>();
    public List<String> focusModeIndex = new ArrayList<>();
    public List<Size> pictureSizeIndex = new ArrayList<>();
    public List<Size> videoSizeIndex = new ArrayList<>();
    public List<Size> previewSizeIndex = new ArrayList<>();
    public List<FpsRange> fpsIndex = new ArrayList<>();
}
