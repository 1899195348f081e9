/*
 * Coordinates the main screen's dialogs: policy, login and account, region and country, upgrade,
 * offline, router configuration, auto-scan discovery, device group guide and new-user introduction
 * prompts. Most show requests check that the activity is alive, close the shared currentDialog,
 * build a CustomDialog.Builder on the calling thread, and post creation and show to the static
 * main-looper handler, so dialogs are created and shown on the main thread. A request that can't
 * be shown yet is parked as a Message in dialogMsgQueue, and showNextDialogMsg replays one parked
 * message each time a dialog closes. Router and auto-scan requests go from a pool thread to the UI
 * thread, then through a lock-guarded intercept check, and are then posted. Flags such as
 * isAddingDevice, isAuthorizing and isShowingIncreDialog decide which prompt may appear next.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.AgreementActivity;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.activity.OfflineHelpActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.HwCustomButtonAlertDialog;
import com.huawei.smarthome.common.ui.view.IncrementAgreementDialogView;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.smarthome.homeservice.model.ProductGroupInfo;
import com.huawei.smarthome.homeservice.model.RoomGroupInfo;
import com.huawei.smarthome.homeservice.utils.DeviceGroupCommUtils;
import com.huawei.smarthome.main.SmartGroupTipController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MainDialogController {
    public static final String TAG = "y77";
    /**
     * Static, so every instance shares this one main-looper handler. Posts made from pool threads
     * run on the UI thread. release() clears everything pending on it, including load-dialog
     * timeouts armed by showLoadDialogWithTimeout.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Target for parked dialog messages; what 20 is the new-user dialog. It must be set through
     * setHandler before showNuDialog or showDeviceDialog re-queues, because obtainMessage is
     * called on it with no null check.
     */
    public Handler dialogHandler;
    /**
     * The single slot for main-flow dialogs. Most show paths overwrite it, and
     * dismissAndResetCurrentDialog, isDialogShowing, checkInterceptDialog and
     * removeDialogForEntity all read it, so a new dialog replaces the reference to the previous
     * one.
     */
    public CustomDialog currentDialog;
    /**
     * Created once by showChildAccountLoginDialog and reused on later calls until
     * dismissAllDialogs sets it back to null.
     */
    public CustomDialog childAccountDialog;
    /**
     * Positive button of the child-account dialog. It is taken from the builder only when that
     * dialog is first created, and it is re-sized on every show.
     */
    public TextView positiveButton;
    /**
     * Rebuilt by every showAccountSwitchDialog call; dismissHmsPromptDialog and dismissAllDialogs
     * close it.
     */
    public HwCustomButtonAlertDialog accountSwitchDialog;
    /**
     * Checked by the two upgrade show methods before showing; dismissGrsDialog and
     * dismissAllDialogs close it and set it to null.
     */
    public CustomDialog upgradeDialog;
    public CustomDialog grsDisagreeDialog;
    public CustomDialog registerCountryDialog;
    public CustomDialog policyDialog;
    /**
     * Created lazily by showPolicyDialog and shared by the authorize and delete flows. Each result
     * callback closes it through dismissOnUiThread.
     */
    public LoadDialog loadingDialog;
    public CustomDialog healthPrivacyDialog;
    /**
     * Serial of the device whose add flow was started. onActivityRestart decrypts it with
     * AesCryptUtils before comparing, so the value given to setHasAddDeviceSn is expected in
     * encrypted form.
     */
    public String addDeviceSn;
    /**
     * Matched against currentDialog's type id in onActivityRestart. It is cleared, together with
     * addDeviceSn, whenever a showing current dialog is reset.
     */
    public String addDeviceTypeId;
    /**
     * Set when the router version prompt is requested and read back through getRouterVersionName.
     */
    public String routerVersionName;
    public CommCustomDialog notifyNameChangeDialog;
    public HarmonyStyleDialog harmonyDialog;
    /**
     * Launcher payload from the last security shortcut intent. It is also written as JSON into the
     * device entity's jump-from field.
     */
    public LauncherDataEntity launcherData;
    /**
     * FIFO of parked dialog requests, capped at five entries by addDialogMsg. showNextDialogMsg
     * removes the head on the main thread.
     */
    public List<Message> dialogMsgQueue = new LinkedList<>();
    /**
     * Blocks repeat calls of showDonotConfigDeviceDialog until its OK button or its key listener
     * clears it.
     */
    public boolean isDonotConfigShowing = false;
    /**
     * Only read through isShowOfflineRouterDialog and written through
     * setIsShowOfflineRouterDialog.
     */
    public boolean offlineRouterFlag = false;
    public boolean upgradeFlag = false;
    /**
     * Set true by setDeviceInfoAndJump once authorization starts. It is cleared when a showing
     * current dialog is reset or when refreshAuthorizingState can't find the device.
     */
    public boolean isAuthorizing = false;
    /**
     * True from the auto-scan dialog's positive click until the next device dialog is shown or the
     * activity restarts. While it is true, showNuDialog parks itself in the queue.
     */
    public boolean isAddingDevice = false;
    /**
     * True while the increment agreement dialog is up; showAddDeviceDialogIfAvailable drops
     * auto-scan dialogs during that time.
     */
    public boolean isShowingIncreDialog = false;
    /**
     * Held around the intercept check and the post in both showDialogByParams and
     * tryShowAutoScanDialog. Router and auto-scan requests from different threads therefore check
     * and post one at a time. The dialog is shown later on the main thread, outside the lock.
     */
    public final Lock lock = new ReentrantLock();
    public MainActivity activity;
    /**
     * Home-page callback used for router and outdoor CPE logins, the add-device scan, the
     * registration-support check and the recent-offload check.
     */
    public MainPageNoticeHelper homeCallback;
    public SmartGroupTipController smartGroupTipController;

    /**
     * Calls showStartAppFromShortCutDialog straight away, so a policy device id or a security
     * shortcut in the launch intent is handled as soon as the controller exists.
     */
    public MainDialogController(MainActivity mainActivity, MainPageNoticeHelper mainPageNoticeHelper) {
        activity = mainActivity;
        homeCallback = mainPageNoticeHelper;
        smartGroupTipController = new SmartGroupTipController(mainActivity, mainPageNoticeHelper);
        showStartAppFromShortCutDialog();
    }

    /**
     * Static form of dismissIfShowing, used by dismissOnUiThread. Null and already hidden dialogs
     * are ignored.
     */
    public static void dismissDialogIfShowing(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Key listener of the HMS bind-failure dialog. Key code 4, the back key the log line names,
     * publishes the kill-all-process event and consumes the key. Any other key passes through with
     * false.
     */
    public static boolean onHmsBindFailKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            Log.warn(true, TAG, "physical back key pressed and quit app..");
            EventBus.publish(new EventBus.Event("action_kill_all_process"));
            return true;
        }
        return false;
    }

    /**
     * Run by the timer that showLoadDialogWithTimeout arms. The timeout toast appears only if the
     * loader is still showing, so a loader already closed by a result callback stays quiet.
     */
    public static void dismissLoadTimeout(LoadDialog loadDialog) {
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
            ToastUtil.showShortToastById4ApplicationContext(R.string.hw_common_device_modify_location_time_out_tip);
        }
    }

    /**
     * Shows the loading message and arms a 15000 ms timeout keyed on the loader object. A call
     * while the loader already shows does nothing, so the timer is not extended. Example: shown at
     * uptime 2000, the loader closes with a timeout toast at 17000 unless a callback closed it
     * first. A null loader is ignored.
     */
    public static void showLoadDialogWithTimeout(LoadDialog loadDialog) {
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.setMessage(R.string.IDS_common_loading_label);
            loadDialog.show();
            // Any earlier timer for this loader is cancelled, so only the latest show can time out.
            mainHandler.removeCallbacksAndMessages(loadDialog);
            // The loader object is the token, so the removeCallbacksAndMessages(loadDialog) above
            // cancels only this loader's timer.
            mainHandler.postAtTime(() -> dismissLoadTimeout(loadDialog), loadDialog,
                    SystemClock.uptimeMillis() + 15000L);
        }
    }

    /**
     * Closes the child-account dialog unless the stored account age range equals "2"; a missing or
     * empty value counts as different and closes it. HmsLoginManager's showing flag is cleared
     * only when a dialog was actually closed.
     */
    public void dismissChildAccountDialog() {
        String ageRange = DataBaseApi.getInternalStorage("current_hw_account_service_age_range");
        if (!TextUtils.equals(ageRange, String.valueOf(2)) || TextUtils.isEmpty(ageRange)) {
            Dialog dialog = childAccountDialog;
            if (dialog != null && dialog.isShowing()) {
                Log.info(true, TAG, "dismissChildAccountCustomDialog");
                childAccountDialog.dismiss();
                HmsLoginManager.setIsChildAccountDialogShowing(false);
            }
        }
    }

    /**
     * Cancel on the policy dialog deletes the device in the cloud behind the loader.
     * onDeletePolicyResult later reports the outcome and closes the loader.
     */
    @HAInstrumented
    public final void onPolicyCancelClick(String deviceId, DialogInterface dialogInterface, int which) {
        showLoadDialogWithTimeout(loadingDialog);
        CloudDeviceService.getInstance().deleteDevice(deviceId,
                (errCode, msg, object) -> onDeletePolicyResult(errCode, msg, object));
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Shows the offline prompt for one device. It does nothing when the activity is finishing or
     * when the device is the one CloudDeviceService is deleting. The dialog is tagged with the
     * device id so that removeDialogForEntity can close it if the device goes away.
     */
    public void showOfflineDialogFromControl(String deviceType, String deviceId, boolean isShowDetail) {
        if (activity.isFinishing()) {
            return;
        }
        Object[] objects = new Object[3];
        String deleteDeviceId = CloudDeviceService.getInstance().getDeleteDeviceId();
        objects[0] = StringUtils.anonymize(deleteDeviceId);
        objects[1] = "currDevId = ";
        objects[2] = StringUtils.anonymize(deviceId);
        Log.info(true, "deleteDevId = ", objects);
        // Skipping here keeps an offline prompt from appearing for a device whose deletion is in
        // progress.
        if (TextUtils.equals(deleteDeviceId, deviceId)) {
            Log.warn(true, "showOfflineDialogFromControl device is deleting , don't show dialog");
            return;
        }
        Log.info(true, TAG, "showOfflineDialogFromControl() deviceType = ", deviceType);
        // The previous current dialog and its add-device markers are cleared before the new prompt
        // is built.
        dismissAndResetCurrentDialog();
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_dialog_copy, null, false);
        // The prompt link opens the offline help screen. OK closes the dialog and replays the next
        // parked dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setCustomView(view)
                .setTitle(activity.getString(R.string.common_device_offline_title))
                .setMessagePrompt(prompt -> openOfflineHelp(), deviceType, isShowDetail).setCancelable(true)
                .setNegativeButtonRes(R.string.dialog_ok,
                        (dialogInterface, which) -> onOfflineDialogOkClick(dialogInterface, which));
        // Creation is posted because this method can be called off the main thread;
        // showOfflineDialogInternal also sets the tag.
        mainHandler.post(() -> showOfflineDialogInternal(builder, deviceId));
    }

    /**
     * The offline prompt's link opens the offline help screen.
     */
    public final void openOfflineHelp() {
        // The component is set explicitly from this app's package name and the help activity
        // class. A missing activity is logged instead of thrown.
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), OfflineHelpActivity.class.getName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.error(true, TAG, "openOfflineHelp: activity not found");
        }
    }

    /**
     * Instance form used by dismissAllDialogs, which sets each field to null separately after this
     * call.
     */
    public final void dismissIfShowing(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Continue on the policy dialog hands the entity to authorizeDevice, which changes the
     * device's kitAuth property in the cloud.
     */
    @HAInstrumented
    public final void onPolicyContinueClick(AiLifeDeviceEntity entity, DialogInterface dialogInterface, int which) {
        authorizeDevice(entity);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Needs a live activity, a non-empty device id and an entity from DeviceRepository; each miss
     * is logged and nothing is shown. The dialog can only be closed by its buttons: cancel deletes
     * the device and continue authorizes it.
     */
    public void showPolicyDialog(String deviceId) {
        MainActivity mainActivity = activity;
        if (mainActivity != null && !mainActivity.isDestroyed() && !activity.isFinishing()) {
            if (TextUtils.isEmpty(deviceId)) {
                Log.warn(true, TAG, "showPolicyDialog deviceId is null");
                return;
            }
            AiLifeDeviceEntity entity = DeviceRepository.getDeviceEntity(deviceId);
            if (entity == null) {
                Log.warn(true, TAG, "showPolicyDialog hiLinkDeviceEntity is null");
                return;
            }
            // Both button paths call showLoadDialogWithTimeout, which ignores a null loader, so
            // the loader must exist before the dialog appears.
            if (loadingDialog == null) {
                loadingDialog = new LoadDialog(activity);
            }
            CustomDialog.Builder builder = new CustomDialog.Builder(activity).setCancelable(false)
                    .setStyle(CustomDialog.Style.NORMAL_NEW)
                    .setTitleRes(R.string.smarthome_home_device_not_auth_alert_title)
                    .setMessage(activity.getString(R.string.smarthome_home_device_not_auth_alert_msg,
                            entity.getDeviceName()))
                    .setCancelable(false)
                    .setOnCancelListener(null)
                    .setNegativeButtonRes(R.string.homecommon_sdk_add_device_quit_confirm_cancel,
                            (dialogInterface, which) -> onPolicyCancelClick(deviceId, dialogInterface, which))
                    .setPositiveButtonRes(R.string.IDS_plugin_guide_app_go_on_use,
                            (dialogInterface, which) -> onPolicyContinueClick(entity, dialogInterface, which));
            // Posted so the dialog is created on the main thread, even when a new intent calls
            // this from elsewhere.
            mainHandler.post(() -> showPolicyDialogInternal(builder));
            return;
        }
        Log.warn(true, TAG, "showPolicyDialog Activity is null or destroyed or finishing");
    }

    /**
     * Plain dismiss. Unlike dismissAndResetCurrentDialog it leaves isAuthorizing and the
     * add-device markers as they are.
     */
    public void dismissCurrentDialog() {
        Dialog dialog = currentDialog;
        if (dialog != null && dialog.isShowing()) {
            currentDialog.dismiss();
        }
    }

    /**
     * A policy dialog that is still showing is closed and dropped first (dismissDonotConfigDialog
     * works on policyDialog). A fresh dialog is then created, sized to the default window width
     * and shown.
     */
    public final void showPolicyDialogInternal(CustomDialog.Builder builder) {
        dismissDonotConfigDialog();
        LayoutSizeUtil.setWindowDefaultWidth((policyDialog = builder.create()).getWindow(), policyDialog.getContext());
        policyDialog.show();
    }

    /**
     * While GrsUrlManager's empty-country flag is set, this returns early, so the prompt appears
     * at most once per flag. Cancel exits the app; confirm opens country selection.
     */
    public void showRegisterCountryCodeEmptyDialog() {
        MainActivity mainActivity = activity;
        if (mainActivity == null) {
            Log.warn(true, TAG, "registerCountryCodeEmpty : mActivity is null");
            return;
        }
        if (!mainActivity.isDestroyed() && !activity.isFinishing()) {
            if (GrsUrlManager.getRegisterCountryCodeEmptyDialogShow()) {
                Log.warn(true, TAG, "grs register country code empty dialog has show it");
                return;
            }
            // Every activity above MainActivity is finished so that the prompt appears on the main
            // page.
            ActivityStackManager.getInstance().finishActivitiesAbove(MainActivity.class.getName());
            CustomDialog.Builder builder = new CustomDialog.Builder(activity).setCancelable(false)
                    .setStyle(CustomDialog.Style.NORMAL_NEW)
                    .setMessageCentered(true)
                    .setMessage(AppContextHolder4.getString(R.string.grs_register_country_code_empty))
                    .setCancelable(false)
                    .setOnCancelListener(null)
                    .setNegativeButtonRes(R.string.grs_cancel_update,
                            (dialogInterface, which) -> onRegisterCountryCancelClick(dialogInterface, which))
                    .setPositiveButtonRes(R.string.grs_confirm_update,
                            (dialogInterface, which) -> onRegisterCountryConfirmClick(dialogInterface, which));
            mainHandler.post(() -> showRegisterCountryCodeEmptyDialogInternal(builder));
            return;
        }
        Log.warn(true, TAG, "registerCountryCodeEmpty : Activity has been destroy or finishing");
    }

    /**
     * Acts only when currentDialog is showing. It then clears isAuthorizing, the dialog's device
     * serial and type id, and the remembered add-device serial and type id. A null or hidden
     * dialog leaves all of these unchanged. Almost every button handler in this class calls it
     * first.
     */
    public void dismissAndResetCurrentDialog() {
        Dialog dialog = currentDialog;
        if (dialog != null && dialog.isShowing()) {
            isAuthorizing = false;
            currentDialog.dismiss();
            currentDialog.setDeviceSn(null);
            currentDialog.setDeviceTypeId(null);
            if (addDeviceTypeId != null) {
                addDeviceTypeId = null;
            }
            if (addDeviceSn != null) {
                addDeviceSn = null;
            }
        }
    }

    /**
     * Cancel on the empty-country prompt closes it and exits the app.
     */
    @HAInstrumented
    public final void onRegisterCountryCancelClick(DialogInterface dialogInterface, int which) {
        dismissRegisterCountryCodeDialog();
        activity.exitApp();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Requires a live activity, then closes the current dialog. A child-account dialog that is
     * already showing is left alone. The dialog is built once and reused, and HmsLoginManager's
     * showing flag is set just before show so that dismissChildAccountDialog can clear it.
     */
    public void showChildAccountLoginDialog() {
        if (!AddDeviceHelper3.isActivityAlive(activity)) {
            Log.warn(true, TAG, "Activity is abnormal");
            return;
        }
        dismissAndResetCurrentDialog();
        Dialog dialog = childAccountDialog;
        if (dialog != null && dialog.isShowing()) {
            Log.warn(true, TAG, "child account login dialog is showing");
            return;
        }
        Resources resources = activity.getResources();
        if (resources == null) {
            Log.warn(true, TAG, "resources is null");
            return;
        }
        // DialogUtils2 builds the dialog; a null builder is logged and nothing is shown.
        CustomDialog.Builder builder = DialogUtils2.createAreaDialog(activity, resources);
        if (builder == null) {
            Log.warn(true, TAG, "ChildAccount dialog builder is null");
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Created on first use only. Later calls reuse the same dialog and the button
                // captured at that time.
                if (childAccountDialog == null) {
                    childAccountDialog = builder.create();
                    positiveButton = builder.getPositiveButton();
                }
                // Button size and window width are adjusted on every show, which covers size
                // changes between shows.
                DialogUtils2.setAutoSizeForButton(positiveButton);
                LayoutSizeUtil.setWindowDefaultWidth(childAccountDialog.getWindow(), childAccountDialog.getContext());
                if (!childAccountDialog.isShowing()) {
                    Log.info(true, TAG, "showRejectChildAccountLoginDialog");
                    HmsLoginManager.setIsChildAccountDialogShowing(true);
                    childAccountDialog.show();
                }
            }
        });
    }

    /**
     * Unlike dismissIfShowing, this sets upgradeDialog to null even when the dialog was already
     * hidden.
     */
    public final void dismissGrsDialog() {
        Dialog dialog = upgradeDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                upgradeDialog.dismiss();
            }
            upgradeDialog = null;
        }
    }

    /**
     * Confirm on the empty-country prompt closes it and opens country selection.
     */
    @HAInstrumented
    public final void onRegisterCountryConfirmClick(DialogInterface dialogInterface, int which) {
        dismissRegisterCountryCodeDialog();
        AddDeviceHelper3.openCountrySelect(activity);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Asks for a fresh sign-in after an auth failure. Its only button logs the account out, and
     * the dialog can't be cancelled.
     */
    public void showAuthFailedDialog() {
        MainActivity mainActivity = activity;
        if (mainActivity != null && !mainActivity.isDestroyed() && !activity.isFinishing()) {
            dismissAndResetCurrentDialog();
            String string = activity.getResources().getString(R.string.login_st_auth_failed_relogin);
            CustomDialog.Builder builder = new CustomDialog.Builder(activity).setCancelable(false)
                    .setMessage(string)
                    .setPositiveButtonRes(R.string.hw_common_ui_custom_dialog_btn_ok,
                            (dialogInterface, which) -> onAuthFailedOkClick(dialogInterface, which));
            mainHandler.post(() -> setCurrentDialogAndShow(builder));
        }
    }

    /**
     * Result callbacks may run off the main thread, so the dismiss is moved to the UI thread. The
     * dialog is the argument given at call time, not whatever the field holds when the UI thread
     * runs.
     */
    public final void dismissOnUiThread(Dialog dialog) {
        activity.runOnUiThread(() -> dismissDialogIfShowing(dialog));
    }

    /**
     * Built once and reused. After show, the GRS flag is set, which makes
     * showRegisterCountryCodeEmptyDialog return early on later calls.
     */
    public final void showRegisterCountryCodeEmptyDialogInternal(CustomDialog.Builder builder) {
        if (registerCountryDialog == null) {
            registerCountryDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(registerCountryDialog.getWindow(), registerCountryDialog.getContext());
        if (!registerCountryDialog.isShowing()) {
            registerCountryDialog.show();
            GrsUrlManager.setRegisterCountryCodeEmptyDialogShow(true);
        }
    }

    /**
     * Remembers the version for getRouterVersionName and prompts for a router upgrade. The update
     * label sits on the negative slot and calls handleRouterNewVersionOk. Cancel, on the positive
     * slot, closes the dialog and replays the next parked dialog.
     */
    public void showRouterAutoCheckVersionDialog(String version) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            Log.info(true, TAG, "showRouterAutoCheckVersionDialog()");
            routerVersionName = version;
            dismissAndResetCurrentDialog();
            // Goes through postDialogBuilder, so an IllegalArgumentException from create or show
            // is logged instead of thrown.
            postDialogBuilder(new CustomDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.app_name)
                            + activity.getString(R.string.update))
                    .setMessage(String.format(LocaleUtil.getDefaultLocale(),
                            activity.getString(R.string.update_new_version_dialog_message_router), version))
                    .setCancelable(false)
                    .setNegativeButtonRes(R.string.update_new_version_ok, new DialogInterface.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dismissAndResetCurrentDialog();
                            AddDeviceHelper3.handleRouterNewVersionOk(activity);
                            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        }
                    })
                    .setPositiveButtonRes(R.string.IDS_common_cancel,
                            (dialogInterface, which) -> onRouterUpgradeCancelClick(dialogInterface, which)));
            return;
        }
        Log.warn(true, TAG, "showRouterAutoCheckVersionDialog: Activity has been destroy/pause or finishing");
    }

    /**
     * Runs when the add flow returns. It closes the current device dialog when that dialog belongs
     * to the device being added: type ids must match, and the decrypted stored serial must equal
     * the dialog's serial. The next parked dialog is then shown.
     */
    public void onActivityRestart() {
        // Cleared unconditionally, so a parked new-user dialog can show again after any restart.
        isAddingDevice = false;
        CustomDialog dialog = currentDialog;
        if (dialog != null && addDeviceTypeId != null) {
            String deviceTypeId = dialog.getDeviceTypeId();
            String deviceSn = currentDialog.getDeviceSn();
            if (TextUtils.equals(deviceTypeId, addDeviceTypeId)) {
                // An empty dialog serial becomes null, so it matches a stored serial that decrypts
                // to null.
                String sn = TextUtils.isEmpty(deviceSn) ? null : deviceSn;
                if (TextUtils.equals(AesCryptUtils.aesDecrypt(addDeviceSn), sn)) {
                    Log.info(true, TAG, "onRestart dismiss dailog...");
                    dismissAndResetCurrentDialog();
                    showNextDialogMsg();
                }
            }
        }
    }

    /**
     * OK on the auth-failed prompt closes it and logs out through AccountLogoutManager with code
     * -2.
     */
    @HAInstrumented
    public final void onAuthFailedOkClick(DialogInterface dialogInterface, int which) {
        dismissAndResetCurrentDialog();
        Log.info(true, TAG, "Account has been logged out");
        AccountLogoutManager.getInstance().logout(-2);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * The global region gets the GRS area-disagree dialog. China or account-switch regions get the
     * account switch dialog. Any other region only logs.
     */
    public void showSelectCountryDialog() {
        if (CustCommUtil.isGlobalRegion()) {
            showHmsAndSelectAreaDisagreeDialog();
        } else if (!CustCommUtil.isChinaRegion() && !CustCommUtil.isSwitchAccountRegion()) {
            Log.warn(true, TAG, "showSelectCountryIsNotDesired china region do nothing.");
        } else {
            showAccountSwitchDialog();
        }
    }

    /**
     * Closes the area-disagree dialog but keeps the instance, which
     * showHmsAndSelectAreaDisagreeDialog reuses.
     */
    public void dismissGrsDisagreeDialog() {
        Dialog dialog = grsDisagreeDialog;
        if (dialog != null && dialog.isShowing()) {
            Log.warn(true, TAG, "dismissGrsDisagreeDialog");
            grsDisagreeDialog.dismiss();
        }
    }

    /**
     * Used for the auth-failed prompt. Unlike showDialogSafely it does not catch exceptions from
     * create or show.
     */
    public final void setCurrentDialogAndShow(CustomDialog.Builder builder) {
        (currentDialog = builder.create()).show();
    }

    /**
     * Reads the launch intent. A policy device id goes to showPolicyDialog, which logs and ignores
     * an empty id. A delayed device click id triggers handleSecurityShortcut.
     */
    public final void showStartAppFromShortCutDialog() {
        Activity mainActivity = activity;
        if (mainActivity == null) {
            Log.warn(true, TAG, "showStartAppFromShortCutDialog mActivity is null");
            return;
        }
        Intent intent = mainActivity.getIntent();
        if (intent == null) {
            Log.warn(true, TAG, "showStartAppFromShortCutDialog intent is null");
            return;
        }
        // Extras are read through SafeIntent from here on.
        SafeIntent safeIntent = new SafeIntent(intent);
        showPolicyDialog(safeIntent.getStringExtra("key_policy_hilinkdeviceentity_id"));
        handleSecurityShortcut(safeIntent);
    }

    /**
     * Acts only when GRS logic is enabled for the stored account country code. After closing a
     * showing switch dialog it clears the prompt flag and empties the stored code, so the next
     * call fails the check until a code is stored again.
     */
    public void dismissHmsPromptDialog() {
        if (AddDeviceHelper3.isGrsLogicEnabled(
                DataBaseApi.getInternalStorage("current_hw_account_service_country_code"))) {
            Dialog dialog = accountSwitchDialog;
            if (dialog != null && dialog.isShowing()) {
                accountSwitchDialog.dismiss();
                HmsLoginManager.setIsHmsPromptShowing(false);
                DataBaseApi.setInternalStorage("current_hw_account_service_country_code", "");
            }
        }
    }

    /**
     * Cancel on the router upgrade prompt closes it and replays the next parked dialog.
     */
    @HAInstrumented
    public final void onRouterUpgradeCancelClick(DialogInterface dialogInterface, int which) {
        dismissAndResetCurrentDialog();
        showNextDialogMsg();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Turns DialogParams into a router dialog. Area type and region are fixed now, type 2 drops
     * the image, and the button lambdas capture device info, region, type and ssid. The intercept
     * check runs under the lock: a refusal drops the request, otherwise
     * showUnconfigRouterDialogChecked is posted.
     */
    public final void showDialogByParams(DialogParams dialogParams) {
        int type = dialogParams.type;
        AddDeviceInfo deviceInfo = dialogParams.deviceInfo;
        // "local" unless the region is global; it is passed with the image URL to
        // setImageUrlWithExtra.
        String areaType = !CustCommUtil.isGlobalRegion() ? "local" : "global";
        String ssid = dialogParams.ssid;
        String region = CustCommUtil.getRegion();
        String tag = TAG;
        // The anonymized SSID is computed and its result is not used.
        StringUtils.anonymize(ssid);
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_RENEW)
                .setCancelable(false)
                .setMessage(dialogParams.message)
                .setGravity(3);
        // Type 2 is the unconfigured-router form, which carries the SSID and shows no image.
        String imageUrl = type == 2 ? null : dialogParams.url;
        CustomDialog.Builder dialogBuilder = builder.setImageUrlWithExtra(imageUrl, areaType)
                .setNegativeButtonRes(dialogParams.firstButtonResId,
                        (dialogInterface, which) -> onConfigRouterNegativeClick(deviceInfo, region, dialogInterface,
                                which))
                .setPositiveButtonRes(dialogParams.secondButtonResId,
                        (dialogInterface, which) -> onConfigRouterPositiveClick(region, type, ssid, deviceInfo,
                                dialogInterface, which));
        // Taken before the check, so a concurrent auto-scan request can't check and post between
        // this check and this post.
        lock.lock();
        Object[] objects = new Object[3];
        objects[0] = "isEnableCustomDialog: ";
        boolean isNeedTryIntercept = LoginInterceptHelper.needTryIntercept(deviceInfo);
        boolean canShowCustomDialog = checkInterceptDialog(isNeedTryIntercept);
        objects[1] = canShowCustomDialog;
        objects[2] = isNeedTryIntercept;
        Log.info(true, tag, objects);
        // The refused path unlocks directly because it returns before the try block, whose finally
        // covers the posting path.
        if (!canShowCustomDialog) {
            lock.unlock();
            return;
        }
        try {
            mainHandler.post(() -> showUnconfigRouterDialogChecked(deviceInfo, dialogBuilder));
        } finally {
            lock.unlock();
        }
    }

    /**
     * Closes policyDialog and drops it. A policyDialog that is not showing is kept. Used by
     * showPolicyDialogInternal and dismissAllDialogs.
     */
    public final void dismissDonotConfigDialog() {
        Dialog dialog = policyDialog;
        if (dialog != null && dialog.isShowing()) {
            policyDialog.dismiss();
            policyDialog = null;
        }
    }

    /**
     * The "temporarily" button closes the dialog, replays the next parked dialog and may configure
     * the device locally by region through handleNegativeClick. It then sets the config-router
     * flag, which lets the next unconfigured-router dialog replace a dialog that is showing.
     */
    @HAInstrumented
    public final void onConfigRouterNegativeClick(AddDeviceInfo addDeviceInfo, String region,
            DialogInterface dialogInterface, int which) {
        StringUtils.anonymize(addDeviceInfo.getSsid());
        dismissAndResetCurrentDialog();
        handleNegativeClick(region, addDeviceInfo);
        HomeMbbDeviceControlManager.setIsConfigRouterDialog(true);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Entry point for a discovered router. Only type ids "001" and "061", devices that
     * DeviceUtils.isHuaweiRepeter accepts, and router types that ChildRouterChecker knows get
     * through; other devices return with no log. The icon lookup then moves to a pool thread.
     */
    public void showUnconfigRouterDialog(AddDeviceInfo addDeviceInfo, int type) {
        if (addDeviceInfo == null) {
            Log.error(true, TAG, "showUnconfigRouterDialog: info is null");
            return;
        }
        MainActivity mainActivity = activity;
        if (mainActivity != null && !mainActivity.isDestroyed() && !activity.isFinishing()) {
            if (!TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "001")
                    && !TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "061")
                    && !DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())
                    && !ChildRouterChecker.getInstance().isRouterType(addDeviceInfo.getDeviceTypeId())) {
                return;
            }
            String sourceType = addDeviceInfo.getSourceType();
            Log.info(true, TAG, "Home&&Mbb showUnconfigRouterDialog, productId:", addDeviceInfo.getProductId());
            // Unconfigured routers that aren't outdoor CPE get their home MBB card info set by
            // region before the dialog is built.
            if (TextUtils.equals(sourceType, "unconfig_router")
                    && !LocalRouterHelper.isOutdoorCpe(addDeviceInfo.getDeviceId())) {
                AddDeviceHelper3.tryToSetHomeMbbCardInfoByRegion(sourceType, addDeviceInfo);
            }
            // The icon path lookup runs on the pool, and prepareUnconfigRouterDialog moves back to
            // the UI thread.
            ThreadPoolUtils.execute(() -> prepareUnconfigRouterDialog(addDeviceInfo, type));
            return;
        }
        Log.warn(true, TAG, "showUnconfigRouterDialog: Activity has been destroy or finishing");
    }

    /**
     * AddDeviceHelper3 closes the kept registerCountryDialog; the field itself is not cleared
     * here.
     */
    public void dismissRegisterCountryCodeDialog() {
        AddDeviceHelper3.dismissRegisterCountryCodeEmptyDialog(registerCountryDialog);
    }

    /**
     * The "add now" or "configure" button configures the router through configureRouterAfterDialog
     * using the type and SSID it captured.
     */
    @HAInstrumented
    public final void onConfigRouterPositiveClick(String region, int type, String ssid, AddDeviceInfo addDeviceInfo,
            DialogInterface dialogInterface, int which) {
        configureRouterAfterDialog(region, type, ssid, addDeviceInfo);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Prompt shown after the account was unsubscribed. Login needs a network, otherwise only a
     * toast appears. Cancel just closes the dialog.
     */
    public void showAccountUnsubscribeDialog() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            dismissAndResetCurrentDialog();
            String string = activity.getResources().getString(R.string.login_account_unsubscribe_relogin);
            CustomDialog.Builder builder = new CustomDialog.Builder(activity).setCancelable(false)
                    .setMessage(string)
                    .setPositiveButtonRes(R.string.Login, new DialogInterface.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dismissAndResetCurrentDialog();
                            Log.warn(true, TAG, " Re-take the Huawei account init");
                            // Without a network the dialog is already closed and only a toast
                            // follows; no retry is scheduled.
                            if (!NetworkUtil.isNetworkAvailable(activity)) {
                                ToastUtil.showShortToast(activity, activity.getString(R.string.login_success_unnet));
                                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                                return;
                            }
                            HmsAccountManager.login(activity, false);
                            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        }
                    })
                    .setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_cancle,
                            new DialogInterface.OnClickListener() {
                                @Override
                                @HAInstrumented
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dismissAndResetCurrentDialog();
                                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                                }
                            });
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so creation and show run on the main thread; no failure is caught
                    // here.
                    currentDialog = builder.create();
                    currentDialog.show();
                }
            });
        }
    }

    /**
     * Login entry. In basic mode the agreement screen opens first and the checks below still run.
     * Login state 2 shows a waiting toast. Otherwise, if HMS isn't logged in, login starts and
     * LoginStateManager is told that the button was clicked. A logged-in account only logs.
     */
    public void onLoginClick() {
        String tag = TAG;
        Log.info(true, tag, " Account click tv_login");
        if (CustCommUtil.isBasicMode()) {
            openAgreementActivity();
        }
        // The error count is increased with -9 before any branch, whatever the login state.
        HmsLoginManager.increaseErrorCount(-9);
        if (DataBaseApi.getHmsLoginState() == 2) {
            ToastUtil.showShortToastById4ApplicationContext(R.string.IDS_plugin_wifi_close_time_login_watting);
        } else if (!HmsAccountManager.isHmsLoggedIn()) {
            startLogin();
            LoginStateManager.getInstance().onLoginButtonClicked(true, false);
        } else {
            Log.info(true, tag, " tv_login unknown branch");
        }
    }

    /**
     * Runs on the main thread. Unless the config-router flag is set, a showing current dialog wins
     * and this request is dropped. Otherwise the current dialog is closed, the flag is reset to
     * false, and the new dialog is shown with its device markers.
     */
    public final void showUnconfigRouterDialogChecked(AddDeviceInfo addDeviceInfo, CustomDialog.Builder builder) {
        String tag = TAG;
        if (!HomeMbbDeviceControlManager.isConfigRouterDialog()) {
            Dialog dialog = currentDialog;
            if (dialog != null && dialog.isShowing()) {
                Log.warn(true, tag, "showUnconfigRouterDialog doing ,productId:",
                        addDeviceInfo == null ? " is empty" : addDeviceInfo.getProductId());
                return;
            }
        }
        dismissAndResetCurrentDialog();
        // Reset right away, so the permission to replace a showing dialog lasts for one router
        // dialog only.
        HomeMbbDeviceControlManager.setIsConfigRouterDialog(false);
        showAddDeviceDialogAfterBuild(builder, addDeviceInfo);
    }

    /**
     * Runs on a pool thread. A device already in the local database is skipped, and the icon path
     * is resolved before moving to the UI thread. Only isDestroyed is checked here, not
     * isFinishing.
     */
    public final void showAutoScanDialogDeferred(AddDeviceInfo addDeviceInfo) {
        if (DataBaseApiBase.getSingleDevice(addDeviceInfo.getDeviceId()) != null) {
            Log.warn(TAG, "showAutoScanDialog: this device isExit");
            return;
        }
        String iconUrl = AddDeviceHelper3.getDeviceIconPath(addDeviceInfo);
        if (activity.isDestroyed()) {
            Log.warn(true, TAG, "showAutoScanDialog: Activity has been destroy or finishing");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                makeAutoScanDialog(iconUrl, addDeviceInfo);
            }
        });
    }

    /**
     * SSID order: the router SSID from AddRouterDeviceInfo, then the info's own SSID for
     * unconfigured routers, then the SSID the Wi-Fi manager reports for the device MAC. The result
     * may be empty; a ClassCastException is logged and the search continues.
     */
    public final String getSsidForDialog(AddDeviceInfo addDeviceInfo) {
        String ssid = "";
        try {
            if (addDeviceInfo instanceof AddRouterDeviceInfo) {
                ssid = ((AddRouterDeviceInfo) addDeviceInfo).getRouterSsid();
            }
        } catch (ClassCastException e) {
            Log.error(TAG, "AddRouterDeviceInfo switch fail err ");
        }
        // A non-empty router SSID ends the search.
        if (!TextUtils.isEmpty(ssid)) {
            return ssid;
        }
        addDeviceInfo.getSourceType();
        addDeviceInfo.getDeviceTypeId();
        if (TextUtils.equals(addDeviceInfo.getSourceType(), "unconfig_router")) {
            ssid = addDeviceInfo.getSsid();
        } else {
            // The Wi-Fi service comes from the application context. If it isn't a WifiManager, the
            // SSID stays empty.
            Object systemService = activity.getApplicationContext().getSystemService("wifi");
            if (systemService instanceof WifiManager) {
                ssid = DeviceIdUtil.getCurrentSsidByBssid((WifiManager) systemService, addDeviceInfo.getMac());
            }
        }
        return ssid;
    }

    /**
     * Runs on the UI thread through prepareUnconfigRouterDialog and hands straight over to
     * buildUnconfigRouterDialog.
     */
    public final void showAddDeviceDialog(int type, String url, AddDeviceInfo addDeviceInfo) {
        buildUnconfigRouterDialog(type, url, addDeviceInfo);
    }

    /**
     * Without a network only a toast shows. Otherwise HMS login starts with no activity and the
     * true flag.
     */
    public final void startLogin() {
        Log.info(true, TAG, " startLogin()");
        Context appContext = AppContextHolder4.getAppContext();
        if (!NetworkUtil.isNetworkAvailable(appContext)) {
            ToastUtil.showShortToast(appContext, appContext.getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        HmsAccountManager.login(null, true);
    }

    /**
     * Non-specific types get the generic "all" tip. A specific group fills the template with room
     * name and product name, each empty when its info is null. When LanguageUtil.isBoLanguage
     * holds and the room name ends with bo_end, the last character is dropped and bo_inner
     * appended.
     */
    public final String getDeviceGroupDialogMsg(DeviceGroupCommUtils.DeviceGroupGuideDialogType type,
            ProductGroupInfo productGroupInfo, RoomGroupInfo roomGroupInfo) {
        if (type != DeviceGroupCommUtils.DeviceGroupGuideDialogType.SPECIFIC) {
            return AppContextHolder4.getString(R.string.smarthome_device_group_guide_dialog_tip_all);
        }
        String productName = "";
        String roomName;
        if (roomGroupInfo != null) {
            roomName = roomGroupInfo.getRoomName();
            if (!TextUtils.isEmpty(roomName) && LanguageUtil.isBoLanguage()
                    && roomName.endsWith(AppContextHolder4.getString(R.string.bo_end))) {
                roomName = StringUtil.safeSubstring(roomName, 0, roomName.length() - 1)
                        + AppContextHolder4.getString(R.string.bo_inner);
            }
        } else {
            roomName = "";
        }
        // Locale.ENGLISH keeps formatting the same whatever the device locale; the template takes
        // the room first and then the product.
        return String.format(Locale.ENGLISH,
                AppContextHolder4.getString(R.string.smarthome_device_group_guide_dialog_tip_specific), roomName,
                productGroupInfo != null ? productGroupInfo.getProductName() : productName);
    }

    /**
     * Runs on a pool thread. An empty icon path is replaced by the literal "default_url". The UI
     * hop happens only when the activity exists and isn't destroyed.
     */
    public final void prepareUnconfigRouterDialog(AddDeviceInfo addDeviceInfo, int type) {
        String iconUrl = AddDeviceHelper3.getDeviceIconPath(addDeviceInfo);
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = "default_url";
        }
        MainActivity mainActivity = activity;
        if (mainActivity != null && !mainActivity.isDestroyed()) {
            String url = iconUrl;
            activity.runOnUiThread(() -> showAddDeviceDialog(type, url, addDeviceInfo));
            return;
        }
        Log.warn(true, TAG, "showUnconfigRouterDialog: Activity has been destroy or finishing");
    }

    /**
     * Posted, so the queue is read and changed on the main thread even when called elsewhere. It
     * removes the oldest message and sends it to that message's own target handler. An empty queue
     * only logs, and each call replays at most one message.
     */
    public void showNextDialogMsg() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (dialogMsgQueue.isEmpty()) {
                    Log.warn(true, TAG, "takeDialogMsg(): return with mDialogQueue.isEmpty()");
                    return;
                }
                Object[] objects = new Object[2];
                objects[0] = "takeDialogMsg(): sendToTarget what = ";
                Message message = dialogMsgQueue.remove(0);
                objects[1] = message.what;
                Log.info(true, TAG, objects);
                message.sendToTarget();
            }
        });
    }

    /**
     * Area-disagree dialog. Change account hands grsDisagreeDialog to AddDeviceHelper3. Select
     * area clears the load-exception flag, closes the dialog and opens country selection.
     */
    public final CustomDialog.Builder buildGrsSelectAreaDialog() {
        return new CustomDialog.Builder(activity).setCancelable(false)
                .setStyle(CustomDialog.Style.NORMAL_NEW)
                .setMessageCentered(true)
                .setMessage(AddDeviceHelper3.getCountryMismatchMessage(activity))
                .setCancelable(false)
                .setOnCancelListener(null)
                .setNegativeButtonRes(R.string.grs_change_huawei_account, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialogInterface, int which) {
                        AddDeviceHelper3.handleGrsDisagreeDialog(activity, grsDisagreeDialog);
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                    }
                })
                .setPositiveButtonRes(R.string.grs_select_area, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialogInterface, int which) {
                        GrsUrlManager.setLoadExceptionDialogShow(false);
                        dismissGrsDisagreeDialog();
                        AddDeviceHelper3.openCountrySelect(activity);
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                    }
                });
    }

    /**
     * Builds the auto-scan prompt and aborts on an empty spread name. Repeaters get formatted
     * router text with yes/no buttons; other devices show the name itself with bind/cancel. Cancel
     * records the device through AutoScanDeviceService.addDeletedDevice and replays the next
     * dialog. Bind sets isAddingDevice and checks whether adding is allowed.
     */
    public final void makeAutoScanDialog(String iconUrl, AddDeviceInfo addDeviceInfo) {
        if (TextUtils.isEmpty(addDeviceInfo.getDeviceNameSpreading())) {
            Log.warn(true, TAG, "makeAutoScanDeviceDialogMsgAndShow device name is null");
            return;
        }
        String format;
        String positiveText;
        String negativeText;
        if (DeviceUtils.isHuaweiRepeter(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId())) {
            format = String.format(LocaleUtil.getDefaultLocale(),
                    activity.getResources().getString(R.string.add_device_auto_dialog_message_router),
                    addDeviceInfo.getDeviceNameSpreading());
            positiveText = activity.getResources().getString(R.string.IDS_device_common_yes);
            negativeText = activity.getResources().getString(R.string.IDS_device_common_no);
        } else {
            // The name is used as the message text as-is.
            format = addDeviceInfo.getDeviceNameSpreading();
            positiveText = activity.getResources().getString(R.string.homecommon_sdk_new_device_bind);
            negativeText = activity.getResources().getString(R.string.homecommon_sdk_add_device_quit_confirm_cancel);
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_DEVICE)
                .setCancelable(false)
                .setMessage(format)
                .setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary))
                .setImageUrl(iconUrl)
                .setPositiveColorRes(R.color.emui_functional_blue)
                .setNegativeTextColor(R.color.emui_functional_blue)
                .setPositiveTextColor(R.color.material_rad_color)
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialogInterface, int which) {
                        StringUtils.anonymize(addDeviceInfo.getSsid());
                        dismissAndResetCurrentDialog();
                        AutoScanDeviceService.addDeletedDevice(addDeviceInfo);
                        showNextDialogMsg();
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                    }
                })
                .setPositiveButton2(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Log.warn(true, TAG, "showAutoScanDialog: enter AddDeviceOuthActivity");
                        isAddingDevice = true;
                        checkAndAddDevice(addDeviceInfo);
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                    }
                });
        // Touching outside can't close it, so only the two buttons end the prompt.
        builder.setCanceledOnTouchOutside(false);
        tryShowAutoScanDialog(builder, addDeviceInfo);
    }

    /**
     * Null dialogs are skipped; AddDeviceHelper3 adjusts the window through the main handler.
     */
    public final void bindDialogToHandler(Dialog dialog) {
        if (dialog != null) {
            Handler handler = mainHandler;
            if (handler != null) {
                AddDeviceHelper3.postDialogWindowAdjust(dialog, activity, handler);
            }
        }
    }

    /**
     * An MPS slave (getMpsSlave() equal to 1) or any router with a name uses the MPS template with
     * the name. Only an unnamed router that isn't a slave gets the generic new-router text.
     * Example: a slave with an empty name gets the MPS template filled with "".
     */
    public final String getRouterDialogMessage(AddDeviceInfo addDeviceInfo, String deviceName) {
        if (addDeviceInfo.getMpsSlave() == 1) {
            return String.format(LocaleUtil.getDefaultLocale(),
                    activity.getResources().getString(R.string.IDS_plugin_setting_find_mps_router_device), deviceName);
        }
        if (TextUtils.isEmpty(deviceName)) {
            return activity.getResources().getString(R.string.IDS_plugin_setting_find_a_new_router_device);
        }
        return String.format(LocaleUtil.getDefaultLocale(),
                activity.getResources().getString(R.string.IDS_plugin_setting_find_mps_router_device), deviceName);
    }

    /**
     * Two forms. For types other than 2: router message, "temporarily add" and "add now" buttons,
     * and no SSID. For type 2: the SSID is resolved and stripped of the app suffix, and the
     * message names the device with that SSID. Both are packed into DialogParams for
     * showDialogByParams.
     */
    public final void buildUnconfigRouterDialog(int type, String url, AddDeviceInfo addDeviceInfo) {
        String deviceNameSpreading = addDeviceInfo.getDeviceNameSpreading();
        String message;
        int firstButtonResId;
        int secondButtonResId;
        String ssid;
        if (type != 2) {
            message = getRouterDialogMessage(addDeviceInfo, deviceNameSpreading);
            firstButtonResId = R.string.IDS_plugin_setting_temporarily_add;
            secondButtonResId = R.string.IDS_plugin_setting_add_it_now;
            ssid = null;
        } else {
            ssid = AddDeviceHelper3.stripAppSuffix(getSsidForDialog(addDeviceInfo));
            MainPageNoticeHelper callback = homeCallback;
            // Stops when there is no home callback, or when the callback reports this device and
            // SSID as recently offloaded.
            if (callback == null || callback.isRecentlyOffloaded(addDeviceInfo, ssid)) {
                return;
            }
            StringUtils.anonymize(ssid);
            // Example: name "R1" with SSID "Home" gives "R1 (" plus WifiUtils.formatSsid("Home")
            // plus ")". An empty SSID or the literal "<unknown ssid>" leaves just the name.
            String name = !TextUtils.isEmpty(ssid) && !TextUtils.equals(ssid, "<unknown ssid>")
                    ? deviceNameSpreading + " (" + WifiUtils.formatSsid(ssid) + ")" : deviceNameSpreading;
            message = String.format(LocaleUtil.getDefaultLocale(),
                    activity.getResources().getString(R.string.IDS_plugin_setting_find_a_unconfig_router_device_1),
                    name);
            secondButtonResId = R.string.IDS_plugin_dialog_positive_btn_config;
            firstButtonResId = R.string.IDS_plugin_setting_temporarily_noconfig;
        }
        DialogParams dialogParams = new DialogParams();
        dialogParams.type = type;
        dialogParams.firstButtonResId = firstButtonResId;
        dialogParams.secondButtonResId = secondButtonResId;
        dialogParams.deviceInfo = addDeviceInfo;
        dialogParams.message = message;
        dialogParams.ssid = ssid;
        dialogParams.url = url;
        showDialogByParams(dialogParams);
    }

    /**
     * An MBB device whose registration the home callback doesn't support gets the local manager
     * label; anything else gets the register label. homeCallback is dereferenced only when
     * isMbbDevice is true.
     */
    public final int getAddDeviceButtonResId() {
        if (DeviceTypeUtils.isMbbDevice() && !homeCallback.isRegisterSupported()) {
            return R.string.IDS_plugin_sh_smarthome_local_manager;
        }
        return R.string.add_device_dialog_btn_regist;
    }

    /**
     * Every kept dialog, plus the upgrade dialog held by cafebabe.DialogHelper, is passed on for
     * window adjustment; null fields are skipped by bindDialogToHandler.
     */
    public void attachAllDialogs() {
        bindDialogToHandler(currentDialog);
        bindDialogToHandler(upgradeDialog);
        bindDialogToHandler(grsDisagreeDialog);
        bindDialogToHandler(registerCountryDialog);
        bindDialogToHandler(policyDialog);
        bindDialogToHandler(cafebabe.DialogHelper.getUpgradeDialog());
        bindDialogToHandler(notifyNameChangeDialog);
        bindDialogToHandler(healthPrivacyDialog);
        bindDialogToHandler(accountSwitchDialog);
        bindDialogToHandler(childAccountDialog);
        bindDialogToHandler(harmonyDialog);
    }

    /**
     * Discovery choice on the new-user dialog. It closes the dialog, so currentDialog must be
     * non-null. The toast appears when the stored first-create-home flag is false or absent. It
     * then stores the introduce flags and launcher setting 2, posts the introduce event for 1500
     * ms later, moves the activity to position 2 and reports action 0.
     */
    public final void onFirstCreateHomeClickDiscovery() {
        currentDialog.dismiss();
        Object[] objects = new Object[2];
        objects[0] = "isFirstCreateHome is ";
        boolean isFirstCreateHome = SharedPrefsHelper2.getBooleanOrDefault(AppContextHolder4.getAppContext(),
                "isFirstCreateHome", false);
        String tag = TAG;
        objects[1] = isFirstCreateHome;
        Log.info(true, tag, objects);
        if (!isFirstCreateHome) {
            ToastUtil.showBottomToastWithAppContext(activity.getResources().getString(R.string.go_discovery_introduce));
            SharedPrefsHelper2.putBoolean(AppContextHolder4.getAppContext(), "isFirstCreateHome", false);
        }
        DataBaseApi.setInternalStorage("new_user_introduce_dialog", "true");
        DataBaseApi.setInternalStorage("show_pop_introduce", "true");
        DataBaseApi.setInternalStorage("current_launcher_setting", String.valueOf(2));
        showDeviceAddIntroduce();
        activity.setPosition(2);
        BiReportEventUtil.reportNewUserDialogAction(0);
    }

    /**
     * Family members get a toast and nothing else. Otherwise the loader shows and the kitAuth
     * property is changed with the single entry policy 66. onModifyDevicePropertyResult takes the
     * result; on success it fetches the properties again and refreshes the device.
     */
    public final void authorizeDevice(AiLifeDeviceEntity entity) {
        if (entity == null) {
            Log.warn(true, TAG, "onOkButtonClick hiLinkDeviceEntity is null");
            return;
        }
        if ("family".equals(entity.getRole())) {
            ToastUtil.showToast(AppContextHolder4.getAppContext(), R.string.member_family_no_this_operation);
            return;
        }
        showLoadDialogWithTimeout(loadingDialog);
        // Capacity 1 for the single policy entry.
        Map map = new HashMap<>(1);
        map.put("policy", 66);
        CloudDeviceService.getInstance().modifyDeviceProperty(entity, "kitAuth", map,
                (errCode, msg, object) -> onModifyDevicePropertyResult(entity, errCode, msg, object));
    }

    public boolean getIsAuthorizing() {
        return isAuthorizing;
    }

    /**
     * Set before the dialog shows. First button: clears the load-exception flag, closes the
     * current dialog, sets the select-area flag with cancel cleared, and opens country selection
     * with the stored country code. Second: re-initializes after logout when a network exists,
     * else a toast. Third: logs out and kills all processes.
     */
    public final void setAccountSwitchListener() {
        accountSwitchDialog.setListener(new HwCustomButtonAlertDialog.ButtonClickListener() {
            @Override
            public void onFirstButtonClick() {
                GrsUrlManager.setLoadExceptionDialogShow(false);
                dismissAndResetCurrentDialog();
                GrsUrlManager.setSelectAreaFlag(true);
                GrsUrlManager.setIsSelectAreaCancelFlag(false);
                Intent intent = new Intent();
                // Opened by class name inside this app; the launcher flag tells the screen that it
                // was opened from here.
                intent.setClassName(activity, "com.huawei.smarthome.mine.CountrySelectActivity");
                intent.putExtra("country_code",
                        DataBaseApi.getInternalStorage("current_hw_account_service_country_code"));
                intent.putExtra("launcher_flag", "LAUNCHER_COUNTRY");
                BaseActivity baseActivity = activity;
                ActivityInstrumentation.instrumentStartActivity(intent);
                baseActivity.startActivity(intent);
            }

            @Override
            public void onSecondButtonClick() {
                if (NetworkUtil.isNetworkAvailable(activity)) {
                    HmsAccountManager.reinitializeAfterLogout(activity);
                } else {
                    ToastUtil.showShortToast(activity,
                            activity.getResources().getString(R.string.feedback_no_network_connection_prompt));
                }
            }

            @Override
            public void onThirdButtonClick() {
                dismissAndResetCurrentDialog();
                HmsAccountManager.logoutAccount();
                EventBus.publish(new EventBus.Event("action_kill_all_process"));
            }
        });
    }

    /**
     * True only when currentDialog exists and is showing; the other dialog fields are not
     * considered.
     */
    public boolean isDialogShowing() {
        Dialog dialog = currentDialog;
        return dialog != null && dialog.isShowing();
    }

    /**
     * "To add" choice. It closes the new-user dialog, opens the add-device scan, and stores
     * launcher setting 0 and the introduce flags. After 1000 ms on the pool it schedules the
     * introduce event, which fires 1500 ms later on main, so about 2500 ms after the click, and
     * sets position 0. Action 1 is reported.
     */
    public final void onLauncherSetup() {
        currentDialog.dismiss();
        homeCallback.gotoAddDeviceScan();
        DataBaseApi.setInternalStorage("current_launcher_setting", String.valueOf(0));
        DataBaseApi.setInternalStorage("new_user_introduce_dialog", "true");
        DataBaseApi.setInternalStorage("show_pop_introduce", "true");
        ThreadPoolUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                showDeviceAddIntroduce();
                activity.setPosition(0);
            }
        }, 1000L);
        BiReportEventUtil.reportNewUserDialogAction(1);
    }

    /**
     * Delegates to AddDeviceHelper3 with the current dialog. Both callers in this class hold the
     * lock around this call.
     */
    public boolean checkInterceptDialog(boolean isNeedTryIntercept) {
        return AddDeviceHelper3.canShowCustomDialog(isNeedTryIntercept, activity, currentDialog);
    }

    /**
     * Posts showDialogSafely, which records the new dialog in currentDialog and logs an
     * IllegalArgumentException instead of throwing it.
     */
    public final void postDialogBuilder(CustomDialog.Builder builder) {
        mainHandler.post(() -> showDialogSafely(builder));
    }

    /**
     * Only device type "001" without router SDK support for its product gets a direct router login
     * through homeCallback and true, so no register dialog is shown. The login is a side effect of
     * this check.
     */
    public final boolean isNeedJumpToRouterLogin(AiLifeDeviceEntity entity) {
        if (entity.getDeviceInfo() != null && "001".equals(entity.getDeviceInfo().getDeviceType())
                && !HiLinkDeviceHelper.isSupportRouterSdk(entity.getDeviceInfo().getProductId())) {
            Log.info(true, TAG, "isNeedJumpToRouterLoginActivity");
            homeCallback.loginConfiguredRouter(entity);
            return true;
        }
        return false;
    }

    /**
     * App version prompt. The update button only closes the dialog. Cancel closes it and replays
     * the next parked dialog.
     */
    public void showAppAutoCheckVersionDialog(String version) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            Log.warn(true, TAG, "showAppAutoCheckVersionDialog()");
            dismissAndResetCurrentDialog();
            postDialogBuilder(new CustomDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.app_name)
                            + activity.getString(R.string.update))
                    .setMessage(String.format(LocaleUtil.getDefaultLocale(),
                            activity.getString(R.string.update_new_version_dialog_message), version))
                    .setCancelable(false)
                    .setNegativeButtonRes(R.string.update_new_version_ok, new DialogInterface.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dismissAndResetCurrentDialog();
                            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        }
                    })
                    .setPositiveButtonRes(R.string.IDS_common_cancel,
                            (dialogInterface, which) -> onAppUpgradeCancelClick(dialogInterface, which)));
        }
    }

    public boolean isShowOfflineRouterDialog() {
        return offlineRouterFlag;
    }

    /**
     * Needs a context and no upgradeDialog showing. Until
     * AddDeviceHelper3.isGrsTimeExpired("app_upgrade_dialog") reports expiry nothing shows; the
     * log names 24 hours. OK moves to the upgrade activity. Cancel closes upgradeDialog and, for a
     * forced upgrade, kills all processes.
     */
    public void showAppUpgradeDialog(Context context, boolean isForceUpgrade) {
        String tag = TAG;
        Log.info(true, tag, "showAppUpgradeDialog:");
        if (context != null) {
            Dialog dialog = upgradeDialog;
            if (dialog == null || !dialog.isShowing()) {
                if (!AddDeviceHelper3.isGrsTimeExpired("app_upgrade_dialog")) {
                    Log.info(true, tag, "showAppUpgradeDialog: inner 24 hours do not show dialog");
                    return;
                }
                DialogInfo dialogInfo = AddDeviceHelper3.getNewVersionDialogInfo(context, isForceUpgrade);
                if (!activity.isDestroyed() && !activity.isFinishing() && dialogInfo != null) {
                    dialogInfo.setButtonListeners(new DialogInfo.OkButtonListener() {
                        @Override
                        public void onOkButtonClick(View view) {
                            AddDeviceHelper3.moveToUpgradeActivity(context, activity);
                        }
                    }, new DialogInfo.CancelButtonListener() {
                        @Override
                        public void onCancelButtonClick(View view) {
                            appUpgradeCancel(isForceUpgrade);
                        }
                    });
                    DialogHelper.showCommonDialog(activity, dialogInfo);
                    // The time is stored only after a show request, so a dead activity or null
                    // dialog info doesn't start a new waiting period.
                    DataBaseApi.setInternalStorage("app_upgrade_dialogtime", String.valueOf(System.currentTimeMillis()));
                }
                return;
            }
        }
        Log.warn(true, tag, "showAppUpgradeDialog\uff1aDo not play");
    }

    public boolean isUpgradeFlag() {
        return upgradeFlag;
    }

    /**
     * Looks up the device for the stored "last_id" user in the current home. If the device is
     * missing or has no device info, isAuthorizing is cleared. Otherwise authorization continues
     * with the entity passed in, not the one looked up.
     */
    public void refreshAuthorizingState(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return;
        }
        HiLinkDeviceEntity deviceEntity = DeviceApi.toDeviceEntity(DataBaseApi.getSingleDevice(
                DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), entity.getDeviceId()));
        if (deviceEntity == null) {
            isAuthorizing = false;
            return;
        }
        if (deviceEntity.getDeviceInfo() == null) {
            isAuthorizing = false;
            return;
        }
        setDeviceInfoAndJump(entity);
    }

    /**
     * Last step of authorization. Code 0 refreshes the device info, -41 shows the device-busy
     * toast, and any other code shows the timeout toast. The loader is closed on the UI thread in
     * every case.
     */
    public final void onGetDevicePropertyResult(AiLifeDeviceEntity entity, int modifyErrCode, int errCode, String msg,
            Object object) {
        if (errCode == 0) {
            HomeDataManager.refreshDeviceInfo(entity);
            Log.info(true, TAG, "onOkButtonClick getDeviceProperty success");
        } else if (errCode == -41) {
            ToastUtil.showToast(AppContextHolder4.getAppContext(), R.string.device_is_controling);
        } else {
            ToastUtil.showToast(AppContextHolder4.getAppContext(), R.string.device_control_time_out_tip);
            Log.info(true, TAG, "onOkButtonClick getDeviceProperty failed");
        }
        dismissOnUiThread(loadingDialog);
    }

    /**
     * Requires AddDeviceHelper3's check to pass and basic mode to be off. The deferred work runs
     * on the pool as a monitored task named "showAutoScanDialog".
     */
    public void showAutoScanDialog(AddDeviceInfo addDeviceInfo) {
        if (AddDeviceHelper3.shouldShowAutoScanDialog(activity, addDeviceInfo, currentDialog)
                && !CustCommUtil.isBasicMode()) {
            ThreadPoolUtils.execute(new ThreadMonitorTask() {
                @Override
                public void doRun() {
                    showAutoScanDialogDeferred(addDeviceInfo);
                }

                @Override
                public String getIdentify() {
                    return "showAutoScanDialog";
                }
            });
        }
    }

    /**
     * Runs on the main thread. If the new-user dialog is showing, message 20 is parked so that it
     * comes back later. Then the current dialog is closed, isAddingDevice cleared, and the new
     * dialog created with the device type id and serial that onActivityRestart compares.
     */
    public final void showDeviceDialog(CustomDialog.Builder builder, AddDeviceInfo addDeviceInfo) {
        if (isDialogShowing() && TextUtils.equals(currentDialog.getTag(), "nuDialog")) {
            addDialogMsg(dialogHandler.obtainMessage(20));
        }
        dismissAndResetCurrentDialog();
        isAddingDevice = false;
        (currentDialog = builder.create()).setDeviceTypeId(addDeviceInfo.getDeviceTypeId());
        currentDialog.setDeviceSn(addDeviceInfo.getDeviceSn());
        currentDialog.show();
    }

    /**
     * Closes the loader whatever the result. On success the property fetch closes it again, which
     * dismissDialogIfShowing ignores.
     */
    public final void onModifyDevicePropertyResult(AiLifeDeviceEntity entity, int errCode, String msg, Object object) {
        updateDeviceControlResult(entity, errCode);
        dismissOnUiThread(loadingDialog);
    }

    /**
     * Same locking as showDialogByParams: the intercept check and the post happen under the lock.
     * The log line is written even when the check refuses.
     */
    public final void tryShowAutoScanDialog(CustomDialog.Builder builder, AddDeviceInfo addDeviceInfo) {
        lock.lock();
        Object[] objects = new Object[2];
        objects[0] = "showAutoScanDialog isNeedTryIntercept ";
        boolean isNeedTryIntercept = LoginInterceptHelper.needTryIntercept(addDeviceInfo);
        String tag = TAG;
        objects[1] = isNeedTryIntercept;
        Log.warn(true, tag, objects);
        try {
            if (checkInterceptDialog(isNeedTryIntercept)) {
                postAutoScanDialog(builder, addDeviceInfo);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * If show throws, currentDialog already holds the new dialog; if create throws, the field
     * keeps its old value. Only IllegalArgumentException is caught.
     */
    public final void showDialogSafely(CustomDialog.Builder builder) {
        try {
            (currentDialog = builder.create()).show();
        } catch (IllegalArgumentException e) {
            Log.error(TAG, "showDialog() Exception");
        }
    }

    /**
     * Public post with no activity check and no exception handling.
     */
    public void showDialogByBuilder(CustomDialog.Builder builder) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                currentDialog = builder.create();
                currentDialog.show();
            }
        });
    }

    /**
     * Cancel on the app version prompt closes it and replays the next parked dialog.
     */
    @HAInstrumented
    public final void onAppUpgradeCancelClick(DialogInterface dialogInterface, int which) {
        dismissAndResetCurrentDialog();
        showNextDialogMsg();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Login-denied prompt. Continue closes the dialog and reopens the agreement screen with
     * isShowAgain. Stop clears the agreement record and local data, then kills all processes.
     */
    public void showLoginDeniedDialog() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            dismissAndResetCurrentDialog();
            String string = activity.getResources().getString(R.string.login_account_denial_relogin);
            postDialogBuilder(new CustomDialog.Builder(activity).setCancelable(false)
                    .setMessage(string)
                    .setPositiveButtonRes(R.string.IDS_plugin_guide_app_go_on_use, new DialogInterface.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dismissAndResetCurrentDialog();
                            Log.warn(true, TAG, " Users are willing to re-read the service regulations");
                            Intent intent = new Intent(activity, AgreementActivity.class);
                            intent.putExtra("isShowAgain", true);
                            BaseActivity baseActivity = activity;
                            ActivityInstrumentation.instrumentStartActivity(intent);
                            baseActivity.startActivity(intent);
                            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        }
                    })
                    .setNegativeButtonRes(R.string.IDS_plugin_guide_app_stop_use, new DialogInterface.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // The agreement record is cleared before the dialog closes and the
                            // data is wiped.
                            PrivacyConfirmUtil.clearAgreementRecord();
                            dismissAndResetCurrentDialog();
                            DataBaseApi.clearData();
                            AppMaintenanceUtil.killAllProcessesWithPrivacy(false, true);
                            EventBus.publish(new EventBus.Event("action_kill_all_process"));
                            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        }
                    }));
        }
    }

    /**
     * Reports "cancel" for the group guide and closes it.
     */
    @HAInstrumented
    public final void onDeviceGroupCancelClick(DeviceGroupCommUtils.DeviceGroupGuideDialogType type,
            ProductGroupInfo productGroupInfo, DialogInterface dialogInterface, int which) {
        Log.info(true, TAG, "showDeviceGroupGuideDialog, user select cancel");
        DeviceGroupCommUtils.reportGuideDialogEvent(type, productGroupInfo, "cancel");
        dismissAndResetCurrentDialog();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Publishes the device-add guide event 1500 ms later on the main handler.
     */
    public final void showDeviceAddIntroduce() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.info(true, TAG, "show device add introduce");
                EventBus.publish(new EventBus.Event("device_add_guide"));
            }
        }, 1500L);
    }

    /**
     * Reports "ok". The specific type opens the group editor for the product and room; any other
     * type opens device selection.
     */
    @HAInstrumented
    public final void onDeviceGroupOkClick(DeviceGroupCommUtils.DeviceGroupGuideDialogType type,
            ProductGroupInfo productGroupInfo, RoomGroupInfo roomGroupInfo, DialogInterface dialogInterface,
            int which) {
        Log.info(true, TAG, "showDeviceGroupGuideDialog, user select ok");
        DeviceGroupCommUtils.reportGuideDialogEvent(type, productGroupInfo, "ok");
        dismissAndResetCurrentDialog();
        if (type == DeviceGroupCommUtils.DeviceGroupGuideDialogType.SPECIFIC) {
            DeviceGroupDialogHelper.getInstance().startEditActivity(productGroupInfo, roomGroupInfo);
        } else {
            DeviceGroupDialogHelper.getInstance().showSelectDeviceDialog();
        }
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * China region only. Needs a live activity and no current dialog showing, otherwise it logs
     * and returns. The specific type with product info gets the product's "iconD.png" icon.
     */
    public void showDeviceGroupGuideDialog(DeviceGroupCommUtils.DeviceGroupGuideDialogType type,
            ProductGroupInfo productGroupInfo, RoomGroupInfo roomGroupInfo) {
        String tag = TAG;
        Log.info(true, tag, "showDeviceGroupGuideDialog");
        if (!CustCommUtil.isChinaRegion()) {
            return;
        }
        MainActivity mainActivity = activity;
        if (mainActivity != null && !mainActivity.isDestroyed() && !activity.isFinishing() && !isDialogShowing()) {
            CustomDialog.Builder builder = new CustomDialog.Builder(activity)
                    .setStyle(CustomDialog.Style.DEVICE_GROUP_GUIDE)
                    .setCancelable(false)
                    .setMessage(getDeviceGroupDialogMsg(type, productGroupInfo, roomGroupInfo))
                    .setMessageColor(ContextCompat.getColor(activity, R.color.emui_color_text_primary))
                    .setPositiveTextColor(R.color.material_rad_color)
                    .setNegativeButtonRes(R.string.IDS_common_cancel,
                            (dialogInterface, which) -> onDeviceGroupCancelClick(type, productGroupInfo,
                                    dialogInterface, which))
                    .setPositiveButtonRes(R.string.IDS_common_ok,
                            (dialogInterface, which) -> onDeviceGroupOkClick(type, productGroupInfo, roomGroupInfo,
                                    dialogInterface, which));
            if (type == DeviceGroupCommUtils.DeviceGroupGuideDialogType.SPECIFIC && productGroupInfo != null) {
                builder.setImageUrl(DeviceImageHelper.getIconUrl(productGroupInfo.getProductId(), "", "iconD.png"));
            }
            mainHandler.post(() -> showDeviceGroupDialogInternal(builder, type));
            return;
        }
        Log.warn(true, tag, "bad env or another dialog is here");
    }

    /**
     * The guide flag for the type is recorded only after the dialog is shown.
     */
    public final void showDeviceGroupDialogInternal(CustomDialog.Builder builder,
            DeviceGroupCommUtils.DeviceGroupGuideDialogType type) {
        Log.info(true, TAG, "showDeviceGroupGuideDialog, create");
        (currentDialog = builder.create()).show();
        DeviceGroupCommUtils.setDeviceGroupGuideDialogFlag(type);
    }

    /**
     * A null builder from DialogUtils2 is logged. Unlike the bind-failure dialog, the back key
     * here only closes the dialog and consumes the key.
     */
    public final void showHmsMissingDialogOnRes(Resources resources) {
        CustomDialog.Builder builder = DialogUtils2.createHmsMissingDialog(activity, resources);
        String tag = TAG;
        Log.info(true, tag, "showHmsMissingDialog");
        if (builder == null) {
            Log.warn(true, tag, "showHmsMissingDialog builder is null");
            return;
        }
        (currentDialog = builder.create()).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == 4 && dialog != null) {
                    Log.info(true, TAG, "showHmsMissingDialog physical back key pressed and quit app..");
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        currentDialog.show();
    }

    /**
     * Auto-scan dialogs are dropped, not parked, while the increment agreement dialog is up.
     */
    public final void showAddDeviceDialogIfAvailable(CustomDialog.Builder builder, AddDeviceInfo addDeviceInfo) {
        String tag = TAG;
        if (isShowingIncreDialog) {
            Log.warn(tag, "isShowingIncreDialog");
            return;
        }
        showDeviceDialog(builder, addDeviceInfo);
    }

    /**
     * Moves onto the main thread; the caller still holds the lock while posting.
     */
    public final void postAutoScanDialog(CustomDialog.Builder builder, AddDeviceInfo addDeviceInfo) {
        mainHandler.post(() -> showAddDeviceDialogIfAvailable(builder, addDeviceInfo));
    }

    public String getRouterVersionName() {
        return routerVersionName;
    }

    /**
     * OK clears the guard flag so the prompt can be requested again.
     */
    @HAInstrumented
    public final void onDonotConfigOkClick(DialogInterface dialogInterface, int which) {
        dismissAndResetCurrentDialog();
        isDonotConfigShowing = false;
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * isDonotConfigShowing blocks repeat requests until OK, or a key that closes it, clears it. It
     * is set before the activity check, so if the activity is finishing it stays true and later
     * calls return early.
     */
    public void showDonotConfigDeviceDialog() {
        if (isDonotConfigShowing) {
            Log.warn(true, TAG, "mShowDonotConfigDeviceDialog.return");
            return;
        }
        // Set before the post, so a second call arriving before the dialog appears returns early.
        isDonotConfigShowing = true;
        Dialog dialog = currentDialog;
        if (dialog != null && dialog.isShowing()) {
            currentDialog.dismiss();
        }
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            dismissAndResetCurrentDialog();
            String string = activity.getResources().getString(R.string.IDS_plugin_setting_switch_tip);
            CustomDialog.Builder builder = new CustomDialog.Builder(activity)
                    .setTitleRes(R.string.IDS_plugin_update_prompt_title)
                    .setCancelable(false)
                    .setMessage(string)
                    .setPositiveButtonRes(R.string.IDS_plugin_harddisk_storage_notice,
                            (dialogInterface, which) -> onDonotConfigOkClick(dialogInterface, which));
            mainHandler.post(() -> showDonotConfigDialogInternal(builder));
        }
    }

    /**
     * Consumes every key and closes the dialog on any key event. The guard flag is cleared
     * whenever the dialog is closed here.
     */
    public final boolean onDonotConfigKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (dialog != null) {
            dialog.dismiss();
            isDonotConfigShowing = false;
        }
        if (keyCode == 4 && event != null && event.getAction() == 1) {
            isDonotConfigShowing = false;
        }
        return true;
    }

    /**
     * Shown for a duplicate sign-in ticket. Its only button closes the dialog and nothing else.
     */
    public void showDuplicationSTDialog() {
        Dialog dialog = currentDialog;
        if (dialog != null && dialog.isShowing()) {
            currentDialog.dismiss();
        }
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            dismissAndResetCurrentDialog();
            String string = activity.getResources().getString(R.string.login_st_auth_failed_relogin);
            CustomDialog.Builder builder = new CustomDialog.Builder(activity).setCancelable(false)
                    .setMessage(string)
                    .setPositiveButtonRes(R.string.hw_common_ui_custom_dialog_btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dismissAndResetCurrentDialog();
                            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        }
                    });
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.warn(true, TAG, "showDuplicationSTDialog", "showDuplicationSTDialog: show()");
                    currentDialog = builder.create();
                    currentDialog.show();
                }
            });
        }
    }

    /**
     * The key listener closes the dialog and clears the guard on any key.
     */
    public final void showDonotConfigDialogInternal(CustomDialog.Builder builder) {
        Log.info(true, TAG, "showDonotConfigDialog", "showDonotConfigDialog: show()");
        (currentDialog = builder.create()).setOnKeyListener(
                (dialog, keyCode, event) -> onDonotConfigKey(dialog, keyCode, event));
        currentDialog.show();
    }

    /**
     * Kept as a separate entry point that leads to the router reminder dialog.
     */
    public void showNewRouterDialog(AddDeviceInfo addDeviceInfo) {
        showRouterReminderDialog(addDeviceInfo);
    }

    /**
     * A null builder, null info or null dialog shows nothing. The device is passed to
     * AutoScanDeviceService.addDeletedDevice when the dialog is shown, before any button is
     * pressed.
     */
    public final void showAddDeviceDialogAfterBuild(CustomDialog.Builder builder, AddDeviceInfo addDeviceInfo) {
        if (builder != null && addDeviceInfo != null) {
            CustomDialog dialog = builder.create();
            currentDialog = dialog;
            if (dialog == null) {
                return;
            }
            dialog.setDeviceTypeId(addDeviceInfo.getDeviceTypeId());
            currentDialog.setDeviceSn(addDeviceInfo.getDeviceSn());
            AutoScanDeviceService.addDeletedDevice(addDeviceInfo);
            currentDialog.show();
        }
    }

    /**
     * A null builder is logged. The back key publishes the kill-all-process event through
     * onHmsBindFailKey.
     */
    public final void showHmsBindFailDialog(CustomDialog.Builder builder) {
        String tag = TAG;
        Log.warn(true, tag, "showHmsBindFailDialog");
        if (builder == null) {
            Log.warn(true, tag, "showHmsBindFailDialog builder is null");
            return;
        }
        (currentDialog = builder.create()).setOnKeyListener(
                (dialog, keyCode, event) -> onHmsBindFailKey(dialog, keyCode, event));
        currentDialog.show();
    }

    /**
     * Agreeing starts the add flow. Rejecting records the device through addDeletedDevice and
     * replays the next parked dialog. The dialog is shown only if the helper returned one that is
     * not already showing.
     */
    public final void showHealthDevicePrivacyStatement(AddDeviceInfo addDeviceInfo) {
        CustomDialog dialog = PrivacyDialogHelper.showPrivacyStatementDialog(
                activity.getString(R.string.deviceadd_ui_sdk_service_statement),
                activity.getString(R.string.deviceadd_ui_sdk_show_privace_statement),
                activity.getString(R.string.user_permission_ok), activity,
                new PrivacyDialogHelper.PrivacyDialogCallback() {
                    @Override
                    public void onAgree() {
                        Log.info(true, TAG, "showHealthDevicePrivacyStatement agree");
                        AddDeviceHelper3.startAddDevice(activity, addDeviceInfo);
                    }

                    @Override
                    public void onCancel() {
                        Log.info(true, TAG, "showHealthDevicePrivacyStatement reject");
                        AutoScanDeviceService.addDeletedDevice(addDeviceInfo);
                        showNextDialogMsg();
                    }
                });
        healthPrivacyDialog = dialog;
        if (dialog != null && !dialog.isShowing()) {
            healthPrivacyDialog.show();
        }
    }

    public final void showHmsMissingDialogOnMain(Resources resources) {
        showHmsMissingDialogOnRes(resources);
    }

    /**
     * Same guards and waiting period as showAppUpgradeDialog, but this method stores no time
     * itself; AddDeviceHelper3 shows the dialog.
     */
    public void showHiLinkSvcUpgradeDialog(Context context, Bundle bundle) {
        String tag = TAG;
        Log.info(true, tag, "showHiLinkSvcUpgradeDialog:");
        if (context != null) {
            Dialog dialog = upgradeDialog;
            if (dialog == null || !dialog.isShowing()) {
                if (!AddDeviceHelper3.isGrsTimeExpired("app_upgrade_dialog")) {
                    Log.info(true, tag, "showHiLinkSvcUpgradeDialog: inner 24 hours do not show dialog");
                    return;
                }
                DialogInfo2 dialogInfo = AddDeviceHelper3.getHiLinkSvcUpgradeDialogInfo(context, bundle);
                if (!activity.isDestroyed() && !activity.isFinishing() && dialogInfo != null) {
                    AddDeviceHelper3.showHiLinkSvcUpgradeDialog(context, activity, dialogInfo);
                }
                return;
            }
        }
        Log.warn(true, tag, "showHiLinkSvcUpgradeDialog\uff1aDo not play");
    }

    /**
     * Outside the global region: an outdoor CPE clears its register flag and logs in; other
     * devices log in as configured routers. The global region only logs. The dialog closes in both
     * cases.
     */
    @HAInstrumented
    public final void onHomeMbbRegisterCancelClick(boolean isOutdoorCpe, AiLifeDeviceEntity entity,
            DialogInterface dialogInterface, int which) {
        if (!CustCommUtil.isGlobalRegion()) {
            if (isOutdoorCpe) {
                OutdoorCpeControlManager.setIsNeedRegisterFlag(false);
                homeCallback.loginOutdoorCpe(entity);
            } else {
                homeCallback.loginConfiguredRouter(entity);
            }
        } else {
            Log.warn(true, TAG, "showNewRouterDialog: do nothing");
        }
        dismissAndResetCurrentDialog();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Requires a live activity, then closes the current dialog. A switch dialog that is already
     * showing is left alone.
     */
    public void showAccountSwitchDialog() {
        if (!AddDeviceHelper3.isActivityAlive(activity)) {
            Log.warn(true, TAG, "Activity is abnormal");
            return;
        }
        dismissAndResetCurrentDialog();
        Dialog dialog = accountSwitchDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Resources resources = activity.getResources();
        if (resources == null) {
            Log.warn(true, TAG, "resources is null");
            return;
        }
        // A new dialog is made on every call; a null result from DialogUtils2 is logged and
        // nothing is shown.
        if ((accountSwitchDialog = DialogUtils2.createAccountSwitchDialog(activity, resources)) == null) {
            Log.warn(true, TAG, "HmsSwitchCustomDialog is null");
            return;
        }
        setAccountSwitchListener();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The prompt flag is set only when the dialog actually shows.
                if (!accountSwitchDialog.isShowing()) {
                    Log.warn(true, TAG, "showAccountSwitchDialog");
                    HmsLoginManager.setIsHmsPromptShowing(true);
                    accountSwitchDialog.show();
                }
            }
        });
    }

    /**
     * Null is ignored. A message is added only while the queue holds fewer than five, so a sixth
     * request is logged and dropped. Example: with five parked entries, a what 20 message is lost.
     * An IllegalStateException from add is logged.
     */
    public void addDialogMsg(Message message) {
        if (message == null) {
            return;
        }
        try {
            int size = dialogMsgQueue.size();
            Log.info(true, TAG, "addDialogMsg(): size = ", size, ", what = ", message.what);
            if (size < 5) {
                dialogMsgQueue.add(message);
            }
        } catch (IllegalStateException e) {
            Log.error(true, TAG, "addDialogMsg Exception ");
        }
    }

    /**
     * Logs in the outdoor CPE or the configured router; this handler doesn't call
     * dismissAndResetCurrentDialog.
     */
    @HAInstrumented
    public final void onHomeMbbRegisterOkClick(boolean isOutdoorCpe, AiLifeDeviceEntity entity,
            DialogInterface dialogInterface, int which) {
        Log.warn(true, TAG, "showNewRouterDialog: go to add device activity");
        if (isOutdoorCpe) {
            homeCallback.loginOutdoorCpe(entity);
        } else {
            homeCallback.loginConfiguredRouter(entity);
        }
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Closes the current dialog and posts the bind-failure dialog. A null builder is handled in
     * showHmsBindFailDialog.
     */
    public void showHmsBindDialog() {
        MainActivity mainActivity = activity;
        if (mainActivity == null) {
            Log.warn(true, TAG, "Activity is null");
            return;
        }
        if (!mainActivity.isDestroyed() && !activity.isFinishing()) {
            dismissAndResetCurrentDialog();
            Resources resources = activity.getResources();
            if (resources == null) {
                Log.warn(true, TAG, "resources is null");
                return;
            }
            CustomDialog.Builder builder = DialogUtils2.createBindFailDialog(activity, resources);
            mainHandler.post(() -> showHmsBindFailDialog(builder));
            return;
        }
        Log.warn(true, TAG, "Activity has been destroy or finishing");
    }

    /**
     * Sets isAuthorizing and stores the entity in DeviceManager. Speaker BLE devices, voice
     * cameras and third-party speakers trigger the register-code event; every other product
     * triggers the session event.
     */
    public final void setDeviceInfoAndJump(AiLifeDeviceEntity entity) {
        isAuthorizing = true;
        DeviceManager.getInstance().setDeviceInfo(entity);
        if (!DeviceUtils.isSmartSpeakerBleDevice(entity.getProdId())
                && !DeviceUtils.isSupportVoiceFunctionCamera(entity.getProdId())
                && !DeviceUtils.isThirdSpeakerAuthorizeDevice(entity.getProdId())) {
            EventBus.publish(new EventBus.Event("hms_get_session"));
            return;
        }
        EventBus.publish(new EventBus.Event("hms_get_register_code"));
    }

    /**
     * Callback of the cloud device list request, carrying the retry count that was left.
     */
    public final void onGetCloudDevicesResult(int retryCount, int errCode, String msg, List deviceList) {
        Log.info(true, TAG, "get cloud device errCode: ", errCode);
        handleCloudDevices(retryCount, errCode, deviceList);
    }

    /**
     * Closes the empty-country dialog first. It skips when the load-exception dialog flag is set,
     * or when an area selection is in progress without cancel. The dialog is created once, and the
     * GRS flags are updated only when it actually shows.
     */
    public void showHmsAndSelectAreaDisagreeDialog() {
        MainActivity mainActivity = activity;
        if (mainActivity != null && !mainActivity.isDestroyed() && !activity.isFinishing()) {
            dismissRegisterCountryCodeDialog();
            if (GrsUrlManager.getLoadExceptionDialogShow()) {
                Log.warn(true, TAG, "grs load exception dialog has show it");
                return;
            }
            if (GrsUrlManager.getSelectAreaFlag() && !GrsUrlManager.getSelectAreaCancelFlag()) {
                Log.warn(true, TAG, "isSelectAreaFlag grs load exception dialog has show it");
                return;
            }
            // Every activity above MainActivity is finished so that the prompt appears on the main
            // page.
            ActivityStackManager.getInstance().finishActivitiesAbove(MainActivity.class.getName());
            CustomDialog.Builder builder = buildGrsSelectAreaDialog();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.warn(true, TAG, "showHmsAndSelectAreaDisagreeDialog : show()");
                    if (grsDisagreeDialog == null) {
                        grsDisagreeDialog = builder.create();
                    }
                    LayoutSizeUtil.setWindowDefaultWidth(grsDisagreeDialog.getWindow(), grsDisagreeDialog.getContext());
                    if (!grsDisagreeDialog.isShowing()) {
                        grsDisagreeDialog.show();
                        GrsUrlManager.setLoadExceptionDialogShow(true);
                        GrsUrlManager.setLastCountryCodeDisagree(true);
                        GrsUrlManager.setIsSelectAreaCancelFlag(false);
                    }
                }
            });
            return;
        }
        Log.warn(true, TAG, "showAuthorizeWaitingDialog: Activity has been destroy or finishing");
    }

    /**
     * A forced upgrade can't be declined without ending the app: cancel kills all processes.
     */
    public final void appUpgradeCancel(boolean isForceUpgrade) {
        dismissGrsDialog();
        if (isForceUpgrade) {
            EventBus.publish(new EventBus.Event("action_kill_all_process"));
        }
    }

    /**
     * Needs a live activity and its resources; the dialog is built and shown later on the main
     * thread.
     */
    public void showHmsMissingDialog() {
        BaseActivity baseActivity = activity;
        if (baseActivity == null) {
            Log.warn(true, TAG, "showHmsMissingDialog Activity is null");
            return;
        }
        Resources resources = baseActivity.getResources();
        if (!activity.isDestroyed() && !activity.isFinishing() && resources != null) {
            dismissAndResetCurrentDialog();
            mainHandler.post(() -> showHmsMissingDialogOnMain(resources));
            return;
        }
        Log.warn(true, TAG, "showHmsMissingDialog Activity has been destroy or finishing or resource is null");
    }

    /**
     * Opens the agreement screen with a fixed set of intent flags; a missing activity is logged.
     */
    public final void openAgreementActivity() {
        Log.info(true, TAG, "basicModeLoginAction start AgreementActivity");
        Intent intent = new Intent();
        intent.setClass(activity, AgreementActivity.class);
        intent.addFlags(872415232);
        try {
            BaseActivity baseActivity = activity;
            ActivityInstrumentation.instrumentStartActivity(intent);
            baseActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.error(true, TAG, "Activity Not Found Exception");
        }
    }

    /**
     * Stores "location" as true, closes the dialog and replays the next parked dialog.
     */
    @HAInstrumented
    public final void onLocationCancelClick(DialogInterface dialogInterface, int which) {
        Log.info(true, "LocationService", "dismissDialog");
        DataBaseApi.setInternalStorage("location", "true");
        dismissAndResetCurrentDialog();
        showNextDialogMsg();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Needs an activity, homeCallback and entity. Routers that isNeedJumpToRouterLogin handles go
     * straight to login and show no dialog. Otherwise the router card view is cleared and the
     * register prompt is posted, with cancel and OK tied to the outdoor CPE check made here.
     */
    public void showHomeMbbRegisterDialog(AiLifeDeviceEntity entity) {
        MainActivity mainActivity = activity;
        if (mainActivity != null && homeCallback != null && entity != null) {
            if (!mainActivity.isDestroyed() && !activity.isFinishing() && !isNeedJumpToRouterLogin(entity)) {
                Log.warn(true, TAG, "Home&&Mbb showHomeMbbRegisterDialog()");
                CardAnimationController.setRouterMbbDeviceCardView(null);
                dismissAndResetCurrentDialog();
                boolean isOutdoorCpe = LocalRouterHelper.isOutdoorCpe(entity.getDeviceId());
                String string = activity.getResources().getString(R.string.home_mbb_register_prompt_dialog);
                postDialogBuilder(new CustomDialog.Builder(activity).setCancelable(false)
                        .setTitle(activity.getResources().getString(R.string.home_mbb_register_prompt_title))
                        .setStyle(CustomDialog.Style.NORMAL_NEW)
                        .setMessage(string)
                        .setPositiveColorRes(R.color.emui_functional_blue)
                        .setNegativeTextColor(R.color.emui_functional_blue)
                        .setNegativeButtonRes(R.string.IDS_device_no_need_open_wifi_setting,
                                (dialogInterface, which) -> onHomeMbbRegisterCancelClick(isOutdoorCpe, entity,
                                        dialogInterface, which))
                        .setPositiveButtonRes(R.string.add_device_dialog_btn_regist,
                                (dialogInterface, which) -> onHomeMbbRegisterOkClick(isOutdoorCpe, entity,
                                        dialogInterface, which)));
                return;
            }
            Log.warn(true, TAG, "Home&&Mbb showHomeMbbRegisterDialog: Activity has been destroy or finishing");
            return;
        }
        Log.warn(true, TAG, "showHomeMbbRegisterDialog input null");
    }

    /**
     * Replays the next parked dialog first. Then "MY" configures locally when the cloud oversea
     * local manager is enabled, "ZH" when the domestic one is, and "OVERSEA" or any other region
     * does nothing. region must be non-null, since a switch on a null String throws.
     */
    public final void handleNegativeClick(String region, AddDeviceInfo addDeviceInfo) {
        showNextDialogMsg();
        switch (region) {
            case "OVERSEA":
                Log.warn(true, TAG, "clickNegativeButton: cloud not oversea");
                break;
            case "MY":
                if (HomeMbbDeviceControlManager.isEnableCloudOverseaLocalManager()) {
                    AddDeviceHelper3.configureHomeMbbDevice(addDeviceInfo);
                    break;
                }
                Log.warn(true, TAG, "clickNegativeButton: cloud oversea is not enable");
                break;
            case "ZH":
                if (HomeMbbDeviceControlManager.isEnableDomesticLocalManager()) {
                    AddDeviceHelper3.configureHomeMbbDevice(addDeviceInfo);
                    break;
                }
                Log.warn(true, TAG, "clickNegativeButton: domestic is not enable");
                break;
            default:
                break;
        }
    }

    /**
     * Stores "location" as true and opens the system location settings. A missing activity is
     * logged, and the dialog is closed either way without replaying the queue.
     */
    @HAInstrumented
    public final void onLocationSettingClick(DialogInterface dialogInterface, int which) {
        Log.info(true, "LocationService", "showDialog: go to add device activity");
        DataBaseApi.setInternalStorage("location", "true");
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        try {
            BaseActivity baseActivity = activity;
            ActivityInstrumentation.instrumentStartActivity(intent);
            baseActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.error(true, TAG, "not found activity");
        }
        dismissAndResetCurrentDialog();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Codes 9004, 9005 and 9006 map to agreement types 1, 2 and 3; any other code returns before
     * anything is closed. OK signs to TMS, clears the flag and starts the introduce flow with 10
     * retries. Cancel clears the agreement record, closes and kills all processes.
     */
    public void showIncrementAgreementDialog(int code) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            String string = activity.getResources().getString(R.string.increment_all_title);
            int agreementType;
            if (code == 9004) {
                agreementType = 1;
            } else if (code == 9005) {
                agreementType = 2;
            } else {
                if (code != 9006) {
                    return;
                }
                agreementType = 3;
            }
            dismissAndResetCurrentDialog();
            DialogInfo dialogInfo = new DialogInfo(string, "");
            View contentView = LayoutInflater.from(activity).inflate(R.layout.increment_agreement, null);
            if (contentView instanceof IncrementAgreementDialogView) {
                ((IncrementAgreementDialogView) contentView).initView(agreementType);
            }
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            dialogInfo.setCustomView(contentView);
            dialogInfo.setCancelable(false);
            dialogInfo.setOkText(activity.getString(R.string.notice_overseas_agree));
            dialogInfo.setCancelText(activity.getString(R.string.notice_overseas_cancel));
            dialogInfo.setButtonListeners(new DialogInfo.OkButtonListener() {
                @Override
                public void onOkButtonClick(View view) {
                    PrivacySignManager4.getInstance().signToTms(false);
                    isShowingIncreDialog = false;
                    showIntroduceDialog(activity, 10);
                }
            }, new DialogInfo.CancelButtonListener() {
                @Override
                public void onCancelButtonClick(View view) {
                    PrivacyConfirmUtil.clearAgreementRecord();
                    dismissAndResetCurrentDialog();
                    isShowingIncreDialog = false;
                    EventBus.publish(new EventBus.Event("action_kill_all_process"));
                }
            });
            MainActivity mainActivity = activity;
            // The flag is set only when the dialog is shown, so a request that shows nothing
            // leaves auto-scan dialogs unblocked.
            if (mainActivity instanceof FragmentActivity) {
                isShowingIncreDialog = true;
                DialogHelper.showCommonDialog(mainActivity, dialogInfo);
            }
        }
    }

    /**
     * Must be called before any path that parks message 20.
     */
    public void setHandler(HomeDeviceController.ActivityMessageHandler activityMessageHandler) {
        dialogHandler = activityMessageHandler;
    }

    /**
     * Stored as given; onActivityRestart decrypts it before comparing.
     */
    public void setHasAddDeviceSn(String deviceSn) {
        addDeviceSn = deviceSn;
    }

    public void setHasAddDeviceTypeId(String deviceTypeId) {
        addDeviceTypeId = deviceTypeId;
    }

    public void setIsAuthorizing(boolean authorizing) {
        isAuthorizing = authorizing;
    }

    public void setIsShowOfflineRouterDialog(boolean isShow) {
        offlineRouterFlag = isShow;
    }

    /**
     * Closes the dialog first, so it is gone even when Throttle blocks the configuration.
     */
    public final void configureRouterAfterDialog(String region, int type, String ssid, AddDeviceInfo addDeviceInfo) {
        dismissAndResetCurrentDialog();
        if (Throttle.isThrottled()) {
            return;
        }
        AddDeviceHelper3.configureRouterByShowType(type, ssid, addDeviceInfo, activity, homeCallback);
    }

    public final void showLocationDialogInternal(CustomDialog.Builder builder) {
        (currentDialog = builder.create()).show();
    }

    /**
     * China region, introduction not yet shown, a logged-in account, an activity and a retry count
     * of at least 0 are all required. Each cloud request carries retryCount minus 1, and a failure
     * retries after 1500 ms. Starting from 10, requests run with counts 10 down to 0, so 11
     * attempts, and -1 stops.
     */
    public void showIntroduceDialog(MainActivity mainActivity, int retryCount) {
        if (!CustCommUtil.isChinaRegion()) {
            Log.warn(true, TAG, "not china");
            return;
        }
        ArrayList list = new ArrayList<>(1);
        if ("true".equals(DataBaseApi.getInternalStorage("new_user_introduce_dialog"))) {
            Log.info(true, TAG, "introduce dialog has shown");
            return;
        }
        if (!HmsAccountManager.isLoggedIn()) {
            Log.info(true, TAG, "not login");
            return;
        }
        if (mainActivity == null) {
            return;
        }
        if (retryCount < 0) {
            return;
        }
        Log.info(true, TAG, "showIntroduceDialog, retryCount is ", retryCount);
        int nextRetryCount = retryCount - 1;
        DeviceApi.getDeviceList(ApiConstants.Source.FROM_CLOUD, list,
                (errCode, msg, deviceList) -> onGetCloudDevicesResult(nextRetryCount, errCode, msg, deviceList));
    }

    /**
     * Allowed and unrestricted adds branch: health devices get the privacy statement first, others
     * start adding at once. Otherwise only the current dialog closes.
     */
    public final void checkAndAddDevice(AddDeviceInfo addDeviceInfo) {
        if (DeviceAddChecker.isAddDeviceAllowed(activity) && !DeviceAddChecker.isRestrictedMode(activity)) {
            if (com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil.isHealthDevice(addDeviceInfo.getProductId())) {
                showHealthDevicePrivacyStatement(addDeviceInfo);
                return;
            }
            AddDeviceHelper3.startAddDevice(activity, addDeviceInfo);
            return;
        }
        dismissAndResetCurrentDialog();
    }

    /**
     * Closes the name-change dialog and clears the stored flag, so showNotifyNameChangeDialog
     * shows nothing until the flag is "true" again.
     */
    public final void updateDeviceDialogName(Dialog dialog, View view, String text) {
        notifyNameChangeDialog.dismiss();
        DataBaseApi.setInternalStorage("need_notify_name_change", "");
    }

    /**
     * Allowed and unrestricted adds close the dialog, set the third-party id and start adding.
     * Otherwise only the dialog closes.
     */
    public final void addDevice(AddDeviceInfo addDeviceInfo) {
        if (DeviceAddChecker.isAddDeviceAllowed(activity) && !DeviceAddChecker.isRestrictedMode(activity)) {
            dismissAndResetCurrentDialog();
            addDeviceInfo.getSourceType();
            AddDeviceHelper2.setThirdPartyId(addDeviceInfo);
            AddDeviceHelper3.startAddDevice(activity, addDeviceInfo);
            return;
        }
        dismissAndResetCurrentDialog();
    }

    /**
     * "To add" on the new-user dialog.
     */
    @HAInstrumented
    public final void onToAddClick(DialogInterface dialogInterface, int which) {
        onLauncherSetup();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Location prompt. Cancel stores the flag and replays the queue; settings stores the flag and
     * opens system location settings.
     */
    public void showLocationDialog() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            Log.info(true, "LocationService", "showDialog()");
            dismissAndResetCurrentDialog();
            String string = activity.getResources().getString(R.string.hw_common_ui_custom_dialog_msg_location);
            CustomDialog.Builder builder = new CustomDialog.Builder(activity).setCancelable(false)
                    .setMessage(string)
                    .setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_cancle,
                            (dialogInterface, which) -> onLocationCancelClick(dialogInterface, which))
                    .setPositiveButtonRes(R.string.setting,
                            (dialogInterface, which) -> onLocationSettingClick(dialogInterface, which));
            mainHandler.post(() -> showLocationDialogInternal(builder));
        }
    }

    /**
     * Closes the current dialog only when its tag equals the device id, as with the offline
     * prompt, and then sets the slot to null. Parked messages for the entity are removed through
     * AddDeviceHelper3 in any case.
     */
    public void removeDialogForEntity(AiLifeDeviceEntity entity) {
        if (entity == null) {
            return;
        }
        Dialog dialog = currentDialog;
        if (dialog != null && dialog.isShowing() && TextUtils.equals(currentDialog.getTag(), entity.getDeviceId())) {
            currentDialog.dismiss();
            currentDialog = null;
        }
        AddDeviceHelper3.removeDialogMessage(entity, dialogMsgQueue);
    }

    /**
     * "Go discovery" on the new-user dialog.
     */
    @HAInstrumented
    public final void onGoDiscoveryClick(DialogInterface dialogInterface, int which) {
        onFirstCreateHomeClickDiscovery();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Needs device info and a live activity. The message is the formatted router line, a line
     * separator, then the reminder text. Cancel records the device through addDeletedDevice and
     * closes. The positive button's label comes from getAddDeviceButtonResId, and it goes to
     * addDevice.
     */
    public void showRouterReminderDialog(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo != null && !activity.isDestroyed() && !activity.isFinishing()) {
            dismissAndResetCurrentDialog();
            Object[] objects = {addDeviceInfo.getDeviceNameSpreading()};
            String format = String.format(LocaleUtil.getDefaultLocale(),
                    activity.getResources().getString(R.string.add_device_auto_dialog_message_router), objects);
            String string = activity.getResources().getString(R.string.add_device_router_reminder_msg);
            // Example: "found R1", line separator, reminder text. The initial capacity of 16 grows
            // as needed.
            String message = new StringBuilder(16).append(format).append(System.lineSeparator()).append(string)
                    .toString();
            CustomDialog.Builder builder = new CustomDialog.Builder(activity).setCancelable(false)
                    .setStyle(CustomDialog.Style.NORMAL_RENEW)
                    .setMessage(message)
                    .setGravity(3)
                    .setNegativeButtonRes(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            StringUtils.anonymize(addDeviceInfo.getSsid());
                            AutoScanDeviceService.addDeletedDevice(addDeviceInfo);
                            dismissAndResetCurrentDialog();
                            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        }
                    })
                    .setPositiveButtonRes(getAddDeviceButtonResId(), new DialogInterface.OnClickListener() {
                        @Override
                        @HAInstrumented
                        public void onClick(DialogInterface dialogInterface, int which) {
                            Log.warn(true, TAG, "showNewRouterDialog: go to add device activity");
                            addDevice(addDeviceInfo);
                            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        }
                    });
            // The device markers are set so that onActivityRestart can match this dialog after the
            // add flow.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    currentDialog = builder.create();
                    currentDialog.setDeviceTypeId(addDeviceInfo.getDeviceTypeId());
                    currentDialog.setDeviceSn(addDeviceInfo.getDeviceSn());
                    currentDialog.show();
                }
            });
        }
    }

    /**
     * A failed change shows the timeout toast and stops, and the caller then closes the loader. On
     * success the properties are fetched again, with both codes passed on.
     */
    public final void updateDeviceControlResult(AiLifeDeviceEntity entity, int errCode) {
        if (errCode != 0) {
            ToastUtil.showToast(AppContextHolder4.getAppContext(), R.string.device_control_time_out_tip);
            Log.info(true, TAG, "onOkButtonClick modifyDeviceProperty failed");
            return;
        }
        Log.info(true, TAG, "onOkButtonClick modifyDeviceProperty success");
        CloudDeviceService.getInstance().getDevicePropertyByDeviceId(true, entity.getDeviceId(),
                (propertyErrCode, msg, object) -> onGetDevicePropertyResult(entity, errCode, propertyErrCode, msg,
                        object));
    }

    /**
     * OK on the offline prompt closes it and replays the next parked dialog.
     */
    @HAInstrumented
    public final void onOfflineDialogOkClick(DialogInterface dialogInterface, int which) {
        dismissAndResetCurrentDialog();
        showNextDialogMsg();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * A successful list with any device means an existing user: the introduce flag is stored, the
     * guide-close event published and the user guide closed. An empty list shows the new-user
     * dialog. A failure or a null list retries after 1500 ms with the count that was left.
     */
    public final void handleCloudDevices(int retryCount, int errCode, List<AiLifeDeviceEntity> deviceList) {
        if (deviceList != null && errCode == 0) {
            String tag = TAG;
            Log.info(true, tag, "deviceEntityList size is ", deviceList.size());
            if (deviceList.size() > 0) {
                Log.warn(true, tag, "has device, not new user");
                DataBaseApi.setInternalStorage("show_pop_introduce", "true");
                EventBus.publish(new EventBus.Event("user_guide_close"));
                MainActivity mainActivity = activity;
                if (mainActivity != null) {
                    mainActivity.closeUserGuide();
                }
                return;
            }
            Log.info(true, tag, "need to show introduce dialog");
            showNuDialog();
            return;
        }
        Log.warn(true, TAG, "get devices from cloud failed");
        ThreadPoolUtils.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                showIntroduceDialog(activity, retryCount);
            }
        }, 1500L);
    }

    /**
     * After 1500 ms on the pool the device is looked up. A missing device or entity gives a
     * not-exist toast. A launcher payload is kept in launcherData and written as JSON into the
     * entity's jump-from field, and the device card click runs with a new ImageView.
     */
    public void handleSecurityShortcut(SafeIntent safeIntent) {
        if (safeIntent == null) {
            return;
        }
        String deviceId = safeIntent.getStringExtra("delay_device_click_id");
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        ThreadPoolUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(deviceId);
                if (singleDevice == null) {
                    ToastUtil.showShortToastById4ApplicationContext(R.string.smarthome_smarthome_devices_device_not_exist);
                    return;
                }
                AiLifeDeviceEntity entity = DeviceApi.toDeviceEntity(singleDevice);
                if (entity == null) {
                    ToastUtil.showShortToastById4ApplicationContext(R.string.smarthome_smarthome_devices_device_not_exist);
                    return;
                }
                Serializable serializableExtra = safeIntent.getSerializableExtra("intent_type");
                if (serializableExtra instanceof LauncherDataEntity) {
                    launcherData = (LauncherDataEntity) serializableExtra;
                    entity.setJumpFrom(JsonUtil.toJsonString(launcherData));
                }
                Log.info(true, TAG, "on security shortcut click");
                DeviceCardController.getInstance().onItemClick(entity, new ImageView(activity));
            }
        }, 1500L);
    }

    /**
     * The device id tag lets removeDialogForEntity find this dialog. An IllegalArgumentException
     * from create or show is logged.
     */
    public final void showOfflineDialogInternal(CustomDialog.Builder builder, String deviceId) {
        try {
            (currentDialog = builder.create()).setTag(deviceId);
            currentDialog.show();
        } catch (IllegalArgumentException e) {
            Log.error(TAG, "showOfflineDialogFromControl() Exception");
        }
    }

    /**
     * Shown only while the stored name-change flag is "true". The dialog is built once and reused,
     * and show is skipped when it is already showing.
     */
    public void showNotifyNameChangeDialog() {
        String internalStorage = DataBaseApi.getInternalStorage("need_notify_name_change");
        if (activity != null && TextUtils.equals(internalStorage, "true")) {
            String message = activity.getResources().getString(R.string.notify_name_change_message);
            String title = activity.getResources().getString(R.string.notify_name_change_title);
            if (notifyNameChangeDialog == null) {
                notifyNameChangeDialog = new CommCustomDialog.Builder(activity).withCancelable(false)
                        .withTitle(title)
                        .withContentText(message)
                        .withPositiveButton(R.string.notify_name_change_button,
                                (dialog, view, text) -> updateDeviceDialogName(dialog, view, text))
                        .buildCommDialog();
            }
            if (!notifyNameChangeDialog.isShowing()) {
                notifyNameChangeDialog.show();
            }
        }
    }

    /**
     * Closes every kept dialog and sets each field to null. The policy dialog is closed through
     * dismissDonotConfigDialog, which keeps it when it isn't showing. The smart group tip
     * controller is closed last.
     */
    public void dismissAllDialogs() {
        dismissIfShowing(currentDialog);
        currentDialog = null;
        dismissIfShowing(upgradeDialog);
        upgradeDialog = null;
        dismissIfShowing(harmonyDialog);
        harmonyDialog = null;
        dismissDonotConfigDialog();
        dismissIfShowing(notifyNameChangeDialog);
        notifyNameChangeDialog = null;
        dismissIfShowing(accountSwitchDialog);
        accountSwitchDialog = null;
        dismissIfShowing(grsDisagreeDialog);
        grsDisagreeDialog = null;
        dismissIfShowing(registerCountryDialog);
        registerCountryDialog = null;
        dismissIfShowing(loadingDialog);
        loadingDialog = null;
        dismissIfShowing(healthPrivacyDialog);
        healthPrivacyDialog = null;
        dismissIfShowing(childAccountDialog);
        childAccountDialog = null;
        smartGroupTipController.close();
    }

    /**
     * Code 0 only logs success, -41 shows the device-busy toast, and any other code shows the
     * timeout toast. The loader is closed on the UI thread in every case.
     */
    public final void onDeletePolicyResult(int errCode, String msg, Object object) {
        if (errCode == 0) {
            Log.info(true, TAG, "showPolicyDialog deleteDevice success");
        } else if (errCode == -41) {
            ToastUtil.showToast(AppContextHolder4.getAppContext(), R.string.device_is_controling);
        } else {
            ToastUtil.showToast(AppContextHolder4.getAppContext(), R.string.device_control_time_out_tip);
        }
        dismissOnUiThread(loadingDialog);
    }

    /**
     * Builds the new-user dialog and reports the current position. The show is posted, and if a
     * dialog is showing or a device is being added, message 20 is parked instead. The "nuDialog"
     * tag lets showDeviceDialog re-queue it when a device dialog replaces it.
     */
    public final void showNuDialog() {
        Log.info(true, TAG, "showNuDialog");
        CustomDialog.Builder builder = new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.NORMAL_NEW)
                .setTitle(activity.getResources().getString(R.string.new_user_introduce_title))
                .setCancelable(false)
                .setMessage(activity.getResources().getString(R.string.new_user_introduce_message))
                .setNegativeTextColor(R.color.emui_functional_blue)
                .setNegativeButtonRes(R.string.to_add, (dialogInterface, which) -> onToAddClick(dialogInterface, which))
                .setButtonBackground(R.drawable.hwbutton_emphasize_emui)
                .setPositiveTextColor(R.color.hwbutton_selector_text_emphasize_emui)
                .setPositiveButtonRes(R.string.new_user_go_diacovery,
                        (dialogInterface, which) -> onGoDiscoveryClick(dialogInterface, which));
        BiReportEventUtil.reportShowNewUserDialog(activity.getCurrentPosition());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (currentDialog != null && currentDialog.isShowing()) {
                    Log.warn(true, TAG, "mCustomDialog is showing");
                    addDialogMsg(dialogHandler.obtainMessage(20));
                    return;
                }
                if (isAddingDevice) {
                    Log.warn(true, TAG, "current is add device");
                    addDialogMsg(dialogHandler.obtainMessage(20));
                    return;
                }
                Log.info(true, TAG, "showNuDialog begin");
                currentDialog = builder.create();
                currentDialog.setTag("nuDialog");
                currentDialog.show();
            }
        });
    }

    /**
     * Carries one router dialog from buildUnconfigRouterDialog to showDialogByParams. Type 2 is
     * the unconfigured form with an SSID; other types leave the SSID null. The two ids are string
     * resources for the negative and positive buttons.
     */
    public static class DialogParams {
        public int type;
        public int firstButtonResId;
        public int secondButtonResId;
        public AddDeviceInfo deviceInfo;
        public String message;
        public String ssid;
        public String url;
    }

    /**
     * Runs once the main activity has built its helpers: the first dialog request queued while
     * it was being created is shown.
     */
    public void init() {
        showNextDialogMsg();
    }

    /**
     * A new intent to the main page may carry a policy dialog request or a security shortcut, as
     * the launch intent does in showStartAppFromShortCutDialog.
     */
    public void handleIntent(SafeIntent safeIntent) {
        if (safeIntent == null) {
            return;
        }
        String deviceId = safeIntent.getStringExtra("key_policy_hilinkdeviceentity_id");
        if (!TextUtils.isEmpty(deviceId)) {
            showPolicyDialog(deviceId);
        }
        handleSecurityShortcut(safeIntent);
    }

    /**
     * After a size or mode change every kept dialog is fitted to the window again.
     */
    public void onConfigurationChanged() {
        attachAllDialogs();
    }

    /**
     * Drops queued dialog messages and pending posts; they target the destroyed activity.
     */
    public void release() {
        dialogMsgQueue.clear();
        // The handler is static, so this also drops posts and load-dialog timeouts queued through
        // any other instance.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
