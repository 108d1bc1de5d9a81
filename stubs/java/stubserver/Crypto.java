// Part of the stand-in server (see StubServer): reads the values the app encrypts.
package stubserver;

import com.example.hz.getmoney.utils.DESEncrypt;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import java.util.Base64;

public class Crypto {
    /** The inverse of DESEncrypt.encryptString. */
    public static String des(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DESEncrypt.KEY.getBytes("UTF-8"))));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), "UTF-8");
        } catch (Exception e) {
            throw new StubServer.Refusal("数据解密失败");
        }
    }
}
