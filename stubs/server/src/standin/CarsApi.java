package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the backend's user cars, chunked file upload and the vehicle IoT WebSocket:
 * cars bound to accounts (made when the back office approves a binding, see BindingApi),
 * v1.0/userCarList with the IoT token it issues,
 * v1.0/file/uploadPart (multipart parts in order, assembled into target/stand-in/uploads when the
 * last one arrives) and wss://api-gateway.example/vehicle/iot/ws (RFC 6455 handshake and text
 * frames written here, as the JDK has no WebSocket server), which accepts a client whose
 * Sec-WebSocket-Protocol is "token;iotToken;openId;appId" of a logged-in account.
 */
class CarsApi {
    private final Backend backend;
    /** Cars by the phone of the account they are bound to. */
    final Map<String, List<Map<String, Object>>> cars = new ConcurrentHashMap<>();
    /** IoT tokens issued with the car list: token to phone. */
    final Map<String, String> iotTokens = new ConcurrentHashMap<>();
    final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    /** Phones with an open IoT socket, one entry a socket. */
    final List<String> iotSessions = new CopyOnWriteArrayList<>();

    static class Upload {
        int totalParts;
        final Map<String, String> info = new HashMap<>();
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        int uploadedParts;
        String filePath;
    }

    CarsApi(Backend backend) {
        this.backend = backend;
    }

    Object call(String endpoint, JsonElement request) {
        Backend.Account account = backend.current;
        if (account == null) {
            return Backend.unauthorized();
        }
        return carList(account);
    }

    Object bind(Backend.Account account, JsonElement request) {
        String vin = text(request, "carVin");
        if (vin == null || !vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            return error(400, "请输入正确的车架号");
        }
        for (List<Map<String, Object>> list : cars.values()) {
            for (Map<String, Object> car : list) {
                if (vin.equals(car.get("carVin"))) {
                    return error(400, "该车辆已被绑定");
                }
            }
        }
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("id", UUID.randomUUID().toString().substring(0, 8));
        car.put("name", "我的爱车");
        car.put("carPlateNumber", text(request, "carPlateNumber"));
        car.put("carSeriesName", "示例车型");
        car.put("carVin", vin);
        car.put("status", 2);
        car.put("permission", 1);
        car.put("authorizeNum", 0);
        car.put("linkUrl", "page=userCarDetail");
        cars.computeIfAbsent(account.phone, p -> new CopyOnWriteArrayList<>()).add(car);
        StandInServer.log("car " + vin + " bound to " + account.phone);
        return ok(car.get("id"));
    }

