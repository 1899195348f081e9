/*
 * Adds a power-failure memory setting to the socket settings screen and sends the user's choice to
 * the cloud. onCreate picks one of two forms from the intent extras. With a PowerSupplyEntity it
 * shows an on/off switch that writes "memorySwitch" into the "powerSupply" property. Otherwise,
 * with a MemoryFunctionEntity, it shows an item that opens a picker and writes the chosen index as
 * "status" of the "memorySwitch" property, unless the product is in the excluded list. Both forms
 * share one callback, which dismisses the inherited loading dialog on the UI thread and either
 * commits the new value or shows an error toast. While the device's control status is 2, changes
 * are not sent.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cafebabe.BasePresenter3;
import cafebabe.CloudDeviceService;
import cafebabe.DeviceNameManager;
import cafebabe.SimpleResultCallback;
import cafebabe.Logger;
import cafebabe.PickerOptions;
import cafebabe.ResultCallback14;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.servicetype.MemoryFunctionEntity;
import com.huawei.smarthome.common.entity.servicetype.PowerSupplyEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能排插
 *
 */
public class SocketSettingActivity extends SupportDirectCtrlSettingActivity {
    private static final String TAG = SocketSettingActivity.class.getSimpleName();
    // 不显示断电恢复时状态设置项的产品id
    private static final List<String> UNSUPPORTED_MEMORY_SWITCH_PRODUCT_IDS
            = Arrays.asList("2PR5");

    private PowerSupplyEntity mPowerSupplyEntity;
    private MemoryFunctionEntity mMemoryFunctionEntity;
    private HwSwitch mMemorySwitch;

    // 断电恢复时状态
    private SettingItemView mMemorySwitchItemView;

    /**
     * 对应pickerView选择状态的下标，默认为0
     * Index of the state selected in the pickerView, 0 by default.
     */
    private int mMemoryStatus;
    private String[] mMemoryStatusOptions;

    // 记录弹框中选择的状态，修改成功后生效
    // The status selected in the dialog box, applied after a successful modification
    private int mSelectedMemoryStatus;

    // 设备升级中（控制状态2）时不下发控制
    private boolean mIsControlDisabled;

    private void addMemoryItemView() {
        View memoryStatusView = LayoutInflater.from(this).inflate(
                R.layout.activity_new_socket_setting, null);
        mMemoryStatusOptions = getResources().getStringArray(R.array.memory_switch_status);
        mMemorySwitchItemView = memoryStatusView.findViewById(R.id.device_setting_socket_memory_switch);
        // The status comes from the device, so it may fall outside the option array. With three
        // options, a status of 5 shows an empty value instead of throwing.
        if (mMemoryStatus < mMemoryStatusOptions.length && mMemoryStatus >= 0) {
            mMemorySwitchItemView.setItemValue(mMemoryStatusOptions[mMemoryStatus]);
        } else {
            mMemorySwitchItemView.setItemValue("");
        }
        mMemorySwitchItemView.setSettingItemLineVisible(View.GONE);
        // The inflated view is appended to the container supplied by the parent activity.
        getExpandContainer().addView(memoryStatusView);
        mMemorySwitchItemView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                showMemoryDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Computed once at creation, so a control status change while the screen is open is not
        // seen.
        mIsControlDisabled = deviceEntity != null && deviceEntity.getControlStatus() == 2;
        if (safeIntent.getSerializableExtra("device_socket_power_supply") instanceof PowerSupplyEntity) {
            mPowerSupplyEntity = (PowerSupplyEntity) safeIntent.getSerializableExtra("device_socket_power_supply");
        }
        // The power-supply form wins: when that extra is present, the memory-function extra is
        // never read.
        if (mPowerSupplyEntity != null) {
            addMemorySwitchView();
            return;
        }
        if (safeIntent.getSerializableExtra("device_socket_memory_switch") instanceof MemoryFunctionEntity) {
            mMemoryFunctionEntity = (MemoryFunctionEntity) safeIntent.getSerializableExtra("device_socket_memory_switch");
            if (mMemoryFunctionEntity != null) {
                // mMemoryStatus keeps its default of 0 when the entity is missing.
                mMemoryStatus = mMemoryFunctionEntity.getStatus();
            }
        }
        if (mMemoryFunctionEntity == null) {
            return;
        }

        // For listed products the entity is read but no item is added, so nothing on this screen
        // can change it.
        if (!UNSUPPORTED_MEMORY_SWITCH_PRODUCT_IDS.contains(deviceEntity.getProdId())) {
            addMemoryItemView();
        }
    }

