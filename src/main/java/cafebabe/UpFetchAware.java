package cafebabe;

import androidx.annotation.Nullable;

/**
 * OnUpFetchListener设置接口
 *
 */
public interface UpFetchAware {
    /**
     * 设置OnUpFetchListener
     *
     * @param listener OnUpFetchListener
     */
    void setOnUpFetchListener(@Nullable Marker5 listener);
}
