package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the backend's OTA upgrades of the bound cars' vehicles (devices), on the same
 * Vehicle objects as VehicleApi: each vehicle has its software version, the past upgrades it came
 * with (its history) and the upgrade the back office publishes to it (POST
 * /backoffice/ota/publish {"vin","version"}). v1.0/ota/otaOperate is a command of the vehicle with a
 * work number (VehicleApi): type 1 starts the upgrade now, 2 schedules it at bizData.time (5 minutes
 * to 24 hours ahead), 3 cancels the schedule. An upgrade runs UPGRADE_MS from its start (a scheduled
 * one starts at its time), then the vehicle has the new version and the upgrade joins its history.
 * queryUpgradeCurrent, queryUpgradeProcess, queryHistoryTasks (by pages), queryVersionDetail with
 * the release-note pages it names, and the upgrade fields of userCarList (CarsApi) read that state.
 */
class OtaApi implements Api {
    static final long UPGRADE_MS = 12_000;
    static final String NOTES = "/vehicle/account/ota/notes/";
    private static final AtomicLong IDS = new AtomicLong(100_000);

    private final Backend backend;

    OtaApi(Backend backend) {
        this.backend = backend;
    }

    /** One upgrade of a vehicle. state is the car list's upgradeStatus: 0 published, 1 scheduled, 4 upgrading, 7 done. */
    static class Task {
        final String taskId = String.valueOf(IDS.incrementAndGet());
        final String source;
        final String target;
        final String created;
        int state;
        long appointment;
        long startedAt;
        String upgradeTime;

        Task(String source, String target, LocalDateTime created) {
            this.source = source;
            this.target = target;
            this.created = created.format(VehicleApi.TIME);
        }

        /** The task's stage as the upgrade reports it: 1010 published, 2010 scheduled, 5010 installing, 6050 done. */
        int stage() {
            return state == 0 ? 1010 : state == 1 ? 2010 : state == 4 ? 5010 : 6050;
        }

        List<Map<String, Object>> releaseNotes() {
            Map<String, Object> note = new LinkedHashMap<>();
            note.put("lang", 1);
            note.put("versionNote", Backend.GATEWAY + "ota/notes/" + target + ".html");
            note.put("upgradeNote", "V" + target + "：优化车机系统流畅度，修复已知问题。升级约需" + UPGRADE_MS / 1000 + "秒。");
            note.put("downNote", "升级包将在车辆上自动下载");
            note.put("installNote", "安装过程中车辆无法使用");
            note.put("disclaimer", Backend.GATEWAY + "ota/notes/" + "disclaimer.html");
            return List.of(note);
        }
    }

    /** The vehicle's past upgrades (made the first time it is asked for), oldest first. */
    static synchronized List<Task> history(VehicleApi.Vehicle vehicle) {
        if (vehicle.otaHistory.isEmpty()) {
            String source = "1.0.0";
            for (int n = 1; n <= 40; n++) {
                Task task = new Task(source, "1." + n / 10 + "." + n % 10, LocalDateTime.now().minusDays((41 - n) * 10L));
                task.state = 7;
                task.upgradeTime = task.created;
                vehicle.otaHistory.add(task);
                source = task.target;
            }
            vehicle.version = source;
        }
        return vehicle.otaHistory;
    }

    /** The published upgrade moves on with time: a schedule whose time has come starts, a finished upgrade ends. */
    static synchronized Task settle(VehicleApi.Vehicle vehicle) {
        history(vehicle);
        Task task = vehicle.otaTask;
        long now = System.currentTimeMillis();
        if (task != null && task.state == 1 && now >= task.appointment) {
            task.state = 4;
            task.startedAt = task.appointment;
        }
        if (task != null && task.state == 4 && now - task.startedAt >= UPGRADE_MS) {
            task.state = 7;
            task.upgradeTime = LocalDateTime.now().format(VehicleApi.TIME);
            vehicle.version = task.target;
            vehicle.otaHistory.add(task);
            StandInServer.log("vehicle " + vehicle.vin + ": upgraded to " + task.target);
        }
        return task;
    }

