/*
 * Wraps a non-null LoadCallback and forwards onSuccess, get and onError to it unchanged, while
 * tag() returns the tag read once in the constructor, even if the wrapped callback's tag changes
 * later.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 功能描述 标记对象
 *
 */
public class TaggedWrapper<T> implements LoadCallback<T> {
    public final LoadCallback<T> delegate;
    public final String tag;

    public TaggedWrapper(@NonNull LoadCallback<T> callback) {
        this.delegate = (LoadCallback) Objects.requireNonNull(callback);
        this.tag = callback.tag();
    }

    @Override
    public void onSuccess(T obj) {
        delegate.onSuccess(obj);
    }

    @Override
    public T get() {
        return delegate.get();
    }

    @Override
    public void onError(Throwable error) {
        delegate.onError(error);
    }

    @Override
    public String tag() {
        return tag;
    }
}
