/*
 * Drives a humidifier control screen: it inflates the layout, builds control buttons from the
 * device profile (or a built-in fallback profile) and places them in a top and a bottom container.
 * Device state arrives through updateServiceEntity, which dispatches by service id to refresh
 * methods that set text, bind button values and switch the power styling. User actions go the
 * other way, through onButtonValueChanged and two wheel dialogs that turn selections into property
 * maps passed to reportCommand. Power state feeds updateControlsEnabled, which swaps the on and
 * off styles and, when on, replays cached service entities so the views catch up. Both dialogs
 * share the promptDialog, wheelView and dialogContentView fields, and the show guards refuse to
 * open one while promptDialog is showing.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.ButtonFactory;
import cafebabe.ImageDisplayUtils;
import cafebabe.LogUtil;
import cafebabe.NumericRangeAdapter;
import cafebabe.StringArrayItems;
import cafebabe.WheelScrollListener;

import com.huawei.app.devicecontrol.dialog.DevicePromptGeneralDialog;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.GearEntity;
import com.huawei.smarthome.common.entity.servicetype.HumidityEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加湿器UI
 *
 */
public class DeviceHumidifierActivity extends BaseDeviceActivity implements BaseControlButton.ButtonClickCallback {
    public static final String TAG = DeviceHumidifierActivity.class.getSimpleName();

    /**
     * Target humidity presets, looked up by the humidity wheel position and by
     * selectedHumidityIndex. Only 40, 50 and 60 are offered here; the value 100 is reached through
     * the humidity button path in onButtonValueChanged instead.
     */
    public static final Integer[] HUMIDITY_VALUES = {
        40, 50, 60
    };

    /**
     * Inflated lazily by whichever of initContentView or initView runs first, so the layout is
     * inflated only once.
     */
    public View contentView;

    public LinearLayout backgroundLayout;

    public ImageView backgroundImage;

    public TextView currentTemperatureView;

    public TextView humidityLabelView;

    public TextView humidityValueView;

    public TextView percentageView;

    // 控制按钮、真实按钮集合
    public BaseControlButton boostButton;

    /**
     * Bottom-row buttons in the order initControlButtons added them. Index 1 supplies the status
     * title in applyPowerOnStyle, and updateControlsEnabled skips index 0.
     */
    public List<View> controlViews = new ArrayList<>(2);

    /**
     * Buttons built by ButtonFactory from profileConfig; initControlButtons sorts them into the
     * typed fields below by getType().
     */
    public List<BaseControlButton> controlButtons;

    public CustomViewGroup topControlContainer;

    public CustomViewGroup bottomControlContainer;

    public BaseControlButton powerButton;

    public BaseControlButton gearButton;

    public BaseControlButton humidityButton;

    public BaseControlButton temperatureButton;

    /**
     * Last known power state. It is set from device reports only when powerButton exists,
     * otherwise the previous value is reused.
     */
    public boolean powerOn;

    /**
     * True when the target humidity is 100. While it is true, confirming the humidity dialog
     * clears the boost button selection.
     */
    public boolean isHumidityMax;

    /**
     * Shared by the humidity and temperature dialogs; each show builds a new dialog and replaces
     * this reference.
     */
    public DevicePromptGeneralDialog promptDialog;

    /**
     * Rebuilt by inflateWheelContent on every dialog show, together with wheelView, so a wheel
     * configured for one dialog is never reused by the other.
     */
    public View dialogContentView;

    public VerticalWheelView wheelView;

    // 当前湿度档位索引
    public int selectedHumidityIndex = 0;

    // 当前温度值
    public int selectedTemperature = 0;

    // 滚轮待生效的选择索引
    public int pendingHumidityIndex = 0;

    // 温度滚轮待生效的偏移
    private int pendingTemperature = 0;

    // 设备配置
    public DeviceProfileConfig profileConfig;

    /**
     * Display labels for the humidity wheel, loaded in initView. Position i of this array must
     * line up with HUMIDITY_VALUES[i], because the chosen wheel index is used to look up the value
     * sent.
     */
    public String[] humidityNumbers = null;

