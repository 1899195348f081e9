/*
 * Builds a full-width dialog with a title, an optional content view supplied by a subclass, and
 * one button, all from a single inflated layout. A Builder subclass supplies the body through
 * createContentView and the dialog instance through createDialog. build calls both, then wires the
 * button so the listener receives the created dialog. The string setters resolve their values from
 * resource ids, and build reads those fields only once, so the setters must run before build.
 */
package com.huawei.app.devicecontrol.view.device;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.devicecontrolh5.R;

public abstract class BaseDeviceSingleButtonDialog extends Dialog {
    public BaseDeviceSingleButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * push the dialog center button
     */
    public interface OnButtonClickListener {
        /**
         * Receives the dialog that build created, plus the button itself. build's own click
         * handler never dismisses the dialog, so a handler that wants it closed must do that here.
         */
        void onButtonClick(Dialog dialog, View view);
    }

    public abstract static class Builder {
        private String title;
        private String buttonText;
        private View contentView;

        Context context;

        private OnButtonClickListener clickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * basic button dialog
         *
         * @return BaseDeviceSingleButtonDialog
         */
        public BaseDeviceSingleButtonDialog build() {
            View layout = View.inflate(context, R.layout.base_device_single_button_dialog, null);
            TextView titleView = (TextView) layout.findViewById(
                    R.id.base_device_single_btn_dialog_title);
            titleView.setText(title);
            // Runs on every build, so each dialog gets its own content view from the subclass. A
            // null result leaves the container empty.
            contentView = createContentView();
            // add content view
            FrameLayout container
                    = layout.findViewById(R.id.base_device_single_btn_dialog_container);
            if (contentView != null) {
                container.addView(contentView);
            }
            // add button and bind listener
            Button button = layout.findViewById(R.id.base_device_single_btn_dialog_btn);
            button.setText(buttonText);
            // The dialog is created before the click handler, so the anonymous handler can capture
            // it as a final local.
            final BaseDeviceSingleButtonDialog dialog = createDialog();
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // With no listener, a click only reaches the instrumentation call and the
                    // dialog stays open.
                    if (clickListener != null) {
                        clickListener.onButtonClick(dialog, button);
                    }

                    ViewClickInstrumentation.clickOnView(view);
                }
            });

            dialog.addContentView(layout, new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // not canceled on touch outside
            dialog.setCanceledOnTouchOutside(false);

            // If there is no window, the dialog is returned without the width change or the
            // registration below.
            Window window = dialog.getWindow();
            if (window == null) {
                return dialog;
            }
            // set layout width
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
            ViewLayoutHelper.getInstance().safeRegisterDialog(dialog);
            return dialog;
        }

        /**
         * Called once per build and may return null, which gives a dialog with no body.
         */
        public abstract View createContentView();

        /**
         * Called once per build. The returned dialog receives the shared layout and the button
         * wiring.
         */
        public abstract BaseDeviceSingleButtonDialog createDialog();

        /**
         * set the dialog click listener
         *
         * @param listener button click listener
         * @return this
         */
        public Builder setClickListener(OnButtonClickListener listener) {
            // The click handler reads this field at click time, so a listener set after build
            // still applies to dialogs from this builder.
            this.clickListener = listener;
            return this;
        }

        /**
         * set button text
         *
         * @param buttonText button text string res id
         * @return this
         */
        public Builder setButtonText(int buttonText) {
            // Resolved at once through the context, so an unknown id throws
            // Resources.NotFoundException here rather than in build.
            this.buttonText = context.getString(buttonText);
            return this;
        }

        /**
         * set the dialog title
         *
         * @param title title string res id
         * @return this
         */
        public Builder setTitle(int title) {
            this.title = context.getString(title);
            return this;
        }
    }
}
