package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the app's own servers (text translation /google/translate/*), on this machine.
 * No served package does machine translation, so a "translation" is the input marked with the
 * target language: "[en] 你好". The app reaches it through app.network.BaseUrls (default
 * http://127.0.0.1:18080/, the port {@link #DEFAULT_PORT} here).
 */
public final class LocalServer {
    public static final int DEFAULT_PORT = 18080;

    /** Language list answered by /google/translate/languages: code, name, full pinyin. */
    private static final String[][] LANGUAGES = {
            {"zh", "中文(简体)", "zhongwenjianti"},
            {"en", "英语", "yingyu"},
            {"ja", "日语", "riyu"},
            {"ko", "韩语", "hanyu"},
            {"fr", "法语", "fayu"},
            {"de", "德语", "deyu"},
            {"es", "西班牙语", "xibanyayu"},
            {"ru", "俄语", "eyu"},
    };

    private static HttpServer server;

    private LocalServer() {
    }

    /** Starts the server on {@link #DEFAULT_PORT} once; later calls return the same base URL. */
    public static synchronized String ensureStarted() throws IOException {
        return start(DEFAULT_PORT);
    }

    /** Starts on the given port (0 picks a free one) and returns the base URL, ending in "/". */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            HttpServer created = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            created.createContext("/", LocalServer::handle);
            created.start();
            server = created;
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The marked echo that stands for a translation into targetCode. */
    public static String mark(String targetCode, String content) {
        return "[" + targetCode + "] " + content;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            String body = readBody(exchange.getRequestBody());
            if ("/google/translate/v2".equals(path) && "POST".equals(exchange.getRequestMethod())) {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                JsonArray translations = new JsonArray();
                translations.add(translation(mark(string(req, "targetCode"), string(req, "content"))));
                reply(exchange, 200, wrap(translationsResult(translations)));
            } else if ("/google/translate/keys".equals(path) && "POST".equals(exchange.getRequestMethod())) {
                JsonObject req = JsonParser.parseString(body).getAsJsonObject();
                String target = string(req, "targetCode");
                JsonArray translations = new JsonArray();
                JsonElement content = req.get("content");
                if (content != null && content.isJsonArray()) {
                    for (JsonElement item : content.getAsJsonArray()) {
                        translations.add(translation(mark(target, item.isJsonNull() ? "" : item.getAsString())));
                    }
                }
                reply(exchange, 200, wrap(translationsResult(translations)));
            } else if ("/google/translate/languages".equals(path)) {
                JsonArray languages = new JsonArray();
                for (String[] l : LANGUAGES) {
                    JsonObject o = new JsonObject();
                    o.addProperty("language", l[0]);
                    o.addProperty("name", l[1]);
                    o.addProperty("fullPinYin", l[2]);
                    o.addProperty("firstPinYin", l[2].substring(0, 1).toUpperCase());
                    o.addProperty("firstEn", l[0].substring(0, 1).toUpperCase());
                    o.addProperty("icon", "");
                    languages.add(o);
                }
                JsonObject result = new JsonObject();
                result.add("languages", languages);
                reply(exchange, 200, wrap(result));
            } else if ("/config/ad/space".equals(path)) {
                adSpace(exchange);
            } else if ("/evt/".equals(path) && "POST".equals(exchange.getRequestMethod())) {
                adReport(exchange, body);
            } else if ("/contact_us/info".equals(path) && "GET".equals(exchange.getRequestMethod())) {
                reply(exchange, 200, contactUsInfo());
            } else {
                reply(exchange, 404, "{}");
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "{}");
        } finally {
            exchange.close();
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject translation(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("translatedText", text);
        return o;
    }

    private static JsonObject translationsResult(JsonArray translations) {
        JsonObject result = new JsonObject();
        result.add("translations", translations);
        return result;
    }

    private static String wrap(JsonObject result) {
        JsonObject o = new JsonObject();
        o.add("result", result);
        return new Gson().toJson(o);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The ad show rules /config/ad/space answers (open flags, interval, daily cap, protect time); a test may set others. */
    public static volatile String adSpace = "{\"screen_ad\":{\"is_first_show\":true,\"wait_time\":\"3s\",\"is_open\":true},"
            + "\"information_ad\":{\"is_open\":true},"
            + "\"interstitial_ad\":{\"number_per_day\":2,\"is_open\":true,\"interval_time\":\"10min\"},"
            + "\"protect_time\":\"0s\"}";

    /** The ad revenue events posted to /evt/, in the order they came. */
    public static final java.util.List<JsonObject> adReports = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static void adSpace(HttpExchange exchange) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.add("result", JsonParser.parseString(adSpace));
        reply(exchange, 200, new Gson().toJson(o));
    }

    private static void adReport(HttpExchange exchange, String body) throws IOException {
        for (JsonElement event : JsonParser.parseString(body).getAsJsonArray()) {
            adReports.add(event.getAsJsonObject());
        }
        reply(exchange, 200, "{}");
    }

    /** Customer service contact held by the server: phone and online hours, answered by /contact_us/info. */
    public static final String CONTACT_PHONE = "400-800-1234";
    public static final String CONTACT_HOURS = "周一至周五 9:00-18:00";

    private static String contactUsInfo() {
        JsonObject result = new JsonObject();
        result.addProperty("phone", CONTACT_PHONE);
        result.addProperty("remark", CONTACT_HOURS);
        JsonObject o = new JsonObject();
        o.addProperty("ret", 0);
        o.addProperty("msg", "ok");
        o.add("result", result);
        return new Gson().toJson(o);
    }
}
