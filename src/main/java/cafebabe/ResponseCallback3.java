package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 请求回调，接收响应码及指定类型的数据
 *
 * @param <ResPayload> the type of payload
 */
public abstract class ResponseCallback3<ResPayload> {
    @NonNull
    private final Class<ResPayload> payloadClass;

    /**
     * @param payloadClass the payload class type
     */
    public ResponseCallback3(@NonNull Class<ResPayload> payloadClass) {
        this.payloadClass = payloadClass;
    }

    @NonNull
    public final Class<ResPayload> getPayloadClass() {
        return payloadClass;
    }

    /**
     * payload may be null, for example when the request failed.
     */
    public abstract void onResponse(int errorCode, @Nullable ResPayload payload);
}
