package com.huawei.smarthome.content.speaker.core.permission.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.ref.WeakReference;

/**
 * AlertController
 */
public class CustomAlertController {
    /**
     * TAG
     */
    private static final String TAG = "CustomAlertController";

    /**
     * General default
     */
    private static final int DEFAULT_VALUE = 0;

    /**
     * Match parent layout size
     */
    private static final int MATCH_PARENT = -1;

    /**
     * Occupied screen width ratio
     */
    private static final float SCREEN_PERCENT = 0.96F;

    /**
     * The dialog stays open after a button click
     */
    private static final int DISMISS_ENABLE = 1;

    /**
     * The dialog is dismissed after a button click
     */
    private static final int DISMISS_DISABLE = 0;

    /**
     * Icon id
     */
    private static final int ICON_ID = 0;

    /**
     * Default parameter has a value of minus one
     */
    private static final int DEFAULT_ICON_ID = -1;

    /**
     * Default parameter has a value of minus one
     */
    private static final int DEFAULT_ARG_TWO = -1;

    /**
     * Mdialog Interface
     */
    private final DialogInterface mDialogInterface;

    /**
     * Window
     */
    private final Window mWindow;

    /**
     * Context
     */
    protected final Context mContext;

    /**
     * Icon resource id of the title
     */
    private int mIconId = ICON_ID;

    /**
     * Whether the dialog stays open after clicking a button
     */
    private boolean mIsClickButDismissEnable = false;

    /**
     * Custom view
     */
    private View mView;

    /**
     * Whether the padding of the custom view was specified
     */
    private boolean mIsViewSpacingSpecified = false;

    /**
     * The padding on the left when requesting custom view
     */
    private int mViewSpacingLeft;

    /**
     * When requesting custom views, the padding on the top
     */
    private int mViewSpacingTop;

    /**
     * The padding on the right when requesting custom view
     */
    private int mViewSpacingRight;

    /**
     * When you request custom view, the padding at the bottom
     */
    private int mViewSpacingBottom;

    /**
     * The title displays the text content
     */
    private CharSequence mTitle;

    /**
     * The displayed text content in the message bar
     */
    private CharSequence mMessage;

    /**
     * Text content displayed by the affirmative button
     */
    private CharSequence mButtonPositiveText;

    /**
     * Text content displayed by the negative button
     */
    private CharSequence mButtonNegativeText;

    /**
     * Title icon
     */
    private Drawable mIcon;

    /**
     * Scroll panel
     */
    private ScrollView mScrollView;

    /**
     * Title bar TextView
     */
    private TextView mTitleView;

    /**
     * Information display TextView
     */
    private TextView mMessageView;

    /**
     * Title bar ImageView
     */
    private ImageView mIconView;

    /**
     * Alignment of the message text, centered by default
     */
    private int mAlignWay = Gravity.CENTER;

    /**
     * Confirmation button
     */
    private Button mButtonPositive;

    /**
     * Cancel button
     */
    private Button mButtonNegative;

    /**
     * Confirmation button callback method
     */
    private Message mButtonPositiveMessage;

    /**
     * Cancel button callback method
     */
    private Message mButtonNegativeMessage;

    /**
     * Inflater
     */
    private LayoutInflater mInflater;

    /**
     * Handler
     */
    private Handler mHandler;

    /**
     * Top Panel
     */
    private LinearLayout mTopPanel;


    /**
     * Create a new AlertController to operate an existing Dialog
     *
     * @param context         Context
     * @param dialogInterface The instance of the interface used to interact with the time dialog box
     * @param window          Time dialog window
     */
    public CustomAlertController(@NonNull Context context, @NonNull DialogInterface dialogInterface,
        @NonNull Window window) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDialogInterface = dialogInterface;
        mWindow = window;

