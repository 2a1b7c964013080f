/*
 * Checks two start-up jobs that read from the backend: the protocol list, which the first screen
 * shows as links and caches under protocol_info, and the base config, which splash stores in row 1
 * of the BaseData table and which a later Application.onCreate reads back into
 * BaseConfigUtil.configModel.
 */
package com.obvevel.ccvehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gw.tsp.lib_base.util.BaseConfigUtil;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.obvevel.ccvehicle.activity.H5Activity;
import com.obvevel.lib_db.bean.BaseData;
import com.obvevel.lib_db.db.DBManagerBaseData;
import com.seltero.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs that reach the stand-in backend: the protocol list and the backend config. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementTest {

    @Test
    public void protocolsFromTheBackendBecomeLinksToTheirPages() {
        // Launched without setting the agreement flag, so the first screen shows the agreement
        // text with its protocol links.
        AppHost host = new AppHost().launch();
        host.waitFor(2500);
        String screen = host.screen();
        assertTrue(screen, screen.contains("《示例车辆用户协议》和《样例车辆APP隐私政策》"));
        String cached = XKeyValue.INSTANCE.getString("protocol_info", "");
        assertTrue(cached, cached.contains("\"protocolName\":\"样例车辆APP隐私政策\""));

        // tap finds the clickable span whose linked text matches and clicks it.
        host.tap("《样例车辆APP隐私政策》");
        assertEquals(H5Activity.class, host.top().getClass());
        screen = host.screen();
        assertTrue(screen, screen.contains("样例车辆APP隐私政策"));
        // The page's address is built from the gateway base and the protocol's page.
        assertTrue(screen, screen.contains(
                "[web_view] (web page) https://api-gateway.example/vehicle/account/static/protocol4.html"));
    }

    @Test
    public void splashCachesTheBackendConfigWhichTheNextStartReads() {
        AppHost host = new AppHost().launch();
        host.waitFor(1500);
        Application app = RuntimeEnvironment.getApplication();
        BaseData row = DBManagerBaseData.Companion.getInstance(app).find(1L);
        assertNotNull(row);
        assertTrue(row.getBaseConfig(), row.getBaseConfig().contains("\"appId\":\"ccvehicle-android\""));

        // The next start reads the cached row, not the bundled file.
        row.setBaseConfig(row.getBaseConfig().replace("ccvehicle-android", "cached-config"));
        // The edited cached row is written back, and onCreate is run again in the same process in
        // place of a new start.
        DBManagerBaseData.Companion.getInstance(app).update(row);
        app.onCreate();
        assertEquals("cached-config", BaseConfigUtil.configModel.getAppId());
    }
}
