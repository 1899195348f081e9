/*
 * Builds and shows a themed Android dialog whose content layout is picked by a STYLE value and
 * filled from fields set on Builder2. Builder2.create calls buildDialog, which makes the
 * CustomDialog and gives it a ButtonHandler, then inflates and binds a layout through
 * createContentView and the bind methods, and last applies the cancel, delayed-close and timeout
 * settings. A button tap goes through buttonClickListener, which sends that button's prepared
 * Message to the handler and then a what-1 message asking the handler to close the dialog.
 * CustomDialog adds an optional Timer that dismisses it after show, and it logs and drops window
 * errors from show and dismiss.
 */
package com.huawei.perrier.support.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ContextUtil;
import cafebabe.DensityUtils2;
import cafebabe.ErrorLog;
import cafebabe.LocaleUtil2;

import com.huawei.perrier.R;
import com.huawei.perrier.support.widget.HwButton;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A Dialog that can close itself a set number of milliseconds after show. Its show and dismiss
 * methods log IllegalArgumentException and WindowManager.BadTokenException instead of passing them
 * to the caller.
 */
public class CustomDialog extends Dialog {
    /**
     * Milliseconds until automatic dismissal. The default of -1, and any value of zero or below,
     * means show starts no timer.
     */
    public int timeout = -1;
    /**
     * Assigned only by show, and only when timeout is positive; dismiss cancels it.
     */
    public Timer timer;

    /**
     * Takes effect on the next show call, because the timer is created only there.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public CustomDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    public void dismiss() {
        // The timer is cancelled before the window is removed, so a pending task does not fire
        // after the dialog is gone.
        try {
            if (timer != null) {
                ErrorLog.debug("CustomDialog", " Timer cancel !");
                timer.cancel();
            }
            super.dismiss();
        } catch (IllegalArgumentException e) {
            ErrorLog.error(true, "CustomDialog", "CustomDialog--dismiss--IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            ErrorLog.error(true, "CustomDialog", "CustomDialog--dismiss--WindowManager.BadTokenException");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus changes are only logged here; super is not called.
        ErrorLog.info(true, "CustomDialog", "onWindowFocusChanged ", hasFocus);
    }

    @Override
    public void show() {
        try {
            // The window is shown first, so if show throws BadTokenException (for example because
            // its activity has finished), the timer is never set up.
            super.show();
            if (timeout > 0) {
                // dismiss automatically once the timeout has elapsed
                timer = new Timer();
                // The task runs once on the Timer's own background thread after timeout
                // milliseconds. For example, a timeout of 3000 dismisses the dialog three seconds
                // after show.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        ErrorLog.debug("CustomDialog", "Timeout !");
                        if (getTimer(CustomDialog.this) != null) {
                            dismiss();
                        }
                    }
                }, timeout);
            }
        } catch (IllegalArgumentException e) {
            ErrorLog.error(true, "CustomDialog", "CustomDialog--show--IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            ErrorLog.error(true, "CustomDialog", "CustomDialog--show--WindowManager.BadTokenException");
        }
    }

    /**
     * Static accessor that the anonymous TimerTask uses to read the dialog's timer field.
     */
    public static Timer getTimer(CustomDialog dialog) {
        return dialog.timer;
    }

    /**
     * Delivers messages on the Looper of the thread that created it, which is the thread calling
     * buildDialog. The dialog is held weakly, so queued messages such as the delayed close do not
     * keep it alive.
     */
    public static final class ButtonHandler extends Handler {
        public WeakReference<DialogInterface> dialogRef;

