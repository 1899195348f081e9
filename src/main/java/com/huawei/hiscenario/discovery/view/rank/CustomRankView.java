/*
 * Shows discovery cards as a numbered rank list in a staggered grid and publishes a bus event when
 * a card or its button is tapped. Each constructor leads to init, which picks a column count from
 * the screen type and gives that same count to the spacing decoration and the layout manager. It
 * then installs an adapter whose single provider draws every item with its order label. Card width
 * is the screen's content width divided by a column count chosen from the item type.
 */
package com.huawei.hiscenario.discovery.view.rank;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.DiscoveryRankItemAdapter;
import com.huawei.hiscenario.ScreenWidthCalculator;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.hideous.HideousStaggeredLayoutManger;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

import lombok.Getter;

public class CustomRankView extends HwRecyclerView {
    /**
     * Lombok generates a public getter, so callers can reach the adapter this view creates.
     */
    @Getter
    private CustomRankAdapter mAdapter;
    private HideousStaggeredLayoutManger staggeredLayoutManger;
    private SecondPageDecoration decoration;

    public CustomRankView(@NonNull Context context) {
        this(context, null);
    }

    public CustomRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRankView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        AutoScreenColumn screenColumn = new AutoScreenColumn(context);
        // Pads get 2 columns and other screens get getColumnNum(6), where 6 is the type
        // getItemType reports for every item. Pad portrait then overrides the count to 1.
        int spanCount = screenColumn.isScreenPad() ? 2 : screenColumn.getColumnNum(6);
        spanCount = DensityUtils.isPadPortrait(context) ? 1 : spanCount;
        // The decoration and the layout manager are built from the same spanCount, so the gap
        // split lines up with the real columns.
        if (staggeredLayoutManger == null) {
            staggeredLayoutManger = new HideousStaggeredLayoutManger(spanCount);
        }
        if (decoration == null) {
            decoration = new SecondPageDecoration(spanCount);
        }
        addItemDecoration(decoration);
        setLayoutManager(staggeredLayoutManger);
        mAdapter = new CustomRankAdapter(screenColumn);
        setAdapter(mAdapter);
        // Registering the button id sends taps on it to the child-click listener instead of the
        // item-click listener. Both listeners publish the same event, so either tap gives
        // subscribers the same data.
        mAdapter.addChildClickViewIds(R.id.btn);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiscoveryCardInfo discoveryCardInfo = mAdapter.getItem(position);
            // The tapped position is written onto the card object itself before publishing, so
            // subscribers can tell which slot was tapped.
            discoveryCardInfo.setCardClickPosition(position);
            LifeCycleBus.getInstance().publish("discovery_second_page_card_click", discoveryCardInfo);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DiscoveryCardInfo discoveryCardInfo = mAdapter.getItem(position);
            discoveryCardInfo.setCardClickPosition(position);
            LifeCycleBus.getInstance().publish("discovery_second_page_card_click", discoveryCardInfo);
        });
    }

    /**
     * Spreads a 12dp horizontal gap evenly across the columns (mirrored for RTL) and adds 12dp below each item.
     */
    public class SecondPageDecoration extends ItemDecoration {
        /**
         * Must be positive, because every offset is divided by it.
         */
        private int spanCount;

        public SecondPageDecoration(int spanCount) {
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Example with spanCount 2 and spacingPx 36: column 0 gets left 0 and right 36 - 36/2
            // = 18. Column 1 gets left 18 and right 0. The columns are 36 px apart and the outer
            // edges have no gap. In RTL the left and right values swap.
            int position = parent.getChildAdapterPosition(view) % spanCount;
            int spacingPx = SizeUtils.dp2px(12);
            if (LanguageUtils.isRtl()) {
                outRect.right = position * spacingPx / spanCount;
                outRect.left = spacingPx - (position + 1) * spacingPx / spanCount;
            } else {
                outRect.left = position * spacingPx / spanCount;
                outRect.right = spacingPx - (position + 1) * spacingPx / spanCount;
            }
            outRect.bottom = spacingPx;
        }
    }

    public static class CustomRankAdapter extends BaseProviderMultiAdapter<DiscoveryCardInfo> {
        public CustomRankAdapter(AutoScreenColumn screenColumn) {
            addItemProvider(new CustomRank(0, screenColumn));
        }

        @Override
        public int getItemType(@NonNull List<? extends DiscoveryCardInfo> list, int i) {
            // Returns 6 for every position whatever the list holds, so all items share one view
            // type.
            return 6;
        }
    }

    public static class CustomRank extends DiscoveryRankItemAdapter<DiscoveryCardInfo> {
        private AutoScreenColumn screenColumn;

        public CustomRank(int rankType, AutoScreenColumn screenColumn) {
            super(screenColumn);
            this.screenColumn = screenColumn;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, DiscoveryCardInfo item) {
            // The base class binds the shared card content first, and only the order label is
            // added here.
            super.convert(helper, item);
            RelativeLayout container = helper.getView(R.id.container_of_press);
            HwTextView order = container.findViewById(R.id.order);
            TextView title = container.findViewById(R.id.title);
            TextView subTitle = container.findViewById(R.id.subtitle);
            order.setVisibility(View.VISIBLE);
            order.setText(item.getOrder());
            // At large font scales the container height is fixed at 108dp and the title and
            // subtitle get bigger text, with the subtitle held to one line. The cast expects the
            // container's layout params to be StaggeredGridLayoutManager params.
            if (AppUtils.isFontScaleBigM()) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = FindBugs.cast(container.getLayoutParams());
                layoutParams.height = DensityUtils.dipToPx(AppContext.getContext(), 108);
                container.setLayoutParams(layoutParams);
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
                subTitle.setMaxLines(1);
                subTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
            }
        }

        @Override
        public int getCardWidth() {
            int itemType = getItemViewType();
            int columnNum;
            // On pads the column count comes from the type: 2 and 3 give 5 columns, 4 to 8 give 2
            // columns, and any other type gives 1. For example, type 6 on a pad with 1600 px of
            // content width gives 800 px. This matches the 2 spans init chose for pads.
            if (screenColumn.isScreenPad()) {
                switch (itemType) {
                    case 2:
                    case 3:
                        columnNum = 5;
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        columnNum = 2;
                        break;
                    default:
                        columnNum = 1;
                        break;
                }
            } else {
                // On other screens the column count for the type comes from screenColumn, the same
                // object init used for the span count.
                columnNum = screenColumn.getColumnNum(itemType);
            }
            return ScreenWidthCalculator.calculateContentWidth(screenColumn) / columnNum;
        }
    }
}
