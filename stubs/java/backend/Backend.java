// Stand-in backend: the app's real server cannot be had here. This small server answers every
// endpoint of config/ApiServer on 127.0.0.1 with the {code, msg, data} envelope, keeping its state
// in memory and reading its catalogue from stubs/resources/backend/data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {
    /** What a handler does with one request: returns the data of a successful answer. */
    public interface Handler {
        Object handle(Request request) throws Refused;
    }

    /** Thrown by a handler that refuses the request; its message goes back with code 2. */
    public static class Refused extends Exception {
        public Refused(String msg) {
            super(msg);
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    /** The catalogue of data.json, as loaded; handlers copy out of it. */
    public final JsonObject data;
    /** Files uploaded so far, served back under /uploads/. */
    final Map<String, byte[]> files = new LinkedHashMap<>();

    private Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        Api.registerAll(this);
    }

    /** Starts a server on the given port of 127.0.0.1 (0: a free one). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Routes are matched on the path in lower case, without a trailing slash or '?'. Returns the
     * handler that the path had before.
     */
    public Handler route(String path, Handler handler) {
        return routes.put(normal(path), handler);
    }

    private static String normal(String path) {
        String p = path.toLowerCase();
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        while (p.length() > 1 && (p.endsWith("/") || p.endsWith("?"))) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    String saveFile(String name, byte[] content) {
        String key = files.size() + 1 + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        synchronized (files) {
            files.put(key, content);
        }
        return url() + "uploads/" + key;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        if (path.startsWith("/uploads/") && files.containsKey(path.substring(9))) {
            send(exchange, 200, "application/octet-stream", files.get(path.substring(9)));
            return;
        }
        Handler handler = routes.get(normal(path));
        if (handler == null) {
            send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Request request = new Request(this, exchange.getRequestHeaders().getFirst("Content-Type"), body,
                exchange.getRequestURI().getRawQuery());
        Map<String, Object> envelope = new LinkedHashMap<>();
        Object answer;
        try {
            synchronized (this) {
                answer = handler.handle(request);
            }
            if (answer instanceof RawAnswer) {
                send(exchange, 200, "application/json; charset=utf-8",
                        ((RawAnswer) answer).text.getBytes(StandardCharsets.UTF_8));
                return;
            }
            envelope.put("code", 1);
            envelope.put("msg", "操作成功");
            envelope.put("data", answer);
        } catch (Refused refused) {
            envelope.put("code", 2);
            envelope.put("msg", refused.getMessage());
            envelope.put("data", null);
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** An answer sent as it is, outside the envelope (the weather service's own format). */
    static class RawAnswer {
        final String text;

        RawAnswer(String text) {
            this.text = text;
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                form.put(key, value);
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return form;
    }

    /** Runs the server until the process ends; the port comes from -Dbackend.port (default 8080). */
    public static void main(String[] args) throws IOException {
        Backend backend = start(Integer.getInteger("backend.port", 8080));
        System.out.println("Stand-in backend listening on " + backend.url());
    }
}
