/*
 * Shows a tip dialog fragment whose whole body comes from an inflated layout. The Builder collects
 * texts, an image or animation choice and two click listeners, then build inflates the layout and
 * fills it from those fields. It also hands the view to the fragment through setContentView, which
 * initContentView later returns. Each button runs its listener and then dismisses the dialog. The
 * Builder keeps the checkbox from its latest build so isChecked can be read afterwards, so build
 * must run before showFrom.
 */
package com.huawei.smarthome.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

public class SmartGroupTipDialog extends BaseDialogFragment {

    public View contentView;

    public void showFrom(Context context) {
        // Any other context, such as a plain application context, has no fragment manager here, so
        // the call silently does nothing.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        show(((FragmentActivity) context).getSupportFragmentManager(),
                "smart_group_guide_dialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same custom style is passed as both the style and the theme argument.
        setStyle(R.style.custom_dialog_theme, R.style.custom_dialog_theme);
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    @Override
    public View initContentView() {
        return contentView;
    }

    @Override
    public void initListener() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout has its own title and buttons, so the base dialog's are hidden before
        // super.onCreateView runs.
        setButtonLayoutVisibility(false);
        setTitleVisibility(false);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The back key cancels the dialog without running either button listener.
        setCancelable(true);
        return view;
    }

    public static class Builder {
        public int imageResId;
        public String title;
        public String subtitle;
        /**
         * The checkbox stays hidden unless setCheckBoxVisibility is called.
         */
        public int checkBoxVisibility = View.GONE;
        public String okText;
        public String cancelText;
        public String animationName;
        public boolean autoPlay;
        public Context context;
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
        /**
         * This is set by every build call and overwritten by the next one, so isChecked follows
         * the most recently built dialog.
         */
        public CheckBox checkBox;

        public Builder(@NonNull Context context) {
            this.context = context;
            // A value of -1 means no image resource and an empty name means no animation, and
            // build checks both markers.
            imageResId = -1;
            animationName = "";
        }

        public SmartGroupTipDialog build() {
            SmartGroupTipDialog dialog = new SmartGroupTipDialog();
            // A null parent is passed because the fragment supplies the container later.
            View dialogView = View.inflate(this.context, R.layout.smart_group_guide_dialog, null);
            dialog.setContentView(dialogView);

            // An empty or null title leaves the layout's default visibility for that view
            // untouched.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = dialogView.findViewById(R.id.text_title);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }

            if (!TextUtils.isEmpty(subtitle)) {
                TextView subtitleView = dialogView.findViewById(R.id.text_subtitle);
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(subtitle);
            }

            checkBox = dialogView.findViewById(R.id.dialog_cb);
            checkBox.setVisibility(checkBoxVisibility);

            LottieAnimationView animationView = dialogView.findViewById(R.id.animation_view);
            // An image resource takes priority over an animation. For example, with an image
            // resource set and animationName "a.json", only the image is shown.
            if (imageResId != -1) {
                animationView.setVisibility(View.VISIBLE);
                animationView.setImageResource(imageResId);
            } else if (!TextUtils.isEmpty(animationName)) {
                animationView.setVisibility(View.VISIBLE);
                // Lottie loads any images the animation refers to from this assets folder.
                animationView.setImageAssetsFolder("lottie-animation/");
                animationView.setAnimation("lottie-animation/" + animationName);
                if (autoPlay) {
                    animationView.playAnimation();
                }
            } else {
                animationView.setVisibility(View.GONE);
            }

            bindButtons(dialogView, dialog);
            return dialog;
        }

        public final void bindButtons(View rootView, SmartGroupTipDialog dialog) {
            HwButton positiveButton = rootView.findViewById(R.id.ok_btn);
            // An empty or null text keeps the layout's default button label.
            if (!TextUtils.isEmpty(okText)) {
                positiveButton.setText(okText);
            }
            HwButton negativeButton = rootView.findViewById(R.id.cancel_btn);
            if (!TextUtils.isEmpty(cancelText)) {
                negativeButton.setText(cancelText);
            }

            // Each lambda captures the dialog from this build, so a builder reused for a second
            // build wires that dialog separately.
            positiveButton.setOnClickListener(v -> {
                onOkClicked(positiveButton, dialog, v);
            });

            negativeButton.setOnClickListener(v -> {
                onCancelClicked(negativeButton, dialog, v);
            });
        }

        public boolean isChecked() {
            // This returns false before any build has run.
            if (checkBox == null) {
                return false;
            }
            return checkBox.isChecked();
        }

        @HAInstrumented
        public final void onOkClicked(HwButton positiveButton, SmartGroupTipDialog dialog, View view) {
            if (positiveListener != null) {
                // The listener runs before the dismiss, so it can still read isChecked while the
                // dialog is showing.
                positiveListener.onClick(positiveButton);
            }
            // The dialog is dismissed whether or not a listener was set.
            dialog.dismiss();
            // The click is reported to analytics after the dismiss.
            ViewClickInstrumentation.clickOnView(view);
        }

        @HAInstrumented
        public final void onCancelClicked(HwButton negativeButton, SmartGroupTipDialog dialog, View view) {
            if (negativeListener != null) {
                negativeListener.onClick(negativeButton);
            }
            // Cancel mirrors the OK path: listener first, then dismiss, then the analytics report.
            dialog.dismiss();
            ViewClickInstrumentation.clickOnView(view);
        }

        public Builder setNegativeListener(View.OnClickListener negativeListener) {
            // Each setter returns the builder so calls can be chained before build.
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setCheckBoxVisibility(int checkBoxVisibility) {
            // The value is passed straight to setVisibility, so it should be View.VISIBLE,
            // INVISIBLE or GONE.
            this.checkBoxVisibility = checkBoxVisibility;
            return this;
        }

        public Builder setImageResId(int imageResId) {
            this.imageResId = imageResId;
            return this;
        }

        public Builder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
