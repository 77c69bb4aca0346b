/*
 * Runs an already-initialised Cipher over input in chunks of at most blockSize bytes, each with
 * its own doFinal call, and concatenates the outputs. Input no longer than one block takes a
 * single doFinal.
 */
package com.baidu.commonlib.util;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

import org.apache.commons.lang.ArrayUtils;

public abstract class CipherUtil {

    private static final int OUTPUT_SIZE = 8192;

    public static byte[] process(Cipher cipher, int blockSize, byte[] input) throws IllegalBlockSizeException, BadPaddingException, ShortBufferException {

        if(input.length <= blockSize) {
            return cipher.doFinal(input);
        } else {
            // process the input block by block, each block as a separate doFinal
            int blocks = (input.length + blockSize - 1) / blockSize;
            // The buffer holds at least 8192 bytes, or the output size of one chunk times the
            // chunk count if that is larger.
            byte[] output = new byte[Math.max(OUTPUT_SIZE, blocks * cipher.getOutputSize(blockSize))];
            int inp = 0;
            int outp = 0;
            // For 250 bytes with blockSize 100, the loop handles offsets 0 and 100 and stops when
            // 200 + 100 is no longer below 250. The final call then takes the last 50 bytes.
            while( inp + blockSize < input.length) {
                outp += cipher.doFinal(input, inp, blockSize, output, outp);
                inp += blockSize;
            }
            outp += cipher.doFinal(input, inp, input.length - inp, output, outp);
            // Trims the buffer to the bytes actually written.
            return ArrayUtils.subarray(output, 0, outp);
        }

    }
}
