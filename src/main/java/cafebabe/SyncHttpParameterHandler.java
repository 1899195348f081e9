package cafebabe;

import android.os.RemoteException;

import com.alibaba.fastjson.JSONObject;

/**
 * Plugin bridge for reading and writing the shared HTTP token, session and CSRF values. Every
 * action ends by calling exactly one success or failure path on the callback.
 */
public class SyncHttpParameterHandler implements PluginCallHandler2 {
    @Override // cafebabe.PluginCallHandler2
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        String jsonString = getJsonString(str2, "httpParameterType");
        String jsonString2 = getJsonString(str2, "httpParameterAction");
        // Type names are compared exactly as callers send them, including "longinTokenAndSession".
        switch (jsonString == null ? "" : jsonString) {
            case "longinTokenAndSession":
                handleLoginTokenAndSession(jsonString2, pluginCallback);
                break;
            case "loginToken":
                handleLoginToken(jsonString2, str2, pluginCallback);
                break;
            case "csrf":
                handleCsrf(jsonString2, str2, pluginCallback);
                break;
            case "csrfToken":
                handleCsrfToken(jsonString2, str2, pluginCallback);
                break;
            case "loginSession":
                handleLoginSession(jsonString2, str2, pluginCallback);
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

    public final void setCsrfParameters(String str, PluginCallback pluginCallback) {
        CsrfHolder.setCsrfParameters(getJsonString(str, "parameter"));
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void setCsrfToken(String str, PluginCallback pluginCallback) {
        CsrfHolder.setCsrfToken(getJsonString(str, "token"));
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void handleCsrf(String str, String str2, PluginCallback pluginCallback) {
        if ("get".equals(str)) {
            replyCsrfParameters(pluginCallback);
        } else if ("set".equals(str)) {
            setCsrfParameters(str2, pluginCallback);
        } else {
            replyNotSupported(pluginCallback);
        }
    }

    public final void handleCsrfToken(String str, String str2, PluginCallback pluginCallback) {
        if ("get".equals(str)) {
            replyCsrfToken(pluginCallback);
        } else if ("set".equals(str)) {
            setCsrfToken(str2, pluginCallback);
        } else {
            replyNotSupported(pluginCallback);
        }
    }

    public final void handleLoginSession(String str, String str2, PluginCallback pluginCallback) {
        if ("get".equals(str)) {
            replySession(pluginCallback);
        } else if ("set".equals(str)) {
            setSession(str2, pluginCallback);
        } else {
            replyNotSupported(pluginCallback);
        }
    }

    public final void handleLoginToken(String str, String str2, PluginCallback pluginCallback) {
        // Actions other than the listed verbs get the -1000 "not supported" failure.
        if ("get".equals(str)) {
            replyToken(pluginCallback);
        } else if ("set".equals(str)) {
            setToken(str2, pluginCallback);
        } else if ("remove".equals(str)) {
            removeToken(str2, pluginCallback);
        } else if ("clean".equals(str)) {
            cleanLoginToken(pluginCallback);
        } else if ("available".equals(str)) {
            replyTokenAvailable(str2, pluginCallback);
        } else {
            replyNotSupported(pluginCallback);
        }
    }

    public final void handleLoginTokenAndSession(String str, PluginCallback pluginCallback) {
        if ("clean".equals(str)) {
            cleanSession(pluginCallback);
        } else {
            replyNotSupported(pluginCallback);
        }
    }

    public final void replyNotSupported(PluginCallback pluginCallback) {
        try {
            LogUtil4.warnWithFile(true, "SyncHttpParameter", "processCallbackError");
            // A failure to deliver the reply is only logged, because the caller is a remote
            // process that may already be gone.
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

    public final void setToken(String str, PluginCallback pluginCallback) {
        HttpClient2.setToken(getJsonString(str, "HomeMbbToken"));
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void setSession(String str, PluginCallback pluginCallback) {
        HttpClient2.setSession(getJsonString(str, "HomeMbbSession"));
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void removeToken(String str, PluginCallback pluginCallback) {
        String tokenIndex = getJsonString(str, "TokenIndex");
        LogUtil4.infoWithFile(true, "SyncHttpParameter", "removeHomeMbbToken=", tokenIndex);
        try {
            // A non-numeric index is logged and skipped, but the caller still receives success.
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

    /**
     * Returns "" when the text is not a JSON object. It may still return null when the object
     * lacks the key.
     */
    public final String getJsonString(String str, String str2) {
        JSONObject parseJsonObject = JsonUtil3.getInstance().parseJsonObject(str);
        if (parseJsonObject == null) {
            return "";
        }
        return parseJsonObject.getString(str2);
    }

    public final void cleanSession(PluginCallback pluginCallback) {
        HttpClient2.clearTokenAndSession();
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, null);
    }

    public final void replyTokenAvailable(String str, PluginCallback pluginCallback) {
        // The validity result is sent as the string "true" or "false".
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, String.valueOf(DeviceSessionFacade.isValidSession(getJsonString(str, "HomeMbbToken"))));
    }
}
