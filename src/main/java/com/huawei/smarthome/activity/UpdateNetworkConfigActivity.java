/*
 * Sends Wi-Fi credentials to the current device and to any other devices the user selects, then
 * shows progress and a success or failure result. onCreate reads the decrypted SSID, the password
 * and the devices from the intent, removes the current device from the list offered for selection,
 * and starts in START_NETWORK_CONFIG. If no other devices remain, it runs handleBackAction at
 * once, which builds the selection and sends the Wi-Fi info. DEVICE_STATUS_CHANGE events from
 * EventBus4 are copied onto selectedDevices and turned into a percentage; at 100% showConfigResult
 * sets STOP_NETWORK_CONFIG, after which the bottom button opens MainActivity and closes the
 * hotspot.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AiLifeExtendManager;
import cafebabe.EventBus4;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.WifiHotSpotHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.center.DeviceItem;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.updatenetwork.DeviceItemListAdapter;
import com.huawei.smarthome.updatenetwork.NetworkViewModel;
import com.huawei.smarthome.updatenetwork.WifiInfoModel;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 更新网络配置页面
 */
public class UpdateNetworkConfigActivity extends BaseActivity {
    public static final String TAG = UpdateNetworkConfigActivity.class.getSimpleName();

    /**
     * Set by showConfigResult: true when any device in deviceList reached SUCCESS, or when
     * deviceList is null or empty.
     */
    public final AtomicBoolean resultSuccess = new AtomicBoolean(false);

    /**
     * Main-looper handler that delays showConfigResult by one second once progress reaches 100%.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final DeviceStatusListener eventListener = new DeviceStatusListener();

    public View finishView;

    public HwProgressIndicator progressIndicator;

    public HwAppBar appBar;

    public RecyclerView deviceListView;

    public DeviceItemListAdapter adapter;

    public TextView percentText;

    public View selectAllLayout;

    public LinearLayout deviceInfoLayout;

    public TextView progressTips;

    public HwButton bottomButton;

    public View percentView;

    public TextView selectAllText;

    /**
     * Toggled by the select-all text; true means the label offers cancel-select-all.
     */
    public boolean allSelected = true;

    /**
     * Current stage, changed through setStatus, except in showConfigResult, which assigns
     * STOP_NETWORK_CONFIG directly without running handleStatus.
     */
    public NetworkViewModel.Status status;

    /**
     * Devices from the intent; onCreate removes the current device for the selection list and
     * buildDeviceList puts it back at index 0. Its items are the same objects as in
     * selectedDevices, so a status set through one list shows in the other.
     */
    public List<DeviceItem> deviceList;

    public DeviceItem currentDevice;

    public String wifiSsid;

    public String wifiPassword;

