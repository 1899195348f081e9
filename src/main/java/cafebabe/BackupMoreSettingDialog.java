/*
 * Shows a dialog for two backup options, an IPv6 on/off flag and a Wi-Fi signal mode where 1 is
 * standard and 2 is through wall. The constructor copies the given data into workingModel.
 * onCreate snapshots that into draftModel, then findViews picks the widgets, sets the title and
 * cancel row from fullMode, refreshes both sections and wires the listeners. Clicks and the switch
 * write into workingModel. Confirm passes workingModel to the save listener, while cancel or back
 * passes the untouched draftModel to the cancel listener. Both support flags must be set before
 * the dialog is first shown.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;

public class BackupMoreSettingDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = "d9a";
    public SlipButtonView ipv6Switch;
    /**
     * The copy that the dialog edits and hands to OnSaveListener. It stays null when the
     * constructor got null data, which leaves both sections unrefreshed and no listeners bound.
     */
    public BackupMoreSettingModel workingModel;
    public boolean supportIpv6;
    public OnSaveListener saveListener;
    public OnCancelListener cancelListener;
    public Button confirmButton;
    public Button cancelButton;
    public LinearLayout cancelBtnLayout;
    public View btnLine;
    public TextView titleView;
    public LinearLayout ipv6Layout;
    public LinearLayout wifiSignalLayout;
    public LinearLayout standardLayout;
    public LinearLayout throughWallLayout;
    public ImageView standardSelectImv;
    public ImageView throughWallSelectImv;
    /**
     * Snapshot of workingModel taken in onCreate, before the refreshes and any user edit. It is
     * handed to OnCancelListener so the caller gets the values as they were when the dialog
     * opened.
     */
    public BackupMoreSettingModel draftModel;
    public Context context;
    /**
     * True shows the cancel button, its divider and the general title. False hides them and lets
     * the title follow which sections stay visible.
     */
    public boolean fullMode;
    public boolean supportGuideWifiSetting;

    public interface OnSaveListener {
        void onSave(BackupMoreSettingModel model);
    }

    public interface OnCancelListener {
        void onCancel(BackupMoreSettingModel model);
    }

    /**
     * 设置点击保存按钮之后的回调监听
     *
     * @param saveListener 点击保存的监听回调类
     */
    public void setSaveListener(OnSaveListener saveListener) {
        // A null listener is ignored, so once set a listener cannot be cleared through this
        // setter.
        if (saveListener != null) {
            this.saveListener = saveListener;
        }
    }

    /**
     * 设置点击取消的监听回调
     *
     * @param cancelListener 点击取消的监听回调类
     */
    public void setCancelListener(OnCancelListener cancelListener) {
        if (cancelListener != null) {
            this.cancelListener = cancelListener;
        }
    }

    /**
     * When IPv6 is unsupported this hides the row and switches the non-full title to the
     * signal-only text. Otherwise it normalises the flag so any value other than 1 becomes 0, then
     * shows the row. For example, a stored 3 becomes 0 with the switch unchecked.
     */
    public final void refreshIpv6() {
        if (!supportIpv6) {
            // not support ipv6
            ipv6Layout.setVisibility(View.GONE);
            updateTitleForSignal();
            return;
        }
        if (workingModel == null) {
            return;
        }
        final int stateCheck = 1;
        boolean isEnable = workingModel.getIpv6Enable() == stateCheck;
        if (!isEnable) {
            workingModel.setIpv6Enable(0);
        } else {
            workingModel.setIpv6Enable(stateCheck);
        }
        ipv6Switch.setChecked(isEnable);
        ipv6Layout.setVisibility(View.VISIBLE);
    }

    /**
     * Copies only the IPv6 flag and the Wi-Fi mode into new objects, so edits never reach the
     * caller's model. A missing signal model falls back to mode 2. Null data leaves workingModel
     * null.
     */
    public final void initWorkingModel(BackupMoreSettingModel data) {
        if (data == null) {
            return;
        }
        workingModel = new BackupMoreSettingModel();
        workingModel.setIpv6Enable(data.getIpv6Enable());
        CommonDataItem wifiSignalItem = new CommonDataItem();
        CommonDataItem signalModel = data.getSignalModel();
        if (signalModel != null) {
            wifiSignalItem.setWifiMode(signalModel.getWifiMode());
        } else {
            wifiSignalItem.setWifiMode(2); // default mode: through wall mode
        }
        workingModel.setSignalModel(wifiSignalItem);
    }

    /**
     * Always creates draftModel, but leaves its fields unset when workingModel is null. New
     * objects are used so that later edits to workingModel do not show up here.
     */
    public final void initDraftModel() {
        draftModel = new BackupMoreSettingModel();
        if (workingModel != null) {
            draftModel.setIpv6Enable(workingModel.getIpv6Enable());

            CommonDataItem wifiSignalItem = new CommonDataItem();
            CommonDataItem signalModel = workingModel.getSignalModel();
            if (signalModel != null) {
                wifiSignalItem.setWifiMode(signalModel.getWifiMode());
            } else {
                wifiSignalItem.setWifiMode(2); // default mode: through wall mode
            }

            draftModel.setSignalModel(wifiSignalItem);
        }
    }

    public final void notifySave() {
        if (saveListener != null) {
            saveListener.onSave(workingModel);
        }
    }

    public final void bindListeners() {
        standardLayout.setOnClickListener(this);
        throughWallLayout.setOnClickListener(this);
        // Confirm only reports workingModel; this handler does not dismiss the dialog itself.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                notifySave();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (cancelListener != null) {
                    // Cancel reports draftModel rather than workingModel, so edits made in the
                    // dialog are not passed back on this path.
                    cancelListener.onCancel(draftModel);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        // The switch writes 1 or 0 straight into workingModel; draftModel is unaffected.
        ipv6Switch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                if (workingModel != null) {
                    if (isChecked) {
                        workingModel.setIpv6Enable(1);
                    } else {
                        workingModel.setIpv6Enable(0);
                    }
                }
            }
        });
    }

    public final void findViews() {
        // 找到所有已声明的控件并初始化显示内容
        ipv6Layout = findViewById(R.id.cfg_back_up_more_setting_ipv6_layout);
        ipv6Switch = findViewById(R.id.cfg_back_up_more_setting_ipv6_slip_button);
        wifiSignalLayout = findViewById(R.id.cfg_back_up_more_setting_wifi_signal_layout);
        standardLayout = findViewById(R.id.cfg_back_up_more_setting_wifi_signal_standard_layout);
        throughWallLayout = findViewById(R.id.cfg_back_up_more_setting_wifi_signal_through_wall_layout);
        standardSelectImv = findViewById(R.id.more_setting_wifi_signal_standard_select_imv);
        throughWallSelectImv = findViewById(R.id.more_setting_wifi_signal_through_wall_select_imv);
        cancelBtnLayout = findViewById(R.id.cfg_back_up_more_setting_dialog_cancel_btn_layout);
        btnLine = findViewById(R.id.cfg_back_up_more_setting_dialog_btn_line);
        titleView = findViewById(R.id.cfg_back_up_more_setting_dialog_title);
        // The non-full title set here is the combined text. refreshIpv6 and refreshWifiSignal
        // overwrite it when they hide a section. If both sections are hidden, the IPv6-only text
        // wins because refreshWifiSignal runs last.
        if (fullMode) {
            cancelBtnLayout.setVisibility(View.VISIBLE);
            btnLine.setVisibility(View.VISIBLE);
            titleView.setText(this.context.getString(R.string.cfg_backup_type_more_setting));
        } else {
            cancelBtnLayout.setVisibility(View.GONE);
            btnLine.setVisibility(View.GONE);
            titleView.setText(this.context.getString(R.string.cfg_backup_more_setting_dialog_title_text_both));
        }

        confirmButton = findViewById(R.id.cfg_back_up_more_setting_dialog_confirm_btn);
        cancelButton = findViewById(R.id.cfg_back_up_more_setting_dialog_cancel_btn);
        // Without a working model no section is refreshed and no click listener is bound, so only
        // back or an outside touch closes the dialog.
        if (workingModel == null) {
            return;
        }
        refreshIpv6();
        refreshWifiSignal();
        bindListeners();
    }

    /**
     * A stored mode of 2 hides the signal section. Any other mode shows the section but resets the
     * working mode to 2 with through wall ticked. For example, a stored 1 becomes 2 until the user
     * picks standard again.
     */
    public final void refreshWifiSignal() {
        if (!supportGuideWifiSetting) {
            // not support guide wifi setting
            wifiSignalLayout.setVisibility(View.GONE);
            updateTitleForIpv6();
            return;
        }
        if (workingModel == null) {
            return;
        }

        CommonDataItem wifiSignalItem = workingModel.getSignalModel();
        if (wifiSignalItem == null) {
            return;
        }
        if (workingModel.getSignalModel().getWifiMode() == 2) {
            wifiSignalLayout.setVisibility(View.GONE);
            updateTitleForIpv6();
        } else {
            wifiSignalLayout.setVisibility(View.VISIBLE);
            workingModel.getSignalModel().setWifiMode(2);
            throughWallSelectImv.setImageResource(R.drawable.ic_public_checkbox);
            standardSelectImv.setImageResource(R.drawable.ic_public_checkbox_off);
        }
    }

    /**
     * Only the non-full title changes, since full mode keeps the general title.
     */
    public final void updateTitleForSignal() {
        if (!fullMode) {
            titleView.setText(this.context.getString(R.string.cfg_backup_more_setting_dialog_title_text_signal));
        }
    }

    public final void updateTitleForIpv6() {
        if (!fullMode) {
            titleView.setText(this.context.getString(R.string.cfg_backup_more_setting_dialog_title_text_ipv6));
        }
    }

    @Override
    public void onBackPressed() {
        if (cancelListener != null) {
            cancelListener.onCancel(draftModel);
        }
        super.onBackPressed();
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // The click is still recorded when the handler returns early.
        if (workingModel == null || v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int id = v.getId();
        // Standard selects mode 1 and shows an advisory toast; through wall selects mode 2. The
        // check icons swap even when the signal model is null.
        if (id == R.id.cfg_back_up_more_setting_wifi_signal_standard_layout) {
            ToastUtil.showLongToast(context, R.string.IDS_plugin_wifimode_choose_alert_guide);
            if (workingModel.getSignalModel() != null) {
                workingModel.getSignalModel().setWifiMode(1);
            }
            standardSelectImv.setImageResource(R.drawable.ic_public_checkbox);
            throughWallSelectImv.setImageResource(R.drawable.ic_public_checkbox_off);
        } else if (id == R.id.cfg_back_up_more_setting_wifi_signal_through_wall_layout) {
            if (workingModel.getSignalModel() != null) {
                workingModel.getSignalModel().setWifiMode(2);
            }
            throughWallSelectImv.setImageResource(R.drawable.ic_public_checkbox);
            standardSelectImv.setImageResource(R.drawable.ic_public_checkbox_off);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * 构造方法，传入默认值
     *
     * @param data data数据
     */
    public BackupMoreSettingDialog(Context context, BackupMoreSettingModel data, boolean mode) {
        // initWorkingModel runs here, before onCreate, because onCreate snapshots workingModel
        // into draftModel.
        super(context, R.style.OnlineCourseHelpDialog);
        this.context = context;
        this.fullMode = mode;
        initWorkingModel(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.router_cfg_backup_more_setting_dialog_layout);
        // An outside touch closes the dialog through Dialog.cancel, which does not go through
        // onBackPressed, so OnCancelListener is not called on that path.
        setCanceledOnTouchOutside(true);
        initDraftModel();
        // findViews reads strings through this context, so without it no views are bound.
        if (this.context == null) {
            return;
        }
        findViews();
    }

    /**
     * Read by refreshIpv6, which runs from onCreate, so set it before the dialog is first shown.
     */
    public void setSupportIpv6(boolean supportIpv6) {
        this.supportIpv6 = supportIpv6;
    }

    public void setSupportGuideWifiSetting(boolean supportGuideWifiSetting) {
        this.supportGuideWifiSetting = supportGuideWifiSetting;
    }
}
