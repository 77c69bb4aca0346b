/*
 * RSA and Base64 helpers. Keys travel as whitespace-free Base64 text. privateKeyString and
 * publicKeyString encode a KeyPair's PKCS#8 and X.509 forms, and parsePrivateKey, parsePublicKey
 * and loadBuiltinPublicKey rebuild keys from that text. Encryption uses RSA/ECB/PKCS1Padding,
 * which limits input to the key length in bytes minus 11, for example 245 bytes for a 2048-bit
 * key. base64Encode and base64Decode pick the platform encoder by Android API level.
 */
package solnotec;

import android.os.Build;
import android.text.TextUtils;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * RSA非对称加密算法<br>
 * 私钥用于解密
 */
public class RsaUtil {
    /**
     * Base64 X.509 public key that loadBuiltinPublicKey parses; UcToken uses it to encrypt token
     * keys and to verify request signatures.
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDR30GZaEyPxKjc71MJ4uujyI1eMEs5i5LSMvDbjrQ44H3VjygOeAh5yK0jLCjDhfkWH+JzxOsqaaBya2t+umFKhF8klaX2iSDfcPAgbpZOSX2V1XF+wRLfXS1qrHG695QrVLCrez5lZo5YylHaC5N5+5hs8aa9Y0Z48jfn+wUtwwIDAQAB";

    /**
     * 提取私钥字段
     */
    public static String privateKeyString(KeyPair keyPair) {
        // A null pair gives "" rather than an exception; the same holds in publicKeyString.
        if (keyPair == null) {
            return "";
        }
        java.security.Key key = keyPair.getPrivate();
        return base64Encode(key.getEncoded());
    }


    public static String base64Encode(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        String result = "";
        int sdk = Build.VERSION.SDK_INT;
        // From API level 26 java.util.Base64 is used. Older devices fall back to
        // android.util.Base64, whose DEFAULT flag wraps lines.
        if (sdk >= Build.VERSION_CODES.O) {
            result = Base64.getEncoder().encodeToString(bytes);
        } else {
            result = android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
        }

        // Stripping removes the line breaks that the older encoder adds, so both branches return
        // the same single-line text.
        return stripWhitespace(result);

    }

    /**
     * 创建 公钥和私钥对象
     *
     * @return 公钥和私钥对象
     */
    public static KeyPair generateKeyPair() throws Exception {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
        keyPairGenerator.initialize(2048);
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        return keyPair;
    }

    /**
     * 将Base64编码后的字符串 反解为 byte数组
     */
    public static byte[] base64Decode(String encryptText) {
        if (TextUtils.isEmpty(encryptText)) {
            return new byte[0];
        }
        int sdk = Build.VERSION.SDK_INT;
        // java.util.Base64's basic decoder rejects characters outside the alphabet, line breaks
        // included. Input should therefore be single-line, as base64Encode produces. The android
        // decoder below ignores line breaks.
        if (sdk >= Build.VERSION_CODES.O) {
            return Base64.getDecoder().decode(encryptText);
        }
        return android.util.Base64.decode(encryptText.getBytes(), android.util.Base64.DEFAULT);
    }

    public static byte[] decryptWithPrivate(byte[] aes, PrivateKey privateKey) throws Exception {
        // A null input gives an empty array; a null key still reaches cipher.init and fails there.
        if (aes == null) {
            return new byte[0];
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(aes);
    }

    public static byte[] encryptWithPublic(byte[] content, PublicKey publicKey) throws Exception {
        // Only a null key is short-circuited; a null content still reaches doFinal.
        if (publicKey == null) {
            return new byte[0];
        }
        Cipher ch = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        ch.init(Cipher.ENCRYPT_MODE, publicKey);
        return ch.doFinal(content);
    }

    /**
     * 去除所有空格，回车换行
     *
     * @param str 字符串数据
     * @return 去除后的结果
     */
    public static String stripWhitespace(final String str) {
        if (str != null) {
            // \s* also matches the empty string, but an empty match replaced by "" changes
            // nothing, so the net effect removes every whitespace character: "a b\n" becomes "ab".
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            return m.replaceAll("");
        }
        return "";
    }

    /**
     * 获取公钥对象
     *
     * @param publickKey Base64编码的公钥
     * @return RSA公钥对象
     */
    public static PublicKey parsePublicKey(String publickKey) throws Exception {
        if (TextUtils.isEmpty(publickKey)) {
            return null;
        }

        byte[] keyBytes = base64Decode(publickKey);
        // Expects the X.509 encoding that publicKeyString produces.
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey result = keyFactory.generatePublic(x509KeySpec);
        return result;
    }

    /**
     * 提取公钥字段
     */
    public static String publicKeyString(KeyPair keyPair) {
        if (keyPair == null) {
            return "";
        }
        java.security.Key key = keyPair.getPublic();
        return base64Encode(key.getEncoded());
    }

    /**
     * Parses PUBLIC_KEY the same way parsePublicKey does, but has no empty check, and any parsing
     * error is thrown.
     */
    public static PublicKey loadBuiltinPublicKey() throws Exception {
        byte[] decoded = base64Decode(PUBLIC_KEY);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decoded);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(x509EncodedKeySpec);
    }

    public static PrivateKey parsePrivateKey(String privateKey) throws Exception {
        if (TextUtils.isEmpty(privateKey)) {
            return null;
        }

        byte[] keyBytes = base64Decode(privateKey);
        // Expects the PKCS#8 encoding that privateKeyString produces.
        PKCS8EncodedKeySpec pKCS8EncodedKeySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory algorithm = KeyFactory.getInstance("RSA");
        PrivateKey result = algorithm.generatePrivate(pKCS8EncodedKeySpec);
        return result;
    }

}
