/*
 * Adapter for the horizontal card list: it registers one item provider per card kind, all sized
 * from the same width and margin, and lets each card's item type pick its provider. Click handlers
 * read the shared card list by position; a title or menu tap opens the scenario, a switch tap
 * toggles the card, and a tap on the card body runs it or shows a hint.
 */
package com.huawei.hiscenario.mine.export;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.mine.utils.CardOperUtil;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.execute.ExecuteStatus;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.List;

/**
 * 列表控件的适配器
 *
 */
public class LinerCardProvider extends BaseProviderMultiAdapter<MineUICard> {
    /**
     * The same list object passed to the superclass; LinerCardViewImpl refills it in place, so
     * clicks by position see the current cards.
     */
    private final List<MineUICard> mCards;

    private final List<ScenarioBrief> mBriefs;

    /**
     * 列表控件的适配器
     *
     * @param data 卡片数据
     * @param briefs 场景数据
     * @param context 上下文
     * @param cardWidth 卡片宽
     * @param cardMargin 卡片间距
     */
    public LinerCardProvider(
            @Nullable List<MineUICard> data,
            List<ScenarioBrief> briefs,
            Context context,
            int cardWidth,
            int cardMargin) {
        super(data);
        this.mCards = data;
        this.mBriefs = briefs;
        // Every provider gets the same context, width and margin, so all card kinds share one size
        // in this list.
        addItemProvider(new CustomAutoProvider(context, cardWidth, cardMargin));
        addItemProvider(new CustomMixProvider(context, cardWidth, cardMargin));
        addItemProvider(new CustomManualProvider(context, cardWidth, cardMargin));
        addItemProvider(new CustomMockProvider(context, cardWidth, cardMargin));

        initListener();
    }

    @Override
    public int getItemType(@NonNull List<? extends MineUICard> data, int position) {
        // The card's own item type decides which of the four registered providers binds it.
        return data.get(position).getItemType();
    }

    private void initListener() {
        // Child clicks are delivered only for the view ids registered here.
        this.addChildClickViewIds(
                R.id.menu_hot_zone,
                R.id.tv_title,
                R.id.switch_layout,
                R.id.tv_recommend_add_scene_add,
                R.id.tv_recommend_add_scene_cancel,
                R.id.tv_scene_data_sync_enable_btn,
                R.id.tv_scene_data_sync_close_tip
        );
        this.setOnItemChildClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            // Title and menu hot zone both open the card's scenario, passing its room id and a
            // fixed page name.
            if (view.getId() == R.id.tv_title || view.getId() == R.id.menu_hot_zone) {
                CardOperUtil.openMyScenarioByClick(view.getContext(), mCards.get(position), "page_vassistant_my",
                        mCards.get(position).getRoomId(), CardOperUtil::startDetailActivity);
            } else if (view.getId() == R.id.switch_layout) {
                CardOperUtil.handleToggleSwitchEvent(mCards.get(position));
            }
        });
        this.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            MineUICard curCard = mCards.get(position);
            // Taps on cards that are not scenario cards do nothing.
            if (!curCard.isScenarioCard()) {
                return;
            }
            // A running card is not started again; its id passes through SecurityUtils.fuzzyData
            // before it is logged.
            if (curCard.getExecuteStatus() == ExecuteStatus.RUNNING) {
                FastLogger.error("click a card which is already running, can NOT run the card. scenarioId = {}",
                        SecurityUtils.fuzzyData(curCard.getMineCardId()));
                return;
            }
            // The click animation plays for every idle scenario card, even when only a toast
            // follows.
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.hiscenario_card_click));
            // AUTO and MOCK_CLICK cards are not run from a tap; each only shows a toast about how
            // it is triggered.
            if (curCard.getMineCardType() == CardType.AUTO) {
                ToastHelper.showToast(R.string.hiscenario_auto_execute_on_condition);
            } else if (curCard.getMineCardType() == CardType.MOCK_CLICK) {
                ToastHelper.showToast(R.string.hiscenario_mockclick_trigger_by_voice);
            } else {
                // Any other card type runs only once the FGC privacy check passes.
                if (!FGCUtils.INSTANCE.checkFgcPrivacyEnable(view.getContext())) {
                    return;
                }
                CardOperUtil.executeManualCard(view, curCard, CardOperUtil::showToastTip);
            }
        });
    }
}
