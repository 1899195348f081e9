/*
 * Pager adapter whose pages are the views of a list supplied through setViewList. Each page object
 * is the view itself, added to the container when instantiated and removed when destroyed. A null
 * list gives zero pages, and out-of-range positions are logged and ignored.
 */
package com.huawei.smarthome.deviceadd.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cafebabe.Logger;

import java.util.List;

/**
 *  Pager adapter showing a list of views
 */
public class AutoCycleScrollViewPagerAdapter extends PagerAdapter {
    public static final String TAG = "AutoCycleScrollViewPagerAdapter";

    public List<View> viewList;

    public Activity activity;

    public AutoCycleScrollViewPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container == null || viewList == null || position < 0 || position > viewList.size() - 1) {
            Logger.warnWithFile(true, TAG, "params invalid");
            return;
        }
        container.removeView(viewList.get(position));
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns null on bad input, which isViewFromObject then matches to no view.
        if (container == null || viewList == null || position < 0 || position > viewList.size() - 1) {
            Logger.warnWithFile(true, TAG, "params invalid");
            return null;
        }
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the very view it added.
        return view == object;
    }

    public void setViewList(List<View> views) {
        // Stores the given list itself; getCount reads its size on every call.
        this.viewList = views;
    }
}
