package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the vehicles (devices) behind the backend's vehicle endpoints: each car bound to an
 * account (CarsApi) has one Vehicle by VIN, which carries out commands as the vehicle would. A
 * command gets a work number whose status is 1 (running) until the vehicle has done it, then 3
 * (done) or the failure the back office asked for (POST /backoffice/vehicle/failNextCommand
 * {"vin","status","errorMsg"}: 2 not sent, 4 failed, 5 timed out). A T-box sleeps when it has had
 * nothing to do for a while; a wake-up, or a command (which the backend wakes it for), wakes it.
 * Other modules' endpoints on the same vehicles use vehicle(vin) and Vehicle.start. An electric vehicle
 * reports its battery's charge (soc) in its real-time status: POST /backoffice/vehicle/battery {"vin","soc"}
 * makes a vehicle one.
 */
class VehicleApi implements Api {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How long the vehicle takes for a command, and how long a T-box stays awake. */
    static final long RUN_MS = 1500;
    static final long WAKE_MS = 1500;
    static final long AWAKE_MS = 3 * 60_000;

    private final Backend backend;
    /** The vehicles by VIN, made when a bound car is first asked for. */
    final Map<String, Vehicle> vehicles = new ConcurrentHashMap<>();
    /** Every command by its work number. */
    final Map<String, Command> commands = new ConcurrentHashMap<>();

    VehicleApi(Backend backend) {
        this.backend = backend;
    }

    /** One command of a vehicle: done RUN_MS after it was sent (longer when the T-box slept). */
    static class Command {
        final String workNumber = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        final Vehicle vehicle;
        final String type;
        final long doneAt;
        final Runnable effect;
        int status = 1;
        String errorMsg;

        Command(Vehicle vehicle, String type, long runMs, Runnable effect) {
            this.vehicle = vehicle;
            this.type = type;
            this.doneAt = System.currentTimeMillis() + runMs;
            this.effect = effect;
        }

        /** The status now: the vehicle finishes the command once its time has come. */
        synchronized int status() {
            if (status == 1 && System.currentTimeMillis() >= doneAt) {
                Object[] failure = vehicle.failNext;
                vehicle.failNext = null;
                if (failure != null) {
                    status = (int) failure[0];
                    errorMsg = (String) failure[1];
                } else {
                    effect.run();
                    status = 3;
                    vehicle.awakeUntil = System.currentTimeMillis() + AWAKE_MS;
                }
                StandInServer.log("vehicle " + vehicle.vin + ": " + type + " " + workNumber + " -> status " + status);
            }
            return status;
        }
    }

    /** A vehicle's state. openOpt of a command: 0 switches on (locks, arms), 1 switches off. */
    static class Vehicle {
        final String vin;
        long awakeUntil;
        boolean doorsLocked = true;
        boolean engineOn;
        boolean acOn;
        /** The AC temperature as its 1-based position on Low, 16.5 ... 31.5, High (1 to 33). */
        int acTemp = 12;
        Integer acMinutes;
        boolean defrostOn;
        boolean parkingAcOn;
        boolean fuelGuard;
        double cabinTemp = 26.5;
        int mileage = 12_345_000;
        /** Horn, lights and flashes, as done: one entry each. */
        final List<String> signals = new ArrayList<>();
        /** Alarm switches by code: "0" on, "1" off. */
        final Map<String, String> alarms = new LinkedHashMap<>(Map.of("11", "0", "9-1", "0", "9-2", "1"));
        /** The failure (status, text) the next command ends in, set by the back office. */
        volatile Object[] failNext;
        /** The battery's charge (%) of an electric vehicle; null for a fuel one. */
        volatile Integer soc;
        /** The trips driven (JourneyApi), oldest first; the daily statistics are made from them. */
        final List<Map<String, Object>> trips = new ArrayList<>();
        /** The software version, its past upgrades (oldest first) and the published upgrade (OtaApi). */
        String version;
        final List<OtaApi.Task> otaHistory = new ArrayList<>();
        OtaApi.Task otaTask;

        Vehicle(String vin) {
            this.vin = vin;
        }

        boolean awake() {
            return System.currentTimeMillis() < awakeUntil;
        }

        /** Starts a command; a sleeping T-box is woken for it first. */
        synchronized Command start(String type, Runnable effect) {
            return new Command(this, type, awake() ? RUN_MS : WAKE_MS + RUN_MS, effect);
        }
    }

