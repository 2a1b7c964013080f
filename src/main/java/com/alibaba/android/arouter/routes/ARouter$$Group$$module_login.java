/*
 * Registers one PROVIDER route in the "module_login" group, mapping
 * "/module_login/impl/ILoginServiceImpl" to LoginModuleServiceImpl. The router can then hand out
 * that service object by path rather than open a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gw.tsp.module_login.impl.LoginModuleServiceImpl;

import java.util.Map;

public class ARouter$$Group$$module_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_login/impl/ILoginServiceImpl", RouteMeta.build(RouteType.PROVIDER, LoginModuleServiceImpl.class, "/module_login/impl/iloginserviceimpl", "module_login", null, -1, Integer.MIN_VALUE));
  }
}
