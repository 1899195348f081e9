/*
 * Pad and Mate X banner built on an HwRecyclerView that appears endless: the adapter reports 50000
 * items and wraps each position back into the card list, and the view starts 50 laps in.
 * AutoPlayHandler reposts itself every 5 seconds while scrolling is on, moving the shared
 * currentIndex two items ahead unless the user is dragging. The scroll listener keeps currentIndex
 * on the middle visible item and tracks dragging. Window visibility starts and stops auto-play,
 * and touch dispatch decides whether the parent may take a swipe.
 */
package com.huawei.hiscenario.discovery.view.banner;

import android.content.Context;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandler;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.utils.GravitySnapHelper;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * <p>
 * Pad 轮播图
 * </p>
 *
 */
public class PadBannerView<C extends IDiscoveryCard> extends BannerView<C> {

    /**
     * Lists with this many cards or fewer hide the banner.
     */
    public static final int THRESHOLD_SIZE_OF_LIST = 3;
    /**
     * Assigned only after init has run, because field initializers follow the superclass
     * constructor.
     */
    private final AutoPlayHandler<C> mHandler = new AutoPlayHandler<>(this);
    private HwRecyclerView mBanner;
    private List<C> mList;
    private PadBannerAdapter<C> mPadBannerAdapter;
    private boolean mIsScrolling;
    private boolean mIsDragging;
    /**
     * Holds an adapter position, not a card index, so it can reach up to ROLL_NUM_THRESHOLD.
     */
    private int currentIndex;
    private float mStartX, mStartY;
    private AutoScreenColumn mAutoScreenColumn;

    public PadBannerView(Context context, List<C> bannerList) {
        super(context, null, bannerList);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: // 手指按下
                // Start point of the gesture; each move is compared against it to tell horizontal
                // from vertical.
                mStartX = ev.getX();
                mStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: // 手指移动
                // 判断是否左右移动
                // 如果左右移动请求父控件不要拦截
                if (Math.abs(ev.getX() - mStartX) > Math.abs(ev.getY() - mStartY)) {
                    // Horizontal movement wins here: for example, dx 30 and dy 10 keeps the parent
                    // from intercepting, so the banner gets the swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP: // 手指离开
                // 让系统重新判断是否进行拦截
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }

        // The event is always passed on, so the banner still handles it after the parent flag is
        // set.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_discovery_pad_banner_view;
    }

