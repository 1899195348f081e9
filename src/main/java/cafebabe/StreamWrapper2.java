/*
 * Wraps a Java base stream; closing the wrapper closes the stream from baseStream(), so it can sit
 * in try-with-resources.
 */
package cafebabe;

import java.io.Closeable;
import java.util.stream.BaseStream;

/**
 * 描述：流的基本操作接口
 *
 */
public interface StreamWrapper2<T, S extends StreamWrapper2<T, S, B>, B extends
        BaseStream<T, B>> extends Closeable {
    /**
     * 获取流对象
     *
     * @return 流对象
     */
    B baseStream();

    @Override
    default void close() {
        baseStream().close();
    }
}
