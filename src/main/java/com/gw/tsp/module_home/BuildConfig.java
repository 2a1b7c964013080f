package com.gw.tsp.module_home;

public final class BuildConfig {
}
