/*
 * Lets the user choose the Bluetooth speaker's idle auto power-off time from four options and
 * keeps the list selection in step with the device. initView builds the option list and registers
 * a bus listener, and init sends a BLE property query through BleSpeakerManager with sid
 * "battery". The device's current value is applied when a "battery" bus event carries a JSON
 * string with autoPowerOff; that value is stored in mAutoPowerOff and drives which item is
 * selected. Tapping an option sends a set request, and a successful reply adopts the new value
 * locally. The shared LoadDialog is shown for each request and dismissed when the reply or event
 * arrives.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.BleSpeakerManager;
import cafebabe.DeviceSetting;
import cafebabe.DeviceSettingAdapter;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/*
 * Settings page for the speaker's idle auto power-off time.
 */
public class BatteryEnergySavingActivity extends BaseSpeakerActivity {
    public static final String TAG = "BatteryEnergySavingActivity";

    /**
     * The four options from buildItemList; their selected flags are rewritten by
     * refreshItemSelection each time mAutoPowerOff changes.
     */
    public List<DeviceSetting> mItemList;

    public DeviceSettingAdapter mAdapter;

    public View mContentView;

    /**
     * Last known device value; -1 after a failed query or an unusable response, which matches no
     * option so nothing is selected. It starts at 0, the value of the "off" option, so tapping
     * that option before any reply sends nothing.
     */
    public int mAutoPowerOff;

    public LoadDialog mLoadDialog;

    /**
     * Localized context from createLocalizedContext, set in initView; the event handler and both
     * toasts read it, so they depend on initView having run.
     */
    public Context mContext;