    /**
     * Shared negative-button handler for the humidity dialog. It dismisses the dialog without
     * changing any pending or selected value, so a cancelled scroll is simply discarded.
     */
    @HAInstrumented
    public static void onCancelDialogClick(DialogInterface dialog, int which) {
        LogUtil.warnWithFile(true, TAG, "cancel ");
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @Override
    public void init() {
        LogUtil.warnWithFile(true, TAG, "init()");
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                .inflate(R.layout.activity_device_humidifier, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        // initView may run without initContentView having run first, so it inflates here too when
        // the view is still missing.
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                .inflate(R.layout.activity_device_humidifier, null);
        }

        // Must be loaded before any humidity dialog is shown, because initHumidityWheel builds its
        // adapter from this array.
        humidityNumbers = getResources().getStringArray(R.array.humitifier_num);

        backgroundLayout = contentView.findViewById(R.id.purifier_bg);

        // 背景图
        backgroundImage = contentView.findViewById(R.id.bg_iv);
        ImageDisplayUtils.setPlaceholder(backgroundImage, R.drawable.image_device_bg);

        // 当前湿度标签
        humidityLabelView = contentView.findViewById(R.id.tv_current_humidity);
        // 湿度数字
        humidityValueView = contentView.findViewById(R.id.humidify_num);

        percentageView = contentView.findViewById(R.id.tv_percentage);
        currentTemperatureView = contentView.findViewById(R.id.tv_current_temperature);

        // 上半部分容器
        topControlContainer = contentView.findViewById(R.id.device_control_aircleaner_top_container);
        // Draws white dividers at 25% alpha between the buttons in the top container.
        topControlContainer.setBoundaryLineVisible(true);
        topControlContainer.setBoundaryLineColor(ContextCompat.getColor(this, R.color.white));
        topControlContainer.setBoundaryLineAlpha(0.25f);

        // 底部容器
        bottomControlContainer = contentView.findViewById(R.id.device_bottom_container);
        // The profile decides which buttons ButtonFactory creates. When the manager has no profile
        // for this device, a fixed fallback profile is built so the screen still gets its
        // controls.
        profileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        if (profileConfig == null) {
            profileConfig = buildDeviceProfileConfig();
        }
        controlButtons = new ButtonFactory().createButtons(this, profileConfig);
        // Must run after controlButtons is set and both containers have been found, because it
        // adds buttons to those containers.
        initControlButtons();
        setTitleStyle(2);
    }

    /**
     * Assembles the fallback profile: a switch service with "on", a humidifier service with
     * current and target humidity, a temperature service with current and target temperature, and
     * a gear service with "powerGear". A second temperature entry holding "status" and "code" is
     * then appended by addTemperatureCharacteristics.
     */
    private DeviceProfileConfig buildDeviceProfileConfig() {
        DeviceProfileConfig profileConfig = new DeviceProfileConfig();
        // 创建所有支持的服务列表
        List<ServiceInfo> serviceInfos = new ArrayList<>(5);
        // The list is attached before it is filled. Later adds still show up in the config,
        // because they go into the same list object.
        profileConfig.setServices(serviceInfos);
        // SWITCH
        ServiceInfo switchServiceInfo = new ServiceInfo();
        switchServiceInfo.setServiceId("switch");
        List<CharacteristicInfo> switchCharacteristicInfos = new ArrayList<>(1);
        switchServiceInfo.setCharacteristics(switchCharacteristicInfos);
        CharacteristicInfo onCharacteristicInfo = new CharacteristicInfo();
        onCharacteristicInfo.setCharacteristicName("on");
        switchCharacteristicInfos.add(onCharacteristicInfo);
        // 加入SWITCH
        serviceInfos.add(switchServiceInfo);

        // HUMIDIFIER
        ServiceInfo humidityServiceInfo = new ServiceInfo();
        humidityServiceInfo.setServiceId("humidifier");
        List<CharacteristicInfo> humidityCharacteristicInfos = new ArrayList<>(2);
        humidityServiceInfo.setCharacteristics(humidityCharacteristicInfos);
        CharacteristicInfo currentHumidityInfo = new CharacteristicInfo();
        currentHumidityInfo.setCharacteristicName("currentHumidity");
        humidityCharacteristicInfos.add(currentHumidityInfo);
        CharacteristicInfo targetHumidityInfo = new CharacteristicInfo();
        targetHumidityInfo.setCharacteristicName("targetHumidity");
        humidityCharacteristicInfos.add(targetHumidityInfo);
        // 加入HUMIDIFIER
        serviceInfos.add(humidityServiceInfo);

        // temperature
        ServiceInfo temperatureServiceInfo = new ServiceInfo();
        temperatureServiceInfo.setServiceId("temperature");
        List<CharacteristicInfo> temperatureCharacteristicInfos = new ArrayList<>(2);
        temperatureServiceInfo.setCharacteristics(temperatureCharacteristicInfos);
        CharacteristicInfo currentTemperatureInfo = new CharacteristicInfo();
        currentTemperatureInfo.setCharacteristicName("currentTemperature");
        temperatureCharacteristicInfos.add(currentTemperatureInfo);
        CharacteristicInfo targetTemperatureInfo = new CharacteristicInfo();
        targetTemperatureInfo.setCharacteristicName("targetTemperature");
        temperatureCharacteristicInfos.add(targetTemperatureInfo);
        // 加入temperature
        serviceInfos.add(temperatureServiceInfo);

        // GEAR
        ServiceInfo gearServiceInfo = new ServiceInfo();
        gearServiceInfo.setServiceId("gear");
        List<CharacteristicInfo> gearCharacteristicInfos = new ArrayList<>(1);
        gearServiceInfo.setCharacteristics(gearCharacteristicInfos);
        CharacteristicInfo gearInfo = new CharacteristicInfo();
        gearInfo.setCharacteristicName("powerGear");
        gearCharacteristicInfos.add(gearInfo);
        // GEAR
        serviceInfos.add(gearServiceInfo);

        addTemperatureCharacteristics(serviceInfos);
        return profileConfig;
    }

    /**
     * Appends a separate ServiceInfo that also uses the id "temperature", so the final list holds
     * two entries with that id: one for current and target values and one for status and code.
     */
    public final void addTemperatureCharacteristics(List<ServiceInfo> serviceInfos) {
        // temperature 服务的 status / code 特征
        ServiceInfo faultServiceInfo = new ServiceInfo();
        faultServiceInfo.setServiceId("temperature");
        List<CharacteristicInfo> faultCharacteristicInfos = new ArrayList<>(2);
        faultServiceInfo.setCharacteristics(faultCharacteristicInfos);
        CharacteristicInfo statusInfo = new CharacteristicInfo();
        statusInfo.setCharacteristicName("status");
        faultCharacteristicInfos.add(statusInfo);
        CharacteristicInfo codeInfo = new CharacteristicInfo();
        codeInfo.setCharacteristicName("code");
        faultCharacteristicInfos.add(codeInfo);
        serviceInfos.add(faultServiceInfo);
    }

    /**
     * Routes each created button by its type code. Codes 1, 2 and 5 go to the bottom container and
     * into controlViews; codes 3 and 4 go to the top container only. Null buttons and unknown
     * codes are skipped and get no click callback.
     */
    public final void initControlButtons() {
        if (controlButtons == null || controlButtons.isEmpty()) {
            return;
        }
        for (BaseControlButton button : controlButtons) {
            if (button == null) {
                continue;
            }
            // The if-chain order sets the order of controlViews. With a factory list of types 1,
            // 2, 5, index 0 is the power button and index 1 is the gear button.
            if (button.getType() == 1) {
                powerButton = button;
                controlViews.add(powerButton);
                bottomControlContainer.addView(powerButton);
            } else if (button.getType() == 2) {
                gearButton = button;
                controlViews.add(gearButton);
                bottomControlContainer.addView(gearButton);
            } else if (button.getType() == 5) {
                boostButton = button;
                controlViews.add(boostButton);
                bottomControlContainer.addView(boostButton);
            } else if (button.getType() == 3) {
                humidityButton = button;
                topControlContainer.addView(humidityButton);
            } else if (button.getType() == 4) {
                temperatureButton = button;
                topControlContainer.addView(temperatureButton);
            } else {
                // 其他按钮忽略
                continue;
            }
            // Reached only for recognised types, because the else branch continues past it.
            // Unrecognised buttons therefore never call onButtonClick or onButtonValueChanged.
            button.setButtonClickCallback(this);
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        BaseServiceTypeEntity serviceTypeEntity;
        switch (serviceId) {
            case "switch":
                serviceTypeEntity = new BinarySwitchEntity();
                break;
            case "gear":
                serviceTypeEntity = new GearEntity();
                break;
            case "humidity":
                serviceTypeEntity = new HumidityEntity();
                break;
            case "temperature":
                serviceTypeEntity = new TemperatureEntity();
                break;
            case "faultDetection":
                serviceTypeEntity = new FaultDetectionEntity();
                break;
            default:
                serviceTypeEntity = null;
                break;
        }
        return serviceTypeEntity;
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceTypeEntity) {
        if (TextUtils.isEmpty(serviceId) || serviceTypeEntity == null) {
            LogUtil.warnWithFile(true, TAG, "refreshDeviceProperty() serviceId or serviceTypeEntity == null");
            return;
        }
        switch (serviceId) {
            case "switch":
                refreshPowerSwitch(serviceTypeEntity);
                break;
            case "gear":
                refreshGear(serviceTypeEntity);
                break;
            case "temperature":
                refreshCurrentTemperature(serviceTypeEntity);
                break;
            case "humidity":
                refreshCurrentHumidity(serviceTypeEntity);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the raw switch state to the power button and treats only the value 1 as on. It then
     * restyles the whole screen through updateControlsEnabled, even when no power button exists.
     */
    private void refreshPowerSwitch(BaseServiceTypeEntity serviceTypeEntity) {
        if (serviceTypeEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity entity = (BinarySwitchEntity) serviceTypeEntity;
            LogUtil.warnWithFile(true, TAG, "refreshBinarySwitch state = ", entity.getPowerSwitchOnState());
            if (powerButton != null) {
                powerButton.bindValue(entity.getPowerSwitchOnState());
                powerOn = entity.getPowerSwitchOnState() == 1;
            }
            updateControlsEnabled(powerOn);
        }
    }

    public final void refreshGear(BaseServiceTypeEntity serviceTypeEntity) {
        if (serviceTypeEntity instanceof GearEntity) {
            GearEntity entity = (GearEntity) serviceTypeEntity;
            LogUtil.warnWithFile(true, TAG, "refreshGear() powerGear = ", entity.getPowerGear());
            updateGearButton(entity);
        }
    }

    /**
     * Does nothing unless the gear button is a DeviceBottomControlButton. After binding the gear,
     * the button's title becomes the title-bar status text.
     */
    public final void updateGearButton(GearEntity entity) {
        if (gearButton instanceof DeviceBottomControlButton) {
            DeviceBottomControlButton bottomControlButton = (DeviceBottomControlButton) gearButton;
            gearButton.bindValue(entity.getPowerGear());
            setTitleStatus(bottomControlButton.getTitle());
        }
    }

    public final void refreshCurrentHumidity(BaseServiceTypeEntity serviceTypeEntity) {
        if (serviceTypeEntity instanceof HumidityEntity) {
            HumidityEntity entity = (HumidityEntity) serviceTypeEntity;
            LogUtil.warnWithFile(true, TAG, "refresh currentHumidity = ", entity.getCurrentHumidity());
            updateHumidity(entity);
        }
    }

    /**
     * Clamps the reported current humidity into 0..100 before display, so -5 shows as 0 and 120
     * shows as 100. The clamped value is written back into the entity.
     */
    public final void updateHumidity(HumidityEntity entity) {
        if (entity.getCurrentHumidity() < 0) {
            entity.setCurrentHumidity(0);
        } else if (entity.getCurrentHumidity() > 100) {
            entity.setCurrentHumidity(100);
        } else {
            LogUtil.warnWithFile(true, TAG, "other current humidity");
        }
        humidityValueView.setText(String.valueOf(entity.getCurrentHumidity()));

        // The current-humidity text is still refreshed when there is no humidity button, but the
        // target-related state below is left unchanged.
        if (humidityButton == null) {
            return;
        }
        humidityButton.bindValue(entity.getTargetHumidity());

        // Keeps the dialog's starting position in step with the device. A target of 50 sets the
        // index to 1, while a target outside the presets, such as 100, leaves the previous index
        // in place.
        for (int i = 0; i < HUMIDITY_VALUES.length; i++) {
            if (entity.getTargetHumidity() == HUMIDITY_VALUES[i]) {
                selectedHumidityIndex = i;
                break;
            }
        }

        isHumidityMax = entity.getTargetHumidity() == 100;
        // Only ever selects the boost button here. Deselection happens in updateControlsEnabled
        // when power goes off, or when the humidity dialog is confirmed.
        if (isHumidityMax && boostButton != null) {
            boostButton.setSelected(true);
        }
    }

    public final void refreshCurrentTemperature(BaseServiceTypeEntity serviceTypeEntity) {
        if (serviceTypeEntity instanceof TemperatureEntity) {
            TemperatureEntity temperatureEntity = (TemperatureEntity) serviceTypeEntity;
            LogUtil.warnWithFile(true, TAG, "refresh currentTemperature = ", temperatureEntity.getCurrentTemperature());
            updateTemperature(temperatureEntity);
        }
    }

    /**
     * The current temperature is shown through a formatted string resource; the target temperature
     * is bound to the top temperature button when it exists.
     */
    public final void updateTemperature(TemperatureEntity temperatureEntity) {
        currentTemperatureView.setText(getString(R.string.humidifier_current_temperature,
            String.valueOf(temperatureEntity.getCurrentTemperature())));
        if (temperatureButton != null) {
            temperatureButton.bindValue(temperatureEntity.getTargetTemperature());
        }
    }

    /**
     * 展示弹框
     */
    public final void showHumidityDialog() {
        // Returns without doing anything while a dialog from either picker is showing, or while
        // the activity is finishing. On the first call promptDialog is null, so neither check
        // runs.
        if (promptDialog != null && (isFinishing() || promptDialog.isShowing())) {
            return;
        }
        // The order matters: the wheel must be inflated before it is configured, and the content
        // view must exist before the dialog is built around it.
        inflateWheelContent();
        initHumidityWheel(wheelView);
        createHumidityDialog(dialogContentView, getResources().getString(R.string.humidifier_set_humidity));
        LogUtil.warnWithFile(true, TAG, "showHumidityDialog mSelectedHumidity ", selectedHumidityIndex);
        // Starts the wheel at the last confirmed or device-reported preset index.
        // pendingHumidityIndex is not reset here, so it keeps whatever the listener last wrote.
        wheelView.setCurrentItem(selectedHumidityIndex, false);
        promptDialog.show();
    }

    public final void createHumidityDialog(View dialogContentView, String title) {
        promptDialog = new DevicePromptGeneralDialog.Builder(this).setTitle(title)
            .setContentView(dialogContentView)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.IDS_common_ok), (dialog, which) -> onHumidityDialogOk(dialog, which))
            .setNegativeButton(getString(R.string.bodyweight_dialog_cancel),
                (dialog, which) -> onCancelDialogClick(dialog, which))
            .build();
    }

    /**
     * Commits the wheel choice and sends it as targetHumidity. Wheel index 2, for example, sends
     * 60. An index of 3 or more sends nothing and returns before the dismiss call below.
     */
    @HAInstrumented
    public final void onHumidityDialogOk(DialogInterface dialog, int which) {
        // Confirming a preset leaves the 100% state, so any boost selection shown for it is
        // cleared before the new value is applied.
        if (isHumidityMax && boostButton != null) {
            boostButton.setSelected(false);
        }
        selectedHumidityIndex = pendingHumidityIndex;
        if (selectedHumidityIndex >= HUMIDITY_VALUES.length) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        LogUtil.warnWithFile(
            true, TAG, "ok mHumidityNumbers = ", HUMIDITY_VALUES[pendingHumidityIndex]);
        Map<String, Object> properties = new HashMap<>(1);
        properties.put("targetHumidity", HUMIDITY_VALUES[selectedHumidityIndex]);
        reportCommand("humidity", properties);
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Non-circular, so the first and last humidity labels are hard ends. The listener only records
     * the index; nothing is sent until OK is pressed.
     */
    public final void initHumidityWheel(VerticalWheelView wheelView) {
        wheelView.setCircularScroll(false);
        wheelView.setWheelAdapter(new StringArrayItems(humidityNumbers));
        // 设置正常字体的大小
        wheelView.setNormalItemsTextSize(15);
        // 设置选中字体的大小
        wheelView.setSelectedItemTextSize(18);
        wheelView.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                LogUtil.warnWithFile(
                    true, TAG, "initHumidityWheel newValue ", newValue, " oldValue ", oldValue);
                pendingHumidityIndex = newValue;
            }
        });
    }

