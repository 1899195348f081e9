/*
 * Builds the phone version of the ranking card: a title header and a list that shows the first
 * three cards of a tab, with an expand button that appends or trims the remaining cards in place.
 * init runs from the RankView constructor. It splits the tab's cards into a visible list and a
 * hidden tail, sizes the margins for the screen and font scale, and sends row clicks to the
 * inherited listener. switchExpandLayout then edits the adapter's rows and divider flags with
 * change notifications. It records the new state on the TabInfo, so the next toggle and the icon
 * follow it. RankAdapter binds each row through data binding and refreshes only the divider when
 * it receives a DividerPayload.
 */
package com.huawei.hiscenario.discovery.view.rank;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankItemBiggerBinding;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankItemBinding;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryRankViewBinding;
import com.huawei.hiscenario.discovery.view.ExRelativeLayout;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.bean.discovery.ITab;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.PageExposeUtil;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * phone rank view
 *
 */
public class PhoneRankView<C extends IDiscoveryCard, T extends ITab<C>> extends RankView<C, T> {
    /**
     * Cards currently shown; the click handlers index it by adapter position, and
     * switchExpandLayout reads its size. No field here may have an initializer: init runs from the
     * superclass constructor, and field initializers would run after it and reset what init
     * assigned.
     */
    private List<C> dataList;
    /**
     * Cards from the fourth onward, in their original order, appended on expand; the list is empty
     * when the tab has three or fewer cards.
     */
    private List<C> hiddenList;
    private RankAdapter<C> mRankAdapter;
    private RelativeLayout mExpandLayout;
    private HwImageView imageView;
    /**
     * Set only when the tab is a TabInfo; switchExpandLayout writes the expanded state back
     * through it.
     */
    private TabInfo tabInfo;

    public PhoneRankView(Context context, T tab) {
        super(context, tab);
    }

