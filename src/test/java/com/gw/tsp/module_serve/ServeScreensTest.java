/*
 * Exercises the service list on MainActivity and the screens it, the vehicle tab and the cabin
 * controls open, without the LoggedInWithCar base. servicesTab stores the agreement flag, grants
 * the given permissions, launches the app and switches to the services tab. card then scrolls the
 * list to a title and taps it, and JourneyTest uses it as well. Tests that need an account call
 * LoggedInWithCar.login before servicesTab. The suspension test also binds a fixed VIN through the
 * local post helper and sets, via the host.vehicle.vin system property, which vehicle the host
 * reports as paired.
 */
package com.gw.tsp.module_serve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gw.tsp.lib_common.bean.ProvinceBean;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.lib_common.selectcity.CityPicker;
import com.gw.tsp.module_mine.activity.PDFShowActivity;
import com.gw.tsp.module_serve.activity.AirSuspensionActivity;
import com.gw.tsp.module_serve.activity.CustomCaptureActivity;
import com.gw.tsp.module_serve.activity.ManualDownloadActivity;
import com.gw.tsp.module_serve.activity.ServiceStationActivity;
import com.obvevel.ccvehicle.main.MainActivity;
import com.seltero.host.AppHost;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** The serve module's service list and the screens it, the vehicle tab and the cabin screen open. */
@RunWith(RobolectricTestRunner.class)
public class ServeScreensTest {
    /**
     * Bound only in the suspension test, where it is also given to the host as the paired vehicle.
     */
    private static final String VIN = "LSGTEST0000000017";
    private final Application app = RuntimeEnvironment.getApplication();

    /** The main screen's services tab, with these permissions granted before. */
    private AppHost servicesTab(String... granted) {
        // Stored before launch, so this flag and the permissions below are already in place when
        // MainActivity starts.
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        shadowOf(app).grantPermissions(granted);
        AppHost host = new AppHost().launch();
        host.waitFor(2500);
        assertEquals(MainActivity.class, host.top().getClass());
        host.tap("服务");
        host.waitFor(1500);
        return host;
    }

    /** Taps a service card, scrolling the list to it first as a finger would. */
    static void card(AppHost host, String title) {
        RecyclerView list = host.top().findViewById(R.id.rv);
        // Scrolls one position at a time until the dump holds "] " + title + "\n", the way a whole
        // text line appears. This way a title that only begins a longer label does not stop the
        // loop. The loop ends at the last item even if the title never appears.
        for (int i = 0; i < list.getAdapter().getItemCount() && !host.screen().contains("] " + title + "\n"); i++) {
            list.scrollToPosition(i);
            // Lets the scroll and layout finish before the dump is read again.
            host.settle();
        }
        host.waitFor(1100);
        host.tap(title);
        host.waitFor(1500);
    }

    @Test
    public void hotlineCardDialsTheNumberItShows() {
        // The device has a dialer.
        ComponentName dialer = new ComponentName("com.android.dialer", Activity.class.getName());
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        AppHost host = servicesTab(Manifest.permission.CALL_PHONE);
        card(host, "服务热线");
        // The top activity is now the registered dialer, and its intent carries the number that
        // the card shows.
        assertEquals(Intent.ACTION_DIAL, host.top().getIntent().getAction());
        assertEquals("tel:4000000000", host.top().getIntent().getDataString());
    }

