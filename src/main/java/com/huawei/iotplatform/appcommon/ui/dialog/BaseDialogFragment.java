/*
 * Abstract dialog fragment that inflates a shared frame of title, content container and button
 * row. Subclasses supply the content in initContentView and their handlers in initListener, while
 * the stored title and button settings are applied as the view is built. Some setters only store a
 * value that onCreateView reads, so they must come before the view exists. Others change the views
 * directly and need onCreateView to have run first. Window attributes are reapplied on start and
 * on configuration change, show is moved to the main thread and refuses duplicates, and lifecycle
 * callbacks are forwarded to the analytics instrumentation.
 */
package com.huawei.iotplatform.appcommon.ui.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.R;

public abstract class BaseDialogFragment extends DialogFragment {
    static final String TAG;

    private static final String BUTTON_NUM = "buttonNum";

    private static final int MIN_TITLE_SIZE = 15;

    private static final int MAX_LINES = 2;

    private static final int DEFAULT_COLOR = -1;

    /**
     * Read in onCreateView; setTitleVisibility also updates the view once it exists.
     */
    protected boolean mIsShowTitle = true;

    /**
     * When false, onCreateView hides the cancel button together with the divider.
     */
    protected boolean mIsShowCancleBtn = true;

    protected boolean mIsShowWarning = false;

    String mTitleText;

    protected TextView mTitleTextView;

    protected TextView mCancelBtn;

    protected TextView mOkBtn;

    protected View mDivider = null;

    protected View mContentView;

    /**
     * Taken from the buttonNum argument in onCreate; stays 0 when the fragment has no arguments.
     */
    private int mButtonNum;

    private View mRoot;

    private LinearLayout mButtonLayout;

    private FrameLayout mContentContainer;

    /**
     * When false, the whole button row is hidden and no button text or color is applied.
     */
    private boolean mIsShowButtonLayout = true;

    protected LinearLayout mDialogLayout;

    private boolean mCustomRule = false;

    /**
     * DEFAULT_COLOR (-1) means keep the color from the layout, as does empty text for the button
     * labels below.
     */
    private int mTitleTextColor = DEFAULT_COLOR;

    private int mOkBtnTextColor = DEFAULT_COLOR;

    private String mOkBtnText = "";

    private int mCancelBtnTextColor = DEFAULT_COLOR;

    private String mCancelBtnText = "";

