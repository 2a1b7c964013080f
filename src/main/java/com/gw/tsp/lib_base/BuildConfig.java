package com.gw.tsp.lib_base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
