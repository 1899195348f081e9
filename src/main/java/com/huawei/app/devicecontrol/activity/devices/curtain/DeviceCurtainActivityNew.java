/*
 * Drives the control screen for a curtain device in two modes. In live mode, the toolbar buttons
 * and the seek bar send "motor" mode commands or an "openLevel" target level through
 * reportCommand, and each OpenLevelEntity the device reports moves the seek bar and the curtain
 * picture. In experience mode no command is sent: a one-second handler loop steps the picture
 * frame by frame, and the touching flag decides whether each queued step still runs. The level is
 * mapped to a frame index by toPositionIndex, and showPosition draws that frame from a resource
 * array. The background picture is chosen from cached weather text and the current hour.
 */
package com.huawei.app.devicecontrol.activity.devices.curtain;

import android.content.res.TypedArray;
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
import cafebabe.Logger4;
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

public class DeviceCurtainActivityNew extends BaseDeviceActivity implements DeviceControlToolBar.ItemClickListener, SeekBar.OnSeekBarChangeListener {
    public static final String TAG = "DeviceCurtainActivityNew";

    // Handler message ids used by the demo (experience) mode animation
    private static final int MSG_CLOSE_CURTAIN = -2;
    /**
     * Unlike the step messages, idle is posted at once and does not clear the queue, so it ends
     * the loop by clearing touching.
     */
    private static final int MSG_IDLE = 3;
    private static final int MSG_STOP_CURTAIN = 4;
    private static final int MSG_OPEN_CURTAIN = 101;

    public View rootView3;
    public LinearLayout curtainLayout;
    public RelativeLayout backgroundLayout;
    public ImageView curtainImage;
    public RelativeLayout buttonLayout;
    public SeekBar progressBar;
    /**
     * Index into the curtain frame array; showPosition stores every value it is given, but draws
     * only indexes that fall inside the array.
     */
    public int position = 0;
    /**
     * True while a demo animation is running; the handler drops step messages while it is false,
     * so clearing it ends the loop.
     */
    public boolean touching = false;

    public List<BaseControlButton> controlButtons;

    public DeviceControlToolBar toolBar;

    /**
     * Created only in experience mode by initData, so only experience-mode paths may call
     * sendHandlerMessage.
     */
    public CurtainHandler mHandler;

    @Override
    public void init() {
        initData();
    }

    @Override
    public void releaseResources() {
    }

    /**
     * Routes the demo animation messages back to the activity and returns early when the activity
     * reference or the message is null.
     */
    public static class CurtainHandler extends WeakHandler2<DeviceCurtainActivityNew> {
        public CurtainHandler(DeviceCurtainActivityNew looper) {
            super(looper);
        }

