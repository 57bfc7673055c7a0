// Part of the stand-in backend (see Backend): the shop (categories and brands, goods lists and
// details, collects, goods comments, the cart and order confirmation).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Shop {
    private static final Gson GSON = new Gson();
    private static final Map<String, JsonObject> goods = new LinkedHashMap<>();
    private static JsonArray categories = new JsonArray();
    private static JsonArray banners = new JsonArray();
    /** Goods comments, newest first. */
    private static final List<JsonObject> comments = new ArrayList<>();
    /** Collected goods ids per user, newest first. */
    private static final Map<String, List<String>> collects = new HashMap<>();
    private static final List<JsonObject> cart = new ArrayList<>();
    private static int lastCartId;

    static void register(Backend backend) {
        goods.clear();
        comments.clear();
        collects.clear();
        cart.clear();
        lastCartId = 0;
        for (JsonElement e : Accounts.array(backend, "goods")) {
            goods.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().deepCopy());
        }
        categories = Accounts.array(backend, "goods_categories");
        banners = Accounts.array(backend, "goods_banners");
        for (JsonElement e : Accounts.array(backend, "goods_comments")) {
            comments.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : Accounts.array(backend, "goods_collects")) {
            JsonObject c = e.getAsJsonObject();
            collectsOf(c.get("user_id").getAsString()).add(c.get("goods_id").getAsString());
        }
        for (JsonElement e : Accounts.array(backend, "cart")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            cart.add(row);
            lastCartId = Math.max(lastCartId, row.get("id").getAsInt());
        }

        backend.route("/api/user_api/goodsBrandList", r -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("banner_list", banners);
            answer.put("list", categories);
            return answer;
        });
        backend.route("/api/user_api/getBrandList", r -> {
            for (JsonElement e : categories) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.get("id"))) {
                    return e;
                }
            }
            throw new Backend.Refused("分类不存在");
        });
        backend.route("/api/user_api/loadGoodsList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject g : goods.values()) {
                list.add(summary(g, false));
            }
            return Api.page(list, r);
        });
        backend.route("/api/user_api/screenGoodsList", Shop::screen);
        backend.route("/api/user_api/goodsDetail", r -> {
            JsonObject g = requireGoods(r.get("id"));
            String uid = r.get("user_id");
            JsonObject detail = g.deepCopy();
            detail.addProperty("is_collect", Accounts.user(uid) != null && collectsOf(uid).contains(r.get("id")));
            detail.addProperty("comment_count", String.valueOf(commentsOf(r.get("id")).size()));
            if (Accounts.user(uid) != null) {
                Mine.recordFootprint(uid, "2", r.get("id"), g.get("goods_name").getAsString(), g.get("cover").getAsString());
            }
            return detail;
        });
        backend.route("/api/user_api/doGoodsCollect", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            String id = r.get("id");
            requireGoods(id);
            List<String> mine = collectsOf(uid);
            boolean collect = r.fields.containsKey("collect") ? r.get("collect").equals("1") : !mine.contains(id);
            mine.remove(id);
            if (collect) {
                mine.add(0, id);
            }
            // What the goods screen reads: "0" now collected, "1" not collected.
            return collect ? "0" : "1";
        });
        backend.route("/api/user_api/collectGoodsList", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : collectsOf(uid)) {
                Map<String, Object> item = summary(goods.get(id), false);
                list.add(item);
            }
            return Api.page(list, r);
        });
        backend.route("/api/user_api/goodsCommentList", r -> {
            requireGoods(r.get("id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : commentsOf(r.get("id"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("avatar", Accounts.avatar(c.get("user_id").getAsString()));
                item.put("nickname", Accounts.nickname(c.get("user_id").getAsString()));
                item.put("createtime", c.get("createtime").getAsString());
                item.put("main_content", c.get("main_content").getAsString());
                list.add(item);
            }
            return Api.page(list, r);
        });
        backend.route("/api/user_api/goodsAddCar", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            int count = r.getInt("count", 0);
            if (count <= 0) {
                throw new Backend.Refused("请选择数量");
            }
            String goodsId = r.get("goods_id");
            String skuId = r.get("sku_id");
            sku(requireGoods(goodsId), skuId);
            for (JsonObject row : cart) {
                if (row.get("user_id").getAsString().equals(uid) && row.get("goods_id").getAsString().equals(goodsId)
                        && row.get("sku_id").getAsString().equals(skuId)) {
                    row.addProperty("count", row.get("count").getAsInt() + count);
                    return "加入购物车成功";
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(++lastCartId));
            row.addProperty("user_id", uid);
            row.addProperty("goods_id", goodsId);
            row.addProperty("sku_id", skuId);
            row.addProperty("count", count);
            cart.add(0, row);
            return "加入购物车成功";
        });
        backend.route("/api/user_api/goodsCarList", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject row : cart) {
                if (row.get("user_id").getAsString().equals(uid)) {
                    Map<String, Object> line = line(row.get("goods_id").getAsString(), row.get("sku_id").getAsString(), row.get("count").getAsInt());
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", row.get("id").getAsString());
                    item.put("goods_name", line.get("goods_name"));
                    item.put("path", line.get("cover"));
                    item.put("price", line.get("price"));
                    item.put("spec", line.get("spec"));
                    item.put("count", row.get("count").getAsInt());
                    item.put("click", false);
                    list.add(item);
                }
            }
            // The cart screen waits for "暂无数据" where other lists wait for "暂无更多数据".
            return Api.pageOrNoData(list, r);
        });
        backend.route("/api/user_api/doCarGoodsCount", r -> {
            JsonArray list;
            try {
                list = GSON.fromJson(r.require("car_list", "参数错误"), JsonArray.class);
            } catch (RuntimeException e) {
                throw new Backend.Refused("参数错误");
            }
            for (JsonElement e : list) {
                JsonObject row = cartRow(e.getAsJsonObject().get("id").getAsString());
                int count = e.getAsJsonObject().get("count").getAsInt();
                if (row != null && count > 0) {
                    row.addProperty("count", count);
                }
            }
            return "修改成功";
        });
        backend.route("/api/user_api/removeGoodsCar", r -> {
            for (String id : r.require("car_ids", "请选择商品").split(",")) {
                cart.remove(cartRow(id.trim()));
            }
            return "删除成功";
        });
        backend.route("/api/user_api/goodsOrderConfirm", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            List<Map<String, Object>> lines = new ArrayList<>();
            lines.add(line(r.get("goods_id"), r.get("sku_id"), Math.max(1, r.getInt("count", 1))));
            return confirm(uid, lines);
        });
        backend.route("/api/user_api/goodsCarOrderConfirm", r -> {
            String uid = Accounts.requireUser(r).get("id").getAsString();
            List<Map<String, Object>> lines = new ArrayList<>();
            for (JsonObject row : cartRows(uid, r.get("car_ids"))) {
                lines.add(line(row.get("goods_id").getAsString(), row.get("sku_id").getAsString(), row.get("count").getAsInt()));
            }
            return confirm(uid, lines);
        });
    }

    private static Object screen(Request r) throws Backend.Refused {
        String two = r.get("two_category_id");
        String brand = r.get("brand_id");
        String name = r.get("name").isEmpty() ? r.get("search_value") : r.get("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : goods.values()) {
            if ((two.isEmpty() || two.equals("0") || g.get("two_category_id").getAsString().equals(two))
                    && (brand.isEmpty() || brand.equals("0") || g.get("brand_id").getAsString().equals(brand))
                    && (name.isEmpty() || g.get("goods_name").getAsString().contains(name))) {
                found.add(g);
            }
        }
        String order = r.get("order_index");
        if (order.equals("2")) {
            Collections.sort(found, Comparator.comparingInt((JsonObject g) -> g.get("sales_count").getAsInt()).reversed());
        } else if (order.equals("3")) {
            Collections.sort(found, Comparator.comparingDouble((JsonObject g) -> g.get("min_price").getAsDouble()));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject g : found) {
            list.add(summary(g, true));
        }
        return Api.page(list, r);
    }

    private static Map<String, Object> summary(JsonObject g, boolean tags) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", g.get("id").getAsString());
        item.put("cover", g.get("cover").getAsString());
        item.put("goods_name", g.get("goods_name").getAsString());
        item.put("price", g.get("min_price").getAsString());
        if (tags) {
            item.put("tags", g.get("tags"));
        }
        return item;
    }

    private static Map<String, Object> confirm(String uid, List<Map<String, Object>> lines) {
        double total = 0;
        for (Map<String, Object> line : lines) {
            total += Double.parseDouble((String) line.get("price")) * Integer.parseInt((String) line.get("count"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("goods_list", lines);
        JsonObject address = Mine.defaultAddress(uid);
        Map<String, Object> a = null;
        if (address != null) {
            a = new LinkedHashMap<>();
            a.put("id", address.get("id").getAsString());
            a.put("username", address.get("username").getAsString());
            a.put("mobile", address.get("mobile").getAsString());
            a.put("address", Mine.fullAddress(address));
        }
        answer.put("address", a);
        answer.put("all_price", money(total));
        return answer;
    }

    static JsonObject requireGoods(String id) throws Backend.Refused {
        JsonObject g = goods.get(id);
        if (g == null) {
            throw new Backend.Refused("商品不存在");
        }
        return g;
    }

    /** The chosen SKU of the goods (null for goods without SKUs); refuses a missing or unknown one. */
    static JsonObject sku(JsonObject g, String skuId) throws Backend.Refused {
        JsonArray skus = g.getAsJsonArray("spec_list");
        if (skus == null || skus.size() == 0) {
            return null;
        }
        for (JsonElement e : skus) {
            if (e.getAsJsonObject().get("id").getAsString().equals(skuId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Refused("请选择规格");
    }

    /** One ordered line as the order beans read it: goods_id, cover, goods_name, price, count, spec, spec_str. */
    static Map<String, Object> line(String goodsId, String skuId, int count) throws Backend.Refused {
        JsonObject g = requireGoods(goodsId);
        JsonObject sku = sku(g, skuId);
        String spec = sku == null ? "[]" : sku.get("spec").getAsString();
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("goods_id", goodsId);
        line.put("sku_id", skuId);
        line.put("cover", g.get("cover").getAsString());
        line.put("goods_name", g.get("goods_name").getAsString());
        line.put("price", sku == null ? g.get("min_price").getAsString() : sku.get("price").getAsString());
        line.put("count", String.valueOf(count));
        line.put("spec", spec);
        StringBuilder str = new StringBuilder();
        for (Object part : GSON.fromJson(spec, List.class)) {
            str.append(str.length() == 0 ? "" : ",").append(part);
        }
        line.put("spec_str", str.toString());
        return line;
    }

    /** The user's cart rows named in car_ids ("5,9"); refuses when none is found. */
    static List<JsonObject> cartRows(String uid, String carIds) throws Backend.Refused {
        List<JsonObject> rows = new ArrayList<>();
        for (String id : carIds.split(",")) {
            JsonObject row = cartRow(id.trim());
            if (row != null && row.get("user_id").getAsString().equals(uid)) {
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            throw new Backend.Refused("请选择商品");
        }
        return rows;
    }

    static void removeCartRows(List<JsonObject> rows) {
        cart.removeAll(rows);
    }

    static void sold(String goodsId, int count) {
        JsonObject g = goods.get(goodsId);
        g.addProperty("sales_count", String.valueOf(g.get("sales_count").getAsInt() + count));
    }

    static void addComment(String goodsId, String uid, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("goods_id", goodsId);
        c.addProperty("user_id", uid);
        c.addProperty("main_content", content);
        c.addProperty("createtime", Accounts.now());
        comments.add(0, c);
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static JsonObject cartRow(String id) {
        for (JsonObject row : cart) {
            if (row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static List<String> collectsOf(String uid) {
        return collects.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private static List<JsonObject> commentsOf(String goodsId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            if (c.get("goods_id").getAsString().equals(goodsId)) {
                list.add(c);
            }
        }
        return list;
    }
}
