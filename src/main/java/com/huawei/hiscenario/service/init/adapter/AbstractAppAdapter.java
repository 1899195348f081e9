/*
 * Default AppAdapter behaviour that concrete adapters override selectively. It gives a fixed log
 * tag and level, an empty attached app name and a placeholder binder name. Every IfNeeded hook and
 * onLogin does nothing, and FGC lite mode is off. The map key comes from the login response, and
 * the module name is the shared constant. getLogDir is the only interface method left
 * unimplemented, so each concrete subclass must supply it.
 */
package com.huawei.hiscenario.service.init.adapter;

import com.huawei.hiscenario.service.bean.login.LoginRes;
import com.huawei.hiscenario.service.init.InitContants;

public abstract class AbstractAppAdapter implements AppAdapter {

    @Override
    public String getLogTag() {
        return "HISCENARIO_TAG";
    }

    @Override
    public String getLogLevel() {
        return "INFO";
    }

    @Override
    public String getAttachedAppName() {
        return "";
    }

    @Override
    public String getInitBinderName() {
        return "NONE_NAME";
    }

    @Override
    public String switchCloudUrl(String service, String defaultUrl) {
        // The service argument is returned as given; defaultUrl is not read here.
        return service;
    }

    @Override
    public void fetchPushTokenIfNeeded() {

    }

    @Override
    public void initAuthRefresherIfNeeded() {

    }

    @Override
    public void bindFgcIfNeeded() {

    }

    @Override
    public void initDevFetcherIfNeeded() {

    }

    @Override
    public boolean isUseFGCLiteMode() {
        return false;
    }

    @Override
    public void showSystemCapabilityInDora(Object component) {

    }

    @Override
    public void initPushRefresherIfNeeded() {
    }

    @Override
    public void onLogin() {
    }

    @Override
    public String getMapApiKey(LoginRes loginRes) {
        // loginRes is dereferenced directly, so callers must pass a non-null response or get a
        // NullPointerException.
        return loginRes.getAutoMapApiKey();
    }

    @Override
    public String getAmapModuleName() {
        return InitContants.SMARTHOME_AMAP;
    }

    @Override
    public String getAmapModuleVersion() {
        return "V3";
    }
}
