/*
 * Runs the screen for creating or editing one device timer. It reads the device, an optional
 * existing timer and its switch parameters from the launch intent, binds the views, and hands the
 * timer to a presenter that is built with this activity as its view, so it can drive the fields
 * through the TimerSettingView methods. Snapshots of the fields, taken right after the presenter
 * receives the timer, let saveChanges decide whether leaving needs a submit. One confirm dialog
 * serves as both the save prompt and the delete prompt, and the saveMode flag decides what its
 * buttons mean. Devices with one of three product ids also get a bottom dialog for choosing which
 * switch the timer drives.
 */
package com.huawei.app.devicecontrol.activity.time;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.WindowStyleHelper;
import cafebabe.TimerDataManager;
import cafebabe.TimerSettingView;
import cafebabe.LogUtil;
import cafebabe.DeviceRepository;
import cafebabe.LayoutSizeUtil;
import cafebabe.DeviceTimerPresenter;
import cafebabe.EventBus;
import cafebabe.TimerControl;
import cafebabe.AppGlobals;
import cafebabe.DeviceTypeUtil;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.io.Serializable;
import java.util.Locale;

/**
 * Serves as the presenter's view, as the click handler for every clickable row, button and dialog
 * entry, and as the checked-change handler for the open, close, sunrise and sunset switches.
 */
