package com.baidu.commonlib.net.filter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a response stream to its end and decodes it as text.
 */
public class ConnectionToStringFilter {
    private final String charset;
    private final int maxLength;

    /**
     * @param charset   the text encoding of the stream
     * @param maxLength the most bytes kept; 0 keeps all
     */
    public ConnectionToStringFilter(String charset, int maxLength) {
        this.charset = charset;
        this.maxLength = maxLength;
    }

    public String doFilter(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                // Keeps only the bytes up to maxLength and stops reading. With maxLength 5000 and
                // 4096 bytes kept, 904 more are written.
                if (maxLength > 0 && out.size() + len > maxLength) {
                    out.write(buffer, 0, maxLength - out.size());
                    break;
                }
                out.write(buffer, 0, len);
            }
        } finally {
            // The stream is closed even when reading throws, so the caller must not read it again.
            in.close();
        }
        return out.toString(charset);
    }
}
