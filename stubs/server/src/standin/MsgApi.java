package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the message centre: msg/getMsgByOffset {addressee, offset, size} answers the newest
 * messages first, from offset on, and the next offset. A system addressee ("appId@appId") is shared
 * by all; a personal one ("openId@appId") is the logged-in account's own box. Back office:
 * POST /backoffice/msg/send {title, content, phone} sends a message to that account, or with no
 * phone a system message.
 */
class MsgApi implements Api {
    private final Backend backend;
    private final AtomicLong ids = new AtomicLong();
    /** Messages by box (phone, or "system"), oldest first. */
    private final Map<String, List<Map<String, Object>>> boxes = new ConcurrentHashMap<>();

    MsgApi(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        switch (endpoint) {
            case "/backoffice/msg/send":
                String phone = text(request, "phone");
                Map<String, Object> msg = new LinkedHashMap<>();
                msg.put("messageId", ids.incrementAndGet());
                msg.put("title", text(request, "title"));
                msg.put("content", text(request, "content"));
                msg.put("sendTime", System.currentTimeMillis());
                msg.put("status", 0);
                box(phone == null ? "system" : phone).add(msg);
                return ok(msg.get("messageId"));
            case "msg/getMsgByOffset":
                Backend.Account account = backend.current;
                if (account == null) {
                    return Backend.unauthorized();
                }
                String addressee = String.valueOf(text(request, "addressee"));
                int at = addressee.indexOf('@');
                boolean system = at > 0 && addressee.substring(0, at).equals(addressee.substring(at + 1));
                List<Map<String, Object>> all = box(system ? "system" : account.phone);
                String offsetText = text(request, "offset");
                String sizeText = text(request, "size");
                long offset = offsetText == null ? 0 : Long.parseLong(offsetText);
                int size = sizeText == null ? 20 : Integer.parseInt(sizeText);
                if (offset < 0 || size <= 0) {
                    return error(400, "参数错误");
                }
                List<Map<String, Object>> page = new ArrayList<>();
                synchronized (all) {
                    for (int i = all.size() - 1 - (int) offset; i >= 0 && page.size() < size; i--) {
                        Map<String, Object> item = new LinkedHashMap<>(all.get(i));
                        item.put("addressee", addressee);
                        page.add(item);
                    }
                }
                return ok(Map.of("messages", page, "offset", offset + page.size()));
            default:
                return null;
        }
    }

    private List<Map<String, Object>> box(String name) {
        return boxes.computeIfAbsent(name, key -> Collections.synchronizedList(new ArrayList<>()));
    }
}
