/*
 * Lays out scenario cards in a staggered grid. convert passes each item to bindViewHolder, which
 * either turns a type-4 row into a full-width group header, skips types 8 and 2, or calls
 * bindCard. bindCard asks calculateSpanCount for the column count and passes it to
 * computeCardSize. It then raises the card height so the two-line title, description and bottom
 * margin still fit. Every size figure comes from one AutoScreenColumn built from the constructor's
 * context.
 */
package com.huawei.hiscenario.create.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.List;

public class SceneEnableCardAdapter extends CardAdapter {
    /**
     * Screen metrics shared by the span, size and margin calculations, created once per adapter
     * from the constructor's context.
     */
    public final AutoScreenColumn screenColumn2;

    public SceneEnableCardAdapter(Context context, List<ScenarioBrief> datas) {
        super(context, datas);
        screenColumn2 = new AutoScreenColumn(context);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        bindViewHolder((ScenarioBrief) item, helper);
    }

    /**
     * On phones the column count is the screen column default. On a pad, in pad landscape or on a
     * small pad, it is the usable width divided by 162dp, rounded down. Example: fullWidth 1600,
     * basic margin 24 (48 for both sides), card margin 12 (24): (1600 - (48 - 24)) / 324 at
     * density 2 gives 1576 / 324 = 4.
     */
    public final int calculateSpanCount() {
        int spanCount = screenColumn2.getSpanCount4CardRecyclerView();
        int fullWidth = screenColumn2.getFullWidth();
        int marginWidthLR2 = screenColumn2.getBasicLRMargin() * 2;
        if (screenColumn2.getScreenType() == ScreenType.SCREEN_PAD
            || DensityUtils.isPadLandscapeMagic(getContext())
            || screenColumn2.isSmallPad()) {
            spanCount = (fullWidth - (marginWidthLR2 - CardRecyclerView.getCardMargin(screenColumn2) * 2)) / DensityUtils.dipToPx(getContext(), 162);
        }
        // This check comes last, so the Gxx spread state overrides both the default and the pad
        // result above.
        if (DensityUtils.isGxxFullSpread()) {
            // gxx展开态采用pad的列数
            return ScreenType.SCREEN_PAD.getSpanCount4CardRecyclerView();
        }
        return spanCount;
    }

    @Override
    public void bindViewHolder(ScenarioBrief item, @NonNull BaseViewHolder holder) {
        super.bindViewHolder(item, holder);
        // 类型4为分组标题行，占满整行
        if (holder.getItemViewType() == 4) {
            LinearLayout divider = holder.getView(R.id.divider);
            // Clears any click listener a recycled divider view may still carry.
            divider.setOnClickListener(null);
            StaggeredGridLayoutManager.LayoutParams layoutParams
                    = FindBugs.cast(holder.itemView.getLayoutParams());
            // Full span makes the header cover every grid column instead of one cell.
            layoutParams.setFullSpan(true);
            divider.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
            // With a large font scale the header height wraps its text; otherwise it is fixed at
            // 48dp.
            divider.getLayoutParams().height = AppUtils.isFontScaleL() ? FrameLayout.LayoutParams.WRAP_CONTENT
                    : SizeUtils.dp2px(48);
            HwTextView dividerTxt = holder.getView(R.id.dividerTxtView);
            dividerTxt.setText(R.string.hiscenario_only_automatic_execution);

            FrameLayout container = holder.getView(R.id.container);
            // Margins are set only when the container sits in a LinearLayout, because only then is
            // the cast valid. The header gets no left margin and the base item margin on the
            // right.
            if (container.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                int leftMargin = 0;
                int rightMargin = screenColumn2.getBaseItemLeftRightMargin();
                ((LinearLayout.LayoutParams) container.getLayoutParams()).setMargins(leftMargin, 0, rightMargin, 0);
            }
            // Header rows never reach bindCard, so they get no card size and no title.
            return;
        }

        // 类型8和2不绑定卡片内容
        if (holder.getItemViewType() == 8 || holder.getItemViewType() == 2) {
            return;
        }
        bindCard(item, holder);
    }

