/*
 * Shows discovery cards as an endlessly looping horizontal banner with a dot indicator and timed
 * auto-advance. BannerAdapter reports 50000 virtual items and maps each position to a real card by
 * modulo, and init starts in the middle of that range so the user can swipe either way.
 * currentIndex is the shared virtual position: the scroll listeners, the auto-play handler and the
 * accessibility delegate read or write it, and refreshIndicator turns it into the selected dot.
 * AutoPlayHandler moves it forward every 5000 ms unless a drag or accessibility focus holds it
 * back, and startScroll and stopScroll post or cancel those messages as window visibility changes.
 */
package com.huawei.hiscenario.discovery.view.banner;

import android.content.Context;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandler;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardBannerBinding;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图，支持大小屏独立配置
 */
public class PhoneBannerView<C extends IDiscoveryCard> extends BannerView<C> {

    /**
     * Card images are sized to a 21:9 width-to-height ratio; see BannerAdapter.convert.
     */
    private static final int RATIO_HEIGHT = 9;

    private static final int RATIO_WIDTH = 21;

    private static final int LEFT_AND_RIGHT_MARGINS = 32;

    /**
     * Fraction of the banner width used by onScrolled: if the first visible card's right edge is
     * past 0.6 of the width, that card is current; below 0.4 the next card is current; between the
     * two nothing changes, so the index does not flicker mid-swipe.
     */
    private static final double THRESHOLD = 0.6;

    /**
     * Holds this view only weakly, so pending delayed messages do not keep a detached banner in
     * memory.
     */
    private final AutoPlayHandler<C> mAutoPlayHandler = new AutoPlayHandler<>(this);

    private HwRecyclerView mBanner;

    private BannerAdapter<C> mBannerAdapter;

    private ScrollSpeedLinearLayoutManger mLayoutManager;

    private List<Dot> mDotList;

    private IndicatorAdapter mIndicatorAdapter;

    // 广告小圆点水平状态对应的代码
    private int currentIndex;

    /**
     * Touch-down point; ACTION_MOVE compares against it to decide whether the gesture is
     * horizontal.
     */
    private int mStartX;

    private int mStartY;

    /**
     * True once the auto-advance loop is running; startScroll posts a new message only while this
     * is false, which keeps a single chain of delayed messages.
     */
    private boolean mIsScrolling;

    /**
     * Set from touch down to touch up and while the RecyclerView is not idle; the handler skips
     * advancing while it is set but still reschedules.
     */
    private boolean mIsDragging;

    /**
     * True while the banner holds accessibility focus; the handler then neither advances nor
     * reschedules until focus is cleared.
     */
    private boolean isBannerFocused = false;

    private AutoScreenColumn mAutoScreenColumn;

    public PhoneBannerView(Context context, List<C> players) {
        super(context, players);
    }

    /**
     * False for a null or empty list as well as for an out-of-bounds index.
     */
    private <T> boolean inRange(List<T> tList, int index) {
        return tList != null && !tList.isEmpty() && (index >= 0 && index < tList.size());
    }

