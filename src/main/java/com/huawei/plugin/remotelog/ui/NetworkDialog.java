/*
 * Wraps a bottom-anchored, non-cancelable dialog and turns its two buttons into one onSelect
 * callback. The positive button reports (true, true) and the negative one (true, false), so the
 * second argument carries the choice. Content and listener are set after construction and before
 * show; the remaining methods forward to the wrapped dialog.
 */
package com.huawei.plugin.remotelog.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.utils.Utils;
import com.huawei.plugin.remotelog.view.HarmonyStyleDialog;

/**
 * Network dialog.
 */
public class NetworkDialog implements View.OnClickListener {
    private static final String TAG = "NetworkDialog";
    private HarmonyStyleDialog mNetworkDialog;
    private OnSelectListener mOnSelectListener;

    public NetworkDialog(@NonNull Context context) {
        HarmonyStyleDialog.DialogClickListener listener = new HarmonyStyleDialog.DialogClickListener() {
            @Override
            public void onNegativeClick() {
                // The listener is checked on every click, so the dialog can be shown before
                // setOnSelectListener and a click is then dropped.
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(true, false);
                }
            }

            @Override
            public void onPositiveClick() {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(true, true);
                }
            }
        };
        // Only the positive button's wording depends on Utils.isPlugin; the negative one always
        // uses the cancel string.
        int okStringId = Utils.isPlugin(context) ? R.string.rl_common_yes_ok : R.string.rl_common_continue;
        mNetworkDialog = new HarmonyStyleDialog(context);
        mNetworkDialog.setPositiveButtonText(okStringId)
                .setNegativeButtonText(R.string.rl_cancel)
                .setDialogClickListener(listener)
                .setDialogLocation(HarmonyStyleDialog.DialogLocation.BOTTOM)
                .setTextViewGravity(Gravity.START)
                .setCancelable(false);
    }

    public void dismiss() {
        mNetworkDialog.dismiss();
    }

    public boolean isShowing() {
        return mNetworkDialog.isShowing();
    }

    /**
     * Only reports the click to the instrumentation; the dialog buttons reach the listener through
     * the DialogClickListener above, not through here.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        ViewClickInstrumentation.clickOnView(view);
    }

    public void setContentText(String text) {
        mNetworkDialog.setContent(text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void show() {
        mNetworkDialog.show();
    }

    /**
     * Callback when select.
     */
    public interface OnSelectListener {
        /**
         * isConfirm is true from both buttons; allowUseNetwork is true only for the positive one.
         */
        void onSelect(boolean isConfirm, boolean allowUseNetwork);
    }
}
