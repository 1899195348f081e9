/*
 * Builds and wires the content of a dialog window from values stored before display. Callers set
 * title, message, icon, buttons, a custom view and a style string through the setters (or through
 * AlertParams.apply), then call installContent, which inflates a layout chosen by the style, sizes
 * and positions the window, and fills the views through the setup helpers. Button clicks go
 * through one shared click listener that sends the stored per-button Message to a ButtonHandler,
 * followed by a dismiss message on the same queue. Title, message, gravity and icon setters also
 * update views directly once installContent has found them, while the view, style and button
 * labels only matter if set before it.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.view.BaseScrollView;
import com.huawei.smarthome.hilink.R;

import java.lang.ref.WeakReference;

/**
 * CustomAlertController 类型弹出框
 *
 */
public class CustomAlertController {
    /**
     * 多行标题时的字体大小
     */
    private static final float TEXT_SIZE = 16.0f;

    /**
     * 单行标题时的字体大小
     */
    private static final float SINGLE_LINE_TEXT_SIZE = 20.0f;

    /**
     * 日志标签
     */
    private static final String TAG = "CustomAlertController";

    /**
     * LayoutParams属性设置为文本框控件铺满父辈控件
     */
    private static final int MATCH_PARENT = -1;

    /**
     * 无效参数
     */
    private static final int INVALID_VALUE = -1;

    /**
     * 无效颜色
     */
    private static final int INVALID_COLOR = -1;

    /**
     * 随设备屏幕发生变化，占设备屏幕的比例
     */
    private static final double SCREEN_WIDTH_HALF = 0.5;

    /**
     * 默认的弹框 ICON ID
     */
    private static final int DEFAULT_ICON_ID = -1;

    /**
     * STYLE type : ray
     */
    public static final String RAY_STYLE = "ray";

    /**
     * STYLE type ： upgrade_style
     */
    public static final String UPGRADE_STYLE = "upgrade_style";

    /**
     * STYLE type : concise_screen
     */
    public static final String CONCISE_STYLE = "concise_screen";

    /**
     * STYLE  type : content_only
     */
    public static final String CONTENT_ONLY = "content_only";

    /**
     * concise style 的padding
     */
    private static final int CONCISE_PADDING_DP = 16;

    /**
     * STYLE type ：full_screen
     */
    public static final String FULL_SCREEN_STYLE = "full_screen";
    /**
     * Handed to each dismiss message as its obj, so the dismiss acts on this dialog; the
     * ButtonHandler keeps only a weak reference to the same object.
     */
    private final DialogInterface mDialogInterface;
    private Button mButtonNegative;
    private Button mButtonPositive;
    /**
     * Button labels; an empty or null label hides that button at install time and leaves it
     * without a click listener.
     */
    private CharSequence mButtonNegativeText;
    private CharSequence mButtonPositiveText;
    /**
     * 按钮事件Handler
     */
    private Message mButtonNegativeMessage;

    /**
     * Template messages built by setButton, with what set to the button constant, obj set to the
     * listener and mHandler as target; each click sends a copy, never the template itself.
     */
    private Message mButtonPositiveMessage;

    /**
     * 弹框内部显示标题的文本框控件
     */
    private TextView mTitleView;

    /**
     * 弹框内部显示文本的文本框控件
     */
    private TextView mMessageView;

    private CharSequence mTitle;
    protected final Context mContext;
    private LayoutInflater mInflater;
    private final Window mWindow;
    private ImageView mIconView;
    private Drawable mIcon;
    private LinearLayout mTopPanel;
    /**
     * Maximum title lines; a value above 1 switches the title to multi-line at the smaller
     * TEXT_SIZE, anything else gives a single line at SINGLE_LINE_TEXT_SIZE.
     */
    private int titleLine = 1;
    /**
     * 弹框中内容显示空间控件
     */
    private View mView;
    /**
     * True only after the five-argument setView, so setupView then applies the four spacing values
     * as padding around the custom view; the one-argument setView resets it.
     */
    private boolean mIsViewSpacingSpecified = false;
    private int mViewSpacingLeft;
    private int mViewSpacingTop;
    private int mViewSpacingRight;
    private int mViewSpacingBottom;
    private CharSequence mMessage;
    /**
     * Receives both the button messages and the dismiss messages, so they are handled in the order
     * they were sent.
     */
    private Handler mHandler;
    /**
     *  setIcon 方法中的 iconId
     */
    private int mIconId = 0;
    /**
     * Style string compared against the public style constants; null or any other value selects
     * the default layout and setupView.
     */
    private String mType;
    /**
     * Found only by setupContent, so it stays null for the ray and content-only styles, and key
     * events are then not consumed.
     */
    private BaseScrollView mScrollView;
    /**
     * Holds a color resource id, not a color value, since it is passed to ContextCompat.getColor;
     * INVALID_COLOR means none was set and a style default applies.
     */
    private int mButtonPositiveTextColor = INVALID_COLOR;

