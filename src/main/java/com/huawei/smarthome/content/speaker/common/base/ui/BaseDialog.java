/*
 * Builds a dialog that can carry its own layout: a title, a subtitle, a custom content area and a
 * row of left, center and right buttons. This layout is created in code only when the
 * constructor's isShowBase flag is true; otherwise the view fields stay null and the setters that
 * touch them do nothing. BaseDialogBuilder collects settings and applies them in build to whatever
 * createDialog returns, so subclasses can override createDialog and buildDialog. onBindWindow
 * swaps in another content view and places the window at the bottom or the center. show and
 * dismiss log window errors instead of throwing them.
 */
package com.huawei.smarthome.content.speaker.common.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumnFull;

/**
 * 弹窗基类：标题、子标题、自定义内容区与左/中/右三个按钮
 *
 */
public class BaseDialog extends Dialog {
    private static final String TAG = "BaseDialog";
    /**
     * Padding on the left, top and right of the base layout, in dp. Half of this value is added to
     * the button row's height.
     */
    private static final int PADDING_DP = 24;
    private static final int BUTTON_HEIGHT_DP = 40;

    /**
     * 只显示中间按钮的按钮组
     */
    public static final int BUTTON_GROUP_CENTER = 1;

    /**
     * These views are created only by initBaseView and are null for dialogs built without the base
     * layout, which is why every setter checks them.
     */
    protected TextView mTitleTextView;
    protected TextView mSubTitleTextView;
    protected TextView mLeftButton;
    protected TextView mCenterButton;
    protected TextView mRightButton;
    protected FrameLayout mCustomContainer;
    protected View mContentView;
    protected AutoScreenColumnFull mAutoScreenColumnFull;
    /**
     * The view is kept even when there is no container to show it in, so getCustomView returns
     * whatever was last set.
     */
    private View mCustomView;
    /**
     * Read only by onBindWindow, so setBottom must be called before that.
     */
    private boolean mIsBottom;

    public BaseDialog(Context context) {
        // Theme 0 lets Dialog use the context's default dialog theme.
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mAutoScreenColumnFull = new AutoScreenColumnFull(context);
    }

    /**
     * @param isShowBase true 时创建带标题与按钮的基础布局
     */
    public BaseDialog(Context context, int themeResId, boolean isShowBase) {
        this(context, themeResId);
        if (isShowBase) {
            initBaseView(context);
        }
    }

    public BaseDialog(Context context, boolean isShowBase) {
        this(context, 0, isShowBase);
    }

