package com.gw.tsp.module_serve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

    @Test
    public void fuelRankingListsTheSeasonAndRefreshesOnPull() throws Exception {
        AppHost host = startLoggedInWithCar();
        addTrip(LocalDate.now(), 120, 100, 7.2, 5400, 90);
        host.tap("服务");
        host.waitFor(1500);
        ServeScreensTest.card(host, "油耗排行");
        host.waitFor(5000);
        assertEquals(host.screen(), "FuelRankActivity", host.top().getClass().getSimpleName());
        assertTrue(host.screen(), host.screen().contains("120km") && host.screen().contains("6.0L/100km"));
        addTrip(LocalDate.now(), 30, 80, 3.3, 1800, 80);
        ((RefreshLayout) host.top().findViewById(R.id.refresh_layout)).autoRefresh();
        host.waitFor(3000);
        assertTrue(host.screen(), host.screen().contains("150km") && host.screen().contains("7.0L/100km"));
    }

    @Test
    public void drivingReportShowsADaysTripsAndTheDayBefore() throws Exception {
        AppHost host = startLoggedInWithCar();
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
        host.tap("linear_layout");
        host.waitFor(2500);
        assertTrue(host.screen(), host.screen().contains("[warn_value_tv] 共1段行程") && host.screen().contains("里程50"));
    }

    @Test
    public void noaIsActivatedAndItsExamWaitsForTheStudy() throws Exception {
        AppHost host = startLoggedInWithCar();
        host.tap("服务");
        host.waitFor(1500);
        ServeScreensTest.card(host, "NOA资格");
        host.waitFor(5000);
        assertEquals("NOAStateActivity", host.top().getClass().getSimpleName());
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
        assertTrue(!host.screen().contains("立即激活"));
        host.tap("rl_study_state_container");
        host.waitFor(2000);
        assertEquals("NOAStudyActivity", host.top().getClass().getSimpleName());
    }

    private void addTrip(LocalDate day, int km, int maxSpeed, double litres, int seconds, double score) throws Exception {
        post("https://api-gateway.example/backoffice/vehicle/addTrip", new JSONObject().put("vin", vin)
                .put("date", day.toString()).put("mileage", km).put("maxSpeed", maxSpeed)
                .put("energyConsumption", litres).put("runningTime", seconds).put("totalScore", score));
    }
}
