/*
 * Base MVP fragment that inflates getFragmentLayoutId in onCreateView and passes the root view to
 * initView. It reports visibility to updateFragmentStatus from onResume, onPause and
 * setMenuVisibility. On configuration changes it rebuilds the adapter for large fonts or MateX
 * devices, and otherwise only refreshes it.
 */
package com.huawei.smarthome.content.speaker.common.base.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.common.base.model.BaseModel;
import com.huawei.smarthome.content.speaker.common.base.presenter.AbsBasePresenter;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 异步加载布局的fragment基类
 */
public abstract class BaseAsyncLayoutFragment<IPresenter extends AbsBasePresenter, IModel extends BaseModel>
    extends MvpBaseFragment<IPresenter, IModel> {
    private static final String TAG = "BaseAsyncLayoutFragment";

    /**
     * 布局初始化
     *
     * @param view 初始化view
     */
    public abstract void initView(@NonNull View view);

    /**
     * 获取布局文件的Id
     *
     * @return id
     */
    @LayoutRes
    public abstract int getFragmentLayoutId();

    /**
     * 更新 fragment 状态
     *
     * @param visible 是否可见
     */
    public abstract void updateFragmentStatus(boolean visible);

    /**
     * 刷新列表数据
     */
    public abstract void adapterNotifyDataSetChanged();

    /**
     * listAdapter初始化
     */
    public abstract void setAdapter();

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 大字体或MateX设备时重新设置adapter
        if (newConfig.fontScale >= 1.75
            || DensityUtils.isMateX()) {
            // A font scale of 1.75 or more, or a MateX device, gets a new adapter through
            // setAdapter. Any other change just calls adapterNotifyDataSetChanged.
            Log.info(TAG, "fragment onConfigurationChanged new adapter");
            setAdapter();
        } else {
            adapterNotifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Without a context the layout is still inflated and returned, but initView is skipped.
        if (getContext() == null) {
            Log.warn(TAG, "onCreateView getContext is null");
            return inflater.inflate(getFragmentLayoutId(), container, false);
        }
        View rootView = inflater.inflate(getFragmentLayoutId(), container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        updateFragmentStatus(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateFragmentStatus(true);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Visibility can be reported more than once per transition, so updateFragmentStatus should
        // tolerate repeated values.
        updateFragmentStatus(menuVisible);
    }

    public boolean isCurrentFragment(boolean isVisible, int position) {
        // The position argument is ignored, and the result is just isVisible.
        return isVisible;
    }
}
