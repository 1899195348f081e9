package com.huawei.smarthome.ui.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment: initUi runs once, when the page is first shown (or right after its view is
 * created when lazy loading is off); onShowUp and onHide follow each time the page is shown or
 * hidden (resume/pause and show/hide of the fragment).
 */
public abstract class NewLazyFragment extends Fragment {
    private boolean mIsUiInitialized;

    private boolean mIsShowing;

    /**
     * Builds the page's content; called once per view.
     */
    public abstract void initUi();

    public boolean isLazyLoadEnabled() {
        return true;
    }

    public void onShowUp() {
    }

    public void onHide() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsUiInitialized = false;
        if (!isLazyLoadEnabled()) {
            mIsUiInitialized = true;
            initUi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hide();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hide();
        } else if (isResumed()) {
            show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsUiInitialized = false;
        mIsShowing = false;
    }

    private void show() {
        if (!mIsUiInitialized && getView() != null) {
            mIsUiInitialized = true;
            initUi();
        }
        if (!mIsShowing) {
            mIsShowing = true;
            onShowUp();
        }
    }

    private void hide() {
        if (mIsShowing) {
            mIsShowing = false;
            onHide();
        }
    }
}
