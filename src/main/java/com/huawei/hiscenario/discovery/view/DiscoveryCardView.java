/*
 * Shows one discovery tab as a titled strip of cards. The constructor inflates either a large-font
 * or a normal layout and binds the tab to it, then init wires up the RecyclerView that holds the
 * tab's card list. The layout manager and item decoration are chosen from the screen class, the
 * card count and the first card's view type. The chosen decoration is kept in a field so that
 * resetItemDecoration can later remove it and add it again. Over-scrolling can show a progress bar
 * and ask the load-more listener for more data, gated by hasMoreToBeLoad, and touch dispatch
 * claims horizontal drags from the parent.
 */
package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.PersonalizedRecommendDialog;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardViewBigBinding;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardViewBinding;
import com.huawei.hiscenario.discovery.adapter.DiscoveryCardAdapter;
import com.huawei.hiscenario.discovery.utils.GravitySnapHelper;
import com.huawei.hiscenario.discovery.utils.LinearEdgeDecoration;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.discovery.ITab;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.service.bean.discovery.ViewType;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.PageExposeUtil;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwrecyclerview.widget.HwOnOverScrollListener;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;
import java.util.Objects;

public class DiscoveryCardView<T extends ITab<C>, C extends IDiscoveryCard> extends LinearLayout {
    private AutoScreenColumn mScreenColumn;
    private DiscoveryCardAdapter<C> mDiscoveryCardAdapter;
    private OnMoreBtnClickListener<T> mOnMoreBtnClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Direction of the latest over-scroll, read when the over-scroll ends to decide whether to
     * request more data.
     */
    private boolean isLoadMore;
    /**
     * Starts true, so loading is allowed until the owner reports through setHasMoreToBeLoad that
     * nothing more exists.
     */
    private boolean hasMoreToBeLoad = true;
    private LinearEdgeDecoration mLinearEdgeDecoration;
    private DiscoveryCardViewItemOffset mDiscoveryCardViewItemOffset;
    private HwRecyclerView mRecyclerView;
    /**
     * Touch position at ACTION_DOWN, compared with later move positions to decide whether the drag
     * is horizontal.
     */
    private float mStartX, mStartY;
    /**
     * Stays null when the constructor returns early because inflation gave no binding or no tab
     * was passed.
     */
    private T mTab;
    private Context mContext;

    public DiscoveryCardView(Context context) {
        super(context);
    }

