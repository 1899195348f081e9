/*
 * Makes a ViewPager loop by wrapping the caller's adapter in a CyclicViewPagerAdapter and
 * translating the pager's positions into real page indexes. The position math treats the first and
 * last getOffscreenPageLimit() pages as padding. When a swipe settles on one of them, the pager
 * jumps without animation to the matching real page. Positions sent to the outer listener always
 * pass through getRealPosition. The constructor and updateAdapter both install a new wrapper and
 * start on the first real page, and init registers the internal page listener that drives all of
 * this.
 */
package com.huawei.smarthome.content.speaker.common.widget.banner.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.smarthome.content.speaker.common.widget.banner.adapter.CyclicViewPagerAdapter;
import com.huawei.smarthome.content.speaker.common.widget.banner.interfaces.ParamCallback;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * viewpager 构造循环帮助类
 *
 */
public class CyclicViewPagerHelper {
    private static final String TAG = "CyclicViewPagerHelper";

    private static final int DEFAULT_VALUE = 0;

    private static final int OFFSET = 1;

    private static final int DOUBLE_VALUE = 2;

    /**
     * Supplies the padding width on each side; when null the helper works with no padding, so
     * limit 0.
     */
    private ParamCallback mParamCallback;

    private CyclicViewPagerAdapter mAdapter;

    /**
     * Called by the wrapper adapter after its data changes. If the pager then sits at position 0,
     * which is a padding page whenever the limit is above zero, it is moved to the first real
     * page.
     */
    private CyclicViewPagerAdapter.OnDataSetChangeListener mDataSetChangeListener = new CyclicViewPagerAdapter
            .OnDataSetChangeListener() {
        @Override
        public void dataSetChange() {
            Log.info(TAG, "dataSetChange：" + mViewPager.getCurrentItem());
            // 位置为0时回到第一个有效位置
            if (mViewPager.getCurrentItem() == 0) {
                mViewPager.setCurrentItem(getFirstPosition());
            }
        }
    };

    private ViewPager mViewPager;

    /**
     * Receives real page indexes, never the padded pager positions.
     */
    private ViewPager.OnPageChangeListener mOutPageChangeListener;

    /**
     * 构造方法
     *
     * @param viewPager viewPager
     * @param adapter   adapter
     * @param callback  callback
     *
     */
    public CyclicViewPagerHelper(@NonNull ViewPager viewPager, @NonNull PagerAdapter adapter, ParamCallback callback) {
        mViewPager = viewPager;
        mParamCallback = callback;

        // The @NonNull annotations are not enforced, hence the check. If it fails, mAdapter stays
        // null and getRealPosition returns raw positions.
        if (adapter != null && viewPager != null) {
            mAdapter = new CyclicViewPagerAdapter(adapter, mDataSetChangeListener, callback);
            mViewPager.setAdapter(mAdapter);
            mViewPager.setCurrentItem(getFirstPosition());
        }

        init();
    }

    /**
     * 获取第一条位置
     *
     * @return 结果
     */
    private int getFirstPosition() {
        // The first real page sits right after the left padding, so its index equals the padding
        // width; for example, limit 2 gives position 2.
        return getOffscreenPageLimit();
    }

    /**
     * 获取 page limit
     *
     * @return 缓存大小
     */
    private int getOffscreenPageLimit() {
        if (mParamCallback != null) {
            return mParamCallback.getOffscreenPageLimit();
        }

        return DEFAULT_VALUE;
    }

    /**
     * 获取真正的位置信息
     *
     * @param position position
     * @return position
     */
    private int getRealPosition(int position) {
        if (mAdapter == null) {
            return position;
        }

        if (position < getOffscreenPageLimit()) {
            // Left padding page: with limit 2 and 7 adapter pages (3 real), positions 0 and 1 map to
            // 7 - 4 - 1 = 2, the last real page that the idle jump lands on.
            return mAdapter.getCount() - getOffscreenPageLimit() * DOUBLE_VALUE - OFFSET;
        } else if (position >= (mAdapter.getCount() - getOffscreenPageLimit())) {
            // Right padding page: with limit 2 and count 7, positions 5 and 6 map to 0, the first
            // real page that the idle jump lands on.
            return 0;
        } else {
            // Middle pages only drop the left padding; for example, with limit 2, position 3 maps
            // to real page 1.
            return position - getOffscreenPageLimit();
        }
    }

    /**
     * 页面滑动状态变化
     *
     * @param state state
     */
    private void pageScrollStateChanged(int state) {
        if (mViewPager == null) {
            Log.warn(TAG, "pageScrollStateChanged mViewPager is null");
            return;
        }

        // Acting only on IDLE makes the jump happen once the swipe has settled rather than during
        // it.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int currentItem = mViewPager.getCurrentItem();

            // Example with limit 2 and count 7: settling on position 1 jumps to 7 - 1 - 2 = 4, the
            // last real page. Passing false skips the animation, so the swap is not seen.
            if (currentItem < getOffscreenPageLimit()) {
                // 倒数n个到n最后一个
                mViewPager.setCurrentItem(mAdapter.getCount() - OFFSET - getOffscreenPageLimit(), false);
                Log.info(TAG, "onPageScrollStateChanged setCurrentItem：" + (mAdapter.getCount()
                        - OFFSET - getOffscreenPageLimit()));
            } else if (currentItem >= (mAdapter.getCount() - getOffscreenPageLimit())) {
                // 倒数n以外的直接到第一个
                mViewPager.setCurrentItem(getOffscreenPageLimit(), false);
            } else {
                Log.info(TAG, "onPageScrollStateChanged cant't need handlers");
            }
        }

        // The outer listener is told of the state after any jump has been made.
        if (mOutPageChangeListener != null) {
            mOutPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * 获取当前的有效位置
     *
     * @return 结果
     */
    public int getCurrentItem() {
        if (mViewPager != null) {
            return getRealPosition(mViewPager.getCurrentItem());
        }

        return 0;
    }

    /**
     * 获取当前item
     *
     * @return 结果
     */
    public View getPrimaryItem() {
        if (mAdapter == null) {
            return null;
        }

        return mAdapter.getPrimaryItem();
    }

    /**
     * 初始化
     */
    public void init() {
        if (mViewPager == null) {
            Log.warn(TAG, "init mViewPager is null");
            return;
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                //当滑动状态改变时调用
                pageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOutPageChangeListener != null) {
                    // Only the position is translated; the offset and pixel values are forwarded
                    // unchanged.
                    mOutPageChangeListener.onPageScrolled(getRealPosition(position), positionOffset,
                            positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mOutPageChangeListener != null) {
                    mOutPageChangeListener.onPageSelected(getRealPosition(position));
                }
            }

        });
    }

    /**
     * 设置外部的监听器
     *
     * @param listener listener
     */
    public void setOutPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Each callback reads this field when it fires, so the listener can be set or cleared with
        // null at any time.
        mOutPageChangeListener = listener;
    }

    /**
     * 动态更新适配器
     *
     * @param adapter adapter
     */
    public void updateAdapter(@NonNull PagerAdapter adapter) {
        if (adapter != null && mViewPager != null) {
            // The new wrapper reuses the same callback and data-change listener. The pager is
            // reset to the first real page, so the previous position is not kept.
            mAdapter = new CyclicViewPagerAdapter(adapter, mDataSetChangeListener, mParamCallback);
            mViewPager.setAdapter(mAdapter);
            mViewPager.setCurrentItem(getFirstPosition());
        }
    }
}
