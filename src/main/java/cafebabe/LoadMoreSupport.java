package cafebabe;

import androidx.annotation.Nullable;

/**
 * Passing null removes the listener.
 */
public interface LoadMoreSupport {
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
