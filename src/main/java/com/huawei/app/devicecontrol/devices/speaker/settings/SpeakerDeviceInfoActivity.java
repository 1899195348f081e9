/*
 * Shows a speaker's device information page and, in stereo mode, the paired second speaker's
 * details as well. initView reads the stereo flag and surround-sound service data from the launch
 * intent and looks up the views. init then takes identifiers from mDeviceInfo, registers a
 * listener for "surroundSound" and "smartspeaker" events, and either fills the single-speaker rows
 * directly or parses the pair data. Pair entries are split into left and right by comparing each
 * entry's MAC with the main device's MAC, and the view refresh is posted to the UI thread. The
 * listener is unregistered in onDestroy.
 */
package com.huawei.app.devicecontrol.devices.speaker.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceUtil2;
import cafebabe.EventBus3;
import cafebabe.Logger4;
import cafebabe.BleSpeakerManager;
import cafebabe.JsonUtils3;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.BaseSpeakerActivity;
import com.huawei.app.devicecontrol.devices.speaker.stereo.SurroundSoundEntity;
import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.devicecontrol.R;

import java.util.Arrays;
import java.util.List;

/**
 * 音箱设备详情页面
 */
public class SpeakerDeviceInfoActivity extends BaseSpeakerActivity {
    public static final String TAG = "SpeakerDeviceInfoActivity";
    /**
     * Sub product ids that switch getDisplayName and getDisplayModel to fixed values;
     * List.contains needs an exact string match, so "13" matches but "013" does not.
     */
    public static final List<String> SPECIAL_SUB_PRODUCT_IDS = Arrays.asList("13", "14", "15");
    /**
     * Inflated once by initContentView and returned unchanged on later calls.
     */
    public View contentView;

    public DeviceDetailItemView macItem;
    public ImageView macLine;
    public DeviceDetailItemView serialNumberItem;
    public DeviceDetailItemView modelNameItem;
    public ImageView serialNumberLine;
    public DeviceDetailItemView typeItem;
    public ImageView typeLine;
    public DeviceDetailItemView firmwareVersionItem;
    public ImageView firmwareLine;
    public DeviceDetailItemView harmonyVersionItem;
    /**
     * Set from the "isStereo" extra. It decides which views initView looks up and whether init
     * parses pair data. When it is false the secondary views below stay null, so only code guarded
     * by isStereo may touch them.
     */
    public boolean isStereo = false;

    public TextView leftDeviceNameView;
    public TextView rightDeviceNameView;
    public LinearLayout secondaryDeviceInfoLayout;
    public LinearLayout secondaryNotBoundLayout;
    public DeviceDetailItemView secondaryMacItem;
    public ImageView secondaryMacLine;
    public DeviceDetailItemView secondarySerialNumberItem;
    public DeviceDetailItemView secondaryModelNameItem;
    public ImageView secondarySerialNumberLine;
    public DeviceDetailItemView secondaryTypeItem;
    public ImageView secondaryTypeLine;
    public DeviceDetailItemView secondaryFirmwareVersionItem;
    public ImageView secondaryFirmwareLine;
    public DeviceDetailItemView secondaryHarmonyVersionItem;

    /**
     * Raw "surroundSound" service data from the intent's device entity; null when the extra is
     * missing or cannot be parsed.
     */
    public String surroundSoundInfo;
    public String bleMac;
    public String deviceId;
    public String prodId;
    /**
     * Pair entry whose MAC equals the normalized mac2; set only by bindPairDevices.
     */
    public SurroundSoundEntity.PairDevice leftPairDevice;
    public SurroundSoundEntity.PairDevice rightPairDevice;
    /**
     * Entity looked up for rightPairDevice's MAC; null when the lookup finds nothing, and
     * refreshDeviceInfo then shows the not-bound layout.
     */
    public AiLifeDeviceEntity rightDeviceEntity;
    /**
     * MAC of the main device, read in init; bindPairDevices compares against it.
     */
    public String mac2;