    @Override
    public void init(List<C> list, Context context) {
        mAutoScreenColumn = new AutoScreenColumn(context);
        // The view has no parent yet during construction, so getRootView() returns this view,
        // whose inflated layout holds recyclerView.
        mBanner = getRootView().findViewById(R.id.recyclerView);
        mBanner.enableOverScroll(false);
        mBanner.enablePhysicalFling(false);
        this.mList = list;

        // With a null list, the adapter, snap helper and scroll listener are never set up.
        if (null == mList) {
            return;
        }
        double dansity = getResources().getDisplayMetrics().scaledDensity;
        // True only in pad landscape with scaledDensity strictly between 2.8 and 3.4; for example,
        // 3.0 in landscape gives true and 3.4 gives false.
        boolean isPadLager = !(!DensityUtils.isPadLandscape(context) || dansity <= 2.8 || dansity >= 3.4);
        mPadBannerAdapter = new PadBannerAdapter<>(mList, mAutoScreenColumn, isPadLager);
        mPadBannerAdapter.setOnItemClickListener(((adapter, view, position) -> {
            if (mOnItemClickListener != null) {
                // Maps the virtual position to a card index: position 253 with 5 cards reports 3.
                mOnItemClickListener.onClick(adapter, view, position % mList.size());
            }
        }));
        mBanner.setAdapter(mPadBannerAdapter);
        // GravitySnapHelper serves non-pad screens and the larger pad layout; only the small pad
        // layout uses LinearSnapHelper.
        if (!mAutoScreenColumn.isScreenPad() || isPadLager) {
            GravitySnapHelper helper = new GravitySnapHelper(0);
            helper.attachToRecyclerView(mBanner);
            helper.snapEnabled = true;
        } else {
            // pad 小屏3个 使用Google原生SnapHelper滚动
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            linearSnapHelper.attachToRecyclerView(mBanner);
        }

        // 50 × size is a multiple of size, so the start position shows the first card; for
        // example, 5 cards start at position 250.
        currentIndex = INITIAL_TURNS * mList.size();
        mBanner.addItemDecoration(new BannerItemDecoration(mAutoScreenColumn.getBasicGutter()));
        mBanner.scrollToPosition(currentIndex);
        mBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = FindBugs.cast(recyclerView.getLayoutManager());
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Middle visible position: a first of 10 and a last of 13 give 10 + 3/2 = 11,
                // which auto-play then advances from.
                currentIndex = firstVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition) / 2;
                // newState 状态兼容
                // RecyclerView.SCROLL_STATE_IDLE static final int = 0
                // RecyclerView.SCROLL_STATE_DRAGGING static final int = 1
                // RecyclerView.SCROLL_STATE_SETTLING static final int = 2
                mIsDragging = newState == RecyclerView.SCROLL_STATE_IDLE ? false : true;
            }
        });
        // The view is still fully set up but hidden; the handler then finds it not visible and
        // stops auto-play.
        if (mList.size() <= THRESHOLD_SIZE_OF_LIST) {
            setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets the handler's host-alive flag while attached; it is cleared again on detach.
        mHandler.setHostAlive(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.setHostAlive(false);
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
        // The guard keeps repeated calls from queuing parallel message chains; the flag is set
        // either way.
        if (!mIsScrolling) {
            mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, AUTO_PLAY_DURATION);
        } else {
            FastLogger.warn("Banner is already scrolling.");
        }
        mIsScrolling = true;
    }

    @Override
    public void stopScroll() {
        // Removes every pending message, which ends the self-reposting chain.
        mHandler.removeCallbacksAndMessages(null);
        mIsScrolling = false;
    }

    public static class PadBannerAdapter<C extends IDiscoveryCard> extends BaseQuickAdapter<C, BaseViewHolder> {

        private final AutoScreenColumn mAutoScreenColumn;
        private boolean mIsPadLager;

        public PadBannerAdapter(@Nullable List<C> data, AutoScreenColumn autoScreenColumn, boolean isPadLager) {
            super(R.layout.hiscenario_discovery_card_banner_pad, data);
            this.mAutoScreenColumn = autoScreenColumn;
            mIsPadLager = isPadLager;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, C card) {
            ExCardView mCardView = helper.getView(R.id.card_container);
            mCardView.setLogicVisibleCheck(false);
            ExposureTracker.getInstace().initExposureView(
                    mCardView,
                    ExposureHelper.createExposureBean(card, "bannerView",
                            "page_discover_scenario"));

            HwImageView mBackground = helper.getView(R.id.background);
            int span;
            if(mAutoScreenColumn.isScreenPad()){
                int column = mIsPadLager ? 6 : 4;
                // Pad width spans a number of grid columns plus the gutters between them; for
                // example, 4 columns of 40 px with 12 px gutters give 160 + 36 = 196.
                span = column * mAutoScreenColumn.getBasicInterval() + (column - 1) * mAutoScreenColumn.getBasicGutter();
            }else{
                // Outside pads, two cards share the width left after both side margins and two
                // gutters; for example, (1080 − 48 − 24) / 2 = 504.
                span = (mAutoScreenColumn.getFullWidth() - mAutoScreenColumn.getBasicLRMargin() * 2 - mAutoScreenColumn.getBasicGutter() * 2) / 2;
            }

            mCardView.getLayoutParams().width = span;
            // Fixed 21:9 shape in integer math: a span of 504 gives a height of 216.
            mCardView.getLayoutParams().height = span * 9 / 21;

            mBackground.getLayoutParams().width = span;
            mBackground.getLayoutParams().height = span * 9 / 21;
            GlideUtils.loadWithPlaceholder(card.getBackground(), mBackground, R.drawable.hiscenario_ic_discovery_placeholder_full);

        }

        @Override
        public C getItem(int position) {
            // Positions beyond the data wrap around, so position 7 with 5 cards returns card 2.
            return this.getData().get(position % getData().size());
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position % getData().size());
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // The holder is bound with the wrapped position, so convert receives the matching
            // card.
            super.onBindViewHolder(holder, position % getData().size());
        }

        @Override
        public int getDefItemCount() {
            // Reports 50000 items whatever the data size, which makes the list look endless.
            return ROLL_NUM_THRESHOLD;
        }
    }

    public static class AutoPlayHandler<C extends IDiscoveryCard> extends SafeHandler {
        /**
         * Weak reference so that queued messages do not keep a detached banner in memory.
         */
        private final WeakReference<PadBannerView<C>> mWeakReference;

        public AutoPlayHandler(PadBannerView<C> bannerView) {
            mWeakReference = new WeakReference<>(bannerView);
        }

        @Override
        public void handleMessageSafely(@NonNull Message msg) {
            PadBannerView<C> bannerView = mWeakReference.get();
            if (bannerView == null) {
                FastLogger.warn("Current view has been destroyed.");
                return;
            }
            // A hidden banner, including one with three cards or fewer, ends the chain and clears
            // mIsScrolling, so a later startScroll can restart it.
            if (bannerView.getVisibility() != View.VISIBLE) {
                FastLogger.warn("Current view is invisible. no need to scroll the banner.");
                bannerView.mIsScrolling = false;
                return;
            }
            // A single card has nothing to scroll to, so the chain ends here as well.
            if (bannerView.mPadBannerAdapter.getData().size() <= 1) {
                bannerView.mIsScrolling = false;
                return;
            }
            if (!bannerView.mIsDragging) {
                // Moves two positions each tick. The sum is at most 50001, so only exactly 50000,
                // reached from 49998, wraps to 0.
                bannerView.currentIndex += 2;
                bannerView.currentIndex = bannerView.currentIndex % ROLL_NUM_THRESHOLD;
                if (bannerView.currentIndex == 0) {
                    bannerView.currentIndex = INITIAL_TURNS * (bannerView.mList.size());
                    // The jump back to 50 laps in is instant rather than animated, and it lands on
                    // the first card again.
                    bannerView.mBanner.scrollToPosition(bannerView.currentIndex);
                } else {
                    bannerView.mBanner.smoothScrollToPosition(bannerView.currentIndex);
                }
            }
            // The message is reposted even while the user is dragging, so auto-play resumes once
            // they let go.
            bannerView.mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, AUTO_PLAY_DURATION);
        }
    }
}
