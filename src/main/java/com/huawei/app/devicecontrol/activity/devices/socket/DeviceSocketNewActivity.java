/*
 * Drives the control screen of a smart socket: it builds control buttons from the device profile,
 * shows the on/off and indicator-light state, sends user actions to the device as commands, and
 * shows a countdown for a pending delayed switch. Device reports arrive through
 * updateServiceEntity, and user actions through SwitchClickListener and the button callbacks. Both
 * paths end in the same power-on and power-off helpers, which repaint the state area, refresh the
 * title and re-read the delay schedule. Shared state is mIsFlagEnabled (power), delayAction (which
 * delayed switch is pending) and the single delayTimer. initView must run before init, because
 * button binding writes into views that only initView looks up.
 */
package com.huawei.app.devicecontrol.activity.devices.socket;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.BasePresenter3;
import cafebabe.ControlButtonFactory;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.ResultCallback14;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.SocketSettingActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.EnergyConsumptionEntity;
import com.huawei.smarthome.common.entity.servicetype.MemoryFunctionEntity;
import com.huawei.smarthome.common.entity.servicetype.PowerSupplyEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.lang.ref.SoftReference;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 新版插座
 *
 */
public class DeviceSocketNewActivity extends BaseDeviceActivity implements BaseControlButton.ButtonClickCallback {
    public static final String TAG = "DeviceSocketNewActivity";

    /**
     * 设备状态
     */
    public View stateBackground;
    /**
     * Text in the state area; showPowerOn and showPowerOff switch it between the on and off
     * strings.
     */
    public TextView stateText;
    /**
     * Tapping this image toggles power through SwitchClickListener.
     */
    public ImageView openStateImage;
    /**
     * Dot that mirrors the indicator light; it is made visible only when a light button (type 244)
     * is bound, and its drawable depends on both the power state and the light state.
     */
    public View indicatorPoint;

    /**
     * BaseControlButton
     */
    public BaseControlButton switchButton;
    public BaseControlButton delayButton;
    public BaseControlButton timerButton;
    public BaseControlButton consumptionButton;
    public BaseControlButton savedConsumptionButton;
    public BaseControlButton powerValueButton;
    public BaseControlButton lightButton;
    /**
     * All buttons that initData builds from the profile, in factory order; bindButtons walks this
     * list once.
     */
    public List<BaseControlButton> buttonList;

    /**
     * bottomContainer holds the switch, delay, timer and light buttons; topContainer holds the
     * energy readouts (types 245 to 247).
     */
    public CustomViewGroup bottomContainer;
    public CustomViewGroup topContainer;
    public View contentView;

    /**
     * 设备数据集合
     */
    public DeviceProfileConfig profileConfig;

    /**
     * 计时器
     */
    public DelayCountDownTimer delayTimer;

    /**
     * Last power-supply and memory-switch entities from device reports; each stays null until such
     * a report arrives and is passed on unchanged by onIntentReceived.
     */
    public PowerSupplyEntity powerSupplyEntity;
    public MemoryFunctionEntity memoryFunctionEntity;

    /**
     * 动作
     */
    public int delayAction;


    /**
     * 消费相关回调
     */
    public ResultCallback14 consumptionCallback;
    // 有耗电量按钮 true 没有耗电量按钮 false
    public boolean hasEnergyButtons = false;

    /**
     * Handles a tap on the power image: it flips power locally, repaints at once, then sends
     * {"on": 1 or 0} to the switch service. In experience mode only the display changes, and no
     * command, consumption query or delay check is made.
     */
    public class SwitchClickListener implements View.OnClickListener {

