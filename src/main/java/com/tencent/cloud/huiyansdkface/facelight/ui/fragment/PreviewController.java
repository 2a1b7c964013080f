/*
 * Callbacks through which the face-finding flow updates the preview: status and tip changes, the
 * face rectangle, and converting a Rect to a RectF.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * 预览控制器的接口
 */
public interface PreviewController {

    void onStatusChange(int mFaceTipType);

    RectF mapToRect(Rect rect);

    void showTip(String msg);

    RectF getPreviewRect();

    void setFaceRect(RectF mIdentifyFaceRect);

    void setTipType(int tipType);
}
