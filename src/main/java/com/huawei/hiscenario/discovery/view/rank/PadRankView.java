/*
 * Shows one tab's cards on a tablet in a snapping RecyclerView. Under six cards it uses a
 * horizontal linear layout manager, and otherwise a grid manager, each with edge decorations built
 * from AutoScreenColumn. init builds the data-bound layout and the list, and RankAdapter binds
 * each card, registers it for exposure tracking and sizes it. Item clicks and child clicks on the
 * button or icon both go through onClick to the listener held by the base class, while
 * dispatchTouchEvent keeps the parent from taking horizontal drags.
 */
package com.huawei.hiscenario.discovery.view.rank;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.hideous.HideousGridLayoutManager;
import com.huawei.hiscenario.common.hideous.HideousLinearLayoutManager;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryPadRankItemBigBinding;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryPadRankItemBinding;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryPadRankViewBinding;
import com.huawei.hiscenario.discovery.utils.GravitySnapHelper;
import com.huawei.hiscenario.discovery.utils.GridEdgeDecoration;
import com.huawei.hiscenario.discovery.utils.LinearEdgeDecoration;
import com.huawei.hiscenario.discovery.view.ExRelativeLayout;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.discovery.ITab;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.util.PageExposeUtil;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

public class PadRankView<C extends IDiscoveryCard, T extends ITab<C>> extends RankView<C, T> {

    private T mTab;

    /**
     * Created in init, so it stays null, and getAdapter returns null, when init returns early.
     */
    private RankAdapter<C> mRankAdapter;

    /**
     * Touch-down coordinates, used to tell horizontal drags from vertical ones.
     */
    private float mStartX;

    private float mStartY;

    public PadRankView(@NonNull Context context, T tab) {
        super(context, tab);
    }

