// Stand-in for the app's server (no server of the product can be had): a small HTTP server on
// 127.0.0.1 that stores what the app sends and answers from what it stored, seeded from seed.json.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start: {@code new StubServer(port).start()} (port 0 picks a free one, see {@link #getPort()}),
 * end: {@link #stop()}. From a shell: {@code java stubserver.StubServer [port] [seed.json]}.
 */
public final class StubServer {
    /** The session cookie that /yuer/api/accounts/login/ sets and every later call carries. */
    static final String SESSION_COOKIE = "sessionid";
    static final Path DEFAULT_SEED = Paths.get("stubs", "stubserver", "seed.json");

    interface Route {
        void handle(Req req) throws IOException;
    }

    final Store store;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Closeable> services = new ArrayList<>();

    public StubServer(int port) throws IOException {
        this(port, DEFAULT_SEED);
    }

    public StubServer(int port, Path seedFile) throws IOException {
        store = new Store(seedFile);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
        AccountApi.register(this);
        UserApi.register(this);
        ContentApi.register(this);
        AppApi.register(this);
        CircleApi.register(this);
        DoctorApi.register(this);
        ServiceApi.register(this);
        ProviderApi.register(this);
        LiveApi.register(this);
        HospitalApi.register(this);
        MallApi.register(this);
        NewsApi.register(this);
        UserCenterApi.register(this);
        UploadApi.register(this);
        PageApi.register(this);
        PushApi.register(this);
    }

    /** A listener of the stand-in's own (another port it serves), closed when the server stops. */
    void alsoRun(Closeable service) {
        services.add(service);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    public StubServer start() {
        http.start();
        System.out.println("[stubserver] listening on http://127.0.0.1:" + getPort());
        return this;
    }

    /** The port actually bound (the free one when 0 was asked for). */
    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        for (Closeable service : services) {
            try {
                service.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        executor.shutdownNow();
    }

    /** The code last sent to this phone and not used yet, as the console printed it; null if none. */
    public String issuedCode(String phone) {
        synchronized (store) {
            return store.issuedCode(phone);
        }
    }

    /** A copy of the records the server holds in a collection, as JSON text (what the app stored). */
    public String stored(String collection) {
        synchronized (store) {
            return Store.array(store.list(collection)).toString();
        }
    }

    /** A person (a stored user) replies to a topic and praises it: an event on the other side. */
    public void replyAndPraise(int userId, String topicId, String content) {
        synchronized (store) {
            JsonObject user = store.find("users", "id", String.valueOf(userId));
            JsonObject topic = store.find("circle_topics", "id", topicId);
            CircleApi.storeReply(store, topic, user, content, null, null);
            JsonObject praise = new JsonObject();
            praise.add("user_id", user.get("id"));
            praise.addProperty("target_type", "topic");
            praise.addProperty("target_id", topicId);
            praise.addProperty("created_time", CircleApi.now());
            store.add("praises", praise);
            topic.addProperty("praise_count", topic.get("praise_count").getAsInt() + 1);
        }
    }

    /** The makers publish a new version of the app: the version check names it and its package is served. */
    public void publishRelease(String version, String notes) {
        synchronized (store) {
            AppApi.publish(store, version, notes, getPort());
        }
    }

    /** The makers put up a start-page ad (a picture and the link it opens): the launch config names it from now on. */
    public void publishStartAd(byte[] picture, String actionUrl) {
        synchronized (store) {
            AppApi.publishStartAd(store, picture, actionUrl, getPort());
        }
    }

    /** A copy of the stored record whose key has that value, as the server holds it now; null if none. */
    public JsonObject record(String collection, String key, String value) {
        synchronized (store) {
            JsonObject record = store.find(collection, key, value);
            return record == null ? null : record.deepCopy();
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Req req;
        try {
            req = new Req(exchange);
        } catch (RuntimeException e) {
            // A query or body the server cannot read (bad escapes, broken JSON).
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        // The app writes some paths with and some without the trailing slash.
        String key = req.path.endsWith("/") ? req.path : req.path + "/";
        Route route = routes.get(key);
        if (route == null) {
            // A path with ids in it is registered with * in their place.
            route = routes.get(key.replaceAll("/\\d+(?=/)", "/*"));
        }
        try {
            if (route == null) {
                req.error(404, "no such path: " + req.path);
            } else {
                synchronized (store) {
                    route.handle(req);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            if (req.status == 0) {
                req.error(500, "server error: " + e);
            }
        } finally {
            System.out.println("[stubserver] " + req.method + " " + req.path + " -> " + req.status);
            exchange.close();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = args.length > 1 ? Paths.get(args[1]) : DEFAULT_SEED;
        StubServer server = new StubServer(port, seed).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
