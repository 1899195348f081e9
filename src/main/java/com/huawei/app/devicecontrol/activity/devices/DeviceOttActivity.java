/*
 * Drives a control screen for one device that exposes an on/off switch service. initView resolves
 * a device profile for the device's product ID, falling back to a built-in profile that holds only
 * a "switch" service with an "on" characteristic. AirConditionerControlFactory then builds buttons
 * from that profile: the type-1 button is shown and kept as switchButton, and this activity
 * becomes the click callback of every button. User changes arrive in onButtonValueChanged, which
 * can restyle the screen and reports a command unless the activity is in experience mode. Device
 * state arrives in updateServiceEntity, which stores powerSwitchState and updates the on/off
 * styling and the title status text. initContentView must run before initView, because initView
 * looks up its views inside contentView14.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.AirConditionerControlFactory;
import cafebabe.DeviceProfileUtil;
import cafebabe.LogUtil4;

import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备控制界面
 *
 */
public class DeviceOttActivity extends BaseDeviceActivity implements BaseControlButton.ButtonClickCallback {
    public static final String TAG = DeviceOttActivity.class.getSimpleName();

    /**
     * Root view, inflated lazily by initContentView; initView finds every child view inside it, so
     * it must be set by then.
     */
    public View contentView14;

    /**
     * Holds the type-1 button from the factory list, set in addControlButton. It stays null if no
     * such button was built, which is why handlePowerSwitch checks it.
     */
    public BaseControlButton switchButton;


    /**
     * Its selected flag tracks power: true while off and false while on. applyOnStyle also gives
     * it a selector background.
     */
    public LinearLayout airBgLayout;

    /**
     * Background swapped between the TV on and TV off images by the two style methods.
     */
    public RelativeLayout modelBgLayout;


    /**
     * Container for the shown switch button, set to one column with no boundary lines in initView.
     */
    public CustomViewGroup otherDeviceViewGroup;

    /**
     * After initView this is never null: both a missing product ID and a failed lookup fall back
     * to createDefaultProfileConfig.
     */
    public DeviceProfileConfig profileConfig;
    /**
     * Buttons built from profileConfig; may be null or hold null entries, both of which
     * addControlButtons skips.
     */
    public List<BaseControlButton> controlButtonList;


    /**
     * Stays null when mDeviceInfo or its inner device info is missing, and that selects the
     * default profile.
     */
    public String productId;


    /**
     * Raw on-state from the last BinarySwitchEntity: 0 means off and 1 means on. It starts at 0,
     * so an update for another service arriving first makes the title say the device is asleep.
     */
    public int powerSwitchState;


    @Override
    public void init() {
        LogUtil4.warnWithFile(true, TAG, "init()");

    }



    @Override
    public View initContentView() {
        // Inflates activity_ott only on the first call and returns the same view after that, so
        // repeated calls never build a second hierarchy.
        if (contentView14 == null) {
            contentView14 = getLayoutInflater().inflate(R.layout.activity_ott, null);
        }
        return contentView14;
    }

    private void addControlButton(BaseControlButton baseControlButton) {
        // Only a type-1 button is kept and added to the view group, but buttons of every type get
        // this activity as their callback. If several type-1 buttons exist, each is added and the
        // last one is kept as switchButton.
        if (baseControlButton.getType() == 1) {
            this.switchButton = baseControlButton;
            otherDeviceViewGroup.addView(baseControlButton);
        }
        baseControlButton.setButtonClickCallback(this);
    }

