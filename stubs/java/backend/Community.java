// Part of the stand-in backend (see Backend): the find tab and the community around it — posts
// (articles) and videos with their likes, collects and comments, follows between users, talents,
// users' home pages and Q&A cards. Seeded from data.json; what requests add lives in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Community {
    private static final Map<Backend, Community> INSTANCES = new WeakHashMap<>();
    private final Backend backend;
    /** Newest first. */
    private final List<JsonObject> articles;
    private final List<JsonObject> videos;
    private final Map<String, List<JsonObject>> articleComments = new HashMap<>();
    private final Map<String, List<JsonObject>> videoComments = new HashMap<>();
    private final Home.Marks articleLikes = new Home.Marks();
    private final Home.Marks videoLikes = new Home.Marks();
    private final Home.Marks videoCollects = new Home.Marks();
    /** user → the user they follow. */
    private final Home.Marks follows = new Home.Marks();
    private int nextId = 1000;

    private Community(Backend backend) {
        this.backend = backend;
        articles = Home.objects(backend, "articles");
        videos = Home.objects(backend, "videos");
        for (JsonObject item : articles) {
            articleComments.put(Home.id(item), comments(item));
        }
        for (JsonObject item : videos) {
            videoComments.put(Home.id(item), comments(item));
        }
        for (JsonObject pair : Home.objects(backend, "follows")) {
            follows.set(Home.str(pair, "user_id"), Home.str(pair, "follower_id"), "1");
        }
    }

    static Community of(Backend backend) {
        synchronized (INSTANCES) {
            return INSTANCES.get(backend);
        }
    }

    static void register(Backend backend) {
        Community c = new Community(backend);
        synchronized (INSTANCES) {
            INSTANCES.put(backend, c);
        }
        backend.route("/api/user_api/findInfo", c::findInfo);
        backend.route("/api/user_api/loadRecommendList", r -> c.articleRows(r.get("category_id"), r.get("search_value"), "", r));
        backend.route("/api/user_api/articleDetail", c::articleDetail);
        backend.route("/api/user_api/articleComment", r -> c.comment(c.articleComments, r, "文章不存在"));
        backend.route("/api/common/doArticleLike", r -> c.mark(c.articleLikes, c.articles, r, "like", "文章不存在"));
        backend.route("/api/user_api/addArticle", c::addArticle);
        backend.route("/api/user_api/articleTypeList", r -> backend.data.get("article_types"));
        backend.route("/api/user_api/videoList", r -> c.videoRows(c.videos(r.get("search_value"), ""), r));
        backend.route("/api/user_api/videoCommentList", c::videoComments);
        backend.route("/api/user_api/videoComment", r -> c.comment(c.videoComments, r, "视频不存在"));
        backend.route("/api/user_api/doVideoLike", r -> c.mark(c.videoLikes, c.videos, r, "like", "视频不存在"));
        backend.route("/api/user_api/doVideoCollect", r -> c.mark(c.videoCollects, c.videos, r, "collect", "视频不存在"));
        backend.route("/api/user_api/collectVideoList", c::collectedVideos);
        backend.route("/api/user_api/addVideo", c::addVideo);
        backend.route("/api/user_api/doFollowUser", r -> c.follow(r) ? "0" : "1");
        backend.route("/api/user_api/myFollowUser", c::myFollowUser);
        backend.route("/api/user_api/followInfo", c::followInfo);
        backend.route("/api/user_api/followList", c::fans);
        backend.route("/api/user_api/talentList", c::talents);
        backend.route("/api/common/userHomepage", c::userHomepage);
        backend.route("/api/common/homePageLoadArticleList", r -> c.articleRows("", "", r.require("uid", "用户不存在"), r));
        backend.route("/api/common/homepageLoadVideoList", r -> c.videoRows(c.videos("", r.require("uid", "用户不存在")), r));
        backend.route("/api/common/homepageLoadAnswer", r -> Api.page(new ArrayList<JsonObject>(), r));
        backend.route("/api/user_api/myCard", r -> {
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject card : Home.objects(backend, "qa_cards")) {
                if (card.get("user_id").getAsString().equals(r.get("user_id"))) {
                    cards.add(card);
                }
            }
            if (cards.isEmpty()) {
                throw new Backend.Refused("暂无更多数据");
            }
            return Api.page(Home.rows(cards, "id", "name", "desc", "endtime"), r);
        });
        backend.route("/api/user_api/cardDetail", r -> Home.copy(Home.byId(Home.objects(backend, "qa_cards"),
                r.get("id"), "卡片不存在"), "name", "desc", "endtime", "main_content"));
    }

    private static List<JsonObject> comments(JsonObject item) {
        List<JsonObject> list = new ArrayList<>();
        if (item.has("comments")) {
            for (com.google.gson.JsonElement e : item.remove("comments").getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private Object findInfo(Request request) {
        JsonObject answer = new JsonObject();
        answer.add("banner_list", backend.data.get("find_banners"));
        JsonArray types = new JsonArray();
        types.addAll(backend.data.getAsJsonArray("find_tabs"));
        types.addAll(backend.data.getAsJsonArray("article_types"));
        answer.add("type_list", types);
        return answer;
    }

    /** A page of posts, newest first, of a category / matching a search / by an author (each if given). */
    List<JsonObject> articleRows(String category, String search, String author, Request request) throws Backend.Refused {
        String uid = request.get("user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : articles) {
            if ((category.isEmpty() || Home.str(item, "category_id").equals(category))
                    && (search.isEmpty() || Home.str(item, "title").contains(search)
                    || Home.str(item, "main_content").contains(search))
                    && (author.isEmpty() || Home.str(item, "user_id").equals(author))) {
                JsonObject row = Home.author(Home.copy(item, "id", "user_id", "cover", "createtime", "title",
                        "looks_count"), Home.str(item, "user_id"));
                row.addProperty("likes_count", Home.count(item, "likes_count") + articleLikes.count(Home.id(item)));
                row.addProperty("comments_count", articleComments.get(Home.id(item)).size());
                row.addProperty("is_follow", follows.has(uid, Home.str(item, "user_id")) ? 1 : 0);
                row.addProperty("is_like", articleLikes.has(uid, Home.id(item)));
                rows.add(row);
            }
        }
        return Api.page(rows, request);
    }

    private Object articleDetail(Request request) throws Backend.Refused {
        JsonObject item = Home.byId(articles, request.get("id"), "文章不存在");
        item.addProperty("looks_count", Home.count(item, "looks_count") + 1);
        String author = Home.str(item, "user_id");
        JsonObject answer = Home.author(Home.copy(item, "id", "user_id", "title", "createtime", "main_content"), author);
        answer.addProperty("is_follow", follows.has(request.get("user_id"), author) ? "1" : "0");
        JsonArray list = new JsonArray();
        for (JsonObject comment : articleComments.get(Home.id(item))) {
            list.add(commentRow(comment));
        }
        answer.add("comment_list", list);
        return answer;
    }

    private static JsonObject commentRow(JsonObject comment) {
        return Home.author(Home.copy(comment, "createtime", "main_content"), Home.str(comment, "user_id"));
    }

    /** Stores a comment on an article or video (newest first) and answers it as the lists show it. */
    private Object comment(Map<String, List<JsonObject>> comments, Request request, String missing) throws Backend.Refused {
        String uid = request.require("user_id", "请先登录");
        List<JsonObject> list = comments.get(request.get("id"));
        if (list == null) {
            throw new Backend.Refused(missing);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("user_id", uid);
        comment.addProperty("createtime", Home.now());
        comment.addProperty("main_content", request.require("main_content", "请输入评论内容"));
        list.add(0, comment);
        return commentRow(comment);
    }

    /** Sets ("1") or clears ("0") a like or collect; answers "0" when it is now set, "1" when not. */
    private Object mark(Home.Marks marks, List<JsonObject> items, Request request, String flag, String missing)
            throws Backend.Refused {
        String uid = request.require("user_id", "请先登录");
        JsonObject item = Home.byId(items, request.get("id"), missing);
        return marks.set(uid, Home.id(item), request.get(flag)) ? "0" : "1";
    }

    private Object addArticle(Request request) throws Backend.Refused {
        String uid = request.require("user_id", "请先登录");
        String title = request.require("title", "请输入标题");
        String category = request.require("category_id", "请选择板块");
        String content = request.require("main_content", "请输入内容");
        Home.byId(Home.objects(backend, "article_types"), category, "板块不存在");
        Matcher image = Pattern.compile("<img[^>]*src=\"([^\"]*)\"").matcher(content);
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(nextId++));
        item.addProperty("user_id", uid);
        item.addProperty("category_id", category);
        item.addProperty("title", title);
        item.addProperty("cover", image.find() ? image.group(1) : "");
        item.addProperty("main_content", content);
        item.addProperty("createtime", Home.now());
        item.addProperty("looks_count", 0);
        item.addProperty("likes_count", 0);
        articles.add(0, item);
        articleComments.put(Home.id(item), new ArrayList<JsonObject>());
        return Home.copy(item, "id");
    }

    private List<JsonObject> videos(String search, String author) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : videos) {
            if ((search.isEmpty() || Home.str(item, "title").contains(search)
                    || Home.str(item, "main_content").contains(search))
                    && (author.isEmpty() || Home.str(item, "user_id").equals(author))) {
                list.add(item);
            }
        }
        return list;
    }

    private Object videoRows(List<JsonObject> list, Request request) throws Backend.Refused {
        String uid = request.get("user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : list) {
            String id = Home.id(item);
            JsonObject row = Home.author(Home.copy(item, "id", "user_id", "title", "main_content", "cover", "url",
                    "imagewidth", "imageheight", "shares_count"), Home.str(item, "user_id"));
            row.addProperty("likes_count", Home.count(item, "likes_count") + videoLikes.count(id));
            row.addProperty("collects_count", Home.count(item, "collects_count") + videoCollects.count(id));
            row.addProperty("comments_count", videoComments.get(id).size());
            row.addProperty("is_like", videoLikes.has(uid, id));
            row.addProperty("is_collect", videoCollects.has(uid, id));
            row.addProperty("is_follow", follows.has(uid, Home.str(item, "user_id")) ? "1" : "0");
            rows.add(row);
        }
        return Api.page(rows, request);
    }

    private Object videoComments(Request request) throws Backend.Refused {
        List<JsonObject> list = videoComments.get(request.get("id"));
        if (list == null) {
            throw new Backend.Refused("视频不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject comment : list) {
            rows.add(commentRow(comment));
        }
        return Api.page(rows, request);
    }

    private Object collectedVideos(Request request) throws Backend.Refused {
        String uid = request.require("user_id", "请先登录");
        List<JsonObject> list = new ArrayList<>();
        for (String id : videoCollects.idsOf(uid)) {
            list.add(Home.byId(videos, id, ""));
        }
        return videoRows(list, request);
    }

    /** Saves a video from the ids that uploadVideo and uploadImg answered. */
    private Object addVideo(Request request) throws Backend.Refused {
        String uid = request.require("user_id", "请先登录");
        String title = request.require("title", "请输入标题");
        String url = Common.uploadPath(request.require("video_id", "请上传视频"));
        if (url.isEmpty()) {
            throw new Backend.Refused("视频不存在");
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(nextId++));
        item.addProperty("user_id", uid);
        item.addProperty("title", title);
        item.addProperty("main_content", request.get("main_content"));
        item.addProperty("url", url);
        item.addProperty("cover", Common.uploadPath(request.get("cover_id")));
        item.addProperty("imagewidth", "");
        item.addProperty("imageheight", "");
        item.addProperty("shares_count", 0);
        item.addProperty("createtime", Home.now());
        videos.add(0, item);
        videoComments.put(Home.id(item), new ArrayList<JsonObject>());
        return Home.copy(item, "id");
    }

    /** Follows ("1") or unfollows ("0") follower_id on behalf of user_id; answers whether it now follows. */
    private boolean follow(Request request) throws Backend.Refused {
        String uid = request.require("user_id", "请先登录");
        String other = request.require("follower_id", "用户不存在");
        if (Accounts.user(other) == null) {
            throw new Backend.Refused("用户不存在");
        }
        if (other.equals(uid)) {
            throw new Backend.Refused("不能关注自己");
        }
        return follows.set(uid, other, request.get("follow"));
    }

    /** From the follow and fans lists: "3" now mutual, "0" now following, "1" no longer following. */
    private Object myFollowUser(Request request) throws Backend.Refused {
        if (!follow(request)) {
            return "1";
        }
        return follows.has(request.get("follower_id"), request.get("user_id")) ? "3" : "0";
    }

    private JsonObject person(String uid, int isFollow) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", uid);
        row.addProperty("follower_id", uid);
        Home.author(row, uid);
        row.addProperty("is_follow", isFollow);
        return row;
    }

    private Object followInfo(Request request) throws Backend.Refused {
        String uid = request.require("user_id", "用户不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (String other : follows.idsOf(uid)) {
            rows.add(person(other, follows.has(other, uid) ? 3 : 1));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("follows_count", rows.size());
        answer.addProperty("to_follows_count", follows.count(uid));
        JsonArray list = new JsonArray();
        for (JsonObject row : Home.pageOrEmpty(rows, request)) {
            list.add(row);
        }
        answer.add("list", list);
        return answer;
    }

    private Object fans(Request request) throws Backend.Refused {
        String uid = request.require("user_id", "用户不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (String fan : follows.usersOf(uid)) {
            rows.add(person(fan, follows.has(uid, fan) ? 3 : 0));
        }
        return Api.page(rows, request);
    }

    /** Authors of posts and videos, most fans first. */
    private Object talents(Request request) throws Backend.Refused {
        Set<String> authors = new LinkedHashSet<>();
        for (JsonObject item : articles) {
            authors.add(Home.str(item, "user_id"));
        }
        for (JsonObject item : videos) {
            authors.add(Home.str(item, "user_id"));
        }
        List<String> sorted = new ArrayList<>(authors);
        sorted.sort((a, b) -> follows.count(b) - follows.count(a));
        List<JsonObject> rows = new ArrayList<>();
        for (String author : sorted) {
            JsonObject row = person(author, follows.has(request.get("user_id"), author) ? 1 : 0);
            row.remove("follower_id");
            row.addProperty("follower_count", String.valueOf(follows.count(author)));
            rows.add(row);
        }
        return Api.page(rows, request);
    }

    private Object userHomepage(Request request) throws Backend.Refused {
        String uid = request.get("uid");
        JsonObject user = Accounts.user(uid);
        if (user == null) {
            throw new Backend.Refused("用户不存在");
        }
        JsonObject info = Home.author(Home.copy(user, "province", "city", "gender"), uid);
        info.addProperty("follows_count", follows.idsOf(uid).size());
        info.addProperty("to_follows_count", follows.count(uid));
        info.addProperty("is_follow", follows.has(request.get("user_id"), uid) ? 1 : 0);
        int agrees = 0;
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject item : articles) {
            if (Home.str(item, "user_id").equals(uid)) {
                own.add(item);
                agrees += Home.count(item, "likes_count") + articleLikes.count(Home.id(item));
            }
        }
        List<JsonObject> ownVideos = videos("", uid);
        for (JsonObject item : ownVideos) {
            agrees += Home.count(item, "likes_count") + videoLikes.count(Home.id(item));
        }
        JsonObject answer = new JsonObject();
        answer.add("user_info", info);
        answer.addProperty("agrees_count", agrees);
        answer.addProperty("answers_count", 0);
        answer.addProperty("asks_count", 0);
        answer.addProperty("articles_count", own.size());
        answer.addProperty("videos_count", ownVideos.size());
        answer.addProperty("releases_count", own.size() + ownVideos.size());
        return answer;
    }
}
