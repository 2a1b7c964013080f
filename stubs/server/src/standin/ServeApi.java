package standin;

import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's service screens: the service stations (v1.0/serviceStation/list,
 * filtered by the query's province and city, with the distance from the query's location when it
 * gives one) and the owner's manuals by car model (v1.0/carModel/getCarModelDocument) with the
 * manual files they name, made here when served.
 */
class ServeApi implements Api {
    private static final String MANUALS = "/vehicle/account/static/manual/";
    /** Stations: name, province, city, address, longitude, latitude, tag, contact, master's phone, 24h hotline. */
    final List<Object[]> stations = List.of(
            new Object[] {"北京朝阳服务站", "北京市", "北京市", "朝阳区东四环中路88号", 116.486, 39.909, "维修", "张经理", "13800000001", "4000000001"},
            new Object[] {"北京海淀服务站", "北京市", "北京市", "海淀区西三环北路12号", 116.305, 39.954, "保养", "李经理", "13800000002", "4000000002"},
            new Object[] {"上海浦东服务站", "上海市", "上海市", "浦东新区张杨路500号", 121.525, 31.229, "维修", "王经理", "13800000003", "4000000003"},
            new Object[] {"保定莲池服务站", "河北省", "保定市", "莲池区朝阳南大街66号", 115.482, 38.867, "维修", "赵经理", "13800000004", "4000000004"});

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        switch (endpoint) {
            case "serviceStation/list":
                return stations(request);
            case "carModel/getCarModelDocument":
                return ok(List.of(model("示例车型", List.of(model("2024款 四驱版", null, List.of(
                        manual("车主手册", "V1.0", ".pdf"), manual("保养手册", "V1.0", ".txt"),
                        manual("保养手册", "V2.0", ".txt")))), null)));
            default:
                return null;
        }
    }

    @Override
    public Backend.Page page(String path) {
        if (path.equals(MANUALS + "owner.pdf")) {
            return new Backend.Page("application/pdf", pdf("车主手册"));
        }
        if (path.equals(MANUALS + "maintenance.txt")) {
            return new Backend.Page("text/plain; charset=utf-8", "保养手册\n每10000公里或12个月保养一次。\n");
        }
        return null;
    }

    private Object stations(JsonElement request) {
        String province = plain(text(request, "province"));
        String city = plain(text(request, "city"));
        String lon = text(request, "longitude");
        String lat = text(request, "latitude");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < stations.size(); i++) {
            Object[] s = stations.get(i);
            if (!province.isEmpty() && !province.equals(plain((String) s[1]))
                    || !city.isEmpty() && !city.equals(plain((String) s[2]))) {
                continue;
            }
            Map<String, Object> station = new LinkedHashMap<>();
            station.put("id", i + 1);
            station.put("name", s[0]);
            station.put("province", s[1]);
            station.put("city", s[2]);
            station.put("address", s[3]);
            // Without the user's location no distance can be told, and the station's place is left out.
            if (lon != null && lat != null) {
                station.put("longitude", s[4]);
                station.put("latitude", s[5]);
                station.put("distance", km(Double.parseDouble(lat), Double.parseDouble(lon), (double) s[5], (double) s[4]));
            }
            station.put("tag", s[6]);
            station.put("deleted", 0);
            station.put("contactPerson", s[7]);
            station.put("stationMasterPhone", s[8]);
            station.put("hotline24h", s[9]);
            list.add(station);
        }
        list.sort(Comparator.comparingDouble(m -> (double) m.getOrDefault("distance", 0.0)));
        return ok(list);
    }

    /** A province or city name without its 省 / 市 suffix, as the app's picker and locator differ in it. */
    private static String plain(String name) {
        return name == null ? "" : name.trim().replaceAll("[省市]$", "");
    }

    /** Great-circle distance in km, rounded to 0.1. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    private static Map<String, Object> model(String name, List<?> children, List<?> items) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("carName", name);
        model.put("carImg", null);
        model.put("children", children);
        model.put("items", items);
        return model;
    }

    private static Map<String, Object> manual(String name, String version, String suffix) {
        Map<String, Object> manual = new LinkedHashMap<>();
        manual.put("name", name);
        manual.put("version", version);
        manual.put("suffix", suffix);
        manual.put("imgUrl", null);
        manual.put("url", "https://api-gateway.example" + MANUALS + (suffix.equals(".pdf") ? "owner.pdf" : "maintenance.txt"));
        return manual;
    }

    /** A small PDF of three A5 pages, each with its bookmark, written with its cross-reference table. */
    static byte[] pdf(String title) {
        String[] chapters = {"安全须知", "驾驶操作", "保养维护"};
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R /Outlines 3 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < chapters.length; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + chapters.length + " >>");
        int firstItem = 4 + 2 * chapters.length;
        objects.add("<< /Type /Outlines /First " + firstItem + " 0 R /Last " + (firstItem + chapters.length - 1)
                + " 0 R /Count " + chapters.length + " >>");
        for (int i = 0; i < chapters.length; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 595] /Contents " + (5 + 2 * i) + " 0 R >>");
            String content = "0.9 0.9 0.9 rg 20 20 380 555 re f";
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }
        for (int i = 0; i < chapters.length; i++) {
            objects.add("<< /Title " + hex(title + " " + chapters[i]) + " /Parent 3 0 R"
                    + (i > 0 ? " /Prev " + (firstItem + i - 1) + " 0 R" : "")
                    + (i < chapters.length - 1 ? " /Next " + (firstItem + i + 1) + " 0 R" : "")
                    + " /Dest [" + (4 + 2 * i) + " 0 R /Fit] >>");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    /** A text string as UTF-16 hex, the form PDF takes for text beyond Latin-1. */
    private static String hex(String text) {
        StringBuilder hex = new StringBuilder("<FEFF");
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.append('>').toString();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
