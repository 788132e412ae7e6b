// Stand-in for the app's server (no server of the product can be had): the shared-content paths of
// the stand-in server, launch config, services home, mall and circle home.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * /yuer/api/launch_config/v2/, /yuer/api/service/services/index/, /yuer/api/estore/index_banner/,
 * /yuer/api/estore/index/, /yuer/api/group/index/, /yuer/api/group/v2/tag_topics/list/,
 * /yuer/api/group/boards/list/, /yuer/api/group/concern_topics/list/, /yuer/api/group/subjects/list/.
 * Lists are bare JSON arrays (Volley List results).
 */
final class ContentApi {
    private ContentApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/launch_config/v2/", req -> req.ok(store.config("launch_config")));
        server.route("/yuer/api/service/services/index/", req -> serviceIndex(store, req));
        server.route("/yuer/api/estore/index_banner/", req -> req.ok(Store.array(store.list("mall_banners"))));
        server.route("/yuer/api/estore/index/", req -> mallIndex(store, req));
        server.route("/yuer/api/group/index/", req -> groupIndex(store, req));
        server.route("/yuer/api/group/v2/tag_topics/list/", req -> tagTopics(store, req));
        server.route("/yuer/api/group/boards/list/", req -> boards(store, req));
        server.route("/yuer/api/group/concern_topics/list/", req -> concernTopics(store, req));
        server.route("/yuer/api/group/subjects/list/", req -> req.ok(page(store.list("circle_subjects"), req)));
    }

    /** List<HomeSection> for the city (a section without "cities" shows everywhere). */
    private static void serviceIndex(Store store, Req req) throws IOException {
        String city = req.param("city");
        List<JsonObject> sections = new ArrayList<>();
        for (JsonObject section : store.list("service_sections")) {
            JsonElement cities = section.get("cities");
            if (cities == null || (city != null && cities.getAsJsonArray().contains(new JsonPrimitive(city)))) {
                JsonObject view = section.deepCopy();
                view.remove("cities");
                sections.add(view);
            }
        }
        req.ok(page(sections, req));
    }

    /** List<ShareInfo>: the stored mall items of the tab tid. */
    private static void mallIndex(Store store, Req req) throws IOException {
        String tid = req.param("tid");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : store.list("mall_items")) {
            if (tid != null && tid.equals(item.get("tid").getAsString())) {
                JsonObject view = item.deepCopy();
                view.remove("tid");
                items.add(view);
            }
        }
        req.ok(page(items, req));
    }

    /**
     * CircleHomeData: banners and messages from the seed, the stored topics with the most praise
     * and replies (start/count), and the tags with the most topics.
     */
    private static void groupIndex(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        List<JsonObject> topics = new ArrayList<>(store.list("circle_topics"));
        topics.sort(Comparator.comparingInt((JsonObject t) -> count(t, "praise_count") + count(t, "reply_count")).reversed());
        int start = Math.max(0, req.intParam("start", 0));
        int end = Math.min(topics.size(), start + req.intParam("count", 20));
        JsonArray hotTopics = new JsonArray();
        for (JsonObject topic : start < end ? topics.subList(start, end) : List.<JsonObject>of()) {
            hotTopics.add(topicView(store, topic, viewer));
        }
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject tag : store.list("circle_tags")) {
            JsonObject view = tag.deepCopy();
            view.addProperty("topic_count", tagTopicCount(store, tag.get("id").getAsInt()));
            view.addProperty("has_followed", viewer != null && UserApi.follows(store, viewer, "tag", tag.get("id").getAsString()));
            tags.add(view);
        }
        tags.sort(Comparator.comparingInt((JsonObject t) -> count(t, "topic_count")).reversed());
        JsonObject body = new JsonObject();
        body.add("banners", Store.array(store.list("circle_banners")));
        body.add("hot_topics", hotTopics);
        body.add("hot_tags", Store.array(tags));
        body.add("banners_list", Store.array(store.list("circle_messages")));
        req.ok(body);
    }

    /**
     * List<CircleTopic>: the stored topics of the tag id (-1: of every tag), newest first, or with
     * sort=hot the most praised and replied first.
     */
    private static void tagTopics(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        int tagId = req.intParam("id", -1);
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject topic : store.list("circle_topics")) {
            if (tagId == -1 || (topic.has("tag_ids") && topic.getAsJsonArray("tag_ids").contains(new JsonPrimitive(tagId)))) {
                topics.add(topic);
            }
        }
        if ("hot".equals(req.param("sort"))) {
            topics.sort(Comparator.comparingInt((JsonObject t) -> count(t, "praise_count") + count(t, "reply_count")).reversed());
        } else {
            topics.sort(Comparator.comparing((JsonObject t) -> t.get("created_time").getAsString()).reversed());
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject topic : topics) {
            views.add(topicView(store, topic, viewer));
        }
        req.ok(page(views, req));
    }

    /** List<CircleTopic>: the stored topics by the users and in the tags the caller follows, newest first. */
    private static void concernTopics(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        if (viewer == null) {
            req.error(401, "请先登录");
            return;
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject topic : store.list("circle_topics")) {
            boolean followed = UserApi.follows(store, viewer, "user", topic.get("created_by_id").getAsString());
            if (!followed && topic.has("tag_ids")) {
                for (JsonElement tagId : topic.getAsJsonArray("tag_ids")) {
                    followed |= UserApi.follows(store, viewer, "tag", tagId.getAsString());
                }
            }
            if (followed) {
                views.add(topicView(store, topic, viewer));
            }
        }
        views.sort(Comparator.comparing((JsonObject t) -> t.get("created_time").getAsString()).reversed());
        req.ok(page(views, req));
    }

    /** List<CircleDetail>: the circles (the stored tags) with their topic counts, the largest first. */
    private static void boards(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        List<JsonObject> boards = new ArrayList<>();
        for (JsonObject tag : store.list("circle_tags")) {
            JsonObject view = tag.deepCopy();
            view.addProperty("topic_count", String.valueOf(tagTopicCount(store, tag.get("id").getAsInt())));
            view.addProperty("has_followed", viewer != null && UserApi.follows(store, viewer, "tag", tag.get("id").getAsString()));
            boards.add(view);
        }
        boards.sort(Comparator.comparingInt((JsonObject t) -> Integer.parseInt(t.get("topic_count").getAsString())).reversed());
        req.ok(page(boards, req));
    }

    /** CircleTopic: the stored topic with its author and tags filled in. */
    static JsonObject topicView(Store store, JsonObject topic, JsonObject viewer) {
        JsonObject view = topic.deepCopy();
        view.remove("created_by_id");
        view.remove("tag_ids");
        JsonObject author = store.find("users", "id", topic.get("created_by_id").getAsString());
        if (author != null) {
            view.add("created_by", UserApi.userBrief(store, author, viewer));
        }
        JsonArray allTags = new JsonArray();
        if (topic.has("tag_ids")) {
            for (JsonElement id : topic.getAsJsonArray("tag_ids")) {
                JsonObject tag = store.find("circle_tags", "id", id.getAsString());
                if (tag != null) {
                    JsonObject item = new JsonObject();
                    item.add("id", tag.get("id"));
                    item.addProperty("type", "ordinary");
                    item.add("tag", tag.get("name"));
                    allTags.add(item);
                }
            }
        }
        view.add("all_tags", allTags);
        return view;
    }

    private static int tagTopicCount(Store store, int tagId) {
        int n = 0;
        for (JsonObject topic : store.list("circle_topics")) {
            if (topic.has("tag_ids") && topic.getAsJsonArray("tag_ids").contains(new JsonPrimitive(tagId))) {
                n++;
            }
        }
        return n;
    }

    private static int count(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    /** One page (1-based page, count per page) when the request pages, else the whole list. */
    static JsonArray page(List<JsonObject> items, Req req) {
        int count = req.intParam("count", 0);
        int from = count > 0 ? Math.max(0, (req.intParam("page", 1) - 1) * count) : 0;
        int to = count > 0 ? Math.min(items.size(), from + count) : items.size();
        return Store.array(from < to ? items.subList(from, to) : List.of());
    }
}
