/*
 * Backs a pager with a fixed list of views. Each page is the view at that index, added to the
 * container when instantiated and removed when destroyed.
 */
package com.huawei.hiscenario;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面切换适配器
 */
public final class ViewPagerAdapter extends HwPagerAdapter {
    public final List<View> views;

    public ViewPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        // The view itself is the page key, which is why isViewFromObject can compare by identity.
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
