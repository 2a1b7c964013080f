package com.obvevel.ccvehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.DeviceUtils;
import com.gw.tsp.lib_base.event.LoginSuccessEvent;
import com.gw.tsp.lib_base.util.KeyUtils;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.obvevel.ccvehicle.main.MainActivity;
import com.seltero.host.AppHost;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device security binding (v1.0/security/binding) at splash and after login. */
@RunWith(RobolectricTestRunner.class)
public class SecurityBindingTest {
    private static final Path LOG = Path.of("target/stand-in/server.log");

    @Test
    public void splashBindsTheDeviceKeyAndStoresIt() throws Exception {
        logInAtBackend("13900000011");
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        XKeyValue.INSTANCE.putBoolean("isLogin", true);
        new AppHost().launch().waitFor(2500);
        String key = KeyUtils.getPublicKeyBase64(RuntimeEnvironment.getApplication());
        assertTrue(XKeyValue.INSTANCE.getBoolean("ota_public_key_result", false));
        assertEquals(key, XKeyValue.getString("ota_public_key", ""));
        assertEquals(1, bindings("13900000011"));
    }

    @Test
    public void loginBindsAgainOnlyWhenTheStoredKeyDiffers() throws Exception {
        logInAtBackend("13900000012");
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        AppHost host = new AppHost().launch();
        host.waitFor(1800);
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(0, bindings("13900000012"));

        // The login screen posts LoginSuccessEvent to MainActivity (called here directly: the JVM's
        // EventBus still holds the MainActivity of earlier tests).
        MainActivity main = (MainActivity) host.top();
        XKeyValue.INSTANCE.putBoolean("isLogin", true);
        main.loginSucessEvent(new LoginSuccessEvent());
        host.waitFor(1500);
        assertEquals(1, bindings("13900000012"));
        main.loginSucessEvent(new LoginSuccessEvent());
        host.waitFor(1500);
        assertEquals(1, bindings("13900000012"));
        XKeyValue.putString("ota_public_key", "an earlier key");
        main.loginSucessEvent(new LoginSuccessEvent());
        host.waitFor(1500);
        assertEquals(2, bindings("13900000012"));
        assertEquals(KeyUtils.getPublicKeyBase64(host.top()), XKeyValue.getString("ota_public_key", ""));
    }

    private static long bindings(String phone) throws IOException {
        String line = "security binding for " + phone + ": client " + DeviceUtils.getUniqueDeviceId();
        return Files.readAllLines(LOG).stream().filter(l -> l.endsWith(line)).count();
    }

    /** The account logs in at the stand-in backend (the SMS code from its SMS gateway's log). */
    private static void logInAtBackend(String phone) throws IOException {
        post("userAuthService/nonLogin/getSMSCode", "{\"account\":\"" + phone + "\"}");
        Matcher code = Pattern.compile("code (\\d{6}) sent to " + phone).matcher(Files.readString(LOG));
        String last = null;
        while (code.find()) {
            last = code.group(1);
        }
        post("userAuthService/loginWithSMS", "{\"account\":\"" + phone + "\",\"smsCode\":\"" + last + "\"}");
    }

    private static void post(String endpoint, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(
                "https://api-gateway.example/vehicle/account/v1.0/" + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().readAllBytes();
    }
}
