package com.bravobex.lib.utils;

/**
 * 说明：上下文工具类
 */

public class ContextUtils {

}
