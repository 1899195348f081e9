// Stand-in for Tangram's BannerViewPager (com.tmall.wireless.tangram, layout framework): a plain ViewPager
// whose page adapter is read through getWrapperAdapter.
package com.tmall.wireless.tangram.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {
    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The adapter that holds the banner's pages. */
    public PagerAdapter getWrapperAdapter() {
        return getAdapter();
    }
}
