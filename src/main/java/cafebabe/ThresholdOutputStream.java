/*
 * Wraps an output stream that counts written bytes and fires a handler once, just before a write
 * would push the count past a threshold. Every write first checks the threshold, then forwards to
 * the stream from the factory, then adds to the count.
 */
package cafebabe;

import org.apache.commons.io.function.IOFunction;

import java.io.IOException;
import java.io.OutputStream;

public class ThresholdOutputStream extends OutputStream {
    /**
     * The default factory returns a shared null stream, so by default the data is discarded and
     * only counted.
     */
    public static final IOFunction<ThresholdOutputStream, OutputStream> DEFAULT_STREAM_FACTORY = thresholdOutputStream -> createDefaultStream(thresholdOutputStream);
    public long written;
    public boolean thresholdReached;
    public final int threshold;
    public final ThrowingConsumer2<ThresholdOutputStream> thresholdHandler;
    public final IOFunction<ThresholdOutputStream, OutputStream> streamFactory;

    public ThresholdOutputStream(int i, ThrowingConsumer2<ThresholdOutputStream> throwingConsumer, IOFunction<ThresholdOutputStream, OutputStream> objectMapper) {
        // A negative threshold is clamped to 0, and missing handler or factory arguments fall back
        // to a no-op handler and the default factory.
        this.threshold = i < 0 ? 0 : i;
        this.thresholdHandler = throwingConsumer == null ? ThrowingConsumer2.noOp() : throwingConsumer;
        this.streamFactory = objectMapper == null ? DEFAULT_STREAM_FACTORY : objectMapper;
    }

    public static OutputStream createDefaultStream(ThresholdOutputStream thresholdOutputStream) throws IOException {
        return NullOutputStream.INSTANCE;
    }

    @Override // java.io.Closeable, java.io.OutputStream
    public void close() throws IOException {
        // A failed flush is ignored so that close still runs.
        try {
            flush();
        } catch (IOException unused) {
        }
        getStream().close();
    }

    /**
     * Fires at most once. With a threshold of 10, written = 8 and a 3-byte write, 11 > 10 triggers
     * it before the bytes go out. A write that ends exactly at 10 does not.
     */
    public void checkThreshold(int i) throws IOException {
        if (!this.thresholdReached && this.written + ((long) i) > ((long) this.threshold)) {
            this.thresholdReached = true;
            onThresholdReached();
        }
    }

    @Override // java.io.Flushable, java.io.OutputStream
    public void flush() throws IOException {
        getStream().flush();
    }

    public OutputStream createStream() throws IOException {
        return this.streamFactory.apply(this);
    }

    /**
     * Each call asks the factory again, so a custom factory decides whether the same stream comes
     * back.
     */
    @Deprecated
    public OutputStream getStream() throws IOException {
        return createStream();
    }

    public void onThresholdReached() throws IOException {
        this.thresholdHandler.accept(this);
    }

    @Override // java.io.OutputStream
    public void write(byte[] bArr) throws IOException {
        checkThreshold(bArr.length);
        getStream().write(bArr);
        // The count rises only after the underlying write returns, so a throwing write is not
        // counted.
        this.written += (long) bArr.length;
    }

    @Override // java.io.OutputStream
    public void write(byte[] bArr, int i, int i2) throws IOException {
        checkThreshold(i2);
        getStream().write(bArr, i, i2);
        this.written += (long) i2;
    }

    @Override // java.io.OutputStream
    public void write(int i) throws IOException {
        checkThreshold(1);
        getStream().write(i);
        this.written++;
    }
}
