package com.tencent.cloud.huiyansdkface.facelight.process.marker;

/**
 * 标记接口
 */
 public interface ProcessMarker {
}
