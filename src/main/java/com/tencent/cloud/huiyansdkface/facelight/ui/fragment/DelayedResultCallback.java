/*
 * Completion listener for the dialog shown by DelayedResultRunnable. It marks the shared processor
 * finished. If a listener exists, it calls finishWbFaceVerifySDK with "0" and then delivers the
 * stored result. It always closes the page through exitPage.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.DialogHelper;

class DelayedResultCallback implements DialogHelper.OnCompleteListener {

    public final DelayedResultRunnable runnable;

    public DelayedResultCallback(DelayedResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onComplete() {
        com.tencent.cloud.huiyansdkface.facelight.process.FaceProcessor processor = runnable.fragment.processor;
        processor.finished = true;
        if (processor.resultListener != null) {
            processor.finishWbFaceVerifySDK(runnable.fragment.getActivity(), "0", null);
            runnable.fragment.processor.resultListener.onResult(runnable.result);
        }
        runnable.fragment.exitPage();
    }
}
