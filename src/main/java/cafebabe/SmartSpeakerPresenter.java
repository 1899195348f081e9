/*
 * Connects the smart-speaker screens to device services: it subscribes to device event-bus
 * messages, keeps only those for the shown device and routes each service's JSON payload to the
 * matching parse method on the activity. initDevice stores the device id, starts the Bluetooth,
 * audio and DLNA managers and schedules a one-time Bluetooth status refresh on the shared handler;
 * release undoes the subscription, pending handler work and those managers. It also fills views
 * from music and audio responses, sends property commands keyed by product id and maps error codes
 * to toasts.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceSmartSpeakerActivity;
import com.huawei.app.devicecontrol.activity.devices.aispeaker.SmartSpeakerDlnaActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SmartSpeakerPresenter {
    public static final String TAG = "ew2";
    /**
     * Shared by scheduleBluetoothInit and release, which both clear every pending callback on it,
     * so at most one delayed Bluetooth init is queued and none survives release.
     */
    public Handler handler = new Handler();
    /**
     * Makes initBluetoothUi report the Bluetooth state only once per presenter; nothing here
     * resets it, so later calls only log.
     */
    public boolean hasInitBluetoothUi = false;
    /**
     * Set by initDevice; release treats a non-empty value as the sign that the managers were
     * started and must be released.
     */
    public String mDeviceId;
    /**
     * Each of these two is non-null only when the constructor's activity has that type.
     */
    public SmartSpeakerDlnaActivity mDlanActivity;
    public DeviceSmartSpeakerActivity mSmartSpeakerActivity;
    /**
     * Ignores null messages, empty actions and messages without an intent, passing the rest to
     * handleEvent. It gets nothing until registerEventListener runs and stops after release.
     */
    public EventBus3.ArkEventListener mSpeakerMsgListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage msg) {
            if (msg != null) {
                String action = msg.getAction();
                if (!TextUtils.isEmpty(action)) {
                    Intent intent = msg.getIntent();
                    if (intent != null) {
                        SmartSpeakerPresenter.this.handleEvent(action, intent);
                    }
                }
            }
        }
    };

    /**
     * An activity of neither type leaves both fields null, after which handleEvent, initDevice and
     * scheduleBluetoothInit do nothing.
     */
    public SmartSpeakerPresenter(@NonNull Activity activity) {
        if (activity instanceof DeviceSmartSpeakerActivity) {
            this.mSmartSpeakerActivity = (DeviceSmartSpeakerActivity) activity;
        }
        if (activity instanceof SmartSpeakerDlnaActivity) {
            this.mDlanActivity = (SmartSpeakerDlnaActivity) activity;
        }
    }

    public void release() {
        // Unsubscribes first so no further event reaches handleEvent, then drops any pending
        // delayed Bluetooth init.
        EventBus3.unregister(this.mSpeakerMsgListener);
        this.handler.removeCallbacksAndMessages(null);
        // Manager release is skipped when initDevice never ran, since only it sets mDeviceId; the
        // DLNA receiver is unregistered with the same activity it was registered with.
        if (!TextUtils.isEmpty(this.mDeviceId)) {
            BluetoothAudioConnectManager.getInstance().release();
            DlnaManager.getInstance().unregisterReceiver(this.mSmartSpeakerActivity);
        }
    }

    /**
     * Runs handleServiceEntity for each entry in order; a null or empty list only logs.
     */
    public void handleServiceList(List<ServiceEntity> list) {
        Logger4.infoWithFile(true, TAG, "getDeviceInfoAll");
        if (list != null && list.size() > 0) {
            for (int index = 0; index < list.size(); index++) {
                handleServiceEntity(list, index);
            }
        }
    }

    /**
     * Parses one service's JSON data and forwards it to the activity's parser for that service id;
     * out-of-range indexes and null entries are ignored.
     */
    public final void handleServiceEntity(List<ServiceEntity> list, int index) {
        if (list != null && index >= 0 && index < list.size()) {
            ServiceEntity serviceEntity = list.get(index);
            if (serviceEntity != null) {
                // Any of these four service ids marks the speaker as a bridge version before the
                // data is parsed, so this holds even when the data is empty or invalid. Nothing
                // here sets it back to false.
                if (TextUtils.equals(serviceEntity.getServiceId(), "discovery") || TextUtils.equals(serviceEntity.getServiceId(), "addDevice") || TextUtils.equals(serviceEntity.getServiceId(), "devList") || TextUtils.equals(serviceEntity.getServiceId(), "BTIdle")) {
                    this.mSmartSpeakerActivity.setIsBridgeVersion(true);
                }
                try {
                    JSONObject obj = JSON.parseObject(serviceEntity.getData());
                    if (obj == null || TextUtils.isEmpty(obj.toJSONString())) {
                        Logger4.warnWithFile(true, TAG, "dataJson is null or empty");
                        return;
                    }
                    Logger4.infoWithFile(true, TAG, "data: ", Integer.valueOf(obj.toJSONString().length()));
                    String serviceId = serviceEntity.getServiceId();
                    // Only audioplayer, smartspeaker and battery are dispatched; other ids,
                    // including the four above, are parsed and then dropped.
                    switch (serviceId) {
                        case "audioplayer":
                            this.mSmartSpeakerActivity.parseAudioPlayer(obj);
                            break;
                        case "smartspeaker":
                            this.mSmartSpeakerActivity.parseSmartSpeaker(obj);
                            // The smartspeaker payload also goes to the DLNA activity when one was
                            // supplied.
                            SmartSpeakerDlnaActivity smartSpeakerDlnaActivity = this.mDlanActivity;
                            if (smartSpeakerDlnaActivity != null) {
                                smartSpeakerDlnaActivity.parseSmartSpeaker(obj);
                            }
                            break;
                        case "battery":
                            this.mSmartSpeakerActivity.parseBattery(obj);
                            break;
                        default:
                            break;
                    }
                } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
                    Logger4.errorWithFile(true, TAG, "JSONException : obj.data");
                }
            }
        }
    }

    /**
     * Applies one event-bus message to the speaker screen, but only when it carries an
     * AiLifeDeviceEntity under entity_key for the device being shown.
     */
    public final void handleEvent(String action, Intent intent) {
        if (this.mSmartSpeakerActivity != null) {
            Serializable entity = new SafeIntent(intent).getSerializableExtra("entity_key");
            // Any extra that is not an AiLifeDeviceEntity counts as missing, and the event is
            // dropped.
            AiLifeDeviceEntity deviceEntity = entity instanceof AiLifeDeviceEntity ? (AiLifeDeviceEntity) entity : null;
            if (deviceEntity == null) {
                Logger4.infoWithFile(true, TAG, "entity is NULL");
                return;
            }
            HiLinkDeviceEntity hiLinkDevice = this.mSmartSpeakerActivity.getDeviceEntity();
            // If the activity has no device entity yet, events for any device are accepted;
            // otherwise the device ids must match exactly.
            if (hiLinkDevice == null || TextUtils.equals(hiLinkDevice.getDeviceId(), deviceEntity.getDeviceId())) {
                // deviceNameUpdated is subscribed in registerEventListener but reaches the default
                // branch, so it changes nothing here.
                switch (action) {
                    case "device_Data_Changed":
                        Logger4.infoWithFile(true, TAG, "EventBusMsgType.DEVICE_DATA_CHANGED");
                        handleDataChanged(deviceEntity);
                        break;
                    case "device_Status":
                        Logger4.infoWithFile(true, TAG, "EventBusMsgType.DEVICE_STATUS");
                        this.mSmartSpeakerActivity.refreshDeviceStatus(deviceEntity);
                        break;
                    case "device_Deleted":
                        Logger4.infoWithFile(true, TAG, "EventBusMsgType.DEVICE_DELETED");
                        this.mSmartSpeakerActivity.finish();
                        break;
                    default:
                        break;
                }
            } else {
                Logger4.infoWithFile(true, TAG, "It's not current device.");
            }
        }
    }

    /**
     * Reuses handleServiceEntity on the services carried by the changed device; a null or empty
     * service list does nothing.
     */
    public final void handleDataChanged(AiLifeDeviceEntity deviceEntity) {
        Logger4.infoWithFile(true, TAG, "handleDataChangedEvent");
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (serviceList != null && !serviceList.isEmpty()) {
            for (int index = 0; index < serviceList.size(); index++) {
                handleServiceEntity(serviceList, index);
            }
        }
    }

    /**
     * Sends the object found under the first non-empty top-level key of paramsJson, using that key
     * as the product id. Example: {"p1":{"on":1}} sends {on: 1} for product p1. An empty devId, a
     * null parse result or an object with no keys sends nothing.
     */
    public void setDeviceInfo(String devId, String paramsJson, AiLifeDeviceEntity aiLifeDeviceEntity, ResultCallback callback) {
        String productId;
        Logger4.infoWithFile(true, TAG, " setDeviceInfoWithProdId() devId = ", StringUtils3.maskText(devId));
        if (TextUtils.isEmpty(devId)) {
            Logger4.infoWithFile(true, TAG, "devId is null");
            return;
        }
        try {
            JSONObject jsonObj = JsonUtils3.parseJsonObject(paramsJson);
            if (jsonObj != null) {
                Set<String> keySet = jsonObj.keySet();
                if (!keySet.isEmpty()) {
                    // The first non-empty key is used as the product id
                    Iterator<String> it = keySet.iterator();
                    // Which key counts as first follows the key set's iteration order; if every
                    // key is empty, productId becomes "" and sendPropertiesCommand ignores it.
                    while (true) {
                        if (!it.hasNext()) {
                            productId = "";
                            break;
                        }
                        String key = it.next();
                        if (!TextUtils.isEmpty(key)) {
                            productId = key;
                            break;
                        }
                    }
                    sendPropertiesCommand(jsonObj, productId, aiLifeDeviceEntity, callback);
                }
            }
        } catch (JSONException e) {
            Logger4.errorWithFile(true, TAG, "setDeviceInfoWithProdId()");
        }
    }

    /**
     * -41, -3, -2 and 11 show their own messages; -42, -4, -1, 10, 101, 102 and the codes listed
     * in the switch fall through to the generic control-failure toast; any other code is only
     * logged.
     */
    public void handleFailure(int errorCode) {
        Logger4.infoWithFile(true, TAG, "handleFailException\uff0c errorCode = ", Integer.valueOf(errorCode));
        if (errorCode != -42) {
            if (errorCode == -41) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.IDS_device_control_device_is_controling);
                return;
            } else if (errorCode != -4) {
                if (errorCode == -3) {
                    CallbackResponder.showLoginFailToast();
                    return;
                } else if (errorCode == -2) {
                    ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.hw_common_device_modify_location_time_out_tip);
                    return;
                } else if (!(errorCode == -1 || errorCode == 10)) {
                    if (errorCode == 11) {
                        ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_is_offline);
                        return;
                    } else if (!(errorCode == 101 || errorCode == 102)) {
                        // Example: 5002 reaches this switch and breaks out to the generic toast,
                        // while 7 hits default and returns after logging.
                        switch (errorCode) {
                            case -101:
                            case 1:
                            case 106:
                            case 401:
                            case 406:
                            case 408:
                            case 5002:
                            case 9999:
                            case 10002:
                            case 10004:
                            case 10007:
                            case 100003:
                            case 500000500:
                                break;
                            default:
                                Logger4.infoWithFile(true, TAG, "handleFailException, other error.");
                                return;
                        }
                    }
                }
            }
        }
        ToastUtil.showShortToastById(R.string.device_control_fail);
    }

    public void registerEventListener() {
        EventBus3.register(this.mSpeakerMsgListener, 1, "device_Data_Changed", "deviceNameUpdated", "device_Status", "device_Deleted");
    }

    /**
     * Reports Bluetooth and audio state to the activity once. btState is 3 when the device is both
     * paired and connected, otherwise 4; audioState is 0 when Bluetooth audio is active, otherwise
     * -2. Example: paired but not connected with audio active gives (4, 0).
     */
    public final void initBluetoothUi() {
        Logger4.infoWithFile(true, TAG, " mIsInitBluetoothUi = ", Boolean.valueOf(this.hasInitBluetoothUi));
        if (!this.hasInitBluetoothUi) {
            this.hasInitBluetoothUi = true;
            boolean isPaired = SmartSpeakerBtManager.getInstance().isPaired2(this.mDeviceId);
            boolean isConnected = SmartSpeakerBtManager.getInstance().isConnected2(this.mDeviceId);
            boolean isBluetoothActive = BluetoothAudioConnectManager.getInstance().isAudioActive();
            int btState = 3;
            int audioState = 0;
            if (!isPaired || !isConnected) {
                btState = 4;
            }
            if (!isBluetoothActive) {
                audioState = -2;
            }
            this.mSmartSpeakerActivity.refreshBluetoothAudioResult(btState, audioState);
        }
    }

    /**
     * Without a DeviceSmartSpeakerActivity nothing happens. Otherwise it stores the id, starts the
     * three managers against the activity and schedules the Bluetooth UI init one second later;
     * release reverses these steps.
     */
    public void initDevice(String devId) {
        if (this.mSmartSpeakerActivity == null) {
            return;
        }
        this.mDeviceId = devId;
        SmartSpeakerBtManager.getInstance().init2(this.mSmartSpeakerActivity, this.mDeviceId);
        BluetoothAudioConnectManager.getInstance().init(this.mSmartSpeakerActivity);
        DlnaManager.getInstance().registerReceiver(this.mSmartSpeakerActivity);
        scheduleBluetoothInit(1000);
    }

    /**
     * A delay of zero or less runs initBluetoothUi at once, a positive one posts it to the
     * handler. Any earlier pending post is removed first, so repeated calls keep only the newest
     * schedule.
     */
    public void scheduleBluetoothInit(long delayMillis) {
        Logger4.infoWithFile(true, TAG, "msgInitBluetoothConnect delay = ", Long.valueOf(delayMillis));
        if (this.mSmartSpeakerActivity != null) {
            this.handler.removeCallbacksAndMessages(null);
            if (delayMillis <= 0) {
                initBluetoothUi();
            } else {
                this.handler.postDelayed(() -> onInitBluetoothDelayed(), delayMillis);
            }
        }
    }

    public final void onInitBluetoothDelayed() {
        initBluetoothUi();
    }

    /**
     * Fills the three views from a music response; a null view means nothing is done. The response
     * needs a result key; with songInfo present refreshSongInfo takes over, otherwise result must
     * be a non-empty array whose first item is an object giving imageInfo, artistName and title.
     */
    public void refreshMusicInfo(String response, TextView artistName, TextView contentName, ImageView musicImage) {
        Logger4.infoWithFile(true, TAG, "refreshMusicInfo");
        if (artistName != null && contentName != null && musicImage != null) {
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject == null || !jsonObject.containsKey("result")) {
                    Logger4.warnWithFile(true, TAG, "response jsonObject is null, or not contain key: result");
                } else if (jsonObject.containsKey("songInfo")) {
                    refreshSongInfo(jsonObject, artistName, contentName, musicImage);
                } else {
                    Object object = JsonUtils3.getJsonArrayOrDefault(jsonObject, "result", null);
                    if (!(object instanceof JSONArray)) {
                        Logger4.warnWithFile(true, TAG, "response !(object instanceof JSONArray), return!");
                        return;
                    }
                    JSONArray musicListJson = (JSONArray) object;
                    if (!musicListJson.isEmpty() && (musicListJson.get(0) instanceof JSONObject)) {
                        JSONObject musicJson = musicListJson.getJSONObject(0);
                        if (musicJson == null) {
                            return;
                        }
                        ImageLoader2.setRoundedImageByUrl(32, musicImage, musicJson.getString("imageInfo"), -1);
                        artistName.setText(musicJson.getString("artistName"));
                        contentName.setText(musicJson.getString("title"));
                    }
                }
            } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
                Logger4.errorWithFile(true, TAG, "refreshMusicInfo JSONException.");
            }
        }
    }

    /**
     * Each view is set only when its field exists. The artist comes from
     * songInfo.contentExInfo.artistNames and becomes a single space when contentExInfo is null or
     * lacks it; without contentExInfo the artist view stays unchanged. The image comes from
     * picture.smallImgURL.
     */
    public final void refreshSongInfo(JSONObject jsonObject, TextView artistName, TextView contentName, ImageView musicImage) {
        Logger4.infoWithFile(true, TAG, "jsonObject.containsKey(songInfo)");
        JSONObject songInfo = JsonUtils3.getJsonObject(jsonObject, "songInfo");
        if (songInfo != null && songInfo.containsKey("contentExInfo")) {
            JSONObject contentInfo = JsonUtils3.getJsonObject(songInfo, "contentExInfo");
            if (contentInfo == null || !contentInfo.containsKey("artistNames")) {
                artistName.setText(" ");
            } else {
                artistName.setText(JsonUtils3.getStringValue(contentInfo, "artistNames"));
            }
        }
        if (songInfo != null && songInfo.containsKey("contentName")) {
            contentName.setText(JsonUtils3.getStringValue(songInfo, "contentName"));
        }
        if (songInfo != null && songInfo.containsKey("picture")) {
            JSONObject pic = JsonUtils3.getJsonObject(songInfo, "picture");
            if (pic != null && pic.containsKey("smallImgURL")) {
                ImageLoader2.setRoundedImageByUrl(32, musicImage, JsonUtils3.getStringValue(pic, "smallImgURL"), -1);
            }
        }
    }

    /**
     * Fills two views from result.card. A response without result blanks both views with a single
     * space; a result that is not an object, or has no card, leaves them unchanged; a card missing
     * artistName or title blanks only that view.
     */
    public void refreshAudioInfo(String response, TextView artistName, TextView contentName) {
        Logger4.infoWithFile(true, TAG, "refreshAudioInfo");
        if (artistName != null && contentName != null) {
            try {
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject == null || !jsonObject.containsKey("result")) {
                    Logger4.warnWithFile(true, TAG, "response jsonObject is null, or don.t contain key: result");
                    artistName.setText(" ");
                    contentName.setText(" ");
                    return;
                }
                Object result = jsonObject.get("result");
                if (!(result instanceof JSONObject)) {
                    Logger4.warnWithFile(true, TAG, "refreshAudioInfo return");
                    return;
                }
                JSONObject resultObj = (JSONObject) result;
                if (resultObj.containsKey("card")) {
                    JSONObject cardObj = resultObj.getJSONObject("card");
                    if (cardObj == null || !cardObj.containsKey("artistName")) {
                        artistName.setText(" ");
                    } else {
                        artistName.setText(cardObj.getString("artistName"));
                    }
                    if (cardObj == null || !cardObj.containsKey("title")) {
                        contentName.setText(" ");
                    } else {
                        contentName.setText(cardObj.getString("title"));
                    }
                }
            } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
                Logger4.errorWithFile(true, TAG, "refreshAudioInfo JSONException.");
            }
        }
    }

    /**
     * Copies the object under productId into a name-to-value map and sends it as a property change
     * for that product; an empty productId or a missing object sends nothing. The outcome reaches
     * callback with code, message and data unchanged.
     */
    public final void sendPropertiesCommand(JSONObject jsonObj, String productId, AiLifeDeviceEntity aiLifeDeviceEntity, ResultCallback callback) {
        if (!TextUtils.isEmpty(productId)) {
            JSONObject JsonObjectOfKey = JsonUtils3.getJsonObject(jsonObj, productId);
            if (JsonObjectOfKey != null) {
                Set<Map.Entry<String, Object>> entries = JsonObjectOfKey.entrySet();
                Map<String, Object> jsonParams = new HashMap<>(entries.size());
                for (Map.Entry<String, Object> entry : entries) {
                    if (entry != null) {
                        jsonParams.put(entry.getKey(), entry.getValue());
                    }
                }
                // A fresh UUID is recorded in SessionCache before sending and passed as the
                // request's transaction id, so both refer to the same request.
                String txId = UUID.randomUUID().toString();
                SessionCache.setRequestId(txId);
                DeviceController.getInstance().modifyDevicePropertyWithProdId(aiLifeDeviceEntity, productId, txId, jsonParams,
                    (errCode, errMsg, data) -> callback.onResult(errCode, errMsg, data));
            }
        }
    }
}
