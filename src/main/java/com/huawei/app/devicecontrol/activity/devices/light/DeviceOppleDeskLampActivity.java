/*
 * Drives a lamp control screen. It inflates one layout, builds control buttons from a device
 * profile, or from a built-in default profile when none is found, and shows them four to a page in
 * a pager with page dots. Dragging the lamp view sets the brightness, which tints the title bar,
 * the status bar and the background. The change is also reported to the device unless experience
 * mode is on. Device updates for the "current" service feed brightness and power back into the
 * same UI, and the power state switches between an open look and a closed look.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.DensityUtils2;
import cafebabe.DeviceProfileUtil;
import cafebabe.DeviceTimerHelper;
import cafebabe.ControlButtonFactory2;
import cafebabe.ImageDisplayUtils;
import cafebabe.Logger4;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.CustomViewPager;
import com.huawei.app.devicecontrol.view.LampPullBackGroundView;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OppleDeskLamp of Activity
 *
 */
public class DeviceOppleDeskLampActivity extends BaseDeviceActivity implements BaseControlButton.ButtonClickCallback {
    public static final String TAG = DeviceOppleDeskLampActivity.class.getSimpleName();

    /**
     * Service id used by the default profile, matched in button callbacks for "on", and used as
     * the key into the device entity map when the open state is shown.
     */
    private static final String SERVICE_LIGHT = "light";

    public CustomViewPager buttonPager;
    public View contentView;
    // 功能按钮列表
    public List<BaseControlButton> buttonList;
    /**
     * Holds every non-null button from buttonList, in order; its size decides the page count and
     * whether page dots appear.
     */
    public List<View> buttonViews = new ArrayList<>(5);
    // 页码导航点容器
    public LinearLayout pointGroup;

