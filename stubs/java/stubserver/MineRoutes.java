// Part of the stand-in server (see StubServer): the endpoints of the app's Mine area: profile and
// avatar, level rows, phone / password change, pay-password SMS check, account deletion, salary and
// advance approvals (new and code "2" host), rebate and agent payment approvals.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

class MineRoutes {
    private static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        // ---- profile ----
        s.route("/adminUrl/user/getInfoUserBankByUserCode", req -> {
            JSONObject user = req.user();
            JSONObject out = new JSONObject(true);
            out.put("token", user.getString("token"));
            out.put("infoUserBank", profile(req, user));
            return out;
        });
        // MineFragment asks this on every view, logged in or not: without a session it is only
        // refused (no "401", which would log out and leave the screen).
        s.route("/app/user/info", req -> {
            String token = req.header("token");
            if (token == null || token.isEmpty() || "null".equals(token)) {
                throw new StubServer.Refusal("尚未登录");
            }
            JSONObject user = req.user();
            JSONObject u = new JSONObject(true);
            u.put("userId", user.getString("userCode"));
            u.put("mobile", user.getString("mobile"));
            u.put("username", user.getString("userName"));
            u.put("realname", user.getString("realName"));
            u.put("sex", user.getString("sex"));
            u.put("userAvatar", avatarUrl(req, user));
            u.put("account", emptyToNull(user.getString("account")));
            u.put("bank", user.getString("bank"));
            JSONObject level = req.store().find("mine_levels", "userCode", user.getString("userCode"));
            u.put("level", level == null ? "1" : level.getString("level"));
            JSONObject out = new JSONObject();
            out.put("appUser", u);
            return out;
        });
        s.route("/adminUrl/user/updateUserInfo", req -> {
            JSONObject user = req.user();
            String name = req.param("username");
            if (name != null && !name.trim().isEmpty()) {
                if (name.length() > 10) {
                    throw new StubServer.Refusal("昵称最多十个字");
                }
                user.put("userName", name.trim());
            }
            String sex = req.param("sex");
            if (sex != null) {
                if (!"0".equals(sex) && !"1".equals(sex)) {
                    throw new StubServer.Refusal("性别错误");
                }
                user.put("sex", sex);
            }
            byte[] file = req.files.get("file");
            if (file != null) {
                if (file.length == 0) {
                    throw new StubServer.Refusal("头像文件为空");
                }
                JSONArray avatars = req.store().table("mine_avatars");
                JSONObject a = req.store().find("mine_avatars", "userCode", user.getString("userCode"));
                if (a == null) {
                    a = new JSONObject();
                    a.put("userCode", user.getString("userCode"));
                    avatars.add(a);
                }
                a.put("data", Base64.getEncoder().encodeToString(file));
                int version = a.getIntValue("version") + 1;
                a.put("version", version);
                user.put("userAvatar", "/adminUrl/file/avatar?userCode=" + user.getString("userCode") + "&v=" + version);
            }
            return null;
        });
        s.route("/adminUrl/file/avatar", req -> {
            JSONObject a = req.store().find("mine_avatars", "userCode", req.need("userCode"));
            if (a == null) {
                throw new StubServer.Refusal("没有头像");
            }
            return Base64.getDecoder().decode(a.getString("data"));
        });
        s.route("/ssxUrl/sysDict/resultAppIfShow", req -> {
            req.user();
            JSONObject user = req.store().byMobile(req.need("phone"));
            if (user == null) {
                throw new StubServer.Refusal("用户不存在");
            }
            JSONObject level = req.store().find("mine_levels", "userCode", user.getString("userCode"));
            JSONObject out = new JSONObject(true);
            for (String k : new String[]{"isShowDF", "isShowJG", "isShowFK", "isShowGZ"}) {
                out.put(k, level != null && level.getBooleanValue(k));
            }
            return out;
        });

