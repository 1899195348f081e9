/*
 * Shows a guide dialog whose body is a layout inflated by the nested Builder. The Builder also
 * wires the dialog's ok and cancel buttons so that each runs an optional caller listener and then
 * dismisses the dialog. The caller builds the dialog and then calls showFromContext, which shows
 * it only from a FragmentActivity. initContentView returns the stored body, so that body is null
 * unless setContentView ran first, and build makes sure it does.
 */
package com.huawei.smarthome.mine.thirdparty.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * 第三方站点汽车引导页
 */
public class VehicleGuideDialog extends BaseDialogFragment {
    /**
     * Body view set by the Builder and returned from initContentView.
     */
    public View contentView;

    /**
     * VehicleGuideDialog的构造类
     */
    public static class Builder {
        /**
         * Only used to inflate the dialog layout in build.
         */
        public Context context;

        public View.OnClickListener cancelListener;

        public View.OnClickListener okListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * set cancelListener
         *
         * @param listener set listener
         * @return Builder
         */
        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return Builder.this;
        }

        /**
         * set okListener
         *
         * @param listener set listener
         * @return Builder
         */
        public Builder setOkListener(View.OnClickListener listener) {
            this.okListener = listener;
            return Builder.this;
        }

        /**
         * Each button first calls its listener, if one is set, passing the button as the clicked
         * view. It then dismisses the dialog and records the click, so a listener never has to
         * dismiss the dialog itself.
         */
        public final void bindButtons(View view, VehicleGuideDialog dialog) {
            HwButton okBtn = view.findViewById(R.id.ok_btn);
            // The lambda reads the Builder's listener field when the click happens, so a listener
            // set on the Builder even after build still applies.
            okBtn.setOnClickListener(v -> {
                if (okListener != null) {
                    okListener.onClick(okBtn);
                }
                dialog.dismiss();
                ViewClickInstrumentation.clickOnView(v);
            });

            HwButton cancelBtn = view.findViewById(R.id.cancel_btn);
            cancelBtn.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onClick(cancelBtn);
                }
                dialog.dismiss();
                ViewClickInstrumentation.clickOnView(v);
            });
        }

        /**
         * build
         *
         * @return VehicleGuideDialog
         */
        public VehicleGuideDialog build() {
            VehicleGuideDialog confirmDialog = new VehicleGuideDialog();

            // Inflated with no parent and stored in the dialog before the buttons are bound, so
            // everything is wired before the dialog is shown.
            View contentView = View.inflate(context, R.layout.vehicle_guide_dialog, null);
            confirmDialog.setContentView(contentView);

            bindButtons(contentView, confirmDialog);
            return confirmDialog;
        }
    }

    /**
     * setContentView
     *
     * @param contentView setContentView
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * 显示Dialog
     *
     * @param context 上下文
     */
    public void showFromContext(Context context) {
        // Any other context, including null, makes this call do nothing, and no dialog appears.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        FragmentActivity activity = (FragmentActivity) context;

        // Added to the activity's support fragment manager under the fixed tag
        // "vehicle_guide_dialog".
        show(activity.getSupportFragmentManager(), "vehicle_guide_dialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.custom_dialog_theme, R.style.custom_dialog_theme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The base dialog's own button row and title are switched off before the base view is
        // built, since this dialog's layout carries its own buttons.
        setButtonLayoutVisibility(false);
        setTitleVisibility(false);

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Being cancelable, the dialog can be closed with back without either Builder listener
        // running.
        setCancelable(true);

        return view;
    }

    @Override
    public View initContentView() {
        return this.contentView;
    }

    @Override
    public void initListener() {
    }
}