        public ButtonHandler(DialogInterface dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the dialog has been collected, no message is acted on.
            if (dialogRef.get() == null) {
                return;
            }
            switch (msg.what) {
                // The three DialogInterface button constants are negative, so they cannot clash
                // with close-request code 1. msg.obj is the listener that a button binder passed
                // to obtainMessage, and it is called with the dialog and the button constant.
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    if (msg.obj != null && msg.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    }
                    break;
                case 1:
                    // request to close the dialog
                    if (dialogRef.get() instanceof CustomDialog) {
                        CustomDialog dialog = (CustomDialog) dialogRef.get();
                        // isShowing prevents a second dismiss when both a button tap and the
                        // dismissDelay message send code 1.
                        if (dialog != null && dialog.isShowing()) {
                            try {
                                dialog.dismiss();
                            } catch (IllegalArgumentException e) {
                                ErrorLog.debug("CustomDialog", "CustomDialog--ButtonHandler--IllegalArgumentException");
                            } catch (WindowManager.BadTokenException e) {
                                ErrorLog.warn("CustomDialog", "CustomDialog--ButtonHandler--WindowManager.BadTokenException");
                            }
                        }
                    }
                    // Once the first close request has run, any other queued code-1 message is
                    // dropped, such as the delayed one from buildDialog.
                    if (hasMessages(1)) {
                        removeMessages(1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The layout variants createContentView understands. PROGRESS, TITLE_MESSAGE_BUTTON and
     * TITLE_ITEM_PICKER_BUTTON have no branch there, so they produce no content view.
     */
    public enum STYLE {
        NORMAL("NORMAL", Integer.valueOf(0)),
        LOADING("LOADING", Integer.valueOf(1)),
        PROGRESS("PROGRESS", Integer.valueOf(2)),
        ITEMS("ITEMS", Integer.valueOf(3)),
        NORMAL_NEW("NORMAL_NEW", Integer.valueOf(4)),
        NORMAL_RENEW("NORMAL_RENEW", Integer.valueOf(5)),
        NORMAL_NEW_NO_TITLE("NORMAL_NEW_NO_TITLE", Integer.valueOf(6)),
        CIRCLE("CIRCLE", Integer.valueOf(7)),
        BLE_DIALOG("BLE_DIALOG", Integer.valueOf(8)),
        USER_NONENTITY("USER_NONENTITY", Integer.valueOf(9)),
        TITLE_MESSAGE_BUTTON("TITLE_MESSAGE_BUTTON", Integer.valueOf(10)),
        TITLE_ITEM_PICKER_BUTTON("TITLE_ITEM_PICKER_BUTTON", Integer.valueOf(11));

        private Integer value;

        private String temp;

        STYLE(String temp, Integer value) {
            this.temp = temp;
            this.value = value;
        }
    }

    /**
     * Mutable builder: its fields are set through the setters or directly, since they are public,
     * and buildDialog reads them. It also keeps the built dialog, its handler and the button
     * Messages, so building again with the same instance replaces all of these.
     */
    public static class Builder2 {
        public boolean cancelable;

        /**
         * Passed to dialog.setOnCancelListener and may be null.
         */
        public DialogInterface.OnCancelListener onCancelListener;

        /**
         * Copied into the dialog only when positive; the value is in milliseconds.
         */
        public int timeout = -1;

        /**
         * When positive, buildDialog queues a close request this many milliseconds ahead. Zero
         * leaves the dialog open until something else closes it.
         */
        public long dismissDelay;

        public String message;

        public String title;

        public String subTitle;

        public DialogInterface.OnClickListener negativeListener;

        public DialogInterface.OnClickListener positiveListener;

        public String negativeText;

        public String positiveText;

        public boolean isAutoDismiss;

        public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

        /**
         * Initial checked state, applied only by bindLegacyButtons; bindButtons leaves the
         * checkbox in its inflated state.
         */
        public boolean checkboxChecked = true;

        public Context context;

        public View customView;

        public CustomDialog dialog;

        public Window window;

        /**
         * This and the next two texts are shown by bindExtraMessages, which runs only when there
         * is no customView and message is empty.
         */
        public String keyGuardMessage;

        public String dualAuthMessage;

        public String rootMessage;

        /**
         * Shown with LinkMovementMethod, so its clickable spans react to taps.
         */
        public SpannableString spannableMessage;

        public int dialogFlags = 0;

        /**
         * -1 keeps the layout's gravity; any other value is passed to setGravity.
         */
        public int messageGravity = -1;

        /**
         * Created in buildDialog. The bind methods obtain button Messages from it, so they must
         * run after it is set.
         */
        public Handler handler = null;

        /**
         * A colour int for setTextColor; 0 keeps the layout's colour.
         */
        public int messageColor = 0;

        /**
         * This value and lineSpacingMultiplier are compared with the inflated view's own values,
         * and setLineSpacing runs only when either differs.
         */
        public float lineSpacingExtra = 0.0f;

        public float lineSpacingMultiplier = 1.0f;

        /**
         * Raises the top message padding in applyMessagePadding. In bindButtons it also stops the
         * default qa_color from being applied to the positive button.
         */
        public boolean useLargePadding;

        /**
         * A colour resource id, not a colour int; bindButtons resolves it with
         * ContextCompat.getColor. -1 means unset.
         */
        public int positiveColor = -1;

        /**
         * Colour resource id for the positive button in bindLegacyButtons; -1 falls back to
         * qa_color.
         */
        public int legacyPositiveColor = -1;

        /**
         * Colour resource id for the negative button in both button binders; -1 keeps the layout's
         * colour.
         */
        public int negativeColor = -1;

        /**
         * Unlike the button colours this is a colour int; 0 keeps the layout's title colour.
         */
        public int titleColor = 0;

        public STYLE style;

        /**
         * Filled by bindCircleView for the CIRCLE style, together with loadingAnimation.
         */
        public ImageView deviceImage;

        public Animation loadingAnimation;

        /**
         * Template messages, each bound to handler by a button binder. buttonClickListener sends a
         * copy made with Message.obtain, so the template stays unsent and later taps can copy it
         * again.
         */
        public Message positiveMessage;

        public Message negativeMessage;

        /**
         * One listener serves both buttons, which it tells apart by view id. A tap sends the
         * button's message, whose listener runs in ButtonHandler, and then a close request. A tap
         * from any other view id sends nothing. Finally the custom view is detached from its
         * parent.
         */
        public View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message m = null;
                int id = view.getId();
                if (id == R.id.positive_btn) {
                    m = Message.obtain(positiveMessage);
                } else if (id == R.id.negative_btn) {
                    m = Message.obtain(negativeMessage);
                }
                if (m != null) {
                    m.sendToTarget();
                    // Sent after the button message on the same queue, so the listener runs before
                    // the dialog closes.
                    handler.obtainMessage(1).sendToTarget();
                }

                if (customView != null) {
                    // The parent is the dialog_content LinearLayout that bindContent added the
                    // view to. Emptying it frees customView to be added to another layout.
                    LinearLayout mParent = (LinearLayout) customView.getParent();
                    if (mParent != null) {
                        mParent.removeAllViews();
                    }
                }
            }
        };

        /**
         * Defaults: NORMAL style, cancelable, normal padding, no automatic dismissal.
         */
        public Builder2(Context context) {
            this.context = context;
            style = STYLE.NORMAL;
            cancelable = true;
            isAutoDismiss = false;
            useLargePadding = false;
        }

        public Builder2 setPositiveButtonColor(int positiveColor) {
            this.positiveColor = positiveColor;
            return this;
        }

        public Builder2 setStyle(STYLE style) {
            this.style = style;
            return this;
        }

        /**
         * The resource text is cast to String, so it must be plain, unstyled text. It is
         * upper-cased with the device locale, so "ok" becomes "OK".
         */
        public Builder2 setPositiveButton(int positiveButtonText, OnClickListener positiveButtonListener) {
            positiveText = (String) context.getText(positiveButtonText);
            if (!TextUtils.isEmpty(positiveText)) {
                positiveText = positiveText.toUpperCase(Locale.getDefault());
            }
            positiveListener = positiveButtonListener;
            return this;
        }

        /**
         * Unlike the positive label, this one is upper-cased with English rules whatever the
         * device locale is.
         */
        public Builder2 setNegativeButton(int negativeButtonText, OnClickListener negativeButtonListener) {
            negativeText = (String) context.getText(negativeButtonText);
            if (!TextUtils.isEmpty(negativeText)) {
                negativeText = negativeText.toUpperCase(Locale.ENGLISH);
            }
            negativeListener = negativeButtonListener;
            return this;
        }

        public Builder2 setTitle(String message) {
            title = message;
            return this;
        }

        public Builder2 setTitle(int titleId) {
            title = context.getString(titleId);
            return this;
        }

        public Builder2 setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The text is resolved through ContextUtil, not through the builder's context.
         */
        public Builder2 setMessageResId(int messageResId) {
            Log.i("CustomDialog", "CustomDialog setMessage");
            this.message = ContextUtil.getString(messageResId);
            return this;
        }

        /**
         * In the styles bound by bindContent, a custom view takes the place of the message text.
         */
        public Builder2 setCustomView(View view) {
            customView = view;
            return this;
        }

        public Builder2 setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 功能描述: 创建对话框
         *
         * @return
         */
        public CustomDialog create() {
            return buildDialog();
        }

        /**
         * The order matters: the handler must exist before createContentView, because the bind
         * methods obtain their button messages from it.
         */
        public final CustomDialog buildDialog() {
            int theme = R.style.perrier_CustomDialog;
            dialog = new CustomDialog(context, theme);
            handler = new ButtonHandler(dialog);
            View view = createContentView();
            // view is null only for styles createContentView has no branch for; the dialog then
            // gets no content view.
            if (view != null) {
                dialog.addContentView(view, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                dialog.setContentView(view);
            }
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(onCancelListener);
            // The delayed close uses the same code 1 that a button tap sends; whichever runs
            // first, ButtonHandler then drops the other.
            if (dismissDelay > 0) {
                Message m = handler.obtainMessage(1);
                handler.sendMessageDelayed(m, dismissDelay);
            }
            window = dialog.getWindow();
            DensityUtils2.applyDialogLayout(window, context);
            // The timer starts only in CustomDialog.show. For example, a timeout of 5000 closes
            // the dialog five seconds after it appears.
            if (timeout > 0) {
                dialog.setTimeout(timeout);
            }
            return dialog;
        }

        /**
         * Inflates a layout for the style and binds it. NORMAL_NEW, NORMAL_RENEW and
         * NORMAL_NEW_NO_TITLE share one layout and differ only in how they are bound. ITEMS is
         * inflated without any binding. Layouts are inflated with a null root, and buildDialog
         * gives the view its layout parameters.
         */
        public final View createContentView() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = null;
            if (style == STYLE.ITEMS) {
                view = inflater.inflate(context.getResources().getLayout(R.layout.perrier_custom_dialog_item),
                    null);
            } else if (style == STYLE.NORMAL) {
                ErrorLog.info(true, "CustomDialog", "  createDialog   STYLE.NORMAL");
                view = inflater.inflate(context.getResources().getLayout(R.layout.perrier_custom_dialog), null);
                bindContent(view);
            } else if (STYLE.NORMAL_NEW == style) {
                view = inflater.inflate(context.getResources().getLayout(R.layout.perrier_custom_dialog_new),
                    null);
                bindContent(view);
            } else if (STYLE.NORMAL_RENEW == style) {
                view = inflater.inflate(context.getResources().getLayout(R.layout.perrier_custom_dialog_new),
                    null);
                // The button weights are set before bindContent, so bindButtons can still zero the
                // positive button's margins afterwards.
                adjustButtonLayout(view);
                bindContent(view);
            } else if (STYLE.NORMAL_NEW_NO_TITLE == style) {
                view = inflater.inflate(context.getResources().getLayout(R.layout.perrier_custom_dialog_new),
                    null);
                bindContent(view);
            } else if (style == STYLE.CIRCLE) {
                view = inflater.inflate(
                    context.getResources().getLayout(R.layout.perrier_dialog_add_device_binding), null);
                bindCircleView(view);
            } else if (STYLE.BLE_DIALOG == style) {
                view = inflater.inflate(
                    context.getResources().getLayout(R.layout.perrier_custom_whether_open_ble_dialog), null);
                bindContent(view);
            } else if (STYLE.USER_NONENTITY == style) {
                view = inflater.inflate(
                    context.getResources().getLayout(R.layout.perrier_custom_dialog_user_nonentity), null);
                bindUserNonentityView(view);
            } else if (style == STYLE.LOADING) {
                // LOADING shows only message, and keeps the layout's own text when message is
                // empty.
                view = inflater.inflate(context.getResources().getLayout(R.layout.perrier_wait_dialog), null);
                TextView tv = (TextView) view.findViewById(R.id.wating_dialog_msg);
                if (!TextUtils.isEmpty(message)) {
                    tv.setText(message);
                }
            }
            return view;
        }

        /**
         * 功能描述: 调整按钮宽度<br>
         * 使用场景: 调整按钮宽度
         *
         * @param view
         */
        public void adjustButtonLayout(View view) {
            if (view == null) {
                return;
            }

            String language = LocaleUtil2.getLanguage2();
            TextView btnPositive = (TextView) view.findViewById(R.id.positive_btn);
            TextView btnNegative = (TextView) view.findViewById(R.id.negative_btn);

            if (TextUtils.equals(language, "bo")) {
                btnPositive.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtils2.dpToPxDefault(36), 0.4f));
                btnNegative.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtils2.dpToPxDefault(36), 0.6f));
            } else {
                btnPositive.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtils2.dpToPxDefault(36), 0.5f));
                btnNegative.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtils2.dpToPxDefault(36), 0.5f));
            }
        }

        /**
         * Fills the title, the subtitle image, the buttons and the body. The body is customView if
         * set, otherwise message, otherwise the extra message views.
         */
        public final void bindContent(View layout) {
            TextView titleView = (TextView) layout.findViewById(R.id.dialog_title);
            ImageView dividerView = (ImageView) layout.findViewById(R.id.title_divider);
            ImageView dvicetitleView = (ImageView) layout.findViewById(R.id.dialog_device_title);
            TextView messageView = (TextView) layout.findViewById(R.id.dialog_message);
            // With no title, the title and its divider are hidden, and the message padding depends
            // on whether subTitle is set.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE); // 空白标题 分隔山去掉
                if (!TextUtils.isEmpty(subTitle)) {
                    messageView.setPadding(DensityUtils2.dpToPx(context, 8), 0, 0,
                        DensityUtils2.dpToPx(context, 8));
                } else {
                    applyMessagePadding(messageView);
                }
            } else {
                titleView.setVisibility(View.VISIBLE);
                // The newer styles never show a divider under the title.
                if ((STYLE.NORMAL_NEW == this.style) || (STYLE.NORMAL_RENEW == this.style)
                    || (STYLE.NORMAL_NEW_NO_TITLE == this.style)) {
                    dividerView.setVisibility(View.GONE);
                } else {
                    dividerView.setVisibility(View.VISIBLE);
                }
                titleView.setText(title);
                // With a title the message loses all its padding, including any from the layout.
                messageView.setPadding(0, 0, 0, 0);
                if (titleColor != 0) {
                    titleView.setTextColor(titleColor);
                }

            }
            LinearLayout contentParent = (LinearLayout) layout.findViewById(R.id.dialog_content);
            if (TextUtils.isEmpty(subTitle)) {
                dvicetitleView.setVisibility(View.GONE);
                // NORMAL_NEW_NO_TITLE without a subtitle pads the content by 24 on the top and
                // both sides, and by 0 at the bottom.
                if (STYLE.NORMAL_NEW_NO_TITLE == this.style) {
                    contentParent.setPadding(DensityUtils2.dpToPx(context, 24),
                        DensityUtils2.dpToPx(context, 24), DensityUtils2.dpToPx(context, 24),
                        DensityUtils2.dpToPx(context, 0));
                }
            }

            // BLE_DIALOG shares the newer button binding. Every other style takes the legacy path,
            // which casts the buttons to HwButton.
            if ((STYLE.NORMAL_NEW == this.style) || (STYLE.NORMAL_RENEW == this.style)
                || (STYLE.NORMAL_NEW_NO_TITLE == this.style) || (STYLE.BLE_DIALOG == this.style)) {
                bindButtons(layout);
            } else {
                bindLegacyButtons(layout);
            }

            // At most 12 lines are visible; together with the scrolling movement method below,
            // longer text scrolls inside the view.
            messageView.setMaxLines(12);

            if (messageGravity != -1) {
                messageView.setGravity(messageGravity);
            }
            messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (lineSpacingMultiplier != messageView.getLineSpacingMultiplier()
                || lineSpacingExtra != messageView.getLineSpacingExtra()) {
                messageView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
            }
            // customView is first removed from any earlier parent, because a view that already has
            // a parent cannot be added again.
            if (customView != null) {
                contentParent.removeAllViews();
                ViewGroup mParent = (ViewGroup) customView.getParent();
                if (mParent != null) {
                    mParent.removeAllViews();
                }
                contentParent.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
                if (messageColor != 0) {
                    messageView.setTextColor(messageColor);
                }
                contentParent.setMinimumWidth((int) (context.getResources()
                    .getDimension(R.dimen.perrier_custom_dialog_min_width)));
                // The line count is known only after layout, so the check is posted to run later.
                // A message that fits on one line then gets padding of 8 on every side and is
                // centred horizontally.
                messageView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (messageView.getLineCount() == 1) {
                            int paddings = DensityUtils2.dpToPx(context, 8);
                            messageView.setPadding(paddings, paddings, paddings, paddings);
                            messageView.setGravity(Gravity.CENTER_HORIZONTAL);
                        }
                    }
                });
            } else {
                // With neither a custom view nor a message, the body falls back to the optional
                // extra texts.
                messageView.setVisibility(View.GONE);
                bindExtraMessages(contentParent);
            }
        }

        /**
         * Each of the four texts is shown only when it is non-empty, so any mix of them can
         * appear. The container gets padding of 12 except at the bottom, computed with
         * ContextUtil's context.
         */
        public final void bindExtraMessages(View contentView) {
            TextView keyGuameesageView = (TextView) contentView.findViewById(R.id.dialog_message_key_guard);
            TextView dualAuthssageView = (TextView) contentView.findViewById(R.id.dialog_message_dual_auth);
            TextView agreessageView = (TextView) contentView.findViewById(R.id.dialog_agreemessage);
            TextView rootsageView = (TextView) contentView.findViewById(R.id.dialog_message_root);
            contentView.setPadding(DensityUtils2.dpToPx(ContextUtil.getContext(), 12),
                DensityUtils2.dpToPx(ContextUtil.getContext(), 12),
                DensityUtils2.dpToPx(ContextUtil.getContext(), 12),
                DensityUtils2.dpToPx(ContextUtil.getContext(), 0));
            if (!TextUtils.isEmpty(spannableMessage)) {
                agreessageView.setVisibility(View.VISIBLE);
                agreessageView.setText(spannableMessage);
                agreessageView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                agreessageView.setVisibility(View.GONE);
            }
            // Keyguard message is added optionally
            if (!TextUtils.isEmpty(keyGuardMessage)) {
                keyGuameesageView.setVisibility(View.VISIBLE);
                keyGuameesageView.setText(keyGuardMessage);
            } else {
                keyGuameesageView.setVisibility(View.GONE);
            }
            // Dual Auth messages is added optionally
            if (!TextUtils.isEmpty(dualAuthMessage)) {
                dualAuthssageView.setVisibility(View.VISIBLE);
                dualAuthssageView.setText(dualAuthMessage);
            } else {
                dualAuthssageView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(rootMessage)) {
                rootsageView.setVisibility(View.VISIBLE);
                rootsageView.setText(rootMessage);
            } else {
                rootsageView.setVisibility(View.GONE);
            }
        }

        /**
         * Binds the buttons of the newer layouts. A button with no text is hidden together with
         * the divider. A click listener is set only when a listener was given, so a visible button
         * without one neither calls back nor closes the dialog.
         */
        public final void bindButtons(View contentView) {
            TextView btnPositive = (TextView) contentView.findViewById(R.id.positive_btn);
            TextView btnNegative = (TextView) contentView.findViewById(R.id.negative_btn);
            View divider = contentView.findViewById(R.id.divider);
            CheckBox checkbox = (CheckBox) contentView.findViewById(R.id.dialog_checkbox);
            // This local holds a resolved colour; the field with the same name holds a resource
            // id.
            int positiveColor = -1;
            if (!TextUtils.isEmpty(positiveText)) {
                // The colour is chosen in this order: the explicit resource colour, then qa_color
                // unless useLargePadding is set, otherwise the layout's colour.
                if(this.positiveColor != -1) {
                    positiveColor = ContextCompat.getColor(context,
                            (this.positiveColor));
                    btnPositive.setTextColor(positiveColor);
                } else if (!useLargePadding) {
                    positiveColor = ContextCompat.getColor(context, R.color.qa_color);
                    btnPositive.setTextColor(positiveColor);
                }
                btnPositive.setVisibility(View.VISIBLE);
                btnPositive.setText(positiveText);
                if (positiveListener != null) {
                    // The message targets handler, with what set to BUTTON_POSITIVE and obj set to
                    // the listener, which ButtonHandler unpacks.
                    positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, positiveListener);
                    btnPositive.setOnClickListener(buttonClickListener);
                }
            } else {
                btnPositive.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(negativeText)) {
                btnNegative.setVisibility(View.VISIBLE);
                btnNegative.setText(negativeText);
                if (negativeColor != -1) {
                    int btnColor = ContextCompat.getColor(context,
                            (this.negativeColor));
                    btnNegative.setTextColor(btnColor);
                }
                if (negativeListener != null) {
                    negativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, negativeListener);
                    btnNegative.setOnClickListener(buttonClickListener);
                }
            } else {
                btnNegative.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                // When only the positive button is left, its margins are zeroed.
                if (btnPositive.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
                    lp.setMargins(0, 0, 0, 0);
                    btnPositive.setLayoutParams(lp);
                }
            }

            // The checkbox is shown only when a listener is set.
            if (onCheckedChangeListener != null) {
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setOnCheckedChangeListener(onCheckedChangeListener);
            } else {
                checkbox.setVisibility(View.GONE);
            }
        }

        /**
         * Binds the legacy HwButton layouts. The positive colour is always set, to qa_color by
         * default. When one button has no text, the other gets the single-button background, and
         * if only the positive button is left its margins are zeroed.
         */
        public final void bindLegacyButtons(View contentView) {
            CheckBox checkbox = (CheckBox) contentView.findViewById(R.id.dialog_checkbox);
            // checkboxChecked defaults to true, so the box starts checked unless the field is
            // changed.
            checkbox.setChecked(checkboxChecked);
            HwButton btnPositive = (HwButton) contentView.findViewById(R.id.positive_btn);
            HwButton btnNegative = (HwButton) contentView.findViewById(R.id.negative_btn);
            if (legacyPositiveColor != -1) {
                int btnTextColor = ContextCompat.getColor(context,
                        (this.legacyPositiveColor));
                btnPositive.setTextColor(btnTextColor);
            } else {
                btnPositive.setTextColor(ContextCompat
                        .getColor(context, R.color.qa_color));
            }
            if (negativeColor != -1) {
                btnNegative.setTextColor(ContextCompat.getColor(context, this.negativeColor));
            }
            if (!TextUtils.isEmpty(positiveText)) {
                btnPositive.setVisibility(View.VISIBLE);
                btnPositive.setText(positiveText);
                ErrorLog.debug("CustomDialog", "-----------------", positiveText);
                if (positiveListener != null) {
                    positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, positiveListener);
                    btnPositive.setOnClickListener(buttonClickListener);
                }
            } else {
                btnPositive.setVisibility(View.GONE);
                btnNegative.setBackgroundResource(R.drawable.perrier_common_dialog_button_click_bg);
            }
            if (!TextUtils.isEmpty(negativeText)) {
                btnNegative.setVisibility(View.VISIBLE);
                btnNegative.setText(negativeText);
                if (negativeListener != null) {
                    negativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, negativeListener);
                    btnNegative.setOnClickListener(buttonClickListener);
                }
            } else {
                btnNegative.setVisibility(View.GONE);
                btnPositive.setBackgroundResource(R.drawable.perrier_common_dialog_button_click_bg);
                if (btnPositive.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
                    lp.setMargins(0, 0, 0, 0);
                    btnPositive.setLayoutParams(lp);
                }
            }

            if (onCheckedChangeListener != null) {
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setOnCheckedChangeListener(onCheckedChangeListener);
            } else {
                checkbox.setVisibility(View.GONE);
            }
        }

        /**
         * Top padding is 24 for NORMAL_RENEW or when useLargePadding is set, otherwise 8. The
         * bottom is 8 and the sides 0. It is used only when there is neither a title nor a
         * subtitle.
         */
        public final void applyMessagePadding(TextView messageView) {
            messageView.setPadding(0, ((style == STYLE.NORMAL_RENEW) || useLargePadding) ? DensityUtils2
                .dpToPx(this.context, 24) : DensityUtils2.dpToPx(this.context, 8),
                0, DensityUtils2.dpToPx(this.context, 8));
        }

        /**
         * Sets the label text when message is non-empty, and loads the loading animation with a
         * linear interpolator; this method does not start it.
         */
        public final void bindCircleView(View view) {
            TextView bindingClass = (TextView) view.findViewById(R.id.dialog_add_device_binding_text);
            if (!TextUtils.isEmpty(message)) {
                bindingClass.setText(message);
            }

            deviceImage = (ImageView) view.findViewById(R.id.dialog_add_device_binding_image);
            loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.perrier_add_subclass_device_loading);
            LinearInterpolator lin = new LinearInterpolator();
            loadingAnimation.setInterpolator(lin);
        }

        /**
         * Binds only the title and the negative button. The negative button sends its listener
         * message and a close request only when both its text and its listener are set.
         */
        public final void bindUserNonentityView(View view) {
            TextView bindingClass = (TextView) view.findViewById(R.id.dialog_title);
            if (!TextUtils.isEmpty(title)) {
                bindingClass.setText(title);
            }
            TextView btnNegative = (TextView) view.findViewById(R.id.negative_btn);
            if (!TextUtils.isEmpty(negativeText)) {
                btnNegative.setText(negativeText);
                if (negativeListener != null) {
                    negativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, negativeListener);
                    btnNegative.setOnClickListener(buttonClickListener);
                }
            }
        }

    }
}
