/*
 * Fits the shared Mine view-model logic to AUTO and MIXED cards. When it rebuilds the card list,
 * it keeps only those cards. It filters scenario briefs by type and show flag, and it ignores
 * control-mode changes not tagged for this fragment.
 */
package com.huawei.hiscenario.mine.viewmodel;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.service.bean.mine.CardType;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MineAutoController extends MineViewModelController {
    @Override
    public void addAutoCards(MineViewModel mineViewModel) {
        mineViewModel.getMineUICards().addAll(autoCards);
    }

    @Override
    public void addDecor(MineViewModel mineViewModel) {
        // An empty list is left as is; initCards must read the cards before the clear, and the
        // list is then rebuilt as the dummy entry followed by the kept cards.
        if (CollectionUtils.isEmpty(mineViewModel.getMineUICards())) {
            return;
        }
        initCards(mineViewModel);
        mineViewModel.getMineUICards().clear();
        addDummy(mineViewModel);
        addAutoCards(mineViewModel);
    }

    @Override
    public int getBeginSectionOfCard(CardType type, MineViewModel mineViewModel) {
        // Returns 1 only for MIXED and AUTO, and -1 for every other type.
        if (CardType.MIXED == type || CardType.AUTO == type) {
            return 1;
        }
        return -1;
    }

    @Override
    public void initCards(MineViewModel mineViewModel) {
        // A new list on each call, so cards from an earlier call are not kept; other types are
        // skipped.
        autoCards = new ArrayList<>();
        for (MineUICard uiCard : mineViewModel.getMineUICards()) {
            if (uiCard.getMineCardType() == CardType.AUTO || uiCard.getMineCardType() == CardType.MIXED) {
                autoCards.add(uiCard);
                continue;
            }
            FindBugs.nop();
        }
    }

    @Override
    public boolean isScenariosEnoughForShowFilter(MineViewModel mineViewModel) {
        final List<ScenarioBrief> autoBriefs = new ArrayList<>(mineViewModel.getAllBriefs());
        // Drops briefs whose type is -1, 4, 1 or 7, or whose show flag is "1", and keeps a null
        // type unless the flag is "1"; 12 briefs with two of type 7 leave 10, giving true, while
        // three removed would give false.
        IterableX.removeIf(autoBriefs, scenarioBrief -> (scenarioBrief.getType() != null && (scenarioBrief.getType() == -1
                || scenarioBrief.getType() == 4
                || scenarioBrief.getType() == 1 || scenarioBrief
                .getType() == 7))
                || Objects.equals(scenarioBrief.getShowFlag(), "1"));
        FastLogger.info("isScenariosEnoughForShowFilter  auto briefs.size:{}", autoBriefs.size());
        return autoBriefs.size() >= 10;
    }

    @Override
    public void prepareDisplayCard(List<ScenarioBrief> scenarioBriefs, MineViewModel mineViewModel) {
        mineViewModel.getDisplayBriefs().clear();
        mineViewModel.getDisplayBriefs().addAll(scenarioBriefs);
        // Same exclusion rule as the filter check, applied to the display list after its contents
        // are replaced by the given briefs, before the bus event is published.
        IterableX.removeIf(mineViewModel.getDisplayBriefs(), scenarioBrief -> (scenarioBrief.getType() != null
                && (scenarioBrief.getType() == -1
                || scenarioBrief.getType() == 4
                || scenarioBrief.getType() == 1 || scenarioBrief
                .getType() == 7))
                || Objects.equals(scenarioBrief.getShowFlag(), "1"));
        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1009);
    }

    @Override
    public void setCurrentControlMode(FilterItem filterItem) {
        // Filter items carrying any other tag leave the mode unchanged.
        if (Objects.equals(filterItem.getTag(), "MineAutoFragment")) {
            super.setCurrentControlMode(filterItem);
        }
    }
}
