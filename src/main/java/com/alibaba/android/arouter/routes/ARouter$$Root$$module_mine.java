/*
 * Maps the "debug" and "mine" group names to their group classes. A later put under either name,
 * from this or another root, would replace the entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_mine implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("debug", ARouter$$Group$$debug.class);
    routes.put("mine", ARouter$$Group$$mine.class);
  }
}
