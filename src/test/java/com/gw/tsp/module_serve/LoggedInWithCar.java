package com.gw.tsp.module_serve;

import static org.junit.Assert.assertTrue;

import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.lib_common.utli.MoshiUtils;
import com.obvevel.lib_db.bean.UserInfo;
import com.obvevel.lib_db.db.DBManagerUserInfo;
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

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Base of the tests that start logged in at the stand-in, with a car bound (its binding approved by the back office). */
public abstract class LoggedInWithCar {
    protected static final String API = "https://api-gateway.example/vehicle/account/v1.0/";
    private static final OkHttpClient http = new OkHttpClient();
    /** The bound car's VIN, new for each test. */
    protected String vin;

    /** A new account with a new car bound, logged in as the app stores it; the app started. */
    protected AppHost startLoggedInWithCar() throws Exception {
        login();
        vin = "LSV" + (10000000000000L + new Random().nextInt(1 << 30));
        post(API + "bindCar/binding", new JSONObject().put("carVin", vin).put("carPlateNumber", "京A12345")
                .put("driveLicense", "d.jpg").put("invoice", "i.jpg"));
        post("https://api-gateway.example/backoffice/approveBinding", new JSONObject().put("vin", vin));
        AppHost host = new AppHost().launch();
        host.waitFor(3000);
        return host;
    }

    /** Closes the app's upgrade prompt (the stand-in publishes a newer release) if it shows, as a person does. */
    public static void closeUpgradePrompt(AppHost host) {
        if (host.screen().contains("[tv_dialog_title] 发现新版本")) {
            host.tap("取消");
        }
    }

    /**
     * A new account logs in at the stand-in with the SMS code its gateway sent, and the session is stored
     * as the app's SMS login (LoginMsgCodeActivity) stores it. Returns the account's phone.
     */
    public static String login() throws Exception {
        String phone = "137" + (10000000 + new Random().nextInt(89999999));
        post(API + "userAuthService/nonLogin/getSMSCode", new JSONObject().put("account", phone));
        Matcher code = Pattern.compile("code (\\d{6}) sent to " + phone)
                .matcher(Files.readString(Path.of("target/stand-in/server.log")));
        assertTrue(code.find());
        JSONObject r = post(API + "userAuthService/loginWithSMS",
                new JSONObject().put("account", phone).put("smsCode", code.group(1))).getJSONObject("data");
        XKeyValue.INSTANCE.putBoolean("isLogin", true);
        XKeyValue.INSTANCE.putString("phone", phone);
        XKeyValue.INSTANCE.putString("token", r.getString("accessToken"));
        XKeyValue.INSTANCE.putString("user_id", r.getString("gwId"));
        XKeyValue.INSTANCE.putString("open_id", "OPEN_ID_PLACEHOLDER");
        UserInfo info = new UserInfo(r.getString("gwId"), r.optString("nick", null), r.optString("phone", null), "",
                r.optString("avatar", null), r.optString("roleCode", null), r.getInt("gender"),
                r.optString("birthday", null), "", r.getString("gwId"), 2);
        XKeyValue.INSTANCE.putString("user_info", MoshiUtils.INSTANCE.getMoshi().adapter(UserInfo.class).toJson(info));
        DBManagerUserInfo rows = DBManagerUserInfo.Companion.getInstance(RuntimeEnvironment.getApplication());
        UserInfo row = rows.find(1L);
        if (row == null) {
            rows.insertUserInfo(info);
        } else {
            info.setId(row.getId());
            rows.update(info);
        }
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        return phone;
    }

    /** Posts JSON to the stand-in (the app's API or a back office call) and returns its answer. */
    public static JSONObject post(String url, JSONObject body) throws Exception {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = http.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
