// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): receives camera preview frames.
package com.tencent.cloud.huiyansdkface.camera.preview;

import com.tencent.cloud.huiyansdkface.camera.config.operator.CameraSession;

public interface ScrollChangeListener {

    /** Told about the frames' processing outcome. */
    interface Callback {
    }

    void onPreviewFrame(CameraSession session);

    void setCallback(Callback callback);

    boolean isEnabled();
}