    /**
     * Subset built by buildDeviceList that the event listener and progress both read; it stays
     * null until the first build.
     */
    public List<DeviceItem> selectedDevices;

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus4.unregister(eventListener);
        // The hotspot is closed and the service unbound only when the extension service is bound;
        // otherwise destroy only unregisters the listener.
        if (!AiLifeExtendManager.getInstance().isBound()) {
            return;
        }
        WifiHotSpotHelper.closeHotSpot(value -> {
            LogUtil4.infoWithFile(true, TAG, "close hot spot result = ", value);
        });
        AiLifeExtendManager.getInstance().unbindService();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any device is sent and unregistered in onDestroy, so status events
        // received while the page exists update progress.
        EventBus4.register(eventListener, 0, "DEVICE_STATUS_CHANGE");
        setContentView(R.layout.activity_update_network_config);
        initData();
        initView();
        setupAdapter();
        // 设置初始状态
        status = NetworkViewModel.Status.START_NETWORK_CONFIG;
        // Runs after initView and setupAdapter because a restored status goes through setStatus
        // and handleStatus, which touch the views and the adapter.
        restoreState(savedInstanceState);
        // 从列表中去除当前设备
        if (deviceList != null && deviceList.contains(currentDevice)) {
            LogUtil4.infoWithFile(true, TAG, "remove current device");
            deviceList.remove(currentDevice);
        }
        deviceInfoLayout.setVisibility(View.VISIBLE);
        // With nothing else to choose, the choice step is skipped: in START_NETWORK_CONFIG,
        // handleBackAction builds a list holding only the current device and starts sending.
        if (deviceList == null || deviceList.isEmpty()) {
            handleBackAction();
            return;
        }
        // 更新要升级的设备列表
        adapter.setDeviceItems(deviceList);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayout();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // SSID and password arrive encrypted and are decrypted once here; sendWifiInfo reuses the
        // decrypted values.
        wifiSsid = AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("wifi_ssid"));
        wifiPassword = AesCryptUtils.aesDecrypt(safeIntent.getStringExtra("wifi_password"));
        currentDevice = safeIntent.getParcelableExtra("CURRENT_DEVICE");
        deviceList = safeIntent.getParcelableArrayListExtra("DEVICE_LIST");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        String currentUserId = DataBaseApi.getInternalStorage("last_id");
        if (currentDevice == null) {
            return;
        }
        // Marked selected so that buildDeviceList always puts the current device into
        // selectedDevices.
        currentDevice.setIsSelected(true);
        // Product id, name and room come from the stored device record for the current user and
        // home; with no record, the values from the parcel stay.
        DeviceInfoTable table = DataBaseApi.getDeviceInfo(currentUserId, currentHomeId, currentDevice.getDeviceId());
        if (table == null) {
            return;
        }
        currentDevice.setProdId(table.getProductId());
        currentDevice.setDeviceName(table.getDeviceName());
        currentDevice.setDeviceRoom(table.getRoomName());
    }

    private void initView() {
        appBar = findViewById(R.id.update_network_activity_bar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                UpdateNetworkConfigActivity.this.onBackPressed();
            }

        });
        appBar.setTitle(R.string.update_network_config);
        finishView = findViewById(R.id.update_network_finish_view);
        percentView = findViewById(R.id.config_percent_view);
        progressIndicator = findViewById(R.id.update_network_progress);
        percentText = findViewById(R.id.number_percent);
        progressTips = findViewById(R.id.update_network_progress_tips);
        bottomButton = findViewById(R.id.update_network_bottom_button);
        // The same button starts sending in START_NETWORK_CONFIG and later leaves the page;
        // handleBackAction picks which.
        bottomButton.setOnClickListener(v -> {
            handleBackAction();
            ViewClickInstrumentation.clickOnView(v);
        });
        bottomButton.setEnabled(true);
        deviceInfoLayout = findViewById(R.id.device_info_layout);
        selectAllText = findViewById(R.id.is_select_all);
        deviceListView = findViewById(R.id.device_item_list);
        selectAllLayout = findViewById(R.id.select_all_layout);
        selectAllText.setOnClickListener(v -> {
            // Each tap flips the state; the label names what the next tap will do, and the adapter
            // gets the new state when it exists.
            allSelected = !allSelected;
            if (allSelected) {
                selectAllText.setText(R.string.cancel_select_all);
            } else {
                selectAllText.setText(R.string.select_all);
            }
            if (adapter != null) {
                adapter.setIsAllSelect(allSelected);
            }
            ViewClickInstrumentation.clickOnView(v);
        });
        adjustLayout();
    }

    private void setupAdapter() {
        LogUtil4.info(TAG, "start set adapter");
        if (deviceListView != null) {
            deviceListView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new DeviceItemListAdapter(this);
            deviceListView.setAdapter(adapter);
        }
    }

    private void handleBackAction() {
        if (status == null) {
            LogUtil4.infoWithFile(true, TAG, "current status is null.");
            return;
        }
        // START_NETWORK_CONFIG starts sending and moves to STOP_DEVICE_FOUND; every other stage,
        // STOP_DEVICE_FOUND included, opens MainActivity and closes the hotspot.
        switch (status) {
            case START_NETWORK_CONFIG:
                buildDeviceList();
                setStatus(NetworkViewModel.Status.STOP_DEVICE_FOUND);
                break;
            default:
                jumpToMainActivity();
                WifiHotSpotHelper.closeHotSpot(value -> {
                    LogUtil4.infoWithFile(true, TAG, "stop hot spot return ", value);
                });
                break;
        }
    }

    public final void handleStatus(NetworkViewModel.Status status) {
        if (status == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "handle status ", status.name());
        // START_NETWORK_CONFIG needs no view change because the selection list is already shown.
        switch (status) {
            case START_NETWORK_CONFIG:
                break;
            case STOP_DEVICE_FOUND:
                // Sending stage: hides select-all and the button, shows the percent view and
                // computes progress from the current statuses.
                finishView.setVisibility(View.VISIBLE);
                selectAllLayout.setVisibility(View.GONE);
                bottomButton.setVisibility(View.GONE);
                percentView.setVisibility(View.VISIBLE);
                showUpdatingState();
                refreshProgress();
                break;
            case STOP_NETWORK_CONFIG:
                // Result stage: shows the button and recomputes progress before drawing the
                // result.
                finishView.setVisibility(View.VISIBLE);
                selectAllLayout.setVisibility(View.GONE);
                bottomButton.setVisibility(View.VISIBLE);
                refreshProgress();
                showConfigResult();
                break;
            default:
                break;
        }
    }

    public final void buildDeviceList(){
        List<DeviceItem> deviceItems = new ArrayList<>();
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        // contains relies on DeviceItem.equals; a null currentDevice would be inserted here and
        // then skipped by the null check in the loop.
        if (!deviceList.contains(currentDevice)) {
            deviceList.add(0, currentDevice);
        }
        deviceItems.addAll(deviceList);
        // selectedDevices is rebuilt from scratch on each call, reusing the list object when one
        // exists.
        if (selectedDevices != null) {
            selectedDevices.clear();
        } else {
            selectedDevices = new ArrayList<>();
        }
        for (DeviceItem deviceItem : deviceItems) {
            if (deviceItem == null || !deviceItem.isSelected()) {
                continue;
            }
            // Devices with no status are set to EXECUTION, which updateProgress2 counts as not yet
            // done; a device that already has a status keeps it.
            if (deviceItem.getStatus() == null) {
                deviceItem.setStatus(DeviceItem.Status.EXECUTION);
            }
            selectedDevices.add(deviceItem);
        }
        // The adapter switches from the choice list to only the devices being configured.
        adapter.setDeviceItems(selectedDevices);
        sendWifiInfo(selectedDevices);
    }

    public final void sendWifiInfo(List<DeviceItem> list) {
        showUpdatingState();
        WifiInfoModel wifiInfo = new WifiInfoModel();
        wifiInfo.setWifiSsid(wifiSsid);
        wifiInfo.setWifiPassword(wifiPassword);
        WifiHotSpotHelper.sendWifiInfoToDevices(wifiInfo, list);
    }

    public final void refreshProgress() {
        updateProgress2(selectedDevices);
    }

    /**
     * 进度指示器
     */
    public final void updateProgress2(List<DeviceItem> items) {
        LogUtil4.infoWithFile(true, TAG, "updateProgress()");
        if (items == null || items.isEmpty()) {
            return;
        }
        int upgradedNumber = 0;
        for (DeviceItem item : items) {
            if (item == null) {
                continue;
            }
            // Any status other than EXECUTION, null included, counts as finished, whether it
            // succeeded or failed.
            if (item.getStatus() == null || item.getStatus() != DeviceItem.Status.EXECUTION) {
                upgradedNumber++;
            }
        }
       // Integer division rounds down: 2 finished of 3 gives 200 / 3 = 66, and only when all are
       // finished does it reach 100.
       showProgress(upgradedNumber * 100 / items.size(), items);
    }

    public final void showProgress(int percentage, List<DeviceItem> deviceItems) {
        // For "66%" (length 3) the size span covers index 2, the percent sign, at 16 dip, and the
        // color span covers indexes 0 to 1, the digits.
        SpannableString spannableString = new SpannableString(percentage + "%");
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(
            16, true);
        spannableString.setSpan(sizeSpan, spannableString.length() - 1, spannableString.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.text_color_service_text)), 0,
            spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // View changes go through runOnUiThread, which runs at once when already on the UI thread
        // and posts otherwise.
        runOnUiThread(() -> {
            updateProgressView(deviceItems, percentage, spannableString);
        });
        if (percentage >= 100) {
            // At 100% the result screen follows one second later on the main looper, so the full
            // bar is seen before it.
            handler.postDelayed(this::showConfigResult, 1000L);
        }
    }

    public final void updateProgressView(List<DeviceItem> deviceItems, int percentage, SpannableString spannableString) {
        adapter.setDeviceItems(deviceItems);
        progressIndicator.setProgress(Math.min(percentage, 100));
        percentText.setText(spannableString);
    }

    public final void showUpdatingState() {
        finishView.setVisibility(View.VISIBLE);
        progressTips.setText(com.huawei.smarthome.R.string.updating_network);
        progressTips.setVisibility(View.VISIBLE);
        bottomButton.setVisibility(View.GONE);
        bottomButton.setEnabled(true);
        bottomButton.setText(com.huawei.smarthome.R.string.finish);
    }

    public final void showConfigResult() {
        // Assigned directly, so handleStatus doesn't run again; the next bottom-button tap takes
        // the MainActivity branch of handleBackAction.
        status = NetworkViewModel.Status.STOP_NETWORK_CONFIG;
        boolean isSuc = false;
        // Success needs at least one device in deviceList with SUCCESS; those statuses come from
        // the shared objects that the event listener updates through selectedDevices. A null or
        // empty list shows success.
        if (deviceList != null && !deviceList.isEmpty()) {
            for (DeviceItem item : deviceList) {
                if (item == null) {
                    continue;
                }
                if (item.getStatus() == DeviceItem.Status.SUCCESS) {
                    isSuc = true;
                    break;
                }
            }
            resultSuccess.set(isSuc);
        } else {
            resultSuccess.compareAndSet(false, true);
        }
        progressTips.setTextColor(ContextCompat.getColor(this, R.color.text_color_service_title));
        progressTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        progressTips.setVisibility(View.VISIBLE);
        percentView.setVisibility(View.GONE);
        bottomButton.setVisibility(View.VISIBLE);
        bottomButton.setEnabled(true);
        bottomButton.setText(com.huawei.smarthome.R.string.homecommon_sdk_add_device_done);
        HwImageView resultImageView = findViewById(R.id.result_image_view);
        resultImageView.setVisibility(View.VISIBLE);
        // Text and image both follow resultSuccess: the updated text with the done icon, or the
        // failed text with the fail icon.
        if (resultSuccess.get()) {
            progressTips.setText(com.huawei.smarthome.R.string.updated_network);
            resultImageView.setImageResource(com.huawei.smarthome.R.drawable.ic_add_device_done);
        } else {
            progressTips.setText(com.huawei.smarthome.R.string.update_failed);
            resultImageView.setImageResource(com.huawei.smarthome.R.drawable.ic_add_device_fail);
        }
    }

    private void jumpToMainActivity() {
        LogUtil4.infoWithFile(true, TAG, "jumpToMainActivity");
        Intent intent = new Intent();
        intent.putExtra("pageNo", 0);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and clears
        // activities above it; NEW_TASK allows the start from any context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(this, "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void setStatus(NetworkViewModel.Status currentStatus) {
        // Setting the current status again is ignored, so handleStatus runs once for each change.
        if (currentStatus == status) {
            return;
        }
        this.status = currentStatus;
        handleStatus(currentStatus);
    }

    public final void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // An unknown saved status is parsed and then handled like any other value.
        // handleStatus ignores null.
        if (bundle.containsKey("CURRENT_STATUS")) {
            setStatus(NetworkViewModel.parseStatus(bundle.getString("CURRENT_STATUS")));
        }
        // The device is restored independently of the status, so a bundle with a device but no
        // status still restores the device.
        if (!bundle.containsKey("CURRENT_DEVICE")) {
            return;
        }
        // From API 33 (TIRAMISU) the typed getParcelable overload is used; older releases use the
        // untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            currentDevice = bundle.getParcelable("CURRENT_DEVICE", DeviceItem.class);
            return;
        }
        currentDevice = bundle.getParcelable("CURRENT_DEVICE");
    }

    public final void adjustLayout() {
        // Runs on create and on every configuration change, so padding, margins and button width
        // are set again for the new size or font scale.
        LayoutSizeUtil.setPaddingDefault(appBar);
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setMarginDefault(appBar);
        }
        updateButtonWidth(R.id.update_network_bottom_button);
        updateRootViewMarginDefault(findViewById(R.id.update_wifi_layout));
        LayoutSizeUtil.setMarginsAlt(deviceInfoLayout, 12, 2);
    }

    /**
     * Applies device status events to the matching selected devices, then refreshes progress.
     */
    public class DeviceStatusListener implements EventBus4.Listener {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                LogUtil4.warnWithFile(true, TAG, "event is null");
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "receive event ", event.getAction());
            Object obj = event.getObject();
            if (!(obj instanceof DeviceItem)) {
                LogUtil4.warnWithFile(true, TAG, "unknown object");
                return;
            }
            DeviceItem data = (DeviceItem) obj;
            // The action is checked after the type, so an event whose object is not a DeviceItem
            // is logged as unknown whatever its action.
            if (!"DEVICE_STATUS_CHANGE".equals(event.getAction())) {
                return;
            }
            if (selectedDevices != null && !selectedDevices.isEmpty()) {
                for (DeviceItem deviceItem : selectedDevices) {
                    if (deviceItem == null) {
                        continue;
                    }
                    // Matching uses DeviceItem.equals; the event's status is copied onto the
                    // stored item instead of replacing the item.
                    if (deviceItem.equals(data)) {
                        deviceItem.setStatus(data.getStatus());
                    }
                }
            }
            // Progress is recomputed for every DEVICE_STATUS_CHANGE event that carries a
            // DeviceItem, even when no selected device matched.
            refreshProgress();
        }
    }
}
