/*
 * Shows a dialog-styled screen where the user picks hours and minutes for a device delay, then
 * creates, changes or stops that delay. onCreate reads the device, any existing delay, the switch
 * options and the profile limits from the intent. It builds the switch list and the picker view,
 * then either shows them or first queries the current delay. A create, modify or stop request goes
 * through DeviceTimerHelper with resultCallback, and the result is posted to handler; after a
 * create or modify, the delay is queried again until the expected time appears or the retries run
 * out. pendingAction records which request is in flight, and the final delay goes back to the
 * caller through setResult before the screen closes.
 */
package com.huawei.app.devicecontrol.activity.time;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.BasePresenter3;
import cafebabe.CommonUtils2;
import cafebabe.DarkModeUtil2;
import cafebabe.DateTimeFormatter2;
import cafebabe.DensityUtils2;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceTimerHelper;
import cafebabe.DeviceTypeUtil;
import cafebabe.EventBus4;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.SystemPropertiesHelper;
import cafebabe.TimeTaskParamAdapter;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;
import cafebabe.WindowStyleHelper;

import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.entity.TimeDelayParamEntity;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.huawei.uikit.hwadvancednumberpicker.widget.PickerHelper;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 延时功能设置页面
 */
public class DeviceDelayDialogActivity extends BaseActivity implements View.OnClickListener,
        HwAdvancedNumberPicker.OnValueChangeListener {
    public static final String TAG = "DeviceDelayDialogActivity";

    /**
     * Required: onCreate closes the screen when the intent carries no device, so all later code
     * assumes this field is set.
     */
    public AiLifeDeviceEntity device;
    /**
     * Delay list that is shown and returned to the caller. It comes from the intent or from a
     * query, and it is set to null after a successful stop so the caller receives no delay.
     */
    public DelayEntity delayEntity;
    /**
     * Last entry of delayEntity's delay list, picked by refreshDelayValue. When it is set, the
     * horizontal OK button modifies instead of creating, and modify and stop send its id.
     */
    public DeviceTimeDelayValueEntity currentDelayValue;
    /**
     * Switch options from the intent. A non-empty list makes initData show the switch list first,
     * and the list adapter is built over it.
     */
    public TimeTaskParamInfo timeTaskParamInfo;
    /**
     * Switch picked from that list. When it is null, new-style requests use service id "switch"
     * and parameter "on".
     */
    public TimeTaskSwitchParam switchParam;
    /**
     * Supplies the start and end characteristics of the "delay" service, which bound the hour and
     * minute wheels.
     */
    public DeviceProfileConfig profileConfig;
    /**
     * True when DeviceRuleUtil finds a matching service on the device. Such requests carry no
     * service id and use parameter "on", and initData goes straight to the pickers.
     */
    public boolean isOldDevice;
    /**
     * Read from the intent with a default of true. While it is true, create, modify and stop send
     * no request.
     */
    public boolean isUserExperience;
    /**
     * Chooses which time of a delay applies: the end time while the device is on, the start time
     * while it is off.
     */
    public boolean isDeviceOn; // 设备当前状态
    public int hour = 0; // 默认的延时设置小时数
    /**
     * Chosen minutes. Together with hour this gives the delay length, so 1 hour and 30 minutes is
     * 90 minutes; 0 hours and 0 minutes is refused.
     */
    public int minute = 0;
    /**
     * Request in flight: 1 create, 2 modify, 3 stop, 4 initial query, 0 none. It selects the
     * loading text and the failure toast, so it must be set before showLoadingDialog.
     */
    public int pendingAction = 0;
    /**
     * Receives request results and confirmed query results, and schedules query retries, so that
     * screen updates happen in handleMessage.
     */
    public Handler handler = new DelayHandler(this);
    /**
     * Written by create and modify, then compared as text with the start and end of each queried
     * delay to confirm that the change was stored.
     */
    public String expectTime; // 期望的延时时间点
    /**
     * Created first in onCreate because updateWindowLayout can pass it to WindowStyleHelper.
     */
    public LoadDialog loadDialog;
    public TextView titleView;
    public TextView timeView; // 设置彩灯延时 关闭/打开 时间
    public TextView delayTitleView;
    public LinearLayout showTimeLayout;
    public View contentView;
    public View switchView;
    public FrameLayout contentContainer;

    /**
     * Hour and minute wheels. When a step other than 1 is set, their values are indices into the
     * built labels, and onValueChange maps them back to numbers.
     */
    public com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker hourPicker;
    public com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker minutePicker;
    /**
     * Button rows: the horizontal row creates or cancels, and the vertical row changes or stops a
     * delay that is still in the future.
     */
    public View horizontalButtons;
    public View verticalButtons;
    /**
     * Both OK buttons are kept so updateConfirmButtons can enable or disable them together.
     */
    public Button horizontalOkButton;
    public Button verticalOkButton;
    /**
     * Shared by create, modify and stop; it posts each result to handler as message 10101.
     */
    public ResultCallback14 resultCallback = new SetDelayCallback(this);
    /**
     * Counts the confirmation queries made since the last accepted one, and is reset to 0 when a
     * result is accepted.
     */
    public int retryCount = 0;
    /**
     * Set right before a create, modify or delete request is sent; the callback subtracts it to
     * report how long the request took.
     */
    public long requestStartTime; // 设置倒计时时开始请求是的时间


    /**
     * Runs the three steps of the request flow in handleMessage: the request result, the confirmed
     * query result and the retry query.
     */
    public static class DelayHandler extends WeakHandler2<DeviceDelayDialogActivity> {
        public DelayHandler(DeviceDelayDialogActivity ref) {
            super(ref);
        }

        @Override
        public void handleMessage(DeviceDelayDialogActivity ref, Message msg) {
            // When ref is null, the message is dropped.
            if (ref == null || msg == null) {
                return;
            }

            // Request result: the loading dialog closes before handleCallbackResult, which may
            // then start the confirmation query.
            if (msg.what == 10101) {
                int resultCode = msg.arg1;
                ref.dismissLoadingDialog();
                ref.handleCallbackResult(resultCode);
            } else if (msg.what == 10102) {
                // Confirmed delay: store it, return it to the caller and close the screen.
                ref.dismissLoadingDialog();
                ref.pendingAction = 0;
                Object target = msg.obj;
                if (target instanceof DelayEntity) {
                    ref.delayEntity = (DelayEntity) target;
                    ref.saveDelayResult();
                    ref.finish();
                }
            } else if (msg.what == 10103) {
                // Retry posted 300 ms after a query whose answer did not match expectTime.
                ref.queryDelayInfo();
            } else {
                LogUtil4.warnWithFile(true, TAG, "unexpected msg.what");
            }
        }
    }

    /**
     * Turns each create, modify or stop result into message 10101, and reports the outcome
     * together with the time the request took.
     */
    public static class SetDelayCallback extends BasePresenter3<DeviceDelayDialogActivity> {
        public String resultType;
        public int elapsedSeconds; // 设置倒计时耗时

        public SetDelayCallback(DeviceDelayDialogActivity presenter) {
            super(presenter);
        }

        @Override
        public void handleResult(DeviceDelayDialogActivity presenter, int resultCode, String errMsg, Object extraData) {
            if (presenter != null) {
                Message msg = presenter.handler.obtainMessage(10101);
                msg.arg1 = resultCode;
                msg.sendToTarget();
            }
            // 上报操作结果
            if (resultCode == 0) {
                // 0 is reported as success and -2 as timeout; every other code shares one label.
                resultType = "SUCCESS";
            } else if (resultCode == -2) {
                resultType = "TIMEOUT";
            } else {
                resultType = "OTHTER";
            }

            if (presenter != null && presenter.device != null) {
                // Whole seconds since requestStartTime, truncated: a result arriving 2500 ms after
                // sending gives 2.
                elapsedSeconds = TypeConverter.longToInt((System.currentTimeMillis() - presenter.requestStartTime) / 1000L);
                BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams(
                    "set_countdown", resultType, null, null, elapsedSeconds), presenter.device);
            }
        }
    }

    /**
     * Handles the confirmation query after a create or modify succeeded. pendingAction is still 1
     * or 2 at this point, so a failure here can show the matching toast.
     */
    public class DelayQueryCallback implements ResultCallback14 {
        public DelayQueryCallback() {
        }

        @Override
        public void onResult(int resultCode, String errMsg, @Nullable Object extraData) {
            if (resultCode == 0 && extraData instanceof String) {
                BaseServiceTypeEntity baseServiceTypeEntity = new DelayEntity().parseJsonData((String) extraData);
                if (baseServiceTypeEntity instanceof DelayEntity) {
                    DelayEntity delayEntity = (DelayEntity) baseServiceTypeEntity;
                    // 判断查询结果是否正确，最多重试3次
                    if (retryCount >= 3 || checkDelayResult(delayEntity)) {
                        // Trace: checkDelayResult raises retryCount before testing, so failed
                        // checks take it to 1, 2 and 3. On the fourth answer the retryCount test
                        // passes first, and that answer is accepted unchecked, so at most four
                        // queries are made.
                        retryCount = 0;
                        Message msg = handler.obtainMessage(10102);
                        msg.obj = delayEntity;
                        msg.sendToTarget();
                    } else {
                        // No match yet: message 10103 makes the handler call queryDelayInfo again
                        // after 300 ms.
                        handler.sendEmptyMessageDelayed(10103, 300L);
                    }
                } else {
                    LogUtil4.warnWithFile(true, TAG, "Json can not convert to DelayEntity");
                    // An answer that does not parse to a DelayEntity is treated as a failed query
                    // through the branch below.
                    onResult(-1, errMsg, null);
                }
            } else {
                // A failed query ends the flow: the dialog closes, a create or modify failure
                // toast is shown, and pendingAction returns to 0.
                DeviceDelayDialogActivity.this.runOnUiThread(() -> {
                    dismissLoadingDialog();
                    // 根据操做类型刷新相应的显示
                    if (pendingAction == 1) {
                        showCreateFailToast();
                    } else if (pendingAction == 2) {
                        showModifyNameFailToast();
                    } else {
                        LogUtil4.warnWithFile(true, TAG, "unexpected action");
                    }
                    pendingAction = 0;
                });
            }
        }
    }

    /**
     * Closes the screen when this device goes offline or is deleted. It is registered in initData
     * and removed in onDestroy.
     */
    public EventBus4.Listener deviceStatusListener = new DeviceStatusListener();

    /**
     * Sizes and places the window for the screen type; it runs from onCreate and again on every
     * configuration change. Example: on an expanded foldable, an item width of w dp gives a
     * centred width of 4 * w + 36 dp.
     */
    public final void updateWindowLayout() {
        Window window = getWindow();
        if (window == null || window.getAttributes() == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (DeviceTypeUtil.isFoldScreen() && DensityUtils2.isFoldExpanded(this)) {
            window.setGravity(Gravity.CENTER);
            lp.width = DensityUtils2.dipToPx(this,
                DensityUtils2.getItemWidth(this, 12, 12, 8) * 4 + 36);
        } else if (AppGlobals.isTabletDevice()) {
            if (DensityUtils2.isPadLandscape(this)) {
                WindowStyleHelper windowStyleHelper = new WindowStyleHelper();
                windowStyleHelper.applyWindowStyleFull(this, false, false, true);
                windowStyleHelper.setDialogPosition(this, loadDialog);
            } else {
                window.setGravity(Gravity.CENTER);
                lp.width = DensityUtils2.dipToPx(this,
                    4 * DensityUtils2.getItemWidth(this, 24, 12, 8) + 36);
            }
        } else {
            // Phones: the window is pinned to the bottom and spans the full width.
            window.setGravity(Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            // When both checks pass, the window is raised by the navigation bar height, and the
            // attributes are applied again.
            if (AppGlobals.isHuawei() && isEmui10OrAbove()) {
                LogUtil4.infoWithFile(false, TAG, "isEmui10 =", "true");
                lp.y = ScreenUtils.getNavigationBarHeight();
                window.setAttributes(lp);
            } else {
                LogUtil4.infoWithFile(false, TAG, "isEmui10 =", "false");
            }

        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Dims the screen behind the window: 0.4 in dark mode, 0.2 otherwise.
        window.setDimAmount(DarkModeUtil2.isDarkMode() ? 0.4F : 0.2F);
    }

    /**
     * Equal versions return 0, so the version 10.0.0 itself counts as at or above.
     */
    public final boolean isEmui10OrAbove() {
        return compareEmuiVersion("10.0.0") >= 0;
    }

    /**
     * Returns 1 when the local version is newer than the argument, 0 when they are equal, and -1
     * when it is older or when either value is empty. Parts are compared as numbers from left to
     * right: local 9.1.0 against 10.0.0 gives -1 at the first part, and local 10.1 against 10.0.0
     * gives 1 at the second.
     */
    public final int compareEmuiVersion(String emuiVersion) {
        if (TextUtils.isEmpty(emuiVersion)) {
            return -1;
        }
        String localEmuiVersion = getEmuiVersion();
        if (TextUtils.isEmpty(localEmuiVersion)) {
            return -1;
        }
        // Identical strings return 0 before any splitting.
        if (emuiVersion.equals(localEmuiVersion)) {
            return 0;
        }
        String[] emuiVersionArray = emuiVersion.split("\\.");
        String[] localEmuiVersionArray = localEmuiVersion.split("\\.");
        int length = emuiVersionArray.length;
        final int localLength = localEmuiVersionArray.length;
        int minLength = Math.min(length, localLength);
        int paramEmuiVersion = 0;
        int loLocalEmuiVersion = 0;
        for (int i = 0; i < minLength; i++) {
            try {
                // Each dot-separated part is parsed with 0 as the default value.
                paramEmuiVersion = CommonUtils2.parseIntOrDefault(emuiVersionArray[i], 0);
                loLocalEmuiVersion = CommonUtils2.parseIntOrDefault(localEmuiVersionArray[i], 0);
            } catch (NumberFormatException catchException) {
                LogUtil4.errorWithFile(true, TAG, "emuiCompareWithLocal parseInt error.");
            }
            if (paramEmuiVersion > loLocalEmuiVersion) {
                return -1;
            }
            if (paramEmuiVersion < loLocalEmuiVersion) {
                return 1;
            }
        }
        // When all shared parts are equal, the version with more parts counts as newer, so local
        // 10.0 against 10.0.0 gives -1.
        return Integer.compare(localLength, length);
    }

    /**
     * Returns the text between the first and second underscore of the system property, so
     * "a_10.0.0" gives "10.0.0". A value that is empty or has no underscore gives null.
     */
    public final String getEmuiVersion() {
        String buildVersionEmui = SystemPropertiesHelper.getProperty("ro.build.version.emui", "");
        LogUtil4.infoWithFile(false, TAG, "buildVersion =", buildVersionEmui);

        String localEmuiVersion = null;
        if (!TextUtils.isEmpty(buildVersionEmui)) {
            String[] array = buildVersionEmui.split("_");
            if (array.length > 1) {
                localEmuiVersion = array[1];
            }
        }
        return localEmuiVersion;
    }

    /**
     * Every close, including those from the handler and the status listener, uses the fade
     * animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    /**
     * Back returns the current delayEntity before closing; the cancel buttons close through finish
     * without setting a result.
     */
    @Override
    public void onBackPressed() {
        saveDelayResult();
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The horizontal OK modifies when a current delay exists and creates otherwise. The vertical
     * OK always modifies and needs currentDelayValue, which is set whenever that row is visible.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.device_control_delay_dialog_switch_cancle) {
            finish();
        } else if (view.getId() == R.id.device_control_delay_dialog_btn_horizontal_cancle) {
            finish();
        } else if (view.getId() == R.id.device_control_delay_dialog_btn_horizontal_ok) {
            if (currentDelayValue != null) {
                modifyDelay();
            } else {
                createDelay();
            }
        } else if (view.getId() == R.id.device_control_delay_dialog_btn_vertical_stop) {
            stopDelay();
        } else if (view.getId() == R.id.device_control_delay_dialog_btn_vertical_ok) {
            modifyDelay();
        } else if (view.getId() == R.id.rl_delay_dialog_time) {
            // A tap on rl_delay_dialog_time that the inner layout does not consume closes the
            // screen.
            finish();
        } else {
            LogUtil4.warnWithFile(true, TAG, "unexpected id or do nothing");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateWindowLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_delay_layout);

        // Without an intent there is nothing to show.
        if (getIntent() == null) {
            finish();
            return;
        }
        SafeIntent intent = new SafeIntent(getIntent());
        readIntentExtras(intent);
        if (device == null) {
            LogUtil4.warnWithFile(true, TAG, "device info is NULL");
            finish();
            return;
        }
        // A missing flag counts as user experience mode, in which no requests are sent.
        isUserExperience = intent.getBooleanExtra("user_experience_flag", true);
        isDeviceOn = intent.getBooleanExtra("transfer_device_current_state", false);
        // Decides between the old-style request form and the service-based one for every later
        // request.
        isOldDevice = DeviceRuleUtil.hasMatchingService(device);
        titleView = (TextView) findViewById(R.id.device_control_delay_dialog_title);
        showTimeLayout = (LinearLayout) findViewById(R.id.ll_show_time);
        delayTitleView = (TextView) findViewById(R.id.tv_delay_title);
        timeView = (TextView) findViewById(R.id.tv_time);
        contentContainer = (FrameLayout) findViewById(R.id.device_control_delay_dialog_content);
        RelativeLayout rlDelayDialog = (RelativeLayout) findViewById(R.id.rl_delay_dialog_time);
        LinearLayout linearLayoutDelayDialog = (LinearLayout) findViewById(R.id.ll_delay_dialog_time);
        rlDelayDialog.setOnClickListener(this);
        // Clicks inside the inner layout are consumed here so they do not reach the outer layout,
        // whose click closes the screen.
        linearLayoutDelayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing
            }
        });

        // 初始化loading框
        initLoadDialog();
        // loadDialog already exists at this point, because the tablet landscape branch passes it
        // on.
        updateWindowLayout();
        // Both content views must exist before initData, because showContent adds one of them to
        // the container.
        initSwitchView();
        initContentView(profileConfig);
        initData();
        setFinishOnTouchOutside(true);
        LogUtil4.infoWithFile(true, TAG, "delayEntity ==",
                delayEntity == null ? "null" : delayEntity);
        // No delay came with the intent: show the fetching text and query it; onDelayResult
        // redraws the screen when the answer arrives.
        if (delayEntity == null) {
            pendingAction = 4;
            showLoadingDialog();
            queryDelay();
        }
        // Needs the OK buttons from initContentView; with hour and minute both 0, they start
        // disabled.
        updateConfirmButtons();
    }

    private void initLoadDialog() {
        loadDialog = new LoadDialog(this);
    }

    /**
     * Each extra is kept only when it has the expected type; otherwise its field stays as it was.
     */
    public final void readIntentExtras(SafeIntent intent) {
        Serializable vDelayInfo = intent.getSerializableExtra("transfer_device_delay_info");
        if (vDelayInfo instanceof DelayEntity) {
            delayEntity = (DelayEntity) vDelayInfo;
        }
        Serializable vDevice = intent.getSerializableExtra("transfer_device_info_flag");
        if (vDevice instanceof AiLifeDeviceEntity) {
            device = (AiLifeDeviceEntity) vDevice;
        }
        Serializable vTimeTaskParam = intent.getSerializableExtra("transfer_device_time_params_info");
        if (vTimeTaskParam instanceof TimeTaskParamInfo) {
            timeTaskParamInfo = (TimeTaskParamInfo) vTimeTaskParam;
        }
        Serializable vProfileConfig = intent.getSerializableExtra("transfer_device_profile_config");
        if (vProfileConfig instanceof DeviceProfileConfig) {
            profileConfig = (DeviceProfileConfig) vProfileConfig;
        }
    }

    @Override
    public void onDestroy() {
        // 删除设备状态监听
        EventBus4.unregister(deviceStatusListener);
        super.onDestroy();
    }

    /**
     * 轮值回调方法
     *
     * @param picker HwAdvancedNumberPicker
     * @param oldVal 旧值
     * @param newVal 新值
     */
    @Override
    public void onValueChange(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        // A stepped wheel works on indices 0..n and shows the built labels, so its value is the label.
        String[] labels = picker == null ? null : picker.getDisplayedValues();
        // Example: with labels "0", "5", ..., "55", newVal 3 gives minute 15. A wheel without
        // labels reports its value directly.
        int value = labels != null && newVal >= 0 && newVal < labels.length ? Integer.parseInt(labels[newVal]) : newVal;
        if (picker == hourPicker) {
            hour = value;
        } else if (picker == minutePicker) {
            minute = value;
        } else {
            LogUtil4.warnWithFile(true, TAG, "invalid wheel parameter");
        }
        // Checked on every wheel change so that 0 hours and 0 minutes disables OK.
        updateConfirmButtons();
    }

    public class DeviceStatusListener implements EventBus4.Listener {
        public DeviceStatusListener() {
        }

        /**
         * 设备状态监听回调
         *
         * @param event 事件
         */
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Intent intent = event.getIntent();
            if (intent == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializableExtra = safeIntent.getSerializableExtra("entity_key");
            AiLifeDeviceEntity entity = null;
            if (serializableExtra instanceof AiLifeDeviceEntity) {
                entity = (AiLifeDeviceEntity) serializableExtra;
            }
            if (entity == null || device == null) {
                LogUtil4.error(TAG, "entity or deviceInfo is NULL");
                return;
            }
            // Events about other devices are ignored.
            if (!TextUtils.equals(entity.getDeviceId(), device.getDeviceId())) {
                return;
            }
            // 状态更新，判断是否为下线，下线关闭弹窗
            if (action.equals("device_Status")) {
                // Only the offline status closes the screen; other statuses are ignored.
                if (TextUtils.equals(entity.getStatus(), "offline")) {
                    DeviceDelayDialogActivity.this.finish();
                }
            } else if (action.equals("device_Deleted")) {
                // 设备被删除，关闭弹窗
                DeviceDelayDialogActivity.this.finish();
            }
        }
    }

    /**
     * Sends a new delay that ends hour * 60 + minute minutes from now. For 1 hour 30, the time 90
     * minutes ahead becomes expectTime and is used as both start and end. The third argument is
     * true when the device is off, and pendingAction 1 makes a successful result start a
     * confirmation query.
     */
    private void createDelay() {
        if (hour == 0 && minute == 0) {
            ToastUtil.showToast(this,
                getString(R.string.homecommon_sdk_hw_common_device_delay_zero_error_tip));
            return;
        }
        expectTime = DateTimeFormatter2.getTimeAfterMinutes(hour * 60 + minute);
        LogUtil4.infoWithFile(true, TAG, "createDelay time = ",
                expectTime);
        // expectTime is still recorded in user experience mode, but no request is sent.
        if (isUserExperience) {
            return;
        }

        pendingAction = 1;
        LogUtil4.infoWithFile(true, TAG, "create delay, hour = ", hour,
            " --minute = ", minute, "---deviceState = ", isDeviceOn,
            "---old = ", isOldDevice, "---switchParam = ", switchParam);
        TimeDelayParamEntity entity = new TimeDelayParamEntity();
        entity.setIsNew(!isOldDevice);
        // Service id is none for old-style devices, otherwise the chosen switch's id, or "switch"
        // when none was chosen. The parameter follows the same choice, with "on" as the fallback.
        String serviceId = isOldDevice ? null
            : (switchParam == null ? "switch" : switchParam.getServiceId());
        entity.setServiceId(serviceId);
        entity.setStart(expectTime);
        entity.setEnd(expectTime);
        String param = isOldDevice ? "on" : (switchParam == null ? "on" : switchParam.getParam());
        entity.setPara(param);
        requestStartTime = System.currentTimeMillis();
        DeviceTimerHelper.createDeviceDelay(device, entity, !isDeviceOn, resultCallback);
        showLoadingDialog();
    }

    /**
     * Confirmation query; its answer goes to a new DelayQueryCallback, unlike the initial load in
     * queryDelay.
     */
    private void queryDelayInfo() {
        DeviceTimerHelper.getDeviceDelayInfo(device, false, new DelayQueryCallback());
    }

    /**
     * Runs in the handler after the loading dialog has closed. The four known error codes show
     * their toast and end the flow; 0 continues according to pendingAction.
     */
    public final void handleCallbackResult(int resultCode) {
        if (resultCode == -41) { // 控制权互斥
            pendingAction = 0;
            showControllingToast();
            return;
        }
        if (resultCode == -42) { // 设备正在升级
            pendingAction = 0;
            showUpgradingToast();
            return;
        }
        if (resultCode == -3) { // 未登录或终端无路由
            pendingAction = 0;
            showLoginFailToast();
            return;
        }
        if (resultCode == -2) { // 请求超时
            pendingAction = 0;
            showTimeoutToast();
            return;
        }
        if (resultCode == 0) {
            // 根据操做类型刷新相应的显示
            if (pendingAction == 1 || pendingAction == 2) {
                // Create or modify succeeded: pendingAction is kept and the result is confirmed by
                // a query, so DelayQueryCallback can still choose the right failure toast.
                queryDelayInfo();
            } else if (pendingAction == 3) {
                pendingAction = 0;
                // Stop succeeded: the caller receives a null delay.
                delayEntity = null;
                saveDelayResult();
                finish();
            } else {
                pendingAction = 0;
            }
        } else {
            // 根据操做类型刷新相应的显示
            if (pendingAction == 1) {
                showCreateFailToast();
            } else if (pendingAction == 2) {
                showModifyNameFailToast();
            } else if (pendingAction == 3) {
                showDeleteFailToast();
            } else {
                dismissLoadingDialog();
            }
            pendingAction = 0;
        }
    }

    /**
     * Result code 4 carries the delay extra; the caller sees the last value stored before the
     * screen closes.
     */
    private void saveDelayResult() {
        Intent intent = new Intent();
        intent.putExtra("transfer_device_delay_info", delayEntity);
        setResult(4, intent);
    }

    /**
     * Shows the dialog only if it is not already showing, with text chosen by pendingAction. An
     * IllegalArgumentException from showing is logged and ignored.
     */
    private void showLoadingDialog() {
        if (loadDialog != null && !loadDialog.isShowing()) {
            try {
                if (pendingAction == 1) {
                    loadDialog.setMessage(R.string.hw_common_device_control_time_create);
                } else if (pendingAction == 2) {
                    loadDialog.setMessage(R.string.hw_common_device_modify_location_modifing);
                } else if (pendingAction == 3) {
                    loadDialog.setMessage(R.string.IDS_plugin_settings_profile_deleting);
                } else if (pendingAction == 4) {
                    loadDialog.setMessage(R.string.devicescontrol_sdk_hw_common_device_control_time_getting);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "unexpected action");
                }
                loadDialog.show();
            } catch (IllegalArgumentException catchException) {
                LogUtil4.errorWithFile(true, TAG, "showLoadingDialog IllegalArgumentException");
            }
        }
    }

    private void dismissLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            try {
                loadDialog.dismiss();
            } catch (IllegalArgumentException catchException) {
                LogUtil4.errorWithFile(true, TAG, "dismissLoadingDialog IllegalArgumentException");
            }
        }
    }

    private void showCreateFailToast() {
        ToastUtil.showShortToast(this, R.string.create_fail);
    }

    private void showModifyNameFailToast() {
        ToastUtil.showShortToast(this, R.string.hw_otherdevices_setting_modify_name_fail);
    }

    private void showDeleteFailToast() {
        ToastUtil.showShortToast(this, R.string.hw_otherdevices_setting_delete_device_fail);
    }

    private void showControllingToast() {
        ToastUtil.showShortToast(this, R.string.device_is_controling);
    }

    private void showUpgradingToast() {
        ToastUtil.showShortToast(this, R.string.device_is_upgrading);
    }

    private void showLoginFailToast() {
        ToastUtil.showShortToast(this, R.string.msg_cloud_login_fail);
    }

    private void showTimeoutToast() {
        ToastUtil.showShortToast(this, R.string.hw_common_device_modify_location_time_out_tip);
    }

    /**
     * Builds labels from min upward in steps. For example, min 0, max 55 and step 5 give (55 / 5)
     * + 1 = 12 labels "0", "5", ..., "55". The count runs from min to max, so with min 10 the
     * labels run from 10 to 55.
     */
    public final String[] buildDisplayedValues(int currentMin, int currentMax, int step) {
        // Integer division drops any remainder: min 0, max 58 and step 5 give 12 labels ending at
        // "55". Both callers keep the step at 1 or more.
        int displayNum = ((currentMax - currentMin) / step) + 1;
        String[] times = new String[displayNum];
        for (int i = 0; i < displayNum; i++) {
            times[i] = "" + (i * step + currentMin);
        }
        return times;
    }

    /**
     * Flag 1 shows the switch list with its title. Flag 2 shows the picker view and, when a delay
     * exists, lets refreshDelayValue fill the wheels and choose the button row.
     */
    public final void showContent(int flag) {
        switch (flag) {
            case 1:
                contentContainer.removeAllViews();
                contentContainer.addView(switchView);
                titleView.setText(R.string.device_time_list_switch_select_title);
                break;
            case 2:
                contentContainer.removeAllViews();
                contentContainer.addView(contentView);
                // No delay yet: only the create row is offered.
                if (delayEntity == null || delayEntity.getDelay() == null
                        || delayEntity.getDelay().isEmpty()) {
                    horizontalButtons.setVisibility(View.VISIBLE);
                    verticalButtons.setVisibility(View.GONE);
                } else {
                    refreshDelayValue();
                }
                break;
            default:
                LogUtil4.warnWithFile(true, TAG, "unexpected flag");
                break;
        }
    }

    /**
     * The title asks to close when the device is on and to open when it is off. For product id
     * "127W", the title is replaced by a label plus the time of the pending delay, and that time
     * is hidden when there is no hint text.
     */
    private void updateDelayTitle() {
        if (isDeviceOn) {
            titleView.setText(R.string.device_control_delay_dialog_close_title_new);
        } else {
            titleView.setText(R.string.device_control_delay_dialog_open_title_new);
        }

        if (device != null && device.getDeviceInfo() != null) {
            if ("127W".equals(device.getDeviceInfo().getProductId())) {
                titleView.setVisibility(View.GONE);
                showTimeLayout.setVisibility(View.VISIBLE);
                if (isDeviceOn) {
                    delayTitleView.setText(getString(R.string.senled_set_delay_off));
                } else {
                    delayTitleView.setText(getString(R.string.senled_set_delay_on));
                }
                if (delayEntity == null || delayEntity.getDelay() == null
                    || delayEntity.getDelay().isEmpty()) {
                    timeView.setVisibility(View.GONE);
                    timeView.setText("");
                } else {
                    String delayTime = getDelayHintText(delayEntity.getDelay());
                    if (!TextUtils.isEmpty(delayTime)) {
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setText(delayTime);
                    } else {
                        timeView.setVisibility(View.GONE);
                        timeView.setText("");
                    }
                }
            } else {
                titleView.setVisibility(View.VISIBLE);
                showTimeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes the last delay in the list. If its relevant time is still ahead, it shows the vertical
     * row and puts the remaining time on the wheels; otherwise the create row stays visible.
     */
    private void refreshDelayValue() {
        currentDelayValue = null;
        if (delayEntity != null && delayEntity.getDelay() != null
                && (delayEntity.getDelay()).size() - 1 >= 0) {
            // 取列表中最后一个延时
            currentDelayValue = (delayEntity.getDelay()).get(delayEntity.getDelay().size() - 1);
        }
        if (currentDelayValue == null) {
            horizontalButtons.setVisibility(View.VISIBLE);
            verticalButtons.setVisibility(View.GONE);
            hourPicker.setValue(0);
            minutePicker.setValue(0);
        } else {
            String timePoint; // 表示时间点
            if (isDeviceOn) {
                // 设备开，取关延时，按照end
                timePoint = currentDelayValue.getEnd();
            } else {
                // 设备关，取开延时，按照start
                timePoint = currentDelayValue.getStart();
            }
            horizontalButtons.setVisibility(View.VISIBLE);
            verticalButtons.setVisibility(View.GONE);
            if (TextUtils.isEmpty(timePoint)) {
                return;
            }
            Calendar calendar = parseDateToCalendar(timePoint);
            if (calendar == null) {
                return;
            }
            // A time at or before now leaves the horizontal row and the wheels as they are.
            long timePointPeriod = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            if (timePointPeriod <= 0) {
                return;
            }
            horizontalButtons.setVisibility(View.GONE);
            verticalButtons.setVisibility(View.VISIBLE);
            // Seconds are truncated: 95 minutes and 40 seconds ahead gives hour 1 and minute 35.
            long totalMinutes = timePointPeriod / 1000L / 60L;
            hour = (int) (totalMinutes / 60L);
            minute = (int) (totalMinutes % 60L);
            LogUtil4.infoWithFile(true, TAG,
                "parse time, hour = ", hour, ", minute = ", minute);
            // Wheels are only set within 0..23 and 0..59; for a delay 25 hours ahead the hour
            // wheel is left unchanged, while hour still holds 25.
            if (hour >= 0 && hour < 24) {
                hourPicker.setValue(hour);
            }
            if (minute >= 0 && minute < 60) {
                minutePicker.setValue(minute);
            }
        }
    }

    /**
     * Counts one attempt, then reports whether the start or end of any delay equals expectTime as
     * text. A null or empty list counts as a mismatch, and null entries are skipped.
     */
    private boolean checkDelayResult(DelayEntity delayEntity) {
        retryCount++;
        List<DeviceTimeDelayValueEntity> delayList = delayEntity.getDelay();
        if (delayList == null || delayList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "get delay list null");
            return false;
        }

        for (DeviceTimeDelayValueEntity timeDelayValueEntity : delayList) {
            if (timeDelayValueEntity == null) {
                continue;
            }
            LogUtil4.infoWithFile(true, TAG, "check delay result\uff0cexpectTime = ", expectTime,
                ", delayValueEntity = ", timeDelayValueEntity);
            String startTime = timeDelayValueEntity.getStart();
            String endTime = timeDelayValueEntity.getEnd();
            if (TextUtils.equals(expectTime, startTime) || TextUtils.equals(expectTime, endTime)) {
                LogUtil4.infoWithFile(true, TAG, "check delay result ok");
                return true;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "check delay result different");
        return false;
    }

    /**
     * Initial load used when the intent brings no delay; the answer is handed to the UI thread.
     */
    public final void queryDelay() {
        DeviceTimerHelper.getDeviceDelayInfo(device, false, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String errMsg, @Nullable Object extraData) {
                postDelayResult(resultCode, extraData);
            }
        });
    }

    public final void postDelayResult(final int resultCode, @Nullable final Object extraData) {
        runOnUiThread(() -> onDelayResult(resultCode, extraData));
    }

    /**
     * On success, the parsed delay replaces delayEntity and initData redraws the screen; on
     * failure, the view built in onCreate stays. In both cases the dialog closes and pendingAction
     * returns to 0.
     */
    public final void onDelayResult(int resultCode, Object extraData) {
        if (resultCode == 0 && extraData instanceof String) {
            BaseServiceTypeEntity baseServiceTypeEntity = new DelayEntity().parseJsonData((String) extraData);
            if (baseServiceTypeEntity instanceof DelayEntity) {
                delayEntity = (DelayEntity) baseServiceTypeEntity;
            }
            initData();
        }
        dismissLoadingDialog();
        pendingAction = 0;
    }

    /**
     * Same request as createDelay, but it updates the delay with currentDelayValue's id, which
     * must be set. pendingAction 2 leads to the same confirmation query.
     */
    private void modifyDelay() {
        if (hour == 0 && minute == 0) {
            ToastUtil.showToast(this,
                getString(R.string.homecommon_sdk_hw_common_device_delay_zero_error_tip));
            return;
        }
        expectTime = DateTimeFormatter2.getTimeAfterMinutes(hour * 60 + minute);
        if (!isUserExperience) {
            pendingAction = 2;
            TimeDelayParamEntity entity = new TimeDelayParamEntity();
            entity.setIsNew(!isOldDevice);
            String serviceId = isOldDevice ? null
                : (switchParam == null ? "switch" : switchParam.getServiceId());
            entity.setServiceId(serviceId);
            entity.setStart(expectTime);
            entity.setEnd(expectTime);
            String param = isOldDevice ? "on" : (switchParam == null ? "on" : switchParam.getParam());
            entity.setPara(param);
            requestStartTime = System.currentTimeMillis();
            DeviceTimerHelper.updateDeviceDelay(device, entity, currentDelayValue.getId(),
                    !isDeviceOn, resultCallback);
            showLoadingDialog();
        }
    }

    /**
     * Deletes the current delay by id, passed in a one-element array. New-style devices pass true
     * with the chosen switch's service id or "switch"; old-style devices pass false and no id.
     * pendingAction 3 makes a successful result clear delayEntity and close the screen.
     */
    private void stopDelay() {
        if (!isUserExperience) {
            pendingAction = 3;
            requestStartTime = System.currentTimeMillis();
            int[] keycodes = {currentDelayValue.getId()};
            if (isOldDevice) {
                DeviceTimerHelper.deleteDeviceDelay(device, false, null, keycodes, resultCallback);
            } else {
                if (switchParam == null) {
                    DeviceTimerHelper.deleteDeviceDelay(device, true, "switch", keycodes, resultCallback);
                } else {
                    DeviceTimerHelper.deleteDeviceDelay(device, true, switchParam.getServiceId(),
                            keycodes, resultCallback);
                }
            }
            showLoadingDialog();
        }
    }

    /**
     * Goes straight to the pickers for old-style devices or when a delay exists. Otherwise, a
     * non-empty switch list is shown first, and without one the pickers appear.
     */
    private void initData() {
        if (isOldDevice) {
            showContent(2);
            updateDelayTitle();
        } else if (delayEntity != null && delayEntity.getDelay() != null && !delayEntity.getDelay().isEmpty()) {
            showContent(2);
            updateDelayTitle();
        } else if (timeTaskParamInfo != null && timeTaskParamInfo.getParamList() != null
                && !timeTaskParamInfo.getParamList().isEmpty()) {
            // 有可选开关时，先显示开关选择列表
            showContent(1);
        } else {
            showContent(2);
            updateDelayTitle();
        }
        // 监听设备状态变化和设备删除
        EventBus4.register(deviceStatusListener, 1, "device_Status", "device_Deleted");
    }

    /**
     * Builds the picker view, wires its buttons to onClick, and sets the wheel formats, units and
     * ranges.
     */
    private void initContentView(DeviceProfileConfig profileConfig) {
        LayoutInflater inflater = LayoutInflater.from(this);
        contentView = inflater.inflate(R.layout.layout_delay_dialog_content_config_new, null);
        hourPicker = (com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker) contentView
                .findViewById(R.id.device_control_delay_dialog_hour);
        minutePicker = (com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker) contentView
                .findViewById(R.id.device_control_delay_dialog_min);
        horizontalButtons = contentView.findViewById(R.id.device_control_delay_dialog_btn_horizontal);
        verticalButtons = contentView.findViewById(R.id.device_control_delay_dialog_btn_vertical);
        contentView.findViewById(R.id.device_control_delay_dialog_btn_horizontal_cancle).setOnClickListener(this);
        contentView.findViewById(R.id.device_control_delay_dialog_btn_horizontal_ok).setOnClickListener(this);
        contentView.findViewById(R.id.device_control_delay_dialog_btn_vertical_stop).setOnClickListener(this);

        Button verticalStop = (Button) contentView.findViewById(R.id.device_control_delay_dialog_btn_vertical_stop);
        // For product id "127W", the stop button and the hour unit use other texts and colours;
        // without device info, neither is set.
        if (device != null && device.getDeviceInfo() != null) {
            if ("127W".equals(device.getDeviceInfo().getProductId())) {
                verticalStop.setText(getString(R.string.senled_clear_delay));
                verticalStop.setTextColor(ContextCompat
                    .getColor(this, R.color.shiningmoon_clear_delay_red));
                verticalStop.setAllCaps(false);
                hourPicker.setStringUnit(" " + getString(R.string.senled_set_delay_hour));
            } else {
                verticalStop.setText(getString(R.string.device_control_delay_dialog_button_delete));
                verticalStop
                    .setTextColor(ContextCompat.getColor(this, R.color.smarthome_emui_functional_red));
                hourPicker.setStringUnit(" " + getString(R.string.hour));
            }
        }

        contentView.findViewById(R.id.device_control_delay_dialog_btn_vertical_ok).setOnClickListener(this);

        horizontalOkButton = (Button) contentView.findViewById(R.id.device_control_delay_dialog_btn_horizontal_ok);
        verticalOkButton = (Button) contentView.findViewById(R.id.device_control_delay_dialog_btn_vertical_ok);

        hourPicker.setFormatter(PickerHelper.TWO_DIGIT_FORMATTER);
        minutePicker.setFormatter(PickerHelper.TWO_DIGIT_FORMATTER);

        hourPicker.setSelectionDivider(ContextCompat
            .getDrawable(this, R.drawable.time_wheel_divider));
        minutePicker.setSelectionDivider(ContextCompat
            .getDrawable(this, R.drawable.time_wheel_divider));
        minutePicker.setStringUnit(" " + getString(R.string.minute));

        // Ranges come from the "delay" service in the profile: the start characteristic bounds
        // hours and the end characteristic bounds minutes.
        setupPickerRanges(profileConfig);
        hourPicker.setOnValueChangedListener(this);
        minutePicker.setOnValueChangedListener(this);
    }

    private void setupPickerRanges(DeviceProfileConfig profileConfig) {
        Map<String, CharacteristicInfo> characteristicMap = getDelayCharacteristics(profileConfig);
        setHourRange(characteristicMap);
        setMinuteRange(characteristicMap);
    }

    /**
     * Reads min, max and step of the "end" characteristic, where -1 means unset: an unset min
     * becomes 0, an unset max becomes 59, and a min at or above max resets the range to 0..59. A
     * step of 1 sets the range directly. Any other step turns the wheel into indices 0..(max -
     * min) / step over built labels, so min 0, max 55 and step 5 give indices 0..11.
     */
    public final void setMinuteRange(Map<String, CharacteristicInfo> characteristicMap) {
        CharacteristicInfo endCharInfo = characteristicMap.get("end");
        int currentMax = -1;
        int currentMin = -1;
        int currentStep = 1;
        if (endCharInfo != null) {
            currentMax = endCharInfo.getMax();
            currentMin = endCharInfo.getMin();
            currentStep = endCharInfo.getStep();
        }
        if (currentStep <= 0) {
            currentStep = 1;
        }
        if (currentMin == -1) {
            currentMin = 0;
        }
        if (currentMax == -1) {
            currentMax = 59;
        }

        if (currentMin >= currentMax) {
            currentMin = 0;
            currentMax = 59;
        }

        // step为1，直接设置最大最小值，否则设置显示数组
        if (currentStep == 1) {
            minutePicker.setMinValue(currentMin);
            minutePicker.setMaxValue(currentMax);
        } else {
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue((currentMax - currentMin) / currentStep);
            minutePicker.setDisplayedValues(buildDisplayedValues(currentMin, currentMax, currentStep));
        }
    }

    /**
     * Same rules as setMinuteRange, applied to the "start" characteristic with 23 as the default
     * maximum; step 2 over 0..23 gives indices 0..11 with labels 0, 2, ..., 22.
     */
    public final void setHourRange(Map<String, CharacteristicInfo> characteristicMap) {
        CharacteristicInfo startCharInfo = characteristicMap.get("start");
        int currentMax = -1;
        int currentMin = -1;
        int currentStep = 1;
        if (startCharInfo != null) {
            currentMax = startCharInfo.getMax();
            currentMin = startCharInfo.getMin();
            currentStep = startCharInfo.getStep();
        }
        if (currentStep <= 0) {
            currentStep = 1;
        }
        if (currentMin == -1) {
            currentMin = 0;
        }
        if (currentMax == -1) {
            currentMax = 23;
        }
        if (currentMin >= currentMax) {
            currentMin = 0;
            currentMax = 23;
        }

        // step为1，直接设置最大最小值，否则设置显示数组
        if (currentStep == 1) {
            hourPicker.setMinValue(currentMin);
            hourPicker.setMaxValue(currentMax);
        } else {
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue((currentMax - currentMin) / currentStep);
            hourPicker.setDisplayedValues(buildDisplayedValues(currentMin, currentMax, currentStep));
        }
    }

    /**
     * Maps characteristic names of the first service whose id is "delay" to their info. Later
     * services are not read, empty names are skipped, and a later entry with the same name
     * replaces an earlier one. Without such a service the map is empty, so both wheels use their
     * defaults.
     */
    public final Map<String, CharacteristicInfo> getDelayCharacteristics(DeviceProfileConfig profileConfig) {
        Map<String, CharacteristicInfo> characteristicMap = new HashMap<>(10);
        if (profileConfig == null || profileConfig.getServices() == null || profileConfig.getServices().isEmpty()) {
            return characteristicMap;
        }
        for (ServiceInfo serviceInfo : profileConfig.getServices()) {
            if (serviceInfo == null || !TextUtils.equals(serviceInfo.getServiceId(),
                "delay")) {
                continue;
            }
            List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty()) {
                return characteristicMap;
            }
            for (CharacteristicInfo info : characteristics) {
                if (info != null && !TextUtils.isEmpty(info.getCharacteristicName())) {
                    characteristicMap.put(info.getCharacteristicName(), info);
                }
            }
            return characteristicMap;
        }
        return characteristicMap;
    }

    /**
     * Lists the switch options. Choosing one stores switchParam for later requests and moves on to
     * the pickers.
     */
    public final void initSwitchView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        switchView = inflater.inflate(R.layout.layout_delay_dialog_content_switch, null);
        ListView switchList = (ListView) switchView.findViewById(R.id.device_control_delay_dialog_switch_list);
        switchView.findViewById(R.id.device_control_delay_dialog_switch_cancle).setOnClickListener(this);
        final TimeTaskParamAdapter adapter = new TimeTaskParamAdapter(timeTaskParamInfo);
        switchList.setAdapter(adapter);
        switchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switchParam = adapter.getItem(position);
                showContent(2);
            }
        });
    }

    /**
     * Disables both OK buttons at 0 hours and 0 minutes, matching the zero check in createDelay
     * and modifyDelay.
     */
    private void updateConfirmButtons() {
        if (hour == 0 && minute == 0) { // 确定按钮灰显
            horizontalOkButton.setEnabled(false);
            verticalOkButton.setEnabled(false);
        } else {
            horizontalOkButton.setEnabled(true);
            verticalOkButton.setEnabled(true);
        }
    }

    /**
     * Builds the hint for the last delay; the caller ensures the list is not null. An end time
     * only counts while the device is on, and a start time only while it is off; end wins when
     * both are set. The today or tomorrow text is chosen by comparing the day of month with now.
     */
    private String getDelayHintText(List<DeviceTimeDelayValueEntity> delayEntityList) {
        if (delayEntityList.size() - 1 >= 0 && delayEntityList.get(delayEntityList.size() - 1) != null) {
            String endTime = delayEntityList.get(delayEntityList.size() - 1).getEnd();
            String startTime = delayEntityList.get(delayEntityList.size() - 1).getStart();
            Calendar now = Calendar.getInstance();
            Calendar endCalendar;
            String hintText;
            if (!TextUtils.isEmpty(endTime)) {
                endCalendar = parseDateToCalendar(endTime);
                if (!isDeviceOn || endCalendar == null) {
                    return "";
                }
                if (endCalendar.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH)) {
                    hintText = getString(R.string.senled_set_delay_off_hint_tomorrow);
                } else {
                    hintText = getString(R.string.senled_set_delay_off_hint_today);
                }
            } else if (!TextUtils.isEmpty(startTime)) {
                endCalendar = parseDateToCalendar(startTime);
                if (isDeviceOn || endCalendar == null) {
                    return "";
                }
                if (endCalendar.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH)) {
                    hintText = getString(R.string.senled_set_delay_on_hint_tomorrow);
                } else {
                    hintText = getString(R.string.senled_set_delay_on_hint_today);
                }
            } else {
                return "";
            }
            // A time at or before now gives an empty hint.
            if (endCalendar.getTimeInMillis() - now.getTimeInMillis() <= 0) {
                return "";
            }
            // Example: an end time of 7:05 puts "07:05" into the hint, with a two-digit hour and
            // minute.
            return String.format(Locale.ENGLISH, hintText, new StringBuilder(5)
                .append(String.format(Locale.ENGLISH, "%02d", endCalendar.get(Calendar.HOUR_OF_DAY)))
                .append(":")
                .append(String.format(Locale.ENGLISH, "%02d", endCalendar.get(Calendar.MINUTE)))
                .toString());
        }
        return "";
    }

    /**
     * Returns null when DateTimeFormatter2 cannot parse the text; callers then leave the view
     * unchanged.
     */
    private Calendar parseDateToCalendar(String timeStr) {
        Date date = DateTimeFormatter2.parseDate(timeStr);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
