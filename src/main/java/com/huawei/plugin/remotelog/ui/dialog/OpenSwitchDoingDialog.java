/*
 * Shows a progress modal with a "switch opening" message while the switch is being turned on. It
 * keeps one shared instance, cleared by destroyInstance. It has no buttons, so the caller has to
 * close it, for example through DialogType.dismiss.
 */
package com.huawei.plugin.remotelog.ui.dialog;

import android.view.View;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.uikit.car.hwtextview.widget.HwTextView;

public class OpenSwitchDoingDialog extends BaseDialog {
    private static BaseDialog sDialog;

    private OpenSwitchDoingDialog() {
    }

    private static void clearDialog() {
        sDialog = null;
    }

    public static synchronized BaseDialog getInstance() {
        if (sDialog == null) {
            sDialog = new OpenSwitchDoingDialog();
        }
        return sDialog;
    }

    @Override
    public void destroyInstance() {
        synchronized (OpenSwitchDoingDialog.class) {
            clearDialog();
        }
    }

    @Override
    public void showDetail() {
        View view = inflateFromLayout(R.layout.dialog_open_switch_doing);
        if (view == null) {
            return;
        }
        HwTextView contentView = view.findViewById(R.id.hwdialogpattern_content);
        contentView.setText(R.string.rl_switch_opening);
        mAlertDialog = new OutsideClickDialog(mActivity, R.style.theme_small_dialog) {
            @Override
            public void onTouchOutside() {
                if (mCallback != null) {
                    mCallback.onTouchOutside();
                }
            }
        };
        mAlertDialog.setView(view);
        // Not cancelable, so neither a back press nor an outside touch dismisses it.
        mAlertDialog.setCancelable(false);
        mAlertDialog.create();
        mAlertDialog.show();
    }
}
