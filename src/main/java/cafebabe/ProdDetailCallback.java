/*
 * Routes the outcome of one product info query back to the request's bridge. Failures go to
 * notifyFailure with the product id and the remaining retries, so the bridge can retry; successes
 * go to notifySuccess.
 */
package cafebabe;

public class ProdDetailCallback implements RequestCallback2 {
    public final ProdDetailRequest request;

    public ProdDetailCallback(ProdDetailRequest request) {
        this.request = request;
    }

    @Override
    public void onRequestFailure(int resultCode, Object object) {
        ProductH5JsBridge.notifyFailure(request.bridge, request.productId, resultCode, object,
            request.callback, request.retryCount);
    }

    @Override
    public void onRequestSuccess(int resultCode, Object object) {
        ProductH5JsBridge.notifySuccess(request.bridge, resultCode, object, request.callback);
    }
}
