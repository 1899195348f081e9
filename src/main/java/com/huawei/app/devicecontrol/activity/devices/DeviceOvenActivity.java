/*
 * Drives the control screen of an oven device. It builds control buttons from the device profile,
 * or from a built-in fallback profile, and shows device state that arrives through
 * onServiceDataChanged. It also turns input from buttons and dialogs into reportCommand calls.
 * Incoming entities pass through the refresh methods into updateWorkStatus, which picks the ready,
 * working, paused or reservation view and rebuilds the bottom button row from mViewList. Related
 * fields cached in initView are looked up again whenever the mode changes, to reset ranges and
 * defaults of the temperature, run-time and gear dialogs. Every reportCommand call in the class is
 * skipped in experience mode, so the view changes but nothing is sent.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.ControlButtonBuilder;
import cafebabe.DeviceProfileUtil;
import cafebabe.DeviceRuleUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.app.devicecontrol.dialog.DeviceBottomDialog;
import com.huawei.app.devicecontrol.dialog.DeviceControlGearDialog;
import com.huawei.app.devicecontrol.dialog.DeviceControlHourMinuteDialog;
import com.huawei.app.devicecontrol.dialog.DeviceControlTemperatureDialog;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.GearEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.OvenEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Receives click and value callbacks from every bound control button through ButtonClickCallback.
 * onButtonClick tells the buttons apart by comparing references against the button fields.
 */
public class DeviceOvenActivity extends BaseDeviceActivity implements BaseControlButton.ButtonClickCallback {
    public static final String TAG = "DeviceOvenActivity";

    // 操作码
    /**
     * 取消
     */
    private static final int OPERATION_CANCEL = 2;

    /**
     * 升温
     */
    private static final int TEMP_UP = 1;

    /**
     * 降温
     */
    private static final int TEMP_DOWN = 2;

    /**
     * 目标温度
     */
    private static final int TOTAL_TIME = 3;

    /**
     * 运行时间
     */
    private static final int MAX_TIME = 4;

    /**
     * 预约时间
     */
    private static final int ORDER_TIME = 5;

    /**
     * 档位设置
     */
    private static final int GEAR_DIALOG = 6;

    /**
     * 档位最大取值
     */
    private static final int GEAR_MAX_VALUE = 6;

    /**
     * 档位最小取值
     */
    private static final int GEAR_MIN_VALUE = 1;

    /**
     * 动画时长
     */
    private static final int VALUE1 = 500;

    /**
     * 消息：分钟范围0-59
     */
    private static final int VALUE2 = 16;

    /**
     * 烤箱动画
     */
    public AlphaAnimation mHourAlpha;

    /**
     * 目标温度 摄氏度
     */
    public int mTargetTemp;

    /**
     * 升温 摄氏度
     */
    public int mUpTemp;

    /**
     * 降温 摄氏度
     */
    public int mDownTemp;

    /**
     * 档位
     */
    public int mGearDate;

    /**
     * 当前打开的温度对话框类型
     */
    public int mTempDialog = 0;

    /**
     * 工作状态
     */
    public int mWorkstate;

    /**
     * 预约炊制小时
     */
    public int mPresetHour;

    /**
     * 预约炊制分钟
     */
    public int mPresetMinute = 0;

    /**
     * 炊制小时数
     */
    public int mHour;

    /**
     * 炊制分钟数
     */
    public int mMinute;

    /**
     * 最大小时数
     */
    public int mMaxHour = 1;

    /**
     * 最小小时数
     */
    public int mMinHour = 0;

    /**
     * 默认小时数
     */
    public int mDefaultHour;

    /**
     * 默认分钟数
     */
    public int mMinuteDefault;

    /**
     * 最大分钟
     */
    public int mMaxMinute;

    /**
     * 炊制状态
     */
    public int mOvenstatus;

    /**
     * 显示有数据的button
     */
    public List<View> mViewList = new ArrayList<View>(10);

    /**
     * 当前小时
     */
    public int mTotalHour;

    /**
     * 当前分钟
     */
    public int mTotalMinute;

    /**
     * 布局文件中的控件
     */
    public LinearLayout mLinearLayout;

    /**
     * 布局文件中的控件
     */
    public TextView mHour2;
    /**
     * Separator between the hour and minute digits. It blinks through mHourAlpha in the working
     * states and is set to a fixed alpha in every other state.
     */
    public TextView mSpace;
    public TextView mMinute2;
    public TextView mTitle;

    /**
     * 运行状态文字显示
     */
    public TextView mOrderStatus;

    /**
     * 操作图片按钮
     */
    public ImageView mOrderOperation;

    /**
     * Created by initHandler on the thread that runs init. It receives the minute-range messages
     * that OrderTimeChangedListener sends when the run-time hour wheel moves.
     */
    public Handler mHandler;

    // 预约时间选择对话框
    public DeviceControlHourMinuteDialog mPickTime;

    // 运行时间选择对话框
    public DeviceControlHourMinuteDialog mRunTime;

    // 取消预约dialog
    public DeviceBottomDialog mOrderCancelDialog;

    // 取消工作dialog
    public DeviceBottomDialog mWorkCancelDialog;

    // 工作模式名称
    public String[] mWorkmode;

    /**
     * Inflated once by initContentView and then reused. initView looks up most of its views inside
     * it.
     */
    public View mContentView;

    // command是否支持取值0
    public boolean mSupportTemperature;

    /**
     * Wheel range starts at GEAR_MIN_VALUE..GEAR_MAX_VALUE and is narrowed by
     * refreshGearAttributes when the profile's related fields supply a range.
     */
    public DeviceControlGearDialog mGearDialog;

    /**
     * One dialog serves the up, down and target temperature buttons. mTempDialog records which
     * button opened it, so the confirm handler knows which service to report to.
     */
    public DeviceControlTemperatureDialog mDialogTemperature;

    /**
     * Holds the gear, up, down, target temperature and duration buttons in four columns.
     */
    public CustomViewGroup mTopContainer;

    /**
     * Bottom row. refreshButtonContainer replaces its children with the contents of mViewList
     * whenever the layout changes.
     */
    public CustomViewGroup mBottomContainer;

    /**
     * Each button field is set by bindControlButtons from the button's type. A field stays null
     * when the built list has no button of that type, which is why most users check for null
     * first.
     */
    public BaseControlButton mPowerButton;
    public BaseControlButton mModeButton;
    public BaseControlButton mGearButton;
    public BaseControlButton mUpTemperatureButton;
    public BaseControlButton mDownTemperatureButton;
    public BaseControlButton mTargetTemperatureButton;
    public BaseControlButton mDurationButton;
    public BaseControlButton mLightButton;
    public BaseControlButton mOrderTimeButton;
    public BaseControlButton mCancelWorkButton;
    /**
     * Created by createCancelButton rather than by the profile builder, and only when an
     * order-time button (type 2) is bound.
     */
    public DeviceBottomControlButton mCancelReservationButton;

    /**
     * 初始化
     */
    @Override
    public void init() {
        // All four dialogs must exist before the listeners below are wired, because the last
        // statement of init attaches a listener to mRunTime.
        initTemperatureDialog();
        initGearDialog();
        initOrderTimeDialog();
        initRunTimeDialog();
        // Must run before the run-time hour wheel first changes, since OrderTimeChangedListener
        // posts its messages to mHandler.
        initHandler();
        initAnimation();
        // mOrderOperation is assigned in initView, so that must already have run or this call
        // throws.
        mOrderOperation.setOnClickListener(new StartSuspendClickListener());

        // 取消预约状态
        DeviceBottomDialog.Builder builder = new DeviceBottomDialog.Builder(this);
        builder.setMessage(getString(R.string.device_cancle_message))
            .setCancelButton(getString(R.string.steamer_reservationcancel_negative),
                new CancelOrderDismissListener())
            .setConfirmButton(getString(R.string.steamer_reservationcancel_positive),
                new CancelOrderConfirmListener());
        mOrderCancelDialog = builder.create();
        // 工作状态时取消工作
        DeviceBottomDialog.Builder workCancel = new DeviceBottomDialog.Builder(this);
        workCancel.setMessage(getString(R.string.device_control_oven_workcancel_message))
            .setCancelButton(getString(R.string.steamer_reservationcancel_negative),
                new CancelWorkDismissListener())
            .setConfirmButton(getString(R.string.device_steamer_cancel_working),
                new CancelWorkConfirmListener());
        mWorkCancelDialog = workCancel.create();
        // Hour changes on the run-time wheel go through OrderTimeChangedListener and mHandler,
        // which re-limit the minute wheel.
        mRunTime.setOnHourValueChangedListener(new OrderTimeChangedListener());
    }

    private void initAnimation() {
        // Fades from 0 to 1 over 500 ms and back, repeating with no end, which makes the separator
        // blink. cancel() stops it, and the callers then set a fixed alpha.
        mHourAlpha = new AlphaAnimation(0, 1);
        mHourAlpha.setDuration(VALUE1);
        mHourAlpha.setRepeatCount(AlphaAnimation.INFINITE);
        mHourAlpha.setRepeatMode(AlphaAnimation.REVERSE);
    }

