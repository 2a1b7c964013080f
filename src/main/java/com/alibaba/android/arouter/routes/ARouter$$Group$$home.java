/*
 * Fills the router's map with the "home" group: ten activity routes and one fragment route, each
 * keyed by a "/home/..." path. Several keys end in "Page" and differ from their class names, so
 * callers must request the key string exactly as written here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gw.tsp.module_home.activity.AboutCZActivity;
import com.gw.tsp.module_home.activity.CarIntroActivity;
import com.gw.tsp.module_home.activity.ConfigDetailsActivity;
import com.gw.tsp.module_home.activity.ImagePagerActivity;
import com.gw.tsp.module_home.activity.OrderInfoActivity;
import com.gw.tsp.module_home.activity.OrderNowActivity;
import com.gw.tsp.module_home.activity.TestDriveActivity;
import com.gw.tsp.module_home.activity.TestDriveSuccessActivity;
import com.gw.tsp.module_home.activity.VideoAtlasHomeActivity;
import com.gw.tsp.module_home.activity.VideoDetailsActivity;
import com.gw.tsp.module_home.fragment.HomePageFragment;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/AboutCZActivity", RouteMeta.build(RouteType.ACTIVITY, AboutCZActivity.class, "/home/aboutczactivity", "home", null, -1, Integer.MIN_VALUE));
    // The key names a page rather than the class: "/home/ConfigDetailsPage" resolves to
    // ConfigDetailsActivity. Callers that navigate by this path do not depend on the class name.
    atlas.put("/home/ConfigDetailsPage", RouteMeta.build(RouteType.ACTIVITY, ConfigDetailsActivity.class, "/home/configdetailspage", "home", null, -1, Integer.MIN_VALUE));
    // Likewise "/home/FeaturesIntroPage" resolves to CarIntroActivity. The lowercased third
    // argument is the path stored inside the RouteMeta, while lookups use the mixed-case key.
    atlas.put("/home/FeaturesIntroPage", RouteMeta.build(RouteType.ACTIVITY, CarIntroActivity.class, "/home/featuresintropage", "home", null, -1, Integer.MIN_VALUE));
    // HomePageFragment is registered as FRAGMENT rather than ACTIVITY, so navigating to this path
    // yields a fragment object for the caller to attach instead of starting a screen.
    atlas.put("/home/HomePageFragment", RouteMeta.build(RouteType.FRAGMENT, HomePageFragment.class, "/home/homepagefragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ImagePagerActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePagerActivity.class, "/home/imagepageractivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/OrderInfoActivity", RouteMeta.build(RouteType.ACTIVITY, OrderInfoActivity.class, "/home/orderinfoactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/OrderNowPage", RouteMeta.build(RouteType.ACTIVITY, OrderNowActivity.class, "/home/ordernowpage", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TestDrivePage", RouteMeta.build(RouteType.ACTIVITY, TestDriveActivity.class, "/home/testdrivepage", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/TestDriveSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, TestDriveSuccessActivity.class, "/home/testdrivesuccessactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/VideoAtlasHomePage", RouteMeta.build(RouteType.ACTIVITY, VideoAtlasHomeActivity.class, "/home/videoatlashomepage", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/VideoDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailsActivity.class, "/home/videodetailsactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
