/*
 * Drives the app from a cold launch through its start screens and checks where each consent path
 * lands. Each test launches a fresh AppHost and lets its clock run so the splash hands off. It
 * then reads the top activity and the stored isLocalAgreeProtocol flag. The last test writes that
 * flag before launch, so the agreement is skipped.
 */
package com.obvevel.ccvehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gw.tsp.lib_base.util.BaseConfigUtil;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.obvevel.ccvehicle.activity.PrivacyAgreementActivity;
import com.obvevel.ccvehicle.activity.SplashActivity;
import com.obvevel.ccvehicle.main.MainActivity;
import com.seltero.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: application set-up, splash, privacy agreement and consent. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartShowsSplashThenPrivacyAgreement() {
        AppHost host = new AppHost().launch();
        // TSPApplication loaded the bundled config (no cached row yet).
        assertEquals("ccvehicle-android", BaseConfigUtil.configModel.getAppId());
        // The splash is still on top after 1000 ms but gone by 1800 ms, so its hand-off falls
        // between these waits; the 1800 ms waits in the other tests rely on that.
        assertEquals(SplashActivity.class, host.top().getClass());
        host.waitFor(1000);
        assertEquals(SplashActivity.class, host.top().getClass());
        host.waitFor(800);
        assertEquals(PrivacyAgreementActivity.class, host.top().getClass());
        String screen = host.screen();
        assertTrue(screen, screen.contains("[tv_title] 用户协议与隐私政策"));
        assertTrue(screen, screen.contains("[tv_agree] 同意"));
        assertTrue(screen, screen.contains("[tv_disagree] 不同意"));
    }

    @Test
    public void agreeStoresConsentAndOpensMainThroughItsRoute() {
        AppHost host = new AppHost().launch();
        host.waitFor(1800);
        host.tap("tv_agree");
        // Agreeing must write the flag before the main screen opens; the default false means an
        // unwritten key fails here.
        assertTrue(XKeyValue.INSTANCE.getBoolean("isLocalAgreeProtocol", false));
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void declineStoresNoConsentAndStillOpensMain() {
        AppHost host = new AppHost().launch();
        host.waitFor(1800);
        host.tap("tv_disagree");
        // The default here is true, so a false result proves the decline wrote false rather than
        // leaving the key unset.
        assertFalse(XKeyValue.INSTANCE.getBoolean("isLocalAgreeProtocol", true));
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void storedConsentSkipsTheAgreement() {
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        AppHost host = new AppHost().launch();
        host.waitFor(1800);
        assertEquals(MainActivity.class, host.top().getClass());
    }
}
