// Stand-in for the app's server (no server of the product can be had): the news paths of the
// stand-in server, article lists and articles, with their favour and share counts.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * /api/news/ (news_types: one type, empty for every type; start, count), /api/news/{id}/,
 * /api/news/{id}/favor/, /api/news/{id}/unfavor/, /api/news/{id}/share/. A device's favours are
 * kept by its device id.
 */
final class NewsApi {
    private NewsApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/api/news/", req -> list(store, req));
        server.route("/api/news/*/", req -> article(store, req));
        server.route("/api/news/*/favor/", req -> favor(store, req, true));
        server.route("/api/news/*/unfavor/", req -> favor(store, req, false));
        server.route("/api/news/*/share/", req -> share(store, req));
    }

    private static String device(Req req) {
        return req.param("deviceId") != null ? req.param("deviceId") : req.param("device_id");
    }

    /** NewsItem: the stored article with its favour count and whether this device favours it. */
    private static JsonObject view(Store store, JsonObject article, String device) {
        JsonObject view = article.deepCopy();
        int favors = 0;
        boolean mine = false;
        for (JsonObject favor : store.list("news_favors")) {
            if (favor.get("news_id").getAsInt() == article.get("id").getAsInt()) {
                favors++;
                mine |= favor.get("device_id").getAsString().equals(device);
            }
        }
        view.addProperty("favor_num", favors);
        view.addProperty("is_favor", mine);
        return view;
    }

    /** List<NewsItem>: newest first, of the type asked for (all when empty), one page. */
    private static void list(Store store, Req req) throws IOException {
        String type = req.param("news_types");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject article : store.list("news")) {
            if (type == null || type.isEmpty() || type.equals(article.get("news_type").getAsString())) {
                items.add(view(store, article, device(req)));
            }
        }
        items.sort(Comparator.comparing((JsonObject a) -> a.get("date").getAsString()).reversed());
        int start = Math.max(0, req.intParam("start", 0));
        int end = Math.min(items.size(), start + req.intParam("count", 20));
        req.ok(Store.array(start < end ? items.subList(start, end) : List.of()));
    }

    private static JsonObject find(Store store, Req req) throws IOException {
        JsonObject article = store.find("news", "id", req.segment(2));
        if (article == null) {
            req.error(404, "文章不存在");
        }
        return article;
    }

    private static void article(Store store, Req req) throws IOException {
        JsonObject article = find(store, req);
        if (article != null) {
            req.ok(view(store, article, device(req)));
        }
    }

    /** Stores or drops this device's favour of the article. */
    private static void favor(Store store, Req req, boolean on) throws IOException {
        JsonObject article = find(store, req);
        String device = device(req);
        if (article == null) {
            return;
        }
        if (device == null) {
            req.error(400, "device_id required");
            return;
        }
        store.list("news_favors").removeIf(f -> f.get("news_id").getAsInt() == article.get("id").getAsInt()
                && f.get("device_id").getAsString().equals(device));
        if (on) {
            JsonObject favor = new JsonObject();
            favor.add("news_id", article.get("id"));
            favor.addProperty("device_id", device);
            store.list("news_favors").add(favor);
        }
        req.ok(UserApi.envelope());
    }

    private static void share(Store store, Req req) throws IOException {
        JsonObject article = find(store, req);
        if (article != null) {
            article.addProperty("share_num", article.get("share_num").getAsInt() + 1);
            req.ok(UserApi.envelope());
        }
    }
}
