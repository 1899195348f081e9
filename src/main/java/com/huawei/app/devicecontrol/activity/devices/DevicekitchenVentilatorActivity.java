/*
 * Drives a screen for a kitchen ventilator. It builds toolbar buttons from the device profile,
 * shows the state of the switch, ventilator, gear, connect-status and stove-switch services, and
 * turns taps into service changes. Every change goes through saveAndReport: the entity is stored
 * in mCurrentDevicePropertyMap, passed through updateServiceEntity to the matching refresh method,
 * and sent with reportCommand unless the screen is in experience mode. The toolBarButtons list and
 * the button fields are shared state. loadButtons fills them, and the listeners and refresh
 * methods read them, null-checking each button because the profile may not define it. initView
 * reads contentView, so initContentView must have inflated the layout first.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.ControlButtonFactory4;
import cafebabe.DensityUtils2;
import cafebabe.DeviceProfileUtil;
import cafebabe.ImageDisplayUtils;
import cafebabe.Logger4;
import cafebabe.PreferenceUtils;

import com.huawei.app.devicecontrol.dialog.DeviceBottomCheckDialog;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.Attribute;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.RelatedField;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.GearEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.ConnectStatusEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.KitchenVentilatorEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 厨房通风device
 *
 */
public class DevicekitchenVentilatorActivity extends BaseDeviceActivity implements View.OnClickListener {
    /**
     * Tag passed to Logger4 by the log calls that take a tag.
     */
    public static final String TAG = "DevicekitchenVentilatorActivity";

    /**
     * Gear values run from 0 to 2; GEAR_LEVELS gives the bounds, with its first element as the
     * floor and its last as the ceiling.
     */
    private static final int GEAR_LV_1 = 0;
    private static final int GEAR_LV_2 = 1;
    private static final int GEAR_LV_3 = 2;

    /**
     * increaseGear, decreaseGear and updateTurnUpEnabled read only the first and last entries, so
     * adding a level here raises the ceiling everywhere.
     */
    public static final int[] GEAR_LEVELS = new int[]{GEAR_LV_1, GEAR_LV_2, GEAR_LV_3};

    /**
     * Mirrors the check box in the stove close dialog. showCloseDialog resets it to false, and it
     * is written to preferences only when the dialog is confirmed.
     */
    public boolean noMoreShowDialog = false;

    /**
     * Inflated once by initContentView; every findViewById in initView goes through it.
     */
    public View contentView;

    public ViewGroup powerLayout;

    public ViewGroup statusLayout;

    public ImageView turnUpGearView;

    public TextView gearText;

    public TextView airQualityText;

    public ImageView turnDownGearView;

    /**
     * Shows the views in toolBarButtons, with one column per button.
     */
    public CustomViewGroup buttonGroup;

    public ViewGroup openLayout;

    public TextView closeText;

    /**
     * The four button fields are set only by addToolBarButton and stay null when the profile
     * yields no button of that type, which is why every use checks for null.
     */
    public BaseControlButton switchButton;

    public BaseControlButton modeButton;

    public BaseControlButton lightButton;

    public BaseControlButton stoveSwitchButton;

    /**
     * Holds the most recently created confirm dialog; its cancel and confirm listeners dismiss it
     * through this field.
     */
    public DeviceBottomCheckDialog bottomCheckDialog;

    /**
     * Display order of the toolbar. updateStoveButton can remove the stove button and add it again
     * at the end.
     */
    public List<BaseControlButton> toolBarButtons;

    /**
     * Read from the device info in loadButtons and may stay null. It keys both the profile lookup
     * and the related-field lookups in updateGearEnabledState.
     */
    public String productId;

    public DeviceProfileConfig deviceProfileConfig;

    /**
     * Indexed by the air-quality value reported by the ventilator entity; see updateAirQuality.
     */
    public String[] airQualityLevels;