    /**
     * Dims the readouts and background and disables the top buttons and the boost button. The
     * power and gear buttons are handled separately by updateControlsEnabled.
     */
    public final void applyPowerOffStyle() {
        ImageDisplayUtils.setPlaceholderImage(backgroundImage, R.drawable.image_off);
        applyBackgroundStyle(R.drawable.shape_device_control_bg_off,
            ContextCompat.getColor(this, R.color.air_cleaner_title_close));
        setTitleStatus(getResources().getString(R.string.air_cleaner_close));
        humidityLabelView.setAlpha(0.1f);
        humidityValueView.setAlpha(0.4f);
        percentageView.setAlpha(0.4f);
        currentTemperatureView.setAlpha(0.1f);
        if (humidityButton != null) {
            humidityButton.setEnabled(false);
        }
        if (temperatureButton != null) {
            temperatureButton.setEnabled(false);
        }
        if (boostButton != null) {
            boostButton.setEnabled(false);
        }
    }

    /**
     * Restores full opacity and re-enables the controls. It then takes the status text from the
     * second bottom button, because index 0 is not used for that.
     */
    public final void applyPowerOnStyle() {
        ImageDisplayUtils.setPlaceholderImage(backgroundImage, R.drawable.image_device_bg);
        applyBackgroundStyle(R.drawable.shape_air_cleaner_excellent_bg,
            ContextCompat.getColor(this, R.color.air_cleaner_title_excellent));
        humidityLabelView.setAlpha(0.25f);
        humidityValueView.setAlpha(1f);
        percentageView.setAlpha(1f);
        currentTemperatureView.setAlpha(0.35f);
        if (humidityButton != null) {
            humidityButton.setEnabled(true);
        }
        if (temperatureButton != null) {
            temperatureButton.setEnabled(true);
        }
        if (boostButton != null) {
            boostButton.setEnabled(true);
        }
        if (controlViews.size() > 1 && controlViews.get(1) instanceof DeviceBottomControlButton) {
            DeviceBottomControlButton bottomButton = (DeviceBottomControlButton) controlViews.get(1);
            setTitleStatus(bottomButton.getTitle());
        }

        // 更新所有的SERVICE属性
        if (getDeviceEntityMap().containsKey("humidity")) {
            // Replays cached entities so the humidity, temperature and gear views are refreshed
            // after power comes back. The switch entity is not replayed, which keeps this from
            // calling back into updateControlsEnabled.
            updateServiceEntity("humidity", getDeviceEntityMap().get("humidity"));
        }
        if (getDeviceEntityMap().containsKey("temperature")) {
            updateServiceEntity("temperature", getDeviceEntityMap().get("temperature"));
        }
        if (getDeviceEntityMap().containsKey("gear")) {
            updateServiceEntity("gear", getDeviceEntityMap().get("gear"));
        }
        if (getDeviceEntityMap().containsKey("faultDetection")) {
            updateServiceEntity("faultDetection",
                getDeviceEntityMap().get("faultDetection"));
        }
    }

