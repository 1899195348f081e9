/*
 * Keeps one Context and up to five dialog references in a process-wide instance that is created
 * lazily. Each show method first checks the context and its own arguments. It then builds a dialog
 * through a builder, stores it in its field and shows it, catching BadTokenException where the
 * window cannot be attached. The retry-download, not-allowed and timeout dialogs call
 * dismissAllDialogs first, so only one of them stays open. The two progress methods replace only
 * their own dialog. The "no" handler also closes everything through dismissAllDialogs, which
 * leaves every dialog field null.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;

/**
 * DialogManager
 *
 */
public class DialogManager2 {
    /**
     * Tag passed to every log call in this class and returned by getLogTag.
     */
    public static final String LOG_TAG = "sx2";

    /**
     * Volatile so that the double-checked locking in getInstance lets other threads see a fully
     * constructed object.
     */
    public static volatile DialogManager2 instance = null;

    /**
     * Monitor used only while the shared instance is being created.
     */
    public static final Object LOCK = new Object();

    /**
     * 用于创建弹窗的上下文
     */
    public Context context;

    /**
     * 下载失败重试弹窗
     */
    public CustomDialog appDownloadDialog;

    /**
     * 检查新版本时的进度条弹窗
     */
    public CustomDialog checkSingleDialog;

    /**
     * 进度条弹窗
     */
    public CustomDialog newVersionDialog;

    /**
     * 设备升级超时弹窗
     */
    public HarmonyStyleDialog upgradeTimeoutDialog;
    /**
     * The custom dialog.
     */
    public CustomDialog customDialog;

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Lets the not-allowed dialog's click listener read the instance's customDialog at click time
     * instead of capturing it at build time.
     */
    public static CustomDialog peekCustomDialog(DialogManager2 instance) {
        return instance.customDialog;
    }

    /**
     * The next getInstance call builds a new object with the context passed then; dialogs held by
     * the old object are not dismissed here.
     */
    public static void resetInstance() {
        instance = null;
    }

