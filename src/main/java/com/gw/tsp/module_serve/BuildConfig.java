package com.gw.tsp.module_serve;

public final class BuildConfig {
}
