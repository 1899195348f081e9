/*
 * Helper that a page's base activity forwards to; it works directly on that activity's fields.
 * Confirm, waiting and loading dialogs are built and shown through mConfirmDialogBase,
 * mWaitingDialogBase with mWaitingTextBase, and mLoadingDialog. For Wi-Fi reconnects, the start
 * methods store the activity's class name in mCurrentReconnectActivity before handing a
 * configuration to WiFiConnectManager. Most handle methods later act only when that name matches
 * the current activity. BaseActivity's static reconnecting flag is cleared on the success,
 * failure, manual, permission and timeout-after-login outcomes.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectConfigurationModel;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.model.ReconnectWifiModel;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

import java.util.Timer;

/**
 * Does the dialog, float hint and Wi-Fi reconnect work of a HiLinkBaseActivity, which forwards to it.
 */
public class HiLinkBaseActivityAid {
    private static final String TAG = "HiLinkBaseActivityAid";

    private final HiLinkBaseActivity mActivity;

    /**
     * Passed by reconnectWifi as the guide flag; it stays false until setGuideAutoConnect is
     * called.
     */
    private boolean mIsGuideAutoConnect;

    public HiLinkBaseActivityAid(HiLinkBaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Compares Class.toString of this activity with the name stored by startReconnect or
     * reconnectExistConfig, so any instance of the same class matches, and a field that was never
     * set never matches.
     */
    private boolean isCurrentReconnectActivity() {
        return mActivity.getClass().toString().equals(mActivity.mCurrentReconnectActivity);
    }

    /**
     * Skips a finishing activity, a missing dialog and a dialog already showing, so a repeated
     * call does not stack windows; BadTokenException covers a window whose token is already gone.
     */
    private void showDialog(Dialog dialog) {
        if (mActivity.isFinishing() || dialog == null || dialog.isShowing()) {
            return;
        }
        try {
            dialog.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            LogUtil.e(TAG, "show dialog exception");
        }
    }

    private CustomAlertDialog buildDialog(String title, String msg, String cancelTxt, String confirmTxt,
        DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener confirmListener) {
        CustomAlertDialog dialog = new CustomAlertDialog.Builder(mActivity).create();
        dialog.setCanceledOnTouchOutside(false);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (msg != null) {
            dialog.setMessage(msg);
        }
        dialog.setMessageGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // A button is added only when its listener is non-null, so a null listener drops that
        // button even when its text is given; the dialog is returned without being shown.
        if (cancelListener != null) {
            dialog.setNegativeButton(cancelTxt, cancelListener);
        }
        if (confirmListener != null) {
            dialog.setPositiveButton(confirmTxt, confirmListener);
        }
        return dialog;
    }

    /**
     * Connection failure: cancel closes the page, confirm opens the system Wi-Fi settings.
     */
    public void createConnectFailDialog(String title) {
        // The given text is passed as the second argument, next to the prompt title string.
        mActivity.createConfirmDialogBase(mActivity.getString(R.string.IDS_plugin_update_prompt_title), title,
            (dialog, which) -> {
                dialog.dismiss();
                mActivity.finish();
            }, (dialog, which) -> {
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Guarded because the device may have no activity for the Wi-Fi settings action;
                // that failure is only logged.
                try {
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.e(TAG, "wifi settings not found");
                }
            });
        // Both settings are applied after the dialog exists and before showConfirmDialogBase shows
        // it.
        if (mActivity.mConfirmDialogBase != null) {
            mActivity.mConfirmDialogBase.setCancelable(false);
            mActivity.mConfirmDialogBase.setClickButNotCloseEnable(true);
        }
        mActivity.showConfirmDialogBase();
    }

    public void createFullScreenDialog(String title, String cancelTxt, String confirmTxt,
        DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener confirmListener) {
        if (mActivity.isFinishing()) {
            return;
        }
        // Only builds the dialog: the caller must show it through showConfirmDialogBase, and any
        // earlier mConfirmDialogBase is replaced without being dismissed.
        mActivity.mConfirmDialogBase = buildDialog(title, null, cancelTxt, confirmTxt, cancelListener, confirmListener);
    }

    public void createOnlyContentDialog(String msg, String cancelTxt, String confirmTxt,
        DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener confirmListener) {
        if (mActivity.isFinishing()) {
            return;
        }
        // Same as createFullScreenDialog, but with a message and no title.
        mActivity.mConfirmDialogBase = buildDialog(null, msg, cancelTxt, confirmTxt, cancelListener, confirmListener);
    }

    public void createSingleInfoDialog(String title, String msg, DialogInterface.OnClickListener dismissBack) {
        createSingleInfoDialog(title, msg, dismissBack, 0);
    }

    /**
     * One-button dialog; its button is the confirm text and runs dismissBack.
     */
    public void createSingleInfoDialog(String title, String msg, DialogInterface.OnClickListener dismissBack,
        int isRouter) {
        if (mActivity.isFinishing()) {
            return;
        }
        // Without a callback the single button just dismisses; the cancel listener is null, so
        // buildDialog adds no negative button, and the dialog is shown at once.
        DialogInterface.OnClickListener listener = dismissBack != null ? dismissBack
            : (dialog, which) -> dialog.dismiss();
        mActivity.mConfirmDialogBase = buildDialog(title, msg, null,
            mActivity.getString(R.string.IDS_common_ok), null, listener);
        mActivity.showConfirmDialogBase();
    }

    public void createWaitingDialogBase() {
        if (mActivity.isFinishing()) {
            return;
        }
        // The dialog object is reused, but each call inflates a fresh layout, sets it as the view
        // and points mWaitingTextBase at the new text view.
        if (mActivity.mWaitingDialogBase == null) {
            mActivity.mWaitingDialogBase = new CustomAlertDialog.Builder(mActivity).create();
        }
        View layout = LayoutInflater.from(mActivity).inflate(R.layout.dialog_progress_bar_hilink, null);
        if (layout != null) {
            mActivity.mWaitingTextBase = layout.findViewById(R.id.progress_message);
            mActivity.mWaitingDialogBase.setCanceledOnTouchOutside(false);
            // Neither back nor an outside touch closes it, so only dismissWaitingDialogBase ends
            // it.
            mActivity.mWaitingDialogBase.setCancelable(false);
            mActivity.mWaitingDialogBase.setView(layout);
        }
    }

    public void showWaitingDialogBase(String title) {
        if (mActivity.isFinishing()) {
            return;
        }
        if (mActivity.mWaitingDialogBase == null) {
            createWaitingDialogBase();
        }
        // The text is updated before showDialog, so a dialog already on screen still gets the new
        // title even though showDialog returns early.
        if (mActivity.mWaitingTextBase != null) {
            mActivity.mWaitingTextBase.setText(title);
        }
        showDialog(mActivity.mWaitingDialogBase);
    }

    public void showWaitingDialogBase(String title, int isRouter) {
        showWaitingDialogBase(title);
    }

    public void dismissWaitingDialogBase() {
        try {
            // The isShowing check plus the caught IllegalArgumentException cover a dialog whose
            // window is already detached from the window manager.
            if (mActivity.mWaitingDialogBase != null && mActivity.mWaitingDialogBase.isShowing()) {
                mActivity.mWaitingDialogBase.dismiss();
            }
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "dismissWaitingDialogBase IllegalArgumentException");
        }
    }

