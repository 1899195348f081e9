/*
 * Base presenter for the FAQ screens. checkNetwork reports error 405 under flag 100 when the app
 * context has no network, and onError forwards every failure to onRequestFailure, which the class
 * itself does not define.
 */
package com.huawei.smarthome.local.faq.presenter;

import cafebabe.AppGlobals;
import cafebabe.FaqCallback;
import cafebabe.PresenterCallback;
import cafebabe.IpAddressUtil;

/**
 * FaqPresenter基类
 */
public abstract class BaseFaqPresenter implements PresenterCallback {
    public int businessFlag = 0;

    /**
     * 检查网络
     */
    public void checkNetwork() {
        if (!IpAddressUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            onError(405, 100);
        }
    }

    /**
     * 设置BusinessFlag
     *
     * @param businessFlag 标识
     */
    public void setBusinessFlag(int businessFlag) {
        this.businessFlag = businessFlag;
    }

    /**
     * 请求失败回调
     *
     * @param errorCode 错误码
     * @param businessFlag 业务标识
     */
    @Override
    public void onError(int errorCode, int businessFlag) {
        // A subclass whose onRequestFailure calls back into onError, as FaqProxyPresenter does,
        // must also override onError, or the two calls would recurse without end.
        onRequestFailure(errorCode, businessFlag);
    }

    /**
     * 设置界面回调
     *
     * @param faqCallback 界面回调
     */
    public abstract void setViewCallback(FaqCallback faqCallback);
}
