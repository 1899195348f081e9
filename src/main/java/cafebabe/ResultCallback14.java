package cafebabe;

import androidx.annotation.Nullable;

/**
 * Callback carrying an error code, a description and an optional result.
 */
public interface ResultCallback14 extends ResultCallback<Object>, ResultCallback16 {
    /**
     * 结果回调
     *
     * @param errorCode 错误码
     * @param errorDesc 错误描述
     * @param returnObj 返回值
     */
    void onResult(int errorCode, String errorDesc, @Nullable Object returnObj);
}
