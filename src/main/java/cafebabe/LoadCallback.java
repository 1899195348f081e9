package cafebabe;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

/**
 * Load callback interface.
 *
 *
 */
public interface LoadCallback<T> {
    /**
     * callback tag
     *
     * @return callback tag
     */
    String tag();

    /**
     * Load data.
     *
     * @return data
     */
    @WorkerThread
    T get();

    /**
     * Doing onSuccess.
     *
     * @param data data
     */
    @MainThread
    void onSuccess(T data);

    /**
     * Doing on error.
     *
     * @param err err
     */
    void onError(Throwable err);
}
