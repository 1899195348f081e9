/*
 * Builds an AlertDialog from texts stored in the fragment arguments and reports confirm or cancel
 * clicks to a callback. newInstance copies ButtonParams into a Bundle, and onCreateDialog adds the
 * title and the cancel button only when they are given. onStart recolours the confirm button once
 * the dialog exists.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.huawei.hiscenario.DialogCallback;

/**
 * A message with a confirm and a cancel button; a cancel text of "gone" shows the confirm button only.
 */
public class TwoBtnDlg extends DialogFragment {
    private static final String KEY_MESSAGE = "message";

    private static final String KEY_CONFIRM = "confirm";

    private static final String KEY_CONFIRM_COLOR = "confirmColor";

    private static final String KEY_CANCEL = "cancel";

    private static final String KEY_TITLE = "title";

    /**
     * A cancel text equal to this, like a null one, leaves out the negative button.
     */
    private static final String CANCEL_GONE = "gone";

    /**
     * Set through setOnBtnClickListener and held only in memory, not in the arguments; while it is
     * null, a click just closes the dialog.
     */
    private DialogCallback<? super TwoBtnDlg> onBtnClickListener;

    public static TwoBtnDlg newInstance(ButtonParams params) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MESSAGE, params.message);
        bundle.putString(KEY_CONFIRM, params.confirmText);
        // Put only when given, so onStart can test containsKey to decide whether to recolour.
        if (params.confirmColor != null) {
            bundle.putInt(KEY_CONFIRM_COLOR, params.confirmColor);
        }
        bundle.putString(KEY_CANCEL, params.cancelText);
        bundle.putString(KEY_TITLE, params.title);
        TwoBtnDlg dlg = new TwoBtnDlg();
        dlg.setArguments(bundle);
        return dlg;
    }

    public void setOnBtnClickListener(DialogCallback<? super TwoBtnDlg> listener) {
        onBtnClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
            .setMessage(args.getString(KEY_MESSAGE))
            .setPositiveButton(args.getString(KEY_CONFIRM), (dialog, which) -> {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onConfirm(this);
                }
            });
        String title = args.getString(KEY_TITLE);
        // A null title leaves the dialog without one.
        if (title != null) {
            builder.setTitle(title);
        }
        String cancelText = args.getString(KEY_CANCEL);
        if (cancelText != null && !CANCEL_GONE.equals(cancelText)) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (onBtnClickListener != null) {
                    onBtnClickListener.onCancel(this);
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        // The buttons only exist once the dialog is shown, which super.onStart does, so the colour
        // is applied here rather than in onCreateDialog. The stored int is a colour resource id
        // resolved through ContextCompat.
        if (args != null && args.containsKey(KEY_CONFIRM_COLOR) && getDialog() instanceof AlertDialog) {
            Button confirm = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
            if (confirm != null) {
                confirm.setTextColor(ContextCompat.getColor(requireContext(), args.getInt(KEY_CONFIRM_COLOR)));
            }
        }
    }

    /**
     * The texts of the dialog; confirmColor is a colour resource or null for the default.
     */
    public static class ButtonParams {
        private final String message;

        private final String confirmText;

        private final Integer confirmColor;

        private final String cancelText;

        private final String title;

        public ButtonParams(String message, String confirmText, Integer confirmColor, String cancelText) {
            // The four-argument form sets no title.
            this(message, confirmText, confirmColor, cancelText, null);
        }

        public ButtonParams(String message, String confirmText, Integer confirmColor, String cancelText,
            String title) {
            this.message = message;
            this.confirmText = confirmText;
            this.confirmColor = confirmColor;
            this.cancelText = cancelText;
            this.title = title;
        }
    }

    /**
     * Set by the caller that shows this dialog, so it is not shown twice.
     */
    public boolean isShown;
}
