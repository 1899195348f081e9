/*
 * Singleton that forwards home change events to the last registered callback. An event that
 * arrives while no callback is set is logged and dropped, not queued. It also owns one
 * EventReporter that lives as long as the process.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.EventCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 家庭事件通知：把设备、房间、家庭等变化事件转给应用注册的事件回调（同一时间只保存一个回调）
 */
public class HomeEventNotifier {
    private static final String TAG = "HomeEventNotifier";

    private static final HomeEventNotifier INSTANCE = new HomeEventNotifier();

    /**
     * volatile, so a callback set or cleared on one thread is seen by notifyEvent on another.
     */
    private volatile EventCallback<Object> mEventCallback;

    private final EventReporter mEventReporter = new EventReporter();

    private HomeEventNotifier() {
    }

    public static HomeEventNotifier getInstance() {
        return INSTANCE;
    }

    /**
     * 注册事件回调，后注册的替换先注册的
     *
     * @param eventCallback 事件回调
     */
    public void registerEventCallback(EventCallback<Object> eventCallback) {
        mEventCallback = eventCallback;
    }

    /**
     * 获取事件上报器
     *
     * @return 事件上报器
     */
    public EventReporter getEventReporter() {
        return mEventReporter;
    }

    /**
     * 解除事件回调
     */
    public void unregisterEventCallback() {
        mEventCallback = null;
    }

    /**
     * 通知事件
     *
     * @param event 事件类型
     * @param msg 事件内容（JSON字符串）
     * @param data 事件数据
     */
    public void notifyEvent(String event, String msg, Object data) {
        // The field is read once into a local, so an unregister between the null check and the
        // call cannot cause a null dereference.
        EventCallback<Object> eventCallback = mEventCallback;
        if (eventCallback == null) {
            Log.warn(true, TAG, "notifyEvent callback is null, event: ", event);
            return;
        }
        eventCallback.onResult(event, msg, data);
    }
}
