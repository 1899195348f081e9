/*
 * Renders the recommended-scene tips card in a card list. getItemViewType ties this provider to
 * CardType.RECOMMEND_SCENE_TIPS and getLayoutId supplies the banner layout. For each bind, convert
 * marks the banner visible, registers it for exposure tracking and shows the card's tip text.
 */
package com.huawei.hiscenario.mine.adapter;

import android.widget.TextView;

import cafebabe.CardItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.ExRelativeLayout;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.common.exposure.ExposureHelper;
import com.huawei.hiscenario.service.common.exposure.ExposureTracker;

public class RecommendedSceneTipsProvider extends CardItemProvider<MineUICard> {
    @Override
    public void convert(BaseViewHolder baseViewHolder, MineUICard item) {
        ExRelativeLayout addTipsView = baseViewHolder.getView(R.id.rl_recommend_add_scene_tips_view);
        addTipsView.setLogicVisible(true);

        // The event and page names are fixed, so every card of this type reports under the same
        // exposure identifiers whatever its tip text.
        ExposureTracker.getInstace().initExposureView(addTipsView, ExposureHelper.createExposureBean(
                "exposure_recommend_banner_view_scenario", "page_mine_scenario"));

        ((TextView)baseViewHolder.getView(R.id.tv_recommend_add_scene_tips)).setText(item.getRecommendedSceneTips());
    }

    @Override
    public int getItemViewType() {
        return CardType.RECOMMEND_SCENE_TIPS.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hiscenario_recommend_scene_adding_banner_view;
    }

}
