/*
 * Lets a plugin read or write the outdoor session and token kept in HttpClient2. handleCall pulls
 * a type and an action from the JSON params and routes them to a get or set helper. When a
 * callback is present, each path answers once: success goes through HostHandlerManager, and any
 * unrecognized combination fails with code -1004.
 */
package cafebabe;

public class OutdoorCpeSyncHandler implements PluginCallHandler2 {
    private void sendOutdoorSession(PluginCallback pluginCallback) {
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, HttpClient2.getOutdoorCpeSession());
    }

    private void sendOutdoorToken(PluginCallback pluginCallback) {
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, HttpClient2.getOutdoorCpeToken());
    }

    private void sendArgsError(PluginCallback pluginCallback) {
        CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
    }

    /**
     * Stores the HomeMbbSession value taken from the same params string, then reports success with
     * a null payload.
     */
    private void setOutdoorSession(String params, PluginCallback pluginCallback) {
        HttpClient2.setOutdoorCpeSession(CallbackResponder.getJsonString(params, "HomeMbbSession"));
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    private void setOutdoorToken(String params, PluginCallback pluginCallback) {
        HttpClient2.setOutdoorCpeToken(CallbackResponder.getJsonString(params, "HomeMbbToken"));
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    private void handleSessionRequest(String action, String params, PluginCallback pluginCallback) {
        // Putting the constant first keeps a null action on the error branch instead of throwing.
        if ("get".equals(action)) {
            sendOutdoorSession(pluginCallback);
        } else if ("set".equals(action)) {
            setOutdoorSession(params, pluginCallback);
        } else {
            sendArgsError(pluginCallback);
        }
    }

    private void handleTokenRequest(String action, String params, PluginCallback pluginCallback) {
        if ("get".equals(action)) {
            sendOutdoorToken(pluginCallback);
        } else if ("set".equals(action)) {
            setOutdoorToken(params, pluginCallback);
        } else {
            sendArgsError(pluginCallback);
        }
    }

    @Override
    public void handleCall(String method, String params, PluginCallback pluginCallback) {
        // Without a callback no reply can be delivered, so the call is dropped before any parsing.
        if (pluginCallback == null) {
            return;
        }
        String type = CallbackResponder.getJsonString(params, "httpParameterType");
        String action = CallbackResponder.getJsonString(params, "httpParameterAction");
        LogUtil4.infoWithFile(true, "SyncOutDoorCpe", "type=", type, ",action=", action);
        // For example, type loginToken with action set stores HomeMbbToken; loginSession with get
        // returns the session; loginToken with delete gets -1004.
        if ("loginToken".equals(type)) {
            handleTokenRequest(action, params, pluginCallback);
        } else if ("loginSession".equals(type)) {
            handleSessionRequest(action, params, pluginCallback);
        } else {
            sendArgsError(pluginCallback);
        }
    }
}
