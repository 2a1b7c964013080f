package com.gw.lib_db;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
