/*
 * Countdown callbacks: onTick with the remaining milliseconds, then onFinish or onCancel.
 */
package com.gw.tsp.lib_countdowntimer;

public interface OnCountDownTimerListener {
    /**
     * 计时间隔的事件回调
     */
    void onTick(long millisUntilFinished);

    /**
     * 计时完成回调
     */
    void onFinish();

    /**
     * 计时取消回调
     */
    void onCancel();
}
