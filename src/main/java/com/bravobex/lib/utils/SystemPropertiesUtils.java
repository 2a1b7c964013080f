package com.bravobex.lib.utils;

/**
 * 说明：
 * get设置系统属性（System Properties）
 */

public class SystemPropertiesUtils {

}
