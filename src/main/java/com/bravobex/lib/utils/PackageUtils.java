package com.bravobex.lib.utils;

/**
 * 说明：包工具类
 */

public class PackageUtils {

    /**
     * 过滤器接口。
     */
    public interface PackageFilter  {
    }
}
