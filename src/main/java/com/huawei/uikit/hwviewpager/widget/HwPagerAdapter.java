package com.huawei.uikit.hwviewpager.widget;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Adapter of the pages of a HwViewPager.
 */
public abstract class HwPagerAdapter extends PagerAdapter {
}
