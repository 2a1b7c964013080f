/*
 * Tests UserInfoViewModel's network calls against the backend: profile storage, the car list with
 * its UpdateUIEvent messages and IoT socket, chunked file upload, and how result codes appear on
 * screen. After launch the test registers on the default EventBus, so onEvent records each
 * UpdateUIEvent message in order. stop unregisters it and stops any socket, so the next test
 * starts without one. toastTexts and post are static helpers shared with other test classes; post
 * sends relative endpoints under API and whole https URLs as they are.
 */
package com.obvevel.ccvehicle;

import static com.gw.tsp.module_serve.LoggedInWithCar.login;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.gw.tsp.lib_base.bean.FileUploadPartDTO;
import com.gw.tsp.lib_base.event.UpdateUIEvent;
import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel;
import com.gw.tsp.lib_common.dialog.LoadingDialog;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.lib_network.state.ApiResult;
import com.gw.tsp.module_login.activity.LoginActivity;
import com.obvevel.lib_db.db.DBManagerUserInfo;
import com.obvevel.websocket.WebSocketHandler;
import com.seltero.host.AppHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account profile, car list with the IoT socket, chunked upload and the result rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoNetTest {
    /**
     * Prefix for relative endpoints given to post.
     */
    private static final String API = "https://api-gateway.example/vehicle/account/v1.0/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test's list starts empty.
     */
    private final List<String> events = new ArrayList<>();
    private AppHost host;

    @Subscribe
    public void onEvent(UpdateUIEvent event) {
        events.add(event.message);
    }

    @Before
    public void start() {
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        host = new AppHost().launch();
        host.waitFor(1800);
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        // manager is static; stopping it and clearing it keeps a socket open in one test from
        // being seen by the next.
        if (WebSocketHandler.manager != null) {
            WebSocketHandler.manager.stop();
            WebSocketHandler.manager = null;
        }
    }

    @Test
    public void profileIsStoredAsKeyValueAndRowOne() throws Exception {
        String phone = login();
        // Stores the profile JSON under user_info and as row 1 of the user table; the wait lets
        // the request finish.
        new UserInfoViewModel().getUserInfo(app);
        host.waitFor(1500);
        assertEquals(phone, new JSONObject(XKeyValue.INSTANCE.getString("user_info", "")).getString("accountTel"));
        assertEquals(phone, DBManagerUserInfo.Companion.getInstance(app).find(1).getAccountTel());

        // Another account's profile overwrites row 1.
        String other = login();
        new UserInfoViewModel().getUserInfo(app);
        host.waitFor(1500);
        assertEquals(other, DBManagerUserInfo.Companion.getInstance(app).find(1).getAccountTel());

        // No session: no request, both keys reset.
        XKeyValue.INSTANCE.putString("open_id", "");
        new UserInfoViewModel().getUserInfo(app);
        // The "x" default makes a missing key fail; the token is expected to be reset to empty.
        assertEquals("", XKeyValue.INSTANCE.getString("token", "x"));
    }

    @Test
    public void carListStoresBindInfoAndOpensTheIotSocket() throws Exception {
        login();
        UserInfoViewModel viewModel = new UserInfoViewModel();
        // With no car bound, the call posts noCar.
        viewModel.getUserCarList(app, "login");
        host.waitFor(1000);
        assertEquals(List.of("noCar"), events);

        String vin = "LSV" + (10000000000000L + new Random().nextInt(1 << 30));
        post("bindCar/binding", new JSONObject().put("carVin", vin).put("carPlateNumber", "京A12345")
                .put("driveLicense", "d.jpg").put("invoice", "i.jpg"));
        post("https://api-gateway.example/backoffice/approveBinding", new JSONObject().put("vin", vin));
        // With a car, the "login" call posts hasCar and the "" call posts serveUI; the list
        // requires them in call order.
        viewModel.getUserCarList(app, "login");
        viewModel.getUserCarList(app, "");
        host.waitFor(2000);
        assertEquals(List.of("noCar", "hasCar", "serveUI"), events);
        assertTrue(XKeyValue.INSTANCE.getString("vehicle_bind_info", "").contains(vin));
        // The socket connects with the session's token.
        assertTrue(WebSocketHandler.manager.isConnected());
    }

    @Test
    public void iotSocketWithAStaleLoginTokenIsRefused() throws Exception {
        login();
        // A token the backend doesn't accept keeps the socket from connecting.
        XKeyValue.INSTANCE.putString("token", "stale");
        new UserInfoViewModel().getUserCarList(app, "");
        host.waitFor(2000);
        assertFalse(WebSocketHandler.manager.isConnected());
    }

    @Test
    public void uploadSendsFiveMegabytePartsThatTheServerAssembles() throws Exception {
        login();
        // 11 MB plus 7 bytes makes three 5 MB parts: 5 MB, 5 MB and 1 MB plus 7 bytes, hence "1/3"
        // to "3/3".
        byte[] bytes = new byte[11 * 1024 * 1024 + 7];
        // A fixed seed gives the same content on every run.
        new Random(4).nextBytes(bytes);
        File file = File.createTempFile("clip", ".mp4");
        Files.write(file.toPath(), bytes);
        List<String> progress = new ArrayList<>();
        UserInfoViewModel viewModel = new UserInfoViewModel();
        List<ApiResult<FileUploadPartDTO>> results = new ArrayList<>();
        viewModel.getUploadFileResultLiveData().observeForever(results::add);
        viewModel.uploadFile(file, (part, total) -> {
            progress.add(part + "/" + total);
            // The callback must return a value; null is returned because nothing is used.
            return null;
        });
        host.waitFor(6000);
        assertEquals(List.of("1/3", "2/3", "3/3"), progress);
        // The first result is the finished upload, with status 1.
        FileUploadPartDTO done = ((ApiResult.Success<FileUploadPartDTO>) results.get(0)).getData();
        assertEquals(Integer.valueOf(1), done.getUploadStatus());
        // The backend saves the assembled file as uploadId-name, and it must match the source byte
        // for byte.
        Path saved = Path.of("target/stand-in/uploads", done.getUploadId() + "-" + file.getName());
        assertArrayEquals(bytes, Files.readAllBytes(saved));

        // A part refused (logged out) stops the loop: no further parts are sent.
        post("cancelAccount", new JSONObject());
        progress.clear();
        results.clear();
        viewModel.uploadFile(file, (part, total) -> {
            progress.add(part + "/" + total);
            return null;
        });
        host.waitFor(3000);
        assertEquals(List.of("1/3"), progress);
        // The refusal arrives as ApiResult.Unauthorized instead of a failure.
        assertTrue(results.get(0) instanceof ApiResult.Unauthorized);
    }

    @Test
    public void resultRulesOnTheCarListScreen() throws Exception {
        // Logged in: the loading dialog shows while the request runs and hides after.
        login();
        ARouter.getInstance().build("/mine/UserCarPage").navigation();
        host.settle();
        // Right after the navigation settles, the newest dialog is the loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        host.waitFor(1500);
        // It must be hidden once the request has finished.
        assertFalse(loading.isShowing());

        // Logged out (401): the offline dialog.
        post("cancelAccount", new JSONObject());
        ARouter.getInstance().build("/mine/UserCarPage").navigation();
        host.waitFor(1500);
        // A 401 response shows this offline text on screen.
        assertTrue(host.screen(), host.screen().contains("登录已失效，请重新登录"));

        // No network: NoNet's toast and the screen's network error view, no request.
        host.back();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen reports the error without sending a request, so a
        // short wait is enough.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setDefaultNetworkActive(false);
        ARouter.getInstance().build("/mine/UserCarPage").navigation();
        host.waitFor(500);
        assertTrue(toastTexts().contains("网络异常"));
        assertTrue(host.screen(), host.screen().contains("网络异常，点击重试"));
    }

    @Test
    public void otherCodesToastTheServersTextWithTheCode() {
        ARouter.getInstance().build("/login/LoginActivity").navigation();
        host.settle();
        ((LoginActivity) host.top()).getViewModel().sendMsgNew("12345", "+86", 3);
        host.waitFor(1500);
        assertTrue(toastTexts().contains("请输入正确的手机号---400"));
        // Other codes raise only a toast: no dialog was shown in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The texts of the toasts shown (ToastUtils puts its text in its own view's message field). */
    static List<String> toastTexts() {
        List<String> texts = new ArrayList<>();
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            // A toast whose view has no message view is read through ShadowToast's latest text.
            texts.add(text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString());
        }
        return texts;
    }

    // ---- the stand-in ----

    private static final OkHttpClient http = new OkHttpClient();

    /** A call to the stand-in: an endpoint of the app's API, or a whole URL (the back office's). */
    static JSONObject post(String endpoint, JSONObject body) throws Exception {
        // An endpoint starting with "https:" is used whole, and anything else is appended to API.
        Request request = new Request.Builder().url(endpoint.startsWith("https:") ? endpoint : API + endpoint)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = http.newCall(request).execute()) {
            // The response body is parsed as a JSON object, and the response is closed by the try
            // block.
            return new JSONObject(response.body().string());
        }
    }
}
