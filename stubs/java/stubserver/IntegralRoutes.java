// Part of the stand-in server (see StubServer): the endpoints of the app's Integral area (points
// mall). State: integral_points (each user's points ledger; the total is its sum), integral_goods
// (goods "0" and rights "1"), integral_orders, integral_wheel (the eight wheel cells),
// integral_draws (wheel draws), integral_prizes (wheel prizes won), integral_lottery (+ _joins),
// integral_areas (provinces and cities) and integral_pickups.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

class IntegralRoutes {
    static final String ADD = "1";
    static final String REDUCE = "2";
    static final int FREE_DRAWS_PER_DAY = 1;
    static final int DRAW_COST = 20;
    static final String NO_WIN = "抱歉，您未中奖";
    private static final Random RANDOM = new Random();
    private static int seq;

    static void register(StubServer s) {
        String h = StubServer.HOST1;
        s.route(h + "/tpuserpoints/sum", req -> {
            JSONObject out = new JSONObject();
            out.put("totalPoints", String.valueOf(total(req.store(), code(req))));
            return out;
        });
        s.route(h + "loguserpoint/list", req -> {
            String user = code(req);
            String month = req.need("changeTime");
            List<JSONObject> rows = new ArrayList<>();
            long add = 0, reduce = 0;
            for (JSONObject r : mine(req.store().table("integral_points"), user)) {
                if (r.getString("changeTime").replace("-", "").startsWith(month)) {
                    rows.add(r);
                    if (ADD.equals(r.getString("changeFlag"))) {
                        add += r.getLongValue("changePoints");
                    } else {
                        reduce += r.getLongValue("changePoints");
                    }
                }
            }
            newestFirst(rows, "changeTime");
            JSONObject out = new JSONObject();
            out.put("addNum", String.valueOf(add));
            out.put("reduceNum", String.valueOf(reduce));
            out.put("data", rows);
            return out;
        });

        s.route(h + "BasGoods/queryList", req -> {
            String kind = req.param("resveredField03");
            String name = req.param("goodsName");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.store().table("integral_goods")) {
                JSONObject g = (JSONObject) o;
                if ("1".equals(g.getString("goodsStatus"))
                        && (empty(kind) || kind.equals(g.getString("resveredField03")))
                        && (empty(name) || g.getString("goodsName").contains(name.trim()))) {
                    rows.add(g);
                }
            }
            String flag = String.valueOf(req.param("isFlag"));
            if ("0".equals(flag)) {
                rows.sort(Comparator.comparingLong((JSONObject g) -> g.getLongValue("goodsPointsPrice")).reversed());
            } else if ("1".equals(flag)) {
                rows.sort(Comparator.comparingLong((JSONObject g) -> g.getLongValue("goodsPointsPrice")));
            } else if ("2".equals(flag)) {
                rows.sort(Comparator.comparingLong((JSONObject g) -> g.getLongValue("resveredField01")).reversed());
            }
            JSONObject out = new JSONObject();
            out.put("data", page(rows, req));
            return out;
        });
        s.route(h + "BasGoods/goodsDetail", req -> {
            JSONObject g = req.store().find("integral_goods", "rowId", req.need("rowId"));
            if (g == null) {
                throw new StubServer.Refusal("商品不存在");
            }
            JSONObject out = new JSONObject();
            out.put("data", g);
            return out;
        });
        s.route(h + "BasGoods/goodsPurchase", req -> {
            JSONObject g = goods(req);
            checkPoints(req.store(), code(req), g.getLongValue("goodsPointsPrice"));
            return null;
        });
        s.route(h + "tppointorderheader/pointOrder", req -> {
            String user = code(req);
            JSONObject g = goods(req);
            String kind = req.need("isGoodsType");
            if (!kind.equals(g.getString("resveredField03"))) {
                throw new StubServer.Refusal("商品类型不符");
            }
            String place = req.param("pickUpPlace");
            String tel = req.param("telNum");
            if ("0".equals(kind) && empty(place)) {
                throw new StubServer.Refusal("请选择提货点");
            }
            if ("1".equals(kind) && (tel == null || !tel.matches("1\\d{10}"))) {
                throw new StubServer.Refusal("请输入正确的手机号");
            }
            long price = g.getLongValue("goodsPointsPrice");
            if ("0".equals(req.param("turnType"))) {
                // A wheel prize: claimed once, free of points.
                JSONObject prize = null;
                for (JSONObject p : mine(req.store().table("integral_prizes"), user)) {
                    if (g.getString("goodsCode").equals(p.getString("resveredField01")) && "0".equals(p.getString("resveredField02"))) {
                        prize = p;
                    }
                }
                if (prize == null) {
                    throw new StubServer.Refusal("没有可领取的奖品");
                }
                prize.put("resveredField02", "1");
                price = 0;
            } else {
                checkPoints(req.store(), user, price);
                ledger(req.store(), user, price, REDUCE, "兑换 " + g.getString("goodsName"));
                g.put("resveredField01", String.valueOf(g.getLongValue("resveredField01") + 1));
            }
            order(req.store(), user, g.getString("goodsCode"), g.getString("goodsName"), price,
                    "0".equals(kind) ? place : tel, g.getString("resveredField02"));
            return "0".equals(kind) ? "兑换成功，请到" + place + "提货"
                    : "兑换成功，" + g.getString("goodsName") + "将发放到手机号" + tel;
        });
        s.route(h + "winter/tppointorderdetail/queryOrderList", req -> {
            List<JSONObject> rows = mine(req.store().table("integral_orders"), code(req));
            newestFirst(rows, "addTime");
            return page(rows, req);
        });

