package com.huawei.hiscenario;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.basecapability.ExecuteMessageNoticeFragment;
import com.huawei.hiscenario.service.bean.SystemCapabilityDetailInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Action detail loaded for the notification message typed in: the detail and the message go to the
 * fragment, which writes the message into the action; a failed query shows the network error.
 */
public final class ActionSaveCallback extends NetResultCallback<SystemCapabilityDetailInfo> {
    public final ExecuteMessageNoticeFragment fragment;

    public final String content;

    public ActionSaveCallback(ExecuteMessageNoticeFragment fragment, String content) {
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onNetResponse(Response<SystemCapabilityDetailInfo> response) {
        if (response.isOK()) {
            ExecuteMessageNoticeFragment.forwardActionDetail(fragment, response.getBody(), content);
        } else {
            FastLogger.error("query action detail failed");
            showNetworkError();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("query action detail failure");
        showNetworkError();
    }

    private void showNetworkError() {
        HiScenario.INSTANCE.runOnUiThread(() -> {
            if (fragment.isAdded()) {
                ExecuteMessageNoticeFragment.forwardError(fragment, fragment.getString(R.string.hiscenario_network_not_ready));
            }
        });
    }
}