    private int mButtonNegativeTextColor = INVALID_COLOR;
    /**
     * Reused buffer filled with the display size in installContent to compute the window width.
     */
    private DisplayMetrics mDisplayMetrics = new DisplayMetrics();
    /**
     * 为true时，点击按钮后不关闭弹框
     */
    private boolean mIsClickButOpenDialog = false;
    /**
     * Message gravity used when a title is present; without a title the line-count rule in
     * adjustMessageWithoutTitle decides instead.
     */
    private int mAlignWay = Gravity.START;
    /**
     * Static, so one listener is shared by every controller and stays set until replaced; only the
     * ray layout's icon calls it.
     */
    private static TouchImageOnClickListener sListener;

    /**
     * Callback invoked when the ray-style icon is tapped.
     */
    public interface TouchImageOnClickListener {
        void zoomImage();
    }

    /**
     * CustomAlertController 构造方法
     *
     * @param context 上下文
     * @param di DialogInterface
     * @param window Window
     */
    public CustomAlertController(@NonNull Context context, DialogInterface di, @NonNull Window window)
            throws NullPointerException {
        // ButtonHandler uses the implicit no-argument Handler constructor, so it binds to the
        // calling thread's Looper and this constructor must run on a thread that has one, normally
        // the main thread.
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDialogInterface = di;
        mWindow = window;
        mHandler = new ButtonHandler(di);
    }

