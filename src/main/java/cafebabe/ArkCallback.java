package cafebabe;

/**
 * Binder callback of ArkUI and plug-in calls: a result code, a message and a JSON string
 * (the interface and its Binder stub are PluginCallback's).
 */
public interface ArkCallback extends PluginCallback {
    /**
     * Local Binder stub to subclass with onSuccess and onFailure.
     */
    abstract class CallTransactionListener extends PluginCallback.RemoteResultListener implements ArkCallback {
    }

    abstract class RemoteResultListener extends PluginCallback.RemoteResultListener implements ArkCallback {
    }
}
