package com.gw.tsp.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.gw.tsp.module_mine.activity.OTAUpgradeDesActivity;
import com.gw.tsp.module_mine.activity.OTAUpgradeScheduledActivity;
import com.gw.tsp.module_mine.activity.OTAVersionDetailActivity;
import com.gw.tsp.module_mine.widget.DayTimeWheelLayout;
import com.gw.tsp.module_serve.LoggedInWithCar;
import com.seltero.host.AppHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OTA from the mine tab against the stand-in's vehicle: upgrade now, scheduled upgrade, history and a version. */
@RunWith(RobolectricTestRunner.class)
public class OtaUpgradeTest extends LoggedInWithCar {
    private static final Path LOG = Path.of("target/stand-in/server.log");
    private AppHost host;

    /** Logged in with a bound car to which the back office has published version 1.5.0, on the Des screen. */
    @Before
    public void openUpgradeFromTheMineTab() throws Exception {
        host = startLoggedInWithCar();
        post("https://api-gateway.example/backoffice/ota/publish", new JSONObject().put("vin", vin).put("version", "1.5.0"));
        host.tap("我的");
        pollUntil("[tv_ota_update] 新版本升级", 1);
        host.tap("rl_ota");
        host.waitFor(500);
        assertEquals(OTAUpgradeDesActivity.class, host.top().getClass());
    }

    @Test
    public void upgradeNowWakesTheVehicleAndFollowsTheProgressToTheEnd() {
        String screen = host.screen();
        assertTrue(screen, screen.contains("[] 1.4.0") && screen.contains("V1.5.0：优化车机系统流畅度")
                && !screen.contains("colorful_progressbar"));
        host.tap("cb_agreement");
        host.tap("tv_upgrade_now");
        host.tap("立即升级");
        // The T-box sleeps: wake-up, its result, then the upgrade command and its result, each polled.
        pollUntil("colorful_progressbar", 8);
        ProgressBar bar = host.top().findViewById(R.id.colorful_progressbar);
        int first = bar.getProgress();
        host.waitFor(4000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        host.waitFor(1500);
        assertTrue(first + " then " + bar.getProgress(), first < bar.getProgress() && bar.getProgress() < 100);
        pollUntil("升级成功", 10);
        host.tap("确定");
        host.back();
        pollUntil("[tv_ota_update] 已升级为最新版本", 1);
    }

    @Test
    public void scheduledUpgradeIsBookedThenCancelledAfterItsConfirmDialog() {
        host.tap("cb_agreement");
        host.tap("tv_upgrade_scheduled");
        assertEquals(OTAUpgradeScheduledActivity.class, host.top().getClass());
        // The default is the next 5-minute mark plus 5 minutes, never a time that has passed.
        DayTimeWheelLayout wheel = host.top().findViewById(R.id.time_wheel);
        LocalDateTime now = LocalDateTime.now();
        long ahead = ChronoUnit.MINUTES.between(now.truncatedTo(ChronoUnit.MINUTES),
                now.withHour(wheel.getSelectedHour()).withMinute(wheel.getSelectedMinute()));
        assertTrue("default " + ahead, (ahead + 1440) % 1440 >= 5 && (ahead + 1440) % 1440 <= 10);
        LocalDateTime at = now.plusHours(2);
        host.choose("time_wheel", (at.toLocalDate().equals(now.toLocalDate()) ? "今天" : "明天")
                + " " + at.getHour() + " " + at.getMinute() / 5 * 5);
        host.tap("确认预约");
        pollUntil("== Toast: 预约升级成功", 8);
        // Result 20001 closes the Des screen too: the mine tab shows the booking and opens its countdown.
        pollUntil("[tv_ota_update] 已预约升级", 2);
        host.tap("rl_ota");
        wheel = host.top().findViewById(R.id.time_wheel);
        assertEquals(at.getHour() + ":" + at.getMinute() / 5 * 5, wheel.getSelectedHour() + ":" + wheel.getSelectedMinute());
        host.tap("取消预约升级");
        pollUntil("确认取消升级吗？", 1);
        host.tap("确认");
        pollUntil("== Toast: 取消预约升级成功", 6);
        pollUntil("[tv_ota_update] 新版本升级", 2);
    }

    @Test
    public void historyPagesByTwentyRefreshesAndOpensAVersion() throws Exception {
        host.tap("title_bar_right");
        host.waitFor(1500);
        RecyclerView list = host.top().findViewById(R.id.version_list);
        assertEquals(20, list.getAdapter().getItemCount());
        host.pull("refresh_layout", true);
        host.waitFor(1500);
        assertEquals(40, list.getAdapter().getItemCount());
        // 40 rows are two pages: the next pull asks for no third one.
        String logged = Files.readString(LOG);
        host.pull("refresh_layout", true);
        host.waitFor(1500);
        assertFalse(Files.readString(LOG).substring(logged.length()).contains("queryHistoryTasks"));
        // The refresh ends, so the list takes the next pull; it shows the first page again.
        host.pull("refresh_layout", false);
        host.waitFor(1500);
        host.pull("refresh_layout", false);
        host.waitFor(1500);
        assertEquals(20, list.getAdapter().getItemCount());
        host.tap("V1.4.0版本更新");
        assertEquals(OTAVersionDetailActivity.class, host.top().getClass());
        pollUntil("(web page) https://api-gateway.example/vehicle/account/ota/notes/1.4.0.html", 1);
    }

    @Test
    public void mainScreenMadeAgainWakesTheUpgradeableCar() throws Exception {
        host.back();
        String logged = Files.readString(LOG);
        host.rotate();
        host.waitFor(1500);
        assertTrue(Files.readString(LOG).substring(logged.length()).contains(
                "ota/wakeUpVehicle {\"bizData\":{\"appId\":\"ccvehicle-android\",\"vin\":\"" + vin + "\"}"));
        // The screen made again keeps the shown tab selected, so another tab still opens.
        host.tap("车辆");
        assertTrue(host.screen(), host.screen().contains("[tv_air_condition] 空调"));
    }

    /** Lets the network answer, then the clock run on to the app's next poll (every 5 or 10 s), until the screen shows the text. */
    private void pollUntil(String expected, int polls) {
        String screen = "";
        for (int i = 0; i < polls * 2; i++) {
            host.waitFor(1500);
            screen = host.screen();
            if (screen.contains(expected)) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        fail(screen);
    }
}
