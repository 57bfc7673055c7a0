// Part of the stand-in backend (see Backend): the user's own pages (user centre, addresses,
// feedback, messages, footprints, bills).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Mine {
    private static final List<JsonObject> addresses = new ArrayList<>();
    private static final List<JsonObject> feedbacks = new ArrayList<>();
    private static final List<JsonObject> messages = new ArrayList<>();
    /** "uid:messageId" of the messages read. */
    private static final Set<String> read = new HashSet<>();
    /** Footprints, newest first: user_id, id, type, name, cover, createtime. */
    private static final List<JsonObject> footprints = new ArrayList<>();
    private static final List<JsonObject> bills = new ArrayList<>();
    /** Region codes of the app's city picker (china_city.json) with their names. */
    private static JsonObject regions = new JsonObject();
    private static int lastAddressId;

    static void register(Backend backend) {
        addresses.clear();
        feedbacks.clear();
        messages.clear();
        read.clear();
        footprints.clear();
        bills.clear();
        lastAddressId = 0;
        for (JsonElement e : Accounts.array(backend, "addresses")) {
            addresses.add(e.getAsJsonObject().deepCopy());
            lastAddressId = Math.max(lastAddressId, e.getAsJsonObject().get("id").getAsInt());
        }
        for (JsonElement e : Accounts.array(backend, "messages")) {
            JsonObject m = e.getAsJsonObject();
            messages.add(m);
            if (m.has("read_by")) {
                for (JsonElement uid : m.getAsJsonArray("read_by")) {
                    read.add(uid.getAsString() + ":" + m.get("id").getAsString());
                }
            }
        }
        for (JsonElement e : Accounts.array(backend, "bills")) {
            bills.add(e.getAsJsonObject().deepCopy());
        }
        JsonArray feedbackTypes = Accounts.array(backend, "feedback_types");
        regions = backend.data.has("regions") ? backend.data.getAsJsonObject("regions") : new JsonObject();

        backend.route("/api/user_api/userCenter", r -> {
            JsonObject user = Accounts.requireUser(r);
            String uid = user.get("id").getAsString();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("avatar", user.get("avatar").getAsString());
            answer.put("nickname", user.get("nickname").getAsString());
            JsonElement service = backend.data.get("service_mobile");
            answer.put("mobile", service == null ? "" : service.getAsString());
            answer.put("home_id", user.has("home_id") ? user.get("home_id").getAsString() : "0");
            answer.put("is_new_message", unread(uid, "") > 0);
            answer.put("wait_pay", Orders.count(uid, "WAIT_PAY"));
            answer.put("wait_send", Orders.count(uid, "PAYED"));
            answer.put("wait_get", Orders.count(uid, "SHIPPED"));
            answer.put("wait_comment", Orders.count(uid, "RECEIVED"));
            answer.put("after_ing", Orders.count(uid, "RETURN_REQUEST", "EXCHANGE_REQUEST"));
            return answer;
        });

        backend.route("/api/user_api/addressList", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : addresses) {
                if (a.get("user_id").getAsString().equals(uid)) {
                    list.add(a);
                }
            }
            // The address screen waits for "暂无数据" at the end.
            return Api.pageOrNoData(list, r);
        });
        backend.route("/api/user_api/addressDetail", r -> {
            JsonObject a = address(r.get("id"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("username", a.get("username").getAsString());
            answer.put("mobile", a.get("mobile").getAsString());
            List<String> region = new ArrayList<>();
            region.add(a.get("province").getAsString());
            region.add(a.get("city").getAsString());
            region.add(a.get("area").getAsString());
            answer.put("region", region);
            answer.put("address", a.get("address").getAsString());
            answer.put("is_default", a.get("is_default").getAsBoolean());
            return answer;
        });
        backend.route("/api/user_api/addAddress", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            JsonObject a = new JsonObject();
            fill(a, r);
            a.addProperty("id", String.valueOf(++lastAddressId));
            a.addProperty("user_id", uid);
            addresses.add(a);
            keepOneDefault(uid, a);
            return a.get("id").getAsString();
        });
        backend.route("/api/user_api/editAddress", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            JsonObject a = address(r.get("id"));
            if (!a.get("user_id").getAsString().equals(uid)) {
                throw new Backend.Refused("地址不存在");
            }
            fill(a, r);
            keepOneDefault(uid, a);
            return "编辑成功";
        });
        backend.route("/api/user_api/delAddress", r -> {
            JsonObject a = address(r.get("id"));
            addresses.remove(a);
            keepOneDefault(a.get("user_id").getAsString(), null);
            return "删除成功";
        });

        backend.route("/api/user_api/feedbackTypeList", r -> feedbackTypes);
        backend.route("/api/user_api/addFeedback", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            JsonObject f = new JsonObject();
            f.addProperty("user_id", uid);
            f.addProperty("category", r.require("category", "请选择反馈类型"));
            f.addProperty("main_content", r.require("main_content", "请写下您的宝贵意见"));
            f.addProperty("createtime", Accounts.now());
            feedbacks.add(f);
            return "提交成功";
        });

        backend.route("/api/user_api/message", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("system_count", String.valueOf(unread(uid, "1")));
            answer.put("order_count", String.valueOf(unread(uid, "2")));
            answer.put("check_count", String.valueOf(unread(uid, "3")));
            return answer;
        });
        backend.route("/api/user_api/messageList", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject m : messagesOf(uid, r.get("type"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", m.get("id").getAsString());
                item.put("title", m.get("title").getAsString());
                item.put("createtime", m.get("createtime").getAsString());
                item.put("is_read", read.contains(uid + ":" + m.get("id").getAsString()));
                list.add(item);
            }
            return Api.page(list, r);
        });
        backend.route("/api/user_api/messageDetail", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            for (JsonObject m : messagesOf(uid, "")) {
                if (m.get("id").getAsString().equals(r.get("id"))) {
                    read.add(uid + ":" + r.get("id"));
                    Map<String, Object> answer = new LinkedHashMap<>();
                    answer.put("title", m.get("title").getAsString());
                    answer.put("createtime", m.get("createtime").getAsString());
                    answer.put("main_content", m.get("main_content").getAsString());
                    return answer;
                }
            }
            throw new Backend.Refused("消息不存在");
        });

        backend.route("/api/user_api/footprintList", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            String type = r.get("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : footprints) {
                if (f.get("user_id").getAsString().equals(uid)
                        && (type.isEmpty() || type.equals("0") || f.get("type").getAsString().equals(type))) {
                    list.add(f);
                }
            }
            return Api.page(list, r);
        });

        backend.route("/api/user_api/billInfo", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            List<Map<String, Object>> now = new ArrayList<>();
            List<Map<String, Object>> over = new ArrayList<>();
            for (JsonObject b : bills) {
                if (b.get("user_id").getAsString().equals(uid)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", b.get("id").getAsString());
                    item.put("name", b.get("name").getAsString());
                    item.put("price", b.get("price").getAsString());
                    (b.get("paid").getAsBoolean() ? over : now).add(item);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("now_list", now);
            answer.put("over_list", over);
            return answer;
        });
        backend.route("/api/common/appPayBill", r -> {
            for (JsonObject b : bills) {
                if (b.get("id").getAsString().equals(r.get("id"))) {
                    if (b.get("paid").getAsBoolean()) {
                        throw new Backend.Refused("该账单已支付");
                    }
                    return Orders.payParams(backend, r.get("pay_type"), "BILL" + b.get("id").getAsString(),
                            b.get("price").getAsString(), b.get("name").getAsString());
                }
            }
            throw new Backend.Refused("账单不存在");
        });
    }

    /**
     * Records that the user opened something: type "1" case, "2" goods, "3" question, "4" a home,
     * with its name and cover for the list. The same thing opened again moves to the top.
     */
    public static synchronized void recordFootprint(String uid, String type, String id, String name, String cover) {
        for (int i = footprints.size() - 1; i >= 0; i--) {
            JsonObject f = footprints.get(i);
            if (f.get("user_id").getAsString().equals(uid) && f.get("type").getAsString().equals(type)
                    && f.get("id").getAsString().equals(id)) {
                footprints.remove(i);
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("user_id", uid);
        f.addProperty("id", id);
        f.addProperty("type", type);
        f.addProperty("name", name);
        f.addProperty("cover", cover);
        f.addProperty("createtime", Accounts.now());
        footprints.add(0, f);
    }

    static JsonObject defaultAddress(String uid) {
        for (JsonObject a : addresses) {
            if (a.get("user_id").getAsString().equals(uid) && a.get("is_default").getAsBoolean()) {
                return a;
            }
        }
        return null;
    }

    static JsonObject address(String id) throws Backend.Refused {
        for (JsonObject a : addresses) {
            if (a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        throw new Backend.Refused("地址不存在");
    }

    static String fullAddress(JsonObject a) {
        return a.get("province").getAsString() + a.get("city").getAsString() + a.get("area").getAsString()
                + a.get("address").getAsString();
    }

    private static void fill(JsonObject a, Request r) throws Backend.Refused {
        a.addProperty("username", r.require("username", "请输入收货人姓名"));
        a.addProperty("mobile", r.require("mobile", "请输入收货人手机号码"));
        a.addProperty("province", regionName(r.require("province", "请选择所在地区")));
        a.addProperty("city", regionName(r.require("city", "请选择所在地区")));
        a.addProperty("area", regionName(r.require("area", "请选择所在地区")));
        a.addProperty("address", r.require("address", "请输入详细地址门牌号"));
        a.addProperty("is_default", r.get("is_default").equals("1"));
    }

    /** The app sends the picker's region codes; they are kept as names, other values as given. */
    static String regionName(String value) {
        JsonElement name = regions.get(value);
        return name == null ? value : name.getAsString();
    }

    /** One default per user: the one just set as default wins, else the first address is it. */
    private static void keepOneDefault(String uid, JsonObject changed) {
        JsonObject keep = changed != null && changed.get("is_default").getAsBoolean() ? changed : defaultAddress(uid);
        for (JsonObject a : addresses) {
            if (a.get("user_id").getAsString().equals(uid)) {
                if (keep == null) {
                    keep = a;
                }
                a.addProperty("is_default", a == keep);
            }
        }
    }

    private static List<JsonObject> messagesOf(String uid, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages) {
            String to = m.get("user_id").getAsString();
            if ((to.isEmpty() || to.equals(uid)) && (type.isEmpty() || m.get("type").getAsString().equals(type))) {
                list.add(m);
            }
        }
        return list;
    }

    private static int unread(String uid, String type) {
        int n = 0;
        for (JsonObject m : messagesOf(uid, type)) {
            if (!read.contains(uid + ":" + m.get("id").getAsString())) {
                n++;
            }
        }
        return n;
    }
}
