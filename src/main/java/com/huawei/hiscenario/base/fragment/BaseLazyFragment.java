/*
 * Defers building the page until the fragment is shown and runs initUi at most once per view
 * lifetime. onCreateViewImpl returns an empty FrameLayout and onViewCreatedImpl marks the view as
 * created. After that, a later onHiddenChanged(false) or a direct preloadUi call runs initUi.
 */
package com.huawei.hiscenario.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 视图创建后，只有在fragment显示时才初始化界面
 *
 */
public abstract class BaseLazyFragment extends BaseFragment {
    protected FrameLayout mRootView = null;
    private boolean mViewCreated = false;
    private boolean mUiInited = false;

    @Override
    public View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        // The view from super is discarded; mRootView becomes the fragment's view.
        mRootView = new FrameLayout(getContext());
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUiInited is reset, so initUi runs again once the view is recreated and shown.
        mViewCreated = false;
        mUiInited = false;
    }

    @Override
    public void onHiddenChangedImpl(boolean hidden) {
        super.onHiddenChangedImpl(hidden);
        // onViewCreated never calls initUi, so a fragment that is not hidden and then shown again
        // is set up only through preloadUi.
        if (!hidden && mViewCreated && !mUiInited) {
            initUi();
            mUiInited = true;
        }
    }

    @Override
    public void onViewCreatedImpl(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        mViewCreated = true;
    }


    public abstract void initUi();

    public void preloadUi() {
        // Does not check mViewCreated, so it can run initUi before the view exists.
        if (!mUiInited) {
            initUi();
            mUiInited = true;
        }
    }
}
