/*
 * Base for music list fragments that route three lifecycle signals into one visibility callback
 * and react to configuration changes on their adapter. Pause reports hidden, resume reports shown,
 * and menu visibility reports its own flag. A subclass can therefore get the same value twice in a
 * row, for example on resume and then on menu shown, and must handle repeats.
 */
package com.huawei.smarthome.content.music.ui.base;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import cafebabe.BasePresenter;

import com.huawei.smarthome.content.music.mvvm.model.IBaseModel;

/**
 * 音乐模块列表 Fragment 基类：可见状态变化时通知子类，配置变化时刷新或重建适配器。
 *
 * @param <P> Presenter
 * @param <M> Model
 */
public abstract class BaseAsyncLayoutFragment<P extends BasePresenter, M extends IBaseModel>
    extends MvpBaseFragment<P, M> {
    public abstract void updateFragmentStatus(boolean visible);

    public abstract void adapterNotifyDataSetChanged();

    public abstract void setAdapter();

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A large font scale changes the item sizes, so the adapter is built again.
        if (newConfig.fontScale >= 1.75f) {
            setAdapter();
        } else {
            adapterNotifyDataSetChanged();
        }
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
        updateFragmentStatus(menuVisible);
    }
}