    /**
     * Without an intent, isStereo keeps its false default. If the device entity cannot be parsed,
     * isStereo is already set but surroundSoundInfo stays null.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        isStereo = safeIntent.getBooleanExtra("isStereo", false);
        String aiLifeDeviceEntityStr = safeIntent.getStringExtra("transfer_device_info_flag");
        AiLifeDeviceEntity deviceEntity = JsonUtils3.parseObjectOfClass(aiLifeDeviceEntityStr, AiLifeDeviceEntity.class);
        if (deviceEntity == null) {
            return;
        }
        surroundSoundInfo = DeviceUtil2.getServiceData(deviceEntity, "surroundSound");
    }

    /**
     * Fills the primary rows from mDeviceInfo. In stereo mode it then fills either the secondary
     * rows or the not-bound placeholder. It touches views, so bindPairDevices reaches it through
     * runOnUiThread.
     */
    private void refreshDeviceInfo() {
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            DeviceInfoEntity deviceInfo = mDeviceInfo.getDeviceInfo();
            macItem.setItemValue(deviceInfo.getMac()); // 本机MAC
            serialNumberItem.setItemValue(deviceInfo.getSn()); // 序列号
            modelNameItem.setItemValue(getDisplayName(deviceInfo));
            typeItem.setItemValue(getDisplayModel(deviceInfo));
            firmwareVersionItem.setItemValue(deviceInfo.getFirmwareVersion()); // 固件版本
            // The left label is the main device's product name plus the channel suffix, e.g. name
            // + " " + left tip for "LEFT_CENTER".
            if (isStereo && leftPairDevice != null) {
                String deviceName = DeviceInfoUtils.getDeviceNameByProductId(prodId);
                String channelName = getChannelSuffix(leftPairDevice.getChannel());
                leftDeviceNameView.setText(deviceName + channelName);
            }
        }

        // The secondary views exist only in stereo mode, so returning here keeps the code below
        // from touching null fields.
        if (!isStereo) {
            return;
        }

