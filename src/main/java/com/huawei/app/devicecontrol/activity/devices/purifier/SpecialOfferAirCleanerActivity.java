/*
 * Drives the control screen of an air purifier: device reports come in through updateServiceEntity
 * keyed by service id, are stored in entity fields and in a DeviceStateHolder, and then refresh
 * the views. Single taps on the power button, function items and wind popup send one property
 * change through buildControlCommand. Tapping one of four purification presets works differently.
 * It picks a JSON command array by the current power and key tone state and parses it into two
 * parallel lists. A CommandDispatchHandler then sends those entries one at a time, each after the
 * previous one succeeds. While a fault report marks the door open, isDoorClosed is false and the
 * power button, presets and mode items only blink the warning bar.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AbstractTask;
import cafebabe.ActivityStack2;
import cafebabe.BiAnalyticsManager;
import cafebabe.BitUtils3;
import cafebabe.CardTransition;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceController;
import cafebabe.DeviceTypeUtil;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.Sha256Utils;
import cafebabe.AppCommonUtils;
import cafebabe.StatusBarHelper2;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.AutoLayout;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.FunctionItem;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.FilterElementEntity;
import com.huawei.smarthome.common.entity.servicetype.HumidityEntity;
import com.huawei.smarthome.common.entity.servicetype.StandbyMonitorEntity;
import com.huawei.smarthome.common.entity.servicetype.TemperatureEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.WindEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirPurifyingNewEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.Pm25Entity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SpecialOfferAirCleanerActivity extends BaseDeviceActivity {
    /**
     * Off-state icons, indexed in the same order as functionItems is filled in initFunctionItem;
     * FUNCTION_ANIMATIONS and FUNCTION_NAMES use that same order, and all three hold ten entries,
     * one per item.
     */
    public static final int[] FUNCTION_ICONS_OFF = {R.drawable.aircleaner_ic_auto_off, R.drawable.aircleaner_ic_sleep_off,
        R.drawable.aircleaner_ic_wind_quiet_off, R.drawable.aircleaner_ic_timing_off,
        R.drawable.aircleaner_ic_killbacteria_off, R.drawable.aircleaner_ic_anion_off,
        R.drawable.aircleaner_ic_extinguishing_screen_off, R.drawable.aircleaner_ic_volume_off,
        R.drawable.aircleaner_ic_childlock_off, R.drawable.aircleaner_ic_smart_switch_off};
    /**
     * Animation drawables per function item, read at the same index as FUNCTION_ICONS_OFF and
     * FUNCTION_NAMES when initFunctionItem sets up each item.
     */
    public static final int[] FUNCTION_ANIMATIONS = {R.drawable.aircleaner_auto_animation, R.drawable.aircleaner_sleep_animation,
        R.drawable.aircleaner_wind_quiet_animation, R.drawable.aircleaner_timing_animation,
        R.drawable.aircleaner_killbacteria_animation, R.drawable.aircleaner_anion_animation,
        R.drawable.aircleaner_extinguishing_animation, R.drawable.aircleaner_volume_animation,
        R.drawable.aircleaner_childlock_animation, R.drawable.aircleaner_smart_switch_animation};
    /**
     * Name strings per function item; index 4 labels the sterilization item and index 7 the key
     * tone item, matching the add order in initFunctionItem.
     */
    public static final int[] FUNCTION_NAMES = {R.string.aircleaner_auto, R.string.aircleaner_sleep, R.string.mode_hand,
        R.string.aircleaner_timer, R.string.aircleaner_killbacteria, R.string.aircleaner_anion,
        R.string.aircleaner_xtinguishing_screen, R.string.aircleaner_volume, R.string.aircleaner_childlock,
        R.string.smart_switch_machine};
    /**
     * Ids of the five items that isModeItem treats as modes: these are the only items disabled at
     * power off and the only function items blocked while the door is open.
     */
    public static final int[] MODE_ITEM_IDS = {R.id.auto_mode_functionitem, R.id.sleep_mode_functionitem,
        R.id.wind_mode_fuctioniem, R.id.anion_mode_fuctioniem, R.id.sterilization_mode_fuctionitem};
    public static final String TAG = SpecialOfferAirCleanerActivity.class.getSimpleName();

    // Command sequences of the four purification presets, chosen by power and key tone state.
    public static final String[] POWER_ON_KEYTONE_ON_COMMANDS = {
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"keytoneSwitch\":0}}").append(",")
            .append("{\"airPurifying\":{\"anion\":1,\"UV\":0}}").append(",").append("{\"wind\":{\"windSpeed\":4}}")
            .append(",").append("{\"airPurifying\":{\"keytoneSwitch\":1}}").append("]").toString(),
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"keytoneSwitch\":0}}").append(",")
            .append("{\"airPurifying\":{\"anion\":1,\"UV\":0}}").append(",").append("{\"wind\":{\"windSpeed\":2}}")
            .append(",").append("{\"airPurifying\":{\"keytoneSwitch\":1}}").append("]").toString(),
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"keytoneSwitch\":0}}").append(",")
            .append("{\"airPurifying\":{\"anion\":1,\"UV\":1}}").append(",").append("{\"wind\":{\"windSpeed\":4}}")
            .append(",").append("{\"airPurifying\":{\"keytoneSwitch\":1}}").append("]").toString(),
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"keytoneSwitch\":0}}").append(",")
            .append("{\"airPurifying\":{\"anion\":1,\"UV\":1}}").append(",").append("{\"wind\":{\"windSpeed\":3}}")
            .append(",").append("{\"airPurifying\":{\"keytoneSwitch\":1}}").append("]").toString()};
    /**
     * Same presets as the key-tone-on set, but without the key tone off and on steps around them,
     * so each entry sends only the anion/UV command and the wind speed.
     */
    public static final String[] POWER_ON_KEYTONE_OFF_COMMANDS = {
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"anion\":1,\"UV\":0}}").append(",")
            .append("{\"wind\":{\"windSpeed\":4}}").append("]").toString(),
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"anion\":1,\"UV\":0}}").append(",")
            .append("{\"wind\":{\"windSpeed\":2}}").append("]").toString(),
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"anion\":1,\"UV\":1}}").append(",")
            .append("{\"wind\":{\"windSpeed\":4}}").append("]").toString(),
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"anion\":1,\"UV\":1}}").append(",")
            .append("{\"wind\":{\"windSpeed\":3}}").append("]").toString()};
    /**
     * Used while the device is off with key tone on: after key tone goes off, the power switch is
     * turned on before the preset values are sent, and key tone is turned back on last, five
     * commands in all.
     */
    public static final String[] POWER_OFF_KEYTONE_ON_COMMANDS = {
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"keytoneSwitch\":0}}").append(",")
            .append("{\"switch\":{\"on\":1}}").append(",").append("{\"airPurifying\":{\"anion\":1,\"UV\":0}}")
            .append(",").append("{\"wind\":{\"windSpeed\":4}}").append(",")
            .append("{\"airPurifying\":{\"keytoneSwitch\":1}}").append("]").toString(),
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"keytoneSwitch\":0}}").append(",")
            .append("{\"switch\":{\"on\":1}}").append(",").append("{\"airPurifying\":{\"anion\":1,\"UV\":0}}")
            .append(",").append("{\"wind\":{\"windSpeed\":2}}").append(",")
            .append("{\"airPurifying\":{\"keytoneSwitch\":1}}").append("]").toString(),
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"keytoneSwitch\":0}}").append(",")
            .append("{\"switch\":{\"on\":1}}").append(",").append("{\"airPurifying\":{\"anion\":1,\"UV\":1}}")
            .append(",").append("{\"wind\":{\"windSpeed\":4}}").append(",")
            .append("{\"airPurifying\":{\"keytoneSwitch\":1}}").append("]").toString(),
        new StringBuilder(80).append("[").append("{\"airPurifying\":{\"keytoneSwitch\":0}}").append(",")
            .append("{\"switch\":{\"on\":1}}").append(",").append("{\"airPurifying\":{\"anion\":1,\"UV\":1}}")
            .append(",").append("{\"wind\":{\"windSpeed\":3}}").append(",")
            .append("{\"airPurifying\":{\"keytoneSwitch\":1}}").append("]").toString()};
    /**
     * Used while the device is off with key tone off: three commands, power on first, then
     * anion/UV, then wind speed.
     */
    public static final String[] POWER_OFF_KEYTONE_OFF_COMMANDS = {
        new StringBuilder(80).append("[").append("{\"switch\":{\"on\":1}}").append(",")
            .append("{\"airPurifying\":{\"anion\":1,\"UV\":0}}").append(",").append("{\"wind\":{\"windSpeed\":4}}")
            .append("]").toString(),
        new StringBuilder(80).append("[").append("{\"switch\":{\"on\":1}}").append(",")
            .append("{\"airPurifying\":{\"anion\":1,\"UV\":0}}").append(",").append("{\"wind\":{\"windSpeed\":2}}")
            .append("]").toString(),
        new StringBuilder(80).append("[").append("{\"switch\":{\"on\":1}}").append(",")
            .append("{\"airPurifying\":{\"anion\":1,\"UV\":1}}").append(",").append("{\"wind\":{\"windSpeed\":4}}")
            .append("]").toString(),
        new StringBuilder(80).append("[").append("{\"switch\":{\"on\":1}}").append(",")
            .append("{\"airPurifying\":{\"anion\":1,\"UV\":1}}").append(",").append("{\"wind\":{\"windSpeed\":3}}")
            .append("]").toString()};
    public FunctionItem keyToneItem;
    public FunctionItem childLockItem;
    public FunctionItem smartSwitchItem;
    public TextView warnText;
    public FunctionItem timerItem;
    public TextView cavText;
    public TextView cmwText;
    public TextView pm25LevelText;
    public TextView pm25ValueText;
    public TextView filterLeftPercentText;
    public TextView switchStatusText;
    public LinearLayout filterElementLayout;
    /**
     * True from commandConfig until the dispatch handler resets; while set, updateModeSelectedIcon
     * leaves the preset marks untouched.
     */
    public boolean isDispatchingCommands;
    public LinearLayout cmwLayout;
    public LinearLayout cavLayout;
    /**
     * Standby monitor enable value from the stbyMonitor service; together with powerState it
     * decides whether the PM2.5 card is shown and updated.
     */
    public int standbyEnable;
    public LinearLayout smokeDustLayout;
    public LinearLayout fumesLayout;
    public LinearLayout formaldehydeLayout;
    public LinearLayout moldyLayout;
    public ImageView deviceImage;
    /**
     * 1, 2 or 3 as set by updatePm25 from the last PM2.5 value; updatePm25Img reads it to redraw
     * the device image at power on, and 0 before any reading draws the excellent image.
     */
    public int pm25Level;
    public FilterElementEntity filterElementEntity;
    public PopupWindow windPopupWindow;
    public LinearLayout warnLayout;
    public TextView moldySelectedIcon;
    public TextView loadingText;
    public TextView formaldehydeSelectedIcon;
    public TextView scavengingSelectedIcon;
    public TextView smokeSelectedIcon;
    /**
     * Auto-on time from the last standby report, kept within 0 to 115 by setAutoTimes and passed
     * to the smart switch screen.
     */
    public int autoOn;
    /**
     * Recreated by each preset run in commandConfig; sendNextCommand posts through this field, and
     * onDestroy removes its pending messages.
     */
    public CommandDispatchHandler commandHandler;
    public List<FunctionItem> functionItems;
    public View contentView;
    public ImageButton switchButton;
    public AutoLayout functionAutoLayout;
    public AutoLayout gamePlayAutoLayout;
    public AirPurifyingNewEntity airPurifyingEntity;
    public ImageView logoImage;
    public ImageView warnArrowImage;
    /**
     * Auto-off time from the last standby report, kept within 0 to 65 by setAutoTimes.
     */
    public int autoOff;
    public String productId;
    public TextView tipText;
    public LinearLayout pm25Layout;
    public CountDownTimer warnBlinkTimer;
    public FaultDetectionEntity faultDetectionEntity;
    public String deviceSn;
    public int pm25Value;
    public ImageView tipImage;
    public LinearLayout expandLayout;
    public boolean isSmartSwitchSupported;
    public FunctionItem autoModeItem;
    public FunctionItem sleepModeItem;
    public ImageView warnImage;
    public FunctionItem windModeItem;
    public FunctionItem anionItem;
    public FunctionItem sterilizationItem;
    public FunctionItem screenItem;
    /**
     * Service ids of the pending preset commands, parallel to commandParams by index. Both lists
     * are handed to CommandDispatchHandler as the same instances, so its reset empties them here
     * as well.
     */
    public List<String> commandServiceIds = new ArrayList<>(10);
    /**
     * Property maps of the pending preset commands; entry i goes to the service id at
     * commandServiceIds index i.
     */
    public List<Map<String, Object>> commandParams = new ArrayList<>(10);
    public Context context = this;
    /**
     * Starts at -1 so the first power report always passes the equality check in updatePowerStatus
     * and draws the on or off state.
     */
    public int powerState = -1;
    /**
     * Latest power, key tone, anion, UV and wind values; getCurrentCommand picks a command set
     * from them and getModeIndex maps them to a preset.
     */
    public DeviceStateHolder stateHolder = new DeviceStateHolder();
    /**
     * Cleared by updateWarnLayout when the fault code is 1; while false, power and preset taps
     * start the warning blink instead of sending commands.
     */
    public boolean isDoorClosed = true;

    /**
     * True for a tablet in landscape or an unfolded foldable screen; such screens lay the function
     * grids out in three columns instead of two.
     */
    public static boolean isWideScreen(Context context) {
        return DeviceTypeUtil.isPad() && LayoutSizeUtil.isLandscape(context)
            || LayoutSizeUtil.isFoldableScreen() && !LayoutSizeUtil.isScreenFolded(context);
    }

    /**
     * Stores the entity and refreshes the air volume and particle weight figures, the warning bar,
     * the screen, key tone and child lock items. Mode, UV and anion items are refreshed only while
     * the stored power is 1.
     */
    private void updateAirPurifyingData(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof AirPurifyingNewEntity) {
            this.airPurifyingEntity = (AirPurifyingNewEntity) baseServiceTypeEntity;
            // The figure starts at 24 and shrinks toward 10 until it fits the max width set by the
            // layout listener in initView.
            setAdaptiveTextSize(this.cavText, 24, 10, String.valueOf(this.airPurifyingEntity.getAirVolume()));
            setAdaptiveTextSize(this.cmwText, 24, 10, String.valueOf(this.airPurifyingEntity.getParticulateMatterWeight()));
            updateWarnLayout();
            if (this.airPurifyingEntity.getScreenSwitch() == 1) {
                this.screenItem.setStatus(1);
            } else {
                this.screenItem.setStatus(0);
            }
            // The key tone state decides which command set getCurrentCommand returns, so it is
            // stored before any preset is chosen.
            this.stateHolder.setKeyTone(this.airPurifyingEntity.getKeyToneSwitch());
            this.keyToneItem.setStatus(this.airPurifyingEntity.getKeyToneSwitch());
            if (this.airPurifyingEntity.getChildLock() == 1) {
                this.childLockItem.setStatus(1);
            } else {
                this.childLockItem.setStatus(0);
            }
            if (this.stateHolder.getPower() != 1) {
                return;
            }
            updateModeStatus();
        }
    }

    /**
     * The power value goes into the state holder before refreshSelectedMode, because getModeIndex
     * returns -1 for anything but power 1, which hides every preset mark.
     */
    private void updateBinarySwitch(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) baseServiceTypeEntity;
            this.stateHolder.setPower(binarySwitchEntity.getPowerSwitchOnState());
            refreshSelectedMode();
            binarySwitchEntity.getPowerSwitchOnState();
            // The button's selected state is what the switch click handler inverts to build the
            // next on/off command and what updateModeSelectedIcon checks before showing a mark.
            this.switchButton.setSelected(binarySwitchEntity.getPowerSwitchOnState() == 1);
            updatePowerStatus(binarySwitchEntity.getPowerSwitchOnState());
            // When power goes to 0 the wind item's displayed value is reset to 0, since updateWind
            // ignores reports while the power is off.
            if (binarySwitchEntity.getPowerSwitchOnState() == 0) {
                this.windModeItem.setValueForWindMode(0);
            }
        }
    }

    /**
     * A stored fault entity is read by updateWarnLayout, which decides both the warning text and
     * the isDoorClosed flag.
     */
    private void updateFaultDetectionData(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof FaultDetectionEntity) {
            this.faultDetectionEntity = (FaultDetectionEntity) baseServiceTypeEntity;
            updateWarnLayout();
        }
    }

    /**
     * Also keeps the entity for the filter detail screen and for the filter warning text, which
     * divides its left time by 8.
     */
    private void updateFilterElementData(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof FilterElementEntity) {
            this.filterElementEntity = (FilterElementEntity) baseServiceTypeEntity;
            this.filterLeftPercentText.setText(String.valueOf(this.filterElementEntity.getLeftPercentage()));
        }
    }

    /**
     * Returns early when the device is off and standby is disabled, matching the rule in
     * updatePm25LayoutVisibility that hides the card in that case.
     */
    private void updatePm25(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (this.powerState <= 0 && this.standbyEnable <= 0) {
            return;
        }
        // When called for the switch service the entity is not a Pm25Entity, so the last stored
        // value is kept and only the colours and image are redrawn for the new power state.
        if (baseServiceTypeEntity instanceof Pm25Entity) {
            this.pm25Value = ((Pm25Entity) baseServiceTypeEntity).getPm25Value();
        }
        String levelName;
        int value = this.pm25Value;
        // Levels: up to 35 is excellent (level 1), 36 to 75 good (level 2), above 75 bad (level
        // 3); for example 50 gives the good text, image and colour with pm25Level 2.
        if (value <= 35) {
            levelName = getString(R.string.aircleaner_excellent);
            this.deviceImage.setBackgroundResource(R.drawable.aircleaner_excellent);
            this.pm25Level = 1;
            this.pm25LevelText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aircleaner_pm25_level_excellent_color));
            this.pm25ValueText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aircleaner_pm25_level_excellent_color));
        } else if (value <= 75) {
            levelName = getString(R.string.aircleaner_good);
            this.deviceImage.setBackgroundResource(R.drawable.aircleaner_good);
            this.pm25Level = 2;
            this.pm25LevelText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aircleaner_pm25_level_good_color));
            this.pm25ValueText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aircleaner_pm25_level_good_color));
        } else {
            levelName = getString(R.string.aircleaner_bad);
            this.deviceImage.setBackgroundResource(R.drawable.aircleaner_bad);
            this.pm25Level = 3;
            this.pm25LevelText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aircleaner_pm25_level_bad_color));
            this.pm25ValueText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aircleaner_pm25_level_bad_color));
        }
        this.pm25LevelText.setText(levelName);
        this.pm25ValueText.setText("PM2.5: " + this.pm25Value);
        // With power off but standby enabled the value text stays, but the image and text colours
        // are replaced by the offline look.
        if (this.powerState <= 0) {
            this.deviceImage.setBackgroundResource(R.drawable.aircleaner_offline);
            this.pm25LevelText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aircleaner_text_color));
            this.pm25ValueText.setTextColor(ContextCompat.getColor(getActivity(), R.color.aircleaner_text_color));
        }
    }

    /**
     * Wind reports are ignored unless the stored power is 1; the power-off case resets the wind
     * item in updateBinarySwitch instead.
     */
    private void updateWind(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (this.stateHolder.getPower() != 1) {
            return;
        }
        if (baseServiceTypeEntity instanceof WindEntity) {
            WindEntity windEntity = (WindEntity) baseServiceTypeEntity;
            windEntity.getWindSpeed();
            this.windModeItem.setValueForWindMode(windEntity.getWindSpeed());
            // The new speed can change the matching preset, so the selected mark is refreshed
            // right after storing it.
            this.stateHolder.setWindSpeed(windEntity.getWindSpeed());
            refreshSelectedMode();
        }
    }

    private void showBottomToast(String message) {
        ToastUtil.showBottomToastWithAppContext(message);
    }

    /**
     * Data and preset listeners are bound first, then the power button, which needs the door check
     * before sending any command.
     */
    private void initListener() {
        initDataListener();
        initModeListener();
        this.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // With the door open the tap only starts the warning blink and no command is sent.
                if (!SpecialOfferAirCleanerActivity.this.isDoorClosed) {
                    SpecialOfferAirCleanerActivity.this.startWarnBlinkTimer();
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // Sends on=1 when the button is not selected and 0 when it is, toggling the
                // reported power state.
                SpecialOfferAirCleanerActivity.this.buildControlCommand("on",
                    !SpecialOfferAirCleanerActivity.this.switchButton.isSelected() ? 1 : 0, "switch");
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Shows the toast directly on the main thread; other threads post it to the main thread first.
     */
    private void showToast(String message) {
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            showBottomToast(message);
        } else {
            ThreadPoolUtils2.postToMain(() -> showToastOnMain(message));
        }
    }

    /**
     * Picks one of four command sets by power and key tone; for example power 0 with key tone 1
     * gives POWER_OFF_KEYTONE_ON_COMMANDS, whose entries also turn the device on.
     */
    public final String[] getCurrentCommand() {
        if (this.stateHolder.getPower() == 1) {
            return this.stateHolder.getKeyTone() == 1 ? getPowerOnKeyToneOnCommands() : getPowerOnKeyToneOffCommands();
        }
        return this.stateHolder.getKeyTone() == 1 ? getPowerOffKeyToneOnCommands() : getPowerOffKeyToneOffCommands();
    }

    /**
     * Returns the opposite flag of the given state, 1 for false and 0 for true, so passing an
     * item's current on-state yields the value that toggles it.
     */
    public final int booleanToFlag(boolean isOn) {
        return !isOn ? 1 : 0;
    }

    /**
     * Auto and sleep items are locked and the wind item gets type 3 before the loop runs. The add
     * order below must match the index order of FUNCTION_NAMES, FUNCTION_ANIMATIONS and
     * FUNCTION_ICONS_OFF, since item i takes entry i of each.
     */
    public final void initFunctionItem() {
        this.autoModeItem.setLocked(true);
        this.sleepModeItem.setLocked(true);
        this.windModeItem.setType(3);
        this.functionItems = new ArrayList<>(FUNCTION_NAMES.length);
        this.functionItems.add(this.autoModeItem);
        this.functionItems.add(this.sleepModeItem);
        this.functionItems.add(this.windModeItem);
        this.functionItems.add(this.timerItem);
        this.functionItems.add(this.sterilizationItem);
        this.functionItems.add(this.anionItem);
        this.functionItems.add(this.screenItem);
        this.functionItems.add(this.keyToneItem);
        this.functionItems.add(this.childLockItem);
        this.functionItems.add(this.smartSwitchItem);
        int size = this.functionItems.size();
        for (int i = 0; i < size; i++) {
            FunctionItem functionItem = this.functionItems.get(i);
            functionItem.setItemData(getString(FUNCTION_NAMES[i]), 0, FUNCTION_ANIMATIONS[i], FUNCTION_ICONS_OFF[i]);
            functionItem.setOnStatusListener(new FunctionStatusListener());
        }
        // Firmware codes of 111 or more allow the smart switch item to appear when more functions
        // are expanded; a missing or unparsable version gives 0 and keeps it hidden.
        this.isSmartSwitchSupported = getFirmwareVersionCode(this.mDeviceInfo.getDeviceInfo().getFirmwareVersion()) >= 111;
    }

    /**
     * Must run before the listener and function item setup in initView, which dereference these
     * fields.
     */
    public final void initMainViews() {
        this.switchButton = (ImageButton) findViewById(R.id.switch_ibtn);
        this.screenItem = (FunctionItem) findViewById(R.id.extinguishing_screen_fuctionitem);
        this.keyToneItem = (FunctionItem) findViewById(R.id.keytone_fuctionitem);
        this.childLockItem = (FunctionItem) findViewById(R.id.children_lock_mode_functionitem);
        this.smartSwitchItem = (FunctionItem) findViewById(R.id.smart_switch_fuctionitem);
        this.autoModeItem = (FunctionItem) findViewById(R.id.auto_mode_functionitem);
        this.sleepModeItem = (FunctionItem) findViewById(R.id.sleep_mode_functionitem);
        this.windModeItem = (FunctionItem) findViewById(R.id.wind_mode_fuctioniem);
        this.anionItem = (FunctionItem) findViewById(R.id.anion_mode_fuctioniem);
        this.sterilizationItem = (FunctionItem) findViewById(R.id.sterilization_mode_fuctionitem);
        this.timerItem = (FunctionItem) findViewById(R.id.timer_functionitem);
        this.cavText = (TextView) findViewById(R.id.cav_tv);
        this.cmwText = (TextView) findViewById(R.id.cmw_tv);
        this.pm25LevelText = (TextView) findViewById(R.id.pm2p5Level_tv);
        this.pm25ValueText = (TextView) findViewById(R.id.pm2p5Value_tv);
        this.filterLeftPercentText = (TextView) findViewById(R.id.filterElement_leftPer_tv);
        this.switchStatusText = (TextView) findViewById(R.id.switch_status_tv);
        this.filterElementLayout = (LinearLayout) findViewById(R.id.filter_element_ll);
        this.cmwLayout = (LinearLayout) findViewById(R.id.cmw_ll);
        this.cavLayout = (LinearLayout) findViewById(R.id.cav_ll);
        this.deviceImage = (ImageView) findViewById(R.id.deviec_iv);
        // In dark mode the device image is drawn at 70% opacity, otherwise fully opaque.
        if (DarkModeUtil2.isDarkMode()) {
            this.deviceImage.setAlpha(0.7f);
        } else {
            this.deviceImage.setAlpha(1.0f);
        }
    }

    /**
     * Finds the preset, warning, PM2.5 and expand views, and sets up the two function grids.
     */
    public final void initModeViews() {
        this.smokeDustLayout = (LinearLayout) findViewById(R.id.removal_of_smoke_and_dust_ll);
        this.fumesLayout = (LinearLayout) findViewById(R.id.scavenging_fumes_ll);
        this.formaldehydeLayout = (LinearLayout) findViewById(R.id.strong_formaldehyde_removal_ll);
        this.moldyLayout = (LinearLayout) findViewById(R.id.clear_moldy_ll);
        this.warnLayout = (LinearLayout) findViewById(R.id.warn_ll);
        this.warnImage = (ImageView) findViewById(R.id.warn_iv);
        this.warnText = (TextView) findViewById(R.id.warn_tv);
        this.moldySelectedIcon = (TextView) findViewById(R.id.clear_moldy_selected_iv);
        this.formaldehydeSelectedIcon = (TextView) findViewById(R.id.strong_formaldehyde_removal_selected_iv);
        this.scavengingSelectedIcon = (TextView) findViewById(R.id.scavenging_fumes_selected_iv);
        this.smokeSelectedIcon = (TextView) findViewById(R.id.removal_of_smoke_and_dust_selected_iv);
        this.pm25Layout = (LinearLayout) findViewById(R.id.pm2p5_ll);
        this.loadingText = (TextView) findViewById(R.id.loading_tv);
        this.warnArrowImage = (ImageView) findViewById(R.id.arrow_iv);
        this.logoImage = (ImageView) findViewById(R.id.logo_iv);
        this.tipText = (TextView) findViewById(R.id.tip_tv);
        this.tipImage = (ImageView) findViewById(R.id.tip_iv);
        this.expandLayout = (LinearLayout) findViewById(R.id.down_ll);
        this.functionAutoLayout = (AutoLayout) findViewById(R.id.airclearner_auto_Layout);
        this.functionAutoLayout.setLastChildStretched(true);
        this.gamePlayAutoLayout = (AutoLayout) findViewById(R.id.air_cleaner_auto_layout_game_play);
        // Wide screens get three columns here; otherwise the layout's own count stays until
        // onConfigurationChanged sets two or three.
        if (isWideScreen(this)) {
            this.functionAutoLayout.setCount(3);
            this.gamePlayAutoLayout.setCount(3);
        }
        ImageView moldyImage = (ImageView) findViewById(R.id.clear_moldy_selected_image);
        ImageView formaldehydeImage = (ImageView) findViewById(R.id.strong_formaldehyde_removal_selected_image);
        ImageView fumesImage = (ImageView) findViewById(R.id.scavenging_fumes_selected_image);
        ImageView smokeImage = (ImageView) findViewById(R.id.removal_of_smoke_and_dust_selected_image);
        // The four preset selection images are dimmed to 80% opacity in dark mode.
        if (DarkModeUtil2.isDarkMode()) {
            moldyImage.setAlpha(0.8f);
            formaldehydeImage.setAlpha(0.8f);
            fumesImage.setAlpha(0.8f);
            smokeImage.setAlpha(0.8f);
        } else {
            moldyImage.setAlpha(1.0f);
            formaldehydeImage.setAlpha(1.0f);
            fumesImage.setAlpha(1.0f);
            smokeImage.setAlpha(1.0f);
        }
    }

    /**
     * Linear scan of the five ids in MODE_ITEM_IDS; any other id returns false.
     */
    public final boolean isModeItem(int id) {
        for (int modeItemId : MODE_ITEM_IDS) {
            if (modeItemId == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDeviceStateChanged(boolean isLoading) {
        if (isLoading) {
            this.loadingText.setVisibility(View.VISIBLE);
        } else {
            this.loadingText.setVisibility(View.GONE);
        }
    }

    /**
     * Routes each device report by service id to its update method; empty ids, null entities and a
     * destroyed activity are ignored. Ids with no case here, such as temperature and humidity,
     * fall into the default branch and change nothing on screen.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (TextUtils.isEmpty(serviceId) || baseServiceTypeEntity == null || isDestroyed()) {
            return;
        }
        switch (serviceId) {
            // A power report also redraws the PM2.5 card, since the power state changes how
            // updatePm25 colours it.
            case "switch":
                updateBinarySwitch(baseServiceTypeEntity);
                updatePm25(baseServiceTypeEntity);
                break;
            case "airPurifying":
                updateAirPurifyingData(baseServiceTypeEntity);
                break;
            case "wind":
                updateWind(baseServiceTypeEntity);
                break;
            case "pm2p5":
                updatePm25(baseServiceTypeEntity);
                break;
            case "timer":
                if (baseServiceTypeEntity instanceof TimerEntity) {
                    setTimerEntity((TimerEntity) baseServiceTypeEntity);
                }
                break;
            case "stbyMonitor":
                updateStandbyMonitorData(baseServiceTypeEntity);
                break;
            case "faultDetection":
                updateFaultDetectionData(baseServiceTypeEntity);
                break;
            case "filterElement":
                updateFilterElementData(baseServiceTypeEntity);
                break;
            default:
                break;
        }
    }

    public final void showToastOnMain(String message) {
        showBottomToast(message);
    }

    /**
     * Result 0 replays the cached entity of the last service id through updateServiceEntity; -2
     * and 10 show the timeout toast, and every other code shows the failure toast.
     */
    @Override
    public void setTimeUnit(int resultCode) {
        super.setTimeUnit(resultCode);
        if (resultCode == 0) {
            updateServiceEntity(this.mLastServiceId,
                (BaseServiceTypeEntity) getDeviceEntityMap().get(this.mLastServiceId));
        } else if (resultCode == -2 || resultCode == 10) {
            ToastUtil.showShortToast(this.context, getString(R.string.aircleaner_control_timeout));
        } else {
            ToastUtil.showShortToast(this.context, getString(R.string.aircleaner_control_fail));
        }
    }

    /**
     * Does nothing until a filter element report has arrived; otherwise opens the filter detail
     * screen with its left percentage and time.
     */
    public final void openFilterElementInfo() {
        if (this.filterElementEntity == null) {
            return;
        }
        Intent intent = new Intent(this, FilterElementInfoActivity.class);
        intent.putExtra("leftPer", this.filterElementEntity.getLeftPercentage());
        intent.putExtra("leftTime", this.filterElementEntity.getLeftTime());
        intent.putExtra("deviceInfo", this.mDeviceInfo);
        intent.putExtra("airCleaner_sn", this.deviceSn);
        intent.putExtra("air_cleaner_product_id", this.productId);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Does nothing until an airPurifying report has arrived. The flag only sets the scrollToEnd
     * extra: the particle weight card passes true, the air volume card false.
     */
    public final void openAirRecordInfo(boolean shouldScrollToEnd) {
        if (this.airPurifyingEntity == null) {
            return;
        }
        Intent intent = new Intent(this, HistoryDataActivity.class);
        intent.putExtra("deviceId", getDevId());
        intent.putExtra("CAV", this.airPurifyingEntity.getAirVolume());
        intent.putExtra("CMW", this.airPurifyingEntity.getParticulateMatterWeight());
        intent.putExtra("scrollToEnd", shouldScrollToEnd);
        intent.putExtra("airCleaner_sn", this.deviceSn);
        intent.putExtra("air_cleaner_product_id", this.productId);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public NewCustomTitle createTitle() {
        this.mBuilder = new NewCustomTitle.Builder(this);
        this.mBuilder.setStyle2(NewCustomTitle.Style.EMUI_TEEN);
        return this.mBuilder.create();
    }

    /**
     * Runs only while this activity has focus. It registers itself in ActivityStack2 under its
     * class name, then passes the current standby values in a new StandbyMonitorEntity to the
     * smart switch screen.
     */
    public final void openSmartSwitch() {
        if (!isCurrentActivityHasFocus()) {
            return;
        }
        ActivityStack2.getInstance().pushActivity(SpecialOfferAirCleanerActivity.class.getName(), this);
        StandbyMonitorEntity standbyMonitorEntity = new StandbyMonitorEntity();
        standbyMonitorEntity.setEnable(this.standbyEnable);
        standbyMonitorEntity.setAutoOn(this.autoOn);
        standbyMonitorEntity.setAutoOff(this.autoOff);
        Intent intent = new Intent(getApplicationContext(), AirCleanerSmartSwitchActivity.class);
        intent.putExtra("standby_entity", standbyMonitorEntity);
        intent.putExtra("airCleaner_sn", this.deviceSn);
        intent.putExtra("air_cleaner_product_id", this.productId);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Stores the enable value, then derives the item's on/off status from BitUtils3.lowBitsFlag of
     * it and refreshes the PM2.5 card visibility.
     */
    public final void updateStandbyMonitorData(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (!(baseServiceTypeEntity instanceof StandbyMonitorEntity)) {
            return;
        }
        StandbyMonitorEntity standbyMonitorEntity = (StandbyMonitorEntity) baseServiceTypeEntity;
        this.standbyEnable = standbyMonitorEntity.getEnable();
        int lowBitsFlag = BitUtils3.lowBitsFlag(this.standbyEnable);
        this.smartSwitchItem.setStatus(lowBitsFlag);
        updatePm25LayoutVisibility();
        int geAutoOn = standbyMonitorEntity.geAutoOn();
        int autoOff = standbyMonitorEntity.getAutoOff();
        // Clamped copies are kept for openSmartSwitch, while the texts below use the raw reported
        // times.
        setAutoTimes(geAutoOn, autoOff);
        String name = getString(R.string.smart_switch_machine);
        String statusText = "";
        // When enabled, both times above 0 show the combined text; only auto-on, for example 30
        // with auto-off 0, switches the name to the smart-on string with 30 filled in; only
        // auto-off uses the smart-off name. When disabled, the default name and an empty status
        // are shown.
        if (lowBitsFlag == 1) {
            if (geAutoOn > 0 && autoOff > 0) {
                statusText = String.format(Locale.ROOT, getString(R.string.all_on_symbol_device_smart_switch), Integer.valueOf(geAutoOn), Integer.valueOf(autoOff));
            } else if (geAutoOn > 0) {
                name = getString(R.string.aircleaner_smart_on);
                statusText = String.format(Locale.ROOT, getString(R.string.auto_on_on_symbol_device_smart_switch), Integer.valueOf(geAutoOn));
            } else if (autoOff > 0) {
                name = getString(R.string.aircleaner_smart_off);
                statusText = String.format(Locale.ROOT, getString(R.string.auto_off_on_symbol_device_smart_switch), Integer.valueOf(autoOff));
            }
        }
        this.smartSwitchItem.setName(name);
        this.smartSwitchItem.setCustomStatusDisplay(statusText);
        // If the smart switch screen is open, it receives the same report so both screens show the
        // same values.
        Activity smartSwitchActivity = ActivityStack2.getInstance().findActivity(AirCleanerSmartSwitchActivity.class.getName());
        if (smartSwitchActivity instanceof AirCleanerSmartSwitchActivity) {
            ((AirCleanerSmartSwitchActivity) smartSwitchActivity).loadStandbyEntity(standbyMonitorEntity);
        }
    }

    /**
     * Parses a command array such as [{"wind":{"windSpeed":4}}] and appends one entry per object:
     * service id "wind" to commandServiceIds and the map {windSpeed=4} to commandParams. Elements
     * that are not objects, objects with no non-empty key and keys whose value is not an object
     * add nothing. The lists are not cleared here; the dispatch handler's reset does that.
     */
    public final void addCommandItems(String commandJson) {
        JSONArray parseJsonArray = FastJsonUtils2.parseJsonArray(commandJson);
        if (parseJsonArray != null && !parseJsonArray.isEmpty()) {
            Iterator<Object> it = parseJsonArray.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof JSONObject) {
                        JSONObject commandObject = (JSONObject) next;
                        // Only the first non-empty key of each object is used as its service id;
                        // any further keys are ignored.
                        Iterator<String> keyIterator = commandObject.keySet().iterator();
                        String serviceId = "";
                        while (true) {
                            if (!keyIterator.hasNext()) {
                                break;
                            }
                            String key = keyIterator.next();
                            if (!TextUtils.isEmpty(key)) {
                                serviceId = key;
                                break;
                            }
                        }
                        if (TextUtils.isEmpty(serviceId)) {
                            LogUtil4.warn(true, TAG, "parseJsonArray() jsonArray cannot get jsonObject");
                        } else {
                            JSONObject jsonObject = FastJsonUtils2.getJsonObject(commandObject, serviceId);
                            if (jsonObject != null) {
                                Set<Map.Entry<String, Object>> entrySet = jsonObject.entrySet();
                                Map<String, Object> params = new HashMap<>(entrySet.size());
                                for (Map.Entry<String, Object> entry : entrySet) {
                                    if (entry != null) {
                                        params.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                this.commandServiceIds.add(serviceId);
                                this.commandParams.add(params);
                            }
                        }
                    }
                } else {
                    return;
                }
            }
        } else {
            LogUtil4.warn(true, TAG, "parseJsonArray() body is not json");
        }
    }

    /**
     * Builds a popup with four speed choices, each sending windSpeed 1 to 4 to the wind service
     * after dismissing the popup.
     */
    public final void showWindPopwindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.wind_popupwindow_layout, null);
        popupView.findViewById(R.id.one_file_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.windPopupWindow.dismiss();
                SpecialOfferAirCleanerActivity.this.buildControlCommand("windSpeed", 1, "wind");
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        popupView.findViewById(R.id.two_file_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.windPopupWindow.dismiss();
                SpecialOfferAirCleanerActivity.this.buildControlCommand("windSpeed", 2, "wind");
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        popupView.findViewById(R.id.three_file_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.windPopupWindow.dismiss();
                SpecialOfferAirCleanerActivity.this.buildControlCommand("windSpeed", 3, "wind");
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        popupView.findViewById(R.id.four_file_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.windPopupWindow.dismiss();
                SpecialOfferAirCleanerActivity.this.buildControlCommand("windSpeed", 4, "wind");
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // Passing false means the popup goes below the wind item unless there is too little room
        // below, in which case it goes above.
        int[] location = getPopupLocation(this.windModeItem, popupView, false);
        // The popup is as wide as the wind item and focusable, so touches outside it dismiss it.
        this.windPopupWindow = new PopupWindow(popupView, this.windModeItem.getWidth(), -2, true);
        this.windPopupWindow.setOutsideTouchable(true);
        this.windPopupWindow.showAtLocation(popupView, 8388659, location[0], location[1]);
    }

    /**
     * The four preset layouts send indices 0 to 3, which select the entry of the same index in
     * each command array and match the values getModeIndex returns.
     */
    public final void initModeListener() {
        this.smokeDustLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.commandConfig(0);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.fumesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.commandConfig(1);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.formaldehydeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.commandConfig(2);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.moldyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.commandConfig(3);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Does nothing when the state is unchanged. Power on resets every function item to status -2
     * and enables it, then replays cached entities. Power off disables only the mode items and
     * shows the offline image.
     */
    public final void updatePowerStatus(int newState) {
        if (this.powerState == newState) {
            return;
        }
        if (newState == 1) {
            this.logoImage.setImageResource(R.drawable.aircleaner_logo);
            this.switchStatusText.setText(getString(R.string.aircleaner_turned_on));
            this.switchButton.setImageResource(R.drawable.aircleaner_power_on);
            updatePm25Img();
            for (FunctionItem functionItem : this.functionItems) {
                if (functionItem != null) {
                    functionItem.setStatus(-2);
                    functionItem.setEnabled(true);
                }
            }
            // Every cached service except switch is replayed so the items get their real values
            // back. The switch entry is left out because replaying it would call updatePowerStatus
            // again before powerState is updated below, recursing without end.
            for (String serviceId : getDeviceEntityMap().keySet()) {
                if (!TextUtils.equals(serviceId, "switch")) {
                    updateServiceEntity(serviceId, (BaseServiceTypeEntity) getDeviceEntityMap().get(serviceId));
                }
            }
        } else {
            this.logoImage.setImageResource(R.drawable.aircleaner_logo);
            this.switchStatusText.setText(getString(R.string.aircleaner_closed));
            this.switchButton.setImageResource(R.drawable.aircleaner_power_off);
            this.deviceImage.setBackgroundResource(R.drawable.aircleaner_offline);
            // Only mode items are disabled at power off; timer, key tone, child lock, screen and
            // smart switch stay enabled.
            for (FunctionItem functionItem : this.functionItems) {
                if (functionItem != null && isModeItem(functionItem.getId())) {
                    functionItem.setStatus(-1);
                    functionItem.setEnabled(false);
                    functionItem.setStatus(0);
                }
            }
            if (this.screenItem.getEnableStatus() == -1) {
                this.screenItem.setStatus(-2);
            }
        }
        // Stored only after the branches, so the equality check at the top also blocks reentry for
        // the same state once this call completes.
        this.powerState = newState;
        updatePm25LayoutVisibility();
    }

    /**
     * Creates an empty entity for each known service id for the base class to fill; unknown or
     * empty ids give null.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        switch (serviceId) {
            case "switch":
                return new BinarySwitchEntity();
            case "airPurifying":
                return new AirPurifyingNewEntity();
            case "wind":
                return new WindEntity();
            case "pm2p5":
                return new Pm25Entity();
            case "timer":
                return new TimerEntity();
            case "temperature":
                return new TemperatureEntity();
            case "stbyMonitor":
                return new StandbyMonitorEntity();
            case "humidity":
                return new HumidityEntity();
            case "faultDetection":
                return new FaultDetectionEntity();
            case "filterElement":
                return new FilterElementEntity();
            default:
                return null;
        }
    }

    public final void refreshSelectedMode() {
        updateModeSelectedIcon(this.stateHolder.getModeIndex());
    }

    /**
     * Wraps a single key and value in a one-entry map and reports it to the given service, for
     * example ("windSpeed", 3, "wind").
     */
    public final void buildControlCommand(String key, int value, String serviceId) {
        Map<String, Object> command = new HashMap<>(1);
        command.put(key, value);
        reportCommand(serviceId, command);
    }

    // Shrinks the text size step by step until the text fits the view's maximum width.
    public final void setAdaptiveTextSize(TextView textView, int maxTextSize, int minTextSize, String text) {
        if (textView == null) {
            return;
        }
        float f = (float) maxTextSize;
        // The loop stops once the text fits or the size reaches minTextSize, so the size never
        // drops below the minimum even when the text is still too wide.
        while (f > ((float) minTextSize) && textView.getPaint().measureText(text) > ((float) textView.getMaxWidth())) {
            textView.setTextSize(f - 1.0f);
            f -= 1.0f;
        }
        textView.setText(text);
    }

    /**
     * Applies preset modeIndex (0 to 3). Tapping while the door is open only blinks the warning
     * bar, and choosing the preset already active does nothing.
     */
    public final void commandConfig(int modeIndex) {
        if (!this.isDoorClosed) {
            startWarnBlinkTimer();
            return;
        }
        if (modeIndex == this.stateHolder.getModeIndex()) {
            return;
        }
        // Set before parsing so that device reports arriving during the multi-command run cannot
        // move the preset marks to a partial state.
        this.isDispatchingCommands = true;
        addCommandItems(getCurrentCommand()[modeIndex]);
        List<Map<String, Object>> list = this.commandParams;
        if (list != null && !list.isEmpty()) {
            // The handler receives the same list instances, sends entry 0 when it handles message
            // 2, and chains the rest itself; the loading dialog stays until onSucceed or onFailed.
            this.commandHandler = new CommandDispatchHandler(this, this.commandServiceIds, this.commandParams, modeIndex);
            Message obtainMessage = this.commandHandler.obtainMessage();
            obtainMessage.what = 2;
            this.commandHandler.sendMessage(obtainMessage);
            showLoadingDialog();
        }
    }

    /**
     * Out-of-range values fall back to 0: auto-on must be within 0 to 115 and auto-off within 0 to
     * 65, so for example an auto-on of 120 is stored as 0.
     */
    public final void setAutoTimes(int autoOn, int autoOff) {
        if (autoOn >= 0 && autoOn <= 115) {
            this.autoOn = autoOn;
        } else {
            this.autoOn = 0;
        }
        if (autoOff >= 0 && autoOff <= 65) {
            this.autoOff = autoOff;
        } else {
            this.autoOff = 0;
        }
    }

    /**
     * Level 2 shows good, 3 bad, and anything else, including 0 before any reading, shows
     * excellent.
     */
    public final void updatePm25Img() {
        int level = this.pm25Level;
        if (level == 2) {
            this.deviceImage.setBackgroundResource(R.drawable.aircleaner_good);
        } else if (level == 3) {
            this.deviceImage.setBackgroundResource(R.drawable.aircleaner_bad);
        } else {
            this.deviceImage.setBackgroundResource(R.drawable.aircleaner_excellent);
        }
    }

    /**
     * Mode 1 selects auto, 2 sleep, and any other value the wind item; the screen item gets status
     * -1 only in sleep mode and -2 otherwise.
     */
    public final void updateModeStatus() {
        if (this.airPurifyingEntity.getMode() == 1) {
            this.autoModeItem.setStatus(1);
            this.sleepModeItem.setStatus(0);
            this.windModeItem.setStatus(0);
            this.screenItem.setStatus(-2);
        } else if (this.airPurifyingEntity.getMode() == 2) {
            this.autoModeItem.setStatus(0);
            this.sleepModeItem.setStatus(1);
            this.windModeItem.setStatus(0);
            this.screenItem.setStatus(-1);
        } else {
            this.autoModeItem.setStatus(0);
            this.sleepModeItem.setStatus(0);
            this.windModeItem.setStatus(1);
            this.screenItem.setStatus(-2);
        }
        if (this.airPurifyingEntity.getUltravioletRays() == 1) {
            this.sterilizationItem.setStatus(1);
        } else {
            this.sterilizationItem.setStatus(0);
        }
        // UV and anion are copied into the state holder so getModeIndex can match them to a
        // preset, and the mark is refreshed after each.
        this.stateHolder.setUltraviolet(this.airPurifyingEntity.getUltravioletRays());
        refreshSelectedMode();
        if (this.airPurifyingEntity.getAnion() == 1) {
            this.anionItem.setStatus(1);
        } else {
            this.anionItem.setStatus(0);
        }
        this.stateHolder.setAnion(this.airPurifyingEntity.getAnion());
        refreshSelectedMode();
    }

    /**
     * The expand area alternates between expand and collapse by rebinding its listener; this sets
     * the expand action, and expandMoreFunctions swaps in the collapse action.
     */
    public final void bindExpandListener() {
        this.expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.expandMoreFunctions();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Bound only when the filter warning is shown; the click opens the filter detail screen while
     * this activity has focus.
     */
    public final void bindWarnLayoutClickListener() {
        this.warnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!SpecialOfferAirCleanerActivity.this.isCurrentActivityHasFocus()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                SpecialOfferAirCleanerActivity.this.openFilterElementInfo();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Skipped while a preset is being dispatched. Otherwise it hides all four marks and shows the
     * one for modeIndex only when the power button is selected, so -1 or power off leaves none
     * shown.
     */
    public final void updateModeSelectedIcon(int modeIndex) {
        if (this.isDispatchingCommands) {
            return;
        }
        this.moldySelectedIcon.setVisibility(View.GONE);
        this.formaldehydeSelectedIcon.setVisibility(View.GONE);
        this.scavengingSelectedIcon.setVisibility(View.GONE);
        this.smokeSelectedIcon.setVisibility(View.GONE);
        if (!this.switchButton.isSelected()) {
            return;
        }
        if (modeIndex == 0) {
            this.smokeSelectedIcon.setVisibility(View.VISIBLE);
        } else if (modeIndex == 1) {
            this.scavengingSelectedIcon.setVisibility(View.VISIBLE);
        } else if (modeIndex == 2) {
            this.formaldehydeSelectedIcon.setVisibility(View.VISIBLE);
        } else if (modeIndex == 3) {
            this.moldySelectedIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The door warning (fault code 1) takes priority: it shows the door text without the arrow,
     * disables the bar and clears isDoorClosed. Otherwise the door flag is set and the bar hidden.
     * The bar reappears only for a filter replace alarm of 1, and only once both the airPurifying
     * and filter entities have arrived.
     */
    public final void updateWarnLayout() {
        FaultDetectionEntity faultDetection = this.faultDetectionEntity;
        if (faultDetection != null && faultDetection.getCode() == 1) {
            this.warnLayout.setVisibility(View.VISIBLE);
            this.warnArrowImage.setVisibility(View.GONE);
            this.warnText.setText(getString(R.string.aircleaner_the_warehouse_door_is_not_closed));
            this.warnLayout.setEnabled(false);
            this.isDoorClosed = false;
        } else {
            this.isDoorClosed = true;
            if (this.warnLayout.getVisibility() == View.VISIBLE) {
                this.warnLayout.setVisibility(View.GONE);
            }
            AirPurifyingNewEntity airPurifying = this.airPurifyingEntity;
            if (airPurifying != null && this.filterElementEntity != null && airPurifying.getFilterReplaceAlarm() == 1) {
                this.warnLayout.setVisibility(View.VISIBLE);
                this.warnArrowImage.setVisibility(View.VISIBLE);
                // The plural form is chosen by the air volume, which also fills the first
                // placeholder; the second is the filter left time divided by 8.
                this.warnText.setText(getResources().getQuantityString(R.plurals.IDS_Airpurifier_Insufficient_filter,
                    this.airPurifyingEntity.getAirVolume(), Integer.valueOf(this.airPurifyingEntity.getAirVolume()),
                    Integer.valueOf(this.filterElementEntity.getLeftTime() / 8)));
                this.warnLayout.setEnabled(true);
                bindWarnLayoutClickListener();
            }
        }
    }

    /**
     * Only one blink runs at a time: the field stays set until WarnBlinkTimerFinishing clears it
     * on finish or onDestroy cancels it, so taps during a blink are ignored. Each blink lasts 2100
     * ms with a tick every 500 ms.
     */
    public final void startWarnBlinkTimer() {
        if (this.warnBlinkTimer != null) {
            return;
        }
        this.warnBlinkTimer = new WarnBlinkTimerFinishing(this, 2100L, 500L);
        this.warnBlinkTimer.start();
    }

    /**
     * Keeps a masked hash of the serial number, not the raw one, and the product id for the
     * analytics calls and the intents to sub-screens; both stay null without device info.
     */
    @Override
    public void init() {
        HiLinkDeviceEntity hiLinkDeviceEntity = this.mDeviceInfo;
        if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
            this.deviceSn = Sha256Utils.maskHashedId(this.mDeviceInfo.getDeviceInfo().getSn());
            this.productId = this.mDeviceInfo.getDeviceInfo().getProductId();
        }
    }

    /**
     * Inflated once and cached, so later calls return the same view.
     */
    @Override
    public View initContentView() {
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(this.context).inflate(R.layout.activity_air_cleaner, null);
        }
        return this.contentView;
    }

    /**
     * Views must be found before listeners and function items are set up, since those steps
     * dereference the view fields.
     */
    @Override
    public void initView() {
        StatusBarHelper2.getInstance().setStatusBarDark(this, true);
        setDetectionVisibility(View.GONE);
        setTipVisibility(View.GONE);
        initMainViews();
        initModeViews();
        initListener();
        initFunctionItem();
        bindExpandListener();
        setStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color), !DarkModeUtil2.isDarkMode());
        CardTransition cardTransition = this.mAnimationHelper;
        if (cardTransition != null) {
            cardTransition.setCallback(new AbstractTask() {
                @Override
                public void execute() {
                    SpecialOfferAirCleanerActivity.this.setTransparentBg();
                }
            });
        }
        // Runs on every layout pass: the max width for both figures is the air volume card width
        // minus 16 dp and 20 dp. For example a 400 px card at density 2 gives 400 - 32 - 40 = 328
        // px, the limit setAdaptiveTextSize shrinks to.
        this.cavLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int maxWidth = SpecialOfferAirCleanerActivity.this.cavLayout.getWidth()
                    - LayoutSizeUtil.dpToPxFor(SpecialOfferAirCleanerActivity.this, 16.0f)
                    - LayoutSizeUtil.dpToPxFor(SpecialOfferAirCleanerActivity.this, 20.0f);
                SpecialOfferAirCleanerActivity.this.cavText.setMaxWidth(maxWidth);
                SpecialOfferAirCleanerActivity.this.cmwText.setMaxWidth(maxWidth);
            }
        });
    }

    /**
     * The PM2.5 card is hidden only when the device is off (or unknown, -1) and standby is
     * disabled; either one being positive shows it.
     */
    public final void updatePm25LayoutVisibility() {
        if (this.powerState <= 0 && this.standbyEnable <= 0) {
            this.pm25Layout.setVisibility(View.GONE);
        } else {
            this.pm25Layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void releaseResources() {
    }

    /**
     * After the base class parses the timer, the item shows the on status and time text only when
     * a description exists and the timer enable value is 1. The name then reads timed off or timed
     * on depending on mIsTimerCloseTime; any other case resets the item to the plain timer name.
     */
    @Override
    public void setTimerEntity(TimerEntity timerEntity) {
        super.setTimerEntity(timerEntity);
        if (isDestroyed()) {
            return;
        }
        if (!TextUtils.isEmpty(this.mTimeDescription)) {
            Integer enable = this.mTimerEnable;
            if (enable != null && enable.intValue() == 1) {
                this.timerItem.setStatus(1);
                this.timerItem.setValueForTimer(this.mTimeDescription);
                if (this.mIsTimerCloseTime) {
                    this.timerItem.setName(getString(R.string.aircleaner_timed_off));
                    return;
                }
                this.timerItem.setName(getString(R.string.aircleaner_timed_on));
                return;
            }
        }
        this.timerItem.setStatus(0);
        this.timerItem.setName(getString(R.string.aircleaner_timer));
    }

    /**
     * Recomputes the grid column count on rotation or fold changes: three on wide screens, two
     * otherwise.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (isWideScreen(this)) {
            this.functionAutoLayout.setCount(3);
            this.gamePlayAutoLayout.setCount(3);
        } else {
            this.functionAutoLayout.setCount(2);
            this.gamePlayAutoLayout.setCount(2);
        }
    }

    /**
     * Cancels the blink timer and clears the smart switch screen's entity. It then removes this
     * activity from ActivityStack2, clears the stack and drops pending dispatch messages so no
     * queued command is sent after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CountDownTimer timer = this.warnBlinkTimer;
        if (timer != null) {
            timer.cancel();
            this.warnBlinkTimer = null;
        }
        ActivityStack2 activityStack = ActivityStack2.getInstance();
        Activity smartSwitchActivity = activityStack.findActivity(AirCleanerSmartSwitchActivity.class.getName());
        if (smartSwitchActivity instanceof AirCleanerSmartSwitchActivity) {
            ((AirCleanerSmartSwitchActivity) smartSwitchActivity).clearStandbyEntity();
        }
        activityStack.removeActivity(getClass().getName());
        activityStack.clear();
        CommandDispatchHandler handler = this.commandHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        LoadDialog dialog = this.mLoadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        // The guide flag is set before the base resume runs.
        setCommonGuideFlag(false);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses the masked serial number and product id stored by init.
        AppCommonUtils.startBiRecord(this.deviceSn, this.productId);
        AppCommonUtils.markMainPage();
    }

    @Override
    public void onStop() {
        super.onStop();
        BiAnalyticsManager.getInstance(this).onEventWithParam("key_device_statistic", 0, AppCommonUtils.getBiInfo());
    }

    // Places the popup above the anchor when asked and there is room, or when there is no room below it.
    public final int[] getPopupLocation(View anchor, View popupView, boolean preferAbove) {
        int[] location = new int[2];
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        int height = anchor.getHeight();
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // Measuring with unspecified size specs gives the popup's natural height before it is
        // shown.
        popupView.measure(0, 0);
        int measuredHeight = popupView.getMeasuredHeight();
        int anchorY = anchorLocation[1];
        boolean isBelowSpaceShort = heightPixels - anchorY - height < measuredHeight;
        boolean isAboveSpaceShort = anchorY <= LayoutSizeUtil.dpToPxFor(this, 0.0f) + measuredHeight;
        if (preferAbove && !isAboveSpaceShort) {
            location[0] = anchorLocation[0];
            location[1] = anchorLocation[1] - measuredHeight - LayoutSizeUtil.dpToPxFor(this, 0.0f);
        } else if (isBelowSpaceShort) {
            location[0] = anchorLocation[0];
            location[1] = anchorLocation[1] - measuredHeight - LayoutSizeUtil.dpToPxFor(this, 0.0f);
        } else {
            location[0] = anchorLocation[0];
            location[1] = anchorLocation[1] + height + LayoutSizeUtil.dpToPxFor(this, 8.0f);
        }
        return location;
    }

    /**
     * The filter card opens the filter detail screen, the particle weight card opens the history
     * scrolled to the end, and the air volume card opens it unscrolled; each runs only while the
     * activity has focus.
     */
    public final void initDataListener() {
        this.filterElementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!SpecialOfferAirCleanerActivity.this.isCurrentActivityHasFocus()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                SpecialOfferAirCleanerActivity.this.openFilterElementInfo();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.cmwLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!SpecialOfferAirCleanerActivity.this.isCurrentActivityHasFocus()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                SpecialOfferAirCleanerActivity.this.openAirRecordInfo(true);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.cavLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!SpecialOfferAirCleanerActivity.this.isCurrentActivityHasFocus()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                SpecialOfferAirCleanerActivity.this.openAirRecordInfo(false);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Run as the card transition callback set in initView; it makes the status bar and window
     * background transparent.
     */
    public final void setTransparentBg() {
        int transparent = R.color.transparent;
        setStatusBar(ContextCompat.getColor(this, transparent), true);
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, transparent));
        }
    }

    /**
     * Shows the extra items and turns the tip into a collapse prompt; the smart switch item
     * appears only when the firmware check in initFunctionItem passed.
     */
    public final void expandMoreFunctions() {
        this.functionAutoLayout.setVisibility(View.VISIBLE);
        this.screenItem.setVisibility(View.VISIBLE);
        this.keyToneItem.setVisibility(View.VISIBLE);
        this.childLockItem.setVisibility(View.VISIBLE);
        if (this.isSmartSwitchSupported) {
            this.smartSwitchItem.setVisibility(View.VISIBLE);
        }
        this.tipText.setText(getString(R.string.IDS_Airpurifier_clicking_up));
        this.tipImage.setImageResource(R.drawable.aircleaner_arrow_up);
        this.expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpecialOfferAirCleanerActivity.this.collapseMoreFunctions();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Hides the smart switch item unconditionally, then rebinds the expand listener so the next
     * tap expands again.
     */
    public final void collapseMoreFunctions() {
        this.functionAutoLayout.setVisibility(View.GONE);
        this.screenItem.setVisibility(View.GONE);
        this.keyToneItem.setVisibility(View.GONE);
        this.childLockItem.setVisibility(View.GONE);
        this.smartSwitchItem.setVisibility(View.GONE);
        this.tipText.setText(getString(R.string.IDS_Airpurifier_expand_more));
        this.tipImage.setImageResource(R.drawable.aircleaner_arrow_down);
        bindExpandListener();
    }

    // Turns a firmware version such as "V1.1.1" into the number 111.
    public final int getFirmwareVersionCode(String firmwareVersion) {
        // The first character is dropped whatever it is, and every dot removed; for example
        // "V1.1.10" gives 1110. Null, empty or non-numeric input, such as "V" alone, returns 0.
        if (!TextUtils.isEmpty(firmwareVersion)) {
            String digits = firmwareVersion.substring(1, firmwareVersion.length()).replace(".", "");
            try {
                return Integer.parseInt(digits);
            } catch (NumberFormatException e) {
                LogUtil4.error(true, TAG, "getFirmwareVersion NumberFormatException");
            }
        }
        return 0;
    }

    /**
     * The four getters return the shared static arrays themselves, so changing an element would
     * change it for every later preset run.
     */
    @NonNull
    public final String[] getPowerOffKeyToneOnCommands() {
        return POWER_OFF_KEYTONE_ON_COMMANDS;
    }

    @Override
    public void refreshView() {
    }

    @NonNull
    public final String[] getPowerOffKeyToneOffCommands() {
        return POWER_OFF_KEYTONE_OFF_COMMANDS;
    }

    @NonNull
    public final String[] getPowerOnKeyToneOnCommands() {
        return POWER_ON_KEYTONE_ON_COMMANDS;
    }

    @NonNull
    public final String[] getPowerOnKeyToneOffCommands() {
        return POWER_ON_KEYTONE_OFF_COMMANDS;
    }

    // Sends the parsed commands of a preset one after another, each after the previous one succeeded.
    public static class CommandDispatchHandler extends WeakHandler2<SpecialOfferAirCleanerActivity> {
        /**
         * Index of the command being sent; it rises by one after each success and returns to 0 on
         * reset.
         */
        public int commandIndex = 0;
        /**
         * Same list instance as the activity's commandServiceIds, so clearing it here clears it
         * there too.
         */
        public List<String> serviceIds;
        public List<Map<String, Object>> commandParams;
        public int modeIndex;
        /**
         * Direct reference to the activity, used by the send and result methods besides the one
         * WeakHandler2 passes into handleMessage.
         */
        public SpecialOfferAirCleanerActivity activity;

        public CommandDispatchHandler(SpecialOfferAirCleanerActivity activity, List<String> serviceIds,
            List<Map<String, Object>> commandParams, int modeIndex) {
            super(activity);
            this.serviceIds = serviceIds;
            this.commandParams = commandParams;
            this.modeIndex = modeIndex;
            this.activity = activity;
        }

        /**
         * Empties the shared lists and lowers the activity's dispatch flag so the next preset run
         * starts from an empty queue and mark updates resume.
         */
        private void reset() {
            this.commandIndex = 0;
            this.serviceIds.clear();
            this.commandParams.clear();
            this.activity.isDispatchingCommands = false;
        }

        /**
         * Posts through the activity's commandHandler field, which is this handler for the run in
         * progress.
         */
        public final void sendNextCommand() {
            this.commandIndex++;
            Message obtainMessage = this.activity.commandHandler.obtainMessage();
            obtainMessage.what = 2;
            this.activity.commandHandler.sendMessage(obtainMessage);
        }

        @Override
        public void handleMessage(SpecialOfferAirCleanerActivity target, Message message) {
            // Only message code 2 with a live target triggers a send; any other message is
            // ignored.
            if (target != null && message != null && message.what == 2) {
                dispatchCurrentCommand();
            }
        }

        /**
         * With three commands, success at index 0 and 1 posts the next one, and success at index 2
         * (size - 1) finishes the run. Any non-zero code aborts at once, and the remaining
         * commands are dropped by reset.
         */
        public final void handleCommandResult(int code) {
            if (code == 0) {
                if (this.commandIndex == this.commandParams.size() - 1) {
                    reset();
                    onSucceed();
                } else {
                    sendNextCommand();
                }
            } else {
                reset();
                onFailed();
            }
        }

        public final void onCommandResultOnMain(int code) {
            handleCommandResult(code);
        }

        /**
         * Device results may arrive off the main thread; they are moved to the main thread because
         * handling them touches shared lists and views.
         */
        public final void onCommandResult(int code, String message, Object data) {
            if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                handleCommandResult(code);
            } else {
                ThreadPoolUtils2.postToMain(() -> onCommandResultOnMain(code));
            }
        }

        public final void dispatchCurrentCommand() {
            // Both lists are bounds-checked, so an index past either one sends nothing.
            if (this.commandIndex < this.commandParams.size() && this.commandIndex < this.serviceIds.size()) {
                sendCommand(this.serviceIds.get(this.commandIndex), this.commandParams.get(this.commandIndex));
            }
        }

        /**
         * The device result for this single command goes to onCommandResult, which decides whether
         * the chain continues.
         */
        public final void sendCommand(String serviceId, Map<String, Object> params) {
            DeviceController.getInstance().modifyDeviceProperty(this.activity.mDeviceInfo, serviceId, params,
                (code, message, data) -> onCommandResult(code, message, data));
        }

        public final void onFailed() {
            this.activity.showToast(this.activity.getString(R.string.aircleaner_execution_failed));
            this.activity.dismissLoadingDialog();
        }

        /**
         * Called after reset has cleared the dispatch flag, so the mark for the applied preset is
         * not suppressed.
         */
        public final void onSucceed() {
            this.activity.showToast(this.activity.getString(R.string.aircleaner_execution_succeed));
            this.activity.updateModeSelectedIcon(this.modeIndex);
            this.activity.dismissLoadingDialog();
        }
    }

    /**
     * Plain holder of the last reported values; all fields start at 0, so getModeIndex returns -1
     * until power and anion reports arrive.
     */
    public static class DeviceStateHolder {
        public int power;
        public int anion;
        public int windSpeed;
        public int ultraviolet;
        public int keyTone;

        public DeviceStateHolder() {
        }

        public final int getPower() {
            return this.power;
        }

        public final int getKeyTone() {
            return this.keyTone;
        }

        // Maps the current anion, UV and wind speed to the index of the matching preset, or -1.
        public final int getModeIndex() {
            // Every preset needs power 1 and anion 1. UV 0 with speed 4 gives 0 and speed 2 gives
            // 1; UV 1 with speed 4 gives 2 and speed 3 gives 3. Any other pair, such as UV 0 with
            // speed 3, gives -1.
            if (this.power != 1 || this.anion != 1) {
                return -1;
            }
            int uv = this.ultraviolet;
            if (uv == 0) {
                int speed = this.windSpeed;
                if (speed == 4) {
                    return 0;
                }
                if (speed == 2) {
                    return 1;
                }
            } else if (uv == 1) {
                int speed = this.windSpeed;
                if (speed == 4) {
                    return 2;
                }
                if (speed == 3) {
                    return 3;
                }
            }
            return -1;
        }

        public final void setAnion(int anion) {
            this.anion = anion;
        }

        public final void setPower(int power) {
            this.power = power;
        }

        public final void setUltraviolet(int ultraviolet) {
            this.ultraviolet = ultraviolet;
        }

        public final void setWindSpeed(int windSpeed) {
            this.windSpeed = windSpeed;
        }

        public final void setKeyTone(int keyTone) {
            this.keyTone = keyTone;
        }
    }

    /**
     * Routes function item taps by view id to a single property command, the wind popup, the timer
     * screen or the smart switch screen.
     */
    public class FunctionStatusListener implements FunctionItem.StatusListener {
        public FunctionStatusListener() {
        }

        @Override
        public void onStatusClick(int status, FunctionItem functionItem) {
            if (functionItem == null) {
                return;
            }
            // While the door is open only the five mode items are blocked; timer, screen, key
            // tone, child lock and smart switch taps still go through.
            if (!SpecialOfferAirCleanerActivity.this.isDoorClosed
                && SpecialOfferAirCleanerActivity.this.isModeItem(functionItem.getId())) {
                SpecialOfferAirCleanerActivity.this.startWarnBlinkTimer();
                return;
            }
            SpecialOfferAirCleanerActivity activity = SpecialOfferAirCleanerActivity.this;
            if (functionItem.getId() == R.id.auto_mode_functionitem) {
                activity.buildControlCommand("mode", 1, "airPurifying");
            } else if (functionItem.getId() == R.id.sleep_mode_functionitem) {
                activity.buildControlCommand("mode", 2, "airPurifying");
            } else if (functionItem.getId() == R.id.wind_mode_fuctioniem) {
                activity.showWindPopwindow();
            } else if (functionItem.getId() == R.id.timer_functionitem) {
                if (!activity.isCurrentActivityHasFocus()) {
                    return;
                }
                activity.openTimerActivity();
            } else if (functionItem.getId() == R.id.anion_mode_fuctioniem) {
                // Anion toggles from the item's selected state, while the remaining switches
                // toggle from status 1; booleanToFlag turns the current state into the opposite
                // command value.
                activity.buildControlCommand("anion", activity.booleanToFlag(activity.anionItem.isSelected()), "airPurifying");
            } else if (functionItem.getId() == R.id.sterilization_mode_fuctionitem) {
                activity.buildControlCommand("UV", activity.booleanToFlag(activity.sterilizationItem.getStatus() == 1), "airPurifying");
            } else if (functionItem.getId() == R.id.extinguishing_screen_fuctionitem) {
                activity.buildControlCommand("screenSwitch", activity.booleanToFlag(activity.screenItem.getStatus() == 1), "airPurifying");
            } else if (functionItem.getId() == R.id.keytone_fuctionitem) {
                activity.buildControlCommand("keytoneSwitch", activity.booleanToFlag(activity.keyToneItem.getStatus() == 1), "airPurifying");
            } else if (functionItem.getId() == R.id.children_lock_mode_functionitem) {
                activity.buildControlCommand("childLock", activity.booleanToFlag(activity.childLockItem.getStatus() == 1), "airPurifying");
            } else if (functionItem.getId() == R.id.smart_switch_fuctionitem) {
                activity.openSmartSwitch();
            }
        }
    }

    // Blinks the warning bar between red and white on every tick.
    public abstract class WarnBlinkTimer extends CountDownTimer {
        /**
         * Starts true so the first tick paints the red background with white text and icon.
         */
        public boolean showRed = true;

        public WarnBlinkTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            SpecialOfferAirCleanerActivity activity = SpecialOfferAirCleanerActivity.this;
            if (this.showRed) {
                activity.warnLayout.setBackgroundColor(ContextCompat.getColor(activity.getActivity(), R.color.warn_layout_background_red_color));
                activity.warnText.setTextColor(-1);
                activity.warnImage.setBackgroundResource(R.drawable.monitortime_whith);
            } else {
                activity.warnLayout.setBackgroundColor(ContextCompat.getColor(activity.getActivity(), R.color.warn_layout_background_white_color));
                activity.warnText.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.warn_tip_text_red_color));
                activity.warnImage.setBackgroundResource(R.drawable.monitortime_red);
            }
            // Flips the flag so the next tick paints the opposite colours.
            this.showRed ^= true;
        }
    }
}
