/*
 * Gives a fragment an MVP presenter. onCreate creates the presenter and attaches the model from
 * createModel, with this fragment as the view, and onDestroy detaches it.
 */
package com.huawei.smarthome.content.speaker.common.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.smarthome.content.speaker.common.base.model.BaseModel;
import com.huawei.smarthome.content.speaker.common.base.presenter.AbsBasePresenter;

/**
 * mvp路基Fragment基类
 */
public abstract class MvpBaseFragment<IPresenter extends AbsBasePresenter, IModel extends BaseModel>
    extends BaseFragment {
    /**
     * Presenter对象
     */
    protected IPresenter mPresenter;

    /**
     * 创建Presenter
     *
     * @return Presenter
     */
    public abstract IPresenter createPresenter();

    /**
     * 创建Model
     *
     * @return Model
     */
    public abstract IModel createModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // With no presenter, createModel is never called and mPresenter stays null.
        if (mPresenter != null) {
            mPresenter.attachModelView(createModel(), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the fragment's own onDestroy work.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }
}
