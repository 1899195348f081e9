/*
 * Adapts a link result listener by passing each result, together with the owning client and entity
 * callback, to BleLinkClient.handleLinkResult.
 */
package cafebabe;

public class ResultListenerAdapter implements ResultListener2 {
    public final BleLinkClient owner;
    public final EntityCallback2 listener;

    public ResultListenerAdapter(BleLinkClient bleLinkClient, EntityCallback2 callback) {
        this.owner = bleLinkClient;
        this.listener = callback;
    }

    @Override
    public void onResult(int i, ByteStringTask event) {
        BleLinkClient.handleLinkResult(this.owner, i, event, this.listener);
    }
}
