package com.almevio.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.obvevel.ccvehicle.main.MainActivity;
import com.seltero.host.AppHost;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Head-unit login confirmation: the backend's MQTT message, the dialog and the app's answer. */
@RunWith(RobolectricTestRunner.class)
public class HeadUnitLoginTest {
    private static final String DIALOG = "车机端请求登录您的账号";
    private AppHost host;

    /** Logs in as phone at the stand-in, as the login screen does. */
    private static void account(String phone) throws Exception {
        post("/vehicle/account/v1.0/userAuthService/nonLogin/getSMSCode", "{\"account\":\"" + phone + "\"}");
        String code = "";
        for (String line : Files.readAllLines(Paths.get("target/stand-in/server.log"))) {
            code = line.contains("sent to " + phone) ? line.replaceAll(".*code (\\d+) .*", "$1") : code;
        }
        post("/vehicle/account/v1.0/userAuthService/loginWithSMS",
                "{\"account\":\"" + phone + "\",\"smsCode\":\"" + code + "\"}");
    }

    /** The app, logged in as phone, starts and links to the broker. */
    private void start(String phone) throws Exception {
        account(phone);
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        XKeyValue.INSTANCE.putString("phone", phone);
        host = new AppHost().launch();
        for (int i = 0; i < 60 && !connected(); i++) {
            host.waitFor(250);
        }
        assertTrue(connected());
        host.waitFor(500);
    }

    private boolean connected() {
        GwmMqttService service = host.service(GwmMqttService.class);
        return service != null && service.mqttClient != null && service.mqttClient.isConnected();
    }

    /** The head unit asks to log in as phone; returns the backend's answer. */
    private String requestLogin(String phone, String vin) throws Exception {
        String answer = post("/headunit/requestLogin", "{\"phone\":\"" + phone + "\",\"vin\":\"" + vin + "\"}");
        host.waitFor(1500);
        return answer;
    }

    private static String loginState(String vin) throws Exception {
        return post("/headunit/loginState", "{\"vin\":\"" + vin + "\"}");
    }

    private static String post(String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://api-gateway.example" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Each test is a fresh process: the singletons that hold the application start anew. */
    @Before
    public void freshProcess() {
        MessageDispose.instance = null;
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void quit() {
        // Closing the app stops its MQTT service, so no connection outlives the test.
        while (host != null && host.top() != null) {
            host.top().finish();
            host.settle();
        }
    }

    @Test
    public void confirmInTheDialogReturnsToMainAndTheBackendRecordsIt() throws Exception {
        start("13800000001");
        ARouter.getInstance().build("/web/webViewPage").withString("title", "页面")
                .withString("url", "https://api-gateway.example/vehicle/account/static/protocol4.html").navigation();
        host.settle();
        Activity web = host.top();
        requestLogin("13800000001", "LVIN000000000001");
        assertTrue(host.screen(), host.screen().contains(DIALOG));

        host.tap("btn_login");
        host.waitFor(1500);
        assertTrue(web.isDestroyed());
        assertEquals(MainActivity.class, host.top().getClass());
        assertFalse(host.screen().contains(DIALOG));
        assertTrue(loginState("LVIN000000000001"), loginState("LVIN000000000001").contains("\"data\":1"));
    }

    @Test
    public void closeLeavesTheRequestOpenAndCancelRefusesIt() throws Exception {
        start("13800000002");
        requestLogin("13800000002", "LVIN000000000002");
        host.tap("iv_close");
        assertFalse(host.screen().contains(DIALOG));
        assertTrue(loginState("LVIN000000000002"), loginState("LVIN000000000002").contains("\"data\":null"));

        requestLogin("13800000002", "LVIN000000000002");
        host.tap("btn_cancel_login");
        host.waitFor(1500);
        assertFalse(host.screen().contains(DIALOG));
        assertTrue(loginState("LVIN000000000002"), loginState("LVIN000000000002").contains("\"data\":0"));
    }

    @Test
    public void requestForAnotherAccountShowsNoDialog() throws Exception {
        account("13800000004");
        start("13800000003");
        requestLogin("13800000004", "LVIN000000000003");
        assertFalse(host.screen(), host.screen().contains(DIALOG));
        assertTrue(loginState("LVIN000000000003"), loginState("LVIN000000000003").contains("\"data\":null"));
    }
}
