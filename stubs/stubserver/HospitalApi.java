// Stand-in for the app's server (no server of the product can be had): the hospitals of the
// stand-in server, a hospital's page, its reviews and writing one.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * /yuer/api/hospital/hospitals/{id}/, /yuer/api/hospital/reviews/list/,
 * /yuer/api/hospital/reviews/create/. A review rates tags by level (3 good, 2 so-so, 1 bad); a
 * tag rated good counts for the hospital's tags, a review rating every tag good is a good review.
 * A doctor's review (the reviewer's profile has is_doctor) is listed apart from the users'.
 */
final class HospitalApi {
    private HospitalApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/hospital/hospitals/*/", req -> detail(store, req));
        server.route("/yuer/api/hospital/reviews/list/", req -> reviews(store, req));
        server.route("/yuer/api/hospital/reviews/create/", req -> create(store, req));
    }

    private static List<JsonObject> reviewsOf(Store store, String hospitalId, String type) {
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonObject review : store.list("hospital_reviews")) {
            if (review.get("hospital_id").getAsString().equals(hospitalId)
                    && (type == null || review.get("reviewer_type").getAsString().equals(type))) {
                reviews.add(0, review);
            }
        }
        return reviews;
    }

    /** The tags a review rates good. */
    private static List<String> goodTags(JsonObject review) {
        List<String> tags = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : review.getAsJsonObject("review_tags").entrySet()) {
            if (e.getValue().getAsInt() == 3) {
                tags.add(e.getKey());
            }
        }
        return tags;
    }

    /** HospitalReview: the stored review with its reviewer and the tags it rates good. */
    private static JsonObject reviewView(Store store, JsonObject review) {
        JsonObject user = store.find("users", "id", review.get("created_by_id").getAsString());
        JsonObject author = new JsonObject();
        author.addProperty("id", user.get("id").getAsString());
        author.add("nickname", user.getAsJsonObject("profile").get("nickname"));
        author.add("portrait", user.getAsJsonObject("profile").get("portrait"));
        author.add("title", user.getAsJsonObject("profile").get("doctor_title"));
        author.add("hospital", user.getAsJsonObject("profile").get("doctor_hospital"));
        JsonObject view = new JsonObject();
        view.addProperty("id", review.get("id").getAsString());
        view.add("created_by", author);
        view.add("created_time", review.get("created_time"));
        view.add("content", review.get("content"));
        view.add("content_summary", review.get("content"));
        view.add("images", review.get("images"));
        view.add("thumbs", review.get("images"));
        JsonArray tags = new JsonArray();
        goodTags(review).forEach(tags::add);
        view.add("review_tags", tags);
        return view;
    }

    private static JsonArray views(Store store, List<JsonObject> reviews) {
        JsonArray views = new JsonArray();
        reviews.forEach(r -> views.add(reviewView(store, r)));
        return views;
    }

    /** HospitalListItem of a stored hospital. */
    private static JsonObject item(Store store, JsonObject hospital) {
        JsonObject item = new JsonObject();
        item.addProperty("id", hospital.get("id").getAsString());
        item.add("name", hospital.get("name"));
        item.add("address", hospital.get("address"));
        item.add("image", hospital.get("first_image"));
        item.add("phone_number", hospital.get("phone_number"));
        return item;
    }

    /** HospitalDetail: the stored hospital, its reviews by kind, its good tags and recommendations. */
    private static void detail(Store store, Req req) throws IOException {
        JsonObject hospital = store.find("hospitals", "id", CircleApi.pathId(req));
        if (hospital == null) {
            req.error(404, "医院不存在");
            return;
        }
        String id = hospital.get("id").getAsString();
        JsonObject view = hospital.deepCopy();
        view.remove("recommended");
        view.addProperty("id", id);
        Map<String, Integer> counts = new LinkedHashMap<>();
        int good = 0;
        for (JsonObject review : reviewsOf(store, id, null)) {
            List<String> tags = goodTags(review);
            tags.forEach(tag -> counts.merge(tag, 1, Integer::sum));
            good += !tags.isEmpty() && tags.size() == review.getAsJsonObject("review_tags").size() ? 1 : 0;
        }
        JsonArray tags = new JsonArray();
        counts.forEach((tag, count) -> {
            JsonObject t = new JsonObject();
            t.addProperty("tag", tag);
            t.addProperty("count", count);
            t.addProperty("level", 3);
            t.addProperty("type", "user");
            tags.add(t);
        });
        view.add("review_tags", tags);
        view.addProperty("good_review_count", good);
        view.add("user_reviews", views(store, reviewsOf(store, id, "user")));
        view.add("doctor_reviews", views(store, reviewsOf(store, id, "doctor")));
        JsonArray recommended = new JsonArray();
        for (JsonElement other : hospital.getAsJsonArray("recommended")) {
            JsonObject h = store.find("hospitals", "id", other.getAsString());
            if (h != null) {
                recommended.add(item(store, h));
            }
        }
        view.add("recommended_hospitals", recommended);
        req.ok(view);
    }

    /** List<HospitalReview> of a hospital by reviewer type, with a tag when one is asked for. */
    private static void reviews(Store store, Req req) throws IOException {
        String type = "doctor".equals(req.param("reviewer_type")) ? "doctor" : "user";
        String tag = req.param("review_tag");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject review : reviewsOf(store, String.valueOf(req.param("hospital_id")), type)) {
            if (tag == null || tag.isEmpty() || goodTags(review).contains(tag)) {
                found.add(reviewView(store, review));
            }
        }
        req.ok(ContentApi.page(found, req));
    }

    /** Stores the caller's review (JSON body) of a hospital; an empty text is refused. */
    private static void create(Store store, Req req) throws IOException {
        JsonObject user = CircleApi.loggedIn(store, req);
        if (user == null) {
            return;
        }
        JsonObject body = req.jsonBody;
        JsonObject hospital = body == null ? null : store.find("hospitals", "id", body.get("hospital_id").getAsString());
        if (hospital == null) {
            CircleApi.refuse(req, "医院不存在");
            return;
        }
        if (!body.has("review_content") || body.get("review_content").getAsString().trim().isEmpty()) {
            CircleApi.refuse(req, "请输入评价内容");
            return;
        }
        JsonObject review = new JsonObject();
        review.add("hospital_id", hospital.get("id"));
        review.add("created_by_id", user.get("id"));
        JsonElement doctor = user.getAsJsonObject("profile").get("is_doctor");
        review.addProperty("reviewer_type", doctor != null && doctor.getAsBoolean() ? "doctor" : "user");
        review.add("content", body.get("review_content"));
        review.add("images", body.has("review_images") && body.get("review_images").isJsonArray() ? body.get("review_images") : new JsonArray());
        review.add("review_tags", body.has("review_tags") && body.get("review_tags").isJsonObject() ? body.get("review_tags") : new JsonObject());
        review.addProperty("created_time", CircleApi.now());
        store.add("hospital_reviews", review);
        CircleApi.done(req, "评价成功");
    }
}
