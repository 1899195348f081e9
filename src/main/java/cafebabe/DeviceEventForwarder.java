/*
 * Passes each ResultListener2 result to BleLinkClient.dispatchResult, together with the client and
 * the response listener captured at construction.
 */
package cafebabe;

/**
 * 将结果转发给 BleLinkClient 处理
 */
public class DeviceEventForwarder implements ResultListener2 {

    public final BleLinkClient manager;

    public final BaseResponseListener listener;

    public DeviceEventForwarder(BleLinkClient manager, BaseResponseListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onResult(int errorCode, ByteStringTask msg) {
        BleLinkClient.dispatchResult(manager, errorCode, msg, listener);
    }
}
