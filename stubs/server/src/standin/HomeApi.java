package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stand-in for the backend's showroom (the home module): the home page data (config pageHome.url),
 * car series and their car types with prices, dealers by district, test-drive bookings (logged in,
 * and logged out through the activity page on cdn-activity.example and the article service on
 * app-gateway.example), car orders, the gallery's pictures and videos, and the records of both that
 * the mine module lists. Bookings and orders are kept by the account's phone (a logged-out booking
 * by the phone it names); the back office's POST https://api-gateway.example/backoffice/allocateOrder
 * {"orderNumber","dealer","marketName","marketPeople"} allocates one to a salesperson. Pictures are solid-colour PNGs and videos tiny MP4 headers, made on
 * request.
 */
class HomeApi implements Api {
    static final String HOME = "https://api-gateway.example/vehicle/home/";
    static final String VIDEOS = "https://video-server.example/videos/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Car series: id (also the gallery's tab), name, intro. */
    private static final Object[][] SERIES = {
        {1, "远帆Q0", "城市配送轻卡"},
        {2, "远帆Q5", "长途干线重卡"},
    };
    /** Car types: id, series id, name, year, colour, price (yuan). */
    private static final Object[][] TYPES = {
        {11, 1, "Q0", "2026", "珍珠白", 158000},
        {12, 1, "Q0 长续航版", "2026", "曜石黑", 186000},
        {21, 2, "Q5", "2026", "冰川蓝", 420000},
    };
    /** Dealers: city, district, name, address. */
    private static final String[][] DEALERS = {
        {"北京市", "朝阳区", "远帆北京朝阳中心店", "北京市朝阳区示例路1号"},
        {"北京市", "海淀区", "远帆北京海淀店", "北京市海淀区示例路8号"},
        {"广州市", "天河区", "远帆广州天河店", "广州市天河区示例大道66号"},
    };
    private final Backend backend;
    private final AtomicInteger numbers = new AtomicInteger(1000);
    /** Test-drive bookings and car orders by phone, in the mine module's record form. */
    final Map<String, List<Map<String, Object>>> bookings = new ConcurrentHashMap<>();
    final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();

    HomeApi(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        switch (endpoint) {
            case "tryDrive/carTypes":
            case "/403986186879237/tryDrive":
                return ok(Map.of("carSeries", series(true)));
            case "tryDrive/sendSms":
                return sendSms(request);
            case "tryDrive/appointment":
                return backend.current == null ? Backend.unauthorized() : book(request, backend.current.phone, true);
            case "/appman/api/article/saveArticle":
                return book(JsonParser.parseString(text(request, "content")), null, false);
            case "tryDrive/records":
                return ok(records(bookings, request));
            case "tryDrive/recordDetail":
                return detail(bookings, "driveId", request);
            case "carOrder/carTypes":
                return carTypes(request);
            case "carOrder/districts":
                return ok(districts());
            case "carOrder/companies":
                return ok(companies(text(request, "area")));
            case "carOrder/purchase":
                return purchase(request);
            case "carOrder/records":
                return ok(records(orders, request));
            case "carOrder/recordDetail":
                return detail(orders, "orderId", request);
            case "/backoffice/allocateOrder":
                return allocate(request);
            case "gallery/hasVideo":
                // Every series that gallery/videos serves has videos.
                return ok(Map.of("haveVideos", seriesIndex(number(request, "tabId")) >= 0 ? 1 : 0));
            case "gallery/pictures":
                return pictures(request);
            case "gallery/videos":
                return videos(number(request, "tabId"));
            default:
                return null;
        }
    }

