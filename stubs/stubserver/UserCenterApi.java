// Stand-in for the app's server (no server of the product can be had): the user-centre paths of
// the stand-in server, feedback, collections, my topics, replies and praises, push settings, tasks.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * /yuer/api/user/feedback/, /api/user_push_info/, /robot/switch_push/, /yuer/api/user/collections/list/,
 * /yuer/api/group/v2/user_topics/list/, /yuer/api/group/topics/delete/{id}/,
 * /yuer/api/group/topics/my_replies/, /yuer/api/group/topics/my_praises/, /api/gold/info,
 * /api/v6/message_center/.
 */
final class UserCenterApi {
    private UserCenterApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/user/feedback/", req -> feedback(store, req));
        server.route("/api/user_push_info/", req -> pushInfo(store, req));
        server.route("/robot/switch_push/", req -> assistantPush(store, req));
        server.route("/yuer/api/user/collections/list/", req -> collections(store, req));
        server.route("/yuer/api/group/v2/user_topics/list/", req -> userTopics(store, req));
        server.route("/yuer/api/group/topics/delete/*/", req -> delete(store, req));
        server.route("/yuer/api/group/topics/my_replies/", req -> myReplies(store, req));
        server.route("/yuer/api/group/topics/my_praises/", req -> myPraises(store, req));
        server.route("/api/gold/info/", req -> goldInfo(store, req));
        server.route("/api/v6/message_center/", req -> doctorMessages(store, req));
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

