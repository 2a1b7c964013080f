package com.bravobex.lib.utils;

/**
 * 说明：包信息配置
 */
public final class BuildConfig {

}
