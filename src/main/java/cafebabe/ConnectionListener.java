package cafebabe;

/**
 * 连接状态监听
 */
public interface ConnectionListener {

    /**
     * 连接回调
     */
    void onConnect();

    /**
     * 断开连接回调
     */
    void onDisconnect();
}