        s.route(h + "basintegralturntable/list", req -> {
            List<JSONObject> rows = all(req.store().table("integral_wheel"));
            rows.sort(Comparator.comparingInt((JSONObject w) -> w.getIntValue("positionCode")));
            return rows;
        });
        s.route(h + "loguserpoint/freeDraw", req -> {
            JSONObject out = new JSONObject();
            out.put("freeDraw", String.valueOf(freeLeft(req.store(), code(req))));
            out.put("consumeDraw", String.valueOf(DRAW_COST));
            return out;
        });
        s.route(h + "basintegralturntable/drawBigWheel", req -> {
            String user = code(req);
            boolean free = freeLeft(req.store(), user) > 0;
            if (!free) {
                checkPoints(req.store(), user, DRAW_COST);
                ledger(req.store(), user, DRAW_COST, REDUCE, "积分抽奖");
            }
            JSONObject cell = pick(all(req.store().table("integral_wheel")));
            String time = now();
            JSONObject draw = new JSONObject();
            draw.put("userCode", user);
            draw.put("drawTime", time);
            draw.put("free", free ? "1" : "0");
            draw.put("winningNum", cell.getString("positionCode"));
            req.store().table("integral_draws").add(draw);
            String type = cell.getString("awardType");
            boolean win = !"0".equals(type);
            if (win) {
                if ("1".equals(type)) {
                    ledger(req.store(), user, cell.getLongValue("awardValue"), ADD, "抽奖获得 " + cell.getString("awardName"));
                }
                JSONObject prize = new JSONObject();
                prize.put("rowId", "J" + next());
                prize.put("userCode", user);
                prize.put("serialNo", time.replaceAll("\\D", "") + seq);
                prize.put("integralTurntableCode", cell.getString("awardCode"));
                prize.put("integralTurntableName", cell.getString("awardName"));
                prize.put("joinTime", time.substring(0, 10));
                prize.put("createTime", time);
                prize.put("addTime", time);
                // Goods prizes keep their goods code, whether they were claimed ("1"), points value and image.
                prize.put("resveredField01", "2".equals(type) ? cell.getString("awardValue") : "");
                prize.put("resveredField02", "2".equals(type) ? "0" : "1");
                JSONObject g = req.store().find("integral_goods", "goodsCode", prize.getString("resveredField01"));
                if (g != null) {
                    prize.put("resveredField03", g.getString("goodsPointsPrice"));
                    prize.put("resveredField04", g.getString("resveredField02"));
                }
                req.store().table("integral_prizes").add(prize);
            }
            JSONObject out = new JSONObject();
            out.put("winningNum", cell.getIntValue("positionCode"));
            out.put("prizeObject", win ? cell.getString("awardName") : "谢谢参与");
            out.put("awardIcon", cell.getString("awardIcon"));
            out.put("winPrize", win ? "恭喜您获得" + cell.getString("awardName") : NO_WIN);
            return out;
        });
        s.route(h + "tpintegralturntabledetails/list", req -> {
            List<JSONObject> rows = mine(req.store().table("integral_prizes"), code(req));
            newestFirst(rows, "createTime");
            return page(rows, req);
        });

