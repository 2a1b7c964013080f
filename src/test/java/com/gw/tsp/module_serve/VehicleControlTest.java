package com.gw.tsp.module_serve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.seltero.host.AppHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vehicle screens against the stand-in's vehicle: control tab, cabin screen, AC, security centre. */
@RunWith(RobolectricTestRunner.class)
public class VehicleControlTest {
    private static final String API = "https://api-gateway.example/vehicle/account/v1.0/";
    private final OkHttpClient http = new OkHttpClient();
    private String vin;

    @Test
    public void vehicleTabShowsStatusAndRunsCommandsWithWakeUp() throws Exception {
        AppHost host = startLoggedInWithCar();
        String screen = host.screen();
        System.out.println(screen);
        assertEquals(vin, XKeyValue.INSTANCE.getString("current_select_vin_num", ""));
        assertTrue(screen, screen.contains("车内温度26.5℃"));

        host.tap("lyt_switch_door");
        host.waitFor(9000);
        screen = host.screen();
        System.out.println(screen);
        assertTrue(screen, screen.contains("== Toast: 操作成功"));
        assertEquals(1, vehicle().getJSONObject("vehicleState").getInt("ldoorUnLockeSta"));
    }

    // ---- the stand-in: an account with a bound car, logged in as the app stores it ----

    private AppHost startLoggedInWithCar() throws Exception {
        String phone = "137" + (10000000 + new Random().nextInt(89999999));
        post(API + "userAuthService/nonLogin/getSMSCode", new JSONObject().put("account", phone));
        Matcher code = Pattern.compile("code (\\d{6}) sent to " + phone)
                .matcher(Files.readString(Path.of("target/stand-in/server.log")));
        assertTrue(code.find());
        JSONObject data = post(API + "userAuthService/loginWithSMS",
                new JSONObject().put("account", phone).put("smsCode", code.group(1))).getJSONObject("data");
        vin = "LSV" + (10000000000000L + new Random().nextInt(1 << 30));
        post(API + "bindCar/binding", new JSONObject().put("carVin", vin).put("carPlateNumber", "京A12345"));
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        XKeyValue.INSTANCE.putBoolean("isLogin", true);
        XKeyValue.INSTANCE.putString("token", data.getString("accessToken"));
        XKeyValue.INSTANCE.putString("open_id", data.getString("gwId"));
        XKeyValue.INSTANCE.putString("phone", phone);
        AppHost host = new AppHost().launch();
        host.waitFor(3000);
        return host;
    }

    private JSONObject vehicle() throws Exception {
        JSONObject biz = new JSONObject().put("vin", vin).put("vins", new JSONArray().put(vin));
        return post(API + "ota/queryVehicleStatus", new JSONObject().put("bizData", biz))
                .getJSONArray("data").getJSONObject(0);
    }

    private JSONObject post(String url, JSONObject body) throws Exception {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = http.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
