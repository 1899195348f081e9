/*
 * Binds space-theme scenario cards. The constructor registers item type 9 with the space theme
 * card layout. Each bind resets the card view's size, then bindCard sizes it from
 * calculateSpanCount and computeCardSize and fills the title and room name. bindCard also sizes a
 * two-line overlay and loads the card icon as the background through GlideUtils. Span and size
 * rules use the pad-aware column count and two-thirds aspect ratio, all read from one
 * AutoScreenColumn made from the constructor's context.
 */
package com.huawei.hiscenario.create.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;

/**
 * 空间主题卡片Adapter。
 */
public class SpaceThemeCardAdapter extends CardAdapter {
    /**
     * Screen metrics shared by the span count, card size, margins and item size reset.
     */
    public final AutoScreenColumn screenColumn3;

    public SpaceThemeCardAdapter(Context context, ArrayList<ScenarioBrief> data) {
        super(context, data);
        // Registering here, before any bind, lets rows of type 9 inflate the space theme card
        // layout.
        addItemType(9, R.layout.hiscenario_space_theme_card);
        screenColumn3 = new AutoScreenColumn(context);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        bindViewHolder((ScenarioBrief) item, helper);
    }

    public final int calculateSpanCount() {
        int spanCount = screenColumn3.getSpanCount4CardRecyclerView();
        int fullWidth = screenColumn3.getFullWidth();
        int marginWidthLR2 = screenColumn3.getBasicLRMargin() * 2;
        // On a pad, in pad landscape or on a small pad, the column count is the usable width over
        // 162dp, rounded down. Example: fullWidth 1200, basic margin 16 and card margin 8 at
        // density 3 give (1200 - (32 - 16)) / 486 = 1184 / 486 = 2. Elsewhere the screen default
        // applies.
        if (screenColumn3.getScreenType() == ScreenType.SCREEN_PAD
                || DensityUtils.isPadLandscapeMagic(getContext())
                || screenColumn3.isSmallPad()) {
            spanCount = (fullWidth - (marginWidthLR2 - CardRecyclerView.getCardMargin(screenColumn3) * 2)) / DensityUtils.dipToPx(getContext(), 162);
        }
        // Evaluated after the pad branch, so the Gxx spread state wins over it.
        if (DensityUtils.isGxxFullSpread()) {
            // gxx展开态采用pad的列数
            return ScreenType.SCREEN_PAD.getSpanCount4CardRecyclerView();
        }
        return spanCount;
    }

    @Override
    public final void bindViewHolder(ScenarioBrief item, @NonNull BaseViewHolder holder) {
        super.bindViewHolder(item, holder);
        ViewGroup cardview = holder.getView(R.id.cardview);
        // This runs before bindCard, so the width and height that bindCard writes to the same card
        // view's params are the values left in place.
        screenColumn3.resetItemLayoutSize(cardview, 13, true);
        bindCard(item, holder);
    }

    /**
     * Returns null, so callers get no logo view back; the background image is loaded here instead.
     */
    @Override
    public final HwImageView bindCard(ScenarioBrief item, @NonNull BaseViewHolder holder) {
        applyContainerMargins(holder);
        int colSize = calculateSpanCount();
        CardSize cardSize = computeCardSize(item.getType(), colSize);
        int basicItemBottomMargin = screenColumn3.getBaseItemBottomMargin();
        HwTextView tvSpDesc = holder.getView(R.id.tv_sp_desc);
        int horizontalMeasSpace = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int verticalMeasSpace = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        HwTextView tvTitle = holder.getView(R.id.tv_title);
        Paint.FontMetrics fontMetrics = tvTitle.getPaint().getFontMetrics();
        HwTextView hwTextView = holder.getView(R.id.tv_sp_desc);
        hwTextView.measure(horizontalMeasSpace, verticalMeasSpace);
        // A title line is ceil(|top|) + ceil(bottom). For example, top -30.4 and bottom 7.2 give
        // 31 + 8 = 39px. Two such lines plus 12dp and the description height form the text area.
        double titleTextHeight = Math.ceil(Math.abs(fontMetrics.top)) + Math.ceil(fontMetrics.bottom);
        int cardViewTextHeight = (int) (2 * titleTextHeight) + SizeUtils.dp2px(12) + tvSpDesc.getMeasuredHeight();
        LinearLayout textArea = holder.getView(R.id.tv_text_area);
        textArea.getLayoutParams().height = cardViewTextHeight;

        // 判断CardSize的高度是否小于最小高度，如果小于最小高度，则采用最小高度为实际高度
        int minHeight = SizeUtils.dp2px(44)
                + textArea.getLayoutParams().height + basicItemBottomMargin;
        if (cardSize.height < minHeight) {
            cardSize.height = minHeight;
        }
        LinearLayout card = holder.getView(R.id.cardview);
        card.getLayoutParams().width = cardSize.width;
        card.getLayoutParams().height = cardSize.height;
        HwTextView title = holder.getView(R.id.tv_title);
        HwTextView roomName = holder.getView(R.id.tv_sp_desc);
        title.setText(item.getTitle());
        roomName.setText(item.getRoomName());
        // 遮罩高度取两行标题的高度
        View view = holder.getView(R.id.spaceThemeCardOverlay);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int horizontalMeasSpace2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int verticalMeasSpace2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        Paint.FontMetrics fontMetrics2 = tvTitle.getPaint().getFontMetrics();
        HwTextView hwTextView2 = holder.getView(R.id.tv_sp_desc);
        hwTextView2.measure(horizontalMeasSpace2, verticalMeasSpace2);
        double titleTextHeight2 = Math.ceil(Math.abs(fontMetrics2.top)) + Math.ceil(fontMetrics2.bottom);
        // Only the two title lines count here, with no 12dp gap or description, so the overlay is
        // shorter than the text area: with 39px lines it is 78px.
        int cardViewTextHeight2 = (int) (2 * titleTextHeight2);
        layoutParams.height = cardViewTextHeight2;
        // Loads the card icon into the background view through GlideUtils, passing -1 as the
        // placeholder argument.
        GlideUtils.loadWithPlaceholder(item.getCardIcon(), (ImageView) holder.getView(R.id.iv_background), -1);
        return null;
    }

    /**
     * 计算卡片的大小(宽高)
     *
     * @param cardType 卡片类型，2表示大卡片（高度加倍）。
     * @param colSize  卡片上的可放卡片的列数。
     * @return 卡片宽高
     */
    @Override
    public final CardSize computeCardSize(Integer cardType, int colSize) {
        int fullWidth = screenColumn3.getFullWidth();
        int cardLRMargin = screenColumn3.getCardLRMargin();
        int semiScreenCardTopBottomMargin = CardRecyclerView.getCardMargin(screenColumn3);
        // Full width minus twice (card margin - card spacing), divided by colSize. Example: 1200,
        // 40, 8 and three columns give (1200 - 64) / 3 = 378 wide, 252 high, 378 under a large
        // font, doubled for type 2. A colSize of 0 throws ArithmeticException, and a null cardType
        // throws on unboxing.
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
