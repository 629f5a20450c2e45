// A stand-in for the app's REST backend, written for this project from the app's API interfaces
// (com.zenlefen.fittobe.network.api) and the shapes of network/request, network/response and
// network/model. It keeps its state in memory as JSON tables loaded from a seed file, serves HTTPS on
// 127.0.0.1 with a self-signed certificate that it makes at start, and needs only the JDK
// (com.sun.net.httpserver, keytool) and Gson.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The server and its state. Each screen area registers its endpoints in the same form, a handler per
 * method and path ({@link #route}), from its own routes class (see AccountRoutes). Handlers run one at a
 * time, holding this object's lock, and read and change the JSON tables through {@link #table} and the
 * helpers below.
 */
public class Backend {
    /** Body codes the app reads (network/ErrorCode); any code but 100 reaches RestApiObserver.onError. */
    public static final int SUCCESS = 100;
    public static final int FAILED_AUTH = 101;
    public static final int UNKNOWN_USER = 107;
    public static final int MISSING_PARAM = 108;
    public static final int VALIDATION = 109;
    public static final int SAME_PASSWORD = 110;
    public static final int PASSWORD_NOT_MATCH = 111;
    public static final int ALREADY_REGISTERED = 114;
    public static final int FAILED_PERMISSION = 124;
    public static final int PASSWORD_INVALID = 146;
    public static final int USERNAME_INVALID = 147;
    public static final int CELL_TEL_INVALID = 148;
    public static final int CERTIFICATION_NOT_MATCH = 156;
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;
    public static final int SYSTEM_ERROR = 999;

    public static final String SEED_PROPERTY = "fittobe.backend.seed";
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    /** The password of the keystore that {@link #start} makes; it holds only the throwaway certificate. */
    public static final String KEYSTORE_PASSWORD = "backend";

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    /** Row keys that never leave the server. */
    private static final Set<String> SERVER_ONLY = new HashSet<>(Arrays.asList("password", "golfSelf"));
    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?}");
    private static final long SESSION_DAYS = 30;

    /** One function per endpoint: returns a JsonObject (sent as JSON) or a Raw, or throws a Fail. */
    public interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    /** The tables by name (companies, users, userCompanies, sessions, outbox ...), each a JSON array. */
    final JsonObject db;
    private final List<Route> routes = new ArrayList<>();
    private final int port;
    private HttpsServer server;
    private Path keystore;
    private ExecutorService executor;
    /** Prints each request and each message the server "sends" (mail, SMS) to standard output. */
    public boolean verbose;

    /** Loads the seed named by the system property fittobe.backend.seed; listens on a free port. */
    public Backend() {
        this(0);
    }

    public Backend(int port) {
        this(Paths.get(System.getProperty(SEED_PROPERTY, DEFAULT_SEED)), port);
    }

    public Backend(Path seed, int port) {
        this.port = port;
        try {
            db = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
            // Each screen's own tables may come in a seed-<name>.json beside the main seed; their
            // rows are appended to the tables of the same name.
            try (DirectoryStream<Path> extras = Files.newDirectoryStream(seed.toAbsolutePath().getParent(), "seed-*.json")) {
                for (Path extra : extras) {
                    JsonObject tables = JsonParser.parseString(new String(Files.readAllBytes(extra), StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> table : tables.entrySet()) {
                        if (db.has(table.getKey()) && db.get(table.getKey()).isJsonArray()) {
                            db.getAsJsonArray(table.getKey()).addAll(table.getValue().getAsJsonArray());
                        } else {
                            db.add(table.getKey(), table.getValue());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the backend seed " + seed.toAbsolutePath(), e);
        }
        resolveDates(db, LocalDate.now());
        expandSchedules();
        route("GET", "/files/{name}", false, this::file);
        AccountRoutes.register(this);
        AddressRoutes.register(this);
        WorkoutRoutes.register(this);
        MessageRoutes.register(this);
        NavigationRoutes.register(this);
        ScheduleRoutes.register(this);
        AttendanceRoutes.register(this);
        // Last: its schedule/{id} must not catch the named schedule/... paths registered before it.
        ServiceRoutes.register(this);
    }

    public static void main(String[] args) {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        backend.verbose = true;
        backend.start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("backend listening on " + backend.url()
                + " (start the app with -Dfittobe.api.url=" + backend.url()
                + " -Djavax.net.ssl.trustStore=" + backend.keystore() + " -Djavax.net.ssl.trustStorePassword="
                + KEYSTORE_PASSWORD + ")");
    }

    /**
     * Starts serving HTTPS with a certificate for 127.0.0.1 and localhost, self-signed by the JDK's
     * keytool into a temporary PKCS12 keystore ({@link #keystore}), which a client takes as its trust
     * store.
     */
    public synchronized Backend start() {
        try {
            Path directory = Files.createTempDirectory("backend");
            directory.toFile().deleteOnExit();
            keystore = directory.resolve("backend.p12");
            keystore.toFile().deleteOnExit();
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-validity", "30", "-dname", "CN=127.0.0.1",
                    "-ext", "san=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12", "-keystore", keystore.toString(),
                    "-storepass", KEYSTORE_PASSWORD).redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keystore)) {
                keys.load(in, KEYSTORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, KEYSTORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The base URL for the app's fittobe.api.url, e.g. https://127.0.0.1:43117 (no trailing slash). */
    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The PKCS12 keystore (password {@link #KEYSTORE_PASSWORD}) with the certificate the server presents. */
    public Path keystore() {
        return keystore;
    }

    /** Adds an endpoint. {name} in the path matches one segment; auth endpoints need a known token. */
    public void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    // ---- requests ------------------------------------------------------------------------------

    /** One request: path variables, query, form and multipart text parts, JSON body, uploads. */
    public static final class Call {
        public final String method;
        public final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> uploads = new LinkedHashMap<>();
        JsonElement body;
        String token;
        String company;
        JsonObject user;

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** The value, or null when absent or empty. */
        public String str(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        public String need(String name) {
            String value = str(name);
            if (value == null) {
                throw fail(MISSING_PARAM, name + " is required");
            }
            return value;
        }

        public Long lng(String name) {
            String value = str(name);
            try {
                return value == null ? null : Long.valueOf(value.trim());
            } catch (NumberFormatException e) {
                throw fail(VALIDATION, name + " is not a number: " + value);
            }
        }

        public long needLong(String name) {
            need(name);
            return lng(name);
        }

        public Integer integer(String name) {
            Long value = lng(name);
            return value == null ? null : value.intValue();
        }

        public boolean bool(String name) {
            return "true".equalsIgnoreCase(str(name));
        }

        /** Parameters whose name starts with prefix, keyed by the rest of the name; empty values kept. */
        public Map<String, String> section(String prefix) {
            Map<String, String> values = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey().startsWith(prefix)) {
                    values.put(entry.getKey().substring(prefix.length()), entry.getValue());
                }
            }
            return values;
        }

        public Map<String, Upload> uploads() {
            return uploads;
        }

        public JsonObject json() {
            if (body == null || !body.isJsonObject()) {
                throw fail(MISSING_PARAM, "a JSON body is required");
            }
            return body.getAsJsonObject();
        }

        /** The signed-in user (non-null on auth endpoints). */
        public JsonObject user() {
            return user;
        }

        public String token() {
            return token;
        }

        /** The company the app has selected (its X-Access-Company-Id header), or null. */
        public String company() {
            return company;
        }
    }

    public static final class Upload {
        public final String filename;
        public final String type;
        public final byte[] bytes;

        Upload(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Raw bytes answer (served files). */
    public static final class Raw {
        final String type;
        final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A failed answer: HTTP status and the responseStatus code and message of the body. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http;
        final int code;

        Fail(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    /** An answer with HTTP 200 and a body code other than 100. */
    public static Fail fail(int code, String message) {
        return new Fail(200, code, message);
    }

    public static JsonObject ok() {
        return status(SUCCESS, "success");
    }

    /** A success answer holding the value under the key, or no value when it is null. */
    public static JsonObject with(String key, JsonElement value) {
        JsonObject body = ok();
        if (value != null) {
            body.add(key, value);
        }
        return body;
    }

    private static JsonObject status(int code, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("responseStatus", status);
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            serveRequest(exchange);
        } finally {
            lastDone = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    /** True when no request has been in progress for the given time: the app's calls have settled. */
    public boolean quietFor(long millis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastDone >= millis;
    }

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastDone;

    private void serveRequest(HttpExchange exchange) throws IOException {
        int http = 200;
        Object result;
        String line = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        try {
            Call call = read(exchange);
            Route route = match(call);
            if (route == null) {
                throw new Fail(404, NOT_FOUND, "no endpoint " + line);
            }
            synchronized (this) {
                call.user = signedIn(call.token);
                if (route.auth && call.user == null) {
                    throw new Fail(401, UNAUTHORIZED, "the access token is missing, unknown or expired");
                }
                result = route.handler.handle(call);
            }
        } catch (Fail f) {
            http = f.http;
            result = status(f.code, f.getMessage());
        } catch (RuntimeException e) {
            http = 500;
            result = status(SYSTEM_ERROR, String.valueOf(e));
            e.printStackTrace();
        }
        byte[] bytes;
        String type;
        if (result instanceof Raw) {
            bytes = ((Raw) result).bytes;
            type = ((Raw) result).type;
        } else {
            bytes = gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=UTF-8";
        }
        if (verbose) {
            System.out.println("[backend] " + line + " -> " + http + (result instanceof JsonObject
                    ? " " + ((JsonObject) result).get("responseStatus") : ""));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(http, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Route match(Call call) {
        String[] segments = call.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(call.method) || route.segments.length != segments.length) {
                continue;
            }
            Map<String, String> vars = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < segments.length && same; i++) {
                String want = route.segments[i];
                if (want.startsWith("{") && want.endsWith("}")) {
                    vars.put(want.substring(1, want.length() - 1), segments[i]);
                } else {
                    same = want.equals(segments[i]);
                }
            }
            if (same) {
                call.params.putAll(vars);
                return route;
            }
        }
        return null;
    }

    private static Call read(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath());
        call.token = exchange.getRequestHeaders().getFirst("X-Access-Token");
        call.company = exchange.getRequestHeaders().getFirst("X-Access-Company-Id");
        parsePairs(exchange.getRequestURI().getRawQuery(), call.params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            body = buffer.toByteArray();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (type.startsWith("multipart/")) {
            parseMultipart(body, type, call);
        } else if (body.length > 0 && type.contains("json")) {
            call.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
        return call;
    }

    private static void parsePairs(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Text parts become parameters (a Gson-converted part, application/json, is unquoted); parts with a
     * file name or a non-text type become uploads; parts without a name (the app's empty file part) are
     * skipped.
     */
    private static void parseMultipart(byte[] body, String type, Call call) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) {
            throw fail(VALIDATION, "multipart body without boundary");
        }
        // ISO-8859-1 maps every byte to one char and back, so binary parts survive the split.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String[] chunks = text.split(Pattern.quote("--" + m.group(1)));
        for (int i = 1; i < chunks.length; i++) {
            String chunk = chunks[i];
            if (chunk.startsWith("--")) {
                break;
            }
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = header(headers, "name");
            String filename = header(headers, "filename");
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(headers);
            String partType = ct.find() ? ct.group(1).trim() : "text/plain";
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (name == null) {
                continue;
            }
            if (filename != null || !(partType.startsWith("text/") || partType.contains("json"))) {
                if (bytes.length > 0) {
                    call.uploads.put(name, new Upload(filename, partType, bytes));
                }
            } else {
                String value = new String(bytes, StandardCharsets.UTF_8);
                if (partType.contains("json")) {
                    JsonElement json = JsonParser.parseString(value);
                    value = json.isJsonPrimitive() ? json.getAsString() : json.toString();
                }
                call.params.put(name, value);
            }
        }
    }

    private static String header(String headers, String attribute) {
        Matcher m = Pattern.compile("(?i)[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ---- tables --------------------------------------------------------------------------------

    /** The table of that name, made empty on first use. */
    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    public JsonObject find(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = where(table, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The row whose key equals value (compared as text), or null. */
    public JsonObject find(String table, String key, Object value) {
        return find(table, row -> is(row, key, value));
    }

    /** Adds the row, giving it the next free id when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            long max = 0;
            for (JsonElement other : table(table)) {
                max = Math.max(max, num(other.getAsJsonObject(), "id", 0));
            }
            row.addProperty("id", max + 1);
        }
        table(table).add(row);
        return row;
    }

    public int delete(String table, Predicate<JsonObject> test) {
        int removed = 0;
        for (Iterator<JsonElement> it = table(table).iterator(); it.hasNext(); ) {
            if (test.test(it.next().getAsJsonObject())) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    public static boolean is(JsonObject row, String key, Object value) {
        JsonElement element = row.get(key);
        return value != null && element != null && element.isJsonPrimitive()
                && element.getAsString().equals(String.valueOf(value));
    }

    public static String str(JsonObject row, String key) {
        JsonElement element = row.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    public static long num(JsonObject row, String key, long otherwise) {
        JsonElement element = row.get(key);
        return element == null || element.isJsonNull() ? otherwise : element.getAsLong();
    }

    public static boolean flag(JsonObject row, String key) {
        JsonElement element = row.get(key);
        return element != null && element.isJsonPrimitive() && element.getAsBoolean();
    }

    /**
     * Stores a form value with the JSON type the app's model expects: true/false as booleans, numbers
     * as numbers, except text fields (names, phone, dates, addresses, lists, comments); an empty value
     * removes the key.
     */
    public static void put(JsonObject row, String key, String value) {
        if (value == null || value.isEmpty()) {
            row.remove(key);
        } else if (value.equals("true") || value.equals("false")) {
            row.addProperty(key, Boolean.valueOf(value));
        } else if (isText(key) || !value.matches("-?\\d+(\\.\\d+)?")) {
            row.addProperty(key, value);
        } else if (value.contains(".")) {
            row.addProperty(key, Double.valueOf(value));
        } else {
            row.addProperty(key, Long.valueOf(value));
        }
    }

    private static boolean isText(String key) {
        return key.matches(".*(Date|Hour|Comment|Name|name|Url|url|Tel|List|At|Token)")
                && !key.equals("cancerList")
                || Arrays.asList("username", "password", "nickname", "email", "birth", "zipCode", "address",
                "addressDetail", "gender", "role", "memo", "platform").contains(key);
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    static String now() {
        return LocalDateTime.now().format(DATETIME);
    }

    /** A random token of n lowercase hex digits. */
    String randomHex(int n) {
        StringBuilder text = new StringBuilder();
        while (text.length() < n) {
            text.append(Integer.toHexString(random.nextInt(16)));
        }
        return text.toString();
    }

    // ---- sessions ------------------------------------------------------------------------------

    /**
     * Issues a token for the user and answers the user as login, auto-login and sign-up return it:
     * the user view plus token, expiry and platform.
     */
    public JsonObject signIn(JsonObject user, boolean rememberMe, String platform) {
        JsonObject session = new JsonObject();
        session.addProperty("token", randomHex(32));
        session.addProperty("userId", num(user, "id", 0));
        LocalDateTime expires = LocalDateTime.now().plusDays(rememberMe ? SESSION_DAYS : 1);
        session.addProperty("expireIn", expires.format(DATETIME));
        session.addProperty("platform", platform);
        session.addProperty("rememberMe", rememberMe);
        table("sessions").add(session);
        return me(user, session);
    }

    /** The user view for the session's own user, with the session's token (the app keeps it from here). */
    public JsonObject me(JsonObject user, JsonObject session) {
        JsonObject view = userView(user);
        for (String key : new String[]{"token", "expireIn", "platform", "rememberMe"}) {
            view.add(key, session.get(key));
        }
        return view;
    }

    /** The live session of the token, or null when unknown or expired (an expired one is dropped). */
    public JsonObject session(String token) {
        JsonObject session = token == null ? null : find("sessions", "token", token);
        if (session != null && str(session, "expireIn").compareTo(now()) < 0) {
            logout(token);
            return null;
        }
        return session;
    }

    private JsonObject signedIn(String token) {
        JsonObject session = session(token);
        return session == null ? null : find("users", "id", num(session, "userId", 0));
    }

    /** Forgets one token (the app's log-out is local; tests use this to end a session server-side). */
    public synchronized void logout(String token) {
        delete("sessions", s -> is(s, "token", token));
    }

    /** Forgets every token of the user (password change, leave). */
    public void logoutAll(long userId) {
        delete("sessions", s -> is(s, "userId", userId));
    }

    /** Records a message the real server would mail or text; tests read table("outbox"). */
    public void send(String channel, String to, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("channel", channel);
        message.addProperty("to", to);
        message.addProperty("text", text);
        message.addProperty("sentAt", now());
        table("outbox").add(message);
        if (verbose) {
            System.out.println("[backend] " + channel + " to " + to + ": " + text);
        }
    }

    // ---- views ---------------------------------------------------------------------------------

    /** A copy of the row for a response: server-only keys dropped, /files/ links made absolute. */
    public JsonObject view(JsonObject row) {
        JsonObject copy = row.deepCopy();
        SERVER_ONLY.forEach(copy::remove);
        absolute(copy);
        return copy;
    }

    private void absolute(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive() && value.getAsString().startsWith("/files/")) {
                    entry.setValue(new JsonPrimitive(url() + value.getAsString()));
                } else {
                    absolute(value);
                }
            }
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::absolute);
        }
    }

    /**
     * The User model: the row plus its companies (Company joined with the user's membership: joinStatus,
     * joinDate, userPayDate, userStartDate, userEndDate) and those companies' beacons.
     */
    public JsonObject userView(JsonObject user) {
        JsonObject view = view(user);
        JsonArray companies = new JsonArray();
        JsonArray beacons = new JsonArray();
        for (JsonObject membership : where("userCompanies", m -> is(m, "userId", str(user, "id")))) {
            JsonObject company = find("companies", "id", str(membership, "companyId"));
            if (company == null) {
                continue;
            }
            JsonObject joined = view(company);
            joined.add("joinStatus", membership.get("joinStatus"));
            joined.add("joinDate", membership.get("joinDate"));
            joined.add("userPayDate", membership.get("payDate"));
            joined.add("userStartDate", membership.get("startDate"));
            joined.add("userEndDate", membership.get("endDate"));
            companies.add(joined);
            where("beacons", b -> is(b, "companyId", str(company, "id"))).forEach(b -> beacons.add(view(b)));
        }
        view.add("companies", companies);
        view.add("beacons", beacons);
        return view;
    }

    /** Stores an uploaded file in memory and returns its server path (/files/name). */
    public String saveFile(String prefix, Upload upload) {
        String name = prefix + "-" + randomHex(8) + (upload.filename != null && upload.filename.contains(".")
                ? upload.filename.substring(upload.filename.lastIndexOf('.')) : "");
        if (!db.has("files")) {
            db.add("files", new JsonObject());
        }
        db.getAsJsonObject("files").addProperty(name, Base64.getEncoder().encodeToString(upload.bytes));
        return "/files/" + name;
    }

    private Object file(Call call) {
        JsonObject files = db.has("files") ? db.getAsJsonObject("files") : new JsonObject();
        String name = call.str("name");
        if (name == null || !files.has(name)) {
            throw new Fail(404, NOT_FOUND, "no file " + name);
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg")
                ? "image/jpeg" : "application/octet-stream";
        return new Raw(type, Base64.getDecoder().decode(files.get(name).getAsString()));
    }

    // ---- seed ----------------------------------------------------------------------------------

    /** Replaces "{today}", "{today+N}" and "{today-N}" strings with that day as yyyyMMdd. */
    private static void resolveDates(JsonElement element, LocalDate today) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                Matcher m = value.isJsonPrimitive() ? TODAY.matcher(value.getAsString()) : null;
                if (m != null && m.matches()) {
                    long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
                    entry.setValue(new JsonPrimitive(today.plusDays(days).format(DAY)));
                } else {
                    resolveDates(value, today);
                }
            }
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> resolveDates(e, today));
        }
    }

    /**
     * A seed schedule with "repeatDays": n stands for n daily copies from its startDate. Each schedule
     * gets an id, endDate, standardDate, dow (1 Monday .. 7 Sunday), isoStartDate, isoEndDate, and the
     * name and coach name of its class and coach when the seed leaves them out.
     */
    private void expandSchedules() {
        JsonArray seeded = table("schedules");
        JsonArray schedules = new JsonArray();
        long id = 0;
        for (JsonElement element : seeded) {
            JsonObject template = element.getAsJsonObject();
            long days = num(template, "repeatDays", 1);
            template.remove("repeatDays");
            LocalDate first = LocalDate.parse(str(template, "startDate"), DAY);
            for (int d = 0; d < days; d++) {
                JsonObject schedule = template.deepCopy();
                LocalDate day = first.plusDays(d);
                String date = day.format(DAY);
                schedule.addProperty("id", template.has("id") ? num(template, "id", 0) + d : ++id);
                id = Math.max(id, num(schedule, "id", 0));
                schedule.addProperty("startDate", date);
                schedule.addProperty("endDate", date);
                schedule.addProperty("standardDate", date);
                schedule.addProperty("dow", String.valueOf(day.getDayOfWeek().getValue()));
                schedule.addProperty("isoStartDate", iso(day, str(schedule, "startHour")));
                schedule.addProperty("isoEndDate", iso(day, str(schedule, "endHour")));
                JsonObject workoutClass = find("workoutClasses", "id", str(schedule, "classId"));
                if (!schedule.has("name") && workoutClass != null) {
                    schedule.add("name", workoutClass.get("name"));
                }
                JsonObject coach = find("users", "id", str(schedule, "coachId"));
                if (!schedule.has("coachName") && coach != null) {
                    schedule.add("coachName", coach.get("fullname"));
                }
                schedules.add(schedule);
            }
        }
        db.add("schedules", schedules);
    }

    private static String iso(LocalDate day, String hour) {
        return hour == null ? null : day + "T" + hour.substring(0, 2) + ":" + hour.substring(2, 4) + ":00";
    }
}