    @Override
    public Backend.Page page(String path) {
        if (path.equals("/vehicle/account/static/home.html")) {
            return new Backend.Page("application/json; charset=utf-8", StandInServer.GSON.toJson(ok(homePage())));
        }
        if (path.startsWith("/vehicle/home/img/") && path.endsWith(".png")) {
            return new Backend.Page("image/png", image(path.substring(18, path.length() - 4)));
        }
        if (path.startsWith("/videos/") && path.endsWith(".mp4")) {
            return new Backend.Page("video/mp4", video());
        }
        if (path.startsWith("/vehicle/home/intro/") || path.startsWith("/vehicle/home/config/")) {
            int index = seriesIndex(Integer.parseInt(path.replaceAll("\\D", "")));
            String name = (String) SERIES[Math.max(index, 0)][1];
            boolean intro = path.startsWith("/vehicle/home/intro/");
            String body = intro
                    ? "<h1>" + name + "</h1><p>" + SERIES[Math.max(index, 0)][2] + "</p>"
                    + "<button onclick=\"WebViewJavascriptBridge.callHandler('showConfig','')\">配置详情</button>"
                    + "<button onclick=\"WebViewJavascriptBridge.callHandler('jump','drive')\">预约试驾</button>"
                    + "<button onclick=\"WebViewJavascriptBridge.callHandler('jump','order')\">立即订购</button>"
                    : "<h1>" + name + "配置详情</h1><table>" + configRows(index) + "</table>";
            return new Backend.Page("text/html; charset=utf-8",
                    "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>" + body + "</body></html>");
        }
        return null;
    }

    // ---- home page ----

    private Map<String, Object> homePage() {
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (Object[] s : SERIES) {
            Map<String, Object> exData = new LinkedHashMap<>();
            exData.put("carType", s[0]);
            exData.put("carSeriesId", s[0]);
            exData.put("hasModel", 1);
            exData.put("carIntroduce", List.of(Map.of("name", s[1] + "车型介绍", "linkUrl", HOME + "intro/" + s[0] + ".html")));
            exData.put("carParam", List.of(Map.of("mintro", HOME + "config/" + s[0] + ".html",
                    "sintro", HOME + "config/" + s[0] + ".html")));
            Map<String, Object> tab = item((String) s[1], "/home/FeaturesIntroPage");
            tab.put("bgUrl", HOME + "img/series" + s[0] + ".png");
            tab.put("intro", s[2]);
            tab.put("exData", exData);
            tabs.add(tab);
        }
        List<Map<String, Object>> components = new ArrayList<>();
        components.add(component("车型", null, tabs, Map.of("brandIntro", "品牌介绍")));
        components.add(component("车型服务", null, List.of(item("车型介绍", "/home/FeaturesIntroPage"),
                item("图片视频", "/home/VideoAtlasHomePage"), item("预约试驾", "/home/TestDrivePage"),
                item("立即订购", "/home/OrderNowPage")), null));
        components.add(component("限时购车礼遇", HOME + "img/market.png", List.of(), null));
        components.add(component("售后服务", null, List.of(item("预约保养", ""), item("道路救援", ""),
                item("服务网点", "")), null));
        Map<String, Object> phone = item("服务热线", "");
        phone.put("intro", "4000000000");
        Map<String, Object> address = item("门店地址", "");
        address.put("intro", DEALERS[0][3]);
        Map<String, Object> picture = item("门店", "");
        picture.put("imageUrl", HOME + "img/shop.png");
        components.add(component("体验门店", null, List.of(picture, phone, address), null));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("updateInterval", "300");
        data.put("page", Map.of("pageComponentList", components));
        return data;
    }

    private static Map<String, Object> component(String title, String imageUrl, List<?> items, Map<String, Object> exData) {
        Map<String, Object> component = new LinkedHashMap<>();
        component.put("title", title);
        component.put("imageUrl", imageUrl);
        component.put("items", items);
        component.put("exData", exData);
        return component;
    }

