package cafebabe;

import androidx.annotation.NonNull;

/**
 * 请求回调，接收响应码及指定类型的数据 (the request handler of BaseRequestHandler, under the
 * name the config and household callbacks use)
 *
 * @param <ResPayload> the type of payload
 */
public abstract class ResponseCallback3<ResPayload> extends BaseRequestHandler<ResPayload> {
    /**
     * @param payloadClass the payload class type
     */
    public ResponseCallback3(@NonNull Class<ResPayload> payloadClass) {
        super(payloadClass);
    }
}
