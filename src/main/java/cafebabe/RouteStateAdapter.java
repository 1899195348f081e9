/*
 * Adapts a result listener to BleLinkClient: each result code and task is passed, along with the
 * stored client and entity callback, to BleLinkClient.handleRouteResult.
 */
package cafebabe;

public class RouteStateAdapter implements ResultListener2 {
    private final EntityCallback2 statusCallback;
    private final BleLinkClient routeManager;

    public RouteStateAdapter(BleLinkClient bleLinkClient, EntityCallback2 entityCallback) {
        this.routeManager = bleLinkClient;
        this.statusCallback = entityCallback;
    }

    @Override
    public void onResult(int code, ByteStringTask task) {
        BleLinkClient.handleRouteResult(this.routeManager, code, task, this.statusCallback);
    }
}
