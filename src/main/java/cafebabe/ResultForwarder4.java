package cafebabe;

/**
 * 返回结果监听，转交给BleLinkClient处理
 *
 */
public class ResultForwarder4 implements ResultListener2 {
    private final BleLinkClient owner;

    private final EntityCallback2 listener;

    /*
     * 构造函数
     * @param owner BleLinkClient对象
     * @param listener 返回监听
     */
    public ResultForwarder4(BleLinkClient owner, EntityCallback2 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    /**
     * 返回结果
     *
     * @param errorcode 错误码
     * @param result 返回结果
     */
    @Override
    public void onResult(int errorcode, ByteStringTask result) {
        // All handling is passed to the static BleLinkClient.handleResult together with the owner.
        BleLinkClient.handleResult(owner, errorcode, result, listener);
    }
}