        @Override
        @HAInstrumented
        public void onClick(View view) {
            int value;
            // The tap flips the shared power flag before painting, so showPowerOn and refreshTitle
            // read the new value.
            if (!mIsFlagEnabled) {
                mIsFlagEnabled = true;
                value = 1;
                showPowerOn();
                if (!mIsExperienceMode) {
                    // Turning on refreshes the energy readouts, but only when an energy button was
                    // bound.
                    if (hasEnergyButtons) {
                        loadDataWithKey(consumptionCallback, "energyConsumption");
                    }
                    // delayAction 1 means a delayed turn-on was counting down; turning on by hand
                    // fulfils it, so the pending state is cleared and tip type 11 is reset instead
                    // of re-reading the schedule.
                    if (delayAction == 1) {
                        delayAction = 0;
                        setDetectionType(11);
                    } else {
                        applyDelaySchedule();
                    }
                }
            } else {
                mIsFlagEnabled = false;
                value = 0;
                showPowerOff();
                if (!mIsExperienceMode) {
                    // Turning off pauses the presenter before the delay check; a pending delayed
                    // turn-off (delayAction 2) is settled the same way.
                    pausePresenter();
                    if (delayAction == 2) {
                        delayAction = 0;
                        setDetectionType(11);
                    } else {
                        applyDelaySchedule();
                    }
                }
            }
            if (!mIsExperienceMode) {
                // The capacity of 10 is only the initial map size; the map carries a single entry.
                Map<String, Object> map = new HashMap<>(10);
                map.put("on", value);
                reportCommand("switch", map);
            }
            // Reports the click to the analytics instrumentation after all state changes.
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Receives the energy query result requested with this callback through loadDataWithKey or
     * loadData. It parses the response into the activity's existing energyConsumption entity, so
     * that entity keeps the latest readings, then hands the two values to the UI thread.
     */
    public static class QueryConsumptionCallback extends BasePresenter3<DeviceSocketNewActivity> {
        public QueryConsumptionCallback(DeviceSocketNewActivity deviceSocketNewActivity) {
            super(deviceSocketNewActivity);
        }

        @Override
        public void handleResult(DeviceSocketNewActivity deviceSocketNewActivity, int errorCode, String message,
            Object response) {
            // The activity may already be gone when the result arrives; nothing is updated then.
            if (deviceSocketNewActivity == null) {
                Logger4.warnWithFile(true, TAG, "QueryConsumptionDataCallback,deviceSocketNewActivity = null");
                return;
            }
            // Any non-zero error code is dropped without a log line.
            if (errorCode != 0) {
                return;
            }
            if (response == null) {
                Logger4.warnWithFile(true, TAG, "QueryConsumptionDataCallback,response = null");
                return;
            }
            BaseServiceTypeEntity energyEntity =
                deviceSocketNewActivity.getDeviceEntityMap().get("energyConsumption");
            // When the map has no EnergyConsumptionEntity under energyConsumption, the response is
            // ignored.
            if (energyEntity instanceof EnergyConsumptionEntity) {
                energyEntity.parseJsonData(response.toString());
                EnergyConsumptionEntity energyEntity1 = (EnergyConsumptionEntity) energyEntity;
                Integer consumption = energyEntity1.getConsumption();
                Integer power = energyEntity1.getPower();
                // runOnUiThread runs the updater at once when already on the UI thread and posts
                // it there otherwise, so the buttons are only touched from the UI thread.
                deviceSocketNewActivity.runOnUiThread(
                    new ConsumptionUiUpdater(deviceSocketNewActivity, consumption, power));
            }
        }
    }

    /**
     * Carries one consumption/power pair to the UI thread. It holds the activity only through a
     * SoftReference and does nothing if that reference has been cleared by the time it runs.
     */
    public static class ConsumptionUiUpdater implements Runnable {
        public SoftReference<DeviceSocketNewActivity> activityRef;
        public Integer consumptionValue;
        public Integer powerValue;

        public ConsumptionUiUpdater(DeviceSocketNewActivity deviceSocketNewActivity, Integer consumption,
            Integer power) {
            activityRef = new SoftReference<>(deviceSocketNewActivity);
            consumptionValue = consumption;
            powerValue = power;
        }

        @Override
        public void run() {
            DeviceSocketNewActivity deviceSocketNewActivity = activityRef.get();
            if (deviceSocketNewActivity != null) {
                // Consumption goes to setPowerValueButton and power to setConsumptionButton, the
                // same pairing updateServiceEntity uses; a null value leaves its button unchanged.
                Integer num = consumptionValue;
                if (num != null) {
                    deviceSocketNewActivity.setPowerValueButton(num);
                }
                if (powerValue != null) {
                    deviceSocketNewActivity.setConsumptionButton(powerValue);
                }
            }
        }
    }

    /**
     * 按类型绑定按钮到对应的容器
     */
    private void bindButton(BaseControlButton controlButton) {
        // Registers this activity for both click and value callbacks before placing the button.
        controlButton.setButtonClickCallback(this);
        int type = controlButton.getType();
        // The factory's type code picks both the field that keeps the button and its container; a
        // later button of the same type replaces the field, but both buttons stay in the
        // container. Types 245 to 247 also set hasEnergyButtons, which gates the consumption query
        // on power-on. An unknown type is logged and is never added to a container.
        switch (type) {
            case 241:
                switchButton = controlButton;
                bottomContainer.addView(controlButton);
                break;
            case 242:
                delayButton = controlButton;
                bottomContainer.addView(controlButton);
                break;
            case 243:
                timerButton = controlButton;
                bottomContainer.addView(controlButton);
                break;
            case 244:
                lightButton = controlButton;
                bottomContainer.addView(controlButton);
                // The indicator dot appears only when the device has a light button.
                indicatorPoint.setVisibility(View.VISIBLE);
                break;
            case 245:
                hasEnergyButtons = true;
                powerValueButton = controlButton;
                topContainer.addView(controlButton);
                break;
            case 246:
                hasEnergyButtons = true;
                savedConsumptionButton = controlButton;
                topContainer.addView(controlButton);
                break;
            case 247:
                hasEnergyButtons = true;
                consumptionButton = controlButton;
                topContainer.addView(controlButton);
                break;
            default:
                Logger4.warnWithFile(true, TAG, "baseControlButton =  ", type);
                break;
        }
    }

    /**
     * Paints the off state: stateBackground selected, title and status bar in the closed colour,
     * switch button bound to 0. It does not change mIsFlagEnabled; callers set that first so
     * refreshTitle reads the new state.
     */
    private void showPowerOff() {
        int colorId;
        stateBackground.setSelected(true);
        colorId = R.color.close_socket_bg;
        setTitleBgColor(ContextCompat.getColor(this, colorId));
        setWindowStatusBarColor(ContextCompat.getColor(this, colorId));
        stateText.setText(R.string.device_power_state_off);
        if (switchButton != null) {
            switchButton.bindValue(0);
        }
        // When off, the red dot is used if the light button is selected and the second empty dot
        // otherwise; showPowerOn and updateLightState make the same four-way choice.
        if (lightButton != null) {
            if (lightButton.isSelected()) {
                indicatorPoint.setBackgroundResource(R.drawable.socket_indicator_red_point);
            } else {
                indicatorPoint.setBackgroundResource(R.drawable.socket_indicator_empty_point2);
            }
        }
        refreshTitle();
    }

    /**
     * Starts the delayed turn-off countdown from the delay entry's end time, and only while the
     * socket is on. If the end time has already passed, tip type 11 is reset and any running timer
     * is cancelled instead. Example: an end time 90 seconds ahead gives timeInMillis near 90000,
     * so a one-second timer runs for about 90 ticks with delayAction 2.
     */
    private void scheduleCloseTimer(String endTime) {
        if (TextUtils.isEmpty(endTime)) {
            Logger4.warnWithFile(true, TAG, "end is empty");
            return;
        }
        // A null parse result returns early and leaves the current timer and tip as they are.
        Calendar calendarParse = parseCalendar(endTime);
        // 延时关闭的时间有效并且此时是打开状态，则显示延时关闭的倒计时
        if (calendarParse == null) {
            return;
        }
        if (mIsFlagEnabled) {
            // Remaining time is the end time minus now in milliseconds; a negative value means the
            // end has passed.
            long timeInMillis = calendarParse.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            Logger4.warnWithFile(true, TAG, "Set the delay to close the display ", timeInMillis);
            // Zero counts as expired, so a countdown is never started with no time left.
            if (timeInMillis <= 0) {
                setDetectionType(11);
                CountDownTimer countDownTimer = delayTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                return;
            }
            // Only one countdown runs at a time: the old timer is cancelled before the new one
            // replaces it in delayTimer.
            CountDownTimer countDownTimer2 = delayTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            // delayAction 2 marks a pending turn-off; a manual or reported turn-off clears it.
            delayAction = 2;
            DelayCountDownTimer delayCountDownTimer = new DelayCountDownTimer(timeInMillis);
            delayTimer = delayCountDownTimer;
            // Here opening true means a turn-off countdown; onTick negates the flag, so the tip
            // shows the delay-close text.
            delayCountDownTimer.setOpening(true);
            delayTimer.start();
        }
    }

    /**
     * Mirrors scheduleCloseTimer for the start time. It acts only while the socket is off and
     * marks the timer with opening false, which onTick turns into the delay-open text.
     */
    private void scheduleOpenTimer(String startTime) {
        if (TextUtils.isEmpty(startTime)) {
            return;
        }
        Logger4.warnWithFile(true, TAG, "Delayed on = ", startTime);
        Calendar calendarParse = parseCalendar(startTime);
        if (calendarParse == null) {
            return;
        }
        if (!mIsFlagEnabled) {
            long timeInMillis = calendarParse.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            Logger4.warnWithFile(true, TAG, "Set the delay to turn on the display ", timeInMillis);
            if (timeInMillis <= 0) {
                setDetectionType(11);
                CountDownTimer countDownTimer = delayTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                return;
            }
            CountDownTimer countDownTimer2 = delayTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            // delayAction 1 marks a pending turn-on; a manual or reported turn-on clears it.
            delayAction = 1;
            DelayCountDownTimer delayCountDownTimer = new DelayCountDownTimer(timeInMillis);
            delayTimer = delayCountDownTimer;
            delayCountDownTimer.setOpening(false);
            delayTimer.start();
        }
    }

    /**
     * Marks the socket on and paints it; init uses this so the screen starts in the on state
     * before any device report.
     */
    private void powerOn() {
        mIsFlagEnabled = true;
        showPowerOn();
    }

    /**
     * Paints the on state: background unselected, online colour for title and status bar, switch
     * button bound to 1, then the on-state indicator dot and the title.
     */
    private void showPowerOn() {
        int colorId;
        stateBackground.setSelected(false);
        colorId = R.color.title_bg_color_online;
        setTitleBgColor(ContextCompat.getColor(this, colorId));
        setWindowStatusBarColor(ContextCompat.getColor(this, colorId));
        stateText.setText(R.string.device_power_state_on);
        if (switchButton != null) {
            switchButton.bindValue(1);
        }
        if (lightButton != null) {
            if (lightButton.isSelected()) {
                indicatorPoint.setBackgroundResource(R.drawable.socket_indicator_gray_point);
            } else {
                indicatorPoint.setBackgroundResource(R.drawable.socket_indicator_empty_point);
            }
        }
        refreshTitle();
    }

    /**
     * Loads the device profile and builds the buttons from it. It does nothing when mDeviceInfo is
     * null, which leaves buttonList and consumptionCallback null.
     */
    private void initData() {
        if (mDeviceInfo == null) {
            return;
        }
        profileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        if (profileConfig == null) {
            // Without a stored profile, a built-in JSON profile declaring switch,
            // energyConsumption, timer, delay and update services is parsed instead.
            profileConfig = JsonUtils3.parseObjectOfClass("{\"services\":[{\"characteristics\":[{\"characteristicName\":\"on\",\"characteristicType\":\"bool\",\"method\":\"RW\"},{\"characteristicName\":\"name\",\"characteristicType\":\"string\",\"maxLength\":64,\"method\":\"RW\"}],\"serviceId\":\"switch\",\"serviceType\":\"binarySwitch\"},{\"characteristics\":[{\"Step\":1,\"characteristicName\":\"power\",\"characteristicType\":\"int\",\"method\":\"R\",\"unit\":\"0.01W(1mw)\"},{\"characteristicName\":\"voltage\",\"characteristicType\":\"int\",\"max\":160000,\"method\":\"R\",\"min\":0,\"unit\":\"0.1V\"},{\"characteristicName\":\"current\",\"characteristicType\":\"int\",\"max\":2500,\"method\":\"R\",\"min\":0,\"unit\":\"0.1mA\"},{\"characteristicName\":\"consumption\",\"characteristicType\":\"int\",\"method\":\"R\",\"unit\":\"0.01kwH\"},{\"characteristicName\":\"savedConsumption\",\"characteristicType\":\"int\",\"method\":\"R\",\"unit\":\"0.01kwH\"}],\"serviceId\":\"energyConsumption\",\"serviceType\":\"energyConsumption\"},{\"characteristics\":[{\"characteristicName\":\"num\",\"characteristicType\":\"int\",\"max\":8,\"method\":\"R\",\"min\":1},{\"characteristicName\":\"action\",\"characteristicType\":\"int\",\"method\":\"W\"},{\"characteristicName\":\"sid\",\"characteristicType\":\"string\",\"maxLength\":256,\"method\":\"RW\"},{\"characteristicName\":\"timer\",\"characteristicType\":\"object\",\"method\":\"RW\",\"properties\":[{\"characteristicName\":\"id\",\"characteristicType\":\"int\",\"method\":\"RW\"},{\"characteristicName\":\"enable\",\"characteristicType\":\"bool\",\"method\":\"RW\"},{\"characteristicName\":\"week\",\"characteristicType\":\"int\",\"max\":127,\"method\":\"RW\",\"min\":0},{\"characteristicName\":\"start\",\"characteristicType\":\"string\",\"maxLength\":8,\"method\":\"RW\"},{\"characteristicName\":\"end\",\"characteristicType\":\"string\",\"maxLength\":8,\"method\":\"RW\"}]}],\"serviceId\":\"timer\",\"serviceType\":\"timer\"},{\"characteristics\":[{\"characteristicName\":\"num\",\"characteristicType\":\"int\",\"max\":8,\"method\":\"R\",\"min\":1},{\"characteristicName\":\"action\",\"characteristicType\":\"int\",\"method\":\"W\"},{\"characteristicName\":\"sid\",\"characteristicType\":\"string\",\"maxLength\":256,\"method\":\"RW\"},{\"characteristicName\":\"delay\",\"characteristicType\":\"object\",\"method\":\"RW\",\"properties\":[{\"characteristicName\":\"id\",\"characteristicType\":\"int\",\"method\":\"RW\"},{\"characteristicName\":\"start\",\"characteristicType\":\"string\",\"maxLength\":17,\"method\":\"RW\"},{\"characteristicName\":\"end\",\"characteristicType\":\"string\",\"maxLength\":17,\"method\":\"RW\"}]}],\"serviceId\":\"delay\",\"serviceType\":\"delay\"},{\"characteristics\":[{\"characteristicName\":\"action\",\"characteristicType\":\"int\",\"max\":1,\"method\":\"W\",\"min\":0},{\"characteristicName\":\"version\",\"characteristicType\":\"string\",\"maxLength\":64,\"method\":\"R\"},{\"characteristicName\":\"introduction\",\"characteristicType\":\"string\",\"maxLength\":1024,\"method\":\"R\"},{\"characteristicName\":\"progress\",\"characteristicType\":\"int\",\"method\":\"R\"},{\"characteristicName\":\"bootTime\",\"characteristicType\":\"int\",\"method\":\"R\",\"unit\":\"\u79d2\"}],\"serviceId\":\"update\",\"serviceType\":\"devOta\"}]}",
                DeviceProfileConfig.class);
        }
        buttonList = new ControlButtonFactory().createButtons(this, profileConfig);
        bindButtons(buttonList);
        consumptionCallback = new QueryConsumptionCallback(this);
    }

    /**
     * Null readings leave the button unchanged; the same holds in updateConsumption.
     */
    private void updatePower(Integer num) {
        if (num != null) {
            setPowerValueButton(num);
        }
    }

    private void updateConsumption(Integer num) {
        if (num != null) {
            setConsumptionButton(num);
        }
    }

    private void setPowerValueButton(Integer num) {
        if (powerValueButton != null) {
            powerValueButton.bindValue(num);
        }
    }

    /**
     * Builds an HH:MM:SS string from two-digit, zero-padded fields under Locale.ROOT, so the
     * digits stay ASCII; hours above 99 print more digits. Example: 0, 9 and 30 give 00:09:30,
     * which is placed into the delay-open or delay-close message.
     */
    private void updateDelayCountdownText(boolean opening, long hour, long minute, long second) {
        StringBuilder sb = new StringBuilder(16);
        sb.append(String.format(Locale.ROOT, "%02d", hour));
        sb.append(":");
        sb.append(String.format(Locale.ROOT, "%02d", minute));
        sb.append(":");
        sb.append(String.format(Locale.ROOT, "%02d", second));
        String string = sb.toString();
        // opening true selects the delay-open text; both variants use tip type 11, the same type
        // that setDetectionType(11) resets elsewhere.
        if (opening) {
            showDetectionTip(11, 1, R.drawable.icon_device_offline,
                String.format(Locale.ROOT, getString(R.string.hw_otherdevices_socket_delay_open), string));
        } else {
            showDetectionTip(11, 1, R.drawable.icon_device_offline,
                String.format(Locale.ROOT, getString(R.string.hw_otherdevices_socket_delay_close), string));
        }
    }

    private void setConsumptionButton(Integer num) {
        if (consumptionButton != null) {
            consumptionButton.bindValue(num);
        }
    }

    /**
     * Handles plain clicks from bound buttons: the timer button calls stopPresenter and the delay
     * button opens the delay dialog. Any other button is only logged.
     */
    @Override
    public void onButtonClick(BaseControlButton controlButton) {
        if (controlButton == null) {
            return;
        }
        if (controlButton == timerButton) {
            stopPresenter();
        } else if (controlButton == delayButton) {
            openDelayDialog();
        } else {
            Logger4.warnWithFile(true, TAG, "other baseControlButton");
        }
    }


    /**
     * Handles a value chosen on a control button. Only Integer values with a non-empty service and
     * node get through. For the switch service, 1 and 0 run the same power helpers as a tap, then
     * {node: value} is sent to serviceId unless in experience mode. The helpers send no command
     * themselves, so this method sends a single command per change.
     */
    @Override
    public void onButtonValueChanged(BaseControlButton customControlButton, String serviceId, String node,
        Object value) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(node) || !(value instanceof Integer)) {
            return;
        }
        Integer evvent = (Integer) value;
        if (TextUtils.equals("switch", serviceId)) {
            // evvent == 1 compares by value because the int literal unboxes evvent; null cannot
            // reach here, since instanceof rejected it.
            if (evvent == 1) {
                handlePowerOnReport();
            } else if (evvent == 0) {
                handlePowerOffReport();
            } else {
                // Other switch values are logged but are still forwarded below.
                Logger4.warnWithFile(true, TAG, "value = ", evvent);
            }
        }
        if (mIsExperienceMode) {
            return;
        }
        Map<String, Object> sendMap = new HashMap<>(10);
        sendMap.put(node, evvent);
        reportCommand(serviceId, sendMap);
    }

