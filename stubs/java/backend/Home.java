// Part of the stand-in backend (see Backend): the home page (banners, example cases with their
// likes and collects, friend posts, headlines, banner articles) and the map service (weather,
// reverse geocoding) that a run reaches through the JVM's http proxy. Also the small helpers the
// data.json groups share.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Home {
    private final Backend backend;
    private final List<JsonObject> cases;
    private final Marks caseLikes = new Marks();
    private final Marks caseCollects = new Marks();

    private Home(Backend backend) {
        this.backend = backend;
        cases = objects(backend, "cases");
    }

    static void register(Backend backend) {
        Home home = new Home(backend);
        backend.route("/api/user_api/index", home::index);
        backend.route("/api/user_api/loadExampleCase", r -> home.caseRows(home.cases, r.get("user_id"), r));
        backend.route("/api/user_api/exampleCaseDetail", home::caseDetail);
        backend.route("/api/user_api/doCaseLike", r -> home.mark(home.caseLikes, r, "like"));
        backend.route("/api/user_api/doCaseCollect", r -> home.mark(home.caseCollects, r, "collect"));
        backend.route("/api/user_api/collectCaseList", home::collectedCases);
        backend.route("/api/user_api/loadFriendList", r -> Community.of(backend).articleRows(r.get("category_id"), "", "", r));
        backend.route("/api/common/bannerArticleDetail", r -> copy(byId(objects(backend, "banner_articles"),
                r.get("banner_article_id"), "文章不存在"), "title", "main_content"));
        backend.route("/api/user_api/headlinesList", r -> Api.page(rows(objects(backend, "headlines"),
                "id", "cover", "title", "createtime"), r));
        backend.route("/api/user_api/headlinesDetail", r -> copy(byId(objects(backend, "headlines"), r.get("id"),
                "头条不存在"), "title", "from", "createtime", "main_content"));
        backend.route("/weather/v1", home::weather);
        backend.route("/reverse_geocoding/v3", home::reverseGeocoding);
    }

    private Object index(Request request) {
        JsonObject answer = new JsonObject();
        answer.add("banner_list", backend.data.get("home_banners"));
        JsonArray homes = new JsonArray();
        for (JsonObject home : objects(backend, "homes")) {
            homes.add(copy(home, "id", "cover", "name", "real_estate", "area"));
        }
        answer.add("home_list", homes);
        JsonArray headlines = new JsonArray();
        for (JsonObject headline : objects(backend, "headlines")) {
            if (headlines.size() < 3) {
                headlines.add(copy(headline, "id", "cover", "title", "from", "createtime"));
            }
        }
        answer.add("headlines_list", headlines);
        answer.add("friend_type_list", backend.data.get("article_types"));
        return answer;
    }

    private Object caseRows(List<JsonObject> list, String uid, Request request) throws Backend.Refused {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : list) {
            JsonObject row = copy(item, "id", "cover", "imagewidth", "imageheight", "style_name", "name");
            row.addProperty("is_like", caseLikes.has(uid, id(item)));
            row.addProperty("likes_count", String.valueOf(count(item, "likes_count") + caseLikes.count(id(item))));
            rows.add(row);
        }
        return Api.page(rows, request);
    }

    private Object caseDetail(Request request) throws Backend.Refused {
        JsonObject item = byId(cases, request.get("id"), "案例不存在");
        String uid = request.get("user_id");
        JsonObject answer = copy(item, "id", "imgs", "name", "real_estate", "price", "area", "style_name", "main_content");
        answer.addProperty("is_like", caseLikes.has(uid, id(item)));
        answer.addProperty("is_collect", caseCollects.has(uid, id(item)));
        answer.addProperty("likes_count", count(item, "likes_count") + caseLikes.count(id(item)));
        answer.addProperty("collects_count", count(item, "collects_count") + caseCollects.count(id(item)));
        if (!uid.isEmpty()) {
            Mine.recordFootprint(uid, "1", id(item), str(item, "name"), str(item, "cover"));
        }
        return answer;
    }

    /** Sets ("1") or clears ("0") the user's mark on a case; answers "0" when it is now set, "1" when not. */
    private Object mark(Marks marks, Request request, String flag) throws Backend.Refused {
        String uid = request.require("user_id", "请先登录");
        JsonObject item = byId(cases, request.get("id"), "案例不存在");
        return marks.set(uid, id(item), request.get(flag)) ? "0" : "1";
    }

    private Object collectedCases(Request request) throws Backend.Refused {
        String uid = request.require("user_id", "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (String id : caseCollects.idsOf(uid)) {
            list.add(byId(cases, id, ""));
        }
        return caseRows(list, uid, request);
    }

    /** Baidu's weather answer for a district of data.json's "weather"; status 1 for an unknown one. */
    private Object weather(Request request) {
        String district = request.get("district_id");
        for (JsonObject entry : objects(backend, "weather")) {
            if (entry.get("district_id").getAsString().equals(district)) {
                JsonObject now = entry.getAsJsonObject("now");
                // Only the update time comes from the clock. The readings and forecasts are the
                // fixed ones from data.json, so they stay the same on every call, unlike a live
                // weather service, whose readings follow the actual weather.
                now.addProperty("uptime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
                JsonObject location = copy(entry, "province", "city", "name");
                location.addProperty("country", "中国");
                location.addProperty("id", district);
                JsonObject result = new JsonObject();
                result.add("location", location);
                result.add("now", now);
                result.add("forecasts", entry.get("forecasts"));
                JsonObject answer = new JsonObject();
                answer.addProperty("status", 0);
                answer.add("result", result);
                answer.addProperty("message", "success");
                return new Backend.RawAnswer(answer.toString());
            }
        }
        return new Backend.RawAnswer("{\"status\":1,\"message\":\"district_id参数错误\"}");
    }

    /**
     * Baidu's reverse geocoding: the address of the district of data.json's "weather" whose
     * "location" lies nearest to "lat,lng" (within 0.3 degrees); elsewhere an empty address.
     */
    private Object reverseGeocoding(Request request) {
        String[] at = request.get("location").split(",");
        double lat = at.length == 2 ? Double.parseDouble(at[0]) : 0;
        double lng = at.length == 2 ? Double.parseDouble(at[1]) : 0;
        JsonObject parts = new JsonObject();
        parts.addProperty("country", "中国");
        // The street stays empty even when a district matches, unlike the live reverse-geocoding
        // service, which can also name the street for a point.
        for (String field : new String[]{"province", "city", "district", "street", "adcode"}) {
            parts.addProperty(field, "");
        }
        double best = 0.3;
        for (JsonObject entry : objects(backend, "weather")) {
            JsonObject place = entry.getAsJsonObject("location");
            double distance = place == null ? best : Math.hypot(place.get("lat").getAsDouble() - lat,
                    place.get("lng").getAsDouble() - lng);
            if (distance < best) {
                best = distance;
                parts.addProperty("province", str(entry, "province"));
                parts.addProperty("city", str(entry, "city"));
                parts.addProperty("district", str(entry, "name"));
                parts.addProperty("adcode", str(entry, "district_id"));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("formatted_address", str(parts, "province") + str(parts, "city") + str(parts, "district"));
        result.add("addressComponent", parts);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.add("result", result);
        return new Backend.RawAnswer(answer.toString());
    }

    // ---- helpers shared by Home, Community and House ----

    /** Which users marked which items (likes, collects, follows), oldest first. */
    static class Marks {
        private final List<String[]> pairs = new ArrayList<>();

        boolean has(String uid, String id) {
            return indexOf(uid, id) >= 0;
        }

        /** flag "1" sets, "0" clears, anything else toggles; answers whether the mark is now set. */
        boolean set(String uid, String id, String flag) {
            int at = indexOf(uid, id);
            boolean on = flag.equals("1") || (!flag.equals("0") && at < 0);
            if (on && at < 0) {
                pairs.add(new String[]{uid, id});
            } else if (!on && at >= 0) {
                pairs.remove(at);
            }
            return on;
        }

        int count(String id) {
            return usersOf(id).size();
        }

        /** The items the user marked, newest first. */
        List<String> idsOf(String uid) {
            List<String> ids = new ArrayList<>();
            for (String[] pair : pairs) {
                if (pair[0].equals(uid)) {
                    ids.add(0, pair[1]);
                }
            }
            return ids;
        }

        List<String> usersOf(String id) {
            List<String> users = new ArrayList<>();
            for (String[] pair : pairs) {
                if (pair[1].equals(id)) {
                    users.add(0, pair[0]);
                }
            }
            return users;
        }

        private int indexOf(String uid, String id) {
            for (int i = 0; i < pairs.size(); i++) {
                if (pairs.get(i)[0].equals(uid) && pairs.get(i)[1].equals(id)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** Fresh copies of the objects of a top-level array of the data files. */
    static List<JsonObject> objects(Backend backend, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement array = backend.data.get(key);
        if (array != null) {
            for (JsonElement element : array.getAsJsonArray()) {
                list.add(element.getAsJsonObject().deepCopy());
            }
        }
        return list;
    }

    static JsonObject byId(List<JsonObject> list, String id, String missing) throws Backend.Refused {
        for (JsonObject item : list) {
            if (id(item).equals(id)) {
                return item;
            }
        }
        throw new Backend.Refused(missing);
    }

    static String id(JsonObject item) {
        return str(item, "id");
    }

    static String str(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int count(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    static JsonObject copy(JsonObject item, String... fields) {
        JsonObject row = new JsonObject();
        for (String field : fields) {
            JsonElement value = item.get(field);
            row.add(field, value == null ? null : value.deepCopy());
        }
        return row;
    }

    static List<JsonObject> rows(List<JsonObject> list, String... fields) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : list) {
            rows.add(copy(item, fields));
        }
        return rows;
    }

    /** Puts the user's nickname and avatar (from Accounts) on a row. */
    static JsonObject author(JsonObject row, String uid) {
        String nickname = Accounts.nickname(uid);
        String avatar = Accounts.avatar(uid);
        row.addProperty("nickname", nickname == null ? "" : nickname);
        row.addProperty("avatar", avatar == null ? "" : avatar);
        return row;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    /** Like Api.page, but an empty first page is an empty list, for screens that show it as such. */
    static <T> List<T> pageOrEmpty(List<T> items, Request request) throws Backend.Refused {
        if (items.isEmpty() && request.getInt("page", 0) <= 1) {
            return items;
        }
        return Api.page(items, request);
    }
}
