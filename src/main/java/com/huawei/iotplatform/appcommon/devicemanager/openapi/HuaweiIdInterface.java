package com.huawei.iotplatform.appcommon.devicemanager.openapi;

import cafebabe.AccountHelper;

import com.huawei.iotplatform.appcommon.openapi.account.AccountPresenter;

/**
 * 帐号登录状态回调，由 TopoManager.setHuaweiIdInterface 安装
 */
public interface HuaweiIdInterface {
    void huaweiLoginCallback(int errorCode);

    void huaweiLogoutCallback(int errorCode);

    /**
     * Asks the account presenter that the app installed; false while none is installed.
     */
    default boolean isHuaweiIdLogined() {
        AccountPresenter presenter = AccountHelper.getPresenter();
        return presenter != null && presenter.isHuaweiIdLogined();
    }

    /**
     * Hands the login-state callback to the account presenter that the app installed; nothing
     * is registered while none is installed.
     */
    default void onHuaweiIdLoginState(
        com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback<Boolean> callback) {
        AccountPresenter presenter = AccountHelper.getPresenter();
        if (presenter != null) {
            presenter.onHuaweiIdLoginState(callback);
        }
    }
}
