/*
 * Contract each app-specific adapter fulfils so shared initialization can read log settings,
 * binder and app names, cloud URL switching and map module details, and trigger optional push,
 * auth, device-fetch and FGC setup hooks.
 */
package com.huawei.hiscenario.service.init.adapter;

import com.huawei.hiscenario.service.bean.login.LoginRes;

public interface AppAdapter {

    String getLogTag();

    String getLogLevel();

    String getLogDir();

    String getInitBinderName();

    String getAttachedAppName();

    String switchCloudUrl(String service, String defaultUrl);

    void fetchPushTokenIfNeeded();

    void initAuthRefresherIfNeeded();

    void initPushRefresherIfNeeded();

    void initDevFetcherIfNeeded();

    void onLogin();

    void bindFgcIfNeeded();

    boolean isUseFGCLiteMode();

    void showSystemCapabilityInDora(Object component);

    String getMapApiKey(LoginRes loginRes);

    String getAmapModuleName();

    String getAmapModuleVersion();
}
