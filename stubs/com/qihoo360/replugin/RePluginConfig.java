// Stand-in for the RePlugin plug-in framework's RePluginConfig: keeps the host's plug-in settings.
package com.qihoo360.replugin;

public class RePluginConfig {
    private boolean useHostClassIfNotFound;
    private boolean verifySign = true;
    private RePluginEventCallbacks eventCallbacks;

    public RePluginConfig setUseHostClassIfNotFound(boolean useHostClassIfNotFound) {
        this.useHostClassIfNotFound = useHostClassIfNotFound;
        return this;
    }

    public boolean isUseHostClassIfNotFound() {
        return useHostClassIfNotFound;
    }

    public RePluginConfig setVerifySign(boolean verifySign) {
        this.verifySign = verifySign;
        return this;
    }

    public boolean getVerifySign() {
        return verifySign;
    }

    public RePluginConfig setEventCallbacks(RePluginEventCallbacks eventCallbacks) {
        this.eventCallbacks = eventCallbacks;
        return this;
    }

    public RePluginEventCallbacks getEventCallbacks() {
        return eventCallbacks;
    }
}
