/*
 * Maps the group name "serve" to ARouter$$Group$$serve, whose loadInto supplies every "/serve/..."
 * route, so this key must match that group's name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_serve implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("serve", ARouter$$Group$$serve.class);
  }
}
