/*
 * Hosts a subclass's content layout inside a fixed outer layout so the content can get
 * screen-dependent margins. setContentView(int) inflates the outer layout from getLayoutResId into
 * the window's root view group, looks up its container, background and mask views, then inflates
 * the requested layout. A subclass then builds layout params and calls setContentViewReal, which
 * puts the content in the container and shows the outer layout. onCreateImpl creates
 * mAutoScreenColumn, which subclasses read when choosing margins.
 */
package com.huawei.hiscenario.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;

public abstract class AutoResizeBaseActivity extends BaseActivity {

    protected AutoScreenColumn mAutoScreenColumn;
    protected ViewGroup mRootViewGroup;
    protected View mContentView;
    protected View mInflater;
    protected RelativeLayout mContainerLayout;
    protected ImageView mBackgroundImageView;
    protected ImageView mMaskView;

    @Override
    public void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        mAutoScreenColumn = new AutoScreenColumn(this);
        DensityUtils.initDisplayMode(getWindow());
    }

    /**
     * 外层布局资源ID，需包含 id 为 container 的 RelativeLayout
     *
     * @return 布局资源ID
     */
    public abstract int getLayoutResId();

    @Override
    public void setContentView(int layoutId) {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        if (viewGroup.getChildAt(0) instanceof ViewGroup) {
            mRootViewGroup = (ViewGroup) viewGroup.getChildAt(0);
        }
        // The container, background and mask are looked up through mInflater, so they must be ids
        // in the outer layout.
        mInflater = LayoutInflater.from(this).inflate(getLayoutResId(), mRootViewGroup);
        mContainerLayout = mInflater.findViewById(R.id.container);
        mBackgroundImageView = mInflater.findViewById(R.id.background);
        mMaskView = mInflater.findViewById(R.id.mask);
        if (mContainerLayout == null) {
            FastLogger.error("Cannot find view with id=container. Please ensure you have a RelativeLayout named @+id/id= R.id.container.");
            // Returning here leaves mContentView null, so setContentViewReal must not follow this
            // path.
            return;
        }
        mContentView = LayoutInflater.from(this).inflate(layoutId, mRootViewGroup);
    }

    /**
     * 在mContainerLayout中布局，并设置窗口
     *
     * @param params RelativeLayout.LayoutParams
     */
    public void setContentViewReal(RelativeLayout.LayoutParams params) {
        // setContentView(int) must have run first and found a container. The View overload called
        // next is not overridden here, so it does not loop back into setContentView(int).
        mContainerLayout.addView(mContentView, params);
        setContentView(mInflater);
    }
}
