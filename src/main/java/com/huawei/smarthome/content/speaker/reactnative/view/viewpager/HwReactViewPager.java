/*
 * Wraps ViewPager so a React Native component can supply and page through its child views, and
 * reports paging back to JavaScript as events. React children reach an inner PagerAdapter through
 * addReactView, setViews and removeReactView; the adapter keeps them in a list and adds each one
 * to the pager only when ViewPager asks it to instantiate that page. Page callbacks from the pager
 * go through one listener into the three private handlers, which turn them into events sent via
 * the React EventDispatcher. mIsFromReact, mInitialPage and mIsSetPage are shared by the pager and
 * the adapter, so page changes requested from React are not echoed back and the initial page is
 * applied once.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.viewpager;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.events.NativeGestureUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.common.ReactEvent;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义ViewPager
 *
 */
public class HwReactViewPager extends ViewPager {
    /**
     * Strings sent as the "state" value of scroll-state events; each one maps one ViewPager
     * SCROLL_STATE_* constant.
     */
    private static final String STATE_IDLE = "idle";
    private static final String STATE_DRAGGING = "dragging";
    private static final String STATE_SETTLING = "settling";

    private static final String TAG = HwReactViewPager.class.getSimpleName();

    /**
     * True only while setCurrentItemFromReact runs, so the three handlers skip dispatch for
     * callbacks that fire synchronously inside setCurrentItem; callbacks raised later by a
     * smooth-scroll animation happen after it is reset and are still sent.
     */
    private boolean mIsFromReact;
    private HwReactViewPagerAdapter mViewPagerAdapter;
    private EventDispatcher mEventDispatcher;
    /**
     * Measures and lays out the pager again at its current size with EXACTLY specs. React Native
     * does not lay out views added outside its own layout pass, so pages added by instantiateItem
     * would otherwise keep no size.
     */
    private final Runnable mMeasureAndLayout = () -> {
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
        layout(getLeft(), getTop(), getRight(), getBottom());
    };
    private boolean mIsScrollEnabled = true;
    /**
     * Page to show first. checkSetInitialPage applies it once enough pages exist, then sets
     * mIsSetPage so later additions do not jump back to it.
     */
    private int mInitialPage = 0;
    private boolean mIsSetPage = false;

    /**
     * HwReactViewPager构造函数
     *
     * @param reactContext react上下文
     */
    public HwReactViewPager(@NonNull ReactContext reactContext) {
        super(reactContext);
        this.mIsFromReact = false;
        // May stay null if the context has no UIManagerModule; dispatcherEvent then drops every
        // event.
        this.mEventDispatcher = getEventDispatcher(reactContext);
        this.mViewPagerAdapter = new HwReactViewPagerAdapter(this);
        setAdapter(this.mViewPagerAdapter);
        // One listener forwards every ViewPager page callback to the private handlers below.
        addOnPageChangeListener(mOnPageChangeListener);
    }

    private void dispatcherEvent(String eventName, WritableMap writableMap) {
        if (mEventDispatcher != null) {
            mEventDispatcher.dispatchEvent(new ReactEvent(getId(), eventName, writableMap));
        }
    }

    /**
     * Looks up the dispatcher only while none is cached, so the UIManagerModule is queried once
     * per successful lookup.
     */
    private EventDispatcher getEventDispatcher(ReactContext reactContext) {
        if (mEventDispatcher == null && reactContext != null) {
            UIManagerModule uiManager = reactContext.getNativeModule(UIManagerModule.class);
            if (uiManager != null) {
                mEventDispatcher = uiManager.getEventDispatcher();
            }
        }
        return mEventDispatcher;
    }

