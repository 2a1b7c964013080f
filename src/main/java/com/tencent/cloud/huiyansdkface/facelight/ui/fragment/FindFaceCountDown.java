/*
 * Countdown task that ignores ticks. On timeout it sends state 6 to the owning FaceFindFragment's
 * resultHandler. The fragment field is left null by the constructor and must be assigned before
 * the timeout fires.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment;

import com.tencent.cloud.huiyansdkface.facelight.common.timer.CountDownTask;
import com.tencent.cloud.huiyansdkface.normal.tools.WLogger;

class FindFaceCountDown extends CountDownTask {

    public FaceFindFragment fragment;

    protected FindFaceCountDown() {
        super(0L, 0L);
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }

    @Override
    public void onTimeout() {
        int state = FaceFindFragment.state;
        WLogger.d("b", "findface timeoutCdt end!");
        fragment.resultHandler.notifyState(6);
    }
}
