/*
 * Shows the scene data sync tip card by copying the card's tip title and content into the two text
 * views of its layout. Cards carrying the data sync tips type are routed here.
 */
package com.huawei.hiscenario.mine.adapter;

import android.widget.TextView;

import cafebabe.CardItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;

public class SceneDataSyncTipsProvider extends CardItemProvider<MineUICard> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, MineUICard mineUICard) {
        ((TextView) baseViewHolder.getView(R.id.tv_scene_data_sync_tips_title)).setText(mineUICard.getSceneDataSyncTipsTitle());
        ((TextView) baseViewHolder.getView(R.id.tv_scene_data_sync_tips_content)).setText(mineUICard.getSceneDataSyncTipsContent());
    }

    @Override
    public int getItemViewType() {
        // Must match the type set on tip cards, or MineCardProvider will not route them to this
        // provider.
        return CardType.SCENE_DATA_SYNC_TIPS.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_scene_data_sync_tips;
    }
}
