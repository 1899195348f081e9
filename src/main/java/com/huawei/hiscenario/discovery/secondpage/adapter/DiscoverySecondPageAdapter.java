/*
 * Builds the card list of the second discovery page. getItemType takes each card's viewId as its
 * type, and one of six providers renders it. Each provider wraps a shared card base class with
 * this page's exposure name and card width. Every provider gets its width from computeItemWidth,
 * passing its own type number, which fixes the column count on pads and defers to AutoScreenColumn
 * elsewhere. All providers share the AutoScreenColumn given to the constructor.
 */
package com.huawei.hiscenario.discovery.secondpage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.CoolPlayCardAdapter;
import com.huawei.hiscenario.DiscoveryFullPicAdapter;
import com.huawei.hiscenario.DiscoveryListCardAdapter;
import com.huawei.hiscenario.DiscoveryRecommendedCardAdapter;
import com.huawei.hiscenario.HalfPicCardAdapter;
import com.huawei.hiscenario.RankCardAdapter;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.core.databinding.HiscenarioDiscoveryCardHalfPicBinding;
import com.huawei.hiscenario.discovery.view.ExCardView;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.bean.discovery.IDiscoveryCard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.NavigationUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.List;

public class DiscoverySecondPageAdapter extends BaseProviderMultiAdapter<DiscoveryCardInfo> {
    public static final int DEFAULT_TYPE = 0;

    public DiscoverySecondPageAdapter(AutoScreenColumn autoScreenColumn) {
        addItemProvider(new HalfPicCardProvider(autoScreenColumn));
        addItemProvider(new RecommendedCardProvider(autoScreenColumn));
        addItemProvider(new ListCardProvider(autoScreenColumn));
        addItemProvider(new CoolPlayCardProvider(autoScreenColumn));
        addItemProvider(new SmallCardProvider(autoScreenColumn));
        addItemProvider(new FlatCardProvider(autoScreenColumn));
    }