    private void addMemorySwitchView() {
        View memorySwitchView = LayoutInflater.from(this).inflate(R.layout.activity_socket_setting, null);
        mMemorySwitch = memorySwitchView.findViewById(R.id.device_setting_socket_memory_switch);
        if (mPowerSupplyEntity == null) {
            mMemorySwitch.setChecked(false);
        } else {
            // The switch is on only when the memory switch value is exactly 1; any other value
            // shows off.
            mMemorySwitch.setChecked(mPowerSupplyEntity.getMemorySwitch() == 1);
        }
        getExpandContainer().addView(memorySwitchView);
        mMemorySwitch.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // When control is disabled no request is sent, and the switch's toggled checked
                // state is reverted.
                if (mIsControlDisabled) {
                    mMemorySwitch.setChecked(!mMemorySwitch.isChecked());
                } else {
                    Map<String, Object> powerSupplyMap = new HashMap<>(1);
                    // By the time onClick runs the switch already shows its new state, so
                    // isChecked gives the value to send: checked becomes 1, unchecked 0.
                    powerSupplyMap.put("memorySwitch", mMemorySwitch.isChecked() ? 1 : 0);
                    DeviceNameManager.showDialogSafely(mLoadingDialog);
                    // The result arrives in ActivityWeakCallback, which undoes the toggle if the
                    // request fails.
                    CloudDeviceService.getInstance().modifyDeviceProperty(deviceEntity,
                            "powerSupply", powerSupplyMap, callback);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 设置操作提示
     *
     * @param lastError 错误码 error code
     */
    private void showModifyError2(int lastError) {

        if (lastError == -2) {
            // 请求超时/Request timeout
            ToastUtil.showShortToastById(this, R.string.hw_common_device_modify_location_time_out_tip);
        } else if (lastError == -3) {
            // 网络正在初始化 / Network initializing
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToastById(this, R.string.device_control_initial_network);
            } else {
                //云端未登录/ The cloud is not logged in.
                ToastUtil.showShortToastById(this, R.string.msg_cloud_login_fail);
            }
        } else {
            // 修改失败,请稍后再试
            // Modification failed. Please try again later.
            ToastUtil.showShortToastById(this, R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }

    /**
     * A single callback instance serves both the switch and the picker requests.
     */
    private final ResultCallback14 callback = new ActivityWeakCallback(this);

    private void onModifySuccess() {
        // 修改成功提示/ Show the modification success toast.
        ToastUtil.showShortToastById(this, R.string.hw_otherdevices_setting_modify_name_success);
        if (mMemorySwitchItemView != null) {
            // Committing only here means a failed request leaves mMemoryStatus unchanged, and the
            // next picker opens at the last confirmed index.
            mMemoryStatus = mSelectedMemoryStatus;
            // The same range check as addMemoryItemView; out-of-range indexes leave the displayed
            // value unchanged.
            if (mSelectedMemoryStatus < mMemoryStatusOptions.length && mSelectedMemoryStatus >= 0) {
                mMemorySwitchItemView.setItemValue(mMemoryStatusOptions[mSelectedMemoryStatus]);
            }
        }
    }

    /**
     * 断电记忆开关
     * The switch status remains the same after the power is restored.
     */
    private void showMemoryDialog() {
        PickerOptions options = new PickerOptions(getString(R.string.device_control_socket_memory),
                mMemoryStatusOptions, new String[mMemoryStatusOptions.length], mMemoryStatus);
        options.setIndexStringResultListener(new SimpleResultCallback() {
            @Override
            public void onResult(int index, String value) {
                if (mIsControlDisabled) {
                    // While control is disabled the choice is dropped: nothing is sent and the
                    // displayed value stays.
                    return;
                }
                // Held as pending until onModifySuccess copies it into mMemoryStatus.
                mSelectedMemoryStatus = index;
                Map<String, Object> memoryMap = new HashMap<>(1);
                memoryMap.put("status", mSelectedMemoryStatus);
                CloudDeviceService.getInstance().modifyDeviceProperty(deviceEntity,
                        "memorySwitch", memoryMap, callback);
                DeviceNameManager.showDialogSafely(mLoadingDialog);
            }
        });
        DialogHelper.showListDialog(this, options, true);
    }

    /**
     *  handleResult code return -2 "request timeout", -3 "network initializing or cloud is not logged in."
     */
    private static final class ActivityWeakCallback extends BasePresenter3<SocketSettingActivity> {
        public ActivityWeakCallback(SocketSettingActivity activity) {
            super(activity);
        }

        private void handleCallbackResult(SocketSettingActivity socketSettingActivity, int errorCode) {
            // The loading dialog is dismissed first whatever the outcome.
            socketSettingActivity.dismissDialog();
            if (errorCode == 0) {
                socketSettingActivity.onModifySuccess();
            } else {
                socketSettingActivity.showModifyError2(errorCode);
                // Only the switch form has mMemorySwitch set. The picker form needs no rollback
                // because its value was never committed.
                if (socketSettingActivity.mMemorySwitch != null) {
                    // The click had already flipped the switch, so flipping it again restores the
                    // state the device still holds.
                    socketSettingActivity.mMemorySwitch.setChecked(!socketSettingActivity.mMemorySwitch.isChecked());
                }
            }
        }

        @Override
        public void handleResult(SocketSettingActivity socketSettingActivity, int errorCode, String errorMsg, Object data) {
            // A null activity means there is no screen left to update, so the result is dropped.
            if (socketSettingActivity == null) {
                return;
            }
            // The callback may run off the UI thread, so the dialog and view updates are posted to
            // it.
            socketSettingActivity.runOnUiThread(() -> handleCallbackResult(socketSettingActivity, errorCode));
        }
    }
}
