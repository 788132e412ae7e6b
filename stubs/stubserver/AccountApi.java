// Stand-in for the app's server (no server of the product can be had): the account paths of the
// stand-in server, phone code and login with its session cookie.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;

/** /yuer/api/accounts/send_activate_code/ and /yuer/api/accounts/login/ (form posts, OkHttp layer). */
final class AccountApi {
    /** Two weeks, sent as the cookie's Max-Age and as session_age. */
    static final int SESSION_AGE = 14 * 24 * 3600;

    private AccountApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/accounts/send_activate_code/", req -> sendCode(store, req));
        server.route("/yuer/api/accounts/login/", req -> login(store, req));
    }

    /** Issues a code and prints it on the console in place of the SMS; answers StatusResult. */
    private static void sendCode(Store store, Req req) throws IOException {
        if (req.isGet()) {
            req.error(405, "POST only");
            return;
        }
        String phone = req.param("phone");
        JsonObject body = new JsonObject();
        if (phone == null || !phone.matches("1\\d{10}")) {
            body.addProperty("success", false);
            body.addProperty("msg", "手机号格式不正确");
        } else {
            String code = store.issueCode(phone);
            System.out.println("[stubserver] SMS to " + phone + " (" + req.param("from_type") + "): code " + code);
            body.addProperty("success", true);
            body.addProperty("msg", "验证码已发送");
        }
        req.ok(body);
    }

    /**
     * Checks the code sent for username; a phone seen for the first time becomes a new user with
     * the seed's new_profile (nickname from the phone's last digits). Answers LoginResult and sets the session cookie.
     */
    private static void login(Store store, Req req) throws IOException {
        if (req.isGet()) {
            req.error(405, "POST only");
            return;
        }
        String phone = req.param("username");
        JsonObject body = new JsonObject();
        if (phone == null || !store.useCode(phone, req.param("activation_num"))) {
            body.addProperty("success", false);
            body.addProperty("msg", "验证码错误或已失效");
            req.ok(body);
            return;
        }
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            JsonObject profile = store.config("new_profile").deepCopy();
            if (!profile.has("nickname")) {
                profile.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
            }
            user.add("profile", profile);
            store.add("users", user);
        }
        int userId = user.get("id").getAsInt();
        req.setCookie(StubServer.SESSION_COOKIE, store.newSession(userId), SESSION_AGE);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId);
        data.addProperty("has_bind_phone", true);
        data.addProperty("bind_phone", phone);
        body.addProperty("success", true);
        body.addProperty("msg", "");
        body.addProperty("session_age", SESSION_AGE);
        body.add("data", data);
        req.ok(body);
    }
}
