package com.gw.tsp.lib_base.callback;

/**
 * 登录回调
 */
public interface LoginCallback {
}
