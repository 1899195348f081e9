/*
 * A dialog button listener that dismisses the dialog it belongs to and ignores a null one.
 */
package cafebabe;

import android.content.DialogInterface;
import android.view.WindowManager;

/**
 * 弹窗取消按钮监听: closes the dialog.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    private static final String TAG = "CancelClickListener";

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            LogUtil.error(true, TAG, "dismiss dialog error");
        }
    }
}