    private final OnPageChangeListener mOnPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            HwReactViewPager.this.onPageScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            HwReactViewPager.this.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            HwReactViewPager.this.onPageScrollStateChanged(state);
        }
    };

    /**
     * Posted instead of run directly, so the measure and layout happen after the current adapter
     * update or layout pass has finished.
     */
    private void measureAndLayout() {
        this.post(mMeasureAndLayout);
    }

    /**
     * Any state outside the three known constants leaves scrollState null, and the method logs a
     * warning and sends nothing.
     */
    private void onPageScrollStateChanged(int state) {
        String scrollState = null;
        switch (state) {
            case SCROLL_STATE_IDLE:
                scrollState = STATE_IDLE;
                break;
            case SCROLL_STATE_DRAGGING:
                scrollState = STATE_DRAGGING;
                break;
            case SCROLL_STATE_SETTLING:
                scrollState = STATE_SETTLING;
                break;
            default:
                break;
        }

        if (TextUtils.isEmpty(scrollState)) {
            Log.warn(TAG, "page scroll state is empty");
            return;
        }

        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("state", scrollState);
        if (!mIsFromReact) {
            dispatcherEvent("HwReactViewPagerScrollState", writableMap);
        }
    }

    /**
     * Sent for every scroll frame; the offset is a fraction from 0 up to 1 toward the next page,
     * widened to double.
     */
    private void onPageScrolled(int position, float offset) {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putInt("position", position);
        writableMap.putDouble("offset", offset);
        if (!mIsFromReact) {
            dispatcherEvent("HwReactViewPagerScroll", writableMap);
        }
    }

    private void onPageSelected(int position) {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putInt("position", position);
        if (!mIsFromReact) {
            dispatcherEvent("HwReactViewPagerSelected", writableMap);
        }
    }

    /**
     * 添加ReactView
     *
     * @param view  view
     * @param index index
     */
    public void addReactView(View view, int index) {
        this.mViewPagerAdapter.addPage(view, index);
    }

    /**
     * Returns the field directly, so callers always get this pager's own adapter.
     */
    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        return mViewPagerAdapter;
    }

    /**
     * 获取ReactView
     *
     * @param index index
     * @return view
     */
    public View getReactView(int index) {
        return this.mViewPagerAdapter.getViewAt(index);
    }

    /**
     * 获取ReactView的子view数量
     *
     * @return view count
     */
    public int getReactViewCount() {
        return this.mViewPagerAdapter.getCount();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests a layout and also posts a manual measure and layout, because pages may have
        // been added before the view had a window and a size.
        requestLayout();
        post(mMeasureAndLayout);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When scrolling is disabled, touches are neither intercepted nor consumed, so they go on
        // to the page contents.
        if (!mIsScrollEnabled) {
            return false;
        }
        try {
            // Once the pager takes the gesture, React is told that a native gesture started, so JS
            // touch handlers on the page can let it go.
            if (super.onInterceptTouchEvent(event)) {
                NativeGestureUtil.notifyNativeGestureStarted(this, event);
                return true;
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException thrown by ViewPager touch handling is logged and the
            // event is treated as not handled.
            Log.error(TAG, "onInterceptTouchEvent error");
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mIsScrollEnabled) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.error(TAG, "onTouchEvent error");
        }
        return false;
    }

    /**
     * 移除全部ReactView
     */
    public void removeAllReactViews() {
        this.mViewPagerAdapter.removeAllViews();
    }

    /**
     * 移除指定位置的ReactView
     *
     * @param index index
     */
    public void removeReactView(int index) {
        this.mViewPagerAdapter.removeChildAt(index);
    }

    /**
     * 设置Item指定位置的view
     *
     * @param item          item
     * @param smoothScroll  smoothScroll
     */
    public void setCurrentItemFromReact(int item, boolean smoothScroll) {
        // The flag is set around setCurrentItem only, so page changes driven from JS do not come
        // back to JS as events they caused.
        this.mIsFromReact = true;
        setCurrentItem(item, smoothScroll);
        this.mIsFromReact = false;
    }

    /**
     * 初始化处于哪页
     *
     * @param initialPage initialPage
     */
    public void setInitialPage(int initialPage) {
        this.mInitialPage = initialPage;
    }

    /**
     * 是否可以左右滑动
     *
     * @param isScrollEnabled isScrollEnabled
     */
    public void setScrollEnabled(boolean isScrollEnabled) {
        this.mIsScrollEnabled = isScrollEnabled;
    }

    /**
     * 设置view
     *
     * @param views views
     */
    public void setViews(List<View> views) {
        this.mViewPagerAdapter.setViews(views);
    }

    /**
     * 适配器
     */
    public static class HwReactViewPagerAdapter extends PagerAdapter {
        /**
         * Ordered pages; an index here is the page position reported to ViewPager.
         */
        private final List<View> mViewList = new ArrayList<>();
        /**
         * The pager is held weakly so the adapter does not keep it reachable; each use checks for
         * null.
         */
        private WeakReference<HwReactViewPager> mViewPagerRef;
        /**
         * While true, getItemPosition reports every item as POSITION_NONE, so the pager drops its
         * current page views. Set by removeAllViews and cleared by setViews.
         */
        private boolean mIsEmptyView;

        private HwReactViewPagerAdapter(HwReactViewPager hwReactViewPager) {
            this.mViewPagerRef = new WeakReference<>(hwReactViewPager);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (container == null || !(object instanceof View)) {
                return;
            }
            // Only detaches the view from the container; it stays in mViewList and can be added
            // again when ViewPager instantiates that position.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return this.mViewList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning the list index keeps an existing page where it is; POSITION_NONE makes
            // ViewPager destroy the item and instantiate it again after notifyDataSetChanged.
            if (!this.mIsEmptyView
                    && (object instanceof View)
                    && this.mViewList.contains(object)) {
                return this.mViewList.indexOf(object);
            }
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Returns null, adding nothing, when the position is out of range or the pager has
            // been collected.
            HwReactViewPager viewPager = this.mViewPagerRef.get();
            View view = null;
            if (position >= 0 && position < this.mViewList.size()) {
                if (viewPager != null && container != null) {
                    view = this.mViewList.get(position);
                    // Inserted at child index 0 with the pager's default layout params, then a
                    // manual layout is posted so the new page gets measured.
                    container.addView(view, 0, viewPager.generateDefaultLayoutParams());
                    viewPager.measureAndLayout();
                }
            }
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        private void addPage(View view, int index) {
            // A negative index is ignored; an index above the list size makes ArrayList.add throw
            // IndexOutOfBoundsException.
            if (index >= 0) {
                this.mViewList.add(index, view);
                notifyDataSetChanged();
                // Called after notifyDataSetChanged so getCount already includes the new page.
                // Example: with initialPage 2, pages added at 0, 1 and 2 leave the count at 1 and
                // 2 with nothing done, and the third brings it to 3, so setCurrentItem(2) runs.
                this.checkSetInitialPage();
            }
        }

        private void checkSetInitialPage() {
            HwReactViewPager hwReactViewPager = this.mViewPagerRef.get();
            if (hwReactViewPager == null) {
                return;
            }
            if (!hwReactViewPager.mIsSetPage && hwReactViewPager.mInitialPage < getCount()) {
                // Called without mIsFromReact, so this initial selection is reported to JS as a
                // normal page change.
                hwReactViewPager.setCurrentItem(hwReactViewPager.mInitialPage);
                hwReactViewPager.mIsSetPage = true;
            }
        }

        private View getViewAt(int index) {
            if (index >= 0 && index < this.mViewList.size()) {
                return this.mViewList.get(index);
            }
            return null;
        }

        private void removeAllViews() {
            this.mViewList.clear();
            notifyDataSetChanged();
            // Set after clearing, so later getItemPosition calls report POSITION_NONE until
            // setViews runs.
            this.mIsEmptyView = true;
        }

        private void removeChildAt(int index) {
            if (index >= 0 && index < this.mViewList.size()) {
                // Out-of-range indexes are ignored without error.
                this.mViewList.remove(index);
                notifyDataSetChanged();
            }
        }

        private void setViews(List<View> views) {
            if (views != null) {
                // Replaces the whole list and applies the initial page if it is now in range. A
                // null list leaves the pages unchanged but still clears mIsEmptyView.
                this.mViewList.clear();
                this.mViewList.addAll(views);
                notifyDataSetChanged();
                this.checkSetInitialPage();
            }

            this.mIsEmptyView = false;
        }
    }
}
