package com.gw.tsp.module_login;

public final class BuildConfig {

}