    /**
     * Chooses message alignment after the first layout pass, because the line count is only known
     * once the text is measured: one line is centered, two or more are start-aligned.
     */
    private void adjustMessageWithoutTitle() {
        mMessageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mMessageView.getLineCount() > 1) {
                    mMessageView.setGravity(Gravity.START);
                } else {
                    mMessageView.setGravity(Gravity.CENTER);
                }
                // Removing itself makes the check run once; otherwise every later layout pass
                // would reset the gravity, including one set through setMessageGravity.
                mMessageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Returns true if the view or any descendant reports itself as a text editor, searched
     * depth-first. Example: a LinearLayout holding a TextView then an EditText returns true as
     * soon as the EditText at index 1 is checked.
     */
    private static boolean canTextInput(View targetView) {
        if (targetView.onCheckIsTextEditor()) {
            return true;
        }

        if (!(targetView instanceof ViewGroup)) {
            return false;
        }

        ViewGroup viewGroup = (ViewGroup) targetView;
        int count = viewGroup.getChildCount();
        // Walks the children from the last index down to 0; the order does not change the result,
        // only how early a match is found.
        while (count > 0) {
            count--;
            View child = viewGroup.getChildAt(count);
            if (canTextInput(child)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Inflates the layout for mType without a parent; each style constant maps to its own layout
     * and anything else, null included, to the default one.
     */
    private View getDialogView() {
        View dialogView = null;
        if (TextUtils.equals(RAY_STYLE, mType)) {
            dialogView = mInflater.inflate(R.layout.alert_dialog_ray_hilink, null);
            //触摸放大监听
            ImageView icon = (ImageView) dialogView.findViewById(R.id.icon_ray_ray);
            // Forwards the tap to the static listener, if one is set, then reports the click to
            // the analytics instrumentation.
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    if (sListener != null) {
                        sListener.zoomImage();
                    }
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        } else if (TextUtils.equals(FULL_SCREEN_STYLE, mType)) {
            dialogView = mInflater.inflate(R.layout.alert_dialog_hilink_full_screen, null);
        } else if (TextUtils.equals(UPGRADE_STYLE, mType)) {
            dialogView = mInflater.inflate(R.layout.upgrade_style, null);
        } else if (TextUtils.equals(CONCISE_STYLE, mType)) {
            //升级简约对话框（适配EMUI9.0）
            dialogView = mInflater.inflate(R.layout.mbb_layout_dialog_concise_emui9, null);
        } else if (TextUtils.equals(CONTENT_ONLY, mType)) {
            //只显示内容的弹窗
            dialogView = mInflater.inflate(R.layout.mbb_layout_alert_dialog_hilink_only_content, null);
        } else {
            dialogView = mInflater.inflate(R.layout.alert_dialog_hilink, null);
        }
        return dialogView;
    }

    /**
     * 设置触摸放大监听
     *
     * @param listener 放大监听
     */
    public static void setOnTouchImageListener(TouchImageOnClickListener listener) {
        // Replaces the listener for all controllers; passing null stops forwarding taps.
        sListener = listener;
    }

    /**
     * 设置点击按钮的事件回调
     */
    private View.OnClickListener mButtonHandler = new View.OnClickListener() {
        // Shared by both buttons; the tapped one is identified by reference comparison with the
        // two stored buttons.
        @Override
        @HAInstrumented
        public void onClick(View v) {

            Message m = null;
            if (v == mButtonPositive && mButtonPositiveMessage != null) {
                // Message.obtain(Message) copies what, obj and target into a new message, so the
                // stored template stays reusable across many clicks after each copy is sent and
                // recycled.
                m = Message.obtain(mButtonPositiveMessage);
            }

            if (v == mButtonNegative && mButtonNegativeMessage != null) {
                m = Message.obtain(mButtonNegativeMessage);
            }

            // Send the message, if there is one.
            if (m != null) {
                // This message and the dismiss message below both go to mHandler's queue, so the
                // listener runs before the dismiss. Example: with setClickButOpenDialog(true) the
                // dismiss message carries arg1 = 1, ButtonHandler skips the dismiss, and the
                // dialog stays open after the listener.
                m.sendToTarget();
            }
            // Post a message so we dismiss after the above handlers are executed.
            mHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, mIsClickButOpenDialog ? 1 : 0, INVALID_VALUE,
                mDialogInterface).sendToTarget();
            ViewClickInstrumentation.clickOnView(v);
        }
    };

    /**
     * Looks up both buttons in the inflated layout and applies text color, label and the shared
     * click listener; isFS is true for the full-screen and upgrade layouts, whose own button
     * colors are kept.
     */
    private void setPositiveNegativeButton(boolean isFS) {
        mButtonPositive = mWindow.findViewById(R.id.button_ok);

        // A color set by the caller wins; otherwise the default blue is forced, except for the
        // concise style and the full-screen layouts.
        if (mButtonPositiveTextColor != INVALID_COLOR) {
            mButtonPositive.setTextColor(ContextCompat.getColor(mContext, mButtonPositiveTextColor));
        } else if (!(TextUtils.equals(CONCISE_STYLE, mType) || isFS)) {
            mButtonPositive.setTextColor(ContextCompat.getColor(mContext, R.color.mbb_color_basic_blue));
        }

        // The label decides visibility, so a button with a listener but no label never appears.
        if (TextUtils.isEmpty(mButtonPositiveText)) {
            mButtonPositive.setVisibility(View.GONE);
        } else {
            mButtonPositive.setVisibility(View.VISIBLE);

            mButtonPositive.setText(mButtonPositiveText);

            mButtonPositive.setOnClickListener(mButtonHandler);
        }

        mButtonNegative = mWindow.findViewById(R.id.button_cancle);

        if (mButtonNegativeTextColor != INVALID_COLOR) {
            mButtonNegative.setTextColor(ContextCompat.getColor(mContext, mButtonNegativeTextColor));
        } else if (!(TextUtils.equals(CONCISE_STYLE, mType) || isFS)) {
            mButtonNegative.setTextColor(ContextCompat.getColor(mContext, R.color.mbb_color_basic_blue));
        }

        if (TextUtils.isEmpty(mButtonNegativeText)) {
            mButtonNegative.setVisibility(View.GONE);
        } else {
            mButtonNegative.setVisibility(View.VISIBLE);

            mButtonNegative.setText(mButtonNegativeText);

            mButtonNegative.setOnClickListener(mButtonHandler);
        }
    }

    /**
     * Fills the scrollable message area and records mScrollView for key handling. With a message
     * the view is shown and its alignment chosen; without one the message view is detached and the
     * whole content panel hidden.
     */
    private void setupContent(LinearLayout contentPanel) {
        mScrollView = mWindow.findViewById(R.id.scrollView);
        mScrollView.setFocusable(false);

        mMessageView = mWindow.findViewById(R.id.message);
        if (mMessageView == null) {
            return;
        }

        if (!TextUtils.isEmpty(mMessage)) {
            mMessageView.setVisibility(View.VISIBLE);
            if (BigScreenUtil.isScreenSpreaded(mContext)) {       //hilink分屏情况下弹框居中显示
                mWindow.setGravity(Gravity.CENTER);
            } else {
                mWindow.setGravity(Gravity.BOTTOM);
            }
            mMessageView.setText(mMessage);
            // Without a title alignment depends on the line count, measured later; with a title
            // the caller's gravity, START by default, applies now.
            if (TextUtils.isEmpty(mTitle)) {
                adjustMessageWithoutTitle();
            } else {
                mMessageView.setGravity(mAlignWay);
            }
        } else {
            // Because the view is also removed from the scroll view, a later setMessage changes
            // its text but does not bring it back into the window.
            mMessageView.setVisibility(View.GONE);
            mScrollView.removeView(mMessageView);
            contentPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Setup for the full-screen and upgrade layouts: message, buttons and the spacer between them,
     * with no title row or custom view handling.
     */
    private void setupFullScreenView() {
        LinearLayout contentPanel = mWindow.findViewById(R.id.contentPanel);
        setupContent(contentPanel);
        /* full screen style: keep the buttons' layout text color */
        setPositiveNegativeButton(true);

        View buttonSpaceView = mWindow.findViewById(R.id.button_space);
        // The spacer between the buttons is shown only when both have labels; the button panel is
        // hidden only when neither has one.
        if (!TextUtils.isEmpty(mButtonNegativeText) && !TextUtils.isEmpty(mButtonPositiveText)) {
            buttonSpaceView.setVisibility(View.VISIBLE);
        } else {
            buttonSpaceView.setVisibility(View.GONE);
        }

        View buttonPanel = mWindow.findViewById(R.id.bottomPanel);
        if (TextUtils.isEmpty(mButtonNegativeText) && TextUtils.isEmpty(mButtonPositiveText)) {
            buttonPanel.setVisibility(View.GONE);
        } else {
            buttonPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示弹框仅仅用于显示内容
     */
    private void setupOnlyContentView() {
        // Unlike setupContent, this path never looks up the scroll view and leaves the message
        // view's visibility as inflated when the message is empty.
        mMessageView = mWindow.findViewById(R.id.message);
        if (!TextUtils.isEmpty(mMessage)) {
            mMessageView.setVisibility(View.VISIBLE);
            mMessageView.setText(mMessage);
        }
        // Called whether or not a message is set, so alignment here always follows the line-count
        // rule after the first layout.
        adjustMessageWithoutTitle();
        setPositiveNegativeButton(false);
    }

    /**
     * Shows the title and icon, or hides the whole title area. The area is kept when either a
     * title or a positive-button label exists, so a dialog with only a positive button still shows
     * the title row.
     */
    private void setupTitle(LinearLayout topPanel) {
        boolean hasTitle = true;

        if (TextUtils.isEmpty(mTitle) && TextUtils.isEmpty(mButtonPositiveText)) {
            hasTitle = false;
        }
        //获得icon显示区域控件
        mIconView = mWindow.findViewById(R.id.icon);
        if (hasTitle) {
            mTitleView = mWindow.findViewById(R.id.alertTitle);
            mTitleView.setText(mTitle);
            // Example: setTitleLine(3) gives up to three wrapped lines at 16sp in the medium
            // typeface; the default 1 gives one line at 20sp.
            if (titleLine > 1) {
                mTitleView.setMaxLines(titleLine);
                mTitleView.setSingleLine(false);
                mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE);
                Typeface typeface = Typeface.create("HwChinese-medium", Typeface.NORMAL);
                mTitleView.setTypeface(typeface);
            } else {
                mTitleView.setMaxLines(titleLine);
                mTitleView.setSingleLine(true);
                mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SINGLE_LINE_TEXT_SIZE);
            }

            // Icon precedence: a positive resource id, then a drawable, then id 0, which hides the
            // icon. Since mIconId starts at 0, a dialog with neither icon set shows none; a
            // negative id without a drawable only logs.
            if (mIconId > 0) {//如果图标ID大于0，采用该资源ID的图标进行显示
                mIconView.setImageResource(mIconId);
            } else if (mIcon != null) {//如果设置了Drawable图标，采用该图标进行显示
                mIconView.setImageDrawable(mIcon);
            } else if (mIconId == 0) {//图标ID等于0，表示展示的弹框不显示Icon
                mTitleView.setPadding(mIconView.getPaddingLeft(), mIconView.getPaddingTop(), mIconView.getPaddingRight(),
                    mIconView.getPaddingBottom());
                //将Icon控件隐藏
                mIconView.setVisibility(View.GONE);
            } else {
                LogUtil.w(TAG, "setupTitle else case.");
            }
        } else {
            mWindow.findViewById(R.id.title_template).setVisibility(View.GONE);
            mIconView.setVisibility(View.GONE);
            topPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Default layout setup: message, title row, buttons with spacer, then the custom view, which
     * fills the custom frame; without one the whole custom panel is hidden.
     */
    private void setupView() {
        LinearLayout contentPanel = mWindow.findViewById(R.id.contentPanel);
        setupContent(contentPanel);

        if (!TextUtils.equals(FULL_SCREEN_STYLE, mType)) {
            mTopPanel = mWindow.findViewById(R.id.topPanel);
            setupTitle(mTopPanel);
        }
        setPositiveNegativeButton(false);

        boolean hasButtons = false;
        View buttonSpaceView = mWindow.findViewById(R.id.button_space);
        if (!TextUtils.isEmpty(mButtonNegativeText) && !TextUtils.isEmpty(mButtonPositiveText)) {
            buttonSpaceView.setVisibility(View.VISIBLE);
            hasButtons = true;
        } else {
            buttonSpaceView.setVisibility(View.GONE);
        }

        View buttonPanel = mWindow.findViewById(R.id.bottomPanel);
        // Either label alone is enough to show the button panel; the spacer check's result is
        // already covered by this test.
        hasButtons = hasButtons || (!TextUtils.isEmpty(mButtonNegativeText) || !TextUtils.isEmpty(mButtonPositiveText));
        buttonPanel.setVisibility(hasButtons ? View.VISIBLE : View.GONE);

        // 给空间放置内容
        if (mView != null) {
            FrameLayout custom = mWindow.findViewById(R.id.custom);
            // mView must not already have a parent, because ViewGroup.addView throws for a child
            // that has one, so installContent can run only once per custom view.
            custom.addView(mView, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            if (mIsViewSpacingSpecified) {
                custom.setPadding(mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom);
            }
        } else {
            mWindow.findViewById(R.id.customPanel).setVisibility(View.GONE);
        }
    }

    /**
     * Reads the text back from the message view, so it reflects setMessage calls after install;
     * before installContent it returns an empty string.
     */
    public String getMessage() {
        if (mMessageView != null) {
            return mMessageView.getText().toString();
        }
        return "";
    }

    /**
     * Null until installContent runs a setup path that looks the view up; the button getters
     * behave alike, and in the ray style the positive button is never looked up.
     */
    public TextView getMessageView() {
        return mMessageView;
    }

    public Button getNegativeButton() {
        return mButtonNegative;
    }

    public Button getPositiveButton() {
        return mButtonPositive;
    }

    /**
     * Must run after all setters that shape the layout and before the dialog is shown. It sets
     * window gravity, inflates the style's layout, sets window flags and width, then hands off to
     * the setup path for the style.
     */
    public void installContent() {
        if (BigScreenUtil.isScreenSpreaded(mContext)) {           //hilink分屏情况下弹框居中显示
            mWindow.setGravity(Gravity.CENTER);
        } else {
            mWindow.setGravity(Gravity.BOTTOM);
        }
        View contentView = getDialogView();
        // requestFeature has to come before setContentView; the window rejects feature requests
        // once content is set.
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        // FLAG_ALT_FOCUSABLE_IM is set only when the custom view holds no text editor, so a dialog
        // with an input field keeps its normal interaction with the soft keyboard.
        if (mView == null || !canTextInput(mView)) {
            mWindow.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        mWindow.setContentView(contentView);

        mWindow.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);

        // Width starts as the full display width; a pad or a spread big screen halves it. Example:
        // widthPixels 1600 on a pad gives 800 pixels.
        int width = mDisplayMetrics.widthPixels - CommonLibUtils.dip2px(mContext, 0);
        if (DensityUtils.isPadScreen(mContext)) {
            width = (int) (mDisplayMetrics.widthPixels * SCREEN_WIDTH_HALF);
        }
        // HiLink分屏弹框适配（弹框宽度变为屏幕的一半）
        if (BigScreenUtil.isScreenSpreaded(mContext)) {
            width = (int) (mDisplayMetrics.widthPixels * SCREEN_WIDTH_HALF);
        }

        // The concise style pads the decor view by 16 dp on every side, inside the width set
        // below.
        if (TextUtils.equals(CONCISE_STYLE, mType)) {
            int paddingDpToPx = CommonLibUtils.dip2px(mContext, CONCISE_PADDING_DP);
            mWindow.getDecorView().setPadding(paddingDpToPx, paddingDpToPx, paddingDpToPx, paddingDpToPx);
        }

        mWindow.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        // The ray style fills only the title and the negative button and then returns, so no other
        // setup runs, the positive button stays unset and key events are not consumed.
        if (TextUtils.equals(RAY_STYLE, mType)) {
            if (!TextUtils.isEmpty(mTitle)) {
                TextView alertTitle = (TextView) mWindow.findViewById(R.id.alertTitle_ray);
                alertTitle.setText(mTitle);
            }

            mButtonNegative = (Button) mWindow.findViewById(R.id.button_cancle_ray);
            if (TextUtils.isEmpty(mButtonNegativeText)) {
                mButtonNegative.setVisibility(View.GONE);
            } else {
                mButtonNegative.setVisibility(View.VISIBLE);

                mButtonNegative.setText(mButtonNegativeText);

                mButtonNegative.setOnClickListener(mButtonHandler);
            }
            return;
        }

        // The upgrade layout uses the full-screen setup path as well.
        if (TextUtils.equals(FULL_SCREEN_STYLE, mType) || TextUtils.equals(UPGRADE_STYLE, mType)) {
            setupFullScreenView();
        } else if (TextUtils.equals(CONTENT_ONLY, mType)) { //只显示内容
            setupOnlyContentView();
        } else {
            setupView();
        }
    }

    /**
     * Key events go to the scroll view so it can scroll a long message; false is returned when no
     * scroll view was found, leaving the key to the dialog.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mScrollView != null && mScrollView.executeKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mScrollView != null && mScrollView.executeKeyEvent(event);
    }

    /**
     * Sets a click listener to be called when the button is clicked.
     *
     * @param whichButton Which button, can be {@link DialogInterface#BUTTON_POSITIVE}, {@link
     * DialogInterface#BUTTON_NEGATIVE}
     * @param text The text to display in the button.
     * @param listener The {@link DialogInterface.OnClickListener} to use.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        // Stores the label and a template message whose target is mHandler. Any value other than
        // BUTTON_POSITIVE, BUTTON_NEUTRAL included, fills the negative slot; a later call for the
        // same slot replaces both label and message.
        Message msg = mHandler.obtainMessage(whichButton, listener);

        if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            mButtonPositiveText = text;
            mButtonPositiveMessage = msg;
        } else {
            mButtonNegativeText = text;
            mButtonNegativeMessage = msg;
        }
    }

    /**
     * Expects a color resource id; it is resolved and applied only when installContent sets up the
     * buttons.
     */
    public void setButtonNegativeTextColor(int buttonNegativeTextColor) {
        mButtonNegativeTextColor = buttonNegativeTextColor;
    }

    public void setButtonPositiveTextColor(int buttonPositiveTextColor) {
        mButtonPositiveTextColor = buttonPositiveTextColor;
    }

    /**
     * When true, button clicks still run the listener but the dialog is not dismissed.
     */
    public void setClickButOpenDialog(boolean isClickButOpenDialog) {
        mIsClickButOpenDialog = isClickButOpenDialog;
    }

    /**
     * Must be set before installContent, the only place the style is read.
     */
    public void setDialogType(String dialogType) {
        mType = dialogType;
    }

    /**
     * 设置弹框Icon资源ID
     * @param resId 本资源
     */
    public void setIcon(int resId) {
        // Stores the id for setupTitle and, if the icon view already exists, applies it at once: a
        // positive id shows that image, 0 hides the icon, a negative value only logs. A drawable
        // is not consulted here.
        mIconId = resId;
        if (mIconView != null) {
            if (resId > 0) {
                mIconView.setImageResource(mIconId);
            } else if (resId == 0) {
                mIconView.setVisibility(View.GONE);
            } else {
                LogUtil.w(TAG, "setIcon else case.");
            }
        }
    }

    /**
     * Before install the text is only stored; after install it also updates the view text without
     * changing the view's visibility.
     */
    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    /**
     * Takes effect at once on an installed message view; at install time it is applied only when a
     * title is present.
     */
    public void setMessageGravity(int alignWay) {
        mAlignWay = alignWay;
        if (mMessageView != null) {
            mMessageView.setGravity(mAlignWay);
        }
    }

    /**
     * Updates the default title view after install; the ray title view is filled only from the
     * stored value inside installContent.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /**
     * Read only by setupTitle, so it must be set before installContent.
     */
    public void setTitleLine(int line) {
        titleLine = line;
    }

    /**
     * Custom view without spacing; clears any spacing from an earlier five-argument call.
     */
    public void setView(View view) {
        mView = view;
        mIsViewSpacingSpecified = false;
    }

    /**
     * The four values become pixel padding on the custom frame in setupView.
     */
    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight,
        int viewSpacingBottom) {
        mView = view;
        mIsViewSpacingSpecified = true;
        mViewSpacingLeft = viewSpacingLeft;
        mViewSpacingTop = viewSpacingTop;
        mViewSpacingRight = viewSpacingRight;
        mViewSpacingBottom = viewSpacingBottom;
    }

    /**
     * A null drawable is stored but leaves any image already on the icon view unchanged.
     */
    public void setIcon(Drawable drawable) {
        mIcon = drawable;
        if ((mIconView != null) && (drawable != null)) {
            mIconView.setImageDrawable(drawable);
        }
    }

    /**
     * 创建dialog参数类
     */
    public static class AlertParams {
        /**
         * 创建参数实例，默认可取消
         *
         * @param context 上下文
         */
        public AlertParams(Context context) {
            // Collects dialog values before a controller exists; unset fields keep Java defaults
            // except mIconId, which starts at INVALID_VALUE.
            mContext = context;
            mIsCancelable = true;
        }

        /**
         * 设置AlertDialog属性
         */
        public void apply(CustomAlertController dialog) {
            // Copies only the values that were set: null fields and a negative icon id are
            // skipped, so the controller keeps its own defaults. The drawable is applied before
            // the id. Example: with a drawable and iconId 0, the controller ends with mIconId 0
            // plus the drawable, and setupTitle still shows the drawable because it is checked
            // before the zero case. Cancelable and the key listener are not copied here; callers
            // read them through the getters.
            if (dialog == null) {
                return;
            }
            if (mTitle != null) {
                dialog.setTitle(mTitle);
            }
            if (mIcon != null) {
                dialog.setIcon(mIcon);
            }
            if (mIconId >= 0) {
                dialog.setIcon(mIconId);
            }
            if (mMessage != null) {
                dialog.setMessage(mMessage);
            }
            if (mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mNegativeButtonText, mNegativeButtonListener);
            }

            // mIsGetSpacingSpecifiedView picks the padded form of setView; without a view the
            // spacing values are ignored.
            if (mView != null) {
                if (mIsGetSpacingSpecifiedView) {
                    dialog.setView(mView, mViewSpacingLeft, mViewSpacingTop, mViewSpacingRight, mViewSpacingBottom);
                } else {
                    dialog.setView(mView);
                }
            }
            if (mType != null) {
                dialog.setDialogType(mType);
            }
        }

        public Context getContext() {
            return mContext;
        }

        public DialogInterface.OnKeyListener getOnKeyListener() {
            return mOnKeyListener;
        }

        public boolean isCancelable() {
            return mIsCancelable;
        }

        public void setCancelable(boolean cancelable) {
            mIsCancelable = cancelable;
        }

        public void setIcon(Drawable icon) {
            mIcon = icon;
        }

        public void setIconId(int iconId) {
            mIconId = iconId;
        }

        public void setIsGetSpacingSpecifiedView(boolean isGetSpacingSpecifiedView) {
            mIsGetSpacingSpecifiedView = isGetSpacingSpecifiedView;
        }

        public void setMessage(CharSequence message) {
            mMessage = message;
        }

        public void setNegativeButtonListener(DialogInterface.OnClickListener listener) {
            mNegativeButtonListener = listener;
        }

        public void setNegativeButtonText(CharSequence negativeButtonText) {
            mNegativeButtonText = negativeButtonText;
        }

        public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            mOnKeyListener = onKeyListener;
        }

        public void setPositiveButtonListener(DialogInterface.OnClickListener listener) {
            mPositiveButtonListener = listener;
        }

        public void setPositiveButtonText(CharSequence positiveButtonText) {
            mPositiveButtonText = positiveButtonText;
        }

        public void setTitle(CharSequence title) {
            mTitle = title;
        }

        public void setType(String type) {
            mType = type;
        }

        public void setView(View view) {
            mView = view;
        }

        public void setViewSpacingBottom(int viewSpacingBottom) {
            mViewSpacingBottom = viewSpacingBottom;
        }

        public void setViewSpacingLeft(int viewSpacingLeft) {
            mViewSpacingLeft = viewSpacingLeft;
        }

        public void setViewSpacingRight(int viewSpacingRight) {
            mViewSpacingRight = viewSpacingRight;
        }

        public void setViewSpacingTop(int viewSpacingTop) {
            mViewSpacingTop = viewSpacingTop;
        }

        private final Context mContext;
        private Drawable mIcon;
        private CharSequence mMessage;
        private CharSequence mPositiveButtonText;
        private DialogInterface.OnClickListener mPositiveButtonListener;
        private CharSequence mNegativeButtonText;
        private DialogInterface.OnClickListener mNegativeButtonListener;
        private boolean mIsCancelable;
        private CharSequence mTitle;
        private View mView;
        private boolean mIsGetSpacingSpecifiedView = false;
        private int mViewSpacingLeft;
        private int mViewSpacingTop;
        private int mViewSpacingRight;
        private int mViewSpacingBottom;
        private DialogInterface.OnKeyListener mOnKeyListener;
        private String mType;
        private int mIconId = INVALID_VALUE;
    }

    /**
     * 按钮事件监听
     */
    public static final class ButtonHandler extends Handler {
        /**
         * Keeps the dialog only through a weak reference, so the handler itself does not keep it
         * alive; listeners may therefore receive null if it has been collected.
         */
        public ButtonHandler(DialogInterface dialog) {
            mDialog = new WeakReference<DialogInterface>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            // DialogInterface button constants are negative, so they never collide with
            // MSG_DISMISS_DIALOG, which is 1.
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:

                    // The listener gets the dialog from the weak reference and the button constant
                    // as its which argument.
                    if (msg.obj instanceof DialogInterface.OnClickListener) {
                        ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog.get(), msg.what);
                    }
                    break;
                case MSG_DISMISS_DIALOG:
                    // arg1 is 0 unless the keep-open flag was set; the dismiss uses the strong
                    // reference carried in obj, and exceptions from a window that is already gone
                    // or has an invalid token are logged instead of thrown.
                    if (msg.arg1 == 0 && (msg.obj instanceof DialogInterface)) {
                        try {
                            ((DialogInterface) msg.obj).dismiss();
                        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                            LogUtil.w(TAG, "handleMessage() Exception");
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * what value of the dismiss requests sent by the shared click listener after each button
         * message.
         */
        private static final int MSG_DISMISS_DIALOG = 1;

        private WeakReference<DialogInterface> mDialog;
    }
}