    static {
        TAG = "BaseDialogFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.Custom_Dialog_Style, R.style.Custom_Dialog_Style);
        Bundle arguments = getArguments();
        if (arguments != null) {
            SafeBundle safeBundle = new SafeBundle(arguments);
            mButtonNum = safeBundle.getInt(BUTTON_NUM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater gives no view, and none of the view fields are assigned.
        if (inflater == null) {
            Log.warn(true, TAG, "onCreateView inflater is null");
            return null;
        }
        // Makes the dialog non-cancelable, so neither the back key nor an outside tap dismisses
        // it.
        setCancelable(false);
        View root = initRoot(inflater, container);
        mRoot = root;
        mButtonLayout = root.findViewById(R.id.btn_layout);
        mTitleTextView = root.findViewById(R.id.title_tv);
        if (!mIsShowTitle) {
            mTitleTextView.setVisibility(View.GONE);
        }
        // The text is set even when the view is hidden, so showing the title later reveals the
        // stored text.
        mTitleTextView.setText(mTitleText);
        setTitleShow();
        mCancelBtn = root.findViewById(R.id.cancel_text);
        mOkBtn = root.findViewById(R.id.ok_text);
        mDivider = root.findViewById(R.id.divider);
        mDialogLayout = root.findViewById(R.id.base_dialog_layout);
        // Runs after the button and divider lookups above, since it uses all three.
        setButtonAttributes();
        if (mTitleTextColor != DEFAULT_COLOR) {
            mTitleTextView.setTextColor(mTitleTextColor);
        }
        // The subclass content goes into the container; null leaves it empty.
        mContentView = initContentView();
        mContentContainer = root.findViewById(R.id.base_dialog_container);
        if (mContentView != null) {
            mContentContainer.addView(mContentView);
        }
        // initListener runs after every view field is assigned, so subclasses can attach handlers
        // to mOkBtn and mCancelBtn; init runs last.
        initListener();
        init();
        return root;
    }

    /**
     * 监听，便于子类实现
     */
    public abstract void initListener();

    /**
     * 内容界面初始化
     *
     * @return 内容布局
     */
    public abstract View initContentView();

    /**
     * 其他的初始化 便于子类实现
     */
    public void init() {}

    /**
     * attachToRoot is false because the fragment framework adds the returned view to its container
     * itself.
     */
    private View initRoot(@NonNull LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.base_dialog_layout, container, false);
    }

    private void setButtonAttributes() {
        if (!mIsShowButtonLayout) {
            mButtonLayout.setVisibility(View.GONE);
            return;
        }
        if (mOkBtnTextColor != -1) {
            mOkBtn.setTextColor(mOkBtnTextColor);
        }
        if (!TextUtils.isEmpty(mOkBtnText)) {
            mOkBtn.setText(mOkBtnText);
        }
        if (mCancelBtnTextColor != -1) {
            mCancelBtn.setTextColor(mCancelBtnTextColor);
        }
        if (!TextUtils.isEmpty(mCancelBtnText)) {
            mCancelBtn.setText(mCancelBtnText);
        }
        if (!mIsShowCancleBtn) {
            mCancelBtn.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题展示长度，超过限制最小显示长度
     */
    private void setTitleShow() {
        // The listener is never removed, so the check repeats on every layout pass. It measures
        // mTitleText, not text set later with setTitleDynamic.
        mTitleTextView
            .getViewTreeObserver()
            .addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Paint textPaint = mTitleTextView.getPaint();
                        if (textPaint == null || mTitleText == null) {
                            Log.warn(
                                true, TAG, "onGlobalLayout textPaint or mTitleText is null");
                            return;
                        }

                        float textLength = textPaint.measureText(mTitleText);
                        // Example: a title measuring 420 px in a 360 px wide view shrinks to size
                        // 15 in scaled pixels and may wrap onto two lines; one measuring 300 px
                        // keeps the size from the layout.
                        if ((int) textLength > mTitleTextView.getWidth()) {
                            // 字体设置为最小，允许折叠最大两行
                            mTitleTextView.setTextSize(MIN_TITLE_SIZE);
                            mTitleTextView.setMaxLines(MAX_LINES);
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here, once the dialog and its window exist.
        initDialogAttributes();
    }

    public void initDialogAttributes() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            DensityUtils.setDialogAttributes(window, getActivity());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Attributes are applied again so they follow the new configuration, such as a rotation.
        initDialogAttributes();
    }

    private void showInternal(FragmentManager manager, String tag) {
        try {
            // Committing an empty transaction and running pending ones flushes queued
            // transactions, so isAdded and the tag lookup below see the current state.
            FragmentTransaction ft = manager.beginTransaction();
            ft.commitAllowingStateLoss();
            manager.executePendingTransactions();
            // DialogFragment调用show方法，dialog如果已经显示，不允许重复显示
            if (isAdded() || manager.findFragmentByTag(tag) == this) {
                Log.warn(true, TAG, "Fragment already added");
                return;
            }
            super.show(manager, tag);
        } catch (IllegalStateException ex) {
            Log.error(true, TAG, "show IllegalStateException");
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A null manager or empty tag is ignored; the tag is required because the duplicate check
        // finds the fragment by it.
        if (manager == null || TextUtils.isEmpty(tag)) {
            Log.warn(true, TAG, "show manager is null or tag is empty");
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showInternal(manager, tag);
            return;
        }
        // Off the main thread, the whole show, including the duplicate check, is handed to the
        // main thread.
        ThreadPoolUtil.executeInMainThread(() -> showInternal(manager, tag));
    }

    @Override
    public void dismiss() {
        try {
            // An IllegalStateException from dismissing is logged instead of thrown.
            super.dismiss();
        } catch (IllegalStateException ex) {
            Log.error(true, TAG, "dismiss IllegalState");
        }
    }

    public int getButtonNum() {
        return mButtonNum;
    }

    public View getRoot() {
        // Null until onCreateView has run.
        return mRoot;
    }

    /**
     * 设置title内容
     *
     * @param title title内容
     */
    public void setTitle(String title) {
        // Only stored: onCreateView shows it and the layout listener measures it, so call this
        // before the view is created, or use setTitleDynamic afterwards.
        mTitleText = title;
    }

    /**
     * 设置OkBtn文本内容
     *
     * @param text text内容
     */
    public void setOkBtnText(String text) {
        mOkBtnText = text;
    }

    /**
     * 设置OkBtn透明度
     *
     * @param alpha 透明度
     */
    public void setOkBtnAlpha(float alpha) {
        // Changes the view directly, so it needs onCreateView to have run; the same applies to the
        // background setters below.
        mOkBtn.setAlpha(alpha);
    }

    /**
     * 设置OkBtn背景
     *
     * @param resourceId resourceId 背景资源
     */
    public void setOkButtonBackground(int resourceId) {
        mOkBtn.setBackgroundResource(resourceId);
    }

    /**
     * 设置CancelBtn背景
     *
     * @param resourceId resourceId 背景资源
     */
    public void setCancelButtonBackground(int resourceId) {
        mCancelBtn.setBackgroundResource(resourceId);
    }

    /**
     * 设置OkBtn按钮字体颜色
     *
     * @param textColor textColor 字体颜色
     */
    public void setOkBtnTextColor(int textColor) {
        // Stored for setButtonAttributes, so it has no effect once the view is built; the same
        // applies to the cancel text and color setters.
        mOkBtnTextColor = textColor;
    }

    /**
     * 设置CancelBtn按钮内容
     *
     * @param text text内容
     */
    public void setCancelBtnText(String text) {
        mCancelBtnText = text;
    }

    /**
     * 设置CancelBtn按钮字体颜色
     *
     * @param textColor textColor 字体颜色
     */
    public void setCancelBtnTextColor(int textColor) {
        mCancelBtnTextColor = textColor;
    }

    /**
     * 设置OkBtn按钮是否可以点击
     *
     * @param clickable boolean值
     */
    public void setOkBtnClickable(boolean clickable) {
        // Only clickable is changed; the enabled state and alpha stay as they are.
        mOkBtn.setClickable(clickable);
    }

    /**
     * 设置是否展示button布局
     *
     * @param isVisibility boolean值
     */
    public void setButtonLayoutVisibility(boolean isVisibility) {
        // Read only in onCreateView, so a later call neither hides nor shows an existing row.
        mIsShowButtonLayout = isVisibility;
    }

    /**
     * 设置是否展示标题布局
     *
     * @param isVisibility boolean值
     */
    public void setTitleVisibility(boolean isVisibility) {
        mIsShowTitle = isVisibility;
        if (mTitleTextView != null) {
            // Updates the view too when it already exists.
            mTitleTextView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置Button高度，margin
     *
     * @param height height高度值
     * @param marginBottom marginBottom高度值
     * @param marginTop marginTop高度值
     * @param marginLeft marginLeft高度值
     * @param marginRight marginRight高度值
     */
    public void setButtonHeightAndMargin(
        int height, int marginBottom, int marginTop, int marginLeft, int marginRight) {
        // Existing LinearLayout params are reused with the new height; otherwise new full-width
        // params are made. All four margins are overwritten.
        ViewGroup.LayoutParams oldLayoutParams = mButtonLayout.getLayoutParams();
        LinearLayout.LayoutParams lp;
        if (oldLayoutParams instanceof LinearLayout.LayoutParams) {
            lp = (LinearLayout.LayoutParams) oldLayoutParams;
            lp.height = height;
        } else {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        lp.bottomMargin = marginBottom;
        lp.topMargin = marginTop;
        lp.leftMargin = marginLeft;
        lp.rightMargin = marginRight;
        mButtonLayout.setLayoutParams(lp);
    }

    /**
     * 设置Title内容
     *
     * @param text 文本
     */
    public void setTitleDynamic(String text) {
        // Changes only the shown text; mTitleText, which the title-size check measures, stays the
        // same.
        mTitleTextView.setText(text);
    }

    /**
     * 设置展示警示内容
     *
     * @param isVisibility boolean是否展示
     */
    public void setContentWaringVisibility(boolean isVisibility) {
        mIsShowWarning = isVisibility;
    }

    /**
     * 设置ContainerParent的Padding
     *
     * @param left left 左边Padding
     * @param top top 上面Padding
     * @param right right 右边Padding
     * @param bottom bottom 底部Padding
     */
    public void setContainerParentPadding(int left, int top, int right, int bottom) {
        if (mDialogLayout != null) {
            mDialogLayout.setPadding(left, top, right, bottom);
        }
    }

    /**
     * 设置Container的Padding
     *
     * @param left left 左边Padding
     * @param top top 上面Padding
     * @param right right 右边Padding
     * @param bottom bottom 底部Padding
     */
    public void setContainerPadding(int left, int top, int right, int bottom) {
        if (mContentContainer == null) {
            Log.warn(true, TAG, "setContainerPadding mContentContainer is null");
            return;
        }
        // Any single negative value rejects the whole call.
        if (left < 0 || top < 0 || right < 0 || bottom < 0) {
            return;
        }
        // Padding is relative, so left and right become start and end and swap in right-to-left
        // layouts.
        mContentContainer.setPaddingRelative(left, top, right, bottom);
    }

    /**
     * 设置整体最大可以显示的区域
     *
     * @param left left 左边Padding
     * @param top top 上面Padding
     * @param right right 右边Padding
     * @param bottom bottom 底部Padding
     */
    public void setDialogPadding(int left, int top, int right, int bottom) {
        // Pads the root view, which shrinks the area the dialog can use; needs the view to exist.
        mRoot.setPadding(left, top, right, bottom);
    }

    /**
     * 设置标题文字对齐方式
     *
     * @param gravity 对齐方式
     */
    public void setTitleGravity(int gravity) {
        // The value goes to setTextAlignment, so it must be a View text-alignment constant, not a
        // Gravity value.
        mTitleTextView.setTextAlignment(gravity);
    }
    
    /**
     * 设置字体
     *
     * @param fontFamily 字体
     */
    public void setTitleFont(String fontFamily) {
        if (TextUtils.isEmpty(fontFamily)) {
            Log.warn(true, TAG, "setTitleFont fontFamily is empty");
            return;
        }
        
        // The typeface is looked up by family name in normal style.
        Typeface typeface = Typeface.create(fontFamily, Typeface.NORMAL);
        mTitleTextView.setTypeface(typeface);
    }

    /**
     * 设置字体大小
     *
     * @param unit SP,DP 单位
     * @param size 数值大小
     */
    public void setTitleTextSize(int unit, float size) {
        // unit is a TypedValue complex unit such as SP or DIP.
        mTitleTextView.setTextSize(unit, size);
    }

    /**
     * 设置中间线背景色
     *
     * @param color color 颜色值
     */
    public void setDividerBackground(int color) {
        mDivider.setBackgroundColor(color);
    }

    /**
     * 设置是否展示取消按钮
     *
     * @param isVisibility isVisibility是否展示
     */
    public void setCancleBtnVisibility(boolean isVisibility) {
        mIsShowCancleBtn = isVisibility;
    }

    /**
     * 设置背景
     *
     * @param background drawable
     */
    public void setDialogBackground(Drawable background) {
        // A null drawable is ignored with a warning; the layout must already exist.
        if (background == null) {
            Log.warn(true, TAG, "setDialogBackground background is null");
            return;
        }
        mDialogLayout.setBackground(background);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        // Each lifecycle override below calls super first and then reports the event to
        // FragmentInstrumentation.
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }
    
    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }
    
    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }
    
    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }
    
    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }
}
