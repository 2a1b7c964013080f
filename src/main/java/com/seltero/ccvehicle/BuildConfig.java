package com.seltero.ccvehicle;

public final class BuildConfig {
}
