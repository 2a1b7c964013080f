/*
 * Pairs a chosen CameraConfig with the selectors that produced it; selectConfig builds operators
 * from it and reads the selectors' config items.
 */
package com.tencent.cloud.huiyansdkface.camera.config.operator;

import com.tencent.cloud.huiyansdkface.camera.entity.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.entity.ConfigSelectors;

public class ConfigRequest {
    public CameraConfig config;
    public ConfigSelectors selectors;

    public ConfigRequest(CameraConfig config, ConfigSelectors selectors) {
        this.config = config;
        this.selectors = selectors;
    }
}
