/*
 * Builds a bottom-anchored, undimmed dialog shown after a scene is added, with up to two text
 * buttons. The Builder collects button texts, their listeners and a layout flag, and create()
 * inflates one of two layouts and binds those values onto it. A button whose text was never set is
 * hidden, and a click runs the stored DialogInterface listener with the dialog and the matching
 * button constant.
 */
package com.huawei.hiscenario.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Only the theme-taking constructor is provided, so create() always passes the AddSceneDialog
 * style.
 */
public final class AddSceneSuccessDialog extends Dialog {

    public AddSceneSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each setter stores a value and returns the same Builder so calls can be chained before
     * create().
     */
    public static class Builder {
        private Context context;

        private DialogInterface.OnClickListener positiveBtnClickListener;

        private String positiveBtnText;

        private String negativeBtnText;

        private DialogInterface.OnClickListener negativeBtnClickListener;

        /**
         * Chooses between the standard layout and the wise-scenario (LCD) layout in create();
         * false by default.
         */
        private boolean isWiseScenario;

        /**
         * @param context context
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param messageResId messageResId
         * @return Builder
         */
        public Builder setMessage(int messageResId) {
            return this;
        }

        /**
         * @param isWiseScenario whether the wise-scenario layout is used
         * @return Builder
         */
        public Builder isWiseScenario(boolean isWiseScenario) {
            this.isWiseScenario = isWiseScenario;
            return this;
        }

        /**
         * @param titleResId titleResId
         * @return Builder
         */
        public Builder setTitle(int titleResId) {
            return this;
        }

        /**
         * @param positiveBtnText          positiveBtnText
         * @param positiveBtnClickListener positiveBtnClickListener
         * @return Builder
         */
        public Builder setPositiveButton(String positiveBtnText,
                OnClickListener positiveBtnClickListener) {
            this.positiveBtnText = positiveBtnText;
            this.positiveBtnClickListener = positiveBtnClickListener;
            return this;
        }

        /**
         * @param message message
         * @return Builder
         */
        public Builder setMessage(String message) {
            return this;
        }

        /**
         * @param contentView contentView
         * @return Builder
         */
        public Builder setContentView(View contentView) {
            return this;
        }

        /**
         * @param title title
         * @return Builder
         */
        public Builder setTitle(String title) {
            return this;
        }

        /**
         * @param negativeBtnText          negativeBtnText
         * @param negativeBtnClickListener negativeBtnClickListener
         * @return Builder
         */
        public Builder setNegativeButton(String negativeBtnText,
                OnClickListener negativeBtnClickListener) {
            this.negativeBtnText = negativeBtnText;
            this.negativeBtnClickListener = negativeBtnClickListener;
            return this;
        }

        /**
         * If no LayoutInflater service is available, the dialog is still returned but has no
         * content view.
         */
        public AddSceneSuccessDialog create() {
            AddSceneSuccessDialog dialog =
                    new AddSceneSuccessDialog(context, R.style.AddSceneDialog);
            if (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    instanceof LayoutInflater) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                if (inflater != null) {
                    // Both layouts must contain views with ids addSceneLook and add_scene_success,
                    // because the button binding below looks them up by id.
                    int layoutId = R.layout.hiscenario_layout_toast_add_scene_success;
                    if (isWiseScenario) {
                        layoutId = R.layout.hiscenario_layout_lcd_toast_add_scene_success;
                    }
                    // Inflating with a null parent means the layout gets its size from the
                    // LayoutParams passed to addContentView below.
                    View layout = inflater.inflate(layoutId, null);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.addContentView(layout, layoutParams);
                    // Buttons are only bound when the window exists; with a null window the layout
                    // is still added but keeps its inflated texts and no click handlers.
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Clearing FLAG_DIM_BEHIND keeps the screen behind undarkened, and bottom
                        // gravity makes the dialog appear like a toast at the foot of the screen.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        window.setGravity(Gravity.BOTTOM);
                        WindowManager.LayoutParams lp = window.getAttributes();
                        window.setAttributes(lp);
                        // The addSceneLook view serves as the positive button; it is shown only
                        // when positive text was set.
                        if (positiveBtnText != null) {
                            ((HwTextView) layout.findViewById(
                                    R.id.addSceneLook)).setText(positiveBtnText);
                            // Text without a listener leaves the button visible but with no click
                            // handler.
                            if (positiveBtnClickListener != null) {
                                layout.findViewById(R.id.addSceneLook).setOnClickListener(
                                        new View.OnClickListener() {
                                            @Override
                                            @HAInstrumented
                                            public final void onClick(View view) {
                                                // The listener receives the dialog itself and
                                                // BUTTON_POSITIVE, as a standard DialogInterface
                                                // listener would; the analytics call comes after the
                                                // listener runs.
                                                positiveBtnClickListener.onClick(dialog, BUTTON_POSITIVE);
                                                ViewClickInstrumentation.clickOnView(view);
                                            }
                                        });
                            }
                        } else {
                            layout.findViewById(R.id.addSceneLook).setVisibility(View.GONE);
                        }
                        // The add_scene_success view serves as the negative button, with the same
                        // rules: hidden without text, clickable only with a listener.
                        if (negativeBtnText != null) {
                            ((HwTextView) layout.findViewById(
                                    R.id.add_scene_success)).setText(negativeBtnText);
                            if (negativeBtnClickListener != null) {
                                layout.findViewById(R.id.add_scene_success).setOnClickListener(
                                        new View.OnClickListener() {
                                            @Override
                                            @HAInstrumented
                                            public final void onClick(View view) {
                                                negativeBtnClickListener.onClick(dialog, BUTTON_NEGATIVE);
                                                ViewClickInstrumentation.clickOnView(view);
                                            }
                                        });
                            }
                        } else {
                            layout.findViewById(R.id.add_scene_success).setVisibility(View.GONE);
                        }
                        // The layout is set as content only after both buttons are configured.
                        dialog.setContentView(layout);
                    }
                }
            }
            return dialog;
        }
    }
}
