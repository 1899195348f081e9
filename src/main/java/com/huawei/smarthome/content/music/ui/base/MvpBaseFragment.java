/*
 * Fragment counterpart of the MVP activity base: the presenter is created and attached with a new
 * model in onCreate, and detached in onDestroy after the superclass call.
 */
package com.huawei.smarthome.content.music.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cafebabe.BasePresenter;

import com.huawei.smarthome.content.music.mvvm.model.IBaseModel;

/**
 * 音乐模块 MVP Fragment 基类：onCreate 时创建 Presenter 并绑定 Model 与本页面，onDestroy 时解绑。
 *
 * @param <P> Presenter
 * @param <M> Model
 */
public abstract class MvpBaseFragment<P extends BasePresenter, M extends IBaseModel> extends BaseFragment {
    protected P presenter;

    public abstract P createPresenter();

    public abstract M createModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // createModel runs only when a presenter exists, so a null presenter means no model and no
        // detach.
        if (presenter != null) {
            presenter.attachModelView(createModel(), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDetach();
        }
    }
}
