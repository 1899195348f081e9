/*
 * Computes card positions in MineViewModel's card list and scrolls a RecyclerView to them. The
 * position helpers scan the card list by card id or by item type. The public scroll methods
 * bounds-check the result and hand it to scrollToPos, which scrolls at once and again after the
 * next layout pass. Positions are indexes into getMineUICards, and the scroll calls use them
 * directly as RecyclerView positions.
 */
package com.huawei.hiscenario.mine.utils;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.mine.viewmodel.MineViewModel;
import com.huawei.hiscenario.service.bean.mine.MineUICard;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScrollUtil {
    /**
     * Returns the index just after the card with id "autoTitleDivider": a divider at index 3 of 5
     * cards gives 4. Without a divider it returns the last index, and an empty list gives 0. It
     * iterates over a copy of the list.
     */
    private static int getFirstAutoPos(MineViewModel mineViewModel) {
        int firstAutoPos;
        if (CollectionUtils.isEmpty(mineViewModel.getMineUICards())) {
            FastLogger.error("card size is 0, no need scroll");
            return 0;
        }
        List<MineUICard> listTemp = new ArrayList<>(mineViewModel.getMineUICards());
        // 第一个自动化场景位置：divider + 1
        for (firstAutoPos = 0; firstAutoPos < listTemp.size(); firstAutoPos++) {
            if (Objects.equals(listTemp.get(firstAutoPos).getMineCardId(), "autoTitleDivider")) {
                return firstAutoPos + 1;
            }
        }
        FastLogger.error("no auto scene");
        return listTemp.size() - 1;
    }

    /**
     * Returns -1 for no cards, which scrollToLastManual then skips.
     */
    private static int getManualCardPos(MineViewModel mineViewModel) {
        int manualCardPos;
        int cardSize = mineViewModel.getMineUICards().size();
        if (cardSize == 0) {
            FastLogger.error("card size is 0, no need scroll");
            return -1;
        }
        // Last manual card: a manual card followed by a non-manual one; otherwise the last card
        for (manualCardPos = 0; manualCardPos < cardSize; manualCardPos++) {
            // Reaching the last index ends the scan before get(manualCardPos + 1) would read past
            // the end.
            if (manualCardPos == cardSize - 1) {
                manualCardPos = -1;
                break;
            }
            if (itemTypeHasManual(mineViewModel.getMineUICards().get(manualCardPos).getItemType())
                    && !itemTypeHasManual(
                    mineViewModel.getMineUICards().get(manualCardPos + 1).getItemType())) {
                break;
            }
        }
        return manualCardPos != -1 ? manualCardPos : cardSize - 1;
    }

    /**
     * Item types 0 and 1 count as manual cards; every other value does not.
     */
    private static boolean itemTypeHasManual(int itemType) {
        return itemType == 1 || itemType == 0;
    }

    public static void scrollToFirstAuto(RecyclerView recyclerView, MineViewModel mineViewModel) {
        int firstAutoPos = getFirstAutoPos(mineViewModel);
        // A divider at the last index yields a position equal to the size, which is skipped here;
        // an empty list yields 0 and is skipped too.
        if (firstAutoPos >= mineViewModel.getMineUICards().size() || firstAutoPos < 0) {
            FastLogger.error("scroll position out of size");
            return;
        }
        scrollToPos(recyclerView, firstAutoPos);
    }

    public static void scrollToFirstManual(RecyclerView recyclerView) {
        scrollToPos(recyclerView, 0);
    }

    /**
     * 通过场景的位置跳转已有全屋用户场景
     *
     * @param cardRecyclerView cardRecyclerView
     * @param mineViewModel mineViewModel
     * @param fullUserScenarioCardId fullUserScenarioCardId
     */
    public static void scrollToFullUserScenarioPosition(CardRecyclerView cardRecyclerView, MineViewModel mineViewModel,
            String fullUserScenarioCardId) {
        int fullUserScenarioIndex = mineViewModel.getRoomCardPosition(fullUserScenarioCardId);
        // A position of 0 from getRoomCardPosition causes no scroll, so a card at the top is never
        // scrolled to by this method.
        if (fullUserScenarioIndex != 0) {
            scrollToPos(cardRecyclerView, fullUserScenarioIndex);
        }
    }

    public static void scrollToLastAuto(RecyclerView recyclerView, MineViewModel mineViewModel) {
        final int cardSize = mineViewModel.getMineUICards().size();
        if (cardSize == 0) {
            FastLogger.error("card size is 0, no need scroll");
            return;
        }
        scrollToPos(recyclerView, cardSize - 1);
    }

    public static void scrollToLastManual(RecyclerView recyclerView, MineViewModel mineViewModel) {
        int manualCardPos = getManualCardPos(mineViewModel);
        if (manualCardPos < 0) {
            return;
        }
        scrollToPos(recyclerView, manualCardPos);
    }

    /**
     * Scrolls now and also registers a one-shot global layout listener that removes itself and
     * scrolls to the same position again. A layout pass after this call therefore repeats the
     * scroll once against the new layout.
     */
    private static void scrollToPos(RecyclerView recyclerView, int pos) {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                recyclerView.smoothScrollToPosition(pos);
            }
        });
        recyclerView.smoothScrollToPosition(pos);
    }

    public static void scrollToScenarioPosition(CardRecyclerView cardRecyclerView, MineViewModel mMineViewModel,
            ScenarioBrief scenarioBrief) {
        List<MineUICard> mineUICards = mMineViewModel.getMineUICards();
        // index ends at the matched card's position, or at the list size when no card id equals
        // the brief's card id. The check below treats the list size as not found.
        int index = 0;
        for (MineUICard mineUICard : mineUICards) {
            if (Objects.equals(mineUICard.getMineCardId(), scenarioBrief.getScenarioCardId())) {
                break;
            }
            index++;
        }
        if (index >= mineUICards.size()) {
            FastLogger.error("Can't find the position of the scenario card, no need to scroll view.");
            return;
        }
        scrollToPos(cardRecyclerView, index);
    }
}
