package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager that lays the given item views out a fixed number per page: each page is a
 * horizontal row holding the next views of the list.
 */
public class BannerCustomViewPager extends HwViewPager {
    private final List<View> mItemViews = new ArrayList<>(10);

    private final List<ViewGroup> mPageGroups = new ArrayList<>(10);

    private int mViewCountOnEachPage = 1;

    public BannerCustomViewPager(Context context) {
        super(context);
    }

    public BannerCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets how many item views share one page; values below 1 count as 1.
     *
     * @param count views per page
     */
    public void setViewCountOnEachPage(int count) {
        mViewCountOnEachPage = Math.max(count, 1);
    }

    /**
     * Sets the item views shown by the pager.
     *
     * @param views item views
     */
    public void setItemViews(List<View> views) {
        mItemViews.clear();
        if (views != null) {
            mItemViews.addAll(views);
        }
    }

    /**
     * Groups the item views into pages and sets the adapter that shows them.
     */
    public void setAdapter() {
        mPageGroups.clear();
        LinearLayout page = null;
        for (int i = 0; i < mItemViews.size(); i++) {
            if (i % mViewCountOnEachPage == 0) {
                page = new LinearLayout(getContext());
                page.setOrientation(LinearLayout.HORIZONTAL);
                mPageGroups.add(page);
            }
            View itemView = mItemViews.get(i);
            if (itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            }
            page.addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPageGroups.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ViewGroup group = mPageGroups.get(position);
                if (group.getParent() == null) {
                    container.addView(group);
                }
                return group;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                if (object instanceof View) {
                    container.removeView((View) object);
                }
            }
        });
    }
}
