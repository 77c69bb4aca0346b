/*
 * Encrypts or otherwise transforms bytes on their way to a wrapped output stream. Each write goes
 * through Cipher.update and only what the cipher emits is passed on. close runs doFinal to write
 * the remaining bytes, then flushes and closes the wrapped stream, and reports the first error
 * only after every step has been attempted.
 */
package ixdevia;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

/**
 * Writes data passed through a cipher.
 */

public class CipherWriteStream extends FilterOutputStream {

    private final Cipher cipher;
    /**
     * Reused one-byte array so write(int) can go through the array path without allocating.
     */
    private final byte[] singleByte = new byte[1];

    public CipherWriteStream(OutputStream pOut, Cipher pCipher) {
        super(pOut);
        cipher = pCipher;
    }

    @Override
    public void close() throws IOException {

        IOException exception = null;

        try {
            byte[] output = cipher.doFinal();
            if (output != null) {
                out.write(output);
            }
        } catch (GeneralSecurityException ex) {
            // Other exception types are wrapped as IOException, so close only throws IOException.
            exception = new InvalidCipherTextIOException("Error during cipher finalisation", ex);
        } catch (Exception e) {
            exception = new IOException("Error closing stream: " + e);
        }

        try {
            // Tried even when finalisation failed, so the wrapped stream is always closed.
            flush();
            out.close();
        } catch (IOException e) {
            // The finalisation error takes precedence over any error from flush or close.
            if (exception == null) {
                exception = e;
            }
        }

        if (exception != null) {
            throw exception;
        }
    }

    @Override
    public void flush() throws IOException {
        // Only flushes the wrapped stream; bytes still held inside the cipher stay there until
        // close.
        out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        singleByte[0] = (byte) b;
        write(singleByte, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        byte[] blockCipherOutputBuffer = cipher.update(b, off, len);
        // Null means the cipher kept the input, for example a partial block, so nothing is written
        // yet.
        if (blockCipherOutputBuffer != null)
            out.write(blockCipherOutputBuffer);
    }
}
