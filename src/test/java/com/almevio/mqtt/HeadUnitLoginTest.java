/*
 * Robolectric tests of the head-unit login flow. Each test logs in an account, launches the app
 * and waits for its MQTT client to connect. It then posts a login request to the backend and
 * checks the in-app confirmation dialog and the state the backend records. Confirming records 1
 * and returns to MainActivity, cancelling records 0, closing leaves the state null, and a request
 * for another account shows no dialog.
 */
package com.almevio.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obvevel.ccvehicle.main.MainActivity;
import com.gw.tsp.module_serve.LoggedInWithCar;
import com.seltero.host.AppHost;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Head-unit login confirmation: the backend's MQTT message, the dialog and the app's answer. */
@RunWith(RobolectricTestRunner.class)
public class HeadUnitLoginTest {
    /**
     * The screen must contain this text while the login dialog shows.
     */
    private static final String DIALOG = "车机端请求登录您的账号";
    private AppHost host;

    /** The app, logged in as a new account, starts and links to the broker; the account's phone. */
    private String start() throws Exception {
        String phone = LoggedInWithCar.login();
        host = new AppHost().launch();
        // Polls up to 60 times at 250 ms, about 15 seconds. The assertion after the loop fails the
        // test if the broker connection never came.
        for (int i = 0; i < 60 && !connected(); i++) {
            host.waitFor(250);
        }
        assertTrue(connected());
        host.waitFor(500);
        return phone;
    }

    private boolean connected() {
        GwmMqttService service = host.service(GwmMqttService.class);
        return service != null && service.mqttClient != null && service.mqttClient.isConnected();
    }

    /** The head unit asks to log in as phone; returns the backend's answer. */
    private String requestLogin(String phone, String vin) throws Exception {
        String answer = post("/headunit/requestLogin", "{\"phone\":\"" + phone + "\",\"vin\":\"" + vin + "\"}");
        // The 1.5 s wait gives the backend's MQTT message time to reach the app and show the
        // dialog.
        host.waitFor(1500);
        return answer;
    }

    private static String loginState(String vin) throws Exception {
        return post("/headunit/loginState", "{\"vin\":\"" + vin + "\"}");
    }

    /**
     * Sends a JSON POST to the gateway and returns the response body decoded as UTF-8.
     * getInputStream throws on an error status, which fails the test.
     */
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
        // The MessageDispose instance is cleared so nothing from an earlier test carries over.
        // Utils is then initialised with this run's application.
        MessageDispose.instance = null;
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void quit() {
        // Closing the app stops its MQTT service, so no connection outlives the test.
        while (host != null && host.top() != null) {
            // Activities are finished one at a time from the top, settling after each, until the
            // host has no top activity.
            host.top().finish();
            host.settle();
        }
    }

    @Test
    public void confirmInTheDialogReturnsToMainAndTheBackendRecordsIt() throws Exception {
        String phone = start();
        // A web page is opened first, so the test can check that confirming closes it and lands on
        // MainActivity.
        ARouter.getInstance().build("/web/webViewPage").withString("title", "页面")
                .withString("url", "https://api-gateway.example/vehicle/account/static/protocol4.html").navigation();
        host.settle();
        Activity web = host.top();
        requestLogin(phone, "LVIN000000000001");
        assertTrue(host.screen(), host.screen().contains(DIALOG));

        host.tap("btn_login");
        host.waitFor(1500);
        assertTrue(web.isDestroyed());
        assertEquals(MainActivity.class, host.top().getClass());
        assertFalse(host.screen().contains(DIALOG));
        // If the backend's state response lacks data 1, it becomes the assertion message.
        assertTrue(loginState("LVIN000000000001"), loginState("LVIN000000000001").contains("\"data\":1"));
    }

    @Test
    public void closeLeavesTheRequestOpenAndCancelRefusesIt() throws Exception {
        String phone = start();
        // The same vin is requested twice. Closing the first dialog must leave the request
        // undecided, so the second request can be cancelled and recorded as 0.
        requestLogin(phone, "LVIN000000000002");
        host.tap("iv_close");
        assertFalse(host.screen().contains(DIALOG));
        assertTrue(loginState("LVIN000000000002"), loginState("LVIN000000000002").contains("\"data\":null"));

        requestLogin(phone, "LVIN000000000002");
        host.tap("btn_cancel_login");
        host.waitFor(1500);
        assertFalse(host.screen().contains(DIALOG));
        assertTrue(loginState("LVIN000000000002"), loginState("LVIN000000000002").contains("\"data\":0"));
    }

    @Test
    public void requestForAnotherAccountShowsNoDialog() throws Exception {
        // This account logs in before start, whose own login makes a newer account current, so the
        // request names an account the app is not using.
        String other = LoggedInWithCar.login();
        start();
        requestLogin(other, "LVIN000000000003");
        assertFalse(host.screen(), host.screen().contains(DIALOG));
        assertTrue(loginState("LVIN000000000003"), loginState("LVIN000000000003").contains("\"data\":null"));
    }
}
