/*
 * Base for event listeners; each subclass handles its delivered KeyValuePair in handlerEvent.
 */
package cafebabe;

/**
 * 事件监听基类：构造时给出的类型存放在count中，事件到达时由handlerEvent处理。
 */
public abstract class DeviceStatusListener2 extends CounterBase {
    public DeviceStatusListener2(int type) {
        this.count = type;
    }

    public abstract void handlerEvent(KeyValuePair event);
}
