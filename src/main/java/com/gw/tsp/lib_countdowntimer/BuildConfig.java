package com.gw.tsp.lib_countdowntimer;

public final class BuildConfig {
}
