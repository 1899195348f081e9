/*
 * Holds an activity, a message and two button listeners so that the activity's static
 * showConfirmDialog can run later as a Runnable; all four fields are final and are set once in the
 * constructor.
 */
package cafebabe;

import android.content.DialogInterface;

import com.huawei.smarthome.homeskill.security.activity.DefenseDeviceRecordsActivity;

/**
 * Shows a confirm dialog of the device records screen; posted to the UI thread.
 */
public class ConfirmDialogRunnable implements Runnable {
    private final DefenseDeviceRecordsActivity activity;

    private final String message;

    private final DialogInterface.OnClickListener confirmListener;

    private final DialogInterface.OnClickListener cancelListener;

    public ConfirmDialogRunnable(DefenseDeviceRecordsActivity activity, String message,
        DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {
        this.activity = activity;
        this.message = message;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void run() {
        // The stored values are passed on unchanged; nothing is checked here, so a null activity
        // or listener reaches showConfirmDialog as it is.
        DefenseDeviceRecordsActivity.showConfirmDialog(activity, message, confirmListener, cancelListener);
    }
}
