/*
 * Renders DUMMY rows as a full-width card view only 1 px tall. It sets just these layout sizes and
 * binds no card data, so the row takes a slot in the list while showing almost nothing.
 */
package com.huawei.hiscenario.mine.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cafebabe.CardItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;

public class DummyProvider extends CardItemProvider<MineUICard> {
    @Override
    public int getItemViewType() {
        return CardType.DUMMY.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_card_dummy_header;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineUICard card) {
        LinearLayout cardView = helper.getView(R.id.cardview);
        // Width follows the parent, while height is fixed at 1 pixel rather than 1 dp.
        cardView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        cardView.getLayoutParams().height = 1;
    }
}
