/*
 * Generic callback carrying an error code, a message and a result that may be null.
 */
package cafebabe;

import androidx.annotation.Nullable;

public interface ResultCallback6<T> {
    void onResult(int errorCode, String message, @Nullable T result);
}
