// Part of the stand-in backend (see Backend): the housekeeper tab — standard processes, wages,
// reference costs, intentions, the owners' homes (stages, craftsmen's reports, drawings, costs)
// and the construction log with its acceptance checks. Seeded from data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class House {
    private final Backend backend;
    private final List<JsonObject> homes;
    private final List<JsonObject> logs;
    private final List<JsonObject> intentions = new ArrayList<>();

    private House(Backend backend) {
        this.backend = backend;
        homes = Home.objects(backend, "homes");
        logs = Home.objects(backend, "construction_logs");
    }

    static void register(Backend backend) {
        House h = new House(backend);
        backend.route("/api/user_api/decorationIndex", r -> backend.data.get("housekeeper"));
        backend.route("/api/user_api/craft", r -> {
            JsonObject answer = new JsonObject();
            answer.add("stage_list", backend.data.get("stages"));
            return answer;
        });
        backend.route("/api/user_api/loadCraft", r -> Api.page(Home.rows(h.of("crafts", "stage_id", r.get("stage_id")),
                "id", "cover", "title", "purpose"), r));
        backend.route("/api/user_api/craftDetail", r -> Home.copy(Home.byId(Home.objects(backend, "crafts"), r.get("id"),
                "工艺不存在"), "cover", "title", "purpose", "main_content", "precautions"));
        backend.route("/api/user_api/addIntention", h::addIntention);
        backend.route("/api/user_api/renovationStageInfo", h::stageInfo);
        backend.route("/api/user_api/confirmCheckData", h::checkData);
        backend.route("/api/user_api/againReport", r -> h.check(r, "3"));
        backend.route("/api/user_api/finished", r -> h.check(r, "2"));
        backend.route("/api/user_api/designList", r -> h.home(r.get("home_id")).get("designs"));
        backend.route("/api/user_api/overStageImg", r -> h.home(r.get("home_id")).get("over_imgs"));
        backend.route("/api/user_api/referenceCalendar", h::calendar);
        backend.route("/api/user_api/referenceList", h::referenceList);
        backend.route("/api/user_api/referenceCost", h::cost);
        backend.route("/api/common/referenceCostDetail", h::costDetail);
        backend.route("/api/user_api/wagesList", h::wages);
        backend.route("/api/user_api/userHome", h::userHome);
        backend.route("/api/user_api/userHomeScreenStage", r -> Home.pageOrEmpty(h.blogs("home_id", h.home(r.get("home_id")),
                r.get("stage_id"), r.get("sort").equals("1")), r));
        backend.route("/api/user_api/artisanHome", h::artisanHome);
        backend.route("/api/user_api/loadMicroBlogList", r -> Api.page(h.blogs("artisan_id",
                h.craftsman(r.get("user_id")), "", false), r));
        backend.route("/api/user_api/stewradArticleDetail", r -> {
            JsonElement content = backend.data.getAsJsonObject("web_details").get(r.get("type"));
            if (content == null) {
                throw new Backend.Refused("暂无数据");
            }
            JsonObject answer = new JsonObject();
            answer.add("main_content", content);
            return answer;
        });
    }

    private List<JsonObject> of(String key, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : Home.objects(backend, key)) {
            if (value.isEmpty() || Home.str(item, field).equals(value)) {
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject home(String id) throws Backend.Refused {
        return Home.byId(homes, id, "房屋不存在");
    }

    private JsonObject craftsman(String id) throws Backend.Refused {
        return Home.byId(Home.objects(backend, "craftsmen"), id, "工匠不存在");
    }

    private String stageName(String stageId) {
        for (JsonObject stage : Home.objects(backend, "stages")) {
            if (Home.id(stage).equals(stageId)) {
                return Home.str(stage, "name");
            }
        }
        return "";
    }

    private Object addIntention(Request request) throws Backend.Refused {
        JsonObject intention = new JsonObject();
        intention.addProperty("user_id", request.get("user_id"));
        intention.addProperty("username", request.require("username", "请输入姓名"));
        String mobile = request.require("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Backend.Refused("请输入正确的手机号");
        }
        intention.addProperty("mobile", mobile);
        intention.addProperty("type", request.require("type", "请选择服务类型"));
        intention.addProperty("createtime", Home.now());
        intentions.add(intention);
        return intention;
    }

    /** The stage reports of a home (or of a craftsman) as the lists show them, newest first unless asked. */
    private List<JsonObject> blogs(String field, JsonObject owner, String stageId, boolean oldestFirst) throws Backend.Refused {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject blog : of("blogs", field, Home.id(owner))) {
            if (stageId.isEmpty() || Home.str(blog, "stage_id").equals(stageId)) {
                JsonObject row = Home.copy(craftsman(Home.str(blog, "artisan_id")), "avatar", "nickname");
                row.addProperty("stage_name", stageName(Home.str(blog, "stage_id")));
                row.add("createtime", blog.get("createtime"));
                row.add("main_content", blog.get("main_content"));
                row.add("imgs", blog.get("imgs"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> (oldestFirst ? 1 : -1) * Home.str(a, "createtime").compareTo(Home.str(b, "createtime")));
        return rows;
    }

    /** The user's construction log: stage tabs and the entries of a stage within a date range. */
    private Object stageInfo(Request request) throws Backend.Refused {
        String uid = request.require("user_id", "请先登录");
        String from = request.get("start_date");
        String to = request.get("end_date");
        String stageId = request.get("stage_id");
        JsonObject statuses = backend.data.getAsJsonObject("log_status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : logs) {
            String day = Home.str(log, "createtime").substring(0, 10);
            if (Home.str(home(Home.str(log, "home_id")), "user_id").equals(uid)
                    && (stageId.isEmpty() || Home.str(log, "stage_id").equals(stageId))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                JsonObject row = Home.copy(craftsman(Home.str(log, "keeper_id")), "nickname", "mobile");
                row.add("id", log.get("id"));
                row.addProperty("stage_name", stageName(Home.str(log, "stage_id")));
                row.add("status", log.get("status"));
                row.add("status_desc", statuses.get(Home.str(log, "status")));
                row.add("createtime", log.get("createtime"));
                row.add("imgs", log.get("imgs"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Home.str(b, "createtime").compareTo(Home.str(a, "createtime")));
        JsonArray list = new JsonArray();
        for (JsonObject row : Home.pageOrEmpty(rows, request)) {
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("stage_list", backend.data.get("stages"));
        answer.add("list", list);
        return answer;
    }

    private Object checkData(Request request) throws Backend.Refused {
        JsonObject log = Home.byId(logs, request.get("id"), "记录不存在");
        JsonObject answer = Home.copy(craftsman(Home.str(log, "keeper_id")), "avatar", "nickname", "mobile");
        answer.addProperty("stage_name", stageName(Home.str(log, "stage_id")));
        return answer;
    }

    /** Acceptance of an entry awaiting it ("1"): finished ("2", with stars and a comment) or sent back to rework ("3"). */
    private Object check(Request request, String status) throws Backend.Refused {
        JsonObject log = Home.byId(logs, request.get("id"), "记录不存在");
        if (!Home.str(log, "status").equals("1")) {
            throw new Backend.Refused("该阶段不在待验收状态");
        }
        if (status.equals("2")) {
            String score = request.require("score", "请为服务评分");
            log.addProperty("score", score);
            log.addProperty("comment", request.require("main_content", "请对本阶段服务进行评价"));
        }
        log.addProperty("status", status);
        return null;
    }

    private Object calendar(Request request) throws Backend.Refused {
        JsonObject home = home(request.get("home_id"));
        JsonObject answer = new JsonObject();
        JsonObject stage = currentStage(home);
        if (stage != null) {
            JsonObject now = new JsonObject();
            now.addProperty("name", stageName(Home.str(stage, "stage_id")));
            now.add("start_time", stage.get("start_time"));
            answer.add("renovation_now", now);
        }
        JsonArray list = new JsonArray();
        for (JsonObject blog : blogs("home_id", home, "", false)) {
            list.add(blog);
        }
        answer.add("blog_list", list);
        return answer;
    }

    /** The last started stage of a home, or null. */
    private JsonObject currentStage(JsonObject home) {
        JsonObject current = null;
        for (JsonElement e : home.getAsJsonArray("stages")) {
            if (e.getAsJsonObject().get("is_start").getAsBoolean()) {
                current = e.getAsJsonObject();
            }
        }
        return current;
    }

    /** Reference cases, the ones closest to the asked floor area first. */
    private Object referenceList(Request request) throws Backend.Refused {
        List<JsonObject> list = Home.objects(backend, "reference_cases");
        double area;
        try {
            area = Double.parseDouble(request.get("area"));
        } catch (NumberFormatException e) {
            area = -1;
        }
        if (area >= 0) {
            final double wanted = area;
            list.sort((a, b) -> Double.compare(Math.abs(a.get("area").getAsDouble() - wanted),
                    Math.abs(b.get("area").getAsDouble() - wanted)));
        }
        return Api.page(Home.rows(list, "cover", "name", "price", "area"), request);
    }

    /** Per-stage and total costs of a home, summed from its cost items. */
    private Object cost(Request request) throws Backend.Refused {
        JsonObject home = home(request.get("home_id"));
        JsonArray list = new JsonArray();
        double all = 0;
        for (JsonElement e : home.getAsJsonArray("stages")) {
            String stageId = Home.str(e.getAsJsonObject(), "stage_id");
            double service = 0;
            double renovation = 0;
            for (JsonElement c : home.getAsJsonArray("costs")) {
                JsonObject item = c.getAsJsonObject();
                if (Home.str(item, "stage_id").equals(stageId)) {
                    double price = item.get("price").getAsDouble() * item.get("num").getAsDouble();
                    if (Home.str(item, "type").equals("SERVICES")) {
                        service += price;
                    } else {
                        renovation += price;
                    }
                }
            }
            if (service + renovation > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("stage_id", stageId);
                row.addProperty("stage_name", stageName(stageId));
                row.addProperty("stage_all_price", money(service + renovation));
                row.addProperty("stage_service_price", money(service));
                row.addProperty("stage_renovation_price", money(renovation));
                list.add(row);
                all += service + renovation;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("all_price", money(all));
        answer.add("user_info", Home.author(new JsonObject(), Home.str(home, "user_id")));
        answer.add("list", list);
        return answer;
    }

    private static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    private Object costDetail(Request request) throws Backend.Refused {
        JsonObject home = home(request.get("home_id"));
        String stageId = request.get("stage_id");
        JsonArray list = new JsonArray();
        for (JsonElement c : home.getAsJsonArray("costs")) {
            JsonObject item = c.getAsJsonObject();
            if (Home.str(item, "stage_id").equals(stageId)) {
                JsonObject row = Home.copy(item, "type", "name", "unit", "price", "num");
                row.addProperty("total_price", money(item.get("price").getAsDouble() * item.get("num").getAsDouble()));
                list.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private Object wages(Request request) throws Backend.Refused {
        List<JsonObject> list = new ArrayList<>();
        String title = request.get("title");
        for (JsonObject item : of("wages", "stage_id", request.get("stage_id"))) {
            if (title.isEmpty() || Home.str(item, "title").contains(title)) {
                list.add(Home.copy(item, "cover", "title", "price", "unit"));
            }
        }
        return Api.page(list, request);
    }

    private Object userHome(Request request) throws Backend.Refused {
        JsonObject home = home(request.get("home_id"));
        home.addProperty("looks_count", Home.count(home, "looks_count") + 1);
        String owner = Home.str(home, "user_id");
        JsonObject user = Home.author(new JsonObject(), owner);
        JsonObject account = Accounts.user(owner);
        user.addProperty("gender", account == null ? "0" : Home.str(account, "gender"));
        user.addProperty("address", account == null ? "" : Home.str(account, "province") + Home.str(account, "city")
                + Home.str(account, "area"));
        JsonObject answer = new JsonObject();
        answer.add("user", user);
        answer.add("home", Home.copy(home, "id", "name", "real_estate", "area"));
        JsonObject stage = currentStage(home);
        if (stage != null) {
            String stageId = Home.str(stage, "stage_id");
            JsonObject artisan = craftsman(Home.str(stage, "artisan_id"));
            JsonObject now = new JsonObject();
            now.add("artisan_id", stage.get("artisan_id"));
            now.addProperty("name", stageName(stageId));
            String status = "0";
            for (JsonObject log : logs) {
                if (Home.str(log, "home_id").equals(Home.id(home)) && Home.str(log, "stage_id").equals(stageId)) {
                    status = Home.str(log, "status");
                }
            }
            now.add("status_desc", backend.data.getAsJsonObject("log_status").get(status));
            now.add("stage_avatar", artisan.get("avatar"));
            now.add("stage_nickname", artisan.get("nickname"));
            answer.add("stage_now", now);
        }
        answer.addProperty("looks_count", String.valueOf(Home.count(home, "looks_count")));
        JsonArray goods = new JsonArray();
        for (JsonElement id : home.getAsJsonArray("goods_ids")) {
            JsonObject item = Home.copy(Shop.requireGoods(id.getAsString()), "id", "cover", "goods_name");
            item.add("price", Shop.requireGoods(id.getAsString()).get("min_price"));
            goods.add(item);
        }
        answer.add("goods_list", goods);
        JsonArray blogs = new JsonArray();
        for (JsonObject blog : blogs("home_id", home, "", false)) {
            if (blogs.size() < 20) {
                blogs.add(blog);
            }
        }
        answer.add("blog_list", blogs);
        JsonArray stages = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("stages")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject row = Home.copy(craftsman(Home.str(s, "artisan_id")), "avatar", "nickname");
            row.addProperty("name", stageName(Home.str(s, "stage_id")));
            row.add("is_start", s.get("is_start"));
            stages.add(row);
        }
        answer.add("renovation_stage_list", stages);
        return answer;
    }

    /** A craftsman's page; the stars average the seeded rating with the acceptance scores of their stages. */
    private Object artisanHome(Request request) throws Backend.Refused {
        JsonObject artisan = craftsman(request.get("user_id"));
        double stars = artisan.get("star").getAsDouble();
        int n = 1;
        for (JsonObject log : logs) {
            if (log.has("score")) {
                for (JsonElement e : home(Home.str(log, "home_id")).getAsJsonArray("stages")) {
                    JsonObject stage = e.getAsJsonObject();
                    if (Home.str(stage, "stage_id").equals(Home.str(log, "stage_id"))
                            && Home.str(stage, "artisan_id").equals(Home.id(artisan))) {
                        stars += log.get("score").getAsDouble();
                        n++;
                    }
                }
            }
        }
        JsonObject info = Home.copy(artisan, "avatar", "nickname", "stage_name", "service_day", "brief");
        info.addProperty("star", Math.round(stars / n * 10) / 10.0);
        JsonObject answer = new JsonObject();
        answer.add("user_info", info);
        return answer;
    }
}
