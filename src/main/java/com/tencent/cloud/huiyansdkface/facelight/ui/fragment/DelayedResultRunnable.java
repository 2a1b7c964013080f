/*
 * Task that keeps a fragment and a result. When run, it shows a dialog through the fragment's
 * dialog helper, and DelayedResultCallback delivers the result once that dialog completes.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

class DelayedResultRunnable implements Runnable {

    public final FaceFindFragment fragment;
    public final WbFaceVerifyResult result;

    public DelayedResultRunnable(FaceFindFragment fragment, WbFaceVerifyResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        fragment.activityObserver.dialogHelper.showDialog(50, new DelayedResultCallback(this));
    }
}
