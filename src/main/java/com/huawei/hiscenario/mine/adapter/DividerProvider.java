/*
 * Renders DIVIDER rows in the "mine" card list as a line of title text, with the click removed
 * from the divider layout. setMargins applies the column's side and bottom margins to the
 * container. convert does not call it, so margins change only when a caller invokes setMargins.
 */
package com.huawei.hiscenario.mine.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cafebabe.CardItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class DividerProvider extends CardItemProvider<MineUICard> {
    /**
     * Built from the Context passed in; this provider never shares it.
     */
    private final AutoScreenColumn mAutoScreenColumn;

    public DividerProvider(Context context) {
        super();
        mAutoScreenColumn = new AutoScreenColumn(context);
    }

    @Override
    public int getItemViewType() {
        return CardType.DIVIDER.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_card_divider;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineUICard card) {
        LinearLayout dividerLl = helper.getView(R.id.divider);
        HwTextView textView = helper.getView(R.id.dividerTxtView);
        // The divider shows the card's title as its text.
        textView.setText(card.getMineCardTitle());
        // 无障碍
        AccessibilityAdapter.removeViewClickable(dividerLl);
    }

    public void setMargins(@NonNull BaseViewHolder helper) {
        FrameLayout clContainer = helper.getView(R.id.container);
        int lrMargin = mAutoScreenColumn.getBaseItemLeftRightMargin();
        int bottomMargin = mAutoScreenColumn.getBaseItemBottomMargin();
        LinearLayout.LayoutParams clContainerLp = FindBugs.cast(clContainer.getLayoutParams());
        // Left and right get the same base margin, the top gets none, and the bottom gets the
        // column's item bottom margin.
        clContainerLp.setMargins(lrMargin, 0, lrMargin, bottomMargin);
    }
}
