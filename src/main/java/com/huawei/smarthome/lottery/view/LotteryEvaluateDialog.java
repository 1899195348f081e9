/*
 * A Dialog whose show and dismiss catch IllegalArgumentException and
 * WindowManager.BadTokenException from the framework and log them, so a failed attach or detach of
 * the window does not reach the caller. The nested Builder only stores a context and a cancelable
 * flag that defaults to true.
 */
package com.huawei.smarthome.lottery.view;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import cafebabe.Logger;

/**
 * LotteryEvaluateDialog.
 */
public class LotteryEvaluateDialog extends Dialog {
    private static final String TAG = LotteryEvaluateDialog.class.getSimpleName();

    /**
     * LotteryEvaluateDialog
     *
     * @param context context
     */
    public LotteryEvaluateDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        try {
            // BadTokenException is thrown here when the window token the dialog attaches to is no
            // longer valid; the dialog then is simply not shown.
            super.show();
        } catch (IllegalArgumentException illegalArgumentEx) {
            Logger.error(true, TAG, "show: IllegalArgument");
        } catch (WindowManager.BadTokenException badTokenEx) {
            Logger.error(true, TAG, "show: BadToken");
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException illegalArgumentEx) {
            Logger.error(true, TAG, "dismiss: illegal argument");
        } catch (WindowManager.BadTokenException badTokenEx) {
            Logger.error(true, TAG, "dismiss: bad token");
        }
    }

    /**
     * Builder the LotteryEvaluateDialog.
     */
    public static class Builder {
        private Context mContext;
        private boolean mIsCancelable = true;

        /**
         * Builder
         *
         * @param context context
         */
        public Builder(Context context) {
            mContext = context;
        }
    }
}
