/*
 * Acts as a sink that feeds every written byte into a Mac and discards the data; getDigest then
 * returns the result.
 */
package ixdevia;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

/**
 * Computes a MAC over the data written to it.
 */

public final class MacOutputStream extends OutputStream {

    private Mac mac;

    public MacOutputStream(Mac mac) {
        this.mac = mac;
    }

    public byte[] getDigest() {
        // Mac.doFinal resets the Mac, so a second call covers only bytes written after the first.
        return mac.doFinal();
    }

    @Override
    public void write(int b) throws IOException {
        mac.update((byte) b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        mac.update(b, off, len);
    }
}
