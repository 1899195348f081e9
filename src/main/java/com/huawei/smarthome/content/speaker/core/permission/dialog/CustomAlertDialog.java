package com.huawei.smarthome.content.speaker.core.permission.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.core.permission.utils.CustomAlertController;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 自定义弹窗
 *
 */
public class CustomAlertDialog extends Dialog implements DialogInterface {
    /**
     * Used as the log tag for the swallowed window errors in show and dismiss.
     */
    private static final String TAG = CustomAlertDialog.class.getSimpleName();
    /**
     * Holds every view and setting; all setters and getters delegate here, so it is assigned in
     * every constructor before any other call.
     */
    private CustomAlertController mAlert;

    /**
     * Uses the AlertDialogTheme style; the Builder always creates dialogs through this
     * constructor.
     */
    public CustomAlertDialog(final Context context) {
        this(context, R.style.AlertDialogTheme);
    }

    /**
     * 提示窗口
     *
     * @param context 上下文
     * @param title 标题
     * @param msg 消息
     * @param text 按钮文本
     * @param listener 按钮监听
     */
    public static void showDialog(Context context, String title, String msg, String text,
                                  OnClickListener listener) {
        // Builds a single-button dialog with no negative button; the listener runs when the
        // positive button is pressed.
        Builder builder = new Builder(context);
        builder.setTitle(title);
        builder.setPositiveButton(text, listener);
        builder.setMessage(msg);
        final CustomAlertDialog alertDialog = builder.create();
        // Enabled here so a press on the positive button is handed to the listener, which then
        // decides itself whether to dismiss.
        alertDialog.setClickButNotCloseEnable(true);
        alertDialog.show();
    }

    @Override
    public void dismiss() {
        // Dismissing after the host window is gone can throw; the error is only logged so callers
        // need no guard.
        try {
            super.dismiss();
        } catch (final IllegalArgumentException | WindowManager.BadTokenException exception) {
            Log.error(TAG, exception.getMessage());
        }
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return mAlert.getMessage();
    }

    /**
     * 获取消息信息
     *
     * @return the message view
     */
    public TextView getMessageView() {
        return mAlert.getMessageView();
    }

    /**
     * Gets negative button.
     *
     * @return the negative button
     */
    public Button getNegativeButton() {
        return mAlert.getNegativeButton();
    }

    /**
     * Gets positive button.
     *
     * @return the positive button
     */
    public Button getPositiveButton() {
        return mAlert.getPositiveButton();
    }

    /**
     * The controller builds its views only here, so getters such as getPositiveButton may return
     * null until the dialog has been created.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.info(TAG, "CustomAlertDialog-----", System.currentTimeMillis());
        mAlert.installContent();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The controller sees key events first; if it consumes one, the default Dialog handling is
        // skipped.
        if (mAlert.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // Same order as onKeyDown, so the down and up events of one key are routed the same way.
        if (mAlert.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Sets click but not close enable.
     *
     * @param isClickButNotClose the is click but not close
     * @return this dialog
     */
    public CustomAlertDialog setClickButNotCloseEnable(final boolean isClickButNotClose) {
        // Returns this so the call can be chained after create.
        mAlert.setClickButNotCloseEnable(isClickButNotClose);
        return this;
    }

    /**
     * Sets icon.
     *
     * @param resid the resid
     */
    public void setIcon(final int resid) {
        mAlert.setIcon(resid);
    }

    /**
     * Sets message.
     *
     * @param message the message
     */
    public void setMessage(final CharSequence message) {
        mAlert.setMessage(message);
    }

    /**
     * Sets message gravity.
     *
     * @param gravity the gravity
     */
    public void setMessageGravity(final int gravity) {
        mAlert.setMessageGravity(gravity);
    }

    /**
     * Sets negative button.
     *
     * @param text the text
     * @param listener the listener
     */
    public void setNegativeButton(final CharSequence text, final OnClickListener listener) {
        // BUTTON_NEGATIVE comes from DialogInterface and selects the slot that the controller
        // fills.
        mAlert.setButton(BUTTON_NEGATIVE, text, listener);
    }

    /**
     * Sets negative button gone.
     */
    public void setNegativeButtonGone() {
        // The button may not exist yet before onCreate, so the null check avoids a crash when
        // called early.
        if (mAlert.getNegativeButton() != null) {
            mAlert.getNegativeButton().setVisibility(View.GONE);
        }
    }