    /**
     * Sets the screen background and, through applyStatusBarColor, gives the title bar and the
     * window status bar the same colour.
     */
    public final void applyBackgroundStyle(int backgroundResId, int statusBarColor) {
        backgroundLayout.setBackground(ContextCompat.getDrawable(this, backgroundResId));
        applyStatusBarColor(statusBarColor);
    }

    /**
     * 展示弹框
     */
    public final void showTemperatureDialog() {
        // Uses the same guard as the humidity dialog, and the same promptDialog field, so neither
        // picker can open over the other.
        if (promptDialog != null && (isFinishing() || promptDialog.isShowing())) {
            return;
        }
        inflateWheelContent();
        initTemperatureWheel(wheelView);
        createTemperatureDialog(dialogContentView, getResources().getString(R.string.device_control_temprature_setting));
        // Logs the humidity index even though this is the temperature dialog; the temperature
        // index is tracked in selectedTemperature.
        LogUtil.warnWithFile(true, TAG, "showHumidityDialog mSelectedHumidity ", selectedHumidityIndex);
        // Seeds the pending value so that pressing OK without scrolling resends the last confirmed
        // temperature instead of an old scroll position.
        pendingTemperature = selectedTemperature;
        wheelView.setCurrentItem(selectedTemperature, false);
        promptDialog.show();
    }

