package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

/**
 * 状态监听回调操作任务类
 *
 */
public class CallbackTask extends BaseWork {
    public boolean success;

    public StatusListener4 listener;

    /**
     * 构造回调任务
     *
     * @param name 任务名称
     * @param listener 监听器
     * @param success 为true时回调onStop，否则回调onStart
     * @param priority 优先级
     */
    public CallbackTask(String name, boolean success, StatusListener4 listener, Priority priority) {
        super(name, priority);
        this.listener = listener;
        this.success = success;
    }

    /**
     * 构造回调任务
     *
     * @param name 任务名称
     * @param listener 监听器
     * @param success 为true时回调onStop，否则回调onStart
     * @param useWeakRef 传给父类的标志
     */
    public CallbackTask(String name, boolean success, StatusListener4 listener, boolean useWeakRef) {
        super(name, useWeakRef);
        this.listener = listener;
        this.success = success;
    }

    /**
     * 状态回调到上层
     */
    @Override
    public void doWork() {
        if (listener == null) {
            return;
        }
        if (success) {
            listener.onStop();
        } else {
            listener.onStart();
        }
    }
}
