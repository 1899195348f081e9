/*
 * A Runnable that shows a dialog through BaseDialog2.showViaSuper; if showing throws
 * IllegalArgumentException, BadTokenException or IllegalStateException, it writes a log line
 * instead of letting the exception propagate.
 */
package cafebabe;

import android.view.WindowManager;

import jalnero.dialog.BaseDialog2;

public final class ShowWindowTask implements Runnable {
    public final BaseDialog2 dialog;

    public ShowWindowTask(BaseDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try {
            BaseDialog2.showViaSuper(dialog);
        } catch (IllegalArgumentException | WindowManager.BadTokenException | IllegalStateException unused) {
            Logger2.writeLog(BaseDialog2.TAG, 4, "show exception");
        }
    }
}