    /**
     * DialogManager本地单例获取
     * get the singleton instance at local
     *
     * @param context 上下文
     * @return DialogManager
     */
    public static DialogManager2 getInstance(@NonNull Context context) {
        // The first check skips locking once the instance exists, and the second check inside the
        // lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // The context from this first call is kept, and later calls with a different
                    // context still get the object that holds the first one.
                    instance = new DialogManager2(context);
                }
            }
        }
        return instance;
    }

    public DialogManager2(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 关闭所有的弹窗
     */
    public void dismissAllDialogs() {
        // Each dialog is dismissed only if it is showing, but its reference is cleared either way,
        // so afterwards all five getters return null.
        if (this.newVersionDialog != null) {
            if (this.newVersionDialog.isShowing()) {
                this.newVersionDialog.dismiss();
            }
            this.newVersionDialog = null;
        }
        if (this.checkSingleDialog != null) {
            if (this.checkSingleDialog.isShowing()) {
                this.checkSingleDialog.dismiss();
            }
            this.checkSingleDialog = null;
        }
        if (this.appDownloadDialog != null) {
            if (this.appDownloadDialog.isShowing()) {
                this.appDownloadDialog.dismiss();
            }
            this.appDownloadDialog = null;
        }
        if (this.customDialog != null) {
            if (this.customDialog.isShowing()) {
                this.customDialog.dismiss();
            }
            this.customDialog = null;
        }
        if (this.upgradeTimeoutDialog != null) {
            if (this.upgradeTimeoutDialog.isShowing()) {
                this.upgradeTimeoutDialog.dismiss();
            }
            this.upgradeTimeoutDialog = null;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "dismissCustomDialog: both -> null");
    }

    /**
     * 是否有进度弹窗正在显示
     *
     * @return 进度弹窗是否显示
     */
    public boolean isNewVersionDialogShowing() {
        // False before any progress dialog is shown and after it has been cleared by either
        // progress method or dismissAllDialogs.
        return newVersionDialog != null && newVersionDialog.isShowing();
    }

    /**
     * 显示进度加载框
     *
     * @param strMsg         进度框文字
     * @param cancelListener 进度框关闭监听
     * @param isShowButton   为 true 时进度框不可取消
     */
    public void showProgressDialog2(String strMsg, boolean isShowButton, DialogInterface.OnCancelListener cancelListener) {
        // 关闭当前显示的进度框
        if (newVersionDialog != null) {
            // The old progress dialog is closed before the argument checks, so a call with a null
            // context or null arguments still leaves no progress dialog behind.
            newVersionDialog.dismiss();
            newVersionDialog = null;
        }

        if (context == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "showProgressDialog mContext is null");
            return;
        }

        // Both values are required even when isShowButton is true, although the listener is then
        // never attached.
        if (strMsg == null || cancelListener == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "showProgressDialog msg || cancelListener is null.");
            return;
        }

        CustomDialog.Builder customBuilder = new CustomDialog.Builder(context)
            .setMessage(strMsg).setStyle(CustomDialog.Style.PROGRESS);

        // 可取消时设置取消监听
        if (!isShowButton) {
            // Only in this mode can the back key cancel the dialog, which then calls
            // cancelListener.
            customBuilder.setCancelable(true).setOnCancelListener(cancelListener);
        }

        try {
            newVersionDialog = customBuilder.create();
            if (isShowButton) {
                // Cancelability is switched off on the built dialog so the back key cannot close
                // it.
                newVersionDialog.setCancelable(false);
            }
            // Touching outside never closes the progress dialog, in either mode.
            newVersionDialog.setCanceledOnTouchOutside(false);
            newVersionDialog.show();
        } catch (WindowManager.BadTokenException exception) {
            LogUtil4.errorWithFile(true, LOG_TAG, "showProgressDialog() Exception=");
        }
    }

    /**
     * 显示下载失败重试弹窗
     * 显示dialog，并设置好标题，确认，取消，内容所需的资源id
     *
     * @param okListener The listeners of dialog
     */
    public void showAppDownloadDialog(DialogInterface.OnClickListener okListener) {
        if (context == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "showAppDownloadDialog mContext is null");
            return;
        }

        if (okListener == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "showAppDownloadDialog okListener is null");
            return;
        }

        // Also closes any progress dialogs, so the retry prompt is the only dialog left.
        dismissAllDialogs();

        // okListener goes on the button labelled with R.string.yes through setNegativeButtonRes.
        // The R.string.no button runs onNegativeClick, which closes every dialog.
        CustomDialog.Builder customBuilder = new CustomDialog.Builder(context).setTitleRes(R.string.dialog_install_tips)
            .setStyle(CustomDialog.Style.NORMAL)
            .setMessageRes(R.string.dialog_content_download_fail_please_retry)
            .setCancelable(false)
            .setNegativeButtonRes(R.string.yes, okListener)
            .setPositiveButtonRes(R.string.no, (dialog, which) -> onNegativeClick(dialog, which));

        try {
            appDownloadDialog = customBuilder.create();
            appDownloadDialog.show();
        } catch (WindowManager.BadTokenException tokenException) {
            LogUtil4.errorWithFile(true, LOG_TAG, "showAppChangelogDialog() fail");
        }
    }

    /**
     * 检查新版本进度加载框
     * 显示新版本检查进度框，并显示传入字符。注：无法取消此弹窗
     *
     * @param strMsg 进度话字符串
     */
    public void showCheckSingleProgressDialog2(String strMsg) {
        // 关闭当前显示的检查进度框
        if (checkSingleDialog != null) {
            // As with the other progress method, the previous check dialog is replaced before the
            // arguments are validated.
            checkSingleDialog.dismiss();
            checkSingleDialog = null;
        }

        if (context == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "showCheckSingleProgressDialog mContext is null");
            return;
        }

        if (strMsg == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "showCheckSingleProgressDialog strMsg is null.");
            return;
        }

        // Not cancelable and given no listener, so within this class it closes only through
        // dismissAllDialogs or a later call to this method.
        CustomDialog.Builder customBuilder = new CustomDialog.Builder(context).setMessage(strMsg)
            .setStyle(CustomDialog.Style.PROGRESS).setCancelable(false);

        try {
            checkSingleDialog = customBuilder.create();
            checkSingleDialog.show();
        } catch (WindowManager.BadTokenException exception) {
            LogUtil4.errorWithFile(true, LOG_TAG, "showCheckSingleProgressDialog() Exception=");
        }
    }

    /**
     * Show device upgrade not allow dialog
     *
     * @param msg show msg
     */
    public void showNotAllowUpgradeDialog(String msg) {
        if (context == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "showNotAllowUpgradeDialog mContext is null");
            return;
        }

        if (msg == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "showNotAllowUpgradeDialog msg is null.");
            return;
        }

        dismissAllDialogs();

        // Unlike the other show methods, create and show here are not wrapped in a try, so a
        // BadTokenException reaches the caller.
        customDialog = new CustomDialog.Builder(context).setTitle(context.getString(R.string.update))
            .setMessage(msg)
            .setCancelable(false)
            .setNegativeButtonRes(R.string.add_device_dialog_btn_ok, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface  dialog, int  which) {
                    // The returned tag is not used.
                    DialogManager2.getLogTag();
                    // Closes the dialog through the enclosing instance's current field value, then
                    // reports the click to the click instrumentation.
                    DialogManager2.peekCustomDialog(DialogManager2.this).dismiss();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            }).create();

        // The dialog can only be left through its OK button, since it is not cancelable and
        // ignores outside touches.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
    }

    /**
     * 显示设备升级超时弹框
     *
     * @param okListener 监听
     * @param radioItem  设备信息
     */
    public void showUpgradeTimeoutDialog2(DeviceUpgradeItem radioItem, DialogInterface.OnClickListener okListener) {
        if (context == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "showUpgradeTimeoutDialog mContext is null.");
            return;
        }

        // The device item supplies the name that goes into the message, so it must be present
        // along with the listener.
        if (radioItem == null || okListener == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "showUpgradeTimeoutDialog: item || okListener is null");
            return;
        }

        dismissAllDialogs();
        HarmonyStyleDialog.Builder builder = new HarmonyStyleDialog.Builder(context);
        builder.setTitle(context.getString(R.string.update))
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE);

        // The device name is substituted into the formatted update_device_not_response string.
        String message = context.getString(R.string.update_device_not_response, radioItem.getDeviceName());
        builder.setMessage(message);
        builder.setCancelable(false);
        // okListener sits on the single confirm button; there is no cancel button and back or
        // outside touches do nothing.
        builder.setPositiveButton(R.string.IDS_common_ok, okListener);

        try {
            upgradeTimeoutDialog = builder.build();
            upgradeTimeoutDialog.setCanceledOnTouchOutside(false);
            upgradeTimeoutDialog.show();
        } catch (WindowManager.BadTokenException exception) {
            LogUtil4.errorWithFile(true, LOG_TAG, "showUpgradeTimeoutDialog() fail");
        }
    }

    /**
     * 下载失败重试弹窗中“否”按钮的点击处理
     * 关闭所有dialog，并销毁所有弹窗
     *
     * @param dialogInterface dialog对象
     * @param which           点击的哪个按钮
     */
    @HAInstrumented
    public final void onNegativeClick(DialogInterface dialogInterface, int which) {
        // Clears every dialog, including the one whose button was pressed, before recording the
        // click.
        this.dismissAllDialogs();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Get app download dialog
     *
     * @return CustomDialog
     */
    public CustomDialog getAppDownloadDialog() {
        // Like the other getters, this returns null before its dialog is first shown and after
        // dismissAllDialogs.
        return appDownloadDialog;
    }

    /**
     * Get check single dialog
     *
     * @return CustomDialog
     */
    public CustomDialog getCheckSingleDialog() {
        return checkSingleDialog;
    }

    /**
     * Get custom dialog
     *
     * @return CustomDialog
     */
    public CustomDialog getCustomDialog() {
        return customDialog;
    }

    /**
     * Get new version dialog
     *
     * @return CustomDialog
     */
    public CustomDialog getNewVersionDialog() {
        return newVersionDialog;
    }
}
