/*
 * AES helpers for callers that pass keys around as Base64 text. generateKey makes a random 128-bit
 * key and encodes it, and toSecretKey turns that text back into a key. encrypt and decrypt use CBC
 * with PKCS7 padding, and both build the IV from the same literal, so output from encrypt decrypts
 * here with the matching key.
 */
package solnotec;

import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesCrypto {

    static {
        // Runs once at class load and registers BouncyCastle, a provider that recognises the
        // PKCS7Padding transformation name used below.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * 生成AES KEY
     *
     * @return AES Base64 KEY
     */
    public static String generateKey() throws Exception {
        KeyGenerator kg = KeyGenerator.getInstance("AES");
        kg.init(128);// 要生成多少位，只需要修改这里即可128, 192或256
        // A 128-bit key is 16 bytes, which Base64 turns into 24 characters.
        return RsaUtil.base64Encode(kg.generateKey().getEncoded());
    }

    /**
     * 将Base64编码的KEY转换为AES密钥
     */
    public static SecretKey toSecretKey(String strKey)throws Exception{
        return new SecretKeySpec(RsaUtil.base64Decode(strKey), "AES");
    }


    /**
     * 解密，失败时返回null
     */
    public static byte[] decrypt(byte[] bytesRawText, SecretKey key) throws Exception {
        try {
            String iv = "1111111111111111";
            IvParameterSpec zeroIv = new IvParameterSpec(iv.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");// "算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
            return cipher.doFinal(bytesRawText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a wrong key or bad padding, is printed and becomes null, so callers
        // check for null instead of catching.
        return null;
    }

    /**
     * 加密
     */
    public static byte[] encrypt(byte[] src, SecretKey key) throws Exception {
        // A null key gives an empty array rather than an exception; cipher errors after this point
        // propagate.
        if (key == null) {
            return new byte[0];
        }

        String iv = "1111111111111111";
        IvParameterSpec zeroIv = new IvParameterSpec(iv.getBytes());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");// "算法/模式/补码方式"
        cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);

        return cipher.doFinal(src);
    }

}
