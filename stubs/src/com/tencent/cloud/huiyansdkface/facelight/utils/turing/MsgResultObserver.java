// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): the frame checker fed with preview frames, which makes its own preview view.
package com.tencent.cloud.huiyansdkface.facelight.utils.turing;

import android.content.Context;
import android.view.View;

import com.tencent.cloud.huiyansdkface.camera.preview.ScrollChangeListener;

public interface MsgResultObserver {
    void onPreviewFrame(byte[] frame);

    void setCallback(ScrollChangeListener.Callback callback);

    View createPreviewView(Context context);
}
