package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.entity.entity.model.rule.DateEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.ui.dialog.EditTextDialogFragment;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.dialog.DateDialogFragment;
import com.huawei.smarthome.homecommon.ui.view.dialog.TimeHourMinDialogFragment;

/**
 * 对话框工具类
 *
 */
public class DialogHelper {
    public static final String TAG = "l43";
    public static CommCustomDialog sUpgradeDialog;

    /**
     * Loops until the stack has no instance left, since several ShortCutExecActivity instances may
     * be open. Each one is removed from the stack before finish so it is not returned again.
     */
    public static void finishShortcutActivity() {
        while (true) {
            Logger4.infoWithFile(true, TAG, "finish shortcut");
            Activity activityInstance = ActivityStackManager.getInstance()
                    .getActivityInstance("com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
            if (activityInstance == null) {
                return;
            }
            ActivityStackManager.getInstance().finishActivity(activityInstance);
            activityInstance.finish();
        }
    }

    /**
     * 创建首页升级弹框
     *
     * @param context 当前上下文
     * @return 弹框
     */
    @Nullable
    @UiThread
    public static CommCustomDialog createUpgradeDialog(Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "createUpgradeDialog context is null");
            return null;
        }
        String content = context.getString(R.string.homecommon_upgrade_dialog_title_text)
                + context.getString(R.string.gp_upgrade_dialog_application_store_tip);
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(context).
                withContentText(content).
                withCancelable(false).
                withPositiveButton(R.string.homecommon_upgrade_dialog_ok_text,
                        (dialog, button, code) -> onUpgradeOkClicked(context, dialog, button, code)).
                withNegativeButton(R.string.homecommon_upgrade_dialog_cancel_text,
                        (dialog, button, code) -> onUpgradeCancelClicked(dialog, button, code));
        // Stores the dialog in a static field that holds the context. getUpgradeDialog returns
        // this last created instance, even after it has been dismissed.
        sUpgradeDialog = builder.withNegativeTextColor(ContextCompat.getColor(context, R.color.smarthome_functional_blue)).
                withPositiveTextColor(ContextCompat.getColor(context, R.color.smarthome_functional_blue)).
                withTextTopMargin(16).
                buildCommDialog();
        return sUpgradeDialog;
    }

    public static void onUpgradeOkClicked(Context context, Dialog dialog, View button, String code) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The store link is opened before shortcut activities finish, so context must still be
        // usable at this point.
        AppMarketHelper.jumpToAppMarket(context, "com.huawei.smarthome");
        finishShortcutActivity();
    }

    public static void onUpgradeCancelClicked(Dialog dialog, View button, String code) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        finishShortcutActivity();
    }

    /**
     * 获取首页升级弹框
     *
     * @return 弹框
     */
    public static CommCustomDialog getUpgradeDialog() {
        return sUpgradeDialog;
    }

    /**
     * 显示首页升级弹框
     *
     * @param context 当前上下文
     */
    public static void showUpgradeDialog(Context context) {
        sUpgradeDialog = createUpgradeDialog(context);
        if (sUpgradeDialog == null) {
            Logger4.warnWithFile(true, TAG, "showUpgradeDialog sUpgradeDialog is null");
        } else {
            sUpgradeDialog.show();
        }
    }

    /**
     * 显示日期选择诶对话框
     *
     * @param activity    当前界面
     * @param entity      日期
     * @param callback    点击按钮回调
     */
    public static void showDateDialog(FragmentActivity activity, DateEntity entity, ResultCallback12 callback) {
        if (activity == null) {
            return;
        }
        // Returns quietly when fromEntity yields null, so the callback is never invoked.
        DateDialogFragment dialogFragment = DateDialogFragment.fromEntity(entity);
        if (dialogFragment == null) {
            return;
        }
        dialogFragment.setTitle(activity.getString(R.string.homecommon_sdk_select_date));
        dialogFragment.setOnResultListener(callback);
        dialogFragment.show(activity.getSupportFragmentManager(), "DateSelectDialog");
    }

    /**
     * 创建编辑名称弹窗
     *
     * @param activity                     当前界面
     * @param editTextDialogFragment       编辑名称fragment
     * @param onClickListener              确定按钮监听
     * @param onTextChangeListener         文字改变监听
     * @param onTextChangeNewListener      文字改变监听（完整的修改前后文字监听）
     */
    public static void showEditTextDialog(FragmentActivity activity, EditTextDialogFragment editTextDialogFragment,
                                          ResultCallback12 onClickListener,
                                          EditTextDialogFragment.ChangeListener onTextChangeListener,
                                          EditTextDialogFragment.ChangeListener onTextChangeNewListener) {
        if (activity == null || editTextDialogFragment == null) {
            return;
        }
        editTextDialogFragment.setOkBtnText(activity.getString(R.string.homecommon_sdk_dialog_ok_text));
        editTextDialogFragment.setOnClickListener(onClickListener);
        editTextDialogFragment.setOnTextChangeListener(onTextChangeListener);
        editTextDialogFragment.setOnTextChangeNewListener(onTextChangeNewListener);
        // Title font comes from the font family named in resources, with normal style.
        editTextDialogFragment.setTitleTextBoldType(Typeface.create(
                AppContextHolder3.getString3(R.string.emui_text_font_family_medium),
                Typeface.NORMAL));
        editTextDialogFragment.show(activity.getSupportFragmentManager(), "roomNameEditFragmentDialogTag");
    }

    /**
     * 显示时间选择对话框
     *
     * @param activity  当前界面
     * @param time     时间
     * @param callback  点击按钮回调
     */
    public static void showTimeDialog(FragmentActivity activity, TimeBean time, ResultCallback12 callback) {
        if (activity == null) {
            return;
        }
        showTimeHourMinDialog(activity, time, callback, activity.getString(R.string.hw_select_time),
                "NoTitleTimeSelectDialog");
    }

    /**
     * Unlike the other helpers there is no null check on activity here, so callers must pass a
     * non-null one.
     */
    public static void showTimeHourMinDialog(FragmentActivity activity, TimeBean time,
            ResultCallback12 callback, String title, String tag) {
        TimeHourMinDialogFragment timeHourMinSelectFragment = TimeHourMinDialogFragment.newInstance(time);
        timeHourMinSelectFragment.setTitle(title);
        timeHourMinSelectFragment.setOnResultListener(callback);
        timeHourMinSelectFragment.show(activity.getSupportFragmentManager(), tag);
    }

    /**
     * 切换线程显示对话框
     *
     * @param context 当前上下文
     */
    public static void showUpgradeDialogAsync(Context context) {
        // Use from background threads. The dialog is created and shown on the main thread, as
        // createUpgradeDialog requires through @UiThread.
        TaskExecutor2.postToMain(() -> showUpgradeDialog(context));
    }
}
