// Stand-in for the app's server (no server of the product can be had): the services paths of the
// stand-in server, services, their reviews and times, service orders, refunds and payment.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * /yuer/api/service/services/{id}/, services/service_time/, reviews/list/, reviews/create/,
 * orders/create/, orders/{id}/, orders/list/, orders/status/, orders/refund/, orders/refund/{id}/,
 * orders/has_payed, /yuer/weixin/pay/. A service order's "status" is the state the order hints
 * count (paying, receiving: to be accepted, confirming: in service, reviewing, refunding, canceled)
 * or finished/refunded; the
 * texts and action buttons each side sees follow from it.
 */
final class ServiceApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Status: buyer's text, seller's text. */
    private static final Map<String, String[]> TEXTS = Map.of(
            "paying", new String[]{"待付款", "待买家付款"},
            "receiving", new String[]{"待卖家接单", "待接单"},
            "confirming", new String[]{"服务中，待确认", "服务中"},
            "reviewing", new String[]{"待评价", "待买家评价"},
            "finished", new String[]{"已完成", "已完成"},
            "refunding", new String[]{"退款中", "买家申请退款"},
            "refunded", new String[]{"已退款", "已退款"},
            "canceled", new String[]{"已取消", "已关闭"});
    /** Status action by the buyer (b) or seller (s): the status it leads to. */
    private static final Map<String, String> MOVES = Map.of(
            "b:paying:cancel", "canceled",
            "s:receiving:receive", "confirming",
            "s:receiving:refuse", "canceled",
            "b:confirming:confirm", "reviewing",
            "b:confirming:prolong", "confirming",
            "b:receiving:apply", "refunding",
            "b:confirming:apply", "refunding",
            "b:refunding:cancel", "*",
            "s:refunding:agree", "refunded",
            "s:refunding:refuse", "*");

    private ServiceApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/yuer/api/service/services/service_time/", req -> serviceTime(store, req));
        server.route("/yuer/api/service/services/*/", req -> service(store, req));
        server.route("/yuer/api/service/reviews/list/", req -> reviews(store, req));
        server.route("/yuer/api/service/reviews/create/", req -> createReview(store, req));
        server.route("/yuer/api/service/orders/create/", req -> createOrder(store, req));
        server.route("/yuer/api/service/orders/list/", req -> orders(store, req));
        server.route("/yuer/api/service/orders/status/", req -> changeOrder(store, req, req.param("action")));
        server.route("/yuer/api/service/orders/refund/", req -> changeOrder(store, req, req.param("action")));
        server.route("/yuer/api/service/orders/refund/*/", req -> refund(store, req));
        server.route("/yuer/api/service/orders/has_payed/", req -> hasPayed(store, req));
        server.route("/yuer/api/service/orders/user_income/", req -> income(store, req));
        server.route("/yuer/api/service/orders/*/", req -> order(store, req));
        server.route("/yuer/weixin/pay/", req -> pay(store, req));
    }

    private static JsonObject user(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        if (user == null) {
            req.error(401, "请先登录");
        }
        return user;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** AccountBrief of a user. */
    static JsonObject brief(Store store, String userId) {
        JsonObject user = store.find("users", "id", userId);
        JsonObject profile = user == null ? new JsonObject() : user.getAsJsonObject("profile");
        JsonObject view = new JsonObject();
        view.addProperty("id", Integer.parseInt(userId));
        view.addProperty("type", "user");
        view.add("nickname", profile.get("nickname"));
        view.add("portrait", profile.get("portrait"));
        view.addProperty("is_authenticated", profile.has("titles") && profile.getAsJsonArray("titles").size() > 0);
        return view;
    }

    /** ServiceItem: the stored service with its provider, sales and average stars. */
    static JsonObject serviceView(Store store, JsonObject service) {
        JsonObject view = service.deepCopy();
        view.remove("provider_id");
        view.remove("hours");
        view.add("provider", brief(store, service.get("provider_id").getAsString()));
        String id = service.get("id").getAsString();
        int sold = 0;
        for (JsonObject order : store.list("service_orders")) {
            sold += order.get("service_id").getAsString().equals(id) && order.has("pay_time") ? 1 : 0;
        }
        view.addProperty("sold_count", sold);
        int stars = 0;
        int reviews = 0;
        for (JsonObject review : store.list("service_reviews")) {
            if (review.get("service_id").getAsString().equals(id)) {
                stars += review.get("stars").getAsInt();
                reviews++;
            }
        }
        view.addProperty("stars", reviews == 0 ? 0 : Math.round(10.0 * stars / reviews) / 10.0);
        return view;
    }

    private static void service(Store store, Req req) throws IOException {
        JsonObject service = store.find("services", "id", req.segment(4));
        if (service == null) {
            req.error(404, "服务不存在");
        } else {
            req.ok(serviceView(store, service));
        }
    }

    /** List<DateSchedule>: the next seven days with the service's hours, a booked hour not valid. */
    private static void serviceTime(Store store, Req req) throws IOException {
        JsonObject service = store.find("services", "id", String.valueOf(req.param("service_id")));
        if (service == null) {
            req.error(404, "服务不存在");
            return;
        }
        String[] weekdays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        JsonArray days = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            LocalDate date = LocalDate.now().plusDays(i);
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.addProperty("weekday", weekdays[date.getDayOfWeek().getValue() - 1]);
            day.addProperty("show_date", date.getMonthValue() + "月" + date.getDayOfMonth() + "日");
            JsonArray table = new JsonArray();
            for (JsonElement hour : service.getAsJsonArray("hours")) {
                String time = date + " " + hour.getAsString();
                boolean booked = false;
                for (JsonObject order : store.list("service_orders")) {
                    booked |= order.get("service_id").getAsString().equals(service.get("id").getAsString())
                            && time.equals(order.get("service_time").getAsString())
                            && !order.get("status").getAsString().equals("canceled");
                }
                JsonObject slot = new JsonObject();
                slot.add("show_time", hour);
                slot.addProperty("valid", !booked);
                table.add(slot);
            }
            day.add("time_table", table);
            days.add(day);
        }
        req.ok(days);
    }

    /** List<Review> of the service, newest first. */
    private static void reviews(Store store, Req req) throws IOException {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject review : store.list("service_reviews")) {
            if (review.get("service_id").getAsString().equals(req.param("service_id"))) {
                JsonObject view = review.deepCopy();
                view.remove("created_by_id");
                view.add("created_by", brief(store, review.get("created_by_id").getAsString()));
                views.add(0, view);
            }
        }
        req.ok(ContentApi.page(views, req));
    }

    /** The buyer rates a service of an order waiting for it: the review is stored, the order finished. */
    private static void createReview(Store store, Req req) throws IOException {
        JsonObject user = user(store, req);
        if (user == null) {
            return;
        }
        JsonObject order = store.find("service_orders", "id", String.valueOf(req.param("order_id")));
        int stars = req.intParam("stars", 0);
        if (order == null || !order.get("buyer_id").getAsString().equals(user.get("id").getAsString())
                || !order.get("status").getAsString().equals("reviewing")) {
            req.error(400, "该订单不能评价");
        } else if (stars < 1 || stars > 5) {
            req.error(400, "请选择星级");
        } else {
            JsonObject review = new JsonObject();
            review.add("service_id", order.get("service_id"));
            review.add("order_id", order.get("id"));
            review.add("created_by_id", user.get("id"));
            review.addProperty("stars", stars);
            review.addProperty("content", req.param("content") == null ? "" : req.param("content"));
            review.addProperty("created_time", now());
            store.add("service_reviews", review);
            order.addProperty("status", "finished");
            order.addProperty("finish_time", now());
            req.ok(UserApi.envelope());
        }
    }

    /** Stores a new unpaid order of the logged-in buyer; answers ResponseWrapper with the order. */
    private static void createOrder(Store store, Req req) throws IOException {
        JsonObject user = user(store, req);
        if (user == null) {
            return;
        }
        JsonObject service = store.find("services", "id", String.valueOf(req.param("service_id")));
        int number = req.intParam("number", 0);
        String phone = req.param("customer_phone");
        if (service == null) {
            req.error(404, "服务不存在");
        } else if (number < 1 || phone == null || !phone.matches("1\\d{10}")
                || req.param("customer_name") == null || req.param("customer_name").isEmpty()) {
            req.error(400, "请填写联系人和手机号");
        } else {
            JsonObject order = new JsonObject();
            order.add("service_id", service.get("id"));
            order.add("buyer_id", user.get("id"));
            order.add("seller_id", service.get("provider_id"));
            order.addProperty("status", "paying");
            order.addProperty("number", number);
            for (String key : new String[]{"customer_name", "customer_phone", "message", "service_time"}) {
                order.addProperty(key, req.param(key) == null ? "" : req.param(key));
            }
            order.addProperty("sum_price", service.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(number))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            order.addProperty("created_time", now());
            store.add("service_orders", order);
            JsonObject body = UserApi.envelope();
            body.add("data", orderView(store, order, "buy"));
            req.ok(body);
        }
    }

    /** "buy" or "sell" when the user is that side of the order, else null. */
    private static String side(JsonObject order, JsonObject user) {
        String id = user.get("id").getAsString();
        return order.get("buyer_id").getAsString().equals(id) ? "buy"
                : order.get("seller_id").getAsString().equals(id) ? "sell" : null;
    }

    private static JsonObject button(String name, String url) {
        JsonObject button = new JsonObject();
        button.addProperty("name", name);
        button.addProperty("url", url);
        return button;
    }

    /** The order as one side sees it (Order / OrderSummary), with that side's action buttons. */
    private static JsonObject orderView(Store store, JsonObject order, String side) {
        JsonObject view = order.deepCopy();
        for (String key : new String[]{"service_id", "buyer_id", "seller_id", "status", "deleted_by", "refund", "before_refund"}) {
            view.remove(key);
        }
        String id = order.get("id").getAsString();
        view.addProperty("id", id);
        view.addProperty("number", order.get("number").getAsString());
        view.add("service", serviceView(store, store.find("services", "id", order.get("service_id").getAsString())));
        JsonObject buyer = store.find("users", "id", order.get("buyer_id").getAsString());
        view.add("customer", UserApi.userBrief(store, buyer, null));
        String status = order.get("status").getAsString();
        view.addProperty("buy_status", TEXTS.get(status)[0]);
        view.addProperty("sell_status", TEXTS.get(status)[1]);
        String action = "garsavio://action/order/";
        String query = "?orderId=" + id;
        JsonArray buy = new JsonArray();
        JsonArray sell = new JsonArray();
        switch (status) {
            case "paying":
                buy.add(button("取消订单", action + "cancel" + query));
                buy.add(button("去付款", "cyyuer://page/order/pay" + query + "&price=" + order.get("sum_price").getAsString()
                        + "&name=" + view.getAsJsonObject("service").get("name").getAsString() + "&orderType=service"));
                break;
            case "receiving":
                buy.add(button("申请退款", "cyyuer://page/order/refund" + query));
                sell.add(button("拒单", action + "reject" + query));
                sell.add(button("接单", action + "accept" + query));
                break;
            case "confirming":
                buy.add(button("申请退款", "cyyuer://page/order/refund" + query));
                buy.add(button("延长服务", action + "prolong_service" + query));
                buy.add(button("确认服务完成", action + "confirm" + query));
                sell.add(button("联系平台", action + "require_customer_service" + query));
                break;
            case "reviewing":
                buy.add(button("评价", "cyyuer://page/service/rate" + query + "&serviceId=" + order.get("service_id").getAsString()));
                break;
            case "refunding":
                buy.add(button("退款详情", "cyyuer://page/order/refund/detail" + query));
                buy.add(button("撤销退款", action + "refund/cancel" + query));
                sell.add(button("拒绝退款", action + "refund/reject" + query));
                sell.add(button("同意退款", action + "refund/accept" + query));
                break;
            default:
                buy.add(button("删除订单", action + "delete" + query));
                sell.add(button("删除订单", action + "delete" + query));
        }
        view.add("buy_button", buy);
        view.add("sell_button", sell);
        return view;
    }

    /** List<Order> of the user's side (order_type buy|sell) in a status ("all" or none: every one). */
    private static void orders(Store store, Req req) throws IOException {
        JsonObject user = user(store, req);
        if (user == null) {
            return;
        }
        String type = "sell".equals(req.param("order_type")) ? "sell" : "buy";
        String status = req.param("status");
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject order : store.list("service_orders")) {
            if (type.equals(side(order, user)) && !order.has("deleted_by_" + type)
                    && (status == null || status.equals("all") || status.equals(order.get("status").getAsString()))) {
                views.add(0, orderView(store, order, type));
            }
        }
        req.ok(ContentApi.page(views, req));
    }

    private static void order(Store store, Req req) throws IOException {
        JsonObject user = user(store, req);
        if (user == null) {
            return;
        }
        JsonObject order = store.find("service_orders", "id", req.segment(4));
        if (order == null || side(order, user) == null) {
            req.error(404, "订单不存在");
        } else {
            req.ok(orderView(store, order, side(order, user)));
        }
    }

    /**
     * A status or refund action of one side of the order; a move the order's state doesn't allow
     * is refused. Deleting hides a closed order from that side's list.
     */
    private static void changeOrder(Store store, Req req, String action) throws IOException {
        JsonObject user = user(store, req);
        if (user == null) {
            return;
        }
        JsonObject order = store.find("service_orders", "id", String.valueOf(req.param("order_id")));
        String side = order == null ? null : side(order, user);
        if (side == null) {
            req.error(404, "订单不存在");
            return;
        }
        String status = order.get("status").getAsString();
        String move = MOVES.get(side.charAt(0) + ":" + status + ":" + action);
        if ("delete".equals(action) && status.matches("finished|refunded|canceled")) {
            order.addProperty("deleted_by_" + side, true);
        } else if (move == null) {
            req.error(400, "订单当前状态不能进行此操作");
            return;
        } else if ("apply".equals(action)) {
            JsonObject refund = new JsonObject();
            refund.addProperty("refund_reason", req.param("refund_reason"));
            refund.addProperty("refund_reason_explanation", req.param("refund_reason_explanation"));
            JsonArray images = new JsonArray();
            req.form.getOrDefault("refund_images", List.of()).forEach(images::add);
            refund.add("refund_images", images);
            refund.addProperty("refund_time", now());
            order.add("refund", refund);
            order.addProperty("before_refund", status);
        } else if ("receive".equals(action)) {
            order.addProperty("receive_time", now());
        } else if ("prolong".equals(action)) {
            order.addProperty("is_customer_prolong", true);
        }
        if (move != null) {
            order.addProperty("status", move.equals("*") ? order.get("before_refund").getAsString() : move);
            if (order.has("refund") && !"apply".equals(action)) {
                order.getAsJsonObject("refund").addProperty("response_time", now());
                order.getAsJsonObject("refund").addProperty("result", action);
            }
        }
        JsonObject body = UserApi.envelope();
        body.addProperty("msg", "apply".equals(action) ? "退款申请已提交，请等待卖家处理" : "操作成功");
        req.ok(body);
    }

    /** RefundRecord of the order's refund (the id is the order's). */
    private static void refund(Store store, Req req) throws IOException {
        JsonObject user = user(store, req);
        if (user == null) {
            return;
        }
        JsonObject order = store.find("service_orders", "id", req.segment(5));
        if (order == null || side(order, user) == null || !order.has("refund")) {
            req.error(404, "没有退款申请");
            return;
        }
        JsonObject refund = order.getAsJsonObject("refund");
        JsonObject body = new JsonObject();
        JsonObject buy = refund.deepCopy();
        buy.addProperty("title", "买家申请退款");
        buy.add("sum_price", order.get("sum_price"));
        body.add("buy", buy);
        // The app reads both steps; one not reached yet has no title or time.
        JsonObject sell = new JsonObject();
        JsonObject result = new JsonObject();
        if (refund.has("response_time")) {
            boolean agreed = "agree".equals(refund.get("result").getAsString());
            sell.addProperty("title", agreed ? "卖家同意退款" : "cancel".equals(refund.get("result").getAsString()) ? "买家撤销了申请" : "卖家拒绝退款");
            sell.add("response_time", refund.get("response_time"));
            result.addProperty("title", agreed ? "退款已退回买家支付账户" : "退款关闭");
            result.add("end_time", refund.get("response_time"));
        }
        body.add("sell", sell);
        body.add("result", result);
        String status = order.get("status").getAsString();
        body.addProperty("status", status.equals("refunded") ? "退款成功" : status.equals("refunding") ? "退款中" : "退款失败");
        req.ok(body);
    }

    /** List<Income>: the seller's paid orders not refunded or canceled, settled once finished. */
    private static void income(Store store, Req req) throws IOException {
        JsonObject user = user(store, req);
        if (user == null) {
            return;
        }
        List<JsonObject> incomes = new ArrayList<>();
        for (JsonObject order : store.list("service_orders")) {
            String status = order.get("status").getAsString();
            if ("sell".equals(side(order, user)) && order.has("pay_time") && !status.matches("refunded|canceled")) {
                JsonObject income = new JsonObject();
                income.add("time", order.get("pay_time"));
                income.add("income", order.get("sum_price"));
                income.addProperty("status", "finished".equals(status) ? "已结清" : "未结清");
                incomes.add(0, income);
            }
        }
        req.ok(ContentApi.page(incomes, req));
    }

    /** The order of a kind (service, goods, live) paid for; null if none. */
    static JsonObject payable(Store store, String type, String orderId) {
        String collection = "goods".equals(type) ? "mall_orders" : "live".equals(type) ? "live_orders" : "service_orders";
        return store.find(collection, "id", String.valueOf(orderId));
    }

    /** PayStatus: paid only once the payment service has told the server (it never does here). */
    private static void hasPayed(Store store, Req req) throws IOException {
        JsonObject order = payable(store, req.param("order_type"), req.param("order_id"));
        if (order == null) {
            req.error(404, "订单不存在");
        } else {
            JsonObject body = new JsonObject();
            body.addProperty("has_payed", order.has("pay_time"));
            req.ok(body);
        }
    }

    /**
     * WeixinPayParams of a prepay order for an unpaid order (stored with the order); WeChat Pay
     * itself is not reached from here, so nothing is paid.
     */
    private static void pay(Store store, Req req) throws IOException {
        JsonObject order = payable(store, req.param("order_type"), req.param("order_id"));
        if (order == null) {
            req.error(404, "订单不存在");
        } else if (order.has("pay_time")) {
            req.error(400, "订单已支付");
        } else {
            String prepay = "wx" + System.nanoTime();
            order.addProperty("prepay_id", prepay);
            JsonObject body = new JsonObject();
            body.addProperty("appid", "wx-stand-in");
            body.addProperty("partnerid", "stand-in");
            body.addProperty("prepayid", prepay);
            body.addProperty("package", "Sign=WXPay");
            body.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            body.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            body.addProperty("sign", Integer.toHexString(prepay.hashCode()));
            req.ok(body);
        }
    }
}
