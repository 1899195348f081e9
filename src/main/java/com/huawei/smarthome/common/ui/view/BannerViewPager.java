/*
 * A ViewPager for banners that can size itself from a fixed width-to-height ratio. Its
 * BannerAdapter repeats the data LOOP_ROUNDS times so paging rarely reaches an end, and maps each
 * position back to a real index with modulo. A page-change listener registered in the constructor
 * passes the selected adapter position to an optional IndicatorLayout unchanged.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图viewpager：适配器把图片重复多轮，向后翻页不会到头；指示器显示当前图片在真实列表中的序号
 */
public class BannerViewPager extends ViewPager {
    /**
     * Zero or negative means no ratio, and onMeasure falls back to normal measuring.
     */
    private float mWidthHeightScale;

    private boolean mIsScaleByWidth;

    private IndicatorLayout mIndicatorLayout;

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Registered once in the constructor. It checks for an indicator on every selection, so
        // setIndicatorLayout can be called at any time.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicatorLayout != null) {
                    mIndicatorLayout.setSelectedIndex(position);
                }
            }
        });
    }

    /**
     * 无障碍朗读内容
     */
    public void setReadContent(String content) {
        setContentDescription(content);
    }

    /**
     * 宽高比：isScaleByWidth 为 true 时高度按宽度算（高 = 宽 / scale），否则宽度按高度算
     */
    public void setBannerWidthHeightScale(float scale, boolean isScaleByWidth) {
        mWidthHeightScale = scale;
        mIsScaleByWidth = isScaleByWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mWidthHeightScale <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // With width 1080 and scale 2.0, the height becomes 540 and is forced with EXACTLY. In the
        // other branch, height 400 and scale 1.5 give a width of 600. The casts truncate any
        // fraction.
        if (mIsScaleByWidth) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width / mWidthHeightScale);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int width = (int) (height * mWidthHeightScale);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    public void setIndicatorLayout(IndicatorLayout indicatorLayout) {
        mIndicatorLayout = indicatorLayout;
    }

    public void setIndicatorDotNumber(int num) {
        if (mIndicatorLayout != null) {
            mIndicatorLayout.setIndicatorDotNumber(num);
        }
    }

    /**
     * 当前页在适配器中的位置（可能大于图片个数）
     */
    public int getSelectedIndex() {
        // This is the raw adapter position; position % getRealCount() gives the image index.
        return getCurrentItem();
    }

    public void scrollToNextPage() {
        PagerAdapter adapter = getAdapter();
        // Moves only forward and stops at the last adapter position, getCount() - 1; it does not
        // wrap back to 0.
        if (adapter != null && getCurrentItem() + 1 < adapter.getCount()) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    /**
     * 图片点击监听
     *
     * @param <T> 图片数据
     */
    public interface OnBannerClickListener<T> {
        void onItemClick(View view, int position, T item);
    }

    /**
     * 轮播适配器：多于一张图时把列表重复 LOOP_ROUNDS 轮，position 对图片个数取余得到真实序号
     *
     * @param <T> 图片数据
     */
    public abstract static class BannerAdapter<T> extends PagerAdapter {
        /**
         * With 5 images, the adapter reports 5 * 1000 = 5000 positions.
         */
        private static final int LOOP_ROUNDS = 1000;

        private final List<T> mBannerData = new ArrayList<>();

        private OnBannerClickListener<T> mClickListener;

        public abstract View createView(T item);

        public void setBannerData(List<T> list) {
            // The list is copied, so later changes to the caller's list are not shown until
            // setBannerData is called again.
            mBannerData.clear();
            if (list != null) {
                mBannerData.addAll(list);
            }
            notifyDataSetChanged();
        }

        public int getRealCount() {
            return mBannerData.size();
        }

        /**
         * 起始位置：重复区间中部、对齐到第一张图，两个方向都能翻页
         */
        public int getStartPosition() {
            int realCount = getRealCount();
            // Zero or one image does not loop, so paging starts at position 0.
            if (realCount <= 1) {
                return 0;
            }
            int middle = getCount() / 2;
            // Because LOOP_ROUNDS is even, middle is a multiple of realCount. For example, 3
            // images give middle 1500 and 1500 % 3 = 0, so paging starts at 1500 on the first
            // image.
            return middle - middle % realCount;
        }

        public void setOnPagerClickListener(OnBannerClickListener<T> listener) {
            mClickListener = listener;
        }

        @Override
        public int getCount() {
            int realCount = getRealCount();
            // A single image is not repeated, so it cannot be swiped through copies of itself. An
            // empty list gives 0, so instantiateItem is never asked for a position and the modulo
            // below never divides by zero.
            return realCount <= 1 ? realCount : realCount * LOOP_ROUNDS;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // For example, position 1502 with 3 images maps to image index 2.
            int realPosition = position % getRealCount();
            T item = mBannerData.get(realPosition);
            // Each repeated position gets its own new view from createView, even when it shows the
            // same item.
            View view = createView(item);
            // The click passes the real index and the item captured here, not the adapter
            // position.
            view.setOnClickListener(clickView -> {
                if (mClickListener != null) {
                    mClickListener.onItemClick(clickView, realPosition, item);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
