/*
 * Shows the dialogs around plugin downloads through one lazily created shared instance:
 * mobile-data and WLAN download prompts, a download pause dialog, and notices for device upgrades,
 * unavailable plugins, new plugin versions and reboots. Callers waiting on a network-choice
 * decision are held in callbacks. A flow that starts while callbacks is non-empty only joins it
 * and returns, and notifyCallbacks later gives every waiter the same result code and empties both
 * lists. pendingCallbacks carries waiters across nested flows: showNewPluginVersionDialog parks
 * its callback there, and the choice handlers move the other waiters into it before re-entering
 * showGuideWlanDownloadDialog, which merges them back. The pause dialog records the plugins it
 * covers in pluginInfoTables; its buttons either resume or cancel them all.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 插件下载管理类
 */
public class PluginDownloadManager4 {
    private static final String TAG = "uh2";
    /**
     * Guards only the creation of instance inside getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked read in getInstance never sees a partly built object.
     */
    private static volatile PluginDownloadManager4 instance;

    /**
     * Dialog from showNormalDialog, kept so that a second call is ignored while it is still
     * showing.
     */
    private CustomDialog msgDialog;

    /**
     * 设备升级提示弹框
     */
    private CustomDialog deviceUpgradeDialog;

    /**
     * 重启提示dialog
     */
    private BaseDialogFragment rebootDialog;
    /**
     * Set by the "not remind" checkbox of the mobile dialog; handleMobileChoice persists it on OK,
     * and the cancel button resets it to false.
     */
    private boolean notRemindMobile = false;
    private BaseDialogFragment pauseDownloadDialog;
    /**
     * Whether the pause dialog counts as shown: the pauseDownloadDialog reference is never
     * cleared, so this flag, set when the dialog opens and cleared by every pause button and by
     * cancelDownloadTasks, is what the checks rely on.
     */
    private boolean pauseDialogShowing = false;
    /**
     * Mapped product ids that have an open new-version prompt; ids leave only through
     * removeInProgressProduct, so a second prompt for the same product is refused until then.
     */
    private List<String> productIdsInProgress = new ArrayList<>();
    private CustomDialog notAvailableDialog;
    /**
     * Waiters of the network-choice flow now running; a non-empty list means a flow is in
     * progress. Copy-on-write lets notifyCallbacks iterate over a snapshot while entries are added
     * or removed.
     */
    private List<ResultCallback14> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Waiters parked outside a running flow; the next flow start in showGuideWlanDownloadDialog or
     * showMobileNetworkDownloadDialog merges them into callbacks, and notifyCallbacks discards any
     * left here.
     */
    private List<ResultCallback14> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Plugins covered by the pause dialog now shown; later pause requests append here instead of
     * opening another dialog.
     */
    private List<PluginInfoTable> pluginInfoTables = new CopyOnWriteArrayList<>();
    /**
     * Plain string key-value store filled by putExtra and read by getExtra; HashMap is not
     * synchronized.
     */
    private HashMap<String, String> extras = new HashMap<>();
    /**
     * Set once a health-service entry asked to skip the dialog; after that, health-service mobile
     * requests resolve with 1101 in publishMobileDialogEvent instead of publishing an event. No
     * code here resets it.
     */
    private boolean healthSkipDialog = false;

