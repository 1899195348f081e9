/*
 * Splits a flat list of views into pages of viewCountOnEachPage views each, wraps each page in a
 * CustomViewGroup, and shows those groups through its own PagerAdapter. addViews rebuilds every
 * page; the caller then calls notifyPagerDataChanged, and because every page reports
 * POSITION_NONE, all of them are recreated. The alignment and per-page count must be set before
 * addViews, because they are only read while pages are built. The pager's height follows its first
 * child instead of filling the parent.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.LogUtil4;

import com.huawei.app.devicecontrol.view.custom.CustomViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * viewpager容器类
 */
public class CustomViewPager extends ViewPager {
    public static final String TAG = CustomViewPager.class.getSimpleName();
    /**
     * Number of views in the last list passed to addViews; it decides how many pages are built.
     */
    public int totalViewCount = 0;
    public int viewCountOnEachPage = 4;
    public List<View> views = new ArrayList<>(10);
    public List<ViewGroup> pageGroups = new ArrayList<>(10);
    public boolean alignLeft = true;
    /**
     * The pages it serves are the entries of pageGroups themselves, so the page view and its key
     * object are the same.
     */
    public PagerAdapter pagerAdapter;

    /**
     * 获取页面分组列表
     *
     * @param CustomViewPager ViewPager
     * @return 页面分组List
     */
    public static List getPageGroups(CustomViewPager CustomViewPager) {
        return CustomViewPager.pageGroups;
    }

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return getPageGroups(CustomViewPager.this).size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A position outside pageGroups gives null and adds nothing.
                if (position >= getPageGroups(CustomViewPager.this).size() || position < 0) {
                    return null;
                }
                if (container != null) {
                    container.addView((View) getPageGroups(CustomViewPager.this).get(position));
                }
                return getPageGroups(CustomViewPager.this).get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                if (container != null && object instanceof View) {
                    container.removeView((View) object);
                }
            }

            @Override
            public int getItemPosition(Object object) {
                // Forces every existing page to be destroyed and rebuilt on
                // notifyPagerDataChanged, since pageGroups is replaced wholesale by addViews.
                return POSITION_NONE;
            }
        };
        setAdapter(pagerAdapter);
    }

    /**
     * 将view添加到page中
     *
     * @param views 添加的view
     */
    public void addViews(List<View> views) {
        if (views == null) {
            return;
        }
        // The old groups are emptied first, so their views lose their parent and can be added to
        // the new groups; Android rejects adding a view that still has a parent.
        totalViewCount = views.size();
        for (ViewGroup pageGroup : pageGroups) {
            if (pageGroup == null) {
                continue;
            }
            pageGroup.removeAllViews();
        }
        pageGroups.clear();
        // Keeps the caller's list rather than a copy. Pages are not shown until
        // notifyPagerDataChanged is called.
        this.views = views;
        updateViewPagerResource();
    }

    public void notifyPagerDataChanged() {
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * 计算容器的高度
     *
     * @param spec 规则
     * @param firstChild 第一个子View
     * @return 返回的高度
     */
    public final int measureHeight(int spec, View firstChild) {
        // With EXACTLY the spec size is used. Otherwise the first child's height is used, capped
        // by the spec size for AT_MOST. For example, AT_MOST 300 with a 420 child gives 300. With
        // no child the result is 0.
        int specMode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);
        int result = specSize;
        if (specMode != MeasureSpec.EXACTLY) {
            if (firstChild != null) {
                result = firstChild.getMeasuredHeight();
            } else {
                result = 0;
            }
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * 容器的高度取决于第一个子View的高度
     *
     * @param widthMeasureSpec  宽度信息
     * @param heightMeasureSpec 高度信息
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children are measured first so that getMeasuredHeight is valid when measureHeight reads
        // it.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        int count = getChildCount();
        if (count > 0) {
            View firstView = getChildAt(0);
            height = measureHeight(heightMeasureSpec, firstView);
        }
        // The ViewPager measures normally; a positive height then replaces its result, with the
        // width taken from the spec size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (height > 0) {
            setMeasuredDimension(width, height);
        }

    }

    public void setAlignLeft(boolean alignLeft) {
        this.alignLeft = alignLeft;
    }

    public void setViewCountOnEachPage(int count) {
        viewCountOnEachPage = count;
    }

    public final void updateViewPagerResource() {
        // Stops a division by zero below when the per-page count is zero or negative.
        if (viewCountOnEachPage <= 0) {
            LogUtil4.warnWithFile(true, TAG, "mViewCountOnEachPage = ", viewCountOnEachPage);
            return;
        }

        // Ceiling division. For example, 10 views at 4 per page gives 10 / 4 = 2 with a remainder
        // of 2, so 3 pages holding 4, 4 and 2 views.
        int pageCount = totalViewCount / viewCountOnEachPage;
        pageCount = totalViewCount % viewCountOnEachPage == 0 ? pageCount : pageCount + 1;

        for (int pagePos = 0; pagePos < pageCount; pagePos++) {
            CustomViewGroup view = new CustomViewGroup(getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            view.setColumn(viewCountOnEachPage);
            view.setAlignLeft(alignLeft);

            for (int posInGroup = 0; posInGroup < viewCountOnEachPage; posInGroup++) {
                // Bounds the index on the last page, which may be only partly filled.
                if (pagePos * viewCountOnEachPage + posInGroup < totalViewCount) {
                    View deviceView = views.get(pagePos * viewCountOnEachPage + posInGroup);
                    // Null entries are skipped, so that page holds fewer views.
                    if (deviceView != null) {
                        view.addView(deviceView);
                    }
                }
            }
            pageGroups.add(view);
        }
    }
}
