/*
 * A shared two-choice dialog: one item sends the positive callback and the other the negative one.
 * getInstance() creates the single instance on demand, and destroyInstance(), called from the base
 * dismiss(), clears it. showDetail() inflates the layout, wires the two items, shows the dialog
 * with outside touches cancelling it and reported, then sets its width and height from dimension
 * resources.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.utils.DialogUtils;
import com.huawei.uikit.car.hwtextview.widget.HwTextView;

/**
 * Choose Item dialog
 */
public class ChooseItemDialog extends BaseDialog {
    /**
     * The one shared instance, released through destroyInstance() when the dialog is dismissed.
     */
    private static BaseDialog sDialog = null;

    private ChooseItemDialog() {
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
            sDialog = new ChooseItemDialog();
        }
        return sDialog;
    }

    @Override
    public void destroyInstance() {
        // Uses the class lock that the synchronized getInstance() also holds.
        synchronized (ChooseItemDialog.class) {
            clearDialog();
        }
    }

    @Override
    public void showDetail() {
        View layout = inflateFromLayout(R.layout.dialog_choose_item);
        // If inflation gives nothing, no dialog is created and nothing is sized.
        if (layout == null) {
            return;
        }

        ((HwTextView) layout.findViewById(R.id.tv_feedback_log)).setOnClickListener(v -> {
            // Both item handlers call the callback without a null check, so show(callback) must be
            // used.
            mCallback.onPositiveClick();
            ViewClickInstrumentation.clickOnView(v);
        });

        ((HwTextView) layout.findViewById(R.id.tv_exit_feedback)).setOnClickListener(v -> {
            mCallback.onNegativeClick();
            ViewClickInstrumentation.clickOnView(v);
        });

        // The outside-touch hook forwards only when a callback is present.
        mAlertDialog = new OutsideClickDialog(mActivity, R.style.theme_small_dialog) {
            @Override
            public void onTouchOutside() {
                if (mCallback != null) {
                    mCallback.onTouchOutside();
                }
            }
        };
        mAlertDialog.setView(layout);
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.create();
        // The size is set after show(), on the dialog that is now showing.
        mAlertDialog.show();

        // Set the width and height of the Dialog
        DialogUtils.setDialogWidthAndHeight(mAlertDialog, mActivity, R.dimen.dialog_layout_width,
            R.dimen.dialog_layout_height_min2);
    }
}