    private Object carList(Backend.Account account) {
        // Each car with its vehicle's upgrade (OtaApi); the account's upgrade fields are those of the first car with one.
        List<Map<String, Object>> list = new ArrayList<>();
        Integer upgradeStatus = null;
        for (Map<String, Object> bound : cars.getOrDefault(account.phone, List.of())) {
            VehicleApi.Vehicle vehicle = backend.vehicles.vehicle(account, (String) bound.get("carVin"));
            backend.vehicles.settle(vehicle);
            Map<String, Object> car = new LinkedHashMap<>(bound);
            car.put("upgradeCurrentInfo", OtaApi.current(vehicle));
            list.add(car);
            if (upgradeStatus == null && vehicle.otaTask != null) {
                upgradeStatus = vehicle.otaTask.state;
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        iotTokens.values().removeIf(account.phone::equals);
        iotTokens.put(token, account.phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("tokenExpire", String.valueOf(System.currentTimeMillis() + 7 * 24 * 3600_000L));
        data.put("auth", 1);
        data.put("isIdentity", account.isIdentity);
        data.put("hasBindingCar", list.isEmpty() ? 0 : 1);
        data.put("userCarDTOList", list.isEmpty() ? List.of() : List.of(list));
        data.put("hasUpgradeCar", upgradeStatus != null && upgradeStatus != 7 ? 1 : 0);
        data.put("upgradeStatus", upgradeStatus);
        return ok(data);
    }

    /** Endpoints that need the raw request: the multipart upload and the WebSocket. */
    boolean raw(HttpExchange exchange, String path) throws IOException {
        if (path.endsWith("/v1.0/file/uploadPart")) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            StandInServer.log("POST " + path + " multipart " + body.length + " bytes");
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Object answer = backend.current == null ? Backend.unauthorized()
                    : uploadPart(parts(body, type.substring(type.indexOf("boundary=") + 9)));
            byte[] json = StandInServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
            return true;
        }
        if (path.equals("/vehicle/iot/ws")) {
            webSocket(exchange);
            return true;
        }
        return false;
    }

    /** The parts of a multipart/form-data body by name (bytes kept in ISO-8859-1 text). */
    static Map<String, String> parts(byte[] body, String boundary) {
        Map<String, String> parts = new HashMap<>();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (headerEnd < 0 || name < 0 || name > headerEnd) {
                continue;
            }
            String content = part.substring(headerEnd + 4, part.length() - 2);
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), content);
        }
        return parts;
    }

    private static String utf8(String iso) {
        return iso == null ? null : new String(iso.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private synchronized Object uploadPart(Map<String, String> parts) {
        String uploadId = parts.get("uploadId");
        String file = parts.get("partFile");
        int index;
        int total;
        try {
            index = Integer.parseInt(parts.get("partIndex"));
            total = Integer.parseInt(parts.get("totalParts"));
        } catch (RuntimeException e) {
            return error(400, "分片参数错误");
        }
        if (uploadId == null || file == null || total < 1 || index < 1 || index > total) {
            return error(400, "分片参数错误");
        }
        Upload upload = uploads.get(uploadId);
        if (upload == null) {
            if (index != 1 || parts.get("fileName") == null) {
                return error(400, "上传任务不存在");
            }
            upload = new Upload();
            upload.totalParts = total;
            uploads.put(uploadId, upload);
        }
        if (index != upload.uploadedParts + 1 || total != upload.totalParts) {
            return error(400, "分片顺序错误：应为第" + (upload.uploadedParts + 1) + "片");
        }
        for (String key : new String[] {"fileName", "fileSize", "mediaType", "fileType", "bizId", "bizType"}) {
            if (parts.containsKey(key)) {
                upload.info.put(key, utf8(parts.get(key)));
            }
        }
        byte[] bytes = file.getBytes(StandardCharsets.ISO_8859_1);
        upload.data.write(bytes, 0, bytes.length);
        upload.uploadedParts = index;
        if (index == total) {
            if (!String.valueOf(upload.data.size()).equals(upload.info.get("fileSize"))) {
                uploads.remove(uploadId);
                return error(400, "文件大小不符");
            }
            try {
                Path dir = Files.createDirectories(Path.of("target/stand-in/uploads"));
                Path saved = dir.resolve(uploadId + "-" + Path.of(upload.info.get("fileName")).getFileName());
                Files.write(saved, upload.data.toByteArray());
                upload.filePath = Backend.GATEWAY + "files/" + saved.getFileName();
                StandInServer.log("upload " + uploadId + " assembled: " + saved + " (" + upload.data.size() + " bytes)");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uploadId", uploadId);
        data.put("partIndex", index);
        data.put("uploadedParts", upload.uploadedParts);
        data.put("totalParts", total);
        data.put("filePath", upload.filePath);
        data.put("uploadStatus", index == total ? 1 : 0);
        return ok(data);
    }

    private void webSocket(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("Sec-WebSocket-Key");
        String protocol = String.valueOf(exchange.getRequestHeaders().getFirst("Sec-WebSocket-Protocol"));
        String[] credentials = protocol.split(";", -1);
        String phone = credentials.length == 4 ? iotTokens.get(credentials[1]) : null;
        Backend.Account account = phone == null ? null : backend.accounts.get(phone);
        StandInServer.log("GET /vehicle/iot/ws protocol " + protocol);
        if (key == null || !"websocket".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Upgrade"))
                || account == null || !credentials[0].equals(account.token)) {
            byte[] json = StandInServer.GSON.toJson(Backend.unauthorized()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(401, json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        exchange.getResponseHeaders().set("Upgrade", "websocket");
        exchange.getResponseHeaders().set("Connection", "Upgrade");
        exchange.getResponseHeaders().set("Sec-WebSocket-Accept", accept);
        exchange.getResponseHeaders().set("Sec-WebSocket-Protocol", protocol);
        exchange.sendResponseHeaders(101, -1);
        // After the upgrade the connection's own streams carry the frames.
        Object impl = field(exchange, "impl");
        InputStream in = (InputStream) field(impl, "ris");
        OutputStream out = (OutputStream) field(impl, "ros");
        iotSessions.add(phone);
        StandInServer.log("IoT WebSocket opened for " + phone);
        try {
            List<Object> vins = new ArrayList<>();
            cars.getOrDefault(phone, List.of()).forEach(car -> vins.add(car.get("carVin")));
            frame(out, 1, StandInServer.GSON.toJson(Map.of("type", "connected", "vins", vins))
                    .getBytes(StandardCharsets.UTF_8));
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    break;
                }
                long length = b1 & 0x7f;
                if (length >= 126) {
                    int bytes = length == 126 ? 2 : 8;
                    length = 0;
                    for (int i = 0; i < bytes; i++) {
                        length = (length << 8) | in.read();
                    }
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
                byte[] payload = in.readNBytes((int) length);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0f;
                if (opcode == 8) {
                    frame(out, 8, payload);
                    break;
                } else if (opcode == 9) {
                    frame(out, 10, payload);
                } else if (opcode == 1) {
                    String text = new String(payload, StandardCharsets.UTF_8);
                    StandInServer.log("IoT message from " + phone + ": " + text);
                    frame(out, 1, StandInServer.GSON.toJson(Map.of("type", "ack", "message", text))
                            .getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            StandInServer.log("IoT WebSocket of " + phone + ": " + e);
        } finally {
            iotSessions.remove(phone);
            StandInServer.log("IoT WebSocket closed for " + phone);
            exchange.close();
        }
    }

    private static synchronized void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length & 0xff);
        }
        out.write(payload);
        out.flush();
    }

    /** A field of the JDK server's exchange (its module is not opened, so read through Unsafe). */
    private static Object field(Object target, String name) {
        try {
            Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        return unsafe.getObject(target, unsafe.objectFieldOffset(f));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no field " + name);
    }
}
