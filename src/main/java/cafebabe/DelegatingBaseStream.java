/*
 * Base for stream wrappers that keep the underlying BaseStream and return it from getDelegate; a
 * null delegate fails at construction with NullPointerException.
 */
package cafebabe;

import java.util.Objects;
import java.util.stream.BaseStream;

public abstract class DelegatingBaseStream<T, S extends BaseStreamWrapper<T, S, BASE>, BASE extends BaseStream<T, BASE>> implements BaseStreamWrapper<T, S, BASE> {
    public final BASE delegate;

    public DelegatingBaseStream(BASE base) {
        Objects.requireNonNull(base, "delegate");
        this.delegate = base;
    }

    @Override
    public BASE getDelegate() {
        return this.delegate;
    }
}
