/*
 * Drives the control screen for a steam cooking appliance. It builds its buttons from the
 * product's device profile, draws the switch, temperature, steam and fault-detection entities that
 * arrive through updateServiceEntity, and turns taps and dialog picks into characteristic writes.
 * Every user change goes through commitEntity, which stores the entity in the shared device entity
 * map, redraws the screen from it through updateServiceEntity, and reports the changed
 * characteristics unless experience mode is on. Layout methods re-read entities from that map, so
 * the stored entity, not the method argument, decides most of what is shown. initView must run
 * before init, because init wires listeners and dialogs onto the views and buttons that initView
 * looks up.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.ActivityHandler;
import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.DeviceProfileUtil;
import cafebabe.Logger;
import cafebabe.SteamerButtonFactory;
import cafebabe.TextSwitchEntity;

import com.huawei.app.devicecontrol.dialog.DeviceBottomDialog;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.TextSwitchView;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.custom.MakeFinishDialog;
import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.app.devicecontrol.view.device.DeviceSteamerDialog;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.SteamEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Relies on the base activity for mDeviceInfo, mProfileConfig, mIsExperienceMode, the device
 * entity map, command reporting and the detection tip area; the overrides below supply the
 * steamer-specific views, default entities and update routing.
 */
public class DeviceSteamerActivity extends BaseDeviceActivity {
    /**
     * 日志 TAG
     */
    public static final String TAG = "DeviceSteamerActivity";

    /**
     * 蒸汽模块
     */
    private static final String SERVICE_ID_STEAM = "steam";

    /**
     * 温度模块
     */
    private static final String SERVICE_ID_TEMPERATURE = "temperature";

    /**
     * Service id of the entity holding the power state; togglePower writes its "on"
     * characteristic, and updateStatus treats an off value as a closed device before looking at
     * the steam status.
     */
    private static final String SERVICE_ID_SWITCH = "switch";

    /**
     * 特征名：亮灯
     */
    private static final String CHARACTERISTIC_NAME_LIGHT = "light";

    /**
     * 特征名：工作模式
     */
    private static final String CHARACTERISTIC_NAME_MODE = "mode";

    /**
     * 特征名：工作时间(小时)
     */
    private static final String CHARACTERISTIC_NAME_TIME_HOUR = "timeHour";

    /**
     * 特征名：目标温度
     */
    private static final String CHARACTERISTIC_NAME_TARGET_TEMPERATURE = "targetTemperature";

    /**
     * 特征名：时间(分)
     */
    private static final String CHARACTERISTIC_NAME_TIME_MIN = "timeMin";

    /**
     * 当前导航顶部布局的背景颜色
     */
    private static final int DEFAULT_TITLE_BACKGROUND_COLOR = 0xFFE2783B;

    /**
     * 故障检测
     */
    private static final String SERVICE_ID_FAULT_DETECTION = "faultDetection";

    /**
     * 按钮的状态-关
     */
    private static final int BUTTON_STATUS_OFF = 0;

    /**
     * 按钮状态-开
     */
    private static final int BUTTON_STATUS_ON = 1;

    /**
     * 停止
     */
    private static final int BUTTON_COMMAND_CANCEL = 2;

    /**
     * 倒计时消息延时
     */
    private static final int POWER_OFF_DELAYED_TIME = 1000 * 60;

    /**
     * Sent by updateWorkingState when the stored steam status is 2; the handler drops any pending
     * countdown and deselects the power icon.
     */
    private static final int MESSAGE_OFF = 0;

    /**
     * Posted with a delay of POWER_OFF_DELAYED_TIME (60000 ms) while steaming, with msg.obj
     * holding the remaining minutes; the handler takes no action for it beyond calling getTag.
     */
    private static final int MESSAGE_COUNTDOWN = 1;

    /**
     * Sent when the stored steam status is 0; besides clearing the running state, the handler
     * resets the remaining time in experience mode.
     */
    private static final int MESSAGE_CANCEL = 2;

    /**
     * 蒸汽工作状态
     */
    private static final int MAKING_STATUS = 1;

    /**
     * 预约状态
     */
    private static final int RESERVATION_STATUS = 6;

    /**
     * 钟表动画
     */
    public AlphaAnimation blinkAnimation;

    /**
     * Built by buildFinishDialog during init and shown only by the handler, in experience mode,
     * when a cancel message carries the Integer 4.
     */
    public MakeFinishDialog finishDialog;

    /**
     * Copy of the last value given to setPowerState; setReservationMode reads it so that leaving
     * reservation mode does not raise the alpha of a layout that is dimmed because power is off.
     */
    public boolean powerOn;

    /**
     * Loaded from a resource array in initView; a device mode value m is shown as modeNames[m -
     * 1], so mode 1 maps to index 0 and values outside 1..length have no name.
     */
    public String[] modeNames;

    /**
     * Key for both the profile lookup and the related-field cache; it stays null when the device
     * info is missing, and then no profile is loaded.
     */
    public String productId;

    public ViewGroup temperatureSettingLayout;

    public ImageView targetTemperatureIcon;

    public ImageView workTimeIcon;

    public TextView currentTemperatureText;

    /**
     * Built once in initDialogs, while reservationCancelDialog below is rebuilt on each
     * status-button click so its message names the mode current at that moment.
     */
    public DeviceBottomDialog workCancelDialog;

    public DeviceBottomDialog reservationCancelDialog;

    public ImageView powerIcon;

    public ViewGroup workTimeSetting;

    public ViewGroup targetTemperatureSetting;

    public TextView workTimeText;

    public TextView targetTemperatureText;

    /**
     * Text styles for the tip area, built in initTips; reservationTip starts empty and gets its
     * text in setReservationMode.
     */
    public TextSwitchEntity gateStateTip;

    public TextSwitchEntity lackWaterTip;

    public TextSwitchEntity reservationTip;

    public TextSwitchEntity faultTip;

    public CustomViewGroup buttonGroup;

    public ViewGroup powerOnLayout;

    public TextView statusText;

    /**
     * The temperature and work-time dialogs and their builders are replaced when a mode's related
     * fields bring new limits, so listeners reach them through the static getters at click time
     * instead of keeping references.
     */
    public BaseDeviceDialog temperatureDialog;

    public DeviceSteamerDialog.Builder<Integer> temperatureDialogBuilder;

    public BaseDeviceDialog workTimeDialog;

    public DeviceSteamerDialog.Builder<Integer> workTimeDialogBuilder;

    public BaseDeviceDialog reservationDialog;

    public TextView remainTimeTitle;

    /**
     * 按钮集合
     */
    public List<BaseControlButton> buttonList;

    /**
     * Created in initView only when absent; updateWorkingState posts to it, so it must exist
     * before the first steam entity update.
     */
    public SteamerHandler handler;

    public View contentView;

    /**
     * 电源
     */
    public BaseControlButton powerButton;

    /**
     * 工作模式
     */
    public BaseControlButton modeButton;

    /**
     * 预约
     */
    public BaseControlButton reservationButton;

    /**
     * 亮灯
     */
    public BaseControlButton lightButton;

    /**
     * Holds the cancel-reservation or cancel-work button (types 5 and 6); it is not part of the
     * initial button list and only enters it through updateButtonGroup.
     */
    public BaseControlButton statusButton;

    /**
     * hourText, minuteText and dividerText show the time as "HH:MM"; updateStatus blinks the
     * divider while a job runs or is booked.
     */
    public TextView hourText;

    public TextView minuteText;

    public TextView dividerText;

    /**
     * Filled with 0..23 by buildReservationDialog; the reservation picker's OK handler converts
     * selected indexes back to hours through this list, and minuteList below does the same for
     * 0..59.
     */
    public final List<Integer> hourList = new ArrayList<Integer>(24);

    public final List<Integer> minuteList = new ArrayList<Integer>(60);

    /**
     * Dismisses whichever dialog it is handed; a null dialog is ignored, so the listener works for
     * any MakeFinishDialog without holding a reference to it.
     */
    public static class FinishDialogListener implements MakeFinishDialog.OnButtonClickListener {
        public FinishDialogListener() {
        }

        @Override
        public void onButtonClick(Dialog dia, View view) {
            if (dia == null) {
                return;
            }
            dia.dismiss();
        }
    }

    /**
     * The static members below forward straight to instance fields and methods, letting the
     * anonymous listeners and the static SteamerHandler reach this activity through an explicit
     * reference.
     */
    public static ImageView getPowerIcon(DeviceSteamerActivity activity) {
        return activity.powerIcon;
    }

    public static void sendSteamCommandFrom(DeviceSteamerActivity activity, int command, int status) {
        activity.sendSteamCommand(command, status);
    }

    public static void applyWorkTime(DeviceSteamerActivity activity, int hour, int minute) {
        activity.saveWorkTime(hour, minute);
    }

