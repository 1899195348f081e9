/*
 * Walks the user through reconfiguring Wi-Fi for one third-party device, whose id comes from the
 * "deviceId" intent extra. The user ticks the hotspot checkbox and taps next, which starts a
 * multicast CoAP server and shows a non-cancelable connecting dialog with a 60-second timeout.
 * Devices reported through EventBus3 under "EVENT_FOUND_DEVICE" are handled on the UI thread. The
 * target device is stored, and every other device known to the database is collected into
 * deviceList. Ten seconds after the target is found, the dialog is dismissed and
 * UpdateNetworkConfigActivity is launched with the original extras, the target device and the
 * collected list.
 */
package com.huawei.smarthome.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;

import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.EventBus3;
import cafebabe.HomeCenterCoapManager;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.center.DeviceItem;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.californium.core.CoapServer;

/**
 * update wifi for ThirdParty device
 */
public class ThirdPartyUpdateWifiActivity extends BaseActivity {
    private static final String TAG = ThirdPartyUpdateWifiActivity.class.getSimpleName();
    /**
     * One listener instance is kept so that each register and unregister call in this class refers
     * to the same object.
     */
    private final ThirdPartyUpdateWifiActivity.DeviceEventListener eventListener =
        new ThirdPartyUpdateWifiActivity.DeviceEventListener();
    private HwAppBar appBar;
    private HwButton nextButton;
    private HwButton settingSoftApButton;
    private CheckBox hotspotCheckBox;
    private CoapServer coapServer;
    private CustomDialog loadingDialog;
    private String deviceId;
    private DeviceItem currentDevice;
    /**
     * Set only when the target device is matched, and checked by dismissConnectingDialog before it
     * launches the next screen.
     */
    private boolean isFindDevice = false;
    private String currentHomeId;
    /**
     * Holds only non-target devices enriched from the database; it is sent as "DEVICE_LIST" and
     * then emptied.
     */
    private List<DeviceItem> deviceList = new ArrayList<>();
    /**
     * Read from internal storage under "last_id" and passed as the first argument of every
     * DataBaseApi.getDeviceInfo lookup in handleFoundDevice.
     */
    private String lastId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus3.register(eventListener, 0, "EVENT_FOUND_DEVICE");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_party_update_wifi);
        initView();
        initData();
        currentHomeId = DataBaseApi.getCurrentHomeId();
        lastId = DataBaseApi.getInternalStorage("last_id");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering again here brings the listener back after startUpdateNetworkConfigActivity
        // has unregistered it and the user returns to this screen.
        EventBus3.register(eventListener, 0, "EVENT_FOUND_DEVICE");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger4.infoWithFile(true, TAG, "onDestroy");
        EventBus3.unregister(eventListener);
        // The running check means HomeCenterCoapManager.clearData, which sits inside
        // stopMulticastCoapServer, is skipped when the server is absent or already stopped.
        if (coapServer != null && coapServer.isRunning()) {
            stopMulticastCoapServer();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent, deviceId stays null, so no found device can match the target and each
        // one takes the other-device path.
        if (intent == null) {
            return;
        }
        deviceId = new SafeIntent(intent).getStringExtra("deviceId");
    }

    private void initView() {
        appBar = (HwAppBar) findViewById(R.id.new_network_activity_bar);
        appBar.setTitle(R.string.update_network_config);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                ThirdPartyUpdateWifiActivity.this.onBackPressed();
            }
        });
        // 下一步
        nextButton = (HwButton) findViewById(R.id.next_bottom_button);
        nextButton.setOnClickListener(view -> {
            showConnectingDialog();
            ViewClickInstrumentation.clickOnView(view);
        });
        // 跳转热点
        settingSoftApButton = findViewById(R.id.setting_soft_ap_btn);
        settingSoftApButton.setOnClickListener(view -> {
            showHotSpotTipDialog();
            ViewClickInstrumentation.clickOnView(view);
        });
        // checkbox
        hotspotCheckBox = findViewById(R.id.cb_complete_hotspot);
        hotspotCheckBox.setOnClickListener(view -> {
            // The button's enabled state and text colour both follow the checkbox on every tap, so
            // next works only while the box is ticked.
            nextButton.setEnabled(hotspotCheckBox.isChecked());
            if (hotspotCheckBox.isChecked()) {
                nextButton.setTextColor(AppGlobals.getColor(R.color.third_party_font_blue_enable));
            } else {
                nextButton.setTextColor(AppGlobals.getColor(R.color.third_party_font_blue_disable));
            }
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    private void startUpdateNetworkConfigActivity() {
        Intent intent = new Intent();
        intent.setClass(ThirdPartyUpdateWifiActivity.this,
            com.huawei.smarthome.activity.UpdateNetworkConfigActivity.class);
        Intent oldIntent = getIntent();
        if (oldIntent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(oldIntent);
        // The new intent carries every extra of the incoming one, so "deviceId" and any caller
        // data pass through alongside "CURRENT_DEVICE" and "DEVICE_LIST".
        intent.putExtras(safeIntent.getExtras());
        intent.putExtra("CURRENT_DEVICE", currentDevice);
        // Unregistering before the launch stops further found-device events from changing
        // currentDevice or deviceList while the next screen is open.
        EventBus3.unregister(eventListener);
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        // putParcelableArrayListExtra requires an ArrayList; deviceList is only ever assigned an
        // ArrayList, so this branch is always taken.
        if (deviceList instanceof ArrayList) {
            intent.putParcelableArrayListExtra("DEVICE_LIST", (ArrayList<DeviceItem>) deviceList);
        }
        Logger4.infoWithFile(true, TAG, "startActivity !");
        // Request code 305 identifies this launch for result handling.
        ActivityLauncher.startActivityForResult(this, intent, 305, null);
        // The list is emptied so a later connecting attempt collects devices from scratch.
        deviceList.clear();
    }

    private static void showConnectTimeoutToast() {
        ToastUtil.showOtherPhoneToast(AppGlobals.getString3(R.string.connect_overtime));
    }

    private void showConnectingDialog() {
        // start the multicast CoAP server before waiting for the device
        startMulticastCoapServer();
        CustomDialog.Builder builder = new CustomDialog.Builder(ThirdPartyUpdateWifiActivity.this);
        // The dialog cannot be cancelled by the user; it ends either through
        // dismissConnectingDialog or after 60000 ms, when the timeout reaches onConnectResult.
        builder.setMessageRes(R.string.device_connecting).setStyle(CustomDialog.Style.CIRCLE).setCancelable(false)
            .setTimeout2(60000).setCallback(this::onConnectResult);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    private void stopMulticastCoapServer() {
        Logger4.infoWithFile(true, TAG, "stopMulticastCoapServer");
        // stop is followed by destroy, so a new server has to be created before the next start.
        if (coapServer != null && coapServer.isRunning()) {
            coapServer.stop();
            coapServer.destroy();
        }
        HomeCenterCoapManager.clearData();
    }

    private void startMulticastCoapServer() {
        try {
            // The server is created lazily and reused, so tapping next again restarts it only if
            // it is not already running.
            if (coapServer == null) {
                coapServer = HomeCenterCoapManager.createCoapServer();
            }
            if (!coapServer.isRunning()) {
                coapServer.start();
                Logger4.infoWithFile(true, TAG, "start MulticastCoapServer success");
            }
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, "createCoapServer IllegalArgumentException");
        } catch (SecurityException e) {
            Logger4.errorWithFile(true, TAG, "createCoapServer SecurityException");
        } catch (IllegalStateException e) {
            Logger4.errorWithFile(true, TAG, "createCoapServer IllegalStateException");
        } catch (ClassCastException e) {
            Logger4.errorWithFile(true, TAG, "createCoapServer ClassCastException");
        } catch (UnsupportedOperationException e) {
            Logger4.errorWithFile(true, TAG, "createCoapServer UnsupportedOperationException");
        }
    }

    private void showHotSpotTipDialog() {
        com.huawei.smarthome.common.ui.dialog.DialogInfo dialogInfo = new com.huawei.smarthome.common.ui.dialog.DialogInfo("", getString(R.string.notes_using_data));
        dialogInfo.setOkText(getString(R.string.update_app_contionuation));
        dialogInfo.setCancelText(getString(R.string.common_ui_sdk_dialog_cancel_text));
        // With auto-dismiss off, the dialog stays open after OK opens the settings page. Cancel is
        // given no listener.
        dialogInfo.setAutoDismiss(false);
        dialogInfo.setButtonListeners(new DialogInfo.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                jumpToHotSpotSettingPage();
            }
        }, null);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }
    private void jumpToHotSpotSettingPage() {
        Logger4.infoWithFile(true, TAG, "jumpToHotSpotSettingPage");
        final Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setAction(Intent.ACTION_MAIN);

        // Honor devices get the wireless settings activity; all others get the tethering settings
        // screen. Both are in the system settings package.
        if (!AppGlobals.isHonor()) {
            intent.setComponent(new ComponentName("com.android.settings",
                                                        "com.android.settings.TetherSettings"));
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                "com.android.settings.Settings$WirelessSettingsActivity"));
        }
        // Reports the launch to the analytics instrumentation before the activity is actually
        // started.
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }
    private void onConnectResult(Integer result) {
        // -2 signals that the connecting dialog timed out
        if (Objects.equals(result, Integer.valueOf(-2))) {
            // The dialog callback is not assumed to run on the main thread, so the toast is posted
            // there. Results other than -2 show nothing.
            runOnUiThread(ThirdPartyUpdateWifiActivity::showConnectTimeoutToast);
        }
    }

    public class DeviceEventListener implements EventBus3.ArkEventListener {

        @Override
        public void onEvent(EventBus3.EventMessage event) {
            if (event == null) {
                Logger4.warnWithFile(true, TAG, "event is null");
                return;
            }
            Logger4.infoWithFile(true, TAG, "receive event ", event.getAction());
            Object object = event.getObject();
            if (!(object instanceof DeviceItem)) {
                Logger4.warnWithFile(true, TAG, "unknown object", object == null);
                return;
            }
            final DeviceItem findDeviceItem = (DeviceItem) object;
            // Only this action is acted on; a DeviceItem arriving under any other action is
            // dropped after logging.
            if ("EVENT_FOUND_DEVICE".equals(event.getAction())) {
                // Hopping to the UI thread keeps every read and write of currentDevice,
                // isFindDevice and deviceList on the main thread.
                runOnUiThread(() -> onFoundDeviceOnMainThread(findDeviceItem));
            }
        }

        private void onFoundDeviceOnMainThread(DeviceItem findDeviceItem) {
            handleFoundDevice(findDeviceItem);
        }

        private void handleFoundDevice(DeviceItem findDeviceItem) {
            if (findDeviceItem == null) {
                Logger4.infoWithFile(true, TAG, "findDeviceItem is null");
                return;
            }
            // For example, with deviceId "A", a reported "A" becomes currentDevice, while a
            // reported "B" goes to the database lookup. getDeviceId must not return null here.
            if (findDeviceItem.getDeviceId().equals(deviceId)) {
                currentDevice = findDeviceItem;
                isFindDevice = true;
                // Each matching event posts another delayed dismissal. Only the first can launch
                // the next screen, because later ones find the dialog no longer showing.
                new Handler(getMainLooper()).postDelayed(this::dismissConnectingDialog, 10000);
                return;
            } else {// another device found
                // Devices already in the list, as judged by contains, are not looked up again.
                if (deviceList != null && !deviceList.contains(findDeviceItem)) {
                    // update device prodId name room
                    DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(lastId,
                        currentHomeId, findDeviceItem.getDeviceId());
                    // A device with no database record for this lastId and home is discarded
                    // rather than added without names.
                    if (deviceInfo == null) {
                        return;
                    }
                    findDeviceItem.setProdId(deviceInfo.getProductId());
                    findDeviceItem.setDeviceName(deviceInfo.getDeviceName());
                    findDeviceItem.setDeviceRoom(deviceInfo.getRoomName());
                    deviceList.add(findDeviceItem);
                }
            }
        }

        private void dismissConnectingDialog() {
            // If the 60-second timeout closed the dialog first, isShowing is false and no
            // navigation happens even though the device was found.
            if (loadingDialog != null && isFindDevice && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                startUpdateNetworkConfigActivity();
            }
        }
    }
}
