/*
 * Shows a speaker's idle shutdown setting as a four-row list, reads the current value over BLE and
 * writes a new one when a row is tapped. initView builds the list, assigns mContext and subscribes
 * bleEventListener, and init requests the "battery" service property. The read callback, the write
 * callback and "battery" bus events all store their result in the shared autoPowerOff field, and
 * refreshView then marks the matching row selected on the UI thread. A disconnect event finishes
 * the screen, and onDestroy closes the loading dialog and unregisters the listener.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import cafebabe.BleSpeakerManager;
import cafebabe.DeviceSetting;
import cafebabe.EnergySavingAdapter;
import cafebabe.EventBus;
import cafebabe.JsonHelper;
import cafebabe.LogUtil2;
import cafebabe.ResultCallback;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Battery Energy Saving
 */
public class BatteryEnergySavingActivity extends PhoenixBaseActivity {
    static final String TAG = BatteryEnergySavingActivity.class.getSimpleName();

    /**
     * Localized context from initView, used for the title, the adapter and every toast, including
     * those raised from callbacks and bus events.
     */
    Context mContext;

    /**
     * Holds the four settings in display order, so a clicked list position indexes straight into
     * it.
     */
    private List<DeviceSetting> mList;

    private EnergySavingAdapter adapter;

    private View mContentView;

    private LoadDialog loadDialog;

    /**
     * Last known setting from the device. It starts at 0, so tapping the 0 row before any value
     * arrives counts as no change. The value -1 marks a failed or unusable read and matches no
     * row.
     */
    int autoPowerOff;

