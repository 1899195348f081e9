/*
 * Dismisses the dialog on any button click, logging an IllegalArgumentException or
 * BadTokenException from dismiss instead of propagating it, and then passes the click to the
 * analytics click instrumentation.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public class SafeDismissClickListener implements DialogInterface.OnClickListener {

    public static final String TAG = "tw0";

    @Override
    @HAInstrumented
    public void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtil4.warnWithFile(true, TAG, "dialog.dismiss Exception");
            } catch (WindowManager.BadTokenException e) {
                LogUtil4.warnWithFile(true, TAG, "---dialog.dismiss Exception");
            }
        }
        // Runs even for a null dialog or a failed dismiss, so every click is still recorded.
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }
}
