package com.bravobex.lib.utils;

/**
 * 说明：权限工具类
 */

public class PermissionUtils {


    /**
     * 权限检查回调
     */
    public interface PermissionCheckCallBack {
    }


    /**
     * 权限请求完成回调
     */
    public interface PermissionRequestSuccessCallBack {
    }
}