    @Test
    public void stationsByPickedCityWithoutLocationThenByLocation() throws Exception {
        // The installed-apps permission is granted, yet no map app is present, which leads to the
        // toast asserted further on.
        AppHost host = servicesTab("com.android.permission.GET_INSTALLED_APPS");
        card(host, "找服务站");
        assertEquals(ServiceStationActivity.class, host.top().getClass());
        host.tap("去定位");
        // Location denied: a city picked by hand is asked for without a location.
        host.answerPermissions(false);
        host.waitFor(300);
        host.tap("tv_city");
        // The picker's static instance is driven directly: one onItemSelected call with the
        // province index, then one with the city index.
        CityPicker picker = CityPicker.instance;
        List<ProvinceBean> provinces = picker.provinces;
        ProvinceBean hebei = provinces.stream().filter(p -> p.getName().startsWith("河北")).findFirst().get();
        picker.onItemSelected(provinces.indexOf(hebei));
        host.waitFor(300);
        // Finds the city's index by name prefix, since the list's order is not fixed here.
        for (int i = 0; i < hebei.getCity().size(); i++) {
            if (hebei.getCity().get(i).getName().startsWith("保定")) {
                picker.onItemSelected(i);
            }
        }
        host.waitFor(1500);
        String screen = host.screen();
        // "距离: 未知" (distance: unknown) with no Beijing entries shows the request carried the
        // picked city and no position.
        assertTrue(screen, screen.contains("保定莲池服务站") && screen.contains("距离: 未知") && !screen.contains("北京"));
        host.tap("ll_navigation");
        assertTrue(host.screen().contains("== Toast: 请安装高德地图APP"));
        host.tap("ll_phone");
        assertTrue(host.screen().contains("24小时热线 4000000004"));
        // Turned and back, the device keeps the dialog; the screen, made again, asks for the location anew.
        host.rotate();
        assertTrue(host.screen().contains("24小时热线 4000000004"));
        host.rotate();
        host.back();
        // Dismisses the location prompt that the screen, made again, shows.
        host.tap("取消");

        // A location fix in Beijing: its stations, nearest first, with their distance.
        host.location(39.91, 116.48);
        card(host, "找服务站");
        host.tap("去定位");
        host.answerPermissions(true);
        host.waitFor(2000);
        screen = host.screen();
        // Comparing the two indexOf results checks the nearest-first order. The 0.5km text
        // confirms distances are worked out from the fix.
        assertTrue(screen, screen.contains("北京市-北京") && screen.indexOf("北京朝阳服务站") < screen.indexOf("北京海淀服务站")
                && screen.contains("距离:0.5km"));
    }

