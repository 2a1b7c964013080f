// Stand-in for the face-verification SDK (com.tencent.cloud.huiyansdkface): a countdown (android.os.CountDownTimer) that ticks and then times out.
package com.tencent.cloud.huiyansdkface.facelight.common.timer;

import android.os.CountDownTimer;

public abstract class CountDownTask {
    private final long millisInFuture;
    private final long interval;
    private CountDownTimer timer;

    protected CountDownTask(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onTimeout();

    public synchronized void start() {
        cancel();
        timer = new CountDownTimer(millisInFuture, Math.max(1L, interval)) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTask.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                onTimeout();
            }
        }.start();
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
