package com.huawei.hiscenario;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.basecapability.ExecuteFunctionFragment;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Action detail of the capability the execute-function screen was opened for: kept on the fragment
 * as its detailInfo (the vibration action is taken from it); a failed query shows the network
 * error.
 */
public final class FunctionActionDetailCallback extends NetResultCallback<SystemCapabilityDetailInfo> {
    public final ExecuteFunctionFragment fragment;

    public FunctionActionDetailCallback(ExecuteFunctionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetResponse(Response<SystemCapabilityDetailInfo> response) {
        if (response.isOK()) {
            fragment.detailInfo = response.getBody();
        } else {
            FastLogger.error("query action detail failed");
            ExecuteFunctionFragment.notifyNetworkError(fragment);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("query action detail failure");
        ExecuteFunctionFragment.notifyNetworkError(fragment);
    }
}
