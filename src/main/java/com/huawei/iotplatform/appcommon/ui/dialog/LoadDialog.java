/*
 * Non-cancelable, untitled loading dialog with a text message that closes itself after a timeout.
 * Each show starts a new Timer whose task calls dismiss once the load duration has passed. Dismiss
 * cancels that Timer, so a manual close stops the pending task. Both show and dismiss return early
 * on repeat calls, and they log rather than throw IllegalArgumentException and BadTokenException
 * from the window.
 */
package com.huawei.iotplatform.appcommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.ui.R;

import java.util.Timer;
import java.util.TimerTask;

public class LoadDialog
        extends Dialog {
    private static final String TAG = LoadDialog.class.getSimpleName();

    private static final int LOADING_TIMEOUT = 5000;

    private TextView mMessageTextView;

    private Timer mLoadTimer;

    /**
     * Never below LOADING_TIMEOUT milliseconds, because the constructor only accepts longer
     * durations.
     */
    private int mLoadDuration = LOADING_TIMEOUT;

    public LoadDialog(Context context, int loadDuration) {
        this(context, R.style.CustomDialog, loadDuration);
    }

    /**
     * A loadDuration of 3000 is ignored and the dialog closes after 5000 ms; a loadDuration of
     * 8000 replaces the default and the dialog closes after 8000 ms.
     */
    public LoadDialog(Context context, int theme, int loadDuration) {
        super(context, theme);
        if (loadDuration > LOADING_TIMEOUT) {
            mLoadDuration = loadDuration;
        }
        initLoadView(context);
    }

    private void initLoadView(@NonNull final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null);
        mMessageTextView = (TextView) view.findViewById(R.id.load_dialog_msg);
        // The no-title feature is requested before any content is added, because the window
        // accepts feature requests only before its content is set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.addContentView(view,
                new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        setCancelable(false);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        DensityUtils.setDialogAttributes(this.getWindow(), this.getContext());
    }

    @Override
    public void dismiss() {
        // A second call, such as the timer task firing after a manual close, returns here.
        if (!isShowing()) {
            return;
        }
        try {
            // Cancelling the Timer ends its thread; each show creates a new Timer.
            if (mLoadTimer != null) {
                mLoadTimer.cancel();
                mLoadTimer = null;
            }
            super.dismiss();
        } catch (IllegalArgumentException illegalArgumentException) {
            Log.error(TAG, "dismiss(),IllegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            Log.error(TAG, "dismiss(),badTokenException");
        }
    }

    public void setMessage(int messageId) {
        if (mMessageTextView != null) {
            mMessageTextView.setText(messageId);
        }
    }

    public void setMessage(CharSequence message) {
        if (mMessageTextView != null) {
            mMessageTextView.setText(message);
        }
    }

    @Override
    public void show() {
        // Returning early prevents a second show from starting another Timer while the first is
        // still pending.
        if (isShowing()) {
            return;
        }
        try {
            super.show();
            //超时自动关闭
            mLoadTimer = new Timer();
            mLoadTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, not the main thread, and goes through the
                    // overridden dismiss, which cancels this Timer.
                    LoadDialog.this.dismiss();
                }
            }, mLoadDuration);
        } catch (IllegalArgumentException illegalArgumentException) {
            Log.error(TAG, "show(),IllegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            Log.error(TAG, "show(),badTokenException");

        }
    }

}