    public static BaseDeviceDialog getReservationDialog(DeviceSteamerActivity activity) {
        return activity.reservationDialog;
    }

    public static List<Integer> getHourList(DeviceSteamerActivity activity) {
        return activity.hourList;
    }

    public static List<Integer> getMinuteList(DeviceSteamerActivity activity) {
        return activity.minuteList;
    }

    public static void applyReservationTime(DeviceSteamerActivity activity, int hour, int minute) {
        activity.saveReservationTime(hour, minute);
    }

    public static DeviceBottomDialog getWorkCancelDialog(DeviceSteamerActivity activity) {
        return activity.workCancelDialog;
    }

    public static DeviceBottomDialog getReservationCancelDialog(DeviceSteamerActivity activity) {
        return activity.reservationCancelDialog;
    }

    public static String getTag() {
        return TAG;
    }

    public static MakeFinishDialog getFinishDialog(DeviceSteamerActivity activity) {
        return activity.finishDialog;
    }

    /**
     * Goes through getServiceEntityOrDefault, so callers get a new default entity instead of null
     * for the four known service ids.
     */
    public static BaseServiceTypeEntity getServiceEntityOf(DeviceSteamerActivity activity, String serviceId) {
        return activity.getServiceEntityOrDefault(serviceId);
    }

    public static void updateRemainTimeFrom(DeviceSteamerActivity activity, int hour, int minute) {
        activity.updateRemainTimeText(hour, minute);
    }

    public static void updateStatusFrom(DeviceSteamerActivity activity, int status) {
        activity.updateStatus(status);
    }

    public static DeviceSteamerDialog.Builder<Integer> getTemperatureDialogBuilder(DeviceSteamerActivity activity) {
        return activity.temperatureDialogBuilder;
    }

    public static BaseDeviceDialog getTemperatureDialog(DeviceSteamerActivity activity) {
        return activity.temperatureDialog;
    }

    public static DeviceSteamerDialog.Builder<Integer> getWorkTimeDialogBuilder(DeviceSteamerActivity activity) {
        return activity.workTimeDialogBuilder;
    }

    public static BaseDeviceDialog getWorkTimeDialog(DeviceSteamerActivity activity) {
        return activity.workTimeDialog;
    }

    public static void togglePowerFrom(DeviceSteamerActivity activity) {
        activity.togglePower();
    }

    public static void setSteamModeFrom(DeviceSteamerActivity activity, int mode) {
        activity.setSteamMode(mode);
    }

    public static void setTargetTemperatureFrom(DeviceSteamerActivity activity, int temperature) {
        activity.setTargetTemperature(temperature);
    }

