// Stand-in for the app's backend API (the php, python and analytic servers), which cannot be had.
// A small in-memory HTTP server on 127.0.0.1 for the start harness and the tests: it answers only
// the calls the app makes, each answer computed from what was sent and what earlier calls stored.
package com.nordevia.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * One HttpServer with a context per server kind: {@code <base>/php}, {@code <base>/python} and
 * {@code <base>/analytic}. The app joins its own parts onto these (php: {@code /api/<version>/} or
 * none for the old api, python and analytic: {@code /<version>/}); the router drops those
 * version segments. Tables of JSON records hold all state; {@link #seed} fills the ones that only
 * the backend's staff would fill (contests, tour packages, business accounts, ...).
 */
public final class BackendStub {

    public enum Server { PHP, PYTHON, ANALYTIC }

    /** One request as received, with the answer it got. */
    public static final class Call {
        public final Server server;
        public final String method;
        /** Path below the server's base, without version segments and query. */
        public final String path;
        public final Map<String, String> query;
        /** Header names in lower case. */
        public final Map<String, String> headers;
        /** JSON body, form fields or multipart fields (a file part as its file name). */
        public final JsonObject body;
        public final int status;
        public final String answer;

        Call(Req r, int status, String answer) {
            this.server = r.server;
            this.method = r.method;
            this.path = String.join("/", r.seg);
            this.query = Collections.unmodifiableMap(r.query);
            this.headers = Collections.unmodifiableMap(r.headers);
            this.body = r.body;
            this.status = status;
            this.answer = answer;
        }

        @Override
        public String toString() {
            return method + " " + server.name().toLowerCase(Locale.ROOT) + ":" + path + " -> " + status;
        }
    }

    private final Router router = new Router();
    private final Map<String, Map<String, JsonObject>> tables = new LinkedHashMap<>();
    private final List<Call> calls = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private int nextId = 1;
    String base = "";
    final SocketStub socket = new SocketStub();

    public BackendStub() {
        ContentRoutes.register(router, this);
        PeopleRoutes.register(router, this);
        TradeRoutes.register(router, this);
        ChatbotRoutes.register(router, this);
        MessengerRoutes.register(router, this);
    }

    /** Starts on an ephemeral loopback port; returns the base URL of each server kind. */
    public synchronized Map<Server, String> start() throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            for (Server s : Server.values()) {
                http.createContext("/" + s.name().toLowerCase(Locale.ROOT), ex -> exchange(s, ex));
            }
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(pool);
            // The dispatcher thread takes the daemon state of the thread that starts the server,
            // so a JVM whose tests or harness never call stop() can still end.
            Thread starter = new Thread(http::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            base = "http://127.0.0.1:" + http.getAddress().getPort();
        }
        Map<Server, String> urls = new EnumMap<>(Server.class);
        for (Server s : Server.values()) urls.put(s, base + "/" + s.name().toLowerCase(Locale.ROOT));
        return urls;
    }

    /** The socket.io server of live messages (started on first call), for flutter.socket_server. */
    public String socketUrl() {
        return socket.start();
    }

    /** How many apps are connected to the socket.io server now. */
    public int socketClients() {
        return socket.clients();
    }

    public synchronized void stop() {
        socket.stop();
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** Every call received so far, oldest first. */
    public synchronized List<Call> received() {
        return new ArrayList<>(calls);
    }

    /** Stores a record (a JSON object text) in a table; an id is given when it has none. */
    public synchronized JsonObject seed(String table, String json) {
        return insert(table, JsonParser.parseString(json).getAsJsonObject());
    }

    public synchronized List<JsonObject> records(String table) {
        return all(table).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    public synchronized JsonObject record(String table, String id) {
        JsonObject o = get(table, id);
        return o == null ? null : o.deepCopy();
    }

    // ---- HTTP ----

    private void exchange(Server server, HttpExchange ex) throws IOException {
        int status;
        String answer;
        try {
            Req r = parse(server, ex);
            synchronized (this) {
                Answer a;
                try {
                    r.me = currentUser(r);
                    a = router.route(r);
                } catch (Halt h) {
                    a = h.answer;
                }
                status = a.status;
                answer = a.body.toString();
                calls.add(new Call(r, status, answer));
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = fail(400, "Bad request: " + e).body.toString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final Pattern VERSION = Pattern.compile("v?\\d+(\\.\\d+)*");

    private static Req parse(Server server, HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath().substring(server.name().length() + 1);
        String rawQuery = ex.getRequestURI().getRawQuery();
        // Some callers glue "&a=b" straight onto the path, with no "?".
        int amp = rawPath.indexOf('&');
        if (amp >= 0) {
            rawQuery = rawPath.substring(amp + 1) + (rawQuery == null ? "" : "&" + rawQuery);
            rawPath = rawPath.substring(0, amp);
        }
        List<String> seg = new ArrayList<>();
        for (String s : rawPath.split("/")) if (!s.isEmpty()) seg.add(decode(s));
        if (server == Server.PHP && !seg.isEmpty() && seg.get(0).equals("api")) seg.remove(0);
        if (!seg.isEmpty() && VERSION.matcher(seg.get(0)).matches()) seg.remove(0);

        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
        byte[] raw = readAll(ex.getRequestBody());
        String type = headers.getOrDefault("content-type", "");
        JsonObject body = type.startsWith("multipart/form-data")
                ? multipart(raw, type) : textBody(new String(raw, StandardCharsets.UTF_8));
        return new Req(server, ex.getRequestMethod().toUpperCase(Locale.ROOT), seg, form(rawQuery), headers, body);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A JSON object body whatever the declared type (some callers send JSON as a form), else a form. */
    private static JsonObject textBody(String text) {
        String t = text.trim();
        if (t.startsWith("{")) return JsonParser.parseString(t).getAsJsonObject();
        JsonObject o = new JsonObject();
        form(t).forEach(o::addProperty);
        return o;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            m.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return m;
    }

    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    private static JsonObject multipart(byte[] raw, String type) {
        JsonObject o = new JsonObject();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher m = DISPOSITION.matcher(part.substring(0, split));
            if (!m.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            o.addProperty(m.group(1), m.group(2) != null ? m.group(2)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return o;
    }

    // ---- routing ----

    interface Handler {
        Answer handle(Req r);
    }

    /** Routes by method, server kind and path pattern ("trips/{}/wishlist"; "{}" is any segment). */
    static final class Router {
        private final List<Object[]> routes = new ArrayList<>();

        /** servers: "php", "python", "analytic" or several joined by ",". */
        void on(String method, String servers, String pattern, Handler h) {
            routes.add(new Object[]{method, servers, pattern.split("/"), h});
        }

        Answer route(Req r) {
            for (Object[] route : routes) {
                String[] pat = (String[]) route[2];
                if (!route[0].equals(r.method) || pat.length != r.seg.size()
                        || !((String) route[1]).contains(r.server.name().toLowerCase(Locale.ROOT))) continue;
                boolean match = true;
                for (int i = 0; i < pat.length && match; i++) {
                    match = pat[i].equals("{}") || pat[i].equalsIgnoreCase(r.seg.get(i));
                }
                if (match) return ((Handler) route[3]).handle(r);
            }
            return fail(404, "No route for " + r.method + " " + String.join("/", r.seg));
        }
    }

    /** A request as the handlers see it. */
    static final class Req {
        final Server server;
        final String method;
        final List<String> seg;
        final Map<String, String> query;
        final Map<String, String> headers;
        final JsonObject body;
        /** The caller, from X-User-Handle or X-Authorization-Token; null for none. */
        JsonObject me;

        Req(Server server, String method, List<String> seg, Map<String, String> query,
            Map<String, String> headers, JsonObject body) {
            this.server = server;
            this.method = method;
            this.seg = seg;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String seg(int i) {
            return seg.get(i);
        }

        String q(String key) {
            return query.getOrDefault(key, "");
        }

        /** A body field as text ("" when absent or null). */
        String b(String key) {
            return str(body, key);
        }

        int offset() {
            return num(q("offset"), 0);
        }

        int limit(int def) {
            return num(q("limit"), def);
        }

        JsonObject user() {
            if (me == null) throw new Halt(fail(401, "Login required"));
            return me;
        }

        String myId() {
            return me == null ? "" : str(me, "id");
        }
    }

    static final class Answer {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown by a handler to answer at once (not found, login required, ...). */
    static final class Halt extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Answer answer;

        Halt(Answer answer) {
            super(null, null, false, false);
            this.answer = answer;
        }
    }

    /** The python servers' envelope: {"data": ...}. */
    static Answer data(JsonElement d) {
        JsonObject o = new JsonObject();
        o.add("data", d);
        return new Answer(200, o);
    }

    /** The php servers' envelope: {"status": code, "message": ..., "data": ...}. */
    static Answer php(int status, JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", "success");
        o.add("data", d);
        return new Answer(status, o);
    }

    static Answer fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return new Answer(status, o);
    }

    static Halt notFound(String what) {
        return new Halt(fail(404, what + " not found"));
    }

    // ---- tables ----

    private Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    JsonObject insert(String table, JsonObject rec) {
        if (!rec.has("id")) rec.addProperty("id", String.valueOf(nextId++));
        table(table).put(str(rec, "id"), rec);
        return rec;
    }

    JsonObject get(String table, String id) {
        return table(table).get(id);
    }

    JsonObject need(String table, String id) {
        JsonObject o = get(table, id);
        if (o == null) throw notFound(table + " " + id);
        return o;
    }

    List<JsonObject> all(String table) {
        return new ArrayList<>(table(table).values());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return all(table).stream().filter(p).collect(Collectors.toList());
    }

    /** Records whose fields equal the given key/value pairs. */
    List<JsonObject> where(String table, String... keyValues) {
        return where(table, o -> {
            for (int i = 0; i < keyValues.length; i += 2) {
                if (!str(o, keyValues[i]).equals(keyValues[i + 1])) return false;
            }
            return true;
        });
    }

    JsonObject first(String table, String... keyValues) {
        List<JsonObject> l = where(table, keyValues);
        return l.isEmpty() ? null : l.get(0);
    }

    boolean remove(String table, String id) {
        return table(table).remove(id) != null;
    }

    void removeWhere(String table, String... keyValues) {
        for (JsonObject o : where(table, keyValues)) remove(table, str(o, "id"));
    }

    // ---- users ----

    /** A user by id, user_id or handle. */
    JsonObject findUser(String key) {
        if (key == null || key.isEmpty()) return null;
        for (JsonObject u : all("users")) {
            if (key.equals(str(u, "id")) || key.equals(str(u, "user_id")) || key.equals(str(u, "user_handle"))) return u;
        }
        return null;
    }

    JsonObject needUser(String key) {
        JsonObject u = findUser(key);
        if (u == null) throw notFound("User " + key);
        return u;
    }

    /** The caller: the user of the sent handle (made on first sight) or of the sent token. */
    private JsonObject currentUser(Req r) {
        String handle = r.headers.getOrDefault("x-user-handle", "");
        String token = r.headers.getOrDefault("x-authorization-token", "");
        if (!handle.isEmpty()) {
            JsonObject u = findUser(handle);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("user_handle", handle);
                u.addProperty("user_id", handle);
                if (!token.isEmpty()) u.addProperty("auth_token", token);
                insert("users", u);
            }
            return u;
        }
        return token.isEmpty() ? null : first("users", "auth_token", token);
    }

    /** A user as others see it: no secrets, counts and whether the viewer follows them. */
    JsonObject userView(JsonObject u, String viewerId) {
        if (u == null) return null;
        JsonObject v = u.deepCopy();
        v.remove("auth_token");
        if (!v.has("photos")) v.add("photos", obj("profile", obj("is_set", "0"), "cover", obj("is_set", "0")));
        String id = str(u, "id");
        v.addProperty("follow_count", String.valueOf(where("follows", "followee", id).size()));
        v.addProperty("following_count", String.valueOf(where("follows", "follower", id).size()));
        v.addProperty("trip_count", String.valueOf(where("trips", "author_id", id).size()));
        boolean follows = first("follows", "follower", viewerId, "followee", id) != null;
        v.addProperty("is_follow", follows);
        return v;
    }

    /** How a route's model reads a picture under photos.profile and photos.cover: as a URL or as {"url": ...}. */
    enum PhotoShape { URL, OBJECT }

    private static final List<String> PICTURES = Arrays.asList("thumbnail", "tiny", "large", "icon", "cover");

    /** userView with the user's stored photos in the shape the route's model reads. */
    JsonObject userView(JsonObject u, String viewerId, PhotoShape shape) {
        JsonObject v = userView(u, viewerId);
        if (v != null) v.add("photos", photos(u, shape));
        return v;
    }

    /** A user's stored photos (one field, either shape) with each picture in the given shape. */
    JsonObject photos(JsonObject u, PhotoShape shape) {
        if (u == null || !u.has("photos")) return obj("profile", obj("is_set", "0"), "cover", obj("is_set", "0"));
        JsonObject p = u.getAsJsonObject("photos").deepCopy();
        for (Map.Entry<String, JsonElement> set : p.entrySet()) {
            if (!set.getValue().isJsonObject()) continue;
            JsonObject sizes = set.getValue().getAsJsonObject();
            for (String key : PICTURES) {
                JsonElement e = sizes.get(key);
                if (e == null || e.isJsonNull()) continue;
                String url = e.isJsonObject() ? str(e.getAsJsonObject(), "url") : e.getAsString();
                sizes.add(key, shape == PhotoShape.URL ? new JsonPrimitive(url) : e.isJsonObject() ? e : obj("url", url));
            }
        }
        return p;
    }

    // ---- small helpers ----

    static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v == null ? null : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** One page of a list, by the request's offset and limit. */
    static <T> List<T> page(List<T> items, Req r, int defLimit) {
        int from = Math.min(Math.max(r.offset(), 0), items.size());
        return items.subList(from, Math.min(items.size(), from + Math.max(r.limit(defLimit), 0)));
    }

    /** Copies every field of the body onto the record, except those named. */
    static void merge(JsonObject rec, JsonObject body, String... except) {
        List<String> skip = Arrays.asList(except);
        body.entrySet().forEach(e -> {
            if (!skip.contains(e.getKey()) && !e.getKey().equals("id")) rec.add(e.getKey(), e.getValue().deepCopy());
        });
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static final Gson GSON = new Gson();
}
