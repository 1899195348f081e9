/*
 * Drives a bath heater control screen. It builds the control buttons from a device profile, or
 * from a built-in default one, and lays them out across a top group and a paged bottom area. User
 * actions arrive through the button callbacks and go to a send method, which edits the cached
 * bathHeater entity and passes it to saveAndSendEntity; that method redraws the screen through
 * onServiceDataChanged and reports the command unless experience mode is on. Service data follows
 * the same onServiceDataChanged path into the update methods, after which mode-linked profile
 * attributes can enable, disable or re-range controls. Two wheel dialogs edit target temperature
 * and work time, and in experience mode a minute-based countdown drives the remaining-time text.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cafebabe.BathHeaterButtonFactory;
import cafebabe.DeviceProfileUtil;
import cafebabe.ImageDisplayUtils;
import cafebabe.LayoutSizeUtil;

import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.app.devicecontrol.view.device.DeviceVerticalWheelDialog;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.DeviceTopControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BathHeaterEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 浴霸设备控制页面
 *
 */
public class DeviceBathHeaterActivity extends BaseDeviceActivity implements BaseControlButton.ButtonClickCallback {

    public static final String TAG = "DeviceBathHeaterActivity";

    /**
     * Inflated once and shared by initContentView and initView; setupTopViewGroup looks up the top
     * group inside it.
     */
    public View contentView;

    /**
     * 控制按键的集合
     */
    public List<BaseControlButton> buttonList;

    /**
     * 底部可进行分页显示的View集合
     */
    public List<View> viewList = new ArrayList<>(10);

    /**
     * 当前温度
     */
    public TextView currentTempView;

    /**
     * 剩余时间
     */
    public TextView timeView;

    /**
     * 当前温度标签
     */
    public TextView currentTempLabel;

    /**
     * 温度单位
     */
    public TextView tempUnitView;

    /**
     * 顶部按键viewGroup
     */
    public CustomViewGroup topViewGroup;

    /**
     * 底部ViewPager
     */
    public CustomViewPager viewPager;

    /**
     * 包含可分页显示的导航圆点
     */
    public ViewGroup navigationGroup;

    /**
     * 导航圆点
     */
    public ImageView[] pageDots;

    /**
     * 整体背景
     */
    public RelativeLayout bgLayout;

    /**
     * Set in initView, from DeviceProfileManager by productId or else from buildDefaultProfile;
     * hasStandbyMode reads it, so it must be non-null before that call.
     */
    public DeviceProfileConfig profileConfig = null;

    /**
     * Stays null when the device info is missing, and then no stored profile is looked up.
     */
    public String productId;

    /**
     * 待机按钮
     */
    public BaseControlButton standbyButton;

    /**
     * 电源按钮
     */
    public BaseControlButton powerButton;

    /**
     * 模式按钮
     */
    public BaseControlButton modeButton;

    /**
     * 照明按钮
     */
    public BaseControlButton lightButton;

    /**
     * 风速按钮
     */
    public BaseControlButton gearButton;

    /**
     * 摇头按钮
     */
    public BaseControlButton swingButton;

    /**
     * 设置工作时间按钮
     */
    public BaseControlButton timeButton;

    /**
     * 设置目标温度按钮
     */
    public BaseControlButton tempButton;

    /**
     * 速热按钮
     */
    public BaseControlButton strongButton;

    /**
     * 目标温度
     */
    public int tempTarget = 30;

    /**
     * 温度弹框中选中的目标温度
     */
    public int newTempTarget = 30;

    /**
     * 用户设置的要给设备做推送和显示的值（当用户点击确认时，newWorkTime赋值给usedWorkTime）
     */
    public int newWorkTime = 90;

    /**
     * 当前工作时间
     */
    public int usedWorkTime = 90;

    /**
     * 工作时间选择dialog
     */
    public DeviceVerticalWheelDialog timeDialog;

    /**
     * 待机模式下的页面
     */
    public View standbyView;

    /**
     * 体验模式倒计时
     */
    public ActivityCountdownTimer countDownTimer;

    /**
     * 时间dialog选择时间时记录时间刻度是否改变
     */
    public boolean isTimeDialogSelected;
    /**
     * 目标温度可选值
     */
    public Integer[] modeList = {30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40};
    /**
     * 工作时间可选值
     */
    public Integer[] timeList = {60, 75, 90, 105, 120};

    @Override
    public void init() {

    }

