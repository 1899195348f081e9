/*
 * Shows and controls a roller curtain: a seek bar sets the opening level, a toolbar offers open,
 * half and close, and an image with eleven steps shows the curtain. For a real device, button
 * presses and seek-bar releases are sent as commands to the motor and openLevel services, and
 * updateServiceEntity moves the seek bar and image to the reported levels. In experience mode
 * nothing is sent. Instead RollHandler handles one-second delayed messages that step mPosition and
 * the image, until a stop message or a cleared isUserOperating flag ends the loop. Whether the
 * toolbar and roll area appear depends on the buttons built from the device profile, and a
 * built-in profile is used when none is found. The backdrop picks a scene from stored weather text
 * and the hour.
 */
package com.huawei.app.devicecontrol.activity.devices.curtain;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;
import cafebabe.ImageDisplayUtils;
import cafebabe.LogUtil4;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.device.DeviceControlButton;
import com.huawei.app.devicecontrol.view.device.DeviceControlToolBar;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.factory.CurtainButtonFactory;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.weather.WeatherTemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.MotorEntity;
import com.huawei.smarthome.common.entity.servicetype.OpenLevelEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity listens to its own seek bar and toolbar; the toolbar listener is only registered
 * when setupToolBarButtons runs.
 */
public class DeviceCurtainRollActivity extends BaseDeviceActivity implements DeviceControlToolBar.ItemClickListener,
    SeekBar.OnSeekBarChangeListener {
    public static final String TAG = DeviceCurtainRollActivity.class.getSimpleName();

    /**
     * Current image step, normally 0 to 10. updateCurtainImage writes it on every call, so it can
     * hold -1 or 11 when a step runs past either end, and that is what stops the experience-mode
     * loop.
     */
    public int mPosition = 0;
    /**
     * Created only in experience mode by initData. sendDelayedMessage uses it directly, so it may
     * only be reached from experience-mode paths, as onButtonClick and the step methods do.
     */
    public RollHandler mRollHandler;

    /**
     * Drives the demo-mode roll animation: 1 steps up, 2 steps down, 3 stops, 4 jumps to half.
     */
    public static class RollHandler extends WeakHandler2<DeviceCurtainRollActivity> {
        public RollHandler(DeviceCurtainRollActivity deviceCurtainRoll) {
            super(deviceCurtainRoll);
        }

        @Override
        public void handleMessage(DeviceCurtainRollActivity deviceCurtainRoll, Message message) {
            if (message == null) {
                return;
            }
            // A cleared isUserOperating flag drops the message without posting another, which ends
            // any running loop. Touching the seek bar clears the flag too, so a pending step is
            // discarded when it arrives.
            if (deviceCurtainRoll == null || !isUserOperating(deviceCurtainRoll)) {
                return;
            }
            switch (message.what) {
                case 1:
                    handleStepUp(deviceCurtainRoll);
                    break;
                case 2:
                    handleStepDown(deviceCurtainRoll);
                    break;
                case 3:
                    setUserOperating(deviceCurtainRoll, false);
                    break;
                case 4:
                    handleHalf(deviceCurtainRoll);
                    break;
                default:
                    break;
            }
        }
    }
    public ImageView curtainImage;

    public View contentView;

    public LinearLayout curtainLayout;

    public RelativeLayout backgroundLayout;

    public RelativeLayout rollLayout;

    public SeekBar progressBar;

    public DeviceControlToolBar controlToolBar;

    /**
     * Gate for RollHandler: buttons set it before posting a step, and message 3 or a seek-bar
     * touch clears it.
     */
    public boolean isUserOperating = false;

    /**
     * Taken from the device info in initView; while it stays null the profile lookup is skipped
     * and the built-in profile is used.
     */
    public String productId;
    /**
     * Built from the profile by CurtainButtonFactory; their types decide whether the toolbar and
     * the roll area appear.
     */
    public List<BaseControlButton> controlButtons;

    public static boolean isUserOperating(DeviceCurtainRollActivity deviceCurtainRoll) {
        return deviceCurtainRoll.isUserOperating;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static boolean setUserOperating(DeviceCurtainRollActivity deviceCurtainRoll, boolean isUserOperating) {
        deviceCurtainRoll.isUserOperating = isUserOperating;
        return isUserOperating;
    }

    /**
     * These three wrappers let RollHandler reach the step methods; each passes the activity as
     * both receiver and argument.
     */
    public static void handleStepUp(DeviceCurtainRollActivity deviceCurtainRoll) {
        deviceCurtainRoll.stepUp(deviceCurtainRoll);
    }

    public static void handleStepDown(DeviceCurtainRollActivity deviceCurtainRoll) {
        deviceCurtainRoll.stepDown(deviceCurtainRoll);
    }

    public static void handleHalf(DeviceCurtainRollActivity deviceCurtainRoll) {
        deviceCurtainRoll.setHalf(deviceCurtainRoll);
    }

    @Override
    public View initContentView() {
        // Inflated once with the application context and cached, so repeated calls return the same
        // view; initView reads every child from this view and needs it inflated first.
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext())
                .inflate(R.layout.activity_hw_other_devices_curtain_roll, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        curtainLayout = contentView.findViewById(R.id.hw_other_device_curtain_roll);
        backgroundLayout = contentView.findViewById(R.id.hw_other_device_curtain_roll_bg);
        curtainImage = contentView.findViewById(R.id.hw_other_device_curtain_roll_image);
        rollLayout = contentView.findViewById(R.id.hw_other_device_curtain_roll_rl);
        progressBar = contentView.findViewById(R.id.hw_other_device_curtain_roll_progressbar);
        controlToolBar = contentView.findViewById(R.id.hw_device_curtain_roll_control_tb);

        ImageDisplayUtils.setPlaceholderWithSize(curtainLayout, R.drawable.bg, 16);
        progressBar.setOnSeekBarChangeListener(this);

        // Starts at step 0 until a device report or a user action moves it.
        updateCurtainImage(0);

        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            productId = mDeviceInfo.getDeviceInfo().getProductId();
        }

        // The lookup only runs with a product id, and a null result falls through to the built-in
        // profile below, so mProfileConfig is non-null when the buttons are built.
        if (productId != null) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        }

        if (mProfileConfig == null) {
            mProfileConfig = createDefaultProfileConfig();
        }

        CurtainButtonFactory discreteButtonFactory = new CurtainButtonFactory(
            CurtainButtonFactory.CurtainStyle.ROLL);
        controlButtons = discreteButtonFactory.createButtons(this, mProfileConfig);
        // Visibility is applied after the buttons exist, because applyButtonVisibility returns
        // early on a null or empty list.
        applyButtonVisibility();
        loadWeatherBackground();
    }

    @Override
    public void init() {
        initData();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void onEntityChanged() {

    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Each call returns a new entity for the two known service ids and null for any other id.
        if (TextUtils.equals(serviceId, "openLevel")) {
            return new OpenLevelEntity();
        } else if (TextUtils.equals(serviceId, "motor")) {
            return new MotorEntity();
        }
        return null;
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceEntity) {
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        if (serviceEntity == null) {
            return;
        }
        // Only open-level reports change the screen; a motor entity passes the checks and is
        // ignored. The seek bar follows the target level while the image follows the current
        // level, so during travel they can differ: target 80 puts the bar at 80 while current 30
        // shows step 3.
        if (serviceEntity instanceof OpenLevelEntity) {
            OpenLevelEntity levelEntityreal = (OpenLevelEntity) serviceEntity;
            levelEntityreal.getCurrentLevel();

            levelEntityreal.getTargetLevel();
            progressBar.setProgress(levelEntityreal.getTargetLevel());
            updateCurtainImage(positionToLevel(levelEntityreal.getCurrentLevel()));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Clearing the flag makes RollHandler drop the next pending message, so dragging halts an
        // experience-mode animation.
        isUserOperating = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        // Example: releasing at 47 gives step 5. In experience mode the image and mPosition jump
        // there locally; otherwise the raw 0-100 value is sent and the image only changes when
        // updateServiceEntity delivers a report.
        int targetPosition = positionToLevel(seekBar.getProgress());

        int targetLevel = seekBar.getProgress();
        if (mIsExperienceMode) {
            progressBar.setProgress(seekBar.getProgress());
            updateCurtainImage(targetPosition);
            mPosition = targetPosition;
        } else {
            reportTargetLevel(seekBar.getProgress());
        }
    }

    @Override
    public void onButtonClick(DeviceControlButton deviceControlButton, int status, Object object) {
        if (deviceControlButton == null) {
            return;
        }
        // The ids match the toolbar specs from setupToolBarButtons. In experience mode each press
        // sets the flag and posts a step after one second, replacing any pending one; otherwise
        // open and close send motor modes 1 and 2 and half sends target level 50.
        if (deviceControlButton.getUserId() == R.id.curtainl) {
            if (mIsExperienceMode) {
                isUserOperating = true;
                sendDelayedMessage(1);
            } else {
                reportMode(1);
            }

        } else if (deviceControlButton.getUserId() == R.id.curtainp) {
            if (mIsExperienceMode) {
                isUserOperating = true;
                sendDelayedMessage(4);
            } else {
                reportTargetLevel(50);
            }
        } else if (deviceControlButton.getUserId() == R.id.curtainr) {
            if (mIsExperienceMode) {
                isUserOperating = true;
                sendDelayedMessage(2);
            } else {
                reportMode(2);
            }
        }
    }

    /**
     * Built-in profile used when no product profile is found: a motor service with a mode
     * characteristic whose enum values run 0 to 12, and an openLevel service with a level
     * characteristic. Each list is attached to its owner before it is filled, and the ids match
     * those used by getServiceEntity and the report methods.
     */
    private DeviceProfileConfig createDefaultProfileConfig() {
        DeviceProfileConfig config = new DeviceProfileConfig();

        List<ServiceInfo> serviceInfoList = new ArrayList<>(2);
        config.setServices(serviceInfoList);

        ServiceInfo serviceInfo = new ServiceInfo();
        String motorServiceId = "motor";
        serviceInfo.setServiceId(motorServiceId);
        List<CharacteristicInfo> motorServiceCharacteristicList = new ArrayList<>(1);
        serviceInfo.setCharacteristics(motorServiceCharacteristicList);
        serviceInfoList.add(serviceInfo);

        CharacteristicInfo characteristicInfo = new CharacteristicInfo();
        String modeCharacteristic = "mode";
        characteristicInfo.setCharacteristicName(modeCharacteristic);
        motorServiceCharacteristicList.add(characteristicInfo);
        List<EnumInfo> enumInfos = createModeEnumList();
        characteristicInfo.setEnumList(enumInfos);

        ServiceInfo openLevelServiceInfo = new ServiceInfo();
        String openLevelServiceId = "openLevel";
        openLevelServiceInfo.setServiceId(openLevelServiceId);
        List<CharacteristicInfo> openLevelCharacteristicList = new ArrayList<>(1);
        openLevelServiceInfo.setCharacteristics(openLevelCharacteristicList);
        serviceInfoList.add(openLevelServiceInfo);

        CharacteristicInfo levelCharacteristicInfo = new CharacteristicInfo();
        levelCharacteristicInfo.setCharacteristicName("level");
        openLevelCharacteristicList.add(levelCharacteristicInfo);

        return config;
    }

    /**
     * Thirteen entries with values 0 to 12 in order; only the numeric value is set on each.
     */
    @NonNull
    public final List<EnumInfo> createModeEnumList() {
        List<EnumInfo> enumInfos = new ArrayList<>(13);
        EnumInfo stopEnum = new EnumInfo();
        stopEnum.setEnumValue(0);
        enumInfos.add(stopEnum);

        EnumInfo openEnum = new EnumInfo();
        openEnum.setEnumValue(1);
        enumInfos.add(openEnum);

        EnumInfo closeEnum = new EnumInfo();
        closeEnum.setEnumValue(2);
        enumInfos.add(closeEnum);

        EnumInfo pauseEnum = new EnumInfo();
        pauseEnum.setEnumValue(3);
        enumInfos.add(pauseEnum);

        EnumInfo continueEnum = new EnumInfo();
        continueEnum.setEnumValue(4);
        enumInfos.add(continueEnum);

        EnumInfo nearOpenEnum = new EnumInfo();
        nearOpenEnum.setEnumValue(5);
        enumInfos.add(nearOpenEnum);

        EnumInfo bigOpenEnum = new EnumInfo();
        bigOpenEnum.setEnumValue(6);
        enumInfos.add(bigOpenEnum);

        EnumInfo slightOpenEnum = new EnumInfo();
        slightOpenEnum.setEnumValue(7);
        enumInfos.add(slightOpenEnum);

        EnumInfo almostOpenEnum = new EnumInfo();
        almostOpenEnum.setEnumValue(8);
        enumInfos.add(almostOpenEnum);

        EnumInfo seaOpenEnum = new EnumInfo();
        seaOpenEnum.setEnumValue(9);
        enumInfos.add(seaOpenEnum);

        EnumInfo transparentEnum = new EnumInfo();
        transparentEnum.setEnumValue(10);
        enumInfos.add(transparentEnum);

        EnumInfo pauseClearEnum = new EnumInfo();
        pauseClearEnum.setEnumValue(11);
        enumInfos.add(pauseClearEnum);

        EnumInfo continueClearEnum = new EnumInfo();
        continueClearEnum.setEnumValue(12);
        enumInfos.add(continueClearEnum);

        return enumInfos;
    }

    /**
     * Lets the entity map hold an open-level entity with both levels at 50 without any device
     * report.
     */
    private void putDefaultOpenLevel() {
        OpenLevelEntity defaultOpenLevel = new OpenLevelEntity();
        defaultOpenLevel.setCurrentLevel(50);
        defaultOpenLevel.setTargetLevel(50);
        getDeviceEntityMap().put("openLevel", defaultOpenLevel);
    }

    /**
     * Type 1 builds the toolbar, 0 shows the roll area and -1 hides it; other types change
     * nothing. Buttons are handled in list order, so the last 0 or -1 button decides the roll
     * area, and every type-1 button runs setupToolBarButtons again.
     */
    private void updateButtonVisibility(BaseControlButton button) {
        switch (button.getType()) {
            case 1:
                setupToolBarButtons();
                break;
            case 0:
                rollLayout.setVisibility(View.VISIBLE);
                break;
            case -1:
                rollLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void applyButtonVisibility() {
        if (controlButtons == null || controlButtons.isEmpty()) {
            return;
        }
        for (BaseControlButton button : controlButtons) {
            // Null entries are skipped instead of failing the rest of the list.
            if (button == null) {
                continue;
            }
            updateButtonVisibility(button);
        }
    }

    private void setupToolBarButtons() {
        DeviceControlToolBar.ButtonSpec open = new DeviceControlToolBar.ButtonSpec();
        open.setId(R.id.curtainl);
        open.setIconId(R.drawable.icon_juanlian_open);
        open.setName(getString(R.string.device_curtain_open_emui));

        DeviceControlToolBar.ButtonSpec half = new DeviceControlToolBar.ButtonSpec();
        half.setId(R.id.curtainp);
        half.setIconId(R.drawable.icon_juanlian_bankai);
        half.setName(getString(R.string.device_curtain_half_emui));

        DeviceControlToolBar.ButtonSpec close = new DeviceControlToolBar.ButtonSpec();
        close.setId(R.id.curtainr);
        close.setIconId(R.drawable.icon_juanlian_close);
        close.setName(getString(R.string.device_curtain_close_emui));

        // Added as close, half, open, and the toolbar's item-click listener is registered only
        // here.
        List<DeviceControlToolBar.ButtonFactory> controlButtons = new ArrayList<>(3);
        controlButtons.add(close);
        controlButtons.add(half);
        controlButtons.add(open);
        controlToolBar.addButtons(controlButtons);
        controlToolBar.setOnItemClickListener(this);
    }

    /**
     * Sends a one-entry property map with key mode to the motor service; onButtonClick uses 1 and
     * 2.
     */
    private void reportMode(int mode) {
        Map<String, Object> property = new HashMap<>(1);
        String modePropertyName = "mode";
        property.put(modePropertyName, mode);
        reportCommand("motor", property);
    }

    /**
     * Writes the level into the cached open-level entity before sending, so the local entity
     * already holds the new target. Without such an entity in the map, the command is still sent
     * with an empty property map.
     */
    private void reportTargetLevel(int targetLevel) {
        Map<String, Object> property = new HashMap<>(1);
        String targetLevelPropertyName = "targetLevel";
        if (getDeviceEntityMap() != null && !getDeviceEntityMap().isEmpty()) {
            BaseServiceTypeEntity serviceEntity = getDeviceEntityMap().get("openLevel");
            if (serviceEntity instanceof OpenLevelEntity) {
                OpenLevelEntity openlevelentity = (OpenLevelEntity) serviceEntity;
                openlevelentity.setTargetLevel(targetLevel);
                property.put(targetLevelPropertyName, openlevelentity.getTargetLevel());
            }
        }

        reportCommand("openLevel", property);
    }

    // Maps a 0-100 level to one of the eleven curtain image steps (0-10), or -1 if out of range.
    private int positionToLevel(int progress) {
        int targetPosition;
        // Bands are ten wide around multiples of ten, so 5 gives 0, 6 gives 1, 95 gives 9 and 96
        // gives 10; negative input also lands in step 0.
        if (progress <= 5) {
            targetPosition = 0;
        } else if (progress <= 15) {
            targetPosition = 1;
        } else if (progress <= 25) {
            targetPosition = 2;
        } else if (progress <= 35) {
            targetPosition = 3;
        } else if (progress <= 45) {
            targetPosition = 4;
        } else if (progress <= 55) {
            targetPosition = 5;
        } else if (progress <= 65) {
            targetPosition = 6;
        } else if (progress <= 75) {
            targetPosition = 7;
        } else if (progress <= 85) {
            targetPosition = 8;
        } else if (progress <= 95) {
            targetPosition = 9;
        } else if (progress <= 100) {
            targetPosition = 10;
        } else {
            // Values over 100 are logged and give -1, which updateCurtainImage stores in mPosition
            // without changing the image.
            LogUtil4.errorWithFile(true, TAG, "calculateCurtainPosition error");
            targetPosition = -1;
        }
        return targetPosition;
    }

    /**
     * Stores the step even when no case matches, so an out-of-range step updates mPosition but
     * keeps the last picture.
     */
    private void updateCurtainImage(int position) {
        mPosition = position;
        switch (position) {
            case 0:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_100, 16);
                break;
            case 1:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_90, 16);
                break;
            case 2:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_80, 16);
                break;
            case 3:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_70, 16);
                break;
            case 4:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_60, 16);
                break;
            case 5:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_50, 16);
                break;
            case 6:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_40, 16);
                break;
            case 7:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_30, 16);
                break;
            case 8:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_20, 16);
                break;
            case 9:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_10, 16);
                break;
            case 10:
                ImageDisplayUtils.setImageWithSize(curtainImage, R.drawable.image_juanlian_00, 16);
                break;
            default:
                break;
        }
    }

    // The stop message (3) is sent at once; any other step replaces pending ones and runs after a second.
    private void sendDelayedMessage(int what) {
        // Stop is posted at once and leaves the queue as it is; the step methods send it in place
        // of scheduling another step.
        if (what == 3) {
            Message message = mRollHandler.obtainMessage();
            message.what = what;
            mRollHandler.sendMessage(message);
        } else {
            // Clearing the queue first keeps at most one step pending, so a new button press
            // replaces the running loop instead of running beside it.
            mRollHandler.removeCallbacksAndMessages(null);
            Message message = mRollHandler.obtainMessage();
            message.what = what;
            mRollHandler.sendMessageDelayed(message, 1000L);
        }
    }

    private void initData() {
        // For a real device that reports online, the title and status bar are colored and the
        // loading view is hidden then shown; an offline real device gets none of this.
        if (!mIsExperienceMode) {
            if ("online".equalsIgnoreCase(mDeviceOnlineStatus)) {
                setTitleBgColor(0xff4870CB);
                setWindowStatusBarColor(0xff4870CB);
                setTitleStyle(2);
                hideLoadingView();
                showLoadingView();
            }
        } else {
            // Experience mode seeds the entity map and creates the handler; onButtonClick depends
            // on this having run before its experience-mode branch.
            putDefaultOpenLevel();
            mRollHandler = new RollHandler(this);
        }
    }

    public static void stepDown(DeviceCurtainRollActivity deviceCurtainRoll) {
        // Pre-decrements, so from step 0 the image call gets -1, the picture stays and the stop
        // message ends the loop. From 3, steps 2, 1 and 0 appear one per second, then -1 stops.
        deviceCurtainRoll.updateCurtainImage(--deviceCurtainRoll.mPosition);
        if (deviceCurtainRoll.mPosition < 0) {
            deviceCurtainRoll.sendDelayedMessage(3);
        } else {
            deviceCurtainRoll.sendDelayedMessage(2);
        }
    }

    public static void setHalf(DeviceCurtainRollActivity deviceCurtainRoll) {
        // Shows step 5 and posts message 4 again, so while the flag stays set the same step is
        // reapplied every second until another button replaces the message or a seek-bar touch
        // clears the flag.
        deviceCurtainRoll.updateCurtainImage(5);
        deviceCurtainRoll.sendDelayedMessage(4);
    }

    public static void stepUp(DeviceCurtainRollActivity deviceCurtainRoll) {
        // Mirror of stepDown: at step 10 the increment gives 11, which has no image, so the
        // picture stays at step 10 and message 3 then clears the flag.
        deviceCurtainRoll.updateCurtainImage(++deviceCurtainRoll.mPosition);
        if (deviceCurtainRoll.mPosition > 10) {
            deviceCurtainRoll.sendDelayedMessage(3);
        } else {
            deviceCurtainRoll.sendDelayedMessage(1);
        }
    }


    private void loadWeatherBackground() {
        // Reads cached weather JSON from internal storage; with nothing stored the background is
        // left unchanged.
        String data = DataBaseApi.getInternalStorage("weather_temp");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        List<WeatherTemperatureEntity> weatherTemperatureEntities =  FastJsonUtils2.parseList(data, WeatherTemperatureEntity.class);
        String weatherText = null;
        if (weatherTemperatureEntities != null && !weatherTemperatureEntities.isEmpty()) {
            // Takes the first entry with non-empty text; if every non-null entry has empty text,
            // weatherText ends as that empty text instead of null, so a background is still
            // chosen.
            for (WeatherTemperatureEntity item : weatherTemperatureEntities) {
                if (item != null) {
                    weatherText = item.getWeatherText();
                    if (!TextUtils.isEmpty(weatherText)) {
                        break;
                    }
                }
            }
        }

        Calendar calendar = Calendar.getInstance();
        int timeNumber = calendar.get(Calendar.HOUR_OF_DAY);
        // Rain is checked before snow, then hours 6 through 17 pick the day scene and all other
        // hours the evening one; at 18:30 the hour is 18, so the evening image is used. A null
        // weather text leaves the background unchanged.
        if (weatherText != null) {
            if (weatherText.contains(getString(R.string.weather_rain))) {
                ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_xiayu);
            } else if (weatherText.contains(getString(R.string.weather_snow))) {
                ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_xiaxue);
            } else if (timeNumber >= 6 && timeNumber <= 17) {
                ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_qing);
            } else {
                ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_wanshang);
            }
        }
    }

}
