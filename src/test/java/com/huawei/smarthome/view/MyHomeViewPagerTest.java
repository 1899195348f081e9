/*
 * Checks that a page-change listener added and then removed on the custom pager is not called when
 * the page changes later. A three-page adapter of plain views gives the pager pages to move
 * between. A list records every position the listener is told about. After the listener is
 * removed, the test moves to page 1, and the list must stay empty.
 */
package com.huawei.smarthome.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A page listener removed with the same object it was added with no longer hears page changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyHomeViewPagerTest {
    @Test
    public void removedListenerIsNotCalledOnPageChange() {
        MyHomeViewPager pager = new MyHomeViewPager(RuntimeEnvironment.getApplication());
        // This is a minimal adapter in which each page's key object is the view itself, so
        // isViewFromObject can compare by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                // The page is added to the container here and removed in destroyItem, which keeps
                // the container's children in step with the live pages.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The anonymous listener captures this list; any onPageSelected call would add its
        // position to it.
        final List<Integer> selected = new ArrayList<>();
        ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        };
        pager.addOnPageChangeListener(listener);
        // The listener is removed using the same object that was added, which is the case the
        // class comment describes.
        pager.removeOnPageChangeListener(listener);

        // The pager leaves page 0, where a new pager starts, so a listener that was still
        // registered would be told position 1.
        pager.setCurrentPage(1, false);

        // An empty list shows that the removed listener heard nothing.
        assertEquals(0, selected.size());
    }
}
