/*
 * Drives a push-style curtain control screen: an image of the curtain at one of eleven positions,
 * a seek bar for the opening level, and a toolbar with close, half-open and open buttons. With a
 * real device, button presses and seek-bar releases become motor or openLevel commands through
 * reportCommand. Device reports then arrive in updateServiceEntity and move the seek bar and the
 * image. In experience mode nothing is sent; instead CurtainMessageHandler steps the image once
 * per second while isUserControlling is true. initContentView must run before initView, which
 * reads the inflated view, loads or builds a device profile and lets the button factory decide
 * which controls appear.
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
import androidx.core.content.ContextCompat;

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
 * Acts as its own toolbar click listener and seek bar listener, so all user input funnels into
 * onButtonClick and onStopTrackingTouch.
 */
public class DeviceCurtainPushActivity extends BaseDeviceActivity implements DeviceControlToolBar.ItemClickListener,
    SeekBar.OnSeekBarChangeListener {
    public static final String TAG = "DeviceCurtainPushActivity";

    /**
     * Curtain frames indexed by position 0 to 10; setCurtainPosition ignores any index outside
     * this array, so its length also bounds the position range.
     */
    public static final int[] CURTAIN_IMAGE_IDS = {
        R.drawable.image_tuichuangqi_00, R.drawable.image_tuichuangqi_10, R.drawable.image_tuichuangqi_20,
        R.drawable.image_tuichuangqi_30, R.drawable.image_tuichuangqi_40, R.drawable.image_tuichuangqi_50,
        R.drawable.image_tuichuangqi_60, R.drawable.image_tuichuangqi_70, R.drawable.image_tuichuangqi_80,
        R.drawable.image_tuichuangqi_90, R.drawable.image_tuichuangqi_100
    };

    private static final int INCREMENT_STEP = 1;

    /**
     * Highest image index; incrementPosition stops the animation once position passes it.
     */
    private static final int CURTAIN_MAX_POSITION = 10;

    /**
     * Level on the 0 to 100 scale, used for half-open commands and for the experience-mode default
     * openLevel entity.
     */
    private static final int HALF_OPEN_LEVEL = 50;

    private static final int LEVEL_STEP = 10;

    /**
     * Value sent as the motor service's mode to open fully.
     */
    private static final int CURTAIN_OPEN_MODE = 1;

    /**
     * Value sent as the motor service's mode to close fully.
     */
    private static final int CURTAIN_CLOSE_MODE = 2;

    private static final int MAX_TOOL_BAR_BUTTON_COUNT = 3;

    /**
     * Image index for half open, on the 0 to 10 position scale rather than the level scale.
     */
    private static final int HALF_OPEN_POSITION = 5;

    private static final int FULL_CLOSE_POSITION = 0;

    /**
     * Together with LOW_LIGHT_END_TIME, this bounds the hours that get the first background image:
     * hours 6 through 17 inclusive; all other hours get the second image.
     */
    private static final int LOW_LIGHT_BEGIN_TIME = 17;

    private static final int LOW_LIGHT_END_TIME = 6;

    public LinearLayout curtainPushLayout;

    public RelativeLayout backgroundLayout;

    public ImageView curtainImage;

    public SeekBar progressBar;

    public RelativeLayout buttonLayout;

    public DeviceControlToolBar controlToolBar;

    /**
     * Index into CURTAIN_IMAGE_IDS of the image on screen; experience-mode steps count up or down
     * from it.
     */
    public int position = FULL_CLOSE_POSITION;

    /**
     * Gate for the experience-mode animation: step messages that arrive while it is false do
     * nothing, and touching the seek bar clears it.
     */
    public boolean isUserControlling = false;

    /**
     * Cached inflated layout, built once by initContentView and read by initView.
     */
    public View contentView32;

    /**
     * Buttons the factory built from the profile; only their types are used here, to place
     * controls.
     */
    public List<BaseControlButton> buttons;

    public String productId;

    // Animates the curtain image step by step in experience mode
    public static class CurtainMessageHandler extends WeakHandler2<DeviceCurtainPushActivity> {
        /**
         * Message codes; each step re-posts its own code, so the animation continues until a bound
         * is passed or the flag is cleared.
         */
        private static final int CURTAIN_UPDATE_POSITION = 101;

        private static final int CURTAIN_STOP_CONTROL = 3;

        private static final int CURTAIN_FULLY_CLOSE = -2;

        private static final int CURTAIN_HALF_OPEN = 4;

        /**
         * Delay in milliseconds between animation steps, and before the first one.
         */
        private static final int DELAY_TIME = 1000;

        public CurtainMessageHandler(DeviceCurtainPushActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(DeviceCurtainPushActivity deviceControl, Message msg) {
            if (deviceControl == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case CURTAIN_UPDATE_POSITION:
                    if (!deviceControl.isUserControlling) {
                        return;
                    }
                    DeviceCurtainPushActivity.incrementPosition(deviceControl);
                    break;
                case CURTAIN_STOP_CONTROL:
                    deviceControl.isUserControlling = false;
                    break;
                case CURTAIN_FULLY_CLOSE:
                    if (!deviceControl.isUserControlling) {
                        return;
                    }
                    DeviceCurtainPushActivity.decrementPosition(deviceControl);
                    break;
                case CURTAIN_HALF_OPEN:
                    if (!deviceControl.isUserControlling) {
                        return;
                    }
                    DeviceCurtainPushActivity.setHalfPosition(deviceControl);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created only in experience mode by initData, so it stays null otherwise; releaseResources
     * checks for that.
     */
    public DeviceCurtainPushActivity.CurtainMessageHandler handler;

    /**
     * Type 1 builds the toolbar, 0 shows the button layout and -1 hides it. With several buttons,
     * the visibility set by the last button of type 0 or -1 wins.
     */
    private void addButtonToLocation(BaseControlButton button) {
        int type = button.getType();
        switch (type) {
            case 1:
                setupToolBar();
                break;
            case 0:
                buttonLayout.setVisibility(View.VISIBLE);
                break;
            case -1:
                buttonLayout.setVisibility(View.GONE);
                break;
            default:
                LogUtil4.warnWithFile(true, TAG, "addButtonToLocation type is other");
                break;
        }
    }

    private void addButtonsToLocations() {
        if (buttons != null) {
            for (BaseControlButton button : buttons) {
                if (button == null) {
                    continue;
                }
                addButtonToLocation(button);
            }
        }
    }

    /**
     * Seeds the entity map with an openLevel entity whose current and target levels are both 50.
     */
    private void putDefaultOpenLevel() {
        OpenLevelEntity entity = new OpenLevelEntity();
        entity.setCurrentLevel(HALF_OPEN_LEVEL);
        entity.setTargetLevel(HALF_OPEN_LEVEL);
        getDeviceEntityMap().put("openLevel", entity);
    }

    /**
     * Fallback profile used when none is found for the product. It holds a motor service with a
     * mode characteristic and an openLevel service with a level characteristic, which the button
     * factory then reads.
     */
    private DeviceProfileConfig createDeviceProfileConfig() {
        int serviceSize = 2;
        List<ServiceInfo> serviceInfos = new ArrayList<>(serviceSize);
        ServiceInfo motorService = new ServiceInfo();
        motorService.setServiceId("motor");
        List<CharacteristicInfo> characteristicInfos = new ArrayList<>(serviceSize);
        motorService.setCharacteristics(characteristicInfos);
        serviceInfos.add(motorService);

        CharacteristicInfo characteristicInfo = new CharacteristicInfo();
        characteristicInfo.setCharacteristicName("mode");
        characteristicInfos.add(characteristicInfo);

        List<EnumInfo> enumInfos = new ArrayList<>(serviceSize);
        fillEnumInfos(enumInfos);

        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setServiceId("openLevel");
        characteristicInfos = new ArrayList<>(serviceSize);
        serviceInfo.setCharacteristics(characteristicInfos);
        serviceInfos.add(serviceInfo);

        characteristicInfo = new CharacteristicInfo();
        characteristicInfo.setCharacteristicName("level");
        characteristicInfos.add(characteristicInfo);

        DeviceProfileConfig profileConfig = new DeviceProfileConfig();
        profileConfig.setServices(serviceInfos);
        return profileConfig;
    }

    /**
     * Adds three toolbar entries in close, half-open, open order and registers this activity for
     * their clicks; onButtonClick tells them apart by the ids set here.
     */
    private void setupToolBar() {
        DeviceControlToolBar.ButtonSpec fullyOpen = new DeviceControlToolBar.ButtonSpec();
        fullyOpen.setId(R.id.curtainl);
        fullyOpen.setIconId(R.drawable.icon_tuichuangqi_open);
        fullyOpen.setName(getString(R.string.device_curtain_open_emui));

        DeviceControlToolBar.ButtonSpec halfOpen = new DeviceControlToolBar.ButtonSpec();
        halfOpen.setId(R.id.curtainp);
        halfOpen.setIconId(R.drawable.icon_tuichuangqi_bankai);
        halfOpen.setName(getString(R.string.device_curtain_half_emui));

        DeviceControlToolBar.ButtonSpec closed = new DeviceControlToolBar.ButtonSpec();
        closed.setId(R.id.curtainr);
        closed.setIconId(R.drawable.icon_tuichuangqi_close);
        closed.setName(getString(R.string.device_curtain_close_emui));

        List<DeviceControlToolBar.ButtonFactory> buttons =
            new ArrayList<>(MAX_TOOL_BAR_BUTTON_COUNT);
        buttons.add(closed);
        buttons.add(halfOpen);
        buttons.add(fullyOpen);
        controlToolBar.addButtons(buttons);
        controlToolBar.setOnItemClickListener(this);
    }

    /**
     * Sends {"mode": mode} to the motor service; onButtonClick passes 1 to open and 2 to close.
     */
    private void sendMotorMode(int mode) {
        Map<String, Object> motorContent = new HashMap<>(2);
        motorContent.put("mode", mode);
        reportCommand("motor", motorContent);
    }

    /**
     * Writes the target into the cached openLevel entity and sends it as targetLevel. If the map
     * is null or empty, or holds no OpenLevelEntity, an empty content map is still reported.
     */
    private void sendOpenLevel(int targetLevel) {
        Map<String, Object> openLevelContent = new HashMap<>(2);
        if (getDeviceEntityMap() != null && !getDeviceEntityMap().isEmpty()) {
            BaseServiceTypeEntity entity = getDeviceEntityMap().get("openLevel");
            if (entity instanceof OpenLevelEntity) {
                OpenLevelEntity openLevelEntity = (OpenLevelEntity) entity;
                openLevelEntity.setTargetLevel(targetLevel);
                openLevelContent.put("targetLevel", openLevelEntity.getTargetLevel());
            }
        }
        reportCommand("openLevel", openLevelContent);
    }

    /**
     * Stop is posted at once without touching the queue. Any other code first clears every pending
     * message so only one step is ever scheduled, then posts it DELAY_TIME later. For example,
     * pressing open and then close within a second cancels the pending open step.
     */
    private void sendHandlerMessage(int what) {
        if (what == CurtainMessageHandler.CURTAIN_STOP_CONTROL) {
            Message message = handler.obtainMessage();
            message.what = what;
            handler.sendMessage(message);
        } else {
            handler.removeCallbacksAndMessages(null);
            Message message = handler.obtainMessage();
            message.what = what;
            handler.sendMessageDelayed(message, CurtainMessageHandler.DELAY_TIME);
        }
    }

    // Rounds a level of 0 to 100 to the index of the nearest curtain image
    private int levelToPosition(int level) {
        int position = FULL_CLOSE_POSITION;
        // Levels 0 to 5 map to 0; above that the index is (level - 6) / 10 + 1, so 6 and 15 give
        // 1, 16 gives 2 and 100 gives 10.
        if (level > 5) {
            position = (level - 6) / LEVEL_STEP + INCREMENT_STEP;
        }
        return position;
    }

    /**
     * One closing step. The pre-decrement changes the field itself, so once it drops below 0 the
     * image stays on frame 0 and a stop is posted; otherwise the next closing step is scheduled.
     */
    public static void decrementPosition(DeviceCurtainPushActivity activity) {
        activity.setCurtainPosition(--activity.position);
        if (activity.position < FULL_CLOSE_POSITION) {
            activity.sendHandlerMessage(CurtainMessageHandler.CURTAIN_STOP_CONTROL);
        } else {
            activity.sendHandlerMessage(CurtainMessageHandler.CURTAIN_FULLY_CLOSE);
        }
    }

    /**
     * Opening counterpart: stepping past 10 leaves the image on the last frame and posts a stop.
     */
    public static void incrementPosition(DeviceCurtainPushActivity activity) {
        activity.setCurtainPosition(++activity.position);
        if (activity.position > CURTAIN_MAX_POSITION) {
            activity.sendHandlerMessage(CurtainMessageHandler.CURTAIN_STOP_CONTROL);
        } else {
            activity.sendHandlerMessage(CurtainMessageHandler.CURTAIN_UPDATE_POSITION);
        }
    }

    /**
     * Shows the half-open frame and re-posts the half-open code. It repeats each second until
     * isUserControlling is cleared or another step clears the queue.
     */
    public static void setHalfPosition(DeviceCurtainPushActivity activity) {
        activity.setCurtainPosition(HALF_OPEN_POSITION);
        activity.sendHandlerMessage(CurtainMessageHandler.CURTAIN_HALF_OPEN);
    }

    /**
     * Only indexes 0 to 10 update the field and the image; out-of-range values are logged and
     * otherwise ignored.
     */
    private void setCurtainPosition(int position) {
        LogUtil4.warnWithFile(true, TAG, "Set the position of the curtain : position = ", position);
        if (position >= FULL_CLOSE_POSITION && position < CURTAIN_IMAGE_IDS.length) {
            this.position = position;
            ImageDisplayUtils.setImageWithSize(curtainImage, CURTAIN_IMAGE_IDS[position], 16);
        }
    }

    /**
     * Adds 13 enum entries with values 0 to 12 to the given list.
     */
    private void fillEnumInfos(List<EnumInfo> enumInfos) {
        for (int index = 0; index < 13; index++) {
            EnumInfo info = new EnumInfo();
            info.setEnumValue(index);
            enumInfos.add(info);
        }
    }

    /**
     * Experience mode gets the default level and the animation handler, then returns early.
     * Otherwise an online device gets the title and status bar colours and the loading view.
     */
    private void initData() {
        if (mIsExperienceMode) {
            putDefaultOpenLevel();
            handler = new DeviceCurtainPushActivity.CurtainMessageHandler(this);
            return;
        }
        if ("online".equalsIgnoreCase(mDeviceOnlineStatus)) {
            setTitleBgColor(ContextCompat.getColor(this, R.color.curtain_push_title_background));
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.curtain_push_title_background));
            setTitleStyle(2);
            hideLoadingView();
            showLoadingView();
        }
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        LogUtil4.warnWithFile(true, TAG, "curtain push refresh UI");
        if (entity instanceof OpenLevelEntity) {
            LogUtil4.warnWithFile(true, TAG, "curtain push currentLevel = ",
                ((OpenLevelEntity) entity).getCurrentLevel(), " targetLevel = ",
                ((OpenLevelEntity) entity).getTargetLevel());
            progressBar.setProgress(((OpenLevelEntity) entity).getTargetLevel());
            setCurtainPosition(levelToPosition(((OpenLevelEntity) entity).getCurrentLevel()));
        }
    }

    /**
     * Uses the first cached weather entry with non-empty text. Rain or snow wording, matched
     * against localized strings, picks its own image; otherwise the hour picks one of two images.
     * With no stored data or no text, the background is left unchanged.
     */
    public final void updateWeatherBackground() {
        String weatherJson = DataBaseApi.getInternalStorage("weather_temp");
        if (TextUtils.isEmpty(weatherJson)) {
            return;
        }
        List<WeatherTemperatureEntity> list = FastJsonUtils2.parseList(weatherJson, WeatherTemperatureEntity.class);
        String weatherText = null;
        if (list != null && !list.isEmpty()) {
            for (WeatherTemperatureEntity weatherTemperatureEntity : list) {
                if (weatherTemperatureEntity == null) {
                    continue;
                }
                weatherText = weatherTemperatureEntity.getWeatherText();
                if (!TextUtils.isEmpty(weatherText)) {
                    break;
                }
            }
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (!TextUtils.isEmpty(weatherText)) {
            if (weatherText.contains(getString(R.string.weather_rain))) {
                ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_xiayu);
            } else if (weatherText.contains(getString(R.string.weather_snow))) {
                ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_xiaxue);
            } else {
                if (hour >= LOW_LIGHT_END_TIME && hour <= LOW_LIGHT_BEGIN_TIME) {
                    ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_qing);
                } else {
                    ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_wanshang);
                }
            }
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        BaseServiceTypeEntity baseServiceTypeEntity = null;
        if (TextUtils.equals(serviceId, "openLevel")) {
            baseServiceTypeEntity = new OpenLevelEntity();
        } else if (TextUtils.equals(serviceId, "motor")) {
            baseServiceTypeEntity = new MotorEntity();
        } else {
            LogUtil4.warnWithFile(true, TAG, "createEntity other");
        }
        return baseServiceTypeEntity;
    }

    @Override
    public void init() {
        initData();
    }

    @Override
    public View initContentView() {
        if (contentView32 == null) {
            LayoutInflater inflater = LayoutInflater.from(AppGlobals.getAppContext());
            contentView32 = inflater.inflate(R.layout.activity_hw_other_devices_curtain_push, null);
        }
        return contentView32;
    }

    @Override
    public void initView() {
        curtainPushLayout = contentView32.findViewById(R.id.hw_other_device_curtain_push);
        backgroundLayout = contentView32.findViewById(R.id.hw_other_device_curtain_push_bg);
        curtainImage = contentView32.findViewById(R.id.hw_other_device_curtain_push_image);
        buttonLayout = contentView32.findViewById(R.id.hw_other_device_curtain_push_rl);
        progressBar = contentView32.findViewById(R.id.hw_other_device_curtain_push_progressbar);
        controlToolBar = contentView32.findViewById(R.id.hw_device_curtain_push_control_tb);
        ImageDisplayUtils.setPlaceholderWithSize(curtainPushLayout, R.drawable.bg, 16);
        progressBar.setOnSeekBarChangeListener(this);
        setCurtainPosition(FULL_CLOSE_POSITION);

        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            productId = mDeviceInfo.getDeviceInfo().getProductId();
        }
        if (productId != null) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        }
        if (mProfileConfig == null) {
            mProfileConfig = createDeviceProfileConfig();
        }
        CurtainButtonFactory factory = new CurtainButtonFactory(CurtainButtonFactory.CurtainStyle.PUSH);
        buttons = factory.createButtons(this, mProfileConfig);

        // The factory's button types decide whether the toolbar and the button layout appear.
        addButtonsToLocations();
        updateWeatherBackground();
    }

    @Override
    public void releaseResources() {
        LogUtil4.warnWithFile(true, TAG, "release()");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LogUtil4.warnWithFile(true, TAG, "onProgressChanged() progress = ", progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isUserControlling = false;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        int progress = seekBar.getProgress();
        int position = levelToPosition(progress);
        LogUtil4.warnWithFile(true, TAG, "seekBar progress = ", progress);
        if (mIsExperienceMode) {
            progressBar.setProgress(progress);
            setCurtainPosition(position);
            this.position = position;
            return;
        }
        sendOpenLevel(progress);
    }

    @Override
    public void onButtonClick(DeviceControlButton button, int position, Object data) {
        if (button == null) {
            return;
        }
        if (button.getUserId() == R.id.curtainl) {
            if (mIsExperienceMode) {
                isUserControlling = true;
                sendHandlerMessage(CurtainMessageHandler.CURTAIN_UPDATE_POSITION);
            } else {
                sendMotorMode(CURTAIN_OPEN_MODE);
                LogUtil4.warnWithFile(true, TAG, "Curtains all open control commands");
            }
        } else if (button.getUserId() == R.id.curtainp) {
            if (mIsExperienceMode) {
                isUserControlling = true;
                sendHandlerMessage(CurtainMessageHandler.CURTAIN_HALF_OPEN);
            } else {
                sendOpenLevel(HALF_OPEN_LEVEL);
                LogUtil4.warnWithFile(true, TAG, "The curtain is issued with a half open control command");
            }
        } else if (button.getUserId() == R.id.curtainr) {
            if (mIsExperienceMode) {
                isUserControlling = true;
                sendHandlerMessage(CurtainMessageHandler.CURTAIN_FULLY_CLOSE);
            } else {
                sendMotorMode(CURTAIN_CLOSE_MODE);
                LogUtil4.warnWithFile(true, TAG, "All the curtains are closed and the control command is issued");
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "other id");
        }
    }

    @Override
    public void onEntityChanged() {
        LogUtil4.warnWithFile(true, TAG, "modifyFinish()");
    }
}
