/*
 * Shows and changes a speaker's bluetooth settings (bluetooth on, discoverable, connection tone,
 * security and LDAC switches) and manages its list of paired devices. Almost every read and write
 * branches on the device product id. "X003" sends direction commands through
 * setDeviceInfoWithProdId2 under a handler-driven loading timer. "X0A4" exchanges BLE SID data
 * through bleHelper. Any other id sends JSON commands on the smartspeaker service. A user toggle
 * records pendingSwitchType and sends the change; the reply, a later report or a failure then
 * confirms the switch or flips it back, while intent data, event-bus reports and device events all
 * flow into handleResponseData or handleSmartSpeakerService.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BleSidManager;
import cafebabe.BtPairedDevice;
import cafebabe.CastUtil;
import cafebabe.DeviceResultCallback;
import cafebabe.DeviceServiceUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.DirectionCommandUtil;
import cafebabe.EventBus;
import cafebabe.JsonHelper;
import cafebabe.LogUtil2;
import cafebabe.SensitiveDataUtil;
import cafebabe.CommandCallback;
import cafebabe.WeakActivityHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.custom.ExpandableLayout;
import com.huawei.app.devicecontrol.view.custom.SwitchDescriptionView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

/**
 * Implements ExpandableLayout.DataListener so that, for X0A4 speakers, setData can bind the tone,
 * security and LDAC switches inside the advanced section that initSpeakerSwitch builds by hand.
 */
public class PhoenixBtManageActivity extends PhoenixBaseActivity implements ExpandableLayout.DataListener {
    static final String TAG = PhoenixBtManageActivity.class.getSimpleName();

    /**
     * MSG_SHOW_LOADING shows both loading dialogs and MSG_DELAY_REFRESH closes them. DELAY_TIME is
     * the 3000 ms after which refreshUiTimers lets MSG_DELAY_REFRESH close the loading dialog if
     * nothing ends the wait first.
     */
    private static final int MSG_SHOW_LOADING = 1;
    private static final int MSG_DELAY_REFRESH = 2;
    private static final int DELAY_TIME = 3000;

    // switch types kept in pendingSwitchType
    private static final int TYPE_BT_SWITCH = 1;
    private static final int TYPE_BT_DISCOVER = 2;
    private static final int TYPE_BT_CONNECTION_TONE = 3;
    private static final int TYPE_BT_SECURITY = 4;
    private static final int TYPE_BT_LDAC = 5;

    /**
     * Product ids compared with mDeviceInfo.getProdId() throughout; most methods choose one of
     * three paths: X003, X0A4, or any other product.
     */
    private static final String PROD_ID_X003 = "X003";
    private static final String PROD_ID_X0A4 = "X0A4";

    /**
     * Keys of the smartspeaker service JSON. BT_SECURITY_MODE is used in sendCommand payloads, and
     * BT_BT_SAFE_MODE in X003 direction commands. handleSmartSpeakerService accepts either key for
     * the security switch.
     */
    private static final String BT_SWITCH = "btSwitch";
    private static final String BT_DISCOVER_MODE = "btDiscoverMode";
    private static final String BT_CONNECTION_TONE = "btConnectionTone";
    private static final String BT_SECURITY_MODE = "btSecMode";
    private static final String BT_BT_SAFE_MODE = "btSafeMode";
    private static final String LDAC_SWITCH = "btLdacSwitch";
    private static final String BT_PAIRED_LIST = "pairList";
    private static final String SERVICE_SMART_SPEAKER = "smartspeaker";
    private static final String SERVICE_UPNP = "upnp";
    private static final String SERVICE_BT = "bluetooth";

    // keys of the BLE speaker bluetooth service
    private static final String BLE_BT_SWITCH_KEY = "on";
    private static final String BLE_DISCOVER_MODE_KEY = "discoverMode";
    private static final String BLE_CONNECTION_TONE_KEY = "connectionTone";
    private static final String BLE_SAFE_MODE_KEY = "safeMode";
    private static final String BLE_LDAC_KEY = "LDAC";

    // event type
    private static final String REPORT_SMART_SPEAKER = "phoenix_smartspeaker";
    private static final String BT_UNCONNECT = "phoenix_ble_unconnect";
    private static final String REPORT_UPNP = "phoenix_upnp";

    /**
     * SID name used for every BLE read and write of these settings, and also the intent extra that
     * may carry initial BLE data. It equals SERVICE_BT, so both names route to the same handler.
     */
    private static final String REPORT_BLE_DATA_EVENT = "bluetooth";

    /**
     * Set by refreshSwitchStatus to the isReport flag of the data being applied, and reset to
     * false when a switch already matches or a service handler finishes. The dialogs' cancel
     * buttons set it to true before re-checking a switch.
     */
    private boolean isFromReport = false;
    /**
     * Last known bluetooth and discover values. init uses them as defaults for the intent extras,
     * so values parsed from the intent's service data hold unless the intent also carries an
     * explicit extra.
     */
    private int btSwitchValue;
    private int btDiscoverValue;
    /**
     * Becomes true once any data with an LDAC key is applied. init hides the LDAC switch while it
     * is still false, and the handlers show it again when the key arrives.
     */
    private boolean hasLdacData = false;

    /**
     * Created lazily by showBtLoadingDialog and reused; set to null in initView and onDestroy.
     */
    LoadDialog loadDialog;

    private SwitchDescriptionView btSwitch;
    private SwitchDescriptionView btFindSwitch;
    private SwitchDescriptionView toneSwitch;
    private SwitchDescriptionView secureSwitch;
    private SwitchDescriptionView ldacSwitch;

    /**
     * Backing list shared by reference with pairedAdapter. updatePairedList clears and refills it
     * in place and the delete listener removes from it, so this instance must not be replaced.
     */
    List<BtPairedDevice> pairedList;
    @SuppressWarnings("WeakerAccess")
    PairedDeviceAdapter pairedAdapter;
    /**
     * Section that wraps the paired list. The list handlers, setSwitchEnable and the delete
     * listener show or hide it.
     */
    private LinearLayout pairedListLayout;
    private RecyclerView pairedRecyclerView;
    private View mContentView;

    @SuppressWarnings("WeakerAccess")
    CustomDialog deleteDialog;
    /**
     * Each confirmation dialog is built on first use, reused on later shows, and closed in
     * onDestroy.
     */
    private CustomDialog secureDialog;
    private CustomDialog connectToneDialog;
    private CustomDialog reconnectDialog;

    /**
     * Row chosen in showDeleteDialog. DeleteClickListener reads it on confirm and checks it again
     * against the list size, since the list may have been rebuilt while the dialog was open.
     */
    int mPosition;
    /**
     * The TYPE_BT_* value of the switch the user last toggled. Result callbacks and
     * handleRequestFailForView use it to pick the view to confirm or flip back; -1 makes them
     * touch no switch.
     */
    @SuppressWarnings("WeakerAccess")
    int pendingSwitchType;

    /**
     * Receives the event-bus actions registered in initView, which happens only for non-X003
     * devices, and passes each payload extra to handleResponseData as report data. Events that
     * fail isLegalForEvent are ignored.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.BusEvent busEvent) {
            if (busEvent == null || !isLegalForEvent(busEvent)) {
                return;
            }
            Intent intent = new SafeIntent(busEvent.intent);
            Object[] messages1 = {"onEvent start"};
            LogUtil2.d(TAG, LogUtil2.join(messages1, "|"));
            LogUtil2.i(TAG, messages1);
            switch (busEvent.action) {
                case REPORT_SMART_SPEAKER:
                    String data = intent.getStringExtra(SERVICE_SMART_SPEAKER);
                    // For an X0A4 speaker an empty smartspeaker payload is dropped here. For other
                    // products the payload, even an empty one, is passed on to handleResponseData.
                    boolean isBleSpeakerEmptyData =
                            TextUtils.isEmpty(data) && (mDeviceInfo != null
                            && TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X0A4));
                    if (isBleSpeakerEmptyData) {
                        LogUtil2.warn(true, TAG, new Object[]{"onEvent event smart null"});
                        return;
                    }
                    handleResponseData(SERVICE_SMART_SPEAKER, data, true);
                    break;
                // Losing the BLE connection shows an offline toast, closes any open delete dialog
                // and finishes the screen, which also sets the result code in finish.
                case BT_UNCONNECT:
                    ToastUtil.showToast(mContext.getString(R.string.common_device_offline_title));
                    dismissDeleteDialogIfShowing();
                    finish();
                    break;
                case SERVICE_BT:
                    String btData = intent.getStringExtra(SERVICE_BT);
                    // This is the reverse of the smartspeaker check. Empty bluetooth data is
                    // dropped for every product except X0A4, whose empty payload still reaches
                    // handleResponseData.
                    if (TextUtils.isEmpty(btData) && (mDeviceInfo == null
                            || !TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X0A4))) {
                        LogUtil2.warn(true, TAG, new Object[]{"onEvent event bluetooth null"});
                        return;
                    }
                    Object[] messages2 = {"onEvent event bluetooth ok"};
                    LogUtil2.d(TAG, LogUtil2.join(messages2, "|"));
                    LogUtil2.i(TAG, messages2);
                    handleResponseData(SERVICE_BT, btData, true);
                    break;
                case REPORT_UPNP:
                    String upnpData = intent.getStringExtra(SERVICE_UPNP);
                    // Empty upnp payloads are dropped for every product; non-empty ones go to
                    // handleUpnpResponse through handleResponseData.
                    if (TextUtils.isEmpty(upnpData)) {
                        LogUtil2.warn(true, TAG, new Object[]{"onEvent event service upnp"});
                        return;
                    }
                    handleResponseData(SERVICE_UPNP, upnpData, true);
                    break;
                default:
                    Object[] messages3 = {"other event."};
                    LogUtil2.d(TAG, LogUtil2.join(messages3, "|"));
                    LogUtil2.i(TAG, messages3);
                    break;
            }
        }
    };

    /**
     * Result callback for a non-X003 switch request. It carries the checked state the user asked
     * for and holds the activity through a WeakReference, so a result that arrives after the
     * activity is gone does nothing. It is stored in requestCallback and handed to
     * handleRequestResult with each response.
     */
    @SuppressWarnings("WeakerAccess")
    static final class SwitchResultCallback implements DeviceResultCallback {

