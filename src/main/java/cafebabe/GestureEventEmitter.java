package cafebabe;

import com.facebook.react.bridge.WritableMap;

/**
 * 手势事件调度者
 *
 */
public interface GestureEventEmitter<T extends com.swmansion.gesturehandler.GestureHandler> {
    /**
     * 处理手势事件
     *
     * @param handler   手势处理器
     * @param eventData 事件数据
     */
    void sendEvent(T handler, WritableMap eventData);
}