    /**
     * Applies a device report to the screen. Each service id is accepted only with its expected
     * entity type. indicator, powerSupply and memorySwitch all end in updateLightState, each
     * reading a different field. Energy readings use the same power-to-consumption-button pairing
     * as ConsumptionUiUpdater.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        Logger4.warnWithFile(true, TAG, "Refresh socket data, serviceId = ", serviceId);
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        if (TextUtils.equals("switch", serviceId)
            && baseServiceTypeEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity switchEntity = (BinarySwitchEntity) baseServiceTypeEntity;
            // Goes through handleSwitchStatus, which, unlike a tap, always re-queries consumption
            // when on and does not check experience mode.
            handleSwitchStatus(switchEntity.getPowerSwitchOnState());
        } else if (TextUtils.equals("indicator", serviceId)
            && baseServiceTypeEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity switchEntity = (BinarySwitchEntity) baseServiceTypeEntity;
            updateLightState(switchEntity.getPowerSwitchOnState());
        } else if (TextUtils.equals("energyConsumption", serviceId)
            && baseServiceTypeEntity instanceof EnergyConsumptionEntity) {
            EnergyConsumptionEntity energyEntity = (EnergyConsumptionEntity) baseServiceTypeEntity;
            updateConsumption(energyEntity.getPower());
            updatePower(energyEntity.getConsumption());
            updateSavedConsumption(energyEntity.getSavedConsumption());
        } else if (TextUtils.equals("powerSupply", serviceId)
            && baseServiceTypeEntity instanceof PowerSupplyEntity) {
            // The entity is kept so that onIntentReceived can pass it on.
            powerSupplyEntity = (PowerSupplyEntity) baseServiceTypeEntity;
            updateLightState(powerSupplyEntity.getPowerLight());
        } else if (TextUtils.equals("memorySwitch", serviceId)
            && baseServiceTypeEntity instanceof MemoryFunctionEntity) {
            memoryFunctionEntity = (MemoryFunctionEntity) baseServiceTypeEntity;
            updateLightState(memoryFunctionEntity.getStatus());
        } else {
            Logger4.warnWithFile(true, TAG, "refreshDeviceProperty other");
        }
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * Title in the STATUS style, whose status text refreshTitle fills in.
     */
    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    /**
     * Creates the entity that holds each service's data; indicator and switch share
     * BinarySwitchEntity. Any id without a branch gets null after a log line.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            Logger4.warnWithFile(true, TAG, "createEntity serviceId is null");
            return null;
        }
        if (TextUtils.equals("energyConsumption", serviceId)) {
            return new EnergyConsumptionEntity();
        }
        if (TextUtils.equals("indicator", serviceId)
            || TextUtils.equals("switch", serviceId)) {
            return new BinarySwitchEntity();
        }
        if (TextUtils.equals("timer", serviceId)) {
            return new TimerEntity();
        }
        if (TextUtils.equals("delay", serviceId)) {
            return new DelayEntity();
        }
        if (TextUtils.equals("powerSupply", serviceId)) {
            return new PowerSupplyEntity();
        }
        Logger4.warnWithFile(true, TAG, "createEntity other");
        return null;
    }

    /**
     * Adds the profile and the last power-supply and memory entities to an outgoing intent; an
     * entity that has not yet been reported is put as null.
     */
    @Override
    public void onIntentReceived(Intent intent) {
        if (intent == null) {
            return;
        }
        intent.putExtra("device_control_profile_config", profileConfig);
        intent.putExtra("device_socket_power_supply", powerSupplyEntity);
        intent.putExtra("device_socket_memory_switch", memoryFunctionEntity);
    }

