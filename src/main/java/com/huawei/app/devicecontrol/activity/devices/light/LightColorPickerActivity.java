/*
 * Shows a bottom-sheet colour picker for a light and sends each chosen colour to the device.
 * Moving the picker calls sendColor, which blocks the five slot buttons and shows a wait dialog
 * until updateServiceEntity or onEntityChanged reports back. The five slots hold saved colours as
 * "#aarrggbb" strings in the colors array. They are kept as one ";"-joined preference per
 * logged-in user and device. A short tap on a slot applies its colour, or saves the current colour
 * into it if the slot is empty. A long tap empties the slot.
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
import cafebabe.PreferenceUtils;
import cafebabe.AppGlobals;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.hiscenario.create.view.colorpickerview.BaseColorPickerView;
import com.huawei.app.devicecontrol.view.color.ShiningMoonColorShowView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.HashMap;
import java.util.Locale;

/**
 * 灯光-彩色模式
 */
public class LightColorPickerActivity extends BaseDeviceActivity implements View.OnClickListener,
    View.OnLongClickListener {
    /**
     * Tag passed to the logger when the activity cannot be started.
     */
    public static final String logTag = LightColorPickerActivity.class.getSimpleName();
    /**
     * Created in onCreate and shown while a colour command is pending; updateServiceEntity,
     * sendColor and onEntityChanged all use it without a null check, so onCreate must run first.
     */
    public LoadDialog loadDialog;

    /**
     * Holds the colour currently shown; setSuckColor and getSuckColor read and write the value
     * that slots save and that device updates display.
     */
    public BaseColorPickerView colorPicker;

    public ImageView addButton1;
    public ImageView addButton2;
    public ImageView addButton3;
    public ImageView addButton4;
    public ImageView addButton5;

    public ShiningMoonColorShowView colorShow1;
    public ShiningMoonColorShowView colorShow2;
    public ShiningMoonColorShowView colorShow3;
    public ShiningMoonColorShowView colorShow4;
    public ShiningMoonColorShowView colorShow5;

    public TextView helpText;
    public ImageView exitView;
    public View backView;

    public View dialogTimeView;

    /**
     * Inflated layout, created once and shared by initContentView and initView so both work on the
     * same view tree.
     */
    public View contentView39;

    /**
     * Five slot entries, index 0 to 4 matching addButton1 to addButton5; each is either an
     * eight-digit "#aarrggbb" string or the literal "null" for an empty slot.
     */
    public String[] colors;

    /**
     * 启动彩色模式界面的方法
     *
     * @param context context
     * @param deviceInfo deviceinfo
     */
    public static void launchColorPicker(Context context, AiLifeDeviceEntity deviceInfo) {
        // With no context or device there is nothing to start, so the call is silently ignored.
        if (context == null || deviceInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), LightColorPickerActivity.class.getName());
        intent.putExtra("device_id", deviceInfo.getDeviceId());
        // Looks up the locally stored device row for the user saved under "last_id"; when found,
        // its info is passed along so the screen has the device data at start.
        DeviceInfoTable deviceInfoData = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"),
            null, deviceInfo.getDeviceId());
        if (deviceInfoData != null) {
            intent.putExtra("transfer_device_info_flag", deviceInfoData.getDeviceInfo());
        }
        // NEW_TASK lets a non-Activity context start this screen, and SINGLE_TOP reuses an
        // instance already on top instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            // hiAnalytics 需要埋点此activity
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException rae) {
            Logger4.errorWithFile(true, logTag, "LightColorPickerActivity not found");
        }
    }

    @Override
    public boolean shouldHideSettings() {
        return true;
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        // Only a characteristics update for the light service moves the picker, and only once the
        // picker view exists; the RGB channels become one opaque colour through Color.rgb.
        if (isLightService(serviceId) && entity instanceof CharacteristicsEntity
            && colorPicker != null) {
            CharacteristicsEntity colorPickerEntity = (CharacteristicsEntity) entity;
            colorPickerEntity.getRed();
            colorPickerEntity.getGreen();
            colorPickerEntity.getBlue();
            colorPicker.setSuckColor(Color.rgb(colorPickerEntity.getRed(),
                colorPickerEntity.getGreen(), colorPickerEntity.getBlue()));
        }
        // Any service update ends a pending command, so the slot buttons come back and the wait
        // dialog closes; if no dialog is showing, the buttons are left as they are.
        if (loadDialog.isShowing()) {
            setAddButtonsEnabled(true);
            loadDialog.dismiss();
        }
    }

    /**
     * Accepts either the literal "light" service id or the id that DeviceTimerHelper gives for
     * this device's "current" service.
     */
    public final boolean isLightService(String serviceId) {
        return TextUtils.equals(serviceId, "light")
            || TextUtils.equals(serviceId, DeviceTimerHelper.getServiceId(mDeviceInfo, "current"));
    }

    /**
     * Reads or writes the saved slot string under a key built from the encrypted login uid, the
     * device id and "updateColor". "get" returns the stored string, or null when none was stored.
     * "update" stores a non-empty list and returns null. Any other operation, no login row or a
     * null uid gives null without touching storage.
     */
    public final String accessStoredColors(String operation, String colorList) {
        if (operation == null) {
            return null;
        }
        HmsLoginInfoTable loginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (loginInfoTable == null) {
            return null;
        }
        String uid = loginInfoTable.getUid();
        if (uid == null) {
            return null;
        }
        String deviceID = mDeviceInfo.getDeviceId();
        String sign = CommonLibUtil.encryptAes(uid) + deviceID + "updateColor";
        String get = "get";
        if (operation.equals(get)) {
            String c = PreferenceUtils.getString(AppGlobals.getAppContext(), sign, "default");
            // "default" is the fallback passed to the preference read, so getting it back is
            // treated as nothing stored.
            if (c.equals("default")) {
                return null;
            } else {
                return c;
            }
        } else {
            String update = "update";
            if (operation.equals(update)) {
                if (colorList != null && !colorList.isEmpty()) {
                    PreferenceUtils.putString(AppGlobals.getAppContext(), sign, colorList);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * 遍历载入过去存储的颜色方法
     */
    public final void loadSavedColors() {
        String colorString = accessStoredColors("get", null);
        if (colorString != null) {
            colors = colorString.split(";");
        } else {
            colors = new String[]{"null", "null", "null", "null", "null"};
        }
        updateHelpText();
        if (colors != null && colors.length == 5) {
            if (colors[0].matches("^#[0-9a-fA-F]{8}$")) {
                colorShow1.setFillColor(Color.parseColor(colors[0]));
            } else {
                colorShow1.setFillColor(Color.TRANSPARENT);
            }
            if (colors[1].matches("^#[0-9a-fA-F]{8}$")) {
                colorShow2.setFillColor(Color.parseColor(colors[1]));
            } else {
                colorShow2.setFillColor(Color.TRANSPARENT);
            }
            if (colors[2].matches("^#[0-9a-fA-F]{8}$")) {
                colorShow3.setFillColor(Color.parseColor(colors[2]));
            } else {
                colorShow3.setFillColor(Color.TRANSPARENT);
            }
            if (colors[3].matches("^#[0-9a-fA-F]{8}$")) {
                colorShow4.setFillColor(Color.parseColor(colors[3]));
            } else {
                colorShow4.setFillColor(Color.TRANSPARENT);
            }
            if (colors[4].matches("^#[0-9a-fA-F]{8}$")) {
                colorShow5.setFillColor(Color.parseColor(colors[4]));
            } else {
                colorShow5.setFillColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Shows the first help string when at least one slot holds a valid colour, and the second when
     * all are empty; colors must already be assigned or the loop fails.
     */
    public final void updateHelpText() {
        for (String color : colors) {
            if (!TextUtils.isEmpty(color) && color.matches("^#[0-9a-fA-F]{8}$")) {
                helpText.setText(getString(R.string.shining_moon_color_help_one));
                return;
            }
        }
        helpText.setText(getString(R.string.shining_moon_color_help_two));
    }

    /**
     * Disabled while a command is pending so slot taps cannot start another send or change slots
     * mid-request.
     */
    public final void setAddButtonsEnabled(boolean enabled) {
        addButton1.setEnabled(enabled);
        addButton2.setEnabled(enabled);
        addButton3.setEnabled(enabled);
        addButton4.setEnabled(enabled);
        addButton5.setEnabled(enabled);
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

    /**
     * Wires the close controls and the picker. It uses the fields set in initView, so initView
     * must have run first.
     */
    @Override
    public void init() {
        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                LightColorPickerActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                LightColorPickerActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // A tap on this view only records analytics; giving it a listener makes it clickable, so
        // the tap is handled here instead of being passed on.
        dialogTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // Slots are painted before the colour listener is attached.
        loadSavedColors();
        // Every colour the picker reports is sent straight to the device.
        colorPicker.setOnColorChangedListener(new BaseColorPickerView.ColorChangedListener() {
            @Override
            public void onColorChanged(int red, int green, int blue) {
                sendColor(red, green, blue);
            }
        });
    }

    @Override
    public View initContentView() {
        if (contentView39 == null) {
            contentView39 = LayoutInflater.from(AppGlobals.getAppContext()).inflate(
                R.layout.layout_light_colorpicker, null);
        }
        return contentView39;
    }

    @Override
    public void initView() {
        if (contentView39 == null) {
            contentView39 = LayoutInflater.from(AppGlobals.getAppContext()).
                inflate(R.layout.layout_light_colorpicker, null);
        }
        // The base title bar is hidden, and the base root view becomes the back area whose tap
        // closes the screen in init.
        mTitleView.setVisibility(View.GONE);
        backView = mRootView;

        dialogTimeView = contentView39.findViewById(R.id.ll_colorpicker_dialog_time);

        helpText = contentView39.findViewById(R.id.color_picker_help_text);
        exitView = contentView39.findViewById(R.id.colorpicker_exit);
        colorPicker = contentView39.findViewById(R.id.color_picker_plus);

        // Each slot button takes both listeners: a short tap goes to onClick and a long tap to
        // onLongClick.
        addButton1 = contentView39.findViewById(R.id.color_add_1);
        addButton1.setOnClickListener(this);
        addButton1.setOnLongClickListener(this);
        addButton2 = contentView39.findViewById(R.id.color_add_2);
        addButton2.setOnClickListener(this);
        addButton2.setOnLongClickListener(this);
        addButton3 = contentView39.findViewById(R.id.color_add_3);
        addButton3.setOnClickListener(this);
        addButton3.setOnLongClickListener(this);
        addButton4 = contentView39.findViewById(R.id.color_add_4);
        addButton4.setOnClickListener(this);
        addButton4.setOnLongClickListener(this);
        addButton5 = contentView39.findViewById(R.id.color_add_5);
        addButton5.setOnClickListener(this);
        addButton5.setOnLongClickListener(this);

        colorShow1 = contentView39.findViewById(R.id.color_show_1);
        colorShow2 = contentView39.findViewById(R.id.color_show_2);
        colorShow3 = contentView39.findViewById(R.id.color_show_3);
        colorShow4 = contentView39.findViewById(R.id.color_show_4);
        colorShow5 = contentView39.findViewById(R.id.color_show_5);
    }

    @Override
    public void releaseResources() {
    }

    @HAInstrumented
    @Override
    public void onClick(View v) {
        // Maps each slot button to its index, 0 to 4; clicks on any other view do nothing except
        // the analytics call.
        if (v == addButton1) {
            applyColorSlot(0);
        } else if (v == addButton2) {
            applyColorSlot(1);
        } else if (v == addButton3) {
            applyColorSlot(2);
        } else if (v == addButton4) {
            applyColorSlot(3);
        } else if (v == addButton5) {
            applyColorSlot(4);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 底部弹出退出两个页面都设置窗口入场出场动画
        overridePendingTransition(R.anim.bottom_in_anim, R.anim.close_exit);
        // The enter animation is set before super.onCreate; the window is then pinned to the
        // bottom at full width, with a 0.2 dim behind it and a transparent decor so only the sheet
        // layout shows.
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.2F);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.alpha = 0.9999F;
            }
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        loadDialog = new LoadDialog(this);
        loadDialog.setMessage(R.string.IDS_device_control_device_is_controling_1);
    }

    /**
     * 向设备发出设定颜色请求，同时打开灯
     *
     * @param red red value
     * @param green green value
     * @param blue blue value
     */
    public final void sendColor(int red, int green, int blue) {
        // Slot buttons are disabled and the wait dialog shown first; they return only when
        // updateServiceEntity finds the dialog showing or onEntityChanged runs. The payload also
        // sets "on" to 1, so choosing a colour switches the light on.
        setAddButtonsEnabled(false);
        loadDialog.show();
        HashMap<String, Object> serviceData = new HashMap<>(4);
        serviceData.put("red", red);
        serviceData.put("green", green);
        serviceData.put("blue", blue);
        serviceData.put("on", 1);
        reportPropertyChange(serviceData);
    }

    /**
     * A filled slot is applied: its colour goes to the picker and is sent as separate red, green
     * and blue values, dropping alpha. An empty slot is filled instead with the picker's current
     * colour, and nothing is sent. Out-of-range indexes and a null array are ignored.
     */
    public final void applyColorSlot(int slot) {
        if (colors == null || slot < 0 || slot >= colors.length) {
            return;
        }
        if (colors[slot].matches("^#[0-9a-fA-F]{8}$")) {
            int c = Color.parseColor(colors[slot]);
            colorPicker.setSuckColor(c);
            sendColor(Color.red(c), Color.green(c), Color.blue(c));
        } else {
            // Formats the ARGB int as eight lower-case hex digits; for example opaque red
            // 0xFFFF0000 becomes "#ffff0000". This matches the slot pattern, so the next tap
            // applies it.
            colors[slot] = String.format(Locale.ENGLISH, "#%08x", colorPicker.getSuckColor());
            // Storage and views are only updated when the array has at least five entries; with
            // fewer, the slot changes in memory only.
            if (colors.length > 4) {
                accessStoredColors("update",
                    colors[0] + ";" + colors[1] + ";" + colors[2] + ";" + colors[3] + ";" + colors[4]);
                updateHelpText();
                switch (slot) {
                    case 0:
                        colorShow1.setFillColor(colorPicker.getSuckColor());
                        break;
                    case 1:
                        colorShow2.setFillColor(colorPicker.getSuckColor());
                        break;
                    case 2:
                        colorShow3.setFillColor(colorPicker.getSuckColor());
                        break;
                    case 3:
                        colorShow4.setFillColor(colorPicker.getSuckColor());
                        break;
                    case 4:
                        colorShow5.setFillColor(colorPicker.getSuckColor());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Empties a filled slot by writing "null", saves all five entries again, refreshes the help
     * text and makes that slot transparent. An already empty slot, an array shorter than five or a
     * bad index changes nothing.
     */
    public final void clearColorSlot(int slot) {
        if (colors != null && colors.length > 4 && slot >= 0 && slot < colors.length) {
            if (colors[slot].matches("^#[0-9a-fA-F]{8}$")) {
                colors[slot] = "null";
                accessStoredColors("update",
                    colors[0] + ";" + colors[1] + ";" + colors[2] + ";" + colors[3] + ";" + colors[4]);
                updateHelpText();
                switch (slot) {
                    case 0:
                        colorShow1.setFillColor(Color.TRANSPARENT);
                        break;
                    case 1:
                        colorShow2.setFillColor(Color.TRANSPARENT);
                        break;
                    case 2:
                        colorShow3.setFillColor(Color.TRANSPARENT);
                        break;
                    case 3:
                        colorShow4.setFillColor(Color.TRANSPARENT);
                        break;
                    case 4:
                        colorShow5.setFillColor(Color.TRANSPARENT);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == addButton1) {
            clearColorSlot(0);
        } else if (v == addButton2) {
            clearColorSlot(1);
        } else if (v == addButton3) {
            clearColorSlot(2);
        } else if (v == addButton4) {
            clearColorSlot(3);
        } else if (v == addButton5) {
            clearColorSlot(4);
        }
        return true;
    }

    @Override
    public void onEntityChanged() {
        setAddButtonsEnabled(true);
        loadDialog.dismiss();
    }
}
