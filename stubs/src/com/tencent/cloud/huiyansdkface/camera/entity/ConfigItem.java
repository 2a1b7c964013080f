// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): an extra item of a camera configuration.
package com.tencent.cloud.huiyansdkface.camera.entity;

public interface ConfigItem {
}
