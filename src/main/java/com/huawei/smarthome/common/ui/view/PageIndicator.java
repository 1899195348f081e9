package com.huawei.smarthome.common.ui.view;

import androidx.viewpager.widget.ViewPager;

/**
 * 页点
 *
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * 设置viewpager对象,用于绑定关联
     *
     * @param viewPager viewpager
     */
    void setViewPager(ViewPager viewPager);

    /**
     * 刷新页点
     *
     * @param index 需要选中的位置
     */
    void setCurrentItem(int index);

    /**
     * 设置监听回调
     *
     * @param listener 监听回调
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
