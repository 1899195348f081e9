/*
 * Caches one value per tag, where TaggedWrapper derives the tag from the callback and also
 * performs the load through get. load serves a value that is still fresh, or queues the callback
 * behind a running load for the same tag, or starts a new load on a shared worker thread. runLoad
 * then stores the result and answers every queued callback on the handler's looper. The three maps
 * are only touched under the instance lock.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads values by the tag of their callback on a worker thread and keeps each one until it expires.
 * Callbacks for a tag that is being loaded wait for that load; results are delivered on the given looper.
 */
public class ExpiringCacheLoader<T> {
    /**
     * One thread is shared by all instances, so loads of every loader and every tag run one after
     * another.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler mHandler;

    private final Map<String, T> mCache = new HashMap<>();

    private final Map<String, Long> mLoadTimes = new HashMap<>();

    private final Map<String, List<LoadCallback<T>>> mPending = new HashMap<>();

    /**
     * The value is zero until setExpire is called. With zero, a value counts as fresh only within
     * the same millisecond it was stored.
     */
    private long mExpire;

    public ExpiringCacheLoader(Looper looper) {
        mHandler = new Handler(looper);
    }

    public synchronized void setExpire(long expireMillis) {
        mExpire = expireMillis;
    }

    public void load(LoadCallback<T> callback) {
        if (callback == null) {
            return;
        }
        final TaggedWrapper<T> request = new TaggedWrapper<>(callback);
        final String tag = request.tag();
        synchronized (this) {
            Long loadTime = mLoadTimes.get(tag);
            // Example: with an expiry of 5000 and a value stored at 10000, a load at 15000 gives
            // 5000 <= 5000 and is served from the cache, while a load at 15001 reloads.
            if (loadTime != null && SystemClock.elapsedRealtime() - loadTime <= mExpire) {
                final T cached = mCache.get(tag);
                mHandler.post(() -> request.onSuccess(cached));
                return;
            }
            // A stale entry is dropped before a new load, so it is never served while the reload
            // runs.
            mCache.remove(tag);
            mLoadTimes.remove(tag);
            List<LoadCallback<T>> waiting = mPending.get(tag);
            if (waiting != null) {
                waiting.add(request);
                return;
            }
            waiting = new ArrayList<>(1);
            waiting.add(request);
            mPending.put(tag, waiting);
        }
        // Only the first caller for a tag reaches this line, and the load starts outside the lock.
        EXECUTOR.execute(() -> runLoad(request));
    }

    private void runLoad(TaggedWrapper<T> request) {
        String tag = request.tag();
        T result = null;
        Throwable error = null;
        try {
            result = request.get();
        } catch (OutOfMemoryError | RuntimeException ex) {
            error = ex;
        }
        final List<LoadCallback<T>> callbacks;
        synchronized (this) {
            // The pending list is taken and the result stored under one lock. A later load
            // therefore either sees the cached value or starts a new load, and never joins a list
            // that has already been answered.
            callbacks = mPending.remove(tag);
            // Only a non-null result without an error is cached. A null result reaches every
            // waiter as an IllegalStateException.
            if (error == null && result != null) {
                mCache.put(tag, result);
                mLoadTimes.put(tag, SystemClock.elapsedRealtime());
            }
        }
        if (callbacks == null) {
            return;
        }
        final T value = result;
        final Throwable failure = error != null ? error : (result == null ? new IllegalStateException("load failed: " + tag) : null);
        mHandler.post(() -> {
            for (LoadCallback<T> item : callbacks) {
                if (failure == null) {
                    item.onSuccess(value);
                } else {
                    item.onError(failure);
                }
            }
        });
    }
}
