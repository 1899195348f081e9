/*
 * Drives a fan control screen: it builds the fan's control panel from the product's device
 * profile, sends user changes to the device and redraws the panel when device data arrives.
 * initView finds the views, loads the profile (or builds a default one when there is no product id
 * or no stored profile), reads the speed range, binds the speed wheel, creates the control buttons
 * and sets up the page indicators. Later, onServiceDataChanged sends "switch" data to the power
 * on/off views and "fan" data to the mode, speed, angle and voice views. User input from the
 * buttons, the wheel and the voice icon arrives through the callbacks, is reported with
 * reportCommand outside experience mode, and can re-range the wheel and angle list through the
 * profile's related fields. The power state in mIsFlagEnabled, together with animationReset and
 * currentSpeed, decides whether the fan image spins, restarts or winds down.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ButtonFactory2;
import cafebabe.CommonUtils2;
import cafebabe.DeviceProfileUtil;
import cafebabe.ImageDisplayUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NumericRangeAdapter;
import cafebabe.TypeConverter;

import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.HorizontalWheelView;
import com.huawei.app.devicecontrol.view.custom.SquareImageView;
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
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.FanEntity;
import com.huawei.smarthome.common.entity.utils.GetServiceTypeEntityUtils;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 风扇设备页面
 *
 */
public class DeviceFanActivity extends BaseDeviceActivity implements BaseControlButton.ButtonClickCallback {
    public static final String logTag = "DeviceFanActivity";

    /**
     * 角度名称列表
     */
    public static final String[] angleLabels = {"0°", "30°", "60°", "90°", "120°", "180°", "360°"};

    /**
     * 角度值列表
     */
    public static final Integer[] angleValues = {0, 30, 60, 90, 120, 180, 360};

    /**
     * 角度下标
     */
    public static final Integer[] angleIndexes = {0, 1, 2, 3, 4, 5, 6};

    /**
     * 风速轮盘
     */
    public HorizontalWheelView speedWheel;

    /**
     * 控制面板显示View
     */
    public View contentView11;

    /**
     * 风扇图片
     */
    public SquareImageView fanImage;

    /**
     * 旋转动画
     */
    public RotateAnimation rotateAnimation;

    /**
     * 当前风扇档位
     */
    public int currentSpeed = 0;

    /**
     * 设备电源开关
     */
    public BaseControlButton powerButton;

    /**
     * 定时按钮
     */
    public BaseControlButton delayButton;

    /**
     * 模式按钮
     */
    public BaseControlButton modeButton;

    /**
     * 角度按钮
     */
    public DeviceBottomControlButton bottomControlButton;

    /**
     * Set to the created button whose type is 4; switched off neither by showPoweredOff nor by
     * showPoweredOn.
     */
    public BaseControlButton angleButton;

    /**
     * 控制按钮分页滑动
     */
    public CustomViewPager buttonPager;

    /**
     * 控制按钮分页指示器
     */
    public ImageView[] pageIndicators;

    /**
     * 指示器的容器, 决定了指示器可见性
     */
    public ViewGroup pageIndicatorGroup;

    /**
     * 状态文本
     */
    public TextView stateText;

    /**
     * 功能配置
     */
    public DeviceProfileConfig profileConfig;

    /**
     * 风扇语音图片
     */
    public ImageView voiceImage;

    /**
     * 风扇语音文本
     */
    public TextView voiceText;

    /**
     * 背景图
     */
    public View background;

    /**
     * 产品Id
     */
    public String productId;

    /**
     * 最大风速
     */
    public int maxSpeed;

    /**
     * 启动时的最大风速
     */
    public int maxSpeedRef;

    /**
     * 最小风速
     */
    public int minSpeed;

    /**
     * 按钮视图
     */
    public List<View> buttonViews = new ArrayList<>(2);

    /**
     * 控制按钮列表
     */
    public List<BaseControlButton> controlButtons;

    /**
     * 大转盘停转标志
     */
    public boolean animationReset = true;

    @Override
    public DeviceProfileConfig createProfileConfig() {
        // Returns the profile loaded in initView; it is null until initView has set it.
        return this.profileConfig;
    }

    @Override
    public void init() {
        LogUtil4.warnWithFile(true, logTag, "init()");
    }

    @Override
    public View initContentView() {
        // Inflated on first use only, so whichever of this and initFanViews runs first creates the
        // view and the other reuses it.
        if (contentView11 == null) {
            contentView11 = getLayoutInflater().inflate(R.layout.activity_fan, null);
        }
        return contentView11;
    }