    private static Map<String, Object> item(String name, String linkUrl) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", name);
        item.put("linkUrl", linkUrl);
        return item;
    }

    private static String configRows(int index) {
        StringBuilder rows = new StringBuilder();
        for (Object[] type : TYPES) {
            if (SERIES[Math.max(index, 0)][0].equals(type[1])) {
                for (String[] param : params(type)) {
                    rows.append("<tr><td>").append(type[2]).append(' ').append(param[0]).append("</td><td>")
                            .append(param[1]).append("</td></tr>");
                }
            }
        }
        return rows.toString();
    }

    // ---- test drive ----

    private static List<Map<String, Object>> series(boolean images) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] s : SERIES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", s[0]);
            item.put("name", s[1]);
            item.put("smallImgUrl", HOME + "img/series" + s[0] + ".png");
            if (images) {
                item.put("largeImgUrl", HOME + "img/series" + s[0] + ".png");
                item.put("checked", false);
            }
            list.add(item);
        }
        return list;
    }

    private static int seriesIndex(int id) {
        for (int i = 0; i < SERIES.length; i++) {
            if ((int) SERIES[i][0] == id) {
                return i;
            }
        }
        return -1;
    }

    private static int number(JsonElement request, String key) {
        String value = text(request, key);
        return value == null || value.isEmpty() ? -1 : (int) Double.parseDouble(value);
    }

    private Object sendSms(JsonElement request) {
        String phone = text(request, "notePhone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return error(400, "请输入有效联系电话");
        }
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        backend.smsCodes.put(phone, code);
        StandInServer.log("SMS gateway: test-drive code " + code + " sent to " + phone);
        return ok("验证码已发送");
    }

    private Object book(JsonElement request, String accountPhone, boolean loggedIn) {
        String city = text(request, "driveCity");
        String people = text(request, "drivePeople");
        String phone = text(request, "drivePhone");
        int index = seriesIndex(number(request, "carSeriesId"));
        if (city == null || city.isEmpty() || people == null || people.isEmpty() || phone == null) {
            return error(400, "请填写完整的试驾信息");
        }
        if (index < 0) {
            return error(400, "试驾车型不存在");
        }
        String code = text(request, "userCode");
        if (loggedIn && !phone.equals(accountPhone) && (code == null || !code.equals(backend.smsCodes.remove(phone)))) {
            return error(400, "验证码错误");
        }
        Map<String, Object> booking = new LinkedHashMap<>();
        booking.put("driveId", "D" + numbers.incrementAndGet());
        booking.put("driveState", "1");
        booking.put("driveDate", LocalDateTime.now().format(TIME));
        booking.put("driveCity", city);
        booking.put("drivePhone", phone);
        booking.put("drivePeople", people);
        booking.put("orderNumber", "SJ" + System.currentTimeMillis());
        booking.put("carSeriesName", SERIES[index][1]);
        booking.put("typeName", SERIES[index][1]);
        booking.put("year", "2026款");
        String owner = accountPhone != null ? accountPhone : phone;
        bookings.computeIfAbsent(owner, k -> new CopyOnWriteArrayList<>()).add(booking);
        StandInServer.log("test drive booked for " + owner + ": " + SERIES[index][1] + " in " + city + " by " + people);
        if (loggedIn) {
            return ok("预约成功");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("dealerId", null);
        return ok(answer);
    }

    // ---- ordering ----

    private static String[][] params(Object[] type) {
        return new String[][] {{"车型", (String) type[2]}, {"年款", type[3] + "款"}, {"颜色", (String) type[4]},
            {"驱动形式", "4×2"}, {"电池容量", (int) type[0] == 12 ? "141kWh" : "106kWh"},
            {"续航里程", (int) type[0] == 12 ? "320km" : "240km"}, {"最高车速", "90km/h"}};
    }

    private Object carTypes(JsonElement request) {
        int seriesId = number(request, "carSeriesId");
        List<Map<String, Object>> types = new ArrayList<>();
        for (Object[] type : TYPES) {
            if ((int) type[1] == seriesId) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", type[0]);
                item.put("name", type[2]);
                item.put("year", type[3]);
                item.put("url", HOME + "img/type" + type[0] + ".png");
                item.put("bigUrl", HOME + "img/type" + type[0] + ".png");
                item.put("colorName", type[4]);
                item.put("optionals", "标准配置");
                item.put("price", type[5]);
                List<Map<String, String>> params = new ArrayList<>();
                for (String[] param : params(type)) {
                    params.add(Map.of("name", param[0], "value", param[1]));
                }
                item.put("params", params);
                item.put("checked", false);
                types.add(item);
            }
        }
        // An unknown series answers the series to choose from instead of its types.
        return ok(types.isEmpty() ? Map.of("carSeries", series(false)) : Map.of("carTypes", types));
    }

    /** The cities that have dealers, each with its districts that have one. */
    private static List<Map<String, Object>> districts() {
        Map<String, List<Map<String, Object>>> cities = new LinkedHashMap<>();
        for (int i = 0; i < DEALERS.length; i++) {
            cities.computeIfAbsent(DEALERS[i][0], k -> new ArrayList<>()).add(Map.of("id", 100 + i, "name", DEALERS[i][1]));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        cities.forEach((city, districts) -> list.add(Map.of("id", list.size() + 1, "name", city, "nodes", districts)));
        return list;
    }

    /** Dealers of the district an area names ("city-district", or "province-city-district"). */
    private static List<Map<String, Object>> companies(String area) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < DEALERS.length; i++) {
            String[] dealer = DEALERS[i];
            if (area != null && area.contains(dealer[0]) && area.endsWith(dealer[1])) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", i + 1);
                item.put("companyName", dealer[2]);
                item.put("address", dealer[3]);
                item.put("checked", false);
                list.add(item);
            }
        }
        return list;
    }

    private Object purchase(JsonElement request) {
        Backend.Account account = backend.current;
        if (account == null) {
            return Backend.unauthorized();
        }
        Object[] type = null;
        for (Object[] t : TYPES) {
            if ((int) t[0] == number(request, "orderModel")) {
                type = t;
            }
        }
        if (type == null) {
            return error(400, "车型不存在");
        }
        int quantity = number(request, "quantity");
        double unitPrice = Double.parseDouble(text(request, "unitPrice"));
        double orderPrice = Double.parseDouble(text(request, "orderPrice"));
        if (quantity < 1 || unitPrice != (int) type[5] || orderPrice != unitPrice * quantity) {
            return error(400, "订单金额有误");
        }
        String way = text(request, "orderWay");
        String firm = text(request, "orderFirm");
        if ("2".equals(way) && (firm == null || firm.isEmpty())) {
            return error(400, "请输入企业名称");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        String now = LocalDateTime.now().format(TIME);
        order.put("orderId", "O" + numbers.incrementAndGet());
        order.put("orderNumber", "DD" + System.currentTimeMillis());
        order.put("userId", account.userId);
        order.put("orderDate", now);
        order.put("createTime", now);
        order.put("updateTime", now);
        order.put("orderCity", text(request, "orderCity"));
        order.put("quantity", quantity);
        order.put("orderPrice", String.valueOf((long) orderPrice));
        order.put("orderState", "1");
        order.put("userName", text(request, "orderPeople"));
        order.put("accountTel", text(request, "orderPhone"));
        order.put("orderFirm", firm);
        order.put("orderDealer", text(request, "orderDealer"));
        order.put("carSeriesName", SERIES[seriesIndex((int) type[1])][1]);
        order.put("typeName", type[2]);
        order.put("year", type[3]);
        order.put("carColour", text(request, "carColour"));
        order.put("orderWay", way);
        order.put("unitPrice", String.valueOf((long) unitPrice));
        order.put("orderPictureUrl", HOME + "img/type" + type[0] + ".png");
        orders.computeIfAbsent(account.phone, k -> new CopyOnWriteArrayList<>()).add(order);
        StandInServer.log("car order " + order.get("orderNumber") + " for " + account.phone + ": " + quantity + " × "
                + type[2] + " at " + order.get("unitPrice") + " = " + order.get("orderPrice") + ("2".equals(way) ? " (company " + firm + ")" : ""));
        return ok(order.get("orderNumber"));
    }

    // ---- records (the mine module's lists) ----

    /** The records of the account the accountId names (the current account without one). */
    private List<Map<String, Object>> records(Map<String, List<Map<String, Object>>> kept, JsonElement request) {
        String accountId = text(request, "accountId");
        Backend.Account account = backend.current;
        for (Backend.Account a : backend.accounts.values()) {
            if (a.userId.equals(accountId)) {
                account = a;
            }
        }
        return account == null ? List.of() : kept.getOrDefault(account.phone, List.of());
    }

    private static Object detail(Map<String, List<Map<String, Object>>> kept, String key, JsonElement request) {
        Map<String, Object> record = find(kept, key, text(request, key));
        return record == null ? error(404, "记录不存在") : ok(record);
    }

    private static Map<String, Object> find(Map<String, List<Map<String, Object>>> kept, String key, String id) {
        for (List<Map<String, Object>> list : kept.values()) {
            for (Map<String, Object> record : list) {
                if (record.get(key).equals(id)) {
                    return record;
                }
            }
        }
        return null;
    }

    /**
     * The back office hands a booking or an order (by its number) to a dealer's salesperson: the
     * record becomes allocated ("2") with the dealer, the salesperson and the time it was taken.
     */
    private Object allocate(JsonElement request) {
        String number = text(request, "orderNumber");
        Map<String, Object> record = find(bookings, "orderNumber", number);
        if (record != null) {
            record.put("driveState", "2");
            record.put("disposeDealer", text(request, "dealer"));
            record.put("driveTrltedate", String.valueOf(System.currentTimeMillis()));
        } else if ((record = find(orders, "orderNumber", number)) != null) {
            record.put("orderState", "2");
        } else {
            return error(404, "记录不存在");
        }
        record.put("marketName", text(request, "marketName"));
        record.put("marketPeople", text(request, "marketPeople"));
        return ok(record);
    }

    // ---- gallery ----

    private Object pictures(JsonElement request) {
        int tab = number(request, "tabId");
        int dir = number(request, "dir");
        int page = Math.max(1, number(request, "currentPage"));
        if (seriesIndex(tab) < 0) {
            return error(400, "车型不存在");
        }
        String dirName = dir == 2 ? "内饰" : "外观";
        int total = 14;
        int pageSize = 12;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * pageSize; i < Math.min(total, page * pageSize); i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("carId", String.valueOf(tab));
            row.put("dirName", dirName);
            row.put("name", SERIES[seriesIndex(tab)][1] + dirName + (i + 1));
            row.put("url", HOME + "img/t" + tab + "d" + dir + "n" + (i + 1) + ".png");
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("currentPage", page);
        data.put("totalCount", total);
        data.put("pageSize", pageSize);
        data.put("totalPage", (total + pageSize - 1) / pageSize);
        data.put("rows", rows);
        return ok(data);
    }

    private Object videos(int tab) {
        int index = seriesIndex(tab);
        if (index < 0) {
            return error(400, "车型不存在");
        }
        List<Map<String, Object>> tabs = new ArrayList<>();
        String[][] groups = {{"产品亮点", "外观展示", "智能座舱", "续航实测"}, {"用户故事", "城市配送的一天", "冷链运输"}};
        int n = 0;
        for (String[] group : groups) {
            List<Map<String, Object>> videos = new ArrayList<>();
            for (int i = 1; i < group.length; i++) {
                n++;
                videos.add(Map.of("name", SERIES[index][1] + group[i], "url", VIDEOS + tab + "-" + n + ".mp4",
                        "cover", HOME + "img/cover" + tab + "n" + n + ".png"));
            }
            tabs.add(Map.of("name", group[0], "videos", videos));
        }
        return ok(Map.of("tabs", tabs));
    }

    /** A 320×180 PNG of one colour that the name picks. */
    private static byte[] image(String name) {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 180; y++) {
            for (int x = 0; x < 320; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** An MP4 file's header boxes (ftyp, and moov with mvhd: 3 seconds) with no media. */
    static byte[] video() {
        ByteBuffer mvhd = ByteBuffer.allocate(108);
        mvhd.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(3000).putInt(0x00010000).putShort((short) 0x0100);
        mvhd.position(52);
        mvhd.putInt(0x00010000).putInt(0).putInt(0).putInt(0).putInt(0x00010000).putInt(0).putInt(0).putInt(0)
                .putInt(0x40000000);
        mvhd.position(104);
        mvhd.putInt(2);
        ByteBuffer file = ByteBuffer.allocate(24 + 8 + 108);
        file.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        file.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII)).put(mvhd.array());
        return file.array();
    }
}
