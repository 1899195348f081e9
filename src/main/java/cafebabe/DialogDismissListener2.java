/*
 * Dismisses the clicked dialog, logging instead of throwing when dismiss fails with
 * IllegalArgumentException or BadTokenException, and then reports the click to HiAnalytics
 * instrumentation.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.WindowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

/**
 * 点击对话框后，取消对话框监听接口<br>
 */
public class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public static final String TAG = "uw0";

    @Override
    @HAInstrumented
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException illEx) {
                LogUtil.warnWithFile(true, TAG, "dialog.dismiss Exception");
            } catch (WindowManager.BadTokenException badEx) {
                LogUtil.warnWithFile(true, TAG, "--dialog.dismiss() Exception");
            }
        }

        // Runs even when the dialog is null or dismiss threw, so every click is reported.
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }
}
