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
            new Object[] {"油耗排行", "本赛季油耗排行榜", "登录后查看", "/serve/FuelRankActivity", 6, 0, 1},
            new Object[] {"驾驶报告", "每日行驶数据与行程", "登录后查看", "/serve/CarDrivingReportActivity", 7, 0, 1},
            new Object[] {"NOA领航辅助", "激活、学习与考试", "登录后查看", "/serve/NOAStateActivity", 8, 0, 1},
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
