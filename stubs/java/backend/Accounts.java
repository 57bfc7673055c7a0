// Part of the stand-in backend (see Backend): users (sms codes, register, login, password reset,
// profile), the uploads, and the common texts. Other groups read users through user/nickname/avatar.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Accounts {
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by their id, as the address they are served at. */
    private static final Map<String, String> uploads = new LinkedHashMap<>();
    private static final Random random = new Random();
    private static int lastUserId;

    static void register(Backend backend) {
        users.clear();
        smsCodes.clear();
        uploads.clear();
        lastUserId = 0;
        for (JsonElement e : array(backend, "users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.put(user.get("id").getAsString(), user);
            lastUserId = Math.max(lastUserId, user.get("id").getAsInt());
        }

        backend.route("/api/common/ysxy", r -> text(backend, "agreement"));
        backend.route("/api/user_api/aboutUs", r -> text(backend, "about_us"));
        backend.route("/api/common/sendSms", r -> {
            String mobile = r.require("mobile", "请输入手机号");
            String code = String.valueOf(100000 + random.nextInt(900000));
            smsCodes.put(mobile, code);
            return code;
        });
        backend.route("/api/user_api/userRegister", r -> {
            String mobile = r.require("mobile", "请输入手机号");
            String password = r.require("password", "请输入密码");
            checkCode(mobile, r.require("code", "请输入短信验证码"));
            if (byMobile(mobile) != null) {
                throw new Backend.Refused("该手机号已注册");
            }
            JsonObject user = new JsonObject();
            String id = String.valueOf(++lastUserId);
            user.addProperty("id", id);
            user.addProperty("mobile", mobile);
            user.addProperty("password", password);
            user.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("avatar", "");
            user.addProperty("gender", "0");
            user.addProperty("province", "");
            user.addProperty("city", "");
            user.addProperty("area", "");
            user.addProperty("home_id", "0");
            users.put(id, user);
            smsCodes.remove(mobile);
            return id;
        });
        backend.route("/api/user_api/userLogin", r -> {
            JsonObject user = byMobile(r.require("mobile", "请输入手机号"));
            if (user == null) {
                throw new Backend.Refused("该手机号未注册");
            }
            if (!user.get("password").getAsString().equals(r.require("password", "请输入密码"))) {
                throw new Backend.Refused("密码错误");
            }
            return user.get("id").getAsString();
        });
        backend.route("/api/user_api/forgetPassword", r -> {
            String mobile = r.require("mobile", "请输入手机号");
            String password = r.require("password", "请输入密码");
            JsonObject user = byMobile(mobile);
            if (user == null) {
                throw new Backend.Refused("该手机号未注册");
            }
            checkCode(mobile, r.require("code", "请输入短信验证码"));
            user.addProperty("password", password);
            smsCodes.remove(mobile);
            return "修改成功";
        });
        backend.route("/api/user_api/userData", r -> {
            JsonObject user = requireUser(r);
            Map<String, Object> info = new LinkedHashMap<>();
            for (String key : new String[]{"avatar", "nickname", "gender", "mobile", "province", "city", "area"}) {
                info.put(key, user.get(key).getAsString());
            }
            return info;
        });
        backend.route("/api/user_api/saveUserData", r -> {
            JsonObject user = requireUser(r);
            for (String key : new String[]{"avatar", "nickname", "gender", "mobile", "province", "city", "area"}) {
                if (r.fields.containsKey(key)) {
                    user.addProperty(key, r.get(key));
                }
            }
            return "保存成功";
        });
        backend.route("/api/user_info/update_headimg", r -> {
            List<String> paths = saveAll(r);
            JsonObject user = users.get(r.get("user_id"));
            if (user != null && !paths.isEmpty()) {
                user.addProperty("avatar", paths.get(0));
            }
            return paths;
        });
        backend.route("/Api/Common/uploadImg", r -> {
            String id = saveUpload(r, "file");
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("id", id);
            answer.put("path", uploads.get(id));
            return answer;
        });
        backend.route("/Api/Common/uploadVideo", r -> {
            Map<String, String> answer = new LinkedHashMap<>();
            answer.put("id", saveUpload(r, "file"));
            return answer;
        });
        backend.route("/wxapp/public/upload", r -> uploads.get(saveUpload(r, r.files.keySet().isEmpty() ? "file" : r.files.keySet().iterator().next())));
        backend.route("/api/Express/add", Accounts::saveAll);
        backend.route("/api/Company/register", Accounts::saveAll);
        backend.route("/api/public/banners", r -> new ArrayList<>());
        backend.route("/api/table_list", r -> new ArrayList<>());
        backend.route("/restrictions", r -> new LinkedHashMap<>());
        backend.route("/api/Activity/get_activities", r -> new LinkedHashMap<>());
    }

    /** The user with this id, or null. */
    public static JsonObject user(String uid) {
        return uid == null ? null : users.get(uid);
    }

    public static String nickname(String uid) {
        JsonObject user = user(uid);
        return user == null ? "" : user.get("nickname").getAsString();
    }

    public static String avatar(String uid) {
        JsonObject user = user(uid);
        return user == null ? "" : user.get("avatar").getAsString();
    }

    /** The user named by the request's user_id; refuses when there is none. */
    static JsonObject requireUser(Request r) throws Backend.Refused {
        JsonObject user = user(r.get("user_id"));
        if (user == null) {
            throw new Backend.Refused("请先登录");
        }
        return user;
    }

    /** The code last issued to this phone (for a test or a user who cannot receive sms here). */
    public static String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The address of an uploaded file by the id uploadImg/uploadVideo answered, or "". */
    public static String uploadPath(String id) {
        String path = uploads.get(id);
        return path == null ? "" : path;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonArray array(Backend backend, String key) {
        JsonElement e = backend.data.get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private static String text(Backend backend, String key) {
        JsonElement e = backend.data.get(key);
        return e == null ? "" : e.getAsString();
    }

    private static JsonObject byMobile(String mobile) {
        for (JsonObject user : users.values()) {
            if (user.get("mobile").getAsString().equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    private static void checkCode(String mobile, String code) throws Backend.Refused {
        if (!code.equals(smsCodes.get(mobile))) {
            throw new Backend.Refused("验证码错误");
        }
    }

    private static String saveUpload(Request r, String part) throws Backend.Refused {
        byte[] content = r.files.get(part);
        if (content == null) {
            throw new Backend.Refused("请选择文件");
        }
        String id = String.valueOf(uploads.size() + 1);
        uploads.put(id, r.backend.saveFile(r.fileNames.get(part), content));
        return id;
    }

    private static List<String> saveAll(Request r) throws Backend.Refused {
        List<String> paths = new ArrayList<>();
        for (String part : r.files.keySet()) {
            paths.add(uploads.get(saveUpload(r, part)));
        }
        if (paths.isEmpty()) {
            throw new Backend.Refused("请选择文件");
        }
        return paths;
    }
}
