// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): how each camera setting is chosen from the supported values.
package com.tencent.cloud.huiyansdkface.camera.entity;

import com.tencent.cloud.huiyansdkface.camera.config.CameraDevice;
import com.tencent.cloud.huiyansdkface.camera.entity.value.FpsRange;
import com.tencent.cloud.huiyansdkface.camera.entity.value.Size;

import java.util.ArrayList;
import java.util.List;

public class ConfigSelectors {

    /** Picks one of the supported values, or null to leave the setting as it is. */
    public interface Selector<T> {
        T select(List<T> supported, CameraDevice device);
    }

    public float zoom = -1f;
    public Selector<String> flashMode = (s, d) -> null;
    public Selector<String> focusMode = (s, d) -> null;
    public Selector<Size> pictureSize = (s, d) -> null;
    public Selector<Size> videoSize = (s, d) -> null;
    public Selector<Size> previewSize = (s, d) -> null;
    public Selector<FpsRange> fps = (s, d) -> null;
    public List<ConfigItem> configItems = new ArrayList<>();
}
