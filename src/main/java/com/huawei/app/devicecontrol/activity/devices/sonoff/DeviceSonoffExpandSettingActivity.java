/*
 * Shows and edits extra settings of a multi-channel switch device: a hide-all on/off switch and,
 * for each of up to three channels, a power-on state (close, open or keep last) and a pulse switch
 * with a delay time in seconds. onCreate resolves the device entity, inflates the page into the
 * base class's expand container, picks which channel sections show by product id, and fills the
 * views from devicePropertyMap and the device's service names. Each user change goes out through
 * DeviceController.modifyDeviceProperty. Switch and startup results roll the view back on a
 * non-zero error code, while a delay result reaches the UI through ActivityHandler message 16 and
 * changes the shown time only on success. The status dialog and the delay dialog share
 * currentSwitchKey, which the click that opens a dialog must set before that dialog's buttons are
 * used.
 */
package com.huawei.app.devicecontrol.activity.devices.sonoff;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;
import cafebabe.BasePresenter3;
import cafebabe.LogUtil;
import cafebabe.StringUtils;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceController;
import cafebabe.DeviceNameTextWatcher;
import cafebabe.SecurityUtils;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.activity.devices.settings.InputMethodResultReceiver;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffPulseLengthEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffPulseSwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DeviceSonoffStartupEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.NewSwitchButton;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Device Sonoff Expand Setting Activity
 *
 */
public class DeviceSonoffExpandSettingActivity extends DeviceSettingActivity {
    private static final String TAG = DeviceSonoffExpandSettingActivity.class.getSimpleName();

    /**
     * Accepts one to four digits with no leading zero: "45" and "3600" match, while "0", "012",
     * "10000" and " 45" do not. Values from 3601 to 9999 still match and are turned away later by
     * the numeric check in applyDelayTime.
     */
    private static final Pattern DELAY_PATTERN = Pattern.compile("^([1-9]\\d{0,3}|3600)$");
    /**
     * Message code used both by ModifyResultHandler to post a delay result and by ActivityHandler
     * to route that result to refreshDelayTimeUi.
     */
    private static final int DEFAULT_INTEGER_SIXTEEN = 16;

    /**
     * Sends the hideSwitch property. Its checked state is set from the device in updateHideSwitch
     * and confirmed or reverted by SwitchResultCallback.
     */
    private NewSwitchButton hideAllOnOffSwitch;
    /**
     * Pulse switches for channels one to three. Each one enables or disables its channel's delay
     * time row through updateSwitchItemState.
     */
    private NewSwitchButton startUpOneSwitch;
    private NewSwitchButton startUpTwoSwitch;
    private NewSwitchButton startUpThreeSwitch;

    /**
     * Rows showing each channel's power-on state. Clicking one opens the status dialog, which
     * takes its title from the row's name.
     */
    private SettingItemView startUpOneStatusItem;
    private SettingItemView startUpTwoStatusItem;
    private SettingItemView startUpThreeStatusItem;
    /**
     * Rows showing each channel's delay as a number followed by the seconds string. They are
     * clickable only while the matching pulse switch is on.
     */
    private SettingItemView startUpOneTimeSetItem;
    private SettingItemView startUpTwoTimeSetItem;
    private SettingItemView startUpThreeTimeSetItem;

    /**
     * Sections and divider lines whose visibility inflateContentView sets from the product id.
     */
    private RelativeLayout hideAllOnOffLayout;
    private LinearLayout switchTwoLayout;
    private LinearLayout switchThreeLayout;
    private View switchItemLineTop;
    private View switchItemLineOne;
    private View switchItemLineTwo;
    private View switchItemLineThree;
    /**
     * Channel headers labelled by updateSwitchNames, using either a service name or a default
     * label.
     */
    private TextView switchOneSetUp;
    private TextView switchTwoSetUp;
    private TextView switchThreeSetUp;
    private TextView statusDialogTitle;

    /**
     * The status dialog's three choices, kept mutually exclusive by updateStatusCheckBoxes. Their
     * state is read back after a choice to store the new value in startupOne, startupTwo or
     * startupThree.
     */
    private CheckBox closeCheckBox;
    private CheckBox openCheckBox;
    private CheckBox keepLastCheckBox;
    private TextView statusSelectCancel;
    /**
     * Result handler for delay time requests, created in bindListeners and passed to every delay
     * request.
     */
    private ResultCallback14 callback;
    /**
     * Product id of the device, set in onCreate. Pages with an empty id are closed before any view
     * is built.
     */
    private String productId;

    /**
     * Values of the name entry in the switch1 to switch3 services. Null or empty values fall back
     * to default labels.
     */
    private String switchName1;
    private String switchName2;
    private String switchName3;
    /**
     * Property key of the dialog being edited: startup1 to startup3 for the status dialog and
     * pulseLength1 to pulseLength3 for the delay dialog. An empty string means no dialog is
     * targeted.
     */
    private String currentSwitchKey;
    /**
     * Receives the keyboard retry message (5) and delay results (16) on the main thread.
     */
    private ActivityHandler activityHandler;

    /**
     * Bottom dialog built around statusDialogView. createStatusDialog replaces it each time it
     * runs.
     */
    private Dialog statusDialog;
    private View statusDialogView;

    // start up 1 和2 和3 对应的状态：开=1 /关=0 /保持上一次=2
    private int startupOne;
    private int startupTwo;
    private int startupThree;
    /**
     * Both are built in initNameDialog. The builder is kept because its edit text and error line
     * are used again each time the dialog is shown or clicked.
     */
    private CustomNewDialog.Builder delayDialogBuilder;
    private CustomNewDialog delayDialog;

    /**
     * check whether the input is a valid delay in seconds.
     *
     * @param input delay input.
     */
    private boolean isValidDelay(String input) {
        // Null and empty input are rejected before the pattern runs.
        if (TextUtils.isEmpty(input)) {
            return false;
        } else if (DELAY_PATTERN.matcher(input).matches()) {
            return true;
        }
        return false;
    }

    /**
     * dismiss selected status dialog
     */
    private void dismissStatusDialog() {
        // Does nothing when the dialog was never created or is already hidden, so callers can
        // dismiss without checking first.
        if (statusDialog != null && statusDialog.isShowing()) {
            statusDialog.dismiss();
        }
    }