    /**
     * Works only with two or more dots; the virtual index is reduced by the dot count, e.g.
     * currentIndex 151 with 3 dots selects dot 1, then every dot is redrawn.
     */
    private void refreshIndicator() {
        if (mDotList.size() > 1 && inRange(mDotList, currentIndex % mDotList.size())) {
            IterableX.forEach(mDotList, dot -> dot.setSelected(false));
            mDotList.get(currentIndex % mDotList.size()).setSelected(true);
            mIndicatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * While the next card slides in, its foreground image is offset by rateDifferenceSmall *
     * width, e.g. 0.3 of a 1000 px banner gives 300 px, so it lags behind its card; when moving
     * right (dx < 0) the current card's foreground is reset.
     */
    private void setViewSeparation(int indexFist, float rateDifferenceSmall, int dx, float width, ImageView view) {
        // 上一滑动，中间和左侧滑动，控制右侧区域的移动
        RoundCornerImageView rightBackgroundFore = mLayoutManager.findViewByPosition(indexFist + 1).findViewById(R.id.backgroundFore);
        rightBackgroundFore.setTranslationX(width - (1 - rateDifferenceSmall) * width);
        if (dx < 0) {
            view.setTranslationX(0);
        }
    }

    /**
     * Used while the first card is still current: when a second card is visible and the swipe
     * moves left or stands still, that card's foreground is pushed a full banner width aside, and
     * the current foreground is reset to 0.
     */
    private void setViewStandby(int indexFist, int indexEnd, int dx, float width, ImageView view) {
        if (indexFist != indexEnd) {
            // 正常可视区域在中间或者右侧
            RoundCornerImageView rightBackgroundFore = mLayoutManager.findViewByPosition(indexFist + 1).findViewById(R.id.backgroundFore);
            if (dx >= 0) {
                rightBackgroundFore.setTranslationX(width);
            }
            // 前景移动到初始状态
            view.setTranslationX(0);
        }
    }

    /**
     * Tracks drag state and stops the parent from taking horizontal swipes.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsDragging = true;
                mStartX = (int) ev.getX();
                mStartY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - mStartX);
                int disY = Math.abs(endY - mStartY);
                // Horizontal movement bigger than vertical, e.g. 30 px across and 10 px down, asks
                // the parent not to intercept; otherwise the parent may take the gesture for
                // vertical scrolling.
                getParent().requestDisallowInterceptTouchEvent(disY < disX);
                break;
            case MotionEvent.ACTION_UP:
                mIsDragging = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_discovery_banner_view;
    }

    @Override
    public void init(List<C> players, Context context) {
        // With no cards nothing is built, so views, adapters and dots stay unset.
        if (players == null || players.isEmpty()) {
            return;
        }
        mBanner = findViewById(R.id.banners);

        mAutoScreenColumn = new AutoScreenColumn(context);
        int screenWidth = DensityUtils.getActualScreenWidthPixel(context);
        mBannerAdapter = new BannerAdapter<>(players, screenWidth, mAutoScreenColumn);
        // Adapter positions are virtual, so the listener gets them reduced to a real card index,
        // e.g. 152 with 3 cards becomes 2.
        mBannerAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(adapter, view, position % players.size());
            }
        });

        mBanner.setAdapter(mBannerAdapter);
        mBanner.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(host, event);
                // Reported as a ViewPager, with item count and from/to index set to the real card,
                // so accessibility services announce it as a pager page by page.
                event.setClassName(ViewPager.class.getName());
                event.setScrollable(mIsScrolling);

                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED
                        || event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    event.setItemCount(players.size());
                    int index = currentIndex % players.size();
                    event.setFromIndex(index);
                    event.setToIndex(index);
                    event.setContentDescription(players.get(index).getTitle());
                }

                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    //获取到焦点时，才暂停切换
                    isBannerFocused = true;
                } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                    // mIsScrolling is cleared first so that startScroll posts a fresh message and
                    // auto-advance resumes.
                    isBannerFocused = false;
                    mIsScrolling = false;
                    startScroll();
                }
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setClickable(true);
                int index = currentIndex% players.size();
                info.setContentDescription(players.get(index).getTitle());
            }
        });
        mLayoutManager = new ScrollSpeedLinearLayoutManger(getContext(), RecyclerView.HORIZONTAL, false);

        mBanner.setLayoutManager(mLayoutManager);
        // 初始化指示点
        HwRecyclerView indicatorDotsView = findViewById(R.id.dots);
        // The dot row is fixed; fling and overscroll are disabled so it cannot be scrolled by
        // hand.
        indicatorDotsView.enablePhysicalFling(false);
        indicatorDotsView.enableOverScroll(false);
        mDotList = new ArrayList<>();
        for (int i = 0; i < players.size(); i++) {
            mDotList.add(new Dot(false));
        }
        // currentIndex is still 0 here, so the first dot starts selected.
        mDotList.get(currentIndex).setSelected(true);
        mIndicatorAdapter = new IndicatorAdapter(mDotList);
        mIndicatorAdapter.setAnimationEnable(true);
        indicatorDotsView.setAdapter(mIndicatorAdapter);

        // PagerSnapHelper makes each fling settle on a single card.
        PagerSnapHelper snapping = new PagerSnapHelper();
        snapping.attachToRecyclerView(mBanner);
        mBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // On normal-width screens the index changes only when the scroll settles with
                // exactly one card visible; wider layouts take the card after the first visible
                // one.
                int indexFirst = mLayoutManager.findFirstVisibleItemPosition();
                int indexEnd = mLayoutManager.findLastVisibleItemPosition();
                if (mAutoScreenColumn.isScreenNormal()) {
                    if (currentIndex != indexFirst && indexFirst == indexEnd) {
                        currentIndex = indexFirst;
                        refreshIndicator();
                    }
                } else {
                    // 大屏直接指向下一个
                    currentIndex = indexFirst + 1;
                    refreshIndicator();
                }
                // Any non-idle state (dragging or settling) counts as dragging, which makes the
                // handler skip its next step.
                mIsDragging = newState != RecyclerView.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    int indexFirst = mLayoutManager.findFirstVisibleItemPosition();
                    int indexEnd = mLayoutManager.findLastVisibleItemPosition();
                    View viewFirst = mLayoutManager.findViewByPosition(indexFirst);
                    float width = getWidth();
                    // Skips work before layout, when width is 0, which also avoids dividing by
                    // zero below.
                    if (Float.compare(width, 0) != 0 && viewFirst != null) {
                        RoundCornerImageView view = viewFirst.findViewById(R.id.backgroundFore);
                        // 第一个卡片右边缘与控件宽度的比例
                        float positionX = viewFirst.getRight();
                        // Example: banner 1000 px wide and first card's right edge at 700 gives
                        // 0.7, so the first card stays current; an edge at 300 gives 0.3 and the
                        // next card becomes current.
                        float rateDifferenceSmall = positionX / width;
                        if (rateDifferenceSmall > THRESHOLD) {
                            if (currentIndex == indexFirst) {
                                setViewStandby(indexFirst, indexEnd, dx, width, view);
                                return;
                            }
                            currentIndex = indexFirst;
                        } else if (rateDifferenceSmall < THRESHOLD - 0.2) {
                            if (currentIndex == indexFirst + 1) {
                                setViewSeparation(indexFirst, rateDifferenceSmall, dx, width, view);
                                return;
                            }
                            currentIndex = indexFirst + 1;
                        } else {
                            // Inside the 0.4 to 0.6 band the index and the indicator are left as
                            // they are.
                            return;
                        }
                        refreshIndicator();
                    }
                }
            }
        });
        // Starts at players.size() * 50, e.g. position 150 with 3 cards, a multiple of the card
        // count that shows card 0 and leaves room to swipe back.
        mBanner.scrollToPosition(players.size() * 50);

        currentIndex = (players.size()) * 50;
        mBanner.smoothScrollToPosition(currentIndex++);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The handler's alive flag follows window attachment.
        mAutoPlayHandler.setHostAlive(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAutoPlayHandler.setHostAlive(false);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            FastLogger.debug("WindowVisibilityChanged, current is visible.");
            startScroll();
        } else {
            FastLogger.debug("WindowVisibilityChanged, current is invisible.");
            stopScroll();
        }
    }

    @Override
    public void startScroll() {
        if (!mIsScrolling) {
            // Message 1 fires after 5000 ms and starts the self-rescheduling auto-advance chain.
            mAutoPlayHandler.sendEmptyMessageDelayed(1, 5000);
        } else {
            FastLogger.warn("Banner is already scrolling.");
        }
        // Set even when a chain already exists, so a repeated call only logs a warning.
        mIsScrolling = true;
    }

    @Override
    public void stopScroll() {
        // A null token removes every pending message and callback, ending the chain.
        mAutoPlayHandler.removeCallbacksAndMessages(null);
        mIsScrolling = false;
    }

    public static class AutoPlayHandler<T extends IDiscoveryCard> extends SafeHandler {
        private final WeakReference<PhoneBannerView<T>> mWeakReference;

        public AutoPlayHandler(PhoneBannerView<T> playerBanner) {
            mWeakReference = new WeakReference<>(playerBanner);
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            // A collected view ends the chain silently.
            PhoneBannerView<T> banner = mWeakReference.get();
            if (banner == null) {
                FastLogger.warn("Current view has been destroyed.");
                return;
            }
            if (banner.getVisibility() != View.VISIBLE) {
                FastLogger.warn("Current view is invisible. no need to scroll the banner.");
                banner.mIsScrolling = false;
                return;
            }
            // A banner with one card or none never auto-advances and the chain stops.
            if (banner.mBannerAdapter.getData().size() <= 1) {
                banner.mIsScrolling = false;
                return;
            }
            // Focused banners stop here without rescheduling; clearing focus restarts the chain
            // through startScroll.
            if (banner.isBannerFocused) {
                return;
            }
            if (!banner.mIsDragging) {
                banner.currentIndex++;
                // Keeps the index inside the adapter's 50000 virtual items.
                banner.currentIndex %= 50000;
                // Reaching 50000 wraps to 0; instead of animating back across the whole range, the
                // banner jumps without animation to dots * 50, a multiple of the card count that
                // shows card 0.
                if (banner.currentIndex == 0) {
                    banner.currentIndex = banner.mDotList.size() * 50;
                    banner.mBanner.scrollToPosition(banner.currentIndex);
                } else {
                    banner.mBanner.smoothScrollToPosition(banner.currentIndex);
                }
                banner.refreshIndicator();
                banner.mIsScrolling = true;
            }
            // The next step is scheduled only while the banner lacks accessibility focus.
            if (!banner.isBannerFocused) {
                banner.mAutoPlayHandler.sendEmptyMessageDelayed(1, 5000);
            }
        }
    }

    /**
     * Repeats the card list over 50000 virtual positions; each position maps to data index
     * position % size.
     */
    public static class BannerAdapter<C extends IDiscoveryCard> extends BaseQuickAdapter<C, BaseViewHolder> {
        private final AutoScreenColumn mAutoScreenColumn;

        public BannerAdapter(List<C> players, int screenWidth, AutoScreenColumn autoScreenColumn) {
            super(R.layout.hiscenario_discovery_card_banner, players);
            mAutoScreenColumn = autoScreenColumn;
        }

        @Override
        public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
            // Attaches a data binding to each new item view so convert can fetch it with
            // getBinding.
            DataBindingUtil.bind(viewHolder.itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // Binds using the real index, so every virtual position reuses the card it maps to.
            super.onBindViewHolder(holder, position % getData().size());
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position % getData().size());
        }

        @Override
        public int getDefItemCount() {
            // Fixed virtual item count, whatever the number of cards.
            return 50000;
        }

        @Override
        public C getItem(int position) {
            return getData().get(position % getData().size());
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, C c) {
            if (c == null) {
                return;
            }
            HwImageView backgroundImg = baseViewHolder.getView(R.id.background);

            FrameLayout.LayoutParams layoutParamsBackground = FindBugs.cast(backgroundImg.getLayoutParams());
            layoutParamsBackground.setMarginStart(mAutoScreenColumn.getBasicLRMargin());
            layoutParamsBackground.setMarginEnd(mAutoScreenColumn.getBasicLRMargin());
            // Image height is the width left after both side margins, scaled to 9/21 with integer
            // division, e.g. (1080 - 2 * 48) * 9 / 21 = 421.
            layoutParamsBackground.height = (mAutoScreenColumn.getWidthInPx() - mAutoScreenColumn.getBasicLRMargin() * 2) * RATIO_HEIGHT / RATIO_WIDTH;

            HwImageView backgroundImgFore = baseViewHolder.getView(R.id.backgroundFore);
            FrameLayout.LayoutParams layoutParams = FindBugs.cast(backgroundImgFore.getLayoutParams());
            layoutParams.setMarginStart(mAutoScreenColumn.getBasicLRMargin());
            layoutParams.setMarginEnd(mAutoScreenColumn.getBasicLRMargin());
            layoutParams.height = (mAutoScreenColumn.getWidthInPx() - mAutoScreenColumn.getBasicLRMargin() * 2) * RATIO_HEIGHT / RATIO_WIDTH;
            HiscenarioDiscoveryCardBannerBinding viewBinding = (HiscenarioDiscoveryCardBannerBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);

            ExCardView container = baseViewHolder.getView(R.id.container);
            container.setLogicVisibleCheck(false);
            // Registers the card container for exposure tracking under the banner view and
            // discover page tags.
            ExposureTracker.getInstace().initExposureView(container, ExposureHelper.createExposureBean(c, "bannerView", "page_discover_scenario"));

            if (viewBinding != null) {
                viewBinding.setData(c);
                viewBinding.executePendingBindings();
            }
        }
    }

    /**
     * Draws one indicator dot per card, picking the selected or unselected drawable from the Dot
     * flag.
     */
    public static class IndicatorAdapter extends BaseQuickAdapter<Dot, BaseViewHolder> {
        public IndicatorAdapter(List<Dot> dotList) {
            super(R.layout.hiscenario_indicator_dot, dotList);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Dot dot) {
            ImageView imageView = baseViewHolder.getView(R.id.dot);
            imageView.setBackgroundResource(dot.isSelected() ? R.drawable.hiscenario_banner_indicator_selected :
                R.drawable.hiscenario_banner_indicator_unselected);
        }
    }

    /**
     * Selection state for one indicator dot; refreshIndicator sets it and IndicatorAdapter reads
     * it.
     */
    public static class Dot {
        boolean isSelected;

        public Dot(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

}
