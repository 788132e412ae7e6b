// Stand-in for the app's server (no server of the product can be had): the providers' pages of the
// stand-in server, a provider's public profile, services, questions and related experts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * /yuer/api/user/v2/public_user_profile/{id}/, /yuer/api/service/v2/user_services/list/,
 * /yuer/api/group/qa_topics/list/, /yuer/api/user/related_proficient_users/. A provider's
 * proficient profile is the seed's "proficient_profiles" record of the user; the questions are the
 * community topics asked of the user (related_user_id).
 */
final class ProviderApi {
    private ProviderApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/user/v2/public_user_profile/*/", req -> profile(store, req));
        server.route("/yuer/api/service/v2/user_services/list/", req -> services(store, req));
        server.route("/yuer/api/group/qa_topics/list/", req -> questions(store, req));
        server.route("/yuer/api/user/related_proficient_users/", req -> related(store, req));
    }

    /** UserProfile: the user's counts and follow state, with the proficient profile when there is one. */
    private static void profile(Store store, Req req) throws IOException {
        JsonObject user = store.find("users", "id", CircleApi.pathId(req));
        if (user == null) {
            req.error(404, "用户不存在");
            return;
        }
        JsonObject view = UserApi.userBrief(store, user, store.user(req.sessionToken));
        view.add("background_image", user.getAsJsonObject("profile").get("portrait"));
        JsonObject proficient = store.find("proficient_profiles", "user_id", user.get("id").getAsString());
        if (proficient != null) {
            JsonObject profile = proficient.deepCopy();
            profile.remove("user_id");
            profile.remove("related");
            profile.add("id", user.get("id"));
            profile.add("related_proficient_users", experts(store, proficient));
            view.add("proficient_user_profile", profile);
        }
        req.ok(view);
    }

    /** RelatedExpert / ExpertInfo of the experts the seed relates to a provider. */
    private static JsonArray experts(Store store, JsonObject proficient) {
        JsonArray experts = new JsonArray();
        for (JsonElement id : proficient.getAsJsonArray("related")) {
            JsonObject other = store.find("proficient_profiles", "user_id", id.getAsString());
            if (other != null) {
                JsonObject expert = new JsonObject();
                expert.add("id", other.get("user_id"));
                for (String key : new String[]{"name", "head_image", "positional_title", "proficient_title"}) {
                    expert.add(key, other.get(key));
                }
                experts.add(expert);
            }
        }
        return experts;
    }

    /** List<ItemEnvelope>: the user's services and the live sessions the user holds. */
    private static void services(Store store, Req req) throws IOException {
        String userId = req.param("user_id");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject service : store.list("services")) {
            if (service.get("provider_id").getAsString().equals(userId)) {
                JsonObject item = new JsonObject();
                item.addProperty("type", "service");
                item.add("data", ServiceApi.serviceView(store, service));
                items.add(item);
            }
        }
        for (JsonObject live : store.list("lives")) {
            if (live.get("created_by_id").getAsString().equals(userId)) {
                JsonObject data = new JsonObject();
                for (String key : new String[]{"id", "title", "status", "price"}) {
                    data.add(key, live.get(key));
                }
                JsonObject item = new JsonObject();
                item.addProperty("type", "live");
                item.add("data", data);
                items.add(item);
            }
        }
        req.ok(ContentApi.page(items, req));
    }

    /** List<CircleTopic>: the questions asked of the user, newest first. */
    private static void questions(Store store, Req req) throws IOException {
        JsonObject viewer = store.user(req.sessionToken);
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject topic : store.list("circle_topics")) {
            JsonElement asked = topic.get("related_user_id");
            if (asked != null && !asked.isJsonNull() && asked.getAsString().equals(req.param("related_user_id"))) {
                topics.add(0, ContentApi.topicView(store, topic, viewer));
            }
        }
        req.ok(ContentApi.page(topics, req));
    }

    /** List<ExpertInfo> related to the user; a user without a proficient profile has none. */
    private static void related(Store store, Req req) throws IOException {
        JsonObject proficient = store.find("proficient_profiles", "user_id", String.valueOf(req.param("user_id")));
        List<JsonObject> experts = new ArrayList<>();
        if (proficient != null) {
            experts(store, proficient).forEach(e -> experts.add(e.getAsJsonObject()));
        }
        req.ok(ContentApi.page(experts, req));
    }
}
