/*
 * A shared confirm-exit dialog with a message, a cancel button and an exit button. getInstance()
 * creates the single instance on demand, and dismiss() in the base class clears it through
 * destroyInstance(). showDetail() inflates the layout, routes the buttons to the negative and
 * positive callbacks, and shows the dialog. Touches outside the dialog cancel it and are reported
 * to the callback if one is set.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.uikit.car.hwbutton.widget.HwButton;
import com.huawei.uikit.car.hwtextview.widget.HwTextView;

/**
 * Cancel Feedback dialog
 */
public class CancelFeedbackDialog extends BaseDialog {
    /**
     * The one shared instance, guarded by the class lock and set back to null when the dialog is
     * dismissed.
     */
    private static BaseDialog sDialog = null;

    private CancelFeedbackDialog() {
    }

    private static void clearDialog() {
        sDialog = null;
    }

    /**
     * Get the Dialog instance
     *
     * @return single instance of this class
     */
    public static synchronized BaseDialog getInstance() {
        if (sDialog == null) {
            sDialog = new CancelFeedbackDialog();
        }
        return sDialog;
    }

    @Override
    public void destroyInstance() {
        // Takes the same class lock as the synchronized getInstance(), so clearing and creating
        // cannot interleave.
        synchronized (CancelFeedbackDialog.class) {
            clearDialog();
        }
    }

    @Override
    public void showDetail() {
        View layout = inflateFromLayout(R.layout.dialog_cancel_feedback);
        // Without a layout no dialog is built, mAlertDialog stays null, and the base show()
        // attaches no dismiss listener.
        if (layout == null) {
            return;
        }
        ((HwTextView) layout.findViewById(R.id.hwdialogpattern_message)).setText(R.string.rl_feedback_exit_tip);
        HwButton neutralButton = layout.findViewById(R.id.hwdialogpattern_button_common);
        neutralButton.setText(R.string.rl_cancel);
        neutralButton.setOnClickListener(view -> {
            // The button handlers call the callback without a null check, so they rely on
            // show(callback) having set one.
            mCallback.onNegativeClick();
            ViewClickInstrumentation.clickOnView(view);
        });
        HwButton positiveButton = layout.findViewById(R.id.hwdialogpattern_button_emphasis);
        positiveButton.setText(R.string.rl_exit);
        positiveButton.setOnClickListener(view -> {
            mCallback.onPositiveClick();
            ViewClickInstrumentation.clickOnView(view);
        });
        // An anonymous subclass passes outside touches to the callback, which may be null here.
        mAlertDialog = new OutsideClickDialog(mActivity, R.style.theme_small_dialog) {
            @Override
            public void onTouchOutside() {
                if (mCallback != null) {
                    mCallback.onTouchOutside();
                }
            }
        };
        mAlertDialog.setView(layout);
        // An outside touch also cancels the dialog, as well as being reported.
        mAlertDialog.setCanceledOnTouchOutside(true);
        // Built before showing, following the AlertDialog order of create() then show().
        mAlertDialog.create();
        mAlertDialog.show();
    }
}
