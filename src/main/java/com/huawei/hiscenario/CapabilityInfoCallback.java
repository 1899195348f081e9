package com.huawei.hiscenario;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.features.fullhouse.view.AiSceneDetailActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;

import java.util.List;

/**
 * AI scene detail form of MenuRefreshCallback: once the event capabilities are known, the more
 * menu is built again so that it can hold the voice-control item.
 */
public final class CapabilityInfoCallback implements AddECAHelper.InitCapabilityInfosCallback {
    public final AiSceneDetailActivity activity;

    public CapabilityInfoCallback(AiSceneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SystemCapabilityInfo> capabilityInfos) {
        FastLogger.info("aiSceneDetail query event success, will refresh menu");
        activity.runOnUiThread(this::refreshMenu);
    }

    @Override
    public void onFailed() {
        FastLogger.info("aiSceneDetail query event failed, will not refresh menu");
    }

    private void refreshMenu() {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
        activity.initPopupMenu();
    }
}
