/*
 * Marker interface with no members; CountDownTimerSupport implements it.
 */
package com.gw.tsp.lib_countdowntimer;

public interface ITimerSupport {

}
