// Part of the stand-in server (see StubServer): the endpoints of the app's Index area — balance and
// income, withdrawals, bank card, pay password, signatures, check-in, specials and winners.
// The bank card and the pay password (a hash) live on the user's record, which the profile call
// (getInfoUserBankByUserCode) returns; everything else is kept in the index_* tables per userCode.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

class IndexRoutes {
    /** The 3DES key and IV the app's pay-password screens encrypt with (PayPassActivity, MoneyCardActivity). */
    static final String PAY_KEY = "YOUR_24_BYTE_DESEDE_KEY_";
    static final String PAY_IV = "01234567";
    static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        // Balance figures.
        s.route("/ssxUrl/pay/synchronizationUserMoney", req -> {
            req.user();
            return null;
        });
        s.route("/ssxUrl/pay/getIncome", req -> {
            JSONObject user = req.user();
            String code = user.getString("userCode");
            String week = new SimpleDateFormat("YYYY-ww").format(new Date());
            String month = month(new Date());
            JSONObject out = new JSONObject(true);
            out.put("remainIncome", balance(req, code).toPlainString());
            out.put("weekIncome", sum(req, "index_income", code, "realSalary", r -> paid(r) && week.equals(new SimpleDateFormat("YYYY-ww").format(time(r.getString("addTime"))))).toPlainString());
            out.put("monthIncome", sum(req, "index_income", code, "realSalary", r -> paid(r) && r.getString("addTime").startsWith(month)).toPlainString());
            out.put("totalIncode", sum(req, "index_income", code, "realSalary", IndexRoutes::paid).toPlainString());
            return out;
        });

        // Income and withdrawal lists for a month ("yyyy-MM"), 10 a page from page 1.
        s.route("/ssxUrl/pay/findIncomeDetail", req -> {
            String code = req.user().getString("userCode");
            String ym = req.need("yearMonth");
            List<JSONObject> rows = rows(req, "index_income", code, r -> r.getString("addTime").startsWith(ym), "addTime");
            JSONObject out = new JSONObject(true);
            out.put("totalIncome", sum(req, "index_income", code, "realSalary", r -> r.getString("addTime").startsWith(ym)).toPlainString());
            out.put("incomeDetailList", page(rows, req.param("page")));
            return out;
        });
        s.route("/ssxUrl/pay/getWithdrawLog", req -> {
            String code = req.user().getString("userCode");
            String ym = req.need("yearMonth");
            List<JSONObject> rows = rows(req, "index_withdrawals", code, r -> ym.equals(r.getString("yearMonth")), "createTime");
            JSONObject out = new JSONObject(true);
            out.put("totalMoney", sum(req, "index_withdrawals", code, "withdrawMoney", r -> ym.equals(r.getString("yearMonth"))).toPlainString());
            out.put("logs", page(rows, req.param("page")));
            return out;
        });

