package cafebabe;

import org.java_websocket.handshake.ServerHandshake;

import java.lang.ref.WeakReference;

/**
 * 使用弱引用持有presenter，在onClose和onOpen回调中使用
 *
 */
public abstract class WeakPresenterCallback<T> implements RemoteWebSocket.SocketConnectStateListener {
    /**
     * Holds the presenter weakly so an open connection does not keep it alive. Socket events that
     * arrive after it is collected are logged and dropped.
     */
    private static final String TAG = WeakPresenterCallback.class.getSimpleName();
    private WeakReference<T> presenterRef;

    /**
     * 构造函数
     *
     * @param var 由子类提供presenter
     */
    public WeakPresenterCallback(T var) {
        presenterRef = new WeakReference<>(var);
    }

    /**
     * Connection is closing whether error occurred or not
     * onClose抽象方法
     *
     * @param var        获取presenter，由子类提供
     * @param code       close code
     * @param reason     reason of close
     * @param wasClean   true if it was clean close
     */
    public abstract void onCloseInternal(T var, int code, String reason, boolean wasClean);

    /**
     * Connection is opened
     * onOpen抽象方法
     *
     * @param var  获取presenter，由子类提供
     * @param info ServerHandshake
     */
    public abstract void onOpenInternal(T var, ServerHandshake info);

    @Override
    public void onSocketClosed(int code, String reason, boolean wasClean) {
        // 获取引用，用于在WeakCallback中操作变量
        T var = presenterRef.get();
        if (var == null) {
            Logger4.warnWithFile(true, TAG, "onClose: var is null");
            return;
        }
        onCloseInternal(var, code, reason, wasClean);
    }

    @Override
    public void onSocketOpened(ServerHandshake connectionInfo) {
        // 获取引用，用于在WeakCallback中操作变量
        T var = presenterRef.get();
        if (var == null) {
            Logger4.warnWithFile(true, TAG, "onOpen: var is null");
            return;
        }
        onOpenInternal(var, connectionInfo);
    }
}
