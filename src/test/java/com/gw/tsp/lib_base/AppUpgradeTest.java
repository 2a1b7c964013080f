/*
 * Robolectric tests of app upgrading. The first test reads the config the splash cached in
 * base_data row 1 into BaseConfigUtil, opens settings, downloads the offered release and checks
 * the install intent. Two tests call UpgradeViewModel.downLoadApk with true and follow the
 * download dialog to install or to cancel. The last parses the bundled baseConfig.json to check
 * the results of checkUpgradeType and the once-a-day limit of showUpgradeTip.
 */
package com.gw.tsp.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.azhon.appupdate.view.DownloadDialogActivity;
import com.gw.tsp.lib_base.util.BaseConfigUtil;
import com.gw.tsp.lib_base.viewmodel.UpgradeViewModel;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gw.tsp.module_mine.activity.SettingActivity;
import com.obvevel.lib_db.db.DBManagerBaseData;
import com.obvevel.lib_db.model.BaseConfigModel;
import com.obvevel.lib_db.model.BaseConfigResult;
import com.seltero.host.AppHost;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** App upgrade: the config's upgrade rule, the prompt's limits, and the APK download dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Parses JSON through Moshi's Kotlin reflection adapter factory.
     */
    private final Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();

    private AppHost startToMain() {
        // Marks the privacy agreement as accepted so launch skips it. The 1.8 s wait lets the
        // splash finish and reach the main screen.
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        AppHost host = new AppHost().launch();
        host.waitFor(1800);
        return host;
    }

    @Test
    public void settingsOffersTheBackendsReleaseDownloadsItThenOffersToInstall() throws Exception {
        AppHost host = startToMain();
        // The splash cached the backend's config; the next start reads it (as TSPApplication does).
        BaseConfigUtil.INSTANCE.setConfigModel(moshi.adapter(BaseConfigModel.class)
                .fromJson(DBManagerBaseData.Companion.getInstance(app).find(1L).getBaseConfig()));
        ARouter.getInstance().build("/mine/UserSettingPage").navigation();
        host.settle();
        SettingActivity settings = (SettingActivity) host.top();
        // Clicking the version item's title brings up the new-version prompt that the next
        // assertion checks.
        settings.getViewBinding().itemVersionUpdates.titleText.performClick();
        String screen = host.screen();
        assertTrue(screen, screen.contains("发现新版本 v1.1.0"));
        host.tap("立即升级");
        host.waitFor(1500);
        assertTrue(settings.getUpgradeViewModel().apkIsDownloaded(app));
        // Opening the download as a zip and finding AndroidManifest.xml shows that an APK archive
        // was saved.
        try (ZipFile apk = new ZipFile(settings.getUpgradeViewModel().getDownloadPath())) {
            assertTrue(apk.getEntry("AndroidManifest.xml") != null);
        }
        // The finished download opens the system's installer; back from it to the settings.
        assertTrue(host.screen().contains("== Screen: (another app: android.intent.action.VIEW content:"));
        host.back();
        // Downloaded: the same item now offers to install it.
        settings.getViewBinding().itemVersionUpdates.titleText.performClick();
        screen = host.screen();
        assertTrue(screen, screen.contains("[tv_dialog_pos] 立即安装"));
        // The positive button starts the installer, and the intent's data must end with the
        // downloaded file's name.
        ShadowDialog.getLatestDialog().findViewById(com.gw.tsp.lib_common.R.id.tv_dialog_pos).performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(new File(settings.getUpgradeViewModel().getDownloadPath()).getName(),
                install.getData().getLastPathSegment());
    }

    @Test
    public void forcedDownloadShowsProgressThenInstalls() {
        AppHost host = startToMain();
        UpgradeViewModel upgrade = new UpgradeViewModel();
        // With true, the download opens DownloadDialogActivity, which shows progress until it
        // reaches 100%.
        upgrade.downLoadApk(host.top(), true);
        host.settle();
        assertEquals(DownloadDialogActivity.class, host.top().getClass());
        host.waitFor(1500);
        String screen = host.screen();
        assertTrue(screen, screen.contains("[tv_progress] 100%"));
        assertTrue(upgrade.apkIsDownloaded(app));
        // Once the download is complete, btn_update starts the install with the APK MIME type.
        host.top().findViewById(com.azhon.appupdate.R.id.btn_update).performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void cancelStopsTheDownloadDeletesTheApkAndTellsTheApp() {
        AppHost host = startToMain();
        UpgradeViewModel upgrade = new UpgradeViewModel();
        upgrade.downLoadApk(host.top(), true);
        host.settle();
        DownloadDialogActivity dialog = (DownloadDialogActivity) host.top();
        // The same button clicked during the download cancels it. The activity finishes, no APK
        // remains and the cancel broadcast is sent.
        dialog.findViewById(com.azhon.appupdate.R.id.btn_update).performClick();
        host.waitFor(1500);
        assertTrue(dialog.isFinishing());
        assertFalse(upgrade.apkIsDownloaded(app));
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "android.intent.action.DOWNLOAD_CANLCE".equals(i.getAction())));
    }

    @Test
    public void upgradeRuleAndPromptLimits() throws Exception {
        // The asset is read as UTF-8 text so its strings can be edited with replace before
        // parsing.
        String bundled = new String(app.getAssets().open("baseConfig.json").readAllBytes(), "UTF-8");
        // The bundled rule: the same version, a forced range below it.
        BaseConfigResult result = moshi.adapter(BaseConfigResult.class).fromJson(bundled);
        BaseConfigUtil.INSTANCE.setConfigModel(result.getData());
        UpgradeViewModel upgrade = new UpgradeViewModel();
        // Under the bundled rule, 1.0.0 gets -1. Raising the high bound from 0.9.9 to 1.0.5 gives
        // 1 for 1.0.0, and 1.0.6, above that bound, gets -1 again.
        assertEquals(Integer.valueOf(-1), upgrade.checkUpgradeType("1.0.0"));
        BaseConfigUtil.INSTANCE.setConfigModel(moshi.adapter(BaseConfigResult.class).fromJson(bundled
                .replace("\"high\": \"0.9.9\"", "\"high\": \"1.0.5\"")).getData());
        assertEquals(Integer.valueOf(1), new UpgradeViewModel().checkUpgradeType("1.0.0"));
        assertEquals(Integer.valueOf(-1), new UpgradeViewModel().checkUpgradeType("1.0.6"));

        // popupNum {days 1, count 1}: shown once, then again only a day after the last prompt.
        assertTrue(upgrade.showUpgradeTip());
        // After one prompt an hour ago the tip is held back. Twenty-five hours after it, past the
        // one-day limit, the tip shows again.
        XKeyValue.INSTANCE.putInt("upgrade_popup_count", 1);
        XKeyValue.INSTANCE.putLong("upgrade_popup_days", System.currentTimeMillis() - 3_600_000L);
        assertFalse(upgrade.showUpgradeTip());
        XKeyValue.INSTANCE.putLong("upgrade_popup_days", System.currentTimeMillis() - 25 * 3_600_000L);
        assertTrue(upgrade.showUpgradeTip());
    }
}
