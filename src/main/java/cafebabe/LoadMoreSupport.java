/*
 * Implemented by components that accept a nullable load-more listener.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface LoadMoreSupport {
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
