/*
 * Adapts the ResultListener2 callback to BleLinkClient. Each onResult passes its code and data,
 * together with the router and listener fixed at construction, to the static
 * BleLinkClient.notifyResult.
 */
package cafebabe;

public class EventForwarder implements ResultListener2 {
    public final EntityCallback2 listener;
    public final BleLinkClient router;

    /**
     * 构造函数
     *
     * @param router 分发包
     * @param listener 返回结果
     */
    public EventForwarder(BleLinkClient router, EntityCallback2 listener) {
        this.router = router;
        this.listener = listener;
    }


    @Override
    public void onResult(int result, ByteStringTask data) {
        BleLinkClient.notifyResult(router, result, data, listener);
    }
}