        @Override
        public void handleMessage(DeviceCurtainActivityNew ref, Message msg) {
            if (ref == null || msg == null) {
                return;
            }

            // The three step cases return without acting when touching is false, which is how a
            // running animation stops; MSG_IDLE is the case that clears the flag.
            switch (msg.what) {
                case MSG_CLOSE_CURTAIN:
                    if (!ref.touching) {
                        return;
                    }
                    ref.stepClose();
                    break;
                case MSG_OPEN_CURTAIN:
                    if (!ref.touching) {
                        return;
                    }
                    ref.stepOpen();
                    break;
                case MSG_STOP_CURTAIN:
                    if (!ref.touching) {
                        return;
                    }
                    ref.stopCurtain();
                    break;
                case MSG_IDLE:
                    ref.touching = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * In live mode with an "online" status, styles the title and status bar and shows the loading
     * view. In experience mode, seeds a local open-level entity and creates the animation handler.
     */
    private void initData() {
        if (!mIsExperienceMode) {
            if ("online".equalsIgnoreCase(mDeviceOnlineStatus)) {
                setTitleBgColor(ContextCompat.getColor(this, R.color.title_bg_color_online));
                setWindowStatusBarColor(ContextCompat.getColor(this, R.color.title_bg_color_online));
                setTitleStyle(2);
                hideLoadingView();
                showLoadingView();
            }
        } else {
            initOpenLevelEntity();
            mHandler = new CurtainHandler(this);
        }
    }

    /**
     * Moves one frame toward closed and shows it, then schedules the next close step a second
     * later. Once position drops below 0 it sends idle instead. Example from 2: frames 1, 0 and -1
     * are set at one-second intervals, and -1 draws nothing.
     */
    private void stepClose() {
        position--;
        showPosition(position);
        if (position < 0) {
            sendHandlerMessage(MSG_IDLE);
        } else {
            sendHandlerMessage(MSG_CLOSE_CURTAIN);
        }
    }

    /**
     * Moves one frame toward open. 11 is the first value that stops the loop; whether frame 11
     * draws depends on the array length.
     */
    private void stepOpen() {
        position++;
        showPosition(position);
        if (position > 10) {
            sendHandlerMessage(MSG_IDLE);
        } else {
            sendHandlerMessage(MSG_OPEN_CURTAIN);
        }
    }

    /**
     * Shows the middle frame 5 and reschedules itself each second; it never sends idle, so it
     * repeats until touching is cleared, for example by onStartTrackingTouch.
     */
    private void stopCurtain() {
        showPosition(5);
        sendHandlerMessage(MSG_STOP_CURTAIN);
    }

    /**
     * For a step message, first removes every pending message and callback so only one step is
     * ever queued, then posts the new one with a 1000 ms delay.
     */
    private void sendHandlerMessage(int msgId) {
        if (msgId == MSG_IDLE) {//停止
            Message idle = mHandler.obtainMessage();
            idle.what = msgId;
            mHandler.sendMessage(idle);
        } else {
            mHandler.removeCallbacksAndMessages(null);
            Message msg = mHandler.obtainMessage();
            msg.what = msgId;
            mHandler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * Reads the frame resource ids on every call and recycles the TypedArray on both exit paths.
     * Entries without a resource id become 0 through the getResourceId default. An empty array
     * returns after recycling without drawing anything.
     */
    private void showPosition(int position) {
        Logger4.warning(true, TAG, "Set the position of the curtain, position : ", position);
        this.position = position;
        TypedArray array = getResources().obtainTypedArray(R.array.curtain_show_background_picture_array);
        int count = array.length();
        if (count == 0) {
            array.recycle();
            return;
        }
        int[] icons = new int[count];
        for (int i = 0; i < count; i++) {
            icons[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        if (position >= 0 && position < count) {
            ImageDisplayUtils.setPlaceholderImage(curtainImage, icons[position]);
        }
    }

    /**
     * Parses the cached "weather_temp" JSON list and takes the first entry with non-empty weather
     * text. It then picks a background for the current hour of day. With no cached text, an empty
     * parse result or no usable entry, the background is left as it is.
     */
    public final void refreshWeather() {
        String mWeatherTemp = DataBaseApi.getInternalStorage("weather_temp");
        String mWeatherText = null;
        if (!TextUtils.isEmpty(mWeatherTemp)) {
            List<WeatherTemperatureEntity> weatherList = FastJsonUtils2.parseList(mWeatherTemp, WeatherTemperatureEntity.class);
            if (weatherList == null || weatherList.isEmpty()) {
                return;
            }
            for (WeatherTemperatureEntity weatherTemperatureEntity : weatherList) {
                if (weatherTemperatureEntity == null) {
                    continue;
                }
                String weatherText = weatherTemperatureEntity.getWeatherText();
                if (!TextUtils.isEmpty(weatherText)) {
                    mWeatherText = weatherText;
                    break;
                }
            }
        }
        final Calendar mCalendar = Calendar.getInstance();
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        if (!TextUtils.isEmpty(mWeatherText)) {
            applyWeatherBackground(hour, mWeatherText);
        }
    }

    /**
     * Stores an OpenLevelEntity with current and target level 50 under "openLevel" in the device
     * entity map for demo mode.
     */
    public final void initOpenLevelEntity() {
        OpenLevelEntity entity = new OpenLevelEntity();
        entity.setCurrentLevel(50);
        entity.setTargetLevel(50);
        getDeviceEntityMap().put("openLevel", entity);
    }

    /**
     * Inflates the layout only once, with the application context and no parent, and caches it;
     * initView reads its views from rootView3, so this must run first.
     */
    @Override
    public View initContentView() {
        if (rootView3 == null) {
            rootView3 = LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.activity_hw_other_devices_curtain_emui_new, null);
        }

        return rootView3;
    }

    /**
     * Binds the views, draws the current frame, and resolves the device profile by product id,
     * falling back to the built-in default profile. It then builds the buttons from that profile,
     * applies them and sets the weather background.
     */
    @Override
    public void initView() {
        curtainLayout = rootView3.findViewById(R.id.hw_other_device_curtain3);
        backgroundLayout = rootView3.findViewById(R.id.hw_other_device_curtain3_bg);
        curtainImage = rootView3.findViewById(R.id.hw_other_device_curtain3_image);
        buttonLayout = rootView3.findViewById(R.id.hw_other_device_curtain3_rl);
        progressBar = rootView3.findViewById(R.id.hw_other_device_curtain_progressbar3);
        toolBar = rootView3.findViewById(R.id.hw_device_curtain3_control_tb);
        ImageDisplayUtils.setPlaceholderWithSize(curtainLayout, R.drawable.bg, 16);
        progressBar.setOnSeekBarChangeListener(this);
        showPosition(position);
        // Every link of the chain is checked, because a missing product id leaves mProfileConfig
        // unchanged for the fallback below.
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null && mDeviceInfo.getDeviceInfo().getProductId() != null) {
            mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo.getDeviceInfo().getProductId());
        }
        if (mProfileConfig == null) {
            mProfileConfig = createDefaultProfile();
        }
        CurtainButtonFactory curtainButtonFactory = new CurtainButtonFactory(CurtainButtonFactory.CurtainStyle.NORMAL);
        controlButtons = curtainButtonFactory.createButtons(this, mProfileConfig);
        applyControlButtons();
        refreshWeather();
    }

    private void applyControlButtons() {
        if (controlButtons == null || controlButtons.isEmpty()) {
            return;
        }
        for (BaseControlButton controlButton : controlButtons) {
            if (controlButton == null) {
                continue;
            }
            applyButtonVisibility(controlButton);
        }
    }

    /**
     * A button of type 1 builds the toolbar, type -1 hides buttonLayout and type 0 shows it; any
     * other type is only logged.
     */
    private void applyButtonVisibility(BaseControlButton controlButton) {
        switch (controlButton.getType()) {
            case 1:
                setupToolBar();
                break;
            case -1:
                buttonLayout.setVisibility(View.GONE);
                break;
            case 0:
                buttonLayout.setVisibility(View.VISIBLE);
                break;
            default:
                Logger4.warning(true, TAG, "addButtonToLocation type = ", controlButton.getType());
                break;
        }
    }


    /**
     * Maps a 0–100 level to a frame index: values up to 5 give 0, and higher values give (v - 6) /
     * 10 + 1. Examples: 5→0, 6→1, 15→1, 16→2, 50→5, 100→10.
     */
    private int toPositionIndex(int targetValue) {
        int startPosition = 0;
        if (targetValue > 5) {
            startPosition = (targetValue - 6) / 10 + 1;
        }
        return startPosition;
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * Ignores an empty service id and any entity that is not an OpenLevelEntity. The seek bar
     * follows the target level while the picture follows the current level, so the two differ
     * while the curtain is moving.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        Logger4.warning(true, TAG, "Curtains refresh the UI");
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        if (baseServiceTypeEntity instanceof OpenLevelEntity) {
            OpenLevelEntity entity = (OpenLevelEntity) baseServiceTypeEntity;
            int current = entity.getCurrentLevel();
            int target = entity.getTargetLevel();
            Logger4.warning(true, TAG, "Current curtain opening degree currentLevel = ", current, "Current curtain target opening degree targetLevel = ", target);
            progressBar.setProgress(target);
            // Example: current level 73 gives (73 - 6) / 10 + 1 = 7, so frame 7 is shown.
            int startPosition = toPositionIndex(current);
            showPosition(startPosition);
        }
    }

    /**
     * Builds a minimal profile for devices with no stored one. It has a "motor" service with a
     * "mode" characteristic whose enum values are 0 to 12, and an "openLevel" service with a
     * single "level" characteristic.
     */
    private DeviceProfileConfig createDefaultProfile() {
        DeviceProfileConfig config = new DeviceProfileConfig();

        List<ServiceInfo> serviceInfoList = new ArrayList<>(2);

        config.setServices(serviceInfoList);

        ServiceInfo motorServiceInfo = new ServiceInfo();
        motorServiceInfo.setServiceId("motor");
        List<CharacteristicInfo> characteristicInfoList = new ArrayList<>(2);
        motorServiceInfo.setCharacteristics(characteristicInfoList);
        serviceInfoList.add(motorServiceInfo);
        CharacteristicInfo modeCharacteristicInfo = new CharacteristicInfo();
        modeCharacteristicInfo.setCharacteristicName("mode");
        characteristicInfoList.add(modeCharacteristicInfo);
        ArrayList<EnumInfo> enumInfoList = new ArrayList<>(2);
        modeCharacteristicInfo.setEnumList(enumInfoList);
        fillEnumList(enumInfoList);

        ServiceInfo openLevelServiceInfo = new ServiceInfo();
        openLevelServiceInfo.setServiceId("openLevel");
        List<CharacteristicInfo> openLevelCharacteristicInfoList = new ArrayList<>(2);
        openLevelServiceInfo.setCharacteristics(openLevelCharacteristicInfoList);
        serviceInfoList.add(openLevelServiceInfo);
        CharacteristicInfo levelCharacteristicInfo = new CharacteristicInfo();
        levelCharacteristicInfo.setCharacteristicName("level");
        openLevelCharacteristicInfoList.add(levelCharacteristicInfo);
        return config;
    }

    /**
     * Builds three toolbar buttons and adds them in the order close, half, open; clicks are told
     * apart by id in onButtonClick, not by their place in the list.
     */
    private void setupToolBar() {
        DeviceControlToolBar.ButtonSpec cl = new DeviceControlToolBar.ButtonSpec();
        cl.setId(R.id.curtainl);
        cl.setIconId(R.drawable.device_curtain_to_left_new);
        cl.setName(getString(R.string.device_curtain_open_emui));

        DeviceControlToolBar.ButtonSpec cp = new DeviceControlToolBar.ButtonSpec();
        cp.setId(R.id.curtainp);
        cp.setIconId(R.drawable.device_curtain_to_half_new);
        cp.setName(getString(R.string.device_curtain_half_emui));

        DeviceControlToolBar.ButtonSpec cr = new DeviceControlToolBar.ButtonSpec();
        cr.setId(R.id.curtainr);
        cr.setIconId(R.drawable.device_curtain_to_right_new);
        cr.setName(getString(R.string.device_curtain_close_emui));

        List<DeviceControlToolBar.ButtonFactory> buttons = new ArrayList<>(2);
        buttons.add(cr);
        buttons.add(cp);
        buttons.add(cl);
        toolBar.addButtons(buttons);
        toolBar.setOnItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * Clears touching, so any demo step still queued is dropped when the user starts dragging.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        touching = false;
    }

    /**
     * In experience mode, moves the seek bar and the picture straight to the released value. In
     * live mode, it only sends the target level; the picture then moves when the device reports
     * back through updateServiceEntity.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        int progress = seekBar.getProgress();
        int position = toPositionIndex(progress);
        Logger4.warning(true, TAG, "seekBar.getProgress = ", seekBar.getProgress());
        if (mIsExperienceMode) {
            progressBar.setProgress(progress);
            showPosition(position);
            this.position = position;
        } else {
            sendOpenLevelCommand(progress);
        }
    }

    /**
     * Live mode: open sends motor mode 1, half sends open level 50 and close sends motor mode 2.
     * Experience mode: each button sets touching and schedules its first animation step one second
     * later.
     */
    @Override
    public void onButtonClick(DeviceControlButton button, int position, Object value) {
        if (button == null) {
            return;
        }
        if (button.getUserId() == R.id.curtainl) {
            if (mIsExperienceMode) {
                touching = true;
                sendHandlerMessage(MSG_OPEN_CURTAIN);
            } else {
                sendModeCommand(1);
                Logger4.warning(true, TAG, "Curtains all open control commands");
            }
        } else if (button.getUserId() == R.id.curtainp) {
            if (mIsExperienceMode) {
                touching = true;
                sendHandlerMessage(MSG_STOP_CURTAIN);
            } else {
                sendOpenLevelCommand(50);
                Logger4.warning(true, TAG, "The curtain is issued with a half open control command");
            }
        } else if (button.getUserId() == R.id.curtainr) {
            if (mIsExperienceMode) {
                touching = true;
                sendHandlerMessage(MSG_CLOSE_CURTAIN);
            } else {
                sendModeCommand(2);
                Logger4.warning(true, TAG, "All the curtains are closed and the control command is issued.");
            }
        } else {
            Logger4.warning(true, TAG, "other id");
        }
    }

    /**
     * Rain is matched before snow, both as substrings of the localized weather names. Otherwise,
     * hours 6 to 17 inclusive get the clear daytime picture and any other hour the night picture;
     * for example, hour 18 shows night.
     */
    public final void applyWeatherBackground(int currentHour, String weather) {
        if (weather.contains(getString(R.string.weather_rain))) {
            ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_xiayu);
        } else if (weather.contains(getString(R.string.weather_snow))) {
            ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_xiaxue);
        } else if (currentHour >= 6 && currentHour <= 17) {
            ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_qing);
        } else {
            ImageDisplayUtils.setPlaceholder(backgroundLayout, R.drawable.image_fengjing_wanshang);
        }
    }