    @Override
    public final View initContentView() {
        // Lazily inflated and shared with initView, so the layout is inflated once whichever
        // method runs first.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.layout_battery_energy_saving, null);
        }
        return mContentView;
    }

    @Override
    public final void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.layout_battery_energy_saving, null);
        }
        mContext = createLocalizedContext(BatteryEnergySavingActivity.this, null);
        mTitleView.setTitleName(mContext.getString(R.string.speaker_idle_shutdown));
        mTitleView.setSettingIconVisible(View.GONE);
        mTitleView.setSettingVisibility(View.GONE);

        // Subscribes to the disconnect and battery actions; onDestroy must unregister the same
        // listener object.
        EventBus.register(bleEventListener, 1, "phoenix_ble_unconnect", "battery");
        loadDialog = new LoadDialog(this);
        ListView listView = findViewById(R.id.battery_energy_saving_list_view);
        // Capacity 4 matches the four entries added below.
        mList = new ArrayList<>(4);
        // Each entry pairs a number with a label; for the hour row the number is 60 while its
        // label is formatted from 1.
        DeviceSetting close = new DeviceSetting(0, getString(R.string.item_close), false);
        DeviceSetting oneQuarter = new DeviceSetting(15,
            getString(R.string.item_mini_quarter, 15), false);
        DeviceSetting twoQuarter = new DeviceSetting(30,
            getString(R.string.item_quarter, 30), false);
        DeviceSetting oneHour = new DeviceSetting(60,
            getString(R.string.item_hour, 1), false);
        mList.add(close);
        mList.add(oneQuarter);
        mList.add(twoQuarter);
        mList.add(oneHour);
        adapter = new EnergySavingAdapter(mList, mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rejects a position outside the list before indexing mList.
                if (mList == null || position < 0 || position >= mList.size()) {
                    LogUtil2.warn(false, TAG, "changeItem position error");
                    return;
                }
                final int value = mList.get(position).getAutoPowerOff();
                LogUtil2.info(TAG, LogUtil2.joinArgs(new Object[]{"changeItem value =", value}, "|"));
                // Skips the request when the tapped row equals the stored value, e.g. stored 30
                // and tapping the 30 row sends nothing.
                if (autoPowerOff == value) {
                    LogUtil2.warn(false, TAG, "no change value");
                    return;
                }
                if (mDeviceInfo == null) {
                    LogUtil2.warn(false, TAG, "setBatteryEnergySaving current device is null");
                    return;
                }
                DeviceInfoEntity data = mDeviceInfo.getDeviceInfo();
                if (data == null) {
                    LogUtil2.warn(false, TAG, "setBatteryEnergySaving deviceInfo is null");
                    return;
                }
                // Builds {"sid":"battery","payload":{"autoPowerOff":value}}; the read in init
                // sends only the sid.
                JSONObject requestBody = new JSONObject(2);
                requestBody.put("sid", "battery");
                JSONObject payload = new JSONObject(1);
                payload.put("autoPowerOff", value);
                requestBody.put("payload", payload);
                // The dialog stays up until the callback calls dismissLoading, whether the write
                // succeeds or fails.
                showLoading(getString(R.string.set_data_loading_text));
                BleSpeakerManager.setBleDeviceProperty(mDeviceInfo.getDeviceId(), data.getBleMac(), requestBody,
                    new ResultCallback<Object>() {
                        @Override
                        public final void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                            LogUtil2.info(TAG, LogUtil2.joinArgs(
                                new Object[]{"setBatteryEnergySaving errorCode = ", errorCode}, "|"));
                            dismissLoading();
                            if (errorCode == 0) {
                                LogUtil2.info(TAG, LogUtil2.joinArgs(
                                    new Object[]{"setBatteryEnergySaving energy saving success"}, "|"));
                                // The stored value changes only on success, so a failed write
                                // keeps the previous row selected.
                                autoPowerOff = value;
                                refreshView();
                            } else {
                                LogUtil2.warn(false, TAG, "setBatteryEnergySaving energy saving error");
                                // Posted with runOnUiThread so the toast is shown on the UI thread
                                // whatever thread delivers the callback.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        ToastUtil.showShortToast(mContext, R.string.common_setting_error_tip);
                                    }
                                });
                            }
                        }
                    });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still open when the screen is destroyed, so it is not left attached to a
        // finished window.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        // 注销事件监听器
        EventBus.unregister(this.bleEventListener);
    }

    public final void refreshView() {
        // Avoids touching the list once the activity is finishing, for example after a disconnect
        // event.
        if (BatteryEnergySavingActivity.this.isFinishing()) {
            LogUtil2.info(TAG, LogUtil2.joinArgs(new Object[]{"refreshView quiet mode finish"}, "|"));
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // At most one row is selected: a stored 15 selects the second row, while -1 or an
                // unlisted value such as 45 clears them all.
                for (DeviceSetting energySavingItem : mList) {
                    if (energySavingItem.getAutoPowerOff() == autoPowerOff) {
                        energySavingItem.setIsSelected(true);
                    } else {
                        energySavingItem.setIsSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void showLoading(String message) {
        // Does nothing if the dialog is already showing, so a second request keeps the first
        // message. It also does nothing if initView has not yet created the dialog.
        if (loadDialog != null && !loadDialog.isShowing() && !BatteryEnergySavingActivity.this.isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    loadDialog.setMessage(message);
                    loadDialog.show();
                }
            });
        }
    }

    final void dismissLoading() {
        // The isShowing check runs on the calling thread and only the dismiss itself is posted to
        // the UI thread.
        if (loadDialog != null && loadDialog.isShowing() && !BatteryEnergySavingActivity.this.isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    loadDialog.dismiss();
                }
            });
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public final void init() {
        // Without a device or its BLE details there is no target, so no dialog is shown and
        // autoPowerOff keeps its value.
        if (mDeviceInfo == null) {
            LogUtil2.warn(false, TAG, "getBatteryEnergySaving current device is null");
            return;
        }
        DeviceInfoEntity data = mDeviceInfo.getDeviceInfo();
        if (data == null) {
            LogUtil2.warn(false, TAG, "getBatteryEnergySaving deviceInfo is null");
            return;
        }
        showLoading(getString(R.string.set_data_loading_text));
        JSONObject serviceObject = new JSONObject(1);
        serviceObject.put("sid", "battery");
        // The callback carries the device's current battery settings; the loading dialog is
        // dismissed there on every path.
        BleSpeakerManager.getInstance().getBleDeviceProperty(mDeviceInfo.getDeviceId(), data.getBleMac(), serviceObject,
            new ResultCallback<Object>() {
                @Override
                public final void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                    LogUtil2.info(TAG, LogUtil2.joinArgs(
                        new Object[]{"getBatteryEnergySaving errorCode = ", errorCode}, "|"));
                    dismissLoading();
                    if (errorCode == 0) {
                        if (data == null) {
                            LogUtil2.warn(false, TAG, "getBatteryEnergySaving object null");
                            return;
                        }
                        // The result is re-read from its string form, so any JSON-printing object
                        // works. A missing key leaves autoPowerOff unchanged.
                        JSONObject dataObject = JsonHelper.parseObject(data.toString());
                        if (dataObject == null || !dataObject.containsKey("autoPowerOff")) {
                            LogUtil2.warn(false, TAG, "getBatteryEnergySaving result null");
                            return;
                        }
                        // fastjson's getIntValue yields 0 when the key is present but holds null,
                        // which selects the 0 row.
                        int batteryEnergy = dataObject.getIntValue("autoPowerOff");
                        LogUtil2.info(TAG, LogUtil2.joinArgs(
                            new Object[]{"getBatteryEnergySaving energy autoPowerOff =", batteryEnergy}, "|"));
                        autoPowerOff = batteryEnergy;
                        refreshView();
                    } else {
                        // Setting -1 on a failed read clears every selection once a later refresh
                        // runs; this branch itself does not refresh.
                        autoPowerOff = -1;
                        runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                ToastUtil.showShortToast(mContext, R.string.IDS_plugin_settings_profile_load_fail);
                            }
                        });
                    }
                }
            });
    }

    /**
     * Handles bus events for the two registered actions, for as long as it stays registered.
     */
    private EventBus.EventListener bleEventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.BusEvent event) {
            // Events that are null or that fail the base-class check are dropped before the action
            // is read.
            boolean isEventLegal = event != null && isLegalForEvent(event);
            if (!isEventLegal) {
                LogUtil2.warn(true, TAG, "event is null");
                return;
            }
            String action = event.action;
            Intent intent = new SafeIntent(event.intent);
            switch (action) {
                // On disconnect the user is told the device is offline and the screen closes,
                // which leads to onDestroy unregistering this listener.
                case "phoenix_ble_unconnect":
                    Object[] unconnectLog = {"event ble unconnect"};
                    LogUtil2.info(TAG, LogUtil2.joinArgs(unconnectLog, "|"));
                    LogUtil2.recordLog(TAG, unconnectLog);
                    ToastUtil.showToast(mContext.getString(R.string.common_device_offline_title));
                    finish();
                    break;
                case "battery":
                    Object[] batteryLog = {"event ble battery"};
                    LogUtil2.info(TAG, LogUtil2.joinArgs(batteryLog, "|"));
                    LogUtil2.recordLog(TAG, batteryLog);
                    String batteryStr = intent.getStringExtra("battery");
                    // Closes any pending dialog before validating, so an empty payload still ends
                    // the loading state but leaves the selection unchanged.
                    dismissLoading();
                    if (TextUtils.isEmpty(batteryStr)) {
                        LogUtil2.warn(true, TAG, "event battery data is null");
                        return;
                    }
                    JSONObject dataObj = JsonHelper.parseObject(batteryStr);
                    // Unlike the read callback, a payload lacking the key resets the value to -1,
                    // so the refresh clears every selection.
                    if (dataObj == null || !dataObj.containsKey("autoPowerOff")) {
                        autoPowerOff = -1;
                        LogUtil2.warn(false, TAG, "handleResponseData resultObject null");
                    } else {
                        autoPowerOff = dataObj.getIntValue("autoPowerOff");
                    }
                    LogUtil2.info(TAG, LogUtil2.joinArgs(
                        new Object[]{"handleResponseData mAutoPowerOff=", autoPowerOff}, "|"));
                    refreshView();
                    break;
                default:
                    // Other actions are only logged.
                    LogUtil2.warn(true, TAG, "other event. action = ", event.action);
                    break;
            }
        }
    };
}