    /**
     * Reacts only to the two actions registered in registerEventCallback; the "battery" action
     * carries the device's settings as a JSON string extra.
     */
    public EventBus4.Listener mEventCallback = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null || !isLegalForEvent(event)) {
                LogUtil4.warnWithFile(true, TAG, "event is null");
                return;
            }
            SafeIntent safeIntent = new SafeIntent(event.getIntent());
            String action = event.getAction();
            switch (action) {
                case "battery":
                    LogUtil4.infoWithFile(true, TAG, "event ble battery");
                    String value = safeIntent.getStringExtra("battery");
                    // Dismissed before the value is checked, so an empty payload still clears the
                    // spinner.
                    dismissLoadDialogIfShowing();
                    if (TextUtils.isEmpty(value)) {
                        LogUtil4.warnWithFile(true, TAG, "event battery data is null");
                        break;
                    }
                    handleResponseData(value);
                    break;
                // Losing the BLE link shows the offline toast and closes the page, since no
                // further reads or writes can reach the device.
                case "phoenix_ble_unconnect":
                    LogUtil4.infoWithFile(true, TAG, "event ble unconnect");
                    ToastUtil.showShortToastText(
                            mContext.getString(R.string.common_device_offline_title));
                    finish();
                    break;
                default:
                    LogUtil4.warnWithFile(true, TAG, "other event. action = ", event.getAction());
                    break;
            }
        }
    };

    private void initLoadDialog() {
        mLoadDialog = new LoadDialog(this);
    }

    /**
     * Each entry's int is the autoPowerOff value compared with the device's value, and all start
     * unselected; for example, a device value of 30 later selects the third entry.
     */
    public final List<DeviceSetting> buildItemList() {
        List<DeviceSetting> data = new ArrayList<>(4);
        DeviceSetting offItem = new DeviceSetting(0,
                getString(R.string.item_close), false);
        DeviceSetting fifteen = new DeviceSetting(15,
                getString(R.string.item_mini_quarter, 15), false);
        DeviceSetting thirty = new DeviceSetting(30,
                getString(R.string.item_quarter, 30), false);
        // The 60 value is labelled through the hour string with argument 1, unlike the minute
        // labels above.
        DeviceSetting sixty = new DeviceSetting(60,
                getString(R.string.item_hour, 1), false);

        data.add(offItem);
        data.add(fifteen);
        data.add(thirty);
        data.add(sixty);
        return data;
    }

    @Override
    public void initView() {
        // initContentView may already have inflated the layout, so the existing view is reused.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(
                    R.layout.layout_battery_energy_saving, null);
        }
        mContext = createLocalizedContext(this, null);
        mTitleView.setTitleName(mContext.getString(R.string.speaker_idle_shutdown));
        TextView titleView2 = this.mTitleView.getTitle();
        if (titleView2 != null) {
            titleView2.setMaxLines(2);
        }
        View nps = this.mTitleView.getNpsTipView();
        if (nps != null) {
            nps.setVisibility(View.GONE);
        }
        View setting = this.mTitleView.getSettingView();
        if (setting != null) {
            setting.setVisibility(View.GONE);
        }
        this.mTitleView.setSettingIconVisible(View.GONE);
        this.mTitleView.setSettingVisibility(View.GONE);
        // The listener stays registered until onDestroy removes it.
        registerEventCallback();
        initLoadDialog();

        ListView listView = findViewById(R.id.battery_energy_saving_list_view);
        mItemList = buildItemList();
        this.mAdapter = new DeviceSettingAdapter(this.mItemList, mContext);
        listView.setAdapter(this.mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                changeItem(position);
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });
    }

    @Override
    public void init() {
        queryBatteryEnergySaving();
    }

    /**
     * Rejects out-of-range positions and sends a request only when the option differs from
     * mAutoPowerOff; with mAutoPowerOff at 15, tapping position 1 (value 15) only logs.
     */
    public final void changeItem(final int position) {
        if (this.mItemList == null || position < 0 || position >= this.mItemList.size()) {
            LogUtil4.warn(TAG, "changeItem position error");
            return;
        }
        int value = this.mItemList.get(position).getAutoPowerOff();
        LogUtil4.info(TAG, "changeItem value =", value);
        if (mAutoPowerOff != value) {
            setAutoPowerOff(value);
        } else {
            LogUtil4.warn(TAG, "no change value");
        }
    }

    public final void registerEventCallback() {
        EventBus4.register(mEventCallback, 1,
                "phoenix_ble_unconnect",
                "battery");
    }

    public final void unregisterEventCallback() {
        EventBus4.unregister(mEventCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
        unregisterEventCallback();
    }

    /**
     * Dialog changes are posted with runOnUiThread because callers include BLE callbacks and the
     * event listener, and they are skipped while the activity is finishing.
     */
    public final void dismissLoadDialogIfShowing() {
        if (mLoadDialog != null && mLoadDialog.isShowing() && !isFinishing()) {
            runOnUiThread(() -> dismissLoadDialog());
        }
    }

    public final void showLoadingDialog(final String message) {
        if (mLoadDialog != null && !mLoadDialog.isShowing() && !isFinishing()) {
            runOnUiThread(() -> showLoadDialog(message));
        }
    }

    /**
     * On success this only checks the JSON and logs autoPowerOff; mAutoPowerOff is set from the
     * "battery" event instead. On any nonzero errorCode the value becomes -1 and a load-failure
     * toast is shown.
     */
    public final void handleQueryResult(int errorCode, Object result) {
        dismissLoadDialogIfShowing();
        if (errorCode == 0) {
            if (result == null) {
                LogUtil4.warnWithFile(true, TAG, "getBatteryEnergySaving object null");
                return;
            }
            JSONObject resultObject = FastJsonUtils2.parseJsonObject(result.toString());
            if (resultObject == null || !resultObject.containsKey("autoPowerOff")) {
                LogUtil4.warnWithFile(true, TAG, "getBatteryEnergySaving result null");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "getBatteryEnergySaving energy autoPowerOff =",
                    FastJsonUtils2.getIntOrDefault(resultObject, "autoPowerOff", 0));
        } else {
            mAutoPowerOff = -1;
            runOnUiThread(() -> showLoadFailToast());
        }
    }

    /**
     * A missing key or an unparsable string yields -1, clearing the selection; otherwise the
     * number is stored, defaulting to 0. For example, {"autoPowerOff":30} sets 30 and selects the
     * 30 option.
     */
    public final void handleResponseData(String arg) {
        JSONObject resultObject = FastJsonUtils2.parseJsonObject(arg);
        if (resultObject == null || !resultObject.containsKey("autoPowerOff")) {
            mAutoPowerOff = -1;
            LogUtil4.warn(TAG, "handleResponseData resultObject null");
        } else {
            mAutoPowerOff = FastJsonUtils2.getIntOrDefault(resultObject,
                    "autoPowerOff", 0);
        }
        LogUtil4.info(TAG, "handleResponseData mAutoPowerOff=", mAutoPowerOff);

        refreshView();
    }

    public final void refreshView() {
        // No refresh is posted once the activity is finishing, as its views are about to go.
        if (isFinishing()) {
            LogUtil4.info(TAG, "refreshView quiet mode finish");
            return;
        }
        runOnUiThread(() -> refreshItemSelection());
    }

    /**
     * Marks exactly the options whose value equals mAutoPowerOff and skips null entries; it must
     * run on the UI thread because it notifies the adapter.
     */
    public final void refreshItemSelection() {
        for (DeviceSetting item : mItemList) {
            if (item == null) {
                continue;
            }
            item.setIsSelected(item.getAutoPowerOff() == mAutoPowerOff);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Without device or BLE info it returns before showing the dialog, so no spinner is left
     * waiting; the request body is {"sid":"battery"}.
     */
    public final void queryBatteryEnergySaving() {
        HiLinkDeviceEntity deviceInfo = this.mDeviceInfo;
        if (deviceInfo == null) {
            LogUtil4.warn(TAG, "getBatteryEnergySaving current device is null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = deviceInfo.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil4.warn(TAG, "getBatteryEnergySaving deviceInfo is null");
            return;
        }
        showLoadingDialog(getString(R.string.set_data_loading_text));
        JSONObject params = new JSONObject(1);
        params.put("sid", "battery");
        BleSpeakerManager.getInstance().getBleDeviceProperty(
                mDeviceInfo.getDeviceId(), deviceInfoEntity.getBleMac(),
                params, (int errorCode, String resultCode, Object result) -> onQueryCallback(errorCode, resultCode, result));
    }

    /**
     * resultCode is only received here; the outcome is decided by errorCode alone.
     */
    public final void onQueryCallback(int errorCode, String resultCode, Object result) {
        LogUtil4.infoWithFile(true, TAG, "getBatteryEnergySaving errorCode = ", errorCode);
        handleQueryResult(errorCode, result);
    }

    /**
     * Sends {"sid":"battery","payload":{"autoPowerOff":value}}; the value is captured in the
     * callback so onSetResult stores exactly what was sent.
     */
    public final void setAutoPowerOff(final int value) {
        HiLinkDeviceEntity deviceInfo = this.mDeviceInfo;
        if (deviceInfo == null) {
            LogUtil4.warn(TAG, "setBatteryEnergySaving current device is null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = deviceInfo.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil4.warn(TAG, "setBatteryEnergySaving deviceInfo is null");
            return;
        }
        JSONObject sendData = new JSONObject(2);
        sendData.put("sid", "battery");
        JSONObject payload = new JSONObject(1);
        payload.put("autoPowerOff", value);
        sendData.put("payload", payload);

        showLoadingDialog(getString(R.string.set_data_loading_text));

        BleSpeakerManager.setBleDeviceProperty(mDeviceInfo.getDeviceId(),
                deviceInfoEntity.getBleMac(), sendData,
                (int errorCode, String resultCode, Object result) -> onSetResult(
                        value, errorCode, resultCode, result));
    }

    /**
     * Success adopts the sent value without a fresh query; failure leaves mAutoPowerOff and the
     * selection unchanged and shows an error toast.
     */
    public final void onSetResult(final int value, int errorCode, String resultCode, Object result) {
        LogUtil4.info(TAG, "setBatteryEnergySaving errorCode = ", errorCode);
        dismissLoadDialogIfShowing();
        if (errorCode == 0) {
            LogUtil4.info(TAG, "setBatteryEnergySaving energy saving success");
            mAutoPowerOff = value;
            refreshView();
        } else {
            LogUtil4.warn(TAG, "setBatteryEnergySaving energy saving error");
            runOnUiThread(() -> showSetErrorToast());
        }
    }

    /**
     * Reached only through showLoadingDialog, which posts it to the UI thread after checking the
     * dialog exists.
     */
    public final void showLoadDialog(String message) {
        mLoadDialog.setMessage(message);
        mLoadDialog.show();
    }

    public final void dismissLoadDialog() {
        mLoadDialog.dismiss();
    }

    /**
     * Uses mContext, so it relies on initView having set it.
     */
    public final void showLoadFailToast() {
        ToastUtil.showShortToastById(mContext, R.string.IDS_plugin_settings_profile_load_fail);
    }

    public final void showSetErrorToast() {
        ToastUtil.showShortToastById(mContext, R.string.common_setting_error_tip);
    }

    @Override
    public View initContentView() {
        // Shares the lazily inflated view with initView, so whichever runs first inflates the
        // layout once.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(
                    R.layout.layout_battery_energy_saving, null);
        }
        return mContentView;
    }
}
