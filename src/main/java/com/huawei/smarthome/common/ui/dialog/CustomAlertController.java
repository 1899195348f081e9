/*
 * Builds and drives an alert dialog window whose gravity is bottom or center. Callers store a
 * title, message, icon, buttons and an optional custom view on the controller. installContent then
 * inflates R.layout.alert_dialog, sizes the window and calls setupView, which binds the stored
 * values to views found in the window. A button click goes through buttonClickListener: it posts
 * that button's Message, which carries the caller's OnClickListener, to ButtonHandler, then posts
 * a dismiss message whose arg1 says whether to keep the dialog open. AlertParams holds the same
 * values before a controller exists and copies them in with apply. setButton, setView and
 * setIsSpread only take effect if they are called before installContent.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.homeskill.common.view.BaseScrollView;

import java.lang.ref.WeakReference;

/**
 * Implement of CustomAlertDialog
 *
 */
public class CustomAlertController {
    public static final String TAG = CustomAlertController.class.getSimpleName();

    public final Context context;

    public final DialogInterface dialog;

    public final Window window;

    /**
     * Used once, in installContent, to inflate the dialog layout without a parent.
     */
    public LayoutInflater inflater;

    public CharSequence title;

    public CharSequence message;

    public ImageView iconView;

    public CharSequence negativeButtonText;

    /**
     * Template message from handler.obtainMessage, with what set to BUTTON_NEGATIVE and obj set to
     * the listener. buttonClickListener sends a copy on each click, so the template is never sent
     * itself and can be reused.
     */
    public Message negativeButtonMessage;

    public CharSequence positiveButtonText;

    public Message positiveButtonMessage;

    public View customView;

    /**
     * Set to true only by setViewWithSpacing and reset by setView. When it is false, setupView
     * leaves the custom panel's padding untouched.
     */
    public boolean viewSpacingSpecified = false;

    public int viewSpacingLeft;

    public int viewSpacingTop;

    public int viewSpacingRight;

    public int viewSpacingBottom;

    public BaseScrollView scrollView;

    public TextView messageView;

    public TextView titleView;

    public Button positiveButton;

    public Button negativeButton;

    public LinearLayout topPanel;

    /**
     * Zero means no icon: setupTitle then hides the icon view, unless a drawable is set. A
     * positive value is loaded as a resource. A negative value is only logged.
     */
    public int iconId = 0;

    public Drawable icon;

    /**
     * -1 means use R.color.custom_dialog_ok_text. Any other value is passed to
     * ContextCompat.getColor in setupView, so it is read as a color resource id, not a packed
     * color.
     */
    public int positiveButtonTextColor = -1;

    /**
     * The ButtonHandler made in the constructor; it is the target of both the button messages and
     * the dismiss messages.
     */
    public Handler handler;

    /**
     * Filled in installContent from the default display and used for the width calculation.
     */
    public DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * Sent as arg1 of the dismiss message: 1 keeps the dialog open after a click, 0 lets
     * ButtonHandler dismiss it. It is read at click time, so it can be changed while the dialog is
     * showing.
     */
    public boolean clickButNotCloseEnabled = false; // if buttons can be clicked but not be closed

    /**
     * Applied to the message view in setupContent, and at once by setMessageGravity if the view
     * already exists.
     */
    public int messageGravity = Gravity.CENTER;

    // custom dialog is spread out
    public boolean isSpread = false;

    /**
     * ButtonHandler
     *
     */
    public static final class ButtonHandler extends Handler {
        // Button clicks have Message.what as the BUTTON{1,2,3} constant
        private static final int MSG_DISMISS_DIALOG = 1;

        /**
         * Weak reference, so the handler and its queued messages do not hold the dialog strongly.
         * get() may return null, and that null is passed on to the listener unchanged.
         */
        private WeakReference<DialogInterface> mDialog;

