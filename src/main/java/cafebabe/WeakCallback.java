/*
 * Adapts a RemoteWebSocket.MessageChangeListener to a target held only through a WeakReference, so
 * the listener does not keep the target reachable. Subclasses implement onTargetMessage, which
 * receives the live target with each message.
 */
package cafebabe;

import static cafebabe.LogUtil.warnWithFile;

import java.lang.ref.WeakReference;

/**
 * 弱引用回调
 */
public abstract class WeakCallback<T> implements RemoteWebSocket.MessageChangeListener {
    private static final String TAG = "tk8";

    private WeakReference<T> targetRef;

    /**
     * 创建弱引用回调
     *
     * @param var 实例
     */
    public WeakCallback(T var) {
        targetRef = new WeakReference<>(var);
    }

    /**
     * onMessage
     *
     * @param msg 消息
     */
    @Override
    public void onMessage(String msg) {
        T var = targetRef.get();
        // Messages that arrive after the target has been collected are logged and dropped.
        if (var == null) {
            warnWithFile(true, TAG, "onMessage: var is null");
            return;
        }
        onTargetMessage(var, msg);
    }

    /**
     * onTargetMessage
     *
     * @param var 实例
     * @param msg 消息
     */
    public abstract void onTargetMessage(T var, String msg);
}
