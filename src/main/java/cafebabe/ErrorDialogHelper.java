/*
 * Shows error text from the main page as a non-cancelable dialog and as toasts. errorMessage holds
 * the text of the dialog now up; it blocks repeats and is cleared when OK is pressed. The dialog
 * is not shown here. Its builder goes to MainDialogController, which owns the current dialog and
 * the queue of next ones. Pressing OK dismisses the dialog and asks the controller for the next
 * one.
 */
package cafebabe;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

public class ErrorDialogHelper {
    public static final String TAG = "d89";
    public MainActivity activity;
    public Handler handler;
    /**
     * The empty string means no error dialog is up; it also keeps the equals call in
     * showErrorMessage off a null field.
     */
    public String errorMessage = "";
    public MainDialogController presenter;

    public ErrorDialogHelper(MainActivity mainActivity, MainDialogController mainDialogController) {
        this.activity = mainActivity;
        this.presenter = mainDialogController;
    }

    /**
     * Shows a blocking error dialog with one OK button. The same text as the message still shown is
     * ignored, so repeats do not stack.
     */
    public void showErrorMessage(String str) {
        if (this.errorMessage.equals(str)) {
            Logger4.warnWithFile(true, TAG, " errorMessage()");
            return;
        }
        Handler handler = this.handler;
        if (handler != null) {
            // Cancels any pending message 123 on the handler given to setHandler; before
            // setHandler is called this step is skipped.
            handler.removeMessages(123);
        }
        this.errorMessage = str;
        // The current dialog is dismissed first, so the error dialog replaces it instead of
        // stacking on it.
        this.presenter.dismissAndResetCurrentDialog();
        CustomDialog.Builder builder = new CustomDialog.Builder(this.activity).setCancelable(false).setPositiveButton2(this.activity.getString(R.string.smarthome_plugin_ok), new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                // Resetting the text lets the same error be shown again later.
                ErrorDialogHelper.this.errorMessage = "";
                ErrorDialogHelper.this.presenter.dismissAndResetCurrentDialog();
                ErrorDialogHelper.this.presenter.showNextDialogMsg();
                ViewClickInstrumentation.clickOnDialog(dialogInterface, i);
            }
        }).setMessage(this.errorMessage).setLegacyStyle(3).setStyle(CustomDialog.Style.NORMAL);
        this.presenter.postDialogBuilder(builder);
        Logger4.warnWithFile(true, "MainActivity_plugin", "errorMessage");
    }

    public void setHandler(HomeDeviceController.ActivityMessageHandler activityMessageHandler) {
        this.handler = activityMessageHandler;
    }

    /**
     * Shows the text as a short toast over the main page; without a page nothing is shown.
     */
    public void showToast(String str) {
        if (this.activity != null) {
            Toast.makeText(this.activity, str, Toast.LENGTH_SHORT).show();
        }
    }
}
