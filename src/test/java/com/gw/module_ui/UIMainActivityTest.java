package com.gw.module_ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageView;

import com.gw.module_ui.view.banner.BannerView;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.seltero.host.AppHost;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The UI module's own launcher: the amount view and two banners with the image host's pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UIMainActivityTest {

    @Test
    public void bannersShowTheHostsImagesAndAmountChangesAreLogged() throws Exception {
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        AppHost host = new AppHost().launch();
        host.waitFor(2000);
        host.launch("com.gw.module_ui.UIMainActivity");
        host.waitFor(3000);
        UIMainActivity activity = (UIMainActivity) host.top();
        for (int id : new int[] {R.id.stage_bannerViewInterval, R.id.stage_bannerViewSmooth}) {
            BannerView banner = activity.requireViewById(id);
            ImageView image = banner.findViewById(R.id.id_real_item_view);
            // The picture arrives from the image host after the page shows.
            for (int i = 0; i < 20 && image.getDrawable() == null; i++) {
                host.waitFor(250);
            }
            assertNotNull(image.getDrawable());
        }
        assertTrue(Files.readString(Path.of("target/stand-in/server.log"))
                .contains("GET img.zcool.cn/community/013de756fb63036ac7257948747896.jpg"));

        host.tap("btnIncrease");
        assertEquals("2", ((EditText) activity.requireViewById(R.id.etAmount)).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("UIMainActivity").stream()
                .anyMatch(log -> log.msg.equals("goods_storage >>> 2")));

        // More digits than an int holds are capped at the page's storage of 50, as a too large number is.
        host.type("etAmount", "99999999999");
        assertEquals("50", ((EditText) activity.requireViewById(R.id.etAmount)).getText().toString());
    }
}
