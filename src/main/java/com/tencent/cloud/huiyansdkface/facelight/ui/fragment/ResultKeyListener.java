/*
 * Back-key handler for the result page. On release of the back key, it reports the result once per
 * page, guarded by the fragment's hasClicked, and finishes the activity. Upload success reports
 * success=true with no error. Any other outcome reports success=false with the domain from the
 * arguments. isLocalError is not checked here, so a local error also gets that argument domain.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

class ResultKeyListener implements View.OnKeyListener {

    public final FaceResultFragment fragment;

    public ResultKeyListener(FaceResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the release of the back key is handled. Key presses and other keys return false, so
        // they are not consumed.
        if (event.getAction() == KeyEvent.ACTION_UP // 抬起事件
                && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // After a button tap or an earlier back press, the event is left unconsumed and
            // nothing more is reported.
            if (fragment.hasClicked) {
                return false;
            }
            fragment.hasClicked = true;
            if (fragment.isUploadSuccess) {
                com.tencent.cloud.huiyansdkface.facelight.process.FaceProcessor processor = fragment.processor;
                processor.finished = true;
                if (processor.resultListener != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.success = true;
                    processor.endVerify();
                    result.sign = fragment.sign;
                    result.riskInfo = fragment.riskInfo;
                    result.liveRate = fragment.liveRate;
                    result.similarity = fragment.similarity;
                    result.error = null;
                    fragment.processor.resultListener.onResult(result);
                }
                // The success path reports before checking for a detached fragment. The failure
                // path checks first, so a detached fragment reports nothing on failure.
                if (fragment.getActivity() == null) {
                    return true;
                }
            } else {
                if (fragment.getActivity() == null) {
                    return true;
                }
                com.tencent.cloud.huiyansdkface.facelight.process.FaceProcessor processor = fragment.processor;
                processor.finished = true;
                if (processor.resultListener != null) {
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.success = false;
                    processor.endVerify();
                    result.sign = fragment.sign;
                    result.riskInfo = fragment.riskInfo;
                    result.liveRate = fragment.liveRate;
                    result.similarity = fragment.similarity;
                    WbFaceError error = new WbFaceError();
                    error.domain = fragment.domain;
                    error.code = fragment.faceCode;
                    error.desc = fragment.faceShowMsg;
                    error.reason = fragment.faceMsg;
                    result.error = error;
                    fragment.processor.resultListener.onResult(result);
                }
            }
            // Consumes the event and closes the page once the result has been handled.
            fragment.getActivity().finish();
            return true;
        } else {
            return false;
        }
    }
}
