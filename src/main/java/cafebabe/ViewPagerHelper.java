/*
 * Wraps a ViewPager2 and converts between page keys and pager positions through TabIndexMapper:
 * getTabIndex maps a key to a position and findKeyByValue maps a position back to a key. Page
 * callbacks are wrapped so listeners receive keys instead of positions. Each operation checks for
 * a missing pager and logs a warning instead of failing. Replacing the pager with setViewPager2
 * leaves callbacks and the adapter on the previous pager.
 */
package cafebabe;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.smarthome.cust.CustCommUtil;

import java.util.Objects;

public class ViewPagerHelper {
    public static final String TAG = "n48";
    public ViewPager2 viewPager;

    /**
     * Forwards page callbacks with the pager position mapped back to the tab index.
     */
    public static class IndexMappingCallback extends ViewPager2.OnPageChangeCallback {

        @NonNull
        public final ViewPager2.OnPageChangeCallback delegate;

        public IndexMappingCallback(@NonNull ViewPager2.OnPageChangeCallback onPageChangeCallback) {
            Objects.requireNonNull(onPageChangeCallback);
            this.delegate = onPageChangeCallback;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The scroll state carries no position, so it is passed through unmapped.
            this.delegate.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only the position is mapped; offset and pixels still describe movement between
            // adjacent pager positions.
            this.delegate.onPageScrolled(TabIndexMapper.findKeyByValue(position), positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            this.delegate.onPageSelected(TabIndexMapper.findKeyByValue(position));
        }
    }

    public ViewPagerHelper(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    public void addOnPageChangeListener(@NonNull ViewPager2.OnPageChangeCallback onPageChangeCallback) {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Logger4.warnWithFile(true, TAG, "addOnPageChangeListener viewPager is null");
        } else {
            // Each call registers a new wrapper, so adding the same callback twice delivers each
            // event twice.
            viewPager2.registerOnPageChangeCallback(new IndexMappingCallback(onPageChangeCallback));
        }
    }

    /**
     * Only applies when the pager sits in a FrameLayout; other layout params are left alone.
     */
    public void setPageMarginStart(boolean isPageMarginStart) {
        if (this.viewPager == null) {
            Logger4.warnWithFile(true, TAG, "mViewPager is null");
            return;
        }
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.viewPager.getLayoutParams();
            // The 96 dp start margin is converted to pixels; a customized layout always gets 0.
            if (isPageMarginStart && !CustCommUtil.isCustomizedLayout()) {
                layoutParams.setMarginStart(DensityUtils2.dpToPx(96.0f));
            } else {
                layoutParams.setMarginStart(0);
            }
            // Setting the params again is what makes the new margin take effect.
            this.viewPager.setLayoutParams(layoutParams);
        }
    }

    public int getCurrentPageIndex() {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            // With no pager this returns 0, which is also a valid key, so callers cannot tell the
            // two apart.
            return 0;
        }
        return TabIndexMapper.findKeyByValue(viewPager2.getCurrentItem());
    }

    public void setCurrentPageSmooth(int pageKey, boolean isSmoothScroll) {
        if (this.viewPager == null) {
            Logger4.warnWithFile(true, TAG, "mViewPager is null");
            return;
        }
        // A negative position means the key is unknown, and the call does nothing.
        int tabIndex = TabIndexMapper.getTabIndex(pageKey);
        if (tabIndex < 0) {
            return;
        }
        // Only animate when moving to an adjacent page
        if (Math.abs(this.viewPager.getCurrentItem() - tabIndex) > 1) {
            isSmoothScroll = false;
        }
        try {
            // ViewPager2 can throw IllegalStateException here; it is logged and the page stays as
            // it was.
            this.viewPager.setCurrentItem(tabIndex, isSmoothScroll);
        } catch (IllegalStateException unused) {
            Logger4.errorWithFile(true, TAG, "setCurrentPage exception");
        }
    }

    public ViewPager2 getViewPager2() {
        return this.viewPager;
    }

    public void setAdapter(FragmentStateAdapter fragmentStateAdapter) {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Logger4.warnWithFile(true, TAG, "addOnPageChangeListener viewPager is null");
        } else {
            viewPager2.setAdapter(fragmentStateAdapter);
        }
    }

    public void setCurrentPage(int pageKey) {
        if (this.viewPager == null) {
            Logger4.warnWithFile(true, TAG, "mViewPager is null");
            return;
        }
        int tabIndex = TabIndexMapper.getTabIndex(pageKey);
        if (tabIndex < 0) {
            return;
        }
        try {
            // The single-argument setCurrentItem scrolls smoothly, however far away the target is.
            this.viewPager.setCurrentItem(tabIndex);
        } catch (IllegalStateException unused) {
            Logger4.errorWithFile(true, TAG, "setCurrentPage exception");
        }
    }

    public void setOffscreenPageLimit(int limit) {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Logger4.warnWithFile(true, TAG, "mViewPager is null");
        } else {
            viewPager2.setOffscreenPageLimit(limit);
        }
    }

    public void setScanScroll(boolean isEnabled) {
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            Logger4.warnWithFile(true, TAG, "mViewPager is null");
        } else {
            // Turns user swiping on or off; programmatic page changes still work.
            viewPager2.setUserInputEnabled(isEnabled);
        }
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }
}
