/*
 * Wraps a ViewPager, inflated from a layout, as a gallery. XML attributes set the pager's margins
 * inside this layout, the gap between pages and the scale used for pages away from the center.
 * Touches that reach this layout are forwarded to the pager. While scrolling, applyScrollScale
 * shrinks the page leaving the center and grows the one arriving, using views the adapter has
 * cached. On selection the outside listener is told and the neighbouring pages are dimmed. The
 * adapter has to be set through setAdapter so the pager and the scaling code share it.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import cafebabe.Logger;
import cafebabe.ViewScaleUtil;

import com.huawei.app.devicecontrol.adapter.GalleryPagerAdapter;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 自定义图库
 */
public class CustomGallery extends RelativeLayout {
    public static final String TAG = CustomGallery.class.getSimpleName();

    public ViewPager viewPager;

    /**
     * These are margins applied to the ViewPager inside this layout, not padding of this view.
     */
    public int paddingLeft;

    public int paddingRight;

    public int paddingTop;

    public int paddingBottom;

    public int pageMargin;

    /**
     * Scale for pages away from the center: 0.8 unless the attribute sets it, and 0 if reading
     * attributes throws before it is assigned.
     */
    public float scaleRate;

    public GalleryPagerAdapter<Integer> adapter;

    // 页码切换，即，选中页码变化的回调
    public OnPageSelectedListener pageSelectedListener;

    public CustomGallery(Context context) {
        this(context, null);
    }

    public CustomGallery(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // readAttributes must run first, because initView applies the margins and page gap it
        // reads.
        readAttributes(context, attrs);
        initView(context);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomGallery);
        try {
            paddingLeft = typedArray.getDimensionPixelSize(R.styleable.CustomGallery_gallery_padding_left, 0);
            paddingRight = typedArray.getDimensionPixelSize(R.styleable.CustomGallery_gallery_padding_right, 0);
            paddingTop = typedArray.getDimensionPixelSize(R.styleable.CustomGallery_gallery_padding_top, 0);
            paddingBottom = typedArray.getDimensionPixelSize(R.styleable.CustomGallery_gallery_padding_bottom, 0);
            pageMargin = typedArray.getDimensionPixelSize(R.styleable.CustomGallery_gallery_view_pager_margin, 0);

            // Missing padding and margin attributes default to 0 px.
            scaleRate = typedArray.getFloat(R.styleable.CustomGallery_gallery_scale_rate, 0.8F);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.errorWithFile(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.custom_gallery_layout, this, true);
        viewPager = (ViewPager) findViewById(R.id.custom_gallery_view_pager);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return viewPager.dispatchTouchEvent(motionEvent);
            }
        });
        viewPager.addOnPageChangeListener(new PageChangeListener());

        // Margins are applied only if the inflated layout params support them.
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        if (layoutParams instanceof MarginLayoutParams) {
            ((MarginLayoutParams) layoutParams).setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        viewPager.setPageMargin(pageMargin);
        // Keeps up to four pages on each side of the current one created, so neighbours showing in
        // the margins have views to scale and dim.
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * The adapter is kept here as well as in the pager because scaling and dimming fetch page
     * views through getCachedView. If the pager gets an adapter any other way, this field stays
     * null and both effects are skipped.
     */
    public void setAdapter(GalleryPagerAdapter<Integer> adapter) {
        viewPager.setAdapter(adapter);
        this.adapter = adapter;
    }

    public void setCurrentSelectedPage(int position) {
        viewPager.setCurrentItem(position);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        pageSelectedListener = onPageSelectedListener;
    }

    /**
     * Sets the two direct neighbours to alpha 0.8 and the selected page to 1.0; pages further away
     * keep whatever alpha they had.
     */
    public final void updatePageAlpha(int position) {
        if (adapter == null) {
            return;
        }
        View leftChild = adapter.getCachedView(position - 1);
        View centerChild = adapter.getCachedView(position);
        View rightChild = adapter.getCachedView(position + 1);

        if (leftChild != null) {
            leftChild.setAlpha(0.8F);
        }

        if (centerChild != null) {
            centerChild.setAlpha(1.0F);
        }

        if (rightChild != null) {
            rightChild.setAlpha(0.8F);
        }
    }

    /**
     * 根据ViewPager的滚动值，设置缩放
     *
     * @param position 从ViewPager监听的位置，范围[0, getCount()-1]
     * @param offset 从ViewPager获取的偏移值，范围[0,1]
     */
    public void applyScrollScale(int position, float offset) {
        // Offsets of 0 or 1 mean the pager is at rest, so no scaling is applied.
        if (offset == 0 || offset == 1 || adapter == null) {
            return;
        }
        // The current page shrinks from 1 to scaleRate over the first half of the scroll while the
        // next page stays at scaleRate. Example with scaleRate 0.8 and offset 0.25: 0.8 + 0.2 *
        // (0.25 / 0.5) = 0.9.
        if (offset < 0.5F) {
            ViewScaleUtil.setScaleY(adapter.getCachedView(position + 1), scaleRate);
            ViewScaleUtil.setScaleX(adapter.getCachedView(position + 1), scaleRate);

            ViewScaleUtil.setScaleY(adapter.getCachedView(position), scaleRate
                                        + (1.0F - scaleRate)
                                        * ((0.5F - offset)
                                               / 0.5F));

            ViewScaleUtil.setScaleX(adapter.getCachedView(position),
                                    scaleRate + ((0.5F - offset)
                                                     / 0.5F)
                                                    * (1.0F - scaleRate));
        } else {
            // Second half: the current page holds at scaleRate and the next grows back to 1.
            // Example: offset 0.75 gives the next page 0.9; at 0.5 both are 0.8.
            ViewScaleUtil.setScaleY(adapter.getCachedView(position), scaleRate);
            ViewScaleUtil.setScaleX(adapter.getCachedView(position), scaleRate);

            ViewScaleUtil.setScaleY(adapter.getCachedView(position + 1), scaleRate
                                        + (1.0F - scaleRate)
                                        * ((offset - 0.5F)
                                               / 0.5F));

            ViewScaleUtil.setScaleX(adapter.getCachedView(position + 1),
                                    scaleRate + ((offset - 0.5F)
                                                     / 0.5F)
                                                    * (1.0F - scaleRate));
        }
    }

    /**
     * 页码切换回调接口
     */
    public interface OnPageSelectedListener {
        /**
         * 当前页码_改变_时，回调
         *
         * @param position 切换为指定页码
         */
        void onPageSelected(int position);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            applyScrollScale(position, positionOffset);
            // Redraws this layout after the page scales change.
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            if (pageSelectedListener != null) {
                pageSelectedListener.onPageSelected(position);
                // The neighbour alpha update runs only when an outside listener is registered.
                updatePageAlpha(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
