package cafebabe;

import androidx.annotation.Nullable;

/**
 * 统一结果回调。
 */
public interface ResultCallback16 {
    /**
     * 操作结果回调。
     *
     * @param errorCode 错误码
     * @param errorInfo 错误信息
     * @param result 操作结果数据（可能为null）
     */
    void onResult(int errorCode, String errorInfo, @Nullable Object result);
}
