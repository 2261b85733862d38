// Stand-in of the app's server (life API and REST api v2), for tests and the start: the core.
// The app reaches it through the proxy setting (http.proxyHost/http.proxyPort), so requests come in
// proxy form with an absolute URI; they are routed by host and by the path after /api/v2/.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StubServer {

    /** One endpoint: its answer is serialised with Gson. */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** What a handler gets from a request. */
    public static class Request {
        public final String method, host, path, contentType;
        /** Query and form parameters merged (first value of each); multi holds every value. */
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, List<String>> multi = new HashMap<>();
        /** The files of a multipart body, by part name. */
        public final Map<String, List<byte[]>> files = new HashMap<>();
        public final byte[] body;
        /** The user that the token parameter names, or null. */
        public final User user;

        Request(String method, String host, String path, String contentType, String query, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.contentType = contentType;
            this.body = body;
            parse(query);
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                parseParts(contentType.substring(contentType.indexOf("boundary=") + 9));
            }
            user = tokens.get(params.get("token"));
        }

        public String get(String name) {
            return params.get(name);
        }

        public List<String> all(String name) {
            List<String> values = multi.get(name);
            return values == null ? Collections.<String>emptyList() : values;
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                add(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private void add(String name, String value) {
            if (!params.containsKey(name)) params.put(name, value);
            if (!multi.containsKey(name)) multi.put(name, new ArrayList<String>());
            multi.get(name).add(value);
        }

        /** Each part of a multipart body: a file part goes to files, a text part to params. */
        private void parseParts(String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4, part.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (head.contains("filename=")) {
                    if (!files.containsKey(name.group(1))) files.put(name.group(1), new ArrayList<byte[]>());
                    files.get(name.group(1)).add(content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    String value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    add(name.group(1), value);
                }
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** An answer sent as it is (a picture, an uploaded file), not as JSON. */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Envelope of the life API (ResultData). */
    static class Life {
        int statusCode;
        String message;
        Object data;
    }

    /** Envelope of the REST api v2 (MyApiResult). */
    static class Api {
        int status;
        String message;
        Object data;
        List<Map<String, String>> errors = new ArrayList<>();
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String DATA = "stubs/server/data/";

    private static final Map<String, String> SERVICES = new HashMap<>();
    static {
        SERVICES.put("life.shop.example", "life");
        SERVICES.put("life.example", "life");
        SERVICES.put("api.shop.example", "api");
        SERVICES.put("www.shop.example", "api");
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final List<Runnable> RESETS = new ArrayList<>();
    private static final List<String> LOG = new ArrayList<>();
    private static final Random RANDOM = new Random();
    private static HttpServer server;

    /** Users by username, and the user each issued token names. */
    static Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, User> tokens = new HashMap<>();
    private static final Map<String, String> smsCodes = new HashMap<>();
    private static String lastSms;

    public static synchronized int start() throws IOException {
        if (server != null) return port();
        Public.routes();
        Account.routes();
        Orders.routes();
        Merchants.routes();
        Home.routes();
        OrderLists.routes();
        GroupBuy.routes();
        Wallet.routes();
        Pay.routes();
        GroupOrders.routes();
        Hotel.routes();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", StubServer::serve);
        server.start();
        return port();
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    /** Restores the seed state: users, no tokens, no SMS codes, an empty log, and each area's own state. */
    public static synchronized void reset() {
        users = new LinkedHashMap<>();
        List<User> seed = read("users.json", new TypeToken<List<User>>() {}.getType());
        for (User u : seed) users.put(u.username, u);
        tokens.clear();
        smsCodes.clear();
        lastSms = null;
        LOG.clear();
        for (Runnable r : RESETS) r.run();
    }

    public static synchronized List<String> log() {
        return new ArrayList<>(LOG);
    }

    // --- for the area files ---

    /** A life API endpoint, path relative to /api/v2/ (e.g. "public/getArea.do"); a path starting with "/" is the whole path. */
    static void life(String path, Handler h) {
        ROUTES.put("life " + path, h);
    }

    /** A REST api v2 endpoint, path relative to /api/v2/ (e.g. "home-page/banner"). */
    static void api(String path, Handler h) {
        ROUTES.put("api " + path, h);
    }

    /** An area's state is (re)loaded by this on start and on each reset. */
    static void onReset(Runnable r) {
        RESETS.add(r);
    }

    /** Reads a seed data file from stubs/server/data/. */
    static <T> T read(String file, Type type) {
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(DATA + file)), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, type);
        } catch (IOException e) {
            throw new IllegalStateException("seed data " + DATA + file, e);
        }
    }

    static Life ok(Object data) {
        Life l = new Life();
        l.statusCode = 200;
        l.message = "操作成功";
        l.data = data;
        return l;
    }

    static Life fail(int statusCode, String message) {
        Life l = new Life();
        l.statusCode = statusCode;
        l.message = message;
        return l;
    }

    static Life notLoggedIn() {
        return fail(301, "未登录");
    }

    static Api apiOk(Object data) {
        Api a = new Api();
        a.status = 200;
        a.message = "OK";
        a.data = data;
        return a;
    }

    static Api apiNotLoggedIn() {
        return apiFail(301, "未登录");
    }

    static Api apiFail(int status, String message) {
        Api a = new Api();
        a.status = status;
        a.message = message;
        return a;
    }

    /** A 422 answer whose errors name the field at fault. */
    static Api apiInvalid(String field, String message) {
        Api a = apiFail(422, message);
        Map<String, String> error = new LinkedHashMap<>();
        error.put("field", field);
        error.put("message", message);
        a.errors.add(error);
        return a;
    }

    // --- SMS ---

    /** Records and prints a text message as the SMS gateway would send it. */
    public static synchronized void sms(String mobile, String code) {
        lastSms = code;
        record("SMS to " + mobile + ": " + code);
    }

    /** A new random 6-digit code for this mobile (replacing any earlier one), sent by SMS. */
    static synchronized String newSmsCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(mobile, code);
        sms(mobile, code);
        return code;
    }

    static synchronized boolean checkSms(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    /** The code of the last SMS sent, for the start's {sms}. */
    public static synchronized String lastSms() {
        return lastSms;
    }

    // --- serving ---

    static synchronized void record(String line) {
        LOG.add(line);
        System.out.println("[server] " + line);
    }

    private static void serve(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String host = uri.getHost();
        if (host == null) {
            host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        }
        String path = uri.getPath();
        String line = ex.getRequestMethod() + " " + host + path + " -> ";
        int status = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            synchronized (StubServer.class) {
                String key = path.startsWith("/api/v2/") ? path.substring("/api/v2/".length()) : path;
                Handler h = ROUTES.get(SERVICES.get(host) + " " + key);
                // Every seeded picture (its address with or without a size suffix) is one placeholder.
                if (h == null && path.startsWith("/upload/")) {
                    h = r -> new Raw("image/png", Files.readAllBytes(Paths.get(DATA + "placeholder.png")));
                }
                if (h == null) {
                    status = 404;
                    out = "no such route".getBytes(StandardCharsets.UTF_8);
                    line += "404 (no route)";
                } else {
                    Request r = new Request(ex.getRequestMethod(), host, key,
                            ex.getRequestHeaders().getFirst("Content-Type"), uri.getRawQuery(), readAll(ex.getRequestBody()));
                    if (r.user != null) ex.getResponseHeaders().add("Set-Cookie", "token=" + r.get("token") + "; Path=/");
                    Object result = h.handle(r);
                    if (result instanceof Raw) type = ((Raw) result).type;
                    out = result instanceof Raw ? ((Raw) result).bytes : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
                    line += "200" + failure(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            line += "500 " + e;
        }
        record(line);
        ex.getResponseHeaders().set("Content-Type", status == 200 ? type : "text/plain;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** " (301 未登录)" for an envelope that does not say 200, else "". */
    private static String failure(Object result) {
        if (result instanceof Life && ((Life) result).statusCode != 200) {
            return " (" + ((Life) result).statusCode + " " + ((Life) result).message + ")";
        }
        if (result instanceof Api && ((Api) result).status != 200) {
            return " (" + ((Api) result).status + " " + ((Api) result).message + ")";
        }
        return "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("[server] listening on 127.0.0.1:" + start());
    }
}
