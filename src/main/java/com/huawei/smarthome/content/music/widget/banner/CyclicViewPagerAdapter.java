/*
 * Wraps another PagerAdapter and pads it with extra positions on each side, as many as the
 * OffscreenPageLimitProvider reports, so a ViewPager can move past either end into pages of the
 * opposite end. getCount adds twice that limit, and getRealPosition maps each padded position back
 * to a position of the wrapped adapter for instantiating and destroying. Edge positions have their
 * view built, cached in tmpViews and detached before a second instantiation is returned. A
 * DataChangeObserver on the wrapped adapter forwards its changes to this adapter, which in turn
 * calls the DataSetChangeListener.
 */
package com.huawei.smarthome.content.music.widget.banner;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cafebabe.OffscreenPageLimitProvider;
import cafebabe.LogUtil;

public class CyclicViewPagerAdapter extends PagerAdapter {
    public static final String TAG = CyclicViewPagerAdapter.class.getSimpleName();

    /**
     * Views built for edge positions, keyed by padded position; an entry is removed when isUseTmp
     * lets instantiateItem reuse it.
     */
    public SparseArray<View> tmpViews = new SparseArray<>();
    public DataChangeObserver observer;
    public PagerAdapter pagerAdapter;
    public OffscreenPageLimitProvider limitProvider;
    public DataSetChangeListener listener;
    /**
     * Last view passed to setPrimaryItem; stays null until the pager sets a primary item that is a
     * View.
     */
    public View primaryItem = null;

    public View tmpView;
    public boolean tmpIsFirst;
    public boolean tmpIsLast;

    /**
     * CyclicViewPagerAdapter
     *
     * @param pagerAdapter pagerAdapter
     * @param listener listener
     * @param limitProvider limitProvider
     */
    public CyclicViewPagerAdapter(@NonNull PagerAdapter pagerAdapter, DataSetChangeListener listener,
                                  OffscreenPageLimitProvider limitProvider) {
        this.pagerAdapter = pagerAdapter;
        this.listener = listener;
        this.limitProvider = limitProvider;
        // Registered on the wrapped adapter here, so its data changes reach this adapter's
        // notifyDataSetChanged.
        observer = new DataChangeObserver();
        this.pagerAdapter.registerDataSetObserver(observer);
    }

    /**
     * 获取真实position
     *
     * @param position 当前游标
     * @return 真实游标
     */
    private int getRealPosition(int position) {
        int temp = 0;
        if (isLastPosition(position)) {
            // Example with 5 inner pages and limit 2, total 9: positions 0 and 1 map to 3 and 4,
            // positions 2 to 6 map to 0 to 4, and positions 7 and 8 map to 0 and 1.
            temp = getCount() - getOffscreenPageLimit();
        } else if (isFirstPosition(position)) {
            // pagerAdapter的最后一个
            return pagerAdapter.getCount() - (getOffscreenPageLimit() - position);
        } else {
            temp = getOffscreenPageLimit();
        }
        return position - temp;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        pagerAdapter.destroyItem(container, getRealPosition(position), object);
    }

    @Override
    public int getCount() {
        int count = 0;
        if (pagerAdapter != null && pagerAdapter.getCount() != 0) {
            // Zero inner pages gives zero, so no padding is shown; otherwise for example 5 inner
            // pages with limit 2 give 9.
            count = pagerAdapter.getCount() + getOffscreenPageLimit() * 2;
        }

        return count;
    }

    public final int getOffscreenPageLimit() {
        if (limitProvider != null) {
            return limitProvider.getOffscreenPageLimit();
        }
        // With no provider the limit is 0, so no positions are padded and each one maps straight
        // through.
        return 0;
    }

    public View getPrimaryItem() {
        return primaryItem;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item;
        if (pagerAdapter == null) {
            return null;
        }
        // Edge positions instantiate the wrapped item twice: the first view is cached and removed
        // from the container, the second one is returned.
        if (isLastPosition(position) || isFirstPosition(position)) {
            tmpIsLast = isLastPosition(position);
            tmpIsFirst = isFirstPosition(position);
            item = pagerAdapter.instantiateItem(container, getRealPosition(position));
            if (item instanceof View) {
                View view = (View) item;
                tmpViews.append(position, view);
                container.removeView(view);
            }
            LogUtil.debug(TAG, "isLastPosition :" + tmpIsLast + ",isFirstPosition:" + tmpIsFirst);
            return pagerAdapter.instantiateItem(container, getRealPosition(position));
        }
        if (isUseTmp(position)) {
            View tmpView = tmpViews.get(position);
            if (tmpView != null) {
                tmpViews.remove(position);
                container.addView(tmpView);
                item = tmpView;
                tmpIsLast = false;
                tmpIsFirst = false;
                return item;
            }
        }
        return pagerAdapter.instantiateItem(container, getRealPosition(position));
    }

    /**
     * 是否第一组
     *
     * @param position 当前游标
     * @return 是否
     */
    public final boolean isFirstPosition(int position) {
        // With limit 0 no position counts as first, since the bound becomes -1.
        return position <= getOffscreenPageLimit() - 1;
    }

    /**
     * 是否最后一组
     *
     * @param position 当前游标
     * @return 是否
     */
    public final boolean isLastPosition(int position) {
        // Positions in the last limit slots count as last; with limit 0 only positions at or past
        // getCount do.
        return position >= getCount() - getOffscreenPageLimit();
    }

    public final boolean isUseTmp(int position) {
        if (tmpView == null) {
            return false;
        }
        LogUtil.debug(TAG, "isUseTmp true:" + position);
        // True for a last-group position after a first-group instantiation, or the reverse,
        // provided the tmpView field is set.
        return (position >= getCount() - getOffscreenPageLimit() && tmpIsFirst)
                || (position < getOffscreenPageLimit() && tmpIsLast);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Items are compared by identity with the page view, so this matches only when the wrapped
        // adapter returns its views as items.
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (listener != null) {
            // The listener runs after the pager has been notified, both for direct calls and for
            // changes forwarded by the observer.
            listener.dataSetChange();
        }
    }

    public void setListener(DataSetChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            primaryItem = (View) object;
        }
    }

    /**
     * 数据改变监听者
     *
     */
    public class DataChangeObserver extends DataSetObserver {
        public DataChangeObserver() {
        }

        @Override
        public void onChanged() {
            super.onChanged();
            // Calls the outer adapter's notifyDataSetChanged, so the pager and the listener learn
            // of changes in the wrapped adapter.
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            notifyDataSetChanged();
        }
    }

    /**
     * 数据集合变化的回调
     *
     */
    public interface DataSetChangeListener {
        /**
         * 数据集合变化
         */
        void dataSetChange();
    }
}