    @Override
    public void init() {
        // initData must come first so that powerOn can paint the switch and light buttons it
        // binds.
        initData();
        powerOn();
    }

    @Override
    public View initContentView() {
        // Inflated once and cached, so repeated calls return the same view; the layout is inflated
        // with the application context and no parent.
        if (contentView == null) {
            contentView = LayoutInflater.from(AppGlobals.getAppContext()).inflate(
                R.layout.activity_electrical_socket_layout, null);
        }
        return contentView;
    }

    @Override
    public void initView() {
        // Every later view access reads these fields, so this lookup has to happen before init
        // binds the buttons.
        openStateImage = contentView.findViewById(R.id.hw_otherdevice_socket_open_state);
        topContainer = contentView.findViewById(R.id.device_control_new_socket_top_container);
        topContainer.setBoundaryLineVisible(true);
        topContainer.setBoundaryLineColor(ContextCompat.getColor(this, R.color.white_20alpha));
        bottomContainer = contentView.findViewById(R.id.device_control_new_socket_bottom_container);
        stateBackground = contentView.findViewById(R.id.device_control_socket_new_bg);
        stateText = contentView.findViewById(R.id.device_control_socket_new_state);
        indicatorPoint = contentView.findViewById(R.id.device_control_socket_indicator_point);
        openStateImage.setOnClickListener(new SwitchClickListener());
        // Starts with the online colour, matching the on state that init paints first.
        setTitleStyle(2);
        int colorId = R.color.title_bg_color_online;
        setTitleBgColor(ContextCompat.getColor(this, colorId));
        setStatusBar(ContextCompat.getColor(this, colorId), false);
    }

