/*
 * Registers the single route of the "web" group, mapping "/web/webViewPage" to H5Activity as an
 * activity, with the stored path lowercased to "/web/webviewpage" and priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obvevel.ccvehicle.activity.H5Activity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/webViewPage", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/web/webviewpage", "web", null, -1, Integer.MIN_VALUE));
  }
}