    /**
     * 获取PluginDownloadManager4
     *
     * @return PluginDownloadManager4对象
     */
    public static PluginDownloadManager4 getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PluginDownloadManager4();
                }
            }
        }

        return instance;
    }
    public void putExtra(String key, String extra) {
        extras.put(key, extra);
    }

    /**
     * Wires the mobile dialog: OK applies the mobile-data choice, Cancel falls through to the WLAN
     * guidance path.
     */
    private void bindMobileChoiceButtons(
            final Activity currentActivity,
            final DialogInfo2 dialogInfo, final boolean isShowDeviceDetail,
            final ResultCallback14 callback) {
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View okButtonView) {
                handleMobileChoice(isShowDeviceDetail, currentActivity, callback);
                Logger4.infoWithFile(true, TAG, "user choice mobile download");
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View cancelButtonView) {
                // Drops a ticked checkbox, so a cancelled dialog leaves nothing to persist when
                // the flag is next read.
                notRemindMobile = false;
                handleGuideWlanChoice(isShowDeviceDetail, currentActivity, callback);
                Logger4.infoWithFile(true, TAG, "user choice cancel download");
            }
        });
    }

    /**
     * 弹出重启弹框通知
     */
    public void showRebootDialog() {
        // Skips the request while an earlier reboot dialog object exists and is not hidden.
        if (rebootDialog != null && !rebootDialog.isHidden()) {
            Logger4.infoWithFile(true, TAG, "reboot dialog displaying");
            return;
        }

        // Holds "true" only after the user ticked the checkbox (see setRebootNoticeDisabled); a
        // missing or other value parses as false, so the notice shows.
        if (Boolean.parseBoolean(DataBaseApi.getInternalStorage("not_notice_reboot_for_plugin_upgrade"))) {
            return;
        }

        Context context = ActivityStackManager.getInstance().getCurrentActivity();
        // DialogHelper needs a FragmentActivity; the instanceof test also returns false for a null
        // current activity.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        final View dialogView = View.inflate(context, R.layout.dialog_app_reboot_for_plugin_upgrade, null);
        DialogInfo2 dialogInfo2 = new DialogInfo2();
        dialogInfo2.setCancelable(false)
                .setOkText(context.getString(R.string.hw_common_ui_custom_dialog_btn_i_know))
                .setCustomView(dialogView);

        ((HwCheckBox) dialogView.findViewById(R.id.check_box)).setOnCheckedChangeListener(
                (button, isChecked) -> setRebootNoticeDisabled(button, isChecked));
        // Kept so the check at the top can find a dialog already on screen.
        rebootDialog = DialogHelper.showCommonDialog((FragmentActivity) context, dialogInfo2);
    }

    /**
     * Both buttons give resultCode to every waiter; OK also turns on automatic plugin upgrade over
     * WLAN and reports that setting change.
     */
    private void showWlanDownloadDialog(Activity activity, final int resultCode) {
        DialogInfo2 dialogInfo = new DialogInfo2();
        dialogInfo.setOkText(AppGlobals.getString(R.string.plugin_wifi_download_ok));
        dialogInfo.setCancelText(AppGlobals.getString(R.string.IDS_common_cancel));

        View dialogView = View.inflate(activity, R.layout.dialog_wlan_plugin_download, null);
        // Overseas cloud regions replace the body text and the settings path text with their own
        // strings.
        if (CustCommUtil.isOverseaCloudRegion()) {
            TextView pluginDownloadContentText = dialogView.findViewById(R.id.plugin_download_content_textview);
            HwTextView mineSettingTextView = dialogView.findViewById(R.id.plugin_wlan_download_set_path);
            pluginDownloadContentText.setText(AppGlobals
                    .getString(R.string.plugin_wifi_download_content));
            mineSettingTextView.setText(AppGlobals
                    .getString(R.string.plugin_wifi_download_set_oversea_cloud_region));
        }
        dialogInfo.setCustomView(dialogView);
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View okButtonView) {
                PluginAutoUpgradeUtil.setPluginAutoUpgradeKey(true, null);
                notifyCallbacks(resultCode, "", null);
                MineSettingsTracker.reportSettingChange("wlan_auto_upgrade", true);
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View cancelButtonView) {
                notifyCallbacks(resultCode, "", null);
            }
        });

        // The only caller has already checked for a FragmentActivity before calling here.
        if (activity instanceof FragmentActivity) {
            DialogHelper.showCommonDialog((FragmentActivity) activity, dialogInfo);
        }
    }

    /**
     * The choice is handled by bindMobileChoiceButtons; this method only builds the view and shows
     * it.
     */
    private void showMobileDownloadDialog(Activity activity, final ResultCallback14 callback,
            final boolean isShowDeviceDetail) {
        DialogInfo2 dialogInfo = new DialogInfo2(AppGlobals.getString(R.string.plugin_mobile_download_title), "");
        dialogInfo.setOkText(AppGlobals.getString(R.string.plugin_mobile_download_ok));
        dialogInfo.setCancelText(AppGlobals.getString(R.string.IDS_common_cancel));

        View dialogView = View.inflate(activity, R.layout.dialog_mobile_plugin_download, null);
        ((CheckBox) dialogView.findViewById(R.id.plugin_not_remind)).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @HAInstrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Only records the tick; handleMobileChoice stores it when OK is pressed.
                        notRemindMobile = isChecked;
                        ViewClickInstrumentation.clickOnView(buttonView);
                    }
                });
        if (CustCommUtil.isOverseaCloudRegion()) {
            HwTextView mineSettingTextView = dialogView.findViewById(R.id.plugin_download_set_path);
            mineSettingTextView.setText(AppGlobals
                    .getString(R.string.plugin_mobile_download_set_oversea_cloud_region));
        }
        dialogInfo.setCustomView(dialogView);
        bindMobileChoiceButtons(activity, dialogInfo, isShowDeviceDetail, callback);

        if (activity instanceof FragmentActivity) {
            DialogHelper.showCommonDialog((FragmentActivity) activity, dialogInfo);
        }
    }

    /**
     * 设备升级提示弹框
     *
     * @param activity 上下文
     * @param callback 升级结果回调
     * @param hintText 文本
     */
    public void showDeviceUpgradeWarningDialog(Activity activity, ResultCallback14 callback, String hintText) {
        Logger4.infoWithFile(true, TAG, "showDeviceUpgradeWarningDialog");
        // A null activity shows nothing and leaves callback uncalled.
        if (activity == null) {
            return;
        }
        // While one upgrade dialog is showing, further calls are ignored and their callbacks are
        // never called.
        if (deviceUpgradeDialog != null && deviceUpgradeDialog.isShowing()) {
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(activity)
                .setMessageRes(R.string.new_device_version_found)
                .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                .setCancelable(true)
                .setPositiveButtonRes(R.string.IDS_plugin_update_firmwareupdate,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                // Upgrade goes ahead only with a network; offline, a toast
                                // appears, the dialog stays open and callback is not called.
                                if (NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                                    dismissAndNotify(dialog, "upgrade", callback, 1101);
                                } else {
                                    Logger4.warnWithFile(true, TAG, "showDeviceUpgradeWarningDialog network");
                                    ToastUtil
                                            .showBottomToastById(R.string.h5_network_error);
                                }
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            }
                        })
                .setNegativeButtonRes(R.string.button_cancle,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                dismissAndNotify(dialog, "cancel", callback, 1102);
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            }
                        });

        // With a hint, the message switches to the hint layout; for a known language not starting
        // with "zh-CN" the caller's hint is replaced by a fixed localized string, while an empty
        // language keeps the caller's text.
        if (!TextUtils.isEmpty(hintText)) {
            String languageText = LanguageHelper.getLanguage();
            if (!TextUtils.isEmpty(languageText) && !languageText.startsWith("zh-CN")) {
                hintText = activity.getString(R.string.new_device_version_found_with_special_hint_message);
            }
            builder.setMessageRes(R.string.new_device_version_found_with_special_hint)
                    .setExtraText(hintText);
        }
        // Stored so that the isShowing check above can block a second dialog.
        deviceUpgradeDialog = builder.create();
        deviceUpgradeDialog.show();
    }

    /**
     * wlan网络看是否勾选自动设置，未设置显示WLAN网络弹框
     *
     * @param activity           上下文
     * @param callback           wlan网络弹框回调
     * @param isShowDeviceDetail 是否是设备详情
     */
    public void showGuideWlanDownloadDialog(Activity activity, ResultCallback14 callback,
            boolean isShowDeviceDetail, AiLifeDeviceEntity deviceEntity) {
        // Result codes given to waiters are 1104 for the device-detail case and 1103 otherwise,
        // whichever button is pressed.
        Logger4.infoWithFile(true, TAG, "showGuideWlanDownloadDialog");
        if (callbacks == null) {
            callbacks = new CopyOnWriteArrayList<>();
        }

        // Global regions discard any earlier waiters, so this call always starts a new flow.
        if (CustCommUtil.isGlobalRegion()) {
            callbacks.clear();
        }

        // A flow is already running, so this call joins it rather than opening a second dialog.
        // Removing callback from pending first keeps it from being added twice: callbacks [A],
        // pending [B, C], callback C gives callbacks [A, B], then C is added to give [A, B, C].
        if (!callbacks.isEmpty()) {
            pendingCallbacks.remove(callback);
            callbacks.addAll(pendingCallbacks);
            pendingCallbacks.clear();
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
                Logger4.infoWithFile(true, TAG, "showGuideWlanDownloadDialog add callback");
            }
            return;
        }

        // New flow: this callback leads, followed by any parked waiters.
        callbacks.add(callback);
        pendingCallbacks.remove(callback);
        callbacks.addAll(pendingCallbacks);
        pendingCallbacks.clear();

        int resultCode = isShowDeviceDetail ? 1104 : 1103;
        // The WLAN dialog was already shown once or auto download is on, so every waiter is
        // answered at once.
        if (!shouldShowWifiDialog()) {
            notifyCallbacks(resultCode, "", null);
            return;
        }

        // Health-service entries hand the choice to an event listener; only this callback is
        // removed, so merged waiters stay in callbacks and the next flow call joins them.
        if (deviceEntity != null && TextUtils.equals(deviceEntity.getJumpFrom(), "healthService")) {
            EventBus.publish(new EventBus.Event("plugin_download_wifi_dialog",
                    deviceEntity.getDeviceId()));
            // Without this removal the list would stay non-empty and block the next flow from
            // starting.
            if (callbacks.contains(callback)) {
                callbacks.remove(callback);
            }
            return;
        }

        if (!(activity instanceof FragmentActivity)) {
            if (callbacks.contains(callback)) {
                callbacks.remove(callback);
            }
            return;
        }

        // The stored flag is set as soon as the dialog is shown, so shouldShowWifiDialog returns
        // false afterwards and the dialog appears at most once.
        if (!CustCommUtil.isWifiDownloadDialogDisabled()) {
            showWlanDownloadDialog(activity, resultCode);
            DataBaseApi.setInternalStorage("is_displayed_wifi_auto_dialog", "true");
        } else {
            notifyCallbacks(resultCode, "", null);
        }
    }

    /**
     * 判断移动网络下是否需要弹框
     *
     * @param activity           上下文
     * @param callback           回调接口
     * @param isShowDeviceDetail 是否是设备详情
     * @param deviceEntity       设备实体
     */
    public void showMobileNetworkDownloadDialog(Activity activity,
            ResultCallback14 callback, boolean isShowDeviceDetail, AiLifeDeviceEntity deviceEntity) {
        // Joins a running flow exactly as showGuideWlanDownloadDialog does, but without clearing
        // waiters in global regions.
        Logger4.infoWithFile(true, TAG, "showMobileNetworkDownloadDialog");
        if (callbacks == null) {
            callbacks = new CopyOnWriteArrayList<>();
        }

        if (!callbacks.isEmpty()) {
            pendingCallbacks.remove(callback);
            callbacks.addAll(pendingCallbacks);
            pendingCallbacks.clear();
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
                Logger4.infoWithFile(true, TAG, "showMobileNetworkDownloadDialog add callback");
            }
            return;
        }

        callbacks.add(callback);
        pendingCallbacks.remove(callback);
        callbacks.addAll(pendingCallbacks);
        pendingCallbacks.clear();

        // "0" is stored by handleMobileChoice when the user ticked "not remind", so the mobile
        // prompt is skipped. The device-detail case then goes on to WLAN guidance with result
        // 1104; otherwise every waiter gets 1101 at once.
        if ("0".equals(DataBaseApi.getInternalStorage("mobile_download_plugin_type"))) {
            if (isShowDeviceDetail) {
                // The other waiters are moved to pendingCallbacks, so the nested call starts a new
                // flow and takes them along.
                callbacks.remove(callback);
                pendingCallbacks.addAll(callbacks);
                callbacks.clear();
                showGuideWlanDownloadDialog(activity, callback, true, deviceEntity);
            } else {
                Logger4.infoWithFile(true, TAG, "new install open mobile return");
                notifyCallbacks(1101, "", null);
            }
            return;
        }
        // Health-service entries publish an event unless a skip request came earlier; see
        // publishMobileDialogEvent.
        if (deviceEntity != null && TextUtils.equals(deviceEntity.getJumpFrom(), "healthService")) {
            publishMobileDialogEvent(callback, deviceEntity.getDeviceId());
            return;
        }
        // Answers 1101 without a dialog and sets the flag that later makes health-service requests
        // skip the event too.
        if (deviceEntity != null
                && TextUtils.equals(deviceEntity.getJumpFrom(), "healthService_skipDialog")) {
            notifyCallbacks(1101, "", null);
            healthSkipDialog = true;
            return;
        }

        // No dialog can be shown, so only this callback is withdrawn; other waiters stay in
        // callbacks.
        if (!(activity instanceof FragmentActivity)) {
            if (callbacks.contains(callback)) {
                callbacks.remove(callback);
            }
            Logger4.warnWithFile(true, TAG, "activity is error");
            return;
        }
        showMobileDownloadDialog(activity, callback, isShowDeviceDetail);
    }

    /**
     * 普通弹窗 只带确定和取消两个选项
     *
     * @param messageRes 弹窗内容
     * @param callback   回调函数
     */
    public void showNormalDialog(int messageRes, final ResultCallback14 callback) {
        // Uses only the given callback, not the shared waiter lists; 1101 for OK, 1102 for cancel.
        Context context = ActivityStackManager.getInstance().getCurrentActivity();
        if (context == null) {
            return;
        }
        // A second request while the dialog is showing is ignored and its callback is not called.
        if (msgDialog != null && msgDialog.isShowing()) {
            return;
        }

        msgDialog = new CustomDialog.Builder(context)
                .setMessage(context.getString(messageRes))
                .setStyle(CustomDialog.Style.NORMAL)
                .setCancelable(true)
                .setLegacyStyle(Gravity.START)
                .setPositiveButtonRes(R.string.button_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.onResult(1101, "click ok", null);
                                }
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            }
                        })
                .setNegativeButtonRes(R.string.button_cancle,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.onResult(1102, "continue to use", null);
                                }
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            }
                        })
                .create();
        msgDialog.show();
    }

    /**
     * 插件下载时暂停弹窗
     *
     * @param progress   下载进度
     * @param infoTables 插件信息
     */
    public void showPluginDownloadPauseDialog(float progress, PluginInfoTable infoTables) {
        // Lists each plugin reported as paused so the dialog's buttons act on all of them.
        Logger4.infoWithFile(true, TAG, "show Plugin Download Pause Dialog");
        if (infoTables == null) {
            return;
        }

        Context context = ActivityStackManager.getInstance().getCurrentActivity();
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        // While the dialog is up, the plugin joins the list so Continue or Cancel also covers it;
        // no new dialog opens and the progress shown stays that of the first plugin.
        if (pauseDownloadDialog != null && pauseDialogShowing) {
            pluginInfoTables.add(infoTables);
            return;
        }

        // Opening a new dialog drops tables left over from an earlier one, for example one that
        // was only hidden.
        pluginInfoTables.clear();
        pluginInfoTables.add(infoTables);

        View dialogView = View.inflate(context, R.layout.dialog_plugin_pause_layout, null);
        DialogInfo2 dialogInfo2 = new DialogInfo2();
        dialogInfo2.setOkText(context.getString(R.string.plugin_device_control_download_continue));
        dialogInfo2.setCancelText(context.getString(R.string.plugin_device_control_download_pause_hide_dialog));
        // OK resumes every listed download; the cancel button only hides the dialog and leaves the
        // downloads paused.
        dialogInfo2.setButtonListeners(v -> onPauseContinue(v), v -> onPauseHide(v));
        dialogInfo2.setCustomView(dialogView);

        ((TextView) dialogView.findViewById(R.id.tv_download_progress))
                .setText(CommonUtils2.formatPercent(progress));
        HwProgressBar progressBar = dialogView.findViewById(R.id.download_progressbar);
        View closeBtn = dialogView.findViewById(R.id.iv_download_cancel);
        // The fraction is scaled by 100 and truncated: 0.425 becomes 42.
        progressBar.setProgress((int) (progress * 100));
        closeBtn.setOnClickListener(v -> onPauseCancel(v));
        // Set before showing so isDialogShowing and isPauseDialogShowingFor report true from now
        // on.
        pauseDialogShowing = true;
        pauseDownloadDialog = DialogHelper.showCommonDialog((FragmentActivity) context, dialogInfo2);
    }

    /**
     * 展示插件升级提示对话框
     */
    public void showNewPluginVersionDialog(Activity activity, final AiLifeDeviceEntity deviceEntity,
            ResultCallback14 callback) {
        // Without an entity or callback nothing happens; the other early exits answer 1103.
        if (deviceEntity == null || callback == null) {
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            callback.onResult(1103, "", null);
            return;
        }
        // The mapped id is the one stored in productIdsInProgress, so removeInProgressProduct must
        // be given the mapped id as well.
        String prodId = ProductUtils.mapProductIdIfNeed(deviceEntity.getProdId());
        // An empty id or a product already prompting gets 1103 at once. For part-ArkUiX devices,
        // while other waiters are parked, the callback is parked too so it gets the result of the
        // flow already running.
        if (TextUtils.isEmpty(prodId) || productIdsInProgress.contains(prodId)) {
            if (ProductUtils.isPartArkUiXPluginDevice(deviceEntity.getProdId())
                    && !pendingCallbacks.isEmpty() && !pendingCallbacks.contains(callback)) {
                pendingCallbacks.add(callback);
                return;
            }
            callback.onResult(1103, "", null);
            return;
        }
        // An automatic upgrade is already downloading this product, so no prompt is shown.
        if (PluginDownloadManager3.getInstance().isDownloading(deviceEntity.getProdId(), false)) {
            Logger4.infoWithFile(true, TAG, "plugin auto upgradeing", deviceEntity.getProdId());
            callback.onResult(1103, "", null);
            return;
        }
        // Marks the product and parks the callback; either button then starts a network flow that
        // moves it into callbacks.
        productIdsInProgress.add(prodId);
        pendingCallbacks.add(callback);

        DialogInfo2 newPluginVersionDialogInfo = new DialogInfo2();
        View newPluginVersionDialogContainer = View.inflate(
                activity, R.layout.custom_new_plugin_version_dialog, null);
        newPluginVersionDialogInfo.setOkText(AppGlobals.getString(R.string.homecommon_upgrade_dialog_ok_text));
        newPluginVersionDialogInfo.setCancelText(
                AppGlobals.getString(R.string.homecommon_upgrade_dialog_cancel_text));
        newPluginVersionDialogInfo.setCustomView(newPluginVersionDialogContainer);
        newPluginVersionDialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View okButtonView) {
                // A connected type of 0 goes through the mobile-data prompt; any other value goes
                // straight to WLAN guidance, both as device detail.
                if (NetworkUtil.getConnectedType() == 0) {
                    showMobileNetworkDownloadDialog(activity, callback, true, deviceEntity);
                } else {
                    showGuideWlanDownloadDialog(activity, callback, true, deviceEntity);
                }
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View cancelButtonView) {
                // Declining still runs WLAN guidance, but with the non-detail result code 1103.
                PluginDownloadManager4.this.showGuideWlanDownloadDialog(activity, callback, false, deviceEntity);
            }
        });
        DialogHelper.showCommonDialog((FragmentActivity) activity, newPluginVersionDialogInfo);
    }

    /**
     * 展示插件不可用对话框
     *
     * @param isShowDeviceDetail 是否是设备详情
     * @param callback           回调事件
     */
    public void showPluginNotAvailableDialog(boolean isShowDeviceDetail, final ResultCallback14 callback) {
        // Answers 1101 on confirm and 1102 on cancel through dismissAndNotify, outside the shared
        // waiter lists.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        // A second request while the dialog is showing is dropped without calling its callback.
        if (callback == null || (notAvailableDialog != null && notAvailableDialog.isShowing())) {
            Logger4.infoWithFile(true, TAG, "showPluginNotAvailableDialog is showing or callback is null");
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            Logger4.infoWithFile(true, TAG, "showPluginNotAvailableDialog activity not instanceof FragmentActivity");
            callback.onResult(1103, "", null);
            return;
        }
        int tipsContest = R.string.homecommon_plugin_uninstall_text;
        int confirmContest = R.string.homecommon_plugin_uninstall_ok_text;
        // The device-detail case uses the uninstall-and-install text and the mobile download OK
        // label.
        if (isShowDeviceDetail) {
            tipsContest = R.string.homecommon_plugin_uninstall_and_install_text;
            confirmContest = R.string.plugin_mobile_download_ok;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(activity)
                .setMessageRes(tipsContest)
                .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                .setCancelable(true)
                .setPositiveButtonRes(confirmContest,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                dismissAndNotify(dialog, "upgrade", callback, 1101);
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            }
                        })
                .setNegativeButtonRes(R.string.button_cancle,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @HAInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                Logger4.infoWithFile(true, TAG, "click negative button");
                                dismissAndNotify(dialog, "cancel", callback, 1102);
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            }
                        });
        Logger4.infoWithFile(true, TAG, "showPluginNotAvailableDialog create and show");
        notAvailableDialog = builder.create();
        notAvailableDialog.show();
    }

    /**
     * getHomeMainActivity
     *
     * @return android.app.Activity
     */
    public Activity getHomeMainActivity() {
        // Global regions use the overseas main activity, others the domestic one.
        if (CustCommUtil.isGlobalRegion()) {
            return AppGlobals.getOverseaMainActivity();
        } else {
            return AppGlobals.getMainActivity();
        }
    }

    /**
     * Parked waiters are discarded even when no flow is running. Iteration runs over a snapshot of
     * the copy-on-write list, so a callback added during the loop is not called but is still
     * removed by the final clear.
     */
    private void notifyCallbacks(final int cancel, final String msg, @Nullable Object bundle) {
        pendingCallbacks.clear();
        if (callbacks == null || callbacks.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "mCallbacks is empty");
            return;
        }

        for (ResultCallback14 callback : callbacks) {
            if (callback == null) {
                continue;
            }
            callback.onResult(cancel, msg, bundle);
        }

        callbacks.clear();
    }

    /**
     * ArkUiX tables are cancelled through DownloadManager3 and all others by a cancel message to
     * PluginManager2; the list is emptied afterwards.
     */
    private void cleanUpPluginTables() {
        for (PluginInfoTable pluginInfoTable : pluginInfoTables) {
            if (pluginInfoTable == null) {
                continue;
            }
            if (!(pluginInfoTable instanceof ArkUiXPluginInfoTable)) {
                PluginManager2.getInstance().sendCancelDownloadMessage(pluginInfoTable.getProductId());
            } else {
                DownloadManager3.getInstance().cancelDownload(pluginInfoTable.getProductId());
            }
        }
        pluginInfoTables.clear();
    }

    /**
     * 从处理中列表移除产品ID
     *
     * @param productIdInProgress 产品ID
     */
    public void removeInProgressProduct(String productIdInProgress) {
        // Ids must be in mapped form, as stored by showNewPluginVersionDialog; an empty id or list
        // returns at once.
        if (TextUtils.isEmpty(productIdInProgress) || productIdsInProgress.isEmpty()) {
            return;
        }
        if (productIdsInProgress.contains(productIdInProgress)) {
            productIdsInProgress.remove(productIdInProgress);
        }
    }

    /**
     * Returns null for a key never set through putExtra.
     */
    public String getExtra(String key) {
        return extras.get(key);
    }

    /**
     * 移动网络下载弹框点击取消后的处理
     *
     * @param mConfigType     是否是设备详情
     * @param currentActivity 当前页
     * @param callback        回调函数
     */
    private void handleGuideWlanChoice(final boolean mConfigType, final Activity currentActivity,
            final ResultCallback14 callback) {
        // In the detail case the other waiters move to pendingCallbacks, and the nested call
        // starts a new flow with result code 1103 and takes them along; otherwise every waiter
        // gets 1102.
        if (mConfigType) {
            // The other waiters are moved to pendingCallbacks, so the nested call starts a new
            // flow and takes them along.
            callbacks.remove(callback);
            pendingCallbacks.addAll(callbacks);
            callbacks.clear();
            getInstance().showGuideWlanDownloadDialog(
                    currentActivity, callback, false, null);
        } else {
            notifyCallbacks(1102, "", null);
        }
    }

    private void handleMobileChoice(final boolean mConfigType, final Activity currentActivity,
            final ResultCallback14 callback) {
        // Storing "0" makes showMobileNetworkDownloadDialog skip this prompt from now on.
        if (notRemindMobile) {
            Logger4.infoWithFile(true, TAG, "user choice not remind");
            DataBaseApi.setInternalStorage("mobile_download_plugin_type", "0");
            MineSettingsTracker.reportMobileDataChange("window", notRemindMobile);
        }

        // In the detail case the flow continues to WLAN guidance with code 1104; the null entity
        // means the health-service branch there is not taken. Otherwise every waiter gets 1101.
        if (mConfigType) {
            callbacks.remove(callback);
            pendingCallbacks.addAll(callbacks);
            callbacks.clear();
            getInstance().showGuideWlanDownloadDialog(currentActivity,
               callback, true, null);
        } else {
            notifyCallbacks(1101, "", null);
        }
    }

    /**
     * Without an earlier skip request, only this callback is withdrawn and an event carrying the
     * given id is published; after a skip request every waiter gets 1101 instead.
     */
    private void publishMobileDialogEvent(ResultCallback14 mDeviceCallback, String prodId) {
        if (!healthSkipDialog) {
            if (callbacks.contains(mDeviceCallback)) {
                callbacks.remove(mDeviceCallback);
            }
            EventBus.publish(new EventBus.Event("plugin_download_mobile_dialog", prodId));
        } else {
            notifyCallbacks(1101, "", null);
        }
    }

    /**
     * The WLAN dialog is needed only when it has never been shown and auto download is not on;
     * each flag counts only as the exact string "true".
     */
    private boolean shouldShowWifiDialog() {
        String autoDownloadPlugin =
            DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        String isShow = DataBaseApi.getInternalStorage("is_displayed_wifi_auto_dialog");
        if ("true".equals(isShow)) {
            return false;
        }
        if ("true".equals(autoDownloadPlugin)) {
            return false;
        }
        return true;
    }

    /**
     * 判断产品标识是否存在
     *
     * @param prodId 产品标识
     * @return 是否存在
     */
    public boolean isProductInProgress(String prodId) {
        // An empty id or empty list gives false without searching.
        if (TextUtils.isEmpty(prodId) || productIdsInProgress.isEmpty()) {
            return false;
        }
        return productIdsInProgress.contains(prodId);
    }

    /**
     * 判断指定id提示是否已经显示
     *
     * @param productId 待判断的产品id
     * @return boolean true表示已提示
     */
    public boolean isPauseDialogShowingFor(String productId) {
        // Matches the id under both the standard and the ArkUiX mapping, so either form of a
        // listed plugin's id returns true.
        if (pauseDownloadDialog == null || !pauseDialogShowing) {
            return false;
        }

        String pid = ProductUtils.mapProductIdIfNeed(productId);
        String arkPId = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        boolean isShowing = false;
        for (PluginInfoTable info : pluginInfoTables) {
            if (info == null) {
                continue;
            }

            if (TextUtils.equals(pid, ProductUtils.mapProductIdIfNeed(info.getProductId()))) {
                isShowing = true;
                break;
            }
            if (TextUtils.equals(arkPId, ProductUtils.mapProductIdIfNeedByArkUiX(info.getProductId()))) {
                isShowing = true;
                break;
            }
        }
        return isShowing;
    }

    /**
     * The Continue button resumes every listed download via hidePauseDialog.
     */
    private void onPauseContinue(View view) {
        hidePauseDialog();
    }

    /**
     * Hides without resuming or cancelling; the listed tables stay until the next dialog clears
     * them.
     */
    private void onPauseHide(View view) {
        pauseDialogShowing = false;
        EventBus3.post(new EventBus3.EventMessage("plugin_dialog_download_hide"));
    }

    @HAInstrumented
    private void onPauseCancel(View view) {
        Logger4.infoWithFile(true, TAG, "plugin download dialog cancel");
        pauseDialogShowing = false;
        if (pauseDownloadDialog != null) {
            pauseDownloadDialog.dismiss();
        }
        cleanUpPluginTables();
        EventBus3.post(new EventBus3.EventMessage("plugin_dialog_download_hide"));
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 关闭下载暂停弹框并取消弹框中列出的全部下载
     */
    public void cancelDownloadTasks() {
        // Does what the close icon does, but without posting the hide event or recording a click.
        pauseDialogShowing = false;
        if (pauseDownloadDialog != null) {
            pauseDownloadDialog.dismiss();
        }
        cleanUpPluginTables();
    }

    /**
     * ArkUiX tables resume through DownloadManager3, all others by a continue message to
     * PluginManager2; the list is emptied and the hide event posted.
     */
    private void hidePauseDialog() {
        pauseDialogShowing = false;
        for (PluginInfoTable pluginInfoTable : pluginInfoTables) {
            if (pluginInfoTable == null) {
                continue;
            }
            if (!(pluginInfoTable instanceof ArkUiXPluginInfoTable)) {
                PluginManager2.getInstance().sendContinueDownloadMessage(pluginInfoTable);
            } else {
                DownloadManager3.getInstance().continueDownload(pluginInfoTable.getProductId());
            }
        }
        pluginInfoTables.clear();
        EventBus3.post(new EventBus3.EventMessage("plugin_dialog_download_hide"));
    }

    /**
     * Null dialog or callback is skipped; upgradeDevice is passed through as the result code.
     */
    private void dismissAndNotify(DialogInterface dialog, String msg, ResultCallback14 callback,
            int upgradeDevice) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.onResult(upgradeDevice, msg, null);
        }
    }

    /**
     * 保存重启提示弹框"不再提示"的勾选状态
     */
    @HAInstrumented
    public static void setRebootNoticeDisabled(CompoundButton button, boolean isChecked) {
        // Unticking writes "false", so showRebootDialog shows the notice again.
        DataBaseApi.setInternalStorage("not_notice_reboot_for_plugin_upgrade", String.valueOf(isChecked));
        ViewClickInstrumentation.clickOnView(button);
    }

    /**
     * Whether the download pause dialog is currently shown (for any product).
     */
    public boolean isDialogShowing() {
        // Any product counts; isPauseDialogShowingFor checks a single product.
        return pauseDownloadDialog != null && pauseDialogShowing;
    }
}
