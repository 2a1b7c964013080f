package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's real-name verification and car binding, over the accounts' cars in
 * CarsApi: ID checks (checksum of the 18-digit resident ID), data ids per flow, the submitted
 * identity with the face service's signed sign-in data, the face result (passed only once the back
 * office has verified the identity), the documents' uploads, bindings under review, a car's
 * details, rename and unbinding, and the authorization template image (a placeholder in
 * stubs/server/images). The back office's part is
 * POST https://api-gateway.example/backoffice/verifyIdentity {"phone"}, .../bindings (those under
 * review) and .../approveBinding {"vin"}, which makes the binding a car of CarsApi.
 */
class BindingApi implements Api {
    static final String TEMPLATE = "/vehicle/account/template/authorizeTemplate.png";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private final Backend backend;
    /** Data ids issued: data id to the phone of its account. */
    final Map<String, String> dataIds = new ConcurrentHashMap<>();
    /** Bindings under review by VIN: the phone and the request as the app sent it. */
    final Map<String, Map.Entry<String, JsonElement>> underReview = new ConcurrentHashMap<>();

    BindingApi(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        if (path.startsWith("/backoffice/")) {
            return backOffice(path.substring("/backoffice/".length()), request);
        }
        if (!endpoint.startsWith("identity/") && !endpoint.startsWith("bindCar/")) {
            return null;
        }
        Backend.Account account = backend.current;
        if (account == null) {
            return Backend.unauthorized();
        }
        if (endpoint.startsWith("identity/createDataId/")) {
            String dataId = UUID.randomUUID().toString().replace("-", "");
            dataIds.put(dataId, account.phone);
            return ok(Map.of("dataId", dataId));
        }
        if (endpoint.startsWith("identity/result/")) {
            return faceResult(account, endpoint.substring("identity/result/".length()));
        }
        switch (endpoint) {
            case "identity/isUserIdentity":
                Map<String, Object> identity = new LinkedHashMap<>();
                identity.put("isIdentity", account.isIdentity);
                identity.put("name", account.realName);
                identity.put("idNo", account.idNo == null ? null : account.idNo.replaceAll("(?<=.{3}).(?=.{4})", "*"));
                return ok(identity);
            case "identity/check":
                return validId(text(request, "idNo")) ? ok(true) : error(400, "身份证号码校验失败，请核对后重新输入");
            case "identity/submit":
                return submit(account, request);
            case "bindCar/cardUpload":
                return cardUpload(request);
            case "bindCar/binding":
                return binding(account, request);
            default:
                return car(account, endpoint, request);
        }
    }