    @Override
    public View initContentView() {
        // Inflates only on the first call, so later calls return the same view tree and initView's
        // lookups stay valid.
        if (mContentView == null) {
            mContentView = View.inflate(this, R.layout.activity_electric_oven, null);
        }
        return mContentView;
    }

    @Override
    public void initView() {
        // center
        mLinearLayout = (LinearLayout) findViewById(R.id.device_oven_bg);
        // The lookups below search mContentView, so initContentView must have produced it first.
        mHour2 = (TextView) mContentView.findViewById(R.id.time_hour);
        mMinute2 = (TextView) mContentView.findViewById(R.id.time_min);
        mSpace = (TextView) mContentView.findViewById(R.id.time_divider);
        mTitle = (TextView) mContentView.findViewById(R.id.device_control_oven_title);
        mTopContainer = (CustomViewGroup) mContentView.findViewById(R.id.device_control_oven_top_container);
        // Four columns for the top buttons, with divider lines at 0.3 alpha. applyPowerOffUi
        // lowers the lines to 0.2 and applyPowerOnUi restores 0.3.
        mTopContainer.setColumn(4);
        mTopContainer.setAlignLeft(false);
        mTopContainer.setBoundaryLineVisible(true);
        mTopContainer.setBoundaryLineColor(ContextCompat.getColor(DeviceOvenActivity.this, R.color.CS_white));
        mTopContainer.setBoundaryLineAlpha(0.3f);
        mBottomContainer = (CustomViewGroup) mContentView.findViewById(R.id.device_control_oven_bottom_container);
        mBottomContainer.setAlignLeft(false);
        mOrderOperation = (ImageView) mContentView.findViewById(R.id.device_control_electric_oven_start_suspend);
        mOrderStatus = (TextView) mContentView.findViewById(R.id.device_control_oven_status);
        // Mode names are indexed by the device's mode value. updateWorkStatus and updateStatusText
        // check the index against this array's length before using it.
        mWorkmode = getResources().getStringArray(R.array.device_control_oven_mode);

        mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        // With no profile for this device, the hard-coded profile from createDefaultProfileConfig
        // is used, so the button builder always gets a non-null config.
        if (mProfileConfig == null) {
            // 没有json，则用本地数据
            mProfileConfig = createDefaultProfileConfig();
        }
        // Buttons are sorted into fields and containers. The refreshButtonContainer call that
        // follows shows the bottom row in the builder's order until the first state change calls a
        // layout method.
        bindControlButtons(new ControlButtonBuilder().createControlButtons(this, mProfileConfig));
        refreshButtonContainer();
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null
            && !TextUtils.isEmpty(mDeviceInfo.getDeviceInfo().getProductId())) {
            // Related fields are cached under the product id so that refreshRelatedAttributes can
            // find them later. Without a product id, neither the caching nor any later lookup
            // happens.
            DeviceProfileUtil.cacheRelatedFields(mDeviceInfo.getDeviceInfo().getProductId(), mProfileConfig);
        }
        // True only when some command characteristic lists enum value 0. The fallback profile's
        // command has no enum list, so it always yields false.
        mSupportTemperature = supportsCommandCharacteristic(mProfileConfig);
        setTitleStyle(2);
        // Same header colour as applyPowerOnUi, so the first frame matches the powered-on look.
        setTitleBgColor(0xFFE2783B);
        setStatusBar(0xFFE2783B, false);
    }

    /**
     * Builds the oven service of the fallback profile with eight characteristics. Mode, preheat
     * and light carry enum values; the time, preset-time and command characteristics carry only a
     * name.
     */
    public final ServiceInfo createOvenServiceInfo() {
        ServiceInfo ovenService = new ServiceInfo();
        ovenService.setServiceId("oven");

        // 特征集合
        List<CharacteristicInfo> characteristics = new ArrayList<>(10);
        ovenService.setCharacteristics(characteristics);

        CharacteristicInfo modeCharacteristic = new CharacteristicInfo();
        CharacteristicInfo preheatCharacteristic = new CharacteristicInfo();
        CharacteristicInfo timeHourCharacteristic = new CharacteristicInfo();
        CharacteristicInfo timeMinCharacteristic = new CharacteristicInfo();
        CharacteristicInfo lightCharacteristic = new CharacteristicInfo();
        CharacteristicInfo preTimeHourCharacteristic = new CharacteristicInfo();
        CharacteristicInfo preTimeMinCharacteristic = new CharacteristicInfo();
        // The command characteristic gets no enum list, so hasCommandEnum skips it and
        // mSupportTemperature stays false with this profile.
        CharacteristicInfo commandCharacteristic = new CharacteristicInfo();

        characteristics.add(modeCharacteristic);
        characteristics.add(preheatCharacteristic);
        characteristics.add(timeHourCharacteristic);
        characteristics.add(timeMinCharacteristic);
        characteristics.add(lightCharacteristic);
        characteristics.add(preTimeHourCharacteristic);
        characteristics.add(preTimeMinCharacteristic);
        characteristics.add(commandCharacteristic);

        // mode
        modeCharacteristic.setCharacteristicName("mode");
        // Mode values 1 to 19 come from createModeEnumList.
        List<EnumInfo> enumList = createModeEnumList();
        modeCharacteristic.setEnumList(enumList);

        // preheat
        preheatCharacteristic.setCharacteristicName("preheat");
        List<EnumInfo> preheatEnumList = new ArrayList<>(10);
        preheatCharacteristic.setEnumList(preheatEnumList);
        EnumInfo preheatEnumInfo1 = new EnumInfo();
        preheatEnumInfo1.setEnumValue(1);
        preheatEnumList.add(preheatEnumInfo1);
        EnumInfo preheatEnumInfo2 = new EnumInfo();
        preheatEnumInfo2.setEnumValue(2);
        preheatEnumList.add(preheatEnumInfo2);

        // time hour
        timeHourCharacteristic.setCharacteristicName("timeHour");

        // time min
        timeMinCharacteristic.setCharacteristicName("timeMin");

        // light
        lightCharacteristic.setCharacteristicName("light");
        List<EnumInfo> lightEnumList = new ArrayList<>(10);
        lightCharacteristic.setEnumList(lightEnumList);
        EnumInfo lightEnumInfo1 = new EnumInfo();
        lightEnumInfo1.setEnumValue(1);
        lightEnumList.add(lightEnumInfo1);
        EnumInfo lightEnumInfo2 = new EnumInfo();
        lightEnumInfo2.setEnumValue(2);
        lightEnumList.add(lightEnumInfo2);

        // preTimeHour
        preTimeHourCharacteristic.setCharacteristicName("preTimeHour");

        // preTimeMin
        preTimeMinCharacteristic.setCharacteristicName("preTimeMin");

        // command
        commandCharacteristic.setCharacteristicName("command");

        return ovenService;
    }

    /**
     * Returns 19 entries with enum values 1 through 19, in ascending order.
     */
    public final List<EnumInfo> createModeEnumList() {
        List<EnumInfo> enumList = new ArrayList<>(10);
        for (int i = 1; i <= 19; i++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(i);
            enumList.add(enumInfo);
        }
        return enumList;
    }

    /**
     * Fallback profile with a switch service (on), the oven service and a temperature service.
     * Only these three services are defined here.
     */
    private DeviceProfileConfig createDefaultProfileConfig() {
        DeviceProfileConfig deviceProfileConfig = new DeviceProfileConfig();

        // 服务集合
        List<ServiceInfo> services = new ArrayList<>(10);

        deviceProfileConfig.setServices(services);

        // 开关
        ServiceInfo switchService = new ServiceInfo();
        switchService.setServiceId("switch");

        // 开关 特征集合
        List<CharacteristicInfo> characteristics = new ArrayList<>(10);
        switchService.setCharacteristics(characteristics);

        CharacteristicInfo onCharacteristic = new CharacteristicInfo();
        onCharacteristic.setCharacteristicName("on");
        characteristics.add(onCharacteristic);
        services.add(switchService);

        // oven
        ServiceInfo ovenService = createOvenServiceInfo();
        services.add(ovenService);

        // 温度
        ServiceInfo temperatureService = new ServiceInfo();
        // This service holds currentTemperature and targetTemperature only.
        temperatureService.setServiceId("temperature");
        services.add(temperatureService);

        // 温度 特征集合
        List<CharacteristicInfo> characteristics1 = new ArrayList<>(10);
        temperatureService.setCharacteristics(characteristics1);

        CharacteristicInfo currentTemperatureCharacteristic = new CharacteristicInfo();

        CharacteristicInfo targetTemperatureCharacteristic = new CharacteristicInfo();
        characteristics1.add(currentTemperatureCharacteristic);
        characteristics1.add(targetTemperatureCharacteristic);

        currentTemperatureCharacteristic.setCharacteristicName("currentTemperature");
        targetTemperatureCharacteristic.setCharacteristicName("targetTemperature");
        return deviceProfileConfig;
    }

    /**
     * Sorts the built buttons by type into the button fields and containers, and registers this
     * activity as each button's callback. A null or empty list leaves every field null. If two
     * buttons share a type, the later one wins the field.
     */
    private void bindControlButtons(List<BaseControlButton> controlButtonList) {
        if (controlButtonList == null || controlButtonList.isEmpty()) {
            return;
        }
        for (BaseControlButton button : controlButtonList) {
            if (button == null) {
                continue;
            }

            // Types 11, 7, 8, 9 and 10 go to the top container. Types 1, 4, 5 and 2 go to
            // mViewList for the bottom row. Type 6 is only kept in a field until
            // layoutWorkingButtons adds it.
            int type = button.getType();
            if (type == 1) {
                mPowerButton = button;
                mViewList.add(button);
            } else if (type == 4) {
                mModeButton = button;
                mViewList.add(button);
            } else if (type == 11) {
                mGearButton = button;
                mTopContainer.addView(button);
            } else if (type == 7) {
                mUpTemperatureButton = button;
                mTopContainer.addView(button);
            } else if (type == 8) {
                mDownTemperatureButton = button;
                mTopContainer.addView(button);
            } else if (type == 9) {
                mTargetTemperatureButton = button;
                mTopContainer.addView(button);
            } else if (type == 10) {
                mDurationButton = button;
                mTopContainer.addView(button);
            } else if (type == 5) {
                mLightButton = button;
                mViewList.add(button);
            } else if (type == 2) {
                mOrderTimeButton = button;
                mViewList.add(button);
                // An order-time button brings a cancel-reservation button with it. That button
                // gets this activity as callback so its clicks reach onButtonClick.
                createCancelButton("oven", null);
                mCancelReservationButton.setButtonClickCallback(this);
            } else if (type == 6) {
                mCancelWorkButton = button;
            } else {
                // An unknown type is logged but still falls through to receive the callback below.
                LogUtil4.warnWithFile(true, TAG, "unknow type");
            }
            button.setButtonClickCallback(this);
        }
    }

    /**
     * Builds the bottom cancel-reservation button and stores it in mCancelReservationButton before
     * returning it. bindControlButtons passes a null characteristic. CancelButtonClickListener
     * forwards raw clicks to whatever callback the button holds at click time.
     */
    public final BaseControlButton createCancelButton(String serviceId, CharacteristicInfo characteristicInfo) {
        mCancelReservationButton = new DeviceBottomControlButton(this, serviceId, characteristicInfo);
        mCancelReservationButton.setStyle(1);
        mCancelReservationButton.setTitle(R.string.device_steamer_cancel_reservation);
        mCancelReservationButton.setIcon(R.drawable.selector_emui_cancel);
        mCancelReservationButton.setOnClickListener(new CancelButtonClickListener(mCancelReservationButton));
        mCancelReservationButton.setType(11);
        return mCancelReservationButton;
    }

    /**
     * The gear wheel runs from 1 to 6 until the profile narrows it. onDecrease acts as the cancel
     * button and only dismisses the dialog.
     */
    public final void initGearDialog() {
        mGearDialog = new DeviceControlGearDialog(this);
        mGearDialog.setTitle(R.string.device_control_gear_setting);
        mGearDialog.setWheelRange(GEAR_MIN_VALUE, GEAR_MAX_VALUE);
        mGearDialog.setGearDialogButtonListener(new DeviceControlGearDialog.GearDialogButtonListener() {
            @Override
            public void onDecrease(Button button) {
                mGearDialog.dismiss();
            }

            @Override
            public void onConfirm(Button button, int gear) {
                mGearDialog.dismiss();
                // The button text changes at once. mGearDate is not changed here; it changes only
                // when refreshGear receives the device's report.
                updateGearButton(gear);
                if (mIsExperienceMode) {
                    return;
                }

                Map<String, Object> data = new HashMap<String, Object>(1);
                // The chosen gear is sent to the gear service under powerGear, with the wheel
                // value unscaled.
                data.put("powerGear", gear);
                reportCommand("gear", data);
            }
        });
    }

    @Override
    public void releaseResources() {
    }

    public final void initHandler() {
        // Handler without an explicit looper, bound to the looper of the thread running init.
        // Messages are handled after the current callback returns.
        mHandler = new Handler(new MessageHandlerCallback());
    }

    /**
     * One dialog for three temperature kinds. TemperatureDialogListener reads mTempDialog to
     * decide which button to update and which service to report to.
     */
    public final void initTemperatureDialog() {
        mDialogTemperature = new DeviceControlTemperatureDialog(this);
        // 设置标题
        mDialogTemperature.setTitle(R.string.device_control_temprature_setting);
        // 设置滑杆和对话框的底部按钮点击事件监听器
        mDialogTemperature.setTemperatureDialogButtonListener(new TemperatureDialogListener());
    }

    /**
     * Reservation picker. Each wheel change refreshes a subtitle that says whether the chosen
     * clock time falls today or tomorrow.
     */
    public final void initOrderTimeDialog() {
        mPickTime = new DeviceControlHourMinuteDialog(this);
        mPickTime.setTitle(R.string.device_control_order_run_time_title);
        mPickTime.setScaleUnits(" " + getString(R.string.device_hour),
            " " + getString(R.string.device_minite));
        // Hours 0 to 23. Minutes run from 0 to 50 in steps of 10, so the choices are 0, 10, 20,
        // 30, 40 and 50.
        mPickTime.setHourRange(0, 23);

        mPickTime.setMinuteRangeWithStep(0, 50, 10);
        // Sets the subtitle once for the initial selection. The two listeners below keep it in
        // step as either wheel moves.
        updateOrderTimeSubtitle(mPickTime.getSelectedHour(), mPickTime.getSelectedMinute());
        mPickTime.setOnHourValueChangedListener(
            new DeviceControlHourMinuteDialog.HourValueChangedListener() {
                @Override
                public void onHourValueChanged(int index, int hour) {
                    updateOrderTimeSubtitle(hour, mPickTime.getSelectedMinute());
                }
            });

        mPickTime.setOnMinuteValueChangedListener(
            new DeviceControlHourMinuteDialog.MinuteValueChangedListener() {
                @Override
                public void onMinuteValueChanged(int index, int minute) {
                    updateOrderTimeSubtitle(mPickTime.getSelectedHour(), minute);
                }
            });

        mPickTime.setHourMinuteListener(
            new DeviceControlHourMinuteDialog.HourMinuteButtonListener() {
                @Override
                public void onCancel(Button decrease) {
                    mPickTime.dismiss();
                }

                @Override
                public void onConfirm(Button confirm, int nhour, int nmin) {
                    mPickTime.dismiss();

                    // 切换到预约工作状态
                    updateWorkStatus(7, -1);
                    // Stores the chosen clock time in mPresetHour and mPresetMinute, which the
                    // reservation text in updateWorkStatus reads.
                    setPresetTime(nhour, nmin);
                    if (mIsExperienceMode) {
                        return;
                    }
                    Map<String, Object> data = new HashMap<>(10);
                    // Hour and minute go to the oven service in one command, as preTimeHour and
                    // preTimeMin.
                    data.put("preTimeHour", nhour);
                    data.put("preTimeMin", nmin);
                    reportCommand("oven", data);
                }
            });
    }

    /**
     * Run-time picker. Its minute range depends on the selected hour, and OrderTimeChangedListener
     * re-limits it on each hour change.
     */
    public final void initRunTimeDialog() {
        mRunTime = new DeviceControlHourMinuteDialog(this);
        mRunTime.setTitle(R.string.device_control_time_setting);
        // Hours 0 to 5 until refreshRunTimeHourAttribute sets the profile's range.
        mRunTime.setHourRange(0, 5);
        // At construction mMaxHour is 1 and mMaxMinute is 0. So hour 0 allows minutes 1 to 59, and
        // a selected hour of 1 would allow only minute 0.
        if (mRunTime.getSelectedHour() == 0) {
            mRunTime.setMinuteRange(1, 59);
        } else if (mRunTime.getSelectedHour() == mMaxHour) {
            mRunTime.setMinuteRange(0, mMaxMinute);
        } else {
            mRunTime.setMinuteRange(0, 59);
        }
        mRunTime.setHourMinuteListener(
            new DeviceControlHourMinuteDialog.HourMinuteButtonListener() {
                @Override
                public void onCancel(Button decrease) {
                    mRunTime.dismiss();
                }

                @Override
                public void onConfirm(Button confirm, int nhour, int nmin) {
                    mRunTime.dismiss();
                    // Writes the duration button and the center digits. updateRemainingTime writes
                    // the digits again only outside standby (0) and reservation (7).
                    updateCookingTime(nhour, nmin);
                    updateRemainingTime(nhour, nmin);
                    if (mIsExperienceMode) {
                        return;
                    }
                    Map<String, Object> data = new HashMap<>(10);
                    // Run time goes to the oven service as timeHour and timeMin.
                    data.put("timeHour", nhour);
                    data.put("timeMin", nmin);
                    reportCommand("oven", data);
                }
            });
    }

    /**
     * Stores the cooking time in mHour and mMinute, which the working and reservation views read
     * later. It then renders the duration button text with the unit text at 13sp.
     */
    public final void updateCookingTime(int hour, int minute) {
        this.mHour = hour;
        this.mMinute = minute;
        if (mDurationButton != null) {
            String content;
            SpannableString spanContent;
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(LayoutSizeUtil.spToPx(this, 13.0f));
            // With hour 0 the text is the minutes plus the minute unit; for example, 0 h 25 min
            // gives "25" followed by the minute unit. Otherwise, 1 h 30 min gives "1", the hour
            // unit, "30" and the minute unit.
            if (hour == 0) {
                content = String.valueOf(
                    String.valueOf(minute) + getString(R.string.device_control_minute));
                spanContent = new SpannableString(content);
            } else {
                content = String.valueOf(String.valueOf(hour) + getString(R.string.IDS_time_zone_dst_offset_hours)
                    + String.valueOf(minute) + getString(R.string.device_control_minute));
                spanContent = new SpannableString(content);
                spanContent.setSpan(sizeSpan, String.valueOf(hour).length(),
                    String.valueOf(hour).length() + getString(R.string.IDS_time_zone_dst_offset_hours).length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Sizes the trailing minute unit, whose start is found by subtracting that unit
            // string's length from the full length.
            spanContent.setSpan(sizeSpan, content.length() - getString(R.string.device_control_minute).length(),
                content.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            mDurationButton.updateText(spanContent);
        }
        // The center digits are updated even when no duration button exists.
        updateCookingTimeText(hour, minute);
    }

    /**
     * Records the work state in mWorkstate and writes the status texts. It shows or hides the
     * reservation tip, then switches to the view for that state. workModel indexes mWorkmode; -1
     * means the mode is not known to the caller.
     */
    public final void updateWorkStatus(int workState, int workModel) {
        this.mWorkstate = workState;
        int workModeId = DeviceRuleUtil.getOvenStatusResId(workState);
        // State -1 clears both texts. A valid mode index writes the status and a "mode/status"
        // title. A workModel of -1, as every caller except refreshOven passes, leaves both texts
        // unchanged.
        if (workState == -1) {
            mOrderStatus.setText("");
            setTitleStatus("");
        } else if (workModel != -1 && workModel < mWorkmode.length) {
            mOrderStatus.setText(workModeId);
            setTitleStatus(String.valueOf(
                new StringBuilder(mWorkmode[workModel]).append("/").append(getString(workModeId))));
        }

        // Reservation text says today when the preset time is not earlier than now, otherwise
        // tomorrow. Example: at 14:30 a preset of 15:00 or 14:30 is today, and 14:20 is tomorrow.
        if (workState == 7) {
            Calendar timeCalendar = Calendar.getInstance();
            mTotalHour = timeCalendar.get(Calendar.HOUR_OF_DAY);
            mTotalMinute = timeCalendar.get(Calendar.MINUTE);
            final String preTime;
            if (mPresetHour >= mTotalHour && (mPresetHour != mTotalHour || mPresetMinute >= mTotalMinute)) {
                preTime = formatPresetTimeText(R.string.smarthome_device_order_time_today_show);
            } else {
                preTime = formatPresetTimeText(R.string.smarthome_device_order_time_tomorrow_show);
            }
            // Detection entry 20 shows the reservation text with the remind icon. In any other
            // state, 20 is passed to setDetectionType instead.
            showDetectionText(20, 1, R.drawable.icon_remind, 0xFFFCB127, preTime);
        } else {
            setDetectionType(20);
        }
        // 0待机，1和3工作中，2暂停，7预约
        switch (workState) {
            case 0:
                showReadyState();
                break;

            case 1:
            case 3:
                // States 1 and 3 share one view. showWorkingState overwrites the status text that
                // was written above with "mode status".
                showWorkingState(workModeId, workModel);
                break;

            case 7:
                showMakeTimeState(workModeId, workModel);
                break;

            case 2:
                showLeaveTimeState();
                break;

            // Unlisted states, including -1, get the same view as showReadyState.
            default:
                mTitle.setText(R.string.device_control_make_time_add_unit);
                mOrderOperation.setSelected(false);
                mOrderOperation.setClickable(true);
                setControlsClickable(true);
                layoutPrimaryButtons();
                mHourAlpha.cancel();
                mSpace.setAlpha(1.0f);
                break;
        }
    }

    /**
     * Fills a two-argument string resource with the preset hour and minute as two digits.
     * Locale.ENGLISH keeps the digits ASCII under any device locale; for example, 7 and 5 become
     * "07" and "05".
     */
    @NonNull
    public final String formatPresetTimeText(int resId) {
        return getString(resId, String.format(Locale.ENGLISH, "%02d", mPresetHour),
            String.format(Locale.ENGLISH, "%02d", mPresetMinute));
    }

    /**
     * Standby view: shows cook time and leaves the start button unselected and clickable. It shows
     * the power, order-time, mode and light buttons and stops the blink.
     */
    public final void showReadyState() {
        mTitle.setText(R.string.device_control_make_time_add_unit);
        mOrderOperation.setSelected(false);
        mOrderOperation.setClickable(true);
        setControlsClickable(true);
        layoutPrimaryButtons();
        mHourAlpha.cancel();
        mSpace.setAlpha(1.0f);
    }

    /**
     * Working view. statusStartId is the string resource picked by DeviceRuleUtil for the work
     * state. It shows the cook time under the remaining-time title, and refreshOven later replaces
     * the digits with the remaining time.
     */
    public final void showWorkingState(int statusStartId, int workModel) {
        updateStatusText(statusStartId, workModel);
        mTitle.setText(R.string.device_control_leave_time_add_unit);
        updateCookingTimeText(mHour, mMinute);
        // When the command characteristic supports value 0, the start/suspend button stays usable
        // and the target and duration buttons stop reacting. Otherwise, start/suspend itself
        // becomes unclickable while working.
        if (mSupportTemperature) {
            mOrderOperation.setClickable(true);
            setControlsClickable(false);
        } else {
            mOrderOperation.setClickable(false);
        }
        mOrderOperation.setSelected(true);
        // Starts the infinite blink on the separator. The other views cancel it.
        mSpace.startAnimation(mHourAlpha);
        layoutWorkingButtons();
    }

    /**
     * Reservation view: shows cook time and keeps the controls clickable. The bottom row holds
     * only light and cancel reservation, and the separator stays steady.
     */
    public final void showMakeTimeState(int statusId, int workModel) {
        updateStatusText(statusId, workModel);
        mTitle.setText(R.string.device_control_make_time_add_unit);
        mOrderOperation.setClickable(true);
        setControlsClickable(true);
        updateCookingTimeText(mHour, mMinute);
        layoutLightAndCancelButtons();
        mHourAlpha.cancel();
        mSpace.setAlpha(1.0f);
    }

    /**
     * Writes the mode name and the status, separated by a space; for example, mode 0 gives
     * mWorkmode[0], a space and the status string. A -1 or out-of-range mode leaves the text
     * unchanged.
     */
    public final void updateStatusText(int statusStartId, int workModel) {
        if (workModel == -1 || workModel >= mWorkmode.length) {
            return;
        }
        StringBuilder builder = new StringBuilder(10);
        builder.append(mWorkmode[workModel]).append(" ").append(getString(statusStartId));
        mOrderStatus.setText(builder.toString());
    }

    /**
     * Paused view: the start button is unselected so the next tap resumes, and the controls stay
     * clickable. It keeps the working bottom row and shows a steady separator.
     */
    public final void showLeaveTimeState() {
        mTitle.setText(R.string.device_control_leave_time);
        mOrderOperation.setSelected(false);
        mOrderOperation.setClickable(true);
        setControlsClickable(true);
        layoutWorkingButtons();
        mHourAlpha.cancel();
        mSpace.setAlpha(1.0f);
    }

    /**
     * Compares the picked time with the current clock to choose between two subtitle strings.
     * Example: at 09:40, picking 10:00 or 09:40 uses the first string, and 09:30 uses the second.
     * It also overwrites mTotalHour and mTotalMinute with the current time.
     */
    public final void updateOrderTimeSubtitle(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        mTotalHour = calendar.get(Calendar.HOUR_OF_DAY);
        mTotalMinute = calendar.get(Calendar.MINUTE);
        if (hour >= mTotalHour && (hour != mTotalHour || minute >= mTotalMinute)) {
            mPickTime.setSubtitle(getString(R.string.device_pretime_show_3,
                String.format(Locale.ENGLISH, "%02d", hour),
                String.format(Locale.ENGLISH, "%02d", minute)));
        } else {
            mPickTime.setSubtitle(getString(R.string.device_pretime_show_4,
                String.format(Locale.ENGLISH, "%02d", hour),
                String.format(Locale.ENGLISH, "%02d", minute)));
        }
    }

    /**
     * Looks up the related fields cached for this product for one attribute value, such as mode 3
     * of the oven service. It passes each field's attributes to the refresh method for its
     * service. Fields with no service id or no attributes are skipped, and unknown services are
     * ignored.
     */
    private void refreshRelatedAttributes(String serviceType, String attrName, int attrValue) {
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null) {
            return;
        }
        String productId = mDeviceInfo.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        List<RelatedField> relatedFields = DeviceProfileUtil.getRelatedFields(productId,
            serviceType, attrName, attrValue);
        if (relatedFields == null || relatedFields.isEmpty()) {
            return;
        }
        for (RelatedField relatedField : relatedFields) {
            if (relatedField == null) {
                continue;
            }
            String serviceId = relatedField.getServiceId();
            List<Attribute> attributes = relatedField.getAttributes();
            if (attributes == null || attributes.isEmpty() || TextUtils.isEmpty(serviceId)) {
                continue;
            }
            switch (serviceId) {
                case "temperature":
                    refreshTargetTemperatureAttributes(attributes);
                    break;
                case "oven":
                    refreshOvenAttributes(attributes);
                    break;
                case "gear":
                    refreshGearAttributes(attributes);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Applies the targetTemperature limits and default to the temperature dialog, and sets the
     * target button's enabled flag. If several matching attributes appear, the last one sets the
     * final values.
     */
    public final void refreshTargetTemperatureAttributes(List<Attribute> attributes) {
        if (attributes == null || attributes.isEmpty()) {
            return;
        }
        for (Attribute attribute : attributes) {
            if (attribute == null) {
                continue;
            }
            if (!TextUtils.equals(attribute.getName(), "targetTemperature")) {
                continue;
            }

            // 使能
            mTargetTemperatureButton.setEnabled(attribute.getEnable() != 0);

            // 最大值，默认250度
            int maxTempValue = 250;
            // Profile values are ten times the shown degrees, so a max of 2500 becomes 250. A null
            // or non-positive value keeps the default of 250 for max and 40 for min and default.
            if (attribute.getMax() != null && attribute.getMax() > 0) {
                maxTempValue = attribute.getMax() / 10;
            }
            // 最小值
            int minTempValue = 40;
            if (attribute.getMin() != null && attribute.getMin() > 0) {
                minTempValue = attribute.getMin() / 10;
            }

            // 默认值
            int defaultTempValue = 40;
            if (attribute.getDefaultValue() != null && attribute.getDefaultValue() > 0) {
                defaultTempValue = attribute.getDefaultValue() / 10;
            }

            // With command value 0 supported, the dialog moves in steps of 10 degrees; otherwise
            // it uses a plain range.
            if (mSupportTemperature) {
                mDialogTemperature.setRangeWithStep(minTempValue, maxTempValue, 10);
            } else {
                mDialogTemperature.setRange(minTempValue, maxTempValue);
            }
            mDialogTemperature.setTemperature(defaultTempValue);
        }
    }

    /**
     * Takes the hour range and default for the run time from the profile, then reselects and
     * redisplays the default run time.
     */
    public final void refreshRunTimeHourAttribute(Attribute attribute) {
        // 使能
        mDurationButton.setEnabled(attribute.getEnable() != 0);

        // 最大值
        if (attribute.getMax() != null) {
            // Null fields keep their previous values, so the construction values (max 1, min 0) or
            // an earlier profile's values survive.
            mMaxHour = attribute.getMax();
        }

        // 最小值
        if (attribute.getMin() != null) {
            mMinHour = attribute.getMin();
        }

        // 默认值
        if (attribute.getDefaultValue() != null) {
            mDefaultHour = attribute.getDefaultValue();
        }
        // 设置滚轮显示小时 以及默认小时以及分钟
        mRunTime.setHourRange(mMinHour, mMaxHour);
        // Uses whatever mMinuteDefault currently holds, so the selection is right once the timeMin
        // attribute has also been applied.
        mRunTime.setSelectedTime(mDefaultHour, mMinuteDefault);
        updateCookingTime(mDefaultHour, mMinuteDefault);
    }

    /**
     * Takes the default and max minutes, then sets the minute wheel range from the default hour
     * and mMaxHour. mMaxHour and mDefaultHour come from refreshRunTimeHourAttribute.
     */
    public final void refreshRunTimeMinuteAttribute(Attribute attribute) {
        // 使能
        mDurationButton.setEnabled(attribute.getEnable() != 0);
        if (attribute.getDefaultValue() != null) {
            // 默认值
            mMinuteDefault = attribute.getDefaultValue();
        }
        if (attribute.getMax() != null) {
            // 最大值
            mMaxMinute = attribute.getMax();
        }
        // Examples with mMaxHour 2: default hour 2 gives minutes 0 to mMaxMinute, default 0 gives
        // 1 to 59, and default 1 gives 0 to 59. With both at 0 the range is 1 to mMaxMinute;
        // anything else gives 0 to 59.
        if (mDefaultHour == mMaxHour && mDefaultHour > 0) {
            // 小时最大值做判断
            mRunTime.setMinuteRange(0, mMaxMinute);
        } else if (mDefaultHour == 0 && mDefaultHour < mMaxHour) {
            // 小时最小值做判断
            mRunTime.setMinuteRange(1, 59);
        } else if (mDefaultHour < mMaxHour && mDefaultHour > 0) {
            mRunTime.setMinuteRange(0, 59);
        } else if (mDefaultHour == mMaxHour && mDefaultHour == 0) {
            mRunTime.setMinuteRange(1, mMaxMinute);
        } else {
            // 其余
            mRunTime.setMinuteRange(0, 59);
        }
        mRunTime.setSelectedTime(mDefaultHour, mMinuteDefault);
        updateCookingTime(mDefaultHour, mMinuteDefault);
    }

    /**
     * Routes timeHour and timeMin attributes to their refresh methods in list order; other names
     * are only logged.
     */
    public final void refreshOvenAttributes(List<Attribute> attributes) {
        if (attributes == null || attributes.isEmpty()) {
            return;
        }
        for (Attribute attribute : attributes) {
            if (attribute == null) {
                continue;
            }

            String attrName = attribute.getName();
            if (TextUtils.equals(attrName, "timeHour")) {
                refreshRunTimeHourAttribute(attribute);
            } else if (TextUtils.equals(attrName, "timeMin")) {
                refreshRunTimeMinuteAttribute(attribute);
            } else {
                LogUtil4.info(TAG, "name = ", attrName);
            }
        }
    }

    /**
     * Applies the powerGear enable flag, range and default to the gear button and dialog. A null
     * or non-positive max, min or default falls back to 6, 1 and 1.
     */
    public final void refreshGearAttributes(List<Attribute> attributes) {
        if (attributes == null || attributes.isEmpty()) {
            return;
        }
        for (Attribute attribute : attributes) {
            if (attribute == null) {
                continue;
            }
            if (!TextUtils.equals(attribute.getName(), "powerGear")) {
                continue;
            }
            // 使能
            mGearButton.setEnabled(attribute.getEnable() != 0);
            // When enabled, the gear button ignores taps while mOvenstatus is 1.
            if (attribute.getEnable() == 1) {
                mGearButton.setClickable(mOvenstatus != 1);
            }

            // 最大值
            int maxValue = GEAR_MAX_VALUE;
            if (attribute.getMax() != null && attribute.getMax() > 0) {
                maxValue = attribute.getMax();
            }

            int minValue = GEAR_MIN_VALUE;
            if (attribute.getMin() != null && attribute.getMin() > 0) {
                minValue = attribute.getMin();
            }
            int defaultRPM = GEAR_MIN_VALUE;
            if (attribute.getDefaultValue() != null && attribute.getDefaultValue() > 0) {
                // 默认值
                defaultRPM = attribute.getDefaultValue();
            }
            mGearDialog.setWheelRange(minValue, maxValue);
            mGearDialog.setGear(defaultRPM);
        }
    }

    /**
     * Stores the reported gear so the gear dialog opens on it, and shows it on the gear button. A
     * null entity is ignored.
     */
    public final void refreshGear(GearEntity gearEntity) {
        if (gearEntity == null) {
            return;
        }

        mGearDate = gearEntity.getPowerGear();
        updateGearButton(mGearDate);
    }

    /**
     * mOvenstatus and the preset time are set first because the calls below read them. The mode
     * update can load profile defaults into the cook time. The following updateCookingTime then
     * replaces those defaults with the device's values, and updateRemainingTime puts the remaining
     * time on the digits when working or paused.
     */
    public final void refreshOven(OvenEntity ovenEntity) {
        mOvenstatus = ovenEntity.getStatus();
        setPresetTime(ovenEntity.getPresetTimeHour(), ovenEntity.getPresetTimeMinute());
        updateWorkStatus(ovenEntity.getStatus(), ovenEntity.getMode());
        updateModeButton(ovenEntity.getMode());
        updateCookingTime(ovenEntity.getTimeHour(), ovenEntity.getTimeMinute());
        updateRemainingTime(ovenEntity.getRemainTimeHour(), ovenEntity.getRemainTimeMinute());
        updateLightState(ovenEntity.getLight());
        updateOrderTimeDialog(ovenEntity.getPresetTimeHour(), ovenEntity.getPresetTimeMinute());
        updateRunTimeDialog(ovenEntity.getTimeHour(), ovenEntity.getTimeMinute());
    }

    /**
     * Applies the reported power state to the power button and the whole screen. Nothing happens
     * without a power button.
     */
    public final void refreshPowerSwitch(BinarySwitchEntity entity) {
        if (mPowerButton == null) {
            return;
        }

        // A null entity counts as switched off.
        int powerSwitch = 0;
        if (entity != null) {
            powerSwitch = entity.getPowerSwitchOnState();
        }

        mPowerButton.bindValue(powerSwitch);
        if (powerSwitch == 0) {
            mIsFlagEnabled = false;
            // When off, detection types 10, 11 and 12 are passed to setDetectionType. Type 10 is
            // the one refreshCurrentTemperature shows while powered on.
            setDetectionType(10);
            setDetectionType(11);
            setDetectionType(12);
            applyPowerOffUi();
        } else {
            mIsFlagEnabled = true;
            applyPowerOnUi();
        }
    }

    /**
     * Powered-off look: returns to standby, disables every control and dims the texts to 0.2
     * alpha. The temperature dialog is closed if it is open.
     */
    private void applyPowerOffUi() {
        // The standby branch already lays out the primary buttons. The final layoutPrimaryButtons
        // call lays them out again after the dimming.
        updateWorkStatus(0, -1);
        setTitleBgColor(0xFF8B96B7);
        setStatusBar(0xFF8B96B7, false);
        mLinearLayout.setSelected(true);
        setControlsEnabled(false);
        mHour2.setAlpha(0.2f);
        mMinute2.setAlpha(0.2f);
        mSpace.setAlpha(0.2f);
        mTopContainer.setBoundaryLineAlpha(0.2f);
        mTitle.setAlpha(0.2f);
        mOrderStatus.setAlpha(0.2f);
        // Image alpha uses a 0 to 255 scale, so 50 is about one fifth opacity.
        mOrderOperation.setImageAlpha(50);
        if (mDialogTemperature.isShowing()) {
            mDialogTemperature.dismiss();
        }
        layoutPrimaryButtons();
    }

    /**
     * Restores the powered-on colours and alphas and re-enables the controls. It does not change
     * the work state or the button layout.
     */
    private void applyPowerOnUi() {
        setTitleBgColor(0xFFE2783B);
        setStatusBar(0xFFE2783B, false);
        mLinearLayout.setSelected(false);
        setControlsEnabled(true);
        mOrderStatus.setAlpha(0.7f);
        mTopContainer.setBoundaryLineAlpha(0.3f);
        mHour2.setAlpha(0.8f);
        mMinute2.setAlpha(0.8f);
        mSpace.setAlpha(0.8f);
        mTitle.setAlpha(1.0f);
        mOrderOperation.setImageAlpha(255);
    }

    /**
     * Shows the target temperature on its button and in the dialog. While powered on, it also
     * shows the current temperature as a detection tip.
     */
    public final void refreshCurrentTemperature(TemperatureEntity temperatureEntity) {
        if (temperatureEntity == null) {
            return;
        }

        // Device values are ten times the degrees shown; for example, 1800 is shown as 180 and a
        // current value of 300 as 30.
        mTargetTemp = temperatureEntity.getTargetTemperature() / 10;
        updateTargetTempButton(mTargetTemp);
        if (mDialogTemperature != null) {
            mDialogTemperature.setTemperature(mTargetTemp);
        }
        if (mIsFlagEnabled) {
            int currentTemp = temperatureEntity.getCurrentTemperature() / 10;
            showDetectionTip(10, 1, -1,
                String.format(Locale.ENGLISH, getString(R.string.device_control_oven_current_temprature),
                    currentTemp));
        } else {
            setDetectionType(10);
        }
    }

    /**
     * Keeps the up temperature in degrees for the next dialog opening and shows it on its button.
     */
    public final void refreshUpTemperature(TemperatureEntity temperatureEntity) {
        if (temperatureEntity == null) {
            return;
        }

        mUpTemp = temperatureEntity.getTargetTemperature() / 10;
        updateUpTempButton(mUpTemp);
    }

    /**
     * Same as refreshUpTemperature, for the down temperature.
     */
    public final void refreshDownTemperature(TemperatureEntity temperatureEntity) {
        if (temperatureEntity == null) {
            return;
        }

        mDownTemp = temperatureEntity.getTargetTemperature() / 10;
        updateDownTempButton(mDownTemp);
    }

    /**
     * Appends the degree Celsius sign and shrinks that last character to 13sp.
     */
    public final void updateTargetTempButton(int temp) {
        if (mTargetTemperatureButton != null) {
            String tempStr = temp + "\u2103";
            SpannableString spanTemp = new SpannableString(tempStr);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(LayoutSizeUtil.spToPx(this, 13.0f));
            spanTemp.setSpan(sizeSpan, tempStr.length() - 1, tempStr.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTargetTemperatureButton.updateText(spanTemp);
        }
    }

    /**
     * Besides showing the mode, this reloads the ranges and defaults tied to the new mode through
     * refreshRelatedAttributes.
     */
    public final void updateModeButton(int modePosition) {
        if (mModeButton != null) {
            mModeButton.bindValue(modePosition);
            refreshRelatedAttributes("oven", "mode", modePosition);
        }
    }

    /**
     * Appends the gear unit string and sizes that suffix at 13sp.
     */
    public final void updateGearButton(int gear) {
        if (mGearButton != null) {
            String gearText = gear + getString(R.string.oven_gear_unit);
            SpannableString spanText = new SpannableString(gearText);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(LayoutSizeUtil.spToPx(DeviceOvenActivity.this, 13.0f));
            spanText.setSpan(sizeSpan, gearText.length() - getString(R.string.oven_gear_unit).length(), gearText.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            mGearButton.updateText(spanText);
        }
    }

    /**
     * Writes the remaining time to the center digits under the remaining-time title, but only in
     * states other than 0 and 7.
     */
    public final void updateRemainingTime(int hour, int minute) {
        // 待机和预约状态下不显示剩余时间
        if (mWorkstate != 0 && mWorkstate != 7) {
            mTitle.setText(R.string.device_control_leave_time_add_unit);
            updateCookingTimeText(hour, minute);
        }
    }

    /**
     * Always two digits; for example, 5 h 3 min shows "05" and "03".
     */
    public final void updateCookingTimeText(int hour, int minute) {
        mHour2.setText(String.format(Locale.ENGLISH, "%02d", hour));
        mMinute2.setText(String.format(Locale.ENGLISH, "%02d", minute));
    }

    public final void updateLightState(int value) {
        if (mLightButton != null) {
            // Any nonzero value selects the light button.
            if (value == 0) {
                mLightButton.setSelected(false);
            } else {
                mLightButton.setSelected(true);
            }
        }
    }

    /**
     * Keeps the picker on the device's reported preset time, so the dialog opens on it.
     */
    public final void updateOrderTimeDialog(int hour, int minute) {
        if (mPickTime != null) {
            mPickTime.setSelectedTime(hour, minute);
        }
    }

    /**
     * Keeps the run-time picker on the device's reported cook time, so the dialog opens on it.
     */
    public final void updateRunTimeDialog(int hour, int minute) {
        if (mRunTime != null) {
            mRunTime.setSelectedTime(hour, minute);
        }
    }

    public final void updateUpTempButton(int temp) {
        if (mUpTemperatureButton != null) {
            mUpTemperatureButton.bindValue(temp);
        }
    }

    public final void updateDownTempButton(int temp) {
        if (mDownTemperatureButton != null) {
            mDownTemperatureButton.bindValue(temp);
        }
    }

    /**
     * Only stores the values. Callers that need the reservation text must call this before
     * updateWorkStatus.
     */
    public final void setPresetTime(int nhour, int nminute) {
        mPresetHour = nhour;
        mPresetMinute = nminute;
    }

    /**
     * Enables or disables every bound button and the start/suspend image; unbound buttons are
     * skipped.
     */
    private void setControlsEnabled(boolean isEnable) {
        if (mModeButton != null) {
            mModeButton.setEnabled(isEnable);
        }
        if (mUpTemperatureButton != null) {
            mUpTemperatureButton.setEnabled(isEnable);
        }
        if (mDownTemperatureButton != null) {
            mDownTemperatureButton.setEnabled(isEnable);
        }
        if (mTargetTemperatureButton != null) {
            mTargetTemperatureButton.setEnabled(isEnable);
        }
        if (mGearButton != null) {
            mGearButton.setEnabled(isEnable);
        }
        if (mDurationButton != null) {
            mDurationButton.setEnabled(isEnable);
        }
        if (mLightButton != null) {
            mLightButton.setEnabled(isEnable);
        }
        if (mOrderTimeButton != null) {
            mOrderTimeButton.setEnabled(isEnable);
        }
        if (mCancelWorkButton != null) {
            mCancelWorkButton.setEnabled(isEnable);
        }
        if (mUpTemperatureButton != null) {
            mUpTemperatureButton.setEnabled(isEnable);
        }
        mOrderOperation.setEnabled(isEnable);
    }

    /**
     * Only the target and duration buttons change clickability. Any open temperature, gear,
     * run-time or cancel-work dialog is closed for either argument; the order-time and
     * cancel-reservation dialogs are left open.
     */
    public final void setControlsClickable(boolean isClickable) {
        if (mTargetTemperatureButton != null) {
            mTargetTemperatureButton.setClickable(isClickable);
        }
        if (mDurationButton != null) {
            mDurationButton.setClickable(isClickable);
        }
        if (mDialogTemperature != null && mDialogTemperature.isShowing()) {
            mDialogTemperature.dismiss();
        }
        if (mGearDialog != null && mGearDialog.isShowing()) {
            mGearDialog.dismiss();
        }
        if (mRunTime != null && mRunTime.isShowing()) {
            mRunTime.dismiss();
        }
        if (mWorkCancelDialog != null && mWorkCancelDialog.isShowing()) {
            mWorkCancelDialog.dismiss();
        }
    }

    /**
     * Standby bottom row: power, order time, mode and light, in that order, with unbound buttons
     * left out.
     */
    public final void layoutPrimaryButtons() {
        mViewList.clear();
        if (mPowerButton != null) {
            mViewList.add(mPowerButton);
        }
        if (mOrderTimeButton != null) {
            mViewList.add(mOrderTimeButton);
        }
        if (mModeButton != null) {
            mViewList.add(mModeButton);
        }
        if (mLightButton != null) {
            mViewList.add(mLightButton);
        }
        refreshButtonContainer();
    }

    /**
     * Reservation bottom row: light and the cancel-reservation button.
     */
    public final void layoutLightAndCancelButtons() {
        mViewList.clear();
        if (mLightButton != null) {
            mViewList.add(mLightButton);
        }
        if (mCancelReservationButton != null) {
            mViewList.add(mCancelReservationButton);
        }
        refreshButtonContainer();
    }

    /**
     * Working and paused bottom row: light and the cancel-work button.
     */
    public final void layoutWorkingButtons() {
        mViewList.clear();
        if (mLightButton != null) {
            mViewList.add(mLightButton);
        }
        if (mCancelWorkButton != null) {
            mViewList.add(mCancelWorkButton);
        }
        refreshButtonContainer();
    }

    /**
     * Rebuilds the bottom container from mViewList, so each layout method must fill the list
     * before calling this.
     */
    public final void refreshButtonContainer() {
        mBottomContainer.removeAllViews();
        for (View view : mViewList) {
            mBottomContainer.addView(view);
        }
    }

    /**
     * Maps fault codes 1 to 9 to their strings for one switcher entry of type 2 with the warning
     * icon. Codes not in the map get no text from this map.
     */
    @Override
    public List<DeviceDetectionTextSwitcherEntity> getDeviceDetectionEntities(){
        final ArrayMap<Integer, String> faultMap = new ArrayMap<>(10);
        faultMap.put(0x01, getString(R.string.device_control_oven_fault4));
        faultMap.put(0x02, getString(R.string.device_control_oven_fault5));
        faultMap.put(0x03, getString(R.string.device_control_oven_fault3));
        faultMap.put(0x04, getString(R.string.device_control_oven_fault1));
        faultMap.put(0x05, getString(R.string.device_control_oven_fault2));
        faultMap.put(0x06, getString(R.string.device_control_oven_fault6));
        faultMap.put(0x07, getString(R.string.device_control_oven_fault7));
        faultMap.put(0x08, getString(R.string.device_control_oven_fault8));
        faultMap.put(0x09, getString(R.string.device_control_oven_fault9));
        final DeviceDetectionTextSwitcherEntity faultSwitcherEntity =
                new DeviceDetectionTextSwitcherEntity(2,
                        R.drawable.icon_worning, faultMap);
        final List<DeviceDetectionTextSwitcherEntity> entityList = new ArrayList<>(10);
        entityList.add(faultSwitcherEntity);
        return entityList;
    }

    /**
     * Demo data for experience mode: power on, standby in mode 0 with 10 minutes set and
     * remaining, target 180 and current 30 degrees, gear 1. LinkedHashMap keeps this insertion
     * order.
     */
    @Override
    public Map<String, BaseServiceTypeEntity> getExperienceDataMap() {
        Map<String, BaseServiceTypeEntity> dataMap = new LinkedHashMap<>(10);
        BinarySwitchEntity switchEntity = new BinarySwitchEntity();
        switchEntity.setPowerSwitchOnState(1);
        dataMap.put("switch", switchEntity);
        OvenEntity ovenEntity = new OvenEntity();
        ovenEntity.setStatus(0);
        ovenEntity.setMode(0);
        ovenEntity.setTimeHour(0);
        ovenEntity.setTimeMinute(10);
        ovenEntity.setRemainTimeHour(0);
        ovenEntity.setRemainTimeMinute(10);
        dataMap.put("oven", ovenEntity);
        TemperatureEntity temperatureEntity = new TemperatureEntity();
        temperatureEntity.setTargetTemperature(1800);
        temperatureEntity.setCurrentTemperature(300);
        dataMap.put("temperature", temperatureEntity);
        GearEntity gearEntity = new GearEntity();
        gearEntity.setPowerGear(1);
        dataMap.put("gear", gearEntity);
        return dataMap;
    }

    /**
     * Returns true as soon as any service has a command characteristic with enum value 0. Null
     * services and services with no characteristics are skipped; a config with no services gives
     * false.
     */
    public final boolean supportsCommandCharacteristic(DeviceProfileConfig deviceProfileConfig) {
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }

        for (ServiceInfo serviceInfo : services) {
            if (serviceInfo == null) {
                continue;
            }
            List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty()) {
                continue;
            }
            if (hasCommandEnum(characteristics)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches by characteristic name "command" only, so a command characteristic under any service
     * counts.
     */
    public final boolean hasCommandEnum(List<CharacteristicInfo> characteristics) {
        for (CharacteristicInfo characteristic : characteristics) {
            if (characteristic == null) {
                continue;
            }

            if (!TextUtils.equals(characteristic.getCharacteristicName(), "command")) {
                continue;
            }

            List<EnumInfo> enumList = characteristic.getEnumList();
            if (enumList == null || enumList.isEmpty()) {
                continue;
            }

            for (EnumInfo enumInfo : enumList) {
                if (enumInfo == null) {
                    continue;
                }

                if (enumInfo.getEnumValue() != 0) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gives a fresh, empty entity for each known service id. Up and down temperature share the
     * temperature type. An unknown id is logged and gives null.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.equals(serviceId, "switch")) {
            return new BinarySwitchEntity();
        }

        if (TextUtils.equals(serviceId, "oven")) {
            return new OvenEntity();
        }

        if (TextUtils.equals(serviceId, "temperature")
            || TextUtils.equals(serviceId, "upTemperature")
            || TextUtils.equals(serviceId, "downTemperature")) {
            return new TemperatureEntity();
        }

        if (TextUtils.equals(serviceId, "faultDetection")) {
            return new FaultDetectionEntity();
        }

        if (TextUtils.equals(serviceId, "gear")) {
            return new GearEntity();
        }

        LogUtil4.warn(TAG, "createEntity other");
        return null;
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * Dispatches only when both the service id and the entity's class match; anything else is
     * logged and dropped.
     */
    @Override
    public void onServiceDataChanged(String serverId, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (TextUtils.equals(serverId, "switch") && baseServiceTypeEntity instanceof BinarySwitchEntity) {
            refreshPowerSwitch((BinarySwitchEntity) baseServiceTypeEntity);
        } else if (TextUtils.equals(serverId, "oven") && baseServiceTypeEntity instanceof OvenEntity) {
            refreshOven((OvenEntity) baseServiceTypeEntity);
        } else if (TextUtils.equals(serverId, "upTemperature") && baseServiceTypeEntity instanceof TemperatureEntity) {
            refreshUpTemperature((TemperatureEntity) baseServiceTypeEntity);
        } else if (TextUtils.equals(serverId, "downTemperature") && baseServiceTypeEntity instanceof TemperatureEntity) {
            refreshDownTemperature((TemperatureEntity) baseServiceTypeEntity);
        } else if (TextUtils.equals(serverId, "temperature") && baseServiceTypeEntity instanceof TemperatureEntity) {
            refreshCurrentTemperature((TemperatureEntity) baseServiceTypeEntity);
        } else if (TextUtils.equals(serverId, "gear") && baseServiceTypeEntity instanceof GearEntity) {
            refreshGear((GearEntity) baseServiceTypeEntity);
        } else {
            LogUtil4.warn(TAG, "refreshDeviceProperty other");
        }
    }

    /**
     * Each temperature, gear, duration and order-time button records its dialog kind in
     * mTempDialog before opening. The temperature and gear dialogs are preset with the last known
     * value; the run-time and order-time pickers keep the selection set by the last oven report.
     */
    @Override
    public void onButtonClick(BaseControlButton button) {
        if (button == mUpTemperatureButton) {
            mTempDialog = TEMP_UP;
            mDialogTemperature.setTemperature(mUpTemp);
            mDialogTemperature.show();
        } else if (button == mDownTemperatureButton) {
            mTempDialog = TEMP_DOWN;
            mDialogTemperature.setTemperature(mDownTemp);
            mDialogTemperature.show();
        } else if (button == mGearButton) {
            mTempDialog = GEAR_DIALOG;
            mGearDialog.setGear(mGearDate);
            mGearDialog.show();
        } else if (button == mTargetTemperatureButton) {
            mTempDialog = TOTAL_TIME;
            mDialogTemperature.setTemperature(mTargetTemp);
            mDialogTemperature.show();
        } else if (button == mDurationButton) {
            mTempDialog = MAX_TIME;
            mRunTime.show();
        } else if (button == mOrderTimeButton) {
            mTempDialog = ORDER_TIME;
            mPickTime.show();
        } else if (button == mCancelWorkButton) {
            mWorkCancelDialog.show();
        } else if (button == mCancelReservationButton) {
            mOrderCancelDialog.show();
        } else {
            LogUtil4.warn(TAG, "unknow button");
        }
    }

    /**
     * Reports the changed value to its service, then reloads related attributes on a mode change.
     * On a switch change, it applies the on or off look locally without waiting for the device.
     * Values other than 0 and 1 on the switch are only logged.
     */
    @Override
    public void onButtonValueChanged(BaseControlButton button, String serviceId, String controlName, Object value) {
        if (!mIsExperienceMode) {
            Map<String, Object> data = new HashMap<>(1);
            data.put(controlName, value);
            reportCommand(serviceId, data);
        }

        if (TextUtils.equals(serviceId, "oven") && button == mModeButton
            && value instanceof Integer) {
            refreshRelatedAttributes(serviceId, controlName, (Integer) value);
        }

        if (!TextUtils.equals(serviceId, "switch") || !(value instanceof Integer)) {
            return;
        }

        int powerSwitch = (int) value;
        if (powerSwitch == 1) {
            mIsFlagEnabled = true;
            applyPowerOnUi();
        } else if (powerSwitch == 0) {
            mIsFlagEnabled = false;
            applyPowerOffUi();
        } else {
            LogUtil4.infoWithFile(true, TAG, "click button");
        }
    }

    /**
     * Title uses the status style, which carries the "mode/status" text set in updateWorkStatus.
     */
    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    /**
     * Static so that it holds no reference to the activity; it reaches the activity only through
     * the button's callback. The click instrumentation call runs after the callback.
     */
    public static class CancelButtonClickListener implements View.OnClickListener {
        public DeviceBottomControlButton mButton;

        public CancelButtonClickListener(DeviceBottomControlButton button) {
            mButton = button;
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (mButton.getCallback() != null) {
                mButton.getCallback().onButtonClick(mButton);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Adjusts the run-time minute wheel for the message kinds sent by OrderTimeChangedListener,
     * then reselects the current time so the wheel picks up the new range. It returns false in
     * every case.
     */
    public class MessageHandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg != null && mRunTime != null) {
                if (msg.what == 0) {
                    mRunTime.setMinuteRange(0x01, 59);
                    // Hour 0 no longer allows minute 0, so a 0:00 selection becomes 0:01.
                    if (mRunTime.getSelectedHour() == 0 && mRunTime.getSelectedMinute() == 0) {
                        mRunTime.setSelectedTime(mRunTime.getSelectedHour(), 1);
                    } else {
                        mRunTime.setSelectedTime(mRunTime.getSelectedHour(), mRunTime.getSelectedMinute());
                    }
                } else if (msg.what == 1) {
                    mRunTime.setMinuteRange(0, mMaxMinute);
                    // With no minutes allowed at the maximum hour, the selection is forced to
                    // exactly mMaxHour:00. Otherwise, a minute above mMaxMinute is reset to 0.
                    if (mMaxMinute == 0) {
                        mRunTime.setSelectedTime(mMaxHour, mMaxMinute);
                    } else {
                        if (mMaxMinute < mRunTime.getSelectedMinute()) {
                            mRunTime.setSelectedTime(mRunTime.getSelectedHour(), 0);
                        } else {
                            mRunTime.setSelectedTime(mRunTime.getSelectedHour(), mRunTime.getSelectedMinute());
                        }
                    }
                } else if (msg.what == 2) {
                    mRunTime.setMinuteRange(0x01, mMaxMinute);
                    mRunTime.setSelectedTime(mRunTime.getSelectedHour(), mRunTime.getSelectedMinute());
                } else if (msg.what == VALUE2) {
                    mRunTime.setMinuteRange(0, 59);
                    mRunTime.setSelectedTime(mRunTime.getSelectedHour(), mRunTime.getSelectedMinute());
                } else {
                    LogUtil4.warnWithFile(true, TAG, "unknow what");
                }
                return false;
            }
            return false;
        }
    }

    /**
     * Toggles between working and paused. From unselected it shows working (state 1) and sends
     * command 1. From selected it shows paused (state 2) and sends command 0, computed as 1 minus
     * the old selection.
     */
    public class StartSuspendClickListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            // A null view is only passed to the click instrumentation.
            if (view == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (view.getId() == R.id.device_control_electric_oven_start_suspend) {
                int isSelected = mOrderOperation.isSelected() ? 1 : 0;
                mOrderOperation.setSelected(isSelected == 0);
                if (isSelected == 0) {
                    updateWorkStatus(1, -1);
                } else {
                    updateWorkStatus(2, -1);
                }
                if (mIsExperienceMode) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                Map<String, Object> data = new HashMap<String, Object>(1);
                data.put("command", 1 - isSelected);
                reportCommand("oven", data);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public class CancelOrderDismissListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (mOrderCancelDialog != null) {
                mOrderCancelDialog.dismiss();
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Sends the cancel command (2) to the oven service and resets the local view to standby.
     */
    public class CancelOrderConfirmListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (mOrderCancelDialog != null) {
                mOrderCancelDialog.dismiss();
            }
            if (!mIsExperienceMode) {
                Map<String, Object> data = new HashMap<String, Object>(1);
                data.put("command", OPERATION_CANCEL);
                reportCommand("oven", data);
            }
            updateWorkStatus(0, -1);
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public class CancelWorkDismissListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (mWorkCancelDialog != null) {
                mWorkCancelDialog.dismiss();
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Sends the same cancel command as the reservation dialog but does not touch the local work
     * state.
     */
    public class CancelWorkConfirmListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (mWorkCancelDialog != null) {
                mWorkCancelDialog.dismiss();
            }
            if (!mIsExperienceMode) {
                Map<String, Object> data = new HashMap<String, Object>(1);
                data.put("command", OPERATION_CANCEL);
                reportCommand("oven", data);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Handles the shared temperature dialog for the up, down and target temperatures. The value is
     * shown on the matching button right away, but not copied to mUpTemp, mDownTemp or
     * mTargetTemp, which change only on the next device report.
     */
    public class TemperatureDialogListener implements DeviceControlTemperatureDialog.TemperatureDialogButtonListener {
        @Override
        public void onCancel(Button button) {
            mDialogTemperature.dismiss();
        }

        @Override
        public void onConfirm(Button button, int nTemperature) {
            if (mDialogTemperature != null) {
                mDialogTemperature.dismiss();
            }
            // 升温
            if (mTempDialog == TEMP_UP) {
                updateUpTempButton(nTemperature);
            } else if (mTempDialog == TEMP_DOWN) {
                // 降温
                updateDownTempButton(nTemperature);
            } else if (mTempDialog == TOTAL_TIME) {
                // 目标温度
                updateTargetTempButton(nTemperature);
            } else {
                LogUtil4.warn(TAG, "mFlag = ", mTempDialog);
            }
            if (mIsExperienceMode) {
                return;
            }

            Map<String, Object> data = new HashMap<String, Object>(1);
            // The dialog works in degrees and the device in tenths, so 180 is sent as 1800.
            data.put("targetTemperature", nTemperature * 10);
            if (mTempDialog == TEMP_UP) {
                reportCommand("upTemperature", data);
            } else if (mTempDialog == TEMP_DOWN) {
                reportCommand("downTemperature", data);
            } else if (mTempDialog == TOTAL_TIME) {
                reportCommand("temperature", data);
            } else {
                LogUtil4.warn(TAG, "initTemperatureDialog other");
            }
        }
    }

    /**
     * Chooses a message from the selected hour and mMaxHour. For example, with mMaxHour 2: hour 0
     * sends 0 (minutes 1 to 59), hour 2 sends 1 (minutes 0 to mMaxMinute), and hour 1 sends VALUE2
     * (minutes 0 to 59). With mMaxHour 0 and hour 0, it sends 2 (minutes 1 to mMaxMinute).
     */
    public class OrderTimeChangedListener implements DeviceControlHourMinuteDialog.HourValueChangedListener {
        @Override
        public void onHourValueChanged(int index, int hour) {
            Message message = Message.obtain();
            if (mRunTime.getSelectedHour() < mMaxHour && mRunTime.getSelectedHour() == 0) {
                message.what = 0;
                mHandler.sendMessage(message);
            } else if (mRunTime.getSelectedHour() == mMaxHour && mRunTime.getSelectedHour() > 0) {
                message.what = 1;
                mHandler.sendMessage(message);
            } else if (mRunTime.getSelectedHour() == mMaxHour && mRunTime.getSelectedHour() == 0) {
                message.what = 2;
                mHandler.sendMessage(message);
            } else {
                message.what = VALUE2;
                mHandler.sendMessage(message);
            }
        }
    }
}
