package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Handler of a cloud request of the HTTP helper: receives the response code and the payload parsed
 * into the class given at construction.
 *
 * @param <ResPayload> the type of payload
 */
public abstract class BaseRequestHandler<ResPayload> {
    @NonNull
    private final Class<ResPayload> payloadClass;

    /**
     * @param payloadClass the payload class type
     */
    public BaseRequestHandler(@NonNull Class<ResPayload> payloadClass) {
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