    @Override
    public View initContentView() {
        // The view is inflated only once and then reused, so repeated calls return the same tree
        // that initView searches.
        if (contentView == null) {
            contentView = View.inflate(this, R.layout.activity_hw_other_devices_steamer, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        // Assumes initContentView has already set contentView; each lookup below would fail on a
        // null tree otherwise.
        powerIcon = contentView.findViewById(R.id.steamer_play);
        powerOnLayout = contentView.findViewById(R.id.steamer_on_layout);
        statusText = contentView.findViewById(R.id.steamer_status_tv);
        targetTemperatureSetting = contentView.findViewById(R.id.steamer_targettemprature_setting);
        workTimeSetting = contentView.findViewById(R.id.steamer_worktime_setting);
        targetTemperatureText = contentView.findViewById(R.id.steamer_targettemprature_tv);
        currentTemperatureText = contentView.findViewById(R.id.steamer_currenttemperature_tv);
        workTimeText = contentView.findViewById(R.id.steamer_worktime_tv);
        buttonGroup = contentView.findViewById(R.id.steamer_button_group);
        remainTimeTitle = contentView.findViewById(R.id.steamer_remtime_tv_title);
        targetTemperatureIcon = contentView.findViewById(R.id.steamer_targettemprature_icon);
        workTimeIcon = contentView.findViewById(R.id.steamer_worktime_icon);
        temperatureSettingLayout = contentView.findViewById(R.id.temprature_setting_layout);
        modeNames = getResources().getStringArray(R.array.device_steamer_mode);
        hourText = (TextView) contentView.findViewById(R.id.time_hour);
        minuteText = (TextView) contentView.findViewById(R.id.time_min);
        dividerText = (TextView) contentView.findViewById(R.id.time_divider);
        // Style 2 and the orange color fill the title bar and status bar so they match the header
        // of this layout.
        setTitleStyle(2);
        setTitleBgColor(DEFAULT_TITLE_BACKGROUND_COLOR);
        setStatusBar(DEFAULT_TITLE_BACKGROUND_COLOR, false);
        // Created before loadDeviceProfile because registerButton adds the profile's buttons to
        // it; capacity 10 is only a starting size.
        buttonList = new ArrayList<BaseControlButton>(10);
        loadDeviceProfile();
        if (handler == null) {
            handler = new SteamerHandler(this);
        }
    }

    @Override
    public void releaseHandler() {
        // Only queued countdown messages are dropped; OFF and CANCEL messages already queued are
        // still delivered.
        if (handler != null) {
            handler.removeMessages(MESSAGE_COUNTDOWN);
        }
    }

    @Override
    public void releaseResources() {
        // Stops the divider blink, which otherwise repeats without end (see initAnimation).
        if (blinkAnimation != null) {
            blinkAnimation.cancel();
        }
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    /**
     * 加载设备配置文件
     */
    private void loadDeviceProfile() {
        // The profile is fetched by product id only when the base class has not supplied one; with
        // no profile, the method returns before any button is made, and the button group keeps
        // whatever the layout contains.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            productId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        if (!TextUtils.isEmpty(productId) && (mProfileConfig == null)) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        }
        if (mProfileConfig == null) {
            return;
        }
        // Caching the related fields under the product id is what lets applyRelatedFieldsForMode
        // find a mode's limits later without reloading the profile.
        DeviceProfileUtil.cacheRelatedFields(productId, mProfileConfig);
        List<BaseControlButton> btnList = null;
        try {
            btnList = new SteamerButtonFactory().createButtons(this, mProfileConfig);
        } catch (ClassCastException exp) {
            Logger.errorWithFile(true, TAG, "Class cast exception!");
        }
        if (btnList != null) {
            for (BaseControlButton button : btnList) {
                registerButton(button);
            }
            refreshButtonGroupView();
        }
    }

    /**
     * 将某一个特征按钮注册到按钮储存器中，之后可以用来赋值，初始化
     *
     * @param button 某一个特征按钮，如灯按钮，模式按钮等
     */
    private void registerButton(BaseControlButton button) {
        if (button == null) {
            return;
        }
        // Types 1 to 4 fill both a named field and the visible list, in the factory's order; types
        // 5 and 6 share statusButton, so when both are present the later one wins; any other type
        // is dropped.
        int buttonType = button.getType();
        if (buttonType == 1) {
            // 电源
            powerButton = button;
            buttonList.add(button);
        } else if (buttonType == 2) {
            // 工作模式
            modeButton = button;
            buttonList.add(button);
        } else if (buttonType == 3) {
            // 预约
            reservationButton = button;
            buttonList.add(button);
        } else if (buttonType == 4) {
            // 亮灯
            lightButton = button;
            buttonList.add(button);
        } else if (buttonType == 5 || buttonType == 6) {
            // 取消预约/取消工作
            statusButton = button;
        }
    }

    /**
     * 刷新按钮组布局
     */
    public final void refreshButtonGroupView() {
        // An empty or missing list leaves the current children in place; otherwise the column
        // count equals the button count, e.g. four buttons give four columns, one per button.
        if (buttonList == null || buttonList.isEmpty()) {
            return;
        }
        buttonGroup.setColumn(buttonList.size());
        buttonGroup.removeAllViews();
        for (BaseControlButton btn : buttonList) {
            buttonGroup.addView(btn);
        }
    }

    @Override
    public void onEntityChanged() {
        // 无需实现
    }

    @Override
    public void init() {
        // Tips and listeners come first and dialogs later; the listeners read the dialogs only
        // when clicked, so that order works, and blinkAnimation exists only after this whole
        // method has run.
        initTips();
        initListener();
        bindButtonListeners();
        initData();
        initDialogs();
        initAnimation();
    }

    /**
     * 为按钮(模式,亮灯,预约,状态)设置点击监听器
     */
    private void bindButtonListeners() {
        // Buttons that the profile did not provide stay null and are skipped, so a product without
        // a light button simply has no light handler.
        if (modeButton != null) {
            initModeButton();
        }
        if (lightButton != null) {
            lightButton.setOnClickListener(view -> {
                onLightClick(view);
            });
        }
        if (reservationButton != null) {
            reservationButton.setOnClickListener((view) -> {
                onReservationButtonClick(view);
            });
        }
        if (statusButton != null) {
            initStatusButton();
        }
    }

    /**
     * 模式按钮
     */
    public final void initModeButton() {
        modeButton.setButtonClickCallback(new BaseControlButton.ButtonClickCallback() {
            @Override
            public void onButtonValueChanged(BaseControlButton btn, String serviceId, String characType, Object value) {
                // Only Integer values are treated as a mode; anything else from the button is
                // ignored and nothing is sent.
                if (!(value instanceof Integer)) {
                    return;
                }
                int modeValue = (int) value;
                setSteamModeFrom(DeviceSteamerActivity.this, modeValue);
            }

            @Override
            public void onButtonClick(BaseControlButton btn) {
            }
        });
    }

    /**
     * 状态按钮：取消预约/取消工作
     */
    public final void initStatusButton() {
        statusButton.setOnClickListener(view -> {
            onStatusButtonClick(view);
        });
    }

    /**
     * 取消预约/取消工作
     *
     * @param view 包含内容的View
     */
    public final void onStatusButtonClick(View view) {
        // The dialog is chosen by the current device status, not by the type the status button
        // was registered with. The reservation dialog is rebuilt so its message names the
        // current mode.
        BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
        int type = (steamEntity instanceof SteamEntity
            && ((SteamEntity) steamEntity).getStatus() == RESERVATION_STATUS) ? 5 : 6;
        if (type == 5) {
            buildReservationCancelDialog();
            reservationCancelDialog.show();
        } else if (type == 6) {
            workCancelDialog.show();
        }
    }

    /**
     * 预约
     *
     * @param view 包含内容的View
     */
    public final void onReservationButtonClick(View view) {
        // The reservation picker starts at 0 h 0 min; picking that pair ends in a toast from
        // saveReservationTime and no change.
        reservationDialog.show();
    }

    /**
     * 亮灯
     *
     * @param view 包含内容的View
     */
    public final void onLightClick(View view) {
        toggleLight();
    }

    private void initAnimation() {
        // Fades the divider from invisible to opaque in 500 ms and back again, forever, so one
        // full blink takes one second.
        blinkAnimation = new AlphaAnimation(0, 1);
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * 最初数据获取
     */
    private void initData() {
        // Only logs; the first values come from entity updates pushed through updateServiceEntity.
        Logger.infoWithFile(true, TAG, "initData");
    }

    /**
     * 页面控件对应的监听器
     */
    private void initListener() {
        powerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // A selected icon means a job is running: tapping an idle icon sends command 1
                // with status 1 (start), tapping a running one sends 0 with 0, which
                // sendSteamCommand turns into status 2.
                if (!getPowerIcon(DeviceSteamerActivity.this).isSelected()) {
                    // 此时工作
                    sendSteamCommandFrom(DeviceSteamerActivity.this, BUTTON_STATUS_ON, BUTTON_STATUS_ON);
                } else {
                    // 此时关闭
                    sendSteamCommandFrom(DeviceSteamerActivity.this, BUTTON_STATUS_OFF, BUTTON_STATUS_OFF);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        targetTemperatureSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Falls back to a new TemperatureEntity so the picker can always be positioned,
                // then moves the wheel to the stored target divided by 10 before showing it, since
                // the value may have changed since the dialog was built.
                BaseServiceTypeEntity temperatureEntity =
                    getServiceEntityOf(DeviceSteamerActivity.this, SERVICE_ID_TEMPERATURE);
                TemperatureEntity entity = new TemperatureEntity();
                if (temperatureEntity instanceof TemperatureEntity) {
                    entity = (TemperatureEntity) temperatureEntity;
                }
                // 将选择器数字与实际的值对应:实际值/10 = 选择器中值
                getTemperatureDialogBuilder(DeviceSteamerActivity.this).setLeftCurrentItem(
                    entity.getTargetTemperature() / 10);
                getTemperatureDialog(DeviceSteamerActivity.this).show();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        workTimeSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // The hour and minute wheels are moved to the stored work time each time, so the
                // dialog opens on the device's current values, or on those of a new default
                // SteamEntity when none is stored.
                BaseServiceTypeEntity steamEntity = getServiceEntityOf(DeviceSteamerActivity.this, SERVICE_ID_STEAM);
                SteamEntity entity = new SteamEntity();
                if (steamEntity instanceof SteamEntity) {
                    entity = (SteamEntity) steamEntity;
                }
                getWorkTimeDialogBuilder(DeviceSteamerActivity.this).setLeftCurrentItem(entity.getTimeHour());
                getWorkTimeDialogBuilder(DeviceSteamerActivity.this).setRightCurrentItem(entity.getTimeMinute());
                getWorkTimeDialog(DeviceSteamerActivity.this).show();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // The profile's power button toggles the switch service, while the icon above sends steam
        // commands; the two control different characteristics.
        if (powerButton != null) {
            powerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    togglePowerFrom(DeviceSteamerActivity.this);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }
    }

    /**
     * 初始化提示信息
     */
    public final void initTips() {
        // All four tips are built here, before any entity update can ask to show them.
        initLackWaterTip();
        initGateStateTip();
        initReservationTip();
        buildFaultTip();
    }

    /**
     * 缺水
     */
    public final void initLackWaterTip() {
        lackWaterTip = new TextSwitchEntity();
        lackWaterTip.setContent(getString(R.string.steamer_lackwater));

        // Missing water is shown in opaque red at 16 sp; DensityUtils turns the sp size into
        // pixels for AbsoluteSizeSpan.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff0000);
        lackWaterTip.setColorSpan(colorSpan);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(this, 16f));
        lackWaterTip.setSizeSpan(sizeSpan);
    }

    public final void initGateStateTip() {
        gateStateTip = new TextSwitchEntity();
        gateStateTip.setContent(getString(R.string.steamer_gateState_open));

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#fcb127"));
        gateStateTip.setColorSpan(colorSpan);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(this, 16f));
        gateStateTip.setSizeSpan(sizeSpan);
    }

    public final void initReservationTip() {
        reservationTip = new TextSwitchEntity();
        // Left empty here because its text depends on the preset time, which setReservationMode
        // formats each time reservation mode starts.
        reservationTip.setContent("");

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff000000);
        reservationTip.setColorSpan(colorSpan);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(this, 16f));
        reservationTip.setSizeSpan(sizeSpan);
    }

    /**
     * 生成故障提醒
     */
    public final void buildFaultTip() {
        // Uses the first string of the fault array as the default text, so that array must have at
        // least one entry; showFaultStatus later picks other entries by fault code.
        String[] faultTipValue = getResources().getStringArray(R.array.device_steamer_faultdetection);
        faultTip = new TextSwitchEntity();
        faultTip.setContent(faultTipValue[0]);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
        faultTip.setColorSpan(colorSpan);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(this, 15f));
        faultTip.setSizeSpan(sizeSpan);
        // The offline image is scaled and centered next to the text through the span helper in
        // TextSwitchView.
        Bitmap bitmap = TextSwitchView.loadScaledBitmap(this, R.drawable.device_offline_img);
        TextSwitchView.CenteredImageSpan imageSpan = new TextSwitchView.CenteredImageSpan(this, bitmap);
        faultTip.setImageSpan(imageSpan);
    }

    /**
     * 工作完成提示框
     */
    public final void buildFinishDialog() {
        MakeFinishDialog.Builder builder = new MakeFinishDialog.Builder(this);
        builder.setListener(new FinishDialogListener());
        builder.setMessageResId(R.string.steamer_work_finish);
        finishDialog = builder.build();
        // The window is moved to the bottom after build, so build must return a dialog whose
        // window already exists.
        finishDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 取消工作对话框
     */
    public final void buildWorkCancelDialog() {
        DeviceBottomDialog.Builder builder = new DeviceBottomDialog.Builder(this);
        // The negative button only closes the dialog; the positive one also sends the cancel
        // command, so the cancel is reported only after the user confirms.
        builder.setMessage(getString(R.string.steamer_workcancel_message))
            .setCancelButton(getString(R.string.steamer_workcancel_negative_1), new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    getWorkCancelDialog(DeviceSteamerActivity.this).dismiss();
                    ViewClickInstrumentation.clickOnView(v);
                }
            })
            .setConfirmButton(getString(R.string.steamer_workcancel_positive), new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    getWorkCancelDialog(DeviceSteamerActivity.this).dismiss();
                    // Command 2 with status 2: sendSteamCommand maps status 2 to steam status 0,
                    // which sends MESSAGE_CANCEL through updateWorkingState.
                    sendSteamCommandFrom(DeviceSteamerActivity.this, BUTTON_COMMAND_CANCEL, BUTTON_COMMAND_CANCEL);
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        workCancelDialog = builder.create();
    }

