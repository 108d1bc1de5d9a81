// Part of the stand-in server (see StubServer): the endpoints of the app's Fanfei area.
// Tables: fanfei_agents (identity per userCode), fanfei_batches (factory batches, by agent mobile),
// fanfei_workers (who works in a batch), fanfei_refunds (one rebate entry per worker and batch;
// refundStatus "10" running, "20" paid, "30" stopped by leaving), fanfei_branches, fanfei_applies.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class FanfeiRoutes {
    static void register(StubServer s) {
        s.route(StubServer.HOST1 + "basuser/isAgent", req -> {
            JSONObject a = agent(req);
            JSONObject out = new JSONObject(true);
            out.put("isAgent", a == null ? "0" : a.getString("isAgent"));
            out.put("agentType", a == null ? "0" : a.getString("agentType"));
            return out;
        });
        s.route(StubServer.HOST1 + "userRefund/queryUserFee", req -> {
            JSONObject u = req.user();
            String type = req.need("userType");
            LocalDate today = LocalDate.now();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            BigDecimal week = BigDecimal.ZERO, month = BigDecimal.ZERO, all = BigDecimal.ZERO;
            for (JSONObject r : rows(req, "fanfei_refunds")) {
                boolean mine = "1".equals(type)
                        ? u.getString("mobile").equals(batch(req, r.getString("batchCode")).getString("intermediaryAgentCode"))
                        : u.getString("userCode").equals(r.getString("userCode"));
                if (!mine || !"20".equals(r.getString("refundStatus"))) {
                    continue;
                }
                BigDecimal amount = r.getBigDecimal("refundAmount");
                LocalDate paid = LocalDate.parse(r.getString("refundCompleteTime"));
                all = all.add(amount);
                if (paid.getYear() == today.getYear() && paid.getMonth() == today.getMonth()) {
                    month = month.add(amount);
                }
                if (!paid.isBefore(monday) && !paid.isAfter(today)) {
                    week = week.add(amount);
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("weekFee", money(week));
            out.put("monthFee", money(month));
            out.put("allFee", money(all));
            return out;
        });
        // The agent's months: paid (inAmount) and still running (endAmount) per batch month.
        s.route(StubServer.HOST1 + "basFactory/getAgentRefund", req -> {
            Map<String, BigDecimal[]> months = new TreeMap<>();
            BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (JSONObject b : agentBatches(req, req.need("status"), null)) {
                BigDecimal[] m = months.computeIfAbsent(month(b), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                add(req, b, m);
                add(req, b, total);
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<String, BigDecimal[]> m : months.entrySet()) {
                JSONObject row = new JSONObject(true);
                row.put("dateStr", m.getKey());
                row.put("inAmount", money(m.getValue()[0]));
                row.put("endAmount", money(m.getValue()[1]));
                list.add(0, row);
            }
            JSONObject out = new JSONObject(true);
            out.put("totalInAmount", money(total[0]));
            out.put("totalEndAmount", money(total[1]));
            out.put("list", list);
            return out;
        });
        // One month of the agent: per factory its batches and amounts.
        s.route(StubServer.HOST1 + "basFactory/getCompanyRefund", req -> {
            String dateStr = req.need("dateStr");
            Map<String, JSONObject> firms = new TreeMap<>();
            Map<String, BigDecimal[]> sums = new TreeMap<>();
            BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO};
            for (JSONObject b : agentBatches(req, req.need("status"), dateStr)) {
                String code = b.getString("factoryCode");
                JSONObject f = firms.get(code);
                if (f == null) {
                    f = new JSONObject(true);
                    f.put("factoryCode", code);
                    f.put("factoryName", b.getString("factoryName"));
                    f.put("batchList", new JSONArray());
                    firms.put(code, f);
                    sums.put(code, new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                }
                f.getJSONArray("batchList").add(b.getString("batchCode"));
                add(req, b, sums.get(code));
                add(req, b, total);
            }
            JSONArray list = new JSONArray();
            for (JSONObject f : firms.values()) {
                f.put("inAmount", money(sums.get(f.getString("factoryCode"))[0]));
                f.put("endAmount", money(sums.get(f.getString("factoryCode"))[1]));
                list.add(f);
            }
            JSONObject out = new JSONObject(true);
            out.put("dateStr", dateStr);
            out.put("inAmount", money(total[0]));
            out.put("endAmount", money(total[1]));
            out.put("list", list);
            return out;
        });
        s.route(StubServer.HOST1 + "basFactory/getBatchAndRefundDetail", req -> {
            JSONObject b = ownBatch(req);
            List<JSONObject> workers = workers(req, b.getString("batchCode"));
            int out = 0;
            for (JSONObject w : workers) {
                out += left(w) ? 1 : 0;
            }
            BigDecimal paid = BigDecimal.ZERO, stopped = BigDecimal.ZERO, running = BigDecimal.ZERO;
            Map<String, JSONObject> entries = new LinkedHashMap<>();
            for (JSONObject r : refunds(req, b.getString("batchCode"))) {
                String st = r.getString("refundStatus");
                BigDecimal amount = r.getBigDecimal("refundAmount");
                JSONObject e = entries.get(r.getString("refundEntryCode"));
                if (e == null) {
                    e = new JSONObject(true);
                    e.put("refundEntryName", r.getString("refundEntryName"));
                    e.put("refundEntryCode", r.getString("refundEntryCode"));
                    e.put("finishCount", 0);
                    e.put("inCount", 0);
                    e.put("endCount", 0);
                    entries.put(r.getString("refundEntryCode"), e);
                }
                String key = "20".equals(st) ? "finishCount" : "30".equals(st) ? "endCount" : "inCount";
                e.put(key, e.getIntValue(key) + 1);
                if ("20".equals(st)) {
                    paid = paid.add(amount);
                } else if ("30".equals(st)) {
                    stopped = stopped.add(amount);
                } else {
                    running = running.add(amount);
                }
            }
            JSONArray detail = new JSONArray();
            for (JSONObject e : entries.values()) {
                e.put("status", e.getIntValue("inCount") > 0 ? "进行中" : "已完成");
                detail.add(e);
            }
            JSONObject o = new JSONObject(true);
            o.put("totalCount", String.valueOf(workers.size()));
            o.put("status", running.signum() > 0 ? "进行中" : "已完成");
            o.put("inCount", String.valueOf(workers.size() - out));
            o.put("outCount", String.valueOf(out));
            o.put("pcDate", b.getString("pcDate"));
            o.put("totalMoney", money(paid.add(stopped).add(running)));
            o.put("endMoney", money(stopped));
            o.put("inMoney", money(running));
            o.put("ReturnedMoney", money(paid));
            o.put("classList", b.getJSONArray("classList"));
            o.put("refundDetail", detail);
            return o;
        });
        s.route(StubServer.HOST1 + "basFactory/getClassList", req -> ownBatch(req).getJSONArray("classList"));
        // Check-in records of one rebate entry of a batch; userCode carries the search text.
        s.route(StubServer.HOST1 + "basFactory/getRefundEntryDetal", req -> {
            JSONObject b = ownBatch(req);
            String entry = req.need("refundEntryName");
            String classCode = text(req.param("classCode"));
            String search = text(req.param("userCode")).trim();
            boolean running = "1".equals(req.param("status"));
            JSONArray out = new JSONArray();
            for (JSONObject r : refunds(req, b.getString("batchCode"))) {
                JSONObject w = worker(req, r);
                String st = r.getString("refundStatus");
                if (!entry.equals(r.getString("refundEntryName")) || running && !"10".equals(st)
                        || !classCode.isEmpty() && !classCode.equals(w.getString("classCode"))
                        || !w.getString("userName").contains(search) && !w.getString("userCode").contains(search)) {
                    continue;
                }
                JSONObject d = new JSONObject(true);
                d.put("userCode", w.getString("userCode"));
                d.put("userName", w.getString("userName"));
                d.put("userSex", w.getString("userSex"));
                d.put("ffStatus", "20".equals(st) ? "已完成" : "30".equals(st) ? "已终止" : "进行中");
                d.put("zzStatus", left(w) ? "离职" : "在职");
                d.put("refundAmount", r.getString("refundAmount"));
                d.put("refundStatus", st);
                d.put("targetCompleteTime", r.getString("targetCompleteTime"));
                d.put("refundCompleteTime", r.getString("refundCompleteTime"));
                out.add(d);
            }
            return out;
        });
        // The caller's own jobs as an employee; isFlag "0" jobs with a running entry, "1" the rest.
        s.route(StubServer.HOST1 + "userRefund/queryRefundList", req -> {
            String userCode = req.user().getString("userCode");
            boolean done = "1".equals(req.need("isFlag"));
            JSONArray out = new JSONArray();
            for (JSONObject w : rows(req, "fanfei_workers")) {
                if (!userCode.equals(w.getString("userCode"))) {
                    continue;
                }
                JSONObject b = batch(req, w.getString("batchCode"));
                JSONArray refunds = new JSONArray();
                boolean running = false;
                for (JSONObject r : refunds(req, b.getString("batchCode"))) {
                    if (userCode.equals(r.getString("userCode"))) {
                        running |= "10".equals(r.getString("refundStatus"));
                        refunds.add(r);
                    }
                }
                if (running == done) {
                    continue;
                }
                JSONObject j = new JSONObject(true);
                j.put("inFactoryName", b.getString("factoryName"));
                j.put("inFactoryCode", b.getString("factoryCode"));
                j.put("inBatch", b.getString("batchCode"));
                for (String k : new String[]{"inTime", "deadline", "outTime", "punckNum", "punckNumType", "userStatus",
                        "physicalTime", "isPhysicalExamination", "onJobNum"}) {
                    j.put(k, w.getString(k));
                }
                j.put("classesName", className(b, w.getString("classCode")));
                j.put("refundList", refunds);
                out.add(j);
            }
            return out;
        });
        s.route(StubServer.HOST1 + "basBranch/selectBasBranchList", req -> {
            req.user();
            String code = text(req.param("branchOfficeCode"));
            String name = text(req.param("branchOfficeName"));
            JSONArray list = new JSONArray();
            for (JSONObject b : rows(req, "fanfei_branches")) {
                if (b.getString("branchOfficeCode").contains(code) && b.getString("branchOfficeName").contains(name)) {
                    list.add(b);
                }
            }
            JSONObject out = new JSONObject();
            out.put("list", list);
            return out;
        });
        s.route(StubServer.HOST1 + "winter/tpintermediaryagentapply/add", req -> {
            JSONObject u = req.user();
            String name = req.need("customName").trim();
            String tel = req.need("customTel");
            if (!tel.matches("1\\d{10}")) {
                throw new StubServer.Refusal("手机号格式不正确");
            }
            JSONObject branch = req.store().find("fanfei_branches", "branchOfficeCode", req.need("branchOfficeCode"));
            if (branch == null || !branch.getString("branchOfficeName").equals(req.param("branchOfficeName"))) {
                throw new StubServer.Refusal("合作分公司不存在");
            }
            String start = text(req.param("customEasyAnswerCallsTimeStart"));
            String end = text(req.param("customEasyAnswerCallsTimeEnd"));
            if ("1".equals(req.param("answerCallsFlag"))
                    && (!start.matches("\\d\\d:\\d\\d") || !end.matches("\\d\\d:\\d\\d") || start.compareTo(end) >= 0)) {
                throw new StubServer.Refusal("方便接听时间不正确");
            }
            JSONObject a = agent(req);
            if (a != null && !"0".equals(a.getString("agentType"))) {
                throw new StubServer.Refusal("您已是代理商");
            }
            for (JSONObject p : rows(req, "fanfei_applies")) {
                if (u.getString("userCode").equals(p.getString("userCode")) && "0".equals(p.getString("applyStatus"))) {
                    throw new StubServer.Refusal("您的申请正在审核中");
                }
            }
            JSONObject apply = new JSONObject(true);
            apply.put("userCode", u.getString("userCode"));
            apply.put("customName", name);
            apply.put("customTel", tel);
            apply.put("branchOfficeCode", branch.getString("branchOfficeCode"));
            apply.put("branchOfficeName", branch.getString("branchOfficeName"));
            apply.put("answerCallsFlag", "1".equals(req.param("answerCallsFlag")) ? "1" : "0");
            apply.put("customEasyAnswerCallsTimeStart", start);
            apply.put("customEasyAnswerCallsTimeEnd", end);
            apply.put("applyStatus", "0");
            apply.put("addTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            req.store().table("fanfei_applies").add(apply);
            return null;
        });
    }

    private static JSONObject agent(Request req) {
        return req.store().find("fanfei_agents", "userCode", req.user().getString("userCode"));
    }

    /** The caller's batches as an agent with the given status ("0" running, "1" done), optionally of one month. */
    private static List<JSONObject> agentBatches(Request req, String status, String month) {
        JSONObject a = agent(req);
        if (a == null || "0".equals(a.getString("agentType"))) {
            throw new StubServer.Refusal("您还不是代理商");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject b : rows(req, "fanfei_batches")) {
            boolean running = false;
            for (JSONObject r : refunds(req, b.getString("batchCode"))) {
                running |= "10".equals(r.getString("refundStatus"));
            }
            if (a.getString("mobile").equals(b.getString("intermediaryAgentCode")) && running == "0".equals(status)
                    && (month == null || month.equals(month(b)))) {
                out.add(b);
            }
        }
        return out;
    }

    /** The batch named by batchCode (and factoryCode when sent), if the caller is its agent. */
    private static JSONObject ownBatch(Request req) {
        JSONObject b = batch(req, req.need("batchCode"));
        if (b == null || req.param("factoryCode") != null && !b.getString("factoryCode").equals(req.param("factoryCode"))
                || !req.user().getString("mobile").equals(b.getString("intermediaryAgentCode"))) {
            throw new StubServer.Refusal("批次不存在");
        }
        return b;
    }

    /** Adds a batch's paid amounts to sums[0] and its running amounts to sums[1]. */
    private static void add(Request req, JSONObject b, BigDecimal[] sums) {
        for (JSONObject r : refunds(req, b.getString("batchCode"))) {
            int i = "20".equals(r.getString("refundStatus")) ? 0 : "10".equals(r.getString("refundStatus")) ? 1 : -1;
            if (i >= 0) {
                sums[i] = sums[i].add(r.getBigDecimal("refundAmount"));
            }
        }
    }

    private static JSONObject batch(Request req, String code) {
        return req.store().find("fanfei_batches", "batchCode", code);
    }

    private static List<JSONObject> refunds(Request req, String batchCode) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows(req, "fanfei_refunds")) {
            if (batchCode.equals(r.getString("batchCode"))) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<JSONObject> workers(Request req, String batchCode) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : rows(req, "fanfei_workers")) {
            if (batchCode.equals(w.getString("batchCode"))) {
                out.add(w);
            }
        }
        return out;
    }

    private static JSONObject worker(Request req, JSONObject refund) {
        for (JSONObject w : workers(req, refund.getString("batchCode"))) {
            if (w.getString("userCode").equals(refund.getString("userCode"))) {
                return w;
            }
        }
        throw new IllegalStateException("no worker for " + refund);
    }

    private static List<JSONObject> rows(Request req, String table) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : req.store().table(table)) {
            out.add((JSONObject) o);
        }
        return out;
    }

    private static boolean left(JSONObject worker) {
        return "10".equals(worker.getString("userStatus")) || "20".equals(worker.getString("userStatus"));
    }

    private static String className(JSONObject batch, String classCode) {
        for (Object o : batch.getJSONArray("classList")) {
            if (classCode.equals(((JSONObject) o).getString("classCode"))) {
                return ((JSONObject) o).getString("className");
            }
        }
        return null;
    }

    /** "2026-10-08" → "2026年10月", the app's month form. */
    private static String month(JSONObject batch) {
        String d = batch.getString("pcDate");
        return d.substring(0, 4) + "年" + d.substring(5, 7) + "月";
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