        // Withdrawal to the bound card, confirmed by the pay password.
        s.route("/ssxUrl/pay/transferToBankCard", req -> {
            JSONObject user = req.user();
            if (empty(user.getString("account"))) {
                throw new StubServer.Refusal("请先绑定银行卡");
            }
            checkPayPassword(user, payPassword(req.need("passwordPay")));
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.need("transferMoney")).setScale(2, BigDecimal.ROUND_DOWN);
            } catch (NumberFormatException e) {
                throw new StubServer.Refusal("提现金额有误");
            }
            if (amount.signum() <= 0) {
                throw new StubServer.Refusal("提现金额有误");
            }
            if (amount.compareTo(balance(req, user.getString("userCode"))) > 0) {
                throw new StubServer.Refusal("提现金额超出可提现余额");
            }
            Date now = new Date();
            JSONObject w = new JSONObject(true);
            w.put("rowId", UUID.randomUUID().toString().replace("-", ""));
            w.put("orderNumber", "TX" + now.getTime());
            w.put("userCode", user.getString("userCode"));
            w.put("userName", user.getString("realName"));
            w.put("idCard", user.getString("idCard"));
            w.put("bankCard", user.getString("account"));
            w.put("bankName", user.getString("bank"));
            w.put("withdrawMoney", amount.toPlainString());
            w.put("applyStatus", "1");
            w.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
            w.put("yearMonth", month(now));
            req.store().table("index_withdrawals").add(w);
            return null;
        });

        // Bank card.
        s.route("/ssxUrl/pay/findBankName", req -> {
            JSONObject out = new JSONObject();
            out.put("bankName", bin(req, req.need("account")).getString("bankName"));
            return out;
        });
        s.route("/ssxUrl/infoUserBank/bindBankCardAndroid", req -> {
            JSONObject user = req.user();
            if (!empty(user.getString("account"))) {
                throw new StubServer.Refusal("您已绑定银行卡，请先解除绑定");
            }
            String mobile = req.des("mobile");
            AccountRoutes.checkSms(req, mobile, "3", req.des("msgNum"));
            String sign = req.des("resveredField09");
            if (req.store().find("index_files", "ref", sign) == null) {
                throw new StubServer.Refusal("请添加签名");
            }
            setCard(req, user, req.des("account"), mobile, req.des("realname"), req.des("idCard"));
            user.put("resveredField09", sign);
            return empty(user.getString("passwordPay")) ? "0" : "1";
        });
        s.route("/ssxUrl/infoUserBank/updateBankCard", req -> {
            JSONObject user = req.user();
            if (empty(user.getString("account"))) {
                throw new StubServer.Refusal("您还没有绑定银行卡");
            }
            String mobile = req.need("mobile");
            AccountRoutes.checkSms(req, mobile, "3", req.param("msgNum"));
            setCard(req, user, req.need("account"), mobile, req.need("realname"), req.need("idCard"));
            return null;
        });
        s.route("/ssxUrl/infoUserBank/unbindBankCard", req -> {
            JSONObject user = req.user();
            if (empty(user.getString("account"))) {
                throw new StubServer.Refusal("您还没有绑定银行卡");
            }
            checkPayPassword(user, payPassword(req.need("passwordPay")));
            for (String k : new String[]{"account", "bank", "type", "bankMobile"}) {
                user.put(k, "");
            }
            return null;
        });

        // Pay password: set (DES around the 3DES value) and check.
        s.route("/adminUrl/user/payPasswordAndroid", req -> {
            JSONObject user = req.user();
            String pwd = payPassword(req.des("passwordPay"));
            if (!pwd.matches("\\d{6}")) {
                throw new StubServer.Refusal("支付密码须为6位数字");
            }
            user.put("passwordPay", hash(user.getString("userCode") + "/" + pwd));
            return null;
        });
        s.route("/adminUrl/user/validatePayPassword", req -> {
            checkPayPassword(req.user(), payPassword(req.need("passwordPay")));
            return null;
        });

        // Signatures: uploaded pictures become stored files; a reference names one.
        s.route("/file/uploadFileNew", req -> {
            String ref = storeFile(req, Base64.getMimeDecoder().decode(req.need("base64")), req.need("fileName"));
            // This host answers plain JSON {msg} (the reference), not the app's envelope.
            JSONObject out = new JSONObject();
            out.put("msg", ref);
            return out.toJSONString().getBytes("UTF-8");
        });
        s.route("/projectUrl/file/uploadFile2", req -> {
            req.user();
            byte[] png = req.files.get("file");
            if (png == null) {
                png = Base64.getMimeDecoder().decode(req.need("base64"));
            }
            return storeFile(req, png, req.need("fileName"));
        });
        s.route("/ssxUrl/infoUserBank/updateQianZi", req -> {
            JSONObject user = req.user();
            String ref = req.need("qianZi");
            if (req.store().find("index_files", "ref", ref) == null) {
                throw new StubServer.Refusal("签名文件不存在");
            }
            JSONObject row = req.store().find("index_qianzi", "userCode", user.getString("userCode"));
            if (row == null) {
                row = new JSONObject(true);
                row.put("userCode", user.getString("userCode"));
                req.store().table("index_qianzi").add(row);
            }
            row.put("qianZi", ref);
            return null;
        });
        s.route("/ssxUrl/infoUserBank/getBankQianZi", req ->
                req.store().find("index_qianzi", "userCode", req.user().getString("userCode")) == null ? "1" : "0");

        // Daily check-in: a 7-day round of points.
        s.route(StubServer.HOST1 + "loguserpoint/continuousMap", req -> {
            String code = req.user().getString("userCode");
            JSONObject out = new JSONObject(true);
            out.put("queryLoginState", checkedIn(req, code, 0) ? "1" : "0");
            out.put("dayNum", String.valueOf(streak(req, code)));
            return out;
        });
        s.route(StubServer.HOST1 + "baspoint/queryList", req -> {
            int done = roundDone(req, req.user().getString("userCode"));
            JSONArray out = new JSONArray();
            JSONArray days = req.store().table("index_day_points");
            for (int i = 0; i < days.size(); i++) {
                JSONObject d = (JSONObject) days.getJSONObject(i).clone();
                d.put("isLogin", i < done);
                out.add(d);
            }
            return out;
        });
        s.route(StubServer.HOST1 + "loguserpoint/add", req -> {
            String code = req.user().getString("userCode");
            if (checkedIn(req, code, 0)) {
                throw new StubServer.Refusal("今日已签到，明天再来吧");
            }
            int day = roundDone(req, code);
            String points = req.store().table("index_day_points").getJSONObject(day).getString("dayPoint");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JSONObject c = new JSONObject(true);
            c.put("userCode", code);
            c.put("date", now.substring(0, 10));
            c.put("points", points);
            req.store().table("index_checkins").add(c);
            JSONObject p = new JSONObject(true);
            p.put("userCode", code);
            p.put("changeReason", "每日签到");
            p.put("changeFlag", "1");
            p.put("changePoints", points);
            p.put("changeTime", now);
            req.store().table("integral_points").add(p);
            JSONObject out = new JSONObject();
            out.put("describe", "签到成功，获得" + points + "积分");
            return out;
        });

        // Specials strip: active banners in their time window, by display order.
        s.route(StubServer.HOST1 + "/winter/sysbanner/list", req -> {
            req.user();
            long now = System.currentTimeMillis();
            List<JSONObject> out = new ArrayList<>();
            for (Object o : req.store().table("index_banners")) {
                JSONObject b = (JSONObject) o;
                long start = b.getLongValue("startTime");
                long end = b.getLongValue("endTime");
                if ("00".equals(b.getString("bannerStatus")) && !"01".equals(b.getString("deleteFlag"))
                        && (start == 0 || start <= now) && (end == 0 || now < end)) {
                    out.add(b);
                }
            }
            out.sort(Comparator.comparingInt(b -> b.getIntValue("displaySort")));
            return out;
        });

        // Winners of the points wheel, newest first, mobile masked.
        s.route(StubServer.HOST1 + "tpintegralturntabledetails/codeList", req -> {
            req.user();
            List<JSONObject> wins = new ArrayList<>();
            for (Object o : req.store().table("index_winners")) {
                wins.add((JSONObject) o);
            }
            wins.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            JSONArray out = new JSONArray();
            for (JSONObject w : wins.subList(0, Math.min(20, wins.size()))) {
                String m = w.getString("mobile");
                out.add(m.substring(0, 3) + "****" + m.substring(m.length() - 4) + " 抽中 " + w.getString("prizeName"));
            }
            return out;
        });
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static boolean paid(JSONObject income) {
        return "1".equals(income.getString("payStatus"));
    }

    static String month(Date d) {
        return new SimpleDateFormat("yyyy-MM").format(d);
    }

    static Date time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static BigDecimal sum(Request req, String table, String code, String field, Predicate<JSONObject> which) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JSONObject r : rows(req, table, code, which, null)) {
            total = total.add(new BigDecimal(r.getString(field)));
        }
        return total;
    }

    /** Paid income less what was withdrawn. */
    static BigDecimal balance(Request req, String code) {
        return sum(req, "index_income", code, "realSalary", IndexRoutes::paid)
                .subtract(sum(req, "index_withdrawals", code, "withdrawMoney", r -> !"2".equals(r.getString("applyStatus"))));
    }

    /** The user's records of a table that match, newest first by the given time field. */
    static List<JSONObject> rows(Request req, String table, String code, Predicate<JSONObject> which, String timeField) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : req.store().table(table)) {
            JSONObject r = (JSONObject) o;
            if (code.equals(r.getString("userCode")) && which.test(r)) {
                out.add(r);
            }
        }
        if (timeField != null) {
            out.sort((a, b) -> b.getString(timeField).compareTo(a.getString(timeField)));
        }
        return out;
    }

    static List<JSONObject> page(List<JSONObject> rows, String page) {
        int p = Math.max(1, page == null ? 1 : Integer.parseInt(page));
        int from = Math.min(rows.size(), (p - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** The bank of a card number by its longest matching prefix in index_banks. */
    static JSONObject bin(Request req, String account) {
        if (!account.matches("\\d{16,19}")) {
            throw new StubServer.Refusal("银行卡号有误");
        }
        JSONObject best = null;
        for (Object o : req.store().table("index_banks")) {
            JSONObject b = (JSONObject) o;
            if (account.startsWith(b.getString("bin")) && (best == null || b.getString("bin").length() > best.getString("bin").length())) {
                best = b;
            }
        }
        if (best == null) {
            throw new StubServer.Refusal("无法识别该银行卡，请更换银行卡");
        }
        return best;
    }

    static void setCard(Request req, JSONObject user, String account, String mobile, String realName, String idCard) {
        if (empty(realName) || !idCard.matches("\\d{17}[\\dXx]")) {
            throw new StubServer.Refusal("请填写正确的姓名和身份证号");
        }
        JSONObject bank = bin(req, account);
        user.put("account", account);
        user.put("bank", bank.getString("bankName"));
        user.put("type", bank.getString("type"));
        user.put("bankMobile", mobile);
        user.put("realName", realName);
        user.put("idCard", idCard);
    }

    /** The digits of a pay password as the app sends it: Base64 text of the 3DES value's Base64. */
    static String payPassword(String sent) {
        try {
            String inner = new String(Base64.getMimeDecoder().decode(sent), "UTF-8");
            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("desede").generateSecret(new DESedeKeySpec(PAY_KEY.getBytes())),
                    new IvParameterSpec(PAY_IV.getBytes()));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(inner)), "utf-8");
        } catch (Exception e) {
            throw new StubServer.Refusal("支付密码错误");
        }
    }

    static void checkPayPassword(JSONObject user, String pwd) {
        if (empty(user.getString("passwordPay"))) {
            throw new StubServer.Refusal("请先设置支付密码");
        }
        if (!user.getString("passwordPay").equals(hash(user.getString("userCode") + "/" + pwd))) {
            throw new StubServer.Refusal("支付密码错误");
        }
    }

    static String hash(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps an uploaded signature picture (PNG) and returns its reference. */
    static String storeFile(Request req, byte[] png, String fileName) {
        if (png.length < 8 || png[0] != (byte) 0x89 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') {
            throw new StubServer.Refusal("签名图片格式有误");
        }
        String ref = "/upload/sign/" + UUID.randomUUID().toString().replace("-", "") + ".png";
        JSONObject f = new JSONObject(true);
        f.put("ref", ref);
        f.put("fileName", fileName);
        f.put("size", png.length);
        f.put("base64", Base64.getEncoder().encodeToString(png));
        req.store().table("index_files").add(f);
        return ref;
    }

    /** Whether the user checked in the given number of days ago. */
    static boolean checkedIn(Request req, String code, int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return !rows(req, "index_checkins", code, x -> day.equals(x.getString("date")), null).isEmpty();
    }

    /** Days checked in one after another, up to today (or yesterday while today is still open). */
    static int streak(Request req, String code) {
        int n = 0;
        for (int ago = checkedIn(req, code, 0) ? 0 : 1; checkedIn(req, code, ago); ago++) {
            n++;
        }
        return n;
    }

    /** Days of the current 7-day round already checked in. */
    static int roundDone(Request req, String code) {
        int s = streak(req, code);
        if (s == 0) {
            return 0;
        }
        return checkedIn(req, code, 0) ? (s - 1) % 7 + 1 : s % 7;
    }
}
