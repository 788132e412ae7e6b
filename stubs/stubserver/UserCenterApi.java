// Stand-in for the app's server (no server of the product can be had): the user-centre paths of
// the stand-in server, feedback, collections, my topics, replies and praises, push settings, tasks.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;

/** /yuer/api/user/feedback/, /api/user_push_info/, /robot/switch_push/. */
final class UserCenterApi {
    private UserCenterApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/user/feedback/", req -> feedback(store, req));
        server.route("/api/user_push_info/", req -> pushInfo(store, req));
        server.route("/robot/switch_push/", req -> assistantPush(store, req));
    }

    /** Stores the feedback (with the caller when logged in); an empty text is refused. */
    private static void feedback(Store store, Req req) throws IOException {
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            req.error(400, "请填写意见内容");
            return;
        }
        JsonObject record = new JsonObject();
        JsonObject user = store.user(req.sessionToken);
        if (user != null) {
            record.add("user_id", user.get("id"));
        }
        for (String key : new String[]{"content", "phone_number", "type"}) {
            record.addProperty(key, req.param(key));
        }
        record.addProperty("created_time", CircleApi.now());
        store.add("feedbacks", record);
        req.ok(UserApi.envelope());
    }

    /** The push switches of a device, made on its first call (each on, or as "default" says). */
    private static JsonObject pushSettings(Store store, Req req) {
        String device = req.param("device_id");
        JsonObject settings = store.find("push_settings", "device_id", device);
        if (settings == null) {
            boolean on = !"false".equals(req.param("default"));
            settings = new JsonObject();
            settings.addProperty("device_id", device);
            settings.addProperty("doctor_push", on);
            settings.addProperty("news_push", on);
            settings.addProperty("order_push", on);
            store.add("push_settings", settings);
        }
        return settings;
    }

    /** GET answers the device's switches; POST sets one (type d: doctor, n: news) to push=0|1 first. */
    private static void pushInfo(Store store, Req req) throws IOException {
        if (req.param("device_id") == null || req.param("device_id").isEmpty()) {
            req.error(400, "device_id is required");
            return;
        }
        JsonObject settings = pushSettings(store, req);
        if (!req.isGet()) {
            String key = "d".equals(req.param("type")) ? "doctor_push" : "n".equals(req.param("type")) ? "news_push" : null;
            if (key == null || !("0".equals(req.param("push")) || "1".equals(req.param("push")))) {
                req.error(400, "type and push are required");
                return;
            }
            settings.addProperty(key, "1".equals(req.param("push")));
        }
        JsonObject body = settings.deepCopy();
        body.remove("device_id");
        body.remove("id");
        req.ok(body);
    }

    /** Turns the caller's assistant push on (switch=1) or off (0); answers AssistantPushInfo. */
    private static void assistantPush(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        JsonObject body = new JsonObject();
        String value = req.param("switch");
        if (user == null || !("0".equals(value) || "1".equals(value))) {
            body.addProperty("isSucceed", false);
            body.addProperty("err_msg", user == null ? "请先登录" : "switch is 0 or 1");
        } else {
            user.addProperty("assistant_push", "1".equals(value));
            body.addProperty("isSucceed", true);
            body.addProperty("switch", "1".equals(value));
        }
        req.ok(body);
    }
}
