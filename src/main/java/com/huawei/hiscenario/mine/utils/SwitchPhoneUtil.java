/*
 * Finds scenarios whose numeric label marks them as phone-end and whose card targets a device
 * other than this phone, then asks the server to switch each one to this phone.
 * dealSwitchPhoneAction first asks the user through a confirm dialog, while switchPhone starts at
 * once. Both pass the list to startChangeDevIdForAllScenarios, which sends one request at a time
 * with a retry budget per scenario and ends in afterFinishedSwitchPhone. A per-user tag in
 * DataStore selects the entry point: needSwitchPhone returns true only while the tag is empty, and
 * otherwise adds a switch item to the scenario menu. setContext must come before either dialog can
 * be built, and clearContext drops the context and both cached dialogs.
 */
package com.huawei.hiscenario.mine.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;
import com.huawei.hilink.framework.kit.utils.FuzzyData;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.ScenarioMenuHelper;
import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.detail.view.HwPopupWindow;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioUpdateResp;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.fgc.FGCSimpleUtil;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.service.network.HeaderProvider;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class SwitchPhoneUtil {
    /**
     * Value stored as the tag when the confirm dialog is dismissed; it is also the prefix of the
     * DataStore key, to which the x-uid header is appended.
     */
    private static final String SWITCH_PHONE_TAG = "switch_phone";

    /**
     * Retries after the first attempt: counts 3, 2, 1 and 0 each send a request, so one scenario
     * gets at most four requests before it is skipped.
     */
    private static final int MAX_RETRY_COUNT_CHANGE_DEVICE_WHEN_SWITCH_PHONE = 3;

    /**
     * Bit 30 of the numeric label (1073741824); either this bit or bit 28 marks a phone-end
     * scenario.
     */
    private static final int PHONE_END_VAL_ACTION = 1 << 30;

    /**
     * Bit 28 of the numeric label (268435456).
     */
    private static final int PHONE_END_VAL_TRIGGER = 1 << 28;

    /**
     * True while a switch is shown as running; it is written only inside UI-thread tasks posted by
     * LoadingWithShadow.
     */
    private static boolean isSwitching;

    /**
     * Shared by both dialog helpers for inflating and building; while it is null their init
     * methods return at once, so setContext must come first.
     */
    private static Context context;

    private SwitchPhoneUtil() {}

    public static void setContext(Context aContext) {
        context = aContext;
    }

    /**
     * phone ScenarioCardSettings collect
     *
     * @param allActList allActList
     * @return scenario List
     */
    public static List<ScenarioBrief> collectPhoneEndECAScenarios(List<ScenarioBrief> allActList) {
        // The current phone's id; each kept scenario must target a non-empty device id that
        // differs from it.
        String phoneDevId = FGCSimpleUtil.INSTANCE.getDeviceId();
        if (TextUtils.isEmpty(phoneDevId)) {
            FastLogger.error("phone deviceId is empty");
            return Collections.emptyList();
        }
        FastLogger.info("start collectPhoneEndECAScenarios isEmpty {}, deviceId: {}",
            CollectionUtils.isEmpty(allActList), SecurityUtils.fuzzyData(phoneDevId));
        // Example: on phone A, a card labelled "268435456" that targets device B is kept, while
        // the same card targeting A, or one with no card settings, is dropped.
        return StreamX.streamNullable(allActList)
            .filter(x -> isPhoneEndECA(x.getLabel()))
            .filter(scenario -> scenario.getScenarioCardSettings() != null)
            .filter(scenario ->
                !TextUtils.isEmpty(scenario.getScenarioCardSettings().getTargetDevId()))
            .filter(scenario ->
                !TextUtils.equals(phoneDevId, scenario.getScenarioCardSettings().getTargetDevId()))
            .collect(Collectors.toList());
    }

    private static boolean isPhoneEndECA(String label) {
        // The second argument is the fallback value; with 0 no bit is set, so such a label is not
        // phone-end.
        int value = SafeNumber.parseInt(label, 0);
        // 取出PHONE_END_VAL
        return ((value & PHONE_END_VAL_ACTION) != 0 || (value & PHONE_END_VAL_TRIGGER) != 0);
    }

    public static void dealSwitchPhoneAction(List<ScenarioBrief> allActList) {
        // Everything below runs as the task handed to InitUtil.waitTillOK rather than directly in
        // this call.
        InitUtil.waitTillOK(4, 15, 200, null,
                () -> {
                    List<ScenarioBrief> phoneEndECAScenarios =
                            collectPhoneEndECAScenarios(allActList);
                    FastLogger.info("phoneEndECAScenarios size {}", phoneEndECAScenarios.size());

                    if (CollectionUtils.isNotEmpty(phoneEndECAScenarios)) {
                        FastLogger.info("phoneEndECAScenarios deviceId " +
                                SecurityUtils.fuzzyData(phoneEndECAScenarios.get(0)
                                        .getScenarioCardSettings()
                                        .getTargetDevId()));
                        // Both callbacks are fixed when the dialog is first built; init returns
                        // early while a dialog is cached, so later calls show that same dialog,
                        // with the first list, until clearContext.
                        SwitchPhoneConfirmDialog.init(
                                () -> {
                                    BiUtils.getHiScenarioClick(
                                            "click_to_switch_device",
                                            "page_mine_scenario",
                                            "", "", "succ", "", "");
                                    startChangeDevIdForAllScenarios(phoneEndECAScenarios, 0,
                                            MAX_RETRY_COUNT_CHANGE_DEVICE_WHEN_SWITCH_PHONE);
                                },
                                () -> {
                                    // Runs for both buttons because dismiss always calls it, so
                                    // the tag becomes SWITCH_PHONE_TAG and needSwitchPhone will
                                    // return false and add the menu item; a finished switch clears
                                    // the tag again.
                                    LifeCycleBus.getInstance().publish(
                                            "DISMISS_SWITCH_MASTER_DEVICE", "");
                                            setSwitchTag(SWITCH_PHONE_TAG);
                                });
                        // show is posted after init's build task; if no dialog has been built yet,
                        // show does nothing.
                        SwitchPhoneConfirmDialog.show();
                    } else {
                        // Nothing to move, so the tag is cleared and the menu entry removed, and
                        // the switch is not offered again.
                        restoreSwitchFlag();
                        ToastHelper.showToast(R.string.hiscenario_no_need_switch_device);
                        ScenarioMenuHelper.removeMenuItem(ScenarioFragment.mInstance.getPopupWindow(),
                                R.string.hiscenario_switch_master_device);
                    }
                });
    }

    public static void addSwitchDeviceMenuItem() {
        int menuItemId = R.string.hiscenario_switch_master_device;
        HwPopupWindow scenarioMenu = ScenarioFragment.mInstance.getPopupWindow();
        // Clicking only publishes SWITCH_MASTER_DEVICE; starting the switch is left to subscribers
        // of that event.
        HwPopupWindow.MenuItemClickListener switchPhoneItemClick = (view, position) -> {
            BiUtils.getHiScenarioClick(
                "click_switch_master_device",
                "page_mine_scenario", "", "",
                "succ", "", "");
            LifeCycleBus.getInstance().publish("SWITCH_MASTER_DEVICE", "");
        };
        HwPopupWindow.AddMenuItems addMenuItems = scenarioMenu.getAddMenuItems();
        // An index other than -1 means the item is already in the menu, so repeated calls add it
        // only once.
        if (addMenuItems.getResourceIndex(menuItemId) != -1) {
            FastLogger.warn("add menu item is already exist: " + FuzzyData.fuzzy(
                String.valueOf(menuItemId)));
            return;
        }
        FastLogger.info("ready to add menu item: " + FuzzyData.fuzzy(String.valueOf(menuItemId)));
        addMenuItems.add(addMenuItems.size(), menuItemId, switchPhoneItemClick);
    }

    /**
     * Walks the list one scenario at a time, and each step starts from the previous request's
     * callback. A success moves to idx + 1 with a full budget. A response that is not OK, or a
     * failure, retries the same idx with retryCount - 1. Trace with a budget of 3: failures at 3,
     * 2, 1 and 0 lead to a call with -1, which logs the skip and moves to the next index with 3
     * again. Reaching idx == size calls afterFinishedSwitchPhone.
     */
    private static void startChangeDevIdForAllScenarios(List<ScenarioBrief> phoneEndECAScenarios, int idx,
                                              int retryCount) {
        // Reached both when a scenario runs out of retries and when the list is done; the inner
        // check tells the two cases apart.
        if (retryCount < 0 || idx >= phoneEndECAScenarios.size()) {
            FastLogger.error("current retry finished or all scenarios have changed");
            if (idx < phoneEndECAScenarios.size()) {
                FastLogger.info("{} switch failed, continue next", SecurityUtils.fuzzyData(SafeList.get(phoneEndECAScenarios, idx)
                    .map(ScenarioBrief::getScenarioCardId)
                        .orElse("unKnow sceneId")));
                startChangeDevIdForAllScenarios(phoneEndECAScenarios, idx + 1,
                        MAX_RETRY_COUNT_CHANGE_DEVICE_WHEN_SWITCH_PHONE);
            } else {
                FastLogger.info("startChangeDevIdForAllScenarios finish, will cancel loading");
                afterFinishedSwitchPhone();
            }
            return;
        }
        SafeList.get(phoneEndECAScenarios, idx).ifPresent(scenarioBrief -> {
            JsonObject param = new JsonObject();
            // The request body holds only the scenario card id under "scenarioId".
            param.addProperty("scenarioId", scenarioBrief.getScenarioCardId());
            FgcModel.instance().switchDevice(param).enqueue(new NetResultCallback<ScenarioUpdateResp>() {
                @Override
                public void onNetResponse(Response<ScenarioUpdateResp> response) {
                    if (response.isOK()) {
                        // The local settings are updated before the next request, so this card now
                        // targets the phone.
                        afterChangeOneScenario(scenarioBrief, response.getBody());
                        FastLogger.info("startChangeDevIdForAllScenarios idx : {}, continue next", idx);
                        startChangeDevIdForAllScenarios(phoneEndECAScenarios, idx + 1,
                                MAX_RETRY_COUNT_CHANGE_DEVICE_WHEN_SWITCH_PHONE);
                    } else {
                        FastLogger.info("startChangeDevIdForAllScenarios idx : {}, retryCount {}", idx, retryCount);
                        startChangeDevIdForAllScenarios(phoneEndECAScenarios, idx, retryCount - 1);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    FastLogger.info("startChangeDevIdForAllScenarios onFailure idx : {}, retryCount {}", idx, retryCount);
                    startChangeDevIdForAllScenarios(phoneEndECAScenarios, idx, retryCount - 1);
                }
            });
        });
    }

    /**
     * Points the card's target at this phone's id, so a later collectPhoneEndECAScenarios no
     * longer picks it. The returned scenario is deployed only when the body is present, and
     * through runIfServiceConnected.
     */
    private static void afterChangeOneScenario(ScenarioBrief scenario, ScenarioUpdateResp success) {
        OptionalX.ofNullable(scenario)
            .map(ScenarioBrief::getScenarioCardSettings)
            .ifPresent(scenarioSettings -> scenarioSettings.setTargetDevId(FGCSimpleUtil.INSTANCE.getDeviceId()));
        OptionalX.ofNullable(success)
            .ifPresent(updateResp -> FGCUtils.INSTANCE.runIfServiceConnected(() -> SceneFragmentHelper.deployScenario(updateResp.getScenario())));
    }

    /**
     * Runs after the last index. It clears the tag so needSwitchPhone returns true again, and it
     * hides the loading dialog that was shown when the switch began.
     */
    private static void afterFinishedSwitchPhone() {
        FastLogger.info("switch phone finished, delete menu");
        ScenarioMenuHelper.removeMenuItem(ScenarioFragment.mInstance.getPopupWindow(),
                R.string.hiscenario_switch_master_device);
        restoreSwitchFlag();
        LoadingWithShadow.hide();
        ToastHelper.showToast(R.string.hiscenario_tips_phone_clone_success);
    }

    /**
     * A non-empty tag, set when the confirm dialog was dismissed, gives false and makes sure the
     * switch item is in the menu instead.
     */
    public static boolean needSwitchPhone() {
        if (FGCUtils.INSTANCE.isLiteVersion()) {
            FastLogger.error("isSwitchingPhone false, cause lite version");
            return false;
        }
        String tag = getSwitchTag();
        FastLogger.info("cached switch tag is: " + tag);
        boolean result = TextUtils.isEmpty(tag);
        if (!result) {
            addSwitchDeviceMenuItem();
        }
        return result;
    }

    public static void setSwitchTag(String tag) {
        // Each user has a separate tag under SWITCH_PHONE_TAG plus the x-uid header; a missing
        // header becomes the suffix "null" through string concatenation.
        DataStore.getInstance().putString(SWITCH_PHONE_TAG
                + (String)HeaderProvider.getInstance().getHeaders().get("x-uid"), tag);
    }

    public static String getSwitchTag() {
        return DataStore.getInstance().getString(SWITCH_PHONE_TAG
                + (String)HeaderProvider.getInstance().getHeaders().get("x-uid"));
    }

    private static void restoreSwitchFlag() {
        // The write happens on a background task, so the tag may still read as non-empty briefly
        // after this returns.
        AsyncTask.execute(() -> setSwitchTag(""));
    }

    public static void switchPhone(List<ScenarioBrief> allActList) {
        FastLogger.info("switch phone start");
        // Unlike dealSwitchPhoneAction, there is no confirm dialog and no waitTillOK: the loading
        // dialog appears and the requests start right away.
        List<ScenarioBrief> phoneEndECAScenarios = collectPhoneEndECAScenarios(allActList);
        FastLogger.info("phoneEndECAScenarios size {}", phoneEndECAScenarios.size());

        if (CollectionUtils.isNotEmpty(phoneEndECAScenarios)) {
            FastLogger.info("phoneEndECAScenarios deviceId " + SecurityUtils.fuzzyData(
                    phoneEndECAScenarios.get(0).getScenarioCardSettings().getTargetDevId()));
            // init builds and shows the dialog on the UI thread, and show then sets isSwitching;
            // if a dialog is cached from an earlier run, init returns and show reshows it.
            LoadingWithShadow.init();
            LoadingWithShadow.show();
            startChangeDevIdForAllScenarios(phoneEndECAScenarios, 0, MAX_RETRY_COUNT_CHANGE_DEVICE_WHEN_SWITCH_PHONE);
        } else {
            restoreSwitchFlag();
            ToastHelper.showToast(R.string.hiscenario_no_need_switch_device);
            ScenarioMenuHelper.removeMenuItem(ScenarioFragment.mInstance.getPopupWindow(),
                    R.string.hiscenario_switch_master_device);
        }
    }

    public static boolean isSwitching() {
        return isSwitching;
    }

    /**
     * Nulling both cached dialogs lets the next init build fresh ones with a new context; until
     * setContext is called again, their init methods do nothing.
     */
    public static void clearContext() {
        context = null;
        SwitchPhoneConfirmDialog.dialog = null;
        LoadingWithShadow.loadingWithShadow = null;
    }

    public static class SwitchPhoneConfirmDialog {
        /**
         * Kept across calls; it is not reset on dismiss, only in clearContext.
         */
        private static CommonTitleDialog dialog;

        private SwitchPhoneConfirmDialog() {}

        private static void init(Runnable onConfirm, Runnable onDismiss) {
            // The log names only the context, but an already built dialog also stops here.
            if (context == null || dialog != null) {
                FastLogger.error(
                        "abort popSwitchPhoneConfirmDialog cause the context is null");
                return;
            }
            FastLogger.info("start popSwitchPhoneConfirmDialog");
            // Inflated on the calling thread, while the builder itself runs on the UI thread.
            View contentView =
                    LayoutInflater.from(context).inflate(R.layout.hiscenario_activity_phone_clone, null);

            HiScenario.INSTANCE.runOnUiThread(() -> {
                CommonTitleDialog.Builder builder = new CommonTitleDialog.Builder(context);
                builder.setContentView(contentView)
                        .setButtonPositive(context.getResources()
                                        .getString(R.string.hiscenario_tips_phone_change_confirm_widget_yes)
                                        .toUpperCase(Locale.ENGLISH),
                                (dialog, which) -> {
                                    // The loading dialog is raised before onConfirm starts the
                                    // requests and stays until afterFinishedSwitchPhone hides it.
                                    LoadingWithShadow.init();
                                    LoadingWithShadow.show();
                                    OptionalX.ofNullable(onConfirm).ifPresent(Runnable::run);
                                    FastLogger.info("ok dialog finish");
                                    dismiss(onDismiss, "confirm");
                                }
                        )
                        .setButtonNegative(context.getResources()
                                        .getString(R.string.hiscenario_tips_phone_change_confirm_widget_no)
                                        .toUpperCase(Locale.ENGLISH),
                                (dialog, which) -> {
                                    dismiss(onDismiss, "cancel");
                                }
                        );
                dialog = builder.build();
                // Neither an outside touch nor back can close it, so only the two buttons close
                // it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            });
        }

        /**
         * Closing the window is posted to the UI thread, while onDismiss and the click report run
         * at once on the caller's thread; the click label is "confirm" or "cancel".
         */
        private static void dismiss(Runnable onDismiss, String click) {
            HiScenario.INSTANCE.runOnUiThread(() ->
                    OptionalX.ofNullable(dialog).filter(Dialog::isShowing)
                            .ifPresent(CommonTitleDialog::dismiss));
            OptionalX.ofNullable(onDismiss).ifPresent(Runnable::run);
            BiUtils.getHiScenarioClick(
                    "click_switch_phone",
                    "page_mine_scenario", "",
                    click, click, "", "");
        }

        /**
         * Does nothing while the build task has not yet set dialog.
         */
        private static void show() {
            HiScenario.INSTANCE.runOnUiThread(
                    () -> OptionalX.ofNullable(dialog).ifPresent(Dialog::show));
        }
    }

    public static class LoadingWithShadow {
        private static CommonTitleDialog loadingWithShadow;

        private LoadingWithShadow() {}

        private static void init() {
            // Returns without showing when a dialog is already cached; callers pair init with
            // show, which reshows it.
            if (context == null || loadingWithShadow != null) {
                FastLogger.error(
                        "abort init LoadingWithShadow cause the context is null or has init");
                return;
            }
            View contentView = LayoutInflater.from(context).inflate(R.layout.hiscenario_activity_phone_clone_loading_shadow, null);
            // Match-parent size in both directions, with a transparent background drawable and
            // colour.
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
            HiScenario.INSTANCE.runOnUiThread(() -> {
                loadingWithShadow =
                        new CommonTitleDialog.Builder(context)
                                .setContentView(contentView)
                                .setDialogGravity(Gravity.CENTER)
                                .setDialogLayoutParams(layoutParams)
                                .setDialogBackgroundResource(
                                        R.drawable.hiscenario_dialog_shape_corner_transparent_mode)
                                .setBackGroundColorResource(R.color.hiscenario_transparent)
                                .build();
                loadingWithShadow.setCanceledOnTouchOutside(false);
                loadingWithShadow.setCancelable(false);
                // Shown here as well as by show, so the loading dialog appears even before show's
                // task runs.
                loadingWithShadow.show();
            });
        }

        private static void show() {
            HiScenario.INSTANCE.runOnUiThread(() -> {
                // Set inside the UI task, so isSwitching becomes true only when this task runs.
                isSwitching = true;
                OptionalX.ofNullable(loadingWithShadow).ifPresent(Dialog::show);
            });
        }

        private static void hide() {
            HiScenario.INSTANCE.runOnUiThread(() -> {
                // Cleared in the same UI-thread order; the cached dialog is only dismissed, so a
                // later init reuses it.
                isSwitching = false;
                OptionalX.ofNullable(loadingWithShadow).filter(Dialog::isShowing)
                        .ifPresent(CommonTitleDialog::dismiss);
            });
        }
    }
}
