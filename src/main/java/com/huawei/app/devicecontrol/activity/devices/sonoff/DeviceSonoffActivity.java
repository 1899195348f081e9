/*
 * Shows and controls a relay switch with one, two or three channels, picking the channel count in
 * init from the product id. Reported device state comes in through updateServiceEntity. That
 * method stores per-channel states in switchStatusMap, switchOnOffMap and powerLightMap, redraws
 * the matching row, and then recomputes the banner summary in updateOverallStatus. Taps go through
 * onClick to switchDevice or togglePowerLight, which save the pre-command state in
 * currentSwitchKey and currentSwitchState so setTimeUnit can roll a row back on a non-zero result.
 * Delay entities are parsed into per-channel target times, and a one-second CountDownUpdater
 * redraws the remaining times until the latest one ends. Long-pressing a channel row opens a
 * reused rename dialog whose confirm button posts the renamed service data to the cloud.
 */
package com.huawei.app.devicecontrol.activity.devices.sonoff;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;
import cafebabe.RequestCallback2;
import cafebabe.ScreenUtil;
import cafebabe.CloudApi2;
import cafebabe.LogUtil;
import cafebabe.StringUtils7;
import cafebabe.DeviceRepository2;
import cafebabe.JsonUtil3;
import cafebabe.LayoutSizeUtil;
import cafebabe.NameChecker;
import cafebabe.SharedPrefsHelper2;
import cafebabe.DeviceController;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffPulseLengthEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffPulseSwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffStartupEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffSwitchStatusEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DeviceSonoffActivity extends BaseDeviceActivity implements View.OnClickListener, View.OnLongClickListener, AppBarLayout.OnOffsetChangedListener {
    public static final String TAG = "DeviceSonoffActivity";
    /**
     * Display name of channel 1 from its service entity. It is replaced by a default string when
     * empty, except on deviceType 1, where it is kept as received.
     */
    public String switch1Name;
    public RelativeLayout delayContainer;
    public String switch2Name;
    public RelativeLayout powerLightContainer;
    public String switch3Name;
    public TextView threePowerLightStatusView;
    /**
     * Localized open or close label for channel 1's pending delay, set by parseDelayEntity and
     * appended to the remaining time. The switch2 and switch3 action fields work the same way.
     */
    public String switch1Action;
    public RelativeLayout statusLayout;
    public String switch2Action;
    public TextView currentStatusView;
    public String switch3Action;
    /**
     * Banner summary text computed by updateOverallStatus and put back into currentStatusView
     * whenever no delay owns the banner.
     */
    public String statusText;
    public TextView productNameView;
    public TextView allOnView;
    public TextView allOnStatusView;
    public CheckBox allOnCheckBox;
    public TextView allOffView;
    public CheckBox threePowerLightCheckBox;
    public LinearLayout forSwitchThreeLayout;
    public TextView allOffStatusView;
    public CheckBox allOffCheckBox;
    public TextView forPowerLightView;
    public LinearLayout switchOneTwoLayout;
    public LinearLayout switchOneLayout;
    public TextView switch1NameView;
    public TextView forDelayView;
    public TextView switch1StatusView;
    public TextView forDelayStatusView;
    public CheckBox switch1CheckBox;
    public CheckBox forDelayCheckBox;
    public LinearLayout switch2Layout;
    public TextView switch2NameView;
    public TextView switch2StatusView;
    public CheckBox switch2CheckBox;
    public LinearLayout threeSwitchLayout;
    public LinearLayout switch3Layout;
    public TextView switch3NameView;
    public TextView switch3StatusView;
    public CheckBox switch3CheckBox;
    public TextView threeTimerView;
    public CheckBox forSwitchThreeCheckBox;
    public TextView threeTimerStatusView;
    public CheckBox threeTimerCheckBox;
    public TextView threeDelayView;
    public TextView threeDelayStatusView;
    public CheckBox threeDelayCheckBox;
    public TextView threePowerLightView;
    public LinearLayout forSwitchLayout;
    public LinearLayout forSwitchForLayout;
    public CheckBox forPowerLightCheckBox;
    public TextView forTimerStatusView;
    public FrameLayout bannerOverlay;
    public LinearLayout switchThreeAndForLayout;
    public CheckBox forSwitchForCheckBox;
    public TextView forTimerView;
    public CheckBox forTimerCheckBox;
    public LinearLayout.LayoutParams linearLayoutParams;
    public RelativeLayout.LayoutParams relativeLayoutParams;
    public LinearLayout functionTimeLayout;
    public TextView functionTimeView;
    public TextView functionNameView;
    public RelativeLayout threeTimerContainer;
    public LinearLayout allOnOffLayout;
    public RelativeLayout threeDelayContainer;
    public LinearLayout allOnLayout;
    public RelativeLayout threePowerLightContainer;
    public LinearLayout allOffLayout;
    public RelativeLayout timerContainer;
    public View deviceImage;
    public AppBarLayout appBarLayout;
    public LinearLayout appBarContent;
    public RelativeLayout bannerBackground;
    public ImageView deviceIcon;
    public ImageView powerIcon;
    public TextView forPowerLightStatusView;
    public String productId;
    /**
     * Service id of the last command sent from this screen; setTimeUnit uses it to pick which row
     * to roll back.
     */
    public String currentSwitchKey;
    /**
     * Raw target time of channel 1's delay as read from the delay entity, empty when it has none.
     * It is parsed again on every countdown tick.
     */
    public String switch1Time;
    public String switch2Time;
    public String switch3Time;
    /**
     * Milliseconds from parse time to channel 1's delay target. The value is also pushed into
     * delayTimestamps, and updateActiveCountdown finds the channel that ends first by matching the
     * smallest list entry against these fields by equality.
     */
    public long switch1Countdown;
    public long switch2Countdown;
    public long switch3Countdown;
    /**
     * Last reported states for the all-on and all-off keys. switchDevice falls back to this map
     * when switchStatusMap has no entry for the key.
     */
    public Map<String, Integer> switchOnOffMap;
    /**
     * Holds the last reported power-light state under the single key "powerLight".
     */
    public Map<String, Integer> powerLightMap;
    /**
     * SharedPreferences key for the one-time tips banner. For products other than "113G", init
     * replaces this default with the device id, so each device shows the tips once.
     */
    public String firstEnterDeviceId = "mIsFirstEnter";
    public FrameLayout tipsFrameLayout;
    /**
     * Per-channel state keyed switch1 to switch3, where 1 means on. Its count of 1s drives
     * updateOverallStatus, and the map is passed to the delay page as an extra.
     */
    public HashMap<String, Integer> switchStatusMap;
    /**
     * Countdown lengths in milliseconds, one per parsed delay entry. setDelayEntity sorts the
     * list, so the last entry sets the timer length and the first names the channel that ends
     * soonest.
     */
    public List<Long> delayTimestamps;
    /**
     * Cached timer and delay flags, reapplied to the checkboxes in onResume.
     */
    public boolean hasActiveTimer;
    public boolean hasActiveDelay;
    /**
     * Set as a side effect of formatDuration from the switch state it receives. The updateSwitchN
     * status methods read it right afterwards to choose open or close text.
     */
    public boolean isPowerOn;
    public boolean showTipsFlag;
    /**
     * Channel count from 1 to 3, set from the product id. updateOverallStatus treats onCount equal
     * to this value as all on. Unknown product ids keep the default of 1.
     */
    public int deviceType = 1;
    public int bannerHeight;
    /**
     * Pixels the app bar can scroll before the title bar becomes fully opaque, computed once after
     * the first layout.
     */
    public int scrollRange;
    public float scrollRatio;
    /**
     * State of currentSwitchKey before its last command was sent, used by setTimeUnit to restore
     * the row.
     */
    public int currentSwitchState;
    public CustomNewDialog renameDialog;
    public CustomNewDialog.Builder renameDialogBuilder;
    /**
     * Service id being renamed; the confirm listener passes it to modifyDeviceName.
     */
    public String renameTargetKey;
    public ActivityHandler handler;
    /**
     * Result code from the input method, set to -1 when the rename dialog opens. While it is still
     * negative, the delayed message 5 retries showing the keyboard.
     */
    public int imeResult;
    public CountDownUpdater countDownTimer;
    public LoadDialog loadingDialog;
    /**
     * Banner state: 0 is all off, 1 is all on, and 2 is mixed or, on deviceType 1, on. It picks
     * the banner and status backgrounds and lets onClick skip an all-on or all-off command that
     * would change nothing.
     */
    public int overallState = 0;

    /**
     * Button listener for the rename dialog: action 0 dismisses it, action 1 validates and submits
     * the typed name. It holds the activity through a SoftReference, and every path ends in
     * ViewClickInstrumentation.clickOnDialog so each click is still reported.
     */
    public static class RenameDialogListener implements DialogInterface.OnClickListener {
        public int action;
        public SoftReference<DeviceSonoffActivity> activityRef;

        public RenameDialogListener(int action, DeviceSonoffActivity deviceSonoffActivity) {
            this.action = action;
            this.activityRef = new SoftReference<>(deviceSonoffActivity);
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialogInterface, int which) {
            DeviceSonoffActivity deviceSonoffActivity = this.activityRef.get();
            if (deviceSonoffActivity != null) {
                int clickAction = this.action;
                if (clickAction == 0) {
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                } else if (clickAction == 1) {
                    // A null edit text ends the click without dismissing the dialog.
                    EditText editText = deviceSonoffActivity.renameDialogBuilder.getEditText();
                    if (editText == null) {
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        return;
                    }
                    String newName = editText.getText().toString();
                    // Checks run in this order: unchanged name, isValidShortText, special
                    // characters, then blank after trimming. Each failure returns without calling
                    // dismiss, so the dialog stays open with its error shown. The unchanged check
                    // compares against the device name held in device info.
                    if (newName.equals(deviceSonoffActivity.getDeviceInfo().getDeviceName())) {
                        LogUtil.warnWithFile(true, DeviceSonoffActivity.TAG, "current name is equal to old one.");
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        return;
                    } else if (!deviceSonoffActivity.isValidShortText(newName)) {
                        deviceSonoffActivity.renameDialogBuilder.showError(R.string.hw_devicecontrol_warning_switch_name_1);
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        return;
                    } else if (NameChecker.containsSpecialCharacters(newName)) {
                        deviceSonoffActivity.renameDialogBuilder.showError(R.string.modify_device_name_can_not_contains_special_characters);
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        return;
                    } else if (TextUtils.isEmpty(newName.trim())) {
                        deviceSonoffActivity.renameDialogBuilder.showError(R.string.modify_device_location_room_irregularity_info_allspace);
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                        return;
                    } else {
                        // Only a name that passes every check reaches modifyDeviceName, together
                        // with the key stored by showRenameDialog; the dialog is dismissed
                        // afterwards.
                        deviceSonoffActivity.modifyDeviceName(deviceSonoffActivity.renameTargetKey, newName);
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                    }
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
        }
    }

    /**
     * Handles two delayed messages: 5 retries the soft keyboard for the rename dialog, and 4 hides
     * the first-entry tips banner.
     */
    public static class ActivityHandler extends WeakHandler2<DeviceSonoffActivity> {
        public ActivityHandler(DeviceSonoffActivity deviceSonoffActivity) {
            super(deviceSonoffActivity);
        }

        @Override
        public void handleMessage(DeviceSonoffActivity deviceSonoffActivity, Message message) {
            if (deviceSonoffActivity != null && message != null) {
                int what = message.what;
                // Message 5 is posted 500 ms after the dialog opens. The keyboard is requested
                // again only if no input method result has arrived (imeResult still -1) and the
                // dialog is still showing.
                if (what == 5) {
                    if (deviceSonoffActivity.imeResult < 0) {
                        EditText editText = deviceSonoffActivity.renameDialogBuilder.getEditText();
                        if (editText != null && deviceSonoffActivity.renameDialog != null && deviceSonoffActivity.renameDialog.isShowing()) {
                            showKeyboard(deviceSonoffActivity, editText);
                        }
                    }
                } else if (what == 4) {
                    FrameLayout frameLayout = deviceSonoffActivity.tipsFrameLayout;
                    if (frameLayout != null) {
                        frameLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Looks up the input method service by name and shows the keyboard only when the lookup
         * returns an InputMethodManager.
         */
        public final void showKeyboard(DeviceSonoffActivity deviceSonoffActivity, EditText editText) {
            Object systemService = deviceSonoffActivity.getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
                ((InputMethodManager) systemService).showSoftInput(editText, 0);
            }
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        BaseServiceTypeEntity baseServiceTypeEntity = null;
        switch (serviceId) {
            case "switch1":
            case "switch2":
            case "switch3":
            case "switchOn":
            case "switchOff":
                baseServiceTypeEntity = new DeviceSonoffSwitchStatusEntity();
                break;
            case "delay":
                baseServiceTypeEntity = new DelayEntity();
                break;
            case "timer":
                baseServiceTypeEntity = new TimerEntity();
                break;
            case "pulseSwitch1":
            case "pulseSwitch2":
            case "pulseSwitch3":
            case "hideSwitch":
            case "powerLight":
                baseServiceTypeEntity = new DeviceSonoffPulseSwitchEntity();
                break;
            case "startup1":
            case "startup2":
            case "startup3":
                baseServiceTypeEntity = new DeviceSonoffStartupEntity();
                break;
            case "pulseLength1":
            case "pulseLength2":
            case "pulseLength3":
                baseServiceTypeEntity = new DeviceSonoffPulseLengthEntity();
                break;
            default:
                break;
        }
        return baseServiceTypeEntity;
    }

    @Override
    public Class<? extends DeviceSettingActivity> getDeviceSettingClass() {
        return DeviceSonoffExpandSettingActivity.class;
    }

    public boolean isCustomTitleBar() {
        return true;
    }

    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.STATUS);
        return builder.create();
    }

    @Override
    public void init() {
        HiLinkDeviceEntity hiLinkDeviceEntity = this.mDeviceInfo;
        if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
            this.productId = this.mDeviceInfo.getDeviceInfo().getProductId();
            String deviceName = this.mDeviceInfo.getDeviceName();
            if (!TextUtils.isEmpty(deviceName)) {
                this.productNameView.setText(deviceName);
            }
            this.mTitleView.setTitleVisibility(3);
            // For example, "123S" sets deviceType 3, so switchStatusMap and delayTimestamps start
            // with capacity 3.
            if ("113G".equals(this.productId)) {
                this.deviceType = 1;
            } else if ("123R".equals(this.productId)) {
                this.deviceType = 2;
            } else if ("123S".equals(this.productId)) {
                this.deviceType = 3;
            }
            this.switchStatusMap = new HashMap<>(this.deviceType);
            this.switchOnOffMap = new HashMap<>(2);
            this.powerLightMap = new HashMap<>(1);
            this.delayTimestamps = new ArrayList<>(this.deviceType);
            // The title bar starts transparent; onOffsetChanged fades it toward white as the app
            // bar scrolls.
            setTitleBarColor(ContextCompat.getColor(this, R.color.color_default_transparent));
            updateLayoutVisibility();
            updateBannerLayout();
            setupRenameDialog();
            // The first-entry tips apply to every product except "113G". The preference is read
            // with a default of true and written false at once, so the banner shows only on the
            // first entry per device id, and message 4 hides it after 3000 ms.
            if (!"113G".equals(this.productId)) {
                this.firstEnterDeviceId = this.mDeviceInfo.getDeviceId();
                boolean orDefault = SharedPrefsHelper2.getBooleanOrDefault(this, this.firstEnterDeviceId, true);
                this.showTipsFlag = orDefault;
                if (orDefault) {
                    this.tipsFrameLayout.setVisibility(View.VISIBLE);
                    SharedPrefsHelper2.putBoolean(this, this.firstEnterDeviceId, false);
                    this.handler.sendEmptyMessageDelayed(4, 3000L);
                }
            }
        }
    }

    /**
     * deviceType 1 hides the all-on/off row and the channel 1–2 rows and shows the device icon.
     * Types 2 and 3 hide the power icon and show those rows. Types 1 and 2 then use the for-switch
     * layout and hide the three-and-for layout, while type 3 shows the three-switch layout.
     */
    public final void updateLayoutVisibility() {
        this.functionTimeLayout.setVisibility(View.VISIBLE);
        if (this.deviceType == 1) {
            this.allOnOffLayout.setVisibility(View.GONE);
            this.switchOneTwoLayout.setVisibility(View.GONE);
            this.deviceIcon.setVisibility(View.VISIBLE);
        } else {
            this.powerIcon.setVisibility(View.GONE);
            this.allOnOffLayout.setVisibility(View.VISIBLE);
            this.switchOneTwoLayout.setVisibility(View.VISIBLE);
        }
        int type = this.deviceType;
        if (type == 1 || type == 2) {
            this.forSwitchLayout.setVisibility(View.VISIBLE);
            this.switchThreeAndForLayout.setVisibility(View.GONE);
        } else if (type == 3) {
            this.threeSwitchLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies only when the banner holds LinearLayout params and the icon holds RelativeLayout
     * params; otherwise nothing changes. overallState 0 picks the off drawables, and any other
     * value picks the on drawables.
     */
    public final void updateBannerLayout() {
        ViewGroup.LayoutParams layoutParams3 = this.bannerBackground.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = this.deviceIcon.getLayoutParams();
        if ((layoutParams3 instanceof LinearLayout.LayoutParams) && (layoutParams2 instanceof RelativeLayout.LayoutParams)) {
            this.linearLayoutParams = (LinearLayout.LayoutParams) layoutParams3;
            this.relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams2;
            if (this.overallState == 0) {
                this.statusLayout.setBackgroundResource(R.drawable.device_aar_status_off_shape);
            } else {
                this.statusLayout.setBackgroundResource(R.drawable.device_aar_status_bg_shape);
            }
            // Multi-channel devices get a 227 dp banner with the icon 72 dp from the top; the
            // single-channel device gets 360 dp and 115 dp. In both cases the width matches the
            // screen width.
            if (this.deviceType != 1) {
                if (this.overallState == 0) {
                    this.bannerBackground.setBackgroundResource(R.drawable.img_off_bg);
                } else {
                    this.bannerBackground.setBackgroundResource(R.drawable.img_on_bg);
                }
                int type = this.deviceType;
                if (type == 2) {
                    this.deviceIcon.setImageResource(R.drawable.img_two);
                } else if (type == 3) {
                    this.deviceIcon.setImageResource(R.drawable.img_three);
                }
                this.linearLayoutParams.width = ScreenUtil.getScreenWidth(this);
                this.linearLayoutParams.height = LayoutSizeUtil.dpToPxFor(this, 227.0f);
                this.relativeLayoutParams.setMargins(0, LayoutSizeUtil.dpToPx(72.0f), 0, 0);
            } else {
                if (this.overallState == 0) {
                    this.bannerBackground.setBackgroundResource(R.drawable.img_one_off_bg);
                } else {
                    this.bannerBackground.setBackgroundResource(R.drawable.img_one_on_bg);
                }
                this.deviceIcon.setImageResource(R.drawable.img_one);
                this.linearLayoutParams.width = ScreenUtil.getScreenWidth(this);
                this.linearLayoutParams.height = LayoutSizeUtil.dpToPxFor(this, 360.0f);
                this.relativeLayoutParams.setMargins(0, LayoutSizeUtil.dpToPx(115.0f), 0, 0);
            }
            // Setting the params back makes the changed sizes take effect.
            this.bannerBackground.setLayoutParams(this.linearLayoutParams);
            this.deviceIcon.setLayoutParams(this.relativeLayoutParams);
        }
    }

    /**
     * Builds the rename dialog once, with listeners for cancel (0) and confirm (1), and creates
     * the handler used for keyboard retries and the tips timeout.
     */
    private void setupRenameDialog() {
        this.renameDialogBuilder = new CustomNewDialog.Builder(this);
        this.renameDialogBuilder.setNegativeButton(new RenameDialogListener(0, this)).setPositiveButton(new RenameDialogListener(1, this));
        this.renameDialogBuilder.setTitle(getString(R.string.edit_name));
        this.renameDialog = this.renameDialogBuilder.create();
        this.handler = new ActivityHandler(this);
        // On each show, onRenameDialogShow sets the hint and requests the keyboard.
        this.renameDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                DeviceSonoffActivity.this.onRenameDialogShow(dialogInterface);
            }
        });
    }

    /**
     * Requests the keyboard with a result receiver on mBaseHandler, marks imeResult as pending
     * (-1), and posts message 5 to run 500 ms later. If the receiver has not set imeResult by
     * then, the handler asks for the keyboard again.
     */
    public final void onRenameDialogShow(DialogInterface dialogInterface) {
        TextView editText = this.renameDialogBuilder.getEditText();
        if (editText != null) {
            editText.setHint(R.string.enter_switch_name);
            Object systemService = getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
                ((InputMethodManager) systemService).showSoftInput(editText, 0, new InputMethodResultReceiver(this, this.mBaseHandler));
            }
            this.imeResult = -1;
            this.handler.sendEmptyMessageDelayed(5, 500L);
        }
    }

    @Override
    public View initContentView() {
        if (this.deviceImage == null) {
            this.deviceImage = LayoutInflater.from(this).inflate(R.layout.activity_device_sonoff, (ViewGroup) null);
        }
        return this.deviceImage;
    }

    @Override
    public void initView() {
        if (this.deviceImage == null) {
            this.deviceImage = LayoutInflater.from(this).inflate(R.layout.activity_device_sonoff, (ViewGroup) null);
        }
        this.appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        this.appBarContent = (LinearLayout) findViewById(R.id.app_bar_content);
        this.bannerBackground = (RelativeLayout) findViewById(R.id.device_aar_banner_bg);
        this.deviceIcon = (ImageView) findViewById(R.id.device_aar_icon_view);
        this.bannerOverlay = (FrameLayout) findViewById(R.id.banner_over_fl);
        this.functionTimeLayout = (LinearLayout) findViewById(R.id.function_time_layout);
        this.functionTimeView = (TextView) findViewById(R.id.function_time);
        this.functionNameView = (TextView) findViewById(R.id.function_name);
        this.powerIcon = (ImageView) findViewById(R.id.icon_power);
        this.currentStatusView = (TextView) findViewById(R.id.current_product_status);
        this.productNameView = (TextView) findViewById(R.id.current_product_name);
        this.allOnLayout = (LinearLayout) findViewById(R.id.all_on_layout);
        this.allOnView = (TextView) findViewById(R.id.switch_all_on);
        this.allOnStatusView = (TextView) findViewById(R.id.switch_all_on_status);
        this.allOnCheckBox = (CheckBox) findViewById(R.id.switch_all_on_cb);
        this.allOffLayout = (LinearLayout) findViewById(R.id.all_off_layout);
        this.allOffView = (TextView) findViewById(R.id.switch_all_off);
        this.allOffStatusView = (TextView) findViewById(R.id.switch_all_off_status);
        this.allOffCheckBox = (CheckBox) findViewById(R.id.switch_all_off_cb);
        this.statusLayout = (RelativeLayout) findViewById(R.id.current_product_status_layout);
        this.forSwitchLayout = (LinearLayout) findViewById(R.id.for_switch_layout);
        this.switchThreeAndForLayout = (LinearLayout) findViewById(R.id.switch_three_and_for_layout);
        this.allOnOffLayout = (LinearLayout) findViewById(R.id.switch_all_on_off_layout);
        this.switchOneTwoLayout = (LinearLayout) findViewById(R.id.switch_one_two_layout);
        this.threeSwitchLayout = (LinearLayout) findViewById(R.id.three_switch_layout);
        this.threeTimerContainer = (RelativeLayout) findViewById(R.id.three_timer_view);
        this.threeDelayContainer = (RelativeLayout) findViewById(R.id.three_delay_view);
        this.threePowerLightContainer = (RelativeLayout) findViewById(R.id.three_power_light_view);
        this.timerContainer = (RelativeLayout) findViewById(R.id.timer_view);
        this.delayContainer = (RelativeLayout) findViewById(R.id.delay_view);
        this.powerLightContainer = (RelativeLayout) findViewById(R.id.power_light_view);
        bindViews();
        initListener();
        setupTransparentStatusBar();
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * Clicks from every container and checkbox go to onClick, long presses on the row layouts go
     * to onLongClick, and app bar offsets go to onOffsetChanged.
     */
    private void initListener() {
        this.threeTimerContainer.setOnClickListener(this);
        this.threeDelayContainer.setOnClickListener(this);
        this.threePowerLightContainer.setOnClickListener(this);
        this.timerContainer.setOnClickListener(this);
        this.delayContainer.setOnClickListener(this);
        this.powerLightContainer.setOnClickListener(this);
        this.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this);
        this.powerIcon.setOnClickListener(this);
        this.allOnCheckBox.setOnClickListener(this);
        this.allOffCheckBox.setOnClickListener(this);
        this.switch1CheckBox.setOnClickListener(this);
        this.switch2CheckBox.setOnClickListener(this);
        this.forTimerCheckBox.setOnClickListener(this);
        this.forDelayCheckBox.setOnClickListener(this);
        this.switch3CheckBox.setOnClickListener(this);
        this.threeTimerCheckBox.setOnClickListener(this);
        this.threeDelayCheckBox.setOnClickListener(this);
        this.threePowerLightCheckBox.setOnClickListener(this);
        this.forSwitchThreeCheckBox.setOnClickListener(this);
        this.forSwitchForCheckBox.setOnClickListener(this);
        this.forTimerCheckBox.setOnClickListener(this);
        this.forDelayCheckBox.setOnClickListener(this);
        this.forPowerLightCheckBox.setOnClickListener(this);
        // Only the three channel layouts open a dialog in onLongClick. The other registered
        // layouts still get true back, so their long press is consumed.
        this.allOnLayout.setOnLongClickListener(this);
        this.allOffLayout.setOnLongClickListener(this);
        this.switchOneLayout.setOnLongClickListener(this);
        this.switch2Layout.setOnLongClickListener(this);
        this.switch3Layout.setOnLongClickListener(this);
        this.forSwitchThreeLayout.setOnLongClickListener(this);
        this.forSwitchForLayout.setOnLongClickListener(this);
    }

    /**
     * Binds the per-channel rows plus the timer, delay and power-light rows of both the
     * three-switch and the for-switch layouts.
     */
    public final void bindViews() {
        this.switchOneLayout = (LinearLayout) findViewById(R.id.switch_one_layout);
        this.switch1NameView = (TextView) findViewById(R.id.switch_one_name);
        this.switch1StatusView = (TextView) findViewById(R.id.switch_one_status);
        this.switch1CheckBox = (CheckBox) findViewById(R.id.switch_one_cb);
        this.switch2Layout = (LinearLayout) findViewById(R.id.switch_two_layout);
        this.switch2NameView = (TextView) findViewById(R.id.switch_two_name);
        this.switch2StatusView = (TextView) findViewById(R.id.switch_two_status);
        this.switch2CheckBox = (CheckBox) findViewById(R.id.switch_two_cb);
        this.forSwitchThreeLayout = (LinearLayout) findViewById(R.id.for_switch_three_layout);
        this.forSwitchThreeCheckBox = (CheckBox) findViewById(R.id.for_switch_three_cb);
        this.forSwitchForLayout = (LinearLayout) findViewById(R.id.for_switch_for_layout);
        this.forSwitchForCheckBox = (CheckBox) findViewById(R.id.for_switch_for_cb);
        this.forTimerView = (TextView) findViewById(R.id.for_timer);
        this.forTimerStatusView = (TextView) findViewById(R.id.for_timer_status);
        this.forTimerCheckBox = (CheckBox) findViewById(R.id.for_timer_cb);
        this.forDelayView = (TextView) findViewById(R.id.for_delay);
        this.forDelayStatusView = (TextView) findViewById(R.id.for_delay_status);
        this.forDelayCheckBox = (CheckBox) findViewById(R.id.for_delay_cb);
        this.forPowerLightView = (TextView) findViewById(R.id.for_power_light);
        this.forPowerLightStatusView = (TextView) findViewById(R.id.for_power_light_status);
        this.forPowerLightCheckBox = (CheckBox) findViewById(R.id.for_power_light_cb);
        this.tipsFrameLayout = (FrameLayout) findViewById(R.id.tips_frame_layout);
        this.switch3Layout = (LinearLayout) findViewById(R.id.switch_three_layout);
        this.switch3NameView = (TextView) findViewById(R.id.switch_three_name);
        this.switch3StatusView = (TextView) findViewById(R.id.switch_three_status);
        this.switch3CheckBox = (CheckBox) findViewById(R.id.switch_three_cb);
        this.threeTimerView = (TextView) findViewById(R.id.three_timer);
        this.threeTimerStatusView = (TextView) findViewById(R.id.three_timer_status);
        this.threeTimerCheckBox = (CheckBox) findViewById(R.id.three_timer_cb);
        this.threeDelayView = (TextView) findViewById(R.id.three_delay);
        this.threeDelayStatusView = (TextView) findViewById(R.id.three_delay_status);
        this.threeDelayCheckBox = (CheckBox) findViewById(R.id.three_delay_cb);
        this.threePowerLightView = (TextView) findViewById(R.id.three_power_light);
        this.threePowerLightStatusView = (TextView) findViewById(R.id.three_power_light_status);
        this.threePowerLightCheckBox = (CheckBox) findViewById(R.id.three_power_light_cb);
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (!TextUtils.isEmpty(serviceId) && baseServiceTypeEntity != null) {
            if (TextUtils.equals("hideSwitch", serviceId) && (baseServiceTypeEntity instanceof DeviceSonoffPulseSwitchEntity)) {
                setAllOnOffVisibility(((DeviceSonoffPulseSwitchEntity) baseServiceTypeEntity).getSwitchState());
            } else if (TextUtils.equals("switchOn", serviceId) && (baseServiceTypeEntity instanceof DeviceSonoffSwitchStatusEntity)) {
                DeviceSonoffSwitchStatusEntity deviceSonoffSwitchStatusEntity = (DeviceSonoffSwitchStatusEntity) baseServiceTypeEntity;
                this.switchOnOffMap.put(serviceId, Integer.valueOf(deviceSonoffSwitchStatusEntity.getSwitchState()));
                updateSwitchRow(getString(R.string.switch_all_on), deviceSonoffSwitchStatusEntity.getSwitchState(), this.allOnView, this.allOnStatusView, this.allOnCheckBox);
            } else if (TextUtils.equals("switchOff", serviceId) && (baseServiceTypeEntity instanceof DeviceSonoffSwitchStatusEntity)) {
                DeviceSonoffSwitchStatusEntity deviceSonoffSwitchStatusEntity2 = (DeviceSonoffSwitchStatusEntity) baseServiceTypeEntity;
                this.switchOnOffMap.put(serviceId, Integer.valueOf(deviceSonoffSwitchStatusEntity2.getSwitchState()));
                updateSwitchRow(getString(R.string.switch_all_off), deviceSonoffSwitchStatusEntity2.getSwitchState(), this.allOffView, this.allOffStatusView, this.allOffCheckBox);
            } else if (TextUtils.equals("powerLight", serviceId) && (baseServiceTypeEntity instanceof DeviceSonoffPulseSwitchEntity)) {
                DeviceSonoffPulseSwitchEntity deviceSonoffPulseSwitchEntity = (DeviceSonoffPulseSwitchEntity) baseServiceTypeEntity;
                this.powerLightMap.put(serviceId, Integer.valueOf(deviceSonoffPulseSwitchEntity.getSwitchState()));
                // The same state is written to the three-switch and the for-switch power-light
                // rows, since which one is visible depends on deviceType.
                setSwitchRowState(deviceSonoffPulseSwitchEntity.getSwitchState(), this.threePowerLightView, this.threePowerLightStatusView, this.threePowerLightCheckBox);
                setSwitchRowState(deviceSonoffPulseSwitchEntity.getSwitchState(), this.forPowerLightView, this.forPowerLightStatusView, this.forPowerLightCheckBox);
            } else {
                handleServiceState(serviceId, baseServiceTypeEntity);
            }
        }
    }

    /**
     * Channel ids record their state in switchStatusMap and redraw their row, and updateSwitchRow
     * then recomputes the banner. Timer entities go to handleTimerEntity. Any other id or entity
     * type is ignored.
     */
    public final void handleServiceState(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        if ("switch1".equals(serviceId) && (baseServiceTypeEntity instanceof DeviceSonoffSwitchStatusEntity)) {
            DeviceSonoffSwitchStatusEntity deviceSonoffSwitchStatusEntity = (DeviceSonoffSwitchStatusEntity) baseServiceTypeEntity;
            this.switchStatusMap.put(serviceId, Integer.valueOf(deviceSonoffSwitchStatusEntity.getSwitchState()));
            String string = deviceSonoffSwitchStatusEntity.getName();
            this.switch1Name = string;
            // On deviceType 1, channel 1 has no row. The power background is updated instead and
            // the default-name fallback is skipped, so switch1Name may stay empty.
            if (this.deviceType == 1) {
                updatePowerBackground(deviceSonoffSwitchStatusEntity.getSwitchState());
                return;
            }
            if (TextUtils.isEmpty(string)) {
                this.switch1Name = getString(R.string.switch_one);
            }
            updateSwitchRow(this.switch1Name, deviceSonoffSwitchStatusEntity.getSwitchState(), this.switch1NameView, this.switch1StatusView, this.switch1CheckBox);
        } else if ("switch2".equals(serviceId) && (baseServiceTypeEntity instanceof DeviceSonoffSwitchStatusEntity)) {
            DeviceSonoffSwitchStatusEntity deviceSonoffSwitchStatusEntity2 = (DeviceSonoffSwitchStatusEntity) baseServiceTypeEntity;
            this.switchStatusMap.put(serviceId, Integer.valueOf(deviceSonoffSwitchStatusEntity2.getSwitchState()));
            String string2 = deviceSonoffSwitchStatusEntity2.getName();
            this.switch2Name = string2;
            if (TextUtils.isEmpty(string2)) {
                this.switch2Name = getString(R.string.switch_two);
            }
            updateSwitchRow(this.switch2Name, deviceSonoffSwitchStatusEntity2.getSwitchState(), this.switch2NameView, this.switch2StatusView, this.switch2CheckBox);
        } else if ("switch3".equals(serviceId) && (baseServiceTypeEntity instanceof DeviceSonoffSwitchStatusEntity)) {
            DeviceSonoffSwitchStatusEntity deviceSonoffSwitchStatusEntity3 = (DeviceSonoffSwitchStatusEntity) baseServiceTypeEntity;
            this.switchStatusMap.put(serviceId, Integer.valueOf(deviceSonoffSwitchStatusEntity3.getSwitchState()));
            String string3 = deviceSonoffSwitchStatusEntity3.getName();
            this.switch3Name = string3;
            if (TextUtils.isEmpty(string3)) {
                this.switch3Name = getString(R.string.switch_three);
            }
            updateSwitchRow(this.switch3Name, deviceSonoffSwitchStatusEntity3.getSwitchState(), this.switch3NameView, this.switch3StatusView, this.switch3CheckBox);
        } else if ("timer".equals(serviceId) && (baseServiceTypeEntity instanceof TimerEntity)) {
            handleTimerEntity((TimerEntity) baseServiceTypeEntity);
        }
    }

    /**
     * Stores the entity in the base class, then marks a timer as active if any entry has enable
     * equal to 1. A null entity, a zero count, or entries with a null enable leave it inactive.
     * Example: enables [0, null, 1] give true at the third entry.
     */
    public final void handleTimerEntity(TimerEntity timerEntity) {
        super.setTimerEntity(timerEntity);
        this.hasActiveTimer = false;
        if (timerEntity == null || timerEntity.getNumber() == 0) {
            this.hasActiveTimer = false;
        } else {
            Iterator<DeviceTimeDelayValueEntity> it = timerEntity.getTimer().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                DeviceTimeDelayValueEntity next = it.next();
                if (!(next == null || next.getEnable() == null || next.getEnable().intValue() != 1)) {
                    this.hasActiveTimer = true;
                    break;
                }
            }
        }
        updateTimerVisibility(this.hasActiveTimer);
    }

    @Override
    public void setDelayEntity(DelayEntity delayEntity) {
        if (delayEntity == null || delayEntity.getDelay() == null || delayEntity.getNumber() == 0) {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.functionTimeView.setVisibility(View.GONE);
            this.functionNameView.setVisibility(View.GONE);
            this.hasActiveDelay = false;
            refreshStatusViews();
            this.currentStatusView.setText(this.statusText);
        } else {
            this.hasActiveDelay = true;
        }
        updateDelayVisibility(this.hasActiveDelay);
        if (this.hasActiveDelay) {
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
            }
            if (delayEntity != null) {
                parseDelayEntity(delayEntity);
            }
            // After an ascending sort, the last value is the longest wait, so the timer runs until
            // the latest delay ends and ticks every 1000 ms. Example: [90000, 30000] sorts to
            // [30000, 90000], giving a 90 s timer. If even the largest value is not positive,
            // every delay has passed and no timer starts.
            if (this.delayTimestamps != null && !this.delayTimestamps.isEmpty()) {
                Collections.sort(this.delayTimestamps);
                if (this.delayTimestamps.size() - 1 >= 0) {
                    long longValue = this.delayTimestamps.get(this.delayTimestamps.size() - 1).longValue();
                    CountDownTimer countDownTimer2 = this.countDownTimer;
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    }
                    if (longValue > 0) {
                        this.countDownTimer = new CountDownUpdater(longValue, 1000);
                        this.countDownTimer.start();
                    }
                }
            }
        }
    }

    @Override
    public void setTimeUnit(int resultCode) {
        super.setTimeUnit(resultCode);
        if (resultCode != 0) {
            if (TextUtils.equals(this.currentSwitchKey, "switchOn")) {
                setSwitchRowState(this.currentSwitchState, this.allOnView, this.allOnStatusView, this.allOnCheckBox);
                updateSwitchGroup(this.currentSwitchKey);
                return;
            }
            if (TextUtils.equals(this.currentSwitchKey, "switchOff")) {
                setSwitchRowState(this.currentSwitchState, this.allOffView, this.allOffStatusView, this.allOffCheckBox);
                return;
            }
            if (TextUtils.equals(this.currentSwitchKey, "switch1")) {
                setSwitchRowState(this.currentSwitchState, this.switch1NameView, this.switch1StatusView, this.switch1CheckBox);
                return;
            }
            if (TextUtils.equals(this.currentSwitchKey, "switch2")) {
                setSwitchRowState(this.currentSwitchState, this.switch2NameView, this.switch2StatusView, this.switch2CheckBox);
                return;
            }
            if (TextUtils.equals(this.currentSwitchKey, "switch3")) {
                setSwitchRowState(this.currentSwitchState, this.switch3NameView, this.switch3StatusView, this.switch3CheckBox);
                return;
            }
            if (TextUtils.equals(this.currentSwitchKey, "powerLight")) {
                setSwitchRowState(this.currentSwitchState, this.threePowerLightView, this.threePowerLightStatusView, this.threePowerLightCheckBox);
                setSwitchRowState(this.currentSwitchState, this.forPowerLightView, this.forPowerLightStatusView, this.forPowerLightCheckBox);
            }
        }
    }

    /**
     * Runs only once the state map exists. Each channel's status view shows the on label when its
     * state is 1 and is hidden otherwise.
     */
    public final void refreshStatusViews() {
        if (this.switchStatusMap != null) {
            updateStatusView(this.switch1StatusView, "switch1");
            updateStatusView(this.switch2StatusView, "switch2");
            updateStatusView(this.switch3StatusView, "switch3");
        }
    }

    public final void updateStatusView(TextView textView, String switchKey) {
        // A missing key counts as off.
        if (this.switchStatusMap.containsKey(switchKey) && this.switchStatusMap.get(switchKey).intValue() == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.btn_status);
            textView.setSelected(true);
            return;
        }
        hideView(textView);
    }

    /**
     * Clears the text and selection only when the view is not already gone, so repeated calls do
     * nothing.
     */
    public final void hideView(TextView textView) {
        if (textView.getVisibility() != View.GONE) {
            textView.setText("");
            textView.setSelected(false);
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the remaining delay time of each switch once per second.
     */
    public class CountDownUpdater extends CountDownTimer {
        /**
         * Reused to hold each channel's parsed target time in turn during onTick.
         */
        public Calendar calendar;
        /**
         * Remaining milliseconds for channel 1, recomputed on each tick from the target time and
         * the current clock; the other two fields do the same for channels 2 and 3.
         */
        public long switch1Remaining;
        public long switch2Remaining;
        public long switch3Remaining;

        public CountDownUpdater(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Chooses which channel's delay owns the banner. The smallest entry in the sorted
         * delayTimestamps is compared by equality with each channel's stored countdown, checking
         * channel 1, then 2, then 3, so ties go to the lower channel. The channel also needs time
         * left and a known state; otherwise the summary text returns. Example: countdowns 30000
         * and 90000 for channels 1 and 2 select channel 1.
         */
        public final void updateActiveCountdown() {
            long longValue = DeviceSonoffActivity.this.delayTimestamps.get(0).longValue();
            if (longValue == DeviceSonoffActivity.this.switch1Countdown && this.switch1Remaining > 0 && DeviceSonoffActivity.this.switchStatusMap.get("switch1") != null) {
                updateSwitch1Status();
            } else if (longValue == DeviceSonoffActivity.this.switch2Countdown && this.switch2Remaining > 0 && DeviceSonoffActivity.this.switchStatusMap.get("switch2") != null) {
                updateSwitch2Status();
            } else if (longValue != DeviceSonoffActivity.this.switch3Countdown || this.switch3Remaining <= 0 || DeviceSonoffActivity.this.switchStatusMap.get("switch3") == null) {
                DeviceSonoffActivity.this.currentStatusView.setText(DeviceSonoffActivity.this.statusText);
            } else {
                updateSwitch3Status();
            }
            // Runs on every tick, whichever channel was chosen.
            updateSwitch1Countdown();
        }

        /**
         * Only for product "113G": writes channel 1's remaining time and action into the
         * for-switch delay status row.
         */
        public final void updateSwitch1Countdown() {
            if ("113G".equals(DeviceSonoffActivity.this.productId) && this.switch1Remaining > 0 && DeviceSonoffActivity.this.switchStatusMap.get("switch1") != null) {
                DeviceSonoffActivity.this.forDelayStatusView.setVisibility(View.VISIBLE);
                DeviceSonoffActivity.this.forDelayStatusView.setText(StringUtils7.concat(DeviceSonoffActivity.this.formatDuration(((Integer) DeviceSonoffActivity.this.switchStatusMap.get("switch1")).intValue(), this.switch1Remaining), DeviceSonoffActivity.this.switch1Action));
            }
        }

        /**
         * updateDelayView must run first. formatDuration inside it sets isPowerOn from the channel
         * state, and that flag then picks the open or close text.
         */
        public final void updateSwitch2Status() {
            DeviceSonoffActivity deviceSonoffActivity = DeviceSonoffActivity.this;
            deviceSonoffActivity.updateDelayView(((Integer) deviceSonoffActivity.switchStatusMap.get("switch2")).intValue(), this.switch2Remaining, DeviceSonoffActivity.this.switch2Action);
            if (DeviceSonoffActivity.this.isPowerOn) {
                DeviceSonoffActivity.this.currentStatusView.setText(StringUtils7.concat(DeviceSonoffActivity.this.switch2Name, " ", DeviceSonoffActivity.this.getString(R.string.switch_status_open)));
            } else {
                DeviceSonoffActivity.this.currentStatusView.setText(StringUtils7.concat(DeviceSonoffActivity.this.switch2Name, " ", DeviceSonoffActivity.this.getString(R.string.switch_status_close)));
            }
        }

        public final void updateSwitch3Status() {
            DeviceSonoffActivity deviceSonoffActivity = DeviceSonoffActivity.this;
            deviceSonoffActivity.updateDelayView(((Integer) deviceSonoffActivity.switchStatusMap.get("switch3")).intValue(), this.switch3Remaining, DeviceSonoffActivity.this.switch3Action);
            if (DeviceSonoffActivity.this.isPowerOn) {
                DeviceSonoffActivity.this.currentStatusView.setText(StringUtils7.concat(DeviceSonoffActivity.this.switch3Name, " ", DeviceSonoffActivity.this.getString(R.string.switch_status_open)));
            } else {
                DeviceSonoffActivity.this.currentStatusView.setText(StringUtils7.concat(DeviceSonoffActivity.this.switch3Name, " ", DeviceSonoffActivity.this.getString(R.string.switch_status_close)));
            }
        }

        /**
         * Same order as the other channels. On deviceType 1 the banner shows a plain opened or
         * closed label instead of the channel name.
         */
        public final void updateSwitch1Status() {
            DeviceSonoffActivity deviceSonoffActivity = DeviceSonoffActivity.this;
            deviceSonoffActivity.updateDelayView(((Integer) deviceSonoffActivity.switchStatusMap.get("switch1")).intValue(), this.switch1Remaining, DeviceSonoffActivity.this.switch1Action);
            if (DeviceSonoffActivity.this.isPowerOn) {
                if (DeviceSonoffActivity.this.deviceType == 1) {
                    DeviceSonoffActivity.this.currentStatusView.setText(DeviceSonoffActivity.this.getString(R.string.btn_opened));
                } else {
                    DeviceSonoffActivity.this.currentStatusView.setText(StringUtils7.concat(DeviceSonoffActivity.this.switch1Name, " ", DeviceSonoffActivity.this.getString(R.string.switch_status_open)));
                }
            } else if (DeviceSonoffActivity.this.deviceType == 1) {
                DeviceSonoffActivity.this.currentStatusView.setText(DeviceSonoffActivity.this.getString(R.string.btn_closed));
            } else {
                DeviceSonoffActivity.this.currentStatusView.setText(StringUtils7.concat(DeviceSonoffActivity.this.switch1Name, " ", DeviceSonoffActivity.this.getString(R.string.switch_status_close)));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!TextUtils.isEmpty(DeviceSonoffActivity.this.switch1Time)) {
                DeviceSonoffActivity deviceSonoffActivity = DeviceSonoffActivity.this;
                this.calendar = deviceSonoffActivity.parseCalendar(deviceSonoffActivity.switch1Time);
                Calendar calendar2 = this.calendar;
                // The assignment inside the condition stores the remaining time before it is
                // tested, so switch1Remaining is updated even when the result is zero or negative.
                if (!(calendar2 == null || (this.switch1Remaining = calendar2.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) <= 0 || DeviceSonoffActivity.this.switchStatusMap.get("switch1") == null)) {
                    DeviceSonoffActivity deviceSonoffActivity2 = DeviceSonoffActivity.this;
                    deviceSonoffActivity2.updateTimerView(deviceSonoffActivity2.switch1StatusView, ((Integer) DeviceSonoffActivity.this.switchStatusMap.get("switch1")).intValue(), this.switch1Remaining, DeviceSonoffActivity.this.switch1Action);
                }
            } else {
                DeviceSonoffActivity deviceSonoffActivity3 = DeviceSonoffActivity.this;
                deviceSonoffActivity3.hideView(deviceSonoffActivity3.switch1StatusView);
            }
            if (!TextUtils.isEmpty(DeviceSonoffActivity.this.switch2Time)) {
                DeviceSonoffActivity deviceSonoffActivity4 = DeviceSonoffActivity.this;
                this.calendar = deviceSonoffActivity4.parseCalendar(deviceSonoffActivity4.switch2Time);
                Calendar calendar3 = this.calendar;
                if (!(calendar3 == null || (this.switch2Remaining = calendar3.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) <= 0 || DeviceSonoffActivity.this.switchStatusMap.get("switch2") == null)) {
                    DeviceSonoffActivity deviceSonoffActivity5 = DeviceSonoffActivity.this;
                    deviceSonoffActivity5.updateTimerView(deviceSonoffActivity5.switch2StatusView, ((Integer) DeviceSonoffActivity.this.switchStatusMap.get("switch2")).intValue(), this.switch2Remaining, DeviceSonoffActivity.this.switch2Action);
                }
            } else {
                DeviceSonoffActivity deviceSonoffActivity6 = DeviceSonoffActivity.this;
                deviceSonoffActivity6.hideView(deviceSonoffActivity6.switch2StatusView);
            }
            if (!TextUtils.isEmpty(DeviceSonoffActivity.this.switch3Time)) {
                DeviceSonoffActivity deviceSonoffActivity7 = DeviceSonoffActivity.this;
                this.calendar = deviceSonoffActivity7.parseCalendar(deviceSonoffActivity7.switch3Time);
                Calendar calendar4 = this.calendar;
                if (!(calendar4 == null || (this.switch3Remaining = calendar4.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) <= 0 || DeviceSonoffActivity.this.switchStatusMap.get("switch3") == null)) {
                    DeviceSonoffActivity deviceSonoffActivity8 = DeviceSonoffActivity.this;
                    deviceSonoffActivity8.updateTimerView(deviceSonoffActivity8.switch3StatusView, ((Integer) DeviceSonoffActivity.this.switchStatusMap.get("switch3")).intValue(), this.switch3Remaining, DeviceSonoffActivity.this.switch3Action);
                }
            } else {
                DeviceSonoffActivity deviceSonoffActivity9 = DeviceSonoffActivity.this;
                deviceSonoffActivity9.hideView(deviceSonoffActivity9.switch3StatusView);
            }
            updateActiveCountdown();
        }

        /**
         * Nothing runs at the end; the per-channel views simply stop updating.
         */
        @Override
        public void onFinish() {
        }
    }

    /**
     * Shows the formatted remaining time and a delay-on or delay-off label in the banner. The
     * label is chosen by comparing action with the localized open string, so action must be one of
     * the strings set by parseDelayEntity. An empty formatted time hides both views.
     */
    public final void updateDelayView(int switchState, long remainingMillis, String action) {
        String formatDuration = formatDuration(switchState, remainingMillis);
        if (TextUtils.isEmpty(formatDuration)) {
            this.functionTimeView.setVisibility(View.GONE);
            this.functionNameView.setVisibility(View.GONE);
            return;
        }
        this.functionTimeView.setVisibility(View.VISIBLE);
        this.functionNameView.setVisibility(View.VISIBLE);
        this.functionTimeView.setText(formatDuration);
        if (action.equals(getString(R.string.switch_status_open))) {
            this.functionNameView.setText(getString(R.string.senled_delay_on));
        } else {
            this.functionNameView.setText(getString(R.string.senled_delay_off));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTimerVisibility(this.hasActiveTimer);
        updateDelayVisibility(this.hasActiveDelay);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        if (resultCode == 20) {
            Parcelable parcelableExtra = new SafeIntent(intent).getParcelableExtra("key_modify_device_setting_info");
            if (parcelableExtra instanceof ModifyDeviceSettingInfo) {
                String deviceName = ((ModifyDeviceSettingInfo) parcelableExtra).getDeviceName();
                if (!TextUtils.isEmpty(deviceName) && !this.productNameView.equals(deviceName)) {
                    this.productNameView.setText(deviceName);
                }
            }
        }
    }

    /**
     * Mirrors one flag onto the three-switch and the for-switch timer rows. It checks the box and
     * selects the labels to match the flag, and shows the status text only when the flag is on.
     */
    public final void updateTimerVisibility(boolean isTimerOn) {
        this.threeTimerCheckBox.setChecked(isTimerOn);
        this.threeTimerView.setSelected(isTimerOn);
        this.threeTimerStatusView.setSelected(isTimerOn);
        this.forTimerCheckBox.setChecked(isTimerOn);
        this.forTimerView.setSelected(isTimerOn);
        this.forTimerStatusView.setSelected(isTimerOn);
        if (isTimerOn) {
            this.threeTimerStatusView.setVisibility(View.VISIBLE);
            this.forTimerStatusView.setVisibility(View.VISIBLE);
            return;
        }
        this.threeTimerStatusView.setVisibility(View.GONE);
        this.forTimerStatusView.setVisibility(View.GONE);
    }

    /**
     * Works like updateTimerVisibility for the delay rows, and also shows or hides the banner's
     * remaining-time views.
     */
    public final void updateDelayVisibility(boolean isDelayOn) {
        this.threeDelayCheckBox.setChecked(isDelayOn);
        this.threeDelayView.setSelected(isDelayOn);
        this.threeDelayStatusView.setSelected(isDelayOn);
        this.forDelayCheckBox.setChecked(isDelayOn);
        this.forDelayView.setSelected(isDelayOn);
        this.forDelayStatusView.setSelected(isDelayOn);
        if (isDelayOn) {
            this.threeDelayStatusView.setVisibility(View.VISIBLE);
            this.forDelayStatusView.setVisibility(View.VISIBLE);
            this.functionTimeView.setVisibility(View.VISIBLE);
            this.functionNameView.setVisibility(View.VISIBLE);
            return;
        }
        this.threeDelayStatusView.setVisibility(View.GONE);
        this.forDelayStatusView.setVisibility(View.GONE);
        this.functionTimeView.setVisibility(View.GONE);
        this.functionNameView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the per-channel delay data from scratch. The list and every time and action are
     * cleared first, so a channel missing from the new entity drops out. An end time wins over a
     * start time: end means the channel will close, start means it will open.
     */
    public final void parseDelayEntity(DelayEntity delayEntity) {
        this.delayTimestamps.clear();
        this.switch1Action = "";
        this.switch1Time = "";
        this.switch2Action = "";
        this.switch2Time = "";
        this.switch3Action = "";
        this.switch3Time = "";
        for (DeviceTimeDelayValueEntity deviceTimeDelayValueEntity : delayEntity.getDelay()) {
            if (deviceTimeDelayValueEntity != null) {
                if (TextUtils.equals("switch1", deviceTimeDelayValueEntity.getSid())) {
                    if (!TextUtils.isEmpty(deviceTimeDelayValueEntity.getEnd())) {
                        this.switch1Time = deviceTimeDelayValueEntity.getEnd();
                        this.switch1Action = getString(R.string.switch_status_close);
                    } else if (!TextUtils.isEmpty(deviceTimeDelayValueEntity.getStart())) {
                        this.switch1Time = deviceTimeDelayValueEntity.getStart();
                        this.switch1Action = getString(R.string.switch_status_open);
                    }
                    // The countdown is the target minus now at parse time; for example, a target
                    // 45 s ahead gives about 45000. When parseCalendar returns null, nothing is
                    // added. A second entry for the same channel overwrites its time and action
                    // but adds another value to the list.
                    Calendar parseCalendar = parseCalendar(this.switch1Time);
                    if (parseCalendar != null) {
                        this.switch1Countdown = parseCalendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                        this.delayTimestamps.add(Long.valueOf(this.switch1Countdown));
                    }
                } else if (TextUtils.equals("switch2", deviceTimeDelayValueEntity.getSid())) {
                    if (!TextUtils.isEmpty(deviceTimeDelayValueEntity.getEnd())) {
                        this.switch2Time = deviceTimeDelayValueEntity.getEnd();
                        this.switch2Action = getString(R.string.switch_status_close);
                    } else if (!TextUtils.isEmpty(deviceTimeDelayValueEntity.getStart())) {
                        this.switch2Time = deviceTimeDelayValueEntity.getStart();
                        this.switch2Action = getString(R.string.switch_status_open);
                    }
                    Calendar parseCalendar2 = parseCalendar(this.switch2Time);
                    if (parseCalendar2 != null) {
                        this.switch2Countdown = parseCalendar2.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                        this.delayTimestamps.add(Long.valueOf(this.switch2Countdown));
                    }
                } else if (TextUtils.equals("switch3", deviceTimeDelayValueEntity.getSid())) {
                    // Channel 3 goes through parseSwitch3Delay, which applies the same rules.
                    parseSwitch3Delay(deviceTimeDelayValueEntity);
                }
            }
        }
    }

    /**
     * Prefers an end time with the close action, else a start time with the open action. It then
     * stores the countdown from now and adds it to delayTimestamps.
     */
    public final void parseSwitch3Delay(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity) {
        if (!TextUtils.isEmpty(deviceTimeDelayValueEntity.getEnd())) {
            this.switch3Time = deviceTimeDelayValueEntity.getEnd();
            this.switch3Action = getString(R.string.switch_status_close);
        } else if (!TextUtils.isEmpty(deviceTimeDelayValueEntity.getStart())) {
            this.switch3Time = deviceTimeDelayValueEntity.getStart();
            this.switch3Action = getString(R.string.switch_status_open);
        }
        Calendar parseCalendar = parseCalendar(this.switch3Time);
        if (parseCalendar != null) {
            this.switch3Countdown = parseCalendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            this.delayTimestamps.add(Long.valueOf(this.switch3Countdown));
        }
    }

    /**
     * Counts the channels in state 1 and derives overallState, the summary text and the
     * all-on/all-off rows. On deviceType 1, any on channel gives 2 and the opened label. On
     * multi-channel devices, onCount equal to deviceType gives 1, zero gives 0, and anything else
     * gives 2. Example: deviceType 3 with states 1, 0, 1 gives onCount 2, so state 2 with the
     * mixed text. The banner is redrawn last.
     */
    public final void updateOverallStatus() {
        HashMap<String, Integer> hashMap = this.switchStatusMap;
        if (hashMap != null) {
            int onCount = 0;
            for (String switchKey : hashMap.keySet()) {
                if (this.switchStatusMap.get(switchKey).intValue() == 1) {
                    onCount++;
                }
            }
            if (this.deviceType == 1) {
                if (onCount == 0) {
                    this.overallState = 0;
                    this.statusText = getString(R.string.btn_closed);
                } else {
                    this.overallState = 2;
                    this.statusText = getString(R.string.btn_opened);
                }
            } else if (onCount == this.deviceType) {
                this.overallState = 1;
                this.statusText = getString(R.string.all_on);
                // setSwitchRowState is used here instead of updateSwitchRow, because
                // updateSwitchRow calls back into this method.
                setSwitchRowState(1, this.allOnView, this.allOnStatusView, this.allOnCheckBox);
                setSwitchRowState(0, this.allOffView, this.allOffStatusView, this.allOffCheckBox);
            } else if (onCount == 0) {
                this.overallState = 0;
                this.statusText = getString(R.string.all_off);
                setSwitchRowState(1, this.allOffView, this.allOffStatusView, this.allOffCheckBox);
                setSwitchRowState(0, this.allOnView, this.allOnStatusView, this.allOnCheckBox);
            } else {
                // On a two-channel device a mixed state means one channel is on, so the summary
                // can name that channel.
                if (this.deviceType == 2) {
                    this.statusText = buildSwitchSummary(this.switchStatusMap);
                } else {
                    this.statusText = getString(R.string.on_and_off);
                }
                this.overallState = 2;
                setSwitchRowState(0, this.allOffView, this.allOffStatusView, this.allOffCheckBox);
                setSwitchRowState(0, this.allOnView, this.allOnStatusView, this.allOnCheckBox);
            }
            this.currentStatusView.setText(this.statusText);
            updateBannerLayout();
        }
    }

    /**
     * Needs both channel keys; otherwise it returns an empty string. If channel 1 is on it names
     * channel 1, otherwise channel 2, each followed by the open label.
     */
    public final String buildSwitchSummary(Map<String, Integer> map) {
        String str = "";
        if (!map.containsKey("switch1") || !map.containsKey("switch2")) {
            return str;
        }
        if (map.get("switch1").intValue() == 1) {
            return StringUtils7.concat(this.switch1Name, " ", getString(R.string.switch_status_open));
        }
        return StringUtils7.concat(this.switch2Name, " ", getString(R.string.switch_status_open));
    }

    @Override
    public void releaseResources() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    /**
     * After the first global layout, computes scrollRange as banner height minus title height
     * minus status bar height; for example, 900 - 150 - 80 = 670 px. It also sets the app bar
     * content's minimum height to status bar + title + status row + the row's top margin. The
     * listener removes itself, so this runs once.
     */
    public final void setupTransparentStatusBar() {
        setStatusBar(ContextCompat.getColor(this, R.color.color_window_status_bar_transparent), true);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DeviceSonoffActivity.this.bannerHeight = DeviceSonoffActivity.this.bannerBackground.getHeight();
                int measuredHeight = DeviceSonoffActivity.this.mTitleView.getMeasuredHeight();
                DeviceSonoffActivity.this.scrollRange = (DeviceSonoffActivity.this.bannerHeight - measuredHeight) - DeviceSonoffActivity.this.mStatusBarHeight;
                int measuredHeight2 = DeviceSonoffActivity.this.statusLayout.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = DeviceSonoffActivity.this.statusLayout.getLayoutParams();
                // When the params carry no margins, it falls back to new margin params, whose
                // margins are zero.
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : new ViewGroup.MarginLayoutParams(layoutParams);
                DeviceSonoffActivity.this.appBarContent.setMinimumHeight(DeviceSonoffActivity.this.mStatusBarHeight + measuredHeight + measuredHeight2 + marginLayoutParams.topMargin);
                DeviceSonoffActivity.this.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Keeps the status bar, title background and banner overlay the same color.
     */
    public final void setTitleBarColor(int color) {
        setStatusBar(color, true);
        setTitleBgColor(color);
        this.bannerOverlay.setBackgroundColor(color);
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(DeviceController.getInstance().getControlSid())) {
            if (view == null) {
                return;
            }
            if (view.getId() == R.id.icon_power) {
                switchDevice("switch1", false);
            } else if (view.getId() == R.id.switch_all_on_cb) {
                // If the device is already all on, no command is sent and the row is re-checked,
                // because the tap itself toggled the checkbox. Otherwise overallState is set to 1
                // before the command is sent.
                if (this.overallState != 1) {
                    this.overallState = 1;
                    switchDevice("switchOn", true);
                } else {
                    setSwitchRowState(1, this.allOnView, this.allOnStatusView, this.allOnCheckBox);
                }
            } else if (view.getId() == R.id.switch_all_off_cb) {
                if (this.overallState != 0) {
                    this.overallState = 0;
                    switchDevice("switchOff", true);
                } else {
                    setSwitchRowState(1, this.allOffView, this.allOffStatusView, this.allOffCheckBox);
                }
            } else if (view.getId() == R.id.switch_one_cb) {
                switchDevice("switch1", false);
            } else if (view.getId() == R.id.switch_two_cb) {
                switchDevice("switch2", false);
            } else if (view.getId() == R.id.switch_three_cb) {
                switchDevice("switch3", false);
            } else if (isPowerLightViewId(view.getId())) {
                togglePowerLight();
            } else if (isTimerViewId(view.getId())) {
                syncTimerChecks();
            } else if (isDelayViewId(view.getId())) {
                syncDelayChecks();
            }
        } else {
            updateTitle();
        }
    }

    /**
     * Accepts the containers and checkboxes of both layouts, so a tap on either the row or its box
     * counts.
     */
    public final boolean isTimerViewId(int viewId) {
        return viewId == R.id.three_timer_view || viewId == R.id.timer_view || viewId == R.id.three_timer_cb || viewId == R.id.for_timer_cb;
    }

    public final boolean isDelayViewId(int viewId) {
        return viewId == R.id.three_delay_view || viewId == R.id.delay_view || viewId == R.id.three_delay_cb || viewId == R.id.for_delay_cb;
    }

    public final boolean isPowerLightViewId(int viewId) {
        return viewId == R.id.three_power_light_view || viewId == R.id.power_light_view || viewId == R.id.three_power_light_cb || viewId == R.id.for_power_light_cb;
    }

    @Override
    public boolean onLongClick(View view) {
        if (view == null) {
            return true;
        }
        if (view.getId() == R.id.switch_one_layout) {
            showRenameDialog("switch1", this.switch1NameView.getText().toString());
        } else if (view.getId() == R.id.switch_two_layout) {
            showRenameDialog("switch2", this.switch2NameView.getText().toString());
        } else if (view.getId() == R.id.switch_three_layout) {
            showRenameDialog("switch3", this.switch3NameView.getText().toString());
        }
        return true;
    }

    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        int abs = Math.abs(verticalOffset);
        if (this.scrollRange >= abs) {
            int totalRange = this.scrollRange;
            if (totalRange != 0) {
                this.scrollRatio = TypeConverter.intToFloat(abs) / this.scrollRange;
                setTitleBarColor(Color.argb(TypeConverter.floatToInt(this.scrollRatio * 255.0f), 255, 255, 255));
                return;
            }
            return;
        }
        if (this.scrollRatio < 1.0f) {
            setTitleBarColor(Color.argb(255, 255, 255, 255));
        }
    }

    /**
     * Refreshes powerLightMap from the stored entity first, then sends the inverse of the last
     * state; with no known state, nothing is sent. currentSwitchKey and currentSwitchState are set
     * so setTimeUnit can roll both power-light rows back.
     */
    public final void togglePowerLight() {
        dispatchStoredState("powerLight");
        Map<String, Integer> map = this.powerLightMap;
        if (map == null || map.get("powerLight") == null) {
            return;
        }
        int newState = 1;
        if (this.powerLightMap.get("powerLight").intValue() == 1) {
            newState = 0;
        }
        this.currentSwitchKey = "powerLight";
        this.currentSwitchState = newState;
        HashMap hashMap = new HashMap(1);
        hashMap.put("on", Integer.valueOf(newState));
        reportCommand("powerLight", hashMap);
    }

    /**
     * Sets each checkbox to its own current checked value, then calls stopPresenter.
     */
    public final void syncTimerChecks() {
        if (this.threeDelayCheckBox.isChecked()) {
            this.threeDelayCheckBox.setChecked(true);
        } else {
            this.threeDelayCheckBox.setChecked(false);
        }
        if (this.forTimerCheckBox.isChecked()) {
            this.forTimerCheckBox.setChecked(true);
        } else {
            this.forTimerCheckBox.setChecked(false);
        }
        stopPresenter();
    }

    /**
     * Follows the same pattern for the delay boxes, then opens the delay page.
     */
    public final void syncDelayChecks() {
        if (this.threeDelayCheckBox.isChecked()) {
            this.threeDelayCheckBox.setChecked(true);
        } else {
            this.threeDelayCheckBox.setChecked(false);
        }
        if (this.forDelayCheckBox.isChecked()) {
            this.forDelayCheckBox.setChecked(true);
        } else {
            this.forDelayCheckBox.setChecked(false);
        }
        openDelayPage();
    }

    /**
     * The dialog is built once and reused. Text, selection and target key are reset on each open.
     */
    public final void showRenameDialog(String serviceId, String currentName) {
        Window window = this.renameDialog.getWindow();
        if (window != null) {
            // The dialog is anchored at the bottom center of the window.
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        EditText editText = this.renameDialogBuilder.getEditText();
        if (editText != null) {
            editText.setText(currentName);
            SecurityUtils2.setEditTextSelection(editText, 300);
        }
        // Stored before the dialog shows, so the confirm listener knows which service to rename.
        this.renameTargetKey = serviceId;
        if (!this.renameDialog.isShowing()) {
            this.renameDialog.show();
        }
    }

    /**
     * Sends a command for one switch. For single switches (isGroupKey false) it sends the inverse of the
     * last known state. An unknown state counts as 0, so the first tap turns the switch on. The
     * all-on and all-off keys (isGroupKey true) always send on=1 and update the group rows right away.
     */
    public final void switchDevice(String switchKey, boolean isGroupKey) {
        // Replays the stored entity first, so the maps hold its latest state before it is read.
        // The lookup tries switchStatusMap, then switchOnOffMap, then defaults to 0. Example:
        // switch2 last at 1 sends on=0 and saves 1 for rollback.
        dispatchStoredState(switchKey);
        int lastState = (this.switchStatusMap != null && this.switchStatusMap.containsKey(switchKey)) ? this.switchStatusMap.get(switchKey).intValue() : (this.switchOnOffMap != null && this.switchOnOffMap.containsKey(switchKey)) ? this.switchOnOffMap.get(switchKey).intValue() : 0;
        this.currentSwitchKey = switchKey;
        this.currentSwitchState = lastState;
        HashMap hashMap = new HashMap(1);
        if (!isGroupKey) {
            hashMap.put("on", Integer.valueOf(lastState == 1 ? 0 : 1));
            reportCommand(switchKey, hashMap);
            return;
        }
        hashMap.put("on", 1);
        reportCommand(switchKey, hashMap);
        updateSwitchGroup(switchKey);
    }

    /**
     * Any key other than switchOn is treated as all-off. The group rows are set at once, then
     * updateOverallStatus recomputes from switchStatusMap and may reset them to match the channel
     * states.
     */
    public final void updateSwitchGroup(String switchKey) {
        if (TextUtils.equals(switchKey, "switchOn")) {
            setSwitchRowState(1, this.allOnView, this.allOnStatusView, this.allOnCheckBox);
            setSwitchRowState(0, this.allOffView, this.allOffStatusView, this.allOffCheckBox);
        } else {
            setSwitchRowState(1, this.allOffView, this.allOffStatusView, this.allOffCheckBox);
            setSwitchRowState(0, this.allOnView, this.allOnStatusView, this.allOnCheckBox);
        }
        updateOverallStatus();
    }

    /**
     * Looks up the last entity the base class stored for the id and feeds it back through
     * updateServiceEntity; nothing happens when none is stored.
     */
    public final void dispatchStoredState(String serviceId) {
        BaseServiceTypeEntity baseServiceTypeEntity = this.mCurrentDevicePropertyMap.get(serviceId);
        if (baseServiceTypeEntity != null) {
            updateServiceEntity(serviceId, baseServiceTypeEntity);
        }
    }

    /**
     * Builds a service payload in which the target service's data carries the new name, and posts
     * it for the device's home. Device info is refreshed from DeviceRepository2 first. Services
     * are copied in order up to and including the target and the loop stops there, so later
     * services are not sent. No request is made when the home id or device id is empty.
     */
    private void modifyDeviceName(String serviceId, String newName) {
        showLoadingDialog();
        if (this.mDeviceInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(this.mDeviceInfo.getDeviceId()) && DeviceRepository2.getDeviceById(this.mDeviceInfo.getDeviceId()) != null) {
            this.mDeviceInfo = DeviceRepository2.getDeviceById(this.mDeviceInfo.getDeviceId());
        }
        DeviceStateEntity deviceStateEntity = new DeviceStateEntity();
        ArrayList<DeviceServiceEntity> arrayList = new ArrayList<>(18);
        List<ServiceEntity> services = this.mDeviceInfo.getServices();
        if (services != null) {
            for (ServiceEntity serviceEntity : services) {
                addServiceEntity(serviceId, newName, arrayList, serviceEntity);
                if (serviceEntity != null && TextUtils.equals(serviceId, serviceEntity.getServiceId())) {
                    break;
                }
            }
            if (!TextUtils.isEmpty(this.mDeviceInfo.getStatus())) {
                deviceStateEntity.setStatus(this.mDeviceInfo.getStatus());
            }
            deviceStateEntity.setServices(arrayList);
        }
        String homeId = this.mDeviceInfo.getHomeId();
        if (!TextUtils.isEmpty(homeId) && !TextUtils.isEmpty(this.mDeviceInfo.getDeviceId())) {
            showLoadingProgress();
            // Both callbacks close the progress dialogs and show a short toast.
            CloudApi2.getInstance().postDeviceData(homeId, this.mDeviceInfo.getDeviceId(), deviceStateEntity, new RequestCallback2() {
                @Override
                public void onRequestFailure(int errorCode, Object response) {
                    DeviceSonoffActivity.this.dismissRenameProgress();
                    ToastUtil.showShortToastById(R.string.modify_failed);
                }

                @Override
                public void onRequestSuccess(int errorCode, Object response) {
                    DeviceSonoffActivity.this.dismissRenameProgress();
                    ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_modify_name_success);
                }
            });
        }
    }

    /**
     * Copies one service into the payload. Its data JSON is parsed into a string map, the id and
     * timestamp are copied when present, and the name is replaced only for the target id. Services
     * with no data are skipped, and a null parse still yields an empty map that gets added.
     * Nothing is added when either id is empty.
     */
    public final void addServiceEntity(String serviceId, String newName, List<DeviceServiceEntity> serviceList, ServiceEntity serviceEntity) {
        Map<String, String> jsonToMap;
        if (serviceEntity != null && serviceEntity.getData() != null && (jsonToMap = jsonToMap(JsonUtil3.getInstance().parseJsonObject(serviceEntity.getData()))) != null) {
            DeviceServiceEntity deviceServiceEntity = new DeviceServiceEntity();
            if (!TextUtils.isEmpty(serviceEntity.getServiceId())) {
                deviceServiceEntity.setServiceId(serviceEntity.getServiceId());
            }
            if (!TextUtils.isEmpty(serviceEntity.getTimeStamp())) {
                deviceServiceEntity.setTimeStamp(serviceEntity.getTimeStamp());
            }
            if (!TextUtils.isEmpty(serviceId) && !TextUtils.isEmpty(serviceEntity.getServiceId())) {
                if (serviceId.equals(serviceEntity.getServiceId())) {
                    jsonToMap.put("name", newName);
                }
                deviceServiceEntity.setData(jsonToMap);
                serviceList.add(deviceServiceEntity);
            }
        }
    }

    /**
     * A null object gives an empty map. Otherwise each value is read with fastjson's getString, so
     * numbers and nested objects become their string forms.
     */
    public final Map<String, String> jsonToMap(JSONObject jSONObject) {
        if (jSONObject == null) {
            LogUtil.errorWithFile(true, TAG, "convertJsonObjectToMapString object is null");
            return new HashMap<>();
        }
        Set<String> keySet = jSONObject.keySet();
        Map<String, String> concurrentHashMap = new HashMap<>(keySet.size());
        for (String key : keySet) {
            concurrentHashMap.put(key, jSONObject.getString(key));
        }
        return concurrentHashMap;
    }

    /**
     * Sets the status background and overallState from channel 1's state. updateOverallStatus then
     * recomputes overallState from switchStatusMap, so an on state ends as 2 and the banner is
     * redrawn.
     */
    public final void updatePowerBackground(int switchState) {
        if (switchState == 1) {
            this.statusLayout.setBackgroundResource(R.drawable.device_aar_status_bg_shape);
            this.overallState = 1;
        } else {
            this.statusLayout.setBackgroundResource(R.drawable.device_aar_status_off_shape);
            this.overallState = 0;
        }
        updateOverallStatus();
    }

    /**
     * Sets the row name and its on/off look, then recomputes the banner summary. The off state
     * hides the status text and unchecks the box.
     */
    public final void updateSwitchRow(String name, int switchState, TextView textView, TextView textView2, CheckBox checkBox) {
        textView.setText(name);
        if (switchState == 1) {
            textView.setSelected(true);
            textView2.setSelected(true);
            textView2.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
            textView2.setText(R.string.btn_status);
        } else {
            textView.setSelected(false);
            textView2.setVisibility(View.GONE);
            checkBox.setChecked(false);
        }
        updateOverallStatus();
    }

    /**
     * A state of 1 hides the all-on/all-off row; any other value shows it.
     */
    public final void setAllOnOffVisibility(int hideState) {
        if (hideState == 1) {
            this.allOnOffLayout.setVisibility(View.GONE);
        } else {
            this.allOnOffLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Visual-only counterpart of updateSwitchRow: it changes no name and does not recompute the
     * banner, so updateOverallStatus can call it.
     */
    public final void setSwitchRowState(int switchState, TextView textView, TextView textView2, CheckBox checkBox) {
        if (switchState == 1) {
            textView.setSelected(true);
            textView2.setSelected(true);
            textView2.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
            return;
        }
        textView.setSelected(false);
        textView2.setVisibility(View.GONE);
        checkBox.setChecked(false);
    }

    /**
     * Shows a channel's remaining delay as hh:mm:ss followed by the action label, and selects the
     * view when the channel is on.
     */
    public final void updateTimerView(TextView textView, int switchState, long remainingMillis, String action) {
        textView.setVisibility(View.VISIBLE);
        if (switchState == 1) {
            textView.setSelected(true);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setSelected(false);
        }
        textView.setText(StringUtils7.concat(formatDuration(switchState, remainingMillis), action));
    }

    /**
     * Splits milliseconds into zero-padded hours, minutes and seconds. Example: 3725000 ms gives
     * 3725 s, 62 min, 5 s and 1 h, so "01:02:05". %02d sets only a minimum width, so 100 hours
     * prints as "100:00:00". Callers pass positive times. It also sets isPowerOn from switchState,
     * a side effect the updateSwitchN methods read.
     */
    public final String formatDuration(int switchState, long remainingMillis) {
        long totalSeconds = remainingMillis / 1000;
        long totalMinutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        long hours = totalMinutes / 60;
        String format = String.format(Locale.ENGLISH, "%02d", Long.valueOf(hours));
        String format2 = String.format(Locale.ENGLISH, "%02d", Long.valueOf(totalMinutes % 60));
        String format3 = String.format(Locale.ENGLISH, "%02d", Long.valueOf(seconds));
        String format4 = String.format(Locale.ENGLISH, "%1$s", StringUtils7.concat(format, ":", format2, ":", format3));
        if (TextUtils.isEmpty(format4)) {
            return "";
        }
        if (switchState == 1) {
            this.isPowerOn = true;
        } else {
            this.isPowerOn = false;
        }
        return format4;
    }

    /**
     * Refreshes device info from DeviceRepository2, then passes it along with the experience flag
     * and the channel state map. deviceType 1 opens the single delay config for channel 1 with its
     * current on state; the other types open the delay list.
     */
    public final void openDelayPage() {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(this.mDeviceInfo.getDeviceId()) && DeviceRepository2.getDeviceById(this.mDeviceInfo.getDeviceId()) != null) {
            this.mDeviceInfo = DeviceRepository2.getDeviceById(this.mDeviceInfo.getDeviceId());
        }
        intent.putExtra("transfer_device_info_flag", this.mDeviceInfo);
        intent.putExtra("user_experience_flag", this.mIsExperienceMode);
        intent.putExtra("switchStatusMap", this.switchStatusMap);
        if (this.deviceType == 1) {
            intent.putExtra("switchSid", "switch1");
            intent.putExtra("transfer_device_current_state", this.switchStatusMap.get("switch1") != null && this.switchStatusMap.get("switch1").intValue() == 1);
            intent.setClassName(getPackageName(), DeviceSonoffDelayConfigActivity.class.getName());
            startActivity(intent);
            return;
        }
        intent.setClassName(getPackageName(), DeviceSonoffDelayListActivity.class.getName());
        startActivity(intent);
    }

    /**
     * Closes this screen's own progress dialog and the base-class loading dialog that
     * modifyDeviceName opened with showLoadingDialog.
     */
    public final void dismissRenameProgress() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        dismissLoadingDialog();
    }

    /**
     * Created once and reused; the message is set and the dialog shown only when it is not already
     * visible.
     */
    public final void showLoadingProgress() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadDialog(this);
        }
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.setMessage(R.string.hw_otherdevices_setting_modify_name_wait_tip);
            this.loadingDialog.show();
        }
    }

    @SuppressLint({"ParcelCreator"})
    public static class InputMethodResultReceiver extends ResultReceiver {
        public WeakReference<DeviceSonoffActivity> activityRef;

        public InputMethodResultReceiver(DeviceSonoffActivity deviceSonoffActivity, Handler handler) {
            super(handler);
            this.activityRef = new WeakReference<>(deviceSonoffActivity);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle bundle) {
            WeakReference<DeviceSonoffActivity> weakReference;
            DeviceSonoffActivity deviceSonoffActivity;
            super.onReceiveResult(resultCode, bundle);
            if (!(this.activityRef == null || (weakReference = this.activityRef) == null || (deviceSonoffActivity = weakReference.get()) == null)) {
                deviceSonoffActivity.imeResult = resultCode;
            }
        }
    }
}
