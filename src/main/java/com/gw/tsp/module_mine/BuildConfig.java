package com.gw.tsp.module_mine;

public final class BuildConfig {
}