    /**
     * 取消预约对话框
     */
    public final void buildReservationCancelDialog() {
        // Falls back to a new SteamEntity so a missing entity still yields a message, using the
        // first mode name.
        BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
        SteamEntity entity = new SteamEntity();
        if (steamEntity instanceof SteamEntity) {
            entity = (SteamEntity) steamEntity;
        }
        // The message is first built with modeNames[0], so the array must not be empty; a mode in
        // 1..length then replaces it, e.g. mode 3 gives modeNames[2].
        String modeName = modeNames[0];
        int mode = entity.getMode();
        int stringId = R.string.steamer_reservationcancel_message;
        String message = getString(stringId, modeName);
        int position = mode - 1;
        if (position >= 0 && position < modeNames.length) {
            modeName = modeNames[position];
            message = getString(stringId, modeName);
        }
        DeviceBottomDialog.Builder builder = new DeviceBottomDialog.Builder(this);
        builder.setMessage(message)
            .setCancelButton(getString(R.string.steamer_reservationcancel_negative), new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    getReservationCancelDialog(DeviceSteamerActivity.this).dismiss();
                    ViewClickInstrumentation.clickOnView(v);
                }
            })
            .setConfirmButton(getString(R.string.steamer_reservationcancel_positive), new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View v) {
                    getReservationCancelDialog(DeviceSteamerActivity.this).dismiss();
                    DeviceSteamerActivity.getTag();
                    // Same cancel command as the work dialog, but with status 3; sendSteamCommand
                    // turns both into steam status 0.
                    sendSteamCommandFrom(DeviceSteamerActivity.this, BUTTON_COMMAND_CANCEL, 3);
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        reservationCancelDialog = builder.create();
    }

    /**
     * 温度选择对话框
     *
     * @param startValue 温度起始值
     * @param endValue   温度终止值
     */
    public final void buildTemperatureDialog(int startValue, int endValue) {
        // 结合参数构建可滚动的温度列表
        List<Integer> numbers = new ArrayList<>(endValue);
        // Both ends are included, so the default call with 30 and 100 gives 71 entries, 30 through
        // 100.
        for (int number = startValue; number <= endValue; number++) {
            numbers.add(number);
        }

        // The current target, in tenths of a degree, gives the wheel's opening position; a missing
        // entity gives a new TemperatureEntity with its default value.
        BaseServiceTypeEntity temperatureEntity = getServiceEntityOrDefault(SERVICE_ID_TEMPERATURE);
        TemperatureEntity entity = new TemperatureEntity();
        if (temperatureEntity instanceof TemperatureEntity) {
            entity = (TemperatureEntity) temperatureEntity;
        }
        // 建造者模式
        temperatureDialogBuilder = new DeviceSteamerDialog.Builder<>(this);
        // 将选择器数字与实际的值对应:实际值/10=选择器中值
        temperatureDialogBuilder.setDialogTitle(getString(R.string.steamer_targettemprature_str))
            .setLeftValues(numbers, getString(R.string.bath_heater_temperature_unit), entity.getTargetTemperature() / 10)
            .setButtonListener(new BaseDeviceDialog.DialogButtonListener() {
                @Override
                public void onCancelClick(Dialog dia, View view) {
                    getTemperatureDialog(DeviceSteamerActivity.this).dismiss();
                }

                @Override
                public void onOkClick(Dialog dia, View view) {
                    getTemperatureDialog(DeviceSteamerActivity.this).dismiss();
                    // 实际值/10 = 选择器中值。实际值=选择器中值*10
                    int leftPos = getTemperatureDialogBuilder(DeviceSteamerActivity.this).getSelectedIndexes()[0];
                    // The index is mapped back through the list, so index 5 in a list starting at
                    // 30 yields 35, which setTargetTemperature stores as 350; an index outside the
                    // list sends nothing.
                    if (leftPos >= 0 && leftPos < numbers.size()) {
                        setTargetTemperatureFrom(DeviceSteamerActivity.this, numbers.get(leftPos));
                    }
                }
            });
        // Replacing the field drops the old dialog, so a dialog rebuilt for new limits is the one
        // the click listener shows next.
        temperatureDialog = temperatureDialogBuilder.create();
    }

    /**
     * 工作时长选择对话框
     *
     * @param minHour 最小工作小时数
     * @param maxHour 最大工作小时数
     */
    public final void buildWorkTimeDialog(int minHour, int maxHour) {
        List<Integer> hours = new ArrayList<>(24);
        List<Integer> minutes = new ArrayList<>(60);
        // maxHour is excluded, so the default call with 0 and 5 offers hours 0 to 4, while minutes
        // always run 0 to 59.
        for (int i = minHour; i < maxHour; i++) {
            hours.add(i);
        }
        for (int j = 0; j < 60; j++) {
            minutes.add(j);
        }

        // The hour and minute stored in the steam entity set the wheels' opening values, with a
        // new SteamEntity as fallback.
        BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
        SteamEntity entity = new SteamEntity();
        if (steamEntity instanceof SteamEntity) {
            entity = (SteamEntity) steamEntity;
        }
        workTimeDialogBuilder = new DeviceSteamerDialog.Builder<>(this);
        workTimeDialogBuilder.setDialogTitle(getString(R.string.steamer_worktime_str))
            .setLeftValues(hours, getString(R.string.device_control_hour), entity.getTimeHour())
            .setRightValues(minutes, getString(R.string.device_control_minute), entity.getTimeMinute())
            .setButtonListener(new BaseDeviceDialog.DialogButtonListener() {
                @Override
                public void onCancelClick(Dialog dia, View view) {
                    getWorkTimeDialog(DeviceSteamerActivity.this).dismiss();
                }

                @Override
                public void onOkClick(Dialog dia, View view) {
                    getWorkTimeDialog(DeviceSteamerActivity.this).dismiss();
                    // Index 0 is the hour wheel and index 1 the minute wheel; both are checked
                    // against the lists before use, so a bad index sends nothing.
                    int[] index = getWorkTimeDialogBuilder(DeviceSteamerActivity.this).getSelectedIndexes();
                    int leftLength = hours.size();
                    int hour = index[0];
                    int minute = index[1];
                    if (hour < leftLength && hour >= 0 && minute < minutes.size() && minute >= 0) {
                        applyWorkTime(DeviceSteamerActivity.this, hours.get(hour), minutes.get(minute));
                    }
                }
            });
        workTimeDialog = workTimeDialogBuilder.create();
    }

    /**
     * 预约时长选择对话框
     */
    public final void buildReservationDialog() {
        // The lists are appended to, not cleared, so each call adds another 24 hours and 60
        // minutes to them.
        for (int hour = 0; hour < 24; hour++) {
            hourList.add(hour);
        }
        for (int minute = 0; minute < 60; minute++) {
            minuteList.add(minute);
        }
        DeviceSteamerDialog.Builder builder;
        builder = new DeviceSteamerDialog.Builder<>(this);
        builder.setDialogTitle(getString(R.string.device_steamer_reservation))
            .setLeftValues(hourList, getString(R.string.device_control_hour), 0)
            .setRightValues(minuteList, getString(R.string.device_control_minute), 0)
            .setButtonListener(new BaseDeviceDialog.DialogButtonListener() {
                @Override
                public void onCancelClick(Dialog dia, View view) {
                    getReservationDialog(DeviceSteamerActivity.this).dismiss();
                }

                @Override
                public void onOkClick(Dialog dia, View view) {
                    getReservationDialog(DeviceSteamerActivity.this).dismiss();
                    // Reads the indexes from the local builder, because this dialog has no builder
                    // field; the hours and minutes come back from the shared lists.
                    int[] index = builder.getSelectedIndexes();
                    int size = getHourList(DeviceSteamerActivity.this).size();
                    int hour = index[0];
                    int minute = index[1];
                    if (hour < size && hour >= 0 && minute < getMinuteList(DeviceSteamerActivity.this).size()
                        && minute >= 0) {
                        applyReservationTime(DeviceSteamerActivity.this,
                            getHourList(DeviceSteamerActivity.this).get(hour),
                            getMinuteList(DeviceSteamerActivity.this).get(minute));
                    }
                }
            });
        reservationDialog = builder.create();
    }

    /**
     * Keeps the activity reference in the ActivityHandler base and hands it to handleMessage, so
     * this static class needs no reference of its own.
     */
    public static class SteamerHandler extends cafebabe.ActivityHandler<DeviceSteamerActivity> {
        public SteamerHandler(DeviceSteamerActivity act) {
            super(act);
        }

        @Override
        public void handleMessage(DeviceSteamerActivity act, Message msg) {
            // A missing activity or message is ignored.
            if (act == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // Stops any countdown and shows the power icon as idle, so the next tap on it
                // sends a start command.
                case MESSAGE_OFF:
                    DeviceSteamerActivity.getTag();
                    removeMessages(MESSAGE_COUNTDOWN);
                    getPowerIcon(act).setSelected(false);
                    break;
                // Apart from getTag the message has no effect; its only role is to be removable by
                // OFF, CANCEL and releaseHandler.
                case MESSAGE_COUNTDOWN:
                    DeviceSteamerActivity.getTag();
                    break;
                // Only in experience mode is the job reset here: status 0, remaining time equal to
                // the set work time, then the timer text and status box are redrawn.
                case MESSAGE_CANCEL:
                    DeviceSteamerActivity.getTag();
                    removeMessages(MESSAGE_COUNTDOWN);
                    getPowerIcon(act).setSelected(false);
                    if (act.mIsExperienceMode) {
                        Object entityType = msg.obj;
                        // The finish dialog appears only when msg.obj is the Integer 4 and it is
                        // not already showing, so repeated cancel messages do not stack it.
                        if (entityType instanceof Integer && ((Integer) entityType) == 4
                            && (!getFinishDialog(act).isShowing())) {
                            DeviceSteamerActivity.getTag();
                            getFinishDialog(act).show();
                        }
                        BaseServiceTypeEntity steamEntity = getServiceEntityOf(act, SERVICE_ID_STEAM);
                        SteamEntity entity = new SteamEntity();
                        if (steamEntity instanceof SteamEntity) {
                            entity = (SteamEntity) steamEntity;
                        }
                        // Copying the work time into the remaining time makes the timer show the
                        // full duration again, e.g. a 1 h 30 min job shows 01 and 30.
                        entity.setStatus(0);
                        entity.setRemainTimeHour(entity.getTimeHour());
                        entity.setRemainTimeMinute(entity.getTimeMinute());
                        updateRemainTimeFrom(act, entity.getRemainTimeHour(), entity.getRemainTimeMinute());
                        updateStatusFrom(act, entity.getStatus());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 更新当前温度
     *
     * @param currentTemperature 当前温度
     */
    public final void updateCurrentTemperature(int currentTemperature) {
        // Values are in tenths of a degree, e.g. 355 becomes "35.5" and then the unit string is
        // appended.
        String temperature = String.valueOf(currentTemperature / 10f);
        temperature += getString(R.string.bath_heater_temperature_unit);
        SpannableString temperatureStr = new SpannableString(temperature);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(this, 13f));
        // The smaller 13 sp span starts right after the number, so only the unit is shrunk.
        temperatureStr.setSpan(sizeSpan, String.valueOf(currentTemperature / 10f).length(), temperature.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        currentTemperatureText.setText(temperatureStr);
    }

    /**
     * 设置电源按钮，模式按钮，灯按钮，时间选择，温度选择的状态
     * 开:相应按钮可用
     * 关:相应按钮不可用
     *
     * @param isOpen true：开  false：关
     */
    public final void setPowerState(boolean isOpen) {
        // Stored first because setReservationMode, reached via updateStatusLayout below, reads it.
        powerOn = isOpen;
        if (powerButton != null) {
            powerButton.bindValue(isOpen ? BUTTON_STATUS_ON : BUTTON_STATUS_OFF);
        }
        if (modeButton != null) {
            modeButton.setEnabled(isOpen);
        }
        if (reservationButton != null) {
            reservationButton.setEnabled(isOpen);
        }
        if (lightButton != null) {
            lightButton.setEnabled(isOpen);
        }
        // The 0.3 alpha dims the panels while power is off; the icon and setting views are also
        // disabled and made unclickable.
        powerOnLayout.setAlpha(isOpen ? 1.0f : 0.3f);
        powerIcon.setEnabled(isOpen);
        powerIcon.setClickable(isOpen);
        targetTemperatureSetting.setEnabled(isOpen);
        targetTemperatureSetting.setClickable(isOpen);
        temperatureSettingLayout.setAlpha(isOpen ? 1.0f : 0.3f);
        workTimeSetting.setEnabled(isOpen);
        workTimeSetting.setClickable(isOpen);
        // Turning off also clears reservation and working layouts, which puts the normal button
        // group back.
        if (!isOpen) {
            updateStatusLayout(false, false);
        }
    }

    /**
     * 显示故障提示
     *
     * @param status 状态
     * @param code 故障码
     */
    public final void showFaultStatus(int status, int code) {
        String[] faultDetectionValue = getResources().getStringArray(R.array.device_steamer_faultdetection);
        // Code 0 means no fault and clears detection type 12; other codes show the matching
        // string, and codes at or beyond the array length show nothing.
        if (code == 0) {
            setDetectionType(12);
        } else {
            if (code < faultDetectionValue.length) {
                showDetectionTip(10, 1, R.drawable.icon_worning, faultDetectionValue[code]);
            }
        }
    }

    /**
     * 更新电源实体
     *
     * @param entity 实体
     */
    public final void updateSwitchEntity(BaseServiceTypeEntity entity) {
        // Any state other than 1 counts as off; entities of another type leave the screen as it
        // is.
        if (entity instanceof BinarySwitchEntity) {
            if (((BinarySwitchEntity) entity).getPowerSwitchOnState() == BUTTON_STATUS_ON) {
                setPowerState(true);
            } else {
                setPowerState(false);
            }
        }
    }

    /**
     * 更新故障详细信息
     *
     * @param entity 实体
     */
    public final void updateFaultEntity(BaseServiceTypeEntity entity) {
        if (entity instanceof FaultDetectionEntity) {
            FaultDetectionEntity faultEntity = (FaultDetectionEntity) entity;
            int status = faultEntity.getStatus();
            int code = faultEntity.getCode();
            showFaultStatus(status, code);
        }
    }

    /**
     * 蒸汽实体相关  更新状态
     *
     * @param entity 实体
     */
    public final void updateSteamEntity(BaseServiceTypeEntity entity) {
        if (!(entity instanceof SteamEntity)) {
            return;
        }
        SteamEntity steamEntity = (SteamEntity) entity;
        // The parts are refreshed in a fixed order; updateStatus and the layouts it triggers
        // re-read the steam entity from the map, so the caller stores the entity before this runs,
        // as commitEntity does.
        updateModeButton(steamEntity.getMode());
        updateLightButton(steamEntity.getLight());
        updateWorkTimeText(steamEntity.getTimeHour(), steamEntity.getTimeMinute());
        updateRemainTimeText(steamEntity.getRemainTimeHour(), steamEntity.getRemainTimeMinute());
        updateStatus(steamEntity.getStatus());
        updateLackWaterState(steamEntity.getLackWater());
        updateGateState(steamEntity.getGateState());
    }

    public final void updateGateState(int gateState) {
        // 0 clears detection type 11, 1 shows the open-door warning; any other value leaves the
        // tip area as it is.
        if (gateState == 0) {
            setDetectionType(11);
        } else if (gateState == 1) {
            String gateStateValue = getString(R.string.steamer_gateState_open);
            showDetectionTip(10, 1, R.drawable.icon_worning, gateStateValue);
        }
    }

    public final void updateLackWaterState(int lackWater) {
        // 1 shows the missing-water warning; every other value clears detection type 10.
        if (lackWater == 1) {
            String lackStateValue = getString(R.string.steamer_lackwater);
            showDetectionTip(10, 1, R.drawable.icon_worning, lackStateValue);
        } else {
            setDetectionType(10);
        }
    }

    public final void updateRemainTimeText(int hour, int minute) {
        // Both parts are zero-padded, e.g. 1 and 5 show "01" and "05".
        hourText.setText(formatTwoDigits(hour));
        minuteText.setText(formatTwoDigits(minute));
    }

    public final void updateLightButton(int light) {
        if (lightButton != null) {
            lightButton.bindValue(light);
        }
    }

    public final void updateModeButton(int mode) {
        if (modeButton != null) {
            modeButton.bindValue(mode);
        }
    }

    /**
     * 根据服务类型刷新对应的界面
     *
     * @param serviceID 服务类型(serviceId)
     * @param entity 智能设备的实体信息
     */
    @Override
    public void updateServiceEntity(String serviceID, BaseServiceTypeEntity entity) {
        // Routes by service id; ids other than these four are ignored.
        if (TextUtils.equals(serviceID, SERVICE_ID_SWITCH)) {
            updateSwitchEntity(entity);
        } else if (TextUtils.equals(serviceID, SERVICE_ID_TEMPERATURE)) {
            refreshTemperature(entity);
        } else if (TextUtils.equals(serviceID, SERVICE_ID_STEAM)) {
            updateSteamEntity(entity);
        } else if (TextUtils.equals(serviceID, SERVICE_ID_FAULT_DETECTION)) {
            updateFaultEntity(entity);
        }
    }

    /**
     * 刷新温度数据
     *
     * @param deviceEntity 智能设备Entity
     */
    private void refreshTemperature(BaseServiceTypeEntity deviceEntity) {
        // Both the current and the target temperature come from the same entity, each in tenths of
        // a degree.
        if (deviceEntity instanceof TemperatureEntity) {
            TemperatureEntity entity = (TemperatureEntity) deviceEntity;
            updateCurrentTemperature(entity.getCurrentTemperature());
            updateTargetTemperatureText(entity.getTargetTemperature());
        }
    }

    /**
     * 通过服务类型(serviceId)获取服务实体,获取不到时返回空的系统对象
     *
     * @param serviceId 服务类型(serviceId)
     * @return 服务实体
     */
    public final BaseServiceTypeEntity getServiceEntityOrDefault(@NonNull String serviceId) {
        // A new default entity is returned when none is stored, but it is not put into the map;
        // only a later commitEntity stores it.
        BaseServiceTypeEntity entity = getDeviceEntityMap().get(serviceId);
        return (entity == null) ? getServiceEntity(serviceId) : entity;
    }

    /**
     * 系统没有数据时，获取给定类型的默认值
     *
     * @param serviceId 服务类型(serviceId)
     * @return 服务类型(serviceId)对应的空的系统对象
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Returns a new, empty entity of the matching type each call, and null for any other
        // service id.
        if (TextUtils.equals(serviceId, SERVICE_ID_SWITCH)) {
            return new BinarySwitchEntity();
        } else if (TextUtils.equals(serviceId, SERVICE_ID_TEMPERATURE)) {
            return new TemperatureEntity();
        } else if (TextUtils.equals(serviceId, SERVICE_ID_STEAM)) {
            return new SteamEntity();
        } else if (TextUtils.equals(serviceId, SERVICE_ID_FAULT_DETECTION)) {
            return new FaultDetectionEntity();
        }
        return null;
    }

    /**
     * 状态框更新
     *
     * @param status 设备工作状态
     */
    public final void updateStatus(int status) {
        boolean isReservation = false;
        boolean isWorking = false;
        // Power is read from the stored switch entity, with a new BinarySwitchEntity as fallback.
        BaseServiceTypeEntity switchEntity = getServiceEntityOrDefault(SERVICE_ID_SWITCH);
        BinarySwitchEntity entity = new BinarySwitchEntity();
        if (switchEntity instanceof BinarySwitchEntity) {
            entity = (BinarySwitchEntity) switchEntity;
        }
        // When power is off, only the title and status text change and the layout is left alone;
        // setPowerState(false) clears it separately.
        if (entity.getPowerSwitchOnState() == BUTTON_STATUS_OFF) {
            setTitleStatus(getString(R.string.steamer_notmaking));
            statusText.setText(getString(R.string.device_closed));
            return;
        }
        // A negative status skips this block, so isReservation and isWorking stay false and the
        // default layout is shown.
        if (status >= 0) {
            statusText.setVisibility(View.VISIBLE);
            BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
            SteamEntity steamer = new SteamEntity();
            if (steamEntity instanceof SteamEntity) {
                steamer = (SteamEntity) steamEntity;
            }
            int mode = steamer.getMode();
            int position = mode - 1;
            String modeName = "";
            if (position >= 0 && position < modeNames.length) {
                modeName = modeNames[position];
                setTitleStatus(modeName);
            }
            String[] statusValue = getResources().getStringArray(R.array.device_steamer_status);
            // Status values past the end of the status array get an empty label instead of an
            // exception.
            String statusName = status < statusValue.length ? statusValue[status] : "";
            statusText.setText(statusName);
            // Status 0 shows the set work time with a steady divider; any other status shows the
            // remaining time and starts the blink.
            if (status == 0) {
                remainTimeTitle.setText(R.string.device_control_make_time_add_unit);
                blinkAnimation.cancel();
                dividerText.setAlpha(1.0f);
            } else {
                remainTimeTitle.setText(R.string.device_control_leave_time_add_unit);
                dividerText.startAnimation(blinkAnimation);
            }
            // Status 6 marks a booked job and 0 an idle one; every other value counts as working,
            // e.g. 1, 7 or 9 as set by sendSteamCommand.
            if (status == RESERVATION_STATUS) {
                isReservation = true;
            } else if (status == BUTTON_STATUS_OFF) {
                isWorking = false;
            } else {
                isWorking = true;
            }
        }
        updateStatusLayout(isReservation, isWorking);
    }

    /**
     * 更新目标温度文字显示
     *
     * @param currentTemperature 目标温度
     */
    public final void updateTargetTemperatureText(int currentTemperature) {
        // Same formatting as updateCurrentTemperature: 1000 tenths becomes "100.0" followed by the
        // unit with the unit at 13 sp.
        String temperature = String.valueOf(currentTemperature / 10f);
        temperature += getString(R.string.bath_heater_temperature_unit);
        SpannableString temperatureStr = new SpannableString(temperature);
        AbsoluteSizeSpan myTextSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(this, 13f));
        temperatureStr.setSpan(myTextSpan, String.valueOf(currentTemperature / 10f).length(), temperature.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        targetTemperatureText.setText(temperatureStr);
    }

    /**
     * 更新工作时间布局显示
     *
     * @param hour   小时值
     * @param minute 分钟值
     */
    public final void updateWorkTimeText(int hour, int minute) {
        // Builds "HHhMMm", e.g. 1 h 30 min becomes "01h30m".
        String temperature =
            new StringBuilder(formatTwoDigits(hour)).append("h").append(formatTwoDigits(minute)).append("m")
                .toString();
        SpannableString templateSpannableString = new SpannableString(temperature);
        AbsoluteSizeSpan myTextSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(this, 13f));
        // 缩小"h"和"m"单位的字号
        templateSpannableString.setSpan(myTextSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span positions assume exactly two digits per part; with "01h30m" index 2 is "h" and
        // indexes 5 to the end cover "m".
        templateSpannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(this, 13f)), 5, temperature.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        workTimeText.setText(templateSpannableString);
    }

    public final void updateButtonGroup(boolean isReservation, int status) {
        // In reservation or working state the group shows the status button, given the status code
        // (5 or 6), plus the light button; otherwise it shows power, mode, reservation and light
        // in that order, leaving out any missing button.
        if (isReservation) {
            buttonList.clear();
            if (statusButton != null) {
                statusButton.bindValue(status);
                buttonList.add(statusButton);
            }
            if (lightButton != null) {
                buttonList.add(lightButton);
            }
        } else {
            buttonList.clear();
            if (powerButton != null) {
                buttonList.add(powerButton);
            }
            if (modeButton != null) {
                buttonList.add(modeButton);
            }
            if (reservationButton != null) {
                buttonList.add(reservationButton);
            }
            if (lightButton != null) {
                buttonList.add(lightButton);
            }
        }
        refreshButtonGroupView();
    }

    /**
     * 更新绘图布局状态
     *
     * @param isReservation 预约
     * @param isWorking     是否工作
     */
    public final void updateStatusLayout(boolean isReservation, boolean isWorking) {
        // The call made last decides the button group, because both callees rebuild it:
        // reservation ends with setReservationMode(true), working with updateWorkingState(true),
        // and every other pair leaves both off.
        if (isReservation && (!isWorking)) {
            updateWorkingState(false);
            setReservationMode(true);
        } else if ((!isReservation) && isWorking) {
            setReservationMode(false);
            updateWorkingState(true);
        } else {
            setReservationMode(false);
            updateWorkingState(false);
        }
    }

    /**
     * 预约模式切换
     *
     * @param isReservation 预约
     */
    public final void setReservationMode(boolean isReservation) {
        // When power is off the layout keeps the 0.3 alpha set by setPowerState instead of being
        // brightened here.
        if (powerOn) {
            powerOnLayout.setAlpha(isReservation ? 0.3f : 1);
        }
        powerIcon.setEnabled(!isReservation);
        targetTemperatureSetting.setEnabled(!isReservation);
        workTimeSetting.setEnabled(!isReservation);
        targetTemperatureIcon.setEnabled(!isReservation);
        workTimeIcon.setEnabled(!isReservation);
        // Leaving reservation clears detection type 13; entering it shows the preset start time
        // under that same type.
        if (!isReservation) {
            setDetectionType(13);
        } else {
            BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
            SteamEntity entity = new SteamEntity();
            if (steamEntity instanceof SteamEntity) {
                entity = (SteamEntity) steamEntity;
            }

            // The preset time is padded, e.g. 1 h 5 min becomes "01" and "05", before going into
            // the resource string.
            String hour = formatTwoDigits(entity.getPresetTimeHour());
            String minute = formatTwoDigits(entity.getPresetTimeMinute());
            String perTime = getString(R.string.steamer_reservation_switcher, hour, minute);

            reservationTip.setContent(perTime);
            // The text is drawn in 0xFFFCB127 with the remind icon; reservationTip keeps the same
            // text.
            showDetectionText(13, 1, R.drawable.icon_remind, 0xFFFCB127, perTime);
        }
        // 按钮组：更新按钮状态
        updateButtonGroup(isReservation, 5);
    }

    public final void updateWorkingState(boolean isWorking) {
        // The stored steam status, not the argument, decides which handler message is sent; the
        // argument only picks the button group.
        BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
        SteamEntity entity = new SteamEntity();
        if (steamEntity instanceof SteamEntity) {
            entity = (SteamEntity) steamEntity;
        }
        // Status -1 and the reservation status send no message, so booked jobs neither start a
        // countdown nor clear the icon.
        if (entity.getStatus() != -1 && entity.getStatus() != RESERVATION_STATUS) {
            if (entity.getStatus() == 0) {
                // Status 0 sends MESSAGE_CANCEL and status 2 sends MESSAGE_OFF; obtainMessage
                // leaves obj empty, so this path never shows the finish dialog.
                handler.obtainMessage(MESSAGE_CANCEL).sendToTarget();
            } else if (entity.getStatus() == 2) {
                handler.obtainMessage(MESSAGE_OFF).sendToTarget();
            } else {
                // Any other status counts as running: the icon is selected and a countdown is
                // queued one minute ahead with the remaining minutes, e.g. 1 h 5 min gives 65.
                powerIcon.setSelected(true);
                Message msg = handler.obtainMessage(MESSAGE_COUNTDOWN);
                msg.obj = entity.getRemainTimeHour() * 60 + entity.getRemainTimeMinute();
                handler.sendMessageDelayed(msg, POWER_OFF_DELAYED_TIME);
            }
        }
        // 按钮组：更新按钮状态
        updateButtonGroup(isWorking, 6);
    }

    @NonNull
    public final String formatTwoDigits(int value) {
        // Locale.ENGLISH keeps ASCII digits in every device locale; values under 10 get a leading
        // zero, e.g. 7 gives "07".
        return String.format(Locale.ENGLISH, "%02d", value);
    }

    /**
     * 初始化工作时间、温度、预约对话框
     */
    private void initDialogs() {
        // 生成器构建温度选择框
        buildTemperatureDialog(30, 100);
        // 生成器构建工作时间选择框
        buildWorkTimeDialog(0, 5);
        // 生成器构建预约对话框
        buildReservationDialog();
        // 生成器构建取消工作对话框
        buildWorkCancelDialog();
        // 生成器构建取消预约对话框
        buildReservationCancelDialog();
        // Built last, once all the picker and cancel dialogs exist; only the handler shows it.
        buildFinishDialog();
    }

    public final void toggleLight() {
        // Only a stored or default SteamEntity is toggled; a light value of 1 becomes 0 and any
        // other value becomes 1.
        BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
        if (!(steamEntity instanceof SteamEntity)) {
            return;
        }
        SteamEntity entity = (SteamEntity) steamEntity;
        if (entity.getLight() == 1) {
            entity.setLight(0);
        } else {
            entity.setLight(1);
        }
        // Only the light characteristic is reported, even though commitEntity stores and redraws
        // the whole steam entity.
        Map<String, Object> characteristicMap = new HashMap<>(1);
        characteristicMap.put(CHARACTERISTIC_NAME_LIGHT, entity.getLight());

        commitEntity(SERVICE_ID_STEAM, steamEntity, characteristicMap);
    }

    public final void applyTemperatureAttribute(int mode, Attribute attribute) {
        // Enable 0 disables the temperature setting; otherwise nothing changes unless power is on,
        // so limits that arrive while power is off are not applied.
        if (attribute == null) {
            return;
        }
        Integer min = attribute.getMin();
        Integer max = attribute.getMax();
        int enable = attribute.getEnable();
        // 1表示可控，0表示不可控
        if (enable == 0) {
            targetTemperatureSetting.setEnabled(false);
            targetTemperatureIcon.setEnabled(false);
        } else {
            BaseServiceTypeEntity switchEntity = getServiceEntityOrDefault(SERVICE_ID_SWITCH);
            BinarySwitchEntity switchTable = new BinarySwitchEntity();
            if (switchEntity instanceof BinarySwitchEntity) {
                switchTable = (BinarySwitchEntity) switchEntity;
            }
            if (switchTable.getPowerSwitchOnState() != BUTTON_STATUS_ON) {
                return;
            }
            targetTemperatureSetting.setEnabled(true);
            targetTemperatureIcon.setEnabled(true);
            if (min == null) {
                return;
            }
            if (max == null) {
                return;
            }
            // The picker is rebuilt only when both min and max are present, e.g. 40 and 90 give
            // the values 40 to 90.
            buildTemperatureDialog(min, max);
            Integer defaultValue = attribute.getDefaultValue();
            if (defaultValue == null) {
                return;
            }
            BaseServiceTypeEntity temperatureEntity = getServiceEntityOrDefault(SERVICE_ID_TEMPERATURE);
            if (!(temperatureEntity instanceof TemperatureEntity)) {
                return;
            }
            TemperatureEntity entity = (TemperatureEntity) temperatureEntity;
            // The default is in whole degrees and is stored in tenths, e.g. 100 becomes 1000, then
            // put back in the map and shown at once.
            entity.setTargetTemperature(defaultValue * 10);
            getDeviceEntityMap().put(SERVICE_ID_TEMPERATURE, temperatureEntity);
            int value = entity.getTargetTemperature();
            updateTargetTemperatureText(value);
        }
    }

    public final void applyHourAttribute(int mode, Attribute attribute) {
        // The caller has already skipped null attributes, so no null check is made here.
        Integer min = attribute.getMin();
        Integer max = attribute.getMax();
        int enable = attribute.getEnable();
        // 1表示可控，0表示不可控
        if (enable == 0) {
            workTimeSetting.setEnabled(false);
            workTimeIcon.setEnabled(false);
        } else {
            BaseServiceTypeEntity switchEntity = getServiceEntityOrDefault(SERVICE_ID_SWITCH);
            BinarySwitchEntity switchTable = new BinarySwitchEntity();
            if (switchEntity instanceof BinarySwitchEntity) {
                switchTable = (BinarySwitchEntity) switchEntity;
            }
            // Unlike the temperature case, power being off only leaves the setting disabled; the
            // picker limits and default are still applied.
            if (switchTable.getPowerSwitchOnState() == BUTTON_STATUS_ON) {
                workTimeSetting.setEnabled(true);
                workTimeIcon.setEnabled(true);
            }
            if (min == null) {
                return;
            }
            if (max == null) {
                return;
            }
            // maxHour is exclusive here, so min 0 and max 3 offer hours 0, 1 and 2.
            buildWorkTimeDialog(min, max);
            Integer defaultValue = attribute.getDefaultValue();
            if (defaultValue == null) {
                return;
            }
            BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
            if (!(steamEntity instanceof SteamEntity)) {
                return;
            }
            SteamEntity entity = (SteamEntity) steamEntity;
            // The default is a whole hour written straight into the entity; the minutes are kept,
            // then the work time text is redrawn.
            entity.setTimeHour(defaultValue);
            getDeviceEntityMap().put(SERVICE_ID_STEAM, steamEntity);
            updateWorkTimeText(entity.getTimeHour(), entity.getTimeMinute());
        }
    }

    public final void applyMinuteAttribute(int mode, Attribute attribute) {
        // Only the default is used; min, max and enable for minutes are not read, and the minute
        // wheel always offers 0 to 59.
        Integer defaultValue = attribute.getDefaultValue();
        if (defaultValue == null) {
            return;
        }
        BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
        if (!(steamEntity instanceof SteamEntity)) {
            return;
        }
        SteamEntity entity = (SteamEntity) steamEntity;
        entity.setTimeMinute(defaultValue);
        getDeviceEntityMap().put(SERVICE_ID_STEAM, entity);
        updateWorkTimeText(entity.getTimeHour(), entity.getTimeMinute());
    }

    /**
     * 切换智能设备的工作模式
     *
     * @param modeValue 模式类型
     */
    public final void setSteamMode(int modeValue) {
        BaseServiceTypeEntity entity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
        if (!(entity instanceof SteamEntity)) {
            return;
        }
        SteamEntity steamTable = (SteamEntity) entity;
        // The related fields are looked up after setMode, so the limits applied belong to the
        // newly chosen mode.
        steamTable.setMode(modeValue);
        applyRelatedFieldsForMode(SERVICE_ID_STEAM, entity);
        Map<String, Object> mapValue = new HashMap<String, Object>(1);
        // Only the mode characteristic is reported; limits and defaults written by
        // applyRelatedFieldsForMode change the stored entities and the screen, not the report.
        mapValue.put(CHARACTERISTIC_NAME_MODE, steamTable.getMode());
        commitEntity(SERVICE_ID_STEAM, entity, mapValue);
    }

    /**
     * 按当前模式应用配置文件中关联字段的属性
     *
     * @param serviceId 服务类型(serviceId)
     * @param entity    服务类型(serviceId)的base实体
     */
    private void applyRelatedFieldsForMode(String serviceId, BaseServiceTypeEntity entity) {
        // Only steam entities carry a mode, so any other entity is skipped.
        if (!(entity instanceof SteamEntity)) {
            return;
        }
        SteamEntity steamEntity = (SteamEntity) entity;
        // The lookup uses the productId cached in loadDeviceProfile and the entity's new mode; no
        // profile or no related fields means nothing changes.
        List<RelatedField> relatedFields = DeviceProfileUtil
            .getRelatedFields(productId, serviceId, CHARACTERISTIC_NAME_MODE, steamEntity.getMode());
        if (relatedFields == null || relatedFields.isEmpty()) {
            return;
        }
        for (RelatedField relatedField : relatedFields) {
            // 遍历关联字段，取出各属性
            if (relatedField == null) {
                continue;
            }
            List<Attribute> attributes = relatedField.getAttributes();
            if (attributes == null || attributes.isEmpty()) {
                continue;
            }
            for (Attribute attribute : attributes) {
                if (attribute == null) {
                    continue;
                }
                // Each attribute is matched by service id and name: target temperature, work hour
                // or work minute; other combinations are ignored.
                if (TextUtils.equals(relatedField.getServiceId(), SERVICE_ID_TEMPERATURE)
                    && TextUtils.equals(attribute.getName(), CHARACTERISTIC_NAME_TARGET_TEMPERATURE)) {
                    applyTemperatureAttribute(steamEntity.getMode(), attribute);
                } else if (TextUtils.equals(relatedField.getServiceId(), SERVICE_ID_STEAM)
                    && TextUtils.equals(attribute.getName(), CHARACTERISTIC_NAME_TIME_HOUR)) {
                    applyHourAttribute(steamEntity.getMode(), attribute);
                } else if (TextUtils.equals(relatedField.getServiceId(), SERVICE_ID_STEAM)
                    && TextUtils.equals(attribute.getName(), CHARACTERISTIC_NAME_TIME_MIN)) {
                    applyMinuteAttribute(steamEntity.getMode(), attribute);
                }
            }
        }
    }

    /**
     * 提交数据
     *
     * @param serviceId 服务类型
     * @param entity    参数实体
     * @param map       参数容器
     */
    public final void commitEntity(String serviceId, BaseServiceTypeEntity entity, Map<String, Object> map) {
        // Storing comes before the redraw because the update methods re-read entities from the
        // map.
        getDeviceEntityMap().put(serviceId, entity);
        updateServiceEntity(serviceId, entity);
        // In experience mode, changes are only stored and drawn, never reported to the device.
        if (!mIsExperienceMode) {
            reportCommand(serviceId, map);
        }
    }

    /**
     * 发送蒸汽控制命令
     *
     * @param command 控制命令
     * @param status  状态
     */
    public final void sendSteamCommand(int command, int status) {
        // The command is written onto the stored steam entity; the status set below is local and
        // is not part of the report.
        BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
        if (!(steamEntity instanceof SteamEntity)) {
            return;
        }
        SteamEntity commandEntity = (SteamEntity) steamEntity;
        commandEntity.setCommand(command);
        // Cancel statuses 3 and 2 both reset the local status to 0, which updateWorkingState turns
        // into MESSAGE_CANCEL.
        if (status == 3) {
            commandEntity.setStatus(0);
        } else if (status == 2) {
            commandEntity.setStatus(0);
        } else if (status == BUTTON_STATUS_ON) {
            // Starting with a work time of 0 h 0 min shows a toast and returns before anything is
            // committed.
            if (commandEntity.getTimeHour() == 0 && commandEntity.getTimeMinute() == 0) {
                ToastUtil.showShortToast(AppContextHolder.getAppContext(), getString(R.string.steamer_modify_worktime));
                return;
            }
            // Modes 7 and 8 map to statuses 9 and 7; every other mode starts with MAKING_STATUS
            // (1).
            if (commandEntity.getMode() == 7) {
                commandEntity.setStatus(9);
            } else if (commandEntity.getMode() == 8) {
                commandEntity.setStatus(7);
            } else {
                commandEntity.setStatus(MAKING_STATUS);
            }
        } else if (status == BUTTON_STATUS_OFF) {
            // Status 0 from the power icon becomes local status 2, which leads to MESSAGE_OFF and
            // an idle icon.
            commandEntity.setStatus(2);
        } else {
            commandEntity.setStatus(0);
        }

        Map<String, Object> mapValue = new HashMap<String, Object>(1);
        // Only the command characteristic is sent; all status changes above stay local.
        mapValue.put("command", commandEntity.getCommand());
        commitEntity(SERVICE_ID_STEAM, steamEntity, mapValue);
    }

    /**
     * 保存工作时间
     *
     * @param hour   小时
     * @param minute 分钟
     */
    public final void saveWorkTime(int hour, int minute) {
        // A zero duration is refused with a toast before the entity is read.
        if (minute == 0 && hour == 0) {
            ToastUtil.showShortToast(AppContextHolder.getAppContext(), getString(R.string.steamer_modify_worktime));
            return;
        }
        BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
        if (!(steamEntity instanceof SteamEntity)) {
            return;
        }
        SteamEntity commandEntity = (SteamEntity) steamEntity;
        commandEntity.setTimeHour(hour);
        commandEntity.setTimeMinute(minute);
        // 体验模式下保存工作时间同时更新剩余时间
        if (mIsExperienceMode) {
            // Without a device to count down, experience mode copies the new work time into the
            // remaining time so the timer shows it.
            commandEntity.setRemainTimeHour(hour);
            commandEntity.setRemainTimeMinute(minute);
        }
        Map<String, Object> mapValue = new HashMap<String, Object>(2);
        mapValue.put(CHARACTERISTIC_NAME_TIME_HOUR, commandEntity.getTimeHour());
        mapValue.put(CHARACTERISTIC_NAME_TIME_MIN, commandEntity.getTimeMinute());
        commitEntity(SERVICE_ID_STEAM, steamEntity, mapValue);
    }

    /**
     * 保存预约时间
     *
     * @param hour   小时
     * @param minute 分钟
     */
    public final void saveReservationTime(int hour, int minute) {
        // A 0 h 0 min booking is refused with the same toast used for the work time.
        if (hour == 0 && minute == 0) {
            ToastUtil.showShortToast(AppContextHolder.getAppContext(), getString(R.string.steamer_modify_worktime));
            return;
        }
        BaseServiceTypeEntity steamEntity = getServiceEntityOrDefault(SERVICE_ID_STEAM);
        if (!(steamEntity instanceof SteamEntity)) {
            return;
        }
        SteamEntity commandEntity = (SteamEntity) steamEntity;
        commandEntity.setPresetTimeHour(hour);
        commandEntity.setPresetTimeMinute(minute);
        // Setting status 6 before commitEntity makes the redraw run updateStatus(6), which
        // switches the screen into reservation mode.
        commandEntity.setStatus(RESERVATION_STATUS);
        Map<String, Object> mapValue = new HashMap<String, Object>(2);
        mapValue.put("preTimeHour", commandEntity.getPresetTimeHour());
        mapValue.put("preTimeMin", commandEntity.getPresetTimeMinute());
        commitEntity(SERVICE_ID_STEAM, steamEntity, mapValue);
    }

    /**
     * 设置目标温度
     *
     * @param temperature 目标温度 ℃
     */
    public final void setTargetTemperature(int temperature) {
        BaseServiceTypeEntity entity = getServiceEntityOrDefault(SERVICE_ID_TEMPERATURE);
        if (!(entity instanceof TemperatureEntity)) {
            return;
        }
        TemperatureEntity temperatureEntity = (TemperatureEntity) entity;
        // The value is in whole degrees and is stored in tenths, e.g. 35 becomes 350; the reported
        // value is also the tenths value.
        temperatureEntity.setTargetTemperature(temperature * 10);
        Map<String, Object> characteristicMap = new HashMap<String, Object>(1);
        characteristicMap.put(CHARACTERISTIC_NAME_TARGET_TEMPERATURE, temperatureEntity.getTargetTemperature());
        commitEntity(SERVICE_ID_TEMPERATURE, entity, characteristicMap);
    }

    /**
     * 切换电源状态
     */
    public final void togglePower() {
        // Flips 1 to 0 and every other value to 1, then reports it under "on"; commitEntity's
        // redraw calls setPowerState through updateSwitchEntity.
        BaseServiceTypeEntity entity = getServiceEntityOrDefault(SERVICE_ID_SWITCH);
        if (!(entity instanceof BinarySwitchEntity)) {
            return;
        }
        BinarySwitchEntity switchData = (BinarySwitchEntity) entity;
        if (switchData.getPowerSwitchOnState() == 1) {
            switchData.setPowerSwitchOnState(0);
        } else {
            switchData.setPowerSwitchOnState(1);
        }
        Map<String, Object> characteristicMap = new HashMap<String, Object>(1);
        characteristicMap.put("on", switchData.getPowerSwitchOnState());
        commitEntity(SERVICE_ID_SWITCH, entity, characteristicMap);
    }
}
