/*
 * Holds one lazily created LoginInfoManager shared across the process.
 */
package com.gw.tsp.module_login.util;

/**
 * 登录信息管理
 */
public class LoginInfoManager {

    public static volatile LoginInfoManager instance;

    public static LoginInfoManager getInstance() {
        if (instance == null) {
            synchronized (LoginInfoManager.class) {
                // Rechecked under the lock so two threads passing the first check still create one
                // instance; volatile publishes it fully built.
                if (instance == null) {
                    instance = new LoginInfoManager();
                }
            }
        }
        return instance;
    }


}
