/*
 * Decrypts or otherwise transforms an input stream by reading it in 512-byte chunks, feeding each
 * to Cipher.update and serving the returned bytes from pendingOutput. When the source hits end of
 * stream, doFinal supplies the last bytes and marks the cipher finalised, after which reads return
 * -1. outputOffset and outputLength track how much of the current chunk is still unread, and read,
 * skip and available all work from that shared window.
 */
package ixdevia;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

/**
 * Reads data passed through a cipher.
 */

public class CipherReadStream extends FilterInputStream {

    /**
     * Holds raw bytes from the wrapped stream before they go through the cipher.
     */
    private final byte[] inputBuffer = new byte[512];
    /**
     * Most recent cipher output; only the range from outputOffset to outputLength is still unread.
     */
    private byte[] pendingOutput;

    private int outputOffset;
    private int outputLength;

    /**
     * Set once doFinal has been attempted, so the cipher is finalised at most once.
     */
    private boolean finalised = false;

    private final Cipher cipher;

    public CipherReadStream(InputStream in, Cipher theCipher) {
        super(in);
        cipher = theCipher;
    }

    private byte[] finishCipher() throws InvalidCipherTextIOException {
        try {
            // Set before doFinal so that a failing finalisation is not retried by close or a later
            // read.
            finalised = true;
            return cipher.doFinal();
        } catch (GeneralSecurityException ex) {
            throw new InvalidCipherTextIOException("Error finalising cipher", ex);
        }
    }

    /**
     * Refills the output buffer from the underlying stream; returns its length,
     * or -1 once the cipher is finalised and nothing is left.
     */
    private int fillOutput() throws IOException {

        if (finalised) {
            return -1;
        }

        // Resets the window so a refill never mixes old and new cipher output.
        outputOffset = 0;
        outputLength = 0;

        while (true) {

            // Loops until the cipher yields bytes; update may buffer a partial block and return
            // null or an empty array, in which case another chunk is read.
            if (outputLength != 0) {
                return outputLength;
            }

            int amount = in.read(inputBuffer);

            if (amount == -1) {
                pendingOutput = finishCipher();
                // Empty final output at end of stream means no more data, so -1 is returned with
                // the window left at zero.
                if (pendingOutput == null || pendingOutput.length == 0) {
                    return -1;
                } else {
                    return outputLength = pendingOutput.length;
                }
            } else {
                pendingOutput = cipher.update(inputBuffer, 0, amount);

                if (pendingOutput != null) {
                    outputLength = pendingOutput.length;
                } else {
                    continue;
                }
            }
        }
    }

    @Override
    public int available() throws IOException {
        // Counts only bytes left in the current chunk; it does not read ahead, so 0 does not mean
        // end of stream.
        return outputLength - outputOffset;
    }

    @Override
    public void close() throws IOException {
        try {
            in.close();
        } finally {
            // Runs even if closing the source throws, so the cipher is still finalised; any bytes
            // doFinal returns here are discarded.
            if (!finalised) {
                finishCipher();
            }
        }

        outputOffset = 0;
        outputLength = 0;
    }

    @Override
    public void mark(int readLimit) {
        // mark/reset not supported
    }

    @Override
    public boolean markSupported() {
        return false; // mark/reset not supported
    }

    @Override
    public int read() throws IOException {

        if (outputOffset >= outputLength) {
            int i = fillOutput();
            if (i < 0) {
                return -1;
            }
        }

        // Masks to 0–255 so a byte such as 0xFF is not mistaken for the -1 end marker.
        return pendingOutput[outputOffset++] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {

        if (outputOffset >= outputLength) {
            int i = fillOutput();
            if (i < 0) {
                return -1;
            }
        }

        // Copies no more than the current chunk holds; for example, 6 bytes left and len 100
        // returns 6, and the next call triggers a refill.
        int toRead = Math.min(len, available());
        System.arraycopy(pendingOutput, outputOffset, b, off, toRead);
        outputOffset += toRead;

        return toRead;
    }

    @Override
    public void reset() throws IOException {
        // mark/reset not supported
    }

    @Override
    public long skip(long n) throws IOException {

        if (n <= 0) {
            return 0;
        }

        // Skips only within the current chunk without refilling; with an empty window it returns
        // 0.
        int toSkip = (int) Math.min(n, available());
        outputOffset += toSkip;

        return toSkip;
    }
}
