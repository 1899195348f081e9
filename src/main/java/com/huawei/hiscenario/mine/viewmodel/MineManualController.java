/*
 * Fits the shared Mine view-model logic to manual scenarios. When it rebuilds the card list, it
 * keeps MANUAL and MOCK_CLICK cards. It filters briefs by type and show flag and strips
 * control-mode labels whose value is 8. It only accepts control-mode changes tagged for this
 * fragment.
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
import com.huawei.hiscenario.service.bean.scene.ControlModeLabel;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class MineManualController extends MineViewModelController {
    @Override
    public void addDecor(MineViewModel mineViewModel) {
        // An empty list is left alone. Otherwise the cards are sorted into the two inherited lists
        // before the view model's list is cleared, then rebuilt as the dummy entry, the manual
        // cards and then the mock cards.
        if (CollectionUtils.isEmpty(mineViewModel.getMineUICards())) {
            return;
        }
        initCards(mineViewModel);
        mineViewModel.getMineUICards().clear();
        addDummy(mineViewModel);
        addManualCards(mineViewModel);
        addMockCards(mineViewModel);
    }

    @Override
    public void filterLabel(List<ControlModeLabel> controlModeLabels) {
        // A null or empty list only logs; otherwise matching labels are removed in place through
        // the iterator, so the caller's list shrinks, and values [1, 8, 2] become [1, 2].
        if (controlModeLabels == null || controlModeLabels.isEmpty()) {
            FastLogger.error("filterLabel labels is null.");
            return;
        }
        Iterator<ControlModeLabel> iterator = controlModeLabels.iterator();
        while (iterator.hasNext()) {
            ControlModeLabel temControlModeLabel = iterator.next();
            if (temControlModeLabel.getValue() == 8) {
                FastLogger.info("filterLabel delete controlModeLabel value: 8");
                iterator.remove();
            }
        }
    }

    @Override
    public int getBeginSectionOfCard(CardType type, MineViewModel mineViewModel) {
        // Only MANUAL yields 1; MOCK_CLICK and all other types get -1.
        if (CardType.MANUAL == type) {
            return 1;
        }
        return -1;
    }

    @Override
    public void initCards(MineViewModel mineViewModel) {
        // Both lists are recreated on every call, and cards of any other type are left out of
        // both.
        manualCards = new ArrayList<>();
        mockCards = new ArrayList<>();

        for (MineUICard uiCard : mineViewModel.getMineUICards()) {
            if (uiCard.getMineCardType() == CardType.MANUAL) {
                manualCards.add(uiCard);
            } else if (uiCard.getMineCardType() == CardType.MOCK_CLICK) {
                mockCards.add(uiCard);
            } else {
                FindBugs.nop();
            }
        }
    }

    @Override
    public boolean isScenariosEnoughForShowFilter(MineViewModel mineViewModel) {
        final List<ScenarioBrief> manualBriefs = new ArrayList<>(mineViewModel.getAllBriefs());
        // Excludes types -1, 4, 3 and 0, unlike the auto controller's set, and keeps a null type
        // unless the show flag is "1"; 11 briefs with one of type 0 leave exactly 10, which
        // returns true.
        IterableX.removeIf(manualBriefs, scenarioBrief -> Objects.equals(scenarioBrief.getShowFlag(), "1") || (
            scenarioBrief.getType() != null && (scenarioBrief.getType() == -1
                || scenarioBrief.getType() == 4 || scenarioBrief.getType()
                == 3 || scenarioBrief.getType()
                == 0)));
        FastLogger.info("isScenariosEnoughForShowFilter manual briefs.size:{}", manualBriefs.size());
        return manualBriefs.size() >= 10;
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
            || scenarioBrief.getType() == 3
            || scenarioBrief.getType() == 0)) || Objects.equals(
            scenarioBrief.getShowFlag(), "1"));
        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1009);
    }

    @Override
    public void setCurrentControlMode(FilterItem filterItem) {
        // Items tagged for any other fragment leave the mode unchanged.
        if (Objects.equals(filterItem.getTag(), "MineManualFragment")) {
            super.setCurrentControlMode(filterItem);
        }
    }
}
