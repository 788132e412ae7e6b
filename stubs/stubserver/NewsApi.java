// Stand-in for the app's server (no server of the product can be had): the news paths of the
// stand-in server, article lists and articles, with their favour and share counts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * /api/news/ (news_types: one type, empty for every type; start, count), /api/news/{id}/,
 * /api/news/{id}/favor/, /api/news/{id}/unfavor/, /api/news/{id}/share/, a comment's pictures
 * (/files/upload_multi_image/), /api/v4/news/{id}/add_comment/ and the comments page /webapp/news/{id}/comments/.
 * A device's favours are kept by its device id.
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
        server.route("/files/upload_multi_image/", req -> uploadImages(store, req));
        server.route("/api/v4/news/*/add_comment/", req -> addComment(store, req));
        server.route("/webapp/news/*/comments/", req -> comments(store, req));
    }

    /** A comment's pictures (multipart, each an "images" part), stored as the picture store keeps files; answers their URLs. */
    private static void uploadImages(Store store, Req req) throws IOException {
        String type = String.valueOf(req.exchange.getRequestHeaders().getFirst("Content-Type"));
        byte[] delimiter = ("--" + type.replaceAll("^.*boundary=\"?([^\";]+)\"?.*$", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray files = new JsonArray();
        byte[] body = req.raw;
        for (int start = UploadApi.indexOf(body, delimiter, 0), next; start >= 0; start = next) {
            next = UploadApi.indexOf(body, delimiter, start + delimiter.length);
            int head = UploadApi.indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) {
                break;
            }
            if (new String(body, start, head - start, StandardCharsets.UTF_8).contains("name=\"images\"") && next - 2 > head + 4) {
                JsonObject file = new JsonObject();
                file.addProperty("size", next - 2 - (head + 4));
                file.addProperty("data", Base64.getEncoder().encodeToString(Arrays.copyOfRange(body, head + 4, next - 2)));
                store.add("uploads", file);
                files.add("/media/uploads/" + file.get("id").getAsString());
            }
        }
        if (files.size() == 0) {
            req.error(400, "没有图片");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("files", files);
        req.ok(answer);
    }

    /** Stores the logged-in user's comment (content, pictures, the comment it replies to); answers NewsComment. */
    private static void addComment(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        JsonObject article = user == null ? null : find(store, req.segment(3), req);
        if (user == null) {
            req.error(401, "请先登录");
        }
        if (article == null) {
            return;
        }
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            req.error(400, "请输入评论内容");
            return;
        }
        JsonObject comment = new JsonObject();
        comment.add("news_id", article.get("id"));
        comment.add("user_id", user.get("id"));
        comment.addProperty("content", content);
        comment.addProperty("reply_to", req.param("comment_id"));
        comment.add("image_list", req.param("image_list") == null ? new JsonArray() : JsonParser.parseString(req.param("image_list")));
        comment.addProperty("mask_ip", req.exchange.getRemoteAddress().getAddress().getHostAddress().replaceAll("\\.\\d+$", ".*"));
        store.add("news_comments", comment);
        article.addProperty("comment_num", article.get("comment_num").getAsInt() + 1);
        JsonObject answer = comment.deepCopy();
        answer.add("new_comment_id", comment.get("id"));
        req.ok(answer);
    }

    /** The article's comments page: each comment's text and pictures, oldest first. */
    private static void comments(Store store, Req req) throws IOException {
        JsonObject article = find(store, req.segment(2), req);
        if (article == null) {
            return;
        }
        StringBuilder html = new StringBuilder("<html><body><h1>").append(article.get("title").getAsString()).append("</h1>");
        for (JsonObject comment : store.list("news_comments")) {
            if (comment.get("news_id").equals(article.get("id"))) {
                html.append("<p>").append(comment.get("content").getAsString().replace("<", "&lt;"));
                for (JsonElement image : comment.getAsJsonArray("image_list")) {
                    html.append("<img src=\"").append(image.getAsString()).append("\">");
                }
                html.append("</p>");
            }
        }
        byte[] bytes = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        req.status = 200;
        req.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        req.exchange.sendResponseHeaders(200, bytes.length);
        try (java.io.OutputStream out = req.exchange.getResponseBody()) {
            out.write(bytes);
        }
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
        return find(store, req.segment(2), req);
    }

    private static JsonObject find(Store store, String id, Req req) throws IOException {
        JsonObject article = store.find("news", "id", id);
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
