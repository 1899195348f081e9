/*
 * Drives the control screen for a reading lamp with a power switch, modes, brightness, backlight,
 * color temperature, a timer and a delay timer. Device state comes in as service data, either from
 * the initial service list or through updateDeviceAttr. Each service is parsed into an entity,
 * stored in the shared entity map under its service id, and rendered by a per-service handler.
 * User actions become commands through sendDeviceControl or reportCommand. A failed command posts
 * a message to LampMessageHandler, which re-renders the last stored entity for that service and
 * shows a toast.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.DateTimeFormatter2;
import cafebabe.LogUtil4;
import cafebabe.ModeItem;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.ReadingLampModeAdapter;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceDataTable;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;
import com.huawei.smarthome.common.entity.servicetype.ColorTemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.LightModeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.AnimationImageView;
import com.huawei.smarthome.common.ui.view.ColorTempRegulateView;
import com.huawei.smarthome.common.ui.view.SmartSizeTextView;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.VoiceProgress;
import com.huawei.smarthome.homecommon.ui.view.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 阅读灯
 */
public class DeviceReadingLampNativeActivity extends BaseDeviceActivity implements ReadingLampModeAdapter.ModeCommandCallback,
        VoiceProgress.ProgressCommand {
    public static final String LOG_TAG = "DeviceReadingLampNativeActivity";

    public View contentView;

    /**
     * Raw device brightness, not a percentage; it is expected to lie between minBrightness and
     * maxBrightness.
     */
    public int brightness;

    /**
     * Default range for brightness and color temperature; initBrightnessAndTempValue replaces
     * these with the device profile's limits when the profile lists them.
     */
    public int minBrightness = 26;

    public int maxBrightness = 255;

    public int minColorTemperature = 2000;

    public int maxColorTemperature = 6500;

    /**
     * Last color temperature received from the device or picked in the dialog; shown with a "K"
     * suffix.
     */
    public int colorTemperature;

    /**
     * Last mode reported by the device; it is compared with the Constants.MODE_* values and with
     * each ModeItem's mode.
     */
    public int currentMode;

    public RecyclerView modeRecyclerView;

    public ReadingLampModeAdapter modeAdapter;

    public ArrayList<ModeItem> modeList;

    public ImageView backgroundImage;

    public ImageView logoImage;

    public RelativeLayout switchParentLayout;

    public TextView statusText;

    public TextView deviceNameText;

    public ImageView powerSwitch;

    public LinearLayout foldLayout;

    public TextView brightnessLabelText;

    public VoiceProgress brightnessProgress;

    public ImageView backLightDescriptionIcon;

    public TextView backLightText;

    public TextView backLightStatusText;

    public ImageView backLightSwitch;

    public LinearLayout sunshineLayout;

    public TextView sunshineText;

    public TextView sunshineValueText;

    public ImageView sunshineSwitch;

    public ImageView foldSwitch;

    public LinearLayout lightTimerLayout;

    public ImageView lightTimerSwitch;

    public TextView lightTimerTitleText;

    public TextView delayLabelText;

    public TextView brightnessValueText;

    public TextView lightTimerValueText;

    public LinearLayout delayTimerLayout;

    public TextView delayText;

    public TextView delayTimerValueText;

    public AnimationImageView delayTimerGif;

    public ImageView delayTimerIcon;

    public SmartSizeTextView delayCountdownText;

    public View hideBackLightView;

    public View sunshineLine;

    /**
     * Created in init; it carries command error results back to the UI and runs the delayed reset
     * of the delay timer view.
     */
    public LampMessageHandler messageHandler;

    public Dialog backLightDialog;

    public Dialog colorTempDialog;

    /**
     * Full-screen transparent dialog shown with the loading dialog, so touches are not passed to
     * the controls while a command is pending.
     */
    public Dialog transparentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Every lookup reads contentView, so initContentView must already have inflated the layout
        // before this method runs.
        backgroundImage = contentView.findViewById(R.id.iv_reading_lamp_bg);
        logoImage = contentView.findViewById(R.id.iv_reading_lamp_logo);
        switchParentLayout = contentView.findViewById(R.id.rl_switch_parent_view);
        statusText = contentView.findViewById(R.id.tv_light_status);
        deviceNameText = contentView.findViewById(R.id.tv_light_name);
        delayCountdownText = (SmartSizeTextView) contentView.findViewById(R.id.tv_switch_delay_timer);
        delayLabelText = contentView.findViewById(R.id.tv_switch_delay_text);
        powerSwitch = contentView.findViewById(R.id.iv_light_switch);
        modeRecyclerView = contentView.findViewById(R.id.rv_light_mode);
        foldLayout = contentView.findViewById(R.id.ll_fold);
        brightnessLabelText = contentView.findViewById(R.id.tv_brightness_text);
        brightnessValueText = contentView.findViewById(R.id.tv_light_brightness);
        brightnessProgress = contentView.findViewById(R.id.cp_brightness_progress);
        backLightText = contentView.findViewById(R.id.tv_back_light_text);
        backLightDescriptionIcon = contentView.findViewById(R.id.iv_back_light_description);
        backLightStatusText = contentView.findViewById(R.id.tv_back_light_status);
        backLightSwitch = contentView.findViewById(R.id.iv_back_light_switch);
        hideBackLightView = contentView.findViewById(R.id.view_hide_back_light);
        sunshineLayout = contentView.findViewById(R.id.ll_sunshine_view);
        sunshineText = contentView.findViewById(R.id.tv_sunshine_text);
        sunshineValueText = contentView.findViewById(R.id.tv_sunshine_value);
        sunshineSwitch = contentView.findViewById(R.id.iv_sunshine_switch);
        foldSwitch = contentView.findViewById(R.id.iv_fold);
        lightTimerLayout = contentView.findViewById(R.id.ll_light_timer);
        lightTimerTitleText = contentView.findViewById(R.id.tv_timer_text);
        sunshineLine = contentView.findViewById(R.id.view_sunshine_line);
        lightTimerValueText = contentView.findViewById(R.id.tv_light_timer);
        lightTimerSwitch = contentView.findViewById(R.id.iv_light_timer);
        delayTimerLayout = contentView.findViewById(R.id.ll_light_delay_timer);
        delayText = contentView.findViewById(R.id.tv_light_delay_text);
        delayTimerValueText = contentView.findViewById(R.id.tv_light_delay_timer);
        delayTimerGif = contentView.findViewById(R.id.gif_light_delay_timer);
        delayTimerIcon = contentView.findViewById(R.id.iv_light_delay_timer);
        // Needs all of the views bound above, because it sets up their adapters, listeners and
        // text limits.
        initAllView();
    }

    @Override
    public View initContentView() {
        // Inflated once with no parent and then cached, so repeated calls return the same view
        // tree that initView binds.
        if (contentView == null) {
            contentView =
                    LayoutInflater.from(AppGlobals.getAppContext()).inflate(R.layout.activity_device_reading_lamp_native,
                            null);
        }
        return contentView;
    }

    @Override
    public void init() {
        // When no device info is present, the name, the value ranges and the initial state are all
        // skipped, but the handler below is still created.
        if (mDeviceInfo != null) {
            // 处理提示夜灯
            String encryDeviceId = SecurityUtils2.maskValue(mDeviceInfo.getDeviceId());
            DeviceDataManager deviceDataManager = new DeviceDataManager();
            DeviceDataTable table = deviceDataManager.get(encryDeviceId, "isBackLightShowed");
            // The dialog is shown only when no record exists or its value is not exactly "true".
            // The flag is then written, so the info dialog appears once per device.
            if (table == null || !TextUtils.equals(table.getValue(), "true")) {
                // 未提示过，直接提示，并将提示记录下来
                showBackLightInfoDialog();
                deviceDataManager.insert(new DeviceDataTable(encryDeviceId, "isBackLightShowed", "true"));
            }

            // 设置设备名称
            deviceNameText.setText(mDeviceInfo.getDeviceName());
            // 从设备配置中拿到亮度和色温的数值范围
            initBrightnessAndTempValue();
            // 初始化所有服务，带回显
            handleServiceList(mDeviceInfo.getServices());
        }

        // 延时计时messageHandler
        messageHandler = new LampMessageHandler(this);
    }

    @Override
    public boolean isCustomGuideEnabled() {
        return true;
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    @Override
    public void dismissLoadingDialog() {
        // Closes the transparent touch-blocking dialog together with the base loading dialog, so
        // both stay in step.
        super.dismissLoadingDialog();

        dismissTransparentLoading();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();

        showTransparentLoading();
    }

    @Override
    public boolean isTimeoutEnabled() {
        return true;
    }

    @Override
    public void onEntityChanged() {
        // A command result or an entity update only ends the loading state here; the views
        // themselves are updated through updateServiceEntity.
        dismissLoadingDialog();
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        if (TextUtils.isEmpty(serviceId) || entity == null) {
            return;
        }
        // The entity is stored before dispatch, even for service ids with no handler, so later
        // re-renders (power change, error revert) can read it back.
        getDeviceEntityMap().put(serviceId, entity);
        if (Constants.SWITCH_SERVICE.equals(serviceId)) {
            handleSwitchEntity(entity);
        } else if (Constants.LIGHT_MODE_SERVICE.equals(serviceId)) {
            handleLightModeEntity(entity);
        } else if (Constants.BRIGHTNESS_SERVICE.equals(serviceId)) {
            handleBrightnessEntity(entity);
        } else if (Constants.BACK_LIGHT_SERVICE.equals(serviceId)) {
            handleBackLightEntity(entity);
        } else if (Constants.COLOR_TEMPERATURE_SERVICE.equals(serviceId)) {
            handleColorTemperatureEntity(entity);
        } else if (Constants.TIMER_SERVICE.equals(serviceId)) {
            handleTimerEntity(entity);
        } else if (Constants.DELAY_SERVICE.equals(serviceId)) {
            handleDelayEntity(entity);
        }
    }

    @Override
    public void sendDeviceCommand(String serviceId, Map<String, ?> data, ResultCallback14 callback) {
        // Every command sent through this path shows the loading dialog after it is queued;
        // onControlResult or the error handler dismisses it.
        super.sendDeviceCommand(serviceId, data, callback);
        showLoadingDialog();
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        BaseServiceTypeEntity serviceEntity = null;
        if (Constants.SWITCH_SERVICE.equals(serviceId)) {
            // The switch and backlight services share BinarySwitchEntity, so both read their state
            // with getPowerSwitchOnState.
            serviceEntity = new BinarySwitchEntity();
        } else if (Constants.LIGHT_MODE_SERVICE.equals(serviceId)) {
            serviceEntity = new LightModeEntity();
        } else if (Constants.BRIGHTNESS_SERVICE.equals(serviceId)) {
            serviceEntity = new BrightnessEntity();
        } else if (Constants.BACK_LIGHT_SERVICE.equals(serviceId)) {
            serviceEntity = new BinarySwitchEntity();
        } else if (Constants.COLOR_TEMPERATURE_SERVICE.equals(serviceId)) {
            serviceEntity = new ColorTemperatureEntity();
        } else if (Constants.TIMER_SERVICE.equals(serviceId)) {
            serviceEntity = new TimerEntity();
        } else if (Constants.DELAY_SERVICE.equals(serviceId)) {
            serviceEntity = new DelayEntity();
        }
        // Unknown service ids give null, which updateDeviceAttr treats as "ignore this service".
        return serviceEntity;
    }

    @Override
    public void updateDeviceAttr(String serviceId, String value) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(value)) {
            return;
        }
        BaseServiceTypeEntity serviceEntity = getServiceEntity(serviceId);
        if (serviceEntity == null) {
            return;
        }
        // The parsed entity replaces the empty template. If parsing yields null,
        // updateServiceEntity drops it without changing the views.
        serviceEntity = serviceEntity.parseJsonData(value);

        updateServiceEntity(serviceId, serviceEntity);
    }

    @Override
    public void onProgressChanged(int value) {
        // The slider reports a percentage; it is mapped to the device range before sending. With
        // the default 26..255 range, 50 becomes 141.
        brightness = brightnessPercentToValue(value);
        updateBrightnessView(value);
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("brightness", brightness);
        // 设置亮度的待下发命令
        sendDeviceControl(Constants.BRIGHTNESS_SERVICE, map);
    }

    @Override
    public void onModeSelected(int newMode) {
        // 设置模式的待下发命令
        Map<String, Object> map = new HashMap<>(1);
        map.put("mode", newMode);
        // Uses the base class's reportCommand instead of sendDeviceControl, so this path does not
        // send the switch-on command first.
        reportCommand(Constants.LIGHT_MODE_SERVICE, map);
    }

    public final void setSingleLineEllipsis(TextView textView, int maxEms) {
        textView.setSingleLine(true);
        textView.setMaxLines(1);
        textView.setMaxEms(maxEms);
        // TruncateAt.valueOf("END") resolves to TruncateAt.END, so overflowing text ends with an
        // ellipsis.
        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
    }

    public final void updateBrightnessView(int value) {
        // The label is the raw brightness as a share of maxBrightness, rounded half up, not the
        // slider percentage. With defaults, brightness 141 shows "55%" while the slider receives
        // 50.
        brightnessValueText.setText(
                String.valueOf((int) (brightness * 100.0f / maxBrightness + 0.5f)).concat("%"));
        brightnessProgress.applyProgress(value);
        brightnessProgress.setProgressValue(value);
    }

    public final void setPowerState(boolean isOn) {
        // Selected state drives the on/off drawables. powerSwitch's selected state is also read
        // elsewhere as the current power state.
        backgroundImage.setSelected(isOn);
        logoImage.setSelected(isOn);
        powerSwitch.setSelected(isOn);
    }

    public final void setTextColors(int color) {
        statusText.setTextColor(color);
        deviceNameText.setTextColor(color);
    }

    public final void setLightModeView(int mode) {
        if (modeList == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "setLightModeView mModeList is null");
            return;
        }

        // The mode is remembered even when the power is off, so handleSwitchEntity can re-render
        // it when the power comes back on.
        currentMode = mode;
        for (ModeItem item : modeList) {
            if (item == null) {
                continue;
            }
            // An item is marked selected only while the power is on. With the power off, every
            // item gets status 0, so no mode appears active.
            if (item.getMode() == mode && powerSwitch.isSelected()) {
                item.setSelectedStatus(1);
            } else {
                item.setSelectedStatus(0);
            }
        }

        if (modeAdapter != null) {
            modeAdapter.notifyDataSetChanged();
        }

        // Only the favorite mode (6) shows the color temperature row and its separator line.
        if (mode == Constants.MODE_ORDINARY) {
            sunshineLayout.setVisibility(View.VISIBLE);
            sunshineLine.setVisibility(View.VISIBLE);
        } else {
            sunshineLayout.setVisibility(View.GONE);
            sunshineLine.setVisibility(View.GONE);
        }

        // In computer mode (4) an overlay view over the backlight row is shown; the backlight
        // click listener also ignores taps in this mode.
        if (mode == Constants.MODE_COMPUTER) {
            hideBackLightView.setVisibility(View.VISIBLE);
        } else {
            hideBackLightView.setVisibility(View.GONE);
        }

        updateBackgroundByMode(mode);
    }

    public final void updateBackgroundByMode(int mode) {
        // With the power off the background is always gray, whatever the mode.
        if (!powerSwitch.isSelected()) {
            switchParentLayout.setBackgroundResource(R.drawable.shape_reading_lamp_gray);
            return;
        }
        switch (mode) {
            case Constants.MODE_REAR_READING:
                switchParentLayout.setBackgroundResource(R.drawable.shape_reading_lamp_gradient_read);
                break;
            case Constants.MODE_LOOK_UP:
                switchParentLayout.setBackgroundResource(R.drawable.shape_reading_lamp_gradient_write);
                break;
            default:
                switchParentLayout.setBackgroundResource(R.drawable.shape_reading_lamp_gradient_other);
                break;
        }
    }

    public final void showBackLightInfoDialog() {
        // Built lazily on first use and kept for reuse. Later calls only show the existing dialog
        // again.
        if (backLightDialog == null) {
            backLightDialog = new Dialog(this);
            View dialogContent =
                    LayoutInflater.from(this).inflate(R.layout.device_back_light_info_layout, null);
            TextView description = dialogContent.findViewById(R.id.tv_back_light_description);
            TextView switchDescription = dialogContent.findViewById(R.id.tv_back_light_switch);

            description.setText(getString(R.string.reading_lamp_back_light_description1, 1));
            switchDescription.setText(getString(R.string.reading_lamp_back_light_description2, 2));

            View ok = dialogContent.findViewById(R.id.tv_dialog_ok);
            ok.setOnClickListener(view -> backLightDialog.dismiss());

            backLightDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            backLightDialog.setContentView(dialogContent);
            // The dialog can be closed only with its OK button; touching outside does not dismiss
            // it.
            backLightDialog.setCanceledOnTouchOutside(false);
            // Docked to the bottom of the screen at full width. The attributes are applied only
            // when both the window and its params are non-null.
            Window dialogWindow = backLightDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(params);
                }
            }
        }

        // Not shown twice, and not shown on an activity that is finishing, where showing a dialog
        // could fail.
        if (!backLightDialog.isShowing() && !isFinishing()) {
            backLightDialog.show();
        }
    }

    /**
     * The dialog is built once and reused; on every open the picker position and value label are
     * set from colorTemperature.
     */
    public final void showColorTempDialog() {
        ColorTempRegulateView pickerView = null;
        if (colorTempDialog == null) {
            colorTempDialog = new Dialog(this);
            View dialogContent =
                    LayoutInflater.from(this).inflate(R.layout.dialog_sunshine_select, null);
            ImageView cancelIv =
                    dialogContent.findViewById(R.id.iv_sunshine_dialog_cancel);
            TextView valueTv =
                    dialogContent.findViewById(R.id.tv_sunshine_dialog_value);
            valueTv.setText(formatColorTempText(colorTemperature));
            cancelIv.setOnClickListener(view -> colorTempDialog.dismiss());

            pickerView = dialogContent.findViewById(R.id.mine_sunshine_select_view);
            // The picker range is set only when the dialog is first built, so limits that change
            // later are not applied to an existing picker.
            pickerView.setColorTemprature(minColorTemperature, maxColorTemperature);
            // Each pick updates colorTemperature and the dialog label right away and sends the
            // "cct" service command. The sunshine row's value text changes only when a color
            // temperature entity comes back.
            pickerView.setOnColorSelectedListener(((colorTemp, degrees) -> {
                colorTemperature = colorTemp;
                valueTv.setText(formatColorTempText(colorTemperature));

                Map<String, Object> map = new HashMap<>(1);
                map.put("colorTemperature", colorTemp);
                // Goes through sendDeviceControl, so a pick made while the lamp is off first sends
                // a switch-on command.
                sendDeviceControl("cct", map);
            }));

            colorTempDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            colorTempDialog.setContentView(dialogContent);
            colorTempDialog.setCanceledOnTouchOutside(false);
            Window dialogWindow = colorTempDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    dialogWindow.setAttributes(params);
                }
            }
        }

        // On every open, the picker and label are found again in the dialog and synced to the
        // current colorTemperature, because it may have changed since the dialog was built.
        pickerView = colorTempDialog.findViewById(R.id.mine_sunshine_select_view);
        if (pickerView != null) {
            pickerView.setProgress(colorTemperature);
        }
        TextView valueTv = colorTempDialog.findViewById(R.id.tv_sunshine_dialog_value);
        valueTv.setText(formatColorTempText(colorTemperature));

        if (!colorTempDialog.isShowing() && !isFinishing()) {
            colorTempDialog.show();
        }
    }

    public final void initBrightnessAndTempValue() {
        // Without a profile, or without its service list, the default 26..255 brightness range and
        // 2000..6500 temperature range stay in place.
        if (mProfileConfig == null) {
            return;
        }
        List<ServiceInfo> serviceInfos = mProfileConfig.getServices();
        if (serviceInfos == null) {
            return;
        }
        for (ServiceInfo info : serviceInfos) {
            if (info == null) {
                continue;
            }
            List<CharacteristicInfo> characteristicInfos = info.getCharacteristics();
            // Only the first characteristic of each matching service supplies min and max.
            // Services with no characteristics are skipped.
            if (characteristicInfos != null && characteristicInfos.size() > 0) {
                if (Constants.BRIGHTNESS_SERVICE.equals(info.getServiceId())) {
                    minBrightness = characteristicInfos.get(0).getMin();
                    maxBrightness = characteristicInfos.get(0).getMax();
                } else if (Constants.COLOR_TEMPERATURE_SERVICE.equals(info.getServiceId())) {
                    minColorTemperature = characteristicInfos.get(0).getMin();
                    maxColorTemperature = characteristicInfos.get(0).getMax();
                }
            }
        }
    }

    public final void initAllView() {
        setSingleLineEllipsis(deviceNameText, 8);
        // Four columns, so the four modes sit in one row.
        modeRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        modeRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL));

        initModeList();
        modeAdapter = new ReadingLampModeAdapter(this, modeList);
        modeRecyclerView.setAdapter(modeAdapter);
        setTitleStyle(Constants.TITLE_STYLE);
        setTitleBgColor(Color.TRANSPARENT);
        setDeviceNameVisibility(View.GONE);
        setTipVisibility(View.GONE);
        setListeners();
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // A negative height is ignored. Otherwise the pixel value is stored in mStatusBarHeight,
        // and the content top margin is set from the unconverted height only when the pixel value
        // exceeds 20.
        if (statusBarHeight >= 0) {
            this.mStatusBarHeight = SecurityUtils2.dpToPx(this, statusBarHeight);
            if (this.mStatusBarHeight > 20) {
                setContentTopMargin(statusBarHeight);
            }
        }
    }

    public final void initModeList() {
        // Built once. The adapter holds this same list, so setLightModeView can change selection
        // states in place and then just notify the adapter.
        if (modeList == null) {
            modeList = new ArrayList<>(Constants.MODE_NUM);
            modeList.add(new ModeItem(R.drawable.reading_lamp_mode_read,
                    getString(R.string.reading_lamp_mode_reading), Constants.MODE_REAR_READING));
            modeList.add(new ModeItem(R.drawable.reading_lamp_mode_write,
                    getString(R.string.reading_lamp_mode_writing), Constants.MODE_LOOK_UP));
            modeList.add(new ModeItem(R.drawable.reading_lamp_mode_computer,
                    getString(R.string.reading_lamp_mode_computer), Constants.MODE_COMPUTER));
            modeList.add(new ModeItem(R.drawable.reading_lamp_mode_favorite,
                    getString(R.string.reading_lamp_mode_favorite), Constants.MODE_ORDINARY));
        }
    }

    public final void setListeners() {
        sunshineLayout.setOnClickListener(v -> showColorTempDialog());

        // Nothing is toggled locally: the selected state changes only when the device's switch
        // entity comes back through handleSwitchEntity.
        powerSwitch.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>(Constants.DATA_NUM);
            // 这里如果已经被选择，说明要关闭；没被选择，说明要打开
            map.put("on", powerSwitch.isSelected() ? 0 : 1);
            reportCommand(Constants.SWITCH_SERVICE, map);
        });

        backLightSwitch.setOnClickListener(view -> {
            // Backlight taps are ignored in computer mode and while the lamp is off, so no
            // backlight command is sent in either case.
            if (currentMode == Constants.MODE_COMPUTER) {
                return;
            }
            if (!powerSwitch.isSelected()) {
                return;
            }
            Map<String, Object> map = new HashMap<>(Constants.DATA_NUM);
            // 这里如果已经被选择，说明要关闭；没被选择，说明要打开
            map.put("on", backLightSwitch.isSelected() ? 0 : 1);
            reportCommand(Constants.BACK_LIGHT_SERVICE, map);
        });

        backLightDescriptionIcon.setOnClickListener(v -> showBackLightInfoDialog());

        brightnessProgress.setProgressCommand(this);

        modeAdapter.setModeCommandCallback(this);

        foldSwitch.setOnClickListener(v -> {
            // Visibility is decided by the old selected state before it is flipped. A selected
            // switch expands the layout and becomes unselected; an unselected one collapses it.
            foldLayout.setVisibility(foldSwitch.isSelected() ? View.VISIBLE : View.GONE);
            foldSwitch.setSelected(!foldSwitch.isSelected());
        });

        lightTimerLayout.setOnClickListener(v -> stopPresenter());

        delayTimerLayout.setOnClickListener(v -> openDelayDialog());
    }

    public final int brightnessPercentToValue(int percentValue) {
        // Rounds half up inside the device range. With min 26 and max 255, 50% gives 26 +
        // (int)(229 × 0.5 + 0.5) = 26 + 115 = 141, and 0% and 100% give exactly 26 and 255.
        return minBrightness + (int) ((maxBrightness - minBrightness) * (percentValue / 100.0f) + 0.5f);
    }

    public final int brightnessValueToPercent(int valueValue) {
        // Inverse of brightnessPercentToValue: 141 with 26..255 gives (int)(115 × 100 / 229 + 0.5)
        // = 50. It expects maxBrightness to be greater than minBrightness.
        return (int) ((valueValue - minBrightness) * 100.0f / (maxBrightness - minBrightness) + 0.5f);
    }

    public final String formatColorTempText(int value) {
        return String.valueOf(value).concat("K");
    }

    public final void handleLightModeEntity(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof LightModeEntity) {
            LightModeEntity lightModeEntity = (LightModeEntity) serviceEntity;
            // The mode view also depends on the power state, so this result changes when the power
            // switch changes.
            setLightModeView(lightModeEntity.getMode());
        }
    }

    public final void handleBrightnessEntity(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof BrightnessEntity) {
            brightness = ((BrightnessEntity) serviceEntity).getBrightness();
            // The raw value is stored first because updateBrightnessView builds its label from the
            // field, while the converted percentage drives the slider.
            updateBrightnessView(brightnessValueToPercent(brightness));
        }
    }

    public final void handleColorTemperatureEntity(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof ColorTemperatureEntity) {
            ColorTemperatureEntity colorTemperatureEntity = (ColorTemperatureEntity) serviceEntity;
            setColorTemperatureView(colorTemperatureEntity.getColorTemperature());
        }
    }

    public final void setColorTemperatureView(int colorTemperature) {
        this.colorTemperature = colorTemperature;
        // Text colors and the switch icon follow the power state, which is why handleSwitchEntity
        // calls this again after a power change.
        sunshineText.setTextColor(powerSwitch.isSelected()
                ? ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color) : Color.BLACK);
        sunshineValueText.setTextColor(powerSwitch.isSelected()
                ? ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color) : Color.BLACK);
        sunshineSwitch.setSelected(powerSwitch.isSelected());
        sunshineValueText.setText(formatColorTempText(colorTemperature));
    }

    public final void handleTimerEntity(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof TimerEntity) {
            TimerEntity timerEntity = (TimerEntity) serviceEntity;
            // An empty or missing timer list clears the timer row.
            if (timerEntity.getTimer() == null || timerEntity.getTimer().size() <= 0) {
                resetLightTimerView();
            } else {
                List<DeviceTimeDelayValueEntity> timerList = timerEntity.getTimer();
                // The list may hold no enabled timer; the null result then resets the view in
                // updateLightTimerView.
                DeviceTimeDelayValueEntity timerValueEntity = findEnabledTimer(timerList);
                updateLightTimerView(timerValueEntity);
            }
        }
    }

    public final DeviceTimeDelayValueEntity findEnabledTimer(List<DeviceTimeDelayValueEntity> timerList) {
        DeviceTimeDelayValueEntity timerValueEntity = null;
        if (timerList != null) {
            for (DeviceTimeDelayValueEntity entity : timerList) {
                // Entries that are null or have no enable flag are skipped. The first entry whose
                // flag equals 1 wins, and any later enabled entries are ignored.
                if (entity == null || entity.getEnable() == null) {
                    continue;
                }
                if (entity.getEnable().intValue() == 1) {
                    timerValueEntity = entity;
                    break;
                }
            }
        }
        return timerValueEntity;
    }

    public final void updateLightTimerView(DeviceTimeDelayValueEntity timerValueEntity) {
        // Null, or an entry that is not enabled, resets the row, so a caller can pass the result
        // of findEnabledTimer directly.
        if (timerValueEntity == null || timerValueEntity.getEnable().intValue() != 1) {
            resetLightTimerView();
        } else {
            lightTimerSwitch.setSelected(true);
            lightTimerValueText.setVisibility(View.VISIBLE);
            String text;
            // A start with an end shows the "on" title with "HH:mm-HH:mm", a start alone shows the
            // "on" title with one time, and an end alone shows the "off" title with that end time.
            if (!TextUtils.isEmpty(timerValueEntity.getStart()) && !TextUtils.isEmpty(timerValueEntity.getEnd())) {
                lightTimerTitleText.setText(R.string.reading_lamp_timer_on);
                text = formatTimeString(timerValueEntity.getStart()) + "-"
                        + formatTimeString(timerValueEntity.getEnd());
            } else if (!TextUtils.isEmpty(timerValueEntity.getStart())) {
                lightTimerTitleText.setText(R.string.reading_lamp_timer_on);
                text = formatTimeString(timerValueEntity.getStart());
            } else {
                lightTimerTitleText.setText(R.string.reading_lamp_timer_off);
                text = formatTimeString(timerValueEntity.getEnd());
            }

            lightTimerValueText.setText(text);
            lightTimerTitleText.setTextColor(ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color));
        }
    }

    public final String formatTimeString(String timeString) {
        String value = "";
        if (!TextUtils.isEmpty(timeString)) {
            // Only the first two entries are used, read at HOUR_INDEX 0 and MINUTE_INDEX 1 and
            // zero-padded; {7, 5} gives "07:05". A null or shorter array, or an empty input,
            // yields "".
            int[] hourAndMinute = DateTimeFormatter2.parseHourMinuteToLocal(timeString);
            if (hourAndMinute != null && hourAndMinute.length >= 2) {
                value = new StringBuilder(String.format(Locale.ENGLISH, "%02d", hourAndMinute[Constants.HOUR_INDEX]))
                        .append(":")
                        .append(String.format(Locale.ENGLISH, "%02d", hourAndMinute[Constants.MINUTE_INDEX]))
                        .toString();
            }
        }

        return value;
    }

    public final void handleDelayEntity(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof DelayEntity) {
            DelayEntity delayEntity = (DelayEntity) serviceEntity;
            // A missing or empty delay list resets the delay row. Otherwise only the first entry
            // is shown.
            if (delayEntity.getDelay() == null || delayEntity.getDelay().size() <= 0) {
                resetDelayTimerView();
            } else {
                List<DeviceTimeDelayValueEntity> delayTimeValueList = delayEntity.getDelay();
                updateDelayTimerView(delayTimeValueList.get(0));
            }
        }
    }

    public final void updateDelayTimerView(DeviceTimeDelayValueEntity delayTimeEntity) {
        // A null entry leaves the delay views as they were.
        if (delayTimeEntity != null) {
            // mIsFlagEnabled holds the power state set in applyPowerState. While on, a delay with
            // an end time is shown as a delayed switch-off in black; while off, one with a start
            // time is shown as a delayed switch-on in white.
            if (mIsFlagEnabled && !TextUtils.isEmpty(delayTimeEntity.getEnd())) {
                delayText.setText(R.string.reading_lamp_dalay_timer_off);
                delayLabelText.setText(R.string.reading_lamp_dalay_timer_off);
                delayLabelText.setTextColor(Color.BLACK);
                delayCountdownText.setTextColor(Color.BLACK);
                showDelayTimerView();
            } else if (!mIsFlagEnabled && !TextUtils.isEmpty(delayTimeEntity.getStart())) {
                delayText.setText(R.string.reading_lamp_dalay_timer_on);
                delayLabelText.setText(R.string.reading_lamp_dalay_timer_on);
                delayLabelText.setTextColor(Color.WHITE);
                delayCountdownText.setTextColor(Color.WHITE);
                showDelayTimerView();
            } else {
                resetDelayTimerView();
            }
        }
    }

    public final void handleBackLightEntity(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof BinarySwitchEntity) {
            // The backlight counts as on only when the state equals 1; any other value shows it as
            // off.
            setBackLightState(
                    ((BinarySwitchEntity) serviceEntity).getPowerSwitchOnState() == 1);
        }
    }

    public final void handleSwitchEntity(BaseServiceTypeEntity serviceEntity) {
        if (serviceEntity instanceof BinarySwitchEntity) {
            // The power state is applied first, because the mode, timer, delay and color
            // temperature renders below read powerSwitch and mIsFlagEnabled.
            applyPowerState(((BinarySwitchEntity) serviceEntity).getPowerSwitchOnState() == 1);
            setLightModeView(currentMode);
            // The timer and delay entities are re-read from the map; if no entity is stored, the
            // instanceof checks in their handlers make these calls do nothing.
            handleTimerEntity(getDeviceEntityMap().get(Constants.TIMER_SERVICE));
            handleDelayEntity(getDeviceEntityMap().get(Constants.DELAY_SERVICE));
            setColorTemperatureView(colorTemperature);
        }
    }

    public final void applyPowerState(boolean isOn) {
        // mIsFlagEnabled is kept in step with the power state because updateDelayTimerView reads
        // it to choose the on or off delay display.
        mIsFlagEnabled = isOn;
        setPowerState(isOn);
        setTextColors(isOn ? Color.BLACK : Color.WHITE);
        statusText.setText(isOn ? getString(R.string.reading_lamp_status_on) :
                getString(R.string.reading_lamp_status_off));
        if (isOn) {
            // When turning on, the stored backlight entity is rendered again, because switching
            // off had forced the backlight view off without changing that entity.
            BaseServiceTypeEntity baseServiceTypeEntity = getDeviceEntityMap().get(Constants.BACK_LIGHT_SERVICE);
            handleBackLightEntity(baseServiceTypeEntity);
            brightnessValueText.setVisibility(View.VISIBLE);
            brightnessProgress.setColorProgress(
                    ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color));
            brightnessLabelText.setTextColor(ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color));
        } else {
            brightnessValueText.setVisibility(View.GONE);
            brightnessLabelText.setTextColor(Color.BLACK);
            brightnessProgress.setColorProgress(Color.GRAY);
            // The stored backlight entity is left unchanged, so its real state can be restored
            // when the power comes back on.
            setBackLightState(isOn);
        }
    }

    public final void handleServiceList(List<ServiceEntity> services) {
        if (services != null) {
            for (ServiceEntity service : services) {
                if (service != null) {
                    // Each service goes through the same parse-and-dispatch path as live updates;
                    // services with an empty id or empty data are skipped inside updateDeviceAttr.
                    updateDeviceAttr(service.getServiceId(), service.getData());
                }
            }
        }
    }

    public final void setBackLightState(boolean isOn) {
        backLightSwitch.setSelected(isOn);
        backLightText.setTextColor(
                isOn ? ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color) : Color.BLACK);
        backLightStatusText.setVisibility(isOn ? View.VISIBLE : View.GONE);
    }

    public final void sendDeviceControl(String serviceId, Map<String, Object> params) {
        if (serviceId == null || params == null) {
            return;
        }
        Map<String, Object> switchOnParam = new HashMap<>(1);
        switchOnParam.put("on", 1);
        // When the lamp is on, the command goes straight out. Otherwise a switch-on command is
        // sent first, and the original command follows from its callback.
        if (powerSwitch.isSelected()) {
            sendDeviceCommand(serviceId, params,
                    ((code, message, data) -> onControlResult(serviceId, code, message, data)));
        } else {
            sendDeviceCommand(Constants.SWITCH_SERVICE, switchOnParam,
                    ((code, message, data) -> onSwitchThenControlResult(serviceId, params, code, message, data)));
        }
    }

    public final void onSwitchThenControlResult(String serviceId, Map<String, Object> params,
            int code, String message, Object data) {
        if (code == 0) {
            // After a successful switch-on, this re-enters sendDeviceControl, so the power state
            // is checked again before the original command is sent.
            sendDeviceControl(serviceId, params);
        } else {
            sendErrorMessage(serviceId, code);
        }
    }

    public final void onControlResult(String serviceId, int code, String message, Object data) {
        if (code != 0) {
            // Any non-zero code is treated as a failure and routed to the handler. On success only
            // the loading state is cleared, and the views wait for the device's entity update.
            sendErrorMessage(serviceId, code);
        } else {
            onEntityChanged();
        }
    }

    public final void sendErrorMessage(String serviceId, int code) {
        // Sent through messageHandler so the UI revert and the toast run on the handler's thread.
        // The service id travels in obj and the result code in arg1.
        Message msg = Message.obtain();
        msg.what = Constants.UPDATE_DATA;
        msg.arg1 = code;
        msg.obj = serviceId;
        messageHandler.sendMessage(msg);
    }

    public final void resetLightTimerView() {
        lightTimerSwitch.setSelected(false);
        lightTimerValueText.setVisibility(View.GONE);
        lightTimerTitleText.setText(R.string.reading_lamp_timer);
        lightTimerTitleText.setTextColor(Color.BLACK);
    }

    public final void resetDelayTimerView() {
        delayText.setText(R.string.reading_lamp_dalay_timer);
        delayTimerIcon.setVisibility(View.VISIBLE);
        delayText.setTextColor(Color.BLACK);
        delayTimerValueText.setVisibility(View.GONE);
        delayTimerGif.setVisibility(View.GONE);
        delayLabelText.setVisibility(View.GONE);
        delayCountdownText.setVisibility(View.GONE);
    }

    public final void showDelayTimerView() {
        delayTimerValueText.setVisibility(View.VISIBLE);
        delayLabelText.setVisibility(View.VISIBLE);
        delayCountdownText.setVisibility(View.VISIBLE);
        delayTimerIcon.setVisibility(View.GONE);
        delayText.setTextColor(ContextCompat.getColor(this, R.color.device_control_lamp_text_open_color));
        delayTimerGif.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTimeRangeChanged(long hour, long minute, long second) {
        if (delayTimerValueText == null || delayCountdownText == null) {
            return;
        }
        // Zero-pads each part, so 1 h 5 min 9 s is shown as "01:05:09" both in the delay row and
        // in the countdown near the switch.
        String formatTimeRangeText = new StringBuilder(
                String.format(Locale.ENGLISH, "%02d", hour)).append(":").append(
                String.format(Locale.ENGLISH, "%02d", minute)).append(":").append(
                String.format(Locale.ENGLISH, "%02d", second)).toString();
        delayTimerValueText.setText(formatTimeRangeText);
        delayCountdownText.setText(formatTimeRangeText);
        // The countdown is treated as finished at one second left. The stored delay entity is
        // cleared and the row reset one second later, so a later re-render does not show the old
        // delay again.
        if (hour == 0 && minute == 0 && second == 1) {
            // 倒计时剩余1秒后，认为截止，延时一秒后重置
            messageHandler.postDelayed(() -> clearDelayAndResetView(), 1000L);
        }
    }

    public final void clearDelayAndResetView() {
        // Removing the entity matters because handleSwitchEntity re-reads the delay service from
        // the map after every power change.
        getDeviceEntityMap().remove(Constants.DELAY_SERVICE);
        resetDelayTimerView();
    }

    @Override
    public void onDataChanged(String value) {
        // The text view is null-checked because this can be called before initView has bound the
        // views.
        if (deviceNameText != null) {
            deviceNameText.setText(value);
        }
    }

    public static class LampMessageHandler extends WeakHandler2<Activity> {
        public LampMessageHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Activity activity, Message msg) {
            // Messages for any other activity type, and null messages, are ignored.
            if (!(activity instanceof DeviceReadingLampNativeActivity) || msg == null) {
                return;
            }
            DeviceReadingLampNativeActivity deviceActivity = (DeviceReadingLampNativeActivity) activity;
            if (msg.what == Constants.UPDATE_DATA) {
                Object obj = msg.obj;
                if (!(obj instanceof String)) {
                    return;
                }
                String serviceId = (String) obj;
                if (deviceActivity.getDeviceEntityMap() != null) {
                    // Re-rendering the last stored entity for the failed service puts that
                    // control's view back to the last state the device reported, undoing the
                    // optimistic UI change.
                    deviceActivity.updateServiceEntity(serviceId, deviceActivity.getDeviceEntityMap().get(serviceId));
                }
                deviceActivity.onEntityChanged();

                deviceActivity.showErrorToast(msg.arg1);
            }
        }
    }

    public final void showErrorToast(int code) {
        // Code 0 means success and shows nothing. Codes -2, -3 and -41 each have their own
        // message, -3 also checks the network init state, and every other code falls back to a
        // generic failure message.
        if (code == 0) {
            return;
        }
        if (code == -2) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_fail);
        } else if (code == -3) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_control_initial_network);
            } else {
                ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
            }
        } else if (code == -41) {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.device_is_controling);
        } else {
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.hw_otherdevices_setting_modify_name_fail);
        }
    }

    private void showTransparentLoading() {
        // Skipped on a finishing activity. The dialog is built once with a transparent,
        // full-screen layout and then reused.
        if (isFinishing()) {
            return;
        }
        if (transparentDialog == null) {
            transparentDialog = new Dialog(this, R.style.hide_dialog_style);
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            linearLayout.setBackgroundColor(Color.TRANSPARENT);
            transparentDialog.setContentView(linearLayout);
        }
        if (!transparentDialog.isShowing() && !isFinishing()) {
            transparentDialog.show();
        }
    }

    public final void dismissTransparentLoading() {
        boolean isShowing = transparentDialog != null && transparentDialog.isShowing();
        // Does nothing when the dialog was never created, is already hidden, or the activity is
        // finishing.
        if (isFinishing() || !isShowing) {
            return;
        }
        transparentDialog.dismiss();
    }

    private static class Constants {
        private static final int MODE_NUM = 4;

        /**
         * Service ids shared by three uses: keys in the device entity map, targets of outgoing
         * commands, and the dispatch in updateServiceEntity and getServiceEntity. Note "cct" is
         * also written out literally in showColorTempDialog.
         */
        private static final String SWITCH_SERVICE = "switch";
        private static final String LIGHT_MODE_SERVICE = "lightMode";
        private static final String BRIGHTNESS_SERVICE = "brightness";
        private static final String BACK_LIGHT_SERVICE = "backlight";
        private static final String COLOR_TEMPERATURE_SERVICE = "cct";
        private static final String TIMER_SERVICE = "timer";
        private static final String DELAY_SERVICE = "delay";

        /**
         * The message code that LampMessageHandler acts on; any other what value is ignored.
         */
        private static final int UPDATE_DATA = -100;
        private static final int DATA_NUM = 1;
        private static final int HOUR_INDEX = 0;
        private static final int MINUTE_INDEX = 1;

        /**
         * Mode values as reported by the device and stored in each ModeItem. MODE_ORDINARY is used
         * for the favorite entry, and they are not in list order.
         */
        private static final int MODE_REAR_READING = 2;
        private static final int MODE_LOOK_UP = 3;
        private static final int MODE_ORDINARY = 6;
        private static final int MODE_COMPUTER = 4;

        private static final int TITLE_STYLE = 2;
    }
}
