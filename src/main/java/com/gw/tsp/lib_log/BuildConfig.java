package com.gw.tsp.lib_log;

public final class BuildConfig {
}
