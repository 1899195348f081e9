/*
 * Shows and tracks the dialogs of the device group screens: a confirmation when a group cannot be
 * formed, a rename dialog and a blocking wait dialog. Dialog references are kept in fields so a
 * repeat call while one is visible does nothing, and so the wait dialog can later be dismissed.
 * The hosting activity must also be the ResultCallback12 that receives the rename dialog's button
 * clicks. Confirming either cannot-group dialog asks the view model to delete the named group.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.app.devicecontrol.devicegroup.activity.DeviceGroupEditActivity;
import com.huawei.app.devicecontrol.devicegroup.model.DeviceGroupViewModel;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.common.ui.view.CustomEditText;
import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 群组-弹窗处理类。
 *
 */
public class DeviceGroupDialogHelper2 {
    /**
     * Log tag used by every log call in this helper, including the ones inside the dialog
     * listeners.
     */
    public static final String TAG = DeviceGroupDialogHelper2.class.getSimpleName();

    /**
     * Shared by both cannot-group variants, so a visible dialog from either variant blocks the
     * other from opening.
     */
    public BaseDialogFragment cannotGroupDialog;

    public EditTextDialogFragment editDialog;

    public FragmentActivity activity;

    /**
     * Only the most recent wait dialog is held; showWaitDialog dismisses it before replacing it.
     */
    public BaseDialogFragment waitDialog;

    public DeviceGroupViewModel viewModel;

    /**
     * The same object as activity, held under its callback type; it is handed to the rename dialog
     * as its click listener.
     */
    public ResultCallback12 listener;

    /**
     * The activity must implement ResultCallback12, otherwise an IllegalArgumentException is
     * thrown.
     */
    public DeviceGroupDialogHelper2(FragmentActivity activity, DeviceGroupViewModel viewModel) {
        this.activity = activity;
        if (activity instanceof ResultCallback12) {
            this.listener = (ResultCallback12) activity;
        } else {
            throw new IllegalArgumentException("instance type invalid");
        }
        this.viewModel = viewModel;
    }

