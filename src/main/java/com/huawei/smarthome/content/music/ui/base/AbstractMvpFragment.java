/*
 * Base fragment that ties a presenter's lifetime to the fragment's. The subclass supplies the
 * presenter in onCreate, which then attaches this fragment to it as the view, and onDestroy
 * detaches it. Configuration changes are logged and clear the shared ConfigurationCache.
 */
package com.huawei.smarthome.content.music.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.BasePresenter;
import cafebabe.ConfigurationCache;
import cafebabe.LogUtil;
import cafebabe.MvpView;

/**
 * MVPFragment基类
 *
 */
public abstract class AbstractMvpFragment<Presenter extends BasePresenter> extends BaseFragment implements MvpView {
    private static final String TAG = AbstractMvpFragment.class.getSimpleName();

    /**
     * Presenter对象
     */
    protected Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = createPresenter();
        if (this.presenter != null) {
            // The model argument is passed as null, so only this fragment is handed to the
            // presenter, as its view.
            this.presenter.attachModelView(null, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            this.presenter.onDetach();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        Object[] logArgs = {"onConfigurationChanged..."};
        String logTag = " [ Music ] ".concat(String.valueOf(TAG));
        LogUtil.printLog(logTag, LogUtil.joinArgs(logArgs, "|"));
        LogUtil.recordLog(logTag, logArgs);
        super.onConfigurationChanged(newConfig);
        // Cleared on every configuration change, after super has handled it, so values cached
        // under the old configuration are not reused.
        ConfigurationCache.getInstance().reset();
    }

    /**
     * createPresenter的抽象函数
     *
     * @return Presenter
     */
    protected abstract Presenter createPresenter();
}