        mHandler = new ButtonHandler(dialogInterface);
    }

    /**
     * Please check whether the specified sub content is available for edit input
     *
     * @param view View
     * @return Is available
     */
    private static boolean canTextInput(View view) {
        // Depth-first check: true as soon as this view or any descendant reports itself as a text
        // editor.
        if (view.onCheckIsTextEditor()) {
            return true;
        }

        // If the current content is not available, traverse the recent sub content
        if (!(view instanceof ViewGroup)) {
            return false;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        // Children are visited from last to first. Only the result matters, not the order.
        while (childCount > 0) {
            childCount--;
            if (canTextInput(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Set content display panel
     *
     * @param contentPanel Content panel
     */
    private void setupContent(LinearLayout contentPanel) {
        mScrollView = mWindow.findViewById(R.id.scrollView);
        mScrollView.setFocusable(false);
        mMessageView = mWindow.findViewById(R.id.message);
        if (mMessageView == null) {
            return;
        }
        // An empty message removes the message view and hides the whole content panel, so later
        // setMessage calls have no visible effect.
        if (mMessage != null && !"".equals(mMessage)) {
            mMessageView.setVisibility(View.VISIBLE);
            // 文本内容向下对齐
            mWindow.setGravity(Gravity.BOTTOM);

            mMessageView.setGravity(mAlignWay);
            mMessageView.setText(mMessage);
        } else {
            mMessageView.setVisibility(View.GONE);
            mScrollView.removeView(mMessageView);
            contentPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Set the title panel
     *
     * @param topPanel Title panel
     */
    private void setupTitle(LinearLayout topPanel) {
        // whether have title or not
        boolean hasTitle = (!TextUtils.isEmpty(mTitle) || !TextUtils.isEmpty(mButtonPositiveText));
        mIconView = mWindow.findViewById(R.id.icon);
        if (hasTitle) {
            mTitleView = mWindow.findViewById(R.id.alertTitle);
            mTitleView.setText(mTitle);
            // Icon id rule: an id above 0 is a resource, 0 means no icon (the view is hidden), and
            // a negative id leaves the view as the layout defines it. A resource id wins over a
            // Drawable.
            if (mIconId > ICON_ID) {
                Log.info(TAG, "setupTitle mIconId is not zero");
                mIconView.setImageResource(mIconId);
            } else if (mIcon != null) {
                mIconView.setImageDrawable(mIcon);
            } else {
                if (mIconId == ICON_ID) {
                    // No icon: hide the icon view and give its padding to the title
                    Log.info(TAG, "setupTitle mIconId is zero");
                    mTitleView.setPadding(mIconView.getPaddingLeft(), mIconView.getPaddingTop(),
                        mIconView.getPaddingRight(), mIconView.getPaddingBottom());
                    mIconView.setVisibility(View.GONE);
                } else {
                    Log.info(TAG, "setupTitle do nothing");
                }
            }

        } else {
            View titleTemplate = mWindow.findViewById(R.id.title_template);
            if (titleTemplate != null) {
                titleTemplate.setVisibility(View.GONE);
            }
            mIconView.setVisibility(View.GONE);
            topPanel.setVisibility(View.GONE);
        }
    }

    /**
     * set View
     */
    private void setupView() {
        LinearLayout topPanel = mWindow.findViewById(R.id.topPanel);
        LinearLayout contentPanel = mWindow.findViewById(R.id.contentPanel);
        setupContent(contentPanel);

        mTopPanel = topPanel;
        // setupContent runs first, so mMessageView exists before the title is set up. mTopPanel is
        // kept for setTitleMessage.
        setupTitle(mTopPanel);

        mButtonPositive = mWindow.findViewById(R.id.button_ok);
        if (TextUtils.isEmpty(mButtonPositiveText)) {
            mButtonPositive.setVisibility(View.GONE);
        } else {
            mButtonPositive.setVisibility(View.VISIBLE);
            mButtonPositive.setText(mButtonPositiveText);
            mButtonPositive.setOnClickListener(mButtonHandler);
        }

        mButtonNegative = mWindow.findViewById(R.id.button_cancle);
        if (TextUtils.isEmpty(mButtonNegativeText)) {
            mButtonNegative.setVisibility(View.GONE);
        } else {
            mButtonNegative.setVisibility(View.VISIBLE);
            mButtonNegative.setText(mButtonNegativeText);
            mButtonNegative.setOnClickListener(mButtonHandler);
        }

        View buttonSpace = mWindow.findViewById(R.id.button_space);
        if (!TextUtils.isEmpty(mButtonNegativeText) && !TextUtils.isEmpty(mButtonPositiveText)) {
            buttonSpace.setVisibility(View.VISIBLE);
        } else {
            buttonSpace.setVisibility(View.GONE);
        }

        View bottomPanel = mWindow.findViewById(R.id.bottomPanel);
        // 两个按钮文本都为空则不显示底部，否则显示底部
        if (TextUtils.isEmpty(mButtonNegativeText) && TextUtils.isEmpty(mButtonPositiveText)) {
            bottomPanel.setVisibility(View.GONE);
        } else {
            bottomPanel.setVisibility(View.VISIBLE);
        }

        // if custom View exist, show it, or hide customPanel
        if (mView != null) {
            FrameLayout customPanel = mWindow.findViewById(R.id.custom);
            customPanel.addView(mView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            // When requesting custom views, set the padding for customized panels
            if (mIsViewSpacingSpecified) {
                customPanel.setPadding(mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom);
            }
        } else {

            View customPanel = mWindow.findViewById(R.id.customPanel);
            customPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Get the text displayed in the information field
     *
     * @return Show text
     */
    public String getMessage() {
        if (mMessageView != null) {
            return mMessageView.getText().toString();
        }
        return "";
    }

    /**
     * Message TextView of the dialog
     *
     * @return mMessageView
     */
    public TextView getMessageView() {
        return mMessageView;
    }

    /**
     * The button for denial
     *
     * @return mButtonNegative
     */
    public Button getNegativeButton() {
        return mButtonNegative;
    }

    /**
     * positive button
     *
     * @return mButtonPositive
     */
    public Button getPositiveButton() {
        return mButtonPositive;
    }

    /**
     * set window information
     */
    public void installContent() {
        // This returns before any layout is inflated, so the button and message getters stay null.
        if (mWindow == null || mContext == null) {
            Log.warn(TAG, "installContent mWindow or mContext is null");
            return;
        }
        // 对齐方式为向下对齐
        mWindow.setGravity(Gravity.BOTTOM);

        // Unless the custom view accepts text input, keep the window from using the input method
        if (mView == null || !canTextInput(mView)) {
            mWindow.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        Object obj = mContext.getSystemService(Context.WINDOW_SERVICE);
        // If the window service is missing or the display is null, the method returns before
        // setContentView and the dialog shows no content.
        if (!(obj instanceof WindowManager)) {
            return;
        }
        WindowManager openDialogWindowManager = (WindowManager) obj;
        Display defaultDisplay = openDialogWindowManager.getDefaultDisplay();
        if (defaultDisplay == null) {
            return;
        }
        // 重新获取界面上的真实宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // The width is 96% of the display width, for example 1080 px gives (int) 1036.8 = 1036 px.
        // The height wraps the content.
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 设置96%的宽度
            params.width = (int) (screenWidth * SCREEN_PERCENT);
            mWindow.setAttributes(params);
        }

        // The layout is inflated only after the window flags and size are set. setupView looks up
        // every view by id in this layout, so it must run after setContentView.
        View layout = mInflater.inflate(R.layout.alert_dialog, null);
        mWindow.setContentView(layout);
        setupView();
    }

    /**
     * Call back the content panel to process the callback of the KeyDown user's subsequent KeyDown event up and
     * execute it
     *
     * @param keyCode Call back the keycode of the key pressed
     * @param event   Descriptive key callback
     * @return Return key event or way
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both key callbacks forward to the scroll view only, so keys scroll long messages. The
        // result is false before the content is installed.
        return mScrollView != null && mScrollView.executeKeyEvent(event);
    }

    /**
     * Call back the content panel to process the callback of the KeyDown user's subsequent KeyDown event up and
     * execute it
     *
     * @param keyCode Keycode of key press
     * @param event   Description key callback
     * @return Return key event or way
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mScrollView != null && mScrollView.executeKeyEvent(event);
    }

    /**
     * Set the main content of the content panel
     *
     * @param whichButton     Whether the parameter transmission button is calling back
     * @param text            The text content of the button display is transmitted
     * @param dialogInterface Click listener of the button
     */
    public void setButton(int whichButton, CharSequence text,
        DialogInterface.OnClickListener dialogInterface) {

        // The message is obtained for every button id, but only the positive and negative ids are
        // stored. Any other id, such as the neutral one, is dropped and never shown.
        Message msg = mHandler.obtainMessage(whichButton, dialogInterface);

        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                mButtonPositiveText = text;
                mButtonPositiveMessage = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                mButtonNegativeText = text;
                mButtonNegativeMessage = msg;
                break;
            default:
                break;
        }

    }

    /**
     * Click the button without closing the window
     *
     * @param isClickButNotCloseEnable Whether the dialog stays open after a button click
     */
    public void setClickButNotCloseEnable(boolean isClickButNotCloseEnable) {
        mIsClickButDismissEnable = isClickButNotCloseEnable;
    }

    /**
     * Set icon id
     *
     * @param iconId Icon Resource id
     */
    public void setIcon(int iconId) {
        mIconId = iconId;
        // Before installContent, mIconView is null and only the id is stored, which setupTitle
        // applies later.
        if (mIconView != null) {
            if (iconId > ICON_ID) {
                mIconView.setImageResource(iconId);
            } else if (iconId == ICON_ID) {
                mIconView.setVisibility(View.GONE);
            } else {
                Log.info(TAG, "do nothing");
            }
        }
    }

    /**
     * Set message information
     *
     * @param message Description message information
     */
    public void setMessage(@NonNull CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    /**
     * Set the method of text content alignment
     *
     * @param alignWay Text content alignment
     */
    public void setMessageGravity(int alignWay) {
        mAlignWay = alignWay;
        if (mMessageView != null) {
            mMessageView.setGravity(alignWay);
        }
    }

    /**
     * Set dialog title information
     *
     * @param title Dialog title information
     */
    public void setTitle(@NonNull CharSequence title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /**
     * Set display or hidden title content
     *
     * @param visibility Display or hidden title content
     */
    public void setTitleMessage(int visibility) {
        // Only GONE and VISIBLE are applied. Any other value, including INVISIBLE, is ignored.
        if (mTopPanel != null) {
            if (visibility == View.GONE) {
                mTopPanel.setVisibility(View.GONE);
            } else if (visibility == View.VISIBLE) {
                mTopPanel.setVisibility(View.VISIBLE);
            } else {
                Log.info(TAG, "setTitleMessage do nothing");
            }
        }
    }

    /**
     * Set the custom content view
     *
     * @param view Attached custom content interface
     */
    public void setView(View view) {
        mView = view;
        // Using the one-argument form discards padding set by an earlier call with spacing.
        mIsViewSpacingSpecified = false;
    }

    /**
     * Set request padding
     *
     * @param view         Attached custom content interface
     * @param viewSpacingL Left padding of attached custom content interface
     * @param viewSpacingT Top padding of attached custom content interface
     * @param viewSpacingR Right padding of attached custom content interface
     * @param viewSpacingB Bottom padding of attached custom content interface
     */
    public void setView(View view, int viewSpacingL, int viewSpacingT, int viewSpacingR,
        int viewSpacingB) {
        mView = view;
        mIsViewSpacingSpecified = true;
        mViewSpacingLeft = viewSpacingL;
        mViewSpacingTop = viewSpacingT;
        mViewSpacingRight = viewSpacingR;
        mViewSpacingBottom = viewSpacingB;
    }

    /**
     * Set icon
     *
     * @param icon Icon
     */
    public void setIcon(Drawable icon) {
        mIcon = icon;
        if (mIconView != null && mIcon != null) {
            mIconView.setImageDrawable(mIcon);
        }
    }

    /**
     * Runs button clicks and dismiss requests on the thread of the Handler's looper.
     */
    public static final class ButtonHandler extends Handler {
        /**
         * Message closure dialog information
         */
        private static final int MSG_DISMISS_DIALOG = 1;

        /**
         * A weak reference keeps queued messages from pinning the dialog in memory after it
         * closes.
         */
        private WeakReference<DialogInterface> mDialog;

        public ButtonHandler(DialogInterface dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                // The message's what is the DialogInterface button constant passed to setButton.
                // The listener, if any, rides in obj, so a button set with a null listener is a
                // no-op here.
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    DialogInterface.OnClickListener onClickListener = null;
                    if (msg.obj instanceof DialogInterface.OnClickListener) {
                        onClickListener = (DialogInterface.OnClickListener) msg.obj;
                    }
                    if (onClickListener != null) {
                        // The dialog is held weakly, so a listener can receive null here once the
                        // dialog has been collected.
                        onClickListener.onClick(mDialog.get(), msg.what);
                    }
                    break;
                // MSG_DISMISS_DIALOG is 1, which cannot clash with the button constants because
                // those are negative.
                case MSG_DISMISS_DIALOG:
                    // Any arg1 other than DISMISS_DISABLE keeps the dialog open, so DISMISS_ENABLE
                    // (1) means "stay open" despite its name.
                    if (msg.arg1 != DISMISS_DISABLE) {
                        break;
                    }
                    // The dismiss can run after the window's token is gone, for example when the
                    // host is finishing. These exceptions are logged instead of crashing the
                    // click.
                    try {
                        if (msg.obj instanceof DialogInterface) {
                            ((DialogInterface) msg.obj).dismiss();
                        }
                    } catch (IllegalArgumentException | WindowManager.BadTokenException error) {
                        Log.error(TAG, error.getMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * AlertParams,AlertController params
     */
    public static class AlertParams {


        /**
         * Context
         */
        private final Context mContext;

        /**
         * Whether the dialog box can be cancelled
         */
        private boolean isCancelable;

        /**
         * Dialog box key listener
         */
        private DialogInterface.OnKeyListener mOnKeyListener;

        /**
         * Dialog box title
         */
        private CharSequence mTitle;

        /**
         * information in dialog box
         */
        private CharSequence mMessage;

        /**
         * mPositiveButtonText and so on
         */
        private CharSequence mPositiveButtonText;

        /**
         * negativeButtonText
         */
        private CharSequence mNegativeButtonText;

        /**
         * mPositiveButtonListener
         */
        private DialogInterface.OnClickListener mPositiveButtonListener;

        /**
         * mNegativeButtonListener
         */
        private DialogInterface.OnClickListener mNegativeButtonListener;

        /**
         * mIcon
         */
        private Drawable mIcon;

        /**
         * mIconId
         */
        private int mIconId = DEFAULT_ICON_ID;

        /**
         * The view requested by custom, the layout of the seat
         */
        private View mView;

        /**
         * custom The view of the request, set the interval
         */
        private boolean isViewSpacingSpecified = false;

        /**
         * Under the view of customization, the spacing is on the left
         */
        private int mViewSpacingLeft;

        /**
         * top spacing
         */
        private int mViewSpacingTop;

        /**
         * right spacing
         */
        private int mViewSpacingRight;

        /**
         * bottom spacing
         */
        private int mViewSpacingBottom;

        /**
         * Construct a AlertParams the default value for all fields.
         *
         * @param context Context
         */
        public AlertParams(Context context) {
            mContext = context;
            // Dialogs built from these params are cancelable unless setCancelable(false) is
            // called.
            isCancelable = true;
        }

        /**
         * Apply the parameters to the CustomAlertController
         *
         * @param alertController AlertController
         */
        public void apply(CustomAlertController alertController) {
            if (alertController == null) {
                Log.warn(TAG, "dialog params is null..");
                return;
            }
            if (mTitle != null) {
                alertController.setTitle(mTitle);
            }
            if (mIcon != null) {
                alertController.setIcon(mIcon);
            }
            // mIconId defaults to -1, so setIcon(int) is called only when an id was set. Because
            // it runs after setIcon(Drawable), an id of 0 or more overrides the Drawable.
            if (mIconId >= 0) {
                alertController.setIcon(mIconId);
            }
            if (mMessage != null) {
                alertController.setMessage(mMessage);
            }
            // A button is configured only when its text is non-null. A listener without text is
            // ignored.
            if (mPositiveButtonText != null) {
                alertController.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                alertController.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }
            if (mView != null) {
                // Padding is applied only when the specified flag is set. Otherwise the spacing
                // fields are ignored.
                if (isViewSpacingSpecified) {
                    alertController.setView(mView, mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight,
                        mViewSpacingBottom);
                } else {
                    alertController.setView(mView);
                }
            }
        }

        /**
         * get mContext
         *
         * @return Context
         */
        public Context getContext() {
            return mContext;
        }

        /**
         * getOnKeyListener
         *
         * @return OnKeyListener
         */
        public DialogInterface.OnKeyListener getOnKeyListener() {
            return mOnKeyListener;
        }

        /**
         * getView
         *
         * @return view
         */
        public View getView() {
            return mView;
        }

        /**
         * isCancelable
         *
         * @return isCancelable
         */
        public boolean isCancelable() {
            return isCancelable;
        }

        /**
         * setCancelable
         *
         * @param cancelable boolean
         */
        public void setCancelable(boolean cancelable) {
            isCancelable = cancelable;
        }

        /**
         * Set icon
         *
         * @param icon Drawable
         */
        public void setIcon(Drawable icon) {
            mIcon = icon;
        }

        /**
         * Set Icon id
         *
         * @param iconId int
         */
        public void setIconId(int iconId) {
            mIconId = iconId;
        }

        /**
         * Set message
         *
         * @param message CharSequence
         */
        public void setMessage(CharSequence message) {
            mMessage = message;
        }

        /**
         * Set setNegativeButtonListener
         *
         * @param negativeButtonListener OnClickListener
         */
        public void setNegativeButtonListener(
            DialogInterface.OnClickListener negativeButtonListener) {
            mNegativeButtonListener = negativeButtonListener;
        }

        /**
         * Set setNegativeButtonText
         *
         * @param negativeButtonText CharSequence
         */
        public void setNegativeButtonText(CharSequence negativeButtonText) {
            mNegativeButtonText = negativeButtonText;
        }

        /**
         * Set setOnKeyListener
         *
         * @param onKeyListener OnKeyListener
         */
        public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            mOnKeyListener = onKeyListener;
        }

        /**
         * setPositiveButtonListener
         *
         * @param positiveButtonListener OnClickListener
         */
        public void setPositiveButtonListener(
            DialogInterface.OnClickListener positiveButtonListener) {
            mPositiveButtonListener = positiveButtonListener;
        }

        /**
         * setPositiveButtonText
         *
         * @param positiveButtonText CharSequence
         */
        public void setPositiveButtonText(CharSequence positiveButtonText) {
            mPositiveButtonText = positiveButtonText;
        }

        /**
         * setTitle
         *
         * @param title CharSequence
         */
        public void setTitle(CharSequence title) {
            mTitle = title;
        }

        /**
         * setView
         *
         * @param view View
         */
        public void setView(View view) {
            mView = view;
        }

        /**
         * setViewSpacingBottom
         *
         * @param viewSpacingBottom int
         */
        public void setViewSpacingBottom(int viewSpacingBottom) {
            mViewSpacingBottom = viewSpacingBottom;
        }

        /**
         * setViewSpacingLeft
         *
         * @param viewSpacingLeft int
         */
        public void setViewSpacingLeft(int viewSpacingLeft) {
            mViewSpacingLeft = viewSpacingLeft;
        }

        /**
         * setViewSpacingRight
         *
         * @param viewSpacingRight int
         */
        public void setViewSpacingRight(int viewSpacingRight) {
            mViewSpacingRight = viewSpacingRight;
        }

        /**
         * setViewSpacingSpecified
         *
         * @param isViewSpacingSpecified boolean
         */
        public void setViewSpacingSpecified(boolean isViewSpacingSpecified) {
            this.isViewSpacingSpecified = isViewSpacingSpecified;
        }

        /**
         * setViewSpacingTop
         *
         * @param viewSpacingTop int
         */
        public void setViewSpacingTop(int viewSpacingTop) {
            mViewSpacingTop = viewSpacingTop;
        }
    }

    /**
     * Event handler for setting button information
     */
    private View.OnClickListener mButtonHandler = new View.OnClickListener() {

        @Override
        @HAInstrumented
        public void onClick(View view) {

            Message message = null;
            // Each Message stored in setButton is a template. A copy is sent each time, so the
            // stored one stays reusable for later clicks.
            if (view == mButtonPositive && mButtonPositiveMessage != null) {
                // positive PositiveMessage dialog
                message = Message.obtain(mButtonPositiveMessage);
            }
            if (view == mButtonNegative && mButtonNegativeMessage != null) {
                // Negative NegativeMessage dialog
                message = Message.obtain(mButtonNegativeMessage);
            }
            if (message != null) {
                // Add message to message queue
                message.sendToTarget();
            }
            // The dismiss message is queued after the click message, so the button listener always
            // runs before the dialog closes. arg1 is DISMISS_DISABLE (0) unless
            // click-but-not-close is on; only 0 makes the handler dismiss.
            mHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG,
                mIsClickButDismissEnable ? DISMISS_ENABLE : DISMISS_DISABLE, DEFAULT_ARG_TWO,
                mDialogInterface).sendToTarget();
            ViewClickInstrumentation.clickOnView(view);
        }
    };

}
