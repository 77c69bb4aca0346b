package com.baidu.wolf.sdk.common.io;

import java.io.InputStream;

/**
 * Closed input stream. This class implements an input stream that is
 * always at end of file.
 * <p>
 * 已关闭的输入流。此类实现的输入流一直处在文件末尾。
 * <p>
 * This stream is a singleton. Use the {@link #CLOSED_INPUT_STREAM}
 * reference instead of allocating new instances.
 * <p>
 * 此流是一单例。请使用 {@link #CLOSED_INPUT_STREAM} 引用，而不要新分配实例。
 */
class ClosedInputStream extends InputStream {
	
	/**
     * A singleton.
     * <p>
     * 一个单例。
     */
    public static final ClosedInputStream CLOSED_INPUT_STREAM = new ClosedInputStream();

    /**
     * Always returns -1 since this stream is always at EOF. 
     * <p>
     * 一直返回 -1，因为此流一直位于文件末尾。
     *
     * @return -1
     */
    @Override
    public int read() {
        // Only the single-byte read is overridden; the inherited bulk read, skip and available
        // build on it, so every read also reports end of stream.
        return -1;
    }
}
