/*
 * Routes each JSON path first through the head-unit and back-office paths, then strips everything
 * up to /v1.0/ and switches on the rest, falling back to the registered Apis in order; static
 * pages likewise ask the Apis before the config, release and protocol pages. All state lives in
 * this instance's maps except PROTOCOLS, which is static.
 */
package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in backend's in-memory state and endpoints: accounts by phone with SMS codes (the
 * stand-in SMS gateway prints each code it sends), tokens, protocols and their signatures, device
 * security bindings, and the app's config. The app sends no identity with its calls, so a call
 * without one is answered for the account that last logged in.
 */
class Backend {
    static final String GATEWAY = "https://api-gateway.example/vehicle/account/";
    private static final String[][] PROTOCOLS = {
        {"3", "示例车辆用户协议", "1"},
        {"4", "样例车辆APP隐私政策", "1"},
        {"5", "账号注销协议", "1"},
        {"6", "个人信息收集清单", "1"},
        {"7", "第三方信息共享清单", "1"},
    };
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Raw {
        final String json;

        Raw(String json) {
            this.json = json;
        }
    }

    static class Page {
        final String type;
        final String content;
        final byte[] bytes;

        Page(String type, String content) {
            this.type = type;
            this.content = content;
            this.bytes = content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }

        Page(String type, byte[] bytes) {
            this.type = type;
            this.content = null;
            this.bytes = bytes;
        }
    }

    static class Account {
        /**
         * The user ID is the first 16 hex digits of a random UUID with its dashes removed.
         */
        final String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        final String phone;
        final String createTime = LocalDateTime.now().format(TIME);
        String nick;
        String token;
        /** The profile the app edits: gender (0 unknown, 1 male, 2 female), intro, avatar URL, region. */
        int gender;
        /** The account's user type (1 for an account registered by SMS login). */
        int userState = 1;
        String intro;
        String avatar;
        String region;
        /** An order in progress, which stops the account's cancellation (set by the back office). */
        volatile boolean unfinishedOrder;
        /** Real-name identity: 1 once verified (the back office's call), with the submitted name and ID. */
        volatile int isIdentity;
        String realName;
        String idNo;
        final Map<Integer, String> signedProtocols = new LinkedHashMap<>();