    /**
     * Reports a single "mode" value to the "motor" service; values 1 and 2 are used for open and
     * close.
     */
    public final void sendModeCommand(int mode) {
        Map<String, Object> serviceData = new HashMap<>(2);
        serviceData.put("mode", mode);
        reportCommand("motor", serviceData);
    }

    /**
     * Writes the target into the cached open-level entity and sends it. When no OpenLevelEntity is
     * cached, the "openLevel" command is still reported, but with an empty data map.
     */
    public final void sendOpenLevelCommand(int targetLevel) {
        Map<String, Object> serviceData = new HashMap<>(2);
        if (getDeviceEntityMap() != null && !getDeviceEntityMap().isEmpty()) {
            BaseServiceTypeEntity baseServiceTypeEntity = getDeviceEntityMap().get("openLevel");
            if (baseServiceTypeEntity instanceof OpenLevelEntity) {
                OpenLevelEntity openLevelEntity = (OpenLevelEntity) baseServiceTypeEntity;
                openLevelEntity.setTargetLevel(targetLevel);
                serviceData.put("targetLevel", openLevelEntity.getTargetLevel());
            }
        }
        reportCommand("openLevel", serviceData);
    }

    /**
     * Appends 13 entries with values 0 to 12 to the given list without clearing it first.
     */
    public final void fillEnumList(List<EnumInfo> enumInfoList) {
        for (int value = 0; value < 13; value++) {
            EnumInfo enumInfo = new EnumInfo();
            enumInfo.setEnumValue(value);
            enumInfoList.add(enumInfo);
        }
    }

    /**
     * Returns a new, empty entity for "openLevel" or "motor" and null for any other service id.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        BaseServiceTypeEntity entity = null;
        if (TextUtils.equals("openLevel", serviceId)) {
            entity = new OpenLevelEntity();
        } else if (TextUtils.equals("motor", serviceId)) {
            entity = new MotorEntity();
        } else {
            Logger4.warning(true, TAG, "createEntity other");
        }
        return entity;
    }
}
