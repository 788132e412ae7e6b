// Stand-in for the app's server (no server of the product can be had): the paths the polling
// services of the app call, the pulled push message and the new doctor replies of a user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** /api/alert/android_push/, /api/alert/android_push/problem_reply/. */
public final class PushApi {
    private PushApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/api/alert/android_push/", req -> pull(store, req));
        server.route("/api/alert/android_push/problem_reply/", req -> replies(store, req));
    }

    /** The makers send a push message (the app's push keys) to be pulled, timed as the app times its pulls. */
    public static void sendsPush(StubServer server, JsonObject message) {
        synchronized (server.store) {
            JsonObject record = message.deepCopy();
            record.addProperty("time", new SimpleDateFormat("MM-dd_HH:mm:ss").format(new Date()));
            server.store.add("android_pushes", record);
        }
    }

    /** Stores the pull (its last time and whether the last one worked); answers the newest message after that time, or {}. */
    private static void pull(Store store, Req req) throws IOException {
        String lastTime = req.param("last_time");
        if (lastTime == null || req.param("succ") == null) {
            req.error(400, "last_time and succ are needed");
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("last_time", lastTime);
        record.addProperty("succ", req.param("succ"));
        store.add("push_pulls", record);
        JsonObject answer = new JsonObject();
        for (JsonObject push : store.list("android_pushes")) {
            if (push.get("time").getAsString().compareTo(lastTime) > 0) {
                answer = push;
            }
        }
        req.ok(answer);
    }

    /** Stores the pull; answers the user's questions with a doctor's reply after last_time (ms), and the server's time for the next pull. */
    private static void replies(Store store, Req req) throws IOException {
        JsonObject user = req.param("username") == null ? null : store.find("users", "phone", req.param("username"));
        if (user == null) {
            req.error(400, "no such user");
            return;
        }
        JsonObject pull = new JsonObject();
        pull.addProperty("username", req.param("username"));
        pull.addProperty("last_time", req.param("last_time"));
        store.add("reply_pulls", pull);
        long since;
        try {
            since = Long.parseLong(req.param("last_time"));
        } catch (NumberFormatException e) {
            since = 0;
        }
        JsonArray replies = new JsonArray();
        for (JsonObject problem : store.list("problems")) {
            if (!problem.get("user_id").equals(user.get("id"))) {
                continue;
            }
            for (JsonElement batch : problem.getAsJsonArray("batches")) {
                JsonObject b = batch.getAsJsonObject();
                if ("d".equals(b.get("type").getAsString()) && b.get("created_time_ms").getAsLong() > since) {
                    JsonObject reply = new JsonObject();
                    reply.add("problem_id", problem.get("id"));
                    replies.add(reply);
                    break;
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("time", String.valueOf(System.currentTimeMillis()));
        body.add("replies", replies);
        req.ok(body);
    }
}
