package standin;

import static standin.StandInServer.ok;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the backend's main-screen services: the published app packages (the newest one
 * answers the app's update check) and the service cards of the services tab (live ones in their
 * order).
 */
class ShellApi {
    /** Published packages: versionCode, versionName, updateForce, file name, release notes. */
    final List<String[]> packages = new CopyOnWriteArrayList<>(List.<String[]>of(
            new String[] {"1", "1.0.0", "0", "ccvehicle-1.0.0.apk", "首个版本"}));
    /** Service cards: title, content, note, routerTo, orderIndex, deleted, needLogin. */
    final List<Object[]> serveInfos = new CopyOnWriteArrayList<>(List.of(
            new Object[] {"服务热线", "4000000000", "7×24小时为您服务", "callHotLine", 3, 0, 0},
            new Object[] {"用车手册", "车辆使用说明", "随时查阅", "/mine/UserManualPage", 1, 0, 0},
            new Object[] {"我的订单", "订单与进度", "登录后查看", "/mine/UserOrderPage", 2, 0, 1},
            new Object[] {"旧版活动", "已下线", "", "", 4, 1, 0},
            // The serve module's screens.
            new Object[] {"找服务站", "附近的服务网点", "电话与导航", "/serve/ServiceStationActivity", 10, 0, 0},
            new Object[] {"电子手册", "按车型下载", "离线查阅", "/serve/ManualListActivity", 11, 0, 0},
            new Object[] {"行车报告", "每日行程统计", "登录后查看", "/serve/CarDrivingReportActivity", 12, 0, 1},
            new Object[] {"油耗排行", "本季油耗榜", "登录后查看", "/serve/FuelRankActivity", 13, 0, 1},
            new Object[] {"NOA资格", "领航辅助学习与考试", "登录后查看", "/serve/NOAStateActivity", 14, 0, 1},
            new Object[] {"车辆位置", "查看爱车位置", "", "/serve/CarLocationActivity", 15, 0, 1},
            new Object[] {"故障诊断", "车辆健康检查", "", "/serve/DiagnosisActivity", 16, 0, 1},
            new Object[] {"预约维保", "保养维修预约", "", "/serve/CarAppointmentRepairActivity", 17, 0, 1},
            new Object[] {"补能换电", "附近加氢站", "", "/serve/ReplenishChangeEnergyActivity", 18, 0, 0},
            new Object[] {"道路救援", "事故救援服务", "", "/serve/RoadAccidentRescueActivity", 19, 0, 0},
            new Object[] {"实车数据", "车辆运行数据", "", "/serve/ActualVehicleActivity", 20, 0, 1},
            new Object[] {"展厅", "车型与购车", "车型介绍、试驾与订购", "/app/CarActivity", 5, 0, 0}));

    Object newestApk() {
        String[] newest = packages.stream()
                .max(Comparator.comparingInt((String[] p) -> Integer.parseInt(p[0]))).orElse(null);
        if (newest == null) {
            return ok(null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", "发现新版本 v" + newest[1]);
        data.put("updateDes", newest[4]);
        data.put("updateForce", newest[2]);
        data.put("url", Backend.GATEWAY + "static/apk/" + newest[3]);
        data.put("versionCode", newest[0]);
        data.put("versionName", newest[1]);
        data.put("advertisements", List.of());
        return ok(data);
    }

    Object serveInfoList() {
        List<Map<String, Object>> list = new ArrayList<>();
        serveInfos.stream().filter(s -> (int) s[5] == 0).sorted(Comparator.comparingInt(s -> (int) s[4]))
                .forEach(s -> {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("title", s[0]);
                    item.put("content", s[1]);
                    item.put("note", s[2]);
                    item.put("routerTo", s[3]);
                    item.put("orderIndex", s[4]);
                    item.put("deleted", s[5]);
                    item.put("needLogin", s[6]);
                    list.add(item);
                });
        return ok(list);
    }
}
