/*
 * Shows a message dialog with two buttons through one lazily created shared instance. The positive
 * button calls the listener's onStart and the negative one calls onStop. Each then dismisses the
 * dialog and reports the click to the analytics instrumentation. The message gravity depends on
 * layout direction.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.operation.R;

public class ScoreDialogHelper {
    public static final Object lock = new Object();
    public static volatile ScoreDialogHelper sInstance;

    public static ScoreDialogHelper getInstance() {
        // The volatile field plus a second null check inside the lock make concurrent first
        // callers all get the same instance.
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new ScoreDialogHelper();
                }
            }
        }
        return sInstance;
    }

    public void showScoreDialog(Context context, final StateListener stateListener) {
        // Nothing is shown when the context or the listener is null.
        if (context != null && stateListener != null) {
            String string = AppGlobals.getString3(R.string.score_no_more_messgae);
            int i = 0;
            // Right-to-left layouts get START gravity for the message; otherwise 0 is passed,
            // meaning no explicit gravity.
            if (LayoutSizeUtil.isRtlLayout()) {
                i = Gravity.START;
            }
            CustomDialog create = new CustomDialog.Builder(context).setMessageWithGravity(string, i).setCancelable(true).setPositiveButtonRes(R.string.score_no_more_go_to, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    // The listener is told before the dialog is dismissed.
                    stateListener.onStart();
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            }).setNegativeButtonRes(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    stateListener.onStop();
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            }).setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setGravity(3).create();
            if (!create.isShowing()) {
                create.show();
            }
        }
    }
}
