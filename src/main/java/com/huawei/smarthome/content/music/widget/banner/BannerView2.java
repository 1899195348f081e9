/*
 * Builds a swipeable banner from an inflated layout holding a RecentlyPageView pager, a dot
 * indicator and a root container. initViews picks the preload count, the minimum item count for
 * scrolling and the start margin from the screen layout. It then wraps a BannerPageAdapter in a
 * CyclicViewPagerHelper2, which reads offscreenPageLimit back through this object as its provider.
 * setDataList recomputes that limit before rebuilding the cyclic adapter, then updates touch, the
 * indicator and auto-scroll. Page selections arrive from the helper already mapped and drive the
 * indicator, while transformPage shifts each page's image layers during swipes.
 */
package com.huawei.smarthome.content.music.widget.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

import cafebabe.LogUtil;
import cafebabe.MusicAppInitializer;
import cafebabe.OffscreenPageLimitProvider;
import cafebabe.ResourceUtil;
import cafebabe.ScreenLayoutConfig;
import cafebabe.ValueUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.bean.BannerBean;

import java.util.List;

/**
 * <广告类，封装pageView和indicator>
 */
public class BannerView2 implements View.OnTouchListener, OffscreenPageLimitProvider {
    /**
     * 方向枚举
     */
    public enum ScrollDirection {
        LEFT,
        RIGHT,
        /**
         * NORMAL is the undirected value, restored whenever the pager reports the idle scroll
         * state.
         */
        NORMAL
    }

    public static final String LOG_TAG = "a";

    public Context context;

    public View contentView;

    public BannerPageAdapter adapter;

    public RecentlyPageView pageView;

    public IndicatorLayout indicatorLayout;

    public RelativeLayout rootLayout;

    public String bannerName;

    // 当前位置
    public int currentIndex = -1;

    /**
     * Pages kept alive on each side, and, through getOffscreenPageLimit, the number of virtual
     * pages CyclicViewPagerHelper2 treats as copies at each end; updateOffscreenLimit sets it to 0
     * when there are too few items.
     */
    public int offscreenPageLimit = 3;

    /**
     * Smallest data list size that keeps the cyclic padding, touch and auto-scroll: 2 on normal
     * screens, 3 or 4 on wide screens.
     */
    public int minItemsForScroll = 2;

    /**
     * Wraps the adapter and maps pager positions; created once in initViews and given a fresh
     * wrapped adapter on each setDataList.
     */
    public CyclicViewPagerHelper2 cyclicHelper;

    /**
     * Set by transformPage from the primary page's position and reset to NORMAL when the pager
     * goes idle, so each swipe starts undirected.
     */
    public ScrollDirection scrollDirection = ScrollDirection.NORMAL;

    /**
     * Position of the primary page as last stored by transformPage; the other pages compare
     * against it to choose their offset.
     */
    public float lastOffset = 0f;

    /**
     * Gate for setAutoScroll: it becomes true only after a list with at least minItemsForScroll
     * items is set, and until then start and stop requests do nothing.
     */
    public boolean autoScrollEnabled = false;

    public int pendingIndex = -1;


    // 变换的动画
    public ViewPager.PageTransformer pageTransformer = this::transformPage;

    // 监听器
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // The position has already been mapped by CyclicViewPagerHelper2; it passes through the
        // adapter's convert and then modulo the item count before use.
        @Override
        public void onPageSelected(int position) {
            BannerPageAdapter pageAdapter = adapter;

            if (pageAdapter == null) {
                return;
            }
            // 数组判越界
            int convertPosition = pageAdapter.convert(position);
            int realPosition = toRealPosition(convertPosition);
            // currentIndex changes only for an index inside the data list, but the indicator
            // receives realPosition either way.
            if (ValueUtils.isIndexValid(pageAdapter.getDataList(), realPosition)
                && realPosition != currentIndex) {
                currentIndex = realPosition;
            }
            // set indicator
            setIndicatorIndex(realPosition);
        }

