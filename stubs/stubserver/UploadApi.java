// Stand-in for the app's server and for the picture store it hands uploads to (neither can be had):
// upload tokens, the upload itself as the upload SDK sends it, and the stored pictures served back.
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * /files/upload_token/ (logged in): a token in the upload SDK's form (name:sign:policy, the policy
 * URL-safe Base64 JSON with scope and deadline). The upload SDK posts the file as multipart form
 * (token, key, file) to port 80 of the upload host the app's settings name (qn_up_host), path "/"
 * ({@link UploadHost}); a valid token stores the file and the answer carries its img_url.
 * /media/uploads/N serves file N.
 */
final class UploadApi {
    /** The upload SDK's port (its configuration's default, which the app keeps). */
    static final int UPLOAD_PORT = 80;
    static final int TOKEN_AGE = 3600;
    private static final SecureRandom RANDOM = new SecureRandom();

    private UploadApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/files/upload_token/", req -> token(store, req));
        server.route("/media/uploads/*/", req -> serve(store, req));
        try {
            server.alsoRun(new UploadHost(store, UPLOAD_PORT));
        } catch (IOException e) {
            System.out.println("[stubserver] no upload host on port " + UPLOAD_PORT + ": " + e);
        }
    }

    private static void token(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        if (user == null) {
            req.error(401, "请先登录");
            return;
        }
        long deadline = System.currentTimeMillis() / 1000 + TOKEN_AGE;
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "uploads");
        policy.addProperty("deadline", deadline);
        byte[] sign = new byte[10];
        RANDOM.nextBytes(sign);
        String token = "stubserver:" + Base64.getUrlEncoder().encodeToString(sign) + ":"
                + Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject record = new JsonObject();
        record.addProperty("token", token);
        record.addProperty("deadline", deadline);
        record.add("user_id", user.get("id"));
        store.add("upload_tokens", record);
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("token", token);
        body.addProperty("deadline", String.valueOf(deadline));
        req.ok(body);
    }

    /** The upload: a known token before its deadline stores the file part; the status and the store's answer. */
    static int upload(Store store, byte[] raw, String type, JsonObject body) {
        Map<String, byte[]> parts = parts(raw, type);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : null;
        JsonObject grant = token == null ? null : store.find("upload_tokens", "token", token);
        if (grant == null || grant.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            body.addProperty("error", "bad token");
            return 401;
        }
        if (!parts.containsKey("file") || parts.get("file").length == 0) {
            body.addProperty("error", "file is empty");
            return 400;
        }
        byte[] data = parts.get("file");
        JsonObject file = new JsonObject();
        file.add("user_id", grant.get("user_id"));
        file.addProperty("hash", sha1(data));
        file.addProperty("size", data.length);
        file.addProperty("data", Base64.getEncoder().encodeToString(data));
        store.add("uploads", file);
        String url = "/media/uploads/" + file.get("id").getAsString();
        file.addProperty("url", url);
        body.addProperty("key", parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : file.get("hash").getAsString());
        body.addProperty("hash", file.get("hash").getAsString());
        body.addProperty("img_url", url);
        return 200;
    }

    private static void serve(Store store, Req req) throws IOException {
        String id = req.path.replaceAll("^/media/uploads/(\\d+)/?$", "$1");
        JsonObject file = store.find("uploads", "id", id);
        if (file == null) {
            req.error(404, "no such file");
            return;
        }
        byte[] data = Base64.getDecoder().decode(file.get("data").getAsString());
        req.status = 200;
        req.exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        req.exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = req.exchange.getResponseBody()) {
            out.write(data);
        }
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> parts(byte[] body, String type) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                ByteArrayOutputStream content = new ByteArrayOutputStream();
                // The part's content ends with the CRLF before the next delimiter.
                content.write(body, headersEnd + 4, Math.max(0, next - 2 - (headersEnd + 4)));
                parts.put(name, content.toByteArray());
            }
            start = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
