/*
 * Lets the user enter the password for a scanned Wi-Fi network and configures the device's WAN to
 * use that network, either by dialing it from this screen or, for repeater-capable home devices
 * and extenders, by handing the credentials to a follow-up screen. The OK button runs validation,
 * then startConnect builds a profile request that travels through the WAN list, link status and
 * WAN creation requests before sendDialPost2 issues the dial and dial polling starts on the shared
 * handler. Outcomes arrive as handler messages 3, 4 and 5, through the 3-second station-info loop
 * and through the 120-second timeout, and most outcome paths cancel the loop and the timeout
 * through that same handler. The result reaches the caller in the "wificonnectresult" extra.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.PwdRuleHelper;
import cafebabe.WifiScanManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.common.ui.view.BaseScrollView;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLinkStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeDeviceUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.bi.RouterSampleInstallBiUtils;
import com.huawei.smarthome.hilink.model.CipherRuleEntityModel;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Its public fields are shared state: the view fields are bound in initView, scanResult and the
 * mode flags come from the launching intent, and the callbacks and runnables below read and write
 * them as a connect attempt proceeds.
 */
public class WifiConnectActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    public static final String logTag = "WifiConnectActivity";

    /**
     * Dispatches the outcomes posted to the activity's handler: what 3 finishes with result "OK",
     * 4 reports the connect-failed text and 5 the invalid-password text. It holds the activity
     * through a WeakReference so a queued message does not keep a finished activity alive, and it
     * drops messages once the activity is gone or finishing.
     */
    public static class ActivityHandler extends Handler
    {
        public WeakReference<WifiConnectActivity> activity;

        public ActivityHandler(WifiConnectActivity wifiConnectActivity)
        {
            activity = new WeakReference<>(wifiConnectActivity);
        }

        @Override
        public void handleMessage(Message message)
        {
            WifiConnectActivity wifiConnectActivity = activity.get();
            if (message == null || wifiConnectActivity == null)
            {
                LogUtil.e(logTag, "message is null");
                return;
            }

            if (wifiConnectActivity.isFinishing())
            {
                return;
            }

            switch (message.what)
            {
                // Pending 3s are removed so a duplicate cannot repeat the jump; jumpToDiagnose
                // acts only in the diagnose flow, and the result is set before finish so the
                // caller receives "OK".
                case 3:
                    setReconnecting(false);
                    removeMessages(3);
                    wifiConnectActivity.jumpToDiagnose();
                    wifiConnectActivity.setConnectResult("OK");
                    wifiConnectActivity.finish();
                    break;
                case 4:
                    // A failure report is ignored while the cached device-available flag is not
                    // "TRUE", and in that case reconnecting is left as it was.
                    if (!"TRUE".equals(MCCache.getStringData("is_device_available")))
                    {
                        return;
                    }
                    setReconnecting(false);
                    removeMessages(4);
                    wifiConnectActivity.showConnectErrorMsg(
                            wifiConnectActivity.getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                    // Clearing the field fires the password watcher, which re-evaluates OK and,
                    // with the same-password box checked, clears the login field too.
                    wifiConnectActivity.passwordEdit.setText("");
                    break;
                // Invalid-password report: the toast is shown and the field cleared, leaving the
                // user on the screen to retry.
                case 5:
                    setReconnecting(false);
                    removeMessages(5);
                    wifiConnectActivity.showConnectErrorMsg(
                            wifiConnectActivity.getString(R.string.IDS_main_login_error_invalid_password));
                    wifiConnectActivity.passwordEdit.setText("");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Network chosen on the scan screen, taken from the "wifiscanresultbean" extra; null when the
     * extra is absent or of another type, in which case several steps below log and stop.
     * sendDialPost2 writes the key into it before it is copied into the dial request.
     */
    public WifiScanResultBean scanResult;

    /**
     * Shared by the dial polling, the base class's Wi-Fi detection and the delayed runnables;
     * removeCallbacks on it is how the code cancels the station-info loop and the timeout.
     */
    public Handler handler = new ActivityHandler(WifiConnectActivity.this);

    /**
     * Set only by startConnect after the cipher check passes; finishWithStatus reports "ERROR"
     * instead of "NOTHING" once it is true.
     */
    public boolean connectStarted = false;

    /**
     * Singleton that copies the scan bean into the dial request and runs the dial polling given
     * handler; handleWifiDisConnected stops that polling and handleWifiReconnectSuccess restarts
     * it.
     */
    public WifiScanManager connectHelper = WifiScanManager.getInstance();

    /**
     * Set by initRepeaterState; together with isFromDiagnose it makes the login password come from
     * its own field.
     */
    public boolean isOverseaRepeater;

    public BaseScrollView scrollView;

    public TextView signalText;

    public TextView encryptionText;

    public MbbCustomEditText passwordEdit;

    public TextView passwordTitle;

    public TextView passwordWarningFirst;

    public TextView passwordWarningSecond;

    public TextView passwordErrTips;

    public CheckBox showPwCheckBox;

    public Button okButton;

    public Button cancelButton;

    public RelativeLayout passwordLayout;

    public RelativeLayout passwordSameLayout;

    public LinearLayout loginPwdLayout;

    public View loginCipherTipView;

    public CheckBox samePasswordCheckBox;

    public MbbCustomEditText loginPasswordEdit;

    public TextView loginPasswordErrTips;

    public TextView loginPwdTip;

    public TextView pwdNoteInfo;

    public TextView pwdTipInfo;

    public CheckBox showLoginPwCheckBox;

    public TextView loginPasswordTitle;

    public TextView loginPasswordWarningFirst;

    public TextView loginPasswordWarningSecond;

    public CustomTitle title;

    public Context context = this;
    /**
     * The Wi-Fi link item picked by handleLinkStatusList; it stays set across calls, and
     * createWanDialInfo2 rewrites its id and access type before attaching it to the new WAN.
     */
    public WanLinkStatusResponseEntityModel.LinkStatusItem linkStatusItem = null;
    /**
     * Profile built by startConnect and kept here by requestWanList so the asynchronous WAN
     * callbacks can dial with it later through dialWithSavedProfile.
     */
    public WifiAddProfileRequestEntityModel wifiAddProfileModel;
    /**
     * Copied from the login field on each OK press, before validateWebPassword reads it.
     */
    public String loginPassword;
    public Animation shakeAnimation;
    /**
     * Read from the "isFromDiagnose" extra; selects the guided repeater flow, the separate login
     * password handling and the jump to the diagnose screen on success.
     */
    public boolean isFromDiagnose = false;
    public boolean isChannelGuide = false;
    /**
     * Set just before the repeater result screen is started; afterwards a Wi-Fi drop no longer
     * triggers reconnectExistConfig.
     */
    public boolean hasLaunchedResult = false;
    /**
     * Set when monitoring reports status 904 and cleared on every OK press; while set, the next
     * station-info response stops the loop and shows the failure toast.
     */
    public boolean wifiConnectFailed = false;
    /**
     * Optional "wifi_dial_type" extra; only an array of exactly four entries on a small-system
     * device switches the WAN to PPP, and then entries 1 to 3 are read.
     */
    public String[] wifiDialTypes;

    /**
     * Confirming the exit dialog dismisses it, logging the two dismiss exceptions instead of
     * letting them escape, then finishes with ERROR or NOTHING depending on connectStarted.
     */
    public DialogInterface.OnClickListener exitConfirmListener = new DialogInterface.OnClickListener()
    {
        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                try
                {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException e)
                {
                    LogUtil.w(logTag, "IllegalArgumentException");
                }
                catch (WindowManager.BadTokenException e)
                {
                    LogUtil.w(logTag, "WindowManager BadTokenException");
                }
            }

            finishWithStatus();
            ViewClickInstrumentation.clickOnDialog(dialog,which);
        }
    };

    /**
     * Dismisses the exit dialog and keeps the user on the screen; the same two dismiss exceptions
     * are logged and swallowed.
     */
    public DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener()
    {
        @HAInstrumented
        @Override
        public void onClick(android.content.DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                try
                {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException e)
                {
                    LogUtil.w(logTag, "IllegalArgumentException");
                }
                catch (WindowManager.BadTokenException e)
                {
                    LogUtil.w(logTag, "WindowManager BadTokenException");
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialog,which);
        }
    };

    /**
     * Link-status step used when no Wi-Fi WAN exists: an error or wrong type posts message 4,
     * while a success with a missing or empty list does nothing further, leaving the 120-second
     * timeout to end the attempt.
     */
    public EntityResponseCallback linkStatusCallback = new EntityResponseCallback()
    {
        @Override
        public void onResponse(BaseEntityModel responseObject)
        {
            if (responseObject instanceof WanLinkStatusResponseEntityModel && responseObject.errorCode == 0)
            {
                WanLinkStatusResponseEntityModel linkStatusEntityModel =
                        (WanLinkStatusResponseEntityModel)responseObject;
                if (linkStatusEntityModel.getLinkStatusList() != null
                        && !linkStatusEntityModel.getLinkStatusList().isEmpty())
                {
                    handleLinkStatusList(linkStatusEntityModel.getLinkStatusList());
                }
            }
            else
            {
                sendTimeoutMessage();
            }
        }
    };

    /**
     * First asynchronous step after startConnect: the first non-null entry whose access type is
     * "WIFI" is reused through saveWifiWanInfo; an empty list or a list without such an entry
     * falls back to the link-status path, and an error or wrong type posts message 4.
     */
    public EntityResponseCallback wanListCallback = new EntityResponseCallback()
    {
        @Override
        public void onResponse(BaseEntityModel responseObject)
        {
            if (!(responseObject instanceof WanListResponseEntityModel) || responseObject.errorCode != 0)
            {
                sendTimeoutMessage();
                return;
            }
            WanListResponseEntityModel wanListResponse = (WanListResponseEntityModel)responseObject;
            if (wanListResponse.getWanList() == null || wanListResponse.getWanList().isEmpty())
            {
                requestWanLinkStatus();
                return;
            }
            for (DefaultWanInfoEntityModel wan : wanListResponse.getWanList())
            {
                if (wan != null && TextUtils.equals("WIFI", wan.getAccessType()))
                {
                    saveWifiWanInfo(wan);
                    return;
                }
            }
            requestWanLinkStatus();
        }
    };

    /**
     * Once createWanLink succeeds the stored profile is dialed; a null or failed response posts
     * message 4.
     */
    public EntityResponseCallback createWanLinkCallback = new EntityResponseCallback()
    {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel)
        {
            if (baseEntityModel != null && baseEntityModel.errorCode == 0)
            {
                dialWithSavedProfile();
            }
            else
            {
                sendTimeoutMessage();
            }
        }
    };

    /**
     * Posted by startConnect with a 120000 ms delay; if nothing cancels it first, the attempt ends
     * with the waiting dialog closed and the connect-failed toast.
     */
    public Runnable connectTimeoutRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            setReconnecting(false);
            showConnectErrorMsg(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        }
    };

    /**
     * Station-info poll step; handleDialResult reposts this runnable 3 s later while the attempt
     * has neither failed nor hit a wrong password.
     */
    public Runnable requestStationInfoRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            requestStationInfo();
        }
    };

    /**
     * The success and exit paths funnel through here: it clears reconnecting, cancels both pending
     * runnables and the waiting dialog, then stores the result string under "wificonnectresult".
     * The result code is RESULT_CANCELED for every value, so the outcome is carried only by the
     * extra.
     */
    private void setConnectResult(String result)
    {
        setReconnecting(false);
        handler.removeCallbacks(requestStationInfoRunnable);
        handler.removeCallbacks(connectTimeoutRunnable);
        dismissWaitingDialogBase();
        Intent intent = new Intent();
        intent.putExtra("wificonnectresult", result);
        setResult(Activity.RESULT_CANCELED, intent);
    }

    /**
     * The response is judged by handleMonitoringStatus.
     */
    private void requestMonitoringStatus()
    {
        JsonMonitoringStatusApi.getMonitoringStatus(new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                handleMonitoringStatus(baseEntityModel);
            }
        });
    }

    /**
     * Status 901 ends the attempt with "OK", caching the model under "monitoring-status" first;
     * status 904 only latches wifiConnectFailed so the next station-info round stops. Errors,
     * wrong types and other statuses change nothing, so the station-info loop keeps going.
     */
    private void handleMonitoringStatus(BaseEntityModel baseEntityModel)
    {
        if (!(baseEntityModel instanceof MonitoringStatusEntityModel) || baseEntityModel.errorCode != 0)
        {
            return;
        }
        MonitoringStatusEntityModel responseObject = (MonitoringStatusEntityModel)baseEntityModel;
        int wifiConnectionStatus = responseObject.getWifiConnectionStatus();
        if (wifiConnectionStatus == 901)
        {
            setReconnecting(false);
            MCCache.setModelData("monitoring-status", responseObject);
            setConnectResult("OK");
            finish();
        }
        else if (wifiConnectionStatus == 904 && !wifiConnectFailed)
        {
            wifiConnectFailed = true;
        }
    }

    /**
     * Handles each station-info response. Error codes 117001 and 117002 are treated as a wrong
     * password and the loop is not reposted. Otherwise a failure latched by monitoring stops the
     * loop; if none is latched, monitoring is queried again and this step reposts itself after
     * 3000 ms. For example a normal reply with wifiConnectFailed false leads to one monitoring
     * request and another station query 3 s later.
     */
    private void handleDialResult(BaseEntityModel baseEntityModel)
    {
        if (isFinishing())
        {
            return;
        }
        if (baseEntityModel != null
                && (baseEntityModel.errorCode == 117001
                || baseEntityModel.errorCode == 117002))
        {
            showConnectErrorMsg(getString(R.string.IDS_main_login_error_invalid_password));
            passwordEdit.setText("");
            setReconnecting(false);
            passwordLayout.setVisibility(View.VISIBLE);
            // OK is disabled after the clear because clearing fires updateOkButtonState, which
            // would re-enable it while the login field still holds text.
            okButton.setEnabled(false);
        }
        else
        {
            if (wifiConnectFailed)
            {
                setReconnecting(false);
                handler.removeCallbacks(requestStationInfoRunnable);
                handler.removeCallbacks(connectTimeoutRunnable);
                dismissWaitingDialogBase();
                passwordEdit.setText("");
                ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                return;
            }
            requestMonitoringStatus();
            handler.postDelayed(requestStationInfoRunnable, 3000L);
        }
    }

    /**
     * Continues the connect chain with the profile stored by requestWanList; both the existing-WAN
     * and the new-WAN branches end here.
     */
    private void dialWithSavedProfile()
    {
        fillCurrentWifiInfo(wifiAddProfileModel);
    }

    /**
     * Uses the shake animation loaded in initView and pulls focus back to the Wi-Fi password
     * field.
     */
    private void shakePasswordEdit()
    {
        passwordEdit.startAnimation(shakeAnimation);
        passwordEdit.setFocusable(true);
        passwordEdit.setFocusableInTouchMode(true);
        passwordEdit.requestFocus();
    }

    /**
     * The tip is hidden again by the password watcher on the next edit.
     */
    private void showPasswordError(String text)
    {
        passwordErrTips.setText(text);
        passwordErrTips.setVisibility(View.VISIBLE);
        passwordEdit.setSelected(true);
        shakePasswordEdit();
    }

    /**
     * OK-button handler. The order matters: the failure latch is reset, the keyboard hidden, the
     * Wi-Fi password validated, then the login password checked when it is entered separately or
     * the network is WEP or open. Repeater-capable home devices and extenders then hand off to
     * sendRepeaterConfig; every other device goes through startConnect.
     */
    private void onSendRestfulClick(View view)
    {
        wifiConnectFailed = false;
        if (view != null)
        {
            CommonLibUtils.showSoftKeyBoard(view, false);
        }
        if (!validatePasswordInput())
        {
            return;
        }
        // With the same-password box checked this already equals the Wi-Fi password, because the
        // Wi-Fi watcher mirrors it into the login field.
        loginPassword = loginPasswordEdit.getText().toString();
        boolean supportRepeater = isRepeaterSupported();
        // the login password is entered separately from the Wi-Fi password
        boolean isLoginPwdSeparate = (passwordSameLayout.isShown() && !samePasswordCheckBox.isChecked())
                || (isFromDiagnose && isOverseaRepeater);
        // validateWebPassword returns true on a rejection, so a true result here aborts the click.
        if (scanResult != null
                && (isLoginPwdSeparate || TextUtils.equals(scanResult.getWifiSecMode(), "WEP")
                || TextUtils.equals(scanResult.getWifiSecMode(), "NONE"))
                && validateWebPassword(supportRepeater))
        {
            return;
        }
        // Repeater-capable home devices and extenders never dial from this screen.
        if ((Entity.getDeviceType() == Entity.EquipmentType.HOME && supportRepeater)
                || Utils.isHuaweiWiFiExTender())
        {
            sendRepeaterConfig();
            return;
        }
        startConnect();
    }

    /**
     * Both watchers keep OK in step with the fields and hide a shown error tip on the next edit;
     * the Wi-Fi watcher also copies its text into the login field while the same-password box is
     * checked, so the two fields stay identical.
     */
    private void addPasswordWatchers()
    {
        passwordEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                updateOkButtonState();
                String newPwd = passwordEdit.getText().toString();
                if (samePasswordCheckBox.isChecked())
                {
                    loginPasswordEdit.setText(newPwd);
                }
                if (passwordErrTips.getVisibility() == View.VISIBLE)
                {
                    passwordErrTips.setVisibility(View.GONE);
                    passwordEdit.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count)
            {
            }
        });
        loginPasswordEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
                updateOkButtonState();
                if (loginPasswordErrTips.getVisibility() == View.VISIBLE)
                {
                    loginPasswordErrTips.setVisibility(View.GONE);
                    loginPasswordEdit.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count)
            {
            }
        });
    }

    /**
     * Failure exit that keeps the screen open: closes the waiting dialog, shows a long toast and
     * cancels both runnables; an IllegalArgumentException is only logged.
     */
    private void showConnectErrorMsg(String errorSpecificMsg)
    {
        try
        {
            dismissWaitingDialogBase();
            ToastUtil.showLongToast(App.getAppContext(), errorSpecificMsg);
            handler.removeCallbacks(requestStationInfoRunnable);
            handler.removeCallbacks(connectTimeoutRunnable);
        }
        catch (IllegalArgumentException illegalArgumentException)
        {
            LogUtil.w(logTag, "----closeWaitingDialog---- ERROR");
        }
    }

    /**
     * Stores the profile for the later callbacks and starts the WAN lookup; the answer arrives in
     * wanListCallback.
     */
    public final void requestWanList(WifiAddProfileRequestEntityModel model)
    {
        wifiAddProfileModel = model;
        JsonWlanApi.getWanList(wanListCallback);
    }

    /**
     * Refreshes the inherited current Wi-Fi config and SSID fields right before dialing.
     */
    public final void fillCurrentWifiInfo(WifiAddProfileRequestEntityModel model)
    {
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSsid(this);
        dialWithProfile(model);
    }

    /**
     * Turns the router's default WAN into a Wi-Fi WAN named "INTERNET_R_WLAN", with PPP or IP
     * routing chosen by applyWanConnectionType, clears its lower layer, attaches the link item
     * from handleLinkStatusList with a blank id, and submits it through createWanLink.
     * linkStatusItem is non-null here because handleLinkStatusList checks it before requesting the
     * default WAN.
     */
    public final void createWanDialInfo2(DefaultWanInfoEntityModel wan)
    {
        if (wan == null)
        {
            LogUtil.e(logTag, "createWanDialInfo() wan is null.");
            return;
        }
        wan.setAlias("INTERNET_R_WLAN");
        wan.setName("INTERNET_R_WLAN");
        applyWanConnectionType(wan);
        linkStatusItem.setId("");
        linkStatusItem.setAccessType("WIFI");
        wan.setLowerLayer("");
        wan.setLinkData(linkStatusItem);

        JsonWlanApi.createWanLink(wan, createWanLinkCallback);
    }

    /**
     * Checked hides the login row and tip, copies the Wi-Fi password into the login field and
     * matches the login visibility toggle to the Wi-Fi one; unchecked shows the row and scrolls to
     * the bottom. Posting defers the scroll to a later pass on the main looper, after the
     * visibility change. setLoginPasswordEnabled then greys out or re-enables the login field.
     */
    public final void onSamePasswordToggled(CompoundButton buttonView, boolean isChecked)
    {
        if (isChecked)
        {
            loginPwdLayout.setVisibility(View.GONE);
            pwdTipInfo.setVisibility(View.GONE);

            String newPwd = passwordEdit.getText().toString();

            if (samePasswordCheckBox.isChecked())
            {
                loginPasswordEdit.setText(newPwd);
                if (showPwCheckBox.isChecked())
                {
                    showLoginPwCheckBox.setChecked(true);
                }
                else
                {
                    showLoginPwCheckBox.setChecked(false);
                }
            }
        }
        else
        {
            loginPwdLayout.setVisibility(View.VISIBLE);
            pwdTipInfo.setVisibility(View.VISIBLE);
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }

        setLoginPasswordEnabled(isChecked);
    }

    /**
     * WAN-setup failures end here as message 4, which ActivityHandler ignores unless the device is
     * marked available.
     */
    public final void sendTimeoutMessage()
    {
        handler.sendEmptyMessage(4);
    }

    /**
     * Keeps the first Wi-Fi link item in the field. The null check after the loop reads the field,
     * not the loop variable, so an item stored by an earlier call also passes. With an item, the
     * default WAN is fetched and handed to createWanDialInfo2, and a failed default-WAN response
     * does nothing further; without one, message 4 is posted.
     */
    public final void handleLinkStatusList(List<WanLinkStatusResponseEntityModel.LinkStatusItem> linkStatusList)
    {
        if (linkStatusList == null)
        {
            LogUtil.e(logTag, "getDefaultWanInfo() linkStatusLists is null.");
            return;
        }
        for (WanLinkStatusResponseEntityModel.LinkStatusItem linkStatusItem : linkStatusList)
        {
            if (linkStatusItem != null && linkStatusItem.isWifiLink())
            {
                this.linkStatusItem = linkStatusItem;
                break;
            }
        }
        if (linkStatusItem != null)
        {
            JsonWlanApi.getDefaultWanInfo(new EntityResponseCallback()
            {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel)
                {
                    if (baseEntityModel instanceof DefaultWanInfoEntityModel && baseEntityModel.errorCode == 0)
                    {
                        DefaultWanInfoEntityModel wan = (DefaultWanInfoEntityModel)baseEntityModel;
                        createWanDialInfo2(wan);
                    }
                }
            });
        }
        else
        {
            sendTimeoutMessage();
        }
    }

    /**
     * Each flag and scanResult is reset before reading, so a missing extra leaves its default. The
     * bean is read through SafeIntent and kept only when it is a WifiScanResultBean. The password
     * views are filled here, so initView calls this after binding them.
     */
    public final void readIntentExtras()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            isFromDiagnose = false;
            isChannelGuide = false;
            wifiDialTypes = null;
            isFromDiagnose = intent.getBooleanExtra("isFromDiagnose", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
            wifiDialTypes = intent.getStringArrayExtra("wifi_dial_type");

            scanResult = null;

            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable bean = safeIntent.getSerializableExtra("wifiscanresultbean");
            if (bean instanceof WifiScanResultBean)
            {
                scanResult = (WifiScanResultBean)bean;
            }
        }

        if (scanResult != null)
        {
            initPasswordViewsFromScanResult();
        }
    }

    public final void requestWanLinkStatus()
    {
        JsonWlanApi.getWanLinkStatus(linkStatusCallback);
    }

    /**
     * Opens the diagnose screen with its success and first-time flags and forwards isChannelGuide,
     * only when the screen was started from diagnose.
     */
    public final void jumpToDiagnose()
    {
        if (isFromDiagnose)
        {
            Intent intent = new Intent();
            intent.setClassName(WifiConnectActivity.this, "com.huawei.smarthome.hilink.pluginhome.DiagnoseActivity");
            intent.putExtra("is_success_key", true);
            intent.putExtra("ISFRIST", true);
            intent.putExtra("is_channel_guide", isChannelGuide);

            jumpActivity(WifiConnectActivity.this, intent, true);
        }
    }

    /**
     * The model is not inspected; dial polling starts whenever the cached device-available flag is
     * "TRUE".
     */
    public final void startMonitorIfAvailable(BaseEntityModel model)
    {
        if ("TRUE".equals(MCCache.getStringData("is_device_available")))
        {
            connectHelper.startDialPolling(handler);
        }
    }

    /**
     * When the same-password row is visible, starts with the box unchecked and the login row
     * shown; if the box was checked, unchecking also runs onSamePasswordToggled through the
     * listener bound just before.
     */
    public final void resetSamePasswordState()
    {
        if (passwordSameLayout.getVisibility() == View.VISIBLE)
        {
            samePasswordCheckBox.setChecked(false);
            loginPwdLayout.setVisibility(View.VISIBLE);
            pwdTipInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards changes to onSamePasswordToggled and then records the click for analytics.
     */
    public final void bindSamePasswordListener()
    {
        samePasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                onSamePasswordToggled(buttonView, isChecked);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * Computes isOverseaRepeater from the cached area and the repeater checks. Tracing isOversea:
     * outside the Chinese area it is true; inside it, it is true only when the cached home
     * capability reports area 1, so area 2 or no device info gives false. In the diagnose flow an
     * oversea repeater hides the same-password choice and forces the separate login row,
     * overriding what initComplete set up before this call.
     */
    public final void initRepeaterState()
    {
        DeviceInfoEntityModel deviceInfoEntityModel = CommonUtil.getCacheDeviceInfoModel();
        boolean isDomestic = deviceInfoEntityModel != null && deviceInfoEntityModel.getHomeCap() != null
                && deviceInfoEntityModel.getHomeCap().getArea() == 1;
        // true : oversea
        boolean isOversea = !(App.isChineseArea() && !isDomestic);
        // true : support repeater
        boolean isHomeRepeater =
                isRepeaterSupported() && Entity.getDeviceType() == Entity.EquipmentType.HOME
                        && !Utils.isHuaweiWiFiExTender();
        LogUtil.i(logTag, "isOversea:isHomeRepeater", isOversea, isHomeRepeater);
        isOverseaRepeater = isOversea && isHomeRepeater;

        if (isFromDiagnose)
        {
            if (isOverseaRepeater)
            {
                passwordSameLayout.setVisibility(View.GONE);
                loginPwdLayout.setVisibility(View.VISIBLE);
                pwdTipInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    public final boolean isRepeaterSupported()
    {
        // repeater capability: cached flag first, then device info, then the bound device
        if (TextUtils.equals("True", MCCache.getStringData("support_repeater")))
        {
            return true;
        }
        GlobalModuleSwitchIoEntityModel switchCapEntityModel = null;
        DeviceInfoEntityModel infoEntityModel = CommonUtil.getCacheDeviceInfoModel();
        if (infoEntityModel != null)
        {
            switchCapEntityModel = infoEntityModel.getCapFromDevice();
        }
        // When the cached device info carries a capability it decides alone, even when it says
        // false; the bound device is consulted only when it does not.
        if (switchCapEntityModel != null)
        {
            return switchCapEntityModel.isSupportRepeaterByModelCap();
        }
        switchCapEntityModel = CommonUtil.getBindDeviceCapability();
        if (switchCapEntityModel != null)
        {
            return switchCapEntityModel.isSupportRepeaterByModelCap();
        }
        return false;
    }

    /**
     * Returns true when the Wi-Fi password may be used. A device not marked available shows float
     * hint 2 and fails. With the password row hidden nothing else is checked. Otherwise an empty
     * password, a router rule reported out of range (with the update-version toast), a rule
     * mismatch, a missing scanResult or a non-zero cipher code each fails with its own message.
     */
    public final boolean validatePasswordInput()
    {
        if (!"TRUE".equals(MCCache.getStringData("is_device_available")))
        {
            showFloatHint(2);
            return false;
        }

        if (passwordLayout.getVisibility() == View.VISIBLE)
        {
            String wifiPwd = passwordEdit.getText().toString();
            if (TextUtils.isEmpty(wifiPwd))
            {
                showPasswordError(getString(R.string.IDS_main_login_hint_no_password));
                return false;
            }
            // check the Wi-Fi password against the router's WLAN cipher rule when one is available
            if (PwdRuleHelper.isWlanRuleValid())
            {
                if (PwdRuleHelper.isPwdRuleOutOfRange(PwdRuleHelper.getWlanCipherRuleInfo()))
                {
                    ToastUtil.showShortToast(App.getAppContext(),
                            getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_update_version));
                    passwordEdit.setSelected(true);
                    return false;
                }
                else if (!PwdRuleHelper.isCheckCipherRule(wifiPwd, PwdRuleHelper.getWlanCipherRuleInfo()))
                {
                    showPasswordError(getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_error));
                    return false;
                }
            }
            if (scanResult == null)
            {
                LogUtil.e(logTag, "isValidPassword() mWifiScanResultBean is null.");
                return false;
            }
            // handleCipherResult is given false, so only code 0 returns true; for example code 12
            // shows the 8 to 63 length message and returns false.
            int cipherResult =
                    WifiConnectUtils.checkHomeWifiOffloadCipher(scanResult.getWifiSecMode(), wifiPwd);
            if (!handleCipherResult(cipherResult, false))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * connectStarted tells an abandoned attempt ("ERROR") from leaving before any attempt
     * ("NOTHING").
     */
    public final void finishWithStatus()
    {
        if (connectStarted)
        {
            setConnectResult("ERROR");
        }
        else
        {
            setConnectResult("NOTHING");
        }
        finish();
    }

    public final void dialWithProfile(WifiAddProfileRequestEntityModel wifiAddProfileModel)
    {
        sendDialPost2(wifiAddProfileModel);
    }

    /**
     * Repeater hand-off instead of dialing here: the Wi-Fi and login passwords go into a new
     * WlanRepeaterDailIoEntityModel, also attached to scanResult, and the next screen receives it
     * in "key_bundle". The login password equals the Wi-Fi one unless it is entered separately or
     * the network is WEP or open; outside the guided flow (neither diagnose nor extender) it is
     * sent empty.
     */
    public final void sendRepeaterConfig()
    {
        if (scanResult == null)
        {
            LogUtil.e(logTag, "sendRepeaterConfigRequest() mWifiScanResultBean is null.");
            return;
        }
        WlanRepeaterDailIoEntityModel wlanRepeaterDailIoEntityModel = new WlanRepeaterDailIoEntityModel();
        scanResult.setWlanRepeaterDailIoEntityModel(wlanRepeaterDailIoEntityModel);
        String wifiPwd = passwordEdit.getText().toString();
        String loginPwd = wifiPwd;
        if ((passwordSameLayout.isShown() && !samePasswordCheckBox.isChecked())
                || (isFromDiagnose && isOverseaRepeater)
                || TextUtils.equals(scanResult.getWifiSecMode(), "WEP")
                || TextUtils.equals(scanResult.getWifiSecMode(), "NONE"))
        {
            loginPwd = loginPasswordEdit.getText().toString();
        }
        if (isFromDiagnose || Utils.isHuaweiWiFiExTender())
        {
            wlanRepeaterDailIoEntityModel.setGuide(true);
        }
        else
        {
            wlanRepeaterDailIoEntityModel.setGuide(false);
            loginPwd = "";
        }
        wlanRepeaterDailIoEntityModel.setPwd(wifiPwd, loginPwd);

        // Diagnose launches with Wi-Fi mode support go to the mode-setting screen; all others go
        // to the completed screen.
        Intent intent = new Intent();
        if (isFromDiagnose && isSupportWifiModeSetting())
        {
            intent.setClassName(
                    WifiConnectActivity.this, "com.huawei.smarthome.hilink.pluginhome.GuideWifiModeSettingActivity");
        }
        else
        {
            intent.setClassName(
                    WifiConnectActivity.this, "com.huawei.smarthome.hilink.pluginhome.DiagnoseCompletedActivity");
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity_model", wlanRepeaterDailIoEntityModel);
        bundle.putInt("key_result", 4);
        if (isSupportWifiModeSetting())
        {
            bundle.putBoolean("key_wifi_mode_result", true);
        }
        bundle.putString("old_ssid", CommonLibUtils.getCurrentSsid(this));
        intent.putExtra("key_bundle", bundle);
        if (Utils.isHuaweiWiFiExTender())
        {
            loadDeviceInfoForTender();
        }

        // Set before startActivity, so any later Wi-Fi drop skips reconnectExistConfig.
        hasLaunchedResult = true;
        if (RouterSampleInstallBiUtils.getInfoData() != null)
        {
            RouterSampleInstallBiUtils.getInfoData().setAccessMode("Bridged_Wireless");
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * The && terms bind first, so the first branch covers (home device, repeater support and
     * diagnose) or any extender. There OK stays disabled until the login field gets text;
     * everywhere else OK is enabled at once because no password is needed.
     */
    public final void applyNoPasswordMode()
    {
        passwordLayout.setVisibility(View.GONE);
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME && isRepeaterSupported() && isFromDiagnose
                || Utils.isHuaweiWiFiExTender())
        {
            okButton.setEnabled(false);
            loginPasswordEdit.requestFocus();
        }
        else
        {
            okButton.setEnabled(true);
        }
    }

    /**
     * isSame true greys the login label, text and hint with the 15% alpha color, drops focus and
     * disables the field and its visibility toggle; false restores the 65% text and 40% hint
     * colors and re-enables both.
     */
    public final void setLoginPasswordEnabled(boolean isSame)
    {
        if (isSame)
        {
            loginPwdTip.setTextColor(ContextCompat.getColor(this, R.color.router_color_black_15alpha));
            loginPasswordEdit.setTextColor(ContextCompat.getColor(this, R.color.router_color_black_15alpha));
            loginPasswordEdit.setHintTextColor(ContextCompat.getColor(this, R.color.router_color_black_15alpha));
            loginPasswordEdit.clearFocus();
            loginPasswordEdit.setEnabled(false);
            showLoginPwCheckBox.setEnabled(false);
        }
        else
        {
            loginPwdTip.setTextColor(ContextCompat.getColor(this, R.color.router_color_black_65alpha));
            loginPasswordEdit.setTextColor(ContextCompat.getColor(this, R.color.router_color_black_65alpha));
            loginPasswordEdit.setHintTextColor(ContextCompat.getColor(this, R.color.router_color_black_40alpha));
            loginPasswordEdit.setEnabled(true);
            showLoginPwCheckBox.setEnabled(true);
        }
    }

    /**
     * Fills the screen from scanResult: "NONE" in any case goes through applyNoPasswordMode; other
     * modes show the password row, take focus and cap input at 26 characters when the mode equals
     * the WEP label string, otherwise at 64. The title, security text and signal description are
     * set in both cases.
     */
    public final void initPasswordViewsFromScanResult()
    {
        if (scanResult == null)
        {
            LogUtil.e(logTag, "setWifiPwdViewStatus() mWifiScanResultBean is null");
            return;
        }

        if ("NONE".equalsIgnoreCase(scanResult.getWifiSecMode()))
        {
            applyNoPasswordMode();
        }
        else
        {
            passwordLayout.setVisibility(View.VISIBLE);
            passwordEdit.setFocusable(true);
            passwordEdit.requestFocus();

            if (getString(R.string.IDS_plugin_offload_label_wep).equals(scanResult.getWifiSecMode()))
            {
                passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(26)});
            }
            else
            {
                passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
            }
        }

        title.setTitleLabel(scanResult.getWifiSsid());

        String securityMode = scanResult.getWifiSecMode();
        encryptionText.setText(securityMode);

        int wifiStrength = scanResult.getWifiSignal();
        String signalLevel = WifiScanManager.getSignalDescription(wifiStrength);
        signalText.setText(signalLevel);
    }

    public final void shakeLoginPasswordEdit()
    {
        loginPasswordEdit.startAnimation(shakeAnimation);
        loginPasswordEdit.setFocusable(true);
        loginPasswordEdit.setFocusableInTouchMode(true);
        loginPasswordEdit.requestFocus();
    }

    /**
     * Maps a cipher check code to a tip and returns isValid, which only code 0 sets true; callers
     * pass false, so for example code 11 shows the WEP key error and returns false. Unknown
     * non-zero codes only shake the field.
     */
    public final boolean handleCipherResult(int cipherResult, boolean isValid)
    {
        switch (cipherResult)
        {
            case 0:
                isValid = true;
                break;
            case 10:
                showPasswordError(getString(R.string.IDS_main_login_hint_no_password));
                shakePasswordEdit();
                break;
            case 11:
                showPasswordError(getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
                break;
            case 12:
                showPasswordError(getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, "8", "63"));
                break;
            default:
                shakePasswordEdit();
                break;
        }
        return isValid;
    }

    /**
     * Login-field counterpart of showPasswordError; the login watcher hides the tip on the next
     * edit.
     */
    public final void showLoginPasswordError(String text)
    {
        loginPasswordErrTips.setText(text);
        loginPasswordErrTips.setVisibility(View.VISIBLE);
        loginPasswordEdit.setSelected(true);
        shakeLoginPasswordEdit();
    }

    /**
     * Leaves at once when both fields are empty; otherwise asks before discarding the input, with
     * exitConfirmListener finishing the screen and dismissListener keeping it.
     */
    public final void confirmExit()
    {
        if (TextUtils.isEmpty(loginPasswordEdit.getText()) && TextUtils.isEmpty(passwordEdit.getText()))
        {
            finishWithStatus();
        }
        else
        {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog), dismissListener,
                    exitConfirmListener);
            showConfirmDialogBase();
        }
    }

    /**
     * The waiting dialog, the base class's Wi-Fi detection and the 120 s timeout are set up first,
     * then the profile is built from scanResult and the typed password. If checkMbbPassword2
     * rejects it, the dialog and timeout are torn down there and connectStarted stays false;
     * otherwise the profile is enabled and the WAN chain begins with requestWanList.
     */
    public final void startConnect()
    {
        showWaitingDialogBase(getString(R.string.IDS_common_connecting));
        HiLinkBaseActivity.addManualWifiDetect(handler, this);
        handler.postDelayed(connectTimeoutRunnable, 120000L);

        WifiAddProfileRequestEntityModel requestEntityModel = new WifiAddProfileRequestEntityModel();
        if (scanResult != null)
        {
            requestEntityModel.setWifiSsid(scanResult.getWifiSsid());
            requestEntityModel.setWifiAuthMode(scanResult.getWifiAuthMode());
            requestEntityModel.setWifiSecMode(scanResult.getWifiSecMode());
        }
        requestEntityModel.setWifiAuthSecret(passwordEdit.getText().toString());

        // The cipher check runs only when a password was asked for, so an open network skips it.
        if (passwordLayout.getVisibility() == View.VISIBLE && scanResult != null)
        {
            if (checkMbbPassword2(requestEntityModel))
            {
                return;
            }
        }

        requestEntityModel.setProfileEnable(1);
        connectStarted = true;
        requestWanList(requestEntityModel);
    }

    /**
     * The password goes into the field that matches the security mode: WEP sets the key,
     * open-system mode and an index kept within 1 to 4 (0 or 5 becomes 1); other secured modes set
     * the cipher; "NONE" only logs. The bean is then copied into the dial request, and
     * reconnecting is flagged before the request so a Wi-Fi drop during the dial goes to
     * reconnectExistConfig in handleWifiDisConnected.
     */
    public final void sendDialPost2(WifiAddProfileRequestEntityModel model)
    {
        if (model == null || scanResult == null)
        {
            LogUtil.e(logTag, "sendDialPost() model is null.");
            return;
        }
        if (TextUtils.equals(model.getWifiSecMode(), "WEP"))
        {
            scanResult.setWepKey(model.getWifiAuthSecret());
            scanResult.setWepEncyptionMode("Open");
            if (scanResult.getWepEncyptionIndex() < 1
                    || scanResult.getWepEncyptionIndex() > 4)
            {
                scanResult.setWepEncyptionIndex(1);
            }
        }
        else if (!TextUtils.equals(model.getWifiSecMode(), "NONE"))
        {
            scanResult.setWifiWisprCipher(model.getWifiAuthSecret());
        }
        else
        {
            LogUtil.w(logTag, "wifiSecMode = ", model.getWifiSecMode());
        }

        WifiDialRequestEntityModel wifiDialRequestEntityModel = new WifiDialRequestEntityModel();
        connectHelper.copyBeanToDialModel(wifiDialRequestEntityModel, scanResult);

        setReconnecting(true);
        JsonWlanApi.setWlanDial(wifiDialRequestEntityModel, new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                startMonitorIfAvailable(baseEntityModel);
            }
        });
    }

    @Override
    public void handleSendLoginStatus(int errCode)
    {
        super.handleSendLoginStatus(errCode);
    }

    /**
     * On a Wi-Fi drop dial polling stops. A local session that is still reconnecting rejoins
     * through reconnectExistConfig unless the repeater screen has already been launched; any other
     * drop just clears the reconnecting flag.
     */
    @Override
    public void handleWifiDisConnected()
    {
        super.handleWifiDisConnected();
        connectHelper.stopPolling();
        if (HomeDeviceManager.isbLocal() && isReconnecting())
        {
            if (hasLaunchedResult)
            {
                return;
            }
            reconnectExistConfig();
        }
        else
        {
            setReconnecting(false);
        }
    }

    /**
     * After rejoining, dial polling resumes on handler and the station-info loop and timeout are
     * cancelled.
     */
    @Override
    public void handleWifiReconnectSuccess()
    {
        super.handleWifiReconnectSuccess();
        connectHelper.startDialPolling(handler);
        handler.removeCallbacks(requestStationInfoRunnable);
        handler.removeCallbacks(connectTimeoutRunnable);
    }

    /**
     * OK is enabled when either field holds any text; for example an empty Wi-Fi field with a
     * filled login field still enables it.
     */
    public final void updateOkButtonState()
    {
        if (((passwordEdit.getText() != null) && (!("").equals(passwordEdit.getText().toString())))
                || ((loginPasswordEdit.getText() != null) && (!("").equals(loginPasswordEdit.getText().toString()))))
        {
            okButton.setEnabled(true);
        }
        else
        {
            okButton.setEnabled(false);
        }
    }

    /**
     * Repeater-capable home devices and extenders show the password note; outside diagnose and
     * extender mode they hide the same-password and login rows, while in those modes the login row
     * is shown and the same-password choice is offered except for WEP and open networks. Listeners
     * are bound before resetSamePasswordState so its unchecking runs through
     * onSamePasswordToggled, and initRepeaterState runs after the layout work so its oversea
     * override wins.
     */
    @Override
    public void initComplete()
    {
        mCurrentSsid = CommonLibUtils.getCurrentSsid(getCurrentContext());
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        if ((Entity.getDeviceType() == Entity.EquipmentType.HOME && isRepeaterSupported())
                || Utils.isHuaweiWiFiExTender())
        {
            pwdNoteInfo.setVisibility(View.VISIBLE);
            if (!isFromDiagnose && !Utils.isHuaweiWiFiExTender())
            {
                passwordSameLayout.setVisibility(View.GONE);
                loginPwdLayout.setVisibility(View.GONE);
                pwdTipInfo.setVisibility(View.GONE);
            }
            else
            {
                if (scanResult != null
                        && (TextUtils.equals(scanResult.getWifiSecMode(), "WEP")
                        || TextUtils.equals(scanResult.getWifiSecMode(), "NONE")))
                {
                    passwordSameLayout.setVisibility(View.GONE);
                }
                else
                {
                    passwordSameLayout.setVisibility(View.VISIBLE);
                }

                loginPwdLayout.setVisibility(View.VISIBLE);
                pwdTipInfo.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            passwordSameLayout.setVisibility(View.GONE);
        }

        bindSamePasswordListener();

        //Add for displaying password
        showLoginPwCheckBox.setOnCheckedChangeListener(new LoginPasswordVisibilityListener());
        addPasswordWatchers();

        resetSamePasswordState();

        initRepeaterState();
        checkRouterPwdRule();
    }

    /**
     * Binds the views and sets the default hints, 8 to 63 for the Wi-Fi password and 1 to 63 for
     * the login password, with OK disabled until input arrives. readIntentExtras comes last
     * because it fills views bound here.
     */
    @Override
    public void initView()
    {
        setContentView(R.layout.wifi_connect);
        createWaitingDialogBase();
        passwordEdit = (MbbCustomEditText)findViewById(R.id.password);
        String inputTip = getString(R.string.IDS_plugin_settings_passwork_tip, "8", "63");
        passwordEdit.setHint(inputTip);
        passwordEdit.setHintTextColor(ContextCompat.getColor(this, R.color.mbb_color_gray_white));
        // Places the cursor at the end of any existing text.
        passwordEdit.setSelection(passwordEdit.getText().length());

        passwordTitle = (TextView)findViewById(R.id.pass_word_title);
        passwordWarningFirst = (TextView)findViewById(R.id.pass_word_warning_first);
        passwordWarningSecond = (TextView)findViewById(R.id.pass_word_warning_second);
        showPwCheckBox = (CheckBox)findViewById(R.id.showPw);
        //Add for displaying password
        showPwCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener());
        passwordErrTips = (TextView)findViewById(R.id.pass_word_err_tips);
        signalText = (TextView)findViewById(R.id.wlan_detail_degree_con);
        encryptionText = (TextView)findViewById(R.id.wlan_encryption_type_text);
        passwordLayout = (RelativeLayout)findViewById(R.id.passwordlayout);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        passwordSameLayout = (RelativeLayout)findViewById(R.id.pwd_issame_onoroff);
        samePasswordCheckBox = (CheckBox)findViewById(R.id.same_password_checkbox);
        loginPasswordEdit = (MbbCustomEditText)findViewById(R.id.password_login);
        String loginInputTip = getString(R.string.IDS_plugin_settings_passwork_tip, String.valueOf(1), String.valueOf(63));
        loginPasswordEdit.setHint(loginInputTip);
        loginPasswordEdit.setHintTextColor(ContextCompat.getColor(this, R.color.mbb_color_gray_white));
        loginPwdLayout = (LinearLayout)findViewById(R.id.login_pwd_layout);
        //Add for displaying login password
        showLoginPwCheckBox = (CheckBox)findViewById(R.id.showLoginPw);
        loginPasswordErrTips = (TextView)findViewById(R.id.login_pass_word_err_tips);
        loginPasswordTitle = (TextView)findViewById(R.id.login_pass_word_title);
        loginPasswordWarningFirst = (TextView)findViewById(R.id.login_pass_word_warning_first);
        loginPasswordWarningSecond = (TextView)findViewById(R.id.login_pass_word_warning_second);
        scrollView = (BaseScrollView)findViewById(R.id.wifi_scrollview);
        pwdNoteInfo = (TextView)findViewById(R.id.wifi_pwd_note_info);
        pwdTipInfo = (TextView)findViewById(R.id.wifi_pwd_tip_info);

        title = (CustomTitle)findViewById(R.id.wifi_connect_title);
        okButton = (Button)findViewById(R.id.button_ok);
        cancelButton = (Button)findViewById(R.id.button_cancle);
        okButton.setEnabled(false);

        loginPwdTip = (TextView)findViewById(R.id.pwdtip_login);
        loginCipherTipView = findViewById(R.id.iv_login_cipher_tip);
        loginCipherTipView.setOnClickListener(this);
        readIntentExtras();
    }

    /**
     * A null WAN is only logged; otherwise it gets "IP_Routed", the type applyWanConnectionType
     * uses for every non-PPP case.
     */
    public final void updateDhcpInfo(DefaultWanInfoEntityModel wan)
    {
        if (wan == null)
        {
            LogUtil.e(logTag, "updateDhcpInfo() wan is null");
            return;
        }
        wan.setConnectionType("IP_Routed");
    }

    public final void loadDeviceInfoForTender()
    {
        String deviceInfoJson = DataBaseApi.getDeviceInfo();
        if (!TextUtils.isEmpty(deviceInfoJson))
        {
            BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(deviceInfoJson);
            DeviceInfoEntityModel deviceInfoEntityModel =
                    baseEntityModel instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel)baseEntityModel : null;
            if (deviceInfoEntityModel != null)
            {
                deviceInfoEntityModel.getManufacturerId();
            }
        }
    }

    /**
     * Reuses an existing Wi-Fi WAN: its connection type and access type are set and it is saved;
     * the stored profile is dialed on any response, because the callback does not check the
     * result.
     */
    public final void saveWifiWanInfo(DefaultWanInfoEntityModel wan)
    {
        applyWanConnectionType(wan);
        if (wan != null)
        {
            wan.setAccessType("WIFI");
        }

        JsonWlanApi.setDefaultWanInfo(wan, new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel responseObject)
            {
                dialWithSavedProfile();
            }
        });
    }

    /**
     * Unless the device is a small system and wifiDialTypes has exactly four entries, the WAN gets
     * "IP_Routed" through updateDhcpInfo. Otherwise it becomes "PPP_Routed" with the user name
     * from entry 1, the password decrypted from entry 2 and the changed flag parsed from entry 3;
     * "true" in any case sets isPwdChanged, any other text clears it.
     */
    public final void applyWanConnectionType(DefaultWanInfoEntityModel wan)
    {
        if (!HomeDeviceUtil.isSmallSystem() || wifiDialTypes == null || wifiDialTypes.length != 4)
        {
            updateDhcpInfo(wan);
            return;
        }
        if (wan == null)
        {
            LogUtil.e(logTag, "wan is null");
            return;
        }
        wan.setConnectionType("PPP_Routed");
        wan.isPwdChanged = Boolean.parseBoolean(wifiDialTypes[3]);
        wan.setUserName(wifiDialTypes[1]);
        wan.setPassword(CommonLibUtils.decryptCbcMode(wifiDialTypes[2]));
    }

    @Override
    public void onBackClick(View view)
    {
        onBackPressed();
    }

    /**
     * An open network on a home device leaves without the discard prompt, unless the device is
     * both repeater-capable and an extender; every other case goes through confirmExit.
     */
    @Override
    public void onBackPressed()
    {
        if (scanResult != null && "NONE".equalsIgnoreCase(scanResult.getWifiSecMode())
                && Entity.getDeviceType() == Entity.EquipmentType.HOME
                && !(isRepeaterSupported() && Utils.isHuaweiWiFiExTender()))
        {
            okButton.setEnabled(false);
            finishWithStatus();
        }
        else
        {
            confirmExit();
        }
    }

    /**
     * Routes OK, cancel and the login cipher tip icon; the tip opens a single-button info dialog
     * whose button only dismisses it. The click is recorded for analytics in every case, including
     * a null view.
     */
    @Override
    @HAInstrumented
    public void onClick(View view)
    {
        if (view == null)
        {
            LogUtil.e(logTag, "view is null.");
        }
        else if (view.getId() == R.id.button_ok)
        {
            onSendRestfulClick(view);
        }
        else if (view.getId() == R.id.button_cancle)
        {
            onBackClick(view);
        }
        else if (view.getId() == R.id.iv_login_cipher_tip)
        {
            createSingleInfoDialog(getString(R.string.IDS_plugin_settings_wifi_manager_pwd_tip),
                    getString(R.string.IDS_plugin_settings_wifi_manager_pwd_got_it),
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            if (dialog != null)
                            {
                                try
                                {
                                    dialog.dismiss();
                                }
                                catch (IllegalArgumentException | WindowManager.BadTokenException e)
                                {
                                    LogUtil.e(logTag, "showTipDialogWhenExit() Exception.");
                                }
                            }
                        }
                    }, Gravity.START);
            showConfirmDialogBase(false);
        }
        else
        {
            LogUtil.e(logTag, "invalid view.");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Cancels both delayed runnables so neither runs after destruction; queued handler messages
     * are dropped by ActivityHandler once the activity is gone or finishing.
     */
    @Override
    public void onDestroy()
    {
        handler.removeCallbacks(requestStationInfoRunnable);
        handler.removeCallbacks(connectTimeoutRunnable);
        super.onDestroy();
    }

    /**
     * Screen-capture hiding is switched on in onResume and off here, so it applies only while the
     * activity is resumed.
     */
    @Override
    public void onPause()
    {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    /**
     * Returns true when the login password is rejected, the opposite sense of
     * validatePasswordInput. A valid router web rule is checked first: an out-of-range rule shows
     * the update-version toast and a mismatch shows the rule error. In the guided repeater cases
     * the password must then be ASCII and 1 to 63 characters, so a 64-character ASCII password
     * fails the length check.
     */
    public final boolean validateWebPassword(boolean supportRepeater)
    {
        CipherRuleEntityModel.PwdRule cipherRuleInfo = PwdRuleHelper.getWebCipherRuleInfo();

        if (PwdRuleHelper.isWebRuleValid())
        {
            if (PwdRuleHelper.isPwdRuleOutOfRange(cipherRuleInfo))
            {
                ToastUtil.showShortToast(App.getAppContext(),
                        getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_update_version));
                loginPasswordEdit.setSelected(true);
                return true;
            }
            else if (!PwdRuleHelper.isCheckCipherRule(loginPassword, cipherRuleInfo))
            {
                showLoginPasswordError(getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_error));
                return true;
            }
        }

        boolean isHomeRepeater = Entity.getDeviceType() == Entity.EquipmentType.HOME && supportRepeater;
        if ((isFromDiagnose && isHomeRepeater) || Utils.isHuaweiWiFiExTender())
        {
            if (!CommonLibUtils.checkInputCharIsAscii(loginPassword))
            {
                showLoginPasswordError(
                        getString(R.string.IDS_plugin_settings_login_password_key_error, 1, 63));
                return true;
            }
            else if (loginPassword.length() < 1 || loginPassword.length() > 63)
            {
                showLoginPasswordError(
                        getString(R.string.IDS_plugin_settings_login_password_key_error, 1, 63));
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true to abort startConnect. Any non-zero code from the cipher check cancels both
     * runnables, closes the waiting dialog and shakes the field; codes 10, 11 and 12 then show the
     * empty, WEP and 8 to 63 WPA messages and abort. A null model also aborts, without that
     * cleanup.
     */
    public final boolean checkMbbPassword2(WifiAddProfileRequestEntityModel model)
    {
        if (model == null)
        {
            LogUtil.e(logTag, "checkMbbPassword() model is null.");
            return true;
        }

        int cipherResult = WifiConnectUtils.checkCipher(
                model.getWifiSecMode(), model.getWifiAuthSecret(), context);
        if (cipherResult != 0)
        {
            handler.removeCallbacks(requestStationInfoRunnable);
            handler.removeCallbacks(connectTimeoutRunnable);
            dismissWaitingDialogBase();
            shakePasswordEdit();
        }

        if (cipherResult == 10)
        {
            showPasswordError(getString(R.string.IDS_main_login_hint_no_password));
            return true;
        }
        else if (cipherResult == 11)
        {
            showPasswordError(getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
            return true;
        }
        else if (cipherResult == 12)
        {
            showPasswordError(getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, "8", "63"));
            return true;
        }

        return false;
    }

    /**
     * Only devices passing capability check 157 are queried. When the query completes, each valid
     * rule replaces the default prompts for its field and clears that field's hint; the callback
     * checks the rules, not isSuccess.
     */
    public final void checkRouterPwdRule()
    {
        if (!DeviceCapability.isSupportCap157())
        {
            return;
        }

        PwdRuleHelper.queryPwdRuleSupport(new PwdRuleHelper.ResultCallback2()
        {
            @Override
            public void onResult(boolean isSuccess)
            {
                LogUtil.i(logTag, "checkRouterPwdRule isSuccess = ", isSuccess);
                // show the router's cipher rule prompts instead of the default hints
                if (PwdRuleHelper.isWlanRuleValid())
                {
                    PwdRuleHelper.initPwdPrompt(passwordTitle, passwordWarningFirst,
                            passwordWarningSecond, PwdRuleHelper.getWlanCipherRuleInfo());
                    passwordEdit.setHint("");
                }
                if (PwdRuleHelper.isWebRuleValid())
                {
                    PwdRuleHelper.initPwdPrompt(loginPasswordTitle, loginPasswordWarningFirst,
                            loginPasswordWarningSecond, PwdRuleHelper.getWebCipherRuleInfo());
                    loginPasswordEdit.setHint("");
                }
            }
        });
    }

    /**
     * Extenders never poll station info; for other devices the response goes to handleDialResult,
     * which decides whether the 3 s loop continues.
     */
    public final void requestStationInfo()
    {
        if (Utils.isHuaweiWiFiExTender())
        {
            return;
        }
        JsonWlanApi.getWlanStationInformation(new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                handleDialResult(baseEntityModel);
            }
        });
    }

    /**
     * Shows or masks the login password, then moves the cursor back to the end of the text.
     */
    public class LoginPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
    {
        /**
         * onCheckedChanged
         *
         * @param buttonView buttonView
         * @param isChecked isChecked
         */
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if (isChecked)
            {
                loginPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            else
            {
                loginPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            Editable etext = loginPasswordEdit.getEditableText();
            if (etext != null)
            {
                Selection.setSelection(etext, etext.length());
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }

    /**
     * Shows or masks the Wi-Fi password, sets the matching accessibility description and, while
     * the same-password box is checked, mirrors the state onto the login toggle so both fields
     * switch together.
     */
    public class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
    {
        /**
         * onCheckedChanged
         *
         * @param buttonView buttonView
         * @param isChecked isChecked
         */
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if (isChecked)
            {
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                showPwCheckBox.setContentDescription(getResources().getString(R.string.show_pwd));
            }
            else
            {
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                showPwCheckBox.setContentDescription(getResources().getString(R.string.hide_pwd));
            }
            if (samePasswordCheckBox.isChecked())
            {
                showLoginPwCheckBox.setChecked(isChecked);
            }

            Editable etext = passwordEdit.getEditableText();
            if (etext != null)
            {
                Selection.setSelection(etext, etext.length());
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }
}
