// Part of the stand-in backend (see Backend): one request's fields, files and body.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Request {
    public final Backend backend;
    /** Form fields (url-encoded body or multipart text parts) and query parameters. */
    public final Map<String, String> fields;
    /** Multipart file parts by part name: file name and content. */
    public final Map<String, String> fileNames = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final String body;

    Request(Backend backend, String contentType, byte[] raw, String query) {
        this.backend = backend;
        this.body = new String(raw, StandardCharsets.UTF_8);
        fields = Backend.parseForm(query);
        if (contentType != null && contentType.startsWith("multipart/")) {
            parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9), raw);
        } else if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            fields.putAll(Backend.parseForm(body));
        }
    }

    private void parseMultipart(String boundary, byte[] raw) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(raw, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(raw, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                fileNames.put(name, fileName);
                files.put(name, content);
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    public String get(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    /** The field's value; a missing or empty one refuses the request with the given message. */
    public String require(String name, String message) throws Backend.Refused {
        String value = get(name);
        if (value.isEmpty()) {
            throw new Backend.Refused(message);
        }
        return value;
    }

    public int getInt(String name, int otherwise) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The JSON body of a request sent with @Body. */
    public JsonObject json() {
        return new JsonParser().parse(body).getAsJsonObject();
    }
}
