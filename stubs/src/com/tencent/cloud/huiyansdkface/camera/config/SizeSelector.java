// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): picks a size from the supported ones (null for none).
package com.tencent.cloud.huiyansdkface.camera.config;

import com.tencent.cloud.huiyansdkface.camera.core.CameraSettings;

import java.util.List;

public interface SizeSelector {
    Object select(List list, CameraSettings settings);
}
