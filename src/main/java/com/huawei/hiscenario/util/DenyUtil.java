/*
 * Holds two account-related helpers: removeServerData asks the cloud, through the scenario API
 * proxy, to delete data for a logout request, and showErrorTips shows a toast when login or
 * network setup is not ready.
 */
package com.huawei.hiscenario.util;

import android.content.Context;

import cafebabe.ScenarioApiProxy;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.logout.LogoutReq;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * 自动化的黑名单管理
 *
 */
public class DenyUtil {
    /**
     * 删除云侧自动化数据
     */
    public static void removeServerData(LogoutReq logoutReq) {
        // When the network layer is not initialized, the request is skipped silently, with nothing
        // logged or returned.
        if (HiScenario.INSTANCE.isNetworkInit()) {
            // enqueue sends the request asynchronously, so this method returns before the outcome
            // is known; the callback only logs success, a non-OK response with its code and
            // message, or a transport failure.
            ScenarioApiProxy.proxy().logout(logoutReq).enqueue(new NetResultCallback() {
                @Override
                public void onNetResponse(Response response) {
                    if (response.isOK()) {
                        FastLogger.info("Va delete from cloud OK.");
                    } else {
                        FastLogger.error("Va delete from cloud NOK, code={}, message={}.", response.getCode(), response.getMessage());
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    FastLogger.error("Va delete from cloud failed.");
                }
            });
        }
    }

    /**
     * 鉴权和网络初始化的错误提示
     *
     * @return true 外部不再拉起界面，反之需要拉起界面
     */
    public static boolean showErrorTips(Context context, String authenticationFail, String networkError) {
        // Login is checked before the network, so when both fail only the authentication message
        // is shown.
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            ToastHelper.showToastOffset(authenticationFail);
            return true;
        } else if (!HiScenario.INSTANCE.isNetworkInit()) {
            ToastHelper.showToastOffset(networkError);
            return true;
        }
        return false;
    }
}
