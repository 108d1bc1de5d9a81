// Part of the stand-in server (see StubServer): the endpoints of the app's Msg area: the user's
// messages (table msg_messages, by userCode) and the refund records their details screens read
// (table msg_refunds).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class MsgRoutes {
    static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        // MsgAPI2: the caller's messages, newest first, ten a page by "page" (first page 1).
        s.route(StubServer.HOST1 + "/winter/appmessage/list", req -> {
            String userCode = req.user().getString("userCode");
            int page;
            try {
                page = Integer.parseInt(req.need("page"));
            } catch (NumberFormatException e) {
                throw new StubServer.Refusal("page 不是页码");
            }
            if (page < 1) {
                throw new StubServer.Refusal("page 不是页码");
            }
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : req.store().table("msg_messages")) {
                JSONObject m = (JSONObject) o;
                if (userCode.equals(m.getString("userCode"))) {
                    mine.add(m);
                }
            }
            mine.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
                list.add(mine.get(i));
            }
            JSONObject out = new JSONObject(true);
            out.put("appMessageList", list);
            return out;
        });
        // MsgDetailsAPI: the refund records matching what the app sends (userCode = the message's
        // companyName, batchCode = its payer, resveredField02 = its bankSummary).
        s.route(StubServer.HOST1 + "userRefund/selectUserRefundList", req -> {
            req.user();
            String userCode = req.need("userCode");
            String batchCode = req.need("batchCode");
            String entry = req.need("resveredField02");
            JSONArray out = new JSONArray();
            for (Object o : req.store().table("msg_refunds")) {
                JSONObject r = (JSONObject) o;
                if (userCode.equals(r.getString("userCode")) && batchCode.equals(r.getString("batchCode"))
                        && entry.equals(r.getString("resveredField02"))) {
                    out.add(r);
                }
            }
            return out;
        });
    }
}
