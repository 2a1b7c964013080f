/*
 * Listener base whose three callbacks do nothing, so a subclass overrides only the ones it needs.
 */
package com.gw.tsp.lib_countdowntimer;

public abstract class SimpleOnCountDownTimerListener implements OnCountDownTimerListener {
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onCancel() {
    }
}
