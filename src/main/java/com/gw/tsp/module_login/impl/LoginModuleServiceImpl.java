/*
 * Exposes the login module as an ARouter service at a fixed route path; init and checkLoginState
 * have empty bodies, and the user name comes back empty.
 */
package com.gw.tsp.module_login.impl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gw.tsp.lib_base.arouter_provider.ILoginModuleService;
import com.gw.tsp.lib_base.callback.LoginCallback;
import com.gw.tsp.module_login.util.LoginInfoManager;

import java.util.Objects;

@Route(path = "/module_login/impl/ILoginServiceImpl")
public class LoginModuleServiceImpl implements ILoginModuleService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void checkLoginState(LoginCallback callback) {

    }

    @Override
    public String getUserName() {
        // Creates the shared LoginInfoManager on first call, but the name returned is the empty
        // string either way.
        Objects.requireNonNull(LoginInfoManager.getInstance());
        return "";
    }
}
