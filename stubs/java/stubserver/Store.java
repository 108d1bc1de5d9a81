// Part of the stand-in server (see StubServer): its in-memory state. Users, and any table an
// area keeps, start from stubs/data/<name>.json.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final Map<String, JSONArray> tables = new HashMap<>();
    /** SMS codes by mobile + "/" + isRegister, captcha texts by mobile. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, String> captchas = new HashMap<>();

    /** A table of records, loaded on first use from stubs/data/<name>.json (empty if none). */
    public JSONArray table(String name) {
        JSONArray t = tables.get(name);
        if (t == null) {
            t = new JSONArray();
            try (InputStream in = Store.class.getResourceAsStream("/stubdata/" + name + ".json")) {
                if (in != null) {
                    t = JSON.parseArray(new String(StubServer.readAll(in), "UTF-8"));
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            tables.put(name, t);
        }
        return t;
    }

    public JSONObject find(String table, String key, String value) {
        for (Object o : table(table)) {
            JSONObject r = (JSONObject) o;
            if (value != null && value.equals(r.getString(key))) {
                return r;
            }
        }
        return null;
    }

    public JSONObject byToken(String token) {
        return token == null ? null : find("users", "token", token);
    }

    public JSONObject byMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    /** Starts a session for the user and returns the login answer the app reads. */
    public JSONObject login(JSONObject user) {
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        JSONObject bank = new JSONObject(true);
        bank.put("userCode", user.getString("userCode"));
        bank.put("mobile", user.getString("mobile"));
        JSONObject out = new JSONObject(true);
        out.put("token", user.getString("token"));
        out.put("infoUserBank", bank);
        return out;
    }
}