        /**
         * Private, so instances come only from the controller's constructor.
         */
        private ButtonHandler(DialogInterface dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtil.warnWithFile(true, TAG, "handleMessage msg is null");
                return;
            }
            // The DialogInterface button constants are negative (-1, -2, -3), so they never clash
            // with MSG_DISMISS_DIALOG, which is 1.
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    // obj is the listener stored by setButton. A null listener makes the click do
                    // nothing beyond the dismiss message that follows it.
                    if (msg.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog.get(), msg.what);
                    }
                    break;
                case MSG_DISMISS_DIALOG:
                    // arg1 is 1 when clickButNotCloseEnabled was set at click time, and then the
                    // dialog stays open.
                    if (msg.arg1 == 0) {
                        dismissFromMessage(msg);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * msg.obj must be the DialogInterface to dismiss; any other obj is ignored by dismissDialog.
     */
    public static void dismissFromMessage(@NonNull Message msg) {
        dismissDialog(msg);
    }

    /**
     * Walks the view tree depth first and reports whether any ViewGroup node answers true to
     * onCheckIsTextEditor. A node that is not a ViewGroup yields false without being asked.
     * installContent uses the result to decide on FLAG_ALT_FOCUSABLE_IM.
     */
    public static boolean containsTextEditor(View root) {
        if (!(root instanceof ViewGroup)) {
            return false;
        }
        if (root.onCheckIsTextEditor()) {
            return true;
        }
        ViewGroup group = (ViewGroup) root;
        int childCount = group.getChildCount();
        // Visits the children from the last index down to 0 and stops at the first match.
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(group.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * IllegalArgumentException and BadTokenException from dismiss, which can happen when the
     * dialog's window is already gone, are logged instead of propagating into the handler.
     */
    public static void dismissDialog(@NonNull Message msg) {
        try {
            if (msg.obj instanceof DialogInterface) {
                ((DialogInterface) msg.obj).dismiss();
            }
        } catch (IllegalArgumentException e) {
            LogUtil.error(TAG, "got IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            LogUtil.error(TAG, "got BadTokenException");
        }
    }

    /**
     * constructor
     *
     * @param context context
     * @param dialog dialog
     * @param win win
     */
    public CustomAlertController(@NonNull Context context, DialogInterface dialog, Window win) {
        // ButtonHandler uses the no-argument Handler constructor, which binds to the calling
        // thread's Looper. The controller must therefore be built on a thread that has one.
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dialog = dialog;
        this.window = win;
        handler = new ButtonHandler(dialog);
    }

    /**
     * Get getMessageView
     *
     * @return TextView
     */
    public TextView getMessageView() {
        return messageView;
    }

    /**
     * Get NegativeButton
     *
     * @return Button
     */
    public Button getNegativeButton() {
        return negativeButton;
    }

    /**
     * Get getPositiveButton
     *
     * @return Button
     */
    public Button getPositiveButton() {
        return positiveButton;
    }

    /**
     * get show message
     *
     * @return String
     */
    public String getShowMessage() {
        if (messageView != null) {
            return messageView.getText().toString();
        }
        return "";
    }

    /**
     * install Content
     *
     */
    public void installContent() {
        // Without a window there is nothing to inflate into, so no views are set up and later
        // setters only store values.
        if (window == null) {
            LogUtil.warnWithFile(true, TAG, "installContent mWindow is null");
            return;
        }
        // Initial gravity; setupContent sets it again, to CENTER when isSpread is true.
        window.setGravity(Gravity.BOTTOM);
        View contentView = inflater.inflate(R.layout.alert_dialog, null);
        // Android requires requestFeature before setContentView, so this call must stay ahead of
        // the content being set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Sets FLAG_ALT_FOCUSABLE_IM, which keeps the dialog from interacting with the soft
        // keyboard, unless the custom view contains a text editor.
        if (customView == null || !containsTextEditor(customView)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        window.setContentView(contentView);
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Diagonal in pixels. Dividing it by 160 × density gives the diagonal in dp/160, roughly
        // inches. For 1080×2340 at density 3: about 2577 / 480 ≈ 5.4, so the full width is kept.
        // For 1600×2560 at density 2: about 3019 / 320 ≈ 9.4, which is above 6, so the width
        // becomes 800.
        double diagonal = Math.sqrt(Math.pow(displayMetrics.widthPixels, 2) + Math.pow(
            displayMetrics.heightPixels, 2));
        double density = diagonal / (160 * displayMetrics.density);
        int width = (displayMetrics.widthPixels - LayoutSizeUtil.dpToPxFor(context, 0f));
        if (density > 6) { // 6: screen diagonal in inches above which the dialog is narrowed
            width = (int) (displayMetrics.widthPixels * 0.5f); // 0.5f:set width for dialog
        }
        // setupView runs next, and its setupContent writes params.width again (448dp or
        // MATCH_PARENT) whenever window attributes are present.
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // Must run after setContentView, because every view is looked up through
        // window.findViewById.
        setupView();
    }

    /**
     * dispatch Key Down
     *
     * @param keyCode keyCode
     * @param event event
     * @return boolean
     */
    public boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        // Sends key events to the scroll view so keys can scroll long messages. Returns false
        // before setupContent has run, and then the dialog's default key handling applies.
        return (scrollView != null) && scrollView.executeKeyEvent(event);
    }

    /**
     * dispatch Key Up
     *
     * @param keyCode keyCode
     * @param event event
     * @return boolean
     */
    public boolean dispatchKeyUp(int keyCode, KeyEvent event) {
        return (scrollView != null) && scrollView.executeKeyEvent(event);
    }

    /**
     * set Button
     *
     * @param whichButton whichButton
     * @param text        text
     * @param listener    listener
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        // what is the button constant and obj is the listener, so ButtonHandler can call
        // listener.onClick(dialog, whichButton).
        Message msg = handler.obtainMessage(whichButton, listener);
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveButtonText = text;
                positiveButtonMessage = msg;
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                negativeButtonText = text;
                negativeButtonMessage = msg;
                break;

            // Neutral and any other button ids are not supported: the text and message are
            // dropped.
            default:
                LogUtil.warn(TAG, "Button does not exist");
                break;
        }
    }

    /**
     * set View With Spacing
     *
     * @param view   dialog View
     * @param left   spacing Left
     * @param top    spacing Top
     * @param right  spacing Right
     * @param bottom spacing Bottom
     */
    public void setViewWithSpacing(View view, int left, int top, int right, int bottom) {
        customView = view;
        viewSpacingSpecified = true;
        viewSpacingLeft = left;
        viewSpacingTop = top;
        viewSpacingRight = right;
        viewSpacingBottom = bottom;
    }

    /**
     * setup Content
     *
     * @param contentPanel contentPanel
     */
    public final void setupContent(LinearLayout contentPanel) {
        scrollView = window.findViewById(R.id.scrollView);
        // The scroll view does not take focus; key scrolling still reaches it through
        // dispatchKeyDown and dispatchKeyUp.
        scrollView.setFocusable(false);

        messageView = window.findViewById(R.id.message);
        if (messageView == null) {
            LogUtil.warnWithFile(true, TAG, "setupContent mMessageView is null");
            return;
        }

        // A null or empty message removes the message view from the scroll view and hides the
        // whole content panel. Later setMessage calls still set text on the detached view, but
        // nothing appears.
        if (message != null && !"".equals(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setGravity(messageGravity);
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
            scrollView.removeView(messageView);
            contentPanel.setVisibility(View.GONE);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Spread dialogs are centered and 448dp wide. All others sit at the bottom and match the
        // parent width.
        window.setGravity(isSpread ? Gravity.CENTER : Gravity.BOTTOM);
        if (params != null) {
            // a spread dialog is 448dp wide, otherwise it fills the width
            params.width = isSpread ? (int) LayoutSizeUtil.dpToPxFor(context, 448) : ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    /**
     * set up Title
     *
     * @param topPanel top panel
     * @return boolean
     */
    public final boolean setupTitle(LinearLayout topPanel) {
        // The title area is kept when either the title or the positive button text is non-empty.
        // The top panel is hidden only when both are empty.
        boolean hasTitle = true;
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(positiveButtonText)) {
            hasTitle = false;
        }
        iconView = window.findViewById(R.id.icon);

        if (hasTitle) {
            titleView = window.findViewById(R.id.alertTitle);
            titleView.setText(title);
            // Icon order: a positive resource id wins, then a drawable, then (id 0) no icon. With
            // no icon the title takes the icon view's padding and the icon is hidden, so the text
            // keeps the same inset.
            if (iconId > 0) {
                iconView.setImageResource(iconId);
            } else if (icon != null) {
                iconView.setImageDrawable(icon);
            } else if (iconId == 0) {
                titleView.setPadding(iconView.getPaddingLeft(), iconView.getPaddingTop(),
                    iconView.getPaddingRight(), iconView.getPaddingBottom());
                iconView.setVisibility(View.GONE);
            } else {
                LogUtil.warnWithFile(true, TAG, "mIconId illegal");
            }
        } else {
            // Hides the title template, the icon and the top panel together, so the title area
            // takes no space.
            window.findViewById(R.id.title_template).setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
            topPanel.setVisibility(View.GONE);
        }
        return hasTitle;
    }

    /**
     * set up View
     *
     */
    public final void setupView() {
        if (window == null) {
            LogUtil.warnWithFile(true, TAG, "setupView mWindow is null");
            return;
        }
        // The steps run in a fixed order: message, title, buttons, button spacer, bottom panel,
        // custom view. Each reads fields that must already be set before installContent.
        LinearLayout contentPanel = window.findViewById(R.id.contentPanel);
        // set up message
        setupContent(contentPanel);

        // setup title
        topPanel = window.findViewById(R.id.topPanel);
        setupTitle(topPanel);
        // set up bottom panel

        positiveButton = window.findViewById(R.id.button_ok);
        // With the default -1 the positive text uses custom_dialog_ok_text; otherwise the stored
        // resource id is resolved here.
        int textColorId = (positiveButtonTextColor == -1)
            ? R.color.custom_dialog_ok_text
            : positiveButtonTextColor;
        positiveButton.setTextColor(ContextCompat.getColor(context, textColorId));
        // Hidden by default and shown only when positive text exists. A button set after this
        // point stays hidden.
        positiveButton.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(positiveButtonText)) {
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveButtonText);
            // Both buttons share buttonClickListener, which tells them apart by comparing the view
            // with the stored button fields.
            positiveButton.setOnClickListener(buttonClickListener);
        }

        negativeButton = window.findViewById(R.id.button_cancle);
        if (TextUtils.isEmpty(negativeButtonText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeButtonText);
            negativeButton.setOnClickListener(buttonClickListener);
            // The negative text always uses custom_dialog_ok_text; positiveButtonTextColor does
            // not affect it.
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.custom_dialog_ok_text));
        }

        View buttonSpace = window.findViewById(R.id.button_space);
        // The spacer between the buttons is shown only when both buttons are shown.
        if (TextUtils.isEmpty(negativeButtonText) || TextUtils.isEmpty(positiveButtonText)) {
            buttonSpace.setVisibility(View.GONE);
        } else {
            buttonSpace.setVisibility(View.VISIBLE);
        }
        // if both buttons are empty, the bottom panel is not shown
        View bottomPanel = window.findViewById(R.id.bottomPanel);
        // The bottom panel is hidden only when neither button has text.
        if (TextUtils.isEmpty(negativeButtonText) && TextUtils.isEmpty(positiveButtonText)) {
            bottomPanel.setVisibility(View.GONE);
        } else {
            bottomPanel.setVisibility(View.VISIBLE);
        }

        // View is set up
        if (customView != null) {
            // The custom view fills the R.id.custom frame. When there is no custom view, the outer
            // R.id.customPanel is hidden instead.
            FrameLayout customPanel = window.findViewById(R.id.custom);
            customPanel.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

            if (viewSpacingSpecified) {
                // Padding goes on the frame only when setViewWithSpacing was the last call to set
                // the view.
                customPanel.setPadding(viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
            }
        } else {
            window.findViewById(R.id.customPanel).setVisibility(View.GONE);
        }
    }

    /**
     * setButtonPositiveTextColor
     *
     * @param selectedColor color
     */
    public void setButtonPositiveTextColor(int selectedColor) {
        // Expects a color resource id, not a color value. It is read only in setupView, so it must
        // be set before installContent.
        positiveButtonTextColor = selectedColor;
    }

    /**
     * buttons can be clicked but not be closed
     *
     * @param clickButNotCloseEnabled if buttons can be clicked but not be closed
     */
    public void setClickButNotCloseEnable(boolean clickButNotCloseEnabled) {
        this.clickButNotCloseEnabled = clickButNotCloseEnabled;
    }

    /**
     * setIcon
     *
     * @param iconId icon id
     */
    public void setIcon(int iconId) {
        // The id is always stored. If the icon view has not been found yet, setupTitle applies it
        // later.
        this.iconId = iconId;
        if (iconView == null) {
            LogUtil.warnWithFile(true, TAG, "setIcon mIconView is null");
            return;
        }
        if (iconId > 0) {
            iconView.setImageResource(iconId);
        } else if (iconId == 0) {

            // Zero hides the icon view, but a later positive id does not make it visible again.
            iconView.setVisibility(View.GONE);
        } else {
            LogUtil.warnWithFile(true, TAG, "resId illegal");
        }
    }

    /**
     * set if custom dialog is spread out
     *
     * @param isSpread boolean
     */
    public void setIsSpread(boolean isSpread) {
        // Read only in setupContent, so it has no effect once installContent has run.
        this.isSpread = isSpread;
    }

    /**
     * set Message
     *
     * @param message tip message
     */
    public void setMessage(CharSequence message) {
        // Before setup the text is only stored. After setup it is written straight to the view,
        // but the view's visibility is not changed.
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    /**
     * set Message Gravity
     *
     * @param messageGravity messageGravity
     */
    public void setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
        if (messageView != null) {
            messageView.setGravity(messageGravity);
        }
    }

    /**
     * set Title
     *
     * @param title title
     */
    public void setTitle(CharSequence title) {
        // Before setup the title is only stored for setupTitle. After setup the title view is
        // updated directly.
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * setTitleMessage
     *
     * @param viewStatus viewStatus
     */
    public void setTitleMessage(int viewStatus) {
        // Only GONE and VISIBLE are accepted; INVISIBLE or any other value is logged and ignored.
        // It needs setupView to have found the top panel first.
        if (topPanel == null) {
            LogUtil.warnWithFile(true, TAG, "setTitleMessage mTopPanel is null");
            return;
        }
        if (viewStatus == View.GONE) {
            topPanel.setVisibility(View.GONE);
        } else if (viewStatus == View.VISIBLE) {
            topPanel.setVisibility(View.VISIBLE);
        } else {
            LogUtil.warnWithFile(true, TAG, "viewStatus illegal");
        }
    }

    /**
     * set Custom View
     *
     * @param view customer View
     */
    public void setView(View view) {
        // Clears the spacing flag, so padding from an earlier setViewWithSpacing call is not
        // applied to this view.
        customView = view;
        // Handle padding.
        viewSpacingSpecified = false;
    }

    /**
     * set Icon
     *
     * @param drawable drawable
     */
    public void setIcon(Drawable drawable) {
        // A drawable is used by setupTitle only when iconId is not positive. A null drawable is
        // stored but does not clear an icon already shown.
        icon = drawable;
        if (iconView != null && drawable != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    /**
     * Message.obtain copies the template's what, obj and target, because a sent message is
     * recycled and cannot be sent again. The listener message is queued before the dismiss message
     * on the same handler, so onClick runs before the dialog closes. The dismiss message is posted
     * on every click, even when no listener is set.
     */
    public View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            Message msg = null;
            if (view == positiveButton && positiveButtonMessage != null) {
                msg = Message.obtain(positiveButtonMessage);
            }
            if (view == negativeButton && negativeButtonMessage != null) {
                msg = Message.obtain(negativeButtonMessage);
            }
            if (msg != null) {
                msg.sendToTarget();
            }
            // send message to ButtonHandler to close the dialog box
            handler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, clickButNotCloseEnabled ? 1 : 0, -1,
                dialog).sendToTarget();
            // Reports the click to the HiAnalytics auto-collection instrumentation after the
            // messages are posted.
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    /**
     * AlertParams for alert dialog
     *
     */
    public static class AlertParams {
        /**
         * -1 marks "no icon id". apply skips negative ids, so the controller keeps its default of
         * 0 and hides the icon.
         */
        private static final int RESOURCE_ID_ILLEGAL_VALUE = -1;

        private final Context mContext;

        private Drawable mIcon;

        private CharSequence mShowMessage;

        private CharSequence mTitle;

        private View mView;

        private int mIconId = RESOURCE_ID_ILLEGAL_VALUE;

        private int mViewSpacingLeft;

        private int mViewSpacingTop;

        private int mViewSpacingRight;

        private int mViewSpacingBottom;

        /**
         * True by default, from the constructor. Builder.create uses it to set cancelable and,
         * when true, cancel on outside touch.
         */
        private boolean mIsCancelable;

        private boolean mIsViewSpacingSpecified = false;

        /**
         * Not copied by apply; Builder.create sets it on the dialog directly.
         */
        private DialogInterface.OnKeyListener mOnKeyListener;

        private CharSequence mPositiveButtonText;

        private DialogInterface.OnClickListener mPositiveButtonListener;

        private CharSequence mNegativeButtonText;

        private DialogInterface.OnClickListener mNegativeButtonListener;

        /**
         * constructor
         *
         * @param context context
         */
        public AlertParams(@NonNull Context context) {
            mContext = context;
            mIsCancelable = true;
        }

        /**
         * apply
         *
         * @param dialog CustomAlertController
         */
        public void apply(CustomAlertController dialog) {
            // Copies only the values that are set. Button text that is not null is passed on even
            // when its listener is null. Because the controller has not been set up yet, these
            // calls only store values for setupView.
            if (dialog == null) {
                LogUtil.warnWithFile(true, TAG, "apply dialog is null");
                return;
            }
            if (mTitle != null) {
                dialog.setTitle(mTitle);
            }
            if (mIcon != null) {
                dialog.setIcon(mIcon);
            }
            // Id 0 passes this check: it is stored as 0, which also hides the icon. The default -1
            // is skipped.
            if (mIconId >= 0) {
                dialog.setIcon(mIconId);
            }
            if (mShowMessage != null) {
                dialog.setMessage(mShowMessage);
            }
            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
            if (mView != null) {
                // Spacing values count only when mIsViewSpacingSpecified is true. Nothing in
                // AlertParams sets that flag, so apply always calls setView here.
                if (mIsViewSpacingSpecified) {
                    dialog.setViewWithSpacing(mView,
                        mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom);
                } else {
                    dialog.setView(mView);
                }
            }
        }

        /**
         * get Context
         *
         * @return context
         */
        public Context getContext() {
            return mContext;
        }

        /**
         * get Icon
         *
         * @return Drawable
         */
        public Drawable getIcon() {
            return mIcon;
        }

        /**
         * get IconId
         *
         * @return icon Id
         */
        public int getIconId() {
            return mIconId;
        }

        /**
         * get OnKeyListener
         *
         * @return key listener
         */
        public DialogInterface.OnKeyListener getOnKeyListener() {
            return mOnKeyListener;
        }

        /**
         * get Show Message
         *
         * @return String
         */
        public CharSequence getShowMessage() {
            return mShowMessage;
        }

        /**
         * get Title
         *
         * @return title String
         */
        public CharSequence getTitle() {
            return mTitle;
        }

        /**
         * get View
         *
         * @return View customer View
         */
        public View getView() {
            return mView;
        }

        /**
         * If dialog can be canceled
         *
         * @return boolean
         */
        public boolean isCancelable() {
            return mIsCancelable;
        }

        /**
         * set cancel a dialog
         *
         * @param isCancelable boolean
         */
        public void setCancelable(boolean isCancelable) {
            mIsCancelable = isCancelable;
        }

        /**
         * set icon
         *
         * @param icon icon
         */
        public void setIcon(Drawable icon) {
            mIcon = icon;
        }

        /**
         * set id for icon
         *
         * @param iconId id for icon
         */
        public void setIconId(int iconId) {
            mIconId = iconId;
        }

        /**
         * set message for dialog
         *
         * @param message message for dialog
         */
        public void setMessage(CharSequence message) {
            mShowMessage = message;
        }

        /**
         * set key listener for dialog
         *
         * @param onKeyListener key listener for dialog
         */
        public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            mOnKeyListener = onKeyListener;
        }

        /**
         * set title for dialog
         *
         * @param title title for dialog
         */
        public void setTitle(CharSequence title) {
            mTitle = title;
        }

        /**
         * set View for dialog
         *
         * @param view custom view
         */
        public void setView(View view) {
            mView = view;
        }
    }
}