    @Override
    public Backend.Page page(String path) {
        if (!path.equals(TEMPLATE)) {
            return null;
        }
        try {
            return new Backend.Page("image/png", Files.readAllBytes(Path.of("stubs/server/images/authorizeTemplate.png")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A resident ID: 17 digits and the check character of GB 11643. */
    static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private Object submit(Backend.Account account, JsonElement request) {
        String dataId = text(request, "dataId");
        String name = text(request, "name");
        String idNumber = text(request, "idNumber");
        if (dataId == null || !account.phone.equals(dataIds.get(dataId))) {
            return error(400, "认证流水不存在");
        }
        if (name == null || name.isBlank() || !validId(idNumber)) {
            return error(400, "身份信息有误");
        }
        account.realName = name;
        account.idNo = idNumber.toUpperCase();
        // The face service's sign-in data, signed over its sorted values as that service signs them.
        Map<String, String> signed = new TreeMap<>();
        signed.put("faceId", UUID.randomUUID().toString().replace("-", ""));
        signed.put("agreementNo", dataId);
        signed.put("openApiAppId", text(request, "appId"));
        signed.put("openApiAppVersion", "1.0.0");
        signed.put("openApiNonce", UUID.randomUUID().toString().replace("-", ""));
        signed.put("openApiUserId", account.userId);
        try {
            signed.put("openApiSign", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1")
                    .digest(String.join("", signed.values()).getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StandInServer.log("identity of " + account.phone + " submitted for the face step: " + name);
        Map<String, Object> data = new LinkedHashMap<>(signed);
        data.put("url", null);
        return ok(data);
    }

    private Object faceResult(Backend.Account account, String dataId) {
        if (!account.phone.equals(dataIds.get(dataId))) {
            return error(400, "认证流水不存在");
        }
        boolean passed = account.isIdentity == 1;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("bizSeqNo", dataId);
        result.put("orderNo", dataId);
        result.put("occurredTime", String.valueOf(System.currentTimeMillis()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", passed ? "0" : "66660004");
        data.put("msg", passed ? "认证通过" : "人脸核身未通过");
        data.put("bizSeqNo", dataId);
        data.put("result", result);
        return ok(data);
    }

    private Object cardUpload(JsonElement request) {
        String file = text(request, "file");
        if (file == null || file.isEmpty()) {
            return error(400, "请选择图片");
        }
        try {
            Path dir = Files.createDirectories(Path.of("target/stand-in/uploads"));
            Path saved = dir.resolve("card-" + text(request, "type") + "-" + UUID.randomUUID() + ".jpg");
            Files.write(saved, Base64.getMimeDecoder().decode(file));
            return ok(Backend.GATEWAY + "files/" + saved.getFileName());
        } catch (IOException | IllegalArgumentException e) {
            return error(400, "图片无法读取");
        }
    }

    private Object binding(Backend.Account account, JsonElement request) {
        String vin = text(request, "carVin");
        if (vin == null || !vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            return error(400, "请输入正确的车架号");
        }
        if (text(request, "driveLicense") == null || text(request, "invoice") == null) {
            return error(400, "请上传行驶证和购车发票");
        }
        if ("1".equals(text(request, "type")) && (text(request, "bizLicense") == null
                || text(request, "authorizePaper") == null || text(request, "companyName") == null)) {
            return error(400, "请完善企业信息");
        }
        boolean bound = backend.cars.cars.values().stream().flatMap(List::stream).anyMatch(c -> vin.equals(c.get("carVin")));
        if (bound || underReview.containsKey(vin)) {
            return error(400, "该车辆已被绑定");
        }
        underReview.put(vin, Map.entry(account.phone, request));
        StandInServer.log("binding of " + vin + " for " + account.phone + " under review: " + request);
        return ok("绑定申请已提交，请等待审核");
    }

    /** A car of the account: details (bindCar/carInfo), rename and unbinding. */
    private Object car(Backend.Account account, String endpoint, JsonElement request) {
        List<Map<String, Object>> cars = backend.cars.cars.getOrDefault(account.phone, List.of());
        Map<String, Object> car = cars.stream().filter(c -> c.get("id").equals(text(request, "id"))).findFirst().orElse(null);
        if (car == null) {
            return error(404, "车辆不存在");
        }
        switch (endpoint) {
            case "bindCar/carInfo":
                return ok(car);
            case "bindCar/rename":
                String name = text(request, "name");
                if (name == null || name.isBlank()) {
                    return error(400, "车辆名称不能为空");
                }
                car.put("name", name);
                return ok(name);
            case "bindCar/unbinding":
                cars.remove(car);
                StandInServer.log("car " + car.get("carVin") + " unbound from " + account.phone);
                return ok("解绑成功");
            default:
                return null;
        }
    }

    private Object backOffice(String call, JsonElement request) {
        switch (call) {
            case "verifyIdentity":
                Backend.Account account = backend.accounts.get(String.valueOf(text(request, "phone")));
                if (account == null) {
                    return error(400, "账号不存在");
                }
                account.isIdentity = 1;
                StandInServer.log("back office: identity of " + account.phone + " verified");
                return ok(true);
            case "bindings":
                Map<String, Object> list = new LinkedHashMap<>();
                underReview.forEach((vin, binding) -> list.put(vin, binding.getKey()));
                return ok(list);
            case "approveBinding":
                Map.Entry<String, JsonElement> binding = underReview.remove(String.valueOf(text(request, "vin")));
                Backend.Account owner = binding == null ? null : backend.accounts.get(binding.getKey());
                if (owner == null) {
                    return error(400, "没有待审核的绑定");
                }
                StandInServer.log("back office: binding approved");
                return backend.cars.bind(owner, binding.getValue());
            default:
                return null;
        }
    }
}
