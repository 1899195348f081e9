package cafebabe;

import com.huawei.hiai.awareness.client.AwarenessFence;
import com.huawei.hiai.awareness.client.b;

/**
 * Stands in for the context-awareness SDK's fence registration request: the fence, the service
 * that is to receive its events, and the listener of the registration result.
 */
public final class FenceRequest {
    private final AwarenessFence fence;

    private final String listenerService;

    private b resultListener;

    private FenceRequest(AwarenessFence fence, String listenerService) {
        this.fence = fence;
        this.listenerService = listenerService;
    }

    /**
     * A request to register the fence, its events going to the named service.
     */
    public static FenceRequest create(AwarenessFence fence, String listenerService) {
        return new FenceRequest(fence, listenerService);
    }

    public void setResultListener(b listener) {
        this.resultListener = listener;
    }

}
