package standin;

import static standin.StandInServer.error;
import static standin.StandInServer.ok;
import static standin.StandInServer.text;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the backend's NOA (navigate on autopilot) qualification: the question bank, each
 * account's stage (0 not activated, 1 activated, 2 studied, 3 passed) and its exam attempts.
 * v1.0/question/user/state, /list, /submit ([{questionId, answer}] -> {pass, answerCount}: all
 * answers right passes), /changeState {currentState}: the stage the user has finished (the exam's
 * only once passed), which moves the account on to the next; and the study video
 * (video-server.example/video/noa_video.mp4, an MP4 header as the gallery's videos).
 */
class NoaApi implements Api {
    /** The bank: id, question, type (1 single, 2 multiple), options "tag:text", right tags. */
    static final Object[][] QUESTIONS = {
        {1, "NOA开启后驾驶员可以双手离开方向盘吗？", 1, new String[] {"A:可以", "B:不可以，需随时准备接管"}, "B"},
        {2, "以下哪些场景需要驾驶员立即接管车辆？", 2,
            new String[] {"A:施工路段", "B:恶劣天气", "C:车道线清晰的高速路"}, "A,B"},
        {3, "NOA适用于哪类道路？", 1, new String[] {"A:高速及城市快速路", "B:乡村小路"}, "A"},
    };
    private final Backend backend;
    final Map<String, Integer> stages = new ConcurrentHashMap<>();
    final Map<String, Integer> attempts = new ConcurrentHashMap<>();
    /** The accounts whose last exam passed, which may then move on from stage 2. */
    final Set<String> passed = ConcurrentHashMap.newKeySet();

    NoaApi(Backend backend) {
        this.backend = backend;
    }

    @Override
    public Backend.Page page(String path) {
        return path.equals("/video/noa_video.mp4") ? new Backend.Page("video/mp4", HomeApi.video()) : null;
    }

    @Override
    public Object call(String endpoint, String path, JsonElement request) {
        if (!endpoint.startsWith("question/")) {
            return null;
        }
        Backend.Account account = backend.current;
        if (account == null) {
            return Backend.unauthorized();
        }
        switch (endpoint) {
            case "question/user/state":
                return ok(Map.of("currentStage", stages.getOrDefault(account.phone, 0)));
            case "question/changeState":
                String state = text(request, "currentState");
                int stage = stages.getOrDefault(account.phone, 0);
                if (state == null || Integer.parseInt(state) != stage || stage == 2 && !passed.contains(account.phone)) {
                    return error(400, "当前阶段不可变更");
                }
                stages.put(account.phone, stage + 1);
                return ok(true);
            case "question/list":
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object[] q : QUESTIONS) {
                    List<Map<String, String>> options = new ArrayList<>();
                    for (String option : (String[]) q[3]) {
                        options.add(Map.of("optionTag", option.substring(0, 1), "optionContent", option.substring(2)));
                    }
                    list.add(Map.of("id", q[0], "question", q[1], "type", q[2], "category", "NOA", "options", options));
                }
                return ok(list);
            case "question/submit":
                if (stages.getOrDefault(account.phone, 0) != 2) {
                    return error(400, "请先完成学习");
                }
                int right = 0;
                for (JsonElement answer : request.getAsJsonArray()) {
                    String id = text(answer, "questionId");
                    List<String> tags = new ArrayList<>();
                    answer.getAsJsonObject().getAsJsonArray("answer").forEach(t -> tags.add(t.getAsString()));
                    for (Object[] q : QUESTIONS) {
                        if (String.valueOf(q[0]).equals(id) && String.join(",", tags.stream().sorted().toList()).equals(q[4])) {
                            right++;
                        }
                    }
                }
                boolean pass = right == QUESTIONS.length;
                if (pass) {
                    passed.add(account.phone);
                }
                int count = attempts.merge(account.phone, 1, Integer::sum);
                return ok(Map.of("pass", pass, "answerCount", count, "rightCount", right,
                        "totalCount", QUESTIONS.length, "score", right * 100.0 / QUESTIONS.length));
            default:
                return error(404, "no such endpoint");
        }
    }
}