        // ---- account security ----
        // Phone change (AlterPhoneActivity) and, with oldPwd/newPwd, login password change
        // (AlterPassActivity posts to this path too).
        s.route("/adminUrl/user/updatePhoneAndroid", req -> {
            JSONObject user = req.user();
            String mobile = req.des("mobile");
            String msgNum = req.des("msgNum");
            String oldPwd = req.param("oldPwd");
            String newPwd = req.param("newPwd");
            if ((oldPwd != null && !oldPwd.isEmpty()) || (newPwd != null && !newPwd.isEmpty())) {
                if (!mobile.equals(user.getString("mobile"))) {
                    throw new StubServer.Refusal("手机号与当前账号不一致");
                }
                if (!user.getString("password").equals(req.des("oldPwd"))) {
                    throw new StubServer.Refusal("原密码错误");
                }
                String pwd = req.des("newPwd");
                if (pwd.length() < 6 || pwd.length() > 15) {
                    throw new StubServer.Refusal("密码长度为6-15位");
                }
                AccountRoutes.checkSms(req, mobile, "0", msgNum);
                user.put("password", pwd);
                return null;
            }
            if (req.store().byMobile(mobile) != null) {
                throw new StubServer.Refusal("该手机号已注册");
            }
            AccountRoutes.checkSms(req, mobile, "2", msgNum);
            user.put("mobile", mobile);
            return req.store().login(user);
        });
        s.route("/adminUrl/user/validatePhoneMessageAndroid", req -> {
            JSONObject user = req.user();
            String mobile = req.des("mobile");
            if (!mobile.equals(user.getString("mobile"))) {
                throw new StubServer.Refusal("手机号与当前账号不一致");
            }
            AccountRoutes.checkSms(req, mobile, "0", req.des("msgNum"));
            return null;
        });
        s.route("/adminUrl/user/logOff", req -> {
            JSONObject user = req.user();
            req.store().table("users").remove(user);
            user.remove("token");
            return null;
        });

