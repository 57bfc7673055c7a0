// Part of the stand-in backend (see Backend): goods orders (created from goods or the cart, listed
// by state, cancelled, reminded, received, commented, taken to after-sales), logistics and the
// payment parameters. Payments end unpaid here: neither the WeChat nor the Alipay app is installed.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Orders {
    private static final Gson GSON = new Gson();
    /** Orders, newest first. */
    private static final List<JsonObject> orders = new ArrayList<>();
    private static int lastOrderId;
    private static int lastItemId;
    /** The flow of an order's states, and the times at which it reaches them (placed, paid, shipped, received). */
    private static final List<String> FLOW = Arrays.asList("WAIT_PAY", "PAYED", "SHIPPED", "RECEIVED", "FINISHED");
    private static final String[] TIMES = {"createtime", "paytime", "sendtime", "receivetime"};

    static void register(Backend backend) {
        orders.clear();
        lastOrderId = 0;
        lastItemId = 0;
        for (JsonElement e : Accounts.array(backend, "orders")) {
            JsonObject seed = e.getAsJsonObject();
            try {
                List<Map<String, Object>> lines = new ArrayList<>();
                for (JsonElement g : seed.getAsJsonArray("goods")) {
                    JsonObject o = g.getAsJsonObject();
                    lines.add(Shop.line(o.get("goods_id").getAsString(), o.get("sku_id").getAsString(), o.get("count").getAsInt()));
                }
                JsonObject order = create(seed.get("user_id").getAsString(), lines, seed.get("address_id").getAsString(),
                        seed.get("remark").getAsString(), seed.get("pay_type").getAsString());
                for (String time : TIMES) {
                    if (seed.has(time)) {
                        order.add(time, seed.get(time));
                    }
                }
                reach(order, seed.get("status").getAsString());
            } catch (Backend.Refused refused) {
                throw new IllegalStateException("data.json order " + seed + ": " + refused.getMessage());
            }
        }
        JsonObject afterData = backend.data.getAsJsonObject("after_data");

        backend.route("/api/common/appAddGoodsOrder", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            List<Map<String, Object>> lines = new ArrayList<>();
            lines.add(Shop.line(r.get("goods_id"), r.get("sku_id"), Math.max(1, r.getInt("count", 1))));
            JsonObject order = create(uid, lines, r.get("address_id"), r.get("remark"), r.get("pay_type"));
            return pay(backend, order);
        });
        backend.route("/api/common/appAddGoodsCarOrder", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            List<JsonObject> rows = Shop.cartRows(uid, r.get("car_ids"));
            List<Map<String, Object>> lines = new ArrayList<>();
            for (JsonObject row : rows) {
                lines.add(Shop.line(row.get("goods_id").getAsString(), row.get("sku_id").getAsString(), row.get("count").getAsInt()));
            }
            JsonObject order = create(uid, lines, r.get("address_id"), r.get("remark"), r.get("pay_type"));
            Shop.removeCartRows(rows);
            return pay(backend, order);
        });
        backend.route("/api/user_api/orderList", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            List<String> statuses = tab(r.get("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject o : orders) {
                if (o.get("user_id").getAsString().equals(uid) && (statuses == null || statuses.contains(o.get("status").getAsString()))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    int count = 0;
                    for (JsonElement g : o.getAsJsonArray("goods_list")) {
                        count += g.getAsJsonObject().get("count").getAsInt();
                    }
                    for (String key : new String[]{"id", "order_sn", "real_amount", "status", "type"}) {
                        item.put(key, o.get(key).getAsString());
                    }
                    item.put("goods_count", String.valueOf(count));
                    item.put("goods_list", o.get("goods_list"));
                    list.add(item);
                }
            }
            return Api.page(list, r);
        });
        backend.route("/api/user_api/orderDetail", r -> order(r.get("id")));
        backend.route("/api/user_api/cancelOrder", r -> {
            move(r.get("id"), "WAIT_PAY", "CANCEL", "该订单不能取消");
            return "取消成功";
        });
        backend.route("/api/user_api/remindSend", r -> {
            JsonObject o = order(r.get("id"));
            if (!o.get("status").getAsString().equals("PAYED")) {
                throw new Backend.Refused("该订单不能提醒发货");
            }
            o.addProperty("remind_time", Accounts.now());
            return "提醒成功";
        });
        backend.route("/api/user_api/confirmGetGoods", r -> {
            move(r.get("id"), "SHIPPED", "RECEIVED", "该订单不能确认收货");
            return "确认收货成功";
        });
        backend.route("/api/common/appOrderListPay", r -> {
            JsonObject o = order(r.get("id"));
            if (!o.get("status").getAsString().equals("WAIT_PAY")) {
                throw new Backend.Refused("该订单不能支付");
            }
            o.addProperty("pay_type", r.get("pay_type").isEmpty() ? "1" : r.get("pay_type"));
            return pay(backend, o);
        });
        backend.route("/api/user_api/afterData", r -> afterData);
        backend.route("/api/user_api/applyAfter", r -> {
            JsonObject o = order(r.get("id"));
            String status = o.get("status").getAsString();
            if (!status.equals("PAYED") && !status.equals("SHIPPED")) {
                throw new Backend.Refused("该订单不能申请售后");
            }
            String want = r.require("status", "请选择申请类型");
            boolean known = false;
            for (JsonElement e : afterData.getAsJsonArray("status_arr")) {
                known |= e.getAsJsonObject().get("status").getAsString().equals(want);
            }
            if (!known) {
                throw new Backend.Refused("请选择申请类型");
            }
            o.addProperty("after_reason", r.require("after_reason", "请选择原因"));
            o.addProperty("after_remark", r.require("after_remark", "请填写说明描述"));
            o.addProperty("status", want);
            return "提交成功";
        });
        backend.route("/api/user_api/orderGoodsList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : order(r.get("id")).getAsJsonArray("goods_list")) {
                JsonObject g = e.getAsJsonObject();
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"id", "goods_id", "goods_name", "cover", "price", "count", "spec", "content"}) {
                    item.put(key, g.get(key).getAsString());
                }
                list.add(item);
            }
            return list;
        });
        backend.route("/api/user_api/goodsComment", r -> {
            JsonArray list = r.body.isEmpty() ? null : r.json().getAsJsonArray("comment_list");
            if (list == null || list.size() == 0) {
                throw new Backend.Refused("请填写评价内容");
            }
            List<JsonObject> done = new ArrayList<>();
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                String itemId = c.has("order_item_id") ? c.get("order_item_id").getAsString() : "";
                String content = c.has("main_content") ? c.get("main_content").getAsString().trim() : "";
                for (JsonObject o : orders) {
                    for (JsonElement g : o.getAsJsonArray("goods_list")) {
                        JsonObject item = g.getAsJsonObject();
                        if (item.get("id").getAsString().equals(itemId) && !content.isEmpty()
                                && o.get("status").getAsString().equals("RECEIVED")) {
                            item.addProperty("content", content);
                            Shop.addComment(item.get("goods_id").getAsString(), o.get("user_id").getAsString(), content);
                            done.add(o);
                        }
                    }
                }
            }
            if (done.isEmpty()) {
                throw new Backend.Refused("评价失败");
            }
            for (JsonObject o : done) {
                o.addProperty("status", "FINISHED");
            }
            return "评价成功";
        });
        backend.route("/api/user_api/queryExpress", r -> {
            JsonObject o = order(r.get("id"));
            String sn = o.get("order_sn").getAsString();
            String[] contexts = {"订单" + sn + "已提交", "订单" + sn + "已付款，等待商家发货", "商家已发货，快递员已揽收",
                    "快件已签收，签收人：" + o.get("get_username").getAsString()};
            List<JsonObject> steps = new ArrayList<>();
            for (int i = TIMES.length - 1; i >= 0; i--) {
                if (o.has(TIMES[i])) {
                    steps.add(step(contexts[i], o.get(TIMES[i]).getAsString()));
                }
            }
            // the courier's scans between shipping and receipt, as data.json holds them for an order
            JsonObject scans = backend.data.getAsJsonObject("express");
            if (o.has("sendtime") && scans.has(o.get("id").getAsString())) {
                for (JsonElement scan : scans.getAsJsonArray(o.get("id").getAsString())) {
                    steps.add(scan.getAsJsonObject());
                }
            }
            // newest first; steps of the same second keep the flow's order, latest first
            steps.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            return steps;
        });
    }

    /** How many of the user's orders are in one of the states. */
    static int count(String uid, String... statuses) {
        int n = 0;
        for (JsonObject o : orders) {
            if (o.get("user_id").getAsString().equals(uid) && Arrays.asList(statuses).contains(o.get("status").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** The states each tab of the order screen shows: "0" all, then 待付款 待发货 待收货 待评价 售后中. */
    private static List<String> tab(String type) {
        switch (type) {
            case "1":
                return Arrays.asList("WAIT_PAY");
            case "2":
                return Arrays.asList("PAYED");
            case "3":
                return Arrays.asList("SHIPPED");
            case "4":
                return Arrays.asList("RECEIVED");
            case "5":
                return Arrays.asList("RETURN_REQUEST", "EXCHANGE_REQUEST");
            default:
                return null;
        }
    }

    private static JsonObject create(String uid, List<Map<String, Object>> lines, String addressId, String remark,
                                     String payType) throws Backend.Refused {
        if (addressId.isEmpty()) {
            throw new Backend.Refused("请选择收货地址");
        }
        JsonObject address = Mine.address(addressId);
        if (!address.get("user_id").getAsString().equals(uid)) {
            throw new Backend.Refused("地址不存在");
        }
        JsonObject order = new JsonObject();
        String id = String.valueOf(++lastOrderId);
        order.addProperty("id", id);
        order.addProperty("order_sn", "LX" + System.currentTimeMillis() / 1000 + String.format("%04d", lastOrderId));
        order.addProperty("user_id", uid);
        order.addProperty("status", "WAIT_PAY");
        double total = 0;
        boolean services = true;
        JsonArray items = new JsonArray();
        for (Map<String, Object> line : lines) {
            JsonObject item = GSON.toJsonTree(line).getAsJsonObject();
            item.addProperty("id", String.valueOf(++lastItemId));
            item.addProperty("content", "");
            items.add(item);
            total += Double.parseDouble((String) line.get("price")) * Integer.parseInt((String) line.get("count"));
            JsonObject goods = Shop.requireGoods((String) line.get("goods_id"));
            services &= goods.has("type") && goods.get("type").getAsString().equals("SERVICES");
            Shop.sold((String) line.get("goods_id"), Integer.parseInt((String) line.get("count")));
        }
        order.addProperty("type", services ? "SERVICES" : "GOODS");
        order.add("goods_list", items);
        order.addProperty("real_amount", Shop.money(total));
        order.addProperty("get_username", address.get("username").getAsString());
        order.addProperty("get_mobile", address.get("mobile").getAsString());
        order.addProperty("get_province", address.get("province").getAsString());
        order.addProperty("get_city", address.get("city").getAsString());
        order.addProperty("get_area", address.get("area").getAsString());
        order.addProperty("get_address", address.get("address").getAsString());
        order.addProperty("remark", remark);
        order.addProperty("pay_type", payType.isEmpty() ? "1" : payType);
        order.addProperty("createtime", Accounts.now());
        orders.add(0, order);
        return order;
    }

    /** What the seller does outside the app (a payment confirmed, goods shipped): sets an order's state. */
    public static void setStatus(String id, String status) throws Backend.Refused {
        reach(order(id), status);
    }

    /**
     * Sets the state; a state of the flow also stamps, with the present time, each time of the flow
     * up to it that the order lacks (a shipped order has been paid).
     */
    private static void reach(JsonObject o, String status) {
        o.addProperty("status", status);
        for (int i = 1; i <= Math.min(FLOW.indexOf(status), TIMES.length - 1); i++) {
            if (!o.has(TIMES[i])) {
                o.addProperty(TIMES[i], Accounts.now());
            }
        }
    }

    private static JsonObject step(String context, String time) {
        JsonObject step = new JsonObject();
        step.addProperty("context", context);
        step.addProperty("time", time);
        return step;
    }

    private static JsonObject order(String id) throws Backend.Refused {
        for (JsonObject o : orders) {
            if (o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new Backend.Refused("订单不存在");
    }

    private static void move(String id, String from, String to, String refusal) throws Backend.Refused {
        JsonObject o = order(id);
        if (!o.get("status").getAsString().equals(from)) {
            throw new Backend.Refused(refusal);
        }
        reach(o, to);
    }

    private static String pay(Backend backend, JsonObject order) {
        JsonObject first = order.getAsJsonArray("goods_list").get(0).getAsJsonObject();
        return payParams(backend, order.get("pay_type").getAsString(), order.get("order_sn").getAsString(),
                order.get("real_amount").getAsString(), first.get("goods_name").getAsString());
    }

    /**
     * What the pay screens hand to the SDKs: for pay_type "1" the WeChat request as JSON (WxPayResponse),
     * otherwise an Alipay order string. The order stays unpaid: no payment service confirms it here.
     */
    static String payParams(Backend backend, String payType, String sn, String amount, String subject) {
        JsonObject config = backend.data.getAsJsonObject("pay_config");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType.equals("1")) {
            Map<String, String> wx = new LinkedHashMap<>();
            wx.put("appid", config.get("wechat_appid").getAsString());
            wx.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.put("package", "Sign=WXPay");
            wx.put("partnerid", config.get("wechat_partnerid").getAsString());
            wx.put("prepayid", "wx" + sn);
            wx.put("timestamp", timestamp);
            // The sign here is the lowercase MD5 hex of the map's toString form, which has braces
            // and comma-separated pairs. WeChat Pay's APP sign works differently: the parameters
            // are sorted and joined as key=value with &, the merchant key is appended, and the MD5
            // hex is upper-cased.
            wx.put("sign", md5(wx.toString()));
            return GSON.toJson(wx);
        }
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", sn);
        biz.put("total_amount", amount);
        biz.put("subject", subject);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        String params = "app_id=" + config.get("alipay_app_id").getAsString()
                + "&biz_content=" + encode(GSON.toJson(biz))
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + encode(Accounts.now())
                + "&version=1.0";
        // With sign_type=RSA2, Alipay takes an SHA256-with-RSA signature of the sorted parameters,
        // Base64-encoded and URL-encoded. This stub appends the lowercase MD5 hex of the unsorted
        // string instead.
        return params + "&sign=" + md5(params);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
