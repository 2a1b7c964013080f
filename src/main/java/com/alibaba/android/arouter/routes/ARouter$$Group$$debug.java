/*
 * Adds the single route of the "debug" group. It maps "/debug/DebugOptionActivity" to an activity
 * class from the mine module's package, so the group in the key, not the class's package, decides
 * which group registers it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gw.tsp.module_mine.activity.DebugOptionActivity;

import java.util.Map;

public class ARouter$$Group$$debug implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/debug/DebugOptionActivity", RouteMeta.build(RouteType.ACTIVITY, DebugOptionActivity.class, "/debug/debugoptionactivity", "debug", null, -1, Integer.MIN_VALUE));
  }
}
