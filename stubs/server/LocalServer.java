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
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's own servers (text translation /google/translate/*), on this machine.
 * No served package does machine translation, so a "translation" is the input marked with the
 * target language: "[en] 你好". The app reaches it through app.network.BaseUrls (default
 * http://127.0.0.1:18080/, the port {@link #DEFAULT_PORT} here).
 * Also the document translation server (file_trans/*: upload, translate, query, and the preview and
 * download URLs), the webpage translate script's host (with one plain test page), the ad config
 * (/config/ad/space) and ad revenue report (/evt/) hosts, and the contact info (/contact_us/info).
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
            byte[] raw = readBody(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            // Only targetCode and content are read, so a source language sent in the request has
            // no effect here, unlike real translation, whose output depends on the source text's
            // language.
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
            } else if (path.startsWith("/file_trans/")) {
                fileTrans(exchange, path, raw, body);
            } else if (WEB_SCRIPT_PATH.equals(path) || WEB_PAGE_PATH.equals(path)) {
                webTranslate(exchange, path);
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

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** The ad show rules /config/ad/space answers (open flags, interval, daily cap, protect time); a test may set others. */
    public static volatile String adSpace = "{\"screen_ad\":{\"is_first_show\":true,\"wait_time\":\"3s\",\"is_open\":true},"
            + "\"information_ad\":{\"is_open\":true},"
            + "\"interstitial_ad\":{\"number_per_day\":2,\"is_open\":true,\"interval_time\":\"10min\"},"
            + "\"protect_time\":\"0s\"}";

    /** The ad revenue events posted to /evt/, in the order they came. */
    public static final java.util.List<JsonObject> adReports = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static void adSpace(HttpExchange exchange) throws IOException {
        reply(exchange, 200, answer(0, JsonParser.parseString(adSpace).getAsJsonObject()));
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
        return answer(0, result);
    }

    // Document translation (file_trans/*) and the webpage translate script with a plain test page.

    private static final String WEB_SCRIPT_PATH = "/fe/translator/prod/do_fan_yi.js";
    private static final String WEB_PAGE_PATH = "/web/sample.html";

    /** Uploaded files by the SHA-256 of their bytes. */
    private static final Map<String, DocFile> DOC_FILES = new ConcurrentHashMap<>();
    /** Translation flows by flow number. */
    private static final Map<String, DocFlow> DOC_FLOWS = new ConcurrentHashMap<>();
    private static final AtomicInteger DOC_FLOW_SEQ = new AtomicInteger();

    private static final class DocFile {
        final String name;
        final byte[] bytes;

        DocFile(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    private static final class DocFlow {
        final DocFile file;
        final String langTo;
        final String filename;
        final AtomicInteger queries = new AtomicInteger();

        DocFlow(DocFile file, String langTo, String filename) {
            this.file = file;
            this.langTo = langTo;
            this.filename = filename;
        }
    }

    private static void fileTrans(HttpExchange exchange, String path, byte[] raw, String body) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        if ("/file_trans/upload".equals(path)) {
            Map.Entry<String, byte[]> part = multipartFile(exchange.getRequestHeaders().getFirst("Content-Type"), raw);
            if (part == null || part.getValue().length == 0) {
                reply(exchange, 200, answer(1, null));
                return;
            }
            String digest = sha256(part.getValue());
            DOC_FILES.put(digest, new DocFile(part.getKey(), part.getValue()));
            // Pages are counted as form-feed bytes plus one, so an upload with no form feed always
            // reports one page; a real document service reads the page count from the file's own
            // format instead.
            int pages = 1;
            for (byte b : part.getValue()) {
                if (b == '\f') pages++;
            }
            JsonObject result = new JsonObject();
            result.addProperty("digest", digest);
            result.addProperty("filename", part.getKey());
            result.addProperty("pageCount", pages);
            reply(exchange, 200, answer(0, result));
        } else if ("/file_trans/translate".equals(path)) {
            Map<String, String> params = form(body);
            DocFile file = DOC_FILES.get(String.valueOf(params.get("digest")));
            if (file == null) {
                reply(exchange, 200, answer(2, null));
                return;
            }
            // No translation job is started. The flow only records the file, the target language
            // and the output name, and the "translated" bytes are built afresh on each download
            // request rather than by a translation run in the background.
            String flow = "F" + DOC_FLOW_SEQ.incrementAndGet();
            int dot = file.name.lastIndexOf('.');
            String filename = dot < 0 ? file.name + "_" + flow : file.name.substring(0, dot) + "_" + flow + file.name.substring(dot);
            DOC_FLOWS.put(flow, new DocFlow(file, String.valueOf(params.get("langTo")), filename));
            JsonObject result = new JsonObject();
            result.addProperty("flowNumber", flow);
            reply(exchange, 200, answer(0, result));
        } else if ("/file_trans/query".equals(path)) {
            String flowNumber = query.get("flowNumber");
            DocFlow flow = flowNumber == null ? null : DOC_FLOWS.get(flowNumber);
            if (flow == null) {
                reply(exchange, 200, answer(3, null));
                return;
            }
            JsonObject result = new JsonObject();
            result.addProperty("filename", flow.filename);
            // The first query finds the flow still running; later ones find it done.
            if (flow.queries.getAndIncrement() == 0) {
                result.addProperty("status", 0);
            } else {
                String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/file_trans/";
                result.addProperty("status", 1);
                result.addProperty("originalPreUrl", base + "original?flowNumber=" + flowNumber);
                result.addProperty("translatedPreUrl", base + "translated?flowNumber=" + flowNumber);
                result.addProperty("translatedFile", base + "translated?flowNumber=" + flowNumber);
            }
            reply(exchange, 200, answer(0, result));
        } else if (("/file_trans/original".equals(path) || "/file_trans/translated".equals(path))
                && query.get("flowNumber") != null && DOC_FLOWS.containsKey(query.get("flowNumber"))) {
            DocFlow flow = DOC_FLOWS.get(query.get("flowNumber"));
            if (path.endsWith("original")) {
                String type = URLConnection.guessContentTypeFromName(flow.file.name);
                send(exchange, 200, type == null ? "application/octet-stream" : type, flow.file.bytes);
            } else {
                // Each text line is marked for the target, as a text translation is.
                StringBuilder out = new StringBuilder();
                // The stored bytes are read as UTF-8 text lines whatever the upload's type, so the
                // download is always plain text rather than a translated copy in the document's
                // own format.
                for (String line : new String(flow.file.bytes, StandardCharsets.UTF_8).split("\n", -1)) {
                    if (out.length() > 0) out.append('\n');
                    out.append(line.trim().isEmpty() ? line : mark(flow.langTo, line));
                }
                send(exchange, 200, "text/plain; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            }
        } else {
            reply(exchange, 404, "{}");
        }
    }

    /** The app server's answer form: ret (0 is success), a message on refusal, and the result. */
    private static String answer(int ret, JsonObject result) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", ret);
        if (ret != 0) o.addProperty("msg", "refused");
        o.add("result", result);
        return new Gson().toJson(o);
    }

    /** The part named "file" of a multipart body: its file name and bytes. */
    private static Map.Entry<String, byte[]> multipartFile(String contentType, byte[] raw) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return null;
        byte[] delimiter = ("\r\n--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.UTF_8);
        byte[] all = new byte[raw.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(raw, 0, all, 2, raw.length);
        Pattern fileHeader = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"");
        for (int start = indexOf(all, delimiter, 0); start >= 0; ) {
            int next = indexOf(all, delimiter, start + delimiter.length);
            if (next < 0) break;
            int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), start + delimiter.length);
            if (headEnd >= 0 && headEnd < next) {
                Matcher m = fileHeader.matcher(new String(all, start, headEnd - start, StandardCharsets.UTF_8));
                if (m.find()) {
                    return new AbstractMap.SimpleEntry<>(m.group(1), Arrays.copyOfRange(all, headEnd + 4, next));
                }
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new HashMap<>();
        if (encoded == null) return out;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void webTranslate(HttpExchange exchange, String path) throws IOException {
        if (WEB_SCRIPT_PATH.equals(path)) {
            // Reads jsCreator's param and sends the page's text nodes to /google/translate/keys of this
            // server, then writes the marked texts back in place.
            String script = "(function () {\n"
                    + "  var param = JSON.parse(window.jsCreator ? jsCreator.getParam() : '{}');\n"
                    + "  var api = new URL('/google/translate/keys', document.currentScript ? document.currentScript.src : location.href);\n"
                    + "  var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT), nodes = [];\n"
                    + "  for (var n = walker.nextNode(); n; n = walker.nextNode()) {\n"
                    + "    if (n.nodeValue.trim() && !/^(SCRIPT|STYLE)$/.test(n.parentNode.nodeName)) nodes.push(n);\n"
                    + "  }\n"
                    + "  if (!nodes.length) return;\n"
                    + "  var xhr = new XMLHttpRequest();\n"
                    + "  xhr.open('POST', api);\n"
                    + "  xhr.onload = function () {\n"
                    + "    var t = JSON.parse(xhr.responseText).result.translations;\n"
                    + "    nodes.forEach(function (node, i) { if (t[i]) node.nodeValue = t[i].translatedText; });\n"
                    + "  };\n"
                    + "  xhr.send(JSON.stringify({sourceCode: param.langFrom, targetCode: param.langTo,\n"
                    + "    content: nodes.map(function (node) { return node.nodeValue; })}));\n"
                    + "})();\n";
            send(exchange, 200, "application/javascript; charset=utf-8", script.getBytes(StandardCharsets.UTF_8));
        } else {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>测试页</title></head>"
                    + "<body><h1>网页翻译测试</h1><p>这是一段用来翻译的文字。</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
