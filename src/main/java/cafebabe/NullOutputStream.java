/*
 * An OutputStream that accepts every write and keeps nothing. INSTANCE is the shared object, and
 * LEGACY_INSTANCE refers to that same object.
 */
package cafebabe;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 丢弃所有写入的数据的 OutputStream 实现类
 *
 */
public class NullOutputStream extends OutputStream {
    public static final NullOutputStream INSTANCE = new NullOutputStream();

    @Deprecated
    public static final NullOutputStream LEGACY_INSTANCE = INSTANCE;

    @Deprecated
    public NullOutputStream() {}

    @Override
    public void write(int value) {}

    @Override
    public void write(byte[] value) throws IOException {}

    /**
     * Offset and length are not checked, so any range is accepted.
     */
    @Override
    public void write(byte[] bytes, int offset, int length) {}
}