    /**
     * Reads the latest delay entry from mOldCharacteristics and passes its start and end times to
     * the two schedulers. One acts only when off and the other only when on, so at most one
     * countdown starts. With no entries or a null last entry, tip type 11 is reset.
     */
    public void applyDelaySchedule() {
        if (mOldCharacteristics == null) {
            return;
        }
        List<DeviceTimeDelayValueEntity> delay = mOldCharacteristics.getDelay();
        // size() - 1 < 0 is the empty-list test; the last entry is treated as the current one.
        if (delay == null || delay.size() - 1 < 0) {
            setDetectionType(11);
            return;
        }
        DeviceTimeDelayValueEntity deviceTimeDelayValueEntity = delay.get(delay.size() - 1);
        if (deviceTimeDelayValueEntity == null) {
            setDetectionType(11);
            return;
        }
        scheduleOpenTimer(deviceTimeDelayValueEntity.getStart());
        scheduleCloseTimer(deviceTimeDelayValueEntity.getEnd());
    }

    public final void updateSavedConsumption(Integer num) {
        if (num != null) {
            setSavedConsumptionButton(Integer.valueOf(100));
        }
    }

    public final void setSavedConsumptionButton(Integer num) {
        if (savedConsumptionButton != null) {
            savedConsumptionButton.bindValue(num);
        }
    }

