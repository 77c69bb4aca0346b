package com.baidu.commonlib.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

/**
 * 工具类
 */
public class RSAUtil {
    // 非对称加密密钥算法
    public static final String KEY_ALGORITHM = "RSA";

    /**
     * 解密<br>
     * 用公钥解密
     *
     * @param data
     * @param key
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws InvalidKeyException
     * @throws SignatureException
     * @throws UnsupportedEncodingException
     * @throws NoSuchPaddingException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws ShortBufferException
     */
    public static byte[] decryptByPublicKey(byte[] data, Key key)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            InvalidKeyException, SignatureException,
            UnsupportedEncodingException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException,
            ShortBufferException {
        // This factory is never used here; the key passed in is used directly.
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        // ECB with PKCS1Padding handles one block per call, which is why the data is fed through
        // in fixed-size chunks.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Each input block is 128 bytes, one RSA block for a 1024-bit key; a key of any other size
        // makes these chunks misaligned and decryption fails.
        return CipherUtil.process(cipher, 128, data);
    }

    /**
     * 加密<br>
     * 用公钥加密
     *
     * @param data
     * @param key
     * @return
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws InvalidKeyException
     * @throws SignatureException
     * @throws UnsupportedEncodingException
     * @throws NoSuchPaddingException
     * @throws IllegalBlockSizeException
     * @throws BadPaddingException
     * @throws ShortBufferException
     */
    public static byte[] encryptByPublicKey(byte[] data, Key key)
            throws NoSuchAlgorithmException, InvalidKeySpecException,
            InvalidKeyException, SignatureException,
            UnsupportedEncodingException, NoSuchPaddingException,
            IllegalBlockSizeException, BadPaddingException,
            ShortBufferException {
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // 117 is the 128-byte block of a 1024-bit key less the 11 bytes PKCS#1 v1.5 padding needs,
        // so each chunk fits one block; a larger key needs a different figure.
        return CipherUtil.process(cipher, 117, data);
    }

    /**
     * 将字符串转换为公钥格式
     *
     * @param publicKey
     * @return
     * @throws NoSuchAlgorithmException
     * @throws UnsupportedEncodingException
     * @throws InvalidKeySpecException
     */
    public static Key getPublicKey(String publicKey)
            throws NoSuchAlgorithmException, UnsupportedEncodingException,
            InvalidKeySpecException {
        // The string must be a Base64 X.509 SubjectPublicKeyInfo encoding; anything else fails in
        // generatePublic with InvalidKeySpecException.
        byte[] encode = Base64.decode(publicKey);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encode);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        Key key = keyFactory.generatePublic(keySpec);
        return key;
    }
}