    private void initBaseView(Context context) {
        // For example, at a density of 2.0, 24 dp gives 48 px.
        int padding = dp(context, PADDING_DP);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, 0);
        mTitleTextView = new TextView(context);
        // The default title size is 20 sp. setTitleSize replaces it with a size in pixels.
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        root.addView(mTitleTextView);
        mSubTitleTextView = new TextView(context);
        root.addView(mSubTitleTextView);
        mCustomContainer = new FrameLayout(context);
        root.addView(mCustomContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mLeftButton = newButton(context, buttons);
        mCenterButton = newButton(context, buttons);
        mRightButton = newButton(context, buttons);
        mLeftButton.setText(android.R.string.cancel);
        mRightButton.setText(android.R.string.ok);
        mCenterButton.setText(android.R.string.ok);
        // The center button is hidden by default, which gives the two-button layout.
        mCenterButton.setVisibility(View.GONE);
        // Every button dismisses by default. setButtonClickListener replaces this, so a custom
        // listener has to dismiss the dialog itself if it should close.
        mLeftButton.setOnClickListener(view -> dismiss());
        mCenterButton.setOnClickListener(view -> dismiss());
        mRightButton.setOnClickListener(view -> dismiss());
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            dp(context, BUTTON_HEIGHT_DP + PADDING_DP / 2)));
        mContentView = root;
        setContentView(root);
    }

    private static TextView newButton(Context context, LinearLayout parent) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 splits the row equally among the visible buttons. A GONE button
        // takes no share, so the center button alone fills the row.
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return button;
    }

    private static int dp(Context context, float value) {
        // The int cast cuts the result toward zero; for example, 24 dp at a density of 1.5 gives
        // 36 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
            context.getResources().getDisplayMetrics());
    }

    @Override
    public void setTitle(@StringRes int titleResId) {
        // The string is resolved and sent to the base layout's title view, not to the window
        // title.
        setTitle(getContext().getString(titleResId));
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public void setTitleSize(float size) {
        // The size is in pixels. A size of 0 or less, which is the builder's default, keeps the
        // current size.
        if (mTitleTextView != null && size > 0) {
            mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void setSubTitle(@StringRes int subTitleResId) {
        setSubTitle(getContext().getString(subTitleResId));
    }

    public void setSubTitle(CharSequence subTitle) {
        if (mSubTitleTextView != null) {
            mSubTitleTextView.setText(subTitle);
        }
    }

    public void setShowTitle(boolean isShow) {
        setShow(mTitleTextView, isShow);
    }

    public void setShowSubTitle(boolean isShow) {
        setShow(mSubTitleTextView, isShow);
    }

    public void setShowLeftButton(boolean isShow) {
        setShow(mLeftButton, isShow);
    }

    public void setShowCenterButton(boolean isShow) {
        setShow(mCenterButton, isShow);
    }

    public void setShowRightButton(boolean isShow) {
        setShow(mRightButton, isShow);
    }

    private static void setShow(View view, boolean isShow) {
        if (view != null) {
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setLeftButtonText(@StringRes int resId) {
        setLeftButtonText(getContext().getString(resId));
    }

    public void setLeftButtonText(CharSequence text) {
        setButtonText(mLeftButton, text);
    }

    public void setCenterButtonText(@StringRes int resId) {
        setCenterButtonText(getContext().getString(resId));
    }

    public void setCenterButtonText(CharSequence text) {
        setButtonText(mCenterButton, text);
    }

    public void setRightButtonText(@StringRes int resId) {
        setRightButtonText(getContext().getString(resId));
    }

    public void setRightButtonText(CharSequence text) {
        setButtonText(mRightButton, text);
    }

    private static void setButtonText(TextView button, CharSequence text) {
        // Null text is ignored, so the default cancel and ok labels stay in place.
        if (button != null && text != null) {
            button.setText(text);
        }
    }

    /**
     * 按钮点击：回调监听（which 取 DialogInterface.BUTTON_*），无监听时关闭弹窗
     */
    public void setButtonClickListener(TextView button, DialogInterface.OnClickListener listener, int which) {
        // Without a listener, the dismiss click set in initBaseView remains.
        if (button == null || listener == null) {
            return;
        }
        // The listener receives this dialog and which, a DialogInterface.BUTTON_* value, and it
        // replaces the default dismiss click.
        button.setOnClickListener(view -> listener.onClick(this, which));
    }

    /**
     * 按钮组类型：{@link #BUTTON_GROUP_CENTER} 只显示中间按钮，其它为左右两个按钮
     */
    public void setButtonGroupType(int type) {
        // Any value other than BUTTON_GROUP_CENTER, including the builder's default of 0, shows
        // the left and right buttons and hides the center one.
        boolean isCenter = type == BUTTON_GROUP_CENTER;
        setShowCenterButton(isCenter);
        setShowLeftButton(!isCenter);
        setShowRightButton(!isCenter);
    }

    public void setCustomView(@LayoutRes int layoutId) {
        // The container only supplies layout params because attachToRoot is false. Without the
        // base layout the container is null, and the view is inflated with no parent.
        setCustomView(LayoutInflater.from(getContext()).inflate(layoutId, mCustomContainer, false));
    }

    public void setCustomView(View view) {
        mCustomView = view;
        if (mCustomContainer != null) {
            // Any earlier custom view is removed so that only one is shown. A null view just
            // empties the container.
            mCustomContainer.removeAllViews();
            if (view != null) {
                mCustomContainer.addView(view);
            }
        }
    }

    public View getCustomView() {
        return mCustomView;
    }

    /**
     * 设置内容视图并按窗口位置调整：底部时宽度铺满
     */
    public void onBindWindow(View contentView, int height) {
        // This replaces the content view set before, including the base layout built by
        // initBaseView.
        mContentView = contentView;
        setContentView(contentView);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // At the bottom the window spans the full width; otherwise its current width is kept.
        lp.width = mIsBottom ? WindowManager.LayoutParams.MATCH_PARENT : lp.width;
        // height is used as given, so it must be a pixel count or a WindowManager.LayoutParams
        // constant such as WRAP_CONTENT.
        lp.height = height;
        lp.gravity = mIsBottom ? Gravity.BOTTOM : Gravity.CENTER;
        window.setAttributes(lp);
    }

    public void setBottom(boolean isBottom) {
        mIsBottom = isBottom;
    }

    @Override
    public void show() {
        // Using a window token that is no longer valid, for example after the host activity is
        // gone, throws one of these exceptions. It is logged so that the caller does not crash.
        try {
            super.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            Log.error(TAG, "show BaseDialog exception");
        }
    }

    @Override
    public void dismiss() {
        try {
            // The same guard as in show, for a window that is no longer attached.
            super.dismiss();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            Log.error(TAG, "dismiss BaseDialog exception");
        }
    }

    /**
     * 弹窗构建器：收集标题、按钮与监听，build 时应用到 createDialog 创建的弹窗
     */
    public static class BaseDialogBuilder {
        protected Context mContext;
        private CharSequence mTitle;
        private CharSequence mSubTitle;
        private boolean mIsShowTitle = true;
        private boolean mIsShowSubTitle = true;
        /**
         * Defaults to 0, which setTitleSize ignores.
         */
        private float mTitleSize;
        private int mButtonGroupType;
        private CharSequence mLeftButtonText;
        private CharSequence mCenterButtonText;
        private CharSequence mRightButtonText;
        private DialogInterface.OnClickListener mLeftClickListener;
        private DialogInterface.OnClickListener mCenterClickListener;
        private DialogInterface.OnClickListener mRightClickListener;
        private DialogInterface.OnCancelListener mOnCancelListener;

        public BaseDialogBuilder(Context context) {
            mContext = context;
        }

        @SuppressWarnings("unchecked")
        private <T extends BaseDialogBuilder> T self() {
            // The unchecked cast lets a subclass builder's setters return its own type in a chain.
            // T is inferred at the call site, and naming a type this builder is not throws
            // ClassCastException there.
            return (T) this;
        }

        public <T extends BaseDialogBuilder> T setTitle(CharSequence title) {
            mTitle = title;
            return self();
        }

        public <T extends BaseDialogBuilder> T setSubTitle(CharSequence subTitle) {
            mSubTitle = subTitle;
            return self();
        }

        public <T extends BaseDialogBuilder> T setShowTitle(boolean isShow) {
            mIsShowTitle = isShow;
            return self();
        }

        public <T extends BaseDialogBuilder> T setShowSubTitle(boolean isShow) {
            mIsShowSubTitle = isShow;
            return self();
        }

        public <T extends BaseDialogBuilder> T setTitleSize(float size) {
            mTitleSize = size;
            return self();
        }

        public <T extends BaseDialogBuilder> T setButtonGroupType(int type) {
            mButtonGroupType = type;
            return self();
        }

        public <T extends BaseDialogBuilder> T setLeftButtonText(CharSequence text) {
            mLeftButtonText = text;
            return self();
        }

        public <T extends BaseDialogBuilder> T setCenterButtonText(CharSequence text) {
            mCenterButtonText = text;
            return self();
        }

        public <T extends BaseDialogBuilder> T setRightButtonText(CharSequence text) {
            mRightButtonText = text;
            return self();
        }

        public <T extends BaseDialogBuilder> T setLeftClickListener(DialogInterface.OnClickListener listener) {
            mLeftClickListener = listener;
            return self();
        }

        public <T extends BaseDialogBuilder> T setCenterClickListener(DialogInterface.OnClickListener listener) {
            mCenterClickListener = listener;
            return self();
        }

        public <T extends BaseDialogBuilder> T setRightClickListener(DialogInterface.OnClickListener listener) {
            mRightClickListener = listener;
            return self();
        }

        public <T extends BaseDialogBuilder> T setOnCancelListener(DialogInterface.OnCancelListener listener) {
            mOnCancelListener = listener;
            return self();
        }

        public BaseDialog createDialog() {
            // Always builds the base layout, so the button fields used by buildDialog exist.
            // Subclasses can override this to return their own dialog type.
            return new BaseDialog(mContext, 0, true);
        }

        public BaseDialog build() {
            BaseDialog dialog = createDialog();
            buildDialog(dialog);
            return dialog;
        }

        protected void buildDialog(BaseDialog dialog) {
            // An unset title or subtitle leaves the dialog's text view empty.
            if (mTitle != null) {
                dialog.setTitle(mTitle);
            }
            if (mSubTitle != null) {
                dialog.setSubTitle(mSubTitle);
            }
            // The title is hidden when it is turned off, or when a title was set but is empty. An
            // unset title keeps the view visible.
            dialog.setShowTitle(mIsShowTitle && !TextUtils.isEmpty(mTitle) || mIsShowTitle && mTitle == null);
            // Unlike the title, the subtitle stays hidden when none was set.
            dialog.setShowSubTitle(mIsShowSubTitle && mSubTitle != null);
            dialog.setTitleSize(mTitleSize);
            dialog.setButtonGroupType(mButtonGroupType);
            dialog.setLeftButtonText(mLeftButtonText);
            dialog.setCenterButtonText(mCenterButtonText);
            dialog.setRightButtonText(mRightButtonText);
            // Each button reports its DialogInterface constant: left is NEGATIVE, center is
            // NEUTRAL and right is POSITIVE. An unset listener leaves the default dismiss in
            // place.
            dialog.setButtonClickListener(dialog.mLeftButton, mLeftClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setButtonClickListener(dialog.mCenterButton, mCenterClickListener, DialogInterface.BUTTON_NEUTRAL);
            dialog.setButtonClickListener(dialog.mRightButton, mRightClickListener, DialogInterface.BUTTON_POSITIVE);
            if (mOnCancelListener != null) {
                dialog.setOnCancelListener(mOnCancelListener);
            }
        }
    }
}