        Account(String phone) {
            this.phone = phone;
            // The default nickname ends in the phone's last four digits; a shorter phone is used
            // whole.
            this.nick = "车主" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    private final String config;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> securityBindings = new ConcurrentHashMap<>();
    /** Head-unit login requests by vin: the phone asked for, then the app's answer. */
    final Map<String, String> headUnitRequests = new ConcurrentHashMap<>();
    final Map<String, Integer> headUnitAnswers = new ConcurrentHashMap<>();
    volatile Account current;
    final ShellApi shell = new ShellApi();
    final CarsApi cars = new CarsApi(this);
    /** The bound cars' vehicles (state and commands), which every module's vehicle endpoints share. */
    final VehicleApi vehicles = new VehicleApi(this);
    /** The modules' own parts of the backend, asked in turn for what the switch below doesn't serve. */
    final List<Api> apis = new ArrayList<>();

    Backend(String config) {
        this.config = AppRelease.config(config);
        apis.add(new ServeApi());
        apis.add(vehicles);
        apis.add(new ImagesApi());
        apis.add(new JourneyApi(this));
        apis.add(new NoaApi(this));
        apis.add(new BindingApi(this));
        apis.add(new MineApi(this));
        apis.add(new MsgApi(this));
        apis.add(new OtaApi(this));
        apis.add(new FeedbackApi(this));
        apis.add(new ManualApi());
        apis.add(new HomeApi(this));
    }

    /** Static content: the config file and the protocol pages. */
    Page page(String path) {
        for (Api api : apis) {
            Page page = api.page(path);
            if (page != null) {
                return page;
            }
        }
        if (path.equals("/api/baseConfig/baseConfigV5.json")) {
            return new Page("application/json; charset=utf-8", config);
        }
        if (path.equals(AppRelease.PATH)) {
            return AppRelease.page(path);
        }
        if (path.startsWith("/vehicle/account/static/")) {
            String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
            String title = name;
            for (String[] protocol : PROTOCOLS) {
                if (name.equals("protocol" + protocol[0])) {
                    title = protocol[1] + " v" + protocol[2];
                }
            }
            return new Page("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1><p>" + title + "的条款内容。</p></body></html>");
        }
        return null;
    }

    Object call(String path, JsonElement request) {
        if (path.equals("/headunit/requestLogin")) {
            return headUnitLogin(request);
        }
        if (path.equals("/headunit/loginState")) {
            String vin = text(request, "vin");
            return ok(vin == null ? null : headUnitAnswers.get(vin));
        }
        if (path.equals("/backoffice/publishProtocol")) {
            return publishProtocol(request);
        }
        if (path.equals("/backoffice/unfinishedOrder")) {
            Account account = accounts.get(String.valueOf(text(request, "phone")));
            if (account == null) {
                return error(400, "账号不存在");
            }
            account.unfinishedOrder = !"false".equals(text(request, "open"));
            return ok(account.unfinishedOrder);
        }
        int at = path.indexOf("/v1.0/");
        // For example, /vehicle/account/v1.0/cancelAccount gives cancelAccount; a path without
        // /v1.0/ is matched whole.
        String endpoint = at < 0 ? path : path.substring(at + "/v1.0/".length());
        switch (endpoint) {
            case "userAuthService/nonLogin/getSMSCode":
                return sendSmsCode(request);
            case "userAuthService/loginWithSMS":
                return loginWithSms(request);
            case "userAuthService/checkSMSCode":
                return checkSmsCode(request);
            case "userAuthService/refreshToken":
                return refreshToken();
            case "userAuthService/getAccountInfo":
                return accountInfo();
            case "cancelAccount":
                return cancelAccount();
            case "order/checkUnfinishedOrder":
                return current == null ? unauthorized() : ok(Map.of("stateType", current.unfinishedOrder ? "1" : "0"));
            case "protocols/latest/batch":
                return latestProtocols(request);
            case "protocols/sign/batch":
                return signProtocols(request);
            case "security/binding":
                return securityBinding(request);
            case "userAuthService/appConfirmSwitchLogin":
                return confirmSwitchLogin(request);
            case "apk/getNewestApkInfo":
                return shell.newestApk();
            case "serveInfo/list":
                return shell.serveInfoList();
            case "userCarList":
                return cars.call(endpoint, request);
            default:
                for (Api api : apis) {
                    Object answer = api.call(endpoint, path, request);
                    if (answer != null) {
                        return answer;
                    }
                }
                return error(404, "未知接口：" + path);
        }
    }

    static Map<String, Object> unauthorized() {
        return error(401, "登录已失效，请重新登录");
    }

    private Object sendSmsCode(JsonElement request) {
        String phone = text(request, "account");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return error(400, "请输入正确的手机号");
        }
        // Zero-padded to six digits: 42 becomes 000042.
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        StandInServer.log("SMS gateway: code " + code + " sent to " + phone);
        return ok("验证码已发送");
    }

    private boolean codeMatches(JsonElement request) {
        String phone = text(request, "account");
        String code = text(request, "smsCode");
        return phone != null && code != null && code.equals(smsCodes.get(phone));
    }

    private Object loginWithSms(JsonElement request) {
        if (!codeMatches(request)) {
            return error(400, "验证码错误");
        }
        String phone = text(request, "account");
        // Login uses the code up, while checkSmsCode leaves it in place.
        smsCodes.remove(phone);
        // Logging in makes or reuses the phone's account, gives it a new token and makes it
        // current, the account that later calls are answered for.
        Account account = accounts.computeIfAbsent(phone, Account::new);
        account.token = UUID.randomUUID().toString();
        current = account;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", account.token);
        data.put("gwId", account.userId);
        data.put("phone", account.phone);
        data.put("nick", account.nick);
        data.put("gender", account.gender);
        data.put("protocolStatus", account.signedProtocols.isEmpty() ? "0" : "1");
        data.put("userState", String.valueOf(account.userState));
        return ok(data);
    }

    private Object checkSmsCode(JsonElement request) {
        return codeMatches(request) ? ok("true") : error(400, "验证码错误");
    }

    private Object refreshToken() {
        if (current == null) {
            return unauthorized();
        }
        current.token = UUID.randomUUID().toString();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", current.token);
        data.put("accessTokenExpireDateStr", LocalDateTime.now().plusDays(7).format(TIME));
        return ok(data);
    }

