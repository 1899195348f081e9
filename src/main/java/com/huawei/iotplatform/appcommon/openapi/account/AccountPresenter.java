/*
 * Lets the host app supply account facts and actions. Three methods answer at once: the country
 * code and two login checks. Of the five remaining calls, four report their results later through
 * a BaseCallback, and updateCloudAccountToken returns nothing.
 */
package com.huawei.iotplatform.appcommon.openapi.account;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

import java.util.List;

/**
 * 接入方提供的账号能力：国家码、登录状态、刷新与获取登录信息、授权信息
 */
public interface AccountPresenter {
    String getCountryCode();

    boolean isLoginSuccess();

    boolean isHuaweiIdLogined();

    void refreshLoginInfo(int errorCode, BaseCallback<AccountInfo> baseCallback);

    void getLoginResult(int requestCode, BaseCallback<AccountInfo> baseCallback);

    void onHuaweiIdLoginState(BaseCallback<Boolean> baseCallback);

    void getAccountAuthInfo(String state, List<String> scopes, BaseCallback<AccountInfo> callback);

    void updateCloudAccountToken();
}
