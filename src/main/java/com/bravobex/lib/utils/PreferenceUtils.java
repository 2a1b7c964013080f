package com.bravobex.lib.utils;

/**
 * 说明：SharedPreferences工具类
 */

public class PreferenceUtils {

}