    /** The vehicle's upgrade as the car list and queryUpgradeCurrent give it. */
    static Map<String, Object> current(VehicleApi.Vehicle vehicle) {
        Task task = settle(vehicle);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("needUpgrade", task != null && task.state == 0 ? 0 : 1);
        info.put("currentVersion", vehicle.version);
        info.put("currentVersionTime", vehicle.otaHistory.get(vehicle.otaHistory.size() - 1).upgradeTime);
        if (task != null) {
            Map<String, Object> upgrade = new LinkedHashMap<>();
            upgrade.put("upgradeStatus", task.stage());
            upgrade.put("upgradeTime", task.upgradeTime);
            upgrade.put("appointmentTime", task.state == 1 ? LocalDateTime.ofInstant(Instant.ofEpochMilli(task.appointment),
                    ZoneId.systemDefault()).format(VehicleApi.TIME) : null);
            upgrade.put("sourceVersion", task.source);
            upgrade.put("targetVersion", task.target);
            upgrade.put("installTime", (int) (UPGRADE_MS / 1000));
            upgrade.put("taskId", task.taskId);
            upgrade.put("releaseNotes", task.releaseNotes());
            info.put("upgradeInfo", upgrade);
        }
        return info;
    }

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        if (path.equals("/backoffice/ota/publish")) {
            VehicleApi.Vehicle vehicle = null;
            for (Backend.Account account : backend.accounts.values()) {
                vehicle = vehicle != null ? vehicle : backend.vehicles.vehicle(account, text(request, "vin"));
            }
            if (vehicle == null) {
                return error(400, "车辆不存在");
            }
            Task task = settle(vehicle);
            if (task != null && task.state != 7) {
                return error(400, "车辆已有未完成的升级");
            }
            String target = text(request, "version");
            vehicle.otaTask = new Task(vehicle.version, target == null ? "2.0.0" : target, LocalDateTime.now());
            return ok(vehicle.otaTask.taskId);
        }
        if (!List.of("ota/otaOperate", "ota/queryUpgradeCurrent", "ota/queryUpgradeProcess", "ota/queryHistoryTasks",
                "ota/queryVersionDetail").contains(endpoint)) {
            return null;
        }
        if (backend.current == null) {
            return Backend.unauthorized();
        }
        JsonElement biz = request != null && request.isJsonObject() ? ((JsonObject) request).get("bizData") : null;
        VehicleApi.Vehicle vehicle = backend.vehicles.vehicle(backend.current, text(biz, "vin"));
        if (vehicle == null) {
            return error(400, "车辆不存在或未绑定");
        }
        backend.vehicles.settle(vehicle);
        Task task = settle(vehicle);
        switch (endpoint) {
            case "ota/otaOperate":
                return operate(vehicle, task, biz);
            case "ota/queryUpgradeCurrent":
                return ok(current(vehicle));
            case "ota/queryUpgradeProcess":
                if (task == null || !task.taskId.equals(text(biz, "taskId"))) {
                    return error(400, "升级任务不存在");
                }
                long progress = task.state == 7 ? 100 : task.state == 4
                        ? Math.min(99, (System.currentTimeMillis() - task.startedAt) * 100 / UPGRADE_MS) : 0;
                return ok(Map.of("process", String.valueOf(progress)));
            case "ota/queryHistoryTasks":
                return historyPage(vehicle, biz);
            default:
                List<Task> tasks = new ArrayList<>(vehicle.otaHistory);
                tasks.add(task);
                for (Task shown : tasks) {
                    if (shown != null && shown.taskId.equals(text(biz, "taskId"))) {
                        Map<String, Object> detail = new LinkedHashMap<>();
                        detail.put("upgradeVersion", shown.target);
                        detail.put("publishTime", shown.created);
                        detail.put("releaseNotes", shown.releaseNotes());
                        return ok(detail);
                    }
                }
                return error(400, "版本不存在");
        }
    }

    /** Type 1 upgrades now, 2 schedules at bizData.time, 3 cancels the schedule; the vehicle does it as a command. */
    private Object operate(VehicleApi.Vehicle vehicle, Task task, JsonElement biz) {
        String type = String.valueOf(text(biz, "type"));
        long now = System.currentTimeMillis();
        Runnable effect;
        if ((type.equals("1") || type.equals("2")) && (task == null || task.state != 0 && task.state != 1)) {
            return error(400, "当前没有可升级的版本");
        }
        switch (type) {
            case "1":
                effect = () -> {
                    task.state = 4;
                    task.startedAt = System.currentTimeMillis();
                };
                break;
            case "2":
                String time = text(biz, "time");
                long at = time == null ? 0 : Long.parseLong(time);
                // The app checks 5 minutes at the tap; a little less is left when the request arrives.
                if (at < now + 4 * 60_000 || at > now + 24 * 3600_000L + 60_000) {
                    return error(400, "预约时间须在5分钟至24小时之内");
                }
                effect = () -> {
                    task.state = 1;
                    task.appointment = at;
                };
                break;
            case "3":
                if (task == null || task.state != 1) {
                    return error(400, "没有已预约的升级");
                }
                effect = () -> task.state = 0;
                break;
            default:
                return error(400, "升级操作类型错误：" + type);
        }
        return backend.vehicles.started(vehicle, vehicle.start(type, () -> {
            synchronized (OtaApi.class) {
                effect.run();
            }
        }));
    }

    private Object historyPage(VehicleApi.Vehicle vehicle, JsonElement biz) {
        String pageText = text(biz, "currentPage");
        String sizeText = text(biz, "pageSize");
        int page = pageText == null ? 1 : Integer.parseInt(pageText);
        int size = sizeText == null ? 20 : Integer.parseInt(sizeText);
        List<Task> all = new ArrayList<>(vehicle.otaHistory);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && rows.size() < size; i--) {
            Task task = all.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("taskId", task.taskId);
            row.put("name", "OTA升级");
            row.put("upgradeVersion", task.target);
            row.put("upgradeStatus", task.state);
            row.put("message", "升级成功");
            row.put("upgradeNote", task.releaseNotes().get(0).get("upgradeNote"));
            row.put("taskCreateTime", task.upgradeTime);
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentPage", page);
        data.put("pageSize", size);
        data.put("total", all.size());
        data.put("list", rows);
        return ok(data);
    }

    /** The release-note pages the notes name (with the container the app's pages style), and the disclaimer. */
    @Override
    public Backend.Page page(String path) {
        if (!path.startsWith(NOTES) || !path.endsWith(".html")) {
            return null;
        }
        String name = path.substring(NOTES.length(), path.length() - 5);
        String body = name.equals("disclaimer") ? "<h1>升级许可协议</h1><p>升级前请确认车辆停放于安全区域。</p>"
                : "<h1>V" + name + "版本说明</h1><p>优化车机系统流畅度，修复已知问题。</p>";
        return new Backend.Page("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"></head><body>"
                + "<div class=\"ql-container\">" + body + "</div></body></html>");
    }
}
