/*
 * Shows a bottom-sheet colour-temperature picker for a light and sends the chosen kelvin value to
 * the device. Dragging the picker calls sendTemperature, which blocks the five preset buttons and
 * shows a wait dialog until a service update or entity change arrives. Each preset button maps by
 * index to a fixed temperature in presetTemperatures. updateSaveIcons highlights the button whose
 * range contains the current value, whether that value was shown on the picker, reported by the
 * device or picked from a preset.
 */
package com.huawei.app.devicecontrol.activity.devices.light;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.DeviceTimerHelper;
import cafebabe.Logger4;
import cafebabe.StringUtils7;
import cafebabe.AppGlobals;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.hiscenario.create.view.colortemperature.ColorTemperatureViewPlus;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;

import java.util.HashMap;

/**
 * 灯光-色温模式
 */
public class LightColorTemperatureActivity extends BaseDeviceActivity implements View.OnClickListener {
    /**
     * Tag passed to the logger for start failures and clicks from unknown views.
     */
    public static final String logTag = LightColorTemperatureActivity.class.getSimpleName();
    /**
     * Preset values in the order of saveButton1 to saveButton5; each falls inside the range that
     * updateSaveIcons highlights for the same button.
     */
    public static final int[] presetTemperatures = new int[] {2700, 5500, 3700, 4800, 4300};
    public ImageView exitView;
    public View backView;
    public View dialogTimeView;
    public ColorTemperatureViewPlus temperaturePicker;
    public TextView temperatureText;
    public ImageView saveButton1;
    public ImageView saveButton2;
    public ImageView saveButton3;
    public ImageView saveButton4;
    public ImageView saveButton5;
    /**
     * Created in onCreate and used without null checks by the update, send and entity-change
     * paths.
     */
    public LoadDialog loadDialog;

