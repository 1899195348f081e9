/*
 * A ViewPager that sizes its height to the content of the current page's fragment when that
 * fragment reports its list as shown, and otherwise measures like a normal ViewPager. The
 * fragments list must be assigned and kept in page order, because the current item index is used
 * to look up the fragment.
 */
package com.huawei.smarthome.score.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.huawei.smarthome.score.fragment.MyScoreFragment;

import java.util.List;

/**
 * 自定义ViewPager高度
 */
public class FragmentViewPager extends ViewPager
{
    public List<MyScoreFragment> fragments;

    public FragmentViewPager(@NonNull Context context) {
        super(context, null);
    }

    public FragmentViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int current = getCurrentItem();
        // Falls back to normal measuring when there is no list, when the current fragment is null,
        // or when its list is not shown. fragments must hold an entry for every page index.
        if (fragments == null || fragments.size() == 0
            || fragments.get(current) == null || !fragments.get(current).isListShown()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View child = fragments.get(current).getView();
        int height = 0;
        if (child != null) {
            // An UNSPECIFIED height lets the child report its full content height, for example
            // 1200 px, which then becomes an EXACTLY spec for the pager. A fragment with no view
            // gives a height of 0.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