    public void showConfirmDialogBase(boolean isShow) {
        if (isShow) {
            mActivity.showConfirmDialogBase();
        } else {
            dismissConfirmDialogBase();
        }
    }

    public void dismissConfirmDialogBase() {
        if (mActivity.mConfirmDialogBase != null && !mActivity.isFinishing()) {
            mActivity.mConfirmDialogBase.dismiss();
        }
    }

    public void setCancelable(boolean value) {
        if (mActivity.mConfirmDialogBase != null) {
            mActivity.mConfirmDialogBase.setCancelable(value);
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog(null, false);
    }

    public void showLoadingDialog(boolean cancelable) {
        showLoadingDialog(null, cancelable);
    }

    /**
     * A progress dialog with an optional message; a null or empty title hides the message.
     */
    public void showLoadingDialog(String title, boolean cancelable) {
        if (mActivity.isFinishing()) {
            return;
        }
        // Built once per activity, with a no-title window centred vertically, then reused; the
        // text and cancel flags are applied on every call, so the last caller's choice wins.
        if (mActivity.mLoadingDialog == null) {
            mActivity.mLoadingDialog = new Dialog(mActivity, R.style.WaitDialogTheme);
            mActivity.mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mActivity.mLoadingDialog.setContentView(R.layout.dialog_progress_bar_hilink);
            if (mActivity.mLoadingDialog.getWindow() != null) {
                mActivity.mLoadingDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            }
        }
        android.widget.TextView message = mActivity.mLoadingDialog.findViewById(R.id.progress_message);
        if (message != null) {
            message.setText(title);
            message.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        mActivity.mLoadingDialog.setCancelable(cancelable);
        mActivity.mLoadingDialog.setCanceledOnTouchOutside(cancelable);
        showDialog(mActivity.mLoadingDialog);
    }

    public void dismissLoadingDialog() {
        // Skipped on a finishing activity; the catch covers a dialog that is no longer attached to
        // its window.
        if (mActivity.mLoadingDialog != null && !mActivity.isFinishing()) {
            try {
                mActivity.mLoadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtil.e(TAG, "dismissLoadingDialog IllegalArgumentException");
            }
        }
    }

    /**
     * Back in the guide: asks before leaving; confirm closes the page.
     */
    public void showExitDialog(boolean isRouter) {
        mActivity.createConfirmDialogBase(mActivity.getString(R.string.IDS_plugin_update_prompt_title), null,
            (dialog, which) -> dialog.dismiss(), (dialog, which) -> {
                dialog.dismiss();
                mActivity.finish();
            });
        mActivity.showConfirmDialogBase();
    }

    /**
     * Shows the given string (callers pass a string id) when the router answered nothing or an error code.
     */
    public void showObtainFailedToast(BaseEntityModel resultModel, int isRouter) {
        // A null model counts as a failure; errorCode 0 shows nothing, while any other code shows
        // the toast, with isRouter handed over as its text argument.
        if (resultModel == null || resultModel.errorCode != 0) {
            ToastUtil.showShortToast(mActivity, isRouter);
        }
    }

    /**
     * The check box (show password) is shown only while the edit text holds input.
     */
    public void showCheckBoxWhenInput(final EditText editText, final CheckBox cb) {
        if (editText == null || cb == null) {
            return;
        }
        // Set from the current text first, so prefilled input shows the box before any typing;
        // each call adds one more watcher.
        cb.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sees the final text, so clearing the field hides the box again.
                cb.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Adds the float hint bar on top of the page content once.
     */
    public void showFloatHint(int type) {
        LogUtil.i(TAG, "showFloatHint type:", type);
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        // A view already carrying float_hint_root_layout prevents a second insert; type is only
        // logged and does not change the layout.
        if (content == null || content.findViewById(R.id.float_hint_root_layout) != null) {
            return;
        }
        // Inflated against content without being attached, so it gets that parent's layout params,
        // then added as its last child.
        View hint = LayoutInflater.from(mActivity).inflate(R.layout.float_hint_layout_hilink, content, false);
        content.addView(hint);
    }

    /**
     * The heartbeat runs for a home router that is available and logged in.
     */
    public boolean isStartHeartBeat() {
        // Only the HOME device type qualifies; the cached strings must equal "TRUE" and "0"
        // exactly, so a missing entry means no heartbeat.
        if (Entity.getDeviceType() != Entity.EquipmentType.HOME) {
            return false;
        }
        return "TRUE".equals(MCCache.getStringData("is_device_available"))
            && "0".equals(MCCache.getStringData("login-status"));
    }

    /**
     * A router of the global area (area 1 in its cached module switches).
     */
    public boolean isGlobalRouter() {
        GlobalModuleSwitchIoEntityModel model = CommonUtil.getCacheGlobalModuleSwitchModel();
        // A missing cached model means not global.
        return model != null && model.getArea() == 1;
    }

    public void adaptPad() {
        // setWindowAttributeAdaptPad runs only on pads.
        if (DensityUtils.isPad(mActivity)) {
            mActivity.setWindowAttributeAdaptPad();
        }
    }

    /**
     * Phones stay in portrait; pads follow the sensor.
     */
    public void initDisplayMode() {
        // Only phones are forced here; the orientation of pads is not touched.
        if (!DensityUtils.isPad(mActivity)) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Keeps the page content out of a display cutout by padding it with the safe insets, once.
     */
    public void initSafeInsets() {
        Window window = mActivity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // The listener removes itself after its first call, so later inset changes such as
        // rotation do not update the padding; top and bottom padding are kept, and returning
        // view.onApplyWindowInsets keeps the default inset handling.
        decorView.setOnApplyWindowInsetsListener((view, insets) -> {
            if (insets.getDisplayCutout() != null) {
                View content = mActivity.findViewById(android.R.id.content);
                if (content != null) {
                    content.setPadding(insets.getDisplayCutout().getSafeInsetLeft(), content.getPaddingTop(),
                        insets.getDisplayCutout().getSafeInsetRight(), content.getPaddingBottom());
                }
            }
            decorView.setOnApplyWindowInsetsListener(null);
            return view.onApplyWindowInsets(insets);
        });
    }

    public void setGuideAutoConnect(boolean isGuideCompleteActivity) {
        mIsGuideAutoConnect = isGuideCompleteActivity;
    }

    public void setGuideWifiTestActivity(boolean isGuideWifiTestActivity) {
        // Written straight into the activity's mIsFromGuideWifiTest rather than kept here.
        mActivity.mIsFromGuideWifiTest = isGuideWifiTestActivity;
    }

    private void startReconnect(WiFiConnectConfigurationModel model, int timeout, boolean isGuide) {
        WiFiConnectManager manager = WiFiConnectManager.newInstance(mActivity);
        // Without a manager nothing is marked, so later reconnect events do not match this
        // activity.
        if (manager == null) {
            return;
        }
        // The activity is marked before the reconnect starts, so events raised by the manager
        // already find a match.
        mActivity.mCurrentReconnectActivity = mActivity.getClass().toString();
        manager.guideReconnectWiFi(manager.getConfiguration(model), false, timeout, isGuide);
    }

    /**
     * Joins the Wi-Fi the router was just given (new name, password or security).
     */
    public void reconnectWifi(String ssid, String pwd, boolean isHiddenSsid, String secureType, int reloginTotalTime) {
        // The activity hook runs first, even if no manager can be made afterwards.
        mActivity.beforeReconnectWifiDoSomething();
        WiFiConnectConfigurationModel model = new WiFiConnectConfigurationModel();
        model.setSsid(ssid);
        // The password is set as the WEP key whatever the security type; the old configuration
        // comes from mCurrentWifiConfig.
        model.setWepKey(pwd);
        model.setSsidMode(secureType);
        model.setHide(isHiddenSsid);
        model.setType(WiFiConnectManager.WifiReconnectType.MODIFY_SSID);
        model.setOldConfig(mActivity.mCurrentWifiConfig);
        startReconnect(model, reloginTotalTime, mIsGuideAutoConnect);
    }

    public void guideReconnectWifi(ReconnectWifiModel rm) {
        // A null model returns before the activity hook runs.
        if (rm == null) {
            return;
        }
        mActivity.beforeReconnectWifiDoSomething();
        WiFiConnectConfigurationModel model = new WiFiConnectConfigurationModel();
        model.setSsid(rm.getSsidName());
        model.setWepKey(rm.getPwd());
        model.setSsidMode(rm.getSsidMode());
        model.setHide(rm.isHide());
        model.setType(WiFiConnectManager.WifiReconnectType.MODIFY_SSID);
        model.setOldConfig(mActivity.mCurrentWifiConfig);
        // The timeout and guide flag come from the model, not from mIsGuideAutoConnect.
        startReconnect(model, rm.getTimeout(), rm.isGuide());
    }

    /**
     * Reconnects to the Wi-Fi the phone was on, e.g. after the router restarted.
     */
    public void reconnectExistConfig(int reloginTotalTime) {
        mActivity.beforeReconnectWifiDoSomething();
        WiFiConnectManager manager = WiFiConnectManager.newInstance(mActivity);
        if (manager == null) {
            return;
        }
        // Marks the activity as startReconnect does, then asks the manager to rejoin
        // mCurrentWifiConfig.
        mActivity.mCurrentReconnectActivity = mActivity.getClass().toString();
        manager.connectExistWiFi(mActivity.mCurrentWifiConfig, reloginTotalTime, false);
    }

    public void handleWifiStartReconnect() {
        // Only the activity that started the reconnect shows the waiting dialog.
        if (isCurrentReconnectActivity()) {
            showWaitingDialogBase(mActivity.getString(R.string.IDS_plugin_settings_wifi_reconnect));
        }
    }

    public void handleWifiReconnectDisconnect() {
        if (!isCurrentReconnectActivity()) {
            return;
        }
        // Clearing mIsConnectModifySsid here makes a later timeout show the failure dialog, unless
        // a login event sets it again.
        mActivity.mIsConnectModifySsid = false;
        mActivity.stopReconnectCheckTimer();
        // Any running check timer is stopped and replaced by a new one; this method schedules
        // nothing on it.
        mActivity.mReconnectCheckTimer = new Timer();
        // If a waiting dialog is already on screen, only its text changes; otherwise a waiting
        // dialog is shown.
        if (mActivity.isWaitingDialogShowingBase() && mActivity.mWaitingTextBase != null) {
            mActivity.mWaitingTextBase.setText(R.string.IDS_plugin_settings_wifi_reconnect);
        } else {
            showWaitingDialogBase(mActivity.getString(R.string.IDS_plugin_settings_wifi_reconnect));
        }
    }

    public void handleWifiReconnectLogin() {
        if (!isCurrentReconnectActivity()) {
            return;
        }
        dismissConfirmDialogBase();
        // Marks that the reconnect reached login; handleWifiReconnectTimeout reads this flag to
        // choose its path.
        mActivity.mIsConnectModifySsid = true;
        if (!mActivity.isWaitingDialogShowingBase()) {
            showWaitingDialogBase(mActivity.getString(R.string.IDS_plugin_settings_wifi_reconnect));
        }
    }

    public void handleWifiReconnectManual() {
        if (!isCurrentReconnectActivity()) {
            return;
        }
        dismissWaitingDialogBase();
        // The static reconnecting flag is cleared before the failure dialog is shown, so
        // handleWifiDisConnected can react again.
        BaseActivity.setReconnecting(false);
        createConnectFailDialog(mActivity.getString(R.string.IDS_plugin_reconnect_wifi_manual_tip));
    }

    public void handleWifiReconnectTimeout() {
        if (!isCurrentReconnectActivity()) {
            return;
        }
        dismissWaitingDialogBase();
        // Example: disconnect, then login, then timeout leads to reconnectStatus; disconnect then
        // timeout, with no login in between, shows the connect-failed dialog.
        if (mActivity.mIsConnectModifySsid) {
            BaseActivity.setReconnecting(false);
            HiLinkBaseActivity.reconnectStatus(mActivity);
        } else {
            createConnectFailDialog(mActivity.getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        }
    }

    public void handleWifiReconnectSuccess() {
        // Unlike the handlers above, no activity check is made, so it clears the dialog, timer and
        // static flag on whatever activity it is called on.
        dismissWaitingDialogBase();
        mActivity.stopReconnectCheckTimer();
        BaseActivity.setReconnecting(false);
    }

    public void handleWifiReconnectFail() {
        // Closes both the waiting and the confirm dialog before stopping the timer, again without
        // the activity check.
        dismissWaitingDialogBase();
        dismissConfirmDialogBase();
        mActivity.stopReconnectCheckTimer();
        BaseActivity.setReconnecting(false);
    }

    public void handleReconnectHasNoLoginPermission() {
        dismissWaitingDialogBase();
        BaseActivity.setReconnecting(false);
        // Ends the reconnect state and tells the user by toast, without the activity check.
        ToastUtil.showShortToast(mActivity, R.string.IDS_plugin_devicelist_local_auth_error);
    }

    /**
     * The phone left the router's Wi-Fi while no reconnect runs: a router page cannot go on.
     */
    public void handleWifiDisConnected() {
        // A disconnect is expected while a reconnect runs, so it is ignored then; otherwise only a
        // HOME device page with mIsRouter set shows the toast.
        if (BaseActivity.isReconnecting()) {
            return;
        }
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME && mActivity.mIsRouter) {
            ToastUtil.showShortToast(mActivity, R.string.IDS_plugin_appmng_info_erro_1);
        }
    }

    public void wifiConnected() {
        // Outside a reconnect, a new connection is not passed on to handleWifiConnected.
        if (BaseActivity.isReconnecting()) {
            mActivity.handleWifiConnected();
        }
    }

    /**
     * The router answers again: the waiting dialog of a finished reconnect goes away.
     */
    public void deviceAvailable() {
        // During a reconnect the waiting dialog is left to the reconnect handlers.
        if (BaseActivity.isReconnecting()) {
            return;
        }
        dismissWaitingDialogBase();
    }
}
