// Stand-in for the PPAPI HTTP layer (not served by any registry): a small HTTP client written from
// the app's calls. URL = getHostname() + getUrl(); GET sends the params as the query, POST as a form,
// as multipart when a param is a File, or the putRaw body as JSON. The request runs off the main
// thread; filterOutput, parseOutput and the listener's callbacks run on it.
package top.onehundred.ppapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class PPAPI {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String raw;
    private PPAPIListener listener;

    public PPAPI(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract String getUrl();

    public abstract String getHostname();

    protected abstract void putInputs() throws Exception;

    protected abstract void parseOutput(String output) throws Exception;

    protected String filterOutput(String data) throws Exception {
        return data;
    }

    public void putParam(String key, Object value) {
        params.put(key, value);
    }

    public void putHeader(String key, String value) {
        headers.put(key, value);
    }

    public void putRaw(String body) {
        raw = body;
    }

    public void onFail(int code, String message) {
        if (listener != null) {
            listener.onFail(code, message);
        }
    }

    public void doGet(PPAPIListener listener) {
        request("GET", listener);
    }

    public void doPost(PPAPIListener listener) {
        request("POST", listener);
    }

    private void request(final String method, final PPAPIListener l) {
        listener = l;
        params.clear();
        headers.clear();
        raw = null;
        l.onStart();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String error = null;
                try {
                    putInputs();
                    body = send(method);
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final String data = body;
                final String fail = error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(l, data, fail);
                    }
                });
            }
        });
    }

    private void deliver(PPAPIListener l, String body, String error) {
        if (error != null) {
            l.onFail(-1, error);
        } else {
            try {
                String out = filterOutput(body);
                if (out != null) {
                    parseOutput(out);
                    l.onSuccess(out);
                }
            } catch (Exception e) {
                l.onFail(-1, String.valueOf(e.getMessage()));
            }
        }
        l.onFinish();
    }

    private String send(String method) throws Exception {
        String url = getHostname() + getUrl();
        boolean multipart = false;
        for (Object v : params.values()) {
            multipart |= v instanceof File;
        }
        if ("GET".equals(method) || raw != null) {
            String query = form();
            if (!query.isEmpty()) {
                url += (url.contains("?") ? "&" : "?") + query;
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        conn.setRequestMethod(method);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        if ("POST".equals(method)) {
            conn.setDoOutput(true);
            byte[] body;
            if (raw != null) {
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                body = raw.getBytes("UTF-8");
            } else if (multipart) {
                String boundary = "----ppapi" + System.nanoTime();
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                body = multipart(boundary);
            } else {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                body = form().getBytes("UTF-8");
            }
            OutputStream os = conn.getOutputStream();
            os.write(body);
            os.close();
        }
        int status = conn.getResponseCode();
        InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if (in != null) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            in.close();
        }
        conn.disconnect();
        if (status >= 400) {
            throw new Exception("HTTP " + status);
        }
        return buf.toString("UTF-8");
    }

    private String form() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> p : params.entrySet()) {
            if (p.getValue() == null || p.getValue() instanceof File) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    private byte[] multipart(String boundary) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> p : params.entrySet()) {
            Object v = p.getValue();
            if (v == null) {
                continue;
            }
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p.getKey() + "\"").getBytes("UTF-8"));
            if (v instanceof File) {
                out.write(("; filename=\"" + ((File) v).getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                out.write(Files.readAllBytes(((File) v).toPath()));
            } else {
                out.write(("\r\n\r\n" + v).getBytes("UTF-8"));
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }
}
