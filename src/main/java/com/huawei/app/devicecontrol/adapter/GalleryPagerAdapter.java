/*
 * Base ViewPager adapter that binds each page from a list item through the subclass's bindItem and
 * reuses page views the pager has removed. Pages are created at 80% scale and set to full size and
 * opacity when the pager makes them primary. Views stay in containerViews by position from
 * instantiateItem until destroyItem.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cafebabe.ViewScaleUtil;
import cafebabe.AdapterViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 基础页面适配器
 */
public abstract class GalleryPagerAdapter<T> extends PagerAdapter {
    /**
     * A copy of the constructor's list, so getCount does not follow later changes to the caller's
     * list.
     */
    public final List<T> items;

    public final Context context;

    public final int layoutId;

    public final SparseArray<View> containerViews;

    /**
     * Views detached by destroyItem, reused last-in first-out by instantiateItem.
     */
    public Stack<View> mRecycledViews;

    /**
     * 构造函数
     *
     * @param context 应用程序环境
     * @param layoutId 布局ID
     * @param items 页面列表
     */
    public GalleryPagerAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = new ArrayList<>(items);
        this.containerViews = new SparseArray<>();
        this.mRecycledViews = new Stack<>();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 绑定界面显示
     *
     * @param helper 视图持有者
     * @param item 页面数据
     */
    public abstract void bindItem(AdapterViewHolder helper, T item);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (container != null && object != null && object instanceof View) {
            View view = (View) object;
            container.removeView(view);
            mRecycledViews.push(view);
        }
        // Cleared even when no view was recycled, so setPrimaryItem ignores this position
        // afterwards.
        containerViews.remove(position);
    }

    public T getItem(int position) {
        // Out-of-range positions give null, which bindItem then receives.
        if (position >= getCount() || position < 0) {
            return null;
        }
        return items.get(position);
    }

    public View getCachedView(int position) {
        // views are cached by page position, not by index
        if (position < 0) {
            return null;
        } else {
            return containerViews.get(position);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View containerView = null;
        if (!mRecycledViews.empty()) {
            containerView = mRecycledViews.pop();
        }
        // A popped view is handed to getOrCreate for reuse; with an empty stack containerView is
        // still null here.
        AdapterViewHolder helper =
                AdapterViewHolder.getOrCreate(context, containerView, container, layoutId, position);
        bindItem(helper, getItem(position));
        containerView = helper.getContainerView();
        if (container != null) {
            // Index 0 places the new page beneath the pages already in the container.
            container.addView(containerView, 0);
        }
        ViewScaleUtil.setScaleY(containerView, 0.8f);
        ViewScaleUtil.setScaleX(containerView, 0.8f);
        containerViews.put(position, containerView);
        return containerView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager's callback is passed on only when a view for this position is cached.
        if (containerViews.get(position) != null) {
            ViewScaleUtil.setScaleY(containerViews.get(position), 1f);
            ViewScaleUtil.setScaleX(containerViews.get(position), 1f);
            containerViews.get(position).setAlpha(1f);
            super.setPrimaryItem(container, position, object);
        }
    }
}
