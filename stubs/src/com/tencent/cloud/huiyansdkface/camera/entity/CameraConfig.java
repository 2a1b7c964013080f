// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): a camera configuration: values by key (sizes, modes, fps, zoom).
package com.tencent.cloud.huiyansdkface.camera.entity;

import com.tencent.cloud.huiyansdkface.camera.entity.value.Size;

import java.util.HashMap;
import java.util.Map;

public class CameraConfig {

    public static final class ConfigKey {
        public static final String PREVIEW_SIZE = "previewSize";
        public static final String PICTURE_SIZE = "pictureSize";
        public static final String VIDEO_SIZE = "videoSize";
        public static final String FOCUS_MODE = "focusMode";
        public static final String FLASH_MODE = "flashMode";
        public static final String FPS = "fps";
        public static final String ZOOM = "zoom";

        private ConfigKey() {
        }
    }

    public final Map<String, Object> config = new HashMap<>();

    public void setZoom(float zoom) {
        config.put(ConfigKey.ZOOM, zoom);
    }

    public Size getPreviewSize() {
        return (Size) config.get(ConfigKey.PREVIEW_SIZE);
    }

    @Override
    public String toString() {
        return "CameraConfig" + config;
    }
}