    Object accountInfo() {
        Account account = current;
        if (account == null) {
            return unauthorized();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", account.userId);
        data.put("accountId", account.userId);
        data.put("nick", account.nick);
        data.put("phone", account.phone);
        data.put("gender", account.gender);
        data.put("userIntroduce", account.intro);
        data.put("avatar", account.avatar);
        data.put("registerCity", account.region);
        data.put("createTime", account.createTime);
        data.put("isIdentity", account.isIdentity);
        return ok(data);
    }

    private Object cancelAccount() {
        Account account = current;
        if (account == null) {
            return unauthorized();
        }
        accounts.remove(account.phone);
        current = null;
        StandInServer.log("account " + account.phone + " cancelled");
        return ok(true);
    }

    private Object latestProtocols(JsonElement request) {
        List<Integer> types = new ArrayList<>();
        if (request.isJsonObject() && ((JsonObject) request).has("protocolTypes")
                && ((JsonObject) request).get("protocolTypes").isJsonArray()) {
            ((JsonObject) request).getAsJsonArray("protocolTypes").forEach(t -> types.add(t.getAsInt()));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] protocol : PROTOCOLS) {
            int type = Integer.parseInt(protocol[0]);
            // An empty or missing protocolTypes list returns every protocol.
            if (!types.isEmpty() && !types.contains(type)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("protocolType", type);
            item.put("protocolName", protocol[1]);
            item.put("protocolVersion", protocol[2]);
            item.put("protocolCode", "P" + type);
            item.put("contentType", 2);
            item.put("signRule", 1);
            item.put("signProtocolVersion", current == null ? null : current.signedProtocols.get(type));
            item.put("url", GATEWAY + "static/protocol" + type + ".html");
            list.add(item);
        }
        return ok(list);
    }

    /** The back office publishes a new version (a whole number) of a protocol. */
    private Object publishProtocol(JsonElement request) {
        String type = text(request, "protocolType");
        String version = text(request, "protocolVersion");
        for (String[] protocol : PROTOCOLS) {
            if (protocol[0].equals(type) && version != null && version.matches("\\d+")) {
                // Changes the static table, so later listings and protocol page titles show the
                // new version.
                protocol[2] = version;
                StandInServer.log("protocol " + type + " published: version " + version);
                return ok(Map.of("protocolType", Integer.parseInt(type), "protocolVersion", version));
            }
        }
        return error(400, "参数错误");
    }

    private Object signProtocols(JsonElement request) {
        Account account = current;
        if (account == null) {
            return unauthorized();
        }
        if (!request.isJsonArray()) {
            return error(400, "参数错误");
        }
        for (JsonElement item : request.getAsJsonArray()) {
            // A repeated type overwrites its earlier signed version.
            account.signedProtocols.put(item.getAsJsonObject().get("protocolType").getAsInt(),
                    text(item, "protocolVersion"));
        }
        return ok(true);
    }

    private Object securityBinding(JsonElement request) {
        String clientId = text(request, "clientId");
        String publicKey = text(request, "publicKey");
        if (current == null) {
            return unauthorized();
        }
        if (clientId == null || publicKey == null) {
            return error(400, "参数错误");
        }
        securityBindings.put(clientId, publicKey);
        StandInServer.log("security binding for " + current.phone + ": client " + clientId);
        return ok(true);
    }

    /**
     * Stand-in for a head unit asking to log in as the account of a phone: the backend tells the
     * app over MQTT (topic t_mobile_message, operation confirm_login) and waits for its answer.
     */
    private Object headUnitLogin(JsonElement request) {
        String phone = text(request, "phone");
        String vin = text(request, "vin");
        if (phone == null || vin == null || !accounts.containsKey(phone)) {
            return error(400, "账号不存在");
        }
        headUnitRequests.put(vin, phone);
        // A new request for a vin clears any earlier answer, so loginState answers with null data
        // until the app confirms again.
        headUnitAnswers.remove(vin);
        Map<String, Object> customData = new LinkedHashMap<>();
        customData.put("receiverPackageName", "com.seltero.ccvehicle");
        customData.put("operationType", "confirm_login");
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("customData", customData);
        message.put("appType", "headUnit");
        message.put("gwId", phone);
        message.put("vin", vin);
        Mqtt.publish("t_mobile_message", StandInServer.GSON.toJson(message));
        return ok(Map.of("requestId", vin));
    }

    /** The app's answer to a head-unit login (confirm 1 or 0), for the request named by requestId. */
    private Object confirmSwitchLogin(JsonElement request) {
        String requestId = text(request, "requestId");
        String confirm = text(request, "confirm");
        if (requestId == null || confirm == null || !headUnitRequests.containsKey(requestId)) {
            return error(400, "登录请求不存在");
        }
        headUnitAnswers.put(requestId, Integer.parseInt(confirm));
        StandInServer.log("head unit " + requestId + " login " + ("1".equals(confirm) ? "confirmed" : "refused")
                + " by " + headUnitRequests.get(requestId));
        return ok(Map.of("confirm", Integer.parseInt(confirm), "requestId", requestId));
    }
}