        // ---- salary ("1") and advance ("2") approvals ----
        s.route("/ssxUrl/spAdvancePaymentHeader/query", req -> {
            JSONObject user = req.user();
            String flag = req.need("flag");
            boolean pending = "1".equals(req.need("type"));
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.store().table("mine_approvals")) {
                JSONObject r = (JSONObject) o;
                if (user.getString("userCode").equals(r.getString("approver")) && flag.equals(r.getString("flag"))
                        && pending == "10".equals(r.getString("examineStatus"))) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(r);
                    row.remove("approver");
                    row.remove("submitter");
                    row.put("excelAdress", absolute(req, r.getString("excelAdress")));
                    rows.add(row);
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("spList", page(rows, req.param("pageNum"), req.param("pageSize")));
            return out;
        });
        s.route(StubServer.HOST2 + "app/approval/approvalInfo", req -> {
            JSONObject user = req.user();
            String flag = req.need("flag");
            boolean pending = "1".equals(req.need("type"));
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.store().table("mine_approvals_old")) {
                JSONObject r = (JSONObject) o;
                if (user.getString("userCode").equals(r.getString("approver")) && flag.equals(r.getString("flag"))
                        && pending == "10".equals(r.getString("approvalStatus"))) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(r);
                    row.remove("approver");
                    row.put("approvalStatusValue", statusText(r.getString("approvalStatus")));
                    row.put("picUrl", absolute(req, r.getString("picUrl")));
                    rows.add(row);
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("approvalList", page(rows, req.param("page"), null));
            return out;
        });
        s.route("/ssxUrl/tpexamine/examineListApp", req -> {
            JSONObject user = req.user();
            String orderId = req.need("orderId");
            JSONObject order = approval(req, orderId);
            if (order == null || !user.getString("userCode").equals(order.getString("approver"))) {
                throw new StubServer.Refusal("审批单不存在");
            }
            JSONArray list = new JSONArray();
            JSONObject first = new JSONObject(true);
            first.put("rowId", "0");
            first.put("orderId", orderId);
            first.put("examineUserName", order.containsKey("submitter") ? order.getString("submitter") : order.getString("realname"));
            first.put("examineStatus", "20");
            first.put("addTime", order.containsKey("createTime") ? order.getString("createTime") : order.getString("applyTime"));
            list.add(first);
            for (Object o : req.store().table("mine_examines")) {
                if (orderId.equals(((JSONObject) o).getString("orderId"))) {
                    list.add(o);
                }
            }
            if ("10".equals(status(order))) {
                JSONObject next = new JSONObject(true);
                next.put("rowId", "");
                next.put("orderId", orderId);
                next.put("examineUserName", user.getString("userName"));
                next.put("examineStatus", "10");
                next.put("addTime", "");
                list.add(next);
            }
            JSONObject out = new JSONObject(true);
            out.put("list", list);
            return out;
        });
        s.route("/ssxUrl/tpexamine/updateExamineStatus", req -> {
            JSONObject user = req.user();
            JSONObject body = req.json();
            if (body == null) {
                throw new StubServer.Refusal("缺少审批内容");
            }
            String orderId = body.getString("orderId");
            String result = decision(body.getString("resveredField01"));
            JSONObject order = approval(req, orderId);
            if (order == null || !user.getString("userCode").equals(order.getString("approver"))) {
                throw new StubServer.Refusal("审批单不存在");
            }
            String type = body.getString("examineType");
            String flag = order.getString("flag");
            if (!("40".equals(type) && "1".equals(flag)) && !("60".equals(type) && "2".equals(flag))) {
                throw new StubServer.Refusal("审批类型不符");
            }
            if (!"10".equals(status(order))) {
                throw new StubServer.Refusal("该审批已处理");
            }
            order.put(order.containsKey("examineStatus") ? "examineStatus" : "approvalStatus", result);
            JSONArray steps = req.store().table("mine_examines");
            JSONObject step = new JSONObject(true);
            step.put("rowId", String.valueOf(steps.size() + 1));
            step.put("orderId", orderId);
            step.put("examineUserName", user.getString("userName"));
            step.put("examineStatus", result);
            step.put("addTime", now());
            step.put("approvalOpinions", body.getString("approvalOpinions"));
            steps.add(step);
            return null;
        });
        s.route("/projectUrl/file/approvalFile", req -> {
            JSONObject order = approval(req, req.need("code"));
            if (order == null) {
                throw new StubServer.Refusal("文件不存在");
            }
            String amount = order.containsKey("money") ? order.getString("money") : order.getString("salary");
            String date = order.containsKey("time") ? order.getString("time") : order.getString("salaryTime");
            if (req.need("name").endsWith(".png")) {
                return png();
            }
            return pdf(req.need("code"), amount, date);
        });

