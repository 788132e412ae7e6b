// Stand-in for the app's server (no server of the product can be had): the app-level paths of the
// stand-in server, push registration and the version check.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** /yuer/api/accounts/set_push_info/, /yuer/webapp/version_update/, the released packages (/media/releases/N/) and /api/click_count/ (usage records). */
final class AppApi {
    private AppApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/accounts/set_push_info/", req -> setPushInfo(store, req));
        server.route("/yuer/webapp/version_update/", req -> versionUpdate(store, req));
        server.route("/media/releases/*/", req -> apk(store, req));
        server.route("/api/click_count/", req -> clickCounts(store, req));
    }

    /** Stores the push client of the device (with the caller, when logged in); answers SetPushInfoResult. */
    private static void setPushInfo(Store store, Req req) throws IOException {
        String clientId = req.param("client_id");
        JsonObject body = new JsonObject();
        if (clientId == null || clientId.isEmpty()) {
            body.addProperty("result", "error");
            body.addProperty("err_msg", "client_id is required");
            req.ok(body);
            return;
        }
        JsonObject info = store.find("push_infos", "client_id", clientId);
        if (info == null) {
            info = new JsonObject();
            info.addProperty("client_id", clientId);
            store.add("push_infos", info);
        }
        JsonObject user = store.user(req.sessionToken);
        if (user != null) {
            info.add("user_id", user.get("id"));
        }
        for (String key : new String[]{"push_app", "tag_list", "active"}) {
            info.addProperty(key, req.param(key));
        }
        body.addProperty("result", "ok");
        body.addProperty("err_msg", "");
        req.ok(body);
    }

    /** UpdateResponse: the newest stored release, and whether it is newer than the caller's app_ver. */
    private static void versionUpdate(Store store, Req req) throws IOException {
        JsonObject newest = null;
        for (JsonObject release : store.list("releases")) {
            if (newest == null || compare(release.get("version").getAsString(), newest.get("version").getAsString()) > 0) {
                newest = release;
            }
        }
        String current = req.param("app_ver");
        JsonObject body = new JsonObject();
        boolean newer = newest != null && current != null && compare(newest.get("version").getAsString(), current) > 0;
        body.addProperty("is_need_update", newer);
        if (newest != null) {
            body.add("data", newest.deepCopy());
        }
        req.ok(body);
    }

    /** A new release of the app published on the server: its record, and its package served at an absolute download_url. */
    static void publish(Store store, String version, String notes, int port) {
        JsonObject release = new JsonObject();
        release.addProperty("version", version);
        release.addProperty("update_notes", notes);
        store.add("releases", release);
        release.addProperty("download_url", "http://127.0.0.1:" + port + "/media/releases/" + release.get("id").getAsString() + "/");
    }

    /** The package of a published release (a stand-in file naming the app and its version). */
    private static void apk(Store store, Req req) throws IOException {
        JsonObject release = store.find("releases", "id", req.path.replaceAll("\\D+", ""));
        if (release == null) {
            req.error(404, "no such release");
            return;
        }
        byte[] apk = ("me.garsavio.GarsavioYuer " + release.get("version").getAsString()).getBytes(StandardCharsets.UTF_8);
        req.status = 200;
        req.exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        req.exchange.sendResponseHeaders(200, apk.length);
        try (OutputStream out = req.exchange.getResponseBody()) {
            out.write(apk);
        }
    }

    /** Dotted versions compared part by part as numbers ("2.10" is newer than "2.9"). */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Stores each usage record of the data array (from, to, keyword, time). */
    private static void clickCounts(Store store, Req req) throws IOException {
        com.google.gson.JsonArray records;
        try {
            records = com.google.gson.JsonParser.parseString(req.param("data")).getAsJsonArray();
        } catch (RuntimeException e) {
            req.error(400, "data must be a JSON array");
            return;
        }
        for (com.google.gson.JsonElement record : records) {
            store.add("click_counts", record.getAsJsonObject());
        }
        req.ok(new JsonObject());
    }

    /** A start-page ad put up by the makers: its picture served among the files, the launch config's start_banner naming it and the link a tap opens. */
    static void publishStartAd(Store store, byte[] picture, String actionUrl, int port) {
        JsonObject file = new JsonObject();
        file.addProperty("size", picture.length);
        file.addProperty("data", java.util.Base64.getEncoder().encodeToString(picture));
        store.add("uploads", file);
        JsonObject banner = new JsonObject();
        banner.addProperty("image_url", "http://127.0.0.1:" + port + "/media/uploads/" + file.get("id").getAsString());
        banner.addProperty("action_url", actionUrl);
        store.config("launch_config").add("start_banner", banner);
    }
}