    @Override
    public final HwImageView bindCard(ScenarioBrief item, @NonNull BaseViewHolder holder) {
        FrameLayout containerView = holder.getView(R.id.menu_hot_zone);
        // INVISIBLE hides the menu hot zone but keeps its space in the layout.
        containerView.setVisibility(View.INVISIBLE);

        applyContainerMargins(holder);

        int colSize = calculateSpanCount();
        CardSize cardSize = computeCardSize(item.getType(), colSize);

        // UNSPECIFIED specs let the description report its natural height, which is used for the
        // text area below.
        int horizontalMeasSpace = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int verticalMeasSpace = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int basicItemBottomMargin = screenColumn2.getBaseItemBottomMargin();
        HwTextView textView = holder.getView(R.id.tv_title);
        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
        HwTextView tvSpDesc = holder.getView(R.id.tv_sp_desc);
        tvSpDesc.measure(horizontalMeasSpace, verticalMeasSpace);
        // One title line is the rounded-up distance from font top to bottom. Example: top -38.2
        // and bottom 9.1 give 39 + 10 = 49px, and two lines give 98px. Adding 12dp (36px at
        // density 3) and a 40px description makes the text area 174px.
        double titleTextHeight = Math.ceil(Math.abs(fontMetrics.top)) + Math.ceil(fontMetrics.bottom);
        int cardViewTextHeight = (int) (2 * titleTextHeight) + SizeUtils.dp2px(12) + tvSpDesc.getMeasuredHeight();
        LinearLayout textArea = holder.getView(R.id.tv_text_area);
        textArea.getLayoutParams().height = cardViewTextHeight;

        // 判断CardSize的高度是否小于最小高度，如果小于最小高度，则采用最小高度为实际高度
        int minHeight = SizeUtils.dp2px(44) +
                textArea.getLayoutParams().height + basicItemBottomMargin;
        if (cardSize.height < minHeight) {
            cardSize.height = minHeight;
        }
        HwImageView logo = holder.findView(R.id.iv_logo);
        LinearLayout card = holder.getView(R.id.cardview);

        // cardSize may have been raised just above, so these layout params get the final height,
        // not the ratio-based one.
        card.getLayoutParams().width = cardSize.width;
        card.getLayoutParams().height = cardSize.height;

        holder.setText(R.id.tv_title, item.getTitle());
        // The logo view is returned without an image set here.
        return logo;
    }

    /**
     * 计算Card的大小(宽高)
     *
     * @param cardType 卡片类型，2表示大卡片（高度加倍）。
     * @param colSize  卡片上的可放卡片的列数。
     * @return 卡片宽高
     */
    @Override
    public final CardSize computeCardSize(Integer cardType, int colSize) {
        int fullWidth = screenColumn2.getFullWidth();
        int cardLRMargin = screenColumn2.getCardLRMargin();
        int semiScreenCardTopBottomMargin = CardRecyclerView.getCardMargin(screenColumn2);
        // Width is the full width minus twice (card margin - card spacing), split evenly over
        // colSize columns. Height is two thirds of the width, equal to the width under a large
        // font scale, and doubled for type 2. Example: 1080, 48, 12, two columns give (1080 - 72)
        // / 2 = 504 wide, 336 high, or 672 for type 2. A colSize of 0 throws ArithmeticException,
        // and a null cardType throws on unboxing.
        int w = (fullWidth - (cardLRMargin - semiScreenCardTopBottomMargin) * 2) / colSize;
        int h = (w * 2) / 3;
        if (AppUtils.isFontScaleL()) {
            h = w;
        }
        if (cardType == 2) {
            h = h * 2;
        }
        return new CardSize(w, h);
    }
}
