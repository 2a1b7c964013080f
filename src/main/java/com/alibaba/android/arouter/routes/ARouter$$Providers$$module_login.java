/*
 * Registers LoginModuleServiceImpl as a provider keyed by the fully qualified name string of the
 * ILoginModuleService interface, so a lookup by that interface name finds it. Its path lies in
 * group "module_login", which is registered in ARouter$$Root$$module_login.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.gw.tsp.module_login.impl.LoginModuleServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.gw.tsp.lib_base.arouter_provider.ILoginModuleService", RouteMeta.build(RouteType.PROVIDER, LoginModuleServiceImpl.class, "/module_login/impl/ILoginServiceImpl", "module_login", null, -1, Integer.MIN_VALUE));
  }
}
