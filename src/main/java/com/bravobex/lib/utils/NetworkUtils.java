package com.bravobex.lib.utils;

/**
 * 说明：网络工具类
 */

public class NetworkUtils {

}
