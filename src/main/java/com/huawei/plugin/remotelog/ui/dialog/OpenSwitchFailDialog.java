/*
 * Shows a modal reporting that turning on the switch failed, with a fail icon and a single
 * acknowledge button. One shared instance is kept until destroyInstance clears it. showDetail
 * builds and shows the OutsideClickDialog first, and then labels the button and attaches its
 * listener, which forwards to mCallback's positive click.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.uikit.car.hwbutton.widget.HwButton;
import com.huawei.uikit.car.hwtextview.widget.HwTextView;

public class OpenSwitchFailDialog extends BaseDialog {
    private static BaseDialog sDialog;

    private OpenSwitchFailDialog() {
    }

    private static void clearDialog() {
        sDialog = null;
    }

    public static synchronized BaseDialog getInstance() {
        if (sDialog == null) {
            sDialog = new OpenSwitchFailDialog();
        }
        return sDialog;
    }

    @Override
    public void destroyInstance() {
        synchronized (OpenSwitchFailDialog.class) {
            clearDialog();
        }
    }

    @Override
    public void showDetail() {
        View view = inflateFromLayout(R.layout.dialog_open_switch_fail);
        if (view == null) {
            return;
        }
        HwTextView contentView = view.findViewById(R.id.hwdialogpattern_content);
        contentView.setText(R.string.rl_open_fail);
        ImageView bigImageView = view.findViewById(R.id.hwdialogpattern_image);
        bigImageView.setImageResource(R.drawable.ic_status_fail);

        mAlertDialog = new OutsideClickDialog(mActivity, R.style.theme_small_dialog) {
            @Override
            public void onTouchOutside() {
                if (mCallback != null) {
                    mCallback.onTouchOutside();
                }
            }
        };
        mAlertDialog.setView(view);
        // A touch outside cancels the dialog and also notifies mCallback through onTouchOutside.
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.create();
        mAlertDialog.show();
        // The button belongs to the inflated view, so it can still be set up after show. Its
        // listener checks mCallback for null before forwarding.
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