    private void initSonoffViews() {
        // findViewById searches the activity's window, so the root added in inflateContentView
        // must already be in place before these lookups.
        switchItemLineTop = findViewById(R.id.switch_item_line_top);

        hideAllOnOffLayout = findViewById(R.id.hide_all_on_off_layout);
        hideAllOnOffSwitch = findViewById(R.id.hide_all_on_off_switch);
        switchItemLineOne = findViewById(R.id.switch_item_line_one);

        startUpOneStatusItem = findViewById(R.id.start_up_one_status_item);
        switchOneSetUp = findViewById(R.id.switch_one_set_up);
        startUpOneSwitch = findViewById(R.id.start_up_one_set_switch);
        startUpOneTimeSetItem = findViewById(R.id.start_up_one_time_set_item);
        switchItemLineTwo = findViewById(R.id.switch_item_line_two);

        switchTwoLayout = findViewById(R.id.switch_two_layout);
        startUpTwoStatusItem = findViewById(R.id.start_up_two_status_item);
        switchTwoSetUp = findViewById(R.id.switch_two_set_up);
        startUpTwoSwitch = findViewById(R.id.start_up_two_set_switch);
        startUpTwoTimeSetItem = findViewById(R.id.start_up_two_time_set_item);
        switchItemLineThree = findViewById(R.id.switch_item_line_three);

        switchThreeLayout = findViewById(R.id.switch_three_layout);
        startUpThreeStatusItem = findViewById(R.id.start_up_three_status_item);
        switchThreeSetUp = findViewById(R.id.switch_three_set_up);
        startUpThreeSwitch = findViewById(R.id.start_up_three_set_switch);
        startUpThreeTimeSetItem = findViewById(R.id.start_up_three_time_set_item);

        // Inflated without a parent, because this view is the content of statusDialog, not part of
        // the page. Its check boxes and labels are looked up on this view, not on the activity.
        statusDialogView = LayoutInflater.from(this).inflate(R.layout.layout_switch_status_chose, null);
        closeCheckBox = statusDialogView.findViewById(R.id.switch_status_close_check_box);
        openCheckBox = statusDialogView.findViewById(R.id.switch_status_open_check_box);
        keepLastCheckBox = statusDialogView.findViewById(R.id.switch_status_keep_last_check_box);
        statusSelectCancel = statusDialogView.findViewById(R.id.status_select_cancel);
        statusDialogTitle = statusDialogView.findViewById(R.id.switch_status_dialog_title);
        // Runs last because it registers listeners on every view found above. It also dereferences
        // delayDialog, so initNameDialog must have built that dialog before this method runs.
        bindListeners();
    }

    private void refreshDeviceState() {
        // Values are filled first, then the status dialog is built around the already inflated
        // statusDialogView.
        updateHideSwitch();
        createStatusDialog();
    }

    private void updatePulseSwitches() {
        // For each channel, a missing key or an entity of another type leaves that switch and its
        // delay row as they are.
        if (devicePropertyMap.containsKey("pulseSwitch1")) {
            BaseServiceTypeEntity serviceTypeEntity = devicePropertyMap.get("pulseSwitch1");
            if (serviceTypeEntity instanceof DeviceSonoffPulseSwitchEntity) {
                DeviceSonoffPulseSwitchEntity deviceSonoffPulseSwitchEntity = (DeviceSonoffPulseSwitchEntity) serviceTypeEntity;
                updateSwitchButton(deviceSonoffPulseSwitchEntity.getSwitchState(), startUpOneSwitch,
                        startUpOneTimeSetItem);
            }
        }
        if (devicePropertyMap.containsKey("pulseSwitch2")) {
            BaseServiceTypeEntity serviceTypeEntity = devicePropertyMap.get("pulseSwitch2");
            if (serviceTypeEntity instanceof DeviceSonoffPulseSwitchEntity) {
                DeviceSonoffPulseSwitchEntity deviceSonoffPulseSwitchEntity = (DeviceSonoffPulseSwitchEntity) serviceTypeEntity;
                updateSwitchButton(deviceSonoffPulseSwitchEntity.getSwitchState(), startUpTwoSwitch,
                        startUpTwoTimeSetItem);
            }
        }
        if (devicePropertyMap.containsKey("pulseSwitch3")) {
            BaseServiceTypeEntity serviceTypeEntity = devicePropertyMap.get("pulseSwitch3");
            if (serviceTypeEntity instanceof DeviceSonoffPulseSwitchEntity) {
                DeviceSonoffPulseSwitchEntity deviceSonoffPulseSwitchEntity = (DeviceSonoffPulseSwitchEntity) serviceTypeEntity;
                updateSwitchButton(deviceSonoffPulseSwitchEntity.getSwitchState(), startUpThreeSwitch,
                        startUpThreeTimeSetItem);
            }
        }
    }

    private void updatePulseLengths() {
        // Only entries of the pulse length type are used. updateDelayTimeItem converts the
        // reported milliseconds to seconds for display.
        if (devicePropertyMap.containsKey("pulseLength1")) {
            BaseServiceTypeEntity serviceTypeEntity = devicePropertyMap.get("pulseLength1");
            if (serviceTypeEntity instanceof DeviceSonoffPulseLengthEntity) {
                DeviceSonoffPulseLengthEntity deviceSonoffPulseLengthEntity = (DeviceSonoffPulseLengthEntity) serviceTypeEntity;
                updateDelayTimeItem(deviceSonoffPulseLengthEntity.getTime(), startUpOneTimeSetItem);
            }
        }
        if (devicePropertyMap.containsKey("pulseLength2")) {
            BaseServiceTypeEntity serviceTypeEntity = devicePropertyMap.get("pulseLength2");
            if (serviceTypeEntity instanceof DeviceSonoffPulseLengthEntity) {
                DeviceSonoffPulseLengthEntity deviceSonoffPulseLengthEntity = (DeviceSonoffPulseLengthEntity) serviceTypeEntity;
                updateDelayTimeItem(deviceSonoffPulseLengthEntity.getTime(), startUpTwoTimeSetItem);
            }
        }
        if (devicePropertyMap.containsKey("pulseLength3")) {
            BaseServiceTypeEntity serviceTypeEntity = devicePropertyMap.get("pulseLength3");
            if (serviceTypeEntity instanceof DeviceSonoffPulseLengthEntity) {
                DeviceSonoffPulseLengthEntity deviceSonoffPulseLengthEntity = (DeviceSonoffPulseLengthEntity) serviceTypeEntity;
                updateDelayTimeItem(deviceSonoffPulseLengthEntity.getTime(), startUpThreeTimeSetItem);
            }
        }
    }

