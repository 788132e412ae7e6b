// Stand-in for the app's server (no server of the product can be had): the community paths of the
// stand-in server, circles, topics, replies, praise, follows, collections and reports.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * /yuer/api/group/tags/{id}/, /yuer/api/group/boards/{id}/, /yuer/api/group/board_topics/list/,
 * /yuer/api/group/topics/{id}/ and its replies, reply, praise, delete and create,
 * /yuer/api/group/follow/{id}/, /yuer/api/group/unfollow/{id}/, /yuer/api/user/collect/,
 * /yuer/api/user/uncollect/, /yuer/api/user/report/. Ids are the stored records' ids.
 */
final class CircleApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    private CircleApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/group/tags/*/", req -> tagDetail(store, req));
        server.route("/yuer/api/group/boards/*/", req -> tagDetail(store, req));
        server.route("/yuer/api/group/board_topics/list/", req -> topicsOf(store, req, req.param("board_id")));
        server.route("/yuer/api/group/topics/*/", req -> topicDetail(store, req));
        server.route("/yuer/api/group/topics/replies/", req -> replies(store, req));
        server.route("/yuer/api/group/topics/reply/*/", req -> reply(store, req));
        server.route("/yuer/api/group/topics/praise/*/", req -> praise(store, req));
        server.route("/yuer/api/group/follow/*/", req -> follow(store, req, true));
        server.route("/yuer/api/group/unfollow/*/", req -> follow(store, req, false));
        server.route("/yuer/api/user/collect/", req -> collect(store, req, true));
        server.route("/yuer/api/user/uncollect/", req -> collect(store, req, false));
        server.route("/yuer/api/user/report/", req -> report(store, req));
        server.route("/yuer/api/group/topics/tag_options/", req -> tagOptions(store, req));
        server.route("/yuer/api/group/tags/search/", req -> tagSearch(store, req));
        server.route("/yuer/api/group/tags/list/", req -> req.ok(ContentApi.page(tagViews(store, req, store.list("circle_tags")), req)));
        server.route("/yuer/api/group/topics/create/", req -> createTopic(store, req));
        server.route("/yuer/api/group/hot_users/list/", req -> hotUsers(store, req));
        server.route("/yuer/api/user/followees/list/", req -> followees(store, req));
    }

    /** The last numeric segment of the path: the id the app put in it. */
    static String pathId(Req req) {
        String[] parts = req.path.split("/");
        return parts[parts.length - 1];
    }

    static JsonObject loggedIn(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        if (user == null) {
            req.error(401, "请先登录");
        }
        return user;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** ApiResult: success with the message the app may show. */
    static void done(Req req, String msg) throws IOException {
        JsonObject body = UserApi.envelope();
        body.addProperty("msg", msg);
        req.ok(body);
    }

    /** ApiResult of a refusal: the app shows its message. */
    static void refuse(Req req, String msg) throws IOException {
        JsonObject body = UserApi.envelope();
        body.addProperty("success", false);
        body.addProperty("msg", msg);
        req.ok(body);
    }

    /** CircleSpecialPage of a stored circle (tag): its counts, follow state, and its most active authors. */
    private static void tagDetail(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        JsonObject tag = store.find("circle_tags", "id", pathId(req));
        if (tag == null) {
            req.error(404, "圈子不存在");
            return;
        }
        JsonObject body = tag.deepCopy();
        body.remove("images");
        body.add("images", tag.has("banners") ? tag.get("banners") : new JsonArray());
        body.remove("banners");
        List<JsonObject> topics = topicsIn(store, tag.get("id").getAsInt());
        body.addProperty("topic_count", String.valueOf(topics.size()));
        body.addProperty("has_followed", viewer != null && UserApi.follows(store, viewer, "tag", tag.get("id").getAsString()));
        JsonArray hotUsers = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject topic : topics) {
            String author = topic.get("created_by_id").getAsString();
            JsonObject user = store.find("users", "id", author);
            if (user != null && !seen.contains(author)) {
                seen.add(author);
                hotUsers.add(UserApi.userBrief(store, user, viewer));
            }
        }
        body.add("hot_users", hotUsers);
        req.ok(body);
    }

    static List<JsonObject> topicsIn(Store store, int tagId) {
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject topic : store.list("circle_topics")) {
            if (topic.has("tag_ids") && topic.getAsJsonArray("tag_ids").contains(new JsonPrimitive(tagId))) {
                topics.add(topic);
            }
        }
        return topics;
    }

    /** List<CircleTopic> of a board (a stored circle), newest first. */
    private static void topicsOf(Store store, Req req, String tagId) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        if (tagId == null || store.find("circle_tags", "id", tagId) == null) {
            req.error(404, "版块不存在");
            return;
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject topic : topicsIn(store, Integer.parseInt(tagId))) {
            views.add(ContentApi.topicView(store, topic, viewer));
        }
        views.sort(Comparator.comparing((JsonObject t) -> t.get("created_time").getAsString()).reversed());
        req.ok(ContentApi.page(views, req));
    }

    /** CircleTopic: the stored topic, its view counted, with the caller's collect state. */
    private static void topicDetail(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        JsonObject topic = store.find("circle_topics", "id", pathId(req));
        if (topic == null) {
            req.error(404, "话题不存在或已删除");
            return;
        }
        topic.addProperty("click_count", (topic.has("click_count") ? topic.get("click_count").getAsInt() : 0) + 1);
        JsonObject view = ContentApi.topicView(store, topic, viewer);
        view.addProperty("has_collected", viewer != null && collected(store, viewer, "topic", topic.get("id").getAsString()));
        req.ok(view);
    }

    /** List<CircleReply>: the topic's top-level replies, oldest first, each with its children. */
    private static void replies(Store store, Req req) throws IOException {
        String topicId = req.param("topic_id");
        if (topicId == null || store.find("circle_topics", "id", topicId) == null) {
            req.error(404, "话题不存在或已删除");
            return;
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject reply : store.list("circle_replies")) {
            if (reply.get("topic_id").getAsString().equals(topicId) && !reply.has("ancestor_id")) {
                JsonObject view = replyView(store, reply);
                JsonArray children = new JsonArray();
                for (JsonObject child : store.list("circle_replies")) {
                    if (child.has("ancestor_id") && child.get("ancestor_id").getAsString().equals(reply.get("id").getAsString())) {
                        children.add(replyView(store, child));
                    }
                }
                view.add("children_replies", children);
                views.add(view);
            }
        }
        req.ok(ContentApi.page(views, req));
    }

    /** A stored reply as the app reads it: its author and the person it answers as CircleUser. */
    static JsonObject replyView(Store store, JsonObject reply) {
        JsonObject view = reply.deepCopy();
        view.remove("created_by_id");
        view.remove("reply_to_id");
        view.addProperty("id", reply.get("id").getAsString());
        JsonObject author = store.find("users", "id", reply.get("created_by_id").getAsString());
        if (author != null) {
            view.add("created_by", UserApi.userBrief(store, author, null));
        }
        JsonObject replyTo = reply.has("reply_to_id") ? store.find("users", "id", reply.get("reply_to_id").getAsString()) : null;
        if (replyTo != null) {
            view.add("reply_to", UserApi.userBrief(store, replyTo, null));
        }
        return view;
    }

    /** Stores a reply to the topic (or, with parent_id, to one of its replies); an empty text is refused. */
    private static void reply(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        JsonObject topic = store.find("circle_topics", "id", pathId(req));
        String content = req.param("content");
        if (topic == null) {
            refuse(req, "话题不存在或已删除");
            return;
        }
        if (content == null || content.trim().isEmpty()) {
            refuse(req, "回复内容不能为空");
            return;
        }
        String parent = req.param("parent_id");
        String ancestor = req.param("ancestor_id");
        storeReply(store, topic, user, content, parent == null ? null : ancestor != null ? ancestor : parent, req.param("reply_to"));
        done(req, "回复成功");
    }

    /** Stores a reply of the user to the topic (under the ancestor reply, to replyTo, when given). */
    static void storeReply(Store store, JsonObject topic, JsonObject user, String content, String ancestor, String replyTo) {
        JsonObject reply = new JsonObject();
        reply.add("topic_id", topic.get("id"));
        reply.addProperty("content", content);
        reply.add("created_by_id", user.get("id"));
        reply.addProperty("created_time", now());
        if (ancestor != null) {
            reply.addProperty("ancestor_id", ancestor);
            reply.addProperty("reply_to_id", replyTo);
        }
        store.add("circle_replies", reply);
        topic.addProperty("reply_count", topic.get("reply_count").getAsInt() + 1);
    }

    /** Praises a topic or a reply, or takes the caller's praise back; the target's count follows. */
    private static void praise(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        String type = req.param("target_type");
        String id = pathId(req);
        JsonObject target = store.find("reply".equals(type) ? "circle_replies" : "circle_topics", "id", id);
        if (target == null) {
            refuse(req, "内容不存在或已删除");
            return;
        }
        boolean had = store.list("praises").removeIf(p -> p.get("user_id").equals(user.get("id"))
                && p.get("target_type").getAsString().equals(type) && p.get("target_id").getAsString().equals(id));
        if (!had) {
            JsonObject praise = new JsonObject();
            praise.add("user_id", user.get("id"));
            praise.addProperty("target_type", type);
            praise.addProperty("target_id", id);
            praise.addProperty("created_time", now());
            store.add("praises", praise);
        }
        int count = target.has("praise_count") ? target.get("praise_count").getAsInt() : 0;
        target.addProperty("praise_count", count + (had ? -1 : 1));
        done(req, had ? "已取消点赞" : "点赞成功");
    }

    /** Follows or unfollows a user or a circle (followee_type); the follow is stored with the caller. */
    private static void follow(Store store, Req req, boolean follow) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        String type = req.param("followee_type");
        String id = pathId(req);
        if (!"user".equals(type) && !"tag".equals(type)
                || store.find("user".equals(type) ? "users" : "circle_tags", "id", id) == null) {
            refuse(req, "关注的对象不存在");
            return;
        }
        boolean had = UserApi.follows(store, user, type, id);
        if (follow && !had) {
            JsonObject record = new JsonObject();
            record.add("user_id", user.get("id"));
            record.addProperty("followee_type", type);
            record.addProperty("followee_id", id);
            store.add("follows", record);
        } else if (!follow) {
            store.list("follows").removeIf(f -> f.get("user_id").equals(user.get("id"))
                    && f.get("followee_type").getAsString().equals(type) && f.get("followee_id").getAsString().equals(id));
        }
        done(req, follow ? "关注成功" : "已取消关注");
    }

    static boolean collected(Store store, JsonObject user, String type, String id) {
        for (JsonObject c : store.list("collections")) {
            if (c.get("user_id").equals(user.get("id")) && c.get("collection_type").getAsString().equals(type)
                    && c.get("collection_id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** Stores (or drops) the caller's collection of a topic, subject or service. */
    private static void collect(Store store, Req req, boolean collect) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        String type = req.param("collection_type");
        String id = req.param("collection_id");
        if (type == null || id == null || id.isEmpty()) {
            refuse(req, "收藏的对象不存在");
            return;
        }
        store.list("collections").removeIf(c -> c.get("user_id").equals(user.get("id"))
                && c.get("collection_type").getAsString().equals(type) && c.get("collection_id").getAsString().equals(id));
        if (collect) {
            JsonObject record = new JsonObject();
            record.add("user_id", user.get("id"));
            record.addProperty("collection_type", type);
            record.addProperty("collection_id", id);
            record.addProperty("collect_time", now());
            store.add("collections", record);
        }
        done(req, collect ? "收藏成功" : "已取消收藏");
    }

    /** Stores a report of a topic, reply or user with its reason. */
    private static void report(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        String reason = req.param("reason");
        if (req.param("target_id") == null || reason == null || reason.isEmpty()) {
            refuse(req, "请选择举报原因");
            return;
        }
        JsonObject record = new JsonObject();
        record.add("user_id", user.get("id"));
        for (String key : new String[]{"target_id", "target_type", "reason"}) {
            record.addProperty(key, req.param(key));
        }
        store.add("reports", record);
        done(req, "举报成功");
    }

    /** List<TagSection>: the seed's sections of circles, each circle as a TagItem. */
    private static void tagOptions(Store store, Req req) throws IOException {
        JsonArray sections = new JsonArray();
        for (JsonElement e : store.config("tag_options").getAsJsonArray("sections")) {
            JsonObject section = new JsonObject();
            section.add("section_name", e.getAsJsonObject().get("section_name"));
            JsonArray tags = new JsonArray();
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("tag_ids")) {
                JsonObject tag = store.find("circle_tags", "id", id.getAsString());
                if (tag != null) {
                    tags.add(tagItem(tag));
                }
            }
            section.add("tags", tags);
            sections.add(section);
        }
        req.ok(sections);
    }

    /** TagItem of a stored circle. */
    static JsonObject tagItem(JsonObject tag) {
        JsonObject item = new JsonObject();
        item.add("id", tag.get("id"));
        item.addProperty("type", "ordinary");
        item.add("tag", tag.get("name"));
        return item;
    }

    /** The circles as CircleTag: topic counts and the caller's follow state. */
    static List<JsonObject> tagViews(Store store, Req req, List<JsonObject> tags) {
        JsonObject viewer = store.user(req.sessionToken);
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject tag : tags) {
            JsonObject view = tag.deepCopy();
            view.addProperty("topic_count", topicsIn(store, tag.get("id").getAsInt()).size());
            view.addProperty("has_followed", viewer != null && UserApi.follows(store, viewer, "tag", tag.get("id").getAsString()));
            views.add(view);
        }
        return views;
    }

    /** List<CircleTag>: the circles whose name or keywords hold the query. */
    private static void tagSearch(Store store, Req req) throws IOException {
        String query = req.param("query");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tag : store.list("circle_tags")) {
            boolean hit = query != null && !query.trim().isEmpty() && tag.get("name").getAsString().contains(query.trim());
            for (JsonElement keyword : tag.getAsJsonArray("keywords")) {
                hit |= query != null && !query.trim().isEmpty() && keyword.getAsString().contains(query.trim());
            }
            if (hit) {
                found.add(tag);
            }
        }
        req.ok(ContentApi.page(tagViews(store, req, found), req));
    }

    /** Stores the caller's new topic with its images and circles; no text or no circle is refused. */
    private static void createTopic(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        String content = req.param("content");
        List<String> tagIds = req.form.getOrDefault("tags", List.of());
        if (content == null || content.trim().isEmpty()) {
            refuse(req, "请输入内容");
            return;
        }
        JsonArray tags = new JsonArray();
        for (String id : tagIds) {
            if (store.find("circle_tags", "id", id) == null) {
                refuse(req, "圈子不存在");
                return;
            }
            tags.add(Integer.parseInt(id));
        }
        // A question to a provider (related_user) goes under no tag.
        if (tags.isEmpty() && req.param("related_user") == null) {
            refuse(req, "请至少选择一个标签");
            return;
        }
        JsonArray images = new JsonArray();
        req.form.getOrDefault("images", List.of()).forEach(images::add);
        JsonObject topic = new JsonObject();
        topic.addProperty("type", "text");
        topic.addProperty("content", content);
        topic.add("created_by_id", user.get("id"));
        topic.addProperty("created_time", now());
        topic.addProperty("created_place", req.param("place"));
        topic.addProperty("praise_count", 0);
        topic.addProperty("reply_count", 0);
        topic.add("tag_ids", tags);
        topic.addProperty("related_user", req.param("related_user"));
        topic.add("images", images);
        topic.add("thumbs", images.deepCopy());
        // The pictures as the topic's views show them (circle_images: image, thumb, desc), at this server's address.
        JsonArray shown = new JsonArray();
        for (JsonElement url : images) {
            JsonObject image = new JsonObject();
            String at = url.getAsString().startsWith("/") ? "http://" + req.exchange.getRequestHeaders().getFirst("Host") + url.getAsString() : url.getAsString();
            image.addProperty("image", at);
            image.addProperty("thumb", at);
            image.addProperty("desc", "");
            shown.add(image);
        }
        topic.add("circle_images", shown);
        topic.addProperty("related_user_id", req.param("related_user"));
        store.add("circle_topics", topic);
        done(req, "发布成功");
    }

    /** List<CircleUser>: the users with a title (达人, 专家), the most praised first. */
    private static void hotUsers(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : store.list("users")) {
            JsonObject profile = user.getAsJsonObject("profile");
            if (profile.has("titles") && profile.getAsJsonArray("titles").size() > 0) {
                users.add(UserApi.userBrief(store, user, viewer));
            }
        }
        users.sort(Comparator.comparingInt((JsonObject u) -> u.get("praise_count").getAsInt()).reversed());
        req.ok(ContentApi.page(users, req));
    }

    /** The users (CircleUser) or circles (CircleTag) the caller follows, by followee_type. */
    private static void followees(Store store, Req req) throws IOException {
        JsonObject viewer = loggedIn(store, req);
        if (viewer == null) {
            return;
        }
        boolean tags = "tag".equals(req.param("followee_type"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject follow : store.list("follows")) {
            if (follow.get("user_id").equals(viewer.get("id")) && follow.get("followee_type").getAsString().equals(tags ? "tag" : "user")) {
                JsonObject record = store.find(tags ? "circle_tags" : "users", "id", follow.get("followee_id").getAsString());
                if (record != null) {
                    found.add(tags ? record : UserApi.userBrief(store, record, viewer));
                }
            }
        }
        req.ok(ContentApi.page(tags ? tagViews(store, req, found) : found, req));
    }
}
