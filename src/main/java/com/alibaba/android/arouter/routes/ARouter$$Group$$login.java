/*
 * Registers the five activity routes of the "login" group into the router's map. Every entry
 * passes no parameter-type map (null), priority -1 and Integer.MIN_VALUE as its extra value, the
 * same values the other groups here use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gw.tsp.module_login.activity.CancelAccountActivity;
import com.gw.tsp.module_login.activity.CancelAccountResultActivity;
import com.gw.tsp.module_login.activity.CancleAccountMsgCodeActivity;
import com.gw.tsp.module_login.activity.LoginActivity;
import com.gw.tsp.module_login.activity.LoginMsgCodeActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/CancelAccountActivity", RouteMeta.build(RouteType.ACTIVITY, CancelAccountActivity.class, "/login/cancelaccountactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/CancelAccountResultActivity", RouteMeta.build(RouteType.ACTIVITY, CancelAccountResultActivity.class, "/login/cancelaccountresultactivity", "login", null, -1, Integer.MIN_VALUE));
    // Lookups match the key by String equality, which is case-sensitive. This route must therefore
    // be requested as "/login/CancleAccountMsgCodeActivity" with this spelling and case; the
    // lowercased form in the third argument is only the path stored inside the RouteMeta.
    atlas.put("/login/CancleAccountMsgCodeActivity", RouteMeta.build(RouteType.ACTIVITY, CancleAccountMsgCodeActivity.class, "/login/cancleaccountmsgcodeactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/LoginMsgCodeActivity", RouteMeta.build(RouteType.ACTIVITY, LoginMsgCodeActivity.class, "/login/loginmsgcodeactivity", "login", null, -1, Integer.MIN_VALUE));
  }
}