    @Override
    public void initView() {
        airBgLayout = contentView14.findViewById(R.id.air_bg);

        modelBgLayout = contentView14.findViewById(R.id.model_bg);

        otherDeviceViewGroup = contentView14.findViewById(R.id.hw_other_device_custom_view_group);
        // 设置列数为1
        otherDeviceViewGroup.setColumn(1);
        // 设置分割线不可见
        otherDeviceViewGroup.setBoundaryLineVisible(false);
        // 设置不左对齐
        otherDeviceViewGroup.setAlignLeft(false);
        // Both levels are checked because either can be null; in that case productId keeps its
        // previous value.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            // 获取产品ID
            productId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        LogUtil4.warnWithFile(true, TAG, "mProductId = ", productId);

        // 根据产品ID获取DeviceProfile配置文件
        // 若获取DeviceProfile文件为空，则构造一个默认的配置
        if (productId != null) {
            // When a profile is found, it is handed to DeviceProfileUtil.cacheRelatedFields
            // together with the product ID.
            profileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
            if (profileConfig != null) {
                DeviceProfileUtil.cacheRelatedFields(productId, profileConfig);
            }
        } else {
            // No lookup is possible without a product ID, so the switch-only profile is used
            // directly.
            profileConfig = createDefaultProfileConfig();
        }

        // Handles a failed lookup for a known product ID, so the factory below never receives a
        // null profile.
        if (profileConfig == null) {
            LogUtil4.warnWithFile(true, TAG, "mDeviceProfileConfig = null");
            profileConfig = createDefaultProfileConfig();
        }
        AirConditionerControlFactory factory = new AirConditionerControlFactory();
        // 通过配置内容构造对应的组件按钮
        controlButtonList = factory.createButtons(getApplicationContext(), profileConfig);
        // Must follow both the factory call and the lookup of otherDeviceViewGroup, because
        // addControlButton adds views to that group.
        addControlButtons();

        // 初始化标题状态
        setTitleStyle(2);

    }

    private void addControlButtons() {
        // 根据通过组件按钮工厂类创建的控件列表来显示对应的按钮
        if (controlButtonList == null || controlButtonList.isEmpty()) {
            return;
        }
        for (BaseControlButton button : controlButtonList) {
            if (button == null) {
                continue;
            }
            addControlButton(button);
        }
    }

    @Override
    public void releaseResources() {
        LogUtil4.warnWithFile(true, TAG, "release()");
    }

    @Override
    public void onEntityChanged() {
        LogUtil4.warnWithFile(true, TAG, "modifyFinish()");

    }


    /**
     * 获取服务实体
     *
     * @param serviceId 服务ID
     * @return 服务实体
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Only the switch service maps to an entity type; every other service ID yields null.
        if (TextUtils.equals(serviceId, "switch")) {
            return new BinarySwitchEntity();
        }
        return null;
    }

    /**
     * 按钮点击事件回调
     *
     * @param baseControlButton 按钮
     */
    @Override
    public void onButtonClick(BaseControlButton baseControlButton) {
        LogUtil4.warnWithFile(true, TAG, "onClick");
    }