    private void bindListeners() {
        // The activity itself handles every checked change and click. onCheckedChanged and onClick
        // tell the views apart by id.
        hideAllOnOffSwitch.setCheckedChangeListener(this);
        startUpOneSwitch.setCheckedChangeListener(this);
        startUpTwoSwitch.setCheckedChangeListener(this);
        startUpThreeSwitch.setCheckedChangeListener(this);

        startUpOneStatusItem.setOnClickListener(this);
        startUpTwoStatusItem.setOnClickListener(this);
        startUpThreeStatusItem.setOnClickListener(this);

        startUpOneTimeSetItem.setOnClickListener(this);
        startUpTwoTimeSetItem.setOnClickListener(this);
        startUpThreeTimeSetItem.setOnClickListener(this);

        // Clicks on the check boxes are handled in onClick, which selects a status and sends it to
        // the device at once.
        closeCheckBox.setOnClickListener(this);
        openCheckBox.setOnClickListener(this);
        keepLastCheckBox.setOnClickListener(this);
        statusSelectCancel.setOnClickListener(this);
        // The handler and result callback are created here, so they exist before any dialog or
        // request can use them.
        activityHandler = new ActivityHandler(this);
        // Keeps the delay dialog open on outside touches, so it closes only through its own
        // buttons or after a send.
        delayDialog.setCanceledOnTouchOutside(false);
        // The result callback forwards delay results to activityHandler.
        callback = new ModifyResultHandler(this);
    }

    /**
     * Update hide all on or off switch state
     */
    private void updateHideSwitch() {
        // A null map skips every update below as well. updateStartupStatus, updatePulseSwitches
        // and updatePulseLengths do not check the map themselves and rely on this guard.
        if (devicePropertyMap == null) {
            return;
        }
        if (devicePropertyMap.containsKey("hideSwitch")) {
            BaseServiceTypeEntity serviceTypeEntity = devicePropertyMap.get("hideSwitch");
            if (serviceTypeEntity instanceof DeviceSonoffPulseSwitchEntity) {
                DeviceSonoffPulseSwitchEntity deviceSonoffPulseSwitchEntity = (DeviceSonoffPulseSwitchEntity) serviceTypeEntity;
                // A state of 1 checks the switch. Any other value, such as 0 or 2, unchecks it.
                if (deviceSonoffPulseSwitchEntity.getSwitchState() == 1) {
                    hideAllOnOffSwitch.setChecked(true);
                } else {
                    hideAllOnOffSwitch.setChecked(false);
                }
            }
        }

        // Names come first so the status rows have labels before their values are set. Pulse
        // switches come before pulse lengths, and each switch decides whether its delay row is
        // enabled.
        updateServiceNames();
        updateStartupStatus();
        updatePulseSwitches();
        updatePulseLengths();
    }

    private void updateServiceNames() {
        // Without services, no names are read and updateSwitchNames is not called, so the headers
        // keep the text from the layout.
        if (deviceEntity == null || deviceEntity.getServices() == null) {
            return;
        }
        List<ServiceEntity> serviceEntities = deviceEntity.getServices();
        // An empty list also returns before updateSwitchNames.
        if (serviceEntities.isEmpty()) {
            return;
        }
        for (ServiceEntity serviceEntity : serviceEntities) {
            // Entries without an id, a data map or a name entry are skipped, so the matching field
            // keeps its earlier value.
            if (serviceEntity == null || serviceEntity.getServiceId() == null || serviceEntity.getDataMap() == null) {
                continue;
            }
            Object nameObj = serviceEntity.getDataMap().get("name");
            if (nameObj == null) {
                continue;
            }
            // String.valueOf accepts any stored type. For example, a numeric name of 7 becomes
            // "7".
            String name = String.valueOf(nameObj);
            // When two services share an id, the one later in the list wins.
            if (TextUtils.equals(serviceEntity.getServiceId(), "switch1")) {
                switchName1 = name;
            } else if (TextUtils.equals(serviceEntity.getServiceId(), "switch2")) {
                switchName2 = name;
            } else if (TextUtils.equals(serviceEntity.getServiceId(), "switch3")) {
                switchName3 = name;
            }
        }
        // Called once after the scan so every header sees all three names.
        updateSwitchNames();
    }

    private void updateStartupStatus() {
        // Example: startup1 with a value of 2 stores 2 in startupOne and shows the keep-last label
        // on the first row.
        if (devicePropertyMap.containsKey("startup1")) {
            BaseServiceTypeEntity serviceTypeEntity = devicePropertyMap.get("startup1");
            if (serviceTypeEntity instanceof DeviceSonoffStartupEntity) {
                DeviceSonoffStartupEntity deviceSonoffStartupEntity = (DeviceSonoffStartupEntity) serviceTypeEntity;
                startupOne = deviceSonoffStartupEntity.getStartup();
            }
            // Runs even when the entry has another type. The row then shows the field's current
            // value, which is 0 (close) before any value was read.
            updateStartupItem(startupOne, startUpOneStatusItem);
        }
        if (devicePropertyMap.containsKey("startup2")) {
            BaseServiceTypeEntity serviceTypeEntity = devicePropertyMap.get("startup2");
            if (serviceTypeEntity instanceof DeviceSonoffStartupEntity) {
                DeviceSonoffStartupEntity deviceSonoffStartupEntity = (DeviceSonoffStartupEntity) serviceTypeEntity;
                startupTwo = deviceSonoffStartupEntity.getStartup();
            }
            updateStartupItem(startupTwo, startUpTwoStatusItem);
        }
        if (devicePropertyMap.containsKey("startup3")) {
            BaseServiceTypeEntity serviceTypeEntity = devicePropertyMap.get("startup3");
            if (serviceTypeEntity instanceof DeviceSonoffStartupEntity) {
                DeviceSonoffStartupEntity deviceSonoffStartupEntity = (DeviceSonoffStartupEntity) serviceTypeEntity;
                startupThree = deviceSonoffStartupEntity.getStartup();
            }
            updateStartupItem(startupThree, startUpThreeStatusItem);
        }
    }

