/*
 * Encrypts and decrypts strings with AES under a key derived from a passphrase by PBKDF2 with
 * HMAC-SHA1, and carries ciphertext as uppercase hex text. The salt is made once with
 * SecureRandom, kept in private SharedPreferences, and reused by every later derivation. Encrypt
 * and decrypt with the same seed therefore only agree while that stored salt is unchanged. The
 * public string methods derive the key first, then run the byte-level cipher helper, then convert
 * through hex.
 */
package com.baidu.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.commonlib.DataManager;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

  private static final String TAG = "AESUtil";
  private static final String HEX = "0123456789ABCDEF";
  private static final String SALT_KEY = "aes_salt";
  private static final int KEY_LENGTH = 256;
  private static final int SALT_LENGTH = 32;
  private static final int SDK_VERSION_28 = 28;
  private static final int JELLY_BEAN_4_2 = 17;

  /**
   * Expects the hex text that encrypt returns. The decrypted bytes become a String in the platform
   * default charset.
   */
  public static String decrypt(String seed, String encrypted) throws Exception {
    byte[] keys = getGenerateSecret(seed);
    byte[] enc = toByte(encrypted);
    byte[] result = decrypt(keys, enc);
    return new String(result);
  }

  /**
   * Cleartext is encoded with the platform default charset. The hex result has two characters per
   * ciphertext byte.
   */
  public static String encrypt(String seed, String cleartext) throws Exception {

    byte[] keys = getGenerateSecret(seed);
    byte[] result = encrypt(keys, cleartext.getBytes());
    return toHex(result);
  }

  /**
   * Seeds a SHA1PRNG with the given bytes and lets a KeyGenerator draw a 128-bit AES key from it.
   * The SecureRandom provider is chosen by SDK level.
   */
  private static byte[] getRawKey(byte[] seed) throws Exception {
    KeyGenerator kgen = KeyGenerator.getInstance("AES");
    SecureRandom sr;
    if (Build.VERSION.SDK_INT >= JELLY_BEAN_4_2) {
      sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
    } else {
      sr = SecureRandom.getInstance("SHA1PRNG");
    }
    sr.setSeed(seed);
    kgen.init(128, sr);
    SecretKey skey = kgen.generateKey();
    byte[] raw = skey.getEncoded();
    return raw;
  }

  private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
    SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
    byte[] encrypted = cipher.doFinal(clear);
    return encrypted;
  }

  private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
    SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.DECRYPT_MODE, skeySpec);
    byte[] decrypted = cipher.doFinal(encrypted);
    return decrypted;
  }

  /**
   * Reads two hex digits per byte, so an odd trailing character is ignored. For example "FF"
   * parses to 255 and byteValue gives -1, while "ABC" yields the single byte 0xAB. Non-hex text
   * throws NumberFormatException.
   */
  public static byte[] toByte(String hexString) {
    int len = hexString.length() / 2;
    byte[] result = new byte[len];
    for (int i = 0; i < len; i++) {
      result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16).byteValue();
    }
    return result;
  }

  public static String toHex(String txt) {
    return toHex(txt.getBytes());
  }

  public static String fromHex(String hex) {
    return new String(toByte(hex));
  }

  /**
   * A null array gives an empty string rather than an exception.
   */
  public static String toHex(byte[] buf) {
    if (buf == null) {
      return "";
    }
    StringBuffer result = new StringBuffer(2 * buf.length);
    for (int i = 0; i < buf.length; i++) {
      appendHex(result, buf[i]);
    }
    return result.toString();
  }

  /**
   * The shift keeps the sign of a negative byte, so the mask is what trims it to one digit. Byte
   * -1 gives (-1 >> 4) & 0x0f = 15 and -1 & 0x0f = 15, which appends "FF".
   */
  private static void appendHex(StringBuffer sb, byte b) {
    sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
  }

  /**
   * The salt comes from stored text, not from raw bytes, so every call derives from the same byte
   * sequence. If the factory or the derivation throws, the error is only logged and null is
   * returned.
   */
  private static byte[] getGenerateSecret(String pass) {
    byte[] salt = null;
    String saltString = getSalt(DataManager.getInstance().getContext(), SALT_KEY);
    if (TextUtils.isEmpty(saltString)) {
      SecureRandom secureRandom = new SecureRandom();
      salt = new byte[SALT_LENGTH];
      secureRandom.nextBytes(salt);
      String newSalt = new String(salt);
      saveSalt(DataManager.getInstance().getContext(), SALT_KEY, newSalt);
      // use the same bytes that later calls will read back from the stored string
      salt = newSalt.getBytes();
    } else {
      salt = saltString.getBytes();
    }

    char[] password = pass.toCharArray();
    // 1000 iterations with a 256-bit output yields a 32-byte AES key.
    PBEKeySpec spec = new PBEKeySpec(password, salt,1000,KEY_LENGTH);
    byte[] result = null;
    try {
      SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
       result = factory.generateSecret(spec).getEncoded();
    } catch (Exception e){
      LogUtil.D(TAG, "get value error=" + e);
    }
    return result;
  }

  private static String getSalt(Context context, String key) {
    // The preferences file and the entry inside it share the same name. A missing entry reads as
    // "", which makes the caller create a new salt.
    SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
    return sharedPreferences.getString(key, "");
  }

  private static void saveSalt(Context context, String key, String value) {
    SharedPreferences.Editor editor = context.getSharedPreferences(key, Context.MODE_PRIVATE).edit();
    editor.putString(key, value);
    // commit writes synchronously, so the salt is persisted before the key derivation goes on.
    editor.commit();
  }
}