        // A found right speaker shows its own details and hides the placeholder; its label uses
        // its own prodId.
        if (rightDeviceEntity != null && rightDeviceEntity.getDeviceInfo() != null) {
            DeviceInfoEntity secondaryDeviceInfo = rightDeviceEntity.getDeviceInfo();
            secondaryMacItem.setItemValue(secondaryDeviceInfo.getMac()); // MAC
            secondarySerialNumberItem.setItemValue(secondaryDeviceInfo.getSn()); // 序列号
            secondaryModelNameItem.setItemValue(getDisplayName(secondaryDeviceInfo));
            secondaryTypeItem.setItemValue(getDisplayModel(secondaryDeviceInfo));
            secondaryFirmwareVersionItem.setItemValue(secondaryDeviceInfo.getFirmwareVersion()); // 固件版本
            if (rightPairDevice != null) {
                String deviceName = DeviceInfoUtils.getDeviceNameByProductId(rightDeviceEntity.getProdId());
                String channelName = getChannelSuffix(rightPairDevice.getChannel());
                rightDeviceNameView.setText(deviceName + channelName);
            }
            secondaryDeviceInfoLayout.setVisibility(View.VISIBLE);
            secondaryNotBoundLayout.setVisibility(View.GONE);
        } else {
            // 只发现左音箱
            if (leftPairDevice != null) {
                // 根据左音箱声道计算右音箱声道
                String channel = TextUtils.equals(leftPairDevice.getChannel(), "LEFT_CENTER")
                    ? "RIGHT_CENTER" : "LEFT_CENTER";
                // Example: a left channel of "LEFT_CENTER" gives "RIGHT_CENTER", and any other
                // value, including null, gives "LEFT_CENTER". The label reuses the main device's
                // prodId because no right entity is known.
                String secondaryName = DeviceInfoUtils.getDeviceNameByProductId(prodId);
                String channelName = getChannelSuffix(channel);
                rightDeviceNameView.setText(secondaryName + channelName);
            }
            secondaryDeviceInfoLayout.setVisibility(View.GONE);
            secondaryNotBoundLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns "" for null input. When the product id is "X0A4", compared case-insensitively, and
     * the sub product id is 13, 14 or 15, it returns a fixed model string. Otherwise it returns
     * the entity's own model, which may be null.
     */
    public final String getDisplayModel(DeviceInfoEntity deviceInfoEntity) {
        if (deviceInfoEntity == null) {
            return "";
        }

        if ("X0A4".equalsIgnoreCase(deviceInfoEntity.getProductId())
            && SPECIAL_SUB_PRODUCT_IDS.contains(deviceInfoEntity.getSubProductId())) {
            Logger4.info(TAG, "this device to display special model name");
            return "ORIO-09";
        }
        return deviceInfoEntity.getModel();
    }

    /**
     * Expects a non-null entity; refreshDeviceInfo checks before calling. Without a device list
     * table it returns "", even for the special sub product ids. With a table, sub product id 13,
     * 14 or 15 gives a fixed name whatever the product id; any other id gives the table's device
     * name.
     */
    public final String getDisplayName(DeviceInfoEntity deviceInfoEntity) {
        MainHelpEntity tableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(deviceInfoEntity.getProductId());
        if (tableByDeviceId == null) {
            return "";
        }
        String displayName = tableByDeviceId.getDeviceName();
        String subProductId = deviceInfoEntity.getSubProductId();
        if (SPECIAL_SUB_PRODUCT_IDS.contains(subProductId)) {
            return "ACME Sound Joy 2";
        }
        return displayName;
    }

    /**
     * Requests the "surroundSound" property through BleSpeakerManager, identified by deviceId and
     * bleMac, which init must set first. The callback only logs; it neither reads resultObj nor
     * refreshes views.
     */
    public final void requestSurroundSound() {
        JSONObject param = new JSONObject();
        param.put("sid", "surroundSound");
        BleSpeakerManager.getInstance().getBleDeviceProperty(deviceId, bleMac, param, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String message, @Nullable Object resultObj) {
                // A non-zero result code or a null result both count as failure.
                if (resultCode != 0 || resultObj == null) {
                    Logger4.warnWithFile(true, TAG, "get surround sound error");
                    return;
                }

                Logger4.infoWithFile(true, TAG, "get surround sound success");
            }
        });
    }

    /**
     * Fills only the primary Harmony row; secondaryHarmonyVersionItem is not set anywhere shown.
     */
    public final void showHarmonyVersion(String harmonyOSVersion) {
        harmonyVersionItem.setItemValue(harmonyOSVersion);
    }

    /**
     * Wrapper that bindPairDevices passes to runOnUiThread as a method reference.
     */
    public final void refreshDeviceInfoViews() {
        refreshDeviceInfo();
    }

    /**
     * "LEFT_CENTER" and "RIGHT_CENTER" map to a space plus the localized left or right tip. Any
     * other channel, including null, gives "", so the label shows the bare device name.
     */
    public final String getChannelSuffix(String channel) {
        String suffix = "";
        if (TextUtils.equals(channel, "LEFT_CENTER")) {
            suffix = " " + getString(R.string.speaker_setting_left_tip);
        } else if (TextUtils.equals(channel, "RIGHT_CENTER")) {
            suffix = " " + getString(R.string.speaker_setting_right_tip);
        }
        return suffix;
    }

    /**
     * Reads "HarmonyOSVersion" from event JSON and posts the view update with runOnUiThread, which
     * runs it at once when already on the UI thread. Input that cannot be parsed, or lacks the
     * key, is only logged.
     */
    public final void parseHarmonyVersion(String who) {
        JSONObject info = JsonUtils3.parseJsonObject(who);
        if (info != null && info.containsKey("HarmonyOSVersion")) {
            String harmonyOSVersion = info.getString("HarmonyOSVersion");
            Logger4.infoWithFile(true, TAG, "current HarmonyOS version is ", harmonyOSVersion);
            runOnUiThread(() -> showHarmonyVersion(harmonyOSVersion));
        } else {
            // 无鸿蒙版本号信息
            Logger4.warnWithFile(true, TAG, "parse Harmony OS version error");
        }
    }

    /**
     * Called from init with the intent data and from eventListener with event data. A null entity
     * or an empty pair list is logged and returns without any view refresh, so the secondary
     * layouts then keep their layout defaults.
     */
    public final void parseSurroundSound(String who) {
        Logger4.infoWithFile(true, TAG, "parse surround sound");
        SurroundSoundEntity surroundSound = DeviceEntityUtils.parseSurroundSoundEntity(who);
        if (surroundSound == null) {
            Logger4.warnWithFile(true, TAG, "parse surround sound data error");
            return;
        }
        List<SurroundSoundEntity.PairDevice> pairDevices = surroundSound.getPairDevices();
        if (pairDevices == null || pairDevices.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "pair device list is empty");
            return;
        }
        bindPairDevices(pairDevices);
    }

    /**
     * Each non-null entry whose MAC equals the normalized mac2 becomes the left device, and every
     * other entry overwrites the right fields. Example: for entries A (matching), B and C, left is
     * A and right ends as C. Views refresh once, after the loop.
     */
    public final void bindPairDevices(List<SurroundSoundEntity.PairDevice> pairDevices) {
        for (SurroundSoundEntity.PairDevice pairDevice : pairDevices) {
            if (pairDevice == null) {
                continue;
            }
            // mac2 goes through normalizeMac before comparing, so both sides are in the same format
            // that pairDevice.getMac() is compared in.
            if (TextUtils.equals(pairDevice.getMac(), SecurityUtils2.normalizeMac(mac2))) {
                // 左音箱 (主)
                leftPairDevice = pairDevice;
            } else {
                // 右音箱 (副)
                rightPairDevice = pairDevice;
                // Looks up the right speaker's full entity by its MAC under the main device's
                // prodId.
                rightDeviceEntity = DeviceEntityUtils.getDeviceByMac(pairDevice.getMac(), prodId);
            }
        }
        runOnUiThread(this::refreshDeviceInfoViews);
    }

    /**
     * Dispatches on the message action; a message without an action or intent is ignored. The
     * "smartspeaker" branch handles Harmony version data; the register call in init names both
     * actions.
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage message) {
            // A message needs a non-empty action and an intent before any extra is read.
            if (message == null || TextUtils.isEmpty(message.getAction())) {
                return;
            }
            Intent intent = message.getIntent();
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            // Each handled action reads the extra with the same name as the action.
            if (TextUtils.equals(message.getAction(), "surroundSound")) {
                String msg = safeIntent.getStringExtra("surroundSound");
                parseSurroundSound(msg);
            } else if (TextUtils.equals(message.getAction(), "smartspeaker")) {
                String msg = safeIntent.getStringExtra("smartspeaker");
                parseHarmonyVersion(msg);
            } else {
                Logger4.warnWithFile(true, TAG, "other event, don't handle");
            }
        }
    };

    /**
     * Does nothing when mDeviceInfo or its device info is null, and then the listener is never
     * registered. It relies on initView having set isStereo and surroundSoundInfo. In stereo mode
     * it parses the intent's pair data first and then also requests the property from the speaker.
     */
    @Override
    public void init() {
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            bleMac = mDeviceInfo.getDeviceInfo().getBleMac();
            deviceId = mDeviceInfo.getDeviceId();
            prodId = mDeviceInfo.getProdId();
            mac2 = mDeviceInfo.getDeviceInfo().getMac();
            // Registration is undone in onDestroy.
            EventBus3.register(eventListener, 2, "surroundSound", "smartspeaker");
            // 处理环绕声信息
            if (isStereo) {
                parseSurroundSound(surroundSoundInfo);
                requestSurroundSound();
            } else {
                // Outside stereo mode only the primary rows are filled; no pair data is read.
                refreshDeviceInfo();
            }
        }
    }

    @Override
    @Nullable
    public View initContentView() {
        // Inflated without a parent, and only on the first call.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_speaker_device_info, null);
        }
        return contentView;
    }

    /**
     * Calls readIntentExtras first because the title and the set of views looked up both depend on
     * isStereo.
     */
    @Override
    public void initView() {
        readIntentExtras();
        mTitleView.setTitleName(isStereo ? R.string.speaker_stereo_devices_info : R.string.hw_otherdevices_setting_item_device_info);
        mTitleView.setTitleSetting(View.GONE);
        macItem = findViewById(R.id.hw_other_device_detail_info_mac);
        macLine = findViewById(R.id.device_mac_line);
        serialNumberItem = findViewById(R.id.hw_other_device_detail_info_serial_number);
        modelNameItem = findViewById(R.id.hw_other_device_detail_info_modelname);
        serialNumberLine = findViewById(R.id.device_serial_number_line);
        typeItem = findViewById(R.id.hw_other_device_detail_info_type);
        typeLine = findViewById(R.id.device_type_line);
        firmwareVersionItem = findViewById(R.id.hw_otherdevice_setting_firmware_version);
        firmwareLine = findViewById(R.id.firmware_line);
        harmonyVersionItem = findViewById(R.id.speaker_device_harmony_version);

        // The secondary views are looked up only here, so they remain null outside stereo mode.
        if (isStereo) {
            LinearLayout rightDeviceLayout = findViewById(R.id.right_device_layout);
            rightDeviceLayout.setVisibility(View.VISIBLE);

            leftDeviceNameView = findViewById(R.id.left_device_name);
            leftDeviceNameView.setVisibility(View.VISIBLE);

            rightDeviceNameView = findViewById(R.id.right_device_name);
            secondaryDeviceInfoLayout = findViewById(R.id.secondary_device_info);
            secondaryNotBoundLayout = findViewById(R.id.secondary_device_not_bound);
            secondaryMacItem = findViewById(R.id.hw_other_secondary_detail_info_mac);
            secondaryMacLine = findViewById(R.id.secondary_mac_line);
            secondarySerialNumberItem = findViewById(R.id.hw_other_secondary_detail_info_serial_number);
            secondaryModelNameItem = findViewById(R.id.hw_other_secondary_detail_info_devicemodel);
            secondarySerialNumberLine = findViewById(R.id.secondary_serial_number_line);
            secondaryTypeItem = findViewById(R.id.hw_other_secondary_detail_info_type);
            secondaryTypeLine = findViewById(R.id.secondary_type_line);
            secondaryFirmwareVersionItem = findViewById(R.id.hw_other_secondary_setting_firmware_version);
            secondaryFirmwareLine = findViewById(R.id.secondary_firmware_line);
            secondaryHarmonyVersionItem = findViewById(R.id.speaker_secondary_device_harmony_version);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching this activity's parse methods and
        // views.
        EventBus3.unregister(eventListener);
    }
}
