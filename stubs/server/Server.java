/*
 * Stand-in for the app's server (and for WeChat's OAuth endpoints that the app calls), which
 * can't be had: the JDK's HttpServer on 127.0.0.1:PORT, in one process with the app or its
 * tests. The state is in memory, seeded from seed.json beside this file; each endpoint of
 * gateway/ServiceInterface that the app calls does its work on it (the *Api classes here).
 * Replies are {code, msg, body}: 200, 401 for an *_auth path without a valid passportId, 400
 * with the reason otherwise. Tests start it with Server.start() and read what it "sent" or set
 * what only they may set through the static methods below.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class Server {
    /** the port of the gateway_base_url setting (src/main/res/values/gateway.xml) */
    public static final int PORT = 18610;
    public static final String ADDRESS = "http://127.0.0.1:" + PORT + "/";
    private static final File SEED = new File("stubs/server/seed.json");

    static final Gson GSON = new Gson();
    private static HttpServer sHttp;
    private static Data sData;
    private static final Map<String, Handler> ROUTES = new HashMap<>();

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A reply other than 200: code and reason */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static void route(String path, Handler handler) {
        ROUTES.put(path, handler);
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    /** Starts the server once per process with the seeded state; later calls do nothing. */
    public static synchronized void start() throws IOException {
        if (sHttp != null) {
            return;
        }
        if (ROUTES.isEmpty()) {
            UserApi.register();
            AlbumApi.register();
            ActivityApi.register();
            AccountApi.register();
        }
        reset();
        sHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        sHttp.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "server-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        sHttp.createContext("/", Server::exchange);
        sHttp.start();
    }

    /**
     * Stops it. Robolectric loads this class anew in each sandbox, so each test class that starts
     * it stops it after, and the next one binds the port again.
     */
    public static synchronized void stop() {
        if (sHttp != null) {
            sHttp.stop(0);
            sHttp = null;
        }
    }

    /** Back to the seeded state: the users, albums and activities of seed.json and nothing else. */
    public static synchronized void reset() throws IOException {
        String json = new String(Files.readAllBytes(SEED.toPath()), StandardCharsets.UTF_8);
        // transient fields (passwords and the like) are read from the seed but never sent
        sData = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create().fromJson(json, Data.class);
    }

    /** The SMS code last sent to this mobile number, or null. */
    public static synchronized String securityCode(String mobile) {
        return sData.codes.get(mobile);
    }

    /** A test's own grant of qingdou to the user with this mobile number. */
    public static synchronized void giveQingdou(String mobile, int amount) {
        sData.userByMobile(mobile).qingdou += amount;
    }

    /** A test's own release of a newer app: its version, and the apk that the update downloads. */
    public static synchronized void publishVersion(int versionNumber, String versionName, byte[] apk) {
        String name = "qingdouke-" + versionName + ".apk";
        sData.files.put(name, apk);
        sData.version.put("versionNumber", String.valueOf(versionNumber));
        sData.version.put("versionName", versionName);
        sData.version.put("downloadLink", ADDRESS + "files/" + name);
    }

    /** The videos of the applications of the user with this mobile number to be certified in this group. */
    public static synchronized List<byte[]> certificationVideos(String mobile, int userGroup) {
        List<byte[]> videos = new ArrayList<>();
        int userId = sData.userByMobile(mobile).id;
        for (Data.Certification application : sData.certifications) {
            if (application.userId == userId && application.userGroup == userGroup) {
                videos.add(application.video);
            }
        }
        return videos;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("server stand-in on " + ADDRESS);
    }

    static Data data() {
        return sData;
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] reply;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            synchronized (Server.class) {
                if (path.startsWith("files/")) {
                    reply = sData.files.get(path.substring(6));
                    type = "image/jpeg";
                    if (reply == null) {
                        throw new Fail(404, "not found");
                    }
                } else {
                    Handler handler = ROUTES.get(path);
                    if (handler == null) {
                        throw new Fail(404, "not found");
                    }
                    Req req = new Req(exchange);
                    if (path.contains("_auth") && req.user() == null) {
                        throw new Fail(401, "请登录");
                    }
                    Object body = handler.handle(req);
                    reply = GSON.toJson(path.startsWith("sns/") ? body : obj("code", 200, "msg", "成功", "body", body))
                            .getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Fail e) {
            status = e.code == 404 ? 404 : 200;
            reply = GSON.toJson(obj("code", e.code, "msg", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            reply = GSON.toJson(obj("code", 500, "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** A JSON object from keys and values, in that order; null values are left out. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** One page of a list; pages count from 1, and no page number means the whole list. */
    static <T> List<T> page(List<T> list, Integer pageNo, Integer pageSize) {
        if (pageNo == null || pageSize == null) {
            return list;
        }
        int from = Math.max(0, (pageNo - 1) * pageSize);
        return from >= list.size() ? new ArrayList<T>() : list.subList(from, Math.min(list.size(), from + pageSize));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** One request: its form, query or multipart fields, its files and its session. */
    static class Req {
        private final Map<String, List<String>> mFields = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        private final String mPassportId;

        Req(HttpExchange exchange) throws IOException {
            parseForm(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("multipart/")) {
                parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
            String header = exchange.getRequestHeaders().getFirst("passportId");
            mPassportId = header != null ? header : str("passportId") != null ? str("passportId") : str("passportid");
        }

        private void add(String name, String value) {
            mFields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        private void parseForm(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    add(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String content = part.substring(split + 4, part.length() - 2);
                int nameAt = headers.indexOf("name=\"") + 6;
                String name = headers.substring(nameAt, headers.indexOf('"', nameAt));
                if (headers.contains("filename=")) {
                    files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    // Retrofit's Gson converter sends text parts as JSON values
                    String value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    try {
                        add(name, GSON.fromJson(value, String.class));
                    } catch (JsonSyntaxException e) {
                        add(name, value);
                    }
                }
            }
        }

        String str(String name) {
            List<String> values = mFields.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> all(String name) {
            List<String> values = mFields.get(name);
            return values == null ? Collections.<String>emptyList() : values;
        }

        /** An integer field, or null when it was left out. */
        Integer integer(String name) {
            String value = str(name);
            return value == null || value.isEmpty() ? null : Integer.valueOf(value);
        }

        int num(String name) {
            Integer value = integer(name);
            if (value == null) {
                throw fail("缺少参数" + name);
            }
            return value;
        }

        /** The logged-in user of this request's passportId, or null. */
        Data.User user() {
            Integer id = mPassportId == null ? null : sData.passports.get(mPassportId);
            return id == null ? null : sData.user(id);
        }

        /** The logged-in user; without one the request is answered 401. */
        Data.User auth() {
            Data.User user = user();
            if (user == null) {
                throw new Fail(401, "请登录");
            }
            return user;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
