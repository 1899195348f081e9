/*
 * Wraps another stream and reports end of stream once a fixed number of single-byte reads has
 * happened; a negative limit becomes Long.MAX_VALUE, which is effectively unlimited. InputStream's
 * default bulk read is built on read(), so the limit applies to it as well.
 */
package com.huawei.plugin.remotelog.utils;

import java.io.IOException;
import java.io.InputStream;

public class LimitInputStream extends InputStream {
    private final InputStream mInputStream;

    private final long mMaxBytes;

    private long mCurrentPosition = 0;

    public LimitInputStream(InputStream input, long byteLimit) throws IOException {
        if (input == null) {
            throw new IOException("input stream is null");
        }
        this.mInputStream = input;
        this.mMaxBytes = byteLimit < 0 ? Long.MAX_VALUE : byteLimit;
    }

    @Override
    public int read() throws IOException {
        if (mCurrentPosition >= mMaxBytes) {
            // return -1 to indicate end of stream.
            return -1;
        }
        int ret = mInputStream.read();
        // The count grows even when the wrapped stream itself has just returned -1.
        mCurrentPosition++;
        return ret;
    }
}
