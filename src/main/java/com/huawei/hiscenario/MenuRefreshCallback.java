/*
 * Rebuilds the detail page's more-menu popup after the event query succeeds, and only logs when
 * the query fails. A showing menu is dismissed on the UI thread. A new HwPopupWindow then receives
 * the more-menu items and the voice-control item before initDetailPopup is given the current
 * scenario.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.detail.SceneDetailActivity;
import com.huawei.hiscenario.detail.view.HwPopupWindow;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;

import java.util.List;

public final class MenuRefreshCallback implements AddECAHelper.InitCapabilityInfosCallback {
    public final SceneDetailActivity activity;

    public MenuRefreshCallback(SceneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SystemCapabilityInfo> capabilityInfos) {
        FastLogger.info("detailActivity query event success, will refresh menu");
        if (activity.moreMenu != null && activity.moreMenu.isShowing()) {
            // The old window is held in a local before moreMenu is replaced below, so the posted
            // dismiss closes the old window and not the new one.
            final HwPopupWindow oldMenu = activity.moreMenu;
            activity.runOnUiThread(oldMenu::dismiss);
        }

        // Unlike the dismiss, the rebuild runs directly on whichever thread delivers onSuccess.
        activity.moreMenu = new HwPopupWindow(HwPopupWindow.buildDetailContentView(activity));
        HwPopupWindow.AddMenuItems addMenuItems = activity.moreMenu.addMenuItems();
        activity.addMoreMenuItems(addMenuItems);
        activity.addVoiceControlMenuItem(addMenuItems);
        activity.moreMenu.initDetailPopup(activity.scenarioDetail);
    }

    @Override
    public void onFailed() {
        FastLogger.info("detailActivity query event failed, will not refresh menu");
    }
}
