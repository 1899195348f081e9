// Stand-in for the maker's network-statistics template: holds which traffic it selects (all Wi-Fi, or
// all mobile traffic of one subscriber).
package com.huawei.android.net;

public class NetworkTemplateEx {
    private final boolean isWifi;

    private final String subscriberId;

    private NetworkTemplateEx(boolean isWifi, String subscriberId) {
        this.isWifi = isWifi;
        this.subscriberId = subscriberId;
    }

    public static NetworkTemplateEx buildTemplateWifiWildcard() {
        return new NetworkTemplateEx(true, null);
    }

    public static NetworkTemplateEx buildTemplateMobileAll(String subscriberId) {
        return new NetworkTemplateEx(false, subscriberId);
    }
}
