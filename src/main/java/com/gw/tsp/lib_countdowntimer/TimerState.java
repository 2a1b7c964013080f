/*
 * Countdown states; CountDownTimerSupport sets START in start and FINISH in stop.
 */
package com.gw.tsp.lib_countdowntimer;

public enum TimerState {
    START,
    PAUSE,
    FINISH;

}
