// Stand-in hotel server (the real content server, PMS, loyalty API, LucidPay and payment gateways are not served here):
// one small HTTP server on this machine that answers the app's calls from a seed hotel and what the app sends.
package standin.hotelserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start from a test with {@code HotelServer s = HotelServer.start(0)} (0 picks a free port), read {@link #url()},
 * {@link #socketUrl()} and {@link #lucidPayUrl()}, and {@link #stop()} at the end; or run {@link #main} from a shell.
 * {@link #route} adds or replaces a handler (tests may replace a payment gateway page with one answering paid).
 */
public class HotelServer {
    /** Base path of the content server, the PMS and the loyalty API. */
    public static final String API = "/admin/api/mobile/";
    /** Base path of the LucidPay API. */
    public static final String LUCID_PAY = "/lucidpay/";
    /** Socket.IO namespace, as in the app's socket URL. */
    public static final String SOCKET_NAMESPACE = "/ver/41";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A request as a handler sees it. */
    public static class Req {
        public final String method, path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, List<String>> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] raw;

        Req(String method, String path, byte[] raw) {
            this.method = method;
            this.path = path;
            this.raw = raw;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String query(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String text() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object (an empty one when there is none). */
        public JsonObject json() {
            JsonElement e = raw.length == 0 ? null : JsonParser.parseString(text());
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Form fields of an url-encoded body. */
        public Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            for (String kv : text().split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                m.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            return m;
        }
    }

    /** An answer other than a 200 JSON body. */
    public static class Reply {
        final int status;
        final String type;
        final String body;
        final String location;

        public Reply(int status, String type, String body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }

        public static Reply json(int status, Object body) {
            return new Reply(status, "application/json", GSON.toJson(body), null);
        }

        public static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html, null);
        }

        public static Reply redirect(String location) {
            return new Reply(302, "text/html; charset=utf-8", "<a href=\"" + location + "\">" + location + "</a>", location);
        }

        /** The error body the app parses as BaseResponse. */
        public static Reply error(int status, int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("error_code", code);
            o.addProperty("error_message", message);
            o.addProperty("error_message_en", message);
            return json(status, o);
        }
    }

    public interface Handler {
        /** Returns a Reply, or any object Gson writes as the 200 JSON answer (null: 404). */
        Object handle(Req r) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private HttpServer http;
    private SocketHub socket;

    public HotelServer(Store store) {
        this.store = store;
        ContentRoutes.register(this, store);
        PmsRoutes.register(this, store);
        LoyaltyRoutes.register(this, store);
    }

    /** Starts a server with the seed hotel on this machine; port 0 picks a free one. */
    public static HotelServer start(int port) throws IOException {
        HotelServer s = new HotelServer(Store.fromSeed());
        s.listen(port);
        return s;
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "hotel-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        socket = new SocketHub(store);
        socket.start();
        store.socket = socket;
    }

    public void stop() {
        if (socket != null) socket.stop();
        if (http != null) http.stop(0);
    }

    /** The app's restUrl (no trailing slash): setting tac.restUrl. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The app's socket URL: setting tac.socketIOUrl. */
    public String socketUrl() {
        return "http://127.0.0.1:" + socket.port() + SOCKET_NAMESPACE;
    }

    /** The LucidPay base URL: setting tac.lucidPayUrl. */
    public String lucidPayUrl() {
        return url() + LUCID_PAY;
    }

    public Store store() {
        return store;
    }

    /**
     * Adds a handler, or replaces the one of the same method and path. The path is absolute, with
     * {name} for a path segment, e.g. "/admin/api/mobile/info_pages/{id}".
     */
    public synchronized HotelServer route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer re = new StringBuffer();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.removeIf(r -> r.method.equals(method) && r.pattern.pattern().equals(re.toString()));
        routes.add(new Route(method, Pattern.compile(re.toString()), names, handler));
        return this;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), read(ex.getRequestBody()));
            ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                req.query.computeIfAbsent(decode(i < 0 ? kv : kv.substring(0, i)), k -> new ArrayList<>())
                        .add(i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            reply = dispatch(req);
        } catch (Exception e) {
            reply = Reply.error(500, 500, String.valueOf(e));
        }
        // "@server" in the seed (e.g. a podcast or tile address) is this server's address.
        byte[] body = reply.body.replace("@server", url()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    Reply dispatch(Req req) throws Exception {
        Route found = null;
        Matcher m = null;
        synchronized (this) {
            for (Route r : routes) {
                Matcher rm = r.pattern.matcher(req.path);
                if (r.method.equals(req.method) && rm.matches()) {
                    found = r;
                    m = rm;
                    break;
                }
            }
        }
        if (found == null) return Reply.error(404, 404, "No such call: " + req.method + " " + req.path);
        for (int i = 0; i < found.names.size(); i++) req.params.put(found.names.get(i), decode(m.group(i + 1)));
        // A token the server never gave (or took back) is an expired session: 419, the app reports the device again
        // (that report still carries the old token and is answered).
        String token = req.header("token");
        if (req.path.startsWith(API) && !req.path.equals(API + "devices/report") && token != null && !token.isEmpty() && store.device(token) == null) {
            return Reply.error(419, 419, "Token expired");
        }
        Object out = found.handler.handle(req);
        if (out == null) return Reply.error(404, 404, "Not found: " + req.path);
        return out instanceof Reply ? (Reply) out : Reply.json(200, out);
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Command line: java standin.hotelserver.HotelServer [port]; prints the settings the app reads. */
    public static void main(String[] args) throws Exception {
        HotelServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("-Dtac.restUrl=" + s.url() + " -Dtac.socketIOUrl=" + s.socketUrl()
                + " -Dtac.socketIOPort=" + s.socket.port() + " -Dtac.lucidPayUrl=" + s.lucidPayUrl() + " -Dtac.wsPayUrl=" + s.url());
        Thread.currentThread().join();
    }
}
