package com.gw.tsp.lib_network;

public final class BuildConfig {
}
