/*
 * UI tests launch the app through AppHost, reach the showroom from the services tab, and try each
 * of its entries. These are the home components and links, the intro page with its configuration
 * sheet and order jump, a test-drive booking, a two-car company order followed into the mine
 * module's order list, and the picture and video gallery. Server effects are checked in the server
 * log, read only from the byte offset recorded just before the action, so entries from earlier
 * steps or tests cannot match. Tests that order log in first through LoggedInWithCar.login; the
 * others stay logged out.
 */
package com.gw.tsp.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.gw.tsp.lib_common.persistence.XKeyValue;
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
import com.gw.tsp.module_login.activity.LoginActivity;
import com.obvevel.ccvehicle.main.CarActivity;
import com.gw.tsp.module_serve.LoggedInWithCar;
import com.seltero.host.AppHost;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The showroom (home module) as the services tab opens it, against the stand-in's showroom. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowroomTest {
    /**
     * The log only grows while tests run; callers take Files.size before an action and pass it to
     * logSince.
     */
    private static final Path LOG = Path.of("target/stand-in/server.log");

    /**
     * The agreement flag is stored before launch, so it is already set when the app starts. The
     * fixed waits give each screen time to load before the next tap, and the upgrade prompt is
     * closed so later taps reach the showroom.
     */
    private static AppHost openShowroom() {
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        AppHost host = new AppHost().launch();
        host.waitFor(1800);
        host.tap("服务");
        host.waitFor(1200);
        host.tap("展厅");
        host.waitFor(2000);
        assertEquals(CarActivity.class, host.top().getClass());
        LoggedInWithCar.closeUpgradePrompt(host);
        return host;
    }

    /**
     * The offset is a byte count, so the bytes are sliced before UTF-8 decoding; Chinese text in
     * the log takes several bytes per character. The int cast holds only for logs under 2 GiB.
     */
    private static String logSince(long offset) throws Exception {
        byte[] all = Files.readAllBytes(LOG);
        return new String(all, (int) offset, all.length - (int) offset, java.nio.charset.StandardCharsets.UTF_8);
    }

    @Test
    public void homePageShowsTheServersComponentsAndOpensBrandAndLogin() {
        AppHost host = openShowroom();
        String screen = host.screen();
        // Screen dump lines read "[view id] text"; empty brackets mark a view with no id.
        assertTrue(screen, screen.contains("[] 远帆Q0") && screen.contains("[tv_market_title] 限时购车礼遇")
                && screen.contains("[entrance_name] 道路救援") && screen.contains("[tv_phone] 4000000000"));
        // The cached home data holds a series beyond the one on screen, so the whole server
        // response was stored.
        assertTrue(XKeyValue.INSTANCE.getString("home_cache_data", "").contains("远帆Q5"));
        host.tap("tv_brand_intro");
        assertEquals(AboutCZActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("品牌理念"));
        host.back();
        host.tap("tv_login");
        assertEquals(LoginActivity.class, host.top().getClass());
    }

    @Test
    public void introOpensItsConfigurationSheetAndOrdersItsSeries() throws Exception {
        LoggedInWithCar.login();
        AppHost host = openShowroom();
        host.tap("车型介绍");
        assertEquals(CarIntroActivity.class, host.top().getClass());
        // The intro is a web page; its URL shows in the screen dump, and series id 1 is in its
        // path.
        assertTrue(host.screen().contains("https://api-gateway.example/vehicle/home/intro/1.html"));
        // host.js calls the page's JavaScript bridge method by name, here showConfig with an empty
        // argument, which opens the native configuration screen.
        host.js("showConfig", "");
        assertEquals(ConfigDetailsActivity.class, host.top().getClass());
        String screen = host.screen();
        assertTrue(screen, screen.contains("远帆Q0配置详情") && screen.contains("/vehicle/home/config/1.html"));
        host.back();
        // The offset is taken after returning from the configuration sheet, so only requests made
        // by the order jump are searched.
        long start = Files.size(LOG);
        host.js("jump", "order");
        host.waitFor(1000);
        assertEquals(OrderNowActivity.class, host.top().getClass());
        // The order screen asks for the car types of series 1, the same id as in the intro URL.
        assertTrue(logSince(start).contains("carOrder/carTypes?carSeriesId=1"));
    }

    @Test
    public void testDriveNeedsACityThenBooksTheSeriesLoggedOut() throws Exception {
        AppHost host = openShowroom();
        host.tap("预约试驾");
        assertEquals(TestDriveActivity.class, host.top().getClass());
        host.waitFor(1000);
        // A turn of the device keeps the open series picker.
        host.tap("rl_driver_model");
        host.waitFor(1000);
        // Rotation recreates the activity; the check after it shows the open series picker and its
        // list survive.
        host.rotate();
        assertTrue(host.screen().contains("[tv_model] 远帆Q0"));
        host.back();
        host.tap("tv_order_now");
        // Ordering with no city chosen only toasts; the booking request comes later.
        assertTrue(host.screen().contains("== Toast: 请选择试驾城市"));
        host.tap("rl_driver_city");
        String popup = host.screen();
        assertTrue(popup, popup.contains("== Popup"));
        host.tap("北京市");
        host.tap("name");
        // The city field joins the two picked levels with a hyphen.
        assertTrue(host.screen().contains("[tv_city] 北京市-北京市"));
        host.type("et_driver", "张三");
        host.tap("tv_male");
        host.type("et_drivenum", "13900000001");
        long start = Files.size(LOG);
        host.tap("tv_order_now");
        host.waitFor(1200);
        assertEquals(TestDriveSuccessActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("[tv_success] 预约成功"));
        String log = logSince(start);
        // Both the request URL and the server's summary of the booking must appear after the
        // offset.
        assertTrue(log, log.contains("app-gateway.example/appman/api/article/saveArticle")
                && log.contains("test drive booked for 13900000001: 远帆Q0 in 北京市-北京市"));
        host.tap("tv_finish");
        assertEquals(CarActivity.class, host.top().getClass());
    }

    @Test
    public void companyOrderForTwoCarsKeepsUnitAndTotalPrice() throws Exception {
        LoggedInWithCar.login();
        AppHost host = openShowroom();
        host.tap("立即订购");
        host.waitFor(1000);
        // The cast gives access to the view binding, whose two parameter lists are counted below.
        OrderNowActivity orderNow = (OrderNowActivity) host.top();
        String screen = host.screen();
        assertTrue(screen, screen.contains("[tv_order_price] 158,000"));
        // Seven parameters: five in the main list, the last two in the collapsed "more" list, in order.
        RecyclerView more = orderNow.getViewBinding().rvCarTypeParamsMore;
        assertEquals(5, orderNow.getViewBinding().rvCarTypeParams.getAdapter().getItemCount());
        assertEquals(2, more.getAdapter().getItemCount());
        host.tap("tv_order_next");
        assertEquals(OrderInfoActivity.class, host.top().getClass());
        // A turn of the device keeps the open dealer list.
        host.tap("ll_go");
        host.waitFor(1000);
        host.rotate();
        assertTrue(host.screen().contains("远帆北京朝阳中心店"));
        host.back();
        host.tap("rb_company");
        host.type("et_order_company", "示例物流有限公司");
        host.type("et_order_people", "李四");
        host.type("et_order_phone", "13900000002");
        // Raising the quantity from 1 to 2 doubles the shown price: 2 × 158,000 = 316,000.
        host.tap("btnIncrease");
        assertTrue(host.screen().contains("[tv_order_price] 316,000"));
        host.tap("ll_go");
        host.waitFor(1000);
        host.tap("远帆北京朝阳中心店");
        host.waitFor(300);
        long start = Files.size(LOG);
        host.tap("tv_order_confirm");
        host.waitFor(1200);
        assertEquals(TestDriveSuccessActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("[tv_success] 订购成功"));
        String log = logSince(start);
        // The server's summary line shows unit price × count = total: 2 × 158000 = 316000, with
        // the company name from the form.
        assertTrue(log, log.contains(": 2 × Q0 at 158000 = 316000 (company 示例物流有限公司)"));
        // The dealer picked from the list is sent as orderDealer in the JSON body.
        assertTrue(log, log.contains("\"orderDealer\":\"远帆北京朝阳中心店\""));
        // The order shows in the mine module's orders, with its details.
        host.tap("tv_finish");
        host.tap("我的");
        host.waitFor(1000);
        host.tap("我的订单");
        host.waitFor(1000); // taps less than a second apart count as one (ClickUtil)
        host.tap("立即订购订单");
        host.waitFor(1500);
        assertTrue(host.screen(), host.screen().contains("[tv_order_amount] ¥316,000"));
        // Tapping the order number opens the order's details, where quantity and company are
        // checked.
        host.tap("订单编号");
        host.waitFor(1000);
        screen = host.screen();
        assertTrue(screen, screen.contains("购买数量：2辆") && screen.contains("企业名称：示例物流有限公司"));
    }

    @Test
    public void galleryOpensAPictureAndAVideo() {
        AppHost host = openShowroom();
        host.tap("图片视频");
        host.waitFor(1500);
        assertEquals(VideoAtlasHomeActivity.class, host.top().getClass());
        host.tap("iv_large_pic");
        assertEquals(ImagePagerActivity.class, host.top().getClass());
        assertTrue(host.screen().contains("[tv_describe] 远帆Q0外观1"));
        host.back();
        host.tap("视频");
        host.waitFor(1500);
        String screen = host.screen();
        assertTrue(screen, screen.contains("远帆Q0外观展示"));
        host.tap("远帆Q0外观展示");
        host.waitFor(1500);
        assertEquals(VideoDetailsActivity.class, host.top().getClass());
        // It plays the served video (3 s long), then the next one.
        assertTrue(host.screen(), host.screen().contains("[total] 00:03"));
        host.waitFor(3000);
        // After three seconds of playback the pager has moved from item 0 to item 1.
        assertEquals(1, ((VideoDetailsActivity) host.top()).getViewBinding().viewPager2.getCurrentItem());
    }
}
