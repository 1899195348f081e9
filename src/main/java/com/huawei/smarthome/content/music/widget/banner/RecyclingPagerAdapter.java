/*
 * Base pager adapter that reuses page views through a ViewRecycler keyed by position and view
 * type, so subclasses only bind data in getView. instantiateItem and destroyItem both pass the
 * pager position through convert first. That mirrors it in RTL layouts, so the same data index is
 * used to create, cache and fetch a page.
 */
package com.huawei.smarthome.content.music.widget.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cafebabe.ViewRecycler;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;

/**
 * ViewPager适配器
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    public final ViewRecycler viewCache;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler(), 1);
    }

    public RecyclingPagerAdapter(ViewRecycler viewCache, int viewTypeCount) {
        this.viewCache = viewCache;
        this.viewCache.setViewTypeCount(viewTypeCount);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        position = convert(position);
        // A type of -1 opts a page out of caching, both here and in destroyItem.
        final int type = getItemViewType(position);
        // 类型为-1时不复用缓存的View
        final View view = getView(position,
            type != -1 ? viewCache.getScrapView(position, type) : null,
            container);

        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        position = convert(position);
        if (object instanceof View) {
            final View view = (View) object;
            container.removeView(view);
            final int type = getItemViewType(position);
            if (type != -1) {
                // Removed views go to the cache for a later instantiateItem of the same type.
                viewCache.addScrapView(view, position, type);
            }
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // The cache's active views are cleared before the pager is notified of the change.
        viewCache.clearActiveViews();
        super.notifyDataSetChanged();
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public abstract View getView(int position, View convertView, ViewGroup container);

    /**
     * RTL布局时将位置镜像转换
     *
     * @return 转换后的位置
     */
    public int convert(int position) {
        // Example: with 5 pages in RTL, position 0 becomes 4 and 4 becomes 0; negative positions
        // and LTR layouts pass through unchanged.
        if (position >= 0 && DensityUtils.isRtl()) {
            return getCount() - position - 1;
        }
        return position;
    }
}
