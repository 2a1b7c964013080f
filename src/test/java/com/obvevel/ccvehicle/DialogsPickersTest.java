/*
 * Exercises shared UI helpers and listeners, mostly against a bare FragmentActivity built before
 * each test, and against the whole app through AppHost where a real screen is needed. Most tests
 * gather callback results into a list, drive clicks, then compare the list. The main looper is
 * idled after posts so queued work runs before the asserts. The settings tests share
 * openSettingsLoggedIn, which waits out the splash, writes a login flag and a token, then routes
 * to the settings page.
 */
package com.obvevel.ccvehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravobex.lib.utils.network.NetworkManager;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.gw.tsp.lib_base.base.BaseActivity;
import com.gw.tsp.lib_base.viewmodel.ChoiceAddressViewModel;
import com.gw.tsp.lib_common.R;
import com.gw.tsp.lib_common.bean.AreaOptionsBean;
import com.gw.tsp.lib_common.dialog.CommonDialog;
import com.gw.tsp.lib_common.dialog.LoadingDialog;
import com.gw.tsp.lib_common.eventbus.XEventBus;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.lib_common.receiver.NetworkChangeReceiver;
import com.gw.tsp.lib_common.selectcity.CityPicker;
import com.gw.tsp.lib_common.selectcity.SelectCityConfig.ShowType;
import com.gw.tsp.lib_common.utli.CallPhoneUtil;
import com.gw.tsp.lib_common.utli.ChoiceCityUtils;
import com.gw.tsp.lib_common.utli.CommonPickerDateUtil;
import com.gw.tsp.lib_common.utli.CountDownTimerUtil;
import com.gw.tsp.lib_countdowntimer.CountDownTimerSupport;
import com.gw.tsp.module_mine.activity.SettingActivity;
import com.obvevel.ccvehicle.activity.SplashActivity;
import com.seltero.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The shared dialogs, pickers, countdown, event bus and network listeners as the modules call them. */
@RunWith(RobolectricTestRunner.class)
public class DialogsPickersTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so dialogs can show and
        // lifecycle-bound observers such as the event bus one receive values.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void cityPickerReturnsTheChosenProvinceCityAndDistrictFromTheAsset() {
        List<AreaOptionsBean> areas = new ArrayList<>();
        new ViewModelProvider(activity).get(ChoiceAddressViewModel.class)
                .getAddressData(activity).observeForever(areas::add);
        // The observer only fires once queued main-looper work runs, so areas stays empty, and
        // get(0) would fail, without this idle.
        shadowOf(Looper.getMainLooper()).idle();
        AreaOptionsBean area = areas.get(0);
        assertEquals("广东省", area.getOptions1Items().get(0).getName());
        // Options3Items is indexed by province, city, then district, so this is the first district
        // of the first city of the first province.
        assertEquals("天河区", area.getOptions3Items().get(0).get(0).get(0).getName());

        List<String> picked = new ArrayList<>();
        // The callback gets the tapped names joined with hyphens once the last level for the
        // ShowType is tapped, and the popup closes then.
        ChoiceCityUtils.INSTANCE.showSelectCityPicker(activity, ShowType.PRO_CITY_DIS, area.getOptions1Items(),
                s -> { picked.add(s); return kotlin.Unit.INSTANCE; });
        tapRow("广东省");
        tapRow("深圳市");
        tapRow("南山区");
        assertEquals(List.of("广东省-深圳市-南山区"), picked);
        assertFalse(CityPicker.getInstance().isPopupShowing());

        // Province and city only: the city ends the choice.
        ChoiceCityUtils.INSTANCE.showSelectCityPicker(activity, ShowType.PRO_CITY, area.getOptions1Items(),
                s -> { picked.add(s); return kotlin.Unit.INSTANCE; });
        // With PRO_CITY only two taps are needed; the result lands at index 1, after the first
        // pick.
        tapRow("浙江省");
        tapRow("宁波市");
        assertEquals("浙江省-宁波市", picked.get(1));
    }

    /** Lays out the picker's list as the screen would and taps the row showing this name. */
    private static void tapRow(String name) {
        // Idling runs the previous tap's pending updates, so the list holds the current level's
        // rows before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = CityPicker.getInstance().cityRecyclerView;
        View root = list.getRootView();
        // Measuring the root at an exact 1080 width and at most 1920 height, then laying it out,
        // makes the RecyclerView create its child rows; without it there would be no children to
        // search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // Only laid-out children are scanned, so the sought name must be among the rows that fit
        // in that height.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = row.findViewById(R.id.name);
            if (name.equals(text.getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void datePickerReturnsThePickedDayOrLongTerm() {
        List<String> picked = new ArrayList<>();
        // The range runs from 2026-01-01 to 2030-12-30 with 2027-03-05 preselected; submitting
        // without scrolling returns that day as "2027-03-05" and closes the dialog.
        CommonPickerDateUtil.INSTANCE.showPickerDateDialog(activity, DateEntity.target(2026, 1, 1),
                DateEntity.target(2030, 12, 30), DateEntity.target(2027, 3, 5), true,
                s -> { picked.add(s); return kotlin.Unit.INSTANCE; });
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_submit).performClick();
        assertFalse(dialog.isShowing());
        // The long-term button still reports after the dialog has closed, so the two results
        // arrive in click order.
        dialog.findViewById(R.id.tv_long_time).performClick();
        assertEquals(List.of("2027-03-05", "长期"), picked);
    }

    @Test
    public void commonDialogButtonsCallTheirListeners() {
        List<Integer> clicks = new ArrayList<>();
        CommonDialog.Builder builder = new CommonDialog.Builder(activity)
                .setTitle("提示").setMessage("确定退出？")
                .setPositiveButton("确定", (d, which) -> clicks.add(which))
                .setNegativeButton("取消", (d, which) -> { clicks.add(which); d.dismiss(); });
        builder.setCancelable(false);
        CommonDialog dialog = builder.create();
        dialog.show();
        // The positive listener reports which = 0 and does not dismiss, so the dialog stays open;
        // the negative one reports 1 and closes it only through its own dismiss call.
        dialog.findViewById(R.id.tv_dialog_pos).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_neg).performClick();
        assertEquals(List.of(0, 1), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsLogoutAsksAndCancelKeepsTheSession() {
        // Confirming ends the session at the backend first: MineTest.logoutFromSettingsEndsTheSession.
        AppHost host = openSettingsLoggedIn();
        host.tap("tv_logout");
        assertTrue(host.screen(), host.screen().contains("确定要退出"));
        host.tap("tv_cancel");
        assertEquals(SettingActivity.class, host.top().getClass());
        // Cancel must keep both the flag and the token written by openSettingsLoggedIn; the
        // default "x" makes a cleared token fail.
        assertTrue(XKeyValue.INSTANCE.getBoolean("isLogin", false));
        assertEquals("t1", XKeyValue.getString("token", "x"));
    }

    private static AppHost openSettingsLoggedIn() {
        AppHost host = new AppHost().launch();
        // Polls at most 50 times at 100 ms, about 5 s, until the splash is no longer on top, so
        // the route below opens after the start screens.
        for (int i = 0; i < 50 && host.top() instanceof SplashActivity; i++) {
            host.waitFor(100);
        }
        // Written before routing so the settings page opens in the logged-in state that the cancel
        // test checks afterwards.
        XKeyValue.INSTANCE.putBoolean("isLogin", true);
        XKeyValue.putString("token", "t1");
        ARouter.getInstance().build("/mine/UserSettingPage").navigation();
        // Lets the routed activity start before the caller reads top().
        host.settle();
        return host;
    }

    @Test
    public void loadingShownTwiceIsOneDialogThatHides() {
        AppHost host = openSettingsLoggedIn();
        BaseActivity<?> screen = (BaseActivity<?>) host.top();
        screen.showLoading("请求网络中...");
        screen.showLoading("请求网络中...");
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowDialog keeps every dialog shown so far, so filtering on isShowing counts only live
        // loading dialogs; two showLoading calls must yield one.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog && d.isShowing()).count());
        screen.dismissLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog && d.isShowing()).count());
    }

    @Test
    public void callPhoneDialogDialsFromTheTitleAndCancelCloses() {
        Dialog dialog = CallPhoneUtil.INSTANCE.showCallPhoneDialog("拨打：400-100-2000", "400-100-2000", activity);
        assertEquals("拨打：400-100-2000", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Tapping the title dials: it starts ACTION_DIAL with "tel:" plus the number argument, and
        // the dialog closes.
        dialog.findViewById(R.id.tv_title).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-100-2000", dial.getDataString());
        assertFalse(dialog.isShowing());

        dialog = CallPhoneUtil.INSTANCE.showCallPhoneDialog("拨打：1", "1", activity);
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity took the dial intent above, so null here proves cancel started
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resendCountdownTicksDownThenFinishes() {
        TextView resend = new TextView(activity);
        CountDownTimerSupport timer = CountDownTimerUtil.INSTANCE.initCountDownTimer2(resend, activity);
        // Both fields are set to 2000 ms, so the countdown lasts 2 s whatever length the helper
        // set.
        timer.millisInFuture = timer.remainingMillis = 2000;
        timer.start();
        runFor(500);
        assertEquals("2秒后重发", resend.getText().toString());
        // While counting, the view cannot be clicked, so resend is blocked.
        assertFalse(resend.isClickable());
        // 500 plus 2500 ms passes the 2000 ms length, so the finish restores the text and
        // clickability.
        runFor(2500);
        assertEquals("重新获取", resend.getText().toString());
        assertTrue(resend.isClickable());
    }

    /**
     * Each step advances the looper clock by 50 ms and sleeps 50 ms of real time, so timers on
     * either clock progress; 500 ms gives about 10 steps.
     */
    private static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Test
    public void eventBusDeliversToObserversOfTheKey() {
        List<String> got = new ArrayList<>();
        XEventBus.INSTANCE.<String>with("refresh_home_list").observe(activity, got::add);
        // A post on another key must not reach the refresh_home_list observer, so only the second
        // post is collected.
        XEventBus.INSTANCE.<String>with("other").postValue("x");
        shadowOf(Looper.getMainLooper()).idle();
        XEventBus.INSTANCE.<String>with("refresh_home_list").postValue("发朋友圈");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("发朋友圈"), got);
    }

    @Test
    public void reconnectRunsPendingListenersOnceAndRetryListenersEachTime() {
        NetworkManager manager = NetworkManager.getInstance();
        int[] pending = {0}, retry = {0};
        // The pending listener under key 1 runs on the first reconnect and is removed; the retry
        // listener under key 2 stays and runs on each reconnect.
        manager.pendingListeners.put(1, () -> pending[0]++);
        manager.retryListeners.put(2, () -> retry[0]++);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Takes the first callback registered with the shadow connectivity manager as the one the
        // test feeds.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        NetworkCapabilities down = ShadowNetworkCapabilities.newInstance();
        NetworkCapabilities up = ShadowNetworkCapabilities.newInstance();
        // "up" has internet and validated; "down" has no capabilities.
        shadowOf(up).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(up).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // down, up, up, down, up holds two down-to-up changes and one repeated up, so retry runs
        // twice and pending once.
        for (NetworkCapabilities caps : new NetworkCapabilities[] {down, up, up, down, up}) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), caps);
        }
        assertEquals(1, pending[0]);
        assertEquals(2, retry[0]);
        assertFalse(manager.pendingListeners.containsKey(1));
        // Each change is logged through the logcat adapter in PrettyFormatStrategy's box.
        List<String> logged = new ArrayList<>();
        ShadowLog.getLogsForTag("PRETTY_LOGGER").forEach(l -> logged.add(l.msg));
        // The line expected from a false-to-true change, wrapped in the logger's box border.
        assertTrue(logged.toString(), logged.contains("│ on status change : current - true last - false"));
    }

    @Test
    public void connectivityBroadcastsReachObserversOnlyWhenTheTypeChanges() {
        List<String> seen = new ArrayList<>();
        NetworkChangeReceiver.Companion.registerObserver(new NetworkChangeReceiver.NetStateChangeObserver() {
            public void onDisconnected() { seen.add("none"); }
            public void onMobileConnected() { seen.add("mobile"); }
            public void onWifiConnected() { seen.add("wifi"); }
        });
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        // The second wifi repeats the type and reaches no observer, so only "wifi" then "none" are
        // recorded.
        for (NetworkCapabilities caps : new NetworkCapabilities[] {wifi, wifi, none}) {
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            NetworkChangeReceiver.InstanceHolder.INSTANCE.getInstance()
                    .onReceive(activity, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        assertEquals(List.of("wifi", "none"), seen);
    }
}
