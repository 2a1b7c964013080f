package com.gw.module_ui;

public final class BuildConfig {
}
