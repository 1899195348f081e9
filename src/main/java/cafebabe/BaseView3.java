package cafebabe;

/**
 * View 的抽象接口，提供了启动方法；发现页的网络通知来自 {@link DiscoveryView}。
 */
public interface BaseView3 extends DiscoveryView {
    /**
     * 启动方法，在操作开始时被调用。
     */
    void onStart();
}
