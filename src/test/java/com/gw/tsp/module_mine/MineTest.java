/*
 * Tests of the mine tab and the screens it reaches. Each test launches the app and accepts the
 * start dialog; tests that need an account call login(), which makes one through
 * LoggedInWithCar.login, keeps its phone, and fetches its profile through UserInfoViewModel.
 * Results are checked in the screen dump, in fields of each activity's view binding, in the server
 * log read from a recorded offset, and by posting to server endpoints that report account, QR and
 * message state. Some server behaviour is set up the same way, such as queued messages or a forced
 * failure.
 */
package com.gw.tsp.module_mine;

import static com.gw.tsp.module_serve.LoggedInWithCar.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gw.tsp.lib_base.viewmodel.UserInfoViewModel;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.lib_common.selectcity.CityPicker;
import com.gw.tsp.module_mine.activity.CommonSettingActivity;
import com.gw.tsp.module_mine.activity.MessageListActivity;
import com.gw.tsp.module_mine.activity.PersonalInfoActivity;
import com.gw.tsp.module_mine.activity.SettingActivity;
import com.king.zxing.CaptureActivity;
import com.obvevel.ccvehicle.main.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.gw.tsp.lib_base.util.BaseConfigUtil;
import com.gw.tsp.module_serve.LoggedInWithCar;
import com.obvevel.lib_db.db.DBManagerBaseData;
import com.obvevel.lib_db.model.BaseConfigModel;
import com.seltero.host.AppHost;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab and the screens it reaches: profile, nickname, settings, SMS alerts, about, permissions, QR login. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static final Path LOG = Path.of("target/stand-in/server.log");
    private AppHost host;
    /**
     * Set by login(); stays null in tests that do not log in.
     */
    private String phone;

    @Before
    public void start() {
        host = new AppHost().launch();
        host.waitFor(2000);
        // Accepts the dialog shown at start; the waits before and after let it appear and close.
        host.tap("tv_agree");
        host.waitFor(2500);
    }

    @Test
    public void mineTabShowsTheProfileAndMenuAndOpensSettings() throws Exception {
        long logged = Files.size(LOG);
        host.tap("我的");
        host.waitFor(500);
        // While logged out, opening the mine tab requests no car list.
        assertFalse("logged out: no car list", log(logged).contains("userCarList"));

        login();
        host.tap("车辆");
        host.tap("我的");
        host.waitFor(1000);
        String screen = host.screen();
        // The default nickname ends with the phone's characters from index 7 on, shown after a
        // fixed prefix.
        assertTrue(screen, screen.contains("[tv_nikename] 车主" + phone.substring(7))
                && screen.contains("[tv_title] 实名认证") && screen.contains("[tv_title] 我的车辆"));
        // After login, the same offset now finds a car list request.
        assertTrue(log(logged).contains("userCarList"));
        host.tap("iv_setting");
        assertEquals(SettingActivity.class, host.top().getClass());
    }

    @Test
    public void headUnitQrLoginIsConfirmedAfterTheScan() throws Exception {
        login();
        // The head unit asks for a QR login; the seqNo the server returns is the content of the QR
        // code scanned below.
        String seqNo = post("https://api-gateway.example/headunit/requestQrLogin", new JSONObject().put("vin", "LSVQR000000000001"))
                .getJSONObject("data").getString("seqNo");
        host.tap("我的");
        host.waitFor(1000);
        host.tap("iv_sacn_code");
        // The camera permission is granted before the scanner opens.
        host.answerPermissions(true);
        assertEquals(CaptureActivity.class, host.top().getClass());
        host.scan(seqNo);
        host.waitFor(1500);
        assertShows("车机端请求登录您的账号");
        host.tap("btn_login");
        host.waitFor(1000);
        assertShows("扫码登陆成功！");
        // The server reports the login as confirmed once the phone confirms it.
        assertTrue(post("https://api-gateway.example/headunit/qrLoginState", new JSONObject().put("seqNo", seqNo))
                .getJSONObject("data").getString("state").equals("confirmed"));
    }

    @Test
    public void profileSendsWhatTheScreenShows() throws Exception {
        login();
        host.tap("我的");
        host.waitFor(1000);
        host.tap("个人信息");
        host.waitFor(1500);
        // A picture picked in the gallery (after the storage and media permissions) is uploaded as the avatar.
        host.tap("avatar_image");
        host.answerPermissions(true);
        host.answerPermissions(true);
        host.pick("stubs/server/images/authorizeTemplate.png");
        host.waitFor(3000);
        host.type("phone_edit", "小明");
        host.tap("female_radio");
        host.type("name_edit", "喜欢自驾游");
        host.tap("address_text");
        // The city picker has three levels. Each pass measures and lays out the list at 1080 ×
        // 1920 so it has child views, clicks the first item, and settles before the next level
        // loads.
        RecyclerView list = CityPicker.getInstance().cityRecyclerView;
        for (int level = 0; level < 3; level++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            list.getChildAt(0).performClick();
            host.settle();
        }
        // The region text the screen built from the three picks is the value the server must hold.
        String region = ((PersonalInfoActivity) host.top()).getRegionName();
        host.tap("保存");
        host.waitFor(1500);
        JSONObject account = post("https://api-gateway.example/vehicle/account/v1.0/userAuthService/getAccountInfo",
                new JSONObject()).getJSONObject("data");
        assertEquals("小明", account.getString("nick"));
        // Picking female is sent as gender 2.
        assertEquals(2, account.getInt("gender"));
        assertEquals("喜欢自驾游", account.getString("userIntroduce"));
        assertEquals(region, account.getString("registerCity"));
        assertTrue(region.length() > 2);
        // The uploaded picture is stored by the server under a /files/avatar- path.
        assertTrue(account.getString("avatar"), account.getString("avatar").contains("/files/avatar-"));
        assertEquals(MainActivity.class, host.top().getClass());
        assertShows("[tv_nikename] 小明");
    }

    @Test
    public void nicknameFromTheMenuShowsInTheHeader() throws Exception {
        login();
        host.tap("我的");
        host.waitFor(1000);
        host.tap("设置昵称");
        host.tap("save_text");
        assertShows("== Toast: 昵称不能为空");
        host.type("nickname_edit", "阿明");
        host.tap("save_text");
        host.waitFor(1500);
        host.tap("我的");
        assertShows("[tv_nikename] 阿明");
    }

    @Test
    public void logoutFromSettingsEndsTheSession() throws Exception {
        login();
        // A later start reads the config the splash cached: the backend's, with its release (TSPApplication).
        String cached = DBManagerBaseData.Companion.getInstance(RuntimeEnvironment.getApplication()).find(1L).getBaseConfig();
        // The cached JSON is parsed with Moshi's Kotlin reflection adapter and installed as the
        // config, so the update check finds the release it lists.
        BaseConfigUtil.INSTANCE.setConfigModel(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build()
                .adapter(BaseConfigModel.class).fromJson(cached));
        host.tap("我的");
        host.waitFor(1000);
        host.tap("设置");
        host.tap("检查更新");
        assertShows("发现新版本 v1.1.0");
        // Dismisses the update dialog with its negative button so settings can go on.
        host.tap("tv_dialog_neg");
        host.tap("退出登录");
        host.tap("tv_confirm");
        host.waitFor(1500);
        assertEquals(MainActivity.class, host.top().getClass());
        assertFalse(XKeyValue.INSTANCE.getBoolean("isLogin", true));
        // After logout the server answers 401 to the old session's account request.
        assertEquals(401, post("https://api-gateway.example/vehicle/account/v1.0/userAuthService/getAccountInfo",
                new JSONObject()).getInt("code"));
        // The default -1 shows that user_sex was reset to 0, not left unset.
        assertEquals(0, XKeyValue.INSTANCE.getInt("user_sex", -1));
    }

    @Test
    public void smsAlertSwitchFlipsOnSuccessAndShowsTheFailure() throws Exception {
        login();
        host.tap("我的");
        host.waitFor(1000);
        host.tap("设置");
        host.tap("通用设置");
        host.waitFor(1000);
        CommonSettingActivity screen = (CommonSettingActivity) host.top();
        View window = screen.getViewBinding().tbMessageWindow;
        // Selected means the SMS alert is on when the screen opens.
        assertTrue(window.isSelected());
        host.tap("tb_message_window");
        host.waitFor(1000);
        assertEquals(View.VISIBLE, window.getVisibility());
        assertFalse(window.isSelected());
        // After the switch the server logs the account's restriction list with the first entry
        // set.
        assertTrue(Files.readString(LOG).contains("SMS alert restrictions of " + phone + ": [1, 0, 0, 0, 0]"));
        // A failed update toasts the server's message and changes nothing.
        post("https://api-gateway.example/backoffice/restrictSms/failNext", new JSONObject());
        host.tap("tb_message_window");
        host.waitFor(1000);
        assertShows("== Toast: 设置失败，请稍后重试---500");
        // No list with the first entry cleared was logged, so the failed call changed nothing.
        assertFalse(Files.readString(LOG).contains("SMS alert restrictions of " + phone + ": [0, 0, 0, 0, 0]"));
    }

    @Test
    public void aboutUsLinksAndPermissionTexts() throws Exception {
        host.tap("我的");
        host.waitFor(1000);
        host.tap("设置");
        host.tap("关于我们");
        host.waitFor(1000);
        host.tap("用户协议");
        assertShows("static/protocol3.html");
        host.back();
        host.tap("个人信息清单");
        assertShows("static/protocol6.html");
        host.back();
        host.back();
        host.tap("权限管理");
        host.tap("定位权限");
        assertShows(RuntimeEnvironment.getApplication().getString(R.string.mine_permission_location));
    }

    @Test
    public void messagesShowTheAccountsOwnAndPageTheSystemList() throws Exception {
        login();
        String office = "https://api-gateway.example/backoffice/msg/send";
        post(office, new JSONObject().put("phone", phone).put("title", "保养提醒").put("content", "请按时保养"));
        // One message goes to this account's phone, and 25 system notices go to no phone.
        for (int i = 1; i <= 25; i++) {
            post(office, new JSONObject().put("title", "系统通知" + i).put("content", "内容" + i));
        }
        host.tap("我的");
        host.waitFor(1000);
        host.tap("fl_msg");
        host.waitFor(1000);
        assertShows("保养提醒");
        host.tap("系统消息");
        host.waitFor(1000);
        MessageListActivity list = (MessageListActivity) host.top();
        RecyclerView messages = list.getViewBinding().messageList;
        assertTrue(messages.getParent() == list.getViewBinding().refreshLayout);
        // The first page holds 20 items, and the newest notice is on screen.
        assertEquals(20, messages.getAdapter().getItemCount());
        assertShows("系统通知25");
        long logged = Files.size(LOG);
        SmartRefreshLayout layout = list.getViewBinding().refreshLayout;
        // The load-more listener sits in a private field of SmartRefreshLayout; reading it by
        // reflection lets the test call it without a scroll gesture.
        java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        field.setAccessible(true);
        OnLoadMoreListener loadMore = (OnLoadMoreListener) field.get(layout);
        loadMore.onLoadMore(layout);
        host.waitFor(1500);
        // The second page adds the last 5 notices, 20 + 5 = 25, and the list is marked as having
        // no more data.
        assertEquals(25, messages.getAdapter().getItemCount());
        assertTrue(list.getNoMoreData());
        loadMore.onLoadMore(layout);
        host.waitFor(1000);
        // A split with limit -1 keeps trailing empty parts, so parts minus one counts the matches.
        // Exactly one page request is logged, so the second load-more call sent none.
        assertEquals(1, log(logged).split("getMsgByOffset", -1).length - 1);
    }

    private void assertShows(String text) {
        String screen = host.screen();
        assertTrue(screen, screen.contains(text));
    }

    private String log(long offset) throws Exception {
        // The offset is a byte count from Files.size, so bytes are sliced before UTF-8 decoding;
        // the int cast holds only for logs under 2 GiB.
        byte[] all = Files.readAllBytes(LOG);
        return new String(all, (int) offset, all.length - (int) offset, StandardCharsets.UTF_8);
    }

    /** Logged in as a new account (stored as the app's login stores it), its profile fetched. */
    private void login() throws Exception {
        phone = LoggedInWithCar.login();
        // Fetching the profile after login fills the stored user data the mine tab shows.
        new UserInfoViewModel().getUserInfo(RuntimeEnvironment.getApplication());
        host.waitFor(1000);
    }
}
