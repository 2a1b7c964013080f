/*
 * Checks that the app registers the device's public key with the backend's security binding
 * endpoint: at splash for a logged-in account, and after a login only when the stored key differs
 * from the current one. bindings counts the log lines that end with the account's phone and the
 * device id, so each count is the number of binding requests for that account.
 */
package com.obvevel.ccvehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.DeviceUtils;
import com.gw.tsp.lib_base.event.LoginSuccessEvent;
import com.gw.tsp.lib_base.util.KeyUtils;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.obvevel.ccvehicle.main.MainActivity;
import com.gw.tsp.module_serve.LoggedInWithCar;
import com.seltero.host.AppHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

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
        // Signs in first so that splash runs with a session; the count for this phone then starts
        // at zero.
        String phone = LoggedInWithCar.login();
        new AppHost().launch().waitFor(2500);
        String key = KeyUtils.getPublicKeyBase64(RuntimeEnvironment.getApplication());
        // Splash stores both the success flag and the key it sent.
        assertTrue(XKeyValue.INSTANCE.getBoolean("ota_public_key_result", false));
        assertEquals(key, XKeyValue.getString("ota_public_key", ""));
        assertEquals(1, bindings(phone));
    }

    @Test
    public void loginBindsAgainOnlyWhenTheStoredKeyDiffers() throws Exception {
        // Logged in at the stand-in; the app learns it when the login screen ends (isLogin, below).
        String phone = LoggedInWithCar.login();
        // The app believes it is logged out, so splash makes no binding.
        XKeyValue.INSTANCE.putBoolean("isLogin", false);
        AppHost host = new AppHost().launch();
        host.waitFor(1800);
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(0, bindings(phone));

        // The login screen posts LoginSuccessEvent to MainActivity (called here directly: the JVM's
        // EventBus still holds the MainActivity of earlier tests).
        MainActivity main = (MainActivity) host.top();
        XKeyValue.INSTANCE.putBoolean("isLogin", true);
        main.loginSucessEvent(new LoginSuccessEvent());
        host.waitFor(1500);
        assertEquals(1, bindings(phone));
        // The stored key already equals the current one, so a second login event binds nothing.
        main.loginSucessEvent(new LoginSuccessEvent());
        host.waitFor(1500);
        assertEquals(1, bindings(phone));
        // A stored key that differs from the current one triggers a new binding, after which the
        // current key is stored again.
        XKeyValue.putString("ota_public_key", "an earlier key");
        main.loginSucessEvent(new LoginSuccessEvent());
        host.waitFor(1500);
        assertEquals(2, bindings(phone));
        assertEquals(KeyUtils.getPublicKeyBase64(host.top()), XKeyValue.getString("ota_public_key", ""));
    }

    private static long bindings(String phone) throws IOException {
        String line = "security binding for " + phone + ": client " + DeviceUtils.getUniqueDeviceId();
        // Matching by suffix ignores whatever the log writes before the text.
        return Files.readAllLines(LOG).stream().filter(l -> l.endsWith(line)).count();
    }
}
