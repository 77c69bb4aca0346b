package com.baidu.commonlib.util;

/**
 * Base64 decoding of key strings; line breaks and other non-alphabet characters are ignored.
 */
public class Base64 {

    public static byte[] decode(String text) {
        // The MIME decoder skips characters outside the alphabet, but bad padding still throws
        // IllegalArgumentException.
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
