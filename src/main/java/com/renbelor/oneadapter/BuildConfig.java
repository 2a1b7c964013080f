package com.renbelor.oneadapter;

public final class BuildConfig {
}