    @Test
    public void manualIsDownloadedAndOpened() {
        // Mounted external storage lets the manual be written to the public Downloads folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppHost host = servicesTab(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        card(host, "电子手册");
        host.tap("示例车型");
        host.waitFor(1100);
        host.tap("2024款 四驱版");
        assertEquals(ManualDownloadActivity.class, host.top().getClass());
        host.tap("img_download");
        host.waitFor(4000);
        assertTrue(host.screen(), host.screen().contains("[tv_state] 已下载"));
        // The file name joins the model, the manual's name and its version, with the .pdf
        // extension.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "2024款 四驱版车主手册V1.0.pdf");
        assertTrue(pdf.length() > 0);
        host.waitFor(1100);
        // A second tap on a downloaded manual opens it instead of downloading again. pagePath
        // holds the downloaded file's path.
        host.tap("img_download");
        assertEquals(PDFShowActivity.class, host.top().getClass());
        assertEquals(pdf.getPath(), host.top().getIntent().getStringExtra("pagePath"));
        // A manual of the same name in another version is its own download.
        host.back();
        // Another row with the same model and manual type but version V2.0 writes its own .txt
        // file, beside the first.
        host.tap("img_download#3");
        host.waitFor(4000);
        assertTrue(new File(pdf.getParentFile(), "2024款 四驱版保养手册V2.0.txt").length() > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedQrImageIsDecodedAndHandedBack() throws Exception {
        LoggedInWithCar.login();
        AppHost host = servicesTab(Manifest.permission.CAMERA);
        host.tap("车辆");
        host.tap("trunk_icon");
        CustomCaptureActivity capture = (CustomCaptureActivity) host.top();
        // A 240×240 matrix: each set module is drawn black and each unset one white, pixel for
        // pixel.
        BitMatrix code = new QRCodeWriter().encode("seq-20261215-0001", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setPixel(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        // The PNG goes to the app's cache directory, and its path is what the gallery pick hands
        // back.
        File file = new File(app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album button opens the gallery (with the app's image engine), where the image is picked.
        host.tap("tv_album");
        host.answerPermissions(true);
        host.pick(file.getPath());
        host.waitFor(3000);
        // Decoding ends the capture screen with RESULT_OK and the encoded text in SCAN_RESULT.
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals("seq-20261215-0001", shadowOf(capture).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void simpleScreensOpenFromTheServiceList() throws Exception {
        LoggedInWithCar.login();
        AppHost host = servicesTab();
        // Each row holds the card title, the expected activity's simple name (the dump begins "==
        // Screen: " plus that name) and a text the screen must contain. An empty text matches any
        // screen.
        String[][] screens = {
            {"补能换电", "ReplenishChangeEnergyActivity", "海珀尔加氢站"},
            {"车辆位置", "CarLocationActivity", ""},
            {"故障诊断", "DiagnosisActivity", ""},
            {"道路救援", "RoadAccidentRescueActivity", ""},
            {"实车数据", "ActualVehicleActivity", ""},
        };
        for (String[] s : screens) {
            card(host, s[0]);
            String screen = host.screen();
            assertTrue(screen, screen.startsWith("== Screen: " + s[1]) && screen.contains(s[2]));
            // Going back returns to the list, so the next card is found from the services tab.
            host.back();
            host.waitFor(500);
        }
        card(host, "预约维保");
        host.tap("service_contacts_info");
        assertTrue(host.screen().startsWith("== Screen: ChoiceMaintenanceServiceActivity"));
        host.tap("tv_next");
        assertTrue(host.screen().startsWith("== Screen: ConfirmAppointmentActivity"));
    }

    @Test
    public void suspensionFollowsTheBoundVehicleOnlyAndRefusesAnother() throws Exception {
        // An account at the stand-in with the car bound, as the login and binding screens leave it.
        LoggedInWithCar.login();
        // A relative path gets the account API prefix inside post.
        post("bindCar/binding", "{\"carVin\":\"" + VIN + "\",\"carPlateNumber\":\"京A00000\","
                + "\"driveLicense\":\"d.jpg\",\"invoice\":\"i.jpg\"}");
        post("https://api-gateway.example/backoffice/approveBinding", "{\"vin\":\"" + VIN + "\"}");
        // The host reports this VIN as the paired vehicle, the same one that was bound.
        System.setProperty("host.vehicle.vin", VIN);
        AppHost host = servicesTab();
        host.tap("车辆");
        host.tap("空气悬架");
        AirSuspensionActivity screen = (AirSuspensionActivity) host.top();
        // The tip takes every tap; its button closes it once the countdown has run, and asks for Bluetooth.
        host.tap("tv_high");
        // Pressed before its countdown has run, the button leaves the tip open, as the title check
        // shows.
        host.tap("tv_dialog_pos");
        assertTrue(host.screen().contains("[tv_dialog_title] 使用提示"));
        host.waitFor(5000);
        host.tap("tv_dialog_pos");
        host.answerPermissions(true);
        host.waitFor(4000);
        // The control bar's title carries the paired and bound VIN.
        assertEquals(VIN, screen.getViewBinding().inCarControl.tvTitle.getText().toString());
        host.tap("tv_high");
        host.waitFor(1200);
        // Raising sets the rear axle value to "2" and lowering sets it to "3". Each is read after
        // a 1.2 s wait.
        assertEquals("2", screen.getRearAxle());
        host.tap("tv_low");
        host.waitFor(1200);
        assertEquals("3", screen.getRearAxle());

        // The paired vehicle is another one, then none is paired: neither is taken for the bound car.
        for (String paired : new String[] {"LSGOTHER000000002", null}) {
            host.back();
            if (paired == null) {
                System.clearProperty("host.vehicle.vin");
            } else {
                System.setProperty("host.vehicle.vin", paired);
            }
            host.tap("空气悬架");
            screen = (AirSuspensionActivity) host.top();
            host.waitFor(5000);
            // The 5 s wait lets the tip's countdown run, so "知道了" (got it) can close it.
            host.tap("知道了");
            host.waitFor(1500);
            assertEquals(AirSuspensionActivity.BTConnectStatus.UNCONNECTED, screen.getBtConnectStatus());
            host.tap("tv_high");
            assertTrue(host.screen().contains("== Toast: 蓝牙已断开"));
        }
    }


    private static void post(String path, String json) throws Exception {
        // Full https URLs are used as given. Other paths are joined to the account API base.
        String url = path.startsWith("https:") ? path : "https://api-gateway.example/vehicle/account/v1.0/" + path;
        okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build();
        // A new client is made for each call. The response is closed unread, unlike
        // LoggedInWithCar.post, which parses and returns it.
        new okhttp3.OkHttpClient().newCall(request).execute().close();
    }
}
