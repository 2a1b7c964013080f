/*
 * A camera size selector that ignores the offered size list and settings and decides only from the
 * reported device model. One model gets a fixed 1280x720 Size; any other gets null.
 */
package com.tencent.cloud.huiyansdkface.facelight.utils.camera;

import com.tencent.cloud.huiyansdkface.camera.config.SizeSelector;
import com.tencent.cloud.huiyansdkface.camera.config.model.Size;
import com.tencent.cloud.huiyansdkface.camera.core.CameraSettings;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;

import java.util.List;

/**
 * 获取 camera 尺寸，针对 GT-I9508 这款机型返回 1280 * 720，其他机型返回 null
 */
public class CameraSizeProvider implements SizeSelector {
    @Override
    public Object select(List list, CameraSettings settings) {
        if ("GT-I9508".equals(Param.getDeviceModel())) {
            return new Size(1280, 720);
        }
        return null;
    }
}
