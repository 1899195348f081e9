/*
 * Turns scenario shortcuts into at most two cards, built in category 0 by addHomeCard and category
 * 1 by addAwayCard. Shortcuts without a scenario id or title are dropped first. A single scan then
 * picks a candidate for each category, preferring an exact title match over a title that only
 * contains a keyword. The resulting cards are ordered, and given priorities, by where their
 * scenario appears in the filtered list.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.smarthome.hicar.HiCarCardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * HiCar卡片Builder类
 */
public class HiCarCardBuilder implements ShortcutCardConverter {
    public static final String TAG = "ona";

    /**
     * 转换为基础卡片
     *
     * @param shortcuts 卡片list
     * @return 转换后的卡片列表
     */
    @Override
    public List<HiCarCardEntity> convertToCards(List<ScenarioShortcut> shortcuts) {
        if (shortcuts == null || shortcuts.isEmpty()) {
            return Collections.emptyList();
        }
        List<ScenarioShortcut> filterShortcuts = filterValid(shortcuts);
        // 标题完全匹配的场景优先于标题包含关键字的场景
        ScenarioShortcut welcomeHomeE = null;
        ScenarioShortcut awayHomeE = null;
        ScenarioShortcut welcomeHomeC = null;
        ScenarioShortcut awayHomeC = null;
        for (ScenarioShortcut filterShortcut : filterShortcuts) {
            if (filterShortcut == null) {
                continue;
            }
            // Because the branches are chained, each shortcut fills at most one slot, and the
            // exact-title checks run first. filterValid guarantees a non-empty title, so contains
            // never sees a null title.
            if (welcomeHomeE == null && TextUtils.equals(filterShortcut.getTitle(),
                "\u6e29\u99a8\u56de\u5bb6")) {
                welcomeHomeE = filterShortcut;
            } else if (awayHomeE == null && TextUtils.equals(filterShortcut.getTitle(), "\u5b89\u5fc3\u79bb\u5bb6")) {
                awayHomeE = filterShortcut;
            } else if (welcomeHomeC == null && filterShortcut.getTitle().contains("\u56de\u5bb6")) {
                welcomeHomeC = filterShortcut;
            } else if (awayHomeC == null && filterShortcut.getTitle().contains("\u79bb\u5bb6")) {
                awayHomeC = filterShortcut;
            }
            // Scanning stops once all four candidates are set, so for each slot the first match in
            // list order wins.
            if (hasAllShortcuts(welcomeHomeC, awayHomeC, welcomeHomeE, awayHomeE)) {
                break;
            }
        }

        List<HiCarCardEntity> entities = new ArrayList<>(3);
        // The home card is added before the away card. Each falls back to the keyword match only
        // when no exact match was found, so the list holds zero, one or two cards.
        addHomeCard(welcomeHomeE, welcomeHomeC, entities);
        addAwayCard(awayHomeE, awayHomeC, entities);
        return sortAndPrioritize(entities, filterShortcuts);
    }

    public final boolean hasAllShortcuts(ScenarioShortcut welcomeHomeC, ScenarioShortcut awayHomeC,
        ScenarioShortcut welcomeHomeE, ScenarioShortcut awayHomeE) {
        return welcomeHomeC != null && awayHomeC != null && welcomeHomeE != null && awayHomeE != null;
    }

    public final List<ScenarioShortcut> filterValid(List<ScenarioShortcut> shortcuts) {
        // Input order is kept because it later decides card order; 10 is only the initial
        // capacity.
        List<ScenarioShortcut> filterShortcuts = new ArrayList<>(10);
        for (ScenarioShortcut shortcut : shortcuts) {
            if (shortcut == null || TextUtils.isEmpty(shortcut.getScenarioId()) || TextUtils.isEmpty(
                shortcut.getTitle())) {
                continue;
            }
            filterShortcuts.add(shortcut);
        }
        return filterShortcuts;
    }

    public final void addHomeCard(ScenarioShortcut welcomeHomeE, ScenarioShortcut welcomeHomeC,
        List<HiCarCardEntity> entities) {
        if (welcomeHomeE != null) {
            entities.add(buildCard(welcomeHomeE, 0));
        } else if (welcomeHomeC != null) {
            entities.add(buildCard(welcomeHomeC, 0));
        }
    }

    public final void addAwayCard(ScenarioShortcut awayHomeE, ScenarioShortcut awayHomeC,
        List<HiCarCardEntity> entities) {
        if (awayHomeE != null) {
            entities.add(buildCard(awayHomeE, 1));
        } else if (awayHomeC != null) {
            entities.add(buildCard(awayHomeC, 1));
        }
    }

    /**
     * Every card gets card type 7, the shortcut's scenario id as rule id and its title as main
     * text; only the category tells the two slots apart.
     */
    public final HiCarCardEntity buildCard(ScenarioShortcut shortcut, int category) {
        HiCarCardEntity entity = new HiCarCardEntity();
        entity.setCardType(7);
        entity.setRuleCategory(category);
        entity.setRuleId(shortcut.getScenarioId());
        entity.setMainText(shortcut.getTitle());
        return entity;
    }

    public final List<HiCarCardEntity> sortAndPrioritize(List<HiCarCardEntity> entities,
        List<ScenarioShortcut> onceShortcuts) {
        if (entities == null) {
            LogUtil4.errorWithFile(true, TAG, "sortAndSetPriority entities is null");
            return CommonUtils2.newEmptyArrayList(HiCarCardEntity.class);
        }

        // With no cards or no shortcuts to rank by, the list is returned unsorted and no
        // priorities are set.
        if (entities.isEmpty() || onceShortcuts == null || onceShortcuts.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "sortAndSetPriority data is null or empty");
            return entities;
        }

        Collections.sort(entities, new Comparator<HiCarCardEntity>() {
            @Override
            public int compare(HiCarCardEntity o1, HiCarCardEntity o2) {
                if (o1 == null || o2 == null) {
                    return 0;
                }
                // A card's rank is its scenario's position in the filtered list, and an id not
                // found gives -1, which sorts first. Example: with filtered ids [A, B, C], a home
                // card for C and an away card for A are reordered so the away card comes first,
                // and they get priorities 0 and 1.
                int first = indexOfScenario(o1.getRuleId(), onceShortcuts);
                int second = indexOfScenario(o2.getRuleId(), onceShortcuts);
                return first - second;
            }
        });
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).setCardPriority(i);
        }

        return entities;
    }

    /**
     * Returns the index of the first shortcut whose scenario id equals scenarioId, skipping null
     * entries, or -1 when none matches.
     */
    public final int indexOfScenario(String scenarioId, List<ScenarioShortcut> shortcuts) {
        for (int i = 0; i < shortcuts.size(); i++) {
            ScenarioShortcut shortcut = shortcuts.get(i);
            if (shortcut == null) {
                continue;
            }
            if (TextUtils.equals(shortcut.getScenarioId(), scenarioId)) {
                return i;
            }
        }
        return -1;
    }
}