public class TimeConfigActivity extends BaseActivity implements TimerSettingView, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "TimeConfigActivity";
    public HwAppBar appBar;
    public Dialog deleteDialog;
    public SettingItemView repeatItem;
    public SettingItemView startTimeItem;
    public RelativeLayout scheduleTurnOffLayout;
    public SettingItemView endTimeItem;
    public TimerControl timerController;
    public HwButton sureButton;
    public LoadDialog loadDialog;
    public View deleteDialogView;
    public AiLifeDeviceEntity deviceEntity;
    public SettingItemView chooseSwitchItem;
    public CheckBox switchOneCheckBox;
    public CheckBox switchTwoCheckBox;
    public CheckBox switchThreeCheckBox;
    public TextView switchSelectCancel;
    public View switchDividerLine;
    public String productId;
    public RelativeLayout switchOneItem;
    public RelativeLayout switchTwoItem;
    public RelativeLayout switchThreeItem;
    public HwSwitch openSwitch;
    public HwSwitch closeSwitch;
    public HwSwitch sunriseSwitch;
    public HwSwitch sunsetSwitch;
    public RelativeLayout sunriseLayout;
    public RelativeLayout sunsetLayout;
    public RelativeLayout startLayout;
    /**
     * True once a switch has been chosen, or preset for product 113G. For a switch device,
     * saveChanges shows a toast instead of submitting while this is false.
     */
    public boolean switchSelected;
    /**
     * Holds switch1, switch2 or switch3, or the empty string after clearSwitchSelection. It stays
     * null until something sets it. The presenter reads it through getSonoffSwitchSid.
     */
    public String selectedSwitchSid;
    /**
     * Selects the meaning of the shared confirm dialog: true for the save prompt, false for the
     * delete prompt. It must be set before showDeleteDialog runs, because the texts are chosen at
     * show time. onDialogButtonClick and saveChanges both branch on it.
     */
    public boolean saveMode;
    public TextView dialogTitle;
    public TextView cancelView;
    public TextView sureView;
    public String switch1Name;
    public String switch2Name;
    public String switch3Name;
    public TextView switchOneName;
    public TextView switchTwoName;
    public TextView switchThreeName;
    public View switchDialogView;
    public Dialog switchDialog;
    /**
     * Baseline texts and states are captured in initTimerController, except originalSwitch, which
     * restoreSwitchSelection sets. saveChanges compares the live views against them.
     */
    public String originalStartTime;
    public String originalEndTime;
    public String originalRepeat;
    public String originalSwitch;
    /**
     * True only when the incoming timer has enable equal to 1. A new timer (null entity) leaves it
     * false, so saveChanges never takes its plain exit for a new timer.
     */
    public boolean originalEnabled;
    private boolean originalStartEnabled;
    private boolean originalEndEnabled;
    private String originalPara;
    /**
     * Filled from getTimerPara just before each reset() call on the controller, so getParaTime
     * returns the sunrise and sunset code that matches that submit.
     */
    public String paraTime;
    /**
     * Taken from the user_experience_flag extra, defaulting to true when absent. isEndTimeEnabled
     * returns it.
     */
    public boolean userExperienceFlag;
    /**
     * Registered in onCreate for device_Deleted and unregistered in onDestroy. It finishes the
     * screen only when the deleted entity's device id equals this screen's device id, so deleting
     * any other device is ignored.
     */
    public EventBus.Listener deviceEventListener = new EventBus.Listener() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event != null && TextUtils.equals(event.getAction(), "device_Deleted")
                && event.getIntent() != null && TimeConfigActivity.this.deviceEntity != null) {
                LogUtil.i(true, TimeConfigActivity.TAG, "action = ", event.getAction());
                Intent intent = event.getIntent();
                // The deleted device travels as a serializable under entity_key. Anything that is
                // not an AiLifeDeviceEntity fails the instanceof test and is ignored.
                Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("entity_key");
                if (serializableExtra != null && (serializableExtra instanceof AiLifeDeviceEntity) && TextUtils.equals(
                    TimeConfigActivity.this.deviceEntity.getDeviceId(), ((AiLifeDeviceEntity) serializableExtra).getDeviceId())) {
                    TimeConfigActivity.this.finish();
                }
            }
        }
    };

    /**
     * 未修改时直接退出，否则提交时间任务
     */
    public final void saveChanges() {
        // Exit without submitting only when start, end and repeat text, the on/off switches and the
        // sunrise/sunset parameter match the values captured after the presenter loaded the timer,
        // and the timer was enabled. A switch device also
        // needs saveMode set and an unchanged switch label. Any difference, or a disabled timer,
        // goes on to submit.
        if (TextUtils.equals(this.startTimeItem.getItemValue(), this.originalStartTime)
                && TextUtils.equals(this.endTimeItem.getItemValue(), this.originalEndTime)
                && TextUtils.equals(this.repeatItem.getItemValue(), this.originalRepeat)
                && this.startTimeItem.isEnabled() == this.originalStartEnabled
                && this.endTimeItem.isEnabled() == this.originalEndEnabled
                && TextUtils.equals(getTimerPara(), this.originalPara)
                && this.originalEnabled
                && (!isSwitchDevice()
                    || this.saveMode && TextUtils.equals(this.chooseSwitchItem.getItemValue(), this.originalSwitch))
        ) {
            finish();
        } else if (!this.switchSelected && isSwitchDevice()) {
            ToastUtil.showShortToast(AppGlobals.getAppContext(), R.string.please_chose_switch);
        } else {
            // paraTime is written before reset() so getParaTime already holds the current sun
            // option when the controller is asked to reset.
            this.paraTime = getTimerPara();
            this.timerController.reset();
        }
    }

    /**
     * Cancelling the chooser never clears an earlier pick: the flag tracks whether a sid is
     * already stored, and the current sid and label are left untouched.
     */
    private void cancelSwitchSelect() {
        if (TextUtils.isEmpty(this.selectedSwitchSid)) {
            this.switchSelected = false;
        } else {
            this.switchSelected = true;
        }
        dismissSwitchDialog();
    }

    /**
     * Must run before initListener, which attaches handlers to these fields, and before
     * initTimerController, which snapshots their values.
     */
    private void initView() {
        this.appBar = (HwAppBar) findViewById(R.id.device_timer_config_title);
        this.repeatItem = (SettingItemView) findViewById(R.id.device_time_config_repeat);
        this.startLayout = (RelativeLayout) findViewById(R.id.device_time_config_start_layout);
        this.scheduleTurnOffLayout = (RelativeLayout) findViewById(R.id.schedule_turn_off_layout);
        this.startTimeItem = (SettingItemView) findViewById(R.id.device_time_config_start_time);
        this.endTimeItem = (SettingItemView) findViewById(R.id.device_time_config_end_time);
        this.sureButton = (HwButton) findViewById(R.id.device_time_config_sure_btn);
        // The sure button takes half the available width in pixels: the dialog window width on a
        // pad in dialog mode, otherwise the display width. For example, 1080 px gives 540 px.
        // adjustLayoutForScreen later sets this width again.
        if (this.sureButton.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            int maxScreenWidthDp;
            if (LayoutSizeUtil.isPad() && LayoutSizeUtil.isDialogMode(this)) {
                maxScreenWidthDp = getWindow().getAttributes().width;
            } else {
                maxScreenWidthDp = getResources().getDisplayMetrics().widthPixels;
            }
            ((LinearLayout.LayoutParams) this.sureButton.getLayoutParams()).width = maxScreenWidthDp / 2;
        }
        this.openSwitch = (HwSwitch) findViewById(R.id.device_control_time_config_open_switch);
        this.closeSwitch = (HwSwitch) findViewById(R.id.device_control_time_config_close_switch);
        this.sunriseLayout = (RelativeLayout) findViewById(R.id.device_control_time_sunrise_layout);
        this.sunsetLayout = (RelativeLayout) findViewById(R.id.device_control_time_sunset_layout);
        this.sunriseSwitch = (HwSwitch) findViewById(R.id.device_control_sunrise_switch);
        this.sunsetSwitch = (HwSwitch) findViewById(R.id.device_control_sunset_switch);
        this.repeatItem.setSettingItemLineVisible(View.GONE);
        this.startTimeItem.setSettingItemLineVisible(View.GONE);
        this.endTimeItem.setSettingItemLineVisible(View.GONE);
        LayoutSizeUtil.setViewMargin(this.startLayout, 0);
        LayoutSizeUtil.setViewMargin(this.scheduleTurnOffLayout, 0);
        // Inflated once with no parent, so it can become deleteDialog's content when
        // showDeleteDialog first builds that dialog. Its title and both buttons are bound here for
        // later relabelling.
        this.deleteDialogView = LayoutInflater.from(this).inflate(R.layout.new_custom_dialog_layout, null);
        this.dialogTitle = (TextView) this.deleteDialogView.findViewById(R.id.title_view);
        this.cancelView = (TextView) this.deleteDialogView.findViewById(R.id.cancel_view);
        this.sureView = (TextView) this.deleteDialogView.findViewById(R.id.sure_view);
    }

    private void initListener() {
        // App bar back always opens the save prompt, even for switch devices. The OK action goes
        // through saveOrSubmit.
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                TimeConfigActivity.this.showSaveDialog();
            }

            @Override
            public void onOkClick() {
                TimeConfigActivity.this.saveOrSubmit();
            }
        });
        this.openSwitch.setOnCheckedChangeListener(this);
        this.closeSwitch.setOnCheckedChangeListener(this);
        this.repeatItem.setOnClickListener(this);
        this.startTimeItem.setOnClickListener(this);
        this.endTimeItem.setOnClickListener(this);
        this.sureButton.setOnClickListener(this);
        this.sunriseSwitch.setOnCheckedChangeListener(this);
        this.sunsetSwitch.setOnCheckedChangeListener(this);
        this.cancelView.setOnClickListener(this);
        this.sureView.setOnClickListener(this);
    }

    /**
     * Created after initTimerController in onCreate. setRepeatMode and dismissLoadingDialog check
     * it for null before use.
     */
    private void initLoadDialog() {
        this.loadDialog = new LoadDialog(this);
        this.loadDialog.setMessage(R.string.hw_common_device_modify_location_modifing);
    }

    /**
     * 获取开关名称
     */
    private void initSwitchName() {
        // Each service whose id is switch1, switch2 or switch3 and whose data map holds a name
        // supplies that switch's label. Other ids are logged and skipped. Missing names fall back
        // to the localised defaults. The switchOne to switchThree text views must already be bound
        // by initSwitchDialog. With no services at all, nothing is set here.
        if (this.deviceEntity != null && this.deviceEntity.getServices() != null && !this.deviceEntity.getServices().isEmpty()) {
            for (ServiceEntity serviceEntity : this.deviceEntity.getServices()) {
                if (!(serviceEntity == null
                        || serviceEntity.getServiceId() == null
                        || serviceEntity.getDataMap() == null)
                ) {
                    Object nameValue = serviceEntity.getDataMap().get("name");
                    if (nameValue == null) {
                        continue;
                    } else {
                        // Any non-null stored value becomes text. For example, an Integer 5 is
                        // shown as "5".
                        String switchName = String.valueOf(nameValue);
                        if (TextUtils.equals(serviceEntity.getServiceId(), "switch1")) {
                            this.switch1Name = switchName;
                        } else if (TextUtils.equals(serviceEntity.getServiceId(), "switch2")) {
                            this.switch2Name = switchName;
                        } else if (TextUtils.equals(serviceEntity.getServiceId(), "switch3")) {
                            this.switch3Name = switchName;
                        } else {
                            LogUtil.w(true, TAG, "invalid switch name");
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(this.switch1Name)) {
                this.switch1Name = getString(R.string.switch_one);
            }
            if (TextUtils.isEmpty(this.switch2Name)) {
                this.switch2Name = getString(R.string.switch_two);
            }
            if (TextUtils.isEmpty(this.switch3Name)) {
                this.switch3Name = getString(R.string.switch_three);
            }
            this.switchOneName.setText(this.switch1Name);
            this.switchTwoName.setText(this.switch2Name);
            this.switchThreeName.setText(this.switch3Name);
        }
    }

    private void adjustLayoutForScreen() {
        // Called from onCreate and onConfigurationChanged, so widths follow folding, rotation and
        // window mode changes. isPadWindow ends true only on a pad that is not in dialog mode.
        boolean isPadWindow = true;
        boolean isFoldExpanded = DeviceTypeUtil.isFoldDevice() && LayoutSizeUtil.isFoldExpanded(this);
        if (!LayoutSizeUtil.isPad() || LayoutSizeUtil.isDialogMode(this)) {
            isPadWindow = false;
        }
        this.timerController.setSwitch(isFoldExpanded, isPadWindow);
        // The load dialog gets the wide bottom width. deleteDialog is null until first shown, and
        // adjustDialogWindow ignores a null dialog.
        adjustDialogWindow(this.loadDialog, true);
        adjustDialogWindow(this.deleteDialog, false);
        ViewGroup.LayoutParams sureButtonLayoutParams = this.sureButton.getLayoutParams();
        ViewGroup.LayoutParams configLayoutLayoutParams = findViewById(R.id.device_timer_config_layout).getLayoutParams();
        // An expanded fold or a full-screen pad sizes from the column width. For example, a column
        // width of 40 dp gives 24 + 120 = 144 dp for the button and 60 + 240 = 300 dp for the
        // form, then converts to pixels.
        if ((DeviceTypeUtil.isFoldDevice() && LayoutSizeUtil.isFoldExpanded(this))
            || (LayoutSizeUtil.isPad() && !LayoutSizeUtil.isDialogMode(this))) {
            int margin = LayoutSizeUtil.getColumnWidth(this, 12, 12, 8);
            sureButtonLayoutParams.width = LayoutSizeUtil.dipToPx(this, 24 + (margin * 3));
            configLayoutLayoutParams.width = LayoutSizeUtil.dipToPx(this, 60 + (margin * 6));
            return;
        }
        int maxScreenWidthDp;
        if (LayoutSizeUtil.isPad() && LayoutSizeUtil.isDialogMode(this)) {
            maxScreenWidthDp = getWindow().getAttributes().width;
        } else {
            maxScreenWidthDp = getResources().getDisplayMetrics().widthPixels;
        }
        sureButtonLayoutParams.width = maxScreenWidthDp / 2;
        // -1 is MATCH_PARENT, so on phones and pad dialog windows the form fills the width.
        configLayoutLayoutParams.width = -1;
    }

    /**
     * 删除或保存弹框点击事件处理
     *
     * @param viewId 被点击 view id
     */
    public final void onDialogButtonClick(int viewId) {
        // The dialog closes before either branch. In save mode, cancel discards edits by finishing
        // and sure runs saveChanges. In delete mode, cancel only closes and sure calls resume() on
        // the controller.
        dismissDeleteDialog();
        if (viewId == R.id.cancel_view) {
            if (this.saveMode) {
                finish();
                return;
            }
            return;
        }
        if (this.saveMode) {
            saveChanges();
        } else {
            this.timerController.resume();
        }
    }

    /**
     * switch设备开关点击事件处理
     *
     * @param view 被点击 view
     */
    public final void onSwitchItemClick(View view) {
        // A check box and its surrounding row both map to the same switch. The label and sid are
        // set together, so the chooser shows what getSonoffSwitchSid will return.
        dismissSwitchDialog();
        this.switchSelected = true;
        if (view.getId() != R.id.switch_one_check_box && view.getId() != R.id.switch_one_item) {
            if (view.getId() != R.id.switch_two_check_box && view.getId() != R.id.switch_two_item) {
                if (view.getId() != R.id.switch_three_check_box && view.getId() != R.id.switch_three_item) {
                    LogUtil.w(true, TAG, "on error switch clicked");
                    return;
                } else {
                    this.chooseSwitchItem.setItemValue(this.switch3Name);
                    this.selectedSwitchSid = "switch3";
                    return;
                }
            } else {
                this.chooseSwitchItem.setItemValue(this.switch2Name);
                this.selectedSwitchSid = "switch2";
                return;
            }
        } else {
            this.chooseSwitchItem.setItemValue(this.switch1Name);
            this.selectedSwitchSid = "switch1";
        }
    }

    /**
     * 编辑或新建
     *
     * @param needEdit 是否编辑
     */
    public final void updateTitleForEdit(boolean needEdit) {
        // A non-null timer means edit mode, which shows the bottom button. That button is the only
        // way to open the delete prompt, so a new timer cannot be deleted from here.
        if (needEdit) {
            this.sureButton.setVisibility(View.VISIBLE);
            this.appBar.setTitle(R.string.IDS_edit_timer);
            return;
        }
        this.sureButton.setVisibility(View.GONE);
        this.appBar.setTitle(R.string.new_timer);
    }

    /**
     * Does nothing when the chooser was never built or is already hidden.
     */
    public final void dismissSwitchDialog() {
        if (this.switchDialog != null && this.switchDialog.isShowing()) {
            this.switchDialog.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Reports whether the end-time row is enabled, a state set by the close switch and by
     * setEndTimeItemState.
     */
    @Override
    public boolean isChecked() {
        return this.endTimeItem.isEnabled();
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    @Override
    public String getParaTime() {
        return this.paraTime;
    }

    @Override
    public String getSonoffSwitchSid() {
        return this.selectedSwitchSid;
    }

    /**
     * This callback and the other toast callbacks below each only show one short toast with a
     * fixed string resource, using either this activity or the application context.
     */
    @Override
    public void refreshView() {
        ToastUtil.showShortToast(this, R.string.hw_common_device_modify_location_time_out_tip);
    }

    @Override
    public void hideLoading() {
        ToastUtil.showShortToast(this, R.string.hw_otherdevices_setting_delete_device_fail);
    }

    @Override
    public void showError() {
        ToastUtil.showShortToast(this, R.string.device_time_config_no_start_end_msg);
    }

    @Override
    public void showRepeatDialog() {
        ToastUtil.showShortToast(this, R.string.device_time_config_no_week_msg);
    }

    @Override
    public boolean isStartTimeEnabled() {
        return this.startTimeItem.isEnabled();
    }

    @Override
    public boolean isEndTimeEnabled() {
        return this.userExperienceFlag;
    }

    @Override
    public void resetTimer() {
        ToastUtil.showShortToast(AppGlobals.getAppContext(), R.string.device_is_controling);
    }

    @Override
    public void saveTimer() {
        ToastUtil.showShortToast(this, R.string.hw_otherdevices_setting_modify_name_fail);
    }

    @Override
    public void showTimePicker() {
        ToastUtil.showShortToast(AppGlobals.getAppContext(), R.string.msg_cloud_login_fail);
    }

    @Override
    public void showLoading() {
        ToastUtil.showShortToast(AppGlobals.getAppContext(), R.string.device_is_upgrading);
    }

    @Override
    public void finishView() {
        ToastUtil.showShortToast(this, R.string.create_fail);
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        // Negative values are ignored. Both parts are zero-padded with the English locale, so 7
        // and 5 become 07:05, the form parseTimeValue reads back.
        if (hour >= 0 && minute >= 0) {
            this.startTimeItem.setItemValue(new StringBuilder(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(hour))).append(":").append(
                String.format(Locale.ENGLISH, "%02d", Integer.valueOf(minute))).toString());
        }
    }

    @Override
    public int[] getStartTimeValues() {
        // Returns null when the start field does not hold four digits once colons are removed.
        return parseTimeValue(this.startTimeItem);
    }

    @Override
    public int[] getEndTimeValues() {
        return parseTimeValue(this.endTimeItem);
    }

    /**
     * 日出日落参数：0 都不选，1 日出，2 日落，3 日出和日落
     */
    public final String getTimerPara() {
        // A sun option is reported only while both the sunrise and the sunset rows are not GONE.
        // If either row is GONE the result stays 0 whatever the switches show, and INVISIBLE rows
        // still count.
        String para = "0";
        if (this.sunriseLayout.getVisibility() != View.GONE
                && this.sunsetLayout.getVisibility() != View.GONE) {
            if (this.sunriseSwitch.isChecked()) {
                if (this.sunsetSwitch.isChecked()) {
                    para = "3";
                } else {
                    para = "1";
                }
            } else if (this.sunsetSwitch.isChecked()) {
                para = "2";
            }
        }
        return para;
    }

    public final void dismissDeleteDialog() {
        if (this.deleteDialog != null && this.deleteDialog.isShowing()) {
            this.deleteDialog.dismiss();
        }
    }

    /**
     * switch类设备初始化开关选择
     */
    public final void initForSwitchDevice(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity) {
        // productId is assigned only here, so isSwitchDevice returns false for any call made
        // before this runs. onCreate calls this last, after the controller and the dialogs exist.
        if (!(this.deviceEntity == null || this.deviceEntity.getDeviceInfo() == null)) {
            this.productId = this.deviceEntity.getDeviceInfo().getProductId();
            if (isSwitchDevice()) {
                initSwitchDialog();
                if (!(TextUtils.isEmpty(this.deviceEntity.getDeviceId())
                        || DeviceRepository.getDevice(this.deviceEntity.getDeviceId()) == null)) {
                    // When the repository holds a device with this id, that copy replaces the
                    // intent's entity, and the switch names are read from it.
                    this.deviceEntity = DeviceRepository.getDevice(this.deviceEntity.getDeviceId());
                }
                initSwitchName();
                // 113G skips restoring because initSwitchDialog has already fixed its selection to
                // switch1. For it, originalSwitch is not captured.
                if (!"113G".equals(this.productId)) {
                    restoreSwitchSelection(deviceTimeDelayValueEntity);
                }
            }
        }
    }

    /**
     * Binds the chooser row and inflates the dialog content. 113G is preset to switch1 and leaves
     * the row's visibility as the layout defines it. 123R shows the row but hides the third
     * switch. 123S shows the row with all three switches.
     */
    public final void initSwitchDialog() {
        this.chooseSwitchItem = (SettingItemView) findViewById(R.id.device_chose_switch_item);
        this.switchDividerLine = findViewById(R.id.switch_divide_line);
        this.switchDialogView = LayoutInflater.from(this).inflate(R.layout.layout_device_switch_chose, null);
        this.switchOneCheckBox = (CheckBox) this.switchDialogView.findViewById(R.id.switch_one_check_box);
        this.switchTwoCheckBox = (CheckBox) this.switchDialogView.findViewById(R.id.switch_two_check_box);
        this.switchThreeCheckBox = (CheckBox) this.switchDialogView.findViewById(R.id.switch_three_check_box);
        this.switchSelectCancel = (TextView) this.switchDialogView.findViewById(R.id.switch_select_cancel);
        this.switchOneName = (TextView) this.switchDialogView.findViewById(R.id.switch_one_name);
        this.switchTwoName = (TextView) this.switchDialogView.findViewById(R.id.switch_two_name);
        this.switchThreeName = (TextView) this.switchDialogView.findViewById(R.id.switch_three_name);
        this.switchThreeItem = (RelativeLayout) this.switchDialogView.findViewById(R.id.switch_three_item);
        this.switchTwoItem = (RelativeLayout) this.switchDialogView.findViewById(R.id.switch_two_item);
        this.switchOneItem = (RelativeLayout) this.switchDialogView.findViewById(R.id.switch_one_item);
        if ("113G".equals(this.productId)) {
            this.selectedSwitchSid = "switch1";
            this.switchSelected = true;
        } else if ("123R".equals(this.productId)) {
            this.chooseSwitchItem.setVisibility(View.VISIBLE);
            this.switchDividerLine.setVisibility(View.VISIBLE);
            this.switchThreeItem.setVisibility(View.GONE);
        } else if ("123S".equals(this.productId)) {
            this.chooseSwitchItem.setVisibility(View.VISIBLE);
            this.switchDividerLine.setVisibility(View.VISIBLE);
        }
        this.chooseSwitchItem.setOnClickListener(this);
        this.switchOneCheckBox.setOnClickListener(this);
        this.switchTwoCheckBox.setOnClickListener(this);
        this.switchThreeCheckBox.setOnClickListener(this);
        this.switchSelectCancel.setOnClickListener(this);
        this.switchThreeItem.setOnClickListener(this);
        this.switchTwoItem.setOnClickListener(this);
        this.switchOneItem.setOnClickListener(this);
    }

    public final void initTimerController(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity, TimeTaskSwitchParam timeTaskSwitchParam) {
        // The snapshots below are read from the views after setTimerInfo and setTimerParamInfo.
        // They hold whatever those calls placed in the fields, so initView must already have run.
        this.timerController = new DeviceTimerPresenter(this, this.deviceEntity);
        this.timerController.setTimerInfo(deviceTimeDelayValueEntity);
        this.timerController.setTimerParamInfo(timeTaskSwitchParam);
        this.originalStartTime = this.startTimeItem.getItemValue();
        this.originalEndTime = this.endTimeItem.getItemValue();
        this.originalRepeat = this.repeatItem.getItemValue();
        this.originalStartEnabled = this.startTimeItem.isEnabled();
        this.originalEndEnabled = this.endTimeItem.isEnabled();
        this.originalPara = getTimerPara();
        boolean isEnabled = false;
        // Only an enable value of 1 counts. Any other value, or no timer, leaves originalEnabled
        // false, so every save then goes on to submit or to the switch toast.
        if (deviceTimeDelayValueEntity != null && deviceTimeDelayValueEntity.getEnable() == 1) {
            isEnabled = true;
        }
        this.originalEnabled = isEnabled;
    }

    @Override
    public void onBackPressed() {
        // Switch devices leave at once, without the save prompt. Other devices get the save prompt
        // first.
        if (isSwitchDevice()) {
            finish();
        } else {
            showSaveDialog();
        }
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The open switch gates the start time and sunrise controls, and the close switch gates
        // the end time and sunset controls. Turning one off dims its side to alpha 0.2, disables
        // it and unchecks its sun switch, so getTimerPara cannot report a sun option for a side
        // that is off.
        if (compoundButton == this.openSwitch) {
            if (isChecked) {
                this.startTimeItem.setAlpha(1.0f);
                this.startTimeItem.setEnabled(true);
                this.sunriseLayout.setAlpha(1.0f);
                this.sunriseSwitch.setEnabled(true);
            } else {
                this.startTimeItem.setAlpha(0.2f);
                this.startTimeItem.setEnabled(false);
                this.sunriseLayout.setAlpha(0.2f);
                this.sunriseSwitch.setEnabled(false);
                this.sunriseSwitch.setChecked(false);
            }
        } else if (compoundButton == this.closeSwitch) {
            if (isChecked) {
                this.endTimeItem.setAlpha(1.0f);
                this.endTimeItem.setEnabled(true);
                this.sunsetLayout.setAlpha(1.0f);
                this.sunsetSwitch.setEnabled(true);
            } else {
                this.endTimeItem.setAlpha(0.2f);
                this.endTimeItem.setEnabled(false);
                this.sunsetLayout.setAlpha(0.2f);
                this.sunsetSwitch.setEnabled(false);
                this.sunsetSwitch.setChecked(false);
            }
        } else {
            // Sunrise and sunset toggles also land here, since they share this listener, and are
            // only logged.
            LogUtil.w(true, TAG, "unexpected buttonView");
        }
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still passed to the instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The bottom button reuses the confirm dialog as a delete prompt.
        if (view.getId() == R.id.device_time_config_sure_btn) {
            this.saveMode = false;
            showDeleteDialog();
        } else if (view.getId() == R.id.device_time_config_repeat) {
            // timerController is assigned later in onCreate than these listeners, but clicks are
            // delivered only after onCreate has returned.
            this.timerController.stop();
        } else if (view.getId() == R.id.device_time_config_start_time) {
            this.timerController.start();
        } else if (view.getId() == R.id.device_time_config_end_time) {
            this.timerController.pause();
        } else if (view.getId() == R.id.device_chose_switch_item) {
            showSwitchDialog();
        } else if (view.getId() == R.id.switch_select_cancel) {
            cancelSwitchSelect();
        } else if (view.getId() == R.id.switch_one_check_box || view.getId() == R.id.switch_one_item) {
            onSwitchItemClick(view);
        } else if (view.getId() == R.id.switch_two_check_box || view.getId() == R.id.switch_two_item) {
            onSwitchItemClick(view);
        } else if (view.getId() == R.id.switch_three_check_box || view.getId() == R.id.switch_three_item) {
            onSwitchItemClick(view);
        } else if (view.getId() == R.id.cancel_view) {
            onDialogButtonClick(view.getId());
        } else if (view.getId() == R.id.sure_view) {
            onDialogButtonClick(view.getId());
        } else {
            LogUtil.w(true, TAG, "onClick error");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        adjustLayoutForScreen();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Window styling must come before super.onCreate. mScreenUtils is inherited, and onDestroy
        // removes its foregrounds.
        this.mScreenUtils = new WindowStyleHelper();
        this.mScreenUtils.setWindowTransparent(this);
        if (LayoutSizeUtil.isDialogMode(this)) {
            this.mScreenUtils.showForeground(this);
        } else {
            this.mScreenUtils.setWindowInfo(this);
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_timer_config);
        // Without an intent or a device extra the screen closes immediately. The timer and
        // parameter extras are optional and may be null.
        if (getIntent() == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(getIntent());
        if (safeIntent.getSerializableExtra("transfer_device_info_flag") == null) {
            finish();
            return;
        }
        Serializable serializableExtra = safeIntent.getSerializableExtra("transfer_device_info_flag");
        // A non-device object leaves deviceEntity null, and the null checks in this class then
        // skip their device-dependent steps.
        if (serializableExtra instanceof AiLifeDeviceEntity) {
            this.deviceEntity = (AiLifeDeviceEntity) serializableExtra;
        }
        Serializable serializableExtra2 = safeIntent.getSerializableExtra("transfer_device_signle_time_info");
        DeviceTimeDelayValueEntity deviceTimeDelayValueEntity = null;
        if (serializableExtra2 instanceof DeviceTimeDelayValueEntity) {
            deviceTimeDelayValueEntity = (DeviceTimeDelayValueEntity) serializableExtra2;
        }
        Serializable serializableExtra3 = safeIntent.getSerializableExtra("transfer_device_signle_time_param_info");
        TimeTaskSwitchParam timeTaskSwitchParam = serializableExtra3 instanceof TimeTaskSwitchParam ? (TimeTaskSwitchParam) serializableExtra3 : null;
        this.userExperienceFlag = safeIntent.getBooleanExtra("user_experience_flag", true);
        // Order matters: views before listeners, the controller before the load dialog and the
        // layout pass (which calls setSwitch on it), and switch setup last, once the device and
        // the switch labels exist.
        initView();
        initListener();
        updateTitleForEdit(deviceTimeDelayValueEntity != null);
        initTimerController(deviceTimeDelayValueEntity, timeTaskSwitchParam);
        initLoadDialog();
        // The tag update runs only when both the timer id and the device id are present.
        if (!(deviceTimeDelayValueEntity == null || deviceTimeDelayValueEntity.getId() == null || this.deviceEntity == null || this.deviceEntity.getDeviceId() == null)) {
            TimerDataManager.updateNewTag(this, this.deviceEntity.getDeviceId(), "timerID", deviceTimeDelayValueEntity.getId());
        }
        adjustLayoutForScreen();
        // Registration here is paired with unregister in onDestroy, so a destroyed screen stops
        // receiving device_Deleted.
        EventBus.register(this.deviceEventListener, 0, "device_Deleted");
        initForSwitchDevice(deviceTimeDelayValueEntity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this.deviceEventListener);
        if (this.mScreenUtils != null) {
            this.mScreenUtils.removeForegrounds();
        }
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    public final boolean isSwitchDevice() {
        // Exactly three product ids count as switch devices. An empty or unset productId, as
        // before initForSwitchDevice, gives false.
        if (TextUtils.isEmpty(this.productId)) {
            return false;
        }
        if ("113G".equals(this.productId)
                || "123R".equals(this.productId)
                || "123S".equals(this.productId)) {
            return true;
        }
        return false;
    }

    public final void saveOrSubmit() {
        // For switch devices saveMode is cleared, so saveChanges cannot take its unchanged exit:
        // it either shows the choose-switch toast or submits. Other devices submit at once with no
        // change check.
        if (isSwitchDevice()) {
            this.saveMode = false;
            saveChanges();
            return;
        }
        this.paraTime = getTimerPara();
        this.timerController.reset();
    }

    public final void showSaveDialog() {
        // The flag is set first because showDeleteDialog picks the save texts from it.
        this.saveMode = true;
        showDeleteDialog();
    }

    public final void restoreSwitchSelection(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity) {
        // Maps the saved timer's sid onto the chooser. A missing timer or an unknown sid resets to
        // the unselected label. The labels must already be set by initSwitchName, otherwise the
        // item would show null. originalSwitch is read afterwards, so it holds the label exactly
        // as displayed.
        if (deviceTimeDelayValueEntity != null) {
            if (TextUtils.equals(deviceTimeDelayValueEntity.getSid(), "switch1")) {
                this.switchSelected = true;
                this.selectedSwitchSid = "switch1";
                this.chooseSwitchItem.setItemValue(this.switch1Name);
            } else if (TextUtils.equals(deviceTimeDelayValueEntity.getSid(), "switch2")) {
                this.switchSelected = true;
                this.selectedSwitchSid = "switch2";
                this.chooseSwitchItem.setItemValue(this.switch2Name);
            } else if (TextUtils.equals(deviceTimeDelayValueEntity.getSid(), "switch3")) {
                this.switchSelected = true;
                this.selectedSwitchSid = "switch3";
                this.chooseSwitchItem.setItemValue(this.switch3Name);
            } else {
                clearSwitchSelection();
            }
        } else {
            clearSwitchSelection();
        }
        this.originalSwitch = this.chooseSwitchItem.getItemValue();
    }

    public final void setDialogKeyListener() {
        // Installed once, when showSwitchDialog first builds the dialog.
        this.switchDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // The dialog is not
                // cancelable, so back is handled here. The selection flag is kept only if a sid
                // was already chosen. Returning false lets the event continue.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (TextUtils.isEmpty(TimeConfigActivity.this.selectedSwitchSid)) {
                        TimeConfigActivity.this.switchSelected = false;
                    } else {
                        TimeConfigActivity.this.switchSelected = true;
                    }
                    TimeConfigActivity.this.dismissSwitchDialog();
                }
                return false;
            }
        });
    }

    public final void showSwitchDialog() {
        // The dialog is built once and reused, and
        // width -1 is MATCH_PARENT.
        if (this.switchDialog == null) {
            this.switchDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            this.switchDialog.setContentView(this.switchDialogView);
            this.switchDialog.setCanceledOnTouchOutside(false);
            this.switchDialog.setCancelable(false);
            Window window = this.switchDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                window.setAttributes(attributes);
            }
            setDialogKeyListener();
        }
        // Check boxes are re-synced to the sid on every show, so reopening after a cancel shows
        // the stored choice rather than the last tap.
        if ("switch1".equals(this.selectedSwitchSid)) {
            this.switchOneCheckBox.setChecked(true);
            this.switchTwoCheckBox.setChecked(false);
            this.switchThreeCheckBox.setChecked(false);
        } else if ("switch2".equals(this.selectedSwitchSid)) {
            this.switchTwoCheckBox.setChecked(true);
            this.switchOneCheckBox.setChecked(false);
            this.switchThreeCheckBox.setChecked(false);
        } else if ("switch3".equals(this.selectedSwitchSid)) {
            this.switchThreeCheckBox.setChecked(true);
            this.switchOneCheckBox.setChecked(false);
            this.switchTwoCheckBox.setChecked(false);
        } else {
            this.switchThreeCheckBox.setChecked(false);
            this.switchOneCheckBox.setChecked(false);
            this.switchTwoCheckBox.setChecked(false);
        }
        // The dialog is not shown while the activity is finishing.
        if (!isFinishing()) {
            this.switchDialog.show();
        }
    }

    public final void adjustDialogWindow(Dialog dialog, boolean isDisplayBigBtn) {
        // A null dialog is ignored, which covers deleteDialog before its first show. A pad in
        // dialog mode hands positioning to WindowStyleHelper and skips the rest.
        if (dialog != null) {
            if (LayoutSizeUtil.isPad() && LayoutSizeUtil.isDialogMode(this)) {
                new WindowStyleHelper().setDialogPosition(this, dialog);
                return;
            }
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // Wide layouts centre the dialog at 24 + 4 column widths dp.
                    // Otherwise it sits at the bottom. The load dialog is screen width minus
                    // 12 dp on each side, and others match the parent.
                    if ((DeviceTypeUtil.isFoldDevice() && LayoutSizeUtil.isFoldExpanded(this))
                            || (LayoutSizeUtil.isPad() && !LayoutSizeUtil.isDialogMode(this))) {
                        int margin = LayoutSizeUtil.getColumnWidth(this, 12, 12, 8);
                        window.setGravity(Gravity.CENTER);
                        attributes.width = LayoutSizeUtil.dipToPx(this, 24 + (margin * 4));
                        window.setAttributes(attributes);
                        return;
                    }
                    window.setGravity(Gravity.BOTTOM);
                    // For example, a 1080 px screen at density 3 gives 1080 - 36 × 2 = 1008 px for
                    // the load dialog.
                    attributes.width = isDisplayBigBtn ? getResources().getDisplayMetrics().widthPixels - (LayoutSizeUtil.dipToPx(this, 12.0f) * 2) : -1;
                    window.setAttributes(attributes);
                }
            }
        }
    }

    public final int[] parseTimeValue(SettingItemView settingItemView) {
        // Colons are removed before checking for exactly four characters, so 07:05 gives {7, 5},
        // and 1:234 also passes, giving {12, 34}. Null, empty or wrongly sized text returns null.
        // A non-numeric part returns the array as filled so far, with zeros elsewhere, so 7a:05
        // gives {0, 0}.
        String itemValue = settingItemView.getItemValue();
        if (itemValue == null || TextUtils.isEmpty(itemValue) || itemValue.replace(":", "").length() != 4) {
            return null;
        }
        int[] timeValue = new int[2];
        try {
            timeValue[0] = Integer.parseInt(itemValue.replace(":", "").substring(0, 2));
            timeValue[1] = Integer.parseInt(itemValue.replace(":", "").substring(2, 4));
            return timeValue;
        } catch (NumberFormatException unused) {
            LogUtil.e(true, TAG, "getEndTime NumberFormatException");
            return timeValue;
        }
    }

    @Override
    public void setEndTimeItemState(boolean isChecked) {
        // The row state is set directly, then closeSwitch is checked. If that changes the switch,
        // onCheckedChanged applies the same row state again and also updates the sunset controls.
        if (isChecked) {
            this.endTimeItem.setAlpha(1.0f);
            this.endTimeItem.setEnabled(true);
        } else {
            this.endTimeItem.setAlpha(0.2f);
            this.endTimeItem.setEnabled(false);
        }
        this.closeSwitch.setChecked(isChecked);
    }

    @Override
    public void setRepeatText(String repeatText) {
        this.repeatItem.setItemValue(repeatText);
    }

    @Override
    public void setStartTimeItemState(boolean isChecked) {
        // Same pattern as the end row: checking openSwitch may run onCheckedChanged, which repeats
        // this state and updates the sunrise controls.
        if (isChecked) {
            this.startTimeItem.setAlpha(1.0f);
            this.startTimeItem.setEnabled(true);
        } else {
            this.startTimeItem.setAlpha(0.2f);
            this.startTimeItem.setEnabled(false);
        }
        this.openSwitch.setChecked(isChecked);
    }

    @Override
    public void setTime(int hour, int minute) {
        // Fills the end-time field in the same zero-padded HH:MM form that onTimeSelected uses for
        // the start field.
        if (hour >= 0 && minute >= 0) {
            this.endTimeItem.setItemValue(new StringBuilder(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(hour))).append(":").append(
                String.format(Locale.ENGLISH, "%02d", Integer.valueOf(minute))).toString());
        }
    }

    public final void clearSwitchSelection() {
        // Uses the empty string rather than null. Both count as no selection for the
        // TextUtils.isEmpty checks in this class.
        this.selectedSwitchSid = "";
        this.switchSelected = false;
        this.chooseSwitchItem.setItemValue(getResources().getString(R.string.switch_unselected));
    }

    public final void showDeleteDialog() {
        // Built once around deleteDialogView, not cancelable, and sized by adjustDialogWindow.
        // Title, button texts and the sure colour are reapplied on every show: a blue confirm for
        // save, a red delete for delete.
        if (this.deleteDialog == null) {
            this.deleteDialog = new Dialog(this, R.style.Timer_Dialog_Style);
            this.deleteDialog.setContentView(this.deleteDialogView);
            this.deleteDialog.setCanceledOnTouchOutside(false);
            this.deleteDialog.setCancelable(false);
            adjustDialogWindow(this.deleteDialog, false);
        }
        if (this.saveMode) {
            this.dialogTitle.setText(R.string.save_modify);
            this.cancelView.setText(R.string.cancel_view);
            this.sureView.setText(R.string.bodyweight_dialog_ok);
            this.sureView.setTextColor(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        } else {
            this.dialogTitle.setText(R.string.delete_device_timer);
            this.cancelView.setText(R.string.bodyweight_dialog_cancel);
            this.sureView.setText(R.string.tv_delete);
            this.sureView.setTextColor(ContextCompat.getColor(this, R.color.smarthome_emui_functional_red));
        }
        if (!isFinishing()) {
            this.deleteDialog.show();
        }
    }

    @Override
    public void setRepeatMode(int mode) {
        // Nothing happens while the load dialog is missing or already showing. Mode 1 shows the
        // creating message, 3 the deleting message, and 2 or any other value the modifying
        // message.
        if (this.loadDialog != null && !this.loadDialog.isShowing()) {
            if (mode == 1) {
                this.loadDialog.setMessage(R.string.hw_common_device_control_time_create);
            } else if (mode == 2) {
                this.loadDialog.setMessage(R.string.hw_common_device_modify_location_modifing);
            } else if (mode != 3) {
                this.loadDialog.setMessage(R.string.hw_common_device_modify_location_modifing);
            } else {
                this.loadDialog.setMessage(R.string.IDS_plugin_settings_profile_deleting);
            }
            this.loadDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (this.loadDialog != null && this.loadDialog.isShowing()) {
            this.loadDialog.dismiss();
        }
    }

    @Override
    public void setTimerPara(String para) {
        // Reverses getTimerPara: codes 0 to 3 set the two sun switches, an unknown code clears
        // both, and null leaves them as they are. Each change reaches onCheckedChanged, which only
        // logs sun switches.
        if (para != null) {
            switch (para) {
                case "0":
                    this.sunriseSwitch.setChecked(false);
                    this.sunsetSwitch.setChecked(false);
                    break;
                case "1":
                    this.sunriseSwitch.setChecked(true);
                    this.sunsetSwitch.setChecked(false);
                    break;
                case "2":
                    this.sunriseSwitch.setChecked(false);
                    this.sunsetSwitch.setChecked(true);
                    break;
                case "3":
                    this.sunriseSwitch.setChecked(true);
                    this.sunsetSwitch.setChecked(true);
                    break;
                default:
                    this.sunriseSwitch.setChecked(false);
                    this.sunsetSwitch.setChecked(false);
                    break;
            }
        }
    }
}
