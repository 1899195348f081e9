/*
 * Shows a non-cancelable dialog that wraps a caller-supplied view under an optional title bar with
 * a close button. Callers set the title, title visibility, custom view and dismiss listener before
 * showing it, because onCreateView reads them once to build the layout. show and dismiss keep
 * mIsShowing in step with the dialog, and dismiss also detaches the custom view from its
 * container. The close button and the back key both dismiss, but only the close button notifies
 * the dismiss listener. The lifecycle overrides call super and then forward the event to analytics
 * instrumentation.
 */
package com.huawei.smarthome.score.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cafebabe.DismissListener2;
import cafebabe.ScoreAwardUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.operation.R;

/**
 * 通用的可作为弹框显示的弹窗
 */
public class AddressSelectorDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener
{
    /**
     * Called only from the close button's click handler, not when the back key or a direct dismiss
     * call closes the dialog.
     */
    public DismissListener2 mOnDismissListener;

    /**
     * Set true in show before the fragment transaction starts, and false in dismiss.
     */
    public boolean mIsShowing = false;

    public View mRootView;

    public TextView mTitleView;

    public String mTitle;

    public RelativeLayout mTitleLayout;

    public FrameLayout mContainer;

    public ImageView mCloseBt;

    public View mContentView;

    /**
     * Read only in onCreateView, so it must be set before the view is created for the title bar to
     * be hidden.
     */
    public boolean mTitleVisible = true;

    /**
     * Copied to mContentView and added to the container each time the view is created.
     */
    public View mCustomView;

    /**
     * 设置自定义的View
     *
     * @param view 自定义View
     */
    public void setCustomView(View view) {
        mCustomView = view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mContainer != null) {
            // Detaching the custom view lets it be added to a new container if the dialog is shown
            // again, since Android will not add a view that still has a parent.
            mContainer.removeAllViews();
        }
        mIsShowing = false;
    }

    public void initListener() {
        // Dismisses first, then notifies the listener, then records the click for analytics.
        mCloseBt.setOnClickListener(view -> {
            dismiss();
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.Custom_Dialog_Style, R.style.Custom_Dialog_Style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null inflater returns no view, so the dialog gets no content.
        if (inflater == null) {
            return null;
        }
        // With cancel turned off, the dialog's default back handling does not close it; the key
        // listener set below handles the back key instead.
        setCancelable(false);
        mRootView = inflater.inflate(R.layout.address_selector_dialog_layout, container);
        mTitleLayout = (RelativeLayout) mRootView.findViewById(R.id.title_layout);
        // GONE rather than INVISIBLE, so the hidden title bar takes no space.
        if (!mTitleVisible) {
            mTitleLayout.setVisibility(View.GONE);
        }
        mTitleView = (TextView) mRootView.findViewById(R.id.title_tv);
        // A null mTitle leaves the title text empty.
        mTitleView.setText(mTitle);
        mCloseBt = (ImageView) mRootView.findViewById(R.id.lottery_dialog_close);
        mContentView = mCustomView;
        mContainer = (FrameLayout) mRootView.findViewById(R.id.base_dialog_container);
        if (mContentView != null) {
            mContainer.addView(mContentView);
        }
        initListener();
        // Sends key presses to onKey, so the back key still dismisses even though the dialog is
        // not cancelable.
        getDialog().setOnKeyListener(this);
        return mRootView;
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes the back key by dismissing, without notifying mOnDismissListener. Other keys
        // return false so that the dialog handles them as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window layout is applied in onStart, once the dialog and its window exist. If either
        // is null, this step is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                ScoreAwardUtils.setDialogWindowLayout(window, dialog.getContext());
            }
        }
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * 设置关闭弹窗的监听器
     *
     * @param onDismissListener 弹窗关闭事件的接听器
     */
    public void setOnDismissListener(DismissListener2 onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * 设置弹框标题
     *
     * @param title 弹框标题
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Set before super.show, which commits the fragment transaction, so the flag is already
        // true while the dialog is still being added.
        mIsShowing = true;
        super.show(manager, tag);
    }
}
