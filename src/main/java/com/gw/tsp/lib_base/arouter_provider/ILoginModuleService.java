/*
 * ARouter provider contract that lets other modules check login state through a callback and read
 * the user name.
 */
package com.gw.tsp.lib_base.arouter_provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.gw.tsp.lib_base.callback.LoginCallback;

public interface ILoginModuleService extends IProvider {

    void checkLoginState(LoginCallback callback);

    String getUserName();

}