    /**
     * Shows a divider under every card except the last; for three cards the flags become true,
     * true, false, and an empty list is left untouched.
     */
    private void addDivider(List<C> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setShowDivider(i != list.size() - 1);
        }
    }

    /**
     * Reports a click event on the discovery scenario page to analytics, with a success result.
     */
    private void biOperLogClick(String eventName) {
        BiUtils.getHiScenarioClick(eventName, "page_discover_scenario", "", "", "succ", "",
                "");
    }

    @Override
    public void init(Context context, T tab) {
        // Without a tab, context or card list nothing is inflated and every field stays null, so
        // getAdapter then returns null.
        if (tab == null || context == null || tab.getCardInfoList() == null) {
            return;
        }
        HiscenarioDiscoveryRankViewBinding hiscenarioDiscoveryRankViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.hiscenario_discovery_rank_view, this, true);
        if (hiscenarioDiscoveryRankViewBinding == null) {
            return;
        }

        if (tab instanceof TabInfo) {
            tabInfo = (TabInfo) FindBugs.cast(tab);
        }
        dataList = new ArrayList<>();
        hiddenList = new ArrayList<>();
        // With five cards A to E, the loop collects E then D, the reverse below restores D, E as
        // the hidden tail, and the visible list is A, B, C when collapsed or all five when the tab
        // is already expanded.
        if (tab.getCardInfoList().size() > 3) {
            for (int i = tab.getCardInfoList().size() - 1; i > 2; i--) {
                hiddenList.add(tab.getCardInfoList().get(i));
            }
            if (tab.isExpend()) {
                dataList.addAll(tab.getCardInfoList());
            } else {
                dataList.addAll(tab.getCardInfoList().subList(0, 3));
            }
        } else {
            dataList.addAll(tab.getCardInfoList());
        }

        // Puts the tail back in tab order, since the loop above walks backwards.
        Collections.reverse(hiddenList);

        hiscenarioDiscoveryRankViewBinding.setData(tab);
        // Dividers are set on the visible list only; the hidden tail gets its flags when
        // switchExpandLayout appends it.
        addDivider(dataList);
        LinearLayout header = FindBugs.cast(hiscenarioDiscoveryRankViewBinding.getRoot().findViewById(R.id.rankview_head));
        LinearLayout.LayoutParams headerlp = FindBugs.cast(header.getLayoutParams());
        // 字体大小为大-L时，header上下外边距为12dp/4dp
        if (AppUtils.isFontScaleL()) {
            headerlp.setMargins(0, SizeUtils.dp2px(12f), 0, SizeUtils.dp2px(4f));
        }
        HwRecyclerView rankRecyclerView = (HwRecyclerView) hiscenarioDiscoveryRankViewBinding.getRoot()
                .findViewById(R.id.recyclerView);
        HwTextView headTextView = (HwTextView) hiscenarioDiscoveryRankViewBinding.getRoot()
                .findViewById(R.id.tv_title);
        RelativeLayout contentLayout = (RelativeLayout) hiscenarioDiscoveryRankViewBinding.getRoot()
                .findViewById(R.id.layout_content);
        // Returns before the adapter is created if the layout lacks any of these views, which
        // leaves mRankAdapter null.
        if (rankRecyclerView == null || headTextView == null || contentLayout == null) {
            return;
        }
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
        LinearLayout.LayoutParams contentLayoutP = FindBugs.cast(contentLayout.getLayoutParams());
        LinearLayout.LayoutParams headTextViewP = FindBugs.cast(headTextView.getLayoutParams());

        // The content is inset by the screen-dependent card margin on both sides, and the title by
        // that margin plus 12dp.
        int cardLRMargin = autoScreenColumn.getCardLRMargin();
        contentLayoutP.setMarginStart(cardLRMargin);
        contentLayoutP.setMarginEnd(cardLRMargin);
        headTextViewP.setMarginStart(cardLRMargin + SizeUtils.dp2px(12f));
        // The click handlers below look up the card in dataList by position, so dataList and the
        // adapter's rows must stay in step when rows are added or removed.
        mRankAdapter = new RankAdapter<>(dataList);
        rankRecyclerView.setAdapter(mRankAdapter);
        rankRecyclerView.enableOverScroll(false);
        rankRecyclerView.enablePhysicalFling(false);
        new PageExposeUtil().setRecyclerItemExposeListener(rankRecyclerView);
        mRankAdapter.addChildClickViewIds(R.id.btn);
        // Taps on a row's button and on the row itself both reach the listener set through
        // RankView, and are ignored until one is set.
        mRankAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            if (mOnItemClickListener != null) {
                C card = dataList.get(pos);
                mOnItemClickListener.onClick(adapter, card, pos);
            }
        });
        mRankAdapter.setOnItemClickListener((adapter, view, pos) -> {
            if (mOnItemClickListener != null) {
                C card = dataList.get(pos);
                mOnItemClickListener.onClick(adapter, card, pos);
            }
        });
        mExpandLayout = (RelativeLayout) hiscenarioDiscoveryRankViewBinding.getRoot().findViewById(R.id.btn_expand);
        // The expand control appears only when there are hidden cards, that is, when the tab has
        // more than three.
        mExpandLayout.setVisibility(hiddenList.isEmpty() ? View.GONE : View.VISIBLE);
        // imageView is read at click time, after it is assigned below; the announcement reads
        // tab.isExpend() after switchExpandLayout has flipped it, so it speaks the new state.
        mExpandLayout.setOnClickListener(v -> {
            switchExpandLayout(tab.isExpend());

            imageView.announceForAccessibility(tab.isExpend()
                    ? getContext().getResources().getString(R.string.hiscenario_edit_already_up_voice)
                    : getContext().getResources().getString(R.string.hiscenario_edit_already_down_voice));
        });
        imageView = mExpandLayout.findViewById(R.id.iv_expand);
        AccessibilityAdapter.setBtnWithActionForAccessibility(imageView);
        // The icon and content description start from the tab's expanded state; switchExpandLayout
        // updates both on each toggle.
        imageView.setBackgroundResource(
                tab.isExpend() ? R.drawable.hiscenario_ic_shrink : R.drawable.hiscenario_ic_expand);
        imageView.setContentDescription(tab.isExpend()
                ? getContext().getResources().getString(R.string.hiscenario_edit_down_voice)
                : getContext().getResources().getString(R.string.hiscenario_edit_up_voice));
        imageView.announceForAccessibility(tab.isExpend()
                ? getContext().getResources().getString(R.string.hiscenario_edit_already_up_voice)
                : getContext().getResources().getString(R.string.hiscenario_edit_already_down_voice));
    }

    /**
     * b is the current expanded state: true collapses to three rows, false appends the hidden
     * cards. Nothing happens when fewer than three rows are shown.
     */
    public void switchExpandLayout(boolean b) {
        if (dataList.size() < 3) {
            return;
        }
        if (b) {
            // The third row becomes the last one, so its divider is turned off with a payload that
            // refreshes only the divider.
            dataList.get(2).setShowDivider(false);
            mRankAdapter.notifyItemChanged(2, new DividerPayload(false));
            // The row count is taken before trimming so the removal range is right: with five
            // rows, two are removed from the end, and the notice covers positions 3 and 4.
            int tempCount = dataList.size();
            while (mRankAdapter.getData().size() > 3) {
                mRankAdapter.getData().remove(mRankAdapter.getData().size() - 1);
            }
            mRankAdapter.notifyItemRangeRemoved(3, tempCount - 3);
            biOperLogClick("click_up_arrow_scenario");
            imageView.setContentDescription(getContext().getResources().getString(R.string.hiscenario_edit_up_voice));
        } else {
            // The last hidden card gets no divider, and the row that was last gains one because
            // more rows now follow it.
            addDivider(hiddenList);
            dataList.get(dataList.size() - 1).setShowDivider(true);
            mRankAdapter.notifyItemChanged(dataList.size() - 1, new DividerPayload(true));
            mRankAdapter.addData(hiddenList);
            biOperLogClick("click_down_arrow_scenario");
            imageView.setContentDescription(getContext().getResources().getString(R.string.hiscenario_edit_down_voice));
        }
        // Stores the flipped state, which the next click passes back as b and which picks the
        // shrink or expand icon below.
        tabInfo.setExpend(!b);
        imageView = mExpandLayout.findViewById(R.id.iv_expand);
        imageView.setBackgroundResource(
                tabInfo.isExpend() ? R.drawable.hiscenario_ic_shrink : R.drawable.hiscenario_ic_expand);
    }

    @Override
    public RankAdapter<C> getAdapter() {
        return mRankAdapter;
    }

    public static class RankAdapter<C extends IDiscoveryCard> extends BaseQuickAdapter<C, BaseViewHolder> {
        /**
         * The row layout is chosen once, from the font scale at construction; the larger variant
         * is used for the large font setting.
         */
        public RankAdapter(List<C> dataList) {
            super(AppUtils.isFontScaleL()
                            ? R.layout.hiscenario_discovery_rank_item_bigger
                            : R.layout.hiscenario_discovery_rank_item,
                    dataList);
        }

        @Override
        public void convert(BaseViewHolder helper, C item) {
            ViewDataBinding viewDataBinding;
            // Uses the same font-scale test as the constructor, so the binding class matches the
            // inflated layout; the binding itself is attached in onItemViewHolderCreated.
            if (AppUtils.isFontScaleL()) {
                HiscenarioDiscoveryRankItemBiggerBinding discoveryRankItemBigger =
                        DataBindingUtil.getBinding(helper.itemView);
                viewDataBinding = discoveryRankItemBigger;
                if (viewDataBinding != null) {
                    discoveryRankItemBigger.setData(item);
                    viewDataBinding.executePendingBindings();
                }
            } else {
                HiscenarioDiscoveryRankItemBinding discoveryRankItemBinding =
                        DataBindingUtil.getBinding(helper.itemView);
                viewDataBinding = discoveryRankItemBinding;
                if (viewDataBinding != null) {
                    discoveryRankItemBinding.setData(item);
                    viewDataBinding.executePendingBindings();
                }
            }
            // Registers the row's press container for exposure tracking, with its card, on the
            // discovery page.
            ExRelativeLayout relativeLayout = helper.getView(R.id.container_of_press);
            ExposureTracker.getInstace()
                    .initExposureView(relativeLayout,
                            ExposureHelper.createExposureBean(item, "rankView", "page_discover_scenario"));
        }

        @Override
        public void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
            // Attaches a data binding to each new row so that convert can fetch it with
            // getBinding.
            DataBindingUtil.bind(baseViewHolder.itemView);
        }

        @Override
        public void convert(
                @NonNull BaseViewHolder helper, C item, @NonNull List<?> payloads) {
            super.convert(helper, item, payloads);
            // Only the last payload is examined; a DividerPayload toggles the divider view without
            // rebinding the whole row.
            if (payloads.get(payloads.size() - 1) instanceof DividerPayload) {
                DividerPayload dividerPayload = (DividerPayload) payloads.get(payloads.size() - 1);
                helper.getView(R.id.item_divider).setVisibility(dividerPayload.showDivider ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Immutable divider flag sent with notifyItemChanged, so that a row can update its divider
     * alone.
     */
    public static class DividerPayload {
        private final boolean showDivider;

        public DividerPayload(boolean showDivider) {
            this.showDivider = showDivider;
        }
    }
}
