/*
 * Tests of the login module's jobs, each starting from MainActivity with this test registered on
 * EventBus, so onLogin records the phone in row 1 of the user table at each LoginSuccessEvent.
 * login() opens the login screen from the mine tab, ticks the privacy box, asks for a code, reads
 * the six-digit code the server wrote to its log for that phone, and types it in. Posts to
 * back-office endpoints change server state between steps: a newer protocol version, an open
 * order, then none. Each test makes fresh phone numbers, so accounts from earlier runs do not
 * clash.
 */
package com.gw.tsp.module_login;

import static com.gw.tsp.module_serve.LoggedInWithCar.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gw.tsp.lib_base.event.LoginSuccessEvent;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.module_login.activity.CancelAccountResultActivity;
import com.gw.tsp.module_login.activity.LoginActivity;
import com.gw.tsp.module_login.activity.LoginMsgCodeActivity;
import com.obvevel.ccvehicle.activity.H5Activity;
import com.obvevel.ccvehicle.main.MainActivity;
import com.obvevel.lib_db.db.DBManagerUserInfo;
import com.seltero.host.AppHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login module's jobs from the mine tab: SMS login, protocols, account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class LoginModuleTest {
    private static final Path LOG = Path.of("target/stand-in/server.log");
    private static final String API = "https://api-gateway.example/vehicle/account/v1.0/";
    private static final String BACK_OFFICE = "https://api-gateway.example/backoffice/";
    /**
     * One entry per LoginSuccessEvent, in the order the events arrive.
     */
    private final List<String> rowOneAtLogin = new ArrayList<>();
    private AppHost host;

    @Subscribe
    public void onLogin(LoginSuccessEvent event) {
        // Row 1 is read at the moment of the event; host.top() serves as the context for the
        // database.
        rowOneAtLogin.add(DBManagerUserInfo.Companion.getInstance(host.top()).find(1).getAccountTel());
    }

    @Before
    public void start() {
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        host = new AppHost().launch();
        // Polls up to 40 × 500 ms = 20 s for MainActivity, then goes on whether or not it arrived.
        for (int i = 0; i < 40 && !(host.top() instanceof MainActivity); i++) {
            host.waitFor(500);
        }
        // Registering lets onLogin receive events; stop() unregisters so a finished test's
        // instance gets no events from the next one.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aClearedPhoneFieldToastsAndSendsNoCode() throws Exception {
        String phone = phone();
        openLogin();
        host.type("edit_phone", phone);
        host.tap("tv_send_msg");
        // With the privacy box unticked, asking for a code only toasts, so no code is sent yet.
        assertEquals("同意用户隐私政策后，才可以登录注册哦", ShadowToast.getTextOfLatestToast());
        host.type("edit_phone", "");
        host.waitFor(600);
        host.tap("tv_send_msg");
        host.waitFor(1000);
        // With the field cleared, the tap toasts about the phone number instead.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No code line for this phone appears anywhere in the log.
        assertFalse(Files.readString(LOG).contains("sent to " + phone));
    }

    @Test
    public void aSecondLoginUpdatesRowOneAndANewerProtocolIsAskedFirst() throws Exception {
        String first = phone();
        String second = phone();
        login(first);
        logout();
        login(second);
        // Each login writes its phone to row 1, so the second account replaces the first in that
        // row rather than adding one.
        assertEquals(List.of(first, second), rowOneAtLogin);

        // The back office publishes a newer user agreement: the next login asks for it.
        String version = String.valueOf(System.currentTimeMillis() / 1000);
        post(BACK_OFFICE + "publishProtocol",
                new JSONObject().put("protocolType", 3).put("protocolVersion", version));
        logout();
        login(second);
        // The login stops on the code screen while the newer agreement waits for an answer.
        assertEquals(LoginMsgCodeActivity.class, host.top().getClass());
        host.tap("《示例车辆用户协议》");
        host.waitFor(1500);
        assertEquals(H5Activity.class, host.top().getClass());
        host.back();
        host.tap("同意");
        host.waitFor(1500);
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(0, ((MainActivity) host.top()).getViewBinding().mainBtwln.getCurrentTab());
        // The server reports the signed version of agreement type 3 as the one just published.
        JSONObject signed = post(API + "protocols/latest/batch", new JSONObject().put("protocolTypes", List.of(3)))
                .getJSONArray("data").getJSONObject(0);
        assertEquals(version, signed.getString("signProtocolVersion"));

        // Declined: the session is cleared.
        post(BACK_OFFICE + "publishProtocol",
                new JSONObject().put("protocolType", 3).put("protocolVersion", String.valueOf(Long.parseLong(version) + 1)));
        logout();
        login(second);
        host.tap("不同意");
        host.waitFor(1500);
        // The default is true, so false shows that isLogin was stored as false.
        assertFalse(XKeyValue.INSTANCE.getBoolean("isLogin", true));
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void cancellingTheAccountStopsAtAnOpenOrderThenRunsEveryStep() throws Exception {
        String phone = phone();
        login(phone);
        host.tap("我的");
        host.tap("rl_setting");
        host.tap("tv_cancel_account");
        host.waitFor(1000);
        assertTrue(host.screen(), host.screen().contains("[tv_cancle_confirm_title] 账号信息"));

        // The back office marks an open order for this phone; the later post with open false
        // clears it.
        post(BACK_OFFICE + "unfinishedOrder", new JSONObject().put("phone", phone));
        host.tap("tv_apply_cancle");
        host.waitFor(1000);
        assertEquals("您有进行中的订单，请完成后再申请注销", ShadowToast.getTextOfLatestToast());
        assertFalse(host.screen().contains("确定要注销账号吗？"));

        post(BACK_OFFICE + "unfinishedOrder",
                new JSONObject().put("phone", phone).put("open", false));
        host.tap("tv_apply_cancle");
        host.waitFor(1000);
        // With no open order, the confirm dialog appears.
        assertTrue(host.screen(), host.screen().contains("[tv_confirm] 再想想"));
        host.tap("确认注销");
        host.waitFor(1500);
        // Cancellation is confirmed with a fresh SMS code, found in the log like a login code.
        host.type("split_edit_text", code(phone));
        host.waitFor(2000);
        assertEquals(CancelAccountResultActivity.class, host.top().getClass());
        assertTrue(Files.readString(LOG).contains("account " + phone + " cancelled"));

        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
        // Back from the result screen lands on tab 2 of the main screen.
        assertEquals(2, ((MainActivity) host.top()).getViewBinding().mainBtwln.getCurrentTab());
    }

    // ---- through the screens ----

    private void openLogin() {
        host.tap("我的");
        host.tap("tv_nikename");
        assertEquals(LoginActivity.class, host.top().getClass());
    }

    private void login(String phone) throws Exception {
        openLogin();
        host.tap("cb_privacy_agreement");
        host.type("edit_phone", phone);
        host.tap("tv_send_msg");
        host.waitFor(1500);
        host.type("split_edit_text", code(phone));
        host.waitFor(2500);
    }

    private void logout() {
        host.tap("我的");
        host.tap("rl_setting");
        host.tap("tv_logout");
        host.tap("tv_confirm");
        host.waitFor(1500);
    }

    // ---- the stand-in ----

    private static String phone() {
        // nextInt(89999999) gives 0 to 89999998, so the suffix runs from 10000000 to 99999998:
        // always eight digits, making an eleven-digit number after "137".
        return "137" + (10000000 + new Random().nextInt(89999999));
    }

    private static String code(String phone) throws Exception {
        // The log can hold several codes for one phone; the loop keeps the last match, the newest
        // code, and returns null when there is none.
        Matcher code = Pattern.compile("code (\\d{6}) sent to " + phone).matcher(Files.readString(LOG));
        String last = null;
        while (code.find()) {
            last = code.group(1);
        }
        return last;
    }

}
