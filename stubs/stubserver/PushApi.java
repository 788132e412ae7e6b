// Stand-in for the app's server (no server of the product can be had): the paths the polling
// services of the app call, the pulled push message and the new doctor replies of a user; and the
// screen a reply notification opens (my questions, my phone calls, their badges); and the
// long-poll push server the app names by a fixed host and port (push.example:12580, which the test
// JVM's hosts setting, stubs/stubserver/hosts, points at this machine).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * /api/alert/android_push/, /api/alert/android_push/problem_reply/, /api/problem/,
 * /api/v5/phone_history/list, /api/get_badge/; on port 12580, /push/.
 */
public final class PushApi {
    static final int LONG_POLL_PORT = 12580;
    /** The key the app's cipher (crypto.CryptoUtil) shares with its servers. */
    private static final SecretKeySpec KEY = new SecretKeySpec("garsavio-server!".getBytes(StandardCharsets.UTF_8), "AES");

    private PushApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/api/alert/android_push/", req -> pull(store, req));
        server.route("/api/alert/android_push/problem_reply/", req -> replies(store, req));
        server.route("/api/problem/", req -> myProblems(store, req));
        server.route("/api/v5/phone_history/list/", req -> phoneCalls(store, req));
        server.route("/api/get_badge/", req -> badges(store, req));
        try {
            HttpServer push = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), LONG_POLL_PORT), 0);
            ExecutorService waiting = Executors.newCachedThreadPool();
            push.createContext("/push/", exchange -> longPoll(store, exchange));
            push.setExecutor(waiting);
            push.start();
            server.alsoRun(() -> {
                push.stop(0);
                waiting.shutdownNow();
            });
        } catch (IOException e) {
            System.out.println("[stubserver] no push server on port " + LONG_POLL_PORT + ": " + e);
        }
    }

    /**
     * The long poll of userId (the user's phone): held until a doctor replies to one of the user's
     * questions after If-Modified-Since, then answered with that question, ciphered as the app's
     * push messages are, and the reply's time as Last-Modified.
     */
    private static void longPoll(Store store, HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String phone = query == null ? "" : query.replaceAll("^.*userId=([^&]*).*$", "$1");
        String since = exchange.getRequestHeaders().getFirst("If-Modified-Since");
        long after = since == null ? 0 : Instant.from(DateTimeFormatter.RFC_1123_DATE_TIME.parse(since)).toEpochMilli() / 1000;
        JsonObject user;
        synchronized (store) {
            user = store.find("users", "phone", phone);
        }
        try {
            if (user == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            while (true) {
                synchronized (store) {
                    for (JsonObject problem : store.list("problems")) {
                        if (!problem.get("user_id").equals(user.get("id"))) {
                            continue;
                        }
                        for (JsonElement batch : problem.getAsJsonArray("batches")) {
                            long time = batch.getAsJsonObject().get("created_time_ms").getAsLong();
                            if ("d".equals(batch.getAsJsonObject().get("type").getAsString()) && time / 1000 > after) {
                                JsonObject message = new JsonObject();
                                message.addProperty("push_type", 1);
                                message.add("problem_id", problem.get("id"));
                                message.addProperty("push_msg", "医生回复了你的问题：" + problem.get("title").getAsString());
                                answer(exchange, time, cipher(message.toString()));
                                return;
                            }
                        }
                    }
                }
                Thread.sleep(200);
            }
        } catch (InterruptedException e) {
            // the server stops
            exchange.sendResponseHeaders(503, -1);
        } finally {
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, long time, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(time).atOffset(ZoneOffset.UTC)));
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println("[stubserver] push server: GET /push/ -> 200");
    }

    /** AES/CBC/PKCS5Padding under the shared key: Base64 of a fresh IV and the cipher text. */
    private static String cipher(String plain) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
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

    /** The caller's questions (Problem), newest first, from start_num, at most limit. */
    private static void myProblems(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        if (user == null) {
            req.error(401, "请先登录");
            return;
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject problem : store.list("problems")) {
            if (problem.get("user_id").equals(user.get("id"))) {
                JsonObject view = new JsonObject();
                for (String key : new String[]{"id", "title", "status", "clinic_no", "clinic_name"}) {
                    view.add(key, problem.get(key));
                }
                JsonArray batches = problem.getAsJsonArray("batches");
                view.add("created_time_ms", batches.get(0).getAsJsonObject().get("created_time_ms"));
                JsonObject doctor = problem.has("doctor_id") ? store.find("doctors", "id", problem.get("doctor_id").getAsString()) : null;
                if (doctor != null) {
                    view.add("doc_id", doctor.get("id"));
                    view.add("doc_name", doctor.get("name"));
                    view.add("doc_image", doctor.get("image"));
                }
                mine.add(0, view);
            }
        }
        int from = Math.min(mine.size(), req.intParam("start_num", 0));
        req.ok(Store.array(mine.subList(from, Math.min(mine.size(), from + req.intParam("limit", 20)))));
    }

    /** The caller's phone consultations: none are booked through this server. */
    private static void phoneCalls(Store store, Req req) throws IOException {
        if (store.user(req.sessionToken) == null) {
            req.error(401, "请先登录");
            return;
        }
        req.ok(new JsonArray());
    }

    /** BadgeCounts: the caller's questions answered and not yet closed (reply_num). */
    private static void badges(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        if (user == null) {
            req.error(401, "请先登录");
            return;
        }
        int answered = 0;
        for (JsonObject problem : store.list("problems")) {
            if (problem.get("user_id").equals(user.get("id")) && "a".equals(problem.get("status").getAsString())) {
                answered++;
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("reply_num", answered);
        body.addProperty("inquiry_num", 0);
        body.addProperty("info_channel_num", 0);
        body.addProperty("alert_news_num", 0);
        req.ok(body);
    }
}
