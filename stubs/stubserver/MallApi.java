// Stand-in for the app's server (no server of the product can be had): the mall's store paths of
// the stand-in server, goods, delivery addresses, goods orders and their shipment.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * /store/goods/get, /store/customer/address/query|save|delete, /store/customer/upload (the ID card a cross-border
 * order needs: error 1001 without it; stored with the order), /store/order/submit,
 * /store/order/list/query, /store/order/detail/query, /store/order/status/update,
 * /store/order/express. Customers are the session's user (customerId must be theirs). A goods
 * order's status is its code: 0 to pay, 1 to ship, 2 shipped, 3 received, 4 canceled.
 */
final class MallApi {
    private static final String[] STATUS = {"待付款", "待发货", "待收货", "已收货", "已取消"};

    private MallApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/store/goods/get/", req -> goods(store, req));
        server.route("/store/customer/address/query/", req -> addresses(store, req));
        server.route("/store/customer/address/save/", req -> saveAddress(store, req));
        server.route("/store/customer/address/delete/", req -> deleteAddress(store, req));
        server.route("/store/order/submit/", req -> submit(store, req));
        server.route("/store/order/list/query/", req -> orders(store, req));
        server.route("/store/order/detail/query/", req -> order(store, req));
        server.route("/store/order/status/update/", req -> updateStatus(store, req));
        server.route("/store/order/express/", req -> express(store, req));
        server.route("/store/customer/upload/", req -> uploadIdCard(store, req));
    }

    /** The customer's ID card for cross-border orders: real name, an 18-digit number, both sides' pictures; ApiResult. */
    private static void uploadIdCard(Store store, Req req) throws IOException {
        JsonObject user = customer(store, req);
        if (user == null) {
            return;
        }
        JsonObject result = new JsonObject();
        String name = req.param("realName");
        if (!user.get("id").getAsString().equals(req.param("customerId")) || name == null || name.trim().isEmpty()
                || !String.valueOf(req.param("idNo")).matches("\\d{17}[\\dX]") || req.param("frontSide") == null || req.param("backSide") == null) {
            result.addProperty("success", false);
            result.addProperty("msg", "身份证信息不完整");
            req.ok(result);
            return;
        }
        store.list("id_cards").removeIf(c -> c.get("customerId").equals(user.get("id")));
        JsonObject card = new JsonObject();
        card.add("customerId", user.get("id"));
        for (String key : new String[]{"realName", "idNo", "frontSide", "backSide"}) {
            card.addProperty(key, req.param(key));
        }
        store.add("id_cards", card);
        result.addProperty("success", true);
        result.addProperty("msg", "");
        req.ok(result);
    }

    /** The logged-in customer. */
    private static JsonObject customer(Store store, Req req) throws IOException {
        JsonObject user = store.user(req.sessionToken);
        if (user == null) {
            req.error(401, "请先登录");
            return null;
        }
        return user;
    }

    private static void goods(Store store, Req req) throws IOException {
        JsonObject goods = store.find("goods", "goodsId", String.valueOf(req.param("goodsId")));
        if (goods == null) {
            req.error(404, "商品不存在");
        } else {
            req.ok(goods);
        }
    }

    private static List<JsonObject> addressesOf(Store store, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject address : store.list("mall_addresses")) {
            if (address.get("customerId").getAsString().equals(user.get("id").getAsString())) {
                list.add(address);
            }
        }
        return list;
    }

    /** List<ShippingAddress> of the customer, the default first. */
    private static void addresses(Store store, Req req) throws IOException {
        JsonObject user = customer(store, req);
        if (user != null) {
            List<JsonObject> list = addressesOf(store, user);
            list.removeIf(a -> !a.get("customerId").getAsString().equals(req.param("customerId")));
            list.sort((a, b) -> b.get("isDefault").getAsInt() - a.get("isDefault").getAsInt());
            req.ok(ContentApi.page(list, req));
        }
    }

    /**
     * Adds (type 1) or edits (type 2) an address of the customer: a name, an 11-digit mobile, the
     * region and the street are required. A new default address (or the first one) takes the
     * default from the others. AddressIdResponse.
     */
    private static void saveAddress(Store store, Req req) throws IOException {
        JsonObject user = customer(store, req);
        JsonObject sent = req.jsonBody == null ? null : req.jsonBody.getAsJsonObject("customerAddress");
        if (user == null) {
            return;
        }
        if (sent == null || blank(sent, "addressName") || blank(sent, "addressDetail") || !sent.has("district")
                || blank(sent, "addressMobile") || !sent.get("addressMobile").getAsString().matches("1\\d{10}")) {
            req.error(400, "请填写完整的收货地址");
            return;
        }
        JsonObject address;
        if (req.jsonBody.get("type").getAsInt() == 2) {
            address = store.find("mall_addresses", "addressId", sent.get("addressId").getAsString());
            if (address == null || !address.get("customerId").getAsString().equals(user.get("id").getAsString())) {
                req.error(404, "地址不存在");
                return;
            }
        } else {
            address = new JsonObject();
            int max = 0;
            for (JsonObject a : store.list("mall_addresses")) {
                max = Math.max(max, a.get("addressId").getAsInt());
            }
            address.addProperty("addressId", max + 1);
            address.addProperty("createTime", System.currentTimeMillis());
            store.list("mall_addresses").add(address);
        }
        for (String key : new String[]{"addressName", "addressMobile", "addressDetail", "province", "city", "district", "isDefault"}) {
            if (sent.has(key)) {
                address.add(key, sent.get(key));
            }
        }
        address.add("customerId", user.get("id"));
        address.addProperty("modifiedTime", System.currentTimeMillis());
        List<JsonObject> mine = addressesOf(store, user);
        if (mine.size() == 1 || address.get("isDefault").getAsInt() == 1) {
            mine.forEach(a -> a.addProperty("isDefault", a == address ? 1 : 0));
        }
        JsonObject body = UserApi.envelope();
        body.add("data", address.get("addressId"));
        req.ok(body);
    }

    private static boolean blank(JsonObject o, String key) {
        return !o.has(key) || o.get(key).isJsonNull() || o.get(key).getAsString().trim().isEmpty();
    }

    private static void deleteAddress(Store store, Req req) throws IOException {
        JsonObject user = customer(store, req);
        if (user == null) {
            return;
        }
        JsonObject address = store.find("mall_addresses", "addressId", String.valueOf(req.param("addressId")));
        if (address == null || !address.get("customerId").getAsString().equals(user.get("id").getAsString())) {
            req.error(404, "地址不存在");
        } else {
            store.list("mall_addresses").remove(address);
            req.ok(UserApi.envelope());
        }
    }

    /**
     * Stores an unpaid order of the goods (goodsInfoIds with goodsNums) to the customer's address;
     * each goods info must exist and be in stock, and the total must be their sum.
     * OrderSubmitResult, errorCode as the app reads it.
     */
    private static void submit(Store store, Req req) throws IOException {
        JsonObject user = customer(store, req);
        JsonObject sent = req.jsonBody;
        if (user == null || sent == null) {
            return;
        }
        JsonObject result = new JsonObject();
        JsonObject address = sent.has("addressId") ? store.find("mall_addresses", "addressId", sent.get("addressId").getAsString()) : null;
        JsonArray ids = sent.has("goodsInfoIds") ? sent.getAsJsonArray("goodsInfoIds") : new JsonArray();
        JsonArray nums = sent.has("goodsNums") ? sent.getAsJsonArray("goodsNums") : new JsonArray();
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        int error = 0;
        boolean crossBorder = false;
        for (int i = 0; i < ids.size() && error == 0; i++) {
            JsonObject[] found = goodsInfo(store, ids.get(i).getAsInt());
            int num = i < nums.size() ? nums.get(i).getAsInt() : 0;
            if (found == null || num < 1) {
                error = 1006;
            } else if (found[1].get("goodsInfoStock").getAsInt() < num) {
                error = 1002;
            } else {
                JsonObject line = new JsonObject();
                line.addProperty("goodsId", found[0].get("goodsId").getAsString());
                line.add("goodsName", found[0].get("goodsName"));
                line.addProperty("goodsInfoNum", String.valueOf(num));
                for (String key : new String[]{"goodsInfoId", "goodsInfoImg", "goodsInfoThumbImg", "goodsInfoPrice"}) {
                    line.add(key, found[1].get(key));
                }
                StringBuilder spec = new StringBuilder();
                if (found[1].has("specDetails")) {
                    for (JsonElement d : found[1].getAsJsonArray("specDetails")) {
                        spec.append(spec.length() > 0 ? " " : "").append(d.getAsJsonObject().get("specDetailName").getAsString());
                    }
                }
                line.addProperty("goodsSpecDetail", spec.toString());
                lines.add(line);
                crossBorder |= found[0].get("sourceType").getAsInt() == 0;
                total = total.add(found[1].get("goodsInfoPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(num)));
                count += num;
            }
        }
        if (address == null || !address.get("customerId").getAsString().equals(user.get("id").getAsString())) {
            error = 1005;
        } else if (error == 0 && lines.size() == 0) {
            error = 1006;
        } else if (error == 0 && total.compareTo(sent.get("goodsAllPrice").getAsBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)) != 0) {
            error = 1003;
        }
        JsonObject idCard = store.find("id_cards", "customerId", user.get("id").getAsString());
        if (error == 0 && crossBorder && idCard == null) {
            error = 1001;
        }
        if (error != 0) {
            result.addProperty("success", false);
            result.addProperty("errorCode", error);
            result.addProperty("msg", error == 1005 ? "请选择收货地址" : error == 1002 ? "库存不足" : error == 1001 ? "跨境商品需上传收货人身份证" : "订单信息有误");
            req.ok(result);
            return;
        }
        JsonObject order = new JsonObject();
        order.add("customerId", user.get("id"));
        order.addProperty("status", 0);
        order.addProperty("allGoodsNum", count);
        order.addProperty("orderPrice", total);
        order.addProperty("shippingPerson", address.get("addressName").getAsString());
        order.addProperty("shippingMobile", address.get("addressMobile").getAsString());
        order.addProperty("shippingAddress", region(address) + address.get("addressDetail").getAsString());
        order.addProperty("orderDetail", sent.has("customerRemark") ? sent.get("customerRemark").getAsString() : "");
        order.addProperty("orderType", sent.has("sourceType") ? sent.get("sourceType").getAsInt() : 1);
        order.addProperty("createTime", System.currentTimeMillis());
        order.add("orderGoodsList", lines);
        if (crossBorder) {
            order.add("idCard", idCard);
        }
        store.add("mall_orders", order);
        order.addProperty("orderCode", String.format("M%08d", order.get("id").getAsInt()));
        result.addProperty("success", true);
        result.addProperty("msg", "");
        result.add("data", order.get("id"));
        req.ok(result);
    }

    private static String region(JsonObject address) {
        StringBuilder text = new StringBuilder();
        for (String[] part : new String[][]{{"province", "provinceName"}, {"city", "cityName"}, {"district", "districtName"}}) {
            if (address.has(part[0]) && address.get(part[0]).isJsonObject() && address.getAsJsonObject(part[0]).has(part[1])) {
                text.append(address.getAsJsonObject(part[0]).get(part[1]).getAsString());
            }
        }
        return text.toString();
    }

    /** The goods and its goods info with that id; null if none. */
    private static JsonObject[] goodsInfo(Store store, int goodsInfoId) {
        for (JsonObject goods : store.list("goods")) {
            for (JsonElement info : goods.getAsJsonArray("goodInfos")) {
                if (info.getAsJsonObject().get("goodsInfoId").getAsInt() == goodsInfoId) {
                    return new JsonObject[]{goods, info.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The order (mall Order) with its status text and the actions its status allows. */
    private static JsonObject orderView(JsonObject order) {
        JsonObject view = order.deepCopy();
        view.remove("status");
        view.remove("express");
        String id = order.get("id").getAsString();
        view.remove("id");
        view.addProperty("orderId", id);
        int status = order.get("status").getAsInt();
        view.addProperty("orderStatus", String.valueOf(status));
        JsonArray operations = new JsonArray();
        String query = "?order_id=" + id + "&orderId=" + id;
        if (status == 0) {
            operations.add(operation("取消订单", "garsavio://action/mall/order/cancel" + query));
            operations.add(operation("去付款", "garsavio://page/order/pay" + query + "&price=" + order.get("orderPrice").getAsString() + "&orderType=goods"));
        } else if (status == 2) {
            operations.add(operation("查看物流", "garsavio://page/mall/order/logistics/detail" + query));
            operations.add(operation("确认收货", "garsavio://action/mall/order/confirm" + query));
        }
        view.add("operations", operations);
        return view;
    }

    private static JsonObject operation(String name, String url) {
        JsonObject operation = new JsonObject();
        operation.addProperty("name", name);
        operation.addProperty("url", url);
        return operation;
    }

    private static JsonObject mine(Store store, Req req, JsonObject user, String orderId) throws IOException {
        JsonObject order = store.find("mall_orders", "id", String.valueOf(orderId));
        if (order == null || !order.get("customerId").getAsString().equals(user.get("id").getAsString())) {
            req.error(404, "订单不存在");
            return null;
        }
        return order;
    }

    /** OrderListResponse: the customer's orders (of one status code), newest first, with counts. */
    private static void orders(Store store, Req req) throws IOException {
        JsonObject user = customer(store, req);
        if (user == null) {
            return;
        }
        int wanted = req.intParam("orderStatus", -1);
        int[] counts = new int[STATUS.length];
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : store.list("mall_orders")) {
            // The customer asked for (customerId) must be the one logged in.
            if (order.get("customerId").getAsString().equals(user.get("id").getAsString())
                    && order.get("customerId").getAsString().equals(req.param("customerId"))) {
                counts[order.get("status").getAsInt()]++;
                if (wanted == -1 || wanted == order.get("status").getAsInt()) {
                    list.add(0, orderView(order));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("totalCount", list.size());
        body.addProperty("unpaidCount", counts[0]);
        body.addProperty("undeliverCount", counts[1]);
        body.addProperty("unconfirmCount", counts[2]);
        body.add("list", ContentApi.page(list, req));
        req.ok(body);
    }

    private static void order(Store store, Req req) throws IOException {
        JsonObject user = customer(store, req);
        JsonObject order = user == null ? null : mine(store, req, user, req.param("orderId"));
        if (order != null) {
            req.ok(orderView(order));
        }
    }

    /** The customer cancels an unpaid order (4) or confirms a shipped one received (3). */
    private static void updateStatus(Store store, Req req) throws IOException {
        JsonObject user = customer(store, req);
        JsonObject order = user == null ? null : mine(store, req, user, req.param("orderId"));
        if (order == null) {
            return;
        }
        int from = order.get("status").getAsInt();
        int to = req.intParam("status", -1);
        if ((to == 4 && from == 0) || (to == 3 && from == 2)) {
            order.addProperty("status", to);
            req.ok(UserApi.envelope());
        } else {
            req.error(400, "订单当前状态不能进行此操作");
        }
    }

    /** ExpressDetail of a shipped order, looked up by its id as a tracking query: the carrier's traces. */
    private static void express(Store store, Req req) throws IOException {
        JsonObject order = store.find("mall_orders", "id", String.valueOf(req.param("orderId")));
        if (order == null || !order.has("express")) {
            req.error(404, "暂无物流信息");
        } else {
            req.ok(order.get("express"));
        }
    }
}