    /**
     * 按钮值变化回调
     *
     * @param baseControlButton 按钮
     * @param serviceId         服务
     * @param characteristic    属性
     * @param characteristicValue 属性值
     */
    @Override
    public void onButtonValueChanged(BaseControlButton baseControlButton, String serviceId, String characteristic, Object characteristicValue) {
        LogUtil4.warnWithFile(true, TAG, "onClickResult()");
        // Incomplete callbacks are dropped before any restyling or reporting happens.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(characteristic) || characteristicValue == null) {
            return;
        }
        // Only an Integer 1 is applied locally at once: the flag is set, the on style is shown and
        // the switch is rebound to 1. A 0 is not restyled here; the off style appears only when
        // the device reports its state through handlePowerSwitch.
        if (TextUtils.equals(serviceId, "switch") && characteristicValue instanceof Integer) {
            if ((Integer) characteristicValue == 1) {
                mIsFlagEnabled = true;
                applyOnStyle();
                switchButton.bindValue(1);
            }
        }
        // Outside experience mode, one command is sent with a single-entry map. With the default
        // profile that is service "switch" with {"on": 1}. In experience mode the change stays
        // local.
        if (!mIsExperienceMode) {
            Map<String, Object> serviceParams = new HashMap<>(1);
            serviceParams.put(characteristic, characteristicValue);
            reportCommand(serviceId, serviceParams);
        }
    }

    /**
     * 刷新设备属性
     *
     * @param serviceId     服务ID
     * @param serviceEntity 服务实体
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceEntity) {
        if (TextUtils.isEmpty(serviceId) || serviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "refreshDeviceProperty() serviceId or entity == null");
            return;
        }

        // Only the switch service changes state here, but the title status is refreshed on every
        // valid update, using the last stored powerSwitchState.
        if (TextUtils.equals(serviceId, "switch")) {
            handlePowerSwitch(serviceEntity);
        }
        refreshTitleStatus();
    }

    @Override
    public List<DeviceDetectionTextSwitcherEntity> getDeviceDetectionEntities() {
        // The capacity of 44 fits fault codes 1 to 44: codes 1 to 21 are filled here and codes 22
        // to 44 by putFaultStrings, so the map ends with 44 entries keyed by code.
        ArrayMap<Integer, String> fault = new ArrayMap<>(44);
        fault.put(1, getString(R.string.device_control_aicondition_fault1));
        fault.put(2, getString(R.string.device_control_aicondition_fault2));
        fault.put(3, getString(R.string.device_control_aicondition_fault3));
        fault.put(4, getString(R.string.device_control_aicondition_fault4));
        fault.put(5, getString(R.string.device_control_aicondition_fault5));
        fault.put(6, getString(R.string.device_control_aicondition_fault6));
        fault.put(7, getString(R.string.device_control_aicondition_fault7));
        fault.put(8, getString(R.string.device_control_aicondition_fault8));
        fault.put(9, getString(R.string.device_control_aicondition_fault9));
        fault.put(10, getString(R.string.device_control_aicondition_fault10));
        fault.put(11, getString(R.string.device_control_aicondition_fault11));
        fault.put(12, getString(R.string.device_control_aicondition_fault12));
        fault.put(13, getString(R.string.device_control_aicondition_fault13));
        fault.put(14, getString(R.string.device_control_aicondition_fault14));
        fault.put(15, getString(R.string.device_control_aicondition_fault15));
        fault.put(16, getString(R.string.device_control_aicondition_fault16));
        fault.put(17, getString(R.string.device_control_aicondition_fault17));
        fault.put(18, getString(R.string.device_control_aicondition_fault18));
        fault.put(19, getString(R.string.device_control_aicondition_fault19));
        fault.put(20, getString(R.string.device_control_aicondition_fault20));
        fault.put(21, getString(R.string.device_control_aicondition_fault21));
        putFaultStrings(fault);
        return createFaultEntities(fault);
    }

    /**
     * Adds codes 22 to 44 to the caller's map in place and returns nothing, so the caller must
     * pass the same map it reads afterwards.
     */
    public final void putFaultStrings(ArrayMap<Integer, String> faultStrings) {
        faultStrings.put(22, getString(R.string.device_control_aicondition_fault22));
        faultStrings.put(23, getString(R.string.device_control_aicondition_fault23));
        faultStrings.put(24, getString(R.string.device_control_aicondition_fault24));
        faultStrings.put(25, getString(R.string.device_control_aicondition_fault25));
        faultStrings.put(26, getString(R.string.device_control_aicondition_fault26));
        faultStrings.put(27, getString(R.string.device_control_aicondition_fault27));
        faultStrings.put(28, getString(R.string.device_control_aicondition_fault28));
        faultStrings.put(29, getString(R.string.device_control_aicondition_fault29));
        faultStrings.put(30, getString(R.string.device_control_aicondition_fault30));
        faultStrings.put(31, getString(R.string.device_control_aicondition_fault31));
        faultStrings.put(32, getString(R.string.device_control_aicondition_fault32));
        faultStrings.put(33, getString(R.string.device_control_aicondition_fault33));
        faultStrings.put(34, getString(R.string.device_control_aicondition_fault34));
        faultStrings.put(35, getString(R.string.device_control_aicondition_fault35));
        faultStrings.put(36, getString(R.string.device_control_aicondition_fault36));
        faultStrings.put(37, getString(R.string.device_control_aicondition_fault37));
        faultStrings.put(38, getString(R.string.device_control_aicondition_fault38));
        faultStrings.put(39, getString(R.string.device_control_aicondition_fault39));
        faultStrings.put(40, getString(R.string.device_control_aicondition_fault40));
        faultStrings.put(41, getString(R.string.device_control_aicondition_fault41));
        faultStrings.put(42, getString(R.string.device_control_aicondition_fault42));
        faultStrings.put(43, getString(R.string.device_control_aicondition_fault43));
        faultStrings.put(44, getString(R.string.device_control_aicondition_fault44));
    }

    @NonNull
    public final List<DeviceDetectionTextSwitcherEntity> createFaultEntities(ArrayMap<Integer, String> fault) {
        // One entity carries the whole code-to-text map, along with a fixed first argument of 2
        // and the offline image, so the returned list always has exactly one element.
        DeviceDetectionTextSwitcherEntity builder = new DeviceDetectionTextSwitcherEntity(
                2,
                R.drawable.device_offline_img,
                fault);
        List<DeviceDetectionTextSwitcherEntity> result = new ArrayList<>(1);
        result.add(builder);
        return result;
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    /**
     * Entities that are not a BinarySwitchEntity are ignored. Any state other than 0 counts as on
     * for styling and for the button. For example, a state of 2 shows the on style and binds 1,
     * while powerSwitchState keeps the raw 2, so refreshTitleStatus then only logs.
     */
    public final void handlePowerSwitch(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) baseServiceTypeEntity;
            powerSwitchState = binarySwitchEntity.getPowerSwitchOnState();
            if (binarySwitchEntity.getPowerSwitchOnState() == 0) {
                applyOffStyle();
                mIsFlagEnabled = false;
                // switchButton is null when the factory built no type-1 button.
                if (switchButton != null) {
                    switchButton.bindValue(0);
                }
            } else {
                applyOnStyle();
                mIsFlagEnabled = true;
                if (switchButton != null) {
                    switchButton.bindValue(1);
                }
            }
        }
    }

    private void applyOnStyle() {
        LogUtil4.warnWithFile(true, TAG, "openView()");
        // Gives the title and the status bar the same color. The model image changes to the on
        // picture and airBgLayout is deselected.
        setTitleBgColor(ContextCompat.getColor(this, R.color.curtain_push_title_background));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.curtain_push_title_background));
        modelBgLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.image_tv_on));
        airBgLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.selector_device_control_tv_bg));
        airBgLayout.setSelected(false);

    }

    private void applyOffStyle() {
        // Reverses the on style's selection, image and colors, but leaves the background that
        // applyOnStyle gave airBgLayout.
        airBgLayout.setSelected(true);
        modelBgLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.image_tv_off));
        setTitleBgColor(ContextCompat.getColor(this, R.color.socket_title_background));
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.socket_title_background));
    }

    public final void refreshTitleStatus() {
        // Only 0 and 1 set the title text; any other value keeps the current text and only logs.
        if (powerSwitchState == 0) {
            setTitleStatus(getResources().getString(R.string.device_ott_sleeped));
        } else if (powerSwitchState == 1) {
            setTitleStatus(getResources().getString(R.string.device_ott_waked));
        } else {
            LogUtil4.warnWithFile(true, TAG, "refresh other TitleStatus");
        }
    }
    /**
     * Builds a profile with one service, "switch", holding one characteristic, "on". This matches
     * the service ID that getServiceEntity, onButtonValueChanged and updateServiceEntity act on.
     */
    private DeviceProfileConfig createDefaultProfileConfig() {
        // 默认配置，仅包含开关服务
        LogUtil4.warnWithFile(false, TAG, "initProfileConfig()");
        DeviceProfileConfig profileConfig = new DeviceProfileConfig();
        List<ServiceInfo> services = new ArrayList<>(1);
        profileConfig.setServices(services);
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setServiceId("switch");
        List<CharacteristicInfo> switchInfos = new ArrayList<>(1);
        serviceInfo.setCharacteristics(switchInfos);
        CharacteristicInfo characteristicSwitch = new CharacteristicInfo();
        characteristicSwitch.setCharacteristicName("on");
        switchInfos.add(characteristicSwitch);
        services.add(serviceInfo);
        return profileConfig;
    }
}
