/*
 * Fills the router's map with the routes of the "mine" group: forty activity routes and one
 * fragment route, all keyed by "/mine/..." paths. Each put is independent, so order matters only
 * if two puts share a key, and then the later one wins under Map.put. Several keys name a page or
 * an older screen rather than the class they resolve to, so to trace a path you must read the
 * class argument, not the key. All entries carry a null parameter-type map, priority -1 and
 * Integer.MIN_VALUE as the extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gw.tsp.module_mine.activity.AboutUsActivity;
import com.gw.tsp.module_mine.activity.BindingCarSuccessActivity;
import com.gw.tsp.module_mine.activity.BindingWxActivity;
import com.gw.tsp.module_mine.activity.BuyNowOrderActivity;
import com.gw.tsp.module_mine.activity.BuyNowOrderDetailsActivity;
import com.gw.tsp.module_mine.activity.ChangePhoneActivity;
import com.gw.tsp.module_mine.activity.ChangePwdActivity;
import com.gw.tsp.module_mine.activity.CommonSettingActivity;
import com.gw.tsp.module_mine.activity.MessageActivity;
import com.gw.tsp.module_mine.activity.MessageListActivity;
import com.gw.tsp.module_mine.activity.MyFeedbackActivity;
import com.gw.tsp.module_mine.activity.MyOrderActivity;
import com.gw.tsp.module_mine.activity.OTAHistoryVersionActivity;
import com.gw.tsp.module_mine.activity.OTAUpgradeDesActivity;
import com.gw.tsp.module_mine.activity.OTAUpgradeScheduledActivity;
import com.gw.tsp.module_mine.activity.OTAVersionDetailActivity;
import com.gw.tsp.module_mine.activity.OpinionSubmitActivity;
import com.gw.tsp.module_mine.activity.OrderDetailsActivity;
import com.gw.tsp.module_mine.activity.PDFShowActivity;
import com.gw.tsp.module_mine.activity.PermissionManagementActivity;
import com.gw.tsp.module_mine.activity.PersonalInfoActivity;
import com.gw.tsp.module_mine.activity.PhoneVerifyActivity;
import com.gw.tsp.module_mine.activity.PowerAttorneyTemActivity;
import com.gw.tsp.module_mine.activity.RealNameAuthenticationActivity;
import com.gw.tsp.module_mine.activity.RealNameInfoActivity;
import com.gw.tsp.module_mine.activity.RealNameSuccessActivity;
import com.gw.tsp.module_mine.activity.SetNicknameActivity;
import com.gw.tsp.module_mine.activity.SetSafetyCodeActivity;
import com.gw.tsp.module_mine.activity.SettingActivity;
import com.gw.tsp.module_mine.activity.SettingActivityOld;
import com.gw.tsp.module_mine.activity.TestDriveOrderActivity;
import com.gw.tsp.module_mine.activity.TestDriveOrderDetailsActivity;
import com.gw.tsp.module_mine.activity.UserBindingCarActivity;
import com.gw.tsp.module_mine.activity.UserCarDetailsActivity;
import com.gw.tsp.module_mine.activity.UserCarListActivity;
import com.gw.tsp.module_mine.activity.UserEditBindingCarInfoActivity;
import com.gw.tsp.module_mine.activity.UserManualActivity;
import com.gw.tsp.module_mine.activity.UserManualCatalogActivity;
import com.gw.tsp.module_mine.activity.UserManualSecondActivity;
import com.gw.tsp.module_mine.activity.UserManualThreeActivity;
import com.gw.tsp.module_mine.fragment.MineFragment;

import java.util.Map;

/**
 * Implements IRouteGroup so the router can pass its route map to loadInto. The class holds no
 * fields, so calling loadInto again only replaces the same keys with fresh RouteMeta objects.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every line follows the same pattern: the map key is the mixed-case path callers request, the
    // third argument is that path lowercased, and the fourth argument repeats the group name that
    // prefixes the key.
    atlas.put("/mine/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/aboutusactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Here the key does not match the class: "/mine/BindingCarActivity" resolves to
    // UserBindingCarActivity, so the screen that opens is known only from this argument.
    atlas.put("/mine/BindingCarActivity", RouteMeta.build(RouteType.ACTIVITY, UserBindingCarActivity.class, "/mine/bindingcaractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/BindingCarSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, BindingCarSuccessActivity.class, "/mine/bindingcarsuccessactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/BindingWxActivity", RouteMeta.build(RouteType.ACTIVITY, BindingWxActivity.class, "/mine/bindingwxactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/BuyNowOrderActivity", RouteMeta.build(RouteType.ACTIVITY, BuyNowOrderActivity.class, "/mine/buynoworderactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key uses "Detail" while the class is BuyNowOrderDetailsActivity. The stored lowercased
    // path follows the key, giving "/mine/buynoworderdetailactivity".
    atlas.put("/mine/BuyNowOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BuyNowOrderDetailsActivity.class, "/mine/buynoworderdetailactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ChangePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/mine/changephoneactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ChangePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/mine/changepwdactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CommonSettingActivity", RouteMeta.build(RouteType.ACTIVITY, CommonSettingActivity.class, "/mine/commonsettingactivity", "mine", null, -1, Integer.MIN_VALUE));
    // "/mine/EditBindingCarInfoActivity" drops the "User" prefix of its class,
    // UserEditBindingCarInfoActivity, so callers must use the shorter key.
    atlas.put("/mine/EditBindingCarInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserEditBindingCarInfoActivity.class, "/mine/editbindingcarinfoactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/mine/messageactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MessageListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/mine/messagelistactivity", "mine", null, -1, Integer.MIN_VALUE));
    // MineFragment is the only FRAGMENT route in this group, so navigating here gives back a
    // fragment instance for a host to attach instead of launching an activity.
    atlas.put("/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, MyFeedbackActivity.class, "/mine/myfeedbackactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The four OTA keys equal their class names, so each stored path is just the key lowercased;
    // for example, "/mine/OTAVersionDetailActivity" becomes "/mine/otaversiondetailactivity".
    atlas.put("/mine/OTAHistoryVersionActivity", RouteMeta.build(RouteType.ACTIVITY, OTAHistoryVersionActivity.class, "/mine/otahistoryversionactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/OTAUpgradeDesActivity", RouteMeta.build(RouteType.ACTIVITY, OTAUpgradeDesActivity.class, "/mine/otaupgradedesactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/OTAUpgradeScheduledActivity", RouteMeta.build(RouteType.ACTIVITY, OTAUpgradeScheduledActivity.class, "/mine/otaupgradescheduledactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/OTAVersionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OTAVersionDetailActivity.class, "/mine/otaversiondetailactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/OpinionSubmitActivity", RouteMeta.build(RouteType.ACTIVITY, OpinionSubmitActivity.class, "/mine/opinionsubmitactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/mine/orderdetailsactivity", "mine", null, -1, Integer.MIN_VALUE));
    // Runs of capitals fold too: "PDFShowActivity" is stored as "pdfshowactivity", yet a lookup
    // must still pass the mixed-case key.
    atlas.put("/mine/PDFShowActivity", RouteMeta.build(RouteType.ACTIVITY, PDFShowActivity.class, "/mine/pdfshowactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PermissionManagementActivity", RouteMeta.build(RouteType.ACTIVITY, PermissionManagementActivity.class, "/mine/permissionmanagementactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PhoneVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneVerifyActivity.class, "/mine/phoneverifyactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PowerAttorneyTemActivity", RouteMeta.build(RouteType.ACTIVITY, PowerAttorneyTemActivity.class, "/mine/powerattorneytemactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The three real-name routes, like most here, keep the key and class names identical. The
    // group name "mine" in the fourth argument agrees with the key's first segment.
    atlas.put("/mine/RealNameAuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthenticationActivity.class, "/mine/realnameauthenticationactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RealNameInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameInfoActivity.class, "/mine/realnameinfoactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RealNameSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameSuccessActivity.class, "/mine/realnamesuccessactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SetNicknameActivity", RouteMeta.build(RouteType.ACTIVITY, SetNicknameActivity.class, "/mine/setnicknameactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SetSafetyCodeActivity", RouteMeta.build(RouteType.ACTIVITY, SetSafetyCodeActivity.class, "/mine/setsafetycodeactivity", "mine", null, -1, Integer.MIN_VALUE));
    // "/mine/TestDriveOrderActivity" and its details route belong to this group, whereas
    // "/home/TestDrivePage" is registered by the home group. Each group shown here fills the map
    // only with keys under its own prefix.
    atlas.put("/mine/TestDriveOrderActivity", RouteMeta.build(RouteType.ACTIVITY, TestDriveOrderActivity.class, "/mine/testdriveorderactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/TestDriveOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, TestDriveOrderDetailsActivity.class, "/mine/testdriveorderdetailsactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserCarDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, UserCarDetailsActivity.class, "/mine/usercardetailsactivity", "mine", null, -1, Integer.MIN_VALUE));
    // "/mine/UserCarPage" resolves to UserCarListActivity, and "/mine/UserInfoPage" on the next
    // line resolves to PersonalInfoActivity. Both keys name a page, not a class.
    atlas.put("/mine/UserCarPage", RouteMeta.build(RouteType.ACTIVITY, UserCarListActivity.class, "/mine/usercarpage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserInfoPage", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoActivity.class, "/mine/userinfopage", "mine", null, -1, Integer.MIN_VALUE));
    // "/mine/UserManualActivity" opens UserManualActivity, while "/mine/UserManualPage" two lines
    // down opens UserManualCatalogActivity. The two keys lead to different classes despite their
    // similar names.
    atlas.put("/mine/UserManualActivity", RouteMeta.build(RouteType.ACTIVITY, UserManualActivity.class, "/mine/usermanualactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserManualPage", RouteMeta.build(RouteType.ACTIVITY, UserManualCatalogActivity.class, "/mine/usermanualpage", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserManualSecondActivity", RouteMeta.build(RouteType.ACTIVITY, UserManualSecondActivity.class, "/mine/usermanualsecondactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/UserManualThreeActivity", RouteMeta.build(RouteType.ACTIVITY, UserManualThreeActivity.class, "/mine/usermanualthreeactivity", "mine", null, -1, Integer.MIN_VALUE));
    // This is another page-style key: "/mine/UserOrderPage" resolves to MyOrderActivity, so the
    // class is found only through this argument.
    atlas.put("/mine/UserOrderPage", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/mine/userorderpage", "mine", null, -1, Integer.MIN_VALUE));
    // Two settings routes coexist: "/mine/UserSettingPage" resolves to SettingActivity, while
    // "/mine/SettingActivity" on the next line resolves to SettingActivityOld. A caller that asks
    // for the key named after SettingActivity therefore receives SettingActivityOld.
    atlas.put("/mine/UserSettingPage", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/usersettingpage", "mine", null, -1, Integer.MIN_VALUE));
    // This key must stay distinct from every other key in the group; if it matched one, Map.put
    // would keep only whichever entry came last in this method.
    atlas.put("/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivityOld.class, "/mine/settingactivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
