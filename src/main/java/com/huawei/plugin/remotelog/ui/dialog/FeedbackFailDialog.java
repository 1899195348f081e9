/*
 * Shows a modal reporting that a feedback attempt failed, with an exit button and a retry button.
 * One lazily created instance is shared, and destroyInstance drops it so the next getInstance
 * builds a fresh one. showDetail inflates the layout and fills in the icon, text and buttons. It
 * then wraps the view in an OutsideClickDialog and shows it. Both buttons and outside touches are
 * routed to mCallback.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.uikit.car.hwbutton.widget.HwButton;
import com.huawei.uikit.car.hwtextview.widget.HwTextView;

public class FeedbackFailDialog extends BaseDialog {
    private static BaseDialog sDialog;

    private FeedbackFailDialog() {
    }

    private static void clearDialog() {
        sDialog = null;
    }

    /**
     * Synchronized on the class, which is the same lock destroyInstance takes, so creating and
     * clearing the instance cannot interleave.
     */
    public static synchronized BaseDialog getInstance() {
        if (sDialog == null) {
            sDialog = new FeedbackFailDialog();
        }
        return sDialog;
    }

    @Override
    public void destroyInstance() {
        synchronized (FeedbackFailDialog.class) {
            clearDialog();
        }
    }

    @Override
    public void showDetail() {
        View view = inflateFromLayout(R.layout.dialog_feedback_fail);
        // Nothing is built or shown when inflation yields no view.
        if (view == null) {
            return;
        }
        ImageView bigImageView = view.findViewById(R.id.hwdialogpattern_image);
        bigImageView.setImageResource(R.drawable.ic_status_fail);
        HwTextView contentView = view.findViewById(R.id.hwdialogpattern_content);
        contentView.setText(R.string.rl_feedback_fail);

        HwButton negativeButton = view.findViewById(R.id.hwdialogpattern_button_common);
        negativeButton.setText(R.string.rl_exit_now);
        negativeButton.setOnClickListener(v -> {
            // The common button maps to the negative callback and the emphasised button to the
            // positive callback. Each click is then reported to the analytics click
            // instrumentation.
            mCallback.onNegativeClick();
            ViewClickInstrumentation.clickOnView(v);
        });
        HwButton neutralButton = view.findViewById(R.id.hwdialogpattern_button_emphasis);
        neutralButton.setText(R.string.rl_try_it_again);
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
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.create();
        mAlertDialog.show();
    }
}
