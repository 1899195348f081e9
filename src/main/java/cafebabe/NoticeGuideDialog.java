/*
 * A shared instance shows a dialog that guides the user to notification settings and throttles
 * itself with timestamps stored in preferences. showNoticeDialog stays silent if the user
 * cancelled within the last 7 days, dismissed within the last 72 hours, or a dialog is already
 * showing. The positive button posts a "jumpToNoticeSetting" event, the negative button records
 * the cancel time, and a back-key cancel records the dismiss time. bindListener stores a listener
 * and immediately reports two notification flags, and releaseListener clears it.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.operation.R;

public class NoticeGuideDialog {
    /**
     * Holds the most recently built dialog, so showNoticeDialog can avoid stacking a second one
     * and dismissDialog can close it.
     */
    public CustomDialog dialog;
    /**
     * Set by bindListener and cleared by releaseListener.
     */
    public Listener listener;

    public static NoticeGuideDialog getInstance() {
        return SingletonHolder.instance;
    }

    @HAInstrumented
    public static void onGoSettingClick(DialogInterface dialog2, int which) {
        // The event is posted before the dialog is dismissed. The click is then passed to
        // analytics instrumentation.
        EventBus3.post(new EventBus3.EventMessage("jumpToNoticeSetting"));
        dialog2.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog2, which);
    }

    @HAInstrumented
    public static void onCancelClick(Context context, DialogInterface dialog2, int which) {
        // This stamp starts the 7-day suppression checked by isNoticeGuideCancelledRecently.
        PreferenceUtils.putLong(context, "notice_guide_cancel_time", System.currentTimeMillis());
        dialog2.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialog2, which);
    }

    public static void onDialogCancel(Context context, DialogInterface dialog2) {
        // Runs on cancel rather than on a button click. The stamp starts the 72-hour window in
        // isDialogGuideShownRecently.
        PreferenceUtils.putLong(context, "dialog_guide_not_disposal_time", System.currentTimeMillis());
    }

    public void dismissDialog() {
        CustomDialog customDialog = this.dialog;
        if (customDialog != null && customDialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * The listener is called once, synchronously, with the caller's flag and the current system
     * notification state from SwitchStatusApi. A null listener is stored and nothing is reported.
     */
    public void bindListener(boolean isSystemSmartSystemNoticeEnable, Listener l) {
        this.listener = l;
        boolean isSystemNoticeEnable = SwitchStatusApi.isNotificationEnabled(AppGlobals.getAppContext());
        Listener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onResult(isSystemSmartSystemNoticeEnable, isSystemNoticeEnable);
        }
    }

    public boolean isNoticeGuideShownRecently(Context context) {
        long currentTime = System.currentTimeMillis();
        long noticeGuideShowTime = PreferenceUtils.getLong(context, "notice_guide_not_disposal_time");
        // A stored 0 counts as never recorded. The window is 259200000 ms, which is 72 hours: a
        // stamp 71 hours old gives true, and one 72 hours old gives false.
        return noticeGuideShowTime != 0 && currentTime - noticeGuideShowTime < 259200000;
    }

    public boolean isNoticeGuideCancelledRecently(Context context) {
        long currentTime = System.currentTimeMillis();
        long noticeGuideCancelTime = PreferenceUtils.getLong(context, "notice_guide_cancel_time");
        // The window is 604800000 ms, which is 7 days. For example, a cancel 6 days ago still
        // suppresses the dialog.
        return noticeGuideCancelTime != 0 && currentTime - noticeGuideCancelTime < 604800000;
    }

    public boolean isDialogGuideShownRecently(Context context) {
        long currentTime = System.currentTimeMillis();
        long noticeGuideShowTime = PreferenceUtils.getLong(context, "dialog_guide_not_disposal_time");
        return noticeGuideShowTime != 0 && currentTime - noticeGuideShowTime < 259200000;
    }

    public void releaseListener() {
        if (this.listener != null) {
            this.listener = null;
        }
    }

    public void showNoticeDialog(Context context) {
        // Any of these returns silently: a null context, a cancel within 7 days, or a dismiss
        // within 72 hours.
        if (context != null && !isNoticeGuideCancelledRecently(context) && !isDialogGuideShownRecently(context)) {
            CustomDialog customDialog = this.dialog;
            // An already-visible dialog is kept, not replaced.
            if (customDialog != null && customDialog.isShowing()) {
                return;
            }
            Resources resources = context.getResources();
            // The button lambdas capture context so the click handlers can write the preference
            // timestamps.
            this.dialog = new CustomDialog.Builder(context).setCancelable(true).setMessage(resources.getString(R.string.discovery_system_notice_dialog_message)).setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setDismissOnClick(false).setPositiveButton2(resources.getString(R.string.go_setting), (dialogInterface, which) -> onGoSettingClick(dialogInterface, which)).setNegativeButton(resources.getString(R.string.add_device_custom_nfc_cancel), (dialogInterface, which) -> onCancelClick(context, dialogInterface, which)).create();
            // Taps outside do not cancel the dialog. The dialog stays cancelable, so a back-key
            // cancel still reaches onDialogCancel.
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.setOnCancelListener(dialogInterface -> onDialogCancel(context, dialogInterface));
            this.dialog.show();
        }
    }

    /**
     * The holder class creates the shared instance on the first getInstance call, relying on JVM
     * class initialisation for thread safety.
     */
    public static final class SingletonHolder {
        public static final NoticeGuideDialog instance = new NoticeGuideDialog();
    }

    public NoticeGuideDialog() {
    }

    public interface Listener {
        void onResult(boolean isSmartSystemNoticeEnable, boolean isSystemNoticeEnable);
    }
}
