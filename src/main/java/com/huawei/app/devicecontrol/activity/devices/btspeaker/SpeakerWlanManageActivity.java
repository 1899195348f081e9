/*
 * Shows and changes a speaker's WLAN state: the network name, an on/off switch and whether the
 * speaker is connected. JSON strings arrive from the launching intent, from EventBus events and
 * from replies handed to mCallback, and each route ends in parseWlanData, which updates the fields
 * and views. A hand toggle of the switch stores a WlanSwitchCallback with the target state and
 * sends the new value; a later "errcode" reply resolves it, leaving the switch at the target or
 * turning it back. The reconnect button asks for confirmation, then leaves for a setup screen and
 * closes this one. parseWlanData writes to the views found in initView, so those must exist before
 * any data is parsed.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback18;
import cafebabe.Throttle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.custom.SwitchDescriptionView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.WeakReference;

public class SpeakerWlanManageActivity extends BaseSpeakerActivity implements View.OnClickListener {
    public static final String TAG = "SpeakerWlanManageActivity";
    public Context mCurrentContext;
    public TextView mWlanNameText;
    public TextView mWlanStatusText;
    public SwitchDescriptionView mWlanSwitch;
    public TextView mUnconnectTip;
    public LinearLayout mWlanInfo;
    public View mView;
    public LoadDialog mLoadDialog;
    /**
     * Only 1 counts as connected in updateWlanView; the initial 0 and the -1 fallback both show
     * the unconnected tip.
     */
    public int mConnectStatus;
    /**
     * Last non-empty network name received; an empty value never overwrites it.
     */
    public String mWlanSsid;
    /**
     * Set only when the user presses the switch and cleared only in onDestroy, so while it is null
     * an "errcode" reply is not consumed and parsing falls through to the other keys.
     */
    public WlanSwitchCallback mWlanCallback;
    public CustomDialog mDialog;

    @Override
    public void init() {
        // Every visible string in this screen is read from this localized context rather than from
        // the activity itself.
        mCurrentContext = createLocalizedContext(this, null);
        // 注册EventBus监听
        EventBus.register(mEventListener, 1, "phoenix_smartspeaker",
            "phoenix_ble_unconnect", "phoenix_upnp");
        // The listener is already registered when a missing intent makes the activity finish, and
        // onDestroy unregisters it on that path too.
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.w(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String result = safeIntent.getStringExtra("smartspeaker");
        // With a "smartspeaker" extra, nothing is requested from the device; "dataFromReport" is
        // read only in that case and is parsed second, so any key it shares with the first extra
        // wins.
        if (!TextUtils.isEmpty(result)) {
            parseWlanData("smartspeaker", result);
            result = safeIntent.getStringExtra("dataFromReport");
            if (!TextUtils.isEmpty(result)) {
                parseWlanData("smartspeaker", result);
            }
        } else {
            requestWlanInfo();
        }
    }

    @Override
    public View initContentView() {
        // initContentView and initView both inflate lazily, so whichever runs first creates the
        // single view and the other reuses it.
        if (mView == null) {
            mView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_wlan_manage, null);
        }
        return mView;
    }

    @Override
    public void initView() {
        if (mView == null) {
            mView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_wlan_manage, null);
        }
        mCurrentContext = createLocalizedContext(this, null);
        mTitleView.setTitleName(mCurrentContext.getString(R.string.speaker_item_wlan));
        mTitleView.setSettingIconVisible(View.GONE);
        mWlanNameText = (TextView)findViewById(R.id.tv_wlan_name);
        mWlanStatusText = (TextView)findViewById(R.id.tv_wlan_status);
        mWlanSwitch = (SwitchDescriptionView)findViewById(R.id.speaker_wlan_switch);
        mWlanSwitch.setTitle(mCurrentContext.getString(R.string.speaker_setting_speaker_wlan));
        mWlanSwitch.setDescriptionVisibly(View.GONE);
        mWlanSwitch.setGapLineVisibly(View.GONE);
        // This listener also fires when code calls setSwitchChecked; handleWlanSwitch tells those
        // calls apart from touches.
        mWlanSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onWlanSwitchChanged(SpeakerWlanManageActivity.this, buttonView, isChecked);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
        mUnconnectTip = (TextView)findViewById(R.id.tv_wlan_unconnect);
        mUnconnectTip.setText(mCurrentContext.getString(R.string.speaker_setting_reconnect_tips));
        mWlanInfo = (LinearLayout)findViewById(R.id.ll_wlan_info);
        HwButton button = (HwButton)findViewById(R.id.btn_reconnect_wlan);
        button.setText(mCurrentContext.getString(R.string.speaker_setting_reset_connect));
        button.setOnClickListener(this);
        // dismissLoadDialog nulls this field, so after the first dismissal any later dismiss is a
        // no-op.
        mLoadDialog = new LoadDialog(this);
    }

    @Override
    public void onClick(View view) {
        // Throttle drops taps that come too quickly after the previous one, so repeated taps
        // cannot stack dialogs.
        if (view == null || Throttle.isThrottled()) {
            return;
        }
        if (view.getId() == R.id.btn_reconnect_wlan) {
            LogUtil.i(true, TAG, "btn_reconnect_wlan");
            showReconnectDialog();
        } else {
            LogUtil.i(true, TAG, "other view.");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        dismissLoadDialog();
        EventBus.unregister(mEventListener);
        // Dropping the pending switch callback here means a late "errcode" reply can no longer
        // reach it through parseWlanData.
        if (mWlanCallback != null) {
            mWlanCallback = null;
        }
        mCallback = null;
    }

    private void showReconnectDialog() {
        // One dialog is built lazily and reused; a dialog that is already showing is closed first
        // so show() starts fresh.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mDialog == null) {
            createReconnectDialog();
        }
        // The default width is applied before every show, not just when the dialog is built.
        LayoutSizeUtil.setWindowDefaultWidth(mDialog.getWindow(), this);
        mDialog.show();
    }

    private void handleWlanSwitch(CompoundButton button, boolean isOn) {
        // isPressed is true only for a real touch, so the programmatic setSwitchChecked calls made
        // by parseWlanData and WlanSwitchCallback never send a command back to the speaker.
        // Turning the switch on sends 1 and remembers true as the target.
        if (button != null && button.isPressed()) {
            mWlanCallback = new WlanSwitchCallback(this, isOn);
            sendWlanSwitch(isOn ? 1 : 0);
        }
    }

    public final void createReconnectDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Not cancelable, so only the cancel and confirm buttons close it.
        builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(
                mCurrentContext.getString(R.string.speaker_cancel), (dialogInterface, i) ->
                        onCancelDialog(dialogInterface, i));
        builder.setTitle(mCurrentContext.getString(R.string.speaker_wlan_reconnect_title))
                .setMessage(mCurrentContext.getString(R.string.speaker_wlan_reconnect_content))
                .setPositiveColorRes(R.color.speaker_delete)
                .setPositiveButton2(mCurrentContext.getString(R.string.IDS_common_ok),
                        (dialogInterface, i) -> onReconnectConfirm(dialogInterface, i));
        mDialog = builder.create();
    }

    private void parseWlanData(String service, String data) {
        // The raw string and the current switch callback are passed on before parsing, whatever
        // the service and even if the string is not valid JSON.
        handleRequestData(data, mWlanCallback);
        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(data);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil.e(true, TAG, "can not cast to JSONObject.");
        }
        if (jsonObject == null) {
            return;
        }
        // "upnp" data goes only to handleUpnpData; none of the WLAN keys below are read from it.
        if (TextUtils.equals(service, "upnp")) {
            handleUpnpData(jsonObject);
            return;
        }
        // A reply holding "errcode" resolves a pending switch command and stops here, so no other
        // key in it is applied. For example, {"errcode":0} keeps the switch at the target value,
        // and a missing or non-integer code passes -1.
        if (jsonObject.containsKey("errcode") && mWlanCallback != null) {
            int errorCode = FastJsonUtils.getIntOrDefault(jsonObject, "errcode", -1);
            mWlanCallback.onResult(errorCode, "", "");
            return;
        }
        // An empty or absent name keeps the previous one.
        if (jsonObject.containsKey("wifiSSID") && !TextUtils.isEmpty(
                jsonObject.getString("wifiSSID"))) {
            mWlanSsid = jsonObject.getString("wifiSSID");
            mWlanNameText.setText(mWlanSsid);
        }

        if (jsonObject.containsKey("wlanSwitch")) {
            // Only 1 checks the switch; 0 or the -1 fallback unchecks it. This is not a press, so
            // no command is sent.
            int wlanSwitch = FastJsonUtils.getIntOrDefault(jsonObject, "wlanSwitch", -1);
            mWlanSwitch.setSwitchChecked(wlanSwitch == 1);
        }
        // The key is spelled exactly as in requestWlanInfo and must stay that way for both to
        // match.
        if (jsonObject.containsKey("wlanConnectStaus")) {
            mConnectStatus = FastJsonUtils.getIntOrDefault(jsonObject, "wlanConnectStaus", -1);
        }
        // Runs even when none of the keys were present, which redraws the views from the stored
        // status and name.
        updateWlanView();
    }

    public final void requestWlanInfo() {
        // Asks for the same three keys that parseWlanData reads, handing over mCallback to receive
        // the reply.
        sendPackage("smartspeaker",
                buildKeysJson("wifiSSID", "wlanSwitch", "wlanConnectStaus"),
            (byte) 1, (byte) 2, mCallback);
    }

    /**
     * Holds the target switch state of one toggle. A weak reference keeps a slow reply from
     * holding the activity in memory. Status 0 or -111 keeps the target; any other code sets the
     * opposite, so a failed attempt to turn on (target true, status 5) leaves the switch off.
     */
    public static class WlanSwitchCallback implements ResultCallback14 {
        // 目标开关状态
        public boolean mSwitchStatus;

        public WeakReference<SpeakerWlanManageActivity> mActivityRef;

        public WlanSwitchCallback(SpeakerWlanManageActivity activity, boolean isOn) {
            mActivityRef = new WeakReference<>(activity);
            mSwitchStatus = isOn;
        }

        @Override
        public void onResult(int status, String param1, Object param2) {
            LogUtil.i(true, TAG, "WlanSwitchCallback status = ", status);
            if (mActivityRef == null) {
                return;
            }
            SpeakerWlanManageActivity activity = mActivityRef.get();
            if (activity == null) {
                return;
            }
            // All view changes are posted to the activity's UI thread.
            activity.runOnUiThread(() -> {
                dismissLoading(activity);
                if (status == 0 || status == -111) {
                    getWlanSwitchView(activity).setSwitchChecked(mSwitchStatus);
                    LogUtil.i(true, TAG, "Changed successfully");
                } else {
                    getWlanSwitchView(activity).setSwitchChecked(!mSwitchStatus);
                    LogUtil.w(true, TAG, "Changed Failure");
                }
            });
        }
    }

    /**
     * 1 turns WLAN on and 0 turns it off, matching the "wlanSwitch" value parseWlanData reads
     * back.
     */
    public final void sendWlanSwitch(int status) {
        sendPackage("smartspeaker", buildIntJson("wlanSwitch", status),
                (byte) 0, (byte) 2, mCallback);
    }

    public final void onReconnectConfirm(DialogInterface dialogInterface, int i) {
        dismissDialog(dialogInterface);
        jumpToDeviceSetting();
    }

    /**
     * Without device info nothing is launched and this screen stays open.
     */
    public final void jumpToDeviceSetting() {
        if (mDeviceInfo == null) {
            LogUtil.w(true, TAG, "mDeviceEntity == null");
            return;
        }
        MainHelpEntity entity =
            HandDevicesManager.getInstance().findDeviceById(mDeviceInfo.getProdId());
        // A device entry found by product id opens its setting guide; otherwise the app's main
        // activity is started by class name. Both launches clear the activities above the target.
        if (entity != null) {
            StartDeviceSettingGuideActivityIntent intent =
                new StartDeviceSettingGuideActivityIntent(this);
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putAllFromEntity(entity);
            startActivity(intent);
        } else {
            Intent en = new Intent();
            en.addFlags(
                (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            en.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            startActivity(en);
        }
        // This screen and the second activity on the stack are finished together; when there is no
        // second activity, this screen is left open on top of the launched one.
        Activity activity = ActivityStackManager.getInstance().getSecondActivity();
        if (activity != null) {
            finish();
            ActivityStackManager.getInstance().finishActivity(activity);
            activity.finish();
        } else {
            LogUtil.w(TAG, "getSecondActivity get null");
        }
    }

    /**
     * Only closes the dialog; the WLAN state is not changed.
     */
    public static void onCancelDialog(DialogInterface dialogInterface, int i) {
        dismissDialog(dialogInterface);
    }

    public static void dismissLoading(SpeakerWlanManageActivity activity) {
        activity.dismissLoadDialog();
    }

    /**
     * Guarded by the null check, so calling it from both onDestroy and a callback is harmless.
     */
    private void dismissLoadDialog() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }

    /**
     * Connected shows the info block and reapplies the stored name; any other status hides it and
     * shows the reconnect tip instead.
     */
    public final void updateWlanView() {
        if (mConnectStatus == 1) {
            mUnconnectTip.setVisibility(View.GONE);
            mWlanInfo.setVisibility(View.VISIBLE);
            mWlanStatusText.setText(mCurrentContext.getString(R.string.speaker_item_wlan_connected));
            if (!TextUtils.isEmpty(mWlanSsid)) {
                mWlanNameText.setText(mWlanSsid);
            }
        } else {
            mWlanInfo.setVisibility(View.GONE);
            mUnconnectTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dismissing can throw when the dialog's window is already gone; those exceptions are logged
     * and swallowed so the button handler does not crash.
     */
    public static void dismissDialog(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException exception) {
                LogUtil.e(true, TAG, "Illegal Argument error");
            } catch (WindowManager.BadTokenException exception) {
                LogUtil.e(true, TAG, "Bad Token error");
            }
        }
    }

    public static void onWlanSwitchChanged(SpeakerWlanManageActivity activity,
        CompoundButton button, boolean isChecked) {
        activity.handleWlanSwitch(button, isChecked);
    }

    public static SwitchDescriptionView getWlanSwitchView(SpeakerWlanManageActivity activity) {
        return activity.mWlanSwitch;
    }

    public static void handleDeviceData(SpeakerWlanManageActivity activity, String serviceType,
        String data) {
        activity.parseWlanData(serviceType, data);
    }

    public static Context getActivityContext(SpeakerWlanManageActivity activity) {
        return activity.mCurrentContext;
    }

    /**
     * isLegalForEvent decides which events are handled; null events are ignored.
     */
    public EventBus.Listener mEventListener = new EventBus.Listener() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event != null && isLegalForEvent(event)) {
                processEventAction(event);
            }
        }
    };

    private void processEventAction(EventBus.Event event) {
        SafeIntent intent = new SafeIntent(event.getIntent());
        String action = event.getAction();
        switch (action) {
            // Device data and "upnp" data carried by an event take the same path into
            // parseWlanData as data from replies, and an empty payload is ignored.
            case "phoenix_smartspeaker":
                String data = intent.getStringExtra("smartspeaker");
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                handleDeviceData(this, "smartspeaker", data);
                break;
            case "phoenix_upnp":
                String upnp = intent.getStringExtra("upnp");
                if (TextUtils.isEmpty(upnp)) {
                    return;
                }
                handleDeviceData(this, "upnp", upnp);
                break;
            // Losing the connection closes the screen after a toast, since no more device data can
            // arrive.
            case "phoenix_ble_unconnect":
                ToastUtil.showShortToastText(
                    getActivityContext(this).getString(R.string.common_device_offline_title));
                dismissLoading(this);
                finish();
                break;
            default:
                LogUtil.i(true, TAG, "other event.");
                break;
        }
    }

    /**
     * The second argument is used as the service name, so "upnp" replies reach handleUpnpData.
     * responseCode is only logged, and replies with a null type or null data are ignored.
     */
    public ResultCallback18 mCallback = new ResultCallback18() {
        @Override
        public void onResult(int responseCode, String deviceType, String data) {
            LogUtil.i(true, TAG, "CmdSend responseCode = ", responseCode);
            if (deviceType == null || data == null) {
                LogUtil.i(true, TAG, "service == null or data == null");
                return;
            }
            SpeakerWlanManageActivity.handleDeviceData(SpeakerWlanManageActivity.this, deviceType,
                    data);
        }
    };
}
