// Stand-in for the app's server (no server of the product can be had): one HTTP exchange of the
// stand-in server, with its parameters read the way the app sends them and its JSON answer.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Query and body parameters together; a Volley body is form text even under a JSON content type. */
final class Req {
    final HttpExchange exchange;
    final String method;
    final String path;
    /** Query parameters (the app's stat info rides here too). */
    final Map<String, List<String>> query = new LinkedHashMap<>();
    /** Body parameters: what the app sends to be stored. */
    final Map<String, List<String>> form = new LinkedHashMap<>();
    /** The body when it was a JSON object (ApiRequest.setJsonFormatParams), else null. */
    final JsonObject jsonBody;
    /** The body's bytes as sent (a multipart upload's file). */
    final byte[] raw;
    final String sessionToken;
    int status;

    Req(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath();
        parseForm(exchange.getRequestURI().getRawQuery(), query);
        raw = exchange.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject json = null;
        if (body.startsWith("{")) {
            json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                add(form, e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (!String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/")) {
            parseForm(body, form);
        }
        jsonBody = json;
        String token = null;
        // Plain "name=value" pairs, or the RFC 2965 form ($Version="1"; name="value";$Path="/").
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split("[;,]")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(StubServer.SESSION_COOKIE)) {
                    token = kv[1].replace("\"", "");
                }
            }
        }
        sessionToken = token;
    }

    private static void parseForm(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            // A Volley List parameter arrives as repeated "key[]=v".
            if (key.endsWith("[]")) {
                key = key.substring(0, key.length() - 2);
            }
            add(into, key, kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void add(Map<String, List<String>> into, String key, String value) {
        into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    /** A body parameter, else a query parameter of that name. */
    String param(String name) {
        List<String> values = form.containsKey(name) ? form.get(name) : query.get(name);
        return values == null || values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** The path's segment at index (0 is the first after the leading slash). */
    String segment(int index) {
        return path.substring(1).split("/")[index];
    }

    int intParam(String name, int fallback) {
        String v = param(name);
        try {
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    boolean isGet() {
        return "GET".equals(method);
    }

    void setCookie(String name, String value, int maxAgeSeconds) {
        exchange.getResponseHeaders().add("Set-Cookie",
                name + "=" + value + "; Path=/; Max-Age=" + maxAgeSeconds + "; HttpOnly");
    }

    void send(int status, JsonElement body) throws IOException {
        this.status = status;
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // No kept-alive connections: a client's pooled one would outlive a server stopped between tests.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    void ok(JsonElement body) throws IOException {
        send(200, body);
    }

    /** An error the app shows: error_msg for the OkHttp layers, success/msg for the Volley envelope. */
    void error(int status, String message) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.addProperty("msg", message);
        body.addProperty("error_msg", message);
        send(status, body);
    }
}