        // ---- rebate approvals (examineType "50") and agent payment approvals ----
        s.route("/projectUrl/tpexamine/upComingList", req -> {
            JSONObject user = req.user();
            JSONObject body = req.json();
            if (body == null) {
                throw new StubServer.Refusal("缺少查询条件");
            }
            String userNo = body.getString("examineUserNo");
            if (userNo != null && !userNo.equals(user.getString("userCode"))) {
                throw new StubServer.Refusal("无权查看他人的待办");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.store().table("mine_fanfei")) {
                JSONObject r = (JSONObject) o;
                if (!user.getString("userCode").equals(r.getString("examineUserNo"))
                        || !matches(r, "resveredField05", body) || !matches(r, "resveredField07", body)) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.putAll(r);
                BigDecimal sum = BigDecimal.ZERO;
                int count = 0;
                for (Object d : req.store().table("mine_fanfei_details")) {
                    JSONObject dr = (JSONObject) d;
                    if (r.getString("orderId").equals(dr.getString("batchCode")) && r.getString("projectCode").equals(dr.getString("branchCode"))) {
                        sum = sum.add(new BigDecimal(dr.getString("refundAmount")));
                        count++;
                    }
                }
                row.put("orderDesc", count + "人 返费合计" + sum.setScale(2) + "元");
                rows.add(row);
            }
            int pageNum = number(body.getString("pageNum"), 1);
            List<JSONObject> list = page(rows, String.valueOf(pageNum), null);
            int pages = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            JSONObject out = new JSONObject(true);
            out.put("total", String.valueOf(rows.size()));
            out.put("pageNum", String.valueOf(pageNum));
            out.put("pageSize", String.valueOf(PAGE_SIZE));
            out.put("size", String.valueOf(list.size()));
            out.put("pages", String.valueOf(pages));
            out.put("hasNextPage", String.valueOf(pageNum < pages));
            out.put("list", list);
            return out;
        });
        s.route(StubServer.HOST1 + "winter/tpbatchdetail/list", req -> {
            req.user();
            String batchCode = req.need("batchCode");
            String branchCode = req.need("branchCode");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.store().table("mine_fanfei_details")) {
                JSONObject r = (JSONObject) o;
                if (batchCode.equals(r.getString("batchCode")) && branchCode.equals(r.getString("branchCode"))) {
                    rows.add(r);
                }
            }
            return page(rows, req.param("pageNum"), req.param("pageSize"));
        });
        s.route(StubServer.HOST1 + "userRefund/userRefundApp", req -> {
            JSONObject user = req.user();
            String userCode = req.need("userCode");
            if (!userCode.equals(user.getString("userCode"))) {
                throw new StubServer.Refusal("无权查看他人的付款单");
            }
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : req.store().table("mine_daili")) {
                JSONObject r = (JSONObject) o;
                if (userCode.equals(r.getString("userCode"))) {
                    JSONObject row = new JSONObject(true);
                    row.putAll(r);
                    BigDecimal sum = BigDecimal.ZERO;
                    for (JSONObject d : dailiDetails(req, r.getString("batchCode"), r.getString("resveredField10"))) {
                        sum = sum.add(new BigDecimal(d.getString("refundAmount")));
                    }
                    row.put("refundAmount", sum.setScale(2).toPlainString());
                    rows.add(row);
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("spList", page(rows, req.param("pageNum"), req.param("pageSize")));
            return out;
        });
        s.route(StubServer.HOST1 + "userRefund/selectFeeListDetail", req -> {
            JSONObject user = req.user();
            JSONObject order = dailiOrder(req, req.need("resveredField10"));
            if (order == null || !user.getString("userCode").equals(order.getString("userCode"))
                    || !order.getString("batchCode").equals(req.need("batchCode"))
                    || !order.getString("resveredField06").equals(req.param("resveredField06"))) {
                throw new StubServer.Refusal("付款单不存在");
            }
            List<JSONObject> rows = dailiDetails(req, order.getString("batchCode"), order.getString("resveredField10"));
            int pageSize = number(req.param("pageSize"), PAGE_SIZE);
            int pageNum = number(req.param("pageNum"), 1);
            JSONObject out = new JSONObject(true);
            out.put("total", rows.size());
            out.put("pageNum", pageNum);
            out.put("pageSize", pageSize);
            List<JSONObject> list = page(rows, String.valueOf(pageNum), String.valueOf(pageSize));
            out.put("size", list.size());
            out.put("pages", (rows.size() + pageSize - 1) / pageSize);
            out.put("list", list);
            return out;
        });
        // Rebate decisions come as raw JSON (FanfeiCommitAPI), agent payment decisions as a form
        // (DailiShenpiAPI).
        s.route("/projectUrl/tpexamine/updateExamineStatus", req -> {
            JSONObject user = req.user();
            if (req.body != null && req.body.trim().startsWith("{")) {
                JSONObject body = req.json();
                if (!"50".equals(body.getString("examineType"))) {
                    throw new StubServer.Refusal("审批类型不符");
                }
                JSONObject order = req.store().find("mine_fanfei", "orderId", body.getString("orderId"));
                if (order == null || !user.getString("userCode").equals(order.getString("examineUserNo"))) {
                    throw new StubServer.Refusal("审批单不存在");
                }
                String result = decision(body.getString("resveredField01"));
                if (!"10".equals(order.getString("examineStatus"))) {
                    throw new StubServer.Refusal("该审批已处理");
                }
                order.put("examineStatus", result);
                order.put("approvalOpinions", body.getString("approvalOpinions"));
                return null;
            }
            if (!"50".equals(req.param("examineType"))) {
                throw new StubServer.Refusal("审批类型不符");
            }
            JSONObject order = dailiOrder(req, req.need("orderId"));
            if (order == null || !user.getString("userCode").equals(order.getString("userCode"))
                    || !order.getString("resveredField06").equals(req.param("resveredField04"))) {
                throw new StubServer.Refusal("付款单不存在");
            }
            String result = decision(req.param("resveredField01"));
            if (!"10".equals(order.getString("refundStatus"))) {
                throw new StubServer.Refusal("该审批已处理");
            }
            order.put("refundStatus", result);
            order.put("approvalOpinions", req.param("approvalOpinions"));
            return null;
        });
    }

    /** The profile the app reads as infoUserBank: the user record without its secrets. */
    private static JSONObject profile(Request req, JSONObject user) {
        JSONObject bank = new JSONObject(true);
        bank.putAll(user);
        bank.remove("password");
        bank.remove("token");
        bank.put("userAvatar", avatarUrl(req, user));
        bank.put("account", emptyToNull(user.getString("account")));
        bank.put("passwordPay", emptyToNull(user.getString("passwordPay")));
        return bank;
    }

    private static String avatarUrl(Request req, JSONObject user) {
        String a = user.getString("userAvatar");
        return a == null || a.isEmpty() ? "" : absolute(req, a);
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    /** A path on this server as the address the app reached it by. */
    private static String absolute(Request req, String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        return "http://" + req.header("Host") + path;
    }

    /** A salary/advance approval by its code, or an old one by its id. */
    private static JSONObject approval(Request req, String orderId) {
        JSONObject o = req.store().find("mine_approvals", "code", orderId);
        return o != null ? o : req.store().find("mine_approvals_old", "id", orderId);
    }

    private static String status(JSONObject order) {
        return order.containsKey("examineStatus") ? order.getString("examineStatus") : order.getString("approvalStatus");
    }

    private static String statusText(String status) {
        return "10".equals(status) ? "待审批" : "20".equals(status) ? "已通过" : "30".equals(status) ? "已拒绝" : "";
    }

    /** resveredField01 "1" pass → status "20", "2" reject → "30". */
    private static String decision(String field) {
        if ("1".equals(field)) {
            return "20";
        }
        if ("2".equals(field)) {
            return "30";
        }
        throw new StubServer.Refusal("审批结果错误");
    }

    private static JSONObject dailiOrder(Request req, String orderId) {
        return req.store().find("mine_daili", "resveredField10", orderId);
    }

    private static List<JSONObject> dailiDetails(Request req, String batchCode, String orderId) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : req.store().table("mine_daili_details")) {
            JSONObject r = (JSONObject) o;
            if (batchCode.equals(r.getString("batchCode")) && orderId.equals(r.getString("resveredField10"))) {
                rows.add(r);
            }
        }
        return rows;
    }

    private static boolean matches(JSONObject record, String key, JSONObject filter) {
        String want = filter.getString(key);
        return want == null || want.isEmpty() || want.equals(record.getString(key));
    }

    private static int number(String s, int fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new StubServer.Refusal("页码错误");
        }
    }

    private static List<JSONObject> page(List<JSONObject> rows, String pageNum, String pageSize) {
        int size = number(pageSize, PAGE_SIZE);
        int page = number(pageNum, 1);
        if (page < 1 || size < 1) {
            throw new StubServer.Refusal("页码错误");
        }
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A plain scanned-voucher picture: a blue sheet with a white form area. */
    static byte[] png() throws Exception {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x3F51B5));
        g.fillRect(0, 0, 240, 160);
        g.setColor(Color.WHITE);
        g.fillRect(20, 20, 200, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF naming the approval, its amount and date. */
    static byte[] pdf(String code, String amount, String date) throws Exception {
        String text = "BT /F1 18 Tf 60 760 Td (Approval " + code + ") Tj 0 -30 Td (Amount: " + amount
                + ") Tj 0 -30 Td (Date: " + date + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.size();
            out.write(((i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int xref = out.size();
        StringBuilder sb = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) {
            sb.append(String.format("%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }
}
