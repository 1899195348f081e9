/*
 * Makes a ViewPager loop by wrapping a data adapter in a CyclicViewPagerAdapter, whose first and
 * last offscreen-limit positions act as copies of the opposite end. The limit is read from the
 * OffscreenPageLimitProvider on every call, so the position mapping, the initial item and the idle
 * jump all follow the host's current value. Page events are mapped to data positions before
 * reaching the outer listener. When scrolling settles on a virtual page, the pager is moved
 * without animation to the matching real page.
 */
package com.huawei.smarthome.content.music.widget.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.LogUtil;
import cafebabe.OffscreenPageLimitProvider;

/**
 * 循环滑动ViewPager的辅助类
 */
public class CyclicViewPagerHelper2 {
    public static final String LOG_TAG = "b";

    public ViewPager viewPager;

    public ViewPager.OnPageChangeListener outPageChangeListener;

    public CyclicViewPagerAdapter cyclicAdapter;

    public CyclicViewPagerAdapter.DataSetChangeListener dataSetChangeListener
        = new CyclicViewPagerAdapter.DataSetChangeListener() {
        @Override
        public void dataSetChange() {
            // When the wrapped adapter reports a data change while the pager is still at item 0,
            // it is moved to the first real page; any other position is left as is.
            LogUtil.info(LOG_TAG, "dataSetChange：" + viewPager.getCurrentItem());
            if (viewPager.getCurrentItem() != 0) {
                return;
            }
            viewPager.setCurrentItem(getInitialItem());
        }
    };

    /**
     * Supplies the offscreen limit; with no host the limit is 0 and positions are not shifted.
     */
    public OffscreenPageLimitProvider host;

    /**
     * 构造函数
     *
     * @param pager           pager
     * @param adapter         adapter
     * @param currentProvider currentProvider
     */
    public CyclicViewPagerHelper2(@NonNull ViewPager pager, @NonNull PagerAdapter adapter,
        OffscreenPageLimitProvider currentProvider) {
        viewPager = pager;
        host = currentProvider;
        if (adapter != null && viewPager != null) {
            cyclicAdapter = new CyclicViewPagerAdapter(adapter, dataSetChangeListener, currentProvider);
            viewPager.setAdapter(cyclicAdapter);
            viewPager.setCurrentItem(getInitialItem());
        }
        // The page listener is registered here, after the first setCurrentItem, so that initial
        // jump is not reported to anyone.
        init();
    }

    /**
     * 得到当前真正的POS
     *
     * @return 返回相应数据结果
     */
    public int getCurrentRealPosition() {
        return (viewPager != null) ? toRealPosition(viewPager.getCurrentItem()) : 0;
    }

    /**
     * 得到当前主Item
     *
     * @return 返回相应数据结果
     */
    public View getPrimaryItem() {
        return (cyclicAdapter == null) ? null : cyclicAdapter.getPrimaryItem();
    }

    /**
     * 得到InitialItem
     *
     * @return 返回相应数据结果
     */
    public final int getInitialItem() {
        // The first real page sits right after the left virtual pages, so its pager index equals
        // the limit.
        return getOffscreenLimit();
    }

    /**
     * 得到OffscreenLimit
     *
     * @return 返回相应数据结果
     */
    public final int getOffscreenLimit() {
        return (host == null) ? 0 : host.getOffscreenPageLimit();
    }

    /**
     * 将ViewPager的位置转换为真实数据的位置
     *
     * @return 返回相应数据结果
     */
    public final int toRealPosition(int position) {
        // Example with getCount 9 and limit 2: positions 0 and 1 map to 3 and 4, positions 2 to 6
        // map to 0 to 4, and positions 7 and 8 map to 0 and 1. Without a cyclic adapter the
        // position is returned unchanged.
        if (cyclicAdapter == null) {
            return position;
        }
        // 小于offscreenLimit的位置在左边虚拟页（左边同样的数据）
        return (position < getOffscreenLimit())
                // 重新算出左边的虚拟页对应真实数据的位置
            ? (cyclicAdapter.getCount() - getOffscreenLimit() * 3 + position)
            : (position >= cyclicAdapter.getCount() - getOffscreenLimit())
            // 重新算出右边的虚拟页对应真实数据的位置
            ? (position - (cyclicAdapter.getCount() - getOffscreenLimit()))
            // 算出正常数据的位置
            : (position - getOffscreenLimit());
    }

    /**
     * init
     */
    public void init() {
        if (viewPager == null) {
            LogUtil.warn(LOG_TAG, "init mViewPager is null");
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (outPageChangeListener != null) {
                    outPageChangeListener.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outPageChangeListener != null) {
                    outPageChangeListener.onPageScrolled(toRealPosition(position),
                        positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                onScrollStateChanged(state);
            }
        });
    }

    /**
     * 滚动状态改变
     *
     * @param state 滚动的状态
     */
    public final void onScrollStateChanged(int state) {
        if (viewPager == null) {
            LogUtil.warn(LOG_TAG, "pageScrollStateChanged mViewPager is null");
            return;
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int position = viewPager.getCurrentItem();

            // 小于offscreenLimit的位置在左边虚拟页（左边同样的数据）
            if (position < getOffscreenLimit()) {
                // Example with getCount 9 and limit 2: settling on position 1 (data 4) jumps to 6,
                // also data 4. Passing false skips the animation so the swap is not visible.
                int realPos = cyclicAdapter.getCount() - 1 - getOffscreenLimit();
                viewPager.setCurrentItem(realPos, false);
                LogUtil.info(LOG_TAG, "onPageScrollStateChanged setCurrentItem：" + realPos);
            } else if (position >= cyclicAdapter.getCount() - getOffscreenLimit()) {
                // With the same numbers, settling on position 7 (data 0) jumps to 2, which is also
                // data 0.
                viewPager.setCurrentItem(getOffscreenLimit(), false);
            } else {
                LogUtil.info(LOG_TAG, "onPageScrollStateChanged cant't need handlers");
            }
        }

        // The outer listener is told after any jump, so on idle the pager is already on a real
        // page.
        if (outPageChangeListener != null) {
            outPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /**
     * 设置适配器
     *
     * @param adapter 适配器
     */
    public void setAdapter(@NonNull PagerAdapter adapter) {
        if (adapter != null && viewPager != null) {
            // A new wrapper is built on each call, so the limit the host reports now fixes the
            // virtual layout, and the pager returns to the first real page.
            cyclicAdapter = new CyclicViewPagerAdapter(adapter, dataSetChangeListener, host);
            viewPager.setAdapter(cyclicAdapter);
            viewPager.setCurrentItem(getInitialItem());
        }
    }

    /**
     * 设置OutPageChangeListener
     *
     * @param changeListener 监听器
     */
    public void setOutPageChangeListener(ViewPager.OnPageChangeListener changeListener) {
        outPageChangeListener = changeListener;
    }
}