    @Override
    public void initView() {
        // Must run first: every later step in initView uses the views found here.
        initFanViews();
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            this.productId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        // With no product id there is no stored profile to look up, so a built-in profile and a
        // fixed speed range of 1 to 26 are used.
        if (TextUtils.isEmpty(this.productId)) {
            profileConfig = createDefaultProfile();
            minSpeed = 1;
            maxSpeed = 26;
            maxSpeedRef = maxSpeed;
        } else if (!loadProfileConfig()) {
            // With no speed characteristic in the profile, setup stops here, which leaves the
            // wheel unbound and no buttons created.
            return;
        }
        List<ServiceInfo> services = this.profileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }
        // Only the first service with id "fan" is checked; the outer break ends the search after
        // it even when it has no "onOffBeep".
        for (ServiceInfo service : services) {
            if (service == null || !TextUtils.equals(service.getServiceId(), "fan")) {
                continue;
            }
            List<CharacteristicInfo> characteristics = service.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty()) {
                continue;
            }
            for (CharacteristicInfo characteristic : characteristics) {
                if (characteristic == null) {
                    continue;
                }
                if (TextUtils.equals(characteristic.getCharacteristicName(), "onOffBeep")) {
                    // 存在语音按钮
                    voiceImage.setVisibility(View.VISIBLE);
                    voiceText.setVisibility(View.VISIBLE);
                    break;
                }
            }
            break;
        }
        // Needs minSpeed and maxSpeed, which the branches above have set.
        bindSpeedWheel();
        // 创建控制按钮
        ButtonFactory2 factory = new ButtonFactory2();
        this.controlButtons = factory.createButtons(this, this.profileConfig);
        bindControlButtons();
        // Caches related fields under this product id; fetchRelatedAttributes later queries
        // DeviceProfileUtil.getRelatedFields by the same product id.
        DeviceProfileUtil.cacheRelatedFields(this.productId, this.profileConfig);
        // Must follow bindControlButtons, because the page count comes from the size of
        // buttonViews.
        initPageIndicators();
        setTitleStyle(2);
        setTitleBgColor(-12029749);
        setWindowStatusBarColor(-12029749);
        bindVoiceClick();
    }

    @Override
    public void onButtonClick(BaseControlButton button) {
        if (button == null) {
            return;
        }
        int type = button.getType();
        // Type 5 calls stopPresenter and type 4 opens the delay dialog; any other type is only
        // logged.
        if (type == 5) {
            // 定时按钮
            stopPresenter();
        } else if (type == 4) {
            openDelayDialog();
        } else {
            LogUtil4.warnWithFile(true, logTag, "fan button other type");
        }
    }

    @Override
    public void onButtonValueChanged(BaseControlButton button, String serviceId,
        String characteristicName, Object value) {
        // A value that is not an Integer is dropped without redrawing or reporting.
        if (!(value instanceof Integer)) {
            // 只处理Integer类型的值
            return;
        }
        if (TextUtils.equals(serviceId, "switch")) {
            Integer newValue = (Integer) value;
            // Only 0 and 1 change the power views; any other switch value is logged and still
            // reported below.
            if (newValue == 0) {
                showPoweredOff();
            } else if (newValue == 1) {
                showPoweredOn();
            } else {
                LogUtil4.warnWithFile(true, logTag, " refresh other State");
            }
        }
        if (TextUtils.equals(serviceId, "fan") &&
            TextUtils.equals(characteristicName, "mode")) {
            Integer modeValue = (Integer) value;
            int mode = modeValue;
            speedWheel.setMode(mode);
            // Mode 6 dims the wheel; every other mode leaves it at 0.7 alpha.
            if (mode == 6) {
                speedWheel.setAlpha(0.15F);
            } else {
                speedWheel.setAlpha(0.7F);
            }
            // Looks up the profile fields linked to this mode so the speed range and angle list
            // can change with the mode.
            fetchRelatedAttributes("fan", "mode", modeValue);
        }
        // In experience mode nothing is sent; otherwise only the changed characteristic goes to
        // the device, under its service id.
        if (!mIsExperienceMode) {
            Map<String, Object> map = new HashMap(16);
            map.put(characteristicName, value);
            reportCommand(serviceId, map);
        }
    }

    @Override
    public void onServiceDataChanged(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (TextUtils.isEmpty(serviceId) || (baseServiceTypeEntity == null)) {
            LogUtil4.warnWithFile(true, logTag, "refreshDeviceProperty() serviceId or baseServiceTypeEntity == null");
            return;
        }
        // Both the id and the entity class must match; a "fan" id with a non-FanEntity entity
        // falls through to the log branch.
        if (TextUtils.equals(serviceId, "switch") &&
            baseServiceTypeEntity instanceof BinarySwitchEntity) {
            refreshSwitchEntity((BinarySwitchEntity) baseServiceTypeEntity);
        } else if (TextUtils.equals(serviceId, "fan") &&
            baseServiceTypeEntity instanceof FanEntity) {
            refreshFanEntity((FanEntity) baseServiceTypeEntity);
        } else {
            LogUtil4.warnWithFile(true, logTag, "refresh fan other property");
        }
    }

    @Override
    public void onEntityChanged() {
        LogUtil4.warnWithFile(true, logTag, "modifyFinish()");
    }

    @Override
    public void releaseResources() {
        // 无需释放资源
    }

    @Override
    public BaseServiceTypeEntity createServiceEntity(@NonNull String serviceId) {
        LogUtil4.warnWithFile(true, logTag, " createEntity()");

        return GetServiceTypeEntityUtils.getFanServiceTypeEntity(serviceId);
    }

    @Override
    public Map<String, BaseServiceTypeEntity> getExperienceDataMap() {
        // LinkedHashMap keeps "switch" ahead of "fan", so in iteration order power comes before
        // fan state.
        Map<String, BaseServiceTypeEntity> experienceDataMap = new LinkedHashMap<>(16);
        BinarySwitchEntity binarySwitchEntity = new BinarySwitchEntity();
        // The demo fan starts powered on with mode 1, speed 1 and angle 90.
        binarySwitchEntity.setPowerSwitchOnState(1);
        experienceDataMap.put("switch", binarySwitchEntity);
        // 生成风扇初始实体
        FanEntity fanEntity = new FanEntity();
        fanEntity.setMode(1);
        fanEntity.setSpeed(1);
        fanEntity.setAngle(90);
        experienceDataMap.put("fan", fanEntity);
        return experienceDataMap;
    }

    /**
     * 初始化风扇页面视图
     */
    private void initFanViews() {
        if (contentView11 == null) {
            contentView11 = getLayoutInflater().inflate(R.layout.activity_fan, null);
        }
        buttonPager = contentView11.findViewById(R.id.device_control_fan_button_container);
        buttonPager.setViewCountOnEachPage(4);
        pageIndicatorGroup = contentView11.findViewById(R.id.NavigationView_fan_Group);
        stateText = contentView11.findViewById(R.id.device_control_fan_state);
        background = contentView11.findViewById(R.id.device_control_fan_bg);

        // Looked up on the activity rather than contentView11, so these two views resolve only
        // once the content view is attached to the window.
        fanImage = findViewById(R.id.device_control_fan_img);
        ImageDisplayUtils.setPlaceholderImage(fanImage, R.drawable.image_fan);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The fan image is three quarters of the screen width, e.g. 810 px on a 1080 px wide
        // display.
        fanImage.getLayoutParams().width = (int) (metrics.widthPixels * 0.75);
        fanImage.requestLayout();
        // One full turn about the image centre in 1000 ms, linear and endless;
        // updateSpeedAnimation and the power views later change its duration, interpolator and
        // repeat count in place.
        rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF,
            0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(1000);

        voiceImage = contentView11.findViewById(R.id.device_control_fan_voice);
        voiceText = contentView11.findViewById(R.id.device_control_fan_voice_tv);
        ImageDisplayUtils.setPlaceholder(voiceImage, R.drawable.selector_device_control_fan_voice);

        speedWheel = findViewById(R.id.device_control_wheel_view);
        stateText.setText(getString(R.string.device_control_fan_windspeed_tip));
    }

    /**
     * 绑定按钮
     */
    private void bindControlButtons() {
        if (this.controlButtons != null) {
            for (BaseControlButton button : this.controlButtons) {
                if (button == null) {
                    continue;
                }
                int buttonType = button.getType();
                // 加到翻页列表
                this.buttonViews.add(button);
                // 绑定各个按钮
                if (buttonType == 1) {
                    this.powerButton = button;
                } else if (buttonType == 2) {
                    this.modeButton = button;
                } else if ((buttonType == 3)
                    && (button instanceof DeviceBottomControlButton)) {
                    this.bottomControlButton = (DeviceBottomControlButton) button;
                } else if (buttonType == 5) {
                    this.delayButton = button;
                } else if (buttonType == 4) {
                    this.angleButton = button;
                } else {
                    LogUtil4.warnWithFile(true, logTag, "other fan type");
                }
                // Every button, known type or not, reports clicks and value changes back to this
                // activity.
                button.setButtonClickCallback(this);
            }
            // 添加翻页列表
            this.buttonPager.addViews(this.buttonViews);
            this.buttonPager.notifyPagerDataChanged();
            this.buttonPager.setOffscreenPageLimit(2);
        }
    }

    /**
     * 加载功能配置文件
     *
     * @return True加载成功 False加载失败
     */
    public final boolean loadProfileConfig() {
        // A missing stored profile is not a failure: the built-in profile with speed 1 to 26 is
        // used and true is returned.
        this.profileConfig = DeviceProfileManager.getDeviceProfileConfig(this.productId);
        if (this.profileConfig == null) {
            this.profileConfig = createDefaultProfile();
            minSpeed = 1;
            maxSpeed = 26;
            maxSpeedRef = maxSpeed;
            return true;
        }
        // A stored profile succeeds only if it has a "fan" service with a "speed" characteristic.
        return readSpeedRange();
    }

    /**
     * 设置angle值
     *
     * @param angle 角度
     */
    public final void setAngle(int angle) {
        // Does nothing when the profile produced no type-3 DeviceBottomControlButton.
        if (bottomControlButton != null) {
            bottomControlButton.bindValue(angle);
        }
    }

    /**
     * 初始化按钮滑动页的指示器
     */
    private void initPageIndicators() {
        // 从buttonViews创建指示器, 指示器的隐藏及显示
        int pageCount = (buttonViews.size() + 3) / 4;
        // Indicators appear only when there is more than one page; with four buttons or fewer the
        // indicator group is hidden and no page listener is added.
        if (buttonViews.size() > 4) {
            pageIndicators = new ImageView[pageCount];
            // One layout params object, a 6 dp square with a 4 dp left margin, is shared by every
            // indicator.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LayoutSizeUtil.dpToPx(6.0F),
                LayoutSizeUtil.dpToPx(6.0F));
            params.setMargins(LayoutSizeUtil.dpToPx(4.0F), 0, 0, 0);
            for (int i = 0; i < pageCount; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(params);
                pageIndicators[i] = imageView;
                // The first page starts selected, so only the first dot uses the focused drawable.
                if (i == 0) {
                    ImageDisplayUtils.setPlaceholderWithSize(imageView, R.drawable.icon_home_paging_fo_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(imageView, R.drawable.icon_home_paging_new, 16);
                }
                pageIndicatorGroup.addView(pageIndicators[i]);
            }
            buttonPager.addOnPageChangeListener(new PageChangeListener());
            setTipVisibility(View.GONE);
        } else {
            pageIndicatorGroup.setVisibility(View.GONE);
        }
    }

    /**
     * 创建默认profile配置文件
     */
    private DeviceProfileConfig createDefaultProfile() {
        // Built-in profile with "switch" (on), "fan" (mode, angle) and "delay" services; it has no
        // "speed" characteristic, so its callers set the speed range themselves.
        DeviceProfileConfig config = new DeviceProfileConfig();
        List<ServiceInfo> services = new ArrayList<>(2);
        config.setServices(services);

        ServiceInfo switchInfo = new ServiceInfo();
        switchInfo.setServiceId("switch");
        List<CharacteristicInfo> switchCharacteristics = new ArrayList<>(2);
        switchInfo.setCharacteristics(switchCharacteristics);
        services.add(switchInfo);
        CharacteristicInfo switchCharacteristic = new CharacteristicInfo();
        switchCharacteristic.setCharacteristicName("on");
        switchCharacteristics.add(switchCharacteristic);

        ServiceInfo fanInfo = new ServiceInfo();
        fanInfo.setServiceId("fan");
        List<CharacteristicInfo> fanCharacteristics = new ArrayList<>(2);
        fanInfo.setCharacteristics(fanCharacteristics);
        services.add(fanInfo);

        CharacteristicInfo modeCharacteristic = new CharacteristicInfo();
        modeCharacteristic.setCharacteristicName("mode");
        fanCharacteristics.add(modeCharacteristic);
        fillModeEnums(modeCharacteristic);

        CharacteristicInfo angleCharacteristic = new CharacteristicInfo();
        angleCharacteristic.setCharacteristicName("angle");
        fanCharacteristics.add(angleCharacteristic);
        List<EnumInfo> angleEnumList = new ArrayList<>(2);
        angleCharacteristic.setEnumList(angleEnumList);
        EnumInfo angle90 = new EnumInfo();
        // The angle enum values are 1 and 4.
        angle90.setEnumValue(1);
        angleEnumList.add(angle90);
        EnumInfo angle180 = new EnumInfo();
        angle180.setEnumValue(4);
        angleEnumList.add(angle180);

        ServiceInfo delayInfo = new ServiceInfo();
        delayInfo.setServiceId("delay");
        List<CharacteristicInfo> delayCharacteristics = new ArrayList<>(2);
        delayInfo.setCharacteristics(delayCharacteristics);
        services.add(delayInfo);
        CharacteristicInfo delayCharacteristic = new CharacteristicInfo();
        delayCharacteristic.setCharacteristicName("delay");
        delayCharacteristics.add(delayCharacteristic);
        return config;
    }

    /**
     * 填充风扇模式数据
     *
     * @param modeCharacteristic 模式
     */
    public final void fillModeEnums(CharacteristicInfo modeCharacteristic) {
        // Gives the mode characteristic the enum values 1 to 5, in that order.
        List<EnumInfo> modeEnumList = new ArrayList<>(2);
        modeCharacteristic.setEnumList(modeEnumList);
        EnumInfo naturalWind = new EnumInfo();
        naturalWind.setEnumValue(1);
        modeEnumList.add(naturalWind);
        EnumInfo sleepMode = new EnumInfo();
        sleepMode.setEnumValue(2);
        modeEnumList.add(sleepMode);
        EnumInfo natureMode = new EnumInfo();
        natureMode.setEnumValue(3);
        modeEnumList.add(natureMode);
        EnumInfo shakeHead = new EnumInfo();
        shakeHead.setEnumValue(4);
        modeEnumList.add(shakeHead);
        EnumInfo strongMode = new EnumInfo();
        strongMode.setEnumValue(5);
        modeEnumList.add(strongMode);
    }

    /**
     * 设置风扇模式标签
     *
     * @param mode 模式
     */
    public final void setFanMode(int mode) {
        LogUtil4.warnWithFile(true, logTag, "setFanMode mode = ", mode);
        // Without a mode button nothing here runs: no related-field lookup, no wheel mode and no
        // title label.
        if (modeButton != null) {
            fetchRelatedAttributes("fan", "mode", mode);
            modeButton.bindValue(mode);
            String[] fanLabels = getResources().getStringArray(R.array.fan_mode_card_1);
            String label = null;
            // Maps mode to a label by position, e.g. mode 3 reads fanLabels[2]; a mode of 0 or
            // beyond the array leaves the label null.
            if ((mode - 1) < fanLabels.length && (mode - 1) >= 0) {
                label = fanLabels[mode - 1];
            }
            speedWheel.setMode(mode);

            if (mode == 6) {
                speedWheel.setAlpha(0.2F);
            } else {
                speedWheel.setAlpha(0.7F);
            }
            setTitleStatus(label);
        }
    }

    /**
     * 读取风速范围
     *
     * @return 读取成功返回true, 失败返回false
     */
    public final boolean readSpeedRange() {
        List<ServiceInfo> services = this.profileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }
        // 从profileConfig中, 获取滑轮的属性
        for (ServiceInfo service : services) {
            if (service == null) {
                continue;
            }
            List<CharacteristicInfo> characteristics = service.getCharacteristics();
            if (characteristics == null || characteristics.isEmpty()) {
                continue;
            }
            for (CharacteristicInfo characteristic : characteristics) {
                if (characteristic == null) {
                    continue;
                }
                String name = characteristic.getCharacteristicName();
                if (TextUtils.equals(service.getServiceId(), "fan")
                    && TextUtils.equals(name, "speed")) {
                    this.minSpeed = characteristic.getMin();
                    this.maxSpeed = characteristic.getMax();
                    this.maxSpeedRef = maxSpeed;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 风速更新
     *
     * @param speed 风速
     */
    public final void applySpeed(int speed) {
        // Called by the wheel's change listener; the animation changes first and the new speed is
        // sent only outside experience mode.
        updateSpeedAnimation(speed);
        if (!mIsExperienceMode) {
            Map<String, Object> map = new HashMap(16);
            map.put("speed", speed);
            reportCommand("fan", map);
        }
    }

    /**
     * 绑定滑轮
     */
    public final void bindSpeedWheel() {
        final NumericRangeAdapter adapter = new NumericRangeAdapter(this.minSpeed, this.maxSpeed);
        // The wheel shows one adapter while the listener reads speeds from the other; both are
        // built from the same range, so the same index gives the same value.
        NumericRangeAdapter adapter1 = new NumericRangeAdapter(this.minSpeed, this.maxSpeed);
        speedWheel.setAdapter(adapter1);
        // Each call replaces the wheel's adapter and listener, so applyAttributes can re-range the
        // wheel by calling this again.
        speedWheel.setOnWheelItemSelectedListener(new HorizontalWheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(int index) {
                LogUtil4.warnWithFile(true, logTag, "onWheelItemSelected");
            }

            @Override
            public void onWheelItemChanged(int index) {
                // Converts the wheel position to a speed in the current min-to-max range before it
                // is applied and sent.
                int speed = adapter.valueAt(index);
                applySpeed(speed);
            }
        });
    }

    /**
     * 根据传入的角度实体修改角度列表
     *
     * @param enumInfos 传入的角度实体
     */
    public final void applyAngleEnums(List<EnumInfo> enumInfos) {
        // Every angle value found in angleValues is accepted, because this list holds all seven
        // positions.
        final List<Integer> enableIndex = new ArrayList<>(Arrays.asList(angleIndexes));
        List<String> translateList = new ArrayList<>(2);
        List<Integer> valueList = new ArrayList<>(2);
        List<Integer> iconList = new ArrayList<>(2);
        List<Integer> oldValueList = new ArrayList<>(Arrays.asList(angleValues));
        final Integer[] iconsList = {R.drawable.icon_0angle_selector, R.drawable.icon_30angle_selector,
            R.drawable.icon_60angle_selector, R.drawable.icon_90angle_selector, R.drawable.icon_120angle_selector,
            R.drawable.icon_180angle_selector, R.drawable.icon_360angle_selector};
        // Keeps each incoming enum in its own order, e.g. enum values 90 and 180 give labels "90°"
        // and "180°", values 90 and 180 and the matching icons; values not in angleValues are
        // skipped, and a repeated value is added twice.
        for (EnumInfo info : enumInfos) {
            if (info == null) {
                continue;
            }
            // 获取发送角度的下标
            int index = oldValueList.indexOf(info.getEnumValue());
            if (index != -1 && enableIndex.contains(index)) {
                // 获取列表值
                translateList.add(angleLabels[index]);
                // 获取实际发送的角度值
                valueList.add(oldValueList.get(index));
                // 获取该角度对应的图标
                iconList.add(iconsList[index]);
            }
        }
        // When nothing matched, the button keeps its previous items; when something matched,
        // bottomControlButton must already be bound.
        if (!translateList.isEmpty()) {
            this.bottomControlButton.setItems(translateList, iconList, valueList);
        }
    }

    /**
     * 获取服务实体
     *
     * @param serviceId 服务id
     * @return 返回实体
     */
    public final BaseServiceTypeEntity getServiceEntity2(@NonNull String serviceId) {
        // Prefers the latest device data; when the service has none, a new entity from
        // createServiceEntity is returned and not stored in the map.
        BaseServiceTypeEntity entity = mCurrentDevicePropertyMap.get(serviceId);
        if (entity == null) {
            entity = createServiceEntity(serviceId);
        }
        return entity;
    }

    /**
     * 获取语音按钮
     *
     * @return 返回视图
     */
    public static ImageView getVoiceImage(DeviceFanActivity activity) {
        return activity.voiceImage;
    }

    /**
     * 刷新switch实体
     *
     * @param switchEntity switch实体
     */
    public final void refreshSwitchEntity(BinarySwitchEntity switchEntity) {
        // Any state other than 1 counts as off.
        if (switchEntity.getPowerSwitchOnState() == 1) {
            this.mIsFlagEnabled = true;
            showPoweredOn();
        } else {
            this.mIsFlagEnabled = false;
            showPoweredOff();
        }
    }

    /**
     * 设备关时刷新ui
     */
    public final void showPoweredOff() {
        // Clearing the flag makes later speed updates slow the fan down instead of restarting it.
        mIsFlagEnabled = false;
        if (powerButton != null) {
            powerButton.bindValue(0);
        }
        // A selected background draws the powered-off look; showPoweredOn clears it.
        background.setSelected(true);
        if (voiceImage != null) {
            voiceImage.setSelected(voiceImage.isSelected());
        }
        setTitleBgColor(-7629129);
        setWindowStatusBarColor(-7629129);
        setTitleStatus(getString(R.string.control_off));
        if (modeButton != null) {
            this.modeButton.setEnabled(false);
        }
        if (bottomControlButton != null) {
            bottomControlButton.setEnabled(false);
        }
        if (delayButton != null) {
            delayButton.setEnabled(true);
        }
        if (angleButton != null) {
            angleButton.setEnabled(true);
        }
        // Disables and dims the wheel so speed cannot change while off.
        speedWheel.setEnabled(false);
        speedWheel.setAlpha(0.5F);
        // 关机时风扇转动逐渐减缓
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setRepeatCount(1);
        animationReset = true;
    }

    /**
     * 设备开时刷新ui
     */
    public final void showPoweredOn() {
        // Set first, because updateSpeedAnimation, reached at the end of this method, spins the
        // fan only while this flag is true.
        this.mIsFlagEnabled = true;
        if (powerButton != null) {
            powerButton.bindValue(1);
        }
        background.setSelected(false);
        if (voiceImage != null) {
            voiceImage.setSelected(voiceImage.isSelected());
        }
        setTitleBgColor(-12029749);
        setWindowStatusBarColor(-12029749);
        if (modeButton != null) {
            modeButton.setEnabled(true);
        }
        if (bottomControlButton != null) {
            bottomControlButton.setEnabled(true);
        }
        if (delayButton != null) {
            delayButton.setEnabled(true);
        }
        if (angleButton != null) {
            angleButton.setEnabled(true);
        }
        speedWheel.setEnabled(true);
        speedWheel.setAlpha(1F);
        // Replays the latest fan data, or a new entity when there is none, so mode, speed, angle
        // and voice are redrawn and the spin restarts at the current speed.
        BaseServiceTypeEntity entity = getServiceEntity2("fan");
        if (entity instanceof FanEntity) {
            onServiceDataChanged("fan", (FanEntity) entity);
        }
    }

    /**
     * 刷新轮盘
     *
     * @param fanEntity 实体值
     */
    public final void refreshFanEntity(FanEntity fanEntity) {
        // Mode goes first so any related-field lookup can re-range the wheel before the speed is
        // shown.
        setFanMode(fanEntity.getMode());
        updateSpeedAnimation(fanEntity.getSpeed());
        setAngle(fanEntity.getAngle());
        setVoiceState(fanEntity.getOnOffBeep());
    }

    /**
     * 设置风扇语音按钮的状态
     *
     * @param beep 语音状态
     */
    public final void setVoiceState(int beep) {
        // The voice icon is shown only when the profile has "onOffBeep"; while hidden, beep states
        // are ignored.
        if (voiceImage.getVisibility() != View.VISIBLE) {
            return;
        }
        // A selected icon means voice off: beep 0 selects it and any other value clears it.
        voiceImage.setSelected(beep == 0);
    }

    /**
     * 依据选中的风速挡位, 更新视图
     *
     * @param speed 风速
     */
    public final void updateSpeedAnimation(int speed) {
        if (mIsFlagEnabled) {
            // The animation is changed only when the speed is new or a restart is pending, so
            // repeated equal speeds leave it as it is.
            if (speed != currentSpeed || animationReset) {
                currentSpeed = speed;
                animationReset = false;
                rotateAnimation.setInterpolator(new LinearInterpolator());
                // With no positive maximum, it returns here before the wheel text is updated.
                if (maxSpeedRef <= 0) {
                    return;
                }
                // Duration comes from 1000 ms less speed divided by maxSpeedRef times 500, e.g.
                // speed 13 with maxSpeedRef 26 gives 1000 - 13 / 13000 = 999.999 before
                // TypeConverter turns it into an int.
                rotateAnimation.setDuration(TypeConverter.floatToInt(
                    1000.0F - (TypeConverter.intToFloat(speed)
                        / TypeConverter.intToFloat((maxSpeedRef) * 500))));
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                // Starts the animation only once; after that, later calls change the running
                // animation's duration and repeat count in place.
                if (fanImage.getAnimation() == null) {
                    fanImage.startAnimation(rotateAnimation);
                }
            }
        } else {
            // While off, the running animation eases out and repeats once more instead of spinning
            // on.
            rotateAnimation.setInterpolator(new DecelerateInterpolator());
            rotateAnimation.setRepeatCount(1);
        }
        // 显示风速值
        speedWheel.setValue(String.valueOf(speed));
    }

    @Override
    public List<DeviceDetectionTextSwitcherEntity> getDeviceDetectionEntities() {
        // Maps fault codes 1, 2, 3, 4 and 8 to their text; other codes have no entry.
        ArrayMap<Integer, String> arrayMap = new ArrayMap<>(16);
        arrayMap.put(1, getString(com.huawei.smarthome
            .devicecontrol.R.string.device_control_fan_fault1));
        arrayMap.put(2, getString(com.huawei.smarthome
            .devicecontrol.R.string.device_control_fan_fault2));
        arrayMap.put(3, getString(com.huawei.smarthome
            .devicecontrol.R.string.device_control_fan_fault3));
        arrayMap.put(4, getString(com.huawei.smarthome
            .devicecontrol.R.string.device_control_fan_fault4));
        arrayMap.put(8, getString(com.huawei.smarthome
            .devicecontrol.R.string.device_control_fan_fault8));
        DeviceDetectionTextSwitcherEntity switcherEntity = new DeviceDetectionTextSwitcherEntity(
            2,
            R.drawable.device_offline_img, arrayMap);
        List<DeviceDetectionTextSwitcherEntity> entityList = new ArrayList<>(2);
        entityList.add(switcherEntity);
        return entityList;
    }

    /**
     * 绑定语音按钮
     */
    public final void bindVoiceClick() {
        voiceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // The icon's selected state is the inverse of voice on, so a click flips it and
                // sends onOffBeep 1 when it was selected and 0 when it was not.
                int on = 1;
                if (getVoiceImage(DeviceFanActivity.this).isSelected()) {
                    // 选中表示语音关闭, 清除选中状态, 并将状态设为1, 开
                    getVoiceImage(DeviceFanActivity.this).setSelected(false);
                } else {
                    // 未选中表示语音开启, 设置选中状态, 状态设为0, 关
                    getVoiceImage(DeviceFanActivity.this).setSelected(true);
                    on = 0;
                }
                Map<String, Object> map = new HashMap(16);
                map.put("onOffBeep", on);
                reportCommand("fan", map);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 获取页面指示器
     *
     * @return 当前页面指示器
     */
    public static ImageView[] getPageIndicators(DeviceFanActivity activity) {
        // Null unless initPageIndicators built indicators for more than four buttons.
        return activity.pageIndicators;
    }

    /**
     * 翻页监听类
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LogUtil4.warnWithFile(true, logTag, "onPageScrolled");
        }

        @Override
        public void onPageSelected(int position) {
            // Ignores the call when there are no indicators or the position is out of range.
            if (getPageIndicators(DeviceFanActivity.this) != null && position >= 0 &&
                position < getPageIndicators(DeviceFanActivity.this).length) {
                // Gives the chosen page the focused dot and every other page the normal dot.
                for (int j = 0; j < getPageIndicators(DeviceFanActivity.this).length; j++) {
                    ImageDisplayUtils.setPlaceholderWithSize(getPageIndicators(DeviceFanActivity.this)[position],
                        R.drawable.icon_home_paging_fo_new, 16);
                    if (position != j) {
                        ImageDisplayUtils.setPlaceholderWithSize(getPageIndicators(DeviceFanActivity.this)[j],
                            R.drawable.icon_home_paging_new, 16);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            LogUtil4.warnWithFile(true, logTag, "onPageScrollStateChanged");
        }
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        // The title uses the STATUS style.
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    /**
     * 根据关联属性刷新风速滑轮和角度列表
     *
     * @param enumList 属性范围列表
     */
    public final void applyAttributes(List<Attribute> enumList) {
        String name;
        for (Attribute attribute : enumList) {
            if (attribute == null) {
                continue;
            }
            name = attribute.getName();
            // A "speed" attribute re-enables or disables the wheel (enable 0 disables and dims
            // it), sets the new range and rebinds the wheel; maxSpeedRef is left as it was.
            if (TextUtils.equals(name, "speed")) {
                speedWheel.setEnabled(attribute.getEnable() != 0);
                if (attribute.getEnable() == 0) {
                    speedWheel.setAlpha(0.5F);
                } else {
                    speedWheel.setAlpha(1F);
                }
                this.maxSpeed = attribute.getMax();
                this.minSpeed = attribute.getMin();
                bindSpeedWheel();
            } else if (TextUtils.equals(name, "angle")) {
                List<EnumInfo> enumInfos = attribute.getEnumList();
                // An "angle" attribute with a null or empty enum list leaves the angle list
                // unchanged.
                if (enumInfos != null && !enumInfos.isEmpty()) {
                    applyAngleEnums(enumInfos);
                }
            } else {
                LogUtil4.warnWithFile(true, logTag, "other fan mode");
            }
        }
    }

    /**
     * 查询关联属性的取值范围并刷新
     *
     * @param serviceId          服务id
     * @param characteristicName 当前修改的属性名称
     * @param mode               属性值
     */
    public final void fetchRelatedAttributes(String serviceId, String characteristicName, int mode) {
        // Without a product id, as on the built-in profile path in initView, related fields are
        // never applied.
        if (mDeviceInfo == null || mDeviceInfo.getDeviceInfo() == null
            || TextUtils.isEmpty(mDeviceInfo.getDeviceInfo().getProductId())) {
            return;
        }
        // Fields are looked up by product, service, characteristic and the new value, e.g. "fan",
        // "mode" and mode 6.
        List<RelatedField> relatedFields = DeviceProfileUtil.getRelatedFields(mDeviceInfo.getDeviceInfo().getProductId(),
            serviceId, characteristicName, mode);
        if (relatedFields == null || relatedFields.isEmpty()) {
            return;
        }
        for (RelatedField relatedField : relatedFields) {
            if (relatedField == null) {
                continue;
            }
            List<Attribute> attributes = relatedField.getAttributes();
            if (CommonUtils2.isListEmpty(attributes)) {
                continue;
            }
            // 只处理风扇服务
            if (!TextUtils.equals(relatedField.getServiceId(), "fan")) {
                continue;
            }
            // 根据属性修改属性值范围
            applyAttributes(attributes);
        }
    }
}
