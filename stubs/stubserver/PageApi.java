// Stand-in for the app's server (no server of the product can be had): the web pages that the
// app's web page screen shows, served from the seed's pages.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Each seed page ({@code pages}: path, title, body) as an HTML page at its path. */
final class PageApi {
    private PageApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        for (JsonObject page : store.list("pages")) {
            server.route(page.get("path").getAsString(), req -> page(store, req));
        }
    }

    private static void page(Store store, Req req) throws IOException {
        JsonObject page = store.find("pages", "path", req.path.endsWith("/") ? req.path : req.path + "/");
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                + "</title></head><body><h1>" + page.get("title").getAsString() + "</h1><p>"
                + page.get("body").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        req.status = 200;
        req.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        req.exchange.sendResponseHeaders(200, html.length);
        try (OutputStream out = req.exchange.getResponseBody()) {
            out.write(html);
        }
    }
}