        s.route(h + "winter/baslotterydraw/list", req -> all(req.store().table("integral_lottery")));
        s.route(h + "winter/baslotterydraw/detail", req -> lottery(req));
        s.route(h + "winter/baslotterydraw/draw", req -> {
            String user = code(req);
            JSONObject l = lottery(req);
            long times = l.getLongValue("drawTimes");
            if (!"1".equals(l.getString("drawStatus")) || times >= l.getLongValue("totalTimes")) {
                throw new StubServer.Refusal("本期抽奖已结束");
            }
            long price = l.getLongValue("lotteryPrice");
            checkPoints(req.store(), user, price);
            ledger(req.store(), user, price, REDUCE, "参与抽奖 " + l.getString("lotteryDrawName"));
            l.put("drawTimes", String.valueOf(times + 1));
            if (times + 1 >= l.getLongValue("totalTimes")) {
                l.put("drawStatus", "2");
            }
            boolean win = RANDOM.nextInt(5) == 0;
            JSONObject join = new JSONObject();
            join.put("userCode", user);
            join.put("rowId", l.getString("rowId"));
            join.put("joinTime", now());
            join.put("win", win ? "1" : "0");
            req.store().table("integral_lottery_joins").add(join);
            if (win) {
                order(req.store(), user, l.getString("lotteryDrawCode"), l.getString("lotteryDrawName"), price, "", l.getString("lotteryDrawPic"));
                return "恭喜您抽中" + l.getString("lotteryDrawName") + "，奖品已计入我的订单";
            }
            return "很遗憾，本次未中奖（消耗" + price + "积分）";
        });