    @Override
    public void initView() {
        setTitleStyle(2);
        powerLayout = contentView.findViewById(R.id.kitchenVentilator_on_layout);
        statusLayout = contentView.findViewById(R.id.status_layout);
        turnUpGearView = contentView.findViewById(R.id.turn_up_gear_iv);
        gearText = contentView.findViewById(R.id.kitchenVentilator_gear_tv);
        airQualityText = contentView.findViewById(R.id.kitchenVentilator_airQuality_tv);
        // Stays hidden unless applyCharacteristic finds an airSensor characteristic in the
        // profile.
        airQualityText.setVisibility(View.GONE);
        turnDownGearView = contentView.findViewById(R.id.turn_down_gear_iv);
        buttonGroup = contentView.findViewById(R.id.kitchenVentilator_button_group);
        toolBarButtons = new ArrayList<>(4);
        airQualityLevels = getResources().getStringArray(R.array.device_kitchenventilator_airquality);
        openLayout = contentView.findViewById(R.id.kitchenVentilator_open_layout);
        closeText = contentView.findViewById(R.id.kitchenVentilator_close_tv);
        ViewGroup placeholder = contentView.findViewById(R.id.kitchenVentilator_container);
        ImageDisplayUtils.setPlaceholder(placeholder, R.drawable.image_device_bg);
        loadButtons();
    }

    /**
     * Routes a factory button by its type: 1 to power switch, 2 to mode, 3 to light, 4 to stove
     * switch. It gives the button a fixed view id and appends it to toolBarButtons in the order
     * the factory returned.
     */
    private void addToolBarButton(BaseControlButton button) {
        int type = button.getType();
        if (type == 1) {
            switchButton = button;
            switchButton.setId(R.id.id_tool_bar_switch);
            toolBarButtons.add(switchButton);
        } else if (type == 2) {
            modeButton = button;
            modeButton.setId(R.id.id_tool_bar_ventilatoremode);
            toolBarButtons.add(modeButton);
        } else if (type == 3) {
            lightButton = button;
            lightButton.setId(R.id.id_tool_bar_light);
            toolBarButtons.add(lightButton);
        } else if (type == 4) {
            stoveSwitchButton = button;
            stoveSwitchButton.setId(R.id.id_tool_bar_stoveswitch);
            toolBarButtons.add(stoveSwitchButton);
        } else {
            // Buttons of any other type are logged and dropped, so they never reach the button
            // group.
            Logger4.log(true, "unknown button.");
        }
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        NewCustomTitle title = builder.create();
        title.setStyle(2);
        return title;
    }