    @Override
    public View initContentView() {
        // Whichever of initContentView and initView runs first inflates the layout; the other
        // finds contentView already set and reuses it.
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_bath_heater, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_bath_heater, null);
        }
        setTitleBgColor(-1935301);
        setWindowStatusBarColor(-1935301);
        setTitleStyle(2);
        setTipVisibility(View.GONE);
        currentTempView = findViewById(R.id.current_temp);
        timeView = findViewById(R.id.time);
        currentTempLabel = findViewById(R.id.current_temp_tv);
        tempUnitView = findViewById(R.id.tv_temp_unit);
        viewPager = findViewById(R.id.custom_view_pager);
        bgLayout = findViewById(R.id.devide_bg);
        ImageDisplayUtils.setPlaceholder(bgLayout, R.drawable.image_device_bg);
        // Four buttons per bottom page; setupPagingDots divides viewList by the same four, so both
        // numbers must change together.
        viewPager.setViewCountOnEachPage(4);
        standbyView = findViewById(R.id.bath_heater_standby);
        // Must run before setupButtons, which adds the buttons of type 6 and above into
        // topViewGroup.
        setupTopViewGroup();

        // 获取产品ID
        if ((mDeviceInfo != null) && (mDeviceInfo.getDeviceInfo() != null)) {
            productId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        // 获取智能配置
        if (productId != null) {
            // A null result here falls through to the default profile below.
            profileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        }
        // 补充智能配置
        if (profileConfig == null) {
            profileConfig = buildDefaultProfile();
        }
        // Receives the final profile, fetched or default, and productId may still be null at this
        // point; applyModeAttributes later reads related fields back with the same productId.
        DeviceProfileUtil.cacheRelatedFields(productId, profileConfig);

        // hasStandbyMode reads profileConfig, so this must follow the fallback above; the default
        // profile's mode enum lacks 0, so it never produces a standby button.
        if (hasStandbyMode()) { // 是否有待机模式
            CharacteristicInfo off = new CharacteristicInfo();
            off.setCharacteristicName("Standby");
            standbyButton = new BathHeaterButtonFactory().createSwitchButton(getActivity(), "bathHeater", off);
        }
        // 加载智能配置
        buttonList = new BathHeaterButtonFactory().createButtons(getApplicationContext(),
                profileConfig);

        // Runs after the standby button is created so that button is added to viewList first and
        // shows on the first bottom page.
        setupButtons();

        navigationGroup = findViewById(R.id.NavigationViewGroup);
        // Must follow setupButtons, because the dot count is taken from the size of the viewList
        // that setupButtons fills.
        setupPagingDots();
        if (mIsExperienceMode) { // 体验模式
            timeView.setText(getApplicationContext().getString(R.string.bath_heater_remaining_time,
                    String.valueOf(90)));
            // The experience timer gets 90 minutes, which its one-argument constructor turns into
            // 5,400,000 ms with one tick per second; the text above shows the same 90 before the
            // first tick.
            countDownTimer = new ActivityCountdownTimer(90L, this);
            countDownTimer.start();
            // 默认模式
            modeButton.bindValue(1);
        }
    }

    @Override
    public void releaseResources() {
        // Cancelling stops further onTick and onFinish calls into this activity; setting the field
        // to null makes TimeDialogCallback skip restarting a timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 设置顶部组件
     */
    public final void setupTopViewGroup() {
        // Three columns with boundary lines; the time, temperature and strong buttons are added
        // into this group later by setupButtons.
        topViewGroup = contentView.findViewById(R.id.bath_heater_custom_view_group_top);
        topViewGroup.setColumn(3);
        topViewGroup.setBoundaryLineVisible(true);
        topViewGroup.setAlignLeft(false);
        topViewGroup.setChildViewMarginValues(LayoutSizeUtil.dpToPx(20),
                LayoutSizeUtil.dpToPx(0),
                LayoutSizeUtil.dpToPx(0));
        topViewGroup.setBoundaryLineColor(0xffffff);
    }

    /**
     * 判断是否有待机模式
     *
     * @return boolean
     */
    public final boolean hasStandbyMode() {
        // Searches the services in order and stops at the first characteristic named mode, so a
        // later mode characteristic in another service is never checked; null services, lists and
        // entries are skipped, and a profile with no mode characteristic gets no standby.
        List<ServiceInfo> services = profileConfig.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }
        for (ServiceInfo service : services) {
            if (service == null) {
                continue;
            }
            List<CharacteristicInfo> characteristics = service.getCharacteristics();
            if (characteristics == null) {
                continue;
            }
            for (CharacteristicInfo characteristic : characteristics) {
                if (characteristic == null) {
                    continue;
                }
                if (TextUtils.equals(characteristic.getCharacteristicName(), "mode")) {
                    return containsStandbyEnum(characteristic);
                }
            }
        }
        return false;
    }

    /**
     * 构造默认配置
     *
     * @return DeviceProfileConfig
     */
    public final DeviceProfileConfig buildDefaultProfile() {
        // Declares one bathHeater service with seven characteristics, of which only mode carries
        // an enum list; createButtons in initView builds the buttons from this when no stored
        // profile exists.
        DeviceProfileConfig profile = new DeviceProfileConfig();

        List<ServiceInfo> services = new ArrayList<ServiceInfo>(10);
        profile.setServices(services);

        ServiceInfo service = new ServiceInfo();
        service.setServiceId("bathHeater");
        List<CharacteristicInfo> characteristics = new ArrayList<CharacteristicInfo>(10);
        service.setCharacteristics(characteristics);
        services.add(service);

        // "on"
        CharacteristicInfo onInfo = new CharacteristicInfo();
        onInfo.setCharacteristicName("on");
        characteristics.add(onInfo);

        // "gear"
        CharacteristicInfo gearInfo = new CharacteristicInfo();
        gearInfo.setCharacteristicName("gear");
        characteristics.add(gearInfo);

        // "light"
        CharacteristicInfo lightInfo = new CharacteristicInfo();
        lightInfo.setCharacteristicName("light");
        characteristics.add(lightInfo);

        // "mode"
        CharacteristicInfo modeInfo = new CharacteristicInfo();
        modeInfo.setCharacteristicName("mode");
        characteristics.add(modeInfo);
        modeInfo.setEnumList(buildEnumList());

        // "tempTarget"
        CharacteristicInfo tempTargetInfo = new CharacteristicInfo();
        tempTargetInfo.setCharacteristicName("tempTarget");
        characteristics.add(tempTargetInfo);

        // "timer"
        CharacteristicInfo timerInfo = new CharacteristicInfo();
        timerInfo.setCharacteristicName("timer");
        characteristics.add(timerInfo);

        // "strong"
        CharacteristicInfo strongInfo = new CharacteristicInfo();
        strongInfo.setCharacteristicName("strong");
        characteristics.add(strongInfo);

        // 默认的目标温度和工作时间可选值
        modeList = new Integer[]{30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40};
        // Both wheel lists are reset to ascending values, the order that the binarySearch calls in
        // showTempDialog and showTimeDialog rely on to find the current index.
        timeList = new Integer[]{60, 75, 90, 105, 120};
        return profile;
    }

    /**
     * 构造模式的枚举列表，枚举值为1到10
     *
     * @return List<EnumInfo>
     */
    public final List<EnumInfo> buildEnumList() {
        // The loop stores i + 1 for i from 0 to 9, so value 0 is never present and
        // containsStandbyEnum returns false for this list.
        List<EnumInfo> enumList = new ArrayList<EnumInfo>(10);
        for (int i = 0; i < 10; i++) {
            EnumInfo item = new EnumInfo();
            item.setEnumValue(i + 1);
            enumList.add(item);
        }
        return enumList;
    }

    /**
     * Returns true as soon as any non-null enum entry has value 0, the mode value that showStandby
     * binds; a null characteristic or a missing or empty list gives false.
     */
    public final boolean containsStandbyEnum(CharacteristicInfo mode) {
        if (mode == null) {
            return false;
        }
        List<EnumInfo> enumList = mode.getEnumList();
        if ((enumList == null) || enumList.isEmpty()) {
            return false;
        }
        for (EnumInfo item : enumList) {
            if (item == null) {
                continue;
            }
            if (item.getEnumValue() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置按钮
     */
    public final void setupButtons() {
        // The standby button is placed on the bottom pages ahead of every profile button and
        // reports clicks to this activity like the others.
        if (standbyButton != null) {
            viewList.add(standbyButton);
            standbyButton.setButtonClickCallback(this);

        }

        // Without profile buttons the pager is never filled, since setupPager is called only at
        // the end of this method.
        if (buttonList == null) {
            return;
        }
        for (BaseControlButton button : buttonList) {
            if (button == null) {
                continue;
            }
            // 时间、温度、速热按钮放入顶部，其余放入底部分页
            if (button.getType() < 6) {
                viewList.add(button);
            } else {
                this.topViewGroup.addView(button);
            }
            // Types map to fields as 1 power, 2 mode, 3 light, 4 gear, 5 swing, 6 time, 7
            // temperature, 8 strong; the handlers and update methods test the same numbers, and a
            // type above 8 still goes into the top group but is kept in no field.
            switch (button.getType()) {
                case 1:
                    powerButton = button;
                    break;
                case 2:
                    modeButton = button;
                    break;
                case 3:
                    lightButton = button;
                    break;
                case 4:
                    gearButton = button;
                    break;
                case 5:
                    swingButton = button;
                    break;
                case 6:
                    timeButton = button;
                    break;
                case 7:
                    tempButton = button;
                    break;
                case 8:
                    strongButton = button;
                    break;
                default:
                    break;
            }
            // Every button, top or bottom, reports back through onButtonValueChanged and
            // onButtonClick.
            button.setButtonClickCallback(this);
        }
        setupPager();
    }

    /**
     * 底部翻页
     */
    private void setupPager() {
        viewPager.addViews(viewList);
        viewPager.notifyPagerDataChanged();
        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // on each swipe.
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * 设置导航点
     */
    public final void setupPagingDots() {
        // Each page holds 4 views, set in initView. With 5 views count is 2; with exactly 4 views
        // count is 1 and the dots are hidden. With 8 views count is 2, one dot per page.
        int count = (viewList.size() + 3) / 4;
        // The size check matches count above 1, since count reaches 2 only from five views; with
        // fewer the dot row is made invisible but keeps its layout space.
        if (count > 1 && viewList.size() > 4) {
            pageDots = new ImageView[count];
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(LayoutSizeUtil.dpToPx(6.0F),
                            LayoutSizeUtil.dpToPx(6.0F));
            // Each dot is 6 dp square with a 4 dp gap on its left, and all dots share this one
            // LayoutParams instance.
            layoutParams.setMargins(LayoutSizeUtil.dpToPx(4.0F), 0, 0, 0);
            for (int i = 0; i < count; i++) {
                ImageView temp = new ImageView(this);
                temp.setLayoutParams(layoutParams);
                pageDots[i] = temp;
                // Page 0 starts highlighted to match the pager's first page; PagingListener moves
                // the highlight afterwards.
                if (i == 0) {
                    ImageDisplayUtils.setPlaceholderWithSize(temp, R.drawable.icon_home_paging_fo_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(temp, R.drawable.icon_home_paging_new, 16);
                }
                navigationGroup.addView(temp);
            }
            viewPager.addOnPageChangeListener(new PagingListener());
        } else {
            navigationGroup.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 待机模式页面
     */
    public final void showStandby() {
        // Dims the readings to 0.2 and disables the standby, swing, strong, time and temperature
        // buttons; power, light and gear are not touched here.
        currentTempView.setAlpha(0.2F);
        tempUnitView.setAlpha(0.2F);
        timeView.setAlpha(0.2F);
        currentTempLabel.setAlpha(0.2F);
        currentTempView.setEnabled(false);
        standbyView.setVisibility(View.VISIBLE);
        if (standbyButton != null) {
            standbyButton.setEnabled(false);
        }
        if (swingButton != null) {
            swingButton.setEnabled(false);
            swingButton.setSelected(false);
        }
        if (strongButton != null) {
            strongButton.setEnabled(false);
        }
        if (timeButton != null) {
            timeButton.setEnabled(false);
        }
        if (tempButton != null) {
            tempButton.setEnabled(false);
        }
        if (modeButton != null) {
            // Binding 0 shows the standby value on the mode button without sending anything;
            // sending is done by the callers through sendMode.
            modeButton.bindValue(0);
        }
    }

    /**
     * 普通页面
     */
    public final void showControls() {
        // Restores full opacity for temperature and unit but only 0.5 for the time text and its
        // label, and re-enables what showStandby or disableControls turned off; power and light
        // are not touched.
        currentTempView.setAlpha(1.0F);
        currentTempView.setEnabled(true);
        tempUnitView.setAlpha(1.0F);
        timeView.setAlpha(0.5F);
        currentTempLabel.setAlpha(0.5F);
        standbyView.setVisibility(View.GONE);
        if (modeButton != null) {
            modeButton.setEnabled(true);
        }
        if (gearButton != null) {
            gearButton.setEnabled(true);
        }
        if (swingButton != null) {
            swingButton.setEnabled(true);
        }
        if (strongButton != null) {
            strongButton.setEnabled(true);
        }
        if (tempButton != null) {
            tempButton.setEnabled(true);
        }
        if (timeButton != null) {
            timeButton.setEnabled(true);
        }
        if (standbyButton != null) {
            standbyButton.setEnabled(true);
        }
    }

    /**
     * 设备属性下发
     *
     * @param button         button
     * @param serviceId      serviceId
     * @param characteristic characteristic
     * @param value          value
     */
    @Override
    public void onButtonValueChanged(BaseControlButton button, String serviceId, String characteristic, Object value) {
        // Only Integer values are handled; any other value type, or a null button, is dropped.
        if ((!(value instanceof Integer)) || (button == null)) {
            return;
        }
        int buttonValue = (Integer) value;
        // Types 6 and 7 have no branch here; they act through onButtonClick and their dialogs.
        int buttonType = button.getType();
        // sendOn already redraws through saveAndSendEntity, and this branch then applies
        // showControls or disableControls again from the value the user chose.
        if (buttonType == 1) {
            sendOn(buttonValue);
            if (buttonValue == 1) {
                showControls();
            } else {
                disableControls();
            }
        } else if (buttonType == 4) {
            sendGear(buttonValue);
        } else if (buttonType == 3) {
            sendLight(buttonValue);
        } else if (buttonType == 5) {
            sendSwing(buttonValue);
        } else if (buttonType == 2) {
            // Mode 0 is standby; the view switches before sendMode, whose redraw runs
            // updateModeButton and picks the same view from the stored mode.
            if (buttonValue == 0) {
                showStandby();
            } else {
                showControls();
            }
            sendMode(buttonValue);
        } else if (buttonType == 8) {
            sendStrong(buttonValue);
        } else if (buttonType == 0) {
            // The type 0 button sends standby mode whatever its value, then shows the standby
            // view.
            sendMode(0);
            showStandby();
        }
    }

    /**
     * 按下按钮监听
     *
     * @param button 按钮
     */
    @Override
    public void onButtonClick(BaseControlButton button) {
        if (button == null) {
            return;
        }
        int buttonType = button.getType();
        // Only the temperature (7) and time (6) buttons open dialogs; clicks on other buttons are
        // ignored here.
        if (buttonType == 7) {
            showTempDialog();
        } else if (buttonType == 6) {
            showTimeDialog();
        }
    }

    /**
     * 关机时置灰控制按钮
     */
    private void disableControls() {
        // Used when power goes to 0 from the user or the device and when the experience timer
        // ends: dims readings, disables and deselects gear and swing, and disables mode, strong,
        // time and temperature; light and standby keep their state.
        currentTempView.setAlpha(0.2F);
        tempUnitView.setAlpha(0.2F);
        timeView.setAlpha(0.2F);
        currentTempLabel.setAlpha(0.2F);
        currentTempView.setEnabled(false);
        if (modeButton != null) {
            modeButton.setEnabled(false);
        }
        if (gearButton != null) {
            gearButton.setEnabled(false);
            gearButton.setSelected(false);
        }
        if (swingButton != null) {
            swingButton.setEnabled(false);
            swingButton.setSelected(false);
        }
        if (strongButton != null) {
            strongButton.setEnabled(false);
        }
        if (timeButton != null) {
            timeButton.setEnabled(false);
        }
        if (tempButton != null) {
            tempButton.setEnabled(false);
        }
    }

    /**
     * 屏上电源开关联动
     *
     * @param bathHeaterEntity bathHeaterEntity
     */
    public final void updatePowerState(BathHeaterEntity bathHeaterEntity) {
        // Without a power button no power handling happens at all; when it exists, only on values
        // 1 and 0 act, and any other value changes nothing.
        if (powerButton == null) {
            return;
        }
        //电源
        if (bathHeaterEntity.getOn() == 1) {
            powerButton.bindValue(1);
            showControls();
        } else if (bathHeaterEntity.getOn() == 0) {
            powerButton.bindValue(0);
            disableControls();
        }
    }

    /**
     * 屏上模式联动
     *
     * @param bathHeaterEntity bathHeaterEntity
     */
    public final void updateModeButton(BathHeaterEntity bathHeaterEntity) {
        // The view is switched before binding; mode 0 means standby and every other value counts
        // as active.
        if (modeButton == null) {
            return;
        }
        //模式
        if (bathHeaterEntity.getMode() == 0) {
            showStandby();
        } else {
            showControls();
        }
        modeButton.bindValue(bathHeaterEntity.getMode());
    }

    /**
     * 屏上风速显示联动
     *
     * @param bathHeaterEntity bathHeaterEntity
     */
    public final void updateGearButton(BathHeaterEntity bathHeaterEntity) {
        // Only gear values 0 and 1 are bound; any other value leaves the button as it was.
        if (gearButton == null) {
            return;
        }
        //风速
        if (bathHeaterEntity.getGear() == 1) {
            gearButton.bindValue(1);
        } else if (bathHeaterEntity.getGear() == 0) {
            gearButton.bindValue(0);
        }
    }

    /**
     * 屏上灯显示联动
     *
     * @param bathHeaterEntity bathHeaterEntity
     */
    public final void updateLightButton(BathHeaterEntity bathHeaterEntity) {
        // Light values other than 0 and 1 leave the button unchanged.
        if (lightButton == null) {
            return;
        }
        //照明
        if (bathHeaterEntity.getLight() == 1) {
            lightButton.bindValue(1);
        } else if (bathHeaterEntity.getLight() == 0) {
            lightButton.bindValue(0);
        }
    }

    /**
     * 屏上摇头开关显示联动
     *
     * @param bathHeaterEntity bathHeaterEntity
     */
    public final void updateSwingButton(BathHeaterEntity bathHeaterEntity) {
        // Swing values other than 0 and 1 leave the button unchanged.
        if (swingButton == null) {
            return;
        }
        //摇头
        if (bathHeaterEntity.getSwing() == 1) {
            swingButton.bindValue(1);
        } else if (bathHeaterEntity.getSwing() == 0) {
            swingButton.bindValue(0);
        }
    }

    /**
     * 屏上剩余时间联动
     *
     * @param bathHeaterEntity bathHeaterEntity
     */
    public final void updateRemainingTime(BathHeaterEntity bathHeaterEntity) {
        //剩余时间
        timeView.setText(getApplicationContext().getString(R.string.bath_heater_remaining_time,
                String.valueOf(bathHeaterEntity.getTimeLeft())));
        // The device's workTime becomes the committed value, so the next time dialog opens at it
        // through binarySearch on timeList.
        usedWorkTime = bathHeaterEntity.getWorkTime();
        if (this.timeButton != null) {
            this.timeButton.bindValue(usedWorkTime);
        }
    }

    /**
     * 屏上目标温度显示联动
     *
     * @param bathHeaterEntity bathHeaterEntity
     */
    public final void updateTempTarget(BathHeaterEntity bathHeaterEntity) {
        //目标温度
        if (this.tempButton == null) {
            return;
        }
        // tempTarget follows the device so the temperature dialog opens on the device's current
        // target and cancel falls back to it.
        tempButton.bindValue(bathHeaterEntity.getTempTarget());
        tempTarget = bathHeaterEntity.getTempTarget();
    }

    /**
     * 屏上速热显示联动
     *
     * @param bathHeaterEntity bathHeaterEntity
     */
    public final void updateStrongButton(BathHeaterEntity bathHeaterEntity) {
        //速热
        if (strongButton == null) {
            // Strong values 0, 1 and 2 are bound; any other value keeps the current state.
            return;
        }
        if (bathHeaterEntity.getStrong() == 0) {
            strongButton.bindValue(0);
        } else if (bathHeaterEntity.getStrong() == 1) {
            strongButton.bindValue(1);
        } else if (bathHeaterEntity.getStrong() == 2) {
            strongButton.bindValue(2);
        }
    }

    /**
     * 当前温度显示
     *
     * @param bathHeaterEntity bathHeaterEntity
     */
    public final void updateTemperatureText(BathHeaterEntity bathHeaterEntity) {
        // While the heater is not on, the last shown temperature stays on screen.
        if (bathHeaterEntity.getOn() == 1) {
            currentTempView.setText(String.valueOf(bathHeaterEntity.getTemperature()));
        }
    }

    /**
     * 根据当前模式应用关联的服务参数
     *
     * @param serviceName serviceName
     * @param entity      entity
     */
    public final void applyModeAttributes(String serviceName, BaseServiceTypeEntity entity) {
        // 获取智能配置
        List<RelatedField> items = null;
        // Related fields are looked up by productId, service name, the mode characteristic and the
        // entity's current mode, so each mode value can carry its own attribute overrides; any
        // other entity type skips the lookup and returns.
        if (entity instanceof BathHeaterEntity) {
            items = DeviceProfileUtil.getRelatedFields(productId, serviceName, "mode",
                    ((BathHeaterEntity) entity).getMode());
        }
        if ((items == null) || items.isEmpty()) {
            return;
        }
        // 应用智能配置
        for (RelatedField item : items) {
            // Null items, empty attribute lists and null attributes are each skipped at their own
            // level.
            if (item == null) {
                continue;
            }
            List<Attribute> attributes = item.getAttributes();
            if ((attributes == null) || attributes.isEmpty()) {
                continue;
            }
            for (Attribute attribute : attributes) {
                if (attribute == null) {
                    continue;
                }
                applyAttribute(attribute);
            }
        }
    }

    /**
     * 应用智能配置
     *
     * @param attribute attribute
     */
    public final void applyAttribute(Attribute attribute) {
        // Dispatches on the attribute name; names not listed here are ignored, and each handler
        // returns quietly when its button or view is absent.
        if (TextUtils.equals(attribute.getName(), "workTime")) { // 工作时间
            updateWorkTimeAttribute(attribute);
        } else if (TextUtils.equals(attribute.getName(), "swing")) { // 摇头
            updateSwingEnabled(attribute);
        } else if (TextUtils.equals(attribute.getName(), "timeLeft")) { // 剩余时间
            updateTimeLeftVisibility(attribute);
        } else if (TextUtils.equals(attribute.getName(), "strong")) { // 速热
            updateStrongAttribute(attribute);
        } else if (TextUtils.equals(attribute.getName(), "tempTarget")) { // 目标温度
            updateTempAttribute(attribute);
        } else if (TextUtils.equals(attribute.getName(), "gear")) { // 风速
            updateGearEnabled(attribute);
        } else if (TextUtils.equals(attribute.getName(), "light")) { // 照明
            updateLightEnabled(attribute);
        }
    }

    /**
     * 应用智能配置-工作时间
     *
     * @param attribute attribute
     */
    public final void updateWorkTimeAttribute(Attribute attribute) {
        if (timeButton != null) {
            // The default is bound only when present; the range then replaces timeList, and
            // showTimeDialog does not open while it is null.
            if (attribute.getDefaultValue() != null) {
                timeButton.bindValue(attribute.getDefaultValue());
            }
            timeList = DeviceProfileUtil.getRangeValues(attribute);
            // Any enable value other than 0 counts as enabled.
            timeButton.setEnabled(attribute.getEnable() != 0);
        }
    }

    /**
     * 应用智能配置-摇头
     *
     * @param attribute attribute
     */
    public final void updateSwingEnabled(Attribute attribute) {
        if (swingButton != null) {
            swingButton.setEnabled(attribute.getEnable() != 0);
        }
    }

    /**
     * 应用智能配置-剩余时间
     *
     * @param attribute attribute
     */
    public final void updateTimeLeftVisibility(Attribute attribute) {
        if (timeView != null) {
            // Only enable 1 shows the text; any other value hides it but keeps its layout space.
            if (attribute.getEnable() == 1) {
                timeView.setVisibility(View.VISIBLE);
            } else {
                timeView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 应用智能配置-速热
     *
     * @param attribute attribute
     */
    public final void updateStrongAttribute(Attribute attribute) {
        if (strongButton == null) {
            return;
        }
        //速热
        ArrayList<Integer> values = DeviceProfileUtil.getAttributeValues(attribute);
        // Each allowed value indexes the bath_heater_strong string array for its label: values [0,
        // 2] with a three-entry array give labels 0 and 2, while values at or past the array size
        // get no label.
        if ((values != null) && !values.isEmpty()) {
            ArrayList<String> names = new ArrayList<String>(10);
            List<String> strongStrList = new ArrayList<>(Arrays.asList(getApplicationContext()
                    .getResources().getStringArray(R.array.bath_heater_strong)));
            for (Integer value : values) {
                if (value == null) {
                    continue;
                }
                if (value < strongStrList.size()) {
                    names.add(strongStrList.get(value));
                }
            }
            // Only a DeviceTopControlButton takes the label and value lists; other button types
            // skip this step.
            if (strongButton instanceof DeviceTopControlButton) {
                ((DeviceTopControlButton) strongButton).setMultiParam(names, values);
            }
        }
        if (attribute.getDefaultValue() != null) {
            strongButton.bindValue(attribute.getDefaultValue());
        }
        strongButton.setEnabled(attribute.getEnable() != 0);
    }

    /**
     * 应用智能配置-目标温度
     *
     * @param attribute attribute
     */
    public final void updateTempAttribute(Attribute attribute) {
        if (tempButton != null) {
            // A default sets both the button and tempTarget, so the temperature dialog opens at
            // it; modeList then takes the attribute's range of target temperatures.
            if (attribute.getDefaultValue() != null) {
                tempButton.bindValue(attribute.getDefaultValue());
                tempTarget = attribute.getDefaultValue();
            }
            modeList = DeviceProfileUtil.getRangeValues(attribute);
            tempButton.setEnabled(attribute.getEnable() != 0);
        }
    }

    /**
     * 应用智能配置-风速
     *
     * @param attribute attribute
     */
    public final void updateGearEnabled(Attribute attribute) {
        if (gearButton != null) {
            gearButton.setEnabled(attribute.getEnable() != 0);
        }
    }

    /**
     * 应用智能配置-照明
     *
     * @param attribute attribute
     */
    public final void updateLightEnabled(Attribute attribute) {
        if (lightButton != null) {
            lightButton.setEnabled(attribute.getEnable() != 0);
        }
    }

    @Override
    public BaseServiceTypeEntity createServiceEntity(@NonNull String serviceName) {
        // Any service name other than these two gives null.
        if (TextUtils.equals(serviceName, "bathHeater")) {
            return new BathHeaterEntity();
        } else if (TextUtils.equals(serviceName, "faultDetection")) {
            return new FaultDetectionEntity();
        }
        return null;
    }

    @Override
    public void onServiceDataChanged(String serviceName, final BaseServiceTypeEntity entity) {
        // Also called by saveAndSendEntity after each local change; only bathHeater data changes
        // the screen, so faultDetection entities have no effect here.
        if (TextUtils.isEmpty(serviceName) || (entity == null)) {
            return;
        }
        //浴霸服务
        if (TextUtils.equals(serviceName, "bathHeater")) {
            applyBathHeaterEntity(serviceName, entity);
        }
    }

    /**
     * 将浴霸服务数据刷新到界面
     *
     * @param serviceName 服务ID
     * @param entity      entity
     */
    public final void applyBathHeaterEntity(String serviceName, BaseServiceTypeEntity entity) {
        // Power runs first and mode second, since both can dim or enable controls and the mode
        // call settles the final state.
        if (entity instanceof BathHeaterEntity) {
            BathHeaterEntity bathHeaterEntity = (BathHeaterEntity) entity;
            // 电源
            updatePowerState(bathHeaterEntity);
            //模式
            updateModeButton(bathHeaterEntity);
            // Mode overrides apply only while on and outside experience mode, and before the
            // per-field updates, so entity values rebind the buttons after any attribute default:
            // an attribute default of 35 with a device target of 38 ends at 38.
            if ((bathHeaterEntity.getOn() == 1) && (!mIsExperienceMode)) {
                applyModeAttributes(serviceName, bathHeaterEntity);
            }
            //风速
            updateGearButton(bathHeaterEntity);
            //照明
            updateLightButton(bathHeaterEntity);
            //摇头
            updateSwingButton(bathHeaterEntity);
            // 剩余时间
            updateRemainingTime(bathHeaterEntity);
            //目标温度
            updateTempTarget(bathHeaterEntity);
            //速热
            updateStrongButton(bathHeaterEntity);
            //屏上显示当前温度
            updateTemperatureText(bathHeaterEntity);
        }
    }

    @Override
    public void onEntityChanged() {

    }

    /**
     * 设置剩余时间显示
     *
     * @param time time
     */
    public final void setRemainingTimeText(Integer time) {
        // Called by the countdown timer each tick and at finish with a whole number of minutes.
        timeView.setText(getActivity().getString(R.string.bath_heater_remaining_time,
                String.valueOf(time)));
    }

    /**
     * 弹出设置目标温度的wheel dialog
     */
    public final void showTempDialog() {
        // A profile range that came back null leaves the dialog unopened.
        if (modeList == null) {
            return;
        }
        DeviceVerticalWheelDialog.Builder<Integer> builder =
                new DeviceVerticalWheelDialog.Builder<>(getActivity());
        builder.setTitleResId2(R.string.bath_heater_setting_temp)
                .setButtonListener4(new BaseDeviceDialog.DialogButtonListener() {
                    @Override
                    public void onCancelClick(Dialog dialog, View contentView) {
                        // The tempDialog field is read inside the listener, which runs only after
                        // the assignment below, so it is set by then; cancelling drops the pending
                        // value.
                        tempDialog.dismiss();
                        newTempTarget = tempTarget;
                    }

                    @Override
                    public void onOkClick(Dialog dialog, View contentView) {
                        // 应用设置
                        applyTemp();
                    }
                })
                .setValueListener(new DeviceVerticalWheelDialog.OnValueSelectedListener() {
                    @Override
                    public void onValueSelected(int value) {
                        // Tracks the wheel without committing; only applyTemp copies the pending
                        // value into tempTarget.
                        newTempTarget = value;
                    }
                });

        // The wheel opens at tempTarget's index, which binarySearch can find only because modeList
        // is ascending.
        builder.setScaleUnit(getString(R.string.bath_heater_temperature_unit))
                .setItems(Arrays.asList(modeList));
        //上次设置时温度选项
        builder.setCurrentIndex(Arrays.binarySearch(modeList, tempTarget));
        tempDialog = builder.build();
        tempDialog.getWindow().setGravity(Gravity.BOTTOM);
        tempDialog.show();
    }

    /**
     * Built by each showTempDialog call and dismissed through its cancel listener or applyTemp.
     */
    public DeviceVerticalWheelDialog tempDialog;

    /**
     * 弹出设置工作时间的wheel dialog
     */
    public final void showTimeDialog() {
        if (timeList == null) {
            return;
        }
        // 重置滚轮值是否被改变的标记
        isTimeDialogSelected = false;
        DeviceVerticalWheelDialog.Builder<Integer> builder =
                new DeviceVerticalWheelDialog.Builder<>(getActivity());
        // The wheel starts at usedWorkTime's index in the ascending timeList; if the user confirms
        // without scrolling, TimeDialogCallback reads that index back instead of newWorkTime.
        builder.setItems(Arrays.asList(timeList));
        //上次设置的时间选项
        builder.setCurrentIndex(Arrays.binarySearch(timeList, usedWorkTime));
        builder.setTitleResId2(R.string.device_control_time_setting)
                .setButtonListener4(new TimeDialogCallback(builder))
                .setScaleUnit(getString(R.string.bath_heater_time_unit))
                .setValueListener(new DeviceVerticalWheelDialog.OnValueSelectedListener() {
                    @Override
                    public void onValueSelected(int value) {
                        // Marks that the wheel moved, so OK sends newWorkTime rather than the
                        // start index.
                        isTimeDialogSelected = true;
                        newWorkTime = value;
                    }
                });
        timeDialog = builder.build();
        timeDialog.getWindow().setGravity(Gravity.BOTTOM);
        timeDialog.show();
    }

    /**
     * 发送温度信息
     */
    public final void applyTemp() {
        // Commits the pending target, then reports it under the temperature button's service id,
        // or in experience mode writes it into the current temperature text instead.
        tempDialog.dismiss();
        tempTarget = newTempTarget;
        tempButton.bindValue(newTempTarget);
        if (!mIsExperienceMode) {
            Map<String, Object> value = new HashMap<>(10);
            value.put("tempTarget", newTempTarget);
            reportCommand(tempButton.getServiceId(), value);
        } else {
            currentTempView.setText(String.valueOf(newTempTarget));
        }
    }

    /**
     * 发送设定工作时间
     *
     * @param time 工作时间
     */
    public final void sendWorkTime(int time) {
        // Unlike the other send methods this reports directly and leaves the cached entity and
        // screen as they are; it is called only outside experience mode.
        Map<String, Object> value = new HashMap<>(10);
        value.put("workTime", time);
        reportCommand(timeButton.getServiceId(), value);
    }

    /**
     * 更新电源开关
     *
     * @param on on
     */
    public final void sendOn(int on) {
        // Each send method fetches the bathHeater entity from the device map, sets one field, and
        // passes a one-key map to saveAndSendEntity; if no BathHeaterEntity is stored under that
        // key, nothing is sent or redrawn.
        updateDeviceTags("bathHeater");
        BaseServiceTypeEntity entity = getDeviceEntityMap().get("bathHeater");
        if (entity instanceof BathHeaterEntity) {
            BathHeaterEntity mode = ((BathHeaterEntity) entity);
            mode.setOn(on);
            Map<String, Object> value = new HashMap<>(10);
            value.put("on", mode.getOn());
            saveAndSendEntity(value, entity);
        }
    }

    /**
     * 更新模式
     *
     * @param mode mode
     */
    public final void sendMode(int mode) {
        updateDeviceTags("bathHeater");
        BaseServiceTypeEntity entity = getDeviceEntityMap().get("bathHeater");
        if (entity instanceof BathHeaterEntity) {
            BathHeaterEntity sMode = ((BathHeaterEntity) entity);
            // Also called with 0 by the type 0 button to enter standby.
            sMode.setMode(mode);
            Map<String, Object> value = new HashMap<>(10);
            value.put("mode", sMode.getMode());
            saveAndSendEntity(value, entity);
        }
    }

    /**
     * 更新风速
     *
     * @param gear gear
     */
    public final void sendGear(int gear) {
        updateDeviceTags("bathHeater");
        BaseServiceTypeEntity entity = getDeviceEntityMap().get("bathHeater");
        if (entity instanceof BathHeaterEntity) {
            BathHeaterEntity sMode = ((BathHeaterEntity) entity);
            sMode.setGear(gear);
            Map<String, Object> value = new HashMap<>(10);
            value.put("gear", sMode.getGear());
            saveAndSendEntity(value, entity);
        }
    }

    /**
     * 更新照明开关
     *
     * @param light light
     */
    public final void sendLight(int light) {
        updateDeviceTags("bathHeater");
        BaseServiceTypeEntity entity = getDeviceEntityMap().get("bathHeater");
        if (entity instanceof BathHeaterEntity) {
            BathHeaterEntity sMode = ((BathHeaterEntity) entity);
            sMode.setLight(light);
            Map<String, Object> value = new HashMap<>(10);
            value.put("light", sMode.getLight());
            saveAndSendEntity(value, entity);
        }
    }

    /**
     * 更新摇头开关
     *
     * @param swing swing
     */
    public final void sendSwing(int swing) {
        updateDeviceTags("bathHeater");
        BaseServiceTypeEntity entity = getDeviceEntityMap().get("bathHeater");
        if (entity instanceof BathHeaterEntity) {
            BathHeaterEntity sMode = ((BathHeaterEntity) entity);
            sMode.setSwing(swing);
            Map<String, Object> value = new HashMap<>(10);
            value.put("swing", sMode.getSwing());
            saveAndSendEntity(value, entity);
        }
    }

    /**
     * 更新速热状态
     *
     * @param strong strong
     */
    public final void sendStrong(int strong) {
        updateDeviceTags("bathHeater");
        BaseServiceTypeEntity entity = getDeviceEntityMap().get("bathHeater");
        if (entity instanceof BathHeaterEntity) {
            BathHeaterEntity sMode = ((BathHeaterEntity) entity);
            // The allowed strong values come from the profile through updateStrongAttribute.
            sMode.setStrong(strong);
            Map<String, Object> value = new HashMap<>(10);
            value.put("strong", sMode.getStrong());
            saveAndSendEntity(value, entity);
        }
    }

    public final void saveAndSendEntity(Map<String, Object> value, BaseServiceTypeEntity entity) {
        // The entity is stored back first so the redraw and later reads see the change; the redraw
        // runs even in experience mode, which is how that mode updates the screen without sending.
        getDeviceEntityMap().put("bathHeater", entity);
        onServiceDataChanged("bathHeater", entity);
        //体验模式不下发数据
        if (!mIsExperienceMode) {
            reportCommand("bathHeater", value);
        }

    }

    /**
     * 页码切换监听，改变页码标记图片
     */
    public class PagingListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageSelected(int arg0) {
            if (pageDots == null) {
                return;
            }
            // The selected dot is highlighted only for a valid page index, and the loop then
            // resets every other dot, so one dot is lit after each in-range selection.
            if (arg0 >= 0 && arg0 < pageDots.length) {
                ImageDisplayUtils.setPlaceholderWithSize(pageDots[arg0], R.drawable.icon_home_paging_fo_new, 16);
            }

            for (int i = 0; i < pageDots.length; i++) {
                if (arg0 != i) {
                    ImageDisplayUtils.setPlaceholderWithSize(pageDots[i], R.drawable.icon_home_paging_new, 16);
                }
            }
        }
    }

    /**
     * dialog回调
     */
    public class TimeDialogCallback implements BaseDeviceDialog.DialogButtonListener {

        /**
         * Kept so onOkClick can read the wheel's current index when the user did not scroll.
         */
        public DeviceVerticalWheelDialog.Builder<Integer> builder;

        public TimeDialogCallback(DeviceVerticalWheelDialog.Builder<Integer> builder) {
            this.builder = builder;
        }

        @Override
        public void onCancelClick(Dialog dialog, View contentView) {
            timeDialog.dismiss();
            // Puts the pending value back to the committed one so both agree before the next
            // dialog.
            newWorkTime = usedWorkTime;
        }

        @Override
        public void onOkClick(Dialog dialog, View contentView) {
            timeDialog.dismiss();
            usedWorkTime = newWorkTime;
            // A scrolled wheel sends newWorkTime; in experience mode the text and a fresh timer
            // are set instead, and the timer is replaced only if one is running, e.g. choosing 60
            // restarts it at 3,600,000 ms.
            if (isTimeDialogSelected) {
                timeButton.bindValue(newWorkTime);
                if (!mIsExperienceMode) {
                    sendWorkTime(newWorkTime);
                } else {
                    timeView.setText(getActivity().getString(R.string.bath_heater_remaining_time,
                            String.valueOf(newWorkTime)));
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = new ActivityCountdownTimer(newWorkTime, DeviceBathHeaterActivity.this);
                        countDownTimer.start();
                    }
                }
            } else {
                // An unscrolled OK uses the wheel's current index, set from usedWorkTime in
                // showTimeDialog; an index past the end of the list binds and sends nothing.
                if (timeList.length <= builder.getCurrentIndex()) {
                    return;
                }
                timeButton.bindValue(timeList[builder.getCurrentIndex()]);
                if (!mIsExperienceMode) {
                    sendWorkTime(timeList[builder.getCurrentIndex()]);
                } else {
                    timeView.setText(getActivity().getString(R.string.bath_heater_remaining_time,
                            String.valueOf(timeList[builder.getCurrentIndex()])));
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = new ActivityCountdownTimer(timeList[builder.getCurrentIndex()],
                                DeviceBathHeaterActivity.this);
                        countDownTimer.start();
                    }
                }
            }
        }
    }

    /**
     * 体验模式的工作时间倒计时，时间单位为分钟
     */
    public static class ActivityCountdownTimer extends CountDownTimer {
        /**
         * The soft reference keeps the timer from holding the activity strongly; once the referent
         * is cleared, ticks and finish do nothing.
         */
        public SoftReference<DeviceBathHeaterActivity> activityRef;

        public ActivityCountdownTimer(long startTime, DeviceBathHeaterActivity activity) {
            // Minutes become milliseconds with a one-second interval: 90 minutes gives 5,400,000
            // ms.
            this(startTime * 60000L, 1000L, activity);
        }

        public ActivityCountdownTimer(long startTime, long interval, DeviceBathHeaterActivity activity) {
            super(startTime, interval);
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void onFinish() {
            // At the end the screen shows 0 minutes and the controls dim as if powered off; the
            // power button is bound to 0 but no command is sent.
            DeviceBathHeaterActivity activity = activityRef.get();
            if (activity != null) {
                // 体验模式时间到
                activity.setRemainingTimeText(0);
                activity.disableControls();
                activity.powerButton.bindValue(0);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 剩余时间
            DeviceBathHeaterActivity activity = activityRef.get();
            if (activity != null) {
                // Rounds the remaining time up to whole minutes by flooring and adding one:
                // 5,370,000 ms floors to 89 and shows 90, and 59,000 ms shows 1 until onFinish
                // sets 0.
                activity.setRemainingTimeText(
                        (int) ((millisUntilFinished / 1000L) / 60L) + 1);
            }
        }
    }
}
