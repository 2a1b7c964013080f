/*
 * Counts down millisInFuture on a java.util.Timer and delivers ticks, finish and cancel to a
 * listener through a Handler; the no-argument Handler constructor binds it to the looper of the
 * thread that builds this object. start schedules a CountDownTimerTask, which reads and updates
 * this object's remainingMillis. stop tears the Timer down, restores remainingMillis to the full
 * duration and posts onFinish or onCancel.
 */
package com.gw.tsp.lib_countdowntimer;

import android.os.Handler;

import java.util.Timer;

public class CountDownTimerSupport implements ITimerSupport {
    public long millisInFuture;  //总时长
    public long countDownInterval;  // 间隔
    public long remainingMillis;  //剩余的时间
    public Handler handler;
    public Timer timer;
    public OnCountDownTimerListener listener;
    public TimerState state = TimerState.FINISH;

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.remainingMillis = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.handler = new Handler();
    }

    @Deprecated
    public CountDownTimerSupport() {
        handler = new Handler();
    }

    public void start() {
        // A second start is ignored while a Timer exists or state is START.
        if (timer == null && state != TimerState.START) {
            // 倒计时模式
            timer = new Timer();
            CountDownTimerTask countDownTimerTask = new CountDownTimerTask(this);
            // Delay 0 runs the task at once; countDownInterval sets the spacing between later
            // runs.
            timer.scheduleAtFixedRate(countDownTimerTask, 0, countDownInterval);
            state = TimerState.START;
        }
    }

    /**
     * Sets the callbacks; returns this so the setup can be chained.
     */
    public CountDownTimerSupport setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
        return this;
    }

    // cancelled 为 true 时回调 onCancel，否则回调 onFinish
    public final synchronized void stop(final boolean cancelled) {
        // Only a running Timer is stopped, so repeated stop calls post no further callback.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            remainingMillis = millisInFuture;
            state = TimerState.FINISH;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        if (cancelled) {
                            listener.onCancel();
                        } else {
                            listener.onFinish();
                        }
                    }
                }
            });
        }
    }
}
