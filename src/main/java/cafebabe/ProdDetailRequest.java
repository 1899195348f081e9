/*
 * Task holding one product detail query: the bridge, the product id, the result callback and the
 * retries left. When run, it asks OperationApi for the product info and passes a
 * ProdDetailCallback that points back to this request. The fields are final; a retry builds a new
 * request through the bridge.
 */
package cafebabe;

public class ProdDetailRequest extends ThreadMonitorTask {
    public final ProductH5JsBridge bridge;

    public final String productId;

    public final DataCallback3 callback;

    public final int retryCount;

    public ProdDetailRequest(ProductH5JsBridge bridge, String productId, DataCallback3 callback, int retryCount) {
        this.bridge = bridge;
        this.productId = productId;
        this.callback = callback;
        this.retryCount = retryCount;
    }

    @Override
    public void doRun() {
        OperationApi.getInstance().queryProductInfo(productId, new ProdDetailCallback(this));
    }

    @Override
    public String getIdentify() {
        return "getEncyclopediaProdDetailInfo";
    }
}
