/*
 * Pager adapter over a fixed list of ready-made views, adding each one to the container when its
 * page is created and removing it when the page is destroyed.
 */
package com.huawei.app.devicecontrol.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 通用界面适配器
 */
public class MusicAdapter extends PagerAdapter {
    /**
     * The caller's list itself, not a copy; a null or empty list gives zero pages.
     */
    public List<View> views;

    /**
     * 构造函数
     *
     * @param views 视图集合
     */
    public MusicAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null || views.isEmpty() ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A null container, a null list or an out-of-range position is passed to the base
        // PagerAdapter implementation instead of adding a view.
        if (container == null || views == null || position < 0 || position >= views.size()) {
            return super.instantiateItem(container, position);
        }
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
