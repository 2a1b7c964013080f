/*
 * Registers the two activity routes of the "app" group by putting path-to-RouteMeta entries into
 * the map the router hands to loadInto. Each key keeps its mixed case, while the RouteMeta stores
 * a lowercased copy as its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obvevel.ccvehicle.main.CarActivity;
import com.obvevel.ccvehicle.main.MainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/CarActivity", RouteMeta.build(RouteType.ACTIVITY, CarActivity.class, "/app/caractivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
