/*
 * Drives the journey, energy, ranking, report and NOA screens through AppHost, feeding each one
 * trips posted to the back-office addTrip endpoint for the car that the test has just bound. Every
 * test calls startLoggedInWithCar first, because that call is what assigns vin, and addTrip posts
 * that vin. The expected texts are totals worked out from the seeded trips, read back from the
 * host.screen() dump. The waitFor pauses give the app's requests time to answer before the dump is
 * read. Service cards are reached through ServeScreensTest.card, which scrolls the list before
 * tapping.
 */
package com.gw.tsp.module_serve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.seltero.host.AppHost;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The serve screens against the stand-in vehicle's trips and NOA stage: analysis, energy use, report, ranking, NOA. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest extends LoggedInWithCar {

    @Test
    public void drivingAnalysisShowsYesterdaysTrips() throws Exception {
        // Must run before addTrip: vin is only assigned here, and each test gets a new car with no
        // trips.
        AppHost host = startLoggedInWithCar();
        // The expected values follow from these two trips. Mileage: 30 + 10 = 40. Rate, weighted
        // by km: (90·30 + 70·10) / 40 = 85. Top speed: max(96, 60) = 96. Run time: 1800 + 1200 =
        // 3000 s, shown as 00:50. Energy: 3.6 L over 40 km = 9.0 per 100 km.
        addTrip(LocalDate.now().minusDays(1), 30, 96, 2.4, 1800, 90);
        addTrip(LocalDate.now().minusDays(1), 10, 60, 1.2, 1200, 70);
        host.tap("wiper_icon");
        host.waitFor(2500);
        // The activity is checked by simple name, since its class is not imported here.
        assertEquals("JourneyDataAnalysisActivity", host.top().getClass().getSimpleName());
        String screen = host.screen();
        assertTrue(screen, screen.contains("[tv_mileage] 40") && screen.contains("[tv_rate] 85")
                && screen.contains("[tv_top_speed] 96") && screen.contains("[tv_run_time] 00:50")
                && screen.contains("[tv_energy_consumption] 9.0"));
        // An electric vehicle (it reports its battery's charge) has no analysis yet.
        host.back();
        // The back office now reports a battery charge for the same vin.
        post("https://api-gateway.example/backoffice/vehicle/battery", new JSONObject().put("vin", vin).put("soc", 80));
        // Leaving for the service tab and coming back to the vehicle tab, after a wait, shows that
        // tab again after the battery report.
        host.tap("服务");
        host.tap("车辆");
        host.waitFor(2500);
        host.tap("wiper_icon");
        // The toast is read right after the tap with no wait, so the refusal must appear without
        // waiting for a network answer.
        assertTrue(host.screen().contains("== Toast: 功能暂未开放"));
    }

    @Test
    public void myJourneysMergeTheChosenTripsAndRateThem() throws Exception {
        AppHost host = startLoggedInWithCar();
        // Seeds three trips of 10, 20 and 30 km, each using km/10 litres. That makes every trip,
        // and any merge of them, average 10.0 L per 100 km.
        for (int km = 10; km <= 30; km += 10) {
            addTrip(LocalDate.now(), km, 80, km / 10.0, 1200, 95);
        }
        host.tap("wiper_icon");
        host.waitFor(2500);
        host.tap("我的行程");
        host.waitFor(2500);
        // Tapping the current range label opens the choices, and the seven-day range is picked
        // from them.
        host.tap("本月");
        host.tap("近七天");
        host.waitFor(2000);
        String screen = host.screen();
        // 30.0 km is the longest seeded trip, shown in the list as one row.
        assertTrue(screen, screen.contains("[tv_select_range] 近七天") && screen.contains("[tv_item_mileage] 30.0 km"));
        // Multi-select: one trip is not merged, two are.
        host.tap("合并行程");
        host.tap("ll_item#1");
        host.tap("cb_item_check#1");
        host.tap("生成报告");
        // With a single trip checked, report generation stays on the list, as the next assertion
        // checks.
        host.waitFor(1000);
        assertEquals("JourneyMyActivity", host.top().getClass().getSimpleName());
        host.tap("cb_item_check#2");
        host.tap("生成报告");
        host.waitFor(1200);
        screen = host.screen();
        // The merged report's 30.0 km fits two checked trips of 10 and 20 km. Searching only after
        // the "== Dialog" marker puts the praise text in a dialog, not on the page.
        assertEquals(screen, "JourneyRateActivityMerge", host.top().getClass().getSimpleName());
        assertTrue(screen, screen.contains("[tv_mileage] 30.0") && screen.contains("[tv_energy_consumption_av] 10.0")
                && screen.substring(screen.indexOf("== Dialog")).contains("驾驶行为很优秀"));
    }

    @Test
    public void energyUseListsTheWeekWithDaysWithoutData() throws Exception {
        AppHost host = startLoggedInWithCar();
        // 4.0 L over 50 km is 8 per 100 km. 3720 s reads as 1 h 2 m 0 s.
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

    @Test
    public void fuelRankingListsTheSeasonAndRefreshesOnPull() throws Exception {
        AppHost host = startLoggedInWithCar();
        // 7.2 L over 120 km is 6.0 per 100 km.
        addTrip(LocalDate.now(), 120, 100, 7.2, 5400, 90);
        host.tap("服务");
        host.waitFor(1500);
        ServeScreensTest.card(host, "油耗排行");
        host.waitFor(5000);
        assertEquals(host.screen(), "FuelRankActivity", host.top().getClass().getSimpleName());
        assertTrue(host.screen(), host.screen().contains("120km") && host.screen().contains("6.0L/100km"));
        // The second trip is added after the screen has loaded. Totals become 150 km and 10.5 L,
        // which is 7.0 per 100 km, and they show only once the list refreshes.
        addTrip(LocalDate.now(), 30, 80, 3.3, 1800, 80);
        ((RefreshLayout) host.top().findViewById(R.id.refresh_layout)).autoRefresh();
        host.waitFor(3000);
        assertTrue(host.screen(), host.screen().contains("150km") && host.screen().contains("7.0L/100km"));
    }

    @Test
    public void drivingReportShowsADaysTripsAndTheDayBefore() throws Exception {
        AppHost host = startLoggedInWithCar();
        // Yesterday gets two trips and the day before gets one, matching the counts 2 and 1
        // checked below.
        addTrip(LocalDate.now().minusDays(1), 30, 96, 2.4, 1800, 90);
        addTrip(LocalDate.now().minusDays(1), 10, 60, 1.2, 1200, 70);
        addTrip(LocalDate.now().minusDays(2), 50, 110, 4.0, 3720, 88);
        host.tap("服务");
        host.waitFor(1500);
        ServeScreensTest.card(host, "行车报告");
        host.waitFor(5000);
        assertEquals(host.screen(), "CarDrivingReportActivity", host.top().getClass().getSimpleName());
        String screen = host.screen();
        assertTrue(screen, screen.contains("[warn_value_tv] 共2段行程") && screen.contains("里程30"));
        host.tap("前天");
        host.waitFor(2500);
        assertTrue(host.screen(), host.screen().contains("[warn_value_tv] 共1段行程") && host.screen().contains("里程50"));
        // A picked day with more trips than a page (20): the rest come as the list loads more.
        LocalDate day = LocalDate.now().minusDays(5);
        // 21 trips on one day is one more than a page of 20.
        for (int i = 0; i < 21; i++) {
            addTrip(day, 5, 60, 0.4, 600, 80);
        }
        host.tap("选择日期");
        // The wheel takes year, month and day unpadded. The later check against text_view2 uses
        // LocalDate's zero-padded form.
        host.choose("dateWheelLayout", day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth());
        host.tap("tv_submit");
        host.waitFor(2500);
        RecyclerView trips = host.top().findViewById(R.id.recycler_view4);
        assertTrue(host.screen(), host.screen().contains("[text_view2] " + day) && host.screen().contains("[warn_value_tv] 共21段行程"));
        assertEquals(20, trips.getAdapter().getItemCount());
        // Here pull with true loads more, taking the count from 20 to 21.
        host.pull("recycler_view4", true);
        host.waitFor(2000);
        assertEquals(21, trips.getAdapter().getItemCount());
        // The serve module's own screen opens the drive report's pages.
        host.launch("com.gw.tsp.module_serve.activity.ModuleServeActivity");
        host.waitFor(2000);
        // A prompt over the screen would take the next tap, so it is closed first if shown.
        closeUpgradePrompt(host);
        host.tap("tv_drive_report");
        host.waitFor(1500);
        assertTrue(host.screen(), host.screen().contains("[tv_drive_report_b] 综合评分"));
    }

    @Test
    public void noaIsActivatedStudiedAndPassedAndItsExamWaitsForTheStudy() throws Exception {
        AppHost host = startLoggedInWithCar();
        host.tap("服务");
        host.waitFor(1500);
        ServeScreensTest.card(host, "NOA资格");
        host.waitFor(5000);
        assertEquals("NOAStateActivity", host.top().getClass().getSimpleName());
        // Before activation the exam card is tapped with no opening expected. The activate card
        // then shows the activate button.
        host.tap("rl_exam_state_container");
        host.tap("rl_active_state_container");
        host.tap("立即激活");
        host.waitFor(2500);
        String screen = host.screen();
        assertTrue(screen, screen.contains("[tv_active_state] 已激活") && screen.contains("[tv_study_state] 学习"));
        // Activated, not studied: the exam card and the activate card open nothing.
        host.tap("rl_exam_state_container");
        host.tap("rl_active_state_container");
        host.waitFor(500);
        assertEquals("NOAStateActivity", host.top().getClass().getSimpleName());
        // Once activated, the activate card no longer offers the button.
        assertTrue(!host.screen().contains("立即激活"));
        host.tap("rl_study_state_container");
        host.waitFor(2000);
        assertEquals("NOAStudyActivity", host.top().getClass().getSimpleName());
        // The study video plays to its end (3 s at the stand-in), then the exam: once wrong, then passed.
        host.tap("img_play");
        // Waits longer than the 3 s video, so the exam button is available.
        host.waitFor(4000);
        host.tap("开始考试");
        host.waitFor(2000);
        assertEquals("NOAExamActivity", host.top().getClass().getSimpleName());
        // Confirming with nothing chosen gives a toast and stays on question 1.
        host.tap("btn_confirm");
        screen = host.screen();
        assertTrue(screen, screen.contains("== Toast: 请选择答案") && screen.contains("[tv_current_no] 1"));
        // One answer, "可以" (yes), leads to the failure prompt.
        answerExam(host, "可以");
        assertTrue(host.screen(), host.screen().contains("考试未通过，是否重新答题？"));
        host.tap("重新答题");
        // Both options are tapped. Since the single choice keeps the last one, the answer given is
        // the second.
        answerExam(host, "可以", "不可以，需随时准备接管");
        assertTrue(host.screen(), host.screen().contains("恭喜您通过NOA考试"));
        host.tap("完成");
        host.waitFor(2000);
        assertTrue(host.screen(), host.screen().contains("[tv_exam_state] 已通过"));
    }

    /** Answers the three questions, the first by tapping these options (a single choice keeps the last), and submits. */
    private static void answerExam(AppHost host, String... first) {
        // Options are tapped in the order given.
        for (String option : first) {
            host.tap(option);
        }
        // Questions two and three are answered the same way in every call, so only the first
        // answer decides pass or fail. The final "确认" (confirm) answers the submit prompt.
        for (String step : new String[] {"下一题", "施工路段", "恶劣天气", "下一题", "高速及城市快速路", "提交答卷", "确认"}) {
            host.tap(step);
        }
        // Gives the result dialog time to appear before the caller reads the screen.
        host.waitFor(2000);
    }

    /**
     * Posts one trip for the current vin: litres go in as energyConsumption and seconds as
     * runningTime.
     */
    private void addTrip(LocalDate day, int km, int maxSpeed, double litres, int seconds, double score) throws Exception {
        post("https://api-gateway.example/backoffice/vehicle/addTrip", new JSONObject().put("vin", vin)
                .put("date", day.toString()).put("mileage", km).put("maxSpeed", maxSpeed)
                .put("energyConsumption", litres).put("runningTime", seconds).put("totalScore", score));
    }
}