    /**
     * The caller's collections of one type, newest first: topics as CircleTopic, subjects as
     * CircleCollectionItem, services as the stored service records.
     */
    private static void collections(Store store, Req req) throws IOException {
        JsonObject user = CircleApi.loggedIn(store, req);
        if (user == null) {
            return;
        }
        String type = req.param("collection_type");
        String from = "topic".equals(type) ? "circle_topics" : "subject".equals(type) ? "circle_subjects" : "services";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.list("collections")) {
            JsonObject item = store.find(from, "id", c.get("collection_id").getAsString());
            if (c.get("user_id").equals(user.get("id")) && c.get("collection_type").getAsString().equals(type) && item != null) {
                JsonObject view = "topic".equals(type) ? ContentApi.topicView(store, item, user) : item.deepCopy();
                view.addProperty("has_collected", true);
                view.add("collect_time", c.get("collect_time"));
                found.add(view);
            }
        }
        found.sort(Comparator.comparing((JsonObject v) -> v.get("collect_time").getAsString()).reversed());
        req.ok(ContentApi.page(found, req));
    }

    /** List<CircleTopic> of a user (id), else of the caller, newest first. */
    private static void userTopics(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        String id = req.param("id") != null ? req.param("id") : viewer != null ? viewer.get("id").getAsString() : null;
        if (id == null) {
            req.error(401, "请先登录");
            return;
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject topic : store.list("circle_topics")) {
            if (topic.get("created_by_id").getAsString().equals(id)) {
                views.add(ContentApi.topicView(store, topic, viewer));
            }
        }
        views.sort(Comparator.comparing((JsonObject t) -> t.get("created_time").getAsString()).reversed());
        req.ok(ContentApi.page(views, req));
    }

    /** Deletes the caller's own topic (with its replies) or reply; another's is refused. */
    private static void delete(Store store, Req req) throws IOException {
        JsonObject user = CircleApi.loggedIn(store, req);
        if (user == null) {
            return;
        }
        boolean reply = "reply".equals(req.param("target_type"));
        String id = CircleApi.pathId(req);
        JsonObject target = store.find(reply ? "circle_replies" : "circle_topics", "id", id);
        if (target == null || !target.get("created_by_id").getAsString().equals(user.get("id").getAsString())) {
            CircleApi.refuse(req, "只能删除自己的内容");
            return;
        }
        store.list(reply ? "circle_replies" : "circle_topics").remove(target);
        if (reply) {
            JsonObject topic = store.find("circle_topics", "id", target.get("topic_id").getAsString());
            if (topic != null) {
                topic.addProperty("reply_count", Math.max(0, topic.get("reply_count").getAsInt() - 1));
            }
        } else {
            store.list("circle_replies").removeIf(r -> r.get("topic_id").getAsString().equals(id));
        }
        CircleApi.done(req, "删除成功");
    }

    /** The caller's replies (is_receive=false) or the replies to the caller's topics and replies, newest first. */
    private static void myReplies(Store store, Req req) throws IOException {
        JsonObject user = CircleApi.loggedIn(store, req);
        if (user == null) {
            return;
        }
        String me = user.get("id").getAsString();
        boolean received = "true".equals(req.param("is_receive"));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject reply : store.list("circle_replies")) {
            JsonObject topic = store.find("circle_topics", "id", reply.get("topic_id").getAsString());
            boolean mine = reply.get("created_by_id").getAsString().equals(me);
            boolean toMe = !mine && (reply.has("reply_to_id") ? reply.get("reply_to_id").getAsString().equals(me)
                    : topic != null && topic.get("created_by_id").getAsString().equals(me));
            if (topic != null && (received ? toMe : mine)) {
                JsonObject view = CircleApi.replyView(store, reply);
                view.addProperty("topic_url", "garsavio://page/tag/topic/detail?topicId=" + topic.get("id").getAsString());
                if (!view.has("reply_to")) {
                    JsonObject author = store.find("users", "id", topic.get("created_by_id").getAsString());
                    view.add("reply_to", UserApi.userBrief(store, author, null));
                }
                view.add("reply_to_content", topic.get("content"));
                views.add(view);
            }
        }
        views.sort(Comparator.comparing((JsonObject v) -> v.get("created_time").getAsString()).reversed());
        req.ok(ContentApi.page(views, req));
    }

    /** List<TopicSummary>: the praises others gave the caller's topics, newest first. */
    private static void myPraises(Store store, Req req) throws IOException {
        JsonObject user = CircleApi.loggedIn(store, req);
        if (user == null) {
            return;
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject praise : store.list("praises")) {
            JsonObject topic = "topic".equals(praise.get("target_type").getAsString())
                    ? store.find("circle_topics", "id", praise.get("target_id").getAsString()) : null;
            if (topic != null && topic.get("created_by_id").getAsString().equals(user.get("id").getAsString())) {
                JsonObject view = new JsonObject();
                view.addProperty("topic_id", topic.get("id").getAsString());
                view.addProperty("topic_url", "garsavio://page/tag/topic/detail?topicId=" + topic.get("id").getAsString());
                view.add("created_by", UserApi.userBrief(store, store.find("users", "id", praise.get("user_id").getAsString()), user));
                view.add("created_time", praise.get("created_time"));
                views.add(view);
            }
        }
        views.sort(Comparator.comparing((JsonObject v) -> v.get("created_time").getAsString()).reversed());
        req.ok(ContentApi.page(views, req));
    }

    /** TaskListInfo: the caller's coins and the seed's tasks, each finished when the caller has done it. */
    private static void goldInfo(Store store, Req req) throws IOException {
        JsonObject user = CircleApi.loggedIn(store, req);
        if (user == null) {
            return;
        }
        com.google.gson.JsonArray tasks = new com.google.gson.JsonArray();
        for (JsonObject task : store.list("gold_tasks")) {
            JsonObject view = task.deepCopy();
            boolean done = user.has("gold_tasks_done") && user.getAsJsonArray("gold_tasks_done").contains(task.get("name"));
            view.addProperty("is_finished", done);
            view.addProperty("ever_finished", done);
            tasks.add(view);
        }
        JsonObject body = new JsonObject();
        body.addProperty("gold_num", user.has("gold") ? user.get("gold").getAsInt() : 0);
        body.add("tasks", tasks);
        req.ok(body);
    }

    /**
     * The doctor messages of the caller: one for each doctor's reply to a question of theirs, newest
     * first, after last_message_time (yyyy-MM-dd HH:mm:ss) when given; under the field names of the
     * app's message model, which its request reads with plain Gson.
     */
    private static void doctorMessages(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        if (user == null) {
            req.error(401, "请先登录");
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String after = req.param("last_message_time") == null ? "" : req.param("last_message_time");
        JsonArray messages = new JsonArray();
        for (JsonObject problem : store.list("problems")) {
            if (!problem.get("user_id").equals(user.get("id"))) {
                continue;
            }
            for (JsonElement batch : problem.getAsJsonArray("batches")) {
                String time = format.format(new Date(batch.getAsJsonObject().get("created_time_ms").getAsLong()));
                if ("d".equals(batch.getAsJsonObject().get("type").getAsString()) && time.compareTo(after) > 0) {
                    JsonObject message = new JsonObject();
                    message.addProperty("hash_key", problem.get("id").getAsString() + "-" + time);
                    message.addProperty("content", "医生回复了你的问题：" + problem.get("title").getAsString());
                    message.addProperty("time", time);
                    message.addProperty("type", "message");
                    JsonObject extra = new JsonObject();
                    extra.addProperty("problemId", problem.get("id").getAsString());
                    extra.addProperty("status", problem.get("status").getAsString());
                    message.add("extraInfo", extra);
                    messages.add(message);
                }
            }
        }
        List<JsonElement> newestFirst = new ArrayList<>();
        messages.forEach(newestFirst::add);
        newestFirst.sort(Comparator.comparing((JsonElement m) -> m.getAsJsonObject().get("time").getAsString()).reversed());
        JsonArray body = new JsonArray();
        newestFirst.forEach(body::add);
        req.ok(body);
    }
}
