package cafebabe;

/**
 * 跨进程结果回调 (code, message, JSON), the name the React device bridge uses for PluginCallback.
 */
public interface CallbackHub extends PluginCallback {
    /**
     * Local listener side; transactions are handled by PluginCallback.RemoteResultListener.
     */
    abstract class ResponseListener extends PluginCallback.RemoteResultListener implements CallbackHub {
    }
}
