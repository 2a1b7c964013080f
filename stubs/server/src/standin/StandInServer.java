package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend: the HTTPS JSON API on the gateway host, the config host and the
 * protocol pages, with in-memory state (see Backend). Every answer uses the app's envelope
 * {code, message, data, toast, time}; code 200 is success.
 * Usage: java standin.StandInServer KEYSTORE.p12 PASSWORD CONFIG.json [PORT]
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Backend backend;

    StandInServer(Backend backend) {
        this.backend = backend;
    }

    public static void main(String[] args) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[0])) {
            keys.load(in, args[1].toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, args[1].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 443;
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        StandInServer standIn = new StandInServer(new Backend(Files.readString(Path.of(args[2]))));
        server.createContext("/", standIn::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        log("listening on 127.0.0.1:" + port);
    }

    static void log(String line) {
        System.out.println(LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_TIME) + " " + line);
        System.out.flush();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
        // Some callers build "${baseUrl}/v1.0/...", giving a double slash: it means the same path.
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        if (backend.cars.raw(exchange, path)) {
            return;
        }
        for (Api api : backend.apis) {
            if (api.raw(exchange, path)) {
                return;
            }
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getRawQuery();
        log(exchange.getRequestMethod() + " " + host + path + (query == null ? "" : "?" + query)
                + (body.isEmpty() ? "" : " " + body));
        try {
            Backend.Page page = backend.page(path);
            if (page != null) {
                send(exchange, 200, page.type, page.bytes);
                return;
            }
            // A GET's parameters come in its query: they are read as the body of a POST is.
            JsonElement request = !body.isBlank() ? JsonParser.parseString(body)
                    : query == null ? JsonNull.INSTANCE : queryObject(query);
            Object answer = backend.call(path, request);
            String json = answer instanceof Backend.Raw ? ((Backend.Raw) answer).json : GSON.toJson(answer);
            send(exchange, 200, "application/json; charset=utf-8", json);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(error(500, "服务异常：" + e.getMessage())));
        }
    }

    static void send(HttpExchange exchange, int status, String type, String content) throws IOException {
        send(exchange, status, type, content.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 200);
        envelope.put("message", "success");
        envelope.put("data", data);
        envelope.put("toast", null);
        envelope.put("time", String.valueOf(System.currentTimeMillis()));
        return envelope;
    }

    static Map<String, Object> error(int code, String message) {
        Map<String, Object> envelope = ok(null);
        envelope.put("code", code);
        envelope.put("message", message);
        envelope.put("toast", message);
        // The backend's user-readable text of a failure, which the app's error handlers show.
        envelope.put("description", message);
        return envelope;
    }

    private static JsonObject queryObject(String query) {
        JsonObject object = new JsonObject();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            object.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return object;
    }

    static String text(JsonElement request, String key) {
        if (request == null || !request.isJsonObject()) {
            return null;
        }
        JsonElement value = ((JsonObject) request).get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
