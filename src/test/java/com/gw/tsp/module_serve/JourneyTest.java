package com.gw.tsp.module_serve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.seltero.host.AppHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The serve screens against the stand-in vehicle's trips and NOA stage: driving analysis and energy use. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest {
    private static final String API = "https://api-gateway.example/vehicle/account/v1.0/";
    private final OkHttpClient http = new OkHttpClient();
    private String vin;

    @Test
    public void drivingAnalysisShowsYesterdaysTrips() throws Exception {
        AppHost host = startLoggedInWithCar();
        addTrip(LocalDate.now().minusDays(1), 30, 96, 2.4, 1800, 90);
        addTrip(LocalDate.now().minusDays(1), 10, 60, 1.2, 1200, 70);
        host.tap("wiper_icon");
        host.waitFor(2500);
        assertEquals("JourneyDataAnalysisActivity", host.top().getClass().getSimpleName());
        String screen = host.screen();
        assertTrue(screen, screen.contains("[tv_mileage] 40") && screen.contains("[tv_rate] 85")
                && screen.contains("[tv_top_speed] 96") && screen.contains("[tv_run_time] 00:50")
                && screen.contains("[tv_energy_consumption] 9.0"));
    }

    @Test
    public void energyUseListsTheWeekWithDaysWithoutData() throws Exception {
        AppHost host = startLoggedInWithCar();
        addTrip(LocalDate.now().minusDays(2), 50, 110, 4.0, 3720, 88);
        host.tap("lock_layout");
        host.waitFor(5000);
        assertEquals("CarTCOActivity", host.top().getClass().getSimpleName());
        String screen = host.screen();
        // Newest first: yesterday without trips, then the day with one.
        assertTrue(screen, screen.contains("[tv_date] " + LocalDate.now().minusDays(1) + "\n[tv_energy_100] -- kwh")
                && screen.contains("[tv_date] " + LocalDate.now().minusDays(2) + "\n[tv_energy_100] 8 L")
                && screen.contains("[tv_mileage] 50 km") && screen.contains("[tv_time] 1 h 2 m 0 s"));
    }

    private void addTrip(LocalDate day, int km, int maxSpeed, double litres, int seconds, double score) throws Exception {
        post("https://api-gateway.example/backoffice/vehicle/addTrip", new JSONObject().put("vin", vin)
                .put("date", day.toString()).put("mileage", km).put("maxSpeed", maxSpeed)
                .put("energyConsumption", litres).put("runningTime", seconds).put("totalScore", score));
    }

    // ---- the stand-in: an account with a bound car, logged in as the app stores it ----

    private AppHost startLoggedInWithCar() throws Exception {
        String phone = "136" + (10000000 + new Random().nextInt(89999999));
        post(API + "userAuthService/nonLogin/getSMSCode", new JSONObject().put("account", phone));
        Matcher code = Pattern.compile("code (\\d{6}) sent to " + phone)
                .matcher(Files.readString(Path.of("target/stand-in/server.log")));
        assertTrue(code.find());
        JSONObject data = post(API + "userAuthService/loginWithSMS",
                new JSONObject().put("account", phone).put("smsCode", code.group(1))).getJSONObject("data");
        vin = "LSV" + (10000000000000L + new Random().nextInt(1 << 30));
        post(API + "bindCar/binding", new JSONObject().put("carVin", vin).put("carPlateNumber", "京A12345")
                .put("driveLicense", "license.jpg").put("invoice", "invoice.jpg"));
        post("https://api-gateway.example/backoffice/approveBinding", new JSONObject().put("vin", vin));
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        XKeyValue.INSTANCE.putBoolean("isLogin", true);
        XKeyValue.INSTANCE.putString("token", data.getString("accessToken"));
        XKeyValue.INSTANCE.putString("open_id", data.getString("gwId"));
        XKeyValue.INSTANCE.putString("phone", phone);
        AppHost host = new AppHost().launch();
        host.waitFor(3000);
        return host;
    }

    private JSONObject post(String url, JSONObject body) throws Exception {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = http.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