        // Only state 0, the ViewPager idle constant, is handled here.
        @Override
        public void onPageScrollStateChanged(int state) {
            // 普通状态时滑动标识也清掉
            if (state == 0) {
                scrollDirection = ScrollDirection.NORMAL;
            }
        }
    };

    /**
     * 构造函数
     *
     * @param context 应用的上下文
     */
    public BannerView2(Context context, String name) {
        // A null context falls back to the application context so initViews can still inflate the
        // layout.
        if (context == null) {
            LogUtil.warn(true, LOG_TAG, "BannerView context is null");
            this.context = MusicAppInitializer.getContext();
        } else {
            this.context = context;
        }
        this.bannerName = name;
        // The views, adapter and cyclic helper exist only after this call, and the setters below
        // rely on them.
        initViews();
    }

    /**
     * 得到contentView
     *
     * @return 返回相应数据结果
     */
    public View getContentView() {
        return contentView;
    }

    @Override
    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public final void setIndicatorIndex(int index) {
        if (indicatorLayout == null) {
            LogUtil.warn(true, LOG_TAG, "setIndicatorCurrentIndex mIndicatorLayout null");
            return;
        }
        indicatorLayout.setSelectedIndex(index);
    }

    /**
     * 得到项目的总数
     *
     * @return 返回相应数据结果
     */
    public int getItemCount() {
        // Reads the list held by the adapter, so the count stays 0 until setDataList has supplied
        // data.
        return (adapter.getDataList() == null) ? 0 : adapter.getDataList().size();
    }

    /**
     * 将位置转换为实际的位置，由于存在左右复制的数据，所以需要转一次。
     *
     * @param position position
     * @return 返回相应数据结果
     */
    public final int toRealPosition(int position) {
        // Example: 5 items and position 7 give 2; with no items the result is 0, avoiding a modulo
        // by zero.
        int realCount = getItemCount();
        if (realCount == 0) {
            return 0;
        }

        return position % realCount;
    }

    public final void initViews() {
        if (context == null) {
            LogUtil.warn(true, LOG_TAG, "initViews mContext is null");
            return;
        }
        LayoutInflater inflate = LayoutInflater.from(context);
        // Inflated without a parent; whoever calls getContentView attaches it.
        contentView = inflate.inflate(R.layout.content_music_banner_page_layout, null);
        rootLayout = contentView.findViewById(R.id.rl_banner);
        // 得到pageView对象
        pageView = contentView.findViewById(R.id.banner_pageview);

        // 得到indicatorLayout对象
        indicatorLayout = contentView.findViewById(R.id.banner_dot);

        int marginStart;
        // 宽屏与普通屏分别设置预加载页数、间距和指示器
        if (ScreenLayoutConfig.getInstance().isWideScreen()) {
            offscreenPageLimit = ScreenLayoutConfig.getInstance().isLandscape() ? 4 : 3;
            minItemsForScroll = ScreenLayoutConfig.getInstance().isLandscape() ? 4 : 3;
            marginStart = (int) (ScreenLayoutConfig.getInstance().isLandscape()
                    ? ResourceUtil.getInstance().getDimension2(R.dimen.item_margin18)
                    : ResourceUtil.getInstance().getDimension2(R.dimen.item_margin12));
            indicatorLayout.setVisibility(View.GONE);
        } else {
            offscreenPageLimit = 1;
            minItemsForScroll = 2;
            marginStart = (int) ResourceUtil.getInstance().getDimension2(R.dimen.item_margin0);
            // 为ViewPager设置变换动画
            pageView.setPageTransformer(false, pageTransformer);
            indicatorLayout.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams layoutParams = pageView.getLayoutParams();
        // The margin is applied only when the pager sits in a RelativeLayout; other parents keep
        // their layout params untouched.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) layoutParams;
            marginParams.setMarginStart(marginStart);
            pageView.setLayoutParams(marginParams);
        }

        adapter = new BannerPageAdapter(context);
        // 将适配器装饰模式 实现循环滑动
        cyclicHelper = new CyclicViewPagerHelper2(pageView, adapter, this);
        // Page events reach pageChangeListener only through the helper, already translated to data
        // positions.
        cyclicHelper.setOutPageChangeListener(pageChangeListener);
    }

    /**
     * Rejects a null context or adapter and a null or empty list, so an empty update leaves the
     * previous banner content in place.
     */
    public final boolean canSetDataList(List<BannerBean.ContentSimpleInfosBean> dataList) {
        if (context == null || adapter == null) {
            LogUtil.warn(true, LOG_TAG, "isCanSetDataList context is null");
            return false;
        } else if (dataList == null || dataList.isEmpty()) {
            LogUtil.warn("isCanSetDataList data list is empty");
            return false;
        }
        return true;
    }

    public final boolean isOutOfRange(float position) {
        // Uses the pager's own limit, which setDataList sets to the list size, not the
        // offscreenPageLimit field. With a limit of 3, positions -3 and 3 are skipped and -2.5 is
        // processed.
        return position <= -(pageView.getOffscreenPageLimit()) || position >= pageView.getOffscreenPageLimit();
    }

    /**
     * 动画变换运算
     *
     * @param view     view
     * @param position 当前滑动的位置
     */
    public final void transformPage(View view, float position) {
        if (isOutOfRange(position)) {
            return;
        }

        // Only the primary page sets the direction and lastOffset: a position at or below 0 means
        // left, above 0 means right. In RTL the side that receives the shifted offset swaps.
        if (view == cyclicHelper.getPrimaryItem()) {
            if (position <= 0.0f) {
                scrollDirection = ScrollDirection.LEFT;
                applyPageTransform(view, DensityUtils.isRtl() ? -Math.abs(position) : 0.0f);
            } else {
                scrollDirection = ScrollDirection.RIGHT;
                applyPageTransform(view, DensityUtils.isRtl() ? 0.0f : Math.abs(position));
            }
            lastOffset = position;
        }

        // Other pages follow the primary one. In LTR while moving left, a page to its right gets 1
        // - |lastOffset|, so lastOffset -0.3 gives 0.7. RTL mirrors this for rightward moves with
        // |lastOffset| - 1. Any page left of lastOffset is reset to 0. The primary page itself
        // matches none of these, since its position equals lastOffset.
        if (DensityUtils.isRtl() && scrollDirection == ScrollDirection.RIGHT && position < lastOffset) {
            applyPageTransform(view, Math.abs(lastOffset) - 1.0f);
        } else if (!DensityUtils.isRtl() && scrollDirection == ScrollDirection.LEFT && position > lastOffset) {
            applyPageTransform(view, 1.0f - Math.abs(lastOffset));
        } else if (position < lastOffset) {
            applyPageTransform(view, 0.0f);
        }
    }

    public final void applyPageTransform(View view, float position) {
        // Skips unmeasured views and views without a BannerPageAdapter.ViewHolder tag, so only
        // laid-out, bound pages are moved.
        if (view == null || view.getWidth() <= 0 || !(view.getTag() instanceof BannerPageAdapter.ViewHolder)) {
            return;
        }
        int pageWidth = Math.max(view.getWidth(), 0);
        BannerPageAdapter.ViewHolder viewHolder = (BannerPageAdapter.ViewHolder) view.getTag();
        // Each layer reads its own rate from its tag, so the three images shift by different
        // amounts for the same position.
        applyImageTranslation(position, pageWidth, viewHolder.getOverTopImage(), "get overTopImageTrans error");
        applyImageTranslation(position, pageWidth, viewHolder.getFontImage(), "get fontImageTag error");
        applyImageTranslation(position, pageWidth, viewHolder.getShadowImage(), "get blurImageTag error");
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (pageView == null) {
            LogUtil.info(LOG_TAG, "onTouch mRecommendPageView is null");
            return false;
        }
        event.setLocation(event.getX(), event.getY());
        // Events from the view this listener is attached to are replayed on the pager, so swipes
        // there move the banner; the pager's handling result is returned.
        return pageView.dispatchTouchEvent(event);
    }

    public final void updateOffscreenLimit(List<BannerBean.ContentSimpleInfosBean> dataList) {
        // Example on a normal screen: 1 item is below the threshold of 2, so the limit becomes 0.
        // That removes the helper's virtual end pages, and setDataList then disables touch.
        if (dataList.size() >= minItemsForScroll) {
            if (ScreenLayoutConfig.getInstance().isWideScreen()) {
                offscreenPageLimit = ScreenLayoutConfig.getInstance().isLandscape() ? 4 : 3;
            } else {
                offscreenPageLimit = 1;
            }
        } else {
            offscreenPageLimit = 0;
        }
    }

    /**
     * Sets the dot count first so the selected index fits. It then derives the index from the
     * pager's current item through the same convert-and-modulo path as onPageSelected.
     */
    public final void refreshIndicator(int size) {
        if (adapter == null || cyclicHelper == null) {
            LogUtil.warn(true, LOG_TAG, "getSelectedIndex mAdapter or mCyclicViewPagerHelper null");
            return;
        }
        setIndicatorDotNumber(size);
        setIndicatorIndex(toRealPosition(adapter.convert(cyclicHelper.getCurrentRealPosition())));
    }

    /**
     * 设置数据列表
     *
     * @param dataList 数据列表
     * @param open     autoScroll
     */
    public void setDataList(List<BannerBean.ContentSimpleInfosBean> dataList, boolean open) {
        if (!canSetDataList(dataList)) {
            return;
        }
        if (adapter == null || cyclicHelper == null) {
            LogUtil.warn(true, LOG_TAG, "mAdapter or mCyclicViewPagerHelper is null");
            return;
        }
        // Stops any running auto-scroll before the data is swapped; this takes effect only if the
        // previous list had enabled it.
        setAutoScroll(false);
        // Must run before cyclicHelper.setAdapter, which reads this limit to lay out the virtual
        // pages and choose the initial item.
        updateOffscreenLimit(dataList);
        adapter.setDataList(dataList);
        // 设置定制后的适配器
        cyclicHelper.setAdapter(adapter);
        if (pageView != null) {
            // The pager keeps every data page alive, and this value also sets the range that
            // isOutOfRange checks.
            pageView.setOffscreenPageLimit(dataList.size());
            // Touch is turned off exactly when the list is below the scroll threshold.
            pageView.setCanTouch(offscreenPageLimit != 0);
        }

        // Wide screens hide the dots, so only normal screens refresh them.
        if (!ScreenLayoutConfig.getInstance().isWideScreen()) {
            refreshIndicator(getItemCount());
        }

        if (rootLayout != null) {
            rootLayout.setVisibility(View.VISIBLE);
        }

        // 判断是否需要自动轮播
        if (dataList.size() >= minItemsForScroll) {
            // autoScrollEnabled has to be set before setAutoScroll, which ignores requests while
            // it is false; open then decides whether scrolling starts.
            autoScrollEnabled = true;
            setAutoScroll(open);
        } else {
            autoScrollEnabled = false;
        }
    }

    /**
     * Reads a decimal rate from the image tag. Example: page width 1000, position 0.5 and tag
     * "0.2" give a 100 pixel shift. A non-string tag leaves the image unmoved, and an unparsable
     * one logs logName.
     */
    public final void applyImageTranslation(float position, int pageWidth, AspectImageView imageView,
        String logName) {
        if (imageView == null) {
            LogUtil.warn(true, LOG_TAG, "setImageViewTransX imageView is null");
            return;
        }
        Object tag = imageView.getTag();
        if (tag instanceof String) {
            try {
                float layerRate = Float.parseFloat((String) tag);
                imageView.setTranslationX(pageWidth * position * layerRate);
            } catch (NumberFormatException exception) {
                LogUtil.error(true, LOG_TAG, logName);
            }
        }
    }

    /**
     * 自动轮播开关
     *
     * @param open open
     */
    public void setAutoScroll(boolean open) {
        if (context == null) {
            LogUtil.warn(true, LOG_TAG, "setAutoScroll context is null");
            return;
        }
        if (!autoScrollEnabled) {
            return;
        }
        LogUtil.info(true, LOG_TAG, "setAutoScroll " + open);

        if (open) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /**
     * 设置轮播时的占位图
     *
     * @param resId 默认图片资源
     */
    public void setDefaultBannerRes(@DrawableRes int resId) {
        if (adapter == null) {
            LogUtil.warn(true, LOG_TAG, "setDefaultBannerRes mAdapter is null");
            return;
        }
        adapter.setDefaultBannerRes(resId);
    }

    /**
     * 设置底板高度占宽度的比例.
     *
     * @param factor 比例
     */
    public void setFactor(float factor) {
        if (pageView != null) {
            pageView.setFactor(factor);
        }
    }

    public void setIndicatorDotNumber(int number) {
        if (indicatorLayout == null) {
            LogUtil.warn(true, LOG_TAG, "setIndicatorCurrentIndex setIndicatorDotNumber null");
            return;
        }
        indicatorLayout.setIndicatorDotNumber(number);
    }

    /**
     * 设置itemClickListener
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(BannerPageAdapter.BannerClickListener listener) {
        if (adapter != null) {
            adapter.setListener(listener);
        }
    }

    /**
     * 显示或隐藏播放按钮栏
     *
     * @param bVisible bVisible
     */
    public void setPlayButtonBarVisible(boolean bVisible) {
        // Needs contentView from initViews and a front_play_button_bar view in the inflated
        // layout.
        View buttonBar = contentView.findViewById(R.id.front_play_button_bar);
        if (bVisible) {
            buttonBar.setVisibility(View.VISIBLE);
        } else {
            buttonBar.setVisibility(View.GONE);
        }
    }

    public final void startAutoPlay() {
        if (pageView != null) {
            pageView.startAutoScroll();
        }
    }

    public final void stopAutoPlay() {
        if (pageView != null) {
            pageView.stopAutoScroll();
        }
    }
}