    /** The vehicle of a car bound to the account, or null. */
    Vehicle vehicle(Backend.Account account, String vin) {
        if (account == null || vin == null) {
            return null;
        }
        for (Map<String, Object> car : backend.cars.cars.getOrDefault(account.phone, List.of())) {
            if (vin.equals(car.get("carVin"))) {
                return vehicles.computeIfAbsent(vin, Vehicle::new);
            }
        }
        return null;
    }

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        if (path.equals("/backoffice/vehicle/failNextCommand")) {
            Vehicle vehicle = vehicles.get(String.valueOf(text(request, "vin")));
            if (vehicle == null) {
                return error(400, "车辆不存在");
            }
            String status = text(request, "status");
            vehicle.failNext = new Object[] {status == null ? 4 : Integer.parseInt(status), text(request, "errorMsg")};
            return ok(null);
        }
        if (path.equals("/backoffice/vehicle/battery")) {
            vehicles.computeIfAbsent(String.valueOf(text(request, "vin")), Vehicle::new).soc = Integer.valueOf(text(request, "soc"));
            return ok(null);
        }
        boolean alarms = endpoint.startsWith("alarm/");
        if (!alarms && !List.of("ota/wakeUpResult", "ota/otaOperateResult", "ota/abilityQuery", "ota/queryVehicleStatus",
                "ota/vehicleRealStatus", "ota/wakeUpVehicle", "ota/controlVehicle", "ota/engineControl").contains(endpoint)) {
            return null;
        }
        Backend.Account account = backend.current;
        if (account == null) {
            return Backend.unauthorized();
        }
        if (alarms) {
            return alarm(account, endpoint, request);
        }
        JsonElement biz = request != null && request.isJsonObject() ? ((JsonObject) request).get("bizData") : null;
        String workNumber = text(biz, "workNumber");
        switch (endpoint) {
            case "ota/wakeUpResult":
            case "ota/otaOperateResult":
                Command command = workNumber == null ? null : commands.get(workNumber);
                if (command == null || command.vehicle != vehicle(account, command.vehicle.vin)) {
                    return error(400, "工单不存在");
                }
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("status", command.status());
                // An OTA operation's type is its number (1 now, 2 scheduled, 3 cancel), as the app reads it.
                result.put("type", command.type.matches("\\d+") ? Integer.valueOf(command.type) : null);
                result.put("workNumber", command.workNumber);
                result.put("errorMsg", command.errorMsg);
                return ok(result);
            default:
        }
        Vehicle vehicle = vehicle(account, text(biz, "vin"));
        if (vehicle == null) {
            return error(400, "车辆不存在或未绑定");
        }
        settle(vehicle);
        switch (endpoint) {
            case "ota/abilityQuery":
                List<Map<String, String>> items = new ArrayList<>();
                for (String code : new String[] {"AB-YCCK01", "AB-KQQX01", "AB-RYFD01", "AB-NOA"}) {
                    items.add(Map.of("abilityCode", code));
                }
                Map<String, Object> abilities = new LinkedHashMap<>();
                abilities.put("vin", vehicle.vin);
                abilities.put("abilityItems", items);
                return ok(List.of(abilities));
            case "ota/queryVehicleStatus":
                return ok(List.of(status(vehicle)));
            case "ota/vehicleRealStatus":
                Map<String, Object> real = new LinkedHashMap<>();
                real.put("vin", vehicle.vin);
                real.put("address", "北京市海淀区,中关村大街1号");
                real.put("mileage", String.valueOf(vehicle.mileage));
                real.put("reportedTime", LocalDateTime.now().format(TIME));
                if (vehicle.soc != null) {
                    real.put("soc", String.valueOf(vehicle.soc));
                }
                return ok(List.of(real));
            case "ota/wakeUpVehicle":
                return started(vehicle, new Command(vehicle, "WAKE_UP", vehicle.awake() ? 0 : WAKE_MS, () -> { }));
            case "ota/controlVehicle":
                return control(vehicle, false, biz);
            default:
                return control(vehicle, true, biz);
        }
    }

    /** Commands whose time has come are done, whether or not the app asked. */
    void settle(Vehicle vehicle) {
        for (Command command : commands.values()) {
            if (command.vehicle == vehicle) {
                command.status();
            }
        }
    }

    Object started(Vehicle vehicle, Command command) {
        commands.put(command.workNumber, command);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("vin", vehicle.vin);
        data.put("workNumber", command.workNumber);
        data.put("tboxStatus", vehicle.awake() ? "0" : "1");
        return ok(data);
    }

    private Object control(Vehicle vehicle, boolean engine, JsonElement biz) {
        String type = String.valueOf(text(biz, "cmdType"));
        String opt = text(biz, "openOpt");
        if (opt == null || !opt.matches("[01]") || engine != type.equals("ENGINE_POWER")) {
            return error(400, "指令参数错误：" + type);
        }
        boolean on = opt.equals("0");
        Integer temp = biz.getAsJsonObject().has("acTemp") && !biz.getAsJsonObject().get("acTemp").isJsonNull()
                ? biz.getAsJsonObject().get("acTemp").getAsInt() : null;
        String minutes = text(biz, "duration");
        Runnable effect;
        switch (type) {
            case "DOOR_LOCK":
                effect = () -> vehicle.doorsLocked = on;
                break;
            case "ENGINE_POWER":
                effect = () -> vehicle.engineOn = on;
                break;
            case "AC_POWER":
            case "PARKING_AC_POWER":
                if (on && temp != null && (temp < 1 || temp > 33)) {
                    return error(400, "空调温度超出范围");
                }
                effect = () -> {
                    if (type.equals("AC_POWER")) {
                        vehicle.acOn = on;
                    } else {
                        vehicle.parkingAcOn = on;
                    }
                    if (on && temp != null) {
                        vehicle.acTemp = temp;
                    }
                    vehicle.acMinutes = on && minutes != null ? Integer.valueOf(minutes) : null;
                };
                break;
            case "DEFROST_POWER":
                effect = () -> vehicle.defrostOn = on;
                break;
            case "FUEL_SECURITY":
                effect = () -> vehicle.fuelGuard = on;
                break;
            case "FIND_VEHICLE":
            case "HONK":
            case "DOUBLE_FLASH":
                effect = () -> vehicle.signals.add(type);
                break;
            default:
                return error(400, "车辆不支持该指令：" + type);
        }
        return started(vehicle, vehicle.start(type, effect));
    }

    /** The status the vehicle reports: tboxState 0 awake, 1 asleep. */
    private static Map<String, Object> status(Vehicle v) {
        String now = LocalDateTime.now().format(TIME);
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("acInvehTemp", v.cabinTemp);
        state.put("bdmAcOpenState", v.acOn || v.parkingAcOn ? 1 : 0);
        state.put("bdmAcTempState", v.acOn || v.parkingAcOn ? v.acTemp : 0);
        state.put("powerState", v.engineOn ? 1 : 0);
        state.put("vehicleModel2", 1);
        state.put("time", now);
        state.put("armedMode", 1);
        state.put("engOperateSta", v.engineOn ? 1 : 0);
        state.put("ldoorOpenSta", 0);
        state.put("rdoorOpenSta", 0);
        state.put("ldoorUnLockeSta", v.doorsLocked ? 0 : 1);
        state.put("rdoorUnLockeSta", v.doorsLocked ? 0 : 1);
        state.put("range", "520km");
        state.put("epbParkBrkSts", 1);
        state.put("acDefrostSts", v.defrostOn ? 1 : 0);
        state.put("fuelSecuritySwitch", v.fuelGuard ? 0 : 1);
        state.put("fuelSecurityEnable", v.fuelGuard ? 1 : 0);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("vin", v.vin);
        result.put("vehicleState", state);
        result.put("tboxState", Map.of("tboxState", v.awake() ? 0 : 1, "time", now));
        return result;
    }

    private Object alarm(Backend.Account account, String endpoint, JsonElement request) {
        if (endpoint.equals("alarm/updateCarAlarm")) {
            Vehicle vehicle = vehicle(account, text(request, "carVin"));
            String code = text(request, "alarmCode");
            String state = text(request, "state");
            if (vehicle == null || !vehicle.alarms.containsKey(code) || !"0".equals(state) && !"1".equals(state)) {
                return error(400, "告警设置参数错误");
            }
            vehicle.alarms.put(code, state);
            return ok(code);
        }
        String[][] names = {{"11", "下电提醒", "1"}, {"9-1", "车辆异动报警", "1"}, {"9-2", "车身防盗报警", "2"}};
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> car : backend.cars.cars.getOrDefault(account.phone, List.of())) {
            Vehicle vehicle = vehicle(account, (String) car.get("carVin"));
            for (String[] alarm : names) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("alarmCode", alarm[0]);
                item.put("alarmName", alarm[1]);
                item.put("alarmType", Integer.parseInt(alarm[2]));
                item.put("carVin", vehicle.vin);
                item.put("eventId", alarm[0].substring(0, 1));
                item.put("state", vehicle.alarms.get(alarm[0]));
                list.add(item);
            }
        }
        return ok(list);
    }
}
