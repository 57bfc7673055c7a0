// Part of the stand-in backend (see Backend): users (sms codes, register, login, password reset,
// profile) and the common texts. Other groups read users through user/nickname/avatar.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class Accounts {
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static final Random random = new Random();
    private static int lastUserId;

    static void register(Backend backend) {
        users.clear();
        smsCodes.clear();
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
            if (byMobile(mobile) != null) {
                throw new Backend.Refused("该手机号已注册");
            }
            checkCode(mobile, r.require("code", "请输入短信验证码"));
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
                    user.addProperty(key, key.equals("province") || key.equals("city") || key.equals("area")
                            ? Mine.regionName(r.get(key)) : r.get(key));
                }
            }
            return "保存成功";
        });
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
}
