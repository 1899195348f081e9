/*
 * Adapts ResultListener2 results for a BaseResponseListener. Each onResult is passed to
 * BleLinkClient.dispatchResult together with the stored client and listener.
 */
package cafebabe;

/**
 * BaseResponseListener适配类
 */
public class ResultForwarder3 implements ResultListener2 {

    public final BleLinkClient service;

    public final BaseResponseListener listener;

    public ResultForwarder3(BleLinkClient service, BaseResponseListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public void onResult(int resultCode, ByteStringTask response) {
        BleLinkClient.dispatchResult(service, resultCode, response, listener);
    }
}
