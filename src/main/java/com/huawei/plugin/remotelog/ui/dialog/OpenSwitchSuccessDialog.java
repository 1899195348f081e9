/*
 * Shows a modal confirming that the switch was turned on, with a done icon, a main message and a
 * second text block. The second block is getText() followed by a further resource string. One
 * shared instance is kept until destroyInstance clears it. The dialog is shown first, and then its
 * single button is labelled and wired to mCallback's positive click.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.uikit.car.hwbutton.widget.HwButton;
import com.huawei.uikit.car.hwtextview.widget.HwTextView;

public class OpenSwitchSuccessDialog extends BaseDialog {
    /**
     * The platform line separator, so the two parts of the second text appear on separate lines.
     */
    private static final String LINE_SEPARATOR = System.lineSeparator();

    private static BaseDialog sDialog;

    private OpenSwitchSuccessDialog() {
    }

    private static void clearDialog() {
        sDialog = null;
    }

    public static synchronized BaseDialog getInstance() {
        if (sDialog == null) {
            sDialog = new OpenSwitchSuccessDialog();
        }
        return sDialog;
    }

    @Override
    public void destroyInstance() {
        synchronized (OpenSwitchSuccessDialog.class) {
            clearDialog();
        }
    }

    @Override
    public void showDetail() {
        View view = inflateFromLayout(R.layout.dialog_open_switch_success);
        if (view == null) {
            return;
        }
        HwTextView contentTv = view.findViewById(R.id.hwdialogpattern_content);
        HwTextView contentSecondTv = view.findViewById(R.id.hwdialogpattern_content_second);
        contentTv.setText(mActivity.getString(R.string.rl_switch_opened));
        // Joins getText() and the resource string with the separator. For example, getText() "A"
        // and resource text "B" display as "A", a newline, then "B".
        contentSecondTv.setText(getText() + LINE_SEPARATOR + mActivity.getString(R.string.rl_click_after_problem));
        ImageView bigImageView = view.findViewById(R.id.hwdialogpattern_image);
        bigImageView.setImageResource(R.drawable.ic_car_task_done);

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
        // Set up after show because the button lives in the already attached view. The listener
        // checks mCallback for null before forwarding.
        HwButton iKnow = view.findViewById(R.id.hwdialogpattern_button_common);
        iKnow.setText(R.string.rl_i_know);
        iKnow.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onPositiveClick();
            }
            ViewClickInstrumentation.clickOnView(v);
        });
    }
}