    /**
     * 启动色温界面的方法
     *
     * @param context context
     * @param deviceInfo deviceinfo
     */
    public static void launchColorTemperature(Context context, AiLifeDeviceEntity deviceInfo) {
        // Null context or device makes the call a no-op.
        if (context == null || deviceInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), LightColorTemperatureActivity.class.getName());
        intent.putExtra("device_id", deviceInfo.getDeviceId());
        // Adds the locally stored device info for the "last_id" user when a row exists for this
        // device.
        DeviceInfoTable deviceInfoData = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"),
            null, deviceInfo.getDeviceId());
        if (deviceInfoData != null) {
            intent.putExtra("transfer_device_info_flag", deviceInfoData.getDeviceInfo());
        }
        try {
            // hiAnalytics 需要埋点此activity
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException rae) {
            Logger4.errorWithFile(true, logTag, "not found activity");
        }
    }

    @Override
    public boolean shouldHideSettings() {
        return true;
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        // A characteristics update for the light service moves the picker. A reported -1 shows as
        // 6500, but the raw value goes to updateSaveIcons, so -1 leaves every preset
        // unhighlighted.
        if (isLightService(serviceId) && entity instanceof CharacteristicsEntity) {
            CharacteristicsEntity temperatureEntity = (CharacteristicsEntity) entity;
            temperatureEntity.getColorTemperature();
            if (temperatureEntity.getColorTemperature() == -1) {
                temperaturePicker.setTemperature(6500);
            } else {
                temperaturePicker.setTemperature(temperatureEntity.getColorTemperature());
            }
            updateSaveIcons(temperatureEntity.getColorTemperature());
        }
        // Any update ends a pending command: the preset buttons come back and the dialog closes,
        // but only if it is showing.
        if (loadDialog.isShowing()) {
            setSaveButtonsEnabled(true);
            loadDialog.dismiss();
        }
    }

    /**
     * True for the literal "light" id or the device's "current" service id from DeviceTimerHelper.
     */
    public final boolean isLightService(String serviceId) {
        return TextUtils.equals(serviceId, "light")
            || TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "current"));
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.equals(DeviceTimerHelper.getServiceId(mDeviceInfo, "current"), serviceId)) {
            return new CharacteristicsEntity();
        }
        return null;
    }

    @Override
    public void finish() {
        super.finish();

        // 底部弹出退出两个页面都设置窗口入场出场动画
        overridePendingTransition(R.anim.open_exit, R.anim.bottom_out_anim);
    }

    @Override
    public void init() {
        // Values the picker reports as changed are sent to the device.
        temperaturePicker.setOnTemperatureChangedListener(new ColorTemperatureViewPlus.TemperatureChangedListener() {
            @Override
            public void onTemperatureChanged(int temperature) {
                sendTemperature(temperature);
            }
        });

        // Shown values only update the label, e.g. "4300K", and the highlighted preset; nothing is
        // sent from here.
        temperaturePicker.setTemperatureShowListener(new ColorTemperatureViewPlus.TemperatureShowListener() {
            @Override
            public void onTemperatureShow(int temperature) {
                temperatureText.setText(StringUtils7.concat(String.valueOf(temperature), "K"));
                updateSaveIcons(temperature);
            }
        });

        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                LightColorTemperatureActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                LightColorTemperatureActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // This listener only records analytics, but it makes the view clickable so the tap is
        // handled here.
        dialogTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public View initContentView() {
        return LayoutInflater.from(AppGlobals.getAppContext()).inflate(
            R.layout.layout_light_temperature, null);
    }

    @Override
    public void initView() {
        mTitleView.setVisibility(View.GONE);
        backView = mRootView;
        dialogTimeView = findViewById(R.id.ll_colortemp_dialog_time);
        exitView = findViewById(R.id.colortemp_exit);
        temperaturePicker = findViewById(R.id.colortemp_plus);
        temperatureText = findViewById(R.id.colortemp_tempshow);
        saveButton1 = findViewById(R.id.colortemp_save_1);
        saveButton1.setOnClickListener(this);
        saveButton2 = findViewById(R.id.colortemp_save_2);
        saveButton2.setOnClickListener(this);
        saveButton3 = findViewById(R.id.colortemp_save_3);
        saveButton3.setOnClickListener(this);
        saveButton4 = findViewById(R.id.colortemp_save_4);
        saveButton4.setOnClickListener(this);
        saveButton5 = findViewById(R.id.colortemp_save_5);
        saveButton5.setOnClickListener(this);
    }

    @Override
    public void releaseResources() {
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Maps each preset button to its index in presetTemperatures; any other view is logged as
        // an invalid click.
        if (view == saveButton1) {
            applyPresetTemperature(0);
        } else if (view == saveButton2) {
            applyPresetTemperature(1);
        } else if (view == saveButton3) {
            applyPresetTemperature(2);
        } else if (view == saveButton4) {
            applyPresetTemperature(3);
        } else if (view == saveButton5) {
            applyPresetTemperature(4);
        } else {
            Logger4.warnWithFile(true, logTag, "Invalid click");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 底部弹出退出两个页面都设置窗口入场出场动画
        overridePendingTransition(R.anim.bottom_in_anim, R.anim.close_exit);
        // The enter animation is set before super.onCreate; the window is then docked at the
        // bottom at full width, with a 0.2 dim and a transparent decor.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.2F);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.alpha = 0.9999F;
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        loadDialog = new LoadDialog(this);
        loadDialog.setMessage(R.string.IDS_device_control_device_is_controling_1);
    }

    private void setSaveButtonsEnabled(boolean enabled) {
        saveButton1.setEnabled(enabled);
        saveButton2.setEnabled(enabled);
        saveButton3.setEnabled(enabled);
        saveButton4.setEnabled(enabled);
        saveButton5.setEnabled(enabled);
    }

    /**
     * Each button has its own range, and the ranges do not overlap, so at most one button is
     * highlighted. 2700 to 3499 selects button 1, 5000 to 5500 button 2, 3500 to 3999 button 3,
     * 4500 to 4999 button 4 and 4000 to 4499 button 5. Values such as 2600, 6500 or -1 highlight
     * none.
     */
    private void updateSaveIcons(int temp) {
        if (temp >= 2700 && temp < 3500) {
            saveButton1.setImageResource(R.drawable.ic_sunlight_01_s);
        } else {
            saveButton1.setImageResource(R.drawable.ic_sunlight_01);
        }
        if (temp >= 5000 && temp <= 5500) {
            saveButton2.setImageResource(R.drawable.ic_sunlight_02_s);
        } else {
            saveButton2.setImageResource(R.drawable.ic_sunlight_02);
        }
        if (temp >= 3500 && temp < 4000) {
            saveButton3.setImageResource(R.drawable.ic_sunlight_03_s);
        } else {
            saveButton3.setImageResource(R.drawable.ic_sunlight_03);
        }
        if (temp >= 4500 && temp < 5000) {
            saveButton4.setImageResource(R.drawable.ic_sunlight_04_s);
        } else {
            saveButton4.setImageResource(R.drawable.ic_sunlight_04);
        }
        if (temp >= 4000 && temp < 4500) {
            saveButton5.setImageResource(R.drawable.ic_sunlight_05_s);
        } else {
            saveButton5.setImageResource(R.drawable.ic_sunlight_05);
        }
    }

    /**
     * The picker, icons and device all get the same preset; for example index 2 sets 3700, which
     * highlights button 3 and is sent with "on" set to 1. Indexes outside 0 to 4 are ignored.
     */
    private void applyPresetTemperature(int index) {
        if (index < 0 || index >= presetTemperatures.length) {
            return;
        }
        temperaturePicker.setTemperature(presetTemperatures[index]);
        updateSaveIcons(presetTemperatures[index]);
        sendTemperature(presetTemperatures[index]);
    }

    /**
     * Preset buttons are disabled and the dialog shown until updateServiceEntity or
     * onEntityChanged reopens them; the payload always switches the light on along with the
     * temperature.
     */
    public final void sendTemperature(int temperature) {
        setSaveButtonsEnabled(false);
        loadDialog.show();
        HashMap<String, Object> serviceData = new HashMap<>(2);
        serviceData.put("on", 1);
        serviceData.put("colorTemperature", temperature);
        reportPropertyChange(serviceData);
    }

    @Override
    public void onEntityChanged() {
        setSaveButtonsEnabled(true);
        loadDialog.dismiss();
    }
}
