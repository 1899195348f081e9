/*
 * Abstract dialog that provides a shared frame of title, content container and OK/cancel button
 * row, inflated from one layout. Callers set the title, button texts, colours and visibility
 * through setters before the view exists, and onCreateView reads them all at once. Subclasses then
 * plug in through three hooks, called in this order: initContentView for the content, initListener
 * for clicks and init for final tweaks. Showing goes through show, which runs on the main looper
 * and checks for duplicates. Window attributes are reapplied on start and on each configuration
 * change.
 */
package com.huawei.smarthome.homeskill.common.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cafebabe.Logger;
import cafebabe.ShowDialogRunnable;
import cafebabe.ThreadUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.smarthome.homeskill.R;

/**
 * 标题+内容+按钮统一弹窗样式，内容部分可自定义,只能通过show进行显示，不要用.show(FragmentTransaction transaction, String tag)
 *
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Package-private so the title layout listener class can log under the same tag.
     */
    static final String TAG = BaseDialogFragment.class.getSimpleName();

    protected TextView mTitleTextView;
    protected TextView mCancelTextView;
    protected TextView mOkTextView;
    protected LinearLayout mBaseLayout;
    protected boolean mIsShowTitle = true;
    protected boolean mCancelButtonVisible = true;
    protected boolean mOkButtonEnabled = false;
    protected View mDivider = null;
    /**
     * Package-private so the layout listener can read it. A null title skips the width check.
     */
    String mTitleText;
    protected View mContentView;
    private LinearLayout mButtonLayout;
    private FrameLayout mContentContainer;
    private View mRoot;
    /**
     * Read from the "buttonNum" argument. It is 0 when the key is absent, since Bundle.getInt
     * defaults to 0.
     */
    private int mButtonNum;
    private boolean mButtonsVisible = true;

    private boolean mIsInitialized = false;

    /**
     * A value of -1 means keep the layout's colour. Opaque white is also -1 as a colour int, so it
     * cannot be applied through setTitleTextColor-style fields.
     */
    private int mTitleTextColor = -1;

    private int mOkTextColor = -1;

    /**
     * An empty or null text keeps the layout's text, because TextUtils.isEmpty treats both alike.
     */
    private String mOkText = "";

    private int mCancelTextColor = -1;

    private String mCancelText = "";

    /**
     * 初始化布局
     */
    protected abstract View initContentView();

    /**
     * 初始化监听器
     */
    protected abstract void initListener();

    /**
     * 初始化内容
     */
    protected void init() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment only honours setStyle before its
        // dialog is created.
        setStyle(R.style.Custom_Dialog_Style, R.style.Custom_Dialog_Style);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mButtonNum = bundle.getInt("buttonNum");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater makes the method return null, so subclasses must handle a null root.
        if (inflater == null) {
            Logger.warn(true, TAG, "onCreateView inflater is null");
            return null;
        }

        // Back presses and outside touches are disabled by default. PromptDialogFragment
        // re-enables them from its arguments after this call.
        setCancelable(false);
        View v = inflater.inflate(R.layout.base_dialog_layout, container, false);
        mRoot = v;
        mButtonLayout = v.findViewById(R.id.btn_layout);
        mTitleTextView = v.findViewById(R.id.title_tv);

        // Hiding the title still sets its text, so a later setTitleVisibility(true) shows the
        // stored title.
        if (!mIsShowTitle) {
            mTitleTextView.setVisibility(View.GONE);
        }
        mTitleTextView.setText(mTitleText);

        // 当标题过长时，缩小字体
        mTitleTextView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Paint paint = mTitleTextView.getPaint();

            if (paint == null || mTitleText == null) {
                // 空指针
                Logger.warn(true, TAG, "onGlobalLayout textPaint or mTitleText is null");
                return;
            }
            if ((int) paint.measureText(mTitleText) > mTitleTextView.getWidth()) {
                mTitleTextView.setTextSize(15);
                mTitleTextView.setMaxLines(2);
            }
        });

        // 初始化按钮
        mCancelTextView = v.findViewById(R.id.cancel_text);
        mOkTextView = v.findViewById(R.id.ok_text);
        mDivider = v.findViewById(R.id.divider);
        mBaseLayout = v.findViewById(R.id.base_dialog_layout);

        // Button text, colour and cancel visibility are applied only when the row is visible, so
        // hideButtonLayout must be called before the view is created.
        if (!mButtonsVisible) {
            mButtonLayout.setVisibility(View.GONE);
        } else {
            if (mOkTextColor != -1) {
                mOkTextView.setTextColor(mOkTextColor);
            }
            if (!TextUtils.isEmpty(mOkText)) {
                mOkTextView.setText(mOkText);
            }
            if (mCancelTextColor != -1) {
                mCancelTextView.setTextColor(mCancelTextColor);
            }
            if (!TextUtils.isEmpty(mCancelText)) {
                mCancelTextView.setText(mCancelText);
            }
            // The divider is hidden along with the cancel button, leaving the OK button alone in
            // the row.
            if (!mCancelButtonVisible) {
                mCancelTextView.setVisibility(View.GONE);
                mDivider.setVisibility(View.GONE);
            }
        }
        // The title colour is applied whether or not the title is shown.
        if (mTitleTextColor != -1) {
            mTitleTextView.setTextColor(mTitleTextColor);
        }

        // The content is built after the title and buttons are looked up. mContentContainer is
        // assigned only afterwards, so setContainerPadding called inside initContentView would
        // just log, while calling it from init works.
        mContentView = initContentView();
        mContentContainer = v.findViewById(R.id.base_dialog_container);
        if (mContentView != null) {
            mContentContainer.addView(mContentView);
        }
        // initListener runs after mCancelTextView and mOkTextView are assigned, so click handlers
        // can be attached to them.
        initListener();
        init();
        return v;
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to {@link Activity#onStart() Activity.onStart} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window only exists once the dialog is started, so sizing is applied here
                // rather than in onCreateView.
                DensityUtils.setDialogAttributes(window, getActivity());
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The same attributes are reapplied when the configuration changes, for example on
                // rotation, so the size follows the new screen.
                DensityUtils.setDialogAttributes(window, getActivity());
            }
        }
    }

    /**
     * 设置外层容器进行左右上下处理
     * 可以设置内容区域的PaddingLeft、PaddingRight、PaddingTop、PaddingBottom
     */
    protected final void setContainerPadding() {
        // This is only valid after onCreateView has assigned the container. Before that it logs
        // and changes nothing.
        if (mContentContainer == null) {
            Logger.warn(true, TAG, "setContainerPadding mContentContainer is null");
            return;
        }
        // 设置PaddingLeft，PaddingRight 为 0dp
        mContentContainer.setPaddingRelative(0, 0, 0, 0);
    }

    /**
     * 修改标题栏的显示与隐藏状态
     *
     */
    public final void setTitleVisibility(boolean isShowTitle) {
        // The flag is stored for onCreateView, and a view that already exists is updated
        // immediately.
        mIsShowTitle = isShowTitle;
        if (mTitleTextView != null) {
            mTitleTextView.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 隐藏底部的按钮区域
     */
    public final void hideButtonLayout() {
        // This is only read in onCreateView. Calling it after the view is created has no visible
        // effect, and the same holds for the setters below.
        mButtonsVisible = false;
    }

    /**
     * 修改取消按钮的显示与隐藏状态
     */
    public final void setCancleBtnVisibility(boolean isCancelButtonVisible) {
        mCancelButtonVisible = isCancelButtonVisible;
    }

    /**
     * 设置标题
     *
     */
    public final void setTitle(String title) {
        mTitleText = title;
    }

    /**
     * 设置确定按钮的文本颜色
     */
    public final void setOkTextColor(int color) {
        mOkTextColor = color;
    }

    /**
     * 设置确定按钮的文本
     *
     * @param okText 确定按钮上的文本
     */
    public final void setOkText(String okText) {
        mOkText = okText;
    }

    /**
     * 设置取消按钮的文本颜色
     */
    public final void setCancelTextColor(int color) {
        mCancelTextColor = color;
    }

    /**
     * 设置取消按钮的文本
     *
     * @param cancelText 取消按钮上的文本
     */
    public final void setCancelText(String cancelText) {
        mCancelText = cancelText;
    }

    /**
     * 显示弹窗
     *
     * @param manager FragmentManager
     * @param tag 显示标签
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // A null manager or an empty tag logs a warning and shows nothing.
        if (manager == null || TextUtils.isEmpty(tag)) {
            Logger.warn(true, TAG, "show manager is null or tag is empty");
            return;
        }
        // On the main looper the dialog is shown at once. Other threads hand a ShowDialogRunnable
        // to ThreadUtils.postToMainThread instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showInTransaction(manager, tag);
            return;
        }
        ThreadUtils.postToMainThread(new ShowDialogRunnable(this, manager, tag));
    }

    /**
     * 显示弹窗(委托运行至主线程后执行)
     *
     * @param manager fragment mgr
     * @param tag 用来区分的tag
     */
    private void showInTransaction(FragmentManager manager, String tag) {
        try {
            // An empty commit followed by executePendingTransactions flushes any queued
            // transactions. A previous show still waiting in the queue is then visible to
            // findFragmentByTag.
            manager.beginTransaction().commitAllowingStateLoss();
            manager.executePendingTransactions();

            // The duplicate guard checks both this instance already being added and another
            // pending show under the same tag, so repeated calls add the dialog once.
            if (isAdded() || manager.findFragmentByTag(tag) == this) {
                // dialog已经添加过直接return
                Logger.warn(true, TAG, "Fragment already added");
                return;
            }
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            Logger.error(true, TAG, "show IllegalStateException");
        }
    }

    /**
     * close dialog
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            // A failing dismiss, for example after state has been saved, is logged instead of
            // crashing.
            Logger.error(true, TAG, "dismiss IllegalState");
        }
    }

    /**
     * show dialog
     *
     * @param dialogFragment dialog frag
     * @param manager frag manager
     * @param tag tag
     */
    public static void showFragment(final BaseDialogFragment dialogFragment, final FragmentManager manager,
        final String tag) {
        // This skips show's null and empty-tag checks and its main-thread dispatch, so the caller
        // must be on the main thread and pass a non-null manager.
        dialogFragment.showInTransaction(manager, tag);
    }
}