    // 存放页码导航点数组
    public ImageView[] pointViews;
    public BaseControlButton powerButton;
    public String productId;
    public RelativeLayout brightnessLayout;
    /**
     * Two hex digits put in front of colorHex by applyColor; "FF" is fully opaque and is restored
     * by the closed state, while setBrightness replaces it with a value from 7f to f2.
     */
    public String alphaHex = "FF";
    /**
     * Stays null until the open or closed state is first shown, and applyColor does nothing while
     * it is null.
     */
    public String colorHex;
    public View backgroundView;
    public View hideBgView;
    public LampPullBackGroundView lampBackground;
    public ImageView pressView;

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Each known id is resolved from the device info at call time, so the ids for "current",
        // "timer" and "delay" map to fresh entities of matching types; any other id gives null.
        if (TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "current"))) {
            return new CharacteristicsEntity();
        }

        if (TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "timer"))) {
            return new TimerEntity();
        }

        if (TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "delay"))) {
            return new DelayEntity();
        }

        return null;
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    public void init() {
    }

    @Override
    public View initContentView() {
        // The view is inflated once and cached, so initContentView and initView share the same
        // view whichever of them runs first.
        if (contentView == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            contentView = inflater.inflate(R.layout.activity_opple_desk_lamp, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        if (contentView == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            contentView = inflater.inflate(R.layout.activity_opple_desk_lamp, null);
        }
        buttonPager = contentView.findViewById(R.id.device_control_opple_new_light_button_container);
        buttonPager.setAlignLeft(false);
        buttonPager.setViewCountOnEachPage(4);
        backgroundView = contentView.findViewById(R.id.opple_new_light_bg);
        hideBgView = contentView.findViewById(R.id.opple_new_light_hide_bg);
        lampBackground = contentView.findViewById(R.id.opple_light_lamp_background);
        lampBackground.setOnProgressValueChangeListener(new LampPullBackGroundView.OnProgressValueChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                // The value reported below is clamped the same way as the value applied here.
                setBrightness(progress);
                if (!mIsExperienceMode) {
                    Map<String, Object> dataMap = new HashMap<>(1);
                    dataMap.put("brightness", Math.max(25, Math.min(255, progress)));
                    reportPropertyChange(dataMap);
                }
            }
        });
        pressView = findViewById(R.id.opple_light_lamp_background_press);
        brightnessLayout = contentView.findViewById(R.id.opple_new_light_brightness_layout);
        brightnessLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the brightness layout are passed on to the lamp view; returning false
                // leaves the event unconsumed by the layout itself.
                lampBackground.onTouchEvent(event);
                return false;
            }
        });
        pointGroup = contentView.findViewById(R.id.device_control_opple_new_light_point_group);
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            productId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        // Order matters: loadButtons fills buttonList, addButtonsToPager turns it into
        // buttonViews, and setupPageIndicators counts buttonViews. setupPageIndicators may then
        // show the tip that was just hidden.
        loadButtons();
        setTitleStyle(2);
        setTipVisibility(View.GONE);
        addButtonsToPager();
        setupPageIndicators();
    }

    /**
     * With a product id the profile is fetched for the fixed key "101R" and its related fields are
     * cached under that product id; with no product id, or when the fetch returns null, the
     * default profile is used, and both branches build the same kind of button list.
     */
    public final void loadButtons() {
        if (productId != null) {
            DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig("101R");
            this.mProfileConfig = deviceProfileConfig;
            if (deviceProfileConfig != null) {
                DeviceProfileUtil.cacheRelatedFields(productId, deviceProfileConfig);
            }
        } else {
            mProfileConfig = createDefaultConfig();
        }

        if (mProfileConfig == null) {
            mProfileConfig = createDefaultConfig();
            buttonList = new ControlButtonFactory2().createButtons(this, mProfileConfig);
        } else {
            buttonList = new ControlButtonFactory2().createButtons(this, mProfileConfig);
        }
    }

    /**
     * The default profile has one "light" service with exactly three characteristics, "on",
     * "timer" and "delay", and sets only their names.
     */
    private DeviceProfileConfig createDefaultConfig() {
        DeviceProfileConfig deviceProfileConfig = new DeviceProfileConfig();
        List<ServiceInfo> serviceInfos = new ArrayList<>(1);
        deviceProfileConfig.setServices(serviceInfos);
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setServiceId(SERVICE_LIGHT);
        List<CharacteristicInfo> characteristics = new ArrayList<>(3);
        serviceInfo.setCharacteristics(characteristics);
        CharacteristicInfo characteristics1 = new CharacteristicInfo();
        characteristics1.setCharacteristicName("on");
        characteristics.add(characteristics1);
        CharacteristicInfo characteristics2 = new CharacteristicInfo();
        characteristics2.setCharacteristicName("timer");
        characteristics.add(characteristics2);
        CharacteristicInfo characteristics3 = new CharacteristicInfo();
        characteristics3.setCharacteristicName("delay");
        characteristics.add(characteristics3);
        serviceInfos.add(serviceInfo);
        return deviceProfileConfig;
    }

    private void addButtonsToPager() {
        if (buttonList == null) {
            return;
        }

        // An empty list still reaches addViews and notifyPagerDataChanged, so the pager is
        // refreshed even with no buttons.
        if (!buttonList.isEmpty()) {
            for (BaseControlButton button : buttonList) {
                if (button != null) {
                    addButtonToLocation(button);
                }
            }
        }
        buttonPager.addViews(buttonViews);
        buttonPager.notifyPagerDataChanged();
    }

    private void addButtonToLocation(BaseControlButton button) {
        if (button == null) {
            return;
        }
        buttonViews.add(button);
        int buttonType = button.getType();
        // A button of type 1 is kept as the power button so that setPowerState can bind 0 or 1 to
        // it; other types are only logged, and every button gets this activity as its click
        // callback.
        if (buttonType == 1) {
            powerButton = button;
        } else {
            Logger4.warnWithFile(true, TAG, "addButtonToLocation other type");
        }

        button.setButtonClickCallback(this);
    }

    public final void setupPageIndicators() {
        int buttonSize = buttonViews.size();
        // The division rounds up, so 1 to 4 buttons yields 1 page and 5 to 8 yields 2, matching
        // the four views per page set on the pager.
        int pageCount = (buttonSize + 3) / 4;
        // A single page, or no buttons at all, shows no dots: the dot group is hidden and the tip
        // is shown instead.
        if (pageCount > 1) {
            // 生成页码导航点对象，并初始化
            pointViews = new ImageView[pageCount];
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DensityUtils2.dpToPx(6.0F),
                    DensityUtils2.dpToPx(6.0F)
            );
            // Each dot is 6 dp square with a 4 dp left margin, and one params object is shared by
            // all dots.
            params.setMargins(DensityUtils2.dpToPx(4.0F), 0, 0, 0);
            for (int i = 0; i < pageCount; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(params);
                pointViews[i] = imageView;
                // The first dot gets the focused drawable because the pager starts on page 0.
                if (i == 0) {
                    ImageDisplayUtils.setPlaceholderWithSize(
                            imageView, R.drawable.icon_home_paging_fo_new, 16);
                } else {
                    ImageDisplayUtils.setPlaceholderWithSize(
                            imageView, R.drawable.icon_home_paging_new, 16);
                }
                pointGroup.addView(pointViews[i]);
            }
            buttonPager.addOnPageChangeListener(new PageIndicatorListener());
            setTipVisibility(View.GONE);
        } else {
            pointGroup.setVisibility(View.GONE);
            setTipVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onButtonValueChanged(BaseControlButton button, String serviceId, String characteristicName, Object value) {
        // An Integer value for "light"/"on" updates the power UI at once. Every change, that one
        // included, is then reported under its characteristic name only, without the service id.
        if (TextUtils.equals(serviceId, SERVICE_LIGHT) && TextUtils.equals(characteristicName, "on") && value instanceof Integer) {
            setPowerState((int) value);
        }
        if (!mIsExperienceMode) {
            Map<String, Object> dataMap = new HashMap<>(1);
            dataMap.put(characteristicName, value);
            reportPropertyChange(dataMap);
        }

    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity data) {
        // Only the "current" service is applied, with brightness first. When the power is on,
        // setPowerState rereads brightness from the entity map under "light".
        if (TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "current"))) {
            if (data instanceof CharacteristicsEntity) {
                CharacteristicsEntity entity = (CharacteristicsEntity) data;
                setBrightness(entity.getBrightness());
                setPowerState(entity.getOn());
            }
        }
    }

    @Override
    public void releaseResources() {

    }

    private void showOpenState() {
        lampBackground.setVisibility(View.VISIBLE);
        pressView.setVisibility(View.VISIBLE);
        // If the map holds no CharacteristicsEntity under "light", the brightness is not
        // reapplied, and alphaHex keeps whatever the last setBrightness or closed state left
        // there.
        int brightness = 0;
        BaseServiceTypeEntity serviceEntity = getDeviceEntityMap().get(SERVICE_LIGHT);
        if (serviceEntity instanceof CharacteristicsEntity) {
            CharacteristicsEntity characteristicsEntity = (CharacteristicsEntity) serviceEntity;
            brightness = characteristicsEntity.getBrightness();
            setBrightness(brightness);
        }
        hideBgView.setVisibility(View.GONE);
        colorHex = "575564";
        applyColor();
    }

    private void setBrightness(int brightness) {
        // 亮度限制在25~255之间
        if (brightness < 25) {
            brightness = 25;
        }
        if (brightness > 255) {
            brightness = 255;
        }
        // The overlay alpha runs from about 0.139 at 25 to 0.5 at 255. For alphaHex, 255 gives
        // int(127.5) = 127, or "7f", and 25 gives int(242.5) = 242, or "f2", so the prefix always
        // has two hex digits.
        hideBgView.setAlpha(0.1f + (float) brightness * 0.4f / 255f);
        alphaHex = Integer.toHexString((int) (255 * (1f - (float) brightness * 0.5f / 255f)));
        applyColor();
        // This feeds the clamped value back to the pull view, so a drag below 25 snaps the control
        // to 25, the same value that is reported.
        lampBackground.setCurrentProgress(brightness);
    }

    private void showClosedState() {
        // The closed look uses a drawable background, because applyColor skips backgroundView when
        // colorHex is "959eb9"; only the title and status bar take the opaque grey.
        setTitleStatus(getResources().getString(R.string.opple_new_light_closed));
        alphaHex = "FF";
        lampBackground.setVisibility(View.GONE);
        pressView.setVisibility(View.GONE);
        hideBgView.setVisibility(View.GONE);
        backgroundView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_guanji));
        colorHex = "959eb9";
        applyColor();
    }

    private void applyColor() {
        if (colorHex != null) {
            // The string has the "#AARRGGBB" form that Color.parseColor accepts; for example, the
            // closed state gives "#FF959eb9", and brightness 255 gives "#7f575564".
            String colorString = "#" + alphaHex + colorHex;
            setTitleBgColor(Color.parseColor(colorString));
            setWindowStatusBarColor(Color.parseColor(colorString));
            if (!"959eb9".equals(colorHex)) {
                backgroundView.setBackgroundColor(Color.parseColor(colorString));
            }
        }
    }

    @Override
    public void onButtonClick(BaseControlButton baseControlButton) {
        if (baseControlButton == null) {
            return;
        }
        int type = baseControlButton.getType();
        // A type 3 button stops the presenter and a type 2 button opens the delay dialog; clicks
        // from any other type are only logged.
        if (type == 3) {
            stopPresenter();
        } else if (type == 2) {
            openDelayDialog();
        } else {
            Logger4.warnWithFile(true, TAG, "other type");
        }
    }

    /**
     * 0 means off and any other value means on. mIsFlagEnabled follows the state, and the power
     * button, when one exists, is bound to exactly 0 or 1.
     */
    public final void setPowerState(int powerState) {
        if (powerState == 0) {
            showClosedState();
            mIsFlagEnabled = false;
            if (powerButton != null) {
                powerButton.bindValue(0);
            }
        } else {
            showOpenState();
            mIsFlagEnabled = true;
            if (powerButton != null) {
                powerButton.bindValue(1);
            }
        }
    }

    /**
     * 页码导航监听器
     */
    public class PageIndicatorListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Out-of-range positions, or a missing dot array when there is a single page, are
            // ignored; otherwise the selected dot is drawn focused and all others are reset.
            if (pointViews != null && position >= 0 && position < pointViews.length) {
                ImageDisplayUtils.setPlaceholderWithSize(
                        pointViews[position], R.drawable.icon_home_paging_fo_new, 16);
                for (int i = 0; i < pointViews.length; i++) {
                    if (position != i) {
                        ImageDisplayUtils.setPlaceholderWithSize(
                                pointViews[i], R.drawable.icon_home_paging_new, 16);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
