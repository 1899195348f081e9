package cafebabe;

/**
 * 设备服务事件监听 (binder), the name the service kit's listeners use for IEventListener.
 */
public interface EventListener3 extends IEventListener {
    /**
     * Local listener side; transactions are handled by IEventListener.Stub.
     */
    abstract class Stub extends IEventListener.Stub implements EventListener3 {
    }
}
