/*
 * Adapts a ResultListener2 result to BleLinkClient. Each onResult passes the result code and
 * payload, with the stored handler and response callback, to BleLinkClient.handleResult.
 */
package cafebabe;

/**
 * 请求响应转发监听
 *
 */
public class ForwardingListener implements ResultListener2 {
    public final BleLinkClient handler;
    public final BaseResponseListener callback;

    public ForwardingListener(BleLinkClient handler, BaseResponseListener callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onResult(int result, ByteStringTask byteString) {
        BleLinkClient.handleResult(handler, result, byteString, this.callback);
    }
}