    /**
     * Sets positive button.
     *
     * @param text the text
     * @param listener the listener
     */
    public void setPositiveButton(final CharSequence text, final OnClickListener listener) {
        mAlert.setButton(BUTTON_POSITIVE, text, listener);
    }

    @Override
    public void setTitle(final CharSequence title) {
        mAlert.setTitle(title);
    }

    /**
     * Sets title message.
     *
     * @param text the text
     */
    public void setTitleMessage(final String text) {
        // Only the visibility is passed on; the text itself is never applied, and null or empty
        // hides the title area.
        if (TextUtils.isEmpty(text)) {
            mAlert.setTitleMessage(View.GONE);
        } else {
            mAlert.setTitleMessage(View.VISIBLE);
        }
    }

    /**
     * Sets view.
     *
     * @param view the view
     */
    public void setView(final View view) {
        mAlert.setView(view);
    }

    /**
     * Sets icon.
     *
     * @param icon the icon
     */
    public void setIcon(final Drawable icon) {
        mAlert.setIcon(icon);
    }

    /**
     * Sets view.
     *
     * @param viewLayout view layout
     * @param viewSpacingLeft left
     * @param viewSpacingTop top
     * @param viewSpacingRight right
     * @param viewSpacingBottom bottom
     */
    public void setView(final View viewLayout, final int viewSpacingLeft, final int viewSpacingTop,
                              final int viewSpacingRight, final int viewSpacingBottom) {
        mAlert.setView(viewLayout, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    /**
     * Instantiates a new Custom alert dialog.
     *
     * @param context the context
     * @param cancelable the cancelable
     * @param cancelListener the cancel listener
     */
    public CustomAlertDialog(final Context context, final boolean cancelable, final OnCancelListener cancelListener) {
        // Cancelable and the cancel listener are set before the controller is built, using the
        // same theme as the one-argument constructor.
        super(context, R.style.AlertDialogTheme);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        mAlert = new CustomAlertController(context, this, getWindow());
    }


    /**
     * Instantiates a new Custom alert dialog.
     *
     * @param context the context
     * @param themeResId the theme res id
     */
    public CustomAlertDialog(final Context context, final int themeResId) {
        super(context, themeResId);
        // getWindow is already available after super, so the controller can keep the window from
        // construction on.
        mAlert = new CustomAlertController(context, this, getWindow());
    }


    /**
     * 提示窗口显示
     */
    @Override
    public void show() {
        // Showing with a finished activity or a stale token throws; it is logged and the dialog
        // simply does not appear.
        try {
            super.show();
        } catch (final IllegalArgumentException | WindowManager.BadTokenException exception) {
            Log.error(TAG, exception.getMessage());
        }
    }

    /**
     * The type Builder.
     */
    public static class Builder {
        /**
         * Collects the settings until create; each create builds a new dialog from the same
         * params.
         */
        private final CustomAlertController.AlertParams params;

        /**
         * Instantiates a new Builder.
         *
         * @param context the context
         */
        public Builder(final Context context) {
            params = new CustomAlertController.AlertParams(context);
        }


        /**
         * Create custom alert dialog.
         *
         * @return the custom alert dialog
         */
        public CustomAlertDialog create() {
            final CustomAlertDialog dialog = new CustomAlertDialog(params.getContext());
            // Params are applied before the cancel settings so that the controller state is
            // complete before the dialog is configured.
            params.apply(dialog.mAlert);
            dialog.setCancelable(params.isCancelable());
            // Only a cancelable dialog closes on an outside touch; otherwise the Dialog default
            // for outside touches is left unchanged.
            if (params.isCancelable()) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // A null listener is skipped so that no existing key listener is replaced by null.
            if (params.getOnKeyListener() != null) {
                dialog.setOnKeyListener(params.getOnKeyListener());
            }
            return dialog;
        }


        /**
         * Sets adapter; has no effect.
         *
         * @param adapter the adapter
         * @param listener the listener
         * @return this builder
         */
        public Builder setAdapter(final ListAdapter adapter, final OnClickListener listener) {
            return this;
        }

        /**
         * Sets cancelable.
         *
         * @param isCancelable the is cancelable
         * @return the cancelable
         */
        public Builder setCancelable(final boolean isCancelable) {
            params.setCancelable(isCancelable);
            return this;
        }


        /**
         * Sets custom title; has no effect.
         *
         * @param customTitleView the custom title view
         * @return this builder
         */
        public Builder setCustomTitle(final View customTitleView) {
            return this;
        }

        /**
         * Sets icon.
         *
         * @param iconId the icon id
         * @return the icon
         */
        public Builder setIcon(final int iconId) {
            params.setIconId(iconId);
            return this;
        }

        /**
         * Sets icon.
         *
         * @param icon the icon
         * @return the icon
         */
        public Builder setIcon(final Drawable icon) {
            params.setIcon(icon);
            return this;
        }

        /**
         * Sets message.
         *
         * @param mMessageId the message
         * @return the message
         */
        public Builder setMessage(final int mMessageId) {
            // Resolves the resource now through the builder context, so an invalid id throws here
            // and not at show.
            params.setMessage(params.getContext().getText(mMessageId));
            return this;
        }

        /**
         * Sets message.
         *
         * @param message the message
         * @return the message
         */
        public Builder setMessage(final CharSequence message) {
            params.setMessage(message);
            return this;
        }

        /**
         * Sets negative button.
         *
         * @param textId the negative button text id
         * @param listener the negative button listener
         * @return the negative button
         */
        public Builder setNegativeButton(final int textId, final OnClickListener listener) {
            params.setNegativeButtonText(params.getContext().getText(textId));
            params.setNegativeButtonListener(listener);
            return this;
        }

        /**
         * Sets negative button.
         *
         * @param text the negative button text
         * @param listener the negative button listener
         * @return the negative button
         */
        public Builder setNegativeButton(final CharSequence text, final OnClickListener listener) {
            params.setNegativeButtonText(text);
            params.setNegativeButtonListener(listener);
            return this;
        }

        /**
         * Sets on key listener.
         *
         * @param onKeyListener the on key listener
         * @return the on key listener
         */
        public Builder setOnKeyListener(final OnKeyListener onKeyListener) {
            params.setOnKeyListener(onKeyListener);
            return this;
        }

        /**
         * Sets positive button.
         *
         * @param textId the positive button text id
         * @param listener the positive button listener
         * @return the positive button
         */
        public Builder setPositiveButton(final int textId, final OnClickListener listener) {
            params.setPositiveButtonText(params.getContext().getText(textId));
            params.setPositiveButtonListener(listener);
            return this;
        }

        /**
         * Sets positive button.
         *
         * @param text the positive button text
         * @param listener the positive button listener
         * @return the positive button
         */
        public Builder setPositiveButton(final CharSequence text, final OnClickListener listener) {
            params.setPositiveButtonText(text);
            params.setPositiveButtonListener(listener);
            return this;
        }

        /**
         * Sets title.
         *
         * @param titleId the title
         * @return the title
         */
        public Builder setTitle(final int titleId) {
            params.setTitle(params.getContext().getText(titleId));
            return this;
        }

        /**
         * Sets title.
         *
         * @param title the title
         * @return the title
         */
        public Builder setTitle(final CharSequence title) {
            params.setTitle(title);
            return this;
        }

        /**
         * Sets view.
         *
         * @param view the view
         * @return this builder
         */
        public Builder setView(final View view) {
            params.setView(view);
            // Clears any spacing flag left by the five-argument overload, so the last call
            // decides.
            params.setViewSpacingSpecified(false);
            return this;
        }

        /**
         * Sets view.
         *
         * @param viewLayout view layout
         * @param viewSpacingLeft left
         * @param viewSpacingTop top
         * @param viewSpacingRight right
         * @param viewSpacingBottom bottom
         * @return view
         */
        public Builder setView(final View viewLayout, final int viewSpacingLeft,
                               final int viewSpacingTop, final int viewSpacingRight, final int viewSpacingBottom) {
            params.setView(viewLayout);
            // The flag tells the controller to use the four spacing values instead of its own
            // layout.
            params.setViewSpacingSpecified(true);
            params.setViewSpacingLeft(viewSpacingLeft);
            params.setViewSpacingTop(viewSpacingTop);
            params.setViewSpacingRight(viewSpacingRight);
            params.setViewSpacingBottom(viewSpacingBottom);
            return this;
        }


        /**
         * Show custom alert dialog.
         *
         * @return the custom alert dialog
         */
        public CustomAlertDialog show() {
            // Returns the dialog even when show only logged a window error, so callers cannot tell
            // whether it is visible.
            final CustomAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