    /**
     * 更改不可群组提示框。
     *
     * @param  groupName 群组名称
     */
    public void showCannotGroupDialog(final String groupName) {
        // The check uses isVisible, so a stored dialog that has since closed does not block a new
        // one; the new dialog replaces the stored reference.
        if (cannotGroupDialog != null && cannotGroupDialog.isVisible()) {
            Logger4.warnWithFile(true, TAG, "mCanNotGroupedDialog is showing!");
            return;
        }

        Context context = this.activity;
        // This variant needs the edit screen because its OK handler sets that screen's processing
        // flag; any other activity logs a warning and no dialog is shown.
        if (!(context instanceof DeviceGroupEditActivity)) {
            Logger4.warnWithFile(true, TAG, "activity invalid");
            return;
        }
        final DeviceGroupEditActivity editActivity = (DeviceGroupEditActivity) context;
        // The message string is formatted with the value 2; the create variant below uses the same
        // value.
        DialogInfo2 info = new DialogInfo2(
            context.getString(R.string.select_less_two_dialog_title),
            AppGlobals.getFormattedString(R.string.select_less_two_dialog_data, 2)
        );
        info.setCancelText(this.activity.getString(R.string.cancel));
        info.setOkText(editActivity.getString(R.string.select_less_two_dialog_ok_button));
        info.setDialogType(AppGlobals.getColor(R.color.water_temperature_red));
        info.setStyleMode(AppGlobals.getColor(R.color.smarthome_functional_blue));

        info.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                Logger4.infoWithFile(true, DeviceGroupDialogHelper2.TAG, "onOkButtonClick, dismiss device group");
                // The processing flag is set before the delete request is sent to the view model.
                editActivity.setIsProcessing(true);
                viewModel.deleteDeviceGroup(groupName);
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                // Cancelling only logs; the group is left unchanged.
                Logger4.infoWithFile(true, DeviceGroupDialogHelper2.TAG, "onCancelButtonClick, select device less than two");
            }
        });

        Logger4.infoWithFile(true, DeviceGroupDialogHelper2.TAG, "showDialogIfCanNotGrouped");
        cannotGroupDialog = DialogHelper.createDialog(info);
        DialogHelper.showDialog(editActivity, cannotGroupDialog);
    }

    /**
     * 更改不可群组提示框。(创建场景)
     *
     * @param groupName 群组名称
     */
    public void showCannotGroupDialogForCreate(final String groupName) {
        if (cannotGroupDialog != null && cannotGroupDialog.isVisible()) {
            Logger4.warnWithFile(true, TAG, "mCanNotGroupedDialog is showing!");
            return;
        }

        // Unlike the edit-screen variant, this one has no title, keeps the default button texts
        // and colours, accepts any FragmentActivity and does not touch a processing flag.
        DialogInfo2 info = new DialogInfo2(null,
            AppGlobals.getFormattedString(R.string.select_less_two_dialog_data_for_create, 2));
        info.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                Logger4.infoWithFile(true, DeviceGroupDialogHelper2.TAG, "onOkButtonClick, dismiss device group");
                viewModel.deleteDeviceGroup(groupName);
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                Logger4.infoWithFile(true, DeviceGroupDialogHelper2.TAG, "onCancelButtonClick, select device less than two");
            }
        });

        Logger4.infoWithFile(true, DeviceGroupDialogHelper2.TAG, "showDialogIfCanNotGroupedForCreate");
        cannotGroupDialog = DialogHelper.createDialog(info);

        DialogHelper.showDialog(this.activity, cannotGroupDialog);
    }

    /**
     * 弹出编辑框
     *
     * @param content 设备名称
     */
    public void showEditNameDialog(String content) {
        // Same visibility guard as the cannot-group dialogs, for the rename dialog.
        if (DeviceGroupDialogHelper2.this.editDialog != null && DeviceGroupDialogHelper2.this.editDialog.isVisible()) {
            Logger4.warnWithFile(true, TAG, "mEditDialog is showing!");
            return;
        }
        // A new fragment is built on every call that passes the guard; earlier settings are not
        // reused.
        DeviceGroupDialogHelper2.this.editDialog = EditTextDialogFragment.newInstance();
        editDialog.setTitle(this.activity.getString(R.string.edit_name));
        editDialog.setHintText(AppGlobals.getString3(R.string.input_name_tip));
        editDialog.setContentText(content);
        editDialog.setErrorWarning(this.activity.getString(R.string.common_ui_naming_prompt), true);
        editDialog.setIllegalCharWarning(this.activity.getString(R.string.modify_family_name_can_not_contains_special_characters));
        // Button clicks on the rename dialog go to the activity through its ResultCallback12
        // interface.
        editDialog.setOnClickListener(this.listener);
        // Caps the content at 48 through the setter named for a byte-based length.
        editDialog.setContentTextLengthByByte(48);
        editDialog.setOnTextChangeListener(
            new EditTextDialogFragment.ChangeListener() {
                @Override
                public void onTextChange(String inputStr) {
                    // Ignores inputStr and only shows the over-limit toast whenever the dialog
                    // calls this listener.
                    ToastUtil.showShortToastText(AppGlobals.getString3(R.string.modify_device_name_max_word_limit_exceeded));
                }
            }
        );
        editDialog.setEndIcon(ContextCompat.getDrawable(this.activity, R.drawable.ic_clear));
        editDialog.setEditTextEndIconListener(new CustomEditText.OnEndIconClickListener() {
            @Override
            public void onEndIconClick(final CustomEditText editText) {
                // Guards against a null editor before clearing it with the end icon.
                if (editText != null) {
                    editText.setText("");
                }
            }
        });
        Logger4.infoWithFile(true, DeviceGroupDialogHelper2.TAG, "showEditDeviceGroupName");
        // Shown through the activity's support fragment manager under a fixed tag.
        editDialog.show(this.activity.getSupportFragmentManager(), "editDeviceGroupNameDialog");
    }

    /**
     * 弹出转圈提示框
     *
     * @param msg 转圈提示语
     */
    public void showWaitDialog(String msg) {
        // A new wait dialog is built on each call and replaces the stored reference, so any earlier
        // one is dismissed first.
        dismissWaitDialog();
        LayoutInflater factory = LayoutInflater.from(activity);
        // Inflated without a parent because the dialog hosts it as a custom view; the message goes
        // into its text view.
        final View waitDialogView = factory.inflate(R.layout.wait_dialog, null);
        ((TextView) waitDialogView.findViewById(R.id.wating_dialog_msg)).setText(msg);
        DialogInfo2 dialogInfo = new DialogInfo2();
        // With outside cancel and auto-dismiss both turned off, the dialog stays until
        // dismissWaitDialog runs.
        dialogInfo.setOutsideCancelable(false);
        dialogInfo.setAutoDismiss(false);
        dialogInfo.setCustomView(waitDialogView);
        waitDialog = DialogHelper.createDialog(dialogInfo);
        DialogHelper.showDialog(activity, waitDialog);
    }

    /**
     * dismiss 弹出转圈提示框
     */
    public void dismissWaitDialog() {
        // The reference is kept after dismissing; the next showWaitDialog overwrites it.
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
    }
}
