// Part of the stand-in server (see StubServer): one parsed request with the caller's user.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.HashMap;
import java.util.Map;

public class Request {
    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final String body;
    private final HttpExchange ex;
    private final StubServer server;

    Request(HttpExchange ex, String path, StubServer server) throws Exception {
        this.ex = ex;
        this.path = path;
        this.server = server;
        method = ex.getRequestMethod();
        StubServer.parseQuery(ex.getRequestURI().getRawQuery(), params);
        byte[] raw = StubServer.readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            Multipart.parse(raw, type.substring(type.indexOf("boundary=") + 9), params, files);
            body = "";
        } else {
            body = new String(raw, "UTF-8");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                StubServer.parseQuery(body, params);
            }
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    /** A parameter that must be there. */
    public String need(String name) {
        String v = params.get(name);
        if (v == null || v.isEmpty()) {
            throw new StubServer.Refusal("缺少参数 " + name);
        }
        return v;
    }

    /** A parameter the app encrypts with DESEncrypt, decrypted. */
    public String des(String name) {
        return Crypto.des(need(name));
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public JSONObject json() {
        return JSON.parseObject(body);
    }

    /** The logged-in caller, found by its token; an unknown token answers "401". */
    public JSONObject user() {
        String token = header("token");
        if (token == null || token.isEmpty() || "null".equals(token)) {
            token = params.get("token");
        }
        JSONObject u = server.store.byToken(token);
        if (u == null) {
            throw new StubServer.Refusal("401", "请先进行登录");
        }
        return u;
    }

    public Store store() {
        return server.store;
    }
}