    /**
     * Looks up the card at the adapter position in the same list given to the adapter and passes
     * it on with the position. The base listener field is cast to RankView's three-argument
     * listener, and nothing happens when no listener is set.
     */
    private void onClick(List<C> cardInfoList, BaseQuickAdapter adapter, int position) {
        if (mOnItemClickListener != null) {
            C cardInfo = cardInfoList.get(position);
            ((RankView.OnItemClickListener) mOnItemClickListener).onClick(adapter, cardInfo, position);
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

                // A move whose horizontal distance from the down point exceeds the vertical one
                // stops the parent from intercepting, so the list scrolls. For example, dx 30 and
                // dy 10 block the parent, while dx 10 and dy 30 let it scroll vertically; ties go
                // to the parent.
                if (Math.abs(ev.getX() - mStartX) > Math.abs(ev.getY() - mStartY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releases the block when the finger lifts, so the next gesture starts fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
        }
        // Always passes the event on; this method only adjusts parent interception.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return mRankAdapter;
    }

    public T getTab() {
        return mTab;
    }

    @Override
    /*
     * This function is called to initialize a PadRankView component.
     * The function checks if the tab and context parameters are valid and not null.
     * If they are valid, the function inflates the layout for the PadRankView component
     * and sets its data to the provided tab. It then finds the RecyclerView and disables
     * its physical fling. The function also calculates the start margin of the tab title
     * based on the autoScreenColumn utility class. The function then determines the type
     * of layout manager to use based on the number of cards in the tab, either
     * HideousLinearLayoutManager or HideousGridLayoutManager, and sets the appropriate
     * item decoration. Finally, the function sets the adapter for the RecyclerView and
     * enables page exposure tracking.
     */
    public void init(Context context, T tab) {
        // A missing tab, context or card list is logged and leaves the view empty with no adapter.
        if (tab == null || context == null || tab.getCardInfoList() == null) {
            FastLogger.error("Impossible. At least one of the input params is INVALID.");
            return;
        }

        mTab = tab;
        LayoutInflater inflater = LayoutInflater.from(context);
        HiscenarioDiscoveryPadRankViewBinding rankViewBinding = DataBindingUtil.inflate(inflater,
                R.layout.hiscenario_discovery_pad_rank_view, PadRankView.this, true);
        if (rankViewBinding == null) {
            return;
        }

        rankViewBinding.setData(mTab);
        // unable recyclerView fling
        View view = rankViewBinding.getRoot();
        HwRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            FastLogger.error("Impossible. RecyclerView is NULL.");
            return;
        }
        recyclerView.enablePhysicalFling(false);
        GravitySnapHelper snapHelper = new GravitySnapHelper(0);
        snapHelper.attachToRecyclerView(recyclerView);
        snapHelper.outerIndent = true;
        TextView tiTitle = rankViewBinding.getRoot().findViewById(R.id.tab_title);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) FindBugs.cast(tiTitle.getLayoutParams());
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        int basicLRMargin = autoScreenColumn.getBasicLRMargin();
        // The title's start margin is 12 dp plus the screen column's side margin.
        layoutParams.setMarginStart(SizeUtils.dp2px(12) + basicLRMargin);

        List<C> cardInfoList = mTab.getCardInfoList();
        mRankAdapter = new RankAdapter<>(cardInfoList, autoScreenColumn);
        RecyclerView.ItemDecoration itemDecoration;
        // Fewer than six cards gives one horizontal row with wrap-content height; for example, 5
        // cards use the linear manager and 6 use the grid. Both decorations take the side margins
        // and the gutter.
        if (cardInfoList.size() < 6) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) FindBugs.cast(recyclerView.getLayoutParams());
            layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutManager(new HideousLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL));
            itemDecoration = new LinearEdgeDecoration(autoScreenColumn.getBasicLRMargin(),
                    autoScreenColumn.getBasicLRMargin(), autoScreenColumn.getBasicGutter());
        } else {
            recyclerView.setLayoutManager(new HideousGridLayoutManager(getContext()));
            itemDecoration = new GridEdgeDecoration(autoScreenColumn.getBasicLRMargin(),
                    autoScreenColumn.getBasicLRMargin(), autoScreenColumn.getBasicGutter());
        }
        recyclerView.addItemDecoration(itemDecoration);
        // Clicks on the btn and icon child views and on the whole item all lead to the same
        // onClick, so any of them fires the listener with that card.
        mRankAdapter.addChildClickViewIds(R.id.btn, R.id.icon);
        mRankAdapter.setOnItemChildClickListener((adapter, view1, position) -> onClick(cardInfoList, adapter, position));
        mRankAdapter.setOnItemClickListener((adapter, view12, position) -> onClick(cardInfoList, adapter, position));
        recyclerView.setAdapter(mRankAdapter);
        new PageExposeUtil().setRecyclerItemExposeListener(recyclerView);
    }

    public static class RankAdapter<C extends IDiscoveryCard> extends BaseQuickAdapter<C, BaseViewHolder> {

        private final AutoScreenColumn mAutoScreenColumn;

        public RankAdapter(@Nullable List<C> data, AutoScreenColumn autoScreenColumn) {
            // The item layout is fixed at construction by the font scale check; convert repeats
            // the check to pick the matching binding class.
            super(AppUtils.isFontScaleL() ? R.layout.hiscenario_discovery_pad_rank_item_big : R.layout.hiscenario_discovery_pad_rank_item, data);
            mAutoScreenColumn = autoScreenColumn;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, C card) {
            ViewDataBinding itemBinding;
            if (AppUtils.isFontScaleL()) {
                // The binding comes from onItemViewHolderCreated, which binds each item view. A
                // null binding skips setting the data but still sizes the card.
                itemBinding = ((HiscenarioDiscoveryPadRankItemBigBinding) DataBindingUtil.getBinding(helper.itemView));
                if (itemBinding != null) {
                    ((HiscenarioDiscoveryPadRankItemBigBinding)(itemBinding)).setData(card);
                    itemBinding.executePendingBindings();
                }
            } else {
                itemBinding = ((HiscenarioDiscoveryPadRankItemBinding) DataBindingUtil.getBinding(helper.itemView));
                if (itemBinding != null) {
                    ((HiscenarioDiscoveryPadRankItemBinding)(itemBinding)).setData(card);
                    itemBinding.executePendingBindings();
                }
            }
            ExRelativeLayout exRelativeLayout = helper.getView(R.id.card_container);
            ExposureTracker.getInstace().initExposureView(exRelativeLayout,
                    ExposureHelper.createExposureBean(card, "rankView", "page_discover_scenario"));
            // 调整到适应卡片宽度
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) FindBugs.cast(exRelativeLayout.getLayoutParams());
            // The bottom margin equals the gutter, which spaces the rows in the grid case.
            layoutParams.setMargins(0, 0, 0, mAutoScreenColumn.getBasicGutter());
            //如果只有一个卡片时直接铺满整个容器宽度
            if (getData().size() == 1) {
                // For example, a full width of 1200 and a side margin of 24 give 1200 − 48 = 1152
                // px.
                layoutParams.width = mAutoScreenColumn.getFullWidth() - 2 * mAutoScreenColumn.getBasicLRMargin();
            } else {
                // With more than one card, each card uses the fixed pad rank width.
                layoutParams.width = mAutoScreenColumn.getPadRankViewWidth();
            }
        }

        @Override
        public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            // Attaches data binding to each new item view so that convert can fetch it with
            // getBinding.
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }
}
