// Stand-in for the app's server (no server of the product can be had): the live sessions of the
// stand-in server, their list, details, sign-ups, orders, members, reviews and creation.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * /yuer/api/live/list/, /yuer/api/live/{id}/, live/create/, live/sign_up/, live/create_order/,
 * live/members/, live/review/ (of the live whose chat room the app names). A live's "status" is starting, ongoing, finished or cancel; its
 * members are the "live_members" records. A paid live is signed up for once its order is paid
 * (the order is paid with /yuer/weixin/pay/, order_type live, which never pays here).
 */
final class LiveApi {
    private LiveApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/live/list/", req -> list(store, req));
        server.route("/yuer/api/live/*/", req -> detail(store, req));
        server.route("/yuer/api/live/create/", req -> create(store, req));
        server.route("/yuer/api/live/sign_up/", req -> signUp(store, req));
        server.route("/yuer/api/live/create_order/", req -> createOrder(store, req));
        server.route("/yuer/api/live/members/", req -> members(store, req));
        server.route("/yuer/api/live/review/", req -> review(store, req));
    }

    /** LiveUser: the creator as the live pages show them. */
    private static JsonObject creator(Store store, JsonObject live) {
        JsonObject user = store.find("users", "id", live.get("created_by_id").getAsString());
        JsonObject proficient = store.find("proficient_profiles", "user_id", live.get("created_by_id").getAsString());
        JsonObject view = new JsonObject();
        view.add("id", user.get("id"));
        view.add("nickname", user.getAsJsonObject("profile").get("nickname"));
        view.add("portrait", user.getAsJsonObject("profile").get("portrait"));
        view.add("title", proficient == null ? null : proficient.get("positional_title"));
        return view;
    }

    private static List<JsonObject> memberRecords(Store store, String liveId) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject member : store.list("live_members")) {
            if (member.get("live_id").getAsString().equals(liveId)) {
                members.add(member);
            }
        }
        return members;
    }

    /** List<LiveSummary>, the newest first. */
    private static void list(Store store, Req req) throws IOException {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject live : store.list("lives")) {
            JsonObject view = new JsonObject();
            view.addProperty("id", live.get("id").getAsString());
            for (String key : new String[]{"title", "status", "price"}) {
                view.add(key, live.get(key));
            }
            view.add("created_by", creator(store, live));
            views.add(0, view);
        }
        req.ok(ContentApi.page(views, req));
    }

    /** LiveRoom: the live with its members and whether the caller signed up. */
    private static void detail(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        JsonObject live = store.find("lives", "id", CircleApi.pathId(req));
        if (live == null) {
            req.error(404, "直播不存在");
            return;
        }
        JsonObject view = live.deepCopy();
        view.remove("created_by_id");
        view.add("created_by", creator(store, live));
        view.add("owner_id", live.get("created_by_id"));
        view.addProperty("is_free", live.get("price").getAsFloat() == 0);
        JsonArray members = new JsonArray();
        boolean signedUp = false;
        for (JsonObject member : memberRecords(store, live.get("id").getAsString())) {
            JsonObject user = store.find("users", "id", member.get("user_id").getAsString());
            JsonObject brief = new JsonObject();
            brief.add("id", user.get("id"));
            brief.add("nickname", user.getAsJsonObject("profile").get("nickname"));
            brief.add("portrait", user.getAsJsonObject("profile").get("portrait"));
            members.add(brief);
            signedUp |= viewer != null && member.get("user_id").equals(viewer.get("id"));
        }
        view.add("members", members);
        view.addProperty("attendance", members.size());
        view.addProperty("has_sign_up", signedUp);
        req.ok(view);
    }

    /** A proficient user's new live, starting; a missing title, time or description is refused. */
    private static void create(Store store, Req req) throws IOException {
        JsonObject user = CircleApi.loggedIn(store, req);
        if (user == null) {
            return;
        }
        if (store.find("proficient_profiles", "user_id", user.get("id").getAsString()) == null) {
            CircleApi.refuse(req, "只有达人可以创建直播");
            return;
        }
        for (String key : new String[]{"title", "start_time", "desc", "price"}) {
            if (req.param(key) == null || req.param(key).isEmpty()) {
                CircleApi.refuse(req, "请填写完整的直播信息");
                return;
            }
        }
        JsonObject live = new JsonObject();
        live.add("created_by_id", user.get("id"));
        for (String key : new String[]{"title", "desc", "start_time"}) {
            live.addProperty(key, req.param(key));
        }
        live.addProperty("price", Float.parseFloat(req.param("price")));
        live.addProperty("duration", req.intParam("duration", 0));
        live.addProperty("min_number", req.intParam("min_number", -1));
        live.addProperty("max_number", req.intParam("max_number", -1));
        live.addProperty("status", "starting");
        live.addProperty("notice", "");
        live.addProperty("speak", false);
        store.add("lives", live);
        live.addProperty("chatroom_id", "live-room-" + live.get("id").getAsString());
        CircleApi.done(req, "创建成功");
    }

    /** Signs the caller up for a starting live: a free one at once, a paid one once its order is paid. */
    private static void signUp(Store store, Req req) throws IOException {
        JsonObject user = CircleApi.loggedIn(store, req);
        if (user == null) {
            return;
        }
        JsonObject live = store.find("lives", "id", String.valueOf(req.param("live_id")));
        if (live == null || !"starting".equals(live.get("status").getAsString())) {
            CircleApi.refuse(req, "直播不存在或已开始");
            return;
        }
        boolean paid = live.get("price").getAsFloat() == 0;
        for (JsonObject order : store.list("live_orders")) {
            paid |= order.get("live_id").equals(live.get("id")) && order.get("buyer_id").equals(user.get("id")) && order.has("pay_time");
        }
        if (!paid) {
            CircleApi.refuse(req, "请先付款");
            return;
        }
        for (JsonObject member : memberRecords(store, live.get("id").getAsString())) {
            if (member.get("user_id").equals(user.get("id"))) {
                CircleApi.done(req, "已报名");
                return;
            }
        }
        JsonObject member = new JsonObject();
        member.add("live_id", live.get("id"));
        member.add("user_id", user.get("id"));
        member.addProperty("sign_up_time", ServiceApi.now());
        store.add("live_members", member);
        CircleApi.done(req, "报名成功");
    }

    /** LiveResponse with the id of the caller's new unpaid order of a paid live. */
    private static void createOrder(Store store, Req req) throws IOException {
        JsonObject user = CircleApi.loggedIn(store, req);
        if (user == null) {
            return;
        }
        JsonObject live = store.find("lives", "id", String.valueOf(req.param("live_id")));
        if (live == null || live.get("price").getAsFloat() == 0) {
            req.error(400, "该直播无需付款");
            return;
        }
        JsonObject order = new JsonObject();
        order.add("live_id", live.get("id"));
        order.add("buyer_id", user.get("id"));
        order.add("sum_price", live.get("price"));
        order.addProperty("created_time", ServiceApi.now());
        store.add("live_orders", order);
        JsonObject body = UserApi.envelope();
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.get("id").getAsString());
        body.add("data", data);
        req.ok(body);
    }

    /** List<CircleUser> of the live's members. */
    private static void members(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject member : memberRecords(store, String.valueOf(req.param("live_id")))) {
            users.add(UserApi.userBrief(store, store.find("users", "id", member.get("user_id").getAsString()), viewer));
        }
        req.ok(ContentApi.page(users, req));
    }

    /** A member's score of the live (1 bad, 2 so-so, 3 good), stored. */
    private static void review(Store store, Req req) throws IOException {
        JsonObject user = CircleApi.loggedIn(store, req);
        if (user == null) {
            return;
        }
        int score = req.intParam("score", 0);
        // The chat room's screen sends the id of its room.
        JsonObject live = store.find("lives", "chatroom_id", String.valueOf(req.param("live_id")));
        if (live == null || score < 1 || score > 3) {
            CircleApi.refuse(req, "评价失败");
            return;
        }
        JsonObject review = new JsonObject();
        review.add("live_id", live.get("id"));
        review.add("user_id", user.get("id"));
        review.addProperty("score", score);
        store.add("live_reviews", review);
        CircleApi.done(req, "评价成功");
    }
}
