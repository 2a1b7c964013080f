package com.gw.tsp.lib_common;

public final class BuildConfig {
}