    /**
     * create the startup status select dialog
     */
    private void createStatusDialog() {
        if (statusDialogView == null) {
            return;
        }
        // A new Dialog is built on each call and wraps the one shared statusDialogView.
        statusDialog = new Dialog(this, R.style.Custom_Dialog_Style);
        statusDialog.setContentView(statusDialogView);
        // Touching outside and the default back handling do not close the dialog. Only the cancel
        // button, a choice, or the key listener below dismiss it.
        statusDialog.setCanceledOnTouchOutside(false);
        statusDialog.setCancelable(false);
        Window mWindow = statusDialog.getWindow();
        if (mWindow != null) {
            // Placed at the bottom and stretched to the full screen width, like a bottom sheet.
            mWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            if (lp != null) {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                mWindow.setAttributes(lp);
            }
        }
        statusDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is handled on key up only, so the down and up events of one press dismiss
                // the dialog once.
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        dismissStatusDialog();
                    }
                }
                // Returning false leaves the event unconsumed, so other handlers still receive it.
                return false;
            }
        });
    }

    private void inflateContentView() {
        // The page layout is inflated without a parent and then added to the base class's
        // container.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_device_sonoff_expand_setting, null);
        ViewGroup parent = getExpandContainer();
        // With no container, no views are looked up and no listeners are bound.
        if (parent == null || root == null) {
            return;
        }
        parent.addView(root);
        initSonoffViews();
        // 113G shows the top divider and hides the hide-all row. 123R adds the second channel, and
        // 123S adds the second and third. Other ids keep the visibility set in the layout.
        if ("113G".equals(productId)) {
            switchItemLineTop.setVisibility(View.VISIBLE);
            hideAllOnOffLayout.setVisibility(View.GONE);
        } else if ("123R".equals(productId)) {
            switchItemLineTop.setVisibility(View.VISIBLE);
            switchItemLineOne.setVisibility(View.VISIBLE);
            switchItemLineTwo.setVisibility(View.VISIBLE);
            hideAllOnOffLayout.setVisibility(View.VISIBLE);
            switchTwoLayout.setVisibility(View.VISIBLE);
        } else if ("123S".equals(productId)) {
            switchItemLineTop.setVisibility(View.VISIBLE);
            switchItemLineOne.setVisibility(View.VISIBLE);
            switchItemLineTwo.setVisibility(View.VISIBLE);
            switchItemLineThree.setVisibility(View.VISIBLE);
            hideAllOnOffLayout.setVisibility(View.VISIBLE);
            switchTwoLayout.setVisibility(View.VISIBLE);
            switchThreeLayout.setVisibility(View.VISIBLE);
        }
        // The divider under each delay row is hidden.
        startUpOneTimeSetItem.setSettingItemLineVisible(View.GONE);
        startUpTwoTimeSetItem.setSettingItemLineVisible(View.GONE);
        startUpThreeTimeSetItem.setSettingItemLineVisible(View.GONE);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the click instrumentation before returning, so each
        // click path reports once.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The base class handles its own views first. The chain below only matches ids from this
        // page or the status dialog.
        super.onClick(view);
        // Each status row passes its own key and its current stored value, so the dialog opens
        // with the current state selected.
        if (view.getId() == R.id.start_up_one_status_item) {
            // startup status of switch 1
            showStatusDialog("startup1", startupOne);
        } else if (view.getId() == R.id.start_up_two_status_item) {
            // startup status of switch 2
            showStatusDialog("startup2", startupTwo);
        } else if (view.getId() == R.id.start_up_three_status_item) {
            // startup status of switch 3
            showStatusDialog("startup3", startupThree);
        } else if (view.getId() == R.id.switch_status_close_check_box) {
            // set startup status to close
            updateStatusCheckBoxes(0);
            // The tapped box is forced checked before the choice is applied, so tapping the
            // already selected box cannot leave all three unchecked. applyStartupStatus then uses
            // the key stored by showStatusDialog.
            applyStartupStatus(currentSwitchKey, 0);
        } else if (view.getId() == R.id.switch_status_open_check_box) {
            // set startup status to open
            updateStatusCheckBoxes(1);
            applyStartupStatus(currentSwitchKey, 1);
        } else if (view.getId() == R.id.switch_status_keep_last_check_box) {
            // set startup status to keep last
            updateStatusCheckBoxes(2);
            applyStartupStatus(currentSwitchKey, 2);
        } else if (view.getId() == R.id.status_select_cancel) {
            // cancel the startup status selection
            dismissStatusDialog();
        } else if (view.getId() == R.id.start_up_one_time_set_item) {
            // The key must be set before showDelayTimeDialog, which reads it to prefill the input.
            // The confirm button later sends the request under this same key.
            currentSwitchKey = "pulseLength1";
            showDelayTimeDialog();
        } else if (view.getId() == R.id.start_up_two_time_set_item) {
            currentSwitchKey = "pulseLength2";
            showDelayTimeDialog();
        } else if (view.getId() == R.id.start_up_three_time_set_item) {
            currentSwitchKey = "pulseLength3";
            showDelayTimeDialog();
        } else {
            // Any other view clears the key, including views handled by the base class.
            currentSwitchKey = "";
        }
        // Every non-null click is reported once, after it has been handled.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page cannot work without device info, so it closes before any view is built.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            finish();
            LogUtil.w(true, TAG, "onCreate : parameter null page closes during abnormal attack");
            return;
        }
        // The product id decides which sections show and how headers are named, so an empty id
        // also closes the page.
        productId = deviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil.w(true, TAG, "onCreate : parameter empty page closes during abnormal attack");
            finish();
            return;
        }
        // The copy held by DeviceEntityManager replaces the one passed to the activity when it
        // exists, so the page shows its latest properties.
        if (!TextUtils.isEmpty(deviceEntity.getDeviceId())
                && DeviceEntityManager.getDevice(deviceEntity.getDeviceId()) != null) {
            deviceEntity = DeviceEntityManager.getDevice(deviceEntity.getDeviceId());
        }

        // The views must exist before refreshDeviceState fills them.
        inflateContentView();
        refreshDeviceState();
    }

    /**
     * switch button click listener
     *
     * @param buttonView switch button
     * @param isChecked  true or false
     */
    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Without a device or device id there is nothing to send, so the change is only reported
        // to instrumentation.
        if (deviceEntity == null) {
            ViewClickInstrumentation.clickOnView(buttonView);
            return;
        }
        if (TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            ViewClickInstrumentation.clickOnView(buttonView);
            return;
        }
        // Holds a single entry, on, set to 1 when checked and 0 when unchecked.
        Map<String, Object> param = new HashMap<String, Object>(1);
        // The wait dialog is shown before the request. SwitchResultCallback dismisses it once a
        // result arrives.
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.setMessage(R.string.hw_otherdevices_setting_modify_name_wait_tip);
            loadDialog.show();
        }
        if (buttonView == null) {
            ViewClickInstrumentation.clickOnView(buttonView);
            return;
        }
        // The callback keeps the button and the requested state so it can confirm or revert the
        // button once the result arrives.
        SwitchResultCallback modifyResultCallback = new SwitchResultCallback(this, buttonView, isChecked);
        int id = buttonView.getId();
        if (id == hideAllOnOffSwitch.getId()) {
            // Example: unchecking the hide-all switch sends hideSwitch with on=0. Ids other than
            // these four send no request.
            param.put("on", isChecked ? 1 : 0);
            DeviceController.getInstance().modifyDeviceProperty(deviceEntity,
                    "hideSwitch", param, modifyResultCallback);
        } else if (id == startUpOneSwitch.getId()) {
            param.put("on", isChecked ? 1 : 0);
            DeviceController.getInstance().modifyDeviceProperty(deviceEntity, "pulseSwitch1", param, modifyResultCallback);
        } else if (id == startUpTwoSwitch.getId()) {
            param.put("on", isChecked ? 1 : 0);
            DeviceController.getInstance().modifyDeviceProperty(deviceEntity, "pulseSwitch2", param, modifyResultCallback);
        } else if (id == startUpThreeSwitch.getId()) {
            param.put("on", isChecked ? 1 : 0);
            DeviceController.getInstance().modifyDeviceProperty(deviceEntity, "pulseSwitch3", param, modifyResultCallback);
        }
        ViewClickInstrumentation.clickOnView(buttonView);
    }

    private void updateDelayTimeItem(int time, SettingItemView settingItemView) {
        // the device reports milliseconds, shown in whole seconds with a minimum of one second
        int value = time < 1000 ? 1000 : time;
        // Example: 2500 ms shows as 2 seconds because integer division drops the remainder, and
        // 300 ms is raised to 1000 and shows as 1.
        settingItemView.setItemValue(StringUtils.concat(String.valueOf(value / 1000), getString(R.string.seconds)));
    }

    private void updateSwitchNames() {
        // 113G uses a fixed label for its single channel and ignores service names.
        if ("113G".equals(productId)) {
            startUpOneStatusItem.setItemName(StringUtils.concat(getString(R.string.sonoff_switch), getString(R.string.switch_status_hint)));
            switchOneSetUp.setText(StringUtils.concat(getString(R.string.sonoff_switch), getString(R.string.pulse_switch_item_set)));
            return;
        }
        // Each channel uses its service name when one was read, and a default label otherwise.
        if (TextUtils.isEmpty(switchName1)) {
            startUpOneStatusItem.setItemName(StringUtils.concat(getString(R.string.switch_one), getString(R.string.switch_status_hint)));
            switchOneSetUp.setText(StringUtils.concat(getString(R.string.switch_one), getString(R.string.pulse_switch_item_set)));
        } else {
            startUpOneStatusItem.setItemName(StringUtils.concat(switchName1, getString(R.string.switch_status_hint)));
            switchOneSetUp.setText(StringUtils.concat(switchName1, getString(R.string.pulse_switch_item_set)));
        }
        if (TextUtils.isEmpty(switchName2)) {
            startUpTwoStatusItem.setItemName(StringUtils.concat(getString(R.string.switch_two), getString(R.string.switch_status_hint)));
            switchTwoSetUp.setText(StringUtils.concat(getString(R.string.switch_two), getString(R.string.pulse_switch_item_set)));
        } else {
            startUpTwoStatusItem.setItemName(StringUtils.concat(switchName2, getString(R.string.switch_status_hint)));
            switchTwoSetUp.setText(StringUtils.concat(switchName2, getString(R.string.pulse_switch_item_set)));
        }
        if (TextUtils.isEmpty(switchName3)) {
            startUpThreeStatusItem.setItemName(StringUtils.concat(getString(R.string.switch_three), getString(R.string.switch_status_hint)));
            switchThreeSetUp.setText(StringUtils.concat(getString(R.string.switch_three), getString(R.string.pulse_switch_item_set)));
        } else {
            startUpThreeStatusItem.setItemName(StringUtils.concat(switchName3, getString(R.string.switch_status_hint)));
            switchThreeSetUp.setText(StringUtils.concat(switchName3, getString(R.string.pulse_switch_item_set)));
        }
    }

    private void updateStartupItem(int startupStatus, SettingItemView startupItem) {
        // 0 shows close and 1 shows open. Every other value, including 2, shows keep last.
        if (startupStatus == 0) {
            startupItem.setItemValue(R.string.switch_status_close);
        } else if (startupStatus == 1) {
            startupItem.setItemValue(R.string.switch_status_open);
        } else {
            startupItem.setItemValue(R.string.switch_status_keep_last);
        }
    }

    /**
     * show switch status select dialog
     *
     * @param startupKey startup key
     * @param startValue startValue
     */
    private void showStatusDialog(String startupKey, int startValue) {
        // The key chosen here is what the check box clicks later apply to. An unknown key leaves
        // the previous key and title unchanged.
        if (TextUtils.equals(startupKey, "startup1")) {
            currentSwitchKey = "startup1";
            statusDialogTitle.setText(startUpOneStatusItem.getItemName());
        } else if (TextUtils.equals(startupKey, "startup2")) {
            currentSwitchKey = "startup2";
            statusDialogTitle.setText(startUpTwoStatusItem.getItemName());
        } else if (TextUtils.equals(startupKey, "startup3")) {
            currentSwitchKey = "startup3";
            statusDialogTitle.setText(startUpThreeStatusItem.getItemName());
        }
        // Preselects the box matching the value passed in, so the dialog opens on the current
        // state.
        updateStatusCheckBoxes(startValue);

        // The dialog is not shown again while it is already visible or once the activity is
        // finishing.
        if (statusDialog != null && !statusDialog.isShowing() && !isFinishing()) {
            statusDialog.show();
        }
    }

    private void showDelayTimeDialog() {
        // The dialog is built in initNameDialog, and nothing is shown without it.
        if (delayDialog == null) {
            return;
        }
        // display the dialog box at the bottom of the screen
        Window window = delayDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }

        // The builder is shared, so title, hint and text are set again on every show.
        delayDialogBuilder.setTitleRes(R.string.start_up_one_custom_time_set);
        EditText editText = delayDialogBuilder.getEditText();
        editText.setHint(R.string.dialog_pulse_length_tip_info);
        String time = "";
        // currentSwitchKey must be non-null here. onClick sets it just before calling this method.
        if (currentSwitchKey.equals("pulseLength1")) {
            time = startUpOneTimeSetItem.getItemValue();
        } else if (currentSwitchKey.equals("pulseLength2")) {
            time = startUpTwoTimeSetItem.getItemValue();
        } else if (currentSwitchKey.equals("pulseLength3")) {
            time = startUpThreeTimeSetItem.getItemValue();
        }
        // Drops the final character, which assumes the seconds string appended by
        // updateDelayTimeItem is one character long. For example, "5" plus a one-character unit
        // becomes "5". A value of one character is kept whole.
        if (time.length() > 1) {
            time = time.substring(0, time.length() - 1);
        }
        // An empty value leaves the edit text's earlier content in place.
        if (!TextUtils.isEmpty(time)) {
            editText.setText(time);
            SecurityUtils.setEditTextSelection(editText, 300);
        }
        if (!delayDialog.isShowing()) {
            delayDialog.show();
        }
        // Records when the dialog was shown in the base class field.
        mModifyNameStartTime = System.currentTimeMillis();
    }

    /**
     * send the startup status to the device
     *
     * @param startupKey     startup key
     * @param previousStatus status restored when the request fails
     * @param switchStatus   switch status
     */
    private void sendStartupRequest(String startupKey, int previousStatus, int switchStatus) {
        // The dialog closes before the request, so the user cannot pick again while it is pending.
        dismissStatusDialog();
        // The previous status goes to the callback, which restores it on failure.
        StartupResultCallback modifyResultCallback = new StartupResultCallback(this, startupKey, previousStatus);
        if (null != loadDialog && !loadDialog.isShowing()) {
            loadDialog.setMessage(R.string.hw_otherdevices_setting_modify_name_wait_tip);
            loadDialog.show();
        }
        Map<String, Object> param = new HashMap<String, Object>(1);
        // Only the three startup keys send a request. Any other key sends nothing, and the wait
        // dialog stays up.
        if ("startup1".equals(startupKey) || "startup2".equals(startupKey) || "startup3".equals(startupKey)) {
            param.put("startup", switchStatus);
            DeviceController.getInstance().modifyDeviceProperty(deviceEntity, startupKey, param, modifyResultCallback);
        }
    }

    private void updateSwitchItemState(SettingItemView startSettingItem, boolean isChecked) {
        // On enables the row in the normal name color. Off greys it out and stops clicks.
        if (isChecked) {
            startSettingItem.setItemNameColor(ContextCompat.getColor(this, R.color.black_scene));
            startSettingItem.setClickable(true);
            startSettingItem.setEnabled(true);
        } else {
            startSettingItem.setItemNameColor(ContextCompat.getColor(this, R.color.common_ui_item_value_color));
            startSettingItem.setClickable(false);
            startSettingItem.setEnabled(false);
        }
    }


    private void refreshDelayTimeUi(int errorCode) {
        // The wait dialog is dismissed for every result.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        // On failure the row keeps its old value, and no message is shown here.
        if (0 == errorCode) {
            try {
                if ("pulseLength1".equals(currentSwitchKey)) {
                    // deviceName holds the text confirmed in the delay dialog. Example: "90" is
                    // shown as 90 followed by the seconds string.
                    startUpOneTimeSetItem.setItemValue(StringUtils.concat(String.valueOf(Integer.parseInt(deviceName)), getString(R.string.seconds)));
                } else if ("pulseLength2".equals(currentSwitchKey)) {
                    startUpTwoTimeSetItem.setItemValue(StringUtils.concat(String.valueOf(Integer.parseInt(deviceName)), getString(R.string.seconds)));
                } else if ("pulseLength3".equals(currentSwitchKey)) {
                    startUpThreeTimeSetItem.setItemValue(StringUtils.concat(String.valueOf(Integer.parseInt(deviceName)), getString(R.string.seconds)));
                }
            } catch (NumberFormatException e) {
                LogUtil.e(true, TAG, "refreshDelayTimeUi NumberFormatException");
            }
        }
    }

    private void applyStartupStatus(String startupKey, int statusValue) {
        // The row shows the new choice before the device answers. The stored previous value lets
        // StartupResultCallback undo it on failure.
        if ("startup1".equals(startupKey)) {
            updateStartupItem(statusValue, startUpOneStatusItem);
            sendStartupRequest(startupKey, startupOne, statusValue);
        } else if ("startup2".equals(startupKey)) {
            updateStartupItem(statusValue, startUpTwoStatusItem);
            sendStartupRequest(startupKey, startupTwo, statusValue);
        } else if ("startup3".equals(startupKey)) {
            updateStartupItem(statusValue, startUpThreeStatusItem);
            sendStartupRequest(startupKey, startupThree, statusValue);
        }
        // The field for the current key is updated from the boxes before the result arrives.
        // StartupResultCallback restores the old value if the request fails.
        if (closeCheckBox.isChecked()) {
            setCurrentStartup(0);
        } else if (openCheckBox.isChecked()) {
            setCurrentStartup(1);
        } else {
            setCurrentStartup(2);
        }
    }

    private void updateStatusCheckBoxes(int switchStatus) {
        // Exactly one box is checked afterwards. Values other than 0 and 1 select keep last.
        if (switchStatus == 0) {
            closeCheckBox.setChecked(true);
            openCheckBox.setChecked(false);
            keepLastCheckBox.setChecked(false);
        } else if (switchStatus == 1) {
            openCheckBox.setChecked(true);
            closeCheckBox.setChecked(false);
            keepLastCheckBox.setChecked(false);
        } else {
            keepLastCheckBox.setChecked(true);
            openCheckBox.setChecked(false);
            closeCheckBox.setChecked(false);
        }
    }

    private void setCurrentStartup(int value) {
        // With any other key, such as an empty or pulseLength key, no field changes.
        if ("startup1".equals(currentSwitchKey)) {
            startupOne = value;
        } else if ("startup2".equals(currentSwitchKey)) {
            startupTwo = value;
        } else if ("startup3".equals(currentSwitchKey)) {
            startupThree = value;
        }
    }

    /**
     * update switch button
     */
    private void updateSwitchButton(int switchState, NewSwitchButton switchButton, SettingItemView startSettingItem) {
        // Only 1 counts as on.
        if (switchState == 1) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }
        // Uses the button's state after setChecked, so the delay row follows what the switch
        // actually shows.
        updateSwitchItemState(startSettingItem, switchButton.isChecked());
    }

    /**
     * initDialog
     */
    @Override
    public void initNameDialog() {
        // The base class sets up its own name dialog first. The delay dialog reuses that same
        // dialog type and the base fields editText and deviceName.
        super.initNameDialog();
        delayDialogBuilder = new CustomNewDialog.Builder(this);
        delayDialogBuilder.setTitleRes(R.string.hw_otherdevices_setting_item_device_name);
        // 0: cancel button, 1: confirm button
        delayDialogBuilder.setNegativeButton(new DelayDialogClickListener(0, this))
                .setPositiveButton(new DelayDialogClickListener(1, this));
        // Created once, here. bindListeners and showDelayTimeDialog depend on this instance.
        delayDialog = delayDialogBuilder.create();
        delayDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs on each show. The error line is reused as a black hint, and the base
                // editText field is pointed at the dialog's input.
                CustomNewDialog.Builder builder = prepareDelayDialogBuilder();
                editText = builder.getEditText();
                Object inputService = getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputService instanceof InputMethodManager) {
                    InputMethodManager imm = ((InputMethodManager) inputService);
                    // The result receiver and activityHandler receive the outcome of this keyboard
                    // request.
                    imm.showSoftInput(editText, 0, new InputMethodResultReceiver(DeviceSonoffExpandSettingActivity.this, activityHandler));
                }
                if (activityHandler != null) {
                    // modeFlag is set to -1 and a message 5 is posted for 200 ms later. If
                    // modeFlag is still negative then, ActivityHandler asks for the keyboard
                    // again.
                    modeFlag = -1;
                    activityHandler.sendEmptyMessageDelayed(5, 200L);
                }
                // DeviceNameTextWatcher reacts to edits in the delay input.
                editText.addTextChangedListener(new DeviceNameTextWatcher(DeviceSonoffExpandSettingActivity.this));
            }
        });
    }

    private CustomNewDialog.Builder prepareDelayDialogBuilder() {
        // Text shown in the builder's error area as a hint, with its warning color set to black so
        // it does not read as an error.
        delayDialogBuilder.showError(R.string.pulse_length_hint);
        int color = ContextCompat.getColor(this, R.color.black);
        delayDialogBuilder.setWarningTextColor(color);
        return delayDialogBuilder;
    }

    /**
     * click listener for the delay time dialog buttons
     */
    private class DelayDialogClickListener implements DialogInterface.OnClickListener {
        /**
         * 0 marks the cancel button and 1 the confirm button. Other values do nothing.
         */
        private int buttonWhich;
        /**
         * A soft reference, so the listener does not keep the activity alive. A cleared reference
         * makes the click do nothing.
         */
        private SoftReference<DeviceSonoffExpandSettingActivity> mainActivitySoftReference;
        DelayDialogClickListener(int buttonWhich, DeviceSonoffExpandSettingActivity mainActivity) {
            this.buttonWhich = buttonWhich;
            mainActivitySoftReference = new SoftReference<>(mainActivity);
        }

        private void applyDelayTime(DeviceSonoffExpandSettingActivity activity) {
            try {
                // Reads the delay input from the shared builder.
                EditText customNameEditText = activity.delayDialogBuilder.getEditText();
                if (customNameEditText != null) {
                    // The text is stored in the base deviceName field, which refreshDelayTimeUi
                    // parses again when the result arrives.
                    activity.deviceName = customNameEditText.getText().toString();
                    // Invalid input returns with the dialog still open, so the user can correct
                    // it.
                    if (!activity.isValidDelay(activity.deviceName)) {
                        return;
                    }
                    // Caps the delay at 3600 seconds. For example, "5000" passes the pattern but
                    // stops here.
                    if (Integer.parseInt(activity.deviceName) > 3600) {
                        return;
                    }
                    // The pattern has already ruled out spaces, so the trim does not change a
                    // value that gets this far.
                    activity.deviceName = customNameEditText.getText().toString().trim();
                }
                // A value equal to what deviceNameItem shows only dismisses the dialog and sends
                // nothing.
                if (!TextUtils.isEmpty(activity.deviceName)
                        && !TextUtils.equals(activity.deviceName, activity.deviceNameItem.getItemValue())) {
                    // retryCount is set to 2 and then to 4 before sending. ModifyResultHandler
                    // ignores results unless it is 4.
                    activity.retryCount = 2;
                    if (activity.delayDialog != null && activity.delayDialog.isShowing()) {
                        activity.delayDialog.dismiss();
                    }
                    if (activity.loadDialog != null && !activity.loadDialog.isShowing()) {
                        activity.loadDialog.setMessage(R.string.hw_otherdevices_setting_modify_name_wait_tip);
                        activity.loadDialog.show();
                    }
                    activity.retryCount = 4;
                    Map<String, Object> param = new HashMap<>(1);
                    // the device expects milliseconds
                    param.put("time", (Integer.parseInt(activity.deviceName) * 1000));
                    // Example: an input of 90 sends time=90000 under the key chosen in onClick,
                    // such as pulseLength2, with callback as the result handler.
                    DeviceController.getInstance().modifyDeviceProperty(activity.deviceEntity,
                            activity.currentSwitchKey, param, activity.callback);
                } else if (activity.delayDialog != null && activity.delayDialog.isShowing()) {
                    activity.delayDialog.dismiss();
                }
            } catch (NumberFormatException e) {
                // Input that cannot be parsed is logged, and nothing is sent.
                LogUtil.e(true, TAG, "startModifyDelayTime NumberFormatException");
            }
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // If the activity is gone, the click is ignored.
            DeviceSonoffExpandSettingActivity activity = mainActivitySoftReference.get();
            if (activity == null) {
                return;
            }
            // Resets the hint line to its neutral black text before either button is handled.
            activity.delayDialogBuilder.showError(R.string.pulse_length_hint);
            int color = ContextCompat.getColor(DeviceSonoffExpandSettingActivity.this, R.color.black);
            activity.delayDialogBuilder.setWarningTextColor(color);
            if (buttonWhich == 0) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else if (buttonWhich == 1) {
                // A network state of -10 closes the dialog and shows the no-connection toast
                // instead of sending.
                if (DeviceManager.checkNetworkState() == -10) {
                    activity.delayDialog.dismiss();
                    ToastUtil.showShortToastById(R.string.feedback_no_network_connection_prompt);
                } else {
                    applyDelayTime(activity);
                }
            }
        }
    }

    /**
     * Keeps a weak hold on the activity through its base class. A null host or message is ignored.
     */
    static class ActivityHandler extends WeakHandler2<DeviceSonoffExpandSettingActivity> {
        ActivityHandler(DeviceSonoffExpandSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DeviceSonoffExpandSettingActivity host, Message msg) {
            if (host == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 5:
                    // delayed check after the delay dialog is shown, shows the keyboard if still needed
                    if (host.modeFlag < 0) {
                        EditText editText = host.delayDialogBuilder.getEditText();
                        if (editText == null) {
                            return;
                        }
                        if (host.delayDialog != null && host.delayDialog.isShowing()) {
                            showKeyboard(host, editText);
                        }
                    }
                    break;
                // arg1 carries the device error code posted by ModifyResultHandler. 0 means
                // success.
                case DEFAULT_INTEGER_SIXTEEN:
                    host.refreshDelayTimeUi(msg.arg1);
                    break;
                default:
                    break;
            }
        }

        /**
         * Asks for the keyboard without a result receiver.
         */
        private void showKeyboard(DeviceSonoffExpandSettingActivity host, EditText editText) {
            Object inputService = host.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputService instanceof InputMethodManager) {
                InputMethodManager imm = ((InputMethodManager) inputService);
                imm.showSoftInput(editText, 0);
            }
        }
    }

    /**
     * Switch result callback
     */
    private static class SwitchResultCallback implements ResultCallback14 {
        /**
         * Holds the activity weakly, with the toggled button and the state the user asked for.
         */
        private WeakReference<DeviceSonoffExpandSettingActivity> activityRef;
        private NewSwitchButton switchButton;
        private boolean checked;

        /**
         * Buttons of any other type leave switchButton null, so the result only dismisses the wait
         * dialog.
         */
        SwitchResultCallback(DeviceSonoffExpandSettingActivity activity, CompoundButton buttonView, boolean isChecked) {
            activityRef = new WeakReference<>(activity);
            this.checked = isChecked;
            if (buttonView instanceof NewSwitchButton) {
                this.switchButton = (NewSwitchButton) buttonView;
            }
        }

        /**
         * The hide-all switch matches none of the three ids, so it changes no row.
         */
        private void updateItemState(DeviceSonoffExpandSettingActivity activity) {
            if (switchButton == null) {
                return;
            }
            int terminalId = switchButton.getId();
            if (terminalId == activity.startUpOneSwitch.getId()) {
                activity.updateSwitchItemState(activity.startUpOneTimeSetItem, switchButton.isChecked());
            } else if (terminalId == activity.startUpTwoSwitch.getId()) {
                activity.updateSwitchItemState(activity.startUpTwoTimeSetItem, switchButton.isChecked());
            } else if (terminalId == activity.startUpThreeSwitch.getId()) {
                activity.updateSwitchItemState(activity.startUpThreeTimeSetItem, switchButton.isChecked());
            }
        }

        /**
         * Success keeps the requested state. Any other code flips the button back. For example,
         * checking pulse switch 2 and getting error 1 leaves it unchecked and its delay row
         * disabled.
         */
        private void handleResult(DeviceSonoffExpandSettingActivity activity, int errorCode) {
            if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                activity.loadDialog.dismiss();
            }
            if (switchButton != null) {
                if (0 == errorCode) {
                    switchButton.setChecked(checked);
                } else {
                    switchButton.setChecked(!checked);
                }
            }
            updateItemState(activity);
        }

        @Override
        public void onResult(int errorcode, String errorMsg, Object payload) {
            DeviceSonoffExpandSettingActivity activity = activityRef.get();
            // A result with a null message is dropped entirely, including dismissing the wait
            // dialog.
            if (activity == null || errorMsg == null) {
                return;
            }
            // handleResult changes views, so it is posted to the UI thread.
            activity.runOnUiThread(() -> handleResult(activity, errorcode));
        }
    }

    /**
     * Startup result callback
     */
    private static class StartupResultCallback implements ResultCallback14 {
        private WeakReference<DeviceSonoffExpandSettingActivity> activityRef;
        private String startupKey;
        /**
         * The status the channel had before the request. It is restored when the request fails.
         */
        private int startupValue;

        StartupResultCallback(DeviceSonoffExpandSettingActivity activity, String startupKey, int startupValue) {
            activityRef = new WeakReference<>(activity);
            this.startupKey = startupKey;
            this.startupValue = startupValue;
        }

        /**
         * Values other than 0, 1 and 2 leave the row text unchanged, whereas updateStartupItem
         * shows keep last for them.
         */
        private void setStartupItemValue(SettingItemView settingItemView, int startup) {
            if (startup == 0) {
                settingItemView.setItemValue(R.string.switch_status_close);
            } else if (startup == 1) {
                settingItemView.setItemValue(R.string.switch_status_open);
            } else if (startup == 2) {
                settingItemView.setItemValue(R.string.switch_status_keep_last);
            }
        }

        /**
         * Stores the selected box's value in the field for currentSwitchKey. This repeats what
         * applyStartupStatus already stored, using the dialog state at the time the result
         * arrives.
         */
        private void updateStatusSelection(DeviceSonoffExpandSettingActivity activity) {
            if (activity.closeCheckBox.isChecked()) {
                if ("startup1".equals(activity.currentSwitchKey)) {
                    activity.startupOne = 0;
                } else if ("startup2".equals(activity.currentSwitchKey)) {
                    activity.startupTwo = 0;
                } else if ("startup3".equals(activity.currentSwitchKey)) {
                    activity.startupThree = 0;
                }
            } else if (activity.openCheckBox.isChecked()) {
                if ("startup1".equals(activity.currentSwitchKey)) {
                    activity.startupOne = 1;
                } else if ("startup2".equals(activity.currentSwitchKey)) {
                    activity.startupTwo = 1;
                } else if ("startup3".equals(activity.currentSwitchKey)) {
                    activity.startupThree = 1;
                }
            } else {
                if ("startup1".equals(activity.currentSwitchKey)) {
                    activity.startupOne = 2;
                } else if ("startup2".equals(activity.currentSwitchKey)) {
                    activity.startupTwo = 2;
                } else if ("startup3".equals(activity.currentSwitchKey)) {
                    activity.startupThree = 2;
                }
            }
        }

        /**
         * Restores both the row text and the field of the key that was sent, not of
         * currentSwitchKey.
         */
        private void applyStartupValue(DeviceSonoffExpandSettingActivity activity) {
            if ("startup1".equals(startupKey)) {
                setStartupItemValue(activity.startUpOneStatusItem, startupValue);
                activity.startupOne = startupValue;
            } else if ("startup2".equals(startupKey)) {
                setStartupItemValue(activity.startUpTwoStatusItem, startupValue);
                activity.startupTwo = startupValue;
            } else if ("startup3".equals(startupKey)) {
                setStartupItemValue(activity.startUpThreeStatusItem, startupValue);
                activity.startupThree = startupValue;
            }
        }

        private void handleResult(DeviceSonoffExpandSettingActivity activity, int errorCode) {
            if (activity.loadDialog != null && activity.loadDialog.isShowing()) {
                activity.loadDialog.dismiss();
            }
            // Failure shows a toast and rolls back. Success shows a toast and keeps the new
            // choice.
            if (0 != errorCode) {
                ToastUtil.showShortToastById(R.string.modify_failed);
                applyStartupValue(activity);
            } else {
                ToastUtil.showShortToastById(R.string.modify_success);
                updateStatusSelection(activity);
            }
        }

        @Override
        public void onResult(int errorcode, String errorMsg, Object payload) {
            DeviceSonoffExpandSettingActivity activity = activityRef.get();
            if (activity == null || errorMsg == null) {
                return;
            }
            // Results with a null message are ignored. Others update the UI on the UI thread.
            activity.runOnUiThread(() -> handleResult(activity, errorcode));
        }
    }

    /**
     * Modify result handler
     */
    private static class ModifyResultHandler extends BasePresenter3<DeviceSonoffExpandSettingActivity> {
        ModifyResultHandler(DeviceSonoffExpandSettingActivity host) {
            super(host);
        }

        @Override
        public void handleResult(DeviceSonoffExpandSettingActivity host, int errCode, String errMsg, Object obj) {
            // Results are dropped unless retryCount is 4, as set by applyDelayTime just before
            // sending.
            if (host == null || errMsg == null || host.retryCount != 4) {
                return;
            }
            if (host.activityHandler != null) {
                // The new message is not queued yet when removeMessages runs, so only older
                // pending results are dropped and the latest one reaches refreshDelayTimeUi.
                Message msg = host.activityHandler.obtainMessage(DEFAULT_INTEGER_SIXTEEN);
                msg.arg1 = errCode;
                host.activityHandler.removeMessages(DEFAULT_INTEGER_SIXTEEN);
                msg.sendToTarget();
            }
        }
    }
}
