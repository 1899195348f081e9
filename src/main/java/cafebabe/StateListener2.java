package cafebabe;

/**
 * 状态改变接口监听
 */
public interface StateListener2 {
    /**
     * 启动状态监听
     */
    void start();

    /**
     * 停止状态监听
     */
    void stop();
}
