package cafebabe;

import java.util.stream.BaseStream;

/**
 * A stream type S that wraps an underlying BaseStream of type BASE.
 *
 * @param <T> element type
 * @param <S> the wrapper type
 * @param <BASE> the wrapped stream type
 */
public interface BaseStreamWrapper<T, S extends BaseStreamWrapper<T, S, BASE>, BASE extends BaseStream<T, BASE>> {
    /**
     * Returns the wrapped stream.
     *
     * @return the wrapped stream
     */
    BASE getDelegate();
}
