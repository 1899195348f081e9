/*
 * Filters an input stream so that each read reports its outcome. beforeRead runs first as a
 * subclass hook. onBytesRead hands the count to the builder's after-read consumer, or to
 * ReadCountConsumer.DEFAULT when none was set. Any IOException from read, skip or close goes
 * through onReadError to a fixed handler.
 */
package cafebabe;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 可被跟踪读取的输入流
 *
 */
public abstract class ReadTrackingInputStream extends FilterInputStream {

    public final ReadCountConsumer readCounter;

    public final ThrowingConsumer2<IOException> errorHandler = DefaultIoErrorHandler::handle;

    public boolean closed;

    public ReadTrackingInputStream(Builder<?, ?> builder) throws IOException {
        this(builder.getInputStream(), builder);
    }

    public ReadTrackingInputStream(InputStream in, Builder<?, ?> builder) {
        super(in);
        // Falling back to DEFAULT keeps readCounter non-null, so onBytesRead needs no null check.
        this.readCounter = builder.getAfterRead() != null ? builder.getAfterRead() : ReadCountConsumer.DEFAULT;
    }

    /**
     * 读取前
     *
     * @param len 将要读取的长度
     * @throws IOException 读取异常
     */
    public void beforeRead(int len) throws IOException {
        // Do nothing: extension point.
    }

    /**
     * 读取后事件
     *
     * @param n 已读取的字节数，结束时为-1
     * @throws IOException 读取异常
     */
    public void onBytesRead(int n) throws IOException {
        readCounter.accept(n);
    }

    @Override
    public void close() throws IOException {
        CloseUtils.close(in, this::onReadError);
        // The closed flag is set after the wrapped stream is closed. Close errors are routed
        // through onReadError instead of propagating straight to the caller.
        closed = true;
    }

    /**
     * 读取失败事件
     *
     * @param ioe 读取异常
     * @throws IOException 读取异常
     */
    public void onReadError(IOException ioe) throws IOException {
        errorHandler.accept(ioe);
    }

    @Override
    public int read() throws IOException {
        try {
            beforeRead(1);
            final int b = in.read();
            // A single byte counts as 1 and end of stream is reported as -1, the same convention
            // the array read passes through.
            onBytesRead(b == -1 ? -1 : 1);
            return b;
        } catch (IOException e) {
            onReadError(e);
            // If onReadError returns without throwing, the caller sees the failed read as end of
            // stream.
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            beforeRead(len);
            final int n = in.read(b, off, len);
            onBytesRead(n);
            return n;
        } catch (IOException e) {
            onReadError(e);
            return -1;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return in.skip(n);
        } catch (IOException e) {
            onReadError(e);
            // A failed skip that the handler swallows reports 0 bytes skipped; skips are never
            // reported to readCounter.
            return 0;
        }
    }

    public static abstract class Builder<T, B extends BaseStreamBuilder<T, B>> extends BaseStreamBuilder<T, B> {

        public ReadCountConsumer afterRead;

        public ReadCountConsumer getAfterRead() {
            return this.afterRead;
        }

        @Override
        public abstract T get() throws IOException;

    }

}
