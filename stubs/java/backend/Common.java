// Part of the stand-in backend (see Backend): the uploads (kept by Backend and served back under
// /uploads/) and the few common endpoints the app declares but does not use.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Common {
    /** Uploaded files by their id, as the address they are served at. */
    private static final Map<String, String> uploads = new LinkedHashMap<>();

    static void register(Backend backend) {
        uploads.clear();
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
        backend.route("/api/user_info/update_headimg", Common::saveAll);
        backend.route("/wxapp/public/upload", r -> saveAll(r).get(0));
        backend.route("/api/Express/add", Common::saveAll);
        backend.route("/api/Company/register", Common::saveAll);
        backend.route("/api/public/banners", r -> new ArrayList<>());
        backend.route("/api/table_list", r -> new ArrayList<>());
        backend.route("/restrictions", r -> new LinkedHashMap<>());
        backend.route("/api/Activity/get_activities", r -> new LinkedHashMap<>());
    }

    /** The address of an uploaded file by the id uploadImg/uploadVideo answered, or "". */
    public static String uploadPath(String id) {
        String path = uploads.get(id);
        return path == null ? "" : path;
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

    /** Stores every file part (one per part name), answering their addresses. */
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
