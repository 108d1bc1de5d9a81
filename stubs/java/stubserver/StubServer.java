// Stand-in for the app's servers (the default host, BaseAPI's code "1" and "2" hosts and the
// signature upload host): one small HTTP server on 127.0.0.1 with in-memory state, answering in
// the app's ReBase envelope {code, data, msg}. Start records come from the JSON files in
// stubs/data. Each area of the app registers its endpoints from its own *Routes class.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    /** Path prefixes of the code "1" and "2" hosts as the app's settings point them here. */
    public static final String HOST1 = "/prodapi/spring-boot/";
    public static final String HOST2 = "/xinchou/";

    /** A handler's return value becomes the envelope's data; a byte[] is sent as is (a file). */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** Thrown by a handler to answer with a refusal (code "1") and the given message. */
    public static class Refusal extends RuntimeException {
        final String code;

        public Refusal(String msg) {
            this("1", msg);
        }

        public Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public StubServer() {
        AccountRoutes.register(this);
        MsgRoutes.register(this);
        IndexRoutes.register(this);
        IntegralRoutes.register(this);
        FanfeiRoutes.register(this);
        MineRoutes.register(this);
    }

    /** Registers a handler; repeated slashes in the path are folded, as in every request. */
    public void route(String path, Handler handler) {
        routes.put(path.replaceAll("/+", "/"), handler);
    }

    public int start(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void serve(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        JSONObject env = new JSONObject(true);
        int status = 200;
        byte[] file = null;
        try {
            Handler h = routes.get(path);
            if (h == null) {
                status = 404;
                env.put("code", "404");
                env.put("msg", "no such endpoint: " + path);
            } else {
                Request req = new Request(ex, path, this);
                Object data;
                synchronized (store) {
                    data = h.handle(req);
                }
                if (data instanceof byte[]) {
                    file = (byte[]) data;
                }
                env.put("code", "0");
                env.put("data", data == null ? null : data instanceof String ? (String) data : JSON.toJSONString(data));
                env.put("msg", "成功");
            }
        } catch (Refusal r) {
            env.put("code", r.code);
            env.put("msg", r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            env.put("code", "1");
            env.put("msg", String.valueOf(e.getMessage()));
        }
        try {
            byte[] out = file != null ? file : env.toJSONString().getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", file != null ? "application/octet-stream" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    /** What the console shows a person: SMS codes and captcha texts. */
    public static void console(String line) {
        System.out.println("[stub server] " + line);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        StubServer server = new StubServer();
        console("listening on " + "http://127.0.0.1:" + server.start(port));
    }

    static Map<String, String> parseQuery(String q, Map<String, String> into) throws Exception {
        if (q == null || q.isEmpty()) {
            return into;
        }
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return into;
    }

    static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
