/*
 * Groups the ways an ability can be opened (a deep link, a quick app and a web URL), each mapped
 * to a JSON key by fastjson. The adapter tries the quick app first and the web URL second, and
 * shows a default toast when both are null.
 */
package com.huawei.smarthome.hag.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 原能力linkbean
 */
public class AbilityLinkBean {
    @JSONField(name = "deepLink")
    private AbilityDeepLinkBean mDeepLink;

    @JSONField(name = "quickApp")
    private AbilityQuickAppBean mQuickApp;

    /**
     * The adapter treats only null as absent here.
     */
    @JSONField(name = "webUrl")
    private String mWebUrl;

    @JSONField(name = "deepLink")
    public AbilityDeepLinkBean getDeepLink() {
        return mDeepLink;
    }

    @JSONField(name = "quickApp")
    public AbilityQuickAppBean getQuickApp() {
        return mQuickApp;
    }

    @JSONField(name = "webUrl")
    public String getWebUrl() {
        return mWebUrl;
    }

    @JSONField(name = "deepLink")
    public void setDeepLink(AbilityDeepLinkBean deepLink) {
        mDeepLink = deepLink;
    }

    @JSONField(name = "quickApp")
    public void setQuickApp(AbilityQuickAppBean quickApp) {
        mQuickApp = quickApp;
    }

    @JSONField(name = "webUrl")
    public void setWebUrl(String webUrl) {
        mWebUrl = webUrl;
    }
}
