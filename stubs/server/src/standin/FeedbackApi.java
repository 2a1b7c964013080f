package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the backend's feedback: v1.0/feedback {feedbackType, remark, contact, contactPhone,
 * licensePlate, fileUploadIds} keeps a feedback of the logged-in account, its files being the
 * uploads that CarsApi assembled from v1.0/file/uploadPart; v1.0/feedback/list {currentPage,
 * pageSize} pages the account's feedback, newest first.
 */
class FeedbackApi implements Api {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Backend backend;
    private final AtomicLong ids = new AtomicLong();
    /** Feedback by the phone of its account, oldest first. */
    private final Map<String, List<Map<String, Object>>> feedback = new ConcurrentHashMap<>();

    FeedbackApi(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        if (!endpoint.equals("feedback") && !endpoint.equals("feedback/list")) {
            return null;
        }
        Backend.Account account = backend.current;
        if (account == null) {
            return Backend.unauthorized();
        }
        List<Map<String, Object>> own = feedback.computeIfAbsent(account.phone,
                key -> Collections.synchronizedList(new ArrayList<>()));
        return endpoint.equals("feedback") ? submit(own, request) : page(own, request);
    }

    private Object submit(List<Map<String, Object>> own, JsonElement request) {
        for (String key : new String[] {"feedbackType", "remark", "contact", "contactPhone"}) {
            String value = text(request, key);
            if (value == null || value.isBlank()) {
                return error(400, "参数错误：" + key + "不能为空");
            }
        }
        List<String> files = new ArrayList<>();
        JsonElement ids = request.getAsJsonObject().get("fileUploadIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                CarsApi.Upload upload = backend.cars.uploads.get(id.getAsString());
                if (upload == null || upload.filePath == null) {
                    return error(400, "文件未上传完成：" + id.getAsString());
                }
                files.add(upload.filePath);
            }
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("feedbackId", String.valueOf(this.ids.incrementAndGet()));
        for (String key : new String[] {"feedbackType", "remark", "contact", "contactPhone", "licensePlate"}) {
            item.put(key, text(request, key));
        }
        item.put("imageOrVideo", String.join(",", files));
        item.put("createTime", LocalDateTime.now().format(TIME));
        own.add(item);
        StandInServer.log("feedback " + item.get("feedbackId") + " (" + item.get("feedbackType") + ", "
                + files.size() + " files) from " + backend.current.phone);
        return ok(item);
    }

    private Object page(List<Map<String, Object>> own, JsonElement request) {
        JsonObject query = request != null && request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
        int current = query.has("currentPage") ? query.get("currentPage").getAsInt() : 1;
        int size = query.has("pageSize") ? query.get("pageSize").getAsInt() : 10;
        if (current < 1 || size < 1) {
            return error(400, "参数错误");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int total;
        synchronized (own) {
            total = own.size();
            for (int i = total - 1 - (current - 1) * size; i >= 0 && list.size() < size; i--) {
                list.add(own.get(i));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", total);
        data.put("totalPage", (total + size - 1) / size);
        data.put("pageSize", size);
        data.put("currentPage", current);
        data.put("list", list);
        return ok(data);
    }
}
