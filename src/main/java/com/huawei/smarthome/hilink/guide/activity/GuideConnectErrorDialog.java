/*
 * Shows a non-cancelable error dialog with a looping close animation and a single next-step
 * button. Pressing the button first notifies the DismissListener set through
 * setDialogDismissListener, if any, then dismisses the dialog. The listener is only told if it was
 * set before the button is pressed.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;

public class GuideConnectErrorDialog extends Dialog {
    private DismissListener dismissListener;
    /**
     * Kept so onCreate can pass it to DensityUtils.setDialogAttributes together with the dialog
     * window.
     */
    private Context context;

    public GuideConnectErrorDialog(Context paramContext) {
        super(paramContext, R.style.OnlineCourseHelpDialog);
        this.context = paramContext;
    }

    /**
     * Loads the Lottie JSON from assets, with its image assets under "images/", and plays it on
     * repeat.
     */
    private void playCloseAnimation(LottieAnimationView animationView) {
        animationView.setImageAssetsFolder("images/");
        animationView.setAnimation("lottie_anim_close_mobile.json");
        animationView.loop(true);
        animationView.playAnimation();
    }

    @Override
    public void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activtiy_guide_dialog_no_response);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
                CommonLibUtils.dismissDialog(GuideConnectErrorDialog.this);
                ViewClickInstrumentation.clickOnView(v);
            }
        };
        findViewById(R.id.next_step_button).setOnClickListener(listener);
        LottieAnimationView animationView = findViewById(R.id.iv_icon_close_mobile);
        playCloseAnimation(animationView);
        // Touching outside and pressing back both leave the dialog open, so the next-step button
        // is the only way to close it from the UI.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        DensityUtils.setDialogAttributes(getWindow(), context);
    }

    public void setDialogDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        /**
         * Called when the next step button is clicked, before the dialog is dismissed.
         */
        void dismiss();
    }

}
