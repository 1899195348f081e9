/*
 * Holds the three possible targets of an action: a web address, a quick-app link and a native-app
 * deep link. fastjson maps each one from its own JSON key. The fields are protected so that
 * subclasses such as the button model can print them in their own toString.
 */
package com.huawei.smarthome.hag.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 【动作】适配类型
 *
 */

public class Interaction {
    /**
     * webURL
     */
    @JSONField(name = "webURL")
    protected String mWebUrl;

    /**
     * 快应用
     */
    @JSONField(name = "quickApp")
    protected QuickAppLinkInteraction mQuickApp;

    /**
     * 三方APP跳转
     */
    @JSONField(name = "deepLink")
    protected NativeAppLinkInteraction mDeepLink;

    /**
     * A target stays null when its key is absent from the JSON. Nothing here requires any of the
     * three to be set.
     */
    @JSONField(name = "deepLink")
    public NativeAppLinkInteraction getDeepLink() {
        return mDeepLink;
    }

    @JSONField(name = "quickApp")
    public QuickAppLinkInteraction getQuickApp() {
        return mQuickApp;
    }

    @JSONField(name = "webURL")
    public String getWebUrl() {
        return mWebUrl;
    }

    @JSONField(name = "deepLink")
    public void setDeepLink(NativeAppLinkInteraction deepLink) {
        mDeepLink = deepLink;
    }

    @JSONField(name = "quickApp")
    public void setQuickApp(QuickAppLinkInteraction quickApp) {
        mQuickApp = quickApp;
    }

    @JSONField(name = "webURL")
    public void setWebUrl(String webUrl) {
        mWebUrl = webUrl;
    }

    @NonNull
    @Override
    public String toString() {
        return "Interaction{"
            + "mWebUrl='" + mWebUrl + '\''
            + ", mDeepLink='" + mDeepLink + '\''
            + ", mQuickApp='" + mQuickApp + '\''
            + '}';
    }
}
