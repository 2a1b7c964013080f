package com.gw.tsp.module_serve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.module_serve.activity.ModuleServeActivity;
import com.seltero.host.AppHost;

import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vehicle screens against the stand-in's vehicle: control tab, cabin screen, AC, security centre. */
@RunWith(RobolectricTestRunner.class)
public class VehicleControlTest extends LoggedInWithCar {

    @Test
    public void vehicleTabShowsStatusAndRunsCommandsWithWakeUp() throws Exception {
        AppHost host = startLoggedInWithCar();
        assertEquals(vin, XKeyValue.INSTANCE.getString("current_select_vin_num", ""));
        waitFor(host, "[ac_value_text] 车内温度26.5℃");

        // The T-box sleeps: the app wakes the vehicle, then unlocks the doors.
        host.tap("lyt_switch_door");
        host.waitFor(9000);
        String screen = host.screen();
        assertTrue(screen, screen.contains("== Toast: 操作成功") && screen.contains("[tv_door_lock] 已解锁"));
        assertEquals(1, state().getInt("ldoorUnLockeSta"));

        // Engine start (0) through its dialog; then a command the vehicle fails shows the failure.
        host.tap("lyt_monitor");
        host.tap("btn_confirm");
        host.waitFor(5000);
        assertEquals(1, state().getInt("engOperateSta"));
        assertTrue(host.screen().contains("[tv_monitor] 熄火"));
        host.tap("lyt_switch_whistle");
        host.waitFor(5000);
        assertTrue(host.screen().contains("== Toast: 操作成功"));
        post("https://api-gateway.example/backoffice/vehicle/failNextCommand",
                new JSONObject().put("vin", vin).put("status", 4).put("errorMsg", "车辆未就绪"));
        host.tap("lyt_find_vehicle");
        host.waitFor(5000);
        assertTrue(host.screen().contains("== Toast: 车辆未就绪"));
        assertEquals(1, state().getInt("engOperateSta"));
    }

    @Test
    public void failedWakeUpReleasesTheButtonsForTheNextCommand() throws Exception {
        AppHost host = startLoggedInWithCar();
        state();
        post("https://api-gateway.example/backoffice/vehicle/failNextCommand",
                new JSONObject().put("vin", vin).put("status", 2).put("errorMsg", "唤醒短信发送失败"));
        host.tap("lyt_find_vehicle");
        host.waitFor(6000);
        String screen = host.screen();
        assertTrue(screen, screen.contains("== Toast: 唤醒短信发送失败") && screen.contains("[iv_find_vehicle]"));
        host.tap("lyt_find_vehicle");
        host.waitFor(9000);
        assertTrue(host.screen().contains("== Toast: 操作成功"));
    }

