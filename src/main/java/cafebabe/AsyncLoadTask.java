/*
 * Wraps one load request as a Runnable: run fetches the value, stores it in result and passes the
 * whole task to the dispatcher's onLoadComplete. The request is always the first entry in
 * callbacks, and addCallback appends more, ignoring null.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 异步加载任务实体
 */
public class AsyncLoadTask<T> implements Runnable {
    public T result;
    public final List<TaggedWrapper<T>> callbacks = new ArrayList<>(1);
    public final TaggedWrapper<T> request;
    public final LoadTaskDispatcher<T> dispatcher;

    /**
     * Constructor
     */
    public AsyncLoadTask(@NonNull TaggedWrapper<T> request, @NonNull LoadTaskDispatcher<T> dispatcher) {
        this.request = Objects.requireNonNull(request);
        this.dispatcher = Objects.requireNonNull(dispatcher);
        callbacks.add(request);
    }

    /**
     * 添加任务回调
     */
    public void addCallback(TaggedWrapper<T> callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    /**
     * get all callbacks
     */
    public List<TaggedWrapper<T>> getCallbacks() {
        return callbacks;
    }

    public String getTag() {
        return request.tag();
    }

    public T getResult() {
        return result;
    }

    @Override
    public void run() {
        try {
            result = request.get();
            dispatcher.onLoadComplete(this);
        } catch (OutOfMemoryError oom) {
            // On OutOfMemoryError only the request is told; other callbacks are dropped and the
            // dispatcher is notified by tag. Other exceptions escape run.
            request.onError(oom);
            callbacks.clear();
            dispatcher.onLoadFailed(request.tag());
        }
    }
}