    @Override
    public void init() {
        initListener();
    }

    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_kitchen_ventilator,
                null);
        }
        return contentView;
    }

    @Override
    public void releaseResources() {
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        turnUpGearView.setOnClickListener(this);
        turnDownGearView.setOnClickListener(this);
        if (switchButton != null) {
            switchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePower();
                }
            });
        }
        if (modeButton != null) {
            setupModeCallback();
        }
        if (lightButton != null) {
            lightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleLight();
                }
            });
        }
        if (stoveSwitchButton != null) {
            stoveSwitchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onStoveClick();
                }
            });
        }
    }

    /**
     * Only value changes act. A click alone does nothing, and non-Integer values are ignored.
     */
    public final void setupModeCallback() {
        modeButton.setButtonClickCallback(new BaseControlButton.ButtonClickCallback() {
            @Override
            public void onButtonClick(BaseControlButton button) {
            }

            @Override
            public void onButtonValueChanged(BaseControlButton button, String tagId, String valueType,
                Object changevalue) {
                if (changevalue instanceof Integer) {
                    int mode = (int) changevalue;
                    setVentilatorMode(mode);
                }
            }
        });
    }

    /**
     * Starts from the stored ventilator entity, or a fresh one, sets the mode, and reports only
     * the mode key. For example, mode 1 sends {mode=1}, and saveAndReport then runs
     * refreshVentilator, which updates the title and re-checks whether the gear can be adjusted in
     * that mode.
     */
    public final void setVentilatorMode(int mode) {
        BaseServiceTypeEntity baseServiceTypeEntity = this.getServiceEntity4("kitchenVentilator");
        if (baseServiceTypeEntity instanceof KitchenVentilatorEntity) {
            KitchenVentilatorEntity entity = (KitchenVentilatorEntity) baseServiceTypeEntity;
            entity.setMode(mode);
            Map<String, Object> map = new HashMap<>(1);
            map.put("mode", entity.getMode());
            saveAndReport("kitchenVentilator", baseServiceTypeEntity, map);
        }
    }

    /**
     * Flips light between 1 and 0: a stored 1 becomes 0, and any other value, including 0, becomes
     * 1. Only the light key is reported.
     */
    private void toggleLight() {
        BaseServiceTypeEntity baseServiceTypeEntity = this.getServiceEntity4("kitchenVentilator");
        if (baseServiceTypeEntity instanceof KitchenVentilatorEntity) {
            KitchenVentilatorEntity entity = (KitchenVentilatorEntity) baseServiceTypeEntity;
            if (entity.getLight() == 1) {
                entity.setLight(0);
            } else {
                entity.setLight(1);
            }

            Map<String, Object> map = new HashMap<>(1);
            map.put("light", entity.getLight());
            saveAndReport("kitchenVentilator", baseServiceTypeEntity, map);
        }
    }

    /**
     * Same toggle rule on the power switch: 1 becomes 0 and anything else becomes 1. After
     * saveAndReport, refreshSwitch swaps the open and closed layouts.
     */
    private void togglePower() {
        BaseServiceTypeEntity baseServiceTypeEntity = this.getServiceEntity4("switch");
        if (baseServiceTypeEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity switchEntity = (BinarySwitchEntity) baseServiceTypeEntity;
            if (switchEntity.getPowerSwitchOnState() == 1) {
                switchEntity.setPowerSwitchOnState(0);
            } else {
                switchEntity.setPowerSwitchOnState(1);
            }

            Map<String, Object> map = new HashMap<>(1);
            map.put("on", switchEntity.getPowerSwitchOnState());
            saveAndReport("switch", baseServiceTypeEntity, map);
        }
    }

    /**
     * Gates the stove button on the connect status. Status 2 shows a toast, status 0 does nothing,
     * and otherwise a stove that is on is turned off, after confirmation unless the user chose not
     * to be asked again.
     */
    public final void onStoveClick() {
        BaseServiceTypeEntity statusEntity = this.getServiceEntity4("connectStatus");
        // Falls back to a new entity, so getStatus is never called on null when no status has been
        // stored yet.
        ConnectStatusEntity entity = new ConnectStatusEntity();
        if (statusEntity instanceof ConnectStatusEntity) {
            entity = (ConnectStatusEntity) statusEntity;
        }
        if (entity.getStatus() == 2) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.ventilator_is_not_link_kitchen);
            return;
        }

        if (entity.getStatus() == 0) {
            return;
        }
        BaseServiceTypeEntity stoveEntity = this.getServiceEntity4("stoveSwitch");
        BinarySwitchEntity entity2 = new BinarySwitchEntity();
        if (stoveEntity instanceof BinarySwitchEntity) {
            entity2 = (BinarySwitchEntity) stoveEntity;
        }
        // The button can only turn the stove off; when the stove is already off, the tap has no
        // effect.
        if (entity2.getPowerSwitchOnState() == 1) {
            // Set by showCloseDialog's confirm button; when true, the stove is turned off with no
            // dialog.
            boolean noLongerShowConfirmDialog = PreferenceUtils.getBooleanOrDefault(this,
                "nomoreshowdialog", false);
            if (noLongerShowConfirmDialog) {
                turnOffStove();
            } else {
                showCloseDialog();
            }
        }
    }

    /**
     * Always writes 0, whatever the stored state, and reports only the on key under stoveSwitch.
     */
    public final void turnOffStove() {
        BaseServiceTypeEntity entity = this.getServiceEntity4("stoveSwitch");
        if (entity instanceof BinarySwitchEntity) {
            BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) entity;
            binarySwitchEntity.setPowerSwitchOnState(0);
            Map<String, Object> map = new HashMap<>(1);
            map.put("on", binarySwitchEntity.getPowerSwitchOnState());
            saveAndReport("stoveSwitch", entity, map);
        }
    }

    /**
     * Resets the flag first, so a check left from an earlier dialog is not saved by accident.
     * Confirm dismisses the dialog, turns the stove off, then stores the current check state;
     * cancel only dismisses and stores nothing.
     */
    public final void showCloseDialog() {
        setNoMoreShowDialog(false);
        DeviceBottomCheckDialog.Builder builder = new DeviceBottomCheckDialog.Builder(this)
            .setCheckedChangeListener(new CheckChangeListener())
            .setCancelButton(R.string.feedback_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomCheckDialog.dismiss();
                }
            })
            .setConfirmButton(R.string.hw_common_ui_custom_dialog_btn_ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomCheckDialog.dismiss();
                    turnOffStove();
                    PreferenceUtils.putBoolean(DevicekitchenVentilatorActivity.this,
                        "nomoreshowdialog", isNoMoreShowDialog());
                }
            });
        builder.setMessage(R.string.ventilator_close_kitchen_title);
        bottomCheckDialog = builder.create();
        bottomCheckDialog.show();
    }

    private void refreshButtonGroup() {
        // An empty list clears the current views and keeps the column count.
        if (toolBarButtons == null || toolBarButtons.isEmpty()) {
            buttonGroup.removeAllViews();
            return;
        }
        // The column count must match the new list before the views are re-added. For example,
        // after the stove button is removed, four buttons become three columns.
        buttonGroup.setColumn(toolBarButtons.size());
        buttonGroup.removeAllViews();
        for (BaseControlButton button : toolBarButtons) {
            buttonGroup.addView(button);
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceKey) {
        BaseServiceTypeEntity baseServiceTypeEntity;
        if (TextUtils.equals(serviceKey, "switch")) {
            baseServiceTypeEntity = new BinarySwitchEntity();
        } else if (TextUtils.equals(serviceKey, "kitchenVentilator")) {
            baseServiceTypeEntity = new KitchenVentilatorEntity();
        } else if (TextUtils.equals(serviceKey, "gear")) {
            baseServiceTypeEntity = new GearEntity();
        } else if (TextUtils.equals(serviceKey, "connectStatus")) {
            baseServiceTypeEntity = new ConnectStatusEntity();
        } else if (TextUtils.equals(serviceKey, "stoveSwitch")) {
            baseServiceTypeEntity = new BinarySwitchEntity();
        } else if (TextUtils.equals(serviceKey, "faultDetection")) {
            baseServiceTypeEntity = new FaultDetectionEntity();
        } else {
            Logger4.log(true, TAG, "createEntity other");
            baseServiceTypeEntity = null;
        }

        return baseServiceTypeEntity;
    }

    /**
     * Prefers the entity stored in mCurrentDevicePropertyMap. A fresh fallback entity is not
     * stored until saveAndReport puts it, so repeated reads before any report each get a new
     * object.
     */
    private BaseServiceTypeEntity getServiceEntity4(@NonNull String serviceKey) {
        BaseServiceTypeEntity baseServiceTypeEntity = mCurrentDevicePropertyMap.get(serviceKey);
        if (baseServiceTypeEntity == null) {
            baseServiceTypeEntity = this.getServiceEntity(serviceKey);
        }
        return baseServiceTypeEntity;
    }

    /**
     * Keeps noMoreShowDialog in step with the dialog's check box, so confirm can save the latest
     * choice.
     */
    public class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setNoMoreShowDialog(isChecked);
        }
    }

    private void setNoMoreShowDialog(boolean noMoreShowDialog) {
        this.noMoreShowDialog = noMoreShowDialog;
    }

    public final boolean isNoMoreShowDialog() {
        return noMoreShowDialog;
    }

    @Override
    public void updateServiceEntity(String serviceKey, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (TextUtils.equals(serviceKey, "switch")) {
            refreshSwitch(baseServiceTypeEntity);
        } else if (TextUtils.equals(serviceKey, "kitchenVentilator")) {
            refreshVentilator(baseServiceTypeEntity);
        } else if (TextUtils.equals(serviceKey, "gear")) {
            refreshGear(baseServiceTypeEntity);
        } else if (TextUtils.equals(serviceKey, "connectStatus")) {
            refreshConnectStatus(baseServiceTypeEntity);
        } else if (TextUtils.equals(serviceKey, "stoveSwitch")) {
            refreshStoveSwitch(baseServiceTypeEntity);
        } else {
            Logger4.log(true, TAG, "refreshDeviceProperty other");
        }
    }

    /**
     * Needs both the new switch entity and a ventilator entity, stored or fresh. When on, the
     * title shows the mode name if the mode is within the array; for example, mode 5 with a
     * three-name array leaves the title unchanged but still applies the open layout. When off, it
     * shows the closed text.
     */
    public final void refreshSwitch(BaseServiceTypeEntity baseServiceTypeEntity) {
        BaseServiceTypeEntity entity = this.getServiceEntity4("kitchenVentilator");
        if (baseServiceTypeEntity instanceof BinarySwitchEntity && entity instanceof KitchenVentilatorEntity) {
            BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) baseServiceTypeEntity;
            KitchenVentilatorEntity ventilatorEntity = (KitchenVentilatorEntity) entity;
            if (binarySwitchEntity.getPowerSwitchOnState() == 1) {
                String[] mode = getResources().getStringArray(R.array.device_kitchenventilator_mode);
                int modeInt = ventilatorEntity.getMode();
                if (modeInt >= 0 && modeInt < mode.length) {
                    setTitleStatus(mode[modeInt]);
                }
                updateOpenClosedState(true);
            } else {
                setTitleStatus(getResources().getString(R.string.already_closed));
                updateOpenClosedState(false);
            }
        }
    }

    /**
     * Builds text such as "2" plus the unit string. The span runs from the end of the number to
     * the end of the text, so only the unit is drawn at 16sp while the number keeps the TextView's
     * own size.
     */
    private void refreshGear(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof GearEntity) {
            GearEntity gearEntity = (GearEntity) baseServiceTypeEntity;
            int gear = gearEntity.getPowerGear();
            String gearString = String.valueOf(gear);
            String powerGear = gearString + getString(R.string.ventilator_gear_unit);
            SpannableString gspannableString = new SpannableString(powerGear);
            int textSize = DensityUtils2.spToPx(this, 16f);
            AbsoluteSizeSpan gspan = new AbsoluteSizeSpan(textSize);
            gspannableString.setSpan(gspan, gearString.length(), powerGear.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            gearText.setText(gspannableString);
            // Re-checks the up arrow against the top gear after every gear update.
            updateTurnUpEnabled(gearEntity.getPowerGear());
        }
    }

    /**
     * Pushes each ventilator field to its view. updateGearEnabledState runs last and may re-enable
     * or disable both arrows, overriding the up-arrow state that refreshGear set.
     */
    public final void refreshVentilator(BaseServiceTypeEntity baseServiceTypeEntity) {
        if (baseServiceTypeEntity instanceof KitchenVentilatorEntity) {
            KitchenVentilatorEntity entity = (KitchenVentilatorEntity) baseServiceTypeEntity;
            updateModeText(entity.getMode());
            updateLightButton(entity.getLight());
            updateAirQuality(entity.getAirQuality());
            updateStatusVisibility(entity.getBlock());
            updateGearEnabledState("kitchenVentilator", baseServiceTypeEntity);
        }
    }

    /**
     * Combines the new connect status with the stored stove state, falling back to a fresh entity.
     * refreshStoveSwitch does the reverse, so the stove button reflects both values whichever
     * update arrives.
     */
    public final void refreshConnectStatus(BaseServiceTypeEntity connectBaseServiceEntity) {
        if (connectBaseServiceEntity instanceof ConnectStatusEntity) {
            ConnectStatusEntity connectStatusEntity = (ConnectStatusEntity) connectBaseServiceEntity;
            BaseServiceTypeEntity switchEntity = this.getServiceEntity4("stoveSwitch");
            BinarySwitchEntity binarySwitchEntity = new BinarySwitchEntity();
            if (switchEntity instanceof BinarySwitchEntity) {
                binarySwitchEntity = (BinarySwitchEntity) switchEntity;
            }
            updateStoveButton(connectStatusEntity.getStatus(), binarySwitchEntity.getPowerSwitchOnState());
        }
    }

    public final void refreshStoveSwitch(BaseServiceTypeEntity stoveBaseServiceEntity) {
        if (stoveBaseServiceEntity instanceof BinarySwitchEntity) {
            BinarySwitchEntity binarySwitchEntity = (BinarySwitchEntity) stoveBaseServiceEntity;
            BaseServiceTypeEntity connectEntity = this.getServiceEntity4("connectStatus");
            ConnectStatusEntity connectStatusEntity = new ConnectStatusEntity();
            if (connectEntity instanceof ConnectStatusEntity) {
                connectStatusEntity = (ConnectStatusEntity) connectEntity;
            }
            updateStoveButton(connectStatusEntity.getStatus(), binarySwitchEntity.getPowerSwitchOnState());
        }
    }

    /**
     * Binds 1 or 0 to the switch button and enables or disables the other three buttons. The
     * switch button itself is never disabled, so power can always be turned back on. Each state
     * passes one fixed color int to both the title and the status bar.
     */
    public final void updateOpenClosedState(boolean isOpen) {
        if (switchButton != null) {
            switchButton.bindValue(isOpen ? 1 : 0);
        }
        if (modeButton != null) {
            modeButton.setEnabled(isOpen);
        }
        if (lightButton != null) {
            lightButton.setEnabled(isOpen);
        }
        if (stoveSwitchButton != null) {
            stoveSwitchButton.setEnabled(isOpen);
        }
        if (!isOpen) {
            // The light is deselected only when closing; opening leaves the light state to the
            // next bindValue from refreshVentilator.
            if (lightButton != null) {
                lightButton.setSelected(false);
            }
            powerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_device_close_bg));
            openLayout.setVisibility(View.GONE);
            closeText.setVisibility(View.VISIBLE);
            closeText.setText(getString(R.string.already_closed));
            setTitleBgColor(-7629130);
            setWindowStatusBarColor(-7629130);
        } else {
            powerLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_device_open_bg));
            openLayout.setVisibility(View.VISIBLE);
            closeText.setVisibility(View.GONE);
            setWindowStatusBarColor(-1870022);
            setTitleBgColor(-1870022);
        }
    }

    /**
     * Sets the mode name as the title only when the switch is not known to be off, so the closed
     * text set by refreshSwitch is kept. The mode button is bound even when the value is outside
     * the name array.
     */
    public final void updateModeText(int modeInt) {
        String[] mode = getResources().getStringArray(R.array.device_kitchenventilator_mode);
        BaseServiceTypeEntity switchEntity = this.getServiceEntity4("switch");
        boolean isPowerOff = switchEntity instanceof BinarySwitchEntity
            && ((BinarySwitchEntity) switchEntity).getPowerSwitchOnState() != 1;
        if (!isPowerOff && modeInt >= 0 && modeInt < mode.length) {
            setTitleStatus(mode[modeInt]);
        }
        if (modeButton != null) {
            modeButton.bindValue(modeInt);
        }
    }

    public final void updateLightButton(int statusInt) {
        if (lightButton != null) {
            lightButton.bindValue(statusInt);
        }
    }

    /**
     * Disables and dims the up arrow only at the last level, 2; the down arrow is never touched
     * here.
     */
    public final void updateTurnUpEnabled(int gearInt) {
        if (gearInt == GEAR_LEVELS[GEAR_LEVELS.length - 1]) {
            turnUpGearView.setEnabled(false);
            turnUpGearView.setAlpha(0.2f);
        } else {
            turnUpGearView.setEnabled(true);
            turnUpGearView.setAlpha(1.0f);
        }
    }

    /**
     * Decrements unless that would fall below the first level. For example, gear 2 becomes 1,
     * while gear 0 stays 0 and is still stored and reported.
     */
    public final void decreaseGear() {
        BaseServiceTypeEntity entity = this.getServiceEntity4("gear");
        if (entity instanceof GearEntity) {
            GearEntity gearEntity = (GearEntity) entity;
            int gear = gearEntity.getPowerGear();
            // The gear only changes when the lower value is still in range
            gear = (gear - 1 >= GEAR_LEVELS[0]) ? gear - 1 : gear;
            gearEntity.setPowerGear(gear);
            Map<String, Object> map = new HashMap<>(1);
            map.put("powerGear", gear);
            saveAndReport("gear", entity, map);
        }
    }

    /**
     * Increments unless that would pass the last level. Gear 1 becomes 2, after which refreshGear
     * disables the up arrow; gear 2 stays 2 but is still reported.
     */
    public final void increaseGear() {
        BaseServiceTypeEntity entity = this.getServiceEntity4("gear");
        if (entity instanceof GearEntity) {
            GearEntity gearEntity = (GearEntity) entity;
            int gear = gearEntity.getPowerGear();
            // The gear only changes when the higher value is still in range
            gear = gear + 1 <= GEAR_LEVELS[GEAR_LEVELS.length - 1] ? gear + 1 : gear;
            gearEntity.setPowerGear(gear);
            Map<String, Object> attributeMap = new HashMap<>(1);
            attributeMap.put("powerGear", gear);
            saveAndReport("gear", entity, attributeMap);
        }
    }

    /**
     * Appends the level name to the label. A value at or above the array length falls back to the
     * first level name. The span covers only the name: with a 5-character label and a 2-character
     * name, it spans 5 to 7.
     */
    public final void updateAirQuality(int quality) {
        String airQualityValue = this.getString(R.string.ventilator_sensor_quality);
        String levelValue = airQualityLevels[0];
        if (quality < airQualityLevels.length) {
            levelValue = airQualityLevels[quality];
        }
        airQualityValue += levelValue;
        SpannableString airqualityString = new SpannableString(airQualityValue);
        ForegroundColorSpan colorSpan;
        // Values 0 and 1 use the theme color; 2 and above are drawn in red.
        if (quality < 2) {
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.scene_temp_color));
        } else {
            colorSpan = new ForegroundColorSpan(Color.RED);
        }
        airqualityString.setSpan(colorSpan, airQualityValue.length() - levelValue.length(), airQualityValue.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        airQualityText.setText(airqualityString);
    }

    /**
     * Only a block value of exactly 1 shows the status layout; every other value hides it.
     */
    public final void updateStatusVisibility(int block) {
        if (block == 1) {
            statusLayout.setVisibility(View.VISIBLE);
        } else {
            statusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 更新档位是否可调模式
     *
     * @param serviceKey service key
     * @param baseEntity 实体
     */
    private void updateGearEnabledState(String serviceKey, BaseServiceTypeEntity baseEntity) {
        if (!(baseEntity instanceof KitchenVentilatorEntity)) {
            return;
        }
        KitchenVentilatorEntity ventilatorEntity = (KitchenVentilatorEntity) baseEntity;
        List<RelatedField> relatedFields = DeviceProfileUtil.getRelatedFields(productId, serviceKey,
            "mode", ventilatorEntity.getMode());
        if (relatedFields == null || relatedFields.isEmpty()) {
            return;
        }
        for (RelatedField relatedField : relatedFields) {
            if (relatedField == null) {
                continue;
            }
            if (!TextUtils.equals(relatedField.getServiceId(), "gear")) {
                continue;
            }

            List<Attribute> attributes = relatedField.getAttributes();
            if (attributes == null || attributes.isEmpty()) {
                continue;
            }
            for (Attribute attribute : attributes) {
                if (attribute == null) {
                    continue;
                }
                if (!TextUtils.equals(attribute.getName(), "powerGear")) {
                    continue;
                }
                if (attribute.getEnable() == 0) {
                    // 不可调
                    turnUpGearView.setEnabled(false);
                    turnDownGearView.setEnabled(false);
                    turnUpGearView.setAlpha(0.3f);
                    turnDownGearView.setAlpha(0.3f);
                } else {
                    // 可调
                    turnUpGearView.setEnabled(true);
                    turnDownGearView.setEnabled(true);
                    turnUpGearView.setAlpha(1.0f);
                    turnDownGearView.setAlpha(1.0f);
                }
            }
        }
    }

    /**
     * Stores the entity before refreshing, so refresh methods that read other services through
     * getServiceEntity4 see the new value. In experience mode the UI changes but no command is
     * sent.
     */
    private void saveAndReport(String serviceKey, BaseServiceTypeEntity entity, Map<String, ? extends Object> map) {
        mCurrentDevicePropertyMap.put(serviceKey, entity);
        updateServiceEntity(serviceKey, entity);
        if (!mIsExperienceMode) {
            reportCommand(serviceKey, map);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (turnUpGearView.isEnabled()) {
            if (v.getId() == R.id.turn_up_gear_iv) {
                increaseGear();
            }
        }
        if (turnDownGearView.isEnabled()) {
            if (v.getId() == R.id.turn_down_gear_iv) {
                decreaseGear();
            }
        }
    }

    /**
     * Resolves the product id and profile, then caches related fields for later gear checks.
     * Factory buttons are added and the group is rebuilt only when there are any.
     * applyProfileConfig runs either way and logs when no profile is available.
     */
    private void loadButtons() {
        if (this.mDeviceInfo != null && this.mDeviceInfo.getDeviceInfo() != null) {
            productId = this.mDeviceInfo.getDeviceInfo().getProductId();
        }
        if (!TextUtils.isEmpty(productId)) {
            deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        }
        // Must run before any ventilator refresh, because updateGearEnabledState reads this cache.
        DeviceProfileUtil.cacheRelatedFields(productId, deviceProfileConfig);
        ControlButtonFactory4 factory = new ControlButtonFactory4();
        List<BaseControlButton> buttonList = factory.createButtons(this, deviceProfileConfig);
        if (buttonList != null && !buttonList.isEmpty()) {
            for (BaseControlButton button : buttonList) {
                if (button == null) {
                    continue;
                }
                addToolBarButton(button);
            }
            refreshButtonGroup();
        }
        applyProfileConfig(deviceProfileConfig);
    }

    /**
     * 初始化Config
     *
     * @param profileConfig 配置文件
     */
    public final void applyProfileConfig(DeviceProfileConfig profileConfig) {
        if (profileConfig == null || profileConfig.getServices() == null
            || profileConfig.getServices().isEmpty()) {
            Logger4.log(true, TAG, "initConfig deviceProfileConfig is null or services is null or empty.");
            return;
        }
        for (ServiceInfo info : profileConfig.getServices()) {
            if (info == null) {
                Logger4.log(true, TAG, "initConfig service is null.");
                continue;
            }
            if (!TextUtils.equals(info.getServiceId(), "kitchenVentilator")) {
                continue;
            }
            List<CharacteristicInfo> characteristicInfoList = info.getCharacteristics();
            if (characteristicInfoList == null || characteristicInfoList.isEmpty()) {
                return;
            }
            for (CharacteristicInfo characteristicInfo : characteristicInfoList) {
                applyCharacteristic(characteristicInfo);
            }
            return;
        }
    }

    /**
     * 初始化Characteristic
     *
     * @param characteristicInfo CharacteristicInfo
     */
    public final void applyCharacteristic(CharacteristicInfo characteristicInfo) {
        if (characteristicInfo == null) {
            return;
        }
        if (TextUtils.equals(characteristicInfo.getCharacteristicName(), "airSensor")) {
            // airSensor属性指定了，才显示空气质量
            airQualityText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the connect status to the stove button. Status 0 removes it and binds 0; status 2 adds
     * it and binds 1; status 1 adds it and binds 2 when the stove is off or 3 when on. Any other
     * status leaves the toolbar as it is and binds 0. The group is rebuilt only when membership
     * changes.
     */
    public final void updateStoveButton(int status, int powerSwitchOnState) {
        if (stoveSwitchButton == null) {
            return;
        }
        int dpValue = 0;
        if (status == 0) {
            if (toolBarButtons.contains(stoveSwitchButton)) {
                toolBarButtons.remove(stoveSwitchButton);
                refreshButtonGroup();
            }
        } else if (status == 2) {
            if (!toolBarButtons.contains(stoveSwitchButton)) {
                toolBarButtons.add(stoveSwitchButton);
                refreshButtonGroup();
            }
            dpValue = 1;
        } else if (status == 1) {
            if (!toolBarButtons.contains(stoveSwitchButton)) {
                toolBarButtons.add(stoveSwitchButton);
                refreshButtonGroup();
            }
            dpValue = powerSwitchOnState == 0 ? 2 : 3;
        } else {
            Logger4.log(true, TAG, "enter unknown status.");
        }
        stoveSwitchButton.bindValue(dpValue);
    }

    public void updateExtraViews() {
    }
}
