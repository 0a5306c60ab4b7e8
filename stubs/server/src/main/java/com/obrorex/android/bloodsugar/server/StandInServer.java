// Stand-in for the app's server: an HTTP server on 127.0.0.1 (JDK HttpServer + Gson) serving the
// RetrofitService endpoints the app's screens call, with its data kept in memory (Store).
//
// Paths: RetrofitService paths have no leading slash, so they resolve against the base URL; the
// base URL to give the app is "http://127.0.0.1:<port>/" (see baseUrl()). The one path written
// with a leading slash (/prod-api/system/user/profile/updateAvatar) resolves to the host root,
// which is the same place here. WeChat's oauth2 "access_token" is served at
// sns/oauth2/access_token (base URL <baseUrl>sns/oauth2/) and at access_token.
// Uploaded and published files are served at files/<name>.
//
// Token: calls that declare @Header("Authorization") must send a token handed out by login,
// WeChat login, bindingPhone or RegistPatient (a "Bearer " prefix is accepted). An unknown token
// gets {"code":10002,...} (the app's "log in again" code), or HTTP 401 where the answer is a bare
// array or a bean without a code.
//
// IoT upload (stand-in for the SDK's IoT channel, BtSdkMain.sendDataToIotSrv(cmd, bytes)):
//   POST iot/upload?cmd=<int>   header Authorization: <accessToken>   (or query token=<accessToken>)
//   body: the bytes UploadService hands to sendDataToIotSrv, i.e. UTF-8 JSON of a list of beans,
//         sent raw (any Content-Type) or as Base64 text of those bytes.
//   cmd 1 = readings (List<Sg>), 2 = new events (CbEvent/DLEvent/QOEvent/YSRLEvent, mixed),
//   3 = edited reference BG (List<CbEvent>), 5 = other edited events (DL/QO/YSRL).
//   Readings are stored per patient (a resent package number replaces the earlier one) and open
//   the wear named by their wearingCode; events are stored like the Retrofit inserts/updates.
//   Answer: {"code":0,"message":"ok","data":{"msgId":<long > 1000>,"cmd":<cmd>,"count":<n>}};
//   code 1 for an unknown cmd or a body that is not a JSON list, code 10002 for a bad token.
//
// SMS codes are random, printed to stdout and readable in-process with lastSmsCode(phone).
// Start: new StandInServer().start(0) returns the bound port; main(args) takes an optional port.
package com.obrorex.android.bloodsugar.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    final Store store;
    private HttpServer http;
    private ExecutorService pool;
    final Map<String, Route> routes = new HashMap<>();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static class Route {
        final Handler handler;
        final boolean codeShaped; // the answer bean has a code member
        Route(Handler handler, boolean codeShaped) {
            this.handler = handler;
            this.codeShaped = codeShaped;
        }
    }

    /** Thrown when a call's token is missing or not one the server handed out. */
    static class BadToken extends RuntimeException {
    }

    /** A raw (non-JSON) answer: a served file. */
    static class Raw {
        final byte[] body;
        final String type;
        Raw(byte[] body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    public StandInServer() {
        try {
            store = new Store();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Api.register(this);
    }

    void on(String method, String path, boolean codeShaped, Handler h) {
        routes.put(method + " " + path, new Route(h, codeShaped));
    }

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        synchronized (store) {
            store.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            store.seed();
        }
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    /** "http://127.0.0.1:<port>/", the base URL to give the app. */
    public String baseUrl() {
        return store.baseUrl;
    }

    /** The last SMS code made for phone (plain digits, or as the app sent it), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(Store.phoneKey(phone));
        }
    }

    /** A WeChat auth code for openid, as the WeChat app would hand it to the app after consent. */
    public String wxAuthCode(String openid) {
        synchronized (store) {
            return store.issueWxCode(openid);
        }
    }

    /** How many clicks the ad advertId has had (advert-click calls). */
    public int adClicks(int advertId) {
        synchronized (store) {
            return store.adClicks.getOrDefault(advertId, 0);
        }
    }

    /** Publishes a newer app version (upgradeType "1" = forced); its APK is served for download. */
    public void publishVersion(String versionNumber, String minimumCompatibleVersion, String upgradeType, String desc) throws IOException {
        synchronized (store) {
            store.setLatestVersion(versionNumber, minimumCompatibleVersion, upgradeType, desc);
        }
    }

    /**
     * Publishes a pop-up message for one patient that opens a WeChat mini program (jump type 3): miniProgramId (a
     * number, the message's id too) at page.
     */
    public void publishMiniProgramPopup(int patientId, String title, String miniProgramId, String page) {
        synchronized (store) {
            JsonObject m = store.popupMessages.get(0).deepCopy();
            m.addProperty("patientId", patientId);
            m.addProperty("minId", miniProgramId);
            m.addProperty("messageTitle", title);
            m.addProperty("messageContent", title);
            m.addProperty("jumpType", 3);
            m.addProperty("pageMark", page);
            store.popupMessages.add(m);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer s = new StandInServer();
        s.start(port);
        System.out.println("[stand-in server] listening at " + s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String path = r.path;
            Object result;
            int status = 200;
            if (path.startsWith("files/") && "GET".equals(r.method)) {
                Path f = store.fileDir.resolve(path.substring(6)).normalize();
                if (!f.startsWith(store.fileDir) || !Files.isRegularFile(f)) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String n = f.getFileName().toString();
                String type = n.endsWith(".png") ? "image/png" : n.endsWith(".html") ? "text/html; charset=utf-8"
                        : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
                send(ex, 200, type, Files.readAllBytes(f));
                return;
            }
            Route route = routes.get(r.method + " " + path);
            if (route == null) {
                send(ex, 404, "application/json", "{\"code\":404,\"message\":\"no such path\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                synchronized (store) {
                    result = route.handler.handle(r);
                }
            } catch (BadToken bt) {
                JsonObject o = new JsonObject();
                o.addProperty("code", 10002);
                o.addProperty("message", "登录已失效，请重新登录");
                o.addProperty("msg", "登录已失效，请重新登录");
                result = o;
                if (!route.codeShaped) status = 401;
            }
            if (result instanceof Raw) {
                send(ex, status, ((Raw) result).type, ((Raw) result).body);
            } else {
                String json = result instanceof JsonElement ? result.toString() : Store.GSON.toJson(result);
                send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("message", String.valueOf(e));
            send(ex, 500, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** One request: method, path without leading slash, query, form fields, headers, body. */
    static class Req {
        final String method, path, contentType;
        final HttpExchange ex;
        final byte[] body;
        final Map<String, List<String>> query = new HashMap<>();
        final Map<String, List<String>> form = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            while (p.startsWith("/")) p = p.substring(1);
            path = decode(p);
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            body = readAll(ex.getRequestBody());
            if (contentType.startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(body, StandardCharsets.UTF_8), form);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** A query value, or else a form value. */
        String param(String name) {
            List<String> l = query.get(name);
            if (l == null) l = form.get(name);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        List<String> params(String name) {
            List<String> l = form.get(name);
            if (l == null) l = query.get(name);
            return l == null ? new ArrayList<>() : l;
        }

        int intParam(String name) {
            String v = param(name);
            return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        }

        JsonElement json() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
        }

        JsonObject jsonObject() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Multipart parts that carry a file: {name, filename, bytes}. */
        List<Object[]> files() {
            List<Object[]> out = new ArrayList<>();
            int b = contentType.indexOf("boundary=");
            if (b < 0) return out;
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (filename == null) continue;
                out.add(new Object[]{name, new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        content.getBytes(StandardCharsets.ISO_8859_1)});
            }
            return out;
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static void parseForm(String s, Map<String, List<String>> into) throws UnsupportedEncodingException {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private static String decode(String s) throws UnsupportedEncodingException {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
            return bos.toByteArray();
        }
    }
}
