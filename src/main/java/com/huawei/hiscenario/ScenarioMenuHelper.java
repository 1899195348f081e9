/*
 * Builds and drives the overflow menu of the mine scenario page. createMoreMenu fills a popup with
 * fixed items plus some that depend on data sync and on AppUtils.isSmarthome. addUserAuthItem and
 * removeMenuItem adjust it later by string resource id. showRightUpMenu opens it only after
 * network, login and bubble checks pass, and item clicks and blocked opens are reported through
 * trackClick.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cafebabe.BundleReader;

import com.huawei.hilink.framework.kit.utils.FuzzyData;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.deeplink.PageJumperHelper;
import com.huawei.hiscenario.detail.view.HwPopupWindow;
import com.huawei.hiscenario.features.executelog.activity.ExecuteLogListActivity;
import com.huawei.hiscenario.features.permission.activity.PermissionDescriptionActivity;
import com.huawei.hiscenario.features.recommend.PersonalizedRecommendationActivity;
import com.huawei.hiscenario.mine.UserAuthActivity;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.DataSyncJumpUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.util.bubble.BubbleUtil;

public final class ScenarioMenuHelper {
    public static HwPopupWindow createMoreMenu(Context context, FragmentActivity activity, ScenarioFragment fragment) {
        HwPopupWindow popupWindow = HwPopupWindow.createPopupMenu(context);
        HwPopupWindow.AddMenuItems addMenuItems = popupWindow.addMenuItems();
        // Opens only when showErrorTips returns false; it starts for result through the fragment
        // with request code 5002, so the fragment receives the result.
        addMenuItems.add(R.string.hiscenario_create_title_executeLog, (menu, index) -> {
            trackClick("click_execute_Log_scenario", "succ", "");
            if (fragment.showErrorTips(R.string.hiscenario_not_login_toast, R.string.hiscenario_network_not_ready)) {
                return;
            }
            SafeIntentUtils.safeStartActivityForResult(fragment,
                    new Intent(activity, ExecuteLogListActivity.class), 5002);
        });
        addMenuItems.add(R.string.hiscenario_create_permission_description, (menu, index) -> {
            trackClick("click_permission_description_scenario", "succ", "");
            Intent intent = new Intent(activity, PermissionDescriptionActivity.class);
            SafeIntentUtils.safeStartActivity(context, intent);
        });
        // Whether the data-sync entry exists is decided once, when the menu is built.
        if (DataSyncJumpUtils.needShowDataSync()) {
            addMenuItems.add(R.string.hiscenario_data_sync, (menu, index) -> {
                trackClick("click_data_sync_scenario", "succ", "");
                DataSyncJumpUtils.jumpToDataSyncPage(fragment);
            });
        }
        addMenuItems.add(R.string.hiscenario_personalized_recommend, (menu, index) -> {
            trackClick("click_personalized_recommend_scenario", "succ", "");
            Intent intent = new Intent(activity, PersonalizedRecommendationActivity.class);
            SafeIntentUtils.safeStartActivity(context, intent);
        });

        // The last entry depends on isSmarthome. When true, it opens an FAQ activity by class name
        // in the app's own package, passing category, title and issue-type extras. Otherwise it
        // jumps to a discovery theme page.
        if (AppUtils.isSmarthome()) {
            addMenuItems.add(R.string.hiscenario_help_and_feedback,
                    (menu, index) -> {
                        Intent intent = new Intent();
                        intent.setClassName(AppUtils.getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqCategoryActivity");
                        intent.putExtra("productCategoryCode", "HL-20000003");
                        intent.putExtra("faqTitle", context.getString(R.string.hiscenario_intelligent_scenes));
                        intent.putExtra("1stIssueType", "HL-20000003_智能场景_app");
                        SafeIntentUtils.safeStartActivity(context, intent);
                        trackClick("click_mine_page_help_and_feedback", "succ", "");
                    });
        } else {
            addMenuItems.add(R.string.go_to_discovery_page_to_see_more,
                    (menuItem, position) -> jumpToMineMoreScenarios(activity, menuItem, position));
        }
        addMenuItems.done();
        return popupWindow;
    }

    /**
     * Removing an item that is not in the menu only logs a warning, and the id is logged through
     * FuzzyData.fuzzy rather than as a plain number.
     */
    public static void removeMenuItem(HwPopupWindow popupWindow, int item) {
        int position = popupWindow.getAddMenuItems().getResourceIndex(item);
        if (position == -1) {
            FastLogger.warn("delete menu item is not exist: " + FuzzyData.fuzzy(String.valueOf(item)));
            return;
        }
        FastLogger.info("ready to delete menu item: " + FuzzyData.fuzzy(String.valueOf(item)));
        popupWindow.getAddMenuItems().remove(item);
    }

    /**
     * Inserts the user-authorization item at index 2 when absent, or updates it where it already
     * is, so calling again adds no second copy. The click handler captures authId and authStatus
     * from this call, so each update replaces the values passed to UserAuthActivity.
     */
    public static void addUserAuthItem(HwPopupWindow popupWindow, Context context, String authId, int authStatus, boolean edition) {
        HwPopupWindow.AddMenuItems addMenuItems = popupWindow.getAddMenuItems();
        int item = R.string.hiscenario_user_auth_label;
        int position = addMenuItems.getResourceIndex(item);
        if (position == -1) {
            addMenuItems.add(2, item, edition, (menuItem, index) -> {
                Intent intent = new Intent(context, UserAuthActivity.class);
                intent.putExtra("authId", authId);
                intent.putExtra("userAuthStatus", authStatus);
                FastLogger.info("start jump to UserAuthActivity");
                SafeIntentUtils.safeStartActivity(context, intent);
            });
        } else {
            addMenuItems.update(position, item, edition, (menuItem, index) -> {
                Intent intent = new Intent(context, UserAuthActivity.class);
                intent.putExtra("authId", authId);
                intent.putExtra("userAuthStatus", authStatus);
                FastLogger.info("start jump to UserAuthActivity");
                SafeIntentUtils.safeStartActivity(context, intent);
            });
        }
    }

    /**
     * Checks run in order: network, login, network initialization, then an already shown bubble
     * dialog. The first failure is tracked with its reason and the menu stays closed; only the
     * bubble case shows no toast.
     */
    public static void showRightUpMenu(HwPopupWindow popupWindow, View view, Context context, FragmentActivity activity) {
        if (!WiFiUtil.isNetworkConnected(context)) {
            trackClick("click_right_up_icon_scenario", "fail", "no_internet");
            ToastHelper.showToastOffset(context.getString(R.string.hiscenario_network_no));
            return;
        }
        HiScenario hiScenario = HiScenario.INSTANCE;
        if (!hiScenario.tryAccountLoggedIn()) {
            trackClick("click_right_up_icon_scenario", "fail", "no_login");
            ToastHelper.showToastOffset(context.getString(R.string.hiscenario_not_login_toast));
            return;
        }
        if (!hiScenario.isNetworkInit()) {
            trackClick("click_right_up_icon_scenario", "fail", "no_internet");
            ToastHelper.showToastOffset(context.getString(R.string.hiscenario_network_not_ready));
            return;
        }
        if (BubbleUtil.hasDialogAlreadyShown()) {
            trackClick("click_right_up_icon_scenario", "fail", "-1");
            return;
        }
        trackClick("click_right_up_icon_scenario", "succ", "");
        popupWindow.resetWidth();
        // In multi-window mode the height is limited to the space from the anchor's y down to the
        // screen bottom; for example, screen 2000 px and y 300 give 1700 px. Only full screen
        // shifts the popup 80 dp left, and both cases raise it 50 dp.
        if (activity.isInMultiWindowMode()) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int y = location[1];
            popupWindow.setHeight(DensityUtils.getScreenHeightPx(context) - y);
            popupWindow.showAsDropDown(view, 0, SizeUtils.dp2px(-50F));
        } else {
            popupWindow.showAsDropDown(view, -SizeUtils.dp2px(80F), SizeUtils.dp2px(-50F));
        }
    }

    /**
     * Callers pass a status such as succ or fail as sceneId and a reason such as no_login as
     * templateDesc.
     */
    public static void trackClick(String key, String sceneId, String templateDesc) {
        BiUtils.getHiScenarioClick(key, "page_mine_scenario", "", "", sceneId, templateDesc, "");
    }

    /**
     * needAT carries the login state as the string true or false, and the theme id passed to
     * handleThemeDetail is chosen by AppUtils.isVassistant.
     */
    public static void jumpToMineMoreScenarios(FragmentActivity activity, View view, int position) {
        BundleReader navParams = new BundleReader();
        navParams.putString("needAT", HiScenario.INSTANCE.tryAccountLoggedIn() ? "true" : "false");
        long itemId = AppUtils.isVassistant() ? 718689304196417408L : 718689837082740736L;
        new PageJumperHelper(activity).handleThemeDetail(itemId, 10001L, navParams);
        trackClick("click_mine_page_more_scenario", "succ", "");
    }

}
