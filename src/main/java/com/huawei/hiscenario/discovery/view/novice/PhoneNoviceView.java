/*
 * Phone version of the novice card banner. init fills the title and wires the ignore and add
 * controls to report "CANCEL" and "BATCHADD" through the button listener. It then feeds the card
 * list to a horizontally scrolling recycler. NoviceAdapter binds each card through data binding,
 * registers it for exposure tracking and sizes it from the screen's column grid, which init shares
 * with it through one AutoScreenColumn. Item clicks from the adapter are forwarded to the item
 * listener.
 */
package com.huawei.hiscenario.discovery.view.novice;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryNoviceCardItemBinding;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

public class PhoneNoviceView<C extends IDiscoveryCard> extends NoviceView<C> {
    private AutoScreenColumn autoScreenColumn;
    public PhoneNoviceView(Context context, List<C> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_discovery_novice_card;
    }

    @Override
    public void init(List<C> list, Context context) {
        // With no cards nothing is wired: the inflated layout keeps its defaults and no adapter or
        // click handlers are set.
        if (list == null || list.isEmpty())
            return;

        autoScreenColumn = new AutoScreenColumn(context); // 获取栅栏数值。
        RelativeLayout.LayoutParams params = FindBugs.cast(((FrameLayout) findViewById(R.id.container)).getLayoutParams());
        params.setMargins(autoScreenColumn.getBasicLRMargin(), SizeUtils.dp2px(8), autoScreenColumn.getBasicLRMargin(), SizeUtils.dp2px(8)); // 设置margin

        ((TextView)findViewById(R.id.novice_title)).setText(String.format(context.getString(R.string.hiscenario_novice_title), "98%"));
        ImageView ignore = (ImageView) findViewById(R.id.novice_ignore);
        HwTextView add = (HwTextView) findViewById(R.id.novice_add);
        // The listener field is read only when the click happens, so setOnClickListener can be
        // called after construction.
        ignore.setOnClickListener(v -> mOnClickListener.onClick("CANCEL"));
        add.setOnClickListener(v -> mOnClickListener.onClick("BATCHADD"));
        HwRecyclerView mRecyclerView = (HwRecyclerView) findViewById(R.id.discovery_recommend_recyclerview);

        boolean isPad = false;
        double dm = getResources().getDisplayMetrics().scaledDensity;
        // isPad is true only in pad landscape with scaled density strictly between 2.8 and 3.4; it
        // makes the adapter use six columns instead of four for card height.
        if(DensityUtils.isPadLandscape(context) && dm > 2.8 && dm < 3.4){
            isPad = true;
        }
        BaseQuickAdapter baseQuickAdapter = new NoviceAdapter<>(list, autoScreenColumn, isPad);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.enablePhysicalFling(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new DiscoveryCardViewItemOffset());
        mRecyclerView.setAdapter(baseQuickAdapter);
        // The adapter's click is forwarded as is, and mOnItemClickListener is read at click time,
        // so it can be set after construction.
        baseQuickAdapter.setOnItemClickListener((baseQuickAdapter1, view, position) -> mOnItemClickListener.onClick(baseQuickAdapter1, view, position));
    }

    public static class NoviceAdapter<C extends IDiscoveryCard> extends BaseQuickAdapter<C, BaseViewHolder> {
        private AutoScreenColumn mAutoScreenColumn;
        private boolean mIsPadLager;

        public NoviceAdapter(List<C> list, AutoScreenColumn columns, boolean isPadLager) {
            super(R.layout.hiscenario_discovery_novice_card_item, list);
            this.mAutoScreenColumn = columns;
            this.mIsPadLager = isPadLager;
        }
        @Override
        public void convert(BaseViewHolder helper, C item) {
            if (item == null)
                return;

            // The binding is attached in onItemViewHolderCreated; when it is absent, the item is
            // left unbound, untracked and unsized.
            HiscenarioDiscoveryNoviceCardItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
            if (binding != null) {
                binding.setData(item);
                binding.executePendingBindings();

                ExCardView container = helper.getView(R.id.container);
                container.setLogicVisibleCheck(false);
                ExposureTracker.getInstace().initExposureView(container, ExposureHelper.createExposureBean(item, "noviceView", "page_discover_scenario"));
                ViewGroup.LayoutParams param = container.getLayoutParams();

                // Two cards fit across the screen: for example, full width 1080, margin 48 and
                // gutter 24 give (1080 - 96 - 48) / 2 = 468, minus 6dp (18px at density 3) =
                // 450px.
                param.width = (mAutoScreenColumn.getFullWidth() - mAutoScreenColumn.getBasicLRMargin() * 2 - mAutoScreenColumn.getBasicGutter() * 2) / 2 - SizeUtils.dp2px(6);
                if (mAutoScreenColumn.isScreenPad() || mAutoScreenColumn.isScreenMateX()) {
                    int column = 4;
                    if (mIsPadLager) {
                        column = 6;
                    }
                    // Height is the span of the column grid cells scaled by 9/21 with integer
                    // division, for example 4 columns, interval 60 and gutter 24 give (240 + 72) *
                    // 9 / 21 = 133. On other screens the layout's own height is kept.
                    param.height = (column * mAutoScreenColumn.getBasicInterval() + (column - 1) * mAutoScreenColumn.getBasicGutter()) * 9 / 21;
                }
            }
        }

        @Override
        public void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            // Binds each item view once at creation so convert can fetch the binding with
            // getBinding.
            DataBindingUtil.bind(viewHolder.itemView);
        }
    }

    public class DiscoveryCardViewItemOffset extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item, including the first, gets a 12dp left gap and no other offset.
            outRect.set(SizeUtils.dp2px(12), 0, 0, 0);
        }
    }
}