    /**
     * The big layout is used only when the large font scale is on and the screen is normal. On an
     * early return, mTab, the RecyclerView and the adapter are all left unset, so getAdapter
     * returns null and scrollTo and resetItemDecoration do nothing.
     */
    private DiscoveryCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, T tab, int index) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAutoColumn(context);
        ViewDataBinding binding;
        if (AppUtils.isFontScaleL() && mScreenColumn.isScreenNormal()) {
            binding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.hiscenario_discovery_card_view_big, this, true);
            if (binding != null && tab != null) {
                ((HiscenarioDiscoveryCardViewBigBinding) binding).setData(tab);
            } else {
                return;
            }
        } else {
            binding = DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.hiscenario_discovery_card_view, this, true);
            if (binding != null && tab != null) {
                ((HiscenarioDiscoveryCardViewBinding) binding).setData(tab);
            } else {
                return;
            }
        }
        mTab = tab;
        init(tab, binding.getRoot(), index);
    }

    private DiscoveryCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, T tab, int index) {
        this(context, attrs, defStyleAttr, 0, tab, index);
    }

    public DiscoveryCardView(Context context, @Nullable AttributeSet attrs, T tab, int index) {
        this(context, attrs, 0, tab, index);
    }

    /**
     * mContext is assigned after the chained constructors have run, and only by this constructor;
     * it is the context handed to the personalized recommend dialog.
     */
    public DiscoveryCardView(Context context, T tab, int index) {
        this(context, null, tab, index);
        mContext = context;
    }

    private void initAutoColumn(Context context) {
        mScreenColumn = new AutoScreenColumn(context);
    }

    private void init(T tab, View view, int index) {
        if (tab == null) {
            return;
        }

        // The inflated layout must contain recyclerView, progress_bar, btn_more, the two "more"
        // text views, and title or title_view, depending on the scenario.
        HwRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView = recyclerView;
        recyclerView.enablePhysicalFling(false);

        setMarginsAndPadding(view);

        // 提供 Gravity 吸附的支持
        GravitySnapHelper gravitySnapHelper = new GravitySnapHelper(0);
        gravitySnapHelper.attachToRecyclerView(mRecyclerView);
        gravitySnapHelper.snapEnabled = true;

        // 设置 item 边距
        mLinearEdgeDecoration = new LinearEdgeDecoration(mScreenColumn.getBasicLRMargin(),
                mScreenColumn.getBasicLRMargin(), mScreenColumn.getBasicGutter());
        mDiscoveryCardViewItemOffset = new DiscoveryCardViewItemOffset();
        // Only the first card's view type decides the layout, so get(0) needs a non-empty card
        // list; an empty list throws here.
        final DiscoveryCardInfo discoveryCardInfo = (DiscoveryCardInfo) FindBugs.cast(tab.getCardInfoList().get(0));
        // 适配 LCD 设备
        final MarginLayoutParams layoutParams = (MarginLayoutParams) FindBugs.cast(mRecyclerView.getLayoutParams());
        LinearLayoutManager layoutManager;
        // A normal screen with large font and 6 or more HALF_BG_COLOR_VIEW cards gets a two-row
        // horizontal grid. A big LCD pad with 6 or more HALF_BG_PIC_VIEW cards gets a 6-column
        // vertical grid, and a small LCD pad with 5 or more gets a 5-column grid. Anything else,
        // for example 4 cards on a phone, falls through to a single horizontal row with the edge
        // decoration.
        if (ScenarioCommonUtil.isNormalInFontScaleL(mScreenColumn) && tab.getCardInfoList().size() >= 6
                && discoveryCardInfo.getViewType() == ViewType.HALF_BG_COLOR_VIEW) {
            layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            // The stored offset decoration is added here, so resetLcdItemDecoration can remove it
            // before adding it again.
            mRecyclerView.addItemDecoration(mDiscoveryCardViewItemOffset);
            // Half the basic margin is used, for example a basic margin of 24 px gives 12 px on
            // each side.
            int lrMargin = mScreenColumn.getBasicLRMargin() / 2;
            layoutParams.setMarginStart(lrMargin);
            layoutParams.setMarginEnd(lrMargin);
            // GridLayoutManager extends LinearLayoutManager, so the two-row grid can share the
            // first and last visible-position lookup.
            addHorizontalScrollListener(layoutManager);
        } else if (mScreenColumn.isLcdBigPad() && tab.getCardInfoList().size() >= 6
                && discoveryCardInfo.getViewType() == ViewType.HALF_BG_PIC_VIEW) {
            // The vertical pad grids get no scroll listener, so they never show the recommend
            // dialog.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.addItemDecoration(mDiscoveryCardViewItemOffset);
            int lrMargin = mScreenColumn.getBasicLRMargin();
            layoutParams.setMarginStart(lrMargin);
            layoutParams.setMarginEnd(lrMargin);
        } else if (mScreenColumn.isLcdSmallPad() && tab.getCardInfoList().size() >= 5
                && discoveryCardInfo.getViewType() == ViewType.HALF_BG_PIC_VIEW) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.addItemDecoration(mDiscoveryCardViewItemOffset);
            int lrMargin = mScreenColumn.getBasicLRMargin();
            layoutParams.setMarginStart(lrMargin);
            layoutParams.setMarginEnd(lrMargin);
        } else {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.addItemDecoration(mLinearEdgeDecoration);
            addHorizontalScrollListener(layoutManager);
        }

        final HwProgressBar progressBar = view.findViewById(R.id.progress_bar);
        // The adapter shows this same list, and its size when the over-scroll ends gives the
        // position passed to onLoadMore: 10 cards pass 9, the last index.
        final List<C> data = tab.getCardInfoList();
        /*
         * 为 RecyclerView 添加 OverScroll 监听，用于加载更多
         */
        mRecyclerView.addOverScrollListener(new HwOnOverScrollListener() {
            @Override
            public void onOverScrollStart() {
            }

            @Override
            public void onOverScrolled(float overScrollAmount) {
                // A negative amount marks a load-more pull and a positive one cancels it; an
                // amount of zero keeps the earlier value.
                if (overScrollAmount < 0) {
                    isLoadMore = true;
                }
                if (overScrollAmount > 0) {
                    isLoadMore = false;
                }
                // The progress bar is shown only outside the wise scenario, yet the load request
                // at over-scroll end is made in both cases.
                if (!AppUtils.isWiseScenario(AppUtils.getAppContext())) {
                    progressBar.setVisibility(isLoadMore && hasMoreToBeLoad ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onOverScrollEnd() {
                if (isLoadMore && hasMoreToBeLoad) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore(data.size() - 1);
                    }
                }
                // Hidden at every over-scroll end, whether or not a load was requested.
                progressBar.setVisibility(View.GONE);
            }
        });
        new PageExposeUtil().setRecyclerItemExposeListener(mRecyclerView);
        mDiscoveryCardAdapter = new DiscoveryCardAdapter<>(data, mScreenColumn);
        mRecyclerView.setAdapter(mDiscoveryCardAdapter);

        View linearLayout = view.findViewById(R.id.btn_more);
        // With an accessible font the more_text view is used, otherwise text_view_more; either one
        // gets the "more" description looked up in DataStore under the string form of the resource
        // id.
        TextView textViewMore = AppUtils.isAccessibleFont() ? view.findViewById(R.id.more_text) : view.findViewById(R.id.text_view_more);
        String moreDesc = DataStore.getInstance().getString(String.valueOf(R.string.hiscenario_more));
        AccessibilityAdapter.setViewWithBack(textViewMore, moreDesc);
        // The click passes the bound tab back, so one listener can tell which strip's "more"
        // button was tapped.
        linearLayout.setOnClickListener(v ->
        {
            if (mOnMoreBtnClickListener != null) {
                mOnMoreBtnClickListener.onBtnClick(tab);
            }
        });
    }

    /**
     * On each scroll-state change, it takes the middle visible position: first 2 and last 7 give
     * (7 - 2) / 2 + 2 = 4. The dialog shows only when scrolling is idle, the middle is at least 3
     * and the tab id matches one of the two listed ids. The cast requires the bound tab to be a
     * TabInfo.
     */
    private void addHorizontalScrollListener(LinearLayoutManager linearLayoutManager) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                int middlePosition = (linearLayoutManager.findLastVisibleItemPosition() - position) / 2 + position;
                String tabId = String.valueOf(((TabInfo)mTab).getTabId());
                if ((Objects.equals(tabId, "2") || Objects.equals(tabId, "703525122564172672"))
                        && middlePosition >= 3 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PersonalizedRecommendDialog.showDialog(mContext);
                }
            }
        });
    }

    /**
     * In the wise scenario, title_view gets the basic margin at its start and the margin plus the
     * gutter at its end. Otherwise only title's start margin is set, to the gutter plus the basic
     * margin. Both casts need the title's parent to be a LinearLayout.
     */
    private void setMarginsAndPadding(View view) {
        final int blm = mScreenColumn.getBasicLRMargin();
        if (AppUtils.isWiseScenario(AppUtils.getAppContext())) {
            final View titleView = view.findViewById(R.id.title_view);
            LinearLayout.LayoutParams titleLayoutParams = FindBugs.cast(titleView.getLayoutParams());
            titleLayoutParams.setMarginStart(blm);
            titleLayoutParams.setMarginEnd(blm + mScreenColumn.getBasicGutter());
        } else {
            final View title = view.findViewById(R.id.title);
            LinearLayout.LayoutParams titleLayoutParams = FindBugs.cast(title.getLayoutParams());
            titleLayoutParams.setMarginStart(mScreenColumn.getBasicGutter() + blm);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mStartX) > Math.abs(ev.getY() - mStartY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnMoreBtnClickListener<T> {
        void onBtnClick(T tab);
    }

    public interface OnLoadMoreListener {
        /**
         * The position given is the last index of the card list when the request fires.
         */
        void onLoadMore(int position);
    }

    /**
     * Every side of every item gets half of 12 dp in pixels, so two neighbouring cards end up a
     * full 12 dp apart.
     */
    public class DiscoveryCardViewItemOffset extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int left = SizeUtils.dp2px(12) / 2;
            outRect.set(left, left, left, left);
        }
    }

    public DiscoveryCardAdapter<C> getAdapter() {
        return mDiscoveryCardAdapter;
    }

    public T getTab() {
        return mTab;
    }

    /**
     * Does nothing before init has set the RecyclerView. The wise scenario re-adds the offset
     * decoration, any other the edge decoration; removing it first keeps only one copy attached,
     * and a decoration that was never created is built here.
     */
    public void resetItemDecoration() {
        if (mRecyclerView != null) {
            if (AppUtils.isWiseScenario(AppUtils.getAppContext())) {
                resetLcdItemDecoration();
            } else {
                if (mLinearEdgeDecoration != null) {
                    mRecyclerView.removeItemDecoration(mLinearEdgeDecoration);
                } else {
                    mLinearEdgeDecoration = new LinearEdgeDecoration(mScreenColumn.getBasicLRMargin(),
                            mScreenColumn.getBasicLRMargin(), mScreenColumn.getBasicGutter());
                }

                mRecyclerView.addItemDecoration(mLinearEdgeDecoration);
            }
        }
    }

    /**
     * Remove-then-add relies on this being the same offset object that init added, so the
     * decoration is never doubled.
     */
    private void resetLcdItemDecoration() {
        if (mDiscoveryCardViewItemOffset != null) {
            mRecyclerView.removeItemDecoration(mDiscoveryCardViewItemOffset);
        } else {
            mDiscoveryCardViewItemOffset = new DiscoveryCardViewItemOffset();
        }

        mRecyclerView.addItemDecoration(mDiscoveryCardViewItemOffset);
    }

    public void setOnMoreBtnClickListener(OnMoreBtnClickListener<T> onMoreBtnClickListener) {
        mOnMoreBtnClickListener = onMoreBtnClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mOnLoadMoreListener = loadMoreListener;
    }

    /**
     * False stops both the progress bar and further onLoadMore calls on later over-scrolls.
     */
    public void setHasMoreToBeLoad(boolean flag) {
        hasMoreToBeLoad = flag;
    }

    /**
     * Smoothly scrolls the card list; does nothing when init never ran.
     */
    public void scrollTo(int position) {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }
}