        private WeakReference<PhoenixBtManageActivity> activityRef;
        private boolean isConnect;

        SwitchResultCallback(PhoenixBtManageActivity activity, boolean isConnect) {
            this.activityRef = new WeakReference<>(activity);
            this.isConnect = isConnect;
        }

        @Override
        public final void onResult(final int errorCode, String service, @Nullable Object data) {
            if (this.activityRef == null) {
                return;
            }
            final PhoenixBtManageActivity ke = activityRef.get();
            if (ke == null) {
                return;
            }
            // The result may arrive on another thread, so closing the dialog and updating the
            // switch are posted to the UI thread.
            ke.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    ke.dismissDeleteDialogIfShowing();
                    ke.handleSwitchResult(errorCode, isConnect);
                }
            });
        }
    }

    /**
     * switch result handle
     *
     * @param errorCode ret msg
     * @param isConnect is switch
     */
    final void handleSwitchResult(int errorCode, boolean isConnect) {
        // pendingSwitchType picks the view to update. Any other value, such as the -1 set by the
        // connection-tone dialog, returns without touching a switch.
        SwitchDescriptionView switchView;
        switch (pendingSwitchType) {
            case TYPE_BT_SWITCH:
                switchView = btSwitch;
                break;
            case TYPE_BT_DISCOVER:
                switchView = btFindSwitch;
                break;
            case TYPE_BT_CONNECTION_TONE:
                switchView = toneSwitch;
                break;
            case TYPE_BT_SECURITY:
                switchView = secureSwitch;
                break;
            case TYPE_BT_LDAC:
                switchView = ldacSwitch;
                break;
            default:
                return;
        }
        Object[] messages = {"handleSwitchStatus errorCode = ", errorCode};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);
        // Codes 0 and -111 both count as success. Example: the user turns LDAC on (isConnect
        // true); code 0 leaves it checked, while code 5 sets it back to unchecked.
        if (errorCode != 0 && errorCode != -111) {
            switchView.setSwitchChecked(!isConnect);
            LogUtil2.warn(true, TAG, new Object[]{"Changed Failure"});
        } else {
            switchView.setSwitchChecked(isConnect);
            Object[] messages1 = {"Changed successfully"};
            LogUtil2.d(TAG, LogUtil2.join(messages1, "|"));
            LogUtil2.i(TAG, messages1);
        }
    }

    /**
     * Shared callback for every sendCommand call here. It closes the delete dialog and feeds the
     * returned service data into handleResponseData as non-report data, so command replies update
     * the switches the same way reports do.
     */
    CommandCallback pendingCallback = new CommandCallback() {
        @Override
        public final void onResult(int responseCode, String service, String data) {
            Object[] messages = {"CmdSend responseCode = ", responseCode};
            LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
            LogUtil2.i(TAG, messages);
            dismissDeleteDialogIfShowing();
            if (service == null || data == null) {
                Object[] messages1 = {"service == null or data == null"};
                LogUtil2.d(TAG, LogUtil2.join(messages1, "|"));
                LogUtil2.i(TAG, messages1);
            } else {
                handleResponseData(service, data, false);
            }
        }
    };

    /**
     * Replaced on every non-X003 toggle with a callback carrying that toggle's checked state; null
     * until the first toggle.
     */
    SwitchResultCallback requestCallback;

    /**
     * Drives the X003 loading timer. It is created only in initView for X003 devices, receives the
     * activity as obj, and ignores messages when that is null.
     */
    static final class ActivityHandler extends WeakActivityHandler {
        ActivityHandler(PhoenixBtManageActivity ctx) {
            super(ctx);
        }

        @Override
        public final void handleMessage(Object obj, Message msg) {
            PhoenixBtManageActivity ctx = (PhoenixBtManageActivity) obj;
            if (ctx == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    ctx.showLoadingDialog();
                    break;
                case MSG_DELAY_REFRESH:
                    ctx.dismissLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    ActivityHandler uiHandler;

    @SuppressWarnings("WeakerAccess")
    final void scheduleUiRefresh() {
        if (uiHandler.hasMessages(MSG_DELAY_REFRESH)) {
            uiHandler.removeMessages(MSG_DELAY_REFRESH);
        }
        uiHandler.sendEmptyMessage(MSG_DELAY_REFRESH);
    }

    @SuppressWarnings("WeakerAccess")
    final void refreshUiTimers() {
        if (!uiHandler.hasMessages(MSG_SHOW_LOADING)) {
            uiHandler.sendEmptyMessage(MSG_SHOW_LOADING);
        }
        if (uiHandler.hasMessages(MSG_DELAY_REFRESH)) {
            uiHandler.removeMessages(MSG_DELAY_REFRESH);
        }
        uiHandler.sendEmptyMessageDelayed(MSG_DELAY_REFRESH, DELAY_TIME);
    }

    public final void dismissLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public final void init() {
        super.init();
        // Default result callback for requests made through the base class. On success it matters
        // only for LDAC: a connected paired device brings up the reconnect notice. On failure it
        // closes the loading dialogs and, when mqttHelper exists, reports the code and flips the
        // pending switch back.
        mCallback = new DeviceResultCallback() {
            @Override
            public void onResult(final int errorCode,
                                 String service, @Nullable Object data) {
                Object[] messages = {"errCode = ", errorCode};
                LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
                LogUtil2.i(TAG, messages);
                if (errorCode == 0) {
                    if (pendingSwitchType == TYPE_BT_LDAC
                            && pairedAdapter.mIsConnected) {
                        showReconnectDialog();
                    }
                    return;
                }
                scheduleUiRefresh();
                dismissLoadingDialog();

                if (mqttHelper == null) {
                    return;
                }
                DeviceServiceUtil.handleErrorCode(errorCode);
                handleRequestFailForView();
            }
        };
        boolean isX003;
        if (mDeviceInfo == null) {
            isX003 = false;
        } else {
            isX003 = TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X003);
        }
        // Non-X003 devices ask for the paired list right away: an empty pairList value is the
        // query form, sent over BLE for X0A4 and as a smartspeaker command otherwise. X003 devices
        // request the whole service further down.
        if (!isX003) {
            boolean isBleSpeaker;
            if (mDeviceInfo == null) {
                isBleSpeaker = false;
            } else {
                isBleSpeaker = TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X0A4);
            }
            if (isBleSpeaker) {
                sendBleSidData(0, "", BT_PAIRED_LIST);
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(BT_PAIRED_LIST, "");
                sendCommand(SERVICE_SMART_SPEAKER, jsonObject.toJSONString(), (byte) 1,
                    pendingCallback);
            }
        }
        // The list and adapter must exist before any intent data is applied, because the
        // paired-list handlers refill pairedList through updatePairedList and notify
        // pairedAdapter.
        pairedList = new ArrayList<>(10);
        pairedAdapter = new PairedDeviceAdapter(this, pairedList);
        pairedRecyclerView.setAdapter(pairedAdapter);
        pairedRecyclerView.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pairedRecyclerView.setLayoutManager(layoutManager);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil2.warn(true, TAG, new Object[]{"intent is null"});
            finish();
            return;
        }

        Intent safeIntent = new SafeIntent(intent);
        boolean isBleSpeaker2;
        if (mDeviceInfo == null) {
            isBleSpeaker2 = false;
        } else {
            isBleSpeaker2 = TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X0A4);
        }
        // Initial state comes from the intent. X0A4 speakers use the bluetooth extra or request it
        // over BLE; other products parse the smartspeaker extra as non-report data.
        if (isBleSpeaker2) {
            initBleSpeakerData(safeIntent);
        } else {
            LogUtil2.info(true, TAG, new Object[]{"initBleSpeakerData smart speaker"});
            String data = safeIntent.getStringExtra(SERVICE_SMART_SPEAKER);
            if (TextUtils.isEmpty(data)) {
                LogUtil2.warn(true, TAG, new Object[]{"init data null"});
            } else {
                handleResponseData(SERVICE_SMART_SPEAKER, data, false);
            }
        }
        // btSwitch exists only in the non-BLE layout, so the intent's btSwitch extra is applied
        // only there. The discover extra applies to every product because btFindSwitch exists in
        // both layouts.
        boolean isNotBleSpeaker = mDeviceInfo == null
            || !TextUtils.equals(mDeviceInfo.getProdId(),
                PROD_ID_X0A4);
        if (isNotBleSpeaker) {
            btSwitchValue = safeIntent.getIntExtra(BT_SWITCH,
                btSwitchValue);
            refreshSwitchStatus(btSwitchValue, btSwitch,
                false);
        }
        btDiscoverValue = safeIntent.getIntExtra(BT_DISCOVER_MODE,
            btDiscoverValue);
        refreshSwitchStatus(btDiscoverValue, btFindSwitch,
            false);
        boolean isX003Again;
        if (mDeviceInfo == null) {
            isX003Again = false;
        } else {
            isX003Again = TextUtils.equals(mDeviceInfo.getProdId(),
                    PROD_ID_X003);
        }
        // X003 devices request the whole smartspeaker service here; this callback only logs the
        // result code.
        if (isX003Again && mqttHelper != null) {
            DeviceServiceUtil.requestSmartSpeaker(SERVICE_SMART_SPEAKER,
                mDeviceInfo, new DeviceResultCallback() {
                    @Override
                    public void onResult(int resultCode, String service,
                        @Nullable Object extraData) {
                        Object[] messages1 = {"errCode = ", resultCode};
                        LogUtil2.d(TAG, LogUtil2.join(messages1, "|"));
                        LogUtil2.i(TAG, messages1);
                    }
                });
        }

        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            LogUtil2.warn(true, TAG, new Object[]{"mDeviceEntity == null or mDeviceEntity.getDeviceInfo() == null"});
            return;
        }
        // This check runs after the intent data has been applied, so an LDAC key in that data
        // keeps the switch visible. The security switch's divider is hidden along with it because
        // LDAC is the last row.
        if (!hasLdacData) {
            ldacSwitch.setVisibility(View.GONE);
            secureSwitch.setGapLineVisibly(View.GONE);
        }
        String deviceSn = "";
        DeviceInfoEntity deviceInfo = mDeviceInfo.getDeviceInfo();
        if (deviceInfo != null) {
            deviceSn = deviceInfo.getSn();
        }
        // Builds the name shown in the discover tip: the device name, replaced by the product-id
        // name when one exists, plus the last five characters of the serial. Example: name
        // "Speaker" and serial "AB123456789" give "Speaker-56789". A serial shorter than five
        // characters leaves the name without a suffix.
        String deviceName = mDeviceInfo.getDeviceName();
        if (TextUtils.equals(deviceName, "Sound X")) {
            deviceName = "ACME " + deviceName;
        }

        String prodName = GetDeviceInfoUtils.getDeviceNameByProductId(mDeviceInfo.getProdId());
        if (!TextUtils.isEmpty(prodName)) {
            deviceName = prodName;
        }

        if (deviceSn != null && deviceSn.length() >= 5) {
            deviceName = deviceName + "-" + deviceSn.substring(deviceSn.length() - 5);
        } else {
            LogUtil2.warn(true, TAG, new Object[]{"handleDiscoverDeviceName default name"});
        }
        String prodId = safeIntent.getStringExtra("prodid");
        String findTip = "";
        try {
            boolean isBleSpeaker3;
            if (mDeviceInfo == null) {
                isBleSpeaker3 = false;
            } else {
                isBleSpeaker3 = TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X0A4);
            }
            // X0A4 speakers get the BLE tip with only the name. Other products get the find tip
            // with a locale-formatted count followed by the name; the count is 15 when the
            // intent's prodid extra is X0A4 and 5 otherwise. A format error leaves the tip empty.
            if (isBleSpeaker3) {
                findTip = String.format(Locale.ROOT, mContext.getString(R.string.speaker_ble_bt_tips), deviceName);
            } else {
                String defMax = NumberFormat.getInstance().format(5L);
                if (TextUtils.equals(prodId, PROD_ID_X0A4)) {
                    defMax = NumberFormat.getInstance().format(15L);
                }
                findTip = String.format(Locale.ROOT, mContext.getString(R.string.speaker_bt_find_tip), defMax,
                        deviceName);
            }
        } catch (ArithmeticException | IllegalFormatException occur) {
            LogUtil2.error(false, TAG, new Object[]{"format Error."});
        }
        btFindSwitch.setDescription(findTip);
    }

    /**
     * Uses the bluetooth data passed in the intent, or requests it from the BLE speaker.
     */
    @SuppressWarnings("WeakerAccess")
    void initBleSpeakerData(Intent intent) {
        // A non-empty bluetooth extra is applied directly as non-report data. Otherwise the SID is
        // requested through bleHelper, and when bleHelper is null nothing is requested.
        String initData = intent.getStringExtra(REPORT_BLE_DATA_EVENT);
        if (!TextUtils.isEmpty(initData)) {
            handleResponseData(REPORT_BLE_DATA_EVENT, initData, false);
        } else if (bleHelper != null) {
            LogUtil2.info(true, TAG, new Object[]{"initBleSpeakerData isBleSpeaker get bluetooth"});
            BleSidManager sidManager = bleHelper;
            if (TextUtils.isEmpty(REPORT_BLE_DATA_EVENT)) {
                LogUtil2.warn(BleSidManager.TAG, new Object[]{"getBleCommonSidData sid is null"});
            } else {
                sidManager.getBleSidData(REPORT_BLE_DATA_EVENT, 3);
            }
        }
    }

    /**
     * Adapter over the activity's own pairedList, not a copy. mIsConnected becomes true when a row
     * with state 1 is bound, and updatePairedList resets it before each rebuild. The activity is
     * held through a SoftReference, and binding does nothing once it is gone.
     */
    static final class PairedDeviceAdapter extends RecyclerView.Adapter {

        boolean mIsConnected = false;
        private SoftReference<PhoenixBtManageActivity> activityRef;
        private List<BtPairedDevice> mList;

        PairedDeviceAdapter(PhoenixBtManageActivity activity, List<BtPairedDevice> list) {
            this.activityRef = new SoftReference<>(activity);
            this.mList = list;
        }

        @Override
        public final int getItemCount() {
            return mList.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            if (viewGroup == null) {
                return null;
            }
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.layout_bt_speaker_paired, viewGroup, false);
            return new PairedViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            PairedViewHolder viewHolder = (PairedViewHolder) holder;
            // Out-of-range positions and a collected activity leave the row unbound.
            if (viewHolder == null || position < 0 || position >= mList.size() || activityRef == null) {
                return;
            }
            final PhoenixBtManageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            BtPairedDevice device = mList.get(position);
            // State 1 marks a connected device: its status label is shown and mIsConnected is set,
            // which makes later LDAC changes show the reconnect notice.
            if (device.mState == 1) {
                mIsConnected = true;
                viewHolder.statusView.setVisibility(View.VISIBLE);
                viewHolder.statusView.setText(activity.mContext.getString(R.string.speaker_bt_connected));
            } else {
                viewHolder.statusView.setVisibility(View.GONE);
            }
            // Only the last row hides its divider.
            if (position == mList.size() - 1) {
                viewHolder.gapLine.setVisibility(View.GONE);
            } else {
                viewHolder.gapLine.setVisibility(View.VISIBLE);
            }

            viewHolder.nameView.setText(device.mName);
            // The click captures the position at bind time. notifyDataSetChanged after a delete
            // rebinds every row, so the positions stay aligned with pairedList.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view == null) {
                        return;
                    }
                    activity.showDeleteDialog(position);
                }
            });
        }

        static final class PairedViewHolder extends RecyclerView.ViewHolder {

            TextView nameView;
            TextView statusView;
            View gapLine;

            PairedViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.speaker_paired_name);
                statusView = itemView.findViewById(R.id.device_status);
                gapLine = itemView.findViewById(R.id.gap_line);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    final void openBtHelp() {
        Object[] messages = {"show bt help maul guide."};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), PhoenixWebviewActivity.class.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("deviceId", mDeviceInfo.getDeviceId());
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        intent.putExtra("showPage", "btHelpManual");
        intent.putExtra("title", mContext.getString(R.string.speaker_help));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException error) {
            LogUtil2.error(true, TAG, new Object[]{"jumpToBtHelpActivity, activity not found error"});
        }
    }

    @SuppressWarnings("WeakerAccess")
    final void showDeleteDialog(int position) {
        if (position < 0 || position >= pairedList.size()) {
            return;
        }
        mPosition = position;

        if (deleteDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW);
            builder.setCancelable(false);
            builder.setNegativeButton(mContext.getString(R.string.speaker_cancel),
                new DismissClickListener());
            builder.setTitle(mContext.getString(R.string.speaker_delete_title));
            builder.setMessage(mContext.getString(R.string.speaker_delete_content));
            builder.setPositiveButton(mContext.getString(R.string.speaker_delete_device),
                new DeleteClickListener(this));
            builder.setPositiveColorRes(R.color.speaker_delete);
            deleteDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(deleteDialog.getWindow(), this);
        deleteDialog.show();
    }

    /**
     * Closes a dialog, logging instead of propagating the IllegalArgumentException or
     * BadTokenException that dismiss may throw.
     */
    static final class DismissClickListener implements DialogInterface.OnClickListener {

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException occur) {
                    LogUtil2.error(true, TAG,
                            new Object[]{"Illegal Argument error"});
                } catch (WindowManager.BadTokenException occur) {
                    LogUtil2.error(true, TAG,
                            new Object[]{"Bad Token error"});
                }
            }
        }
    }

    /**
     * Confirm action of the delete dialog. After dismissing, it reads mPosition from the activity,
     * removes that entry locally, refreshes the adapter and only then sends the delete for the
     * removed id. Once no rows remain, the list section is hidden.
     */
    static final class DeleteClickListener implements DialogInterface.OnClickListener {

        private SoftReference<PhoenixBtManageActivity> activityRef;

        DeleteClickListener(PhoenixBtManageActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException occur) {
                    LogUtil2.error(true, TAG,
                            new Object[]{"Illegal Argument error"});
                } catch (WindowManager.BadTokenException occur) {
                    LogUtil2.error(true, TAG,
                            new Object[]{"Bad Token error"});
                }
            }

            if (activityRef == null) {
                return;
            }
            final PhoenixBtManageActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            if (activity.mPosition < 0 || activity.mPosition >= activity.pairedList.size()) {
                return;
            }

            if (activity.pairedList.get(activity.mPosition) == null) {
                return;
            }
            // The id is read before removal because remove shifts the later rows into this index.
            String id = activity.pairedList.get(activity.mPosition).mId;

            activity.pairedList.remove(activity.mPosition);
            activity.pairedAdapter.notifyDataSetChanged();
            activity.deletePairedDevice(id);
            if (activity.pairedList.size() == 0) {
                activity.pairedListLayout.setVisibility(View.GONE);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    final void deletePairedDevice(String id) {
        boolean isX003;
        if (mDeviceInfo == null) {
            isX003 = false;
        } else {
            isX003 = TextUtils.equals(mDeviceInfo.getProdId(),
                    PROD_ID_X003);
        }
        if (isX003) {
            JSONObject pairedObj = new JSONObject();
            pairedObj.put("id", id);
            JSONArray jsonArrayObj = new JSONArray();
            jsonArrayObj.add(pairedObj);
            JSONObject body = new JSONObject();
            body.put(BT_PAIRED_LIST, jsonArrayObj.toJSONString());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(SERVICE_SMART_SPEAKER, body);
            String payLoad = jsonObject.toJSONString();
            refreshUiTimers();
            setDeviceInfoWithProdId2(payLoad);
            return;
        }
        boolean isBleSpeaker;
        if (mDeviceInfo == null) {
            isBleSpeaker = false;
        } else {
            isBleSpeaker = TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X0A4);
        }
        if (isBleSpeaker) {
            Object[] messages = new Object[]{"putPairList start"};
            LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
            LogUtil2.i(TAG, messages);
            sendBleSidData(0, id, BT_PAIRED_LIST);
        } else {
            JSONObject pairedObj = new JSONObject();
            pairedObj.put("id", id);
            JSONArray jsonArrayObj = new JSONArray();
            jsonArrayObj.add(pairedObj);
            String payLoad = jsonArrayObj.toJSONString();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(BT_PAIRED_LIST, payLoad);
            sendCommand(SERVICE_SMART_SPEAKER, jsonObject.toJSONString(),
                (byte) 0, pendingCallback);
        }
    }

    @SuppressWarnings("WeakerAccess")
    final void onSwitchChanged(CompoundButton buttonView, boolean isChecked, int switchType) {
        if (buttonView == null || !buttonView.isPressed()) {
            return;
        }
        pendingSwitchType = switchType;
        String command = "";
        boolean isX003;
        if (mDeviceInfo == null) {
            isX003 = false;
        } else {
            isX003 = TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X003);
        }
        // Non-X003 path: a fresh SwitchResultCallback captures the requested state before the
        // request goes out.
        if (!isX003) {
            this.requestCallback = new SwitchResultCallback(this, isChecked);
            boolean isBleSpeaker;
            if (mDeviceInfo == null) {
                isBleSpeaker = false;
            } else {
                isBleSpeaker = TextUtils.equals(mDeviceInfo.getProdId(),
                        PROD_ID_X0A4);
            }
            // X0A4 speakers send a single SID key with 1 or 0. Changing LDAC while a paired device
            // is connected still sends the change but also shows the reconnect notice.
            if (isBleSpeaker) {
                String bleSwitchKey = "";
                switch (pendingSwitchType) {
                    case TYPE_BT_CONNECTION_TONE:
                        if (!isChecked) {
                            showConnectToneDialog();
                            return;
                        }
                        bleSwitchKey = BLE_CONNECTION_TONE_KEY;
                        break;
                    case TYPE_BT_DISCOVER:
                        bleSwitchKey = BLE_DISCOVER_MODE_KEY;
                        break;
                    case TYPE_BT_SECURITY:
                        if (!isChecked) {
                            showSecureDialog();
                            return;
                        }
                        bleSwitchKey = BLE_SAFE_MODE_KEY;
                        break;
                    case TYPE_BT_LDAC:
                        if (pairedAdapter.mIsConnected) {
                            showReconnectDialog();
                        }
                        bleSwitchKey = BLE_LDAC_KEY;
                        break;
                    default:
                        break;
                }
                // Shows both the base loading dialog and loadDialog; the BLE result callback
                // closes loadDialog through dismissLoadingDialog.
                super.showLoadingDialog();
                showBtLoadingDialog();
                sendBleSidData(isChecked ? 1 : 0, null, bleSwitchKey);
                return;
            }
            // Other non-X003 products send a one-key smartspeaker JSON such as
            // {"btDiscoverMode":1}. Toggling bluetooth itself also enables or disables the
            // dependent switches immediately, before any reply arrives.
            JSONObject payLoadJson = new JSONObject();
            switch (pendingSwitchType) {
                case TYPE_BT_SWITCH:
                    payLoadJson.put(BT_SWITCH,
                            isChecked ? 1 : 0);
                    setSwitchEnable(isChecked);
                    break;
                case TYPE_BT_DISCOVER:
                    payLoadJson.put(BT_DISCOVER_MODE,
                            isChecked ? 1 : 0);
                    break;
                case TYPE_BT_CONNECTION_TONE:
                    if (!isChecked) {
                        showConnectToneDialog();
                        return;
                    } else {
                        payLoadJson.put(BT_CONNECTION_TONE, 1);
                    }
                    break;
                case TYPE_BT_SECURITY:
                    if (!isChecked) {
                        showSecureDialog();
                        return;
                    } else {
                        payLoadJson.put(BT_SECURITY_MODE, 1);
                    }
                    break;
                case TYPE_BT_LDAC:
                    if (pairedAdapter.mIsConnected) {
                        showReconnectDialog();
                    }
                    payLoadJson.put(LDAC_SWITCH, isChecked ? 1 : 0);
                    break;
                default:
                    return;
            }
            super.showLoadingDialog();
            showBtLoadingDialog();
            sendCommand(SERVICE_SMART_SPEAKER, payLoadJson.toJSONString(), (byte) 0,
                    pendingCallback);
            return;
        }

        // X003 path: builds a direction command for the key and 1 or 0, starts the loading timer
        // and sends it. The security switch uses the btSafeMode key here. An unknown type leaves
        // the command empty, so nothing is sent.
        switch (pendingSwitchType) {
            case TYPE_BT_SWITCH:
                command = DirectionCommandUtil.getDirectionString(SERVICE_SMART_SPEAKER,
                    BT_SWITCH, isChecked ? 1 : 0);
                setSwitchEnable(isChecked);
                break;
            case TYPE_BT_DISCOVER:
                command = DirectionCommandUtil.getDirectionString(SERVICE_SMART_SPEAKER,
                    BT_DISCOVER_MODE, isChecked ? 1 : 0);
                break;
            case TYPE_BT_CONNECTION_TONE:
                if (!isChecked) {
                    showConnectToneDialog();
                    return;
                } else {
                    command = DirectionCommandUtil.getDirectionString(SERVICE_SMART_SPEAKER,
                        BT_CONNECTION_TONE, 1);
                }
                break;
            case TYPE_BT_SECURITY:
                if (!isChecked) {
                    showSecureDialog();
                    return;
                } else {
                    command = DirectionCommandUtil.getDirectionString(SERVICE_SMART_SPEAKER,
                            BT_BT_SAFE_MODE, 1);
                }
                break;
            case TYPE_BT_LDAC:
                command = DirectionCommandUtil.getDirectionString(SERVICE_SMART_SPEAKER,
                    LDAC_SWITCH, isChecked ? 1 : 0);
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(command)) {
            refreshUiTimers();
            setDeviceInfoWithProdId2(command);
        }
    }

    @SuppressWarnings("WeakerAccess")
    final void dismissDeleteDialogIfShowing() {
        if (deleteDialog != null && deleteDialog.isShowing() && !isFinishing()) {
            deleteDialog.dismiss();
        }
    }

    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_bt_manage, null);
        }
        return mContentView;
    }

    @Override
    public final void initView() {
        loadDialog = null;
        boolean isX003;
        if (mDeviceInfo == null) {
            isX003 = false;
        } else {
            isX003 = TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X003);
        }
        if (!isX003) {
            EventBus.register(eventListener, 1, REPORT_SMART_SPEAKER,
                BT_UNCONNECT, REPORT_UPNP, SERVICE_BT);
        } else {
            uiHandler = new ActivityHandler(this);
        }
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_bt_manage,
                null);
        }
        mContext = createLocalizedContext(this, null);
        initTextViews();
        initNewCustomTitle();
        initSpeakerSwitch();
        pairedListLayout = findViewById(R.id.ll_paired_list);
        pairedRecyclerView = findViewById(R.id.speaker_paired);
    }

    private void initTextViews() {
        TextView pairView = findViewById(R.id.tv_pair);
        pairView.setText(mContext.getString(R.string.speaker_bt_pair));
    }

    /**
     * The help icon in the title is shown for every product except X0A4; initTitleListeners wires
     * it to openBtHelp.
     */
    private void initNewCustomTitle() {
        mTitleView.setTitleName(mContext.getString(R.string.speaker_bt_manager));
        boolean isBleSpeaker;
        if (mDeviceInfo == null) {
            isBleSpeaker = false;
        } else {
            isBleSpeaker = TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X0A4);
        }
        if (!isBleSpeaker) {
            mTitleView.setSettingIconVisible(View.VISIBLE);
            mTitleView.setSettingVisibility(View.VISIBLE);
            mTitleView.setSettingIcon(R.drawable.speaker_ic_help);
        } else {
            mTitleView.setSettingIconVisible(View.GONE);
            mTitleView.setSettingVisibility(View.GONE);
        }
    }

    /**
     * Chooses between two switch blocks. X0A4 speakers get the BLE block, whose tone, security and
     * LDAC switches sit in an advanced section built by hand here. Other products get the classic
     * block with all five switches at top level. Views of the unused block are never bound, so
     * btSwitch stays null for X0A4.
     */
    private void initSpeakerSwitch() {
        LinearLayout btSwitchLayout = findViewById(R.id.bt_switch);
        LinearLayout btBleSwitchLayout = findViewById(R.id.ble_bt_switch);
        TextView tvControls = findViewById(R.id.tv_bt_controls_tips);
        boolean isBleSpeaker;
        if (mDeviceInfo == null) {
            isBleSpeaker = false;
        } else {
            isBleSpeaker = TextUtils.equals(mDeviceInfo.getProdId(), PROD_ID_X0A4);
        }
        if (isBleSpeaker) {
            tvControls.setText(mContext.getString(R.string.speaker_bt_ble_control_tips));
            btSwitchLayout.setVisibility(View.GONE);
            btBleSwitchLayout.setVisibility(View.VISIBLE);
            initBleSwitch();
            ExpandableLayout expandableLayout = findViewById(R.id.layout_advanced_content);
            int contentLayoutId = R.layout.layout_blue_content_view;
            // Without the layout's inflater the advanced section is left unbuilt and setData is
            // not called.
            if (expandableLayout.inflater == null) {
                LogUtil2.warn(false, ExpandableLayout.TAG, new Object[]{"init layoutInflater is null"});
            } else {
                expandableLayout.setOrientation(LinearLayout.HORIZONTAL);
                expandableLayout.setGravity(Gravity.CENTER_VERTICAL);
                // Builds the section from a header row, whose clicks go to the ExpandableLayout
                // itself, and a content container holding the switch layout, which starts hidden.
                // setData binds the switches inside that content before the header view replaces
                // the layout's previous children.
                View expandView = expandableLayout.inflater.inflate(R.layout.layout_expandable_blue, null);
                expandableLayout.contentLayout = expandView.findViewById(R.id.linear_content);
                expandableLayout.itemLayout = expandView.findViewById(R.id.ll_item_layout);
                if (expandableLayout.itemLayout.getVisibility() == View.GONE) {
                    expandableLayout.itemLayout.setVisibility(View.VISIBLE);
                }
                ((TextView) expandView.findViewById(R.id.tv_item_name)).setText(R.string.speaker_bt_item_content);
                expandableLayout.itemLayout.setOnClickListener(expandableLayout);
                View contentView = expandableLayout.inflater.inflate(contentLayoutId, null);
                expandableLayout.contentLayout.removeAllViews();
                expandableLayout.contentLayout.addView(contentView);
                expandableLayout.contentLayout.setVisibility(View.GONE);
                expandableLayout.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                setData(contentView);
                expandableLayout.addView(expandView, params);
            }
        } else {
            tvControls.setText(mContext.getString(R.string.speaker_bt_control_tips));
            btBleSwitchLayout.setVisibility(View.GONE);
            btSwitchLayout.setVisibility(View.VISIBLE);
            initBtSwitch();
            initSwitchWithDes();
        }
    }

    /**
     * On X0A4 speakers the single top-level switch carries the bluetooth title but reports
     * TYPE_BT_DISCOVER, so it reads and writes the discoverMode key rather than an on key.
     */
    private void initBleSwitch() {
        btFindSwitch = findViewById(R.id.ble_speaker_bt_find_switch);
        btFindSwitch.setTitle(mContext.getString(R.string.speaker_bt));
        btFindSwitch.setDescription(mContext.getString(R.string.speaker_ble_bt_tips));
        btFindSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSwitchChanged(buttonView, isChecked,
                    TYPE_BT_DISCOVER);
            }
        });
    }

    /**
     * Classic layout: the bluetooth and discoverable switches each forward user presses to
     * onSwitchChanged with their own type.
     */
    private void initBtSwitch() {
        btSwitch = findViewById(R.id.speaker_bt_switch);
        btSwitch.setTitle(mContext.getString(R.string.speaker_bt));
        btSwitch.setDescription(mContext.getString(R.string.speaker_bt_tips));
        btSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSwitchChanged(buttonView, isChecked, TYPE_BT_SWITCH);
            }
        });
        btFindSwitch = findViewById(R.id.speaker_bt_find_switch);
        btFindSwitch.setTitle(mContext.getString(R.string.speaker_bt_find));
        btFindSwitch.setDescription(mContext.getString(R.string.speaker_bt_find_tip));
        btFindSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSwitchChanged(buttonView, isChecked, TYPE_BT_DISCOVER);
            }
        });
    }

    /**
     * Classic layout only; for X0A4 speakers setData binds these three fields from the advanced
     * content instead.
     */
    private void initSwitchWithDes() {
        toneSwitch = findViewById(R.id.speaker_bt_tone_switch);
        secureSwitch = findViewById(R.id.speaker_bt_secure_switch);
        ldacSwitch = findViewById(R.id.speaker_bt_ldac_switch);
        initToneSwitch();
        initSecuritySwitch(false);
        initLdacSwitch();
    }

    /**
     * LDAC is the last row, so its own divider is hidden.
     */
    private void initLdacSwitch() {
        ldacSwitch.setTitle(mContext.getString(R.string.speaker_bt_ldac));
        ldacSwitch.setDescription(mContext.getString(R.string.speaker_bt_ldac_tips));
        ldacSwitch.setGapLineVisibly(View.GONE);
        ldacSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSwitchChanged(buttonView, isChecked, TYPE_BT_LDAC);
            }
        });
    }

    private void initToneSwitch() {
        toneSwitch.setTitle(mContext.getString(R.string.speaker_bt_connect));
        toneSwitch.setDescription(mContext.getString(R.string.speaker_bt_connect_tips));
        toneSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSwitchChanged(buttonView, isChecked, TYPE_BT_CONNECTION_TONE);
            }
        });
    }

    /**
     * The flag only chooses the title string; setData passes true for X0A4 speakers.
     */
    private void initSecuritySwitch(boolean isBleSpeaker) {
        secureSwitch.setTitle(isBleSpeaker ? mContext.getString(R.string.speaker_ble_bt_secure)
            : mContext.getString(R.string.speaker_bt_secure));
        secureSwitch.setDescription(mContext.getString(R.string.speaker_bt_secure_tips));
        secureSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onSwitchChanged(buttonView, isChecked, TYPE_BT_SECURITY);
            }
        });
    }

    @Override
    public final void updateBluetoothData(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtil2.warn(true, TAG, new Object[]{"updateBluetoothData data null"});
            return;
        }
        Object[] messages = {"updateBluetoothData data=", SensitiveDataUtil.fuzzyData(data)};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);
        handleResponseData(SERVICE_BT, data, true);
    }

    /**
     * Single entry point for all incoming service data. It first hands the raw data to
     * handleRequestResult with the current requestCallback, then parses it and dispatches by
     * service name. Unparsable data stops after that first step, and isReport is carried down to
     * refreshSwitchStatus.
     */
    private void handleResponseData(String service, String data, final boolean isReport) {
        handleRequestResult(data, requestCallback);
        Object[] messages = {"handleResponseData into"};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);

        JSONObject jsonData = null;
        try {
            jsonData = JSON.parseObject(data);
        } catch (JSONException | NumberFormatException occur) {
            LogUtil2.error(true, TAG, new Object[]{"can not cast to JSONObject."});
        }
        if (jsonData == null) {
            return;
        }
        switch (service) {
            case SERVICE_SMART_SPEAKER :
                handleSmartSpeakerService(jsonData, isReport);
                break;
            case SERVICE_UPNP :
                handleUpnpResponse(jsonData);
                break;
            // REPORT_BLE_DATA_EVENT has the same value as SERVICE_BT, so data passed in under
            // either name lands here.
            case REPORT_BLE_DATA_EVENT :
                handleBleSpeakerData(jsonData, isReport);
                break;
            default:
                LogUtil2.warn(true, TAG, new Object[]{"handleResponseData other"});
                break;
        }
    }

    /**
     * Applies each BLE key that is present, so a partial payload updates only its own switches;
     * the on key is logged but not applied. Values go through refreshSwitchStatus, where 1 means
     * checked and anything else, including the -1 fallback for a bad value, means unchecked.
     * Afterwards it closes loadDialog and updates the paired list.
     */
    private void handleBleSpeakerData(JSONObject data, boolean isReport) {
        if (data.containsKey(BLE_BT_SWITCH_KEY)) {
            Object[] messages = {"handleBleSpeakerData btSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
            LogUtil2.i(TAG, messages);
        }
        if (data.containsKey(BLE_DISCOVER_MODE_KEY)) {
            Object[] messages2 = {"handleBleSpeakerData btDiscoverSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages2, "|"));
            LogUtil2.i(TAG, messages2);
            btDiscoverValue = JsonHelper.getInt(data,
                    BLE_DISCOVER_MODE_KEY, -1);
            refreshSwitchStatus(btDiscoverValue, btFindSwitch,
                    isReport);
        }
        if (data.containsKey(BLE_CONNECTION_TONE_KEY)) {
            Object[] messages3 = {"handleBleSpeakerData btToneSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages3, "|"));
            LogUtil2.i(TAG, messages3);
            int btToneValue = JsonHelper.getInt(data, BLE_CONNECTION_TONE_KEY, -1);
            refreshSwitchStatus(btToneValue, toneSwitch,
                    isReport);
        }
        if (data.containsKey(BLE_SAFE_MODE_KEY)) {
            Object[] messages4 = {"handleBleSpeakerData btSecureSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages4, "|"));
            LogUtil2.i(TAG, messages4);
            int btSafeValue = JsonHelper.getInt(data, BLE_SAFE_MODE_KEY, -1);
            refreshSwitchStatus(btSafeValue, secureSwitch,
                    isReport);
        }
        if (data.containsKey(BLE_LDAC_KEY)) {
            Object[] messages5 = {"handleBleSpeakerData btLdacSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages5, "|"));
            LogUtil2.i(TAG, messages5);
            int ldacValue = JsonHelper.getInt(data, BLE_LDAC_KEY, -1);
            refreshSwitchStatus(ldacValue, ldacSwitch,
                    isReport);
            hasLdacData = true;
            ldacSwitch.setVisibility(View.VISIBLE);
            secureSwitch.setGapLineVisibly(View.VISIBLE);
        }
        Object[] messages6 = {"handleBleSpeakerData isFromReport== ", isFromReport};
        LogUtil2.d(TAG, LogUtil2.join(messages6, "|"));
        LogUtil2.i(TAG, messages6);
        isFromReport = false;
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        handleBlePairedList(data);
    }

    /**
     * Unlike the smartspeaker version, this shows the list section whatever the bluetooth switch
     * state. A missing key, an unreadable value or an empty array returns early and leaves the
     * current rows as they are.
     */
    private void handleBlePairedList(JSONObject data) {
        Object[] messages = {"handleBlePairedList start"};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);
        if (!data.containsKey(BT_PAIRED_LIST)) {
            return;
        }
        JSONArray jsonArray;
        try {
            jsonArray = data.getJSONArray(BT_PAIRED_LIST);
        } catch (JSONException error) {
            LogUtil2.error(true, TAG, new Object[]{"error json"});
            return;
        }
        if (jsonArray == null || jsonArray.isEmpty()) {
            LogUtil2.warn(true, TAG, new Object[]{"jsonArray == null || jsonArray is empty"});
            return;
        }
        Object[] messages2 = {"handleBlePairedList have value"};
        LogUtil2.d(TAG, LogUtil2.join(messages2, "|"));
        LogUtil2.i(TAG, messages2);
        pairedListLayout.setVisibility(View.VISIBLE);
        // The rebuild changes the adapter's data, so it is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updatePairedList(jsonArray);
            }
        });
    }

    /**
     * send sid data
     *
     * @param value switch isChecked
     * @param mac id
     * @param cmd key
     */
    private void sendBleSidData(int value, String mac, String cmd) {
        // An empty payload, which buildPayloadJson returns for an offline device, is treated as a
        // failed request: loadDialog closes and the pending switch flips back without anything
        // being sent.
        JSONObject payLoadJson = buildPayloadJson(value, mac, cmd);
        if (payLoadJson.isEmpty()) {
            LogUtil2.warn(false, TAG, new Object[]{"sendBleSidData payLoadJson is null"});
            if (loadDialog != null && loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            handleRequestFailForView();
            return;
        }

        // The result may arrive off the UI thread, so all view work is posted with runOnUiThread.
        // Success only logs the masked reply and leaves the switch as the user set it. Failure
        // shows an error toast and flips the pending switch back.
        bleHelper.sendSidData(REPORT_BLE_DATA_EVENT, payLoadJson,
                new DeviceResultCallback() {
                    @Override
                    public void onResult(final int resultCode, String service, @Nullable Object extraData) {
                        Object[] messages2 = {"sendBleSidData errorCode=", resultCode};
                        LogUtil2.d(TAG, LogUtil2.join(messages2, "|"));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        });
                        if (resultCode == 0) {
                            if (extraData != null) {
                                Object[] messages3 = {"sendBleSidData object=",
                                    SensitiveDataUtil.fuzzyData(extraData.toString())};
                                LogUtil2.d(TAG, LogUtil2.join(messages3, "|"));
                            }
                        } else {
                            LogUtil2.warn(true, TAG, new Object[]{"sendBleSidData error"});
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showShortToast(mContext,
                                            R.string.common_setting_error_tip);
                                    handleRequestFailForView();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Returns an empty object, after a timeout toast, when the device is offline; sendBleSidData
     * reads that as failure. For pairList, a non-empty id gives the serialized array form, while
     * an empty or null id gives "", the query form init uses. Any other key gets the int value;
     * for example, cmd "LDAC" with value 1 gives {"LDAC":1}.
     */
    private JSONObject buildPayloadJson(int value, String mac, String cmd) {
        JSONObject payLoadJson = new JSONObject(1);
        if (!deviceOnline) {
            ToastUtil.showToast(mContext.getString(R.string.device_control_time_out_tip));
            return payLoadJson;
        }
        JSONObject payloadObj = new JSONObject(1);
        Object[] messages = {"getJsonObject value=", value};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        if (TextUtils.equals(cmd, BT_PAIRED_LIST)) {
            if (!TextUtils.isEmpty(mac)) {
                payloadObj.put("id", mac);
                JSONArray jsonArrayObj = new JSONArray(1);
                jsonArrayObj.add(payloadObj);
                payLoadJson.put(cmd, jsonArrayObj.toJSONString());
            } else {
                payLoadJson.put(cmd, "");
            }
        } else {
            payLoadJson.put(cmd, value);
        }
        return payLoadJson;
    }

    /**
     * Undoes the user's toggle on the switch named by pendingSwitchType by inverting its current
     * state. Reverting bluetooth also re-applies the enabled state of the dependent switches.
     * btSwitch is checked for null because that view does not exist in the X0A4 layout.
     */
    final void handleRequestFailForView() {
        Object[] messages = {"handleRequestFailForView start"};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);
        switch (pendingSwitchType) {
            case TYPE_BT_SWITCH:
                if (btSwitch != null) {
                    btSwitch.setSwitchChecked(!btSwitch.isSwitchChecked());
                    setSwitchEnable(btSwitch.isSwitchChecked());
                }
                break;
            case TYPE_BT_DISCOVER:
                btFindSwitch.setSwitchChecked(!btFindSwitch.isSwitchChecked());
                break;
            case TYPE_BT_CONNECTION_TONE:
                toneSwitch.setSwitchChecked(!toneSwitch.isSwitchChecked());
                break;
            case TYPE_BT_SECURITY:
                secureSwitch.setSwitchChecked(!secureSwitch.isSwitchChecked());
                break;
            case TYPE_BT_LDAC:
                ldacSwitch.setSwitchChecked(!ldacSwitch.isSwitchChecked());
                break;
            default:
                break;
        }
    }

    /**
     * Applies the smart speaker service data to the switches and the paired list.
     *
     * @param data report data
     * @param isReport is report data
     */
    private void handleSmartSpeakerService(JSONObject data, boolean isReport) {
        // A bluetooth value enables the dependent switches only when it equals 1. Both btSecMode
        // and btSafeMode drive the security switch, and when both are present btSafeMode is
        // applied last and wins.
        if (data.containsKey(BT_SWITCH)) {
            Object[] messages3 = {"handleSmartSpeakerService mBtSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages3, "|"));
            LogUtil2.i(TAG, messages3);
            btSwitchValue = JsonHelper.getInt(data, BT_SWITCH, -1);
            refreshSwitchStatus(btSwitchValue, btSwitch,
                    isReport);
            setSwitchEnable(btSwitchValue == 1);
        }
        if (data.containsKey(BT_DISCOVER_MODE)) {
            Object[] messages2 = {"handleSmartSpeakerService mBtDiscoverSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages2, "|"));
            LogUtil2.i(TAG, messages2);
            btDiscoverValue = JsonHelper.getInt(data, BT_DISCOVER_MODE, -1);
            refreshSwitchStatus(btDiscoverValue, btFindSwitch,
                    isReport);
        }
        if (data.containsKey(BT_CONNECTION_TONE)) {
            Object[] messages3 = {"handleSmartSpeakerService mBtToneSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages3, "|"));
            LogUtil2.i(TAG, messages3);
            int btToneValue = JsonHelper.getInt(data, BT_CONNECTION_TONE, -1);
            refreshSwitchStatus(btToneValue, toneSwitch, isReport);
        }
        if (data.containsKey(BT_SECURITY_MODE)) {
            Object[] messages4 = {"handleSmartSpeakerService mBtSecureSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages4, "|"));
            LogUtil2.i(TAG, messages4);
            int btSafeValue = JsonHelper.getInt(data, BT_SECURITY_MODE, -1);
            refreshSwitchStatus(btSafeValue, secureSwitch,
                    isReport);
        }
        if (data.containsKey(BT_BT_SAFE_MODE)) {
            Object[] messages5 = {"handleSmartSpeakerService mBtSecureSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages5, "|"));
            LogUtil2.i(TAG, messages5);
            int btSafeValue = JsonHelper.getInt(data, BT_BT_SAFE_MODE, -1);
            refreshSwitchStatus(btSafeValue, secureSwitch,
                    isReport);
        }
        // Receiving an LDAC key sets hasLdacData and shows the switch together with the divider on
        // the security row above it.
        if (data.containsKey(LDAC_SWITCH)) {
            Object[] messages6 = {"handleSmartSpeakerService mBtLdacSwitch"};
            LogUtil2.d(TAG, LogUtil2.join(messages6, "|"));
            LogUtil2.i(TAG, messages6);
            int ldacValue = JsonHelper.getInt(data, LDAC_SWITCH, -1);
            refreshSwitchStatus(ldacValue, ldacSwitch,
                    isReport);
            hasLdacData = true;
            ldacSwitch.setVisibility(View.VISIBLE);
            secureSwitch.setGapLineVisibly(View.VISIBLE);
        }
        Object[] messages7 = {"mIsFromReport == ", isFromReport};
        LogUtil2.d(TAG, LogUtil2.join(messages7, "|"));
        LogUtil2.i(TAG, messages7);
        isFromReport = false;
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        handlePairedList(data);
    }

    /**
     * Smartspeaker version of the list update: the section is visible only while the bluetooth
     * switch is checked. A missing key, an unreadable value or an empty array returns early
     * without clearing the current rows.
     */
    private void handlePairedList(JSONObject response) {
        Object[] messages = {"handlePairedList start into"};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);
        if (!response.containsKey(BT_PAIRED_LIST)) {
            return;
        }

        JSONArray jsonArray;
        try {
            jsonArray = response.getJSONArray(BT_PAIRED_LIST);
        } catch (JSONException error) {
            LogUtil2.error(true, TAG, new Object[]{"error json"});
            return;
        }

        if (jsonArray == null || jsonArray.isEmpty()) {
            LogUtil2.warn(true, TAG, new Object[]{"jsonArray == null || jsonArray is empty"});
            return;
        }

        pairedListLayout.setVisibility(btSwitch.isSwitchChecked() ? View.VISIBLE : View.GONE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updatePairedList(jsonArray);
            }
        });
    }

    /**
     * Makes tone, security and LDAC usable only while bluetooth is on. The paired section is
     * hidden whenever enable is false or pairedList is an empty list.
     */
    final void setSwitchEnable(boolean enable) {
        Object[] messages = {"setSwitchEnable isEnable= ", enable};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);
        toneSwitch.setSwitchEnabled(enable);
        secureSwitch.setSwitchEnabled(enable);
        ldacSwitch.setSwitchEnabled(enable);
        boolean hasPairedDevices = !(pairedList != null && pairedList.isEmpty());
        pairedListLayout.setVisibility(hasPairedDevices && enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Only a status of 1 checks the switch; 0, -1 and any other value uncheck it. isFromReport
     * takes the caller's flag, and falls back to false when the switch already shows that state; a
     * null view, as btSwitch is on X0A4 speakers, still sets the flag. Changing the state here
     * sends nothing, because onSwitchChanged ignores buttons that were not pressed.
     */
    private void refreshSwitchStatus(int status, SwitchDescriptionView switchView,
                                     boolean isReport) {
        isFromReport = isReport;
        if (switchView == null) {
            return;
        }
        Object[] messages = {"refreshSwitchStatus = ", status};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);
        boolean isChecked = status == 1;
        if (isChecked != switchView.isSwitchChecked()) {
            switchView.setSwitchChecked(isChecked);
        } else {
            isFromReport = false;
        }
    }

    /**
     * Rebuilds pairedList in place and resets mIsConnected first so that binding can recompute it.
     * Non-object entries are skipped; a missing or empty name or id becomes "", a missing state
     * becomes 0, and an unreadable state the -1 fallback. Example:
     * [{"name":"Phone","id":"A1","state":1},"x"] yields one row shown as connected.
     */
    final void updatePairedList(JSONArray jsonArray) {
        pairedList.clear();
        pairedAdapter.mIsConnected = false;
        for (Object object : jsonArray) {
            JSONObject temp = CastUtil.cast(object, JSONObject.class);
            if (temp == null) {
                continue;
            }
            String name = "";
            if (temp.containsKey("name") && !TextUtils.isEmpty(temp.getString("name"))) {
                name = temp.getString("name");
                Object[] messages = {"deviceName length = ", name.length()};
                LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
                LogUtil2.i(TAG, messages);
            }
            String id = "";
            if (temp.containsKey("id") && !TextUtils.isEmpty(temp.getString("id"))) {
                id = temp.getString("id");
            }
            int state = 0;
            if (temp.containsKey("state")) {
                state = JsonHelper.getInt(temp, "state", -1);
            }
            BtPairedDevice pairedDevice = new BtPairedDevice(name, id, state);
            pairedList.add(pairedDevice);
        }
        pairedAdapter.notifyDataSetChanged();
    }

    @Override
    public final void initTitleListeners() {
        super.initTitleListeners();
        mTitleView.mSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBtHelp();
            }
        });
    }

    @SuppressWarnings("WeakerAccess")
    final void showConnectToneDialog() {
        if (connectToneDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW);
            builder.setCancelable(false);
            builder.setNegativeButton(mContext.getString(R.string.speaker_cancel),
                new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissDialog(dialog);
                    isFromReport = true;
                    toneSwitch.setSwitchChecked(true);
                }
            });
            builder.setTitle(mContext.getString(R.string.speaker_wlan_reconnect_title));
            builder.setMessage(mContext.getString(R.string.speaker_bt_tone_content));
            builder.setPositiveButton(mContext.getString(R.string.IDS_common_ok),
                new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissDialog(dialog);
                    boolean isX003;
                    if (mDeviceInfo == null) {
                        isX003 = false;
                    } else {
                        isX003 = TextUtils.equals(mDeviceInfo.getProdId(),
                            PROD_ID_X003);
                    }
                    if (isX003) {
                        String command = DirectionCommandUtil.getDirectionString(SERVICE_SMART_SPEAKER,
                            BT_CONNECTION_TONE, 0);
                        refreshUiTimers();
                        pendingSwitchType = -1;
                        setDeviceInfoWithProdId2(command);
                        return;
                    }
                    boolean isBleSpeaker;
                    if (mDeviceInfo == null) {
                        isBleSpeaker = false;
                    } else {
                        isBleSpeaker = TextUtils.equals(mDeviceInfo.getProdId(),
                            PROD_ID_X0A4);
                    }
                    if (isBleSpeaker) {
                        sendBleSidData(0, null,
                            BLE_CONNECTION_TONE_KEY);
                        return;
                    }
                    String data = buildIntJson(BT_CONNECTION_TONE, 0);
                    sendCommand(SERVICE_SMART_SPEAKER, data, (byte) 0,
                        pendingCallback);
                }
            });
            connectToneDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(connectToneDialog.getWindow(), this);
        connectToneDialog.show();
    }

    @SuppressWarnings("WeakerAccess")
    final void showSecureDialog() {
        if (secureDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW);
            builder.setCancelable(false);
            builder.setNegativeButton(mContext.getString(R.string.speaker_cancel),
                new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissDialog(dialog);
                    isFromReport = true;
                    secureSwitch.setSwitchChecked(true);
                }
            });
            builder.setTitle(mContext.getString(R.string.speaker_secure_hint));
            builder.setMessage(mContext.getString(R.string.speaker_bt_secure_content));
            builder.setPositiveButton(mContext.getString(R.string.IDS_common_ok),
                new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissDialog(dialog);
                    boolean isX003;
                    if (mDeviceInfo == null) {
                        isX003 = false;
                    } else {
                        isX003 = TextUtils.equals(mDeviceInfo.getProdId(),
                            PROD_ID_X003);
                    }
                    if (isX003) {
                        String command = DirectionCommandUtil.getDirectionString(SERVICE_SMART_SPEAKER,
                            BT_BT_SAFE_MODE, 0);
                        refreshUiTimers();
                        setDeviceInfoWithProdId2(command);
                        return;
                    }
                    boolean isBleSpeaker;
                    if (mDeviceInfo == null) {
                        isBleSpeaker = false;
                    } else {
                        isBleSpeaker = TextUtils.equals(mDeviceInfo.getProdId(),
                            PROD_ID_X0A4);
                    }
                    if (isBleSpeaker) {
                        sendBleSidData(0, null,
                            BLE_SAFE_MODE_KEY);
                        return;
                    }
                    String data = buildIntJson(BT_SECURITY_MODE, 0);
                    sendCommand(SERVICE_SMART_SPEAKER, data, (byte) 0,
                            pendingCallback);
                }
            });
            secureDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(secureDialog.getWindow(), this);
        secureDialog.show();
    }

    /**
     * Notice shown when LDAC changes while a paired device is connected; its only button closes
     * it, and the dialog is built once and reused.
     */
    final void showReconnectDialog() {
        if (reconnectDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage(mContext.getString(R.string.reconnect_speaker_bluetooth));
            builder.setPositiveButton(mContext.getString(
                R.string.hw_common_ui_custom_dialog_btn_i_know),
                new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dismissDialog(dialog);
                    Object[] messages = {"No other operation is required."};
                    LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
                    LogUtil2.i(TAG, messages);
                }
            });
            reconnectDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(reconnectDialog.getWindow(), this);
        reconnectDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDeleteDialogIfShowing();
        EventBus.unregister(eventListener);
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        dismissCustomDialog(secureDialog);
        dismissCustomDialog(connectToneDialog);
        dismissCustomDialog(reconnectDialog);
        if (loadDialog != null) {
            loadDialog = null;
        }
    }

    @Override
    public final void onDeviceEvent(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        boolean needRefreshSwitch = true;
        if (pendingSwitchType == TYPE_BT_SWITCH) {
            if (btSwitch != null && jsonObject.containsKey(BT_SWITCH)) {
                int value = JsonHelper.getInt(jsonObject, BT_SWITCH);
                boolean isChecked = btSwitch.isSwitchChecked();
                // While the bluetooth switch itself is pending, a report carrying its value is
                // applied only if it agrees with what the user already set; a stale report
                // carrying the old value is dropped so the switch does not flip back.
                needRefreshSwitch = ((isChecked && value == 1) || (!isChecked && value == 0));
            }
        }
        if (!needRefreshSwitch) {
            Object[] messages3 = {"no need to refresh ui"};
            LogUtil2.d(TAG, LogUtil2.join(messages3, "|"));
            LogUtil2.i(TAG, messages3);
            return;
        }
        Object[] messages = {"parseSmartSpeaker ok"};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);
        // The data is applied first. Any queued delayed dismissal is then replaced by an immediate
        // one, ending the loading wait from refreshUiTimers without the full 3000 ms.
        handleSmartSpeakerService(jsonObject, false);
        // reset time
        if (uiHandler.hasMessages(MSG_DELAY_REFRESH)) {
            uiHandler.removeMessages(MSG_DELAY_REFRESH);
        }
        uiHandler.sendEmptyMessage(MSG_DELAY_REFRESH);
    }

    @Override
    public void setData(View view) {
        if (view == null) {
            LogUtil2.warn(true, TAG, new Object[]{"setData view null"});
            return;
        }
        Object[] messages = {"setData into"};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);
        toneSwitch = view.findViewById(R.id.ble_speaker_bt_tone_switch);
        initToneSwitch();
        secureSwitch = view.findViewById(R.id.ble_speaker_bt_secure_switch);
        initSecuritySwitch(true);
        ldacSwitch = view.findViewById(R.id.ble_speaker_bt_ldac_switch);
        initLdacSwitch();
    }

    @Override
    public void finish() {
        Object[] messages = {"finish into"};
        LogUtil2.d(TAG, LogUtil2.join(messages, "|"));
        LogUtil2.i(TAG, messages);
        setResult(10001);
        super.finish();
    }

    @Override
    public final void showLoadingDialog() {
        super.showLoadingDialog();
        showBtLoadingDialog();
    }

    @SuppressWarnings("WeakerAccess")
    final void showBtLoadingDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        if (loadDialog != null && !loadDialog.isShowing()) {
            String loadingText = mContext.getString(R.string.IDS_common_loading_label);
            loadDialog.setMessage(loadingText);
            loadDialog.show();
        }
    }
}
