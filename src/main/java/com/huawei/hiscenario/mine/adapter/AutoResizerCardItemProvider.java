/*
 * Base for the "mine" card types that size themselves to the screen's column layout. convert hides
 * cards whose show flag is "1" and sets the container margins. It sizes the text area to fit two
 * title lines plus the measured description, then makes the card at least as tall as getCardSize's
 * height. When the content is shorter than that height, the picture area is pinned to the bottom
 * of the card. The tag on the picture area keeps its original anchor so that a recycled view can
 * be restored later.
 */
package com.huawei.hiscenario.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import cafebabe.CardItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.FloatUtil;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class AutoResizerCardItemProvider extends CardItemProvider<MineUICard> {
    /**
     * Supplies the widths, margins and span counts. It is either built from a Context or shared by
     * the caller.
     */
    protected final AutoScreenColumn mAutoScreenColumn;

    public AutoResizerCardItemProvider(Context context) {
        mAutoScreenColumn = new AutoScreenColumn(context);
    }

    public AutoResizerCardItemProvider(AutoScreenColumn autoScreenColumn) {
        mAutoScreenColumn = autoScreenColumn;
    }

    @CallSuper
    @Override
    public void convert(@NonNull BaseViewHolder helper, MineUICard card) {
        helper.itemView.setVisibility("1".equals(card.getShowFlag()) ? View.GONE : View.VISIBLE);
        // An UNSPECIFIED spec with size 0 lets the description measure to its natural height.
        final int wms = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int hms = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        HwTextView tvTitle = helper.getView(R.id.tv_title);
        HwTextView tvSpDesc = helper.getView(R.id.tv_sp_desc);
        RelativeLayout rlTvPicArea = helper.getView(R.id.tv_pic_area);
        tvSpDesc.measure(wms, hms);
        FrameLayout clContainer = helper.getView(R.id.container);
        LinearLayout.LayoutParams clContainerLp = FindBugs.cast(clContainer.getLayoutParams());
        int[] cardLRMargin = getCardLrMargin();
        int itemBottomMargin = mAutoScreenColumn.getBaseItemBottomMargin();
        clContainerLp.setMargins(cardLRMargin[0], 0, cardLRMargin[1], itemBottomMargin);
        Paint.FontMetrics fm = tvTitle.getPaint().getFontMetrics();
        // Title line height comes from the font metrics: ceil(|top|) + ceil(bottom). For example,
        // top -38.2 and bottom 10.1 give 39 + 11 = 50 px, so two lines need 100 px.
        double topH = Math.ceil(Math.abs(fm.top));
        double actualTitleHeight = topH + Math.ceil(fm.bottom);
        int minActualTitleHeight = (int) (2 * actualTitleHeight);
        LinearLayout clTvTextArea = helper.getView(R.id.tv_text_area);
        ViewGroup.LayoutParams tvTextAreaLp = clTvTextArea.getLayoutParams();
        // Text area height is the two title lines plus 12 dp of spacing plus the description's
        // measured height.
        tvTextAreaLp.height = minActualTitleHeight + SizeUtils.dp2px(12) + tvSpDesc.getMeasuredHeight();
        // Content height adds 44 dp and the bottom margin to the text area height. It is compared
        // with the card height from getCardSize.
        int rlHeight = SizeUtils.dp2px(44) + clTvTextArea.getLayoutParams().height + itemBottomMargin;

        LinearLayout cardView = helper.getView(R.id.cardview);
        int[] cardSize = getCardSize();
        int w = cardSize[0];
        cardView.getLayoutParams().width = w;
        // The card is never shorter than its computed size, and it grows when the content needs
        // more.
        cardView.getLayoutParams().height = Math.max(rlHeight, cardSize[1]);
        if (rlHeight < cardSize[1]) { // content is shorter than the card: pin the picture area to the bottom
            // This rule is changed on a recycled view, so the original anchor is kept in a tag and
            // restored when the content is taller.
            RelativeLayout.LayoutParams rlp = FindBugs.cast(rlTvPicArea.getLayoutParams());
            int belowAnchor = rlp.getRules()[RelativeLayout.BELOW];
            // A rule value of 0 means no BELOW anchor, which is the case when this view was
            // already pinned. The tag is then left holding the earlier anchor.
            if (belowAnchor != 0) {
                rlTvPicArea.setTag(R.id.tv_pic_area, belowAnchor);
            }
            rlp.removeRule(RelativeLayout.BELOW);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else if (rlTvPicArea.getTag(R.id.tv_pic_area) instanceof Integer) {
            RelativeLayout.LayoutParams rlp = FindBugs.cast(rlTvPicArea.getLayoutParams());
            rlp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlp.addRule(RelativeLayout.BELOW, (Integer) rlTvPicArea.getTag(R.id.tv_pic_area));
        }
    }

    /**
     * Both the left and right margins are the column's base item margin.
     */
    public int[] getCardLrMargin() {
        int[] values = new int[2];
        int lrMargin = mAutoScreenColumn.getBaseItemLeftRightMargin();
        values[0] = values[1] = lrMargin;
        return values;
    }

    /**
     * Returns {width, height} in pixels. The usable width is the full width minus twice the
     * difference between the basic margin and the card margin.
     */
    public int[] getCardSize() {
        int screenW = mAutoScreenColumn.getFullWidth();
        int originSpanCount = mAutoScreenColumn.getSpanCount4CardRecyclerView();
        int paddingLRMargin = mAutoScreenColumn.getBasicLRMargin();
        int spanCount;
        // Pads, magic pad landscape mode and small pads fit as many 162 dp columns as the usable
        // width allows. Other screens use the column's own span count.
        if (mAutoScreenColumn.getScreenType() == ScreenType.SCREEN_PAD
                || DensityUtils.isPadLandscapeMagic(getContext()) || mAutoScreenColumn.isSmallPad()) {
            spanCount = (screenW - 2 * (paddingLRMargin - CardRecyclerView.getCardMargin(mAutoScreenColumn)))
                    / DensityUtils.dipToPx(getContext(), 162);
        } else {
            spanCount = originSpanCount;
        }
        // This mode forces the pad span count, but not in magic pad landscape mode.
        if (DensityUtils.isGxxFullSpread() && !DensityUtils.isPadLandscapeMagic(getContext())) {
            spanCount = ScreenType.SCREEN_PAD.getSpanCount4CardRecyclerView();
        }
        // This is integer division, so the remainder is dropped before the value becomes a float.
        // For example, 1080 - 2 * (24 - 12) = 1056, and with 2 spans the width is 528.
        float cardW = (screenW - 2 * (paddingLRMargin - CardRecyclerView.getCardMargin(mAutoScreenColumn))) / spanCount;
        // The height is 2/3 of the width, rounded, so 528 gives 352. When isFontScaleL is true the
        // card is square instead, so 528 gives 528.
        int height = (int) (FloatUtil.multiply(cardW, FloatUtil.div(2.f, 3.f)) + 0.5F);
        if (AppUtils.isFontScaleL()) {
            height = (int) (FloatUtil.multiply(cardW, FloatUtil.div(1.f, 1.f)) + 0.5F);
        }
        return new int[]{(int) cardW, height};
    }
}
