/*
 * Connects three kinds of scrolling views to a scrollbar view by passing the offset, extent and
 * range on each scroll change. The ScrollView and AbsListView bindings replace the view's single
 * scroll-change listener, and each posts one initial report so the bar reflects the position
 * before any scrolling. The RecyclerView binding adds a scroll listener and reports the vertical
 * offset, extent and range in the RecyclerView's own units.
 */
package com.huawei.uikit.hwscrollbarview.widget;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a HwScrollbarView to the view it shows the scroll position of.
 */
public class HwScrollbarHelper {
    private HwScrollbarHelper() {
    }

    public static void bindScrollView(ScrollView scrollView, HwScrollbarView scrollbarView) {
        if (scrollView == null || scrollbarView == null) {
            return;
        }
        // Works in pixels: the scroll position, the viewport height, and the first child's height
        // as the whole length. With no child the range is 0 and the bar draws nothing.
        View.OnScrollChangeListener listener = (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View child = scrollView.getChildCount() > 0 ? scrollView.getChildAt(0) : null;
            int range = child == null ? 0 : child.getHeight();
            scrollbarView.onScrollableViewScrolled(scrollView.getScrollY(), scrollView.getHeight(), range);
        };
        scrollView.setOnScrollChangeListener(listener);
        // The initial report is posted, not called now, so it runs later from the view's queue on
        // the UI thread rather than during binding.
        scrollView.post(() -> listener.onScrollChange(scrollView, 0, 0, 0, 0));
    }

    /**
     * Works in rows: the first visible row, the rows in view, all rows.
     */
    public static void bindListView(AbsListView listView, HwScrollbarView scrollbarView) {
        if (listView == null || scrollbarView == null) {
            return;
        }
        // Rows in view are counted as the current children, so a partly visible row counts as a
        // whole one.
        View.OnScrollChangeListener listener = (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
            scrollbarView.onScrollableViewScrolled(listView.getFirstVisiblePosition(), listView.getChildCount(),
                listView.getCount());
        listView.setOnScrollChangeListener(listener);
        listView.post(() -> listener.onScrollChange(listView, 0, 0, 0, 0));
    }

    public static void bindRecyclerView(RecyclerView recyclerView, HwScrollbarView scrollbarView) {
        if (recyclerView == null || scrollbarView == null) {
            return;
        }
        // Added alongside any other scroll listeners rather than replacing one, unlike the two
        // bindings above.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                scrollbarView.onScrollableViewScrolled(view.computeVerticalScrollOffset(),
                    view.computeVerticalScrollExtent(), view.computeVerticalScrollRange());
            }
        });
    }
}
