// Stand-in for the app's server (no server of the product can be had): the stand-in server's data,
// started from the seed file beside it and kept in memory while it runs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each top-level array of the seed is a collection of JSON records; each top-level object is a
 * configuration block. Users, sessions and issued codes are records like any other.
 */
final class Store {
    private final JsonObject config = new JsonObject();
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    /** Session token (the cookie value) to user id. */
    private final Map<String, Integer> sessions = new HashMap<>();
    /** Phone number to the code last issued for it and not yet used. */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Reads the seed file and then each area's seed beside it ({@code seed-<area>.json}). */
    Store(Path seedFile) throws IOException {
        load(seedFile);
        try (DirectoryStream<Path> areas = Files.newDirectoryStream(seedFile.toAbsolutePath().getParent(), "seed-*.json")) {
            for (Path area : areas) {
                load(area);
            }
        }
    }

    private void load(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> records = new ArrayList<>();
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    records.add(item.getAsJsonObject());
                }
                collections.put(e.getKey(), records);
            } else {
                config.add(e.getKey(), e.getValue());
            }
        }
    }

    JsonObject config(String name) {
        JsonElement block = config.get(name);
        return block != null && block.isJsonObject() ? block.getAsJsonObject() : new JsonObject();
    }

    List<JsonObject> list(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    JsonObject find(String collection, String key, String value) {
        for (JsonObject record : list(collection)) {
            JsonElement v = record.get(key);
            if (v != null && v.isJsonPrimitive() && v.getAsString().equals(value)) {
                return record;
            }
        }
        return null;
    }

    /** Adds the record with the next free numeric id of its collection. */
    JsonObject add(String collection, JsonObject record) {
        int max = 0;
        for (JsonObject r : list(collection)) {
            if (r.has("id")) {
                max = Math.max(max, r.get("id").getAsInt());
            }
        }
        record.addProperty("id", max + 1);
        list(collection).add(record);
        return record;
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    /** A four-digit code, the length the app's login screen takes. */
    String issueCode(String phone) {
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(phone, code);
        return code;
    }

    String issuedCode(String phone) {
        return codes.get(phone);
    }

    /** True once per issued code: a used code is gone. */
    boolean useCode(String phone, String code) {
        if (code != null && code.equals(codes.get(phone))) {
            codes.remove(phone);
            return true;
        }
        return false;
    }

    String newSession(int userId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), userId);
        return token.toString();
    }

    /** The user record behind a session token, or null. */
    JsonObject user(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", "id", String.valueOf(id));
    }
}
