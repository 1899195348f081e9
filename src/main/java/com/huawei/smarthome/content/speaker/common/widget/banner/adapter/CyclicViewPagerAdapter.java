/*
 * Wraps another PagerAdapter and adds padding pages at both ends. Each side gets as many pages as
 * the offscreen page limit from ParamCallback. The front padding repeats the last real pages and
 * the end padding repeats the first ones. Each ViewPager call maps its position to a real position
 * and delegates to the wrapped adapter. An observer registered in the constructor forwards the
 * wrapped adapter's changes to this adapter, which then also calls the OnDataSetChangeListener.
 */
package com.huawei.smarthome.content.speaker.common.widget.banner.adapter;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.smarthome.content.speaker.common.widget.banner.interfaces.ParamCallback;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 数据动态变化轮播时，前缀刷新adapter类
 */
public class CyclicViewPagerAdapter extends PagerAdapter {
    private static final String TAG = CyclicViewPagerAdapter.class.getSimpleName();

    private static final int DEFAULT_VALUE = 0;

    private static final int OFFSET = 1;

    private static final int DOUBLE_VALUE = 2;

    private PagerAdapter mAdapter;

    /**
     * Views created for padding positions and detached from the container, keyed by padding
     * position.
     */
    private SparseArray<View> mTempViews = new SparseArray<>();

    /**
     * Records whether the latest padding page instantiated lay in the end padding; isFirstPosition
     * does the same for the front.
     */
    private boolean isLastPosition;

    private View mTempView;

    private OnDataSetChangeListener mListener;

    private boolean isFirstPosition;

    private ParamCallback mParamCallback;

    private View mPrimaryItem = null;

    private AdapterDataObsver mAdapterDataObsver;

    /**
     * 初始化函数
     *
     * @param adapter 适配器
     * @param listener 前缀刷新监听器
     * @param paramCallback 相关参数获取接口
     */
    public CyclicViewPagerAdapter(@NonNull PagerAdapter adapter, OnDataSetChangeListener listener,
            ParamCallback paramCallback) {
        this.mAdapter = adapter;
        this.mListener = listener;
        mParamCallback = paramCallback;
        mAdapterDataObsver = new AdapterDataObsver();
        mAdapter.registerDataSetObserver(mAdapterDataObsver);
    }

    /**
     * Padding per side; it is 0 without a ParamCallback, and then positions pass straight through.
     */
    private int getOffscreenPageLimit() {
        return mParamCallback != null ? mParamCallback.getOffscreenPageLimit() : 0;
    }

    /**
     * Example with 3 real pages and a limit of 2 (count 7): positions 0 and 1 map to 1 and 2,
     * positions 2 to 4 map to 0 to 2, and positions 5 and 6 map to 0 and 1.
     */
    private int getRealPosition(int position) {
        if (!isLastPosition(position) && isFirstPosition(position)) {
            return mAdapter.getCount() - (getOffscreenPageLimit() - position);
        }
        int fixCount;
        fixCount = isLastPosition(position) ? (getCount() - getOffscreenPageLimit()) : getOffscreenPageLimit();
        return (position - fixCount);
    }

    /**
     * True for the first limit positions, the front padding; never true when the limit is 0.
     */
    private boolean isFirstPosition(int position) {
        return position <= getOffscreenPageLimit() - OFFSET;
    }

    /**
     * True for the last limit positions, the end padding; with a limit of 0 no valid position
     * qualifies.
     */
    private boolean isLastPosition(int position) {
        return position >= (getCount() - getOffscreenPageLimit());
    }

    private boolean isUseTmp(int position) {
        if (mTempView == null) {
            return false;
        }
        Log.info(TAG, "isUseTmp true:" + position);
        return ((position < getOffscreenPageLimit()) && isLastPosition)
                || ((position >= (getCount() - getOffscreenPageLimit())) && isFirstPosition);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        mAdapter.destroyItem(container, getRealPosition(position), object);
    }

    @Override
    public int getCount() {
        // An empty wrapped adapter gives 0, so padding never appears without real data; otherwise
        // the count is real pages plus the limit on each side, for example 3 + 2 × 2 = 7.
        if (mAdapter == null || mAdapter.getCount() == DEFAULT_VALUE) {
            return DEFAULT_VALUE;
        }
        return mAdapter.getCount() + DOUBLE_VALUE * getOffscreenPageLimit();
    }

    public View getPrimaryItem() {
        return mPrimaryItem;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mAdapter == null) {
            return null;
        }
        Object object;
        // For a padding position the real page is instantiated once, kept in mTempViews and
        // detached, then instantiated again; ViewPager receives the second result.
        if (isLastPosition(position) || isFirstPosition(position)) {
            isLastPosition = isLastPosition(position);
            isFirstPosition = isFirstPosition(position);
            Object remove = mAdapter.instantiateItem(container, getRealPosition(position));
            if (remove instanceof View) {
                View removeView = (View) remove;
                mTempViews.append(position, removeView);
                container.removeView(removeView);
            }
            Log.info(TAG, "isLastPosition :" + isLastPosition + ",isFirstPosition:" + isFirstPosition);
            object = mAdapter.instantiateItem(container, getRealPosition(position));
        } else if (isUseTmp(position)) {
            View view = mTempViews.get(position);
            if (view != null) {
                mTempViews.remove(position);
                container.addView(view);
                isLastPosition = false;
                isFirstPosition = false;
                return view;
            }
            object = mAdapter.instantiateItem(container, getRealPosition(position));
        } else {
            object = mAdapter.instantiateItem(container, getRealPosition(position));
        }
        return object;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check, so the wrapped adapter's instantiateItem must return the page View
        // itself.
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // The listener runs after ViewPager has been told of the change, both for direct calls and
        // for changes forwarded by the observer.
        super.notifyDataSetChanged();
        if (mListener != null) {
            mListener.dataSetChange();
        }
    }

    public void setListener(OnDataSetChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * Records the page for getPrimaryItem; a non-View object leaves the previous page in place.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            mPrimaryItem = (View) object;
        }
    }

    /**
     * 解除注册数据变化监视器
     */
    public void unRegisterAdapterDataSetObserver() {
        // 解注册数据变化监视器
        if (mAdapter != null) {
            // Until this runs, the wrapped adapter holds the inner observer and, through it, this
            // adapter.
            mAdapter.unregisterDataSetObserver(mAdapterDataObsver);
        }
    }

    /**
     * 适配器数据监视器
     */
    public class AdapterDataObsver extends DataSetObserver {
        private AdapterDataObsver() {}

        @Override
        public void onChanged() {
            super.onChanged();
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            notifyDataSetChanged();
        }
    }

    /**
     * 适配器数据监听器
     */
    public interface OnDataSetChangeListener {
        /**
         * 数据变化回调
         */
        void dataSetChange();
    }
}