    /**
     * Applies the switch value from a device report: 1 is on, 0 is off, and anything else is only
     * logged. The on branch always queries consumption with loadData, whatever hasEnergyButtons
     * says. A pending delay that matches the new state (1 for on, 2 for off) is cleared; otherwise
     * the schedule is re-read, which can start a countdown for the opposite switch.
     */
    public final void handleSwitchStatus(Integer num) {
        if (num == null) {
            return;
        }
        if (num.intValue() == 1) {
            mIsFlagEnabled = true;
            showPowerOn();
            loadData(consumptionCallback);
            if (delayAction == 1) {
                setDetectionType(11);
                delayAction = 0;
            } else {
                applyDelaySchedule();
            }
        } else if (num.intValue() == 0) {
            mIsFlagEnabled = false;
            pausePresenter();
            showPowerOff();
            if (delayAction == 2) {
                setDetectionType(11);
                delayAction = 0;
            } else {
                applyDelaySchedule();
            }
        } else {
            Logger4.warnWithFile(true, TAG, "other switchStatus = ", num);
        }
    }

    /**
     * Same steps as a tap that turns power on, but without sending a command; onButtonValueChanged
     * calls this and then sends the command itself.
     */
    public final void handlePowerOnReport() {
        mIsFlagEnabled = true;
        showPowerOn();
        if (!mIsExperienceMode) {
            if (hasEnergyButtons) {
                loadDataWithKey(consumptionCallback, "energyConsumption");
            }
            if (delayAction == 1) {
                delayAction = 0;
                setDetectionType(11);
            } else {
                applyDelaySchedule();
            }
        }
    }

