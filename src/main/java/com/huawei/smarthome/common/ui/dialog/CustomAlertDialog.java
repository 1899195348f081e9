/*
 * A Dialog that hands its layout and button handling to a CustomAlertController, built in the
 * constructor with the dialog's own window. onCreate calls installContent, so buttons, the custom
 * view and the spread mode must be set before the dialog is first created or shown. show and
 * dismiss catch the window exceptions Android throws when the window token or view is no longer
 * valid, and log them. Builder gathers values into AlertParams, creates the dialog, applies them,
 * then sets cancel behavior and the key listener.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import cafebabe.LogUtil;

import com.huawei.smarthome.common.ui.R;

/**
 * A customer dialog to display message.
 *
 */
public class CustomAlertDialog extends Dialog implements DialogInterface {
    public static final String TAG = CustomAlertDialog.class.getSimpleName();

    public CustomAlertController alertController;

    /**
     * constructor
     *
     * @param context context
     */
    public CustomAlertDialog(Context context) {
        // Uses R.style.AlertDialogTheme as the default theme.
        this(context, R.style.AlertDialogTheme);
    }

    /**
     * set buttons can be clicked but not be closed
     *
     * @param ableToClickButNotClose if buttons can be clicked while the dialog not be closed
     * @return CustomAlertDialog
     */
    public CustomAlertDialog setClickButNotCloseEnable(boolean ableToClickButNotClose) {
        // Returns null instead of this when there is no controller, so a chained call on the
        // result would fail.
        if (alertController == null) {
            LogUtil.warnWithFile(true, TAG, "setClickButNotCloseEnable mAlert is null");
            return null;
        }
        alertController.setClickButNotCloseEnable(ableToClickButNotClose);
        return this;
    }

    /**
     * set negative button
     *
     * @param text     text
     * @param listener listener
     */
    public void setNegativeButton(CharSequence text, OnClickListener listener) {
        if (alertController == null) {
            LogUtil.warnWithFile(true, TAG, "setNegativeButton mAlert is null");
            return;
        }
        // Only stores the text and message; the button shows only if this runs before onCreate.
        alertController.setButton(DialogInterface.BUTTON_NEGATIVE, text, listener);
    }

    /**
     * hide negative button
     */
    public void hideNegativeButton() {
        // The button exists only after onCreate has run setupView; before that, this call does
        // nothing.
        if (alertController != null && alertController.getNegativeButton() != null) {
            alertController.getNegativeButton().setVisibility(View.GONE);
        }
    }

    @Override
    public void dismiss() {
        // Logs the exceptions instead of crashing when the dialog's window is no longer attached.
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            LogUtil.errorWithFile(true, TAG, "dismiss IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            LogUtil.errorWithFile(true, TAG, "dismiss BadTokenException");
        }
    }

    /**
     * set positive button
     *
     * @param text     text
     * @param listener listener
     */
    public void setPositiveButton(CharSequence text, OnClickListener listener) {
        if (alertController == null) {
            LogUtil.warnWithFile(true, TAG, "setPositiveButton mAlert is null");
            return;
        }
        alertController.setButton(DialogInterface.BUTTON_POSITIVE, text, listener);
    }

    /**
     * Constructor
     *
     * @param context  context
     * @param theme theme
     */
    public CustomAlertDialog(Context context, int theme) {
        super(context, theme);
        // getWindow() is available once the Dialog constructor returns. The controller's handler
        // binds to this thread's Looper.
        alertController = new CustomAlertController(context, this, getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long onCreateTime = System.currentTimeMillis();
        if (alertController == null) {
            LogUtil.warnWithFile(true, TAG, "onCreate mAlert is null");
            return;
        }
        // The first show calls onCreate, and installContent builds every view here from the values
        // stored so far.
        alertController.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // && binds tighter than ||, so the controller's scroll view gets the event first and super
        // handles it only if the controller returns false.
        return alertController != null && alertController.dispatchKeyDown(keyCode, event)
            || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: controller first, then the Dialog default.
        return alertController != null && alertController.dispatchKeyUp(keyCode, event) || super.onKeyUp(
            keyCode, event);
    }

    /**
     * set is spread
     *
     * @param isSpread isSpread
     */
    public void setIsSpread(boolean isSpread) {
        if (alertController == null) {
            LogUtil.warnWithFile(true, TAG, "setIsSpread mAlert is null");
            return;
        }
        alertController.setIsSpread(isSpread);
    }

    /**
     * set message
     *
     * @param message message
     */
    public void setMessage(CharSequence message) {
        if (alertController == null) {
            LogUtil.warnWithFile(true, TAG, "setMessage mAlert is null");
            return;
        }
        alertController.setMessage(message);
    }

    /**
     * set message gravity
     *
     * @param messageGravity gravity
     */
    public void setMessageGravity(int messageGravity) {
        if (alertController == null) {
            LogUtil.warnWithFile(true, TAG, "setMessageGravity mAlert is null");
            return;
        }
        alertController.setMessageGravity(messageGravity);
    }

    /**
     * set title
     *
     * @param title title
     */
    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle sets the window title; the controller updates the visible title view, or
        // stores the title for setupTitle.
        super.setTitle(title);
        if (alertController == null) {
            LogUtil.warnWithFile(true, TAG, "setTitle mAlert is null");
            return;
        }
        alertController.setTitle(title);
    }

    /**
     * set view
     *
     * @param view view
     */
    public void setView(View view) {
        if (alertController == null) {
            LogUtil.warnWithFile(true, TAG, "setView mAlert is null");
            return;
        }
        alertController.setView(view);
    }

    @Override
    public void show() {
        try {
            // The same exceptions as in dismiss are caught, so a show on a window that is no
            // longer valid is logged instead of thrown.
            super.show();
        } catch (IllegalArgumentException e) {
            LogUtil.errorWithFile(true, TAG, "show IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            LogUtil.errorWithFile(true, TAG, "show BadTokenException");
        }
    }

    /**
     * get Alert Controller in CustomAlertDialog
     *
     * @param dialog CustomAlertDialog
     * @return CustomAlertController
     */
    public static CustomAlertController getAlertController(CustomAlertDialog dialog) {
        // Used by Builder.create to reach the controller; a null dialog throws
        // NullPointerException.
        return dialog.alertController;
    }

    /**
     * Builder for alert dialog
     *
     */
    public static class Builder {
        private final CustomAlertController.AlertParams mAlertParams;

        /**
         * constructor
         *
         * @param context context
         */
        public Builder(Context context) {
            mAlertParams = new CustomAlertController.AlertParams(context);
        }

        /**
         * create
         *
         * @return CustomAlertDialog
         */
        public CustomAlertDialog create() {
            // Params are applied before the dialog is shown, so installContent sees them when
            // onCreate runs.
            CustomAlertDialog customAlertDialog = new CustomAlertDialog(mAlertParams.getContext());
            mAlertParams.apply(getAlertController(customAlertDialog));
            customAlertDialog.setCancelable(mAlertParams.isCancelable());
            if (mAlertParams.isCancelable()) {
                // Outside-touch cancel is enabled only for cancelable dialogs. Otherwise
                // setCancelable(false) alone applies.
                customAlertDialog.setCanceledOnTouchOutside(true);
            }
            if (mAlertParams.getOnKeyListener() != null) {
                customAlertDialog.setOnKeyListener(mAlertParams.getOnKeyListener());
            }
            return customAlertDialog;
        }
    }
}
