/*
 * Adapts the camera preview listener interface onto a MsgResultObserver. Frames, callback
 * registration and preview view creation are all forwarded to the turingController field. That
 * field must be set before any of these calls, or they throw NullPointerException. isEnabled
 * always reports false.
 */
package com.tencent.cloud.huiyansdkface.facelight.utils.camera;

import android.content.Context;
import android.view.View;

import com.tencent.cloud.huiyansdkface.camera.config.operator.CameraSession;
import com.tencent.cloud.huiyansdkface.camera.preview.ScrollChangeListener;
import com.tencent.cloud.huiyansdkface.facelight.utils.turing.MsgResultObserver;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

public class TuringPreviewView implements ScrollChangeListener {
    public MsgResultObserver turingController;

    @Override
    public void onPreviewFrame(CameraSession session) {
        // Only the session's frame is passed on.
        turingController.onPreviewFrame(session.frame);
    }

    @Override
    public void setCallback(Callback callback) {
        WLogger.d("TuringPreviewView", "set TuringCallback");
        turingController.setCallback(callback);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    public View createPreviewView(Context context) {
        return turingController.createPreviewView(context);

    }
}