    /**
     * Same steps as a tap that turns power off, without sending a command; the presenter is paused
     * only outside experience mode.
     */
    public final void handlePowerOffReport() {
        mIsFlagEnabled = false;
        showPowerOff();
        if (!mIsExperienceMode) {
            pausePresenter();
            if (delayAction == 2) {
                delayAction = 0;
                setDetectionType(11);
            } else {
                applyDelaySchedule();
            }
        }
    }

    /**
     * Binds the light value to the light button, then repaints the dot from the button's resulting
     * selected state together with the power state. Example: socket off and light selected gives
     * the red dot. The title is refreshed even when no light button exists or the value is null.
     */
    public final void updateLightState(Integer num) {
        if (lightButton != null && num != null) {
            lightButton.bindValue(num);
            if (mIsFlagEnabled) {
                if (lightButton.isSelected()) {
                    indicatorPoint.setBackgroundResource(R.drawable.socket_indicator_gray_point);
                } else {
                    indicatorPoint.setBackgroundResource(R.drawable.socket_indicator_empty_point);
                }
            } else {
                if (lightButton.isSelected()) {
                    indicatorPoint.setBackgroundResource(R.drawable.socket_indicator_red_point);
                } else {
                    indicatorPoint.setBackgroundResource(R.drawable.socket_indicator_empty_point2);
                }
            }
        }
        refreshTitle();
    }

