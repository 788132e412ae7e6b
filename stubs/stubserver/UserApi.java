// Stand-in for the app's server (no server of the product can be had): the per-user paths of the
// stand-in server, profile, parenting tip, home and order hints.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * /yuer/api/v1/user_profile/, /yuer/api/v1/get_tips/, /yuer/api/v1/home/, /yuer/api/service/orders/hint/,
 * /yuer/api/user/messages/list/, /yuer/api/user/service_messages/list/.
 */
final class UserApi {
    /** Keys the server owns; a post cannot overwrite them. */
    private static final Set<String> OWN_KEYS = Set.of("id", "user_id", "username", "phone");
    private static final String[] TIP_FIELDS = {"summary", "desc", "image", "mum", "child", "height", "weight"};
    private static final String[] HINT_STATES = {"paying", "confirming", "reviewing", "receiving", "canceled", "refunding"};

    private UserApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/v1/user_profile/", req -> profile(store, req));
        server.route("/yuer/api/v1/get_tips/", req -> tips(store, req));
        server.route("/yuer/api/v1/home/", req -> home(store, req));
        server.route("/yuer/api/service/orders/hint/", req -> orderHints(store, req));
        server.route("/yuer/api/user/messages/list/", req -> messages(store, req, "public_messages", null));
        server.route("/yuer/api/user/service_messages/list/", req -> {
            JsonObject user = loggedIn(store, req);
            if (user != null) {
                messages(store, req, "service_messages", user.get("id").getAsString());
            }
        });
    }

    private static JsonObject loggedIn(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        if (user == null) {
            req.error(401, "请先登录");
        }
        return user;
    }

    /** GET answers UserProfileResponse; POST stores the posted fields, then answers UserProfileUpdateResponse. */
    private static void profile(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        JsonObject body = envelope();
        if (!req.isGet()) {
            JsonObject stored = user.getAsJsonObject("profile");
            for (Map.Entry<String, List<String>> e : req.form.entrySet()) {
                if (!OWN_KEYS.contains(e.getKey())) {
                    stored.addProperty(e.getKey(), e.getValue().get(e.getValue().size() - 1));
                }
            }
            // The life stage follows from the date the app set when it does not send the stage.
            if (!req.form.containsKey("user_status")) {
                JsonObject codes = store.config("status_codes");
                if (req.form.containsKey("baby_birthday")) {
                    stored.add("user_status", codes.get("yuer"));
                } else if (req.form.containsKey("yuchanqi")) {
                    stored.add("user_status", codes.get("pregnant"));
                }
            }
            JsonObject tip = tipFor(store, stored);
            if (tip != null) {
                body.add("tip", tip);
            }
        }
        body.add("data", profileView(store, user));
        req.ok(body);
    }

    /** GET with birthday: the tip for that date; POST: the tip for the user's stored stage. */
    private static void tips(Store store, Req req) throws IOException {
        JsonObject tip;
        String birthday = req.param("birthday");
        if (birthday != null) {
            JsonObject user = store.user(req.sessionToken);
            tip = tip(store, birthday, user == null ? null : user.getAsJsonObject("profile"));
        } else {
            JsonObject user = loggedIn(store, req);
            if (user == null) {
                return;
            }
            tip = tipFor(store, user.getAsJsonObject("profile"));
        }
        JsonObject body = envelope();
        if (tip == null) {
            body.addProperty("success", false);
            body.addProperty("msg", "请先设置宝宝生日或预产期");
        } else {
            body.add("data", tip);
        }
        req.ok(body);
    }

    /** HomeInfo: the seed's home banners, and the caller's profile and tip when logged in. */
    private static void home(Store store, Req req) throws IOException {
        JsonObject body = new JsonObject();
        body.add("banner_list", Store.array(store.list("home_banners")));
        JsonObject user = store.user(req.sessionToken);
        if (user != null) {
            body.add("profile", profileView(store, user));
            JsonObject tip = tipFor(store, user.getAsJsonObject("profile"));
            if (tip != null) {
                body.add("yuer_tip", tip);
            }
        }
        req.ok(body);
    }

    /**
     * List<UserMessage>: the stored messages newer than last_msg_id, newest first; the notices are
     * everyone's, a service message is its user's.
     */
    private static void messages(Store store, Req req, String collection, String userId) throws IOException {
        int last = req.intParam("last_msg_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : store.list(collection)) {
            boolean mine = userId == null || (message.has("user_id") && message.get("user_id").getAsString().equals(userId));
            if (mine && message.get("id").getAsInt() > last) {
                JsonObject view = message.deepCopy();
                view.remove("user_id");
                found.add(view);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject m) -> m.get("id").getAsInt()).reversed());
        req.ok(ContentApi.page(found, req));
    }

    /** OrderHints: the stored service orders the caller bought and sold, counted by state. */
    private static void orderHints(Store store, Req req) throws IOException {
        JsonObject user = loggedIn(store, req);
        if (user == null) {
            return;
        }
        String id = user.get("id").getAsString();
        JsonObject body = new JsonObject();
        body.add("buy_hint", hintCounts(store, "buyer_id", id));
        body.add("sell_hint", hintCounts(store, "seller_id", id));
        req.ok(body);
    }

    private static JsonObject hintCounts(Store store, String role, String userId) {
        JsonObject counts = new JsonObject();
        int all = 0;
        for (String state : HINT_STATES) {
            counts.addProperty(state, 0);
        }
        for (JsonObject order : store.list("service_orders")) {
            if (order.has(role) && order.get(role).getAsString().equals(userId)) {
                all++;
                String state = order.has("status") ? order.get("status").getAsString() : "";
                if (counts.has(state)) {
                    counts.addProperty(state, counts.get(state).getAsInt() + 1);
                }
            }
        }
        counts.addProperty("all", all);
        return counts;
    }

    static JsonObject envelope() {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("msg", "");
        return body;
    }

    /** The UserSession the app reads: the stored profile plus the server's own keys and counts. */
    static JsonObject profileView(Store store, JsonObject user) {
        JsonObject view = user.getAsJsonObject("profile").deepCopy();
        view.add("user_id", user.get("id"));
        if (user.has("phone")) {
            view.add("username", user.get("phone"));
        }
        addCounts(store, user, view);
        return view;
    }

    /** A circle author as others see it (CircleUser), has_followed relative to the viewer. */
    static JsonObject userBrief(Store store, JsonObject user, JsonObject viewer) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject view = new JsonObject();
        view.add("id", user.get("id"));
        for (String key : new String[]{"nickname", "portrait", "titles"}) {
            if (profile.has(key)) {
                view.add(key, profile.get(key));
            }
        }
        addCounts(store, user, view);
        view.addProperty("has_followed", viewer != null && follows(store, viewer, "user", user.get("id").getAsString()));
        return view;
    }

    private static void addCounts(Store store, JsonObject user, JsonObject view) {
        String id = user.get("id").getAsString();
        int topics = 0;
        int praises = 0;
        for (JsonObject topic : store.list("circle_topics")) {
            if (topic.has("created_by_id") && topic.get("created_by_id").getAsString().equals(id)) {
                topics++;
                praises += topic.has("praise_count") ? topic.get("praise_count").getAsInt() : 0;
            }
        }
        int followers = 0;
        int followees = 0;
        for (JsonObject follow : store.list("follows")) {
            if (follow.get("user_id").getAsString().equals(id)) {
                followees++;
            }
            if (follow.get("followee_type").getAsString().equals("user") && follow.get("followee_id").getAsString().equals(id)) {
                followers++;
            }
        }
        view.addProperty("topic_count", topics);
        view.addProperty("praise_count", praises);
        view.addProperty("follower_count", followers);
        view.addProperty("followee_count", followees);
    }

    static boolean follows(Store store, JsonObject viewer, String type, String id) {
        String viewerId = viewer.get("id").getAsString();
        for (JsonObject follow : store.list("follows")) {
            if (follow.get("user_id").getAsString().equals(viewerId) && follow.get("followee_type").getAsString().equals(type)
                    && follow.get("followee_id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The tip for the stored stage: the baby's birthday, else the due date; null when neither is set. */
    private static JsonObject tipFor(Store store, JsonObject profile) {
        JsonElement status = profile.get("user_status");
        JsonObject codes = store.config("status_codes");
        boolean pregnant = status != null && codes.has("pregnant") && status.getAsString().equals(codes.get("pregnant").getAsString());
        String first = pregnant ? "yuchanqi" : "baby_birthday";
        String second = pregnant ? "baby_birthday" : "yuchanqi";
        for (String key : new String[]{first, second}) {
            if (profile.has(key) && !profile.get(key).getAsString().isEmpty()) {
                return tip(store, profile.get(key).getAsString(), profile);
            }
        }
        return null;
    }

    /**
     * YuerTip for a date (yyyy-MM-dd): a future date is the due date, a past one the birthday.
     * The seed's tips are picked the way the app's own tip table is: before birth type "h" by
     * week 40 - weeks left, after birth type "y" by week + 1, from the first year 1000 + years.
     */
    static JsonObject tip(Store store, String date, JsonObject profile) {
        LocalDate day;
        try {
            day = LocalDate.parse(date.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
        LocalDate today = LocalDate.now();
        long days = ChronoUnit.DAYS.between(day, today);
        String type;
        long target;
        String timeStr;
        if (days < 0) {
            type = "h";
            target = 40 - Math.abs(days / 7);
            long gestation = Math.max(0, 280 + days);
            timeStr = String.format("孕%d周%d天", gestation / 7, gestation % 7);
        } else {
            type = "y";
            long years = days / 365;
            target = years > 0 ? 1000 + Math.min(years, 3) : 1 + days / 7;
            Period age = Period.between(day, today);
            timeStr = age.getYears() > 0
                    ? String.format("宝宝%d岁%d个月", age.getYears(), age.getMonths())
                    : String.format("宝宝%d个月%d天", age.getMonths(), age.getDays());
        }
        // The nearest tip at or below the target, else the lowest one of the type.
        JsonObject below = null;
        JsonObject lowest = null;
        for (JsonObject candidate : store.list("tips")) {
            if (type.equals(candidate.get("type").getAsString())) {
                long id = candidate.get("tip_id").getAsLong();
                if (id <= target && (below == null || id > below.get("tip_id").getAsLong())) {
                    below = candidate;
                }
                if (lowest == null || id < lowest.get("tip_id").getAsLong()) {
                    lowest = candidate;
                }
            }
        }
        JsonObject best = below != null ? below : lowest;
        if (best == null) {
            return null;
        }
        JsonObject tip = new JsonObject();
        for (String field : TIP_FIELDS) {
            if (best.has(field)) {
                tip.add(field, best.get(field));
            }
        }
        tip.addProperty("time", day.toString());
        tip.addProperty("time_str", timeStr);
        tip.addProperty("baby_image_default", profile == null || !profile.has("baby_image")
                || profile.get("baby_image").getAsString().isEmpty());
        return tip;
    }
}
