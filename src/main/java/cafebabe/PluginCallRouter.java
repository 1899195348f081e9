/*
 * Routes named plugin calls to the SearchTopicProxy singleton and reports problems through the
 * caller's callback. handleCall validates the callback and function name first, then
 * dispatchFunction selects the proxy method by exact name.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

public class PluginCallRouter implements PluginCallHandler2 {
    public static final String TAG = PluginCallRouter.class.getSimpleName();

    @Override
    public void handleCall(String functionName, String serviceId, PluginCallback callback) {
        Logger.infoWithFile(true, TAG, " handlePluginCall in == ", functionName);
        // With a null callback there is nowhere to report a result, so the call is only logged.
        if (callback == null) {
            Logger.warnWithFile(true, TAG, " callback is null");
            return;
        }
        try {
            // TextUtils.isEmpty also covers null, so the switch in dispatchFunction never gets a
            // null name. An empty name fails with code -1.
            if (TextUtils.isEmpty(functionName)) {
                callback.onFailure(-1, "no functionName", null);
                return;
            }
            dispatchFunction(functionName, serviceId, callback);
        } catch (RemoteException e) {
            Logger.errorWithFile(true, TAG, " cared people RemoteException error");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
        }
    }

    public final void dispatchFunction(String functionName, String serviceId, PluginCallback callback) throws RemoteException {
        switch (functionName) {
            case "searchTopicInfo":
                SearchTopicProxy.getInstance().getSearchTopicInfo(serviceId, callback);
                break;
            case "getRecommendTopic":
                SearchTopicProxy.getInstance().getRecommendTopicInfo(callback);
                break;
            case "getSelectTopic":
                SearchTopicProxy.getInstance().getSelectTopic(callback);
                break;
            case "submitInfo":
                SearchTopicProxy.getInstance().submitPost(serviceId, callback);
                break;
            case "handleDraftBoxDataBase":
                SearchTopicProxy.getInstance().handleDraftBoxDataBase(serviceId, callback);
                break;
            // For unmatched names the callback is not called; only a log line is written.
            default:
                Logger.infoWithFile(true, TAG, "unknown function name");
                break;
        }
    }
}
