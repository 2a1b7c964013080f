package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's "mine" endpoints over the accounts in Backend: the profile
 * (v1.0/userAuthService/updateAccountInfo sets what it is sent, v1.0/userInfo/update only what is
 * not empty), the avatar upload (multipart v1.0/avatar/upload, saved in target/stand-in/uploads and
 * served back under files/), logout (ends the session of the token), the SMS
 * alert restrictions, and head-unit QR logins: a head unit (a device, stood in for by
 * POST https://api-gateway.example/headunit/requestQrLogin {"vin"}) shows a QR code holding a seqNo,
 * which the app scans and then confirms through v1.0/huService/loginWithHUQrcode; the head unit
 * reads the outcome with /headunit/qrLoginState {"seqNo"}. Back office:
 * POST /backoffice/restrictSms/failNext makes the next restriction update fail.
 */
class MineApi implements Api {
    private static final String[] RESTRICTIONS =
            {"closeWindowState", "powerDownState", "carMoveState", "carBodyState", "carFuelState"};
    private static final Path UPLOADS = Path.of("target/stand-in/uploads");
    private final Backend backend;
    /** SMS alert restrictions by phone, in the order of RESTRICTIONS. */
    final Map<String, int[]> restrictions = new ConcurrentHashMap<>();
    /** Head-unit QR logins by seqNo: vin, then the phone that scanned it and its state. */
    final Map<String, String[]> qrLogins = new ConcurrentHashMap<>();
    private volatile boolean failNextRestriction;

    MineApi(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        switch (endpoint) {
            case "/headunit/requestQrLogin":
                String vin = text(request, "vin");
                if (vin == null) {
                    return error(400, "参数错误");
                }
                String seqNo = UUID.randomUUID().toString().replace("-", "");
                qrLogins.put(seqNo, new String[] {vin, null, "waiting"});
                StandInServer.log("head unit " + vin + " shows QR login " + seqNo);
                return ok(Map.of("seqNo", seqNo));
            case "/headunit/qrLoginState":
                String[] login = qrLogins.get(String.valueOf(text(request, "seqNo")));
                return login == null ? error(400, "二维码已失效")
                        : ok(Map.of("state", login[2], "phone", String.valueOf(login[1])));
            case "/backoffice/restrictSms/failNext":
                failNextRestriction = true;
                return ok(true);
            case "userAuthService/logout":
                return logout(request);
            default:
                break;
        }
        Backend.Account account = backend.current;
        switch (endpoint) {
            case "huService/loginWithHUQrcode":
            case "userAuthService/updateAccountInfo":
            case "userInfo/update":
            case "getRestrictSmsStatus":
            case "updateRestrictSmsStatus":
                if (account == null) {
                    return Backend.unauthorized();
                }
                break;
            default:
                return null;
        }
        switch (endpoint) {
            case "huService/loginWithHUQrcode":
                return qrLogin(account, request);
            case "getRestrictSmsStatus":
                int[] states = restrictions.computeIfAbsent(account.phone, p -> new int[RESTRICTIONS.length]);
                Map<String, Object> data = new LinkedHashMap<>();
                for (int i = 0; i < RESTRICTIONS.length; i++) {
                    data.put(RESTRICTIONS[i], states[i]);
                }
                return ok(data);
            case "updateRestrictSmsStatus":
                return updateRestrictions(account, request);
            default:
                return updateProfile(account, request, endpoint.equals("userAuthService/updateAccountInfo"));
        }
    }

    private Object logout(JsonElement request) {
        String token = text(request, "token");
        Backend.Account account = backend.current;
        for (Backend.Account a : backend.accounts.values()) {
            if (token != null && token.equals(a.token)) {
                account = a;
            }
        }
        if (account == null) {
            return Backend.unauthorized();
        }
        account.token = null;
        if (backend.current == account) {
            backend.current = null;
        }
        StandInServer.log("account " + account.phone + " logged out");
        return ok("退出成功");
    }

    private Object qrLogin(Backend.Account account, JsonElement request) {
        String seqNo = text(request, "seqNo");
        String action = text(request, "action");
        String[] login = seqNo == null ? null : qrLogins.get(seqNo);
        if (login == null || "confirmed".equals(login[2])) {
            return error(400, "二维码已失效，请刷新车机二维码");
        }
        if ("scan".equals(action)) {
            login[1] = account.phone;
            login[2] = "scanned";
        } else if ("confirm".equals(action) && "scanned".equals(login[2]) && account.phone.equals(login[1])) {
            login[2] = "confirmed";
        } else {
            return error(400, "请先扫描车机二维码");
        }
        StandInServer.log("head unit " + login[0] + " QR login " + seqNo + " " + login[2] + " by " + account.phone);
        // The account as the head unit signs it in, with the head unit's vehicle.
        Map<String, Object> user = new LinkedHashMap<>();
        for (String key : new String[] {"birthday", "email", "flag", "isSecurityPasswordExist", "remarkName"}) {
            user.put(key, "");
        }
        user.put("accessToken", account.token);
        user.put("avatar", account.avatar == null ? "" : account.avatar);
        user.put("gender", account.gender);
        user.put("gwId", account.userId);
        user.put("nick", account.nick);
        user.put("ownerType", 1);
        user.put("phone", account.phone);
        user.put("protocolStatus", 0);
        user.put("roleCode", "01");
        user.put("userState", account.userState);
        user.put("vin", login[0]);
        return ok(user);
    }

    private Object updateRestrictions(Backend.Account account, JsonElement request) {
        if (failNextRestriction) {
            failNextRestriction = false;
            return error(500, "设置失败，请稍后重试");
        }
        int[] states = new int[RESTRICTIONS.length];
        for (int i = 0; i < RESTRICTIONS.length; i++) {
            String value = text(request, RESTRICTIONS[i]);
            if (!"0".equals(value) && !"1".equals(value)) {
                return error(400, "参数错误");
            }
            states[i] = Integer.parseInt(value);
        }
        restrictions.put(account.phone, states);
        StandInServer.log("SMS alert restrictions of " + account.phone + ": " + java.util.Arrays.toString(states));
        return ok(true);
    }

    /** The whole form (all) sets each field it sends; a partial update skips empty ones. */
    private Object updateProfile(Backend.Account account, JsonElement request, boolean all) {
        String nick = text(request, "nick");
        if (all && (nick == null || nick.isBlank())) {
            return error(400, "昵称不能为空");
        }
        if (nick != null && !nick.isBlank()) {
            account.nick = nick;
        }
        String gender = text(request, "gender");
        if ("1".equals(gender) || "2".equals(gender) || all && "0".equals(gender)) {
            account.gender = Integer.parseInt(gender);
        }
        String intro = text(request, "userIntroduce");
        String region = text(request, "registerCity");
        String avatar = text(request, "avatar");
        if (all || intro != null && !intro.isEmpty()) {
            account.intro = intro;
        }
        if (all || region != null && !region.isEmpty()) {
            account.region = region;
        }
        if (avatar != null && !avatar.isEmpty()) {
            account.avatar = avatar;
        }
        StandInServer.log("profile of " + account.phone + ": nick " + account.nick + ", gender " + account.gender
                + ", intro " + account.intro + ", region " + account.region + ", avatar " + account.avatar);
        return backend.accountInfo();
    }

    /** The uploaded files, served back. */
    @Override
    public Backend.Page page(String path) {
        String prefix = "/vehicle/account/files/";
        Path file = path.startsWith(prefix) ? UPLOADS.resolve(path.substring(prefix.length())).normalize() : null;
        try {
            return file == null || !file.startsWith(UPLOADS) || !Files.isRegularFile(file) ? null
                    : new Backend.Page(String.valueOf(Files.probeContentType(file)), Files.readAllBytes(file));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The avatar upload: one multipart part "file", answered with the image's URL. */
    @Override
    public boolean raw(HttpExchange exchange, String path) throws IOException {
        if (!path.endsWith("/v1.0/avatar/upload")) {
            return false;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        StandInServer.log("POST " + path + " multipart " + body.length + " bytes");
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String file = CarsApi.parts(body, type.substring(type.indexOf("boundary=") + 9)).get("file");
        Object answer;
        if (backend.current == null) {
            answer = Backend.unauthorized();
        } else if (file == null || file.isEmpty()) {
            answer = error(400, "请选择图片");
        } else {
            String name = "avatar-" + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
            Files.write(Files.createDirectories(UPLOADS).resolve(name), file.getBytes(StandardCharsets.ISO_8859_1));
            StandInServer.log("avatar of " + backend.current.phone + " uploaded: " + name);
            answer = ok(Backend.GATEWAY + "files/" + name);
        }
        StandInServer.send(exchange, 200, "application/json; charset=utf-8", StandInServer.GSON.toJson(answer));
        return true;
    }
}