    /**
     * The title text is the power state string, followed by a slash and the light state string
     * when a light button exists.
     */
    public final void refreshTitle() {
        StringBuilder title = new StringBuilder(32);
        if (mIsFlagEnabled) {
            title.append(getResources().getString(R.string.device_power_state_on));
        } else {
            title.append(getResources().getString(R.string.device_power_state_off));
        }
        if (lightButton != null) {
            title.append("/");
            if (lightButton.isSelected()) {
                title.append(getResources().getString(R.string.socket_switch_light_open));
            } else {
                title.append(getResources().getString(R.string.socket_switch_light_close));
            }
        }
        if (title.length() > 0) {
            setTitleStatus(title.toString());
        }
        Logger4.warnWithFile(true, TAG, "refreshSmallTitle title = ", title.toString());
    }

    /**
     * Null entries are skipped; each remaining button is placed by bindButton.
     */
    public final void bindButtons(List<BaseControlButton> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (BaseControlButton controlButton : list) {
            if (controlButton == null) {
                continue;
            }
            bindButton(controlButton);
        }
    }

    @Override
    public Class<? extends DeviceSettingActivity> getDeviceSettingClass() {
        // Settings screen opened for this device type.
        return SocketSettingActivity.class;
    }

    @Override
    public void releaseResources() {
        // Drops the consumption callback; any later loadData call from this activity then passes
        // null.
        consumptionCallback = null;
    }

    /**
     * Demo data for experience mode: a default switch entity and energy readings of zero.
     * LinkedHashMap keeps switch ahead of energyConsumption in iteration order.
     */
    @Override
    public Map<String, BaseServiceTypeEntity> getExperienceDataMap() {
        Map<String, BaseServiceTypeEntity> map = new LinkedHashMap<>(10);
        map.put("switch", new BinarySwitchEntity());
        EnergyConsumptionEntity entity = new EnergyConsumptionEntity();
        entity.setConsumption(0);
        entity.setPower(0);
        map.put("energyConsumption", entity);
        return map;
    }

    @Override
    public void onDestroy() {
        // The presenter is paused and the countdown cancelled before super.onDestroy, so no
        // further tick updates this screen; the loading dialog is dismissed afterwards.
        pausePresenter();
        if (delayTimer != null) {
            delayTimer.cancel();
        }
        super.onDestroy();
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Countdown for a pending delayed switch that ticks once per second. As an inner class it
     * updates the activity's delayAction and tip directly, and on finish it clears delayAction and
     * resets tip type 11.
     */
    public class DelayCountDownTimer extends CountDownTimer {
        /**
         * True for a turn-off countdown and false for a turn-on one; onTick negates it to choose
         * the text.
         */
        public boolean opening;

        public DelayCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public DelayCountDownTimer(long millisInFuture) {
            // The default tick interval is 1000 ms, matching the seconds shown.
            this(millisInFuture, 1000L);
        }

        /**
         * 设置 opening
         */
        public final void setOpening(boolean isOpening) {
            opening = isOpening;
        }

        @Override
        public void onFinish() {
            // Clearing delayAction means the next switch change re-reads the schedule instead of
            // treating a delay as fulfilled.
            delayAction = 0;
            setDetectionType(11);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Worked example: millisUntilFinished = 3725000 ms gives 3725 s, which is 62 min and 5 s, then 1 h. The
            // text becomes 01:02:05. Hours are not wrapped at 24.
            long totalSeconds = millisUntilFinished / 1000;
            long totalMinutes = totalSeconds / 60;
            long seconds = totalSeconds % 60;
            long hours = totalMinutes / 60;
            updateDelayCountdownText(!opening, hours, totalMinutes % 60, seconds);
        }
    }
}
