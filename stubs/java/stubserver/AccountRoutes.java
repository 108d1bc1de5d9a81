// Part of the stand-in server (see StubServer): captcha, SMS codes, register, login, reset password.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Random;

class AccountRoutes {
    private static final Random RANDOM = new Random();
    /** Segments a-g of each digit, for drawing the captcha without fonts. */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    static void register(StubServer s) {
        s.route("/adminUrl/user/captcha", req -> {
            String mobile = req.need("mobile");
            String text = String.format("%04d", RANDOM.nextInt(10000));
            req.store().captchas.put(mobile, text);
            StubServer.console("captcha for " + mobile + ": " + text);
            JSONObject out = new JSONObject();
            out.put("captcha", Base64.getEncoder().encodeToString(image(text)));
            return out;
        });
        s.route("/adminUrl/user/validateMobile", req -> {
            String mobile = req.need("mobile");
            boolean known = req.store().byMobile(mobile) != null;
            if (known && ("1".equals(req.param("isRegister")) || "2".equals(req.param("isRegister")))) {
                throw new StubServer.Refusal("该手机号已注册");
            }
            return null;
        });
        s.route("/adminUrl/user/sendMessage", req -> {
            String mobile = req.need("mobile");
            String kind = req.need("isRegister");
            String captcha = req.store().captchas.remove(mobile);
            if (captcha == null || !captcha.equals(req.param("captcha"))) {
                throw new StubServer.Refusal("图形验证码错误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            req.store().smsCodes.put(mobile + "/" + kind, code);
            StubServer.console("SMS code for " + mobile + " (" + kind + "): " + code);
            return null;
        });
        s.route("/adminUrl/user/registerAndroid", req -> {
            String mobile = req.des("mobile");
            checkSms(req, mobile, "1", req.des("msgNum"));
            if (req.store().byMobile(mobile) != null) {
                throw new StubServer.Refusal("该手机号已注册");
            }
            JSONObject user = new JSONObject(true);
            user.put("userCode", "U" + System.currentTimeMillis() % 100000000);
            user.put("mobile", mobile);
            user.put("password", req.des("password"));
            req.store().table("users").add(user);
            return req.store().login(user);
        });
        s.route("/adminUrl/user/appLoginAndroid", req -> {
            JSONObject user = req.store().byMobile(req.des("mobile"));
            if (user == null || !user.getString("password").equals(req.des("password"))) {
                throw new StubServer.Refusal("手机号或密码错误");
            }
            return req.store().login(user);
        });
        s.route("/adminUrl/user/forgetPasswordAndroid", req -> {
            String mobile = req.des("mobile");
            checkSms(req, mobile, "0", req.des("msgNum"));
            JSONObject user = req.store().byMobile(mobile);
            if (user == null) {
                throw new StubServer.Refusal("该手机号未注册");
            }
            user.put("password", req.des("newPwd"));
            user.remove("token");
            return null;
        });
    }

    /** Checks (and uses up) the SMS code sent to the mobile for this kind of request. */
    static void checkSms(Request req, String mobile, String kind, String code) {
        String sent = req.store().smsCodes.get(mobile + "/" + kind);
        if (sent == null || !sent.equals(code)) {
            throw new StubServer.Refusal("短信验证码错误");
        }
        req.store().smsCodes.remove(mobile + "/" + kind);
    }

    private static byte[] image(String text) throws Exception {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF3FB));
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(0x1E5BB8));
        for (int i = 0; i < text.length(); i++) {
            int x = 10 + i * 27, y = 6, w = 16, h = 16;
            int m = SEGMENTS[text.charAt(i) - '0'];
            if ((m & 1) != 0) g.fillRect(x, y, w, 3);
            if ((m & 2) != 0) g.fillRect(x + w - 3, y, 3, h);
            if ((m & 4) != 0) g.fillRect(x + w - 3, y + h, 3, h);
            if ((m & 8) != 0) g.fillRect(x, y + 2 * h - 3, w, 3);
            if ((m & 16) != 0) g.fillRect(x, y + h, 3, h);
            if ((m & 32) != 0) g.fillRect(x, y, 3, h);
            if ((m & 64) != 0) g.fillRect(x, y + h - 1, w, 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