    /**
     * Side margin that computeItemWidth takes off each side of the screen.
     */
    public static int getDefaultMargin(AutoScreenColumn autoScreenColumn) {
        // Only non-normal pad screens take the toolbar-content margin less 12 dp, and every other
        // screen uses the basic margin.
        if (!autoScreenColumn.isScreenNormal() && autoScreenColumn.isScreenPad()) {
            return autoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12.0f);
        }
        return autoScreenColumn.getBasicLRMargin();
    }

    /**
     * Width in pixels of one card of viewType: the usable screen width, minus both side
     * margins, divided by the column count. For example, a 1600 px width with 48 px margins and 5
     * columns gives (1600 - 96) / 5 = 300.
     */
    public static int computeItemWidth(int viewType, AutoScreenColumn autoScreenColumn) {
        int columnNum;
        int sideMargin;
        // On pads the column count is fixed by type: 2 and 3 give five columns, 4 through 8 give
        // two, and any other type gets one full-width column.
        if (autoScreenColumn.isScreenPad()) {
            if (viewType == 2 || viewType == 3) {
                columnNum = 5;
            } else if (viewType == 4 || viewType == 5 || viewType == 6 || viewType == 7 || viewType == 8) {
                columnNum = 2;
            } else {
                columnNum = 1;
            }
        } else {
            // Elsewhere AutoScreenColumn decides, and it must return a positive count, since
            // integer division by zero throws ArithmeticException.
            columnNum = autoScreenColumn.getColumnNum(viewType);
        }
        Context context = autoScreenColumn.getContext();
        int actualScreenWidthPixel = DensityUtils.getActualScreenWidthPixel(context);
        // Computes the same margin that getDefaultMargin returns.
        if (!autoScreenColumn.isScreenNormal() && autoScreenColumn.isScreenPad()) {
            sideMargin = autoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12.0f);
        } else {
            sideMargin = autoScreenColumn.getBasicLRMargin();
        }
        // On landscape-capable pads outside the portrait grid, the height of a visible navigation
        // bar is also taken off the width. Example: 2560 px, 48 px margins, a 100 px bar and two
        // columns give (2560 - 96 - 100) / 2 = 1182.
        if (DensityUtils.isPadLandscapeMagic(autoScreenColumn.getContext())) {
            if (!"pad_port".equals(DensityUtils.getGridModel(autoScreenColumn.getContext()))) {
                actualScreenWidthPixel = actualScreenWidthPixel - (sideMargin * 2);
                int navigationBarHeight = 0;
                // A hidden navigation bar takes no space, so its height stays 0.
                if (!NavigationUtils.getInstance().isNavigationHide()) {
                    navigationBarHeight = ScreenUtils.getInstance().getNavigationBarHeight();
                }
                actualScreenWidthPixel -= navigationBarHeight;
                return actualScreenWidthPixel / columnNum;
            }
        }
        actualScreenWidthPixel -= sideMargin * 2;
        // Integer division drops the remainder, so the columns can leave a few pixels unused: 1500
        // over 7 columns gives 214 each, 1498 in total.
        return actualScreenWidthPixel / columnNum;
    }

    @Override
    public final int getItemType(@NonNull List<? extends DiscoveryCardInfo> list, int position) {
        // viewId chooses the provider, so it must equal the item view type of one registered
        // provider.
        return list.get(position).getViewId();
    }

    public static final class HalfPicCardProvider extends HalfPicCardAdapter<DiscoveryCardInfo> {
        public HalfPicCardProvider(AutoScreenColumn autoScreenColumn) {
            super(autoScreenColumn);
        }

        @Override
        public final void bindExposure(View view, IDiscoveryCard iDiscoveryCard) {
            // Registers the card with the exposure tracker under this card kind's view name and
            // the second page's page name. The other providers do the same with their own view
            // names.
            ExposureTracker.getInstace().initExposureView(view, ExposureHelper.createExposureBean(iDiscoveryCard, "halfBgPicView", "page_discover_second_page"));
        }

        @Override
        public final int getCardWidth() {
            // Type 3 gives five columns on pads.
            return DiscoverySecondPageAdapter.computeItemWidth(3, this.mAutoScreenColumn);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, DiscoveryCardInfo discoveryCardInfo) {
            // getBinding returns null when the item view was not inflated through data binding,
            // and the null check below covers that case.
            HiscenarioDiscoveryCardHalfPicBinding hiscenarioDiscoveryCardHalfPicBinding = (HiscenarioDiscoveryCardHalfPicBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
            ExCardView exCardView = (ExCardView) baseViewHolder.getView(R.id.container);
            bindExposure(exCardView, discoveryCardInfo);
            // Base-class resize with a 211 by 157 design size. The pad branches below read the
            // resulting layout params and adjust them in place.
            resize(exCardView, 211, 157);
            // Large LCD pads grow the card by 70 dp in height and 60 dp in width. Small LCD pads
            // shrink it by 60 dp and 42 dp.
            if (this.mAutoScreenColumn.isLcdBigPad()) {
                ViewGroup.LayoutParams layoutParams = exCardView.getLayoutParams();
                layoutParams.height = exCardView.getLayoutParams().height + SizeUtils.dp2px(70.0f);
                ViewGroup.LayoutParams layoutParams2 = exCardView.getLayoutParams();
                layoutParams2.width = exCardView.getLayoutParams().width + SizeUtils.dp2px(60.0f);
            } else if (this.mAutoScreenColumn.isLcdSmallPad()) {
                exCardView.getLayoutParams().height = exCardView.getLayoutParams().height - SizeUtils.dp2px(60.0f);
                exCardView.getLayoutParams().width = exCardView.getLayoutParams().width - SizeUtils.dp2px(42.0f);
            }
            if (hiscenarioDiscoveryCardHalfPicBinding != null) {
                hiscenarioDiscoveryCardHalfPicBinding.setData(discoveryCardInfo);
                // executePendingBindings applies the new data now rather than on the next frame,
                // so a recycled view shows this card's data at once.
                hiscenarioDiscoveryCardHalfPicBinding.executePendingBindings();
            }
            AccessibilityAdapter.setViewWithActionClick(baseViewHolder.itemView);
        }
    }

    public static final class RecommendedCardProvider extends DiscoveryRecommendedCardAdapter<DiscoveryCardInfo> {
        public RecommendedCardProvider(AutoScreenColumn autoScreenColumn) {
            super(autoScreenColumn);
        }

        @Override
        public final int getCardWidth() {
            // Type 2 shares the five-column pad layout with type 3.
            return DiscoverySecondPageAdapter.computeItemWidth(2, this.mAutoScreenColumn);
        }

        @Override
        public final int getLayoutId() {
            return R.layout.hiscenario_discovery_card_recommended;
        }

        @Override
        public final void bindExposure(View view, IDiscoveryCard iDiscoveryCard) {
            ExposureTracker.getInstace().initExposureView(view, ExposureHelper.createExposureBean(iDiscoveryCard, "halfBgColorView", "page_discover_second_page"));
        }
    }

    public static final class ListCardProvider extends DiscoveryListCardAdapter<DiscoveryCardInfo> {
        public ListCardProvider(AutoScreenColumn autoScreenColumn) {
            super(autoScreenColumn);
        }

        @Override
        public final int getCardWidth() {
            // Uses type 7, the same number getItemViewType returns, which gives two columns on
            // pads.
            return DiscoverySecondPageAdapter.computeItemWidth(7, this.mAutoScreenColumn);
        }

        @Override
        public final int getItemViewType() {
            return 7;
        }

        @Override
        public final void initCardExposure(View view, IDiscoveryCard iDiscoveryCard) {
            ExposureTracker.getInstace().initExposureView(view, ExposureHelper.createExposureBean(iDiscoveryCard, "secondPageListView", "page_discover_second_page"));
        }

        @Override
        public final void resizeCardAndThumbnail(ExCardView exCardView, HwImageView hwImageView) {
            int designHeight;
            // The design height is 371 on pads, 314 where isScreenMateX holds and 322 otherwise.
            // Pads are tested first, so they win when both checks are true.
            if (this.mAutoScreenColumn.isScreenPad()) {
                designHeight = 371;
            } else if (this.mAutoScreenColumn.isScreenMateX()) {
                designHeight = 314;
            } else {
                designHeight = 322;
            }
            resize(exCardView, 128, designHeight);
            // applyCardDimensions receives the same design height chosen for the card.
            applyCardDimensions(designHeight, hwImageView);
        }
    }

    public static final class CoolPlayCardProvider extends CoolPlayCardAdapter<DiscoveryCardInfo> {
        public CoolPlayCardProvider(AutoScreenColumn autoScreenColumn) {
            super(autoScreenColumn);
        }

        @Override
        public final int getCardWidth() {
            // Type 5 gives two columns on pads.
            return DiscoverySecondPageAdapter.computeItemWidth(5, this.mAutoScreenColumn);
        }

        @Override
        public final void bindExposure(View view, IDiscoveryCard iDiscoveryCard) {
            ExposureTracker.getInstace().initExposureView(view, ExposureHelper.createExposureBean(iDiscoveryCard, "coolPlayView", "page_discover_second_page"));
        }
    }

    public static final class SmallCardProvider extends RankCardAdapter<DiscoveryCardInfo> {
        public SmallCardProvider(AutoScreenColumn autoScreenColumn) {
            super(autoScreenColumn);
        }

        @Override
        public final int getCardWidth() {
            // Type 6 gives two columns on pads.
            return DiscoverySecondPageAdapter.computeItemWidth(6, this.mAutoScreenColumn);
        }
    }

    public static final class FlatCardProvider extends DiscoveryFullPicAdapter<DiscoveryCardInfo> {
        public FlatCardProvider(AutoScreenColumn autoScreenColumn) {
            super(autoScreenColumn);
        }

        @Override
        public final void trackCardExposure(View view, IDiscoveryCard iDiscoveryCard) {
            ExposureTracker.getInstace().initExposureView(view, ExposureHelper.createExposureBean(iDiscoveryCard, "flatView", "page_discover_second_page"));
        }

        @Override
        public final int getCardWidth() {
            // Type 8 gives two columns on pads.
            return DiscoverySecondPageAdapter.computeItemWidth(8, this.mAutoScreenColumn);
        }
    }
}
