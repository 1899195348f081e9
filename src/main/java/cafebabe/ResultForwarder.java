/*
 * Adapts the ResultListener2 callback to BleLinkClient.handleResult. Each result code and task is
 * passed along with the client and response listener captured at construction.
 */
package cafebabe;

public class ResultForwarder implements ResultListener2 {
    public final BleLinkClient dispatcher;
    public final BaseResponseListener listener;

    public ResultForwarder(BleLinkClient bleLinkClient, BaseResponseListener baseResponseListener) {
        this.dispatcher = bleLinkClient;
        this.listener = baseResponseListener;
    }

    @Override
    public void onResult(int i, ByteStringTask byteStringTask) {
        BleLinkClient.handleResult(this.dispatcher, i, byteStringTask, this.listener);
    }
}
