/*
 * Base dialog that skips showing and dismissing when the context is missing or its activity is
 * finishing. It runs both calls directly on the main thread, or posts them there when they are
 * made from another thread.
 */
package jalnero.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import cafebabe.MainThreadPoster2;

import com.huawei.smarthome.jalnero.R;

public abstract class BaseDialog2 extends Dialog {
    public static final String TAG = "c";

    public Context context;

    public BaseDialog2(@NonNull Context context) {
        this(context, R.style.Custom_Dialog_Style);
    }

    public BaseDialog2(@NonNull Context context, @StyleRes int style) {
        super(context, style);
        this.context = context;
    }

    @Override
    public final void dismiss() {
        // Skipped for a null context or a finishing activity; otherwise it runs at once on the
        // main thread or is posted to it.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // The lambda calls super, so the posted runnable reaches Dialog's own dismiss rather than
        // this override.
        Runnable dismiss = () -> super.dismiss();
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            dismiss.run();
        } else {
            MainThreadPoster2.postToMainThread(dismiss);
        }
    }

    /**
     * Shows the dialog through Dialog.show itself, with none of the checks of show().
     */
    public static void showViaSuper(BaseDialog2 dialog) {
        dialog.showWindow();
    }

    private void showWindow() {
        super.show();
    }

    @Override
    public void show() {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // A dialog that is already showing is not shown again.
        if (isShowing()) {
            return;
        }
        Runnable show = () -> super.show();
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            show.run();
        } else {
            MainThreadPoster2.postToMainThread(show);
        }
    }
}
