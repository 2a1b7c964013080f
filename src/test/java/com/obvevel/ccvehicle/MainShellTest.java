/*
 * Drives the app's main screen through AppHost under Robolectric and checks the tab bar, the token
 * refresh when the main screen resumes, the switch to CarActivity on logout, and the debug
 * options' server switch. Each test starts through startAtMain, which marks the protocol as agreed
 * before launch and requires MainActivity on top after 2.5 seconds of clock. shown picks the
 * single visible tab page. logSince reads only the part of the request log written after an offset
 * taken before the action, so requests from earlier tests are not counted.
 */
package com.obvevel.ccvehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gw.tsp.lib_base.constants.UrlConstant;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.module_home.fragment.HomePageFragment;
import com.gw.tsp.module_mine.activity.DebugOptionActivity;
import com.gw.tsp.module_mine.activity.SettingActivityOld;
import com.gw.tsp.module_mine.fragment.MineFragment;
import com.gw.tsp.module_serve.fragment.CarControlFragment;
import com.gw.tsp.module_serve.fragment.ServeSmartCarFragment;
import com.obvevel.ccvehicle.activity.H5Activity;
import com.obvevel.ccvehicle.main.CarActivity;
import com.obvevel.ccvehicle.main.MainActivity;
import com.seltero.host.AppHost;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's shell: tabs, token refresh on resume, the car-only screen, the server switch. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * Log of the requests the backend received; logSince reads it from a byte offset and
     * SecurityBindingTest reads it line by line.
     */
    private static final Path LOG = Path.of("target/stand-in/server.log");

    private static AppHost startAtMain() {
        // Set before launch so that the start flow already sees the protocol as agreed; the
        // assertion below fails unless MainActivity is on top.
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        AppHost host = new AppHost().launch();
        host.waitFor(2500);
        assertEquals(MainActivity.class, host.top().getClass());
        return host;
    }

    /** The one tab page on screen (the others hidden). */
    private static Fragment shown(Activity activity) {
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null) {
                // A second visible tab page with a view fails the test here rather than one of
                // them being picked silently.
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }

    private static String logSince(long offset) throws IOException {
        byte[] all = Files.readAllBytes(LOG);
        // The offset is a file size taken before the action, so decoding starts at the first byte
        // written after it.
        return new String(all, (int) offset, all.length - (int) offset, StandardCharsets.UTF_8);
    }

    @Test
    public void tabsSwitchBetweenControlServiceAndMine() {
        AppHost host = startAtMain();
        // screen() reports a toast only if more toasts were shown than at its previous call; this
        // is this host's first call, so a toast from any point since launch would appear.
        String screen = host.screen();
        // Tab labels carry no view id, so screen() prints them after an empty bracket; the
        // close-windows button shows that the car control page is laid out.
        assertTrue(screen, screen.contains("[] 车辆") && screen.contains("[] 服务") && screen.contains("[] 我的"));
        assertTrue(screen, screen.contains("[btn_close_windows] 一键关窗"));
        assertTrue(shown(host.top()) instanceof CarControlFragment);
        int barHeight = ((MainActivity) host.top()).getViewBinding().mainBtwln.getMeasuredHeight();
        assertTrue(barHeight > 0);
        // The measured bar height is stored under tab_host_height; the -1 default makes the check
        // fail if nothing was stored.
        assertEquals(barHeight, XKeyValue.INSTANCE.getInt("tab_host_height", -1));
        // The update check at the start finds no newer package, so no error toast.
        assertFalse(screen, screen.contains("== Toast"));

        host.tap("服务");
        // Lets the clock and the network run so the service page can load its entries.
        host.waitFor(1500);
        assertTrue(shown(host.top()) instanceof ServeSmartCarFragment);
        screen = host.screen();
        assertTrue(screen, screen.contains("[tv_title] 用车手册") && screen.contains("[tv_title] 服务热线"));

        host.tap("我的");
        assertTrue(shown(host.top()) instanceof MineFragment);
        assertTrue(host.screen().contains("[tv_service] 4000000000"));
        host.tap("车辆");
        assertTrue(shown(host.top()) instanceof CarControlFragment);
    }

    @Test
    public void tokenIsRefreshedOnResumeOnlyWhileLoggedIn() throws IOException {
        // Taken before launch, so the searches below see only requests made during this test.
        long start = Files.size(LOG);
        AppHost host = startAtMain();
        // While isLogin is unset, neither the start nor the first resume calls refreshToken.
        assertFalse(logSince(start).contains("userAuthService/refreshToken"));

        // The login is set only in the key-value store; opening another screen and going back
        // pauses and resumes MainActivity, and that resume makes the refresh request.
        XKeyValue.INSTANCE.putBoolean("isLogin", true);
        host.top().startActivity(new Intent(host.top(), H5Activity.class).putExtra("title", "t").putExtra("url", "about:blank"));
        host.settle();
        // Back finishes H5Activity; AppHost's settle then restarts and resumes the MainActivity
        // below it.
        host.back();
        host.waitFor(1000);
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(logSince(start).contains("POST api-gateway.example/vehicle/account/v1.0/userAuthService/refreshToken"));
    }

    @Test
    public void logoutOpensTheCarOnlyScreenWithTheHomePage() {
        AppHost host = startAtMain();
        XKeyValue.INSTANCE.putBoolean("isLogin", true);
        XKeyValue.INSTANCE.putString("phone", "13800000000");
        // Opened directly by intent, with isLogin and the phone already stored, so the logout
        // option applies to a logged-in user.
        host.top().startActivity(new Intent(host.top(), SettingActivityOld.class));
        host.settle();
        host.tap("tv_logout");
        // Confirms in the logout dialog.
        host.tap("tv_confirm");
        host.waitFor(1000);
        assertEquals(CarActivity.class, host.top().getClass());
        // The defaults are the opposite of the expected values, so a missing key fails: true for
        // isLogin and "x" for phone.
        assertFalse(XKeyValue.INSTANCE.getBoolean("isLogin", true));
        assertEquals("", XKeyValue.INSTANCE.getString("phone", "x"));
        // The home page is looked up in CarActivity's container, which is reached through the app
        // module's R class.
        Fragment home = ((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentById(com.gwmzk.ccvehicle.R.id.fl);
        assertTrue(home instanceof HomePageFragment);
        assertTrue(home.isVisible());
    }

    @Test
    public void serverSwitchIsStoredButReleaseSettingsKeepTheirServer() {
        AppHost host = startAtMain();
        // Opened by its ARouter path.
        ARouter.getInstance().build("/debug/DebugOptionActivity").navigation();
        host.settle();
        assertEquals(DebugOptionActivity.class, host.top().getClass());
        // Typing into umsg_sgin and tapping value2 stores the address under base_url; tapping the
        // restart prompt dismisses it.
        host.type("umsg_sgin", "https://other-gateway.example/");
        host.tap("value2");
        host.tap("请手动重启应用");
        assertEquals("https://other-gateway.example/", XKeyValue.INSTANCE.getString("base_url", ""));
        // The stored address leaves UrlConstant.baseUrl unchanged in the running process.
        assertEquals("https://api-gateway.example/vehicle/account/", UrlConstant.baseUrl);
        host.type("uappid", "https://other-config.example/c.json");
        host.tap("value1");
        host.tap("请手动重启应用");
        assertEquals("https://other-config.example/c.json", XKeyValue.INSTANCE.getString("base_config_url", ""));
        // The same applies to the config address: base_config_url is stored, and
        // UrlConstant.baseConfigUrl keeps its built-in value.
        assertEquals("https://cdn.config-resource.example/api/baseConfig/baseConfigV5.json", UrlConstant.baseConfigUrl);
    }
}
