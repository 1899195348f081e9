/*
 * Serves plugin calls that read, write or clear login tokens, sessions and CSRF values. handleCall
 * picks a handler from the "httpParameterType" field of the JSON params and an action from
 * "httpParameterAction", and every handler answers through the PluginCallback. Values live in
 * CsrfHolder, HttpClient2 and DeviceSessionFacade. Successful replies go through
 * HostHandlerManager, while an unknown type or action gets failure code -1000.
 */
package cafebabe;

import android.os.RemoteException;

import com.alibaba.fastjson.JSONObject;

public class SyncHttpParameterHandler implements PluginCallHandler2 {
    @Override // cafebabe.PluginCallHandler2
    public void handleCall(String functionName, String params, PluginCallback pluginCallback) {
        // Each lookup parses params again. An unparsable string yields "", and a missing key
        // yields null.
        String parameterType = getJsonString(params, "httpParameterType");
        String action = getJsonString(params, "httpParameterAction");
        // Switching on a null String would throw, so null is mapped to "" and falls to the default
        // reply.
        switch (parameterType == null ? "" : parameterType) {
            // Only the clean action is handled for this type, clearing token and session together.
            case "longinTokenAndSession":
                handleLoginTokenAndSession(action, pluginCallback);
                break;
            case "loginToken":
                handleLoginToken(action, params, pluginCallback);
                break;
            case "csrf":
                handleCsrf(action, params, pluginCallback);
                break;
            case "csrfToken":
                handleCsrfToken(action, params, pluginCallback);
                break;
            case "loginSession":
                handleLoginSession(action, params, pluginCallback);
                break;
            default:
                replyNotSupported(pluginCallback);
                break;
        }
    }

    public final void replyCsrfParameters(PluginCallback pluginCallback) {
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, CsrfHolder.getCsrfParameters());
    }

    public final void replyCsrfToken(PluginCallback pluginCallback) {
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, CsrfHolder.getCsrfToken());
    }

    public final void setCsrfParameters(String params, PluginCallback pluginCallback) {
        CsrfHolder.setCsrfParameters(getJsonString(params, "parameter"));
        // The reply carries no data and is sent even when the "parameter" key is missing, in which
        // case the holder is given null.
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void setCsrfToken(String params, PluginCallback pluginCallback) {
        CsrfHolder.setCsrfToken(getJsonString(params, "token"));
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void handleCsrf(String action, String params, PluginCallback pluginCallback) {
        // A null action matches none of the literals, because each literal is the receiver of
        // equals, so it ends in replyNotSupported.
        if ("get".equals(action)) {
            replyCsrfParameters(pluginCallback);
        } else if ("set".equals(action)) {
            setCsrfParameters(params, pluginCallback);
        } else {
            replyNotSupported(pluginCallback);
        }
    }

    public final void handleCsrfToken(String action, String params, PluginCallback pluginCallback) {
        if ("get".equals(action)) {
            replyCsrfToken(pluginCallback);
        } else if ("set".equals(action)) {
            setCsrfToken(params, pluginCallback);
        } else {
            replyNotSupported(pluginCallback);
        }
    }

    public final void handleLoginSession(String action, String params, PluginCallback pluginCallback) {
        if ("get".equals(action)) {
            replySession(pluginCallback);
        } else if ("set".equals(action)) {
            setSession(params, pluginCallback);
        } else {
            replyNotSupported(pluginCallback);
        }
    }

    /**
     * Has five actions, and remove, clean and available act on DeviceSessionFacade rather than
     * HttpClient2.
     */
    public final void handleLoginToken(String action, String params, PluginCallback pluginCallback) {
        if ("get".equals(action)) {
            replyToken(pluginCallback);
        } else if ("set".equals(action)) {
            setToken(params, pluginCallback);
        } else if ("remove".equals(action)) {
            removeToken(params, pluginCallback);
        } else if ("clean".equals(action)) {
            cleanLoginToken(pluginCallback);
        } else if ("available".equals(action)) {
            replyTokenAvailable(params, pluginCallback);
        } else {
            replyNotSupported(pluginCallback);
        }
    }

    public final void handleLoginTokenAndSession(String action, PluginCallback pluginCallback) {
        if ("clean".equals(action)) {
            cleanSession(pluginCallback);
        } else {
            replyNotSupported(pluginCallback);
        }
    }

    public final void replyNotSupported(PluginCallback pluginCallback) {
        try {
            LogUtil4.warnWithFile(true, "SyncHttpParameter", "processCallbackError");
            // A failure of the callback itself is only logged, and the caller gets no other reply.
            pluginCallback.onFailure(-1000, "function not supported", null);
        } catch (RemoteException unused) {
            LogUtil4.errorWithFile(true, "SyncHttpParameter", "RemoteException");
        }
    }

    public final void replyToken(PluginCallback pluginCallback) {
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, HttpClient2.getToken());
    }

    public final void replySession(PluginCallback pluginCallback) {
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, HttpClient2.getSession());
    }

    public final void setToken(String params, PluginCallback pluginCallback) {
        HttpClient2.setToken(getJsonString(params, "HomeMbbToken"));
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void setSession(String params, PluginCallback pluginCallback) {
        HttpClient2.setSession(getJsonString(params, "HomeMbbSession"));
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void removeToken(String params, PluginCallback pluginCallback) {
        // A missing or non-numeric TokenIndex, including null, makes parseInt throw
        // NumberFormatException. That is logged, setMode is skipped, and success is still reported
        // below.
        String tokenIndex = getJsonString(params, "TokenIndex");
        LogUtil4.infoWithFile(true, "SyncHttpParameter", "removeHomeMbbToken=", tokenIndex);
        try {
            DeviceSessionFacade.setMode(Integer.parseInt(tokenIndex));
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, "SyncHttpParameter", "removeHomeMbbToken parseInt NumberFormatException");
        }
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void cleanLoginToken(PluginCallback pluginCallback) {
        DeviceSessionFacade.clearSession();
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final String getJsonString(String json, String key) {
        JSONObject parseJsonObject = JsonUtil3.getInstance().parseJsonObject(json);
        if (parseJsonObject == null) {
            return "";
        }
        // fastjson's getString turns a non-string value into its string form and returns null for
        // an absent key.
        return parseJsonObject.getString(key);
    }

    public final void cleanSession(PluginCallback pluginCallback) {
        // Clears HttpClient2's token and session in one call, unlike cleanLoginToken, which clears
        // DeviceSessionFacade.
        HttpClient2.clearTokenAndSession();
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void replyTokenAvailable(String params, PluginCallback pluginCallback) {
        // The boolean is sent as the string "true" or "false".
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, String.valueOf(DeviceSessionFacade.isValidSession(getJsonString(params, "HomeMbbToken"))));
    }
}
