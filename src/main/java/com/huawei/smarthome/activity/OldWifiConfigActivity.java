/*
 * Runs a Wi-Fi configuration step: the user enters an SSID and password, confirms a data-usage
 * notice, and the hotspot is closed and recreated with those values while the screen waits for the
 * target device. A listener on EventBus3 keeps the matching device in currentDevice and collects
 * other known devices in deviceList. When the target appears, a delayed task closes the connecting
 * dialog and starts UpdateNetworkConfigActivity with the credentials, ids and list; the result of
 * that screen closes this one too. The listener is registered in onCreate and onResume and
 * unregistered before the jump and in onDestroy.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.ActivityLauncher;
import cafebabe.AiLifeExtendManager;
import cafebabe.EventBus3;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;
import cafebabe.WifiHotSpotHelper;
import cafebabe.WifiInfoStore;

import com.huawei.hilink.framework.kit.utils.ObjectConvertUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.center.DeviceItem;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.updatenetwork.WifiInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OldWifiConfigActivity extends BaseNetworkConfigActivity {
    public static final String TAG = OldWifiConfigActivity.class.getSimpleName();

    /**
     * One listener instance, so register and unregister calls refer to the same object.
     */
    public final DeviceEventListener deviceEventListener = new DeviceEventListener();

    /**
     * Used with lastId to look up device records when a non-target device is reported.
     */
    public String currentHomeId;

    public DeviceItem currentDevice;

    /**
     * 流程开始后会搜索设备，采用事件总线传回，将己方设备记录在此值为true
     */
    public boolean isDeviceFound = false;

    /**
     * Account key read from internal storage under "last_id" at the end of onCreate.
     */
    public String lastId;

    /**
     * Credentials decrypted from the starting intent and encrypted again when passed to the next
     * screen.
     */
    public String wifiSsid;

    public String wifiPassword;

    /**
     * Other devices seen during the search that have a record in the current home; the contains
     * check relies on DeviceItem equality to avoid duplicates.
     */
    public List<DeviceItem> deviceList = new ArrayList<>();

    /**
     * Listener registration and the service bind happen before super.onCreate; initView and
     * initData then work on inherited view fields such as wifiNameEdit and appBar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // 注册设备发现监听
        EventBus3.register(deviceEventListener, 0, "EVENT_FOUND_DEVICE");

        // 绑定Ai Life服务
        AiLifeExtendManager.getInstance().bindService(new ResultCallback14() {
            @Override
            public void onResult(int state, String resultMessage, Object data) {
                Logger4.infoWithFile(true, TAG, "bindAilifeExtService state : ", state);
            }
        });

        super.onCreate(savedInstanceState);
        initView();
        initData();
        currentHomeId = DataBaseApi.getCurrentHomeId();
        lastId = DataBaseApi.getInternalStorage("last_id");
    }

    @Override
    public void onDestroy() {
        // Unbinds only when still bound, since the app bar back button may already have unbound
        // the service.
        EventBus3.unregister(deviceEventListener);
        if (AiLifeExtendManager.getInstance().isBound()) {
            AiLifeExtendManager.getInstance().unbindService();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again on each resume, since startUpdateNetworkActivity unregisters the
        // listener before leaving.
        EventBus3.register(deviceEventListener, 0, "EVENT_FOUND_DEVICE");
    }

    private void initData() {
        Intent data = getIntent();
        // Without a starting intent no credentials are read and no auto-fill watcher is attached.
        if (data == null) {
            return;
        }

        // The saved SSID-to-password map is read once here; the text watcher below always checks
        // this snapshot.
        final Map<String, String> savedWifi = WifiInfoStore.getSavedWifiInfo();
        SafeIntent safeIntent = new SafeIntent(data);
        // The intent carries both credentials encrypted; they are decrypted and kept for the next
        // screen.
        wifiSsid = AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("wifi_ssid"));
        wifiPassword = AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("wifi_password"));

        wifiNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int startPos, int limitLength, int endPos) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int startPos, int limitLength, int endPos) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String newString = editable.toString();
                // Auto-fills the password when the typed name exactly matches a saved SSID; a name
                // with no match leaves the password field unchanged.
                if (savedWifi.containsKey(newString)) {
                    String password = savedWifi.get(newString);
                    wifiPasswordEdit.setText(password);
                }
            }
        });
    }

    private void initView() {
        wifiNameEdit.setHint(R.string.wifi_ssid);
        blockSettingText.setText(R.string.old_network_description);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
                // The Ai Life service is unbound from the app bar back button and again at destroy if still bound.
                if (AiLifeExtendManager.getInstance().isBound()) {
                    AiLifeExtendManager.getInstance().unbindService();
                }
            }
        });
    }

    /**
     * 下一步按钮点击回调
     */
    @Override
    public void onNextClicked() {
        showNotesDialog();
    }

    private void showNotesDialog() {
        DialogInfo dialogInfo = new DialogInfo("", getString(R.string.notes_using_data));
        dialogInfo.setOkText(getString(R.string.update_app_contionuation));
        dialogInfo.setCancelText(getString(R.string.common_ui_sdk_dialog_cancel_text));
        dialogInfo.setAutoDismiss(false);
        dialogInfo.setButtonListeners(new DialogInfo.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                // Shows the connecting dialog, builds the model from the current field text, then
                // closes the hotspot and, in that callback, creates a new one with the model; the
                // create result sets isDeviceFound to whether the state is nonzero.
                showConnectingDialog();
                WifiInfoModel wifiModel = new WifiInfoModel();
                wifiModel.setWifiSsid(wifiNameEdit.getText().toString());
                wifiModel.setWifiPassword(wifiPasswordEdit.getText().toString());

                WifiHotSpotHelper.closeHotSpot(state -> WifiHotSpotHelper.createHotSpot(wifiModel, operateState -> {
                    isDeviceFound = operateState != 0;
                }));
            }
        }, null);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * Filters bus events down to DeviceItem payloads with the found-device action and handles them
     * on the UI thread, since the handling touches dialog and activity fields.
     */
    public class DeviceEventListener implements EventBus3.ArkEventListener {

        /**
         * 事件回调
         *
         * @param eventMsg 事件消息
         */
        @Override
        public void onEvent(EventBus3.EventMessage eventMsg) {
            if (eventMsg == null) {
                Logger4.warnWithFile(true, TAG, "event is null");
                return;
            }
            Object eventObject = eventMsg.getObject();
            // Null messages and payloads that are not a DeviceItem are logged and dropped.
            if (!(eventObject instanceof DeviceItem)) {
                Logger4.warnWithFile(true, TAG, "unknown object ");
                return;
            }

            Logger4.infoWithFile(true, TAG, "receive event ", eventMsg.getAction());
            final DeviceItem deviceItem = (DeviceItem) eventObject;
            if ("EVENT_FOUND_DEVICE".equals(eventMsg.getAction())) {
                runOnUiThread(() -> handleDeviceFoundOnUi(deviceItem));
            }
        }

        public final void handleDeviceFoundOnUi(DeviceItem deviceItem) {
            onDeviceFound(deviceItem);
        }

        public final void onDeviceFound(DeviceItem deviceItem) {
            if (deviceItem == null) {
                Logger4.infoWithFile(true, TAG, "deviceItem is null");
                return;
            }

            // The target device, matched by deviceId, sets currentDevice and the flag, then posts
            // dismissDialogAndContinue on the main looper after 10000 ms, that is 10 seconds.
            if (TextUtils.equals(deviceItem.getDeviceId(), deviceId)) {
                currentDevice = deviceItem;
                isDeviceFound = true;
                new Handler(getMainLooper()).postDelayed(this::dismissDialogAndContinue, 10000);
                return;
            }

            // Any other device is added once, and only if the database has a record for it under
            // lastId and the current home; its product id, name and room are copied from that
            // record.
            if (deviceList != null && !deviceList.contains(deviceItem)) {
                DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(lastId, currentHomeId,
                    deviceItem.getDeviceId());
                if (deviceInfoTable == null) {
                    return;
                }

                deviceItem.setProdId(deviceInfoTable.getProductId());
                deviceItem.setDeviceName(deviceInfoTable.getDeviceName());
                deviceItem.setDeviceRoom(deviceInfoTable.getRoomName());
                deviceList.add(deviceItem);
            }
        }

        public final void dismissDialogAndContinue() {
            // Needs the dialog present and still showing and the flag set; each target event posts
            // another delayed call, but once the dialog is dismissed the later calls stop here.
            if (connectingDialog != null && isDeviceFound && connectingDialog.isShowing()) {
                connectingDialog.dismiss();
                startUpdateNetworkActivity();
            }
        }
    }

    private void startUpdateNetworkActivity() {
        Intent jumpIntent = new Intent();
        jumpIntent.setClass(this, UpdateNetworkConfigActivity.class);
        // Credentials are encrypted again for the intent, in the same form they were received.
        jumpIntent.putExtra("wifi_ssid", AesCryptUtils.aesEncrypt(wifiSsid));
        jumpIntent.putExtra("wifi_password", AesCryptUtils.aesEncrypt(wifiPassword));
        jumpIntent.putExtra("deviceId", deviceId);
        jumpIntent.putExtra("productId", productId);
        jumpIntent.putExtra("CURRENT_DEVICE", currentDevice);
        // Stops listening before leaving, so no more devices are added while the next screen runs.
        EventBus3.unregister(deviceEventListener);
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        // putParcelableArrayListExtra takes an ArrayList, so the list extra is added only for that
        // type, after conversion with convertToListT.
        if (deviceList instanceof ArrayList) {
            jumpIntent.putParcelableArrayListExtra("DEVICE_LIST",
                ObjectConvertUtil.convertToListT(deviceList, DeviceItem.class));
        }

        Logger4.warnWithFile(true, TAG, "startActivity !");
        // Request code 303 links the result in onActivityResult back to this jump.
        ActivityLauncher.startActivityForResult(OldWifiConfigActivity.this, jumpIntent,
            303, null);
        deviceList.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
        @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for this request, whatever its resultCode, closes this screen as well.
        if (requestCode == 303) {
            OldWifiConfigActivity.this.onBackPressed();
        }
    }
}