    @Test
    public void loggedOutVehicleTabAsksToLogIn() {
        XKeyValue.INSTANCE.putBoolean("isLocalAgreeProtocol", true);
        AppHost host = new AppHost().launch();
        host.waitFor(2500);
        host.tap("lyt_switch_door");
        assertEquals("LoginActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void cabinScreenShowsTheSameVehicleAndItsCommandsRun() throws Exception {
        AppHost host = startLoggedInWithCar();
        host.launch(ModuleServeActivity.class.getName());
        host.waitFor(2000);
        closeUpgradePrompt(host);
        assertTrue(host.screen(), host.screen().contains("[tv_vin_num] " + vin));
        host.tap("lyt_switch_whistle");
        host.waitFor(6000);
        assertTrue(host.screen().contains("== Toast: 操作成功"));
        // Lock (0), then unlock (1).
        host.tap("lyt_switch_door");
        host.waitFor(4000);
        assertTrue(host.screen().contains("[tv_door_lock] 车门上锁"));
        host.tap("lyt_switch_door");
        host.waitFor(4000);
        assertEquals(1, state().getInt("ldoorUnLockeSta"));
        // 驻车空调 goes out with no temperature chosen.
        host.tap("lyt_parking_air");
        host.waitFor(500);
        host.tap("btn_confirm");
        host.waitFor(6000);
        assertEquals(1, state().getInt("bdmAcOpenState"));
        // A turn of the device keeps the open sheet.
        host.tap("lyt_parking_air");
        host.rotate();
        assertTrue(host.screen().contains("[tv_title] 驻车空调"));
        host.back();

        // 更多车控 shows the list of all car controls with its tabs.
        host.tap("tv_more_car_control");
        host.waitFor(1000);
        assertEquals("AllCarControlActivity", host.top().getClass().getSimpleName());
        String screen = host.screen();
        assertTrue(screen, screen.contains("[] 车控") && screen.contains("[] 智能外设") && screen.contains("[tv_title] 监控"));
    }

    @Test
    public void airConditioningRunsAtTheSetTemperature() throws Exception {
        AppHost host = startLoggedInWithCar();
        // The AC entry opens its sheet once the vehicle's status has come.
        waitFor(host, "[ac_value_text] 车内温度26.5℃");
        host.tap("lyt_air_condition");
        waitFor(host, "[btn_confirm]");
        // Turned and back, the device keeps the sheet; it is opened again on the screen made anew.
        host.rotate();
        assertTrue(host.screen().contains("[tv_title] 极速降温"));
        host.rotate();
        host.back();
        waitFor(host, "[ac_value_text] 车内温度26.5℃");
        host.tap("lyt_air_condition");
        waitFor(host, "[btn_confirm]");
        host.tap("btn_confirm");
        host.waitFor(8000);
        assertEquals(1, state().getInt("bdmAcOpenState"));
        assertEquals(1, state().getInt("bdmAcTempState"));
        // AC on: its entry opens the AC screen, where it is turned off, set to 22 ℃ and on again.
        host.tap("lyt_air_condition");
        host.waitFor(1500);
        assertEquals("CarAirControlActivity", host.top().getClass().getSimpleName());
        host.tap("lyt_air_switch");
        host.waitFor(5000);
        assertEquals(0, state().getInt("bdmAcOpenState"));
        for (int i = 0; i < 12; i++) {
            host.tap("ib_plus");
        }
        assertTrue(host.screen().contains("[tv_temperature] 22℃"));
        // On for 10 minutes: the run time is slid to 10 on its bar.
        host.tap("tv_air_time");
        host.choose("mp_move_progress", "10");
        host.tap("btn_confirm");
        host.waitFor(5000);
        assertEquals(13, state().getInt("bdmAcTempState"));
        assertTrue(Files.readString(Path.of("target/stand-in/server.log"))
                .contains("\"vin\":\"" + vin + "\",\"cmdType\":\"AC_POWER\",\"openOpt\":0,\"acTemp\":13,\"duration\":10}"));
        // Defrost is locked while the AC runs; with the AC off it runs from its sheet.
        host.tap("lyt_defrosting");
        host.waitFor(1000);
        assertEquals(0, state().getInt("acDefrostSts"));
        host.tap("lyt_air_switch");
        host.waitFor(5000);
        host.tap("lyt_defrosting");
        host.tap("btn_confirm");
        host.waitFor(5000);
        assertEquals(1, state().getInt("acDefrostSts"));
    }

    @Test
    public void securityCentreSwitchesTheFuelGuardAndAnAlarm() throws Exception {
        AppHost host = startLoggedInWithCar();
        host.tap("light_layout");
        host.waitFor(2000);
        assertEquals("CarSafeActivity", host.top().getClass().getSimpleName());
        assertTrue(host.screen().contains("油箱防盗检测状态：关闭"));
        host.tap("tb_car_tank");
        host.waitFor(7000);
        assertTrue(host.screen().contains("== Toast: 操作成功"));
        assertEquals(1, state().getInt("fuelSecurityEnable"));
        host.tap("tb_car_body");
        host.waitFor(1500);
        JSONArray alarms = post(API + "alarm/carAlarmList", new JSONObject()).getJSONArray("data");
        assertEquals("0", alarms.getJSONObject(2).getString("state"));
    }

    /** Lets the app run until the screen shows this text (at most 10 s). */
    private static void waitFor(AppHost host, String text) {
        for (int i = 0; i < 50 && !host.screen().contains(text); i++) {
            host.waitFor(200);
        }
        assertTrue(host.screen(), host.screen().contains(text));
    }

    /** The vehicle's state as the stand-in reports it. */
    private JSONObject state() throws Exception {
        JSONObject biz = new JSONObject().put("vin", vin).put("vins", new JSONArray().put(vin));
        return post(API + "ota/queryVehicleStatus", new JSONObject().put("bizData", biz))
                .getJSONArray("data").getJSONObject(0).getJSONObject("vehicleState");
    }
}