        s.route(h + "/winter/tpareacity/selectProvinceList", req -> areas(req.store(), "0"));
        s.route(h + "/winter/tpareacity/selectCitiesList", req -> {
            String province = req.need("province");
            for (JSONObject a : areas(req.store(), "0")) {
                if (province.equals(a.getString("name")) || province.equals(a.getString("id"))) {
                    return areas(req.store(), a.getString("id"));
                }
            }
            throw new StubServer.Refusal("没有该省份");
        });
        s.route(h + "baspickup/queryList", req -> {
            code(req);
            String province = req.param("province");
            String city = req.param("city");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : all(req.store().table("integral_pickups"))) {
                if ((empty(province) || province.equals(p.getString("province"))) && (empty(city) || city.equals(p.getString("city")))) {
                    rows.add(p);
                }
            }
            return rows;
        });
    }

    private static String code(Request req) {
        return req.user().getString("userCode");
    }

    static long total(Store store, String user) {
        long sum = 0;
        for (JSONObject r : mine(store.table("integral_points"), user)) {
            sum += (ADD.equals(r.getString("changeFlag")) ? 1 : -1) * r.getLongValue("changePoints");
        }
        return sum;
    }

    private static void checkPoints(Store store, String user, long price) {
        long have = total(store, user);
        if (have < price) {
            throw new StubServer.Refusal("积分不足，需要" + price + "积分，当前" + have + "积分");
        }
    }

    private static void ledger(Store store, String user, long points, String flag, String reason) {
        JSONObject r = new JSONObject();
        r.put("rowId", "P" + next());
        r.put("userCode", user);
        r.put("changePoints", String.valueOf(points));
        r.put("changeFlag", flag);
        r.put("changeReason", reason);
        r.put("changeTime", now());
        store.table("integral_points").add(r);
    }

    private static void order(Store store, String user, String goodsCode, String name, long price, String place, String img) {
        String time = now();
        JSONObject o = new JSONObject();
        o.put("rowId", "O" + next());
        o.put("orderNo", "PO" + time.replaceAll("\\D", "") + seq);
        o.put("orderLineNo", "1");
        o.put("userCode", user);
        o.put("goodsCode", goodsCode);
        o.put("goodsName", name);
        o.put("goodsPrice", String.valueOf(price));
        o.put("goodsAmount", "1");
        o.put("addTime", time);
        o.put("resveredField01", place);
        o.put("resveredField02", img);
        store.table("integral_orders").add(o);
    }

    private static int freeLeft(Store store, String user) {
        String today = now().substring(0, 10);
        int used = 0;
        for (JSONObject d : mine(store.table("integral_draws"), user)) {
            if ("1".equals(d.getString("free")) && d.getString("drawTime").startsWith(today)) {
                used++;
            }
        }
        return Math.max(0, FREE_DRAWS_PER_DAY - used);
    }

    /** A wheel cell drawn by its weight (resveredField01). */
    private static JSONObject pick(List<JSONObject> cells) {
        int sum = 0;
        for (JSONObject c : cells) {
            sum += c.getIntValue("resveredField01");
        }
        int n = RANDOM.nextInt(sum);
        for (JSONObject c : cells) {
            n -= c.getIntValue("resveredField01");
            if (n < 0) {
                return c;
            }
        }
        return cells.get(cells.size() - 1);
    }

    private static JSONObject goods(Request req) {
        JSONObject g = req.store().find("integral_goods", "goodsCode", req.need("goodsCode"));
        if (g == null || !"1".equals(g.getString("goodsStatus"))) {
            throw new StubServer.Refusal("商品不存在或已下架");
        }
        return g;
    }

    private static JSONObject lottery(Request req) {
        JSONObject l = req.store().find("integral_lottery", "rowId", req.need("rowId"));
        if (l == null) {
            throw new StubServer.Refusal("抽奖不存在");
        }
        return l;
    }

    private static List<JSONObject> areas(Store store, String pid) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject a : all(store.table("integral_areas"))) {
            if (pid.equals(a.getString("pid"))) {
                rows.add(a);
            }
        }
        rows.sort(Comparator.comparingInt((JSONObject a) -> a.getIntValue("ordernum")));
        return rows;
    }

    private static List<JSONObject> all(JSONArray table) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : table) {
            rows.add((JSONObject) o);
        }
        return rows;
    }

    private static List<JSONObject> mine(JSONArray table, String user) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : all(table)) {
            if (user.equals(r.getString("userCode"))) {
                rows.add(r);
            }
        }
        return rows;
    }

    private static void newestFirst(List<JSONObject> rows, String key) {
        Collections.reverse(rows);
        rows.sort(Comparator.comparing((JSONObject r) -> String.valueOf(r.getString(key))).reversed());
    }

    /** pageNum from 1, pageSize 10 unless sent. */
    private static List<JSONObject> page(List<JSONObject> rows, Request req) {
        int num = Math.max(1, number(req.param("pageNum"), 1));
        int size = Math.max(1, number(req.param("pageSize"), 10));
        int from = Math.min(rows.size(), (num - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static synchronized int next() {
        return ++seq;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