    /**
     * A new view is inflated each time, so the listeners and adapter from an earlier dialog never
     * carry over.
     */
    public final void inflateWheelContent() {
        dialogContentView = LayoutInflater.from(this).inflate(
            R.layout.bodyweight_user_single_value_dialog_content, null);
        wheelView = dialogContentView.findViewById(R.id.user_sigle_value_wheel);
    }

    /**
     * The wheel is circular, unlike the humidity wheel, and the listener stores the raw wheel
     * index, not a temperature in degrees.
     */
    public final void initTemperatureWheel(VerticalWheelView wheelView) {
        wheelView.setCircularScroll(true);
        wheelView.setWheelAdapter(new NumericRangeAdapter(20, 40));
        // 设置正常字体的大小
        wheelView.setNormalItemsTextSize(15);
        // 设置选中字体的大小
        wheelView.setSelectedItemTextSize(18);
        // 设置单位
        wheelView.setScaleUnit("\u2103");
        wheelView.setVerticalWheelChangedListeners(new WheelScrollListener() {
            @Override
            public void onWheelChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                LogUtil.warnWithFile(
                    true, TAG, "initTemperatureWheel newValue ", newValue, " oldValue ", oldValue);
                pendingTemperature = newValue;
            }
        });
    }

    public final void createTemperatureDialog(View dialogContentView, String title) {
        // The positive button turns the stored wheel index into degrees by adding 20. Index 0
        // sends 20 and index 5 sends 25, so the offset must match the adapter's starting value.
        promptDialog = new DevicePromptGeneralDialog.Builder(this).setTitle(title)
            .setContentView(dialogContentView)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.IDS_common_ok), new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    selectedTemperature = pendingTemperature;
                    LogUtil.warnWithFile(true, TAG, "ok Temperature = ", selectedTemperature, 20);
                    Map<String, Object> properties = new HashMap<>(1);
                    properties.put("targetTemperature", selectedTemperature + 20);
                    reportCommand("temperature", properties);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .setNegativeButton(getString(R.string.bodyweight_dialog_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtil.warnWithFile(true, TAG, "cancel");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                })
            .build();
    }

    @Override
    public void releaseResources() {
        LogUtil.warnWithFile(true, TAG, "release()");
    }

    @Override
    public void onButtonClick(BaseControlButton button) {
        if (button == null) {
            return;
        }
        if (button.getType() == 3) {
            showHumidityDialog();
        } else if (button.getType() == 4) {
            showTemperatureDialog();
        } else {
            LogUtil.warnWithFile(true, TAG, "onClick() other button type");
        }
    }

    @Override
    public void onButtonValueChanged(BaseControlButton button, String serviceId, String code, Object object) {
        if (button == null || TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(code)) {
            return;
        }
        LogUtil.warnWithFile(true, TAG, "onClickResult()");
        if (object instanceof Integer) {
            if (TextUtils.equals(serviceId, "switch")) {
                Map<String, Object> properties = new HashMap<>(1);
                properties.put("on", object);
                reportCommand("switch", properties);
                // The local power state and the styling change right away, without waiting for the
                // device to report the new switch state.
                powerOn = (int) object == 1;
                updateControlsEnabled(powerOn);
            } else if (TextUtils.equals(serviceId, "gear")) {
                Map<String, Object> properties = new HashMap<>(1);
                // The button's own code is used as the property key, so the device receives
                // whatever characteristic name the gear button carries.
                properties.put(code, object);
                reportCommand("gear", properties);
            } else if (TextUtils.equals(serviceId, "humidity")) {
                LogUtil.warnWithFile(true, TAG, "humidity");
                isHumidityMax = (int) object == 1;
                if (selectedHumidityIndex >= HUMIDITY_VALUES.length) {
                    return;
                }
                // A value of 1 asks for 100; any other value falls back to the preset at the
                // current index. For example, value 0 with index 2 sends 60.
                int properties = (int) object == 1 ? 100 : HUMIDITY_VALUES[selectedHumidityIndex];
                Map<String, Object> map = new HashMap<>(1);
                map.put("targetHumidity", properties);
                reportCommand("humidity", map);
            } else {
                LogUtil.warnWithFile(true, TAG, "other serviceId");
            }
        }
    }

    @Override
    public void onEntityChanged() {
        LogUtil.warnWithFile(true, TAG, "modifyFinish()");
    }

    /**
     * Applies the power state to every bottom button except index 0, so the first-added button,
     * the power button when it comes first, stays usable. Buttons are only deselected when power
     * is off, and afterwards the whole screen is restyled.
     */
    public final void updateControlsEnabled(boolean powerOn) {
        for (int i = 1; i < controlViews.size(); i++) {
            if (controlViews.get(i) instanceof DeviceBottomControlButton) {
                DeviceBottomControlButton button = (DeviceBottomControlButton) controlViews.get(i);
                if (!powerOn) {
                    button.setSelected(powerOn);
                }
                button.setEnabled(powerOn);
            }
        }
        if (powerOn) {
            applyPowerOnStyle();
        } else {
            applyPowerOffStyle();
        }
    }

    private void applyStatusBarColor(int color) {
        setTitleBgColor(color);
        setWindowStatusBarColor(color);
    }

    @Override
    public List<DeviceDetectionTextSwitcherEntity> getDeviceDetectionEntities() {
        ArrayMap<Integer, String> faultCodeMap = new ArrayMap<>(10);
        faultCodeMap.put(0x01, getString(R.string.humidifier_faultDetection_code_1));
        faultCodeMap.put(0x02, getString(R.string.humidifier_faultDetection_code_2));
        faultCodeMap.put(0x04, getString(R.string.humidifier_faultDetection_code_4));
        faultCodeMap.put(0x05, getString(R.string.humidifier_faultDetection_code_5));
        faultCodeMap.put(0x0A, getString(R.string.humidifier_faultDetection_code_10));
        faultCodeMap.put(0x0E, getString(R.string.humidifier_faultDetection_code_14));
        faultCodeMap.put(0x12, getString(R.string.humidifier_faultDetection_code_18));
        faultCodeMap.put(0x22, getString(R.string.humidifier_faultDetection_code_34));
        faultCodeMap.put(0x24, getString(R.string.humidifier_faultDetection_code_36));
        faultCodeMap.put(0x25, getString(R.string.humidifier_faultDetection_code_37));

        DeviceDetectionTextSwitcherEntity detectionEntity = new DeviceDetectionTextSwitcherEntity(
            2,
            R.drawable.device_offline_img, faultCodeMap);

        List<DeviceDetectionTextSwitcherEntity> deviceDetectionEntityList = new ArrayList<>(1);
        deviceDetectionEntityList.add(detectionEntity);
        return deviceDetectionEntityList;
    }
}
