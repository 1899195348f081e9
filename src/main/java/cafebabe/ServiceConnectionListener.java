package cafebabe;

/**
 * 服务连接与断开监听器
 *
 */
public interface ServiceConnectionListener {
    /**
     * 服务连接成功回调
     */
    void onServiceConnected();

    /**
     * 服务断连回调
     */
    void onServiceDisconnected();
}
