/*
 * A timer task that turns each scheduled run time into the remaining countdown and posts it to the
 * owner's listener through the owner's Handler. The first run only fixes a base time. Later runs
 * recompute remainingMillis from that base and call owner.stop(false) once it reaches zero or
 * below.
 */
package com.gw.tsp.lib_countdowntimer;

import java.util.TimerTask;

class CountDownTimerTask extends TimerTask {
    public final CountDownTimerSupport owner;

    public long baseOffset = -1L;

    public CountDownTimerTask(CountDownTimerSupport owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long currentSystemOffset;
        if (baseOffset < 0) {
            // Subtracting the time already used lets the count resume from remainingMillis; e.g.
            // 10000 total with 4000 remaining gives base = first run time - 6000.
            baseOffset = scheduledExecutionTime() - (owner.millisInFuture - owner.remainingMillis);
            owner.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (owner.listener != null) {
                        owner.listener.onTick(owner.remainingMillis);
                    }
                }
            });
        } else {
            currentSystemOffset = scheduledExecutionTime() - baseOffset;
            // Example: base 1000, scheduled time 3500 and total 5000 give 5000 - 2500 = 2500
            // remaining.
            owner.remainingMillis = owner.millisInFuture - currentSystemOffset;
            // Copied so the posted tick shows this run's value even if remainingMillis changes
            // before the Runnable executes.
            final long remaining = owner.remainingMillis;
            owner.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (owner.listener != null) {
                        owner.listener.onTick(remaining);
                    }
                }
            });
            if (owner.remainingMillis <= 0) {
                owner.stop(false);
            }
        }
    }
}
