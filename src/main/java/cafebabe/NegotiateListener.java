package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import org.json.JSONObject;

/**
 * PAKE协商回调
 */
public interface NegotiateListener {
    /**
     * 协商报文待发送给对端
     *
     * @param request 协商报文
     */
    void onDataReady(@NonNull JSONObject request);

    /**
     * 协商成功，得到会话密钥
     *
     * @param aesKeyHolder 会话密钥
     */
    void onKeyReady(AesKeyHolder aesKeyHolder);

    /**
     * 协商失败
     *
     * @param exception 异常
     */
    void onError(NegotiateException exception);
}
