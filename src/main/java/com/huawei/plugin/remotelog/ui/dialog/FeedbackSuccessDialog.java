/*
 * Shows a modal confirming that feedback was sent, with a button to exit later and one to exit
 * now. It keeps one lazily created shared instance, which destroyInstance clears so that
 * getInstance builds a new one next time. showDetail inflates the layout and sets the success
 * icon, text and button labels. It then shows the view inside an OutsideClickDialog whose buttons
 * and outside touches report to mCallback.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.uikit.car.hwbutton.widget.HwButton;
import com.huawei.uikit.car.hwtextview.widget.HwTextView;

public class FeedbackSuccessDialog extends BaseDialog {
    private static BaseDialog sDialog;

    private FeedbackSuccessDialog() {
    }

    private static void clearDialog() {
        sDialog = null;
    }

    /**
     * Returns the same instance on every call until destroyInstance clears it.
     */
    public static synchronized BaseDialog getInstance() {
        if (sDialog == null) {
            sDialog = new FeedbackSuccessDialog();
        }
        return sDialog;
    }

    @Override
    public void destroyInstance() {
        synchronized (FeedbackSuccessDialog.class) {
            clearDialog();
        }
    }

    @Override
    public void showDetail() {
        View view = inflateFromLayout(R.layout.dialog_feedback_success);
        // Nothing is built or shown when inflation yields no view.
        if (view == null) {
            return;
        }
        ImageView bigImageView = view.findViewById(R.id.hwdialogpattern_image);
        bigImageView.setImageResource(R.drawable.ic_status_ok);
        HwTextView contentView = view.findViewById(R.id.hwdialogpattern_content);
        contentView.setText(R.string.rl_feedback_done);

        HwButton negativeButton = view.findViewById(R.id.hwdialogpattern_button_common);
        negativeButton.setText(R.string.rl_exit_later);
        negativeButton.setOnClickListener(v -> {
            // The exit-later button goes to onNegativeClick and the exit-now button to
            // onPositiveClick. Each click is then passed to the analytics click instrumentation.
            mCallback.onNegativeClick();
            ViewClickInstrumentation.clickOnView(v);
        });
        HwButton neutralButton = view.findViewById(R.id.hwdialogpattern_button_emphasis);
        neutralButton.setText(R.string.rl_exit_now);
        neutralButton.setOnClickListener(v -> {
            mCallback.onPositiveClick();
            ViewClickInstrumentation.clickOnView(v);
        });
        mAlertDialog = new OutsideClickDialog(mActivity, R.style.theme_small_dialog) {
            @Override
            public void onTouchOutside() {
                if (mCallback != null) {
                    mCallback.onTouchOutside();
                }
            }
        };
        mAlertDialog.setView(view);
        // A touch outside both cancels the dialog and, through onTouchOutside, notifies mCallback
        // when one is set.
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.create();
        mAlertDialog.show();
    }
}
