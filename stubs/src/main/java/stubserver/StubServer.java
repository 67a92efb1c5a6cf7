// Stands in for the app's backend (protobuf over HTTP POST) and its IM / chat-room server: one in-memory server on the loopback address.
package stubserver;

import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves the paths the app posts to. Each area registers its handlers here; a handler parses the
 * request message, works on the area's state and returns the reply message.
 */
public final class StubServer {

    /** Reply codes shared by the areas (the app's error_code_* texts). */
    static final int OK = 0, FAILED = 1, NOT_SIGNED_IN = 3, INVALID = 5, TOO_MANY = 12, ALREADY_LINKED = 14,
            NO_ACCOUNT = 15, WRONG_PASSWORD = 16, BLOCKED = 18, NOT_ENOUGH_DIAMONDS = 2001;

    public interface Handler {
        MessageLite handle(Call call) throws Exception;
    }

    /** One request: its path, body and the signed-in account the UserToken header names (or null). */
    public static final class Call {
        public final String path;
        public final byte[] body;
        public final Map<String, List<String>> headers;
        public final Accounts.Account user;

        Call(String path, byte[] body, Map<String, List<String>> headers, Accounts.Account user) {
            this.path = path;
            this.body = body;
            this.headers = headers;
            this.user = user;
        }
    }

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<String> served = new CopyOnWriteArrayList<>();
    public final Accounts accounts = new Accounts(this);
    public final Social social = new Social(this);
    /** The IM and chat-room endpoints (WebSocket, on their own port). */
    public final Im im = new Im(this);
    public final Mall mall = new Mall(this);
    public final Calls calls = new Calls(this);
    public final Config config = new Config(this);
    public final Live live = new Live(this);
    public final Media media = new Media(this);
    public final Feed feed = new Feed(this);
    public final Ranking ranking = new Ranking(this);
    private HttpServer http;
    private ExecutorService executor;
    private volatile String baseUrl;

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Starts on a free port of the loopback address and returns the base URL ("http://host:port/"). */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        im.start();
        baseUrl = "http://" + hostPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        im.stop();
        executor.shutdownNow();
        http = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** host:port of this server, handed to the app as its IM / chat-room host. */
    String hostPort() {
        return http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** Paths served so far, in order (what the app asked for). */
    public List<String> servedPaths() {
        return served;
    }

    /** The last SMS code sent to this mobile (as the app sends it, e.g. "008613800000000"), or null. */
    public String lastSmsCode(String mobile) {
        return accounts.lastSmsCode(mobile);
    }

    /** Items [page*size, page*size+size) of a list; page counts from 1 (0 taken as 1), size 0 = all. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return all;
        int from = Math.min(Math.max(page - 1, 0) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String raw = exchange.getRequestURI().toString();
            String path = normalize(raw.startsWith("http") ? exchange.getRequestURI().getPath() : raw.replaceFirst("[?#].*", ""));
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith(Media.FILES)) {
                served.add(exchange.getRequestMethod() + " " + path);
                byte[] out;
                synchronized (this) {
                    out = media.file(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body);
                }
                send(exchange, out == null ? 404 : 200, out == null ? new byte[0] : out, "application/octet-stream");
                return;
            }
            if (path.equals(Config.CUSTOMER_PAGE) && "GET".equals(exchange.getRequestMethod())) {
                served.add("GET " + path);
                byte[] page;
                synchronized (this) {
                    page = config.customerPage(exchange.getRequestURI().getRawQuery());
                }
                send(exchange, page == null ? 404 : 200, page == null ? new byte[0] : page, "text/html; charset=utf-8");
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, new byte[0], "text/plain");
                return;
            }
            served.add(path);
            String token = exchange.getRequestHeaders().getFirst("UserToken");
            Call call = new Call(path, body, exchange.getRequestHeaders(), accounts.byToken(token));
            MessageLite reply;
            synchronized (this) {
                reply = handler.handle(call);
            }
            send(exchange, 200, reply.toByteArray(), "application/x-protobuf");
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e).getBytes("UTF-8"), "text/plain");
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
